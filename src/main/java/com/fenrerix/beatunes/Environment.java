/*
 * Builds a plain-text report on the running application, JVM, operating system and process
 * environment, and either writes it to the environment file or returns it as a string. Both
 * writeFile and get delegate to writeEnvironmentReport. That method only flushes its PrintWriter,
 * so the caller keeps ownership of the underlying writer; writeFile closes its stream in a finally
 * block.
 */
package com.fenrerix.beatunes;

import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Environment {
    private final static Logger logger = LoggerFactory.getLogger(Environment.class);

    /**
     * Writes UTF-8 text. An IOException while opening, writing or closing is logged and not
     * rethrown, so callers get no signal of failure.
     */
    public void writeFile() {
        Writer out = null;
        try {
            out = new OutputStreamWriter(new FileOutputStream(BeaTunesProperties.getInstance().getEnvFile()), "UTF-8");
            writeEnvironmentReport(out);
        } catch (IOException e) {
            logger.error(e.toString(), e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * Builds the report in memory; no file is touched.
     */
    public String get() {
        final CharArrayWriter writer = new CharArrayWriter();
        writeEnvironmentReport(writer);
        return writer.toString();
    }

    private static void writeEnvironmentReport(final Writer out) {
        // Stays "unknown" if reading the VM startup parameters throws any Exception, so the rest
        // of the report is still written.
        String memoryConfiguration = "unknown";

        try {
            final VMStartupParameters startupParameters = new VMStartupParameters();
            startupParameters.read();
            memoryConfiguration = startupParameters.getMemoryConfiguration();
        } catch (Exception e) {
            logger.error("Failed to read memory config.", e);
        }
        PrintWriter pw = new PrintWriter(out);
        // The build time is formatted in long US-English form whatever the default locale; the
        // header line uses Date.toString instead.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, Locale.US);
        pw.println("==== " + new Date() + " ====");
        pw.println("beaTunes " + Timestamp.VERSION + ", built " + df.format(new Date(Timestamp.BUILD_TIME)) + ", id " + BeaTunes.getUserId());
        pw.println("Copyright (c) 2006-2014 Example Software Inc.");
        pw.println("All Rights Reserved.");
        pw.println("http://www.vendor.example/");
        pw.println("http://www.product.example/");
        pw.println("JVM           : " + System.getProperty("java.vm.name"));
        pw.println("VM Version    : " + System.getProperty("java.vm.version"));
        pw.println("VM Vendor     : " + System.getProperty("java.vm.vendor"));
        pw.println("RE Version    : " + System.getProperty("java.version"));
        pw.println("Memory Config : " + memoryConfiguration);
        pw.println("OS            : " +
                System.getProperty("os.name") +
                " " +
                System.getProperty("os.version") +
                ", " +
                System.getProperty("os.arch"));
        // Each of these lines prints one boolean from an OperatingSystem check.
        pw.println("Leopard       : " + OperatingSystem.isLeopard());
        pw.println("SnowLeopard   : " + OperatingSystem.isSnowLeopard());
        pw.println("Lion          : " + OperatingSystem.isLion());
        pw.println("Mountain Lion : " + OperatingSystem.isMountainLion());
        pw.println("Vista         : " + OperatingSystem.isVista());
        pw.println("Classpath     : " + System.getProperty("java.class.path"));
        pw.println("Java Home     : " + System.getProperty("java.home"));
        pw.println("Extension Dirs: " + System.getProperty("java.ext.dirs"));
        pw.println("File Encoding : " + System.getProperty("file.encoding"));
        pw.println("Default Locale: " + Locale.getDefault());
        pw.println("Strings Locale: " + BeaTunes.STRINGS_LOCALE);
        pw.println("Locale        : " + BeaTunes.DEFAULT_LOCALE);
        // The report carries the registration name and email and, further down, every environment
        // variable, so its text may hold personal or sensitive values.
        pw.println("Registration  : " + BeaTunes.getRName() + " " + BeaTunes.getREmail());
        pw.println("Processors    : "+Runtime.getRuntime().availableProcessors());
        pw.println("UseQuartz     : "+System.getProperty("apple.awt.graphics.UseQuartz"));
        pw.println("ScaleFactor   : "+ ImageFX.getHiDPIScaleFactor());
        // The whole environment map is printed as a single line through its toString.
        pw.println("Environment   : "+System.getenv());
        // Flush without close: closing the PrintWriter would also close the caller's writer.
        pw.flush();
    }
}
