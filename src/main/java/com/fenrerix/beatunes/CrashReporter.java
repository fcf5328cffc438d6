/*
 * Detects a crash in an earlier run and offers to upload a report about it.
 * showCrashReporterDialogIfNecessary first copies platform crash logs into the log directory,
 * HotSpot "hs" files on Windows and crash reports on Mac. It treats a lock file that is still
 * present, together with a crash log newly copied by that call, as a sign of a crash. In that case
 * it zips the environment file, the crash log, the application log and the system error log, asks
 * the user, and posts the zip on a background thread; otherwise it writes the lock file.
 * deleteLockFile removes the lock file, so only a run that ends without calling it leaves the lock
 * file behind for the next start.
 */
package com.fenrerix.beatunes;

import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.OperatingSystem;

import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Title: CrashReporter</p>
 * <p>Description: Provides crash logging and reporting.</p>
 *
 */
public class CrashReporter {

    private static final Logger logger = LoggerFactory.getLogger(CrashReporter.class);
    private static final BeaTunesProperties properties = BeaTunesProperties.getInstance();

    /**
     * Scans up to four readable directories under the user's Library/Logs for files whose names
     * start, ignoring case, with one of two prefixes. Each match is copied into the log directory
     * unless a file of that name is already there. Returns the last file copied during this call,
     * or null if nothing new was copied; a failed copy is logged and skipped.
     */
    private File copyMacCrashLogs() {
        if (logger.isDebugEnabled()) logger.debug("Checking for CrashReporter/DiagnosticReports logs...");
        File copiedCrashLog = null;
        final List<File> logDirs = new ArrayList<File>();
        final String home = System.getProperty("user.home");
        
        File crashReporterDir = new File(home + "/Library/Logs/CrashReporter/");
        if (crashReporterDir.exists() && crashReporterDir.canRead()) {
            logDirs.add(crashReporterDir);
        }
        
        crashReporterDir = new File(home + "/Library/Logs/DiagnosticReports/JavaApplicationStub/");
        if (crashReporterDir.exists() && crashReporterDir.canRead()) {
            logDirs.add(crashReporterDir);
        }
    	
        crashReporterDir = new File(home + "/Library/Logs/DiagnosticReports/beaTunes2/");
        if (crashReporterDir.exists() && crashReporterDir.canRead()) {
            logDirs.add(crashReporterDir);
        }
    	
        crashReporterDir = new File(home + "/Library/Logs/DiagnosticReports/beaTunes3/");
        if (crashReporterDir.exists() && crashReporterDir.canRead()) {
            logDirs.add(crashReporterDir);
        }

        // Directories that are missing or unreadable were never added, so this loop may run zero
        // times and the method returns null.
        for (final File dir : logDirs) {
            final File[] files = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(final File dir, final String name) {
                    final String lowerCaseName = name.toLowerCase();
                    if (lowerCaseName.startsWith("java") ||
                        lowerCaseName.startsWith("beatunes")) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            // listFiles returns null when the directory cannot be listed, and such a directory is
            // skipped.
            if (files != null) {
                for (final File file : files) {
                    final File copy = properties.getLogDirectory().resolve(file.getName()).toFile();
                    // Skipping files that were already copied is what makes each crash count only
                    // once: a log copied at an earlier start produces no return value now.
                    if (!copy.exists()) {
                        try {
                            FileUtilities.copy(file, copy);
                            copiedCrashLog = copy;
                        } catch (IOException ioe) {
                            logger.error(new StringBuilder("Failed to copy ").append(file.getAbsoluteFile()).append(" to ").append(copy.getAbsoluteFile()).toString(), ioe);
                        }
                    }
                }
            }
        }
        return copiedCrashLog;
    }

    /**
     * Same approach for HotSpot logs, but it looks only in the working directory (user.dir) for
     * names starting with "hs", ignoring case. Example: hs_err_pid1234.log is copied into the log
     * directory the first time it is seen and ignored on every later start.
     */
    private static File copyHotspotCrashLogs() {
        File copiedCrashLog = null;
        if (logger.isDebugEnabled()) logger.debug("Checking for hotspot crash logs...");
        final File[] files = new File(System.getProperty("user.dir")).listFiles();
        if (files != null) {
            for (final File file : files) {
                final File copy = properties.getLogDirectory().resolve(file.getName()).toFile();
                // The target path is computed for every file in the directory, but a copy happens
                // only for "hs" files that have not yet been copied.
                if (file.getName().toLowerCase().startsWith("hs") && !copy.exists()) {
                    try {
                        FileUtilities.copy(file, copy);
                        copiedCrashLog = copy;
                    } catch (IOException ioe) {
                        logger.error(new StringBuilder("Failed to copy ").append(file.getAbsoluteFile()).append(" to ").append(copy.getAbsoluteFile()).toString(), ioe);
                    }
                }
            }
        }
        return copiedCrashLog;
    }

    /**
     * Must run at startup, before the lock file for the current run exists. Either it reports a
     * crash from an earlier run and keeps the old lock file, or it creates a new one.
     */
    public void showCrashReporterDialogIfNecessary() {
        if (logger.isDebugEnabled()) logger.debug("Copying crash logs...");
        // copy crash logs
        File file = null;
        // Only Windows and Mac are scanned. On any other system file stays null, so the method
        // always takes the branch that creates the lock file.
        if (OperatingSystem.isWindows()) {
            file = CrashReporter.copyHotspotCrashLogs();
        } else if (OperatingSystem.isMac()) {
            file = copyMacCrashLogs();
        }
        if (logger.isDebugEnabled()) logger.debug(new StringBuilder("Copying crash logs... Done: ").append(file).toString());
        // A report is offered only if the lock file survived from an earlier start and this call
        // copied a new crash log. A lock file without a new log, or a new log without a lock file,
        // leads to a plain lock file write.
        final File crashLog = file;
        // check lock file
        if (properties.getLockFile().exists() && crashLog != null && crashLog.exists()) {
            // create zip of last crash
            try {
                // The zip is named after the crash log's modification time in the form
                // Crash-yyyy-MM-dd-HHmmss.zip. The same crash log therefore always maps to the
                // same zip name.
                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HHmmss");
                final String timestamp = dateFormat.format(new Date(crashLog.lastModified()));
                // create crash zip
                ZipOutputStream zipOut = null;
                final File crashZip = properties.getLogDirectory().resolve("Crash-" + timestamp + ".zip").toFile();
                try {
                    // Opening the stream creates the zip or overwrites an existing one of the same
                    // name.
                    zipOut = new ZipOutputStream(new FileOutputStream(crashZip));
                    // env
                    if (properties.getEnvFile().exists()) {
                        // Each existing file becomes one entry, and each putNextEntry closes the
                        // entry before it. A missing file simply leaves its entry out.
                        zipOut.putNextEntry(new ZipEntry("env.txt"));
                        FileUtilities.copy(properties.getEnvFile(), zipOut);
                    }
                    // crash log
                    if (crashLog.exists()) {
                        zipOut.putNextEntry(new ZipEntry(crashLog.getName()));
                        FileUtilities.copy(crashLog, zipOut);
                    }
                    // beaTunes log
                    if (properties.getLogFile().toFile().exists()) {
                        zipOut.putNextEntry(new ZipEntry("beaTunes.log"));
                        FileUtilities.copy(properties.getLogFile().toFile(), zipOut);
                    }
                    // system error log
                    if (properties.getSystemErrorFile().exists()) {
                        zipOut.putNextEntry(new ZipEntry("system-error.log"));
                        FileUtilities.copy(properties.getSystemErrorFile(), zipOut);
                    }
                    // closeEntry ends the last open entry, and close writes the zip's central
                    // directory; the zip is not a valid archive until then.
                    zipOut.closeEntry();
                    zipOut.close();
                    // Clearing the reference tells the finally block that the stream is already
                    // closed, so it is not closed a second time.
                    zipOut = null;
                    // show dialog
                    final int result = JOptionPane.showConfirmDialog(null,
                        MessageFormat.format(BeaTunes.localizeWithoutTheme("It_seems_that_beaTunes_crashed_in_a_previous_run_Would_you_like_to_send_a_crash_report_to_beaTunes.com_"), crashZip),
                        BeaTunes.localizeWithoutTheme("Crash_Report"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    // Zero is JOptionPane.YES_OPTION. No, or closing the dialog, returns another
                    // value, and then nothing is sent.
                    if (result == 0) {
                        // The upload runs on its own thread named "CrashReporter", so startup
                        // continues without waiting for the network. The dialogs that report the
                        // outcome are opened from this thread.
                        final Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (logger.isDebugEnabled()) logger.debug(new StringBuilder("Trying to send ").append(crashZip).append(" to reports.example").toString());
                                    // The upload target can be replaced by setting the system
                                    // property crashreporter.url.
                                    final URL url = new URL(System.getProperty("crashreporter.url", "https://www.reports.example/webstore/crashreporter.jsp")); //$NON-NLS-1$
                                    final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                                    httpURLConnection.setDoOutput(true);
                                    httpURLConnection.setRequestMethod("POST"); //$NON-NLS-1$
                                    // The read timeout is 10 × 60 × 1000 = 600000 ms, which allows
                                    // time for a large upload, while connecting gives up after
                                    // 5000 ms.
                                    httpURLConnection.setReadTimeout(10 * 60 * 1000); // 10 minutes
                                    httpURLConnection.setConnectTimeout(5000);
                                    httpURLConnection.setRequestProperty("Content-Type", "application/zip"); //$NON-NLS-1$ //$NON-NLS-2$
                                    // The request body is the raw zip bytes, and the file length
                                    // is declared up front as Content-Length.
                                    httpURLConnection.setRequestProperty("Content-Length", new StringBuilder().append(crashZip.length()).toString()); //$NON-NLS-1$
                                    // When a registration email is available, the file name, the
                                    // email and the registration name, URL-encoded as UTF-8, are
                                    // sent as headers. Otherwise only an X-Filename header is set.
                                    if (BeaTunes.getREmail() != null) {
                                        httpURLConnection.setRequestProperty("X-Filename", new StringBuilder().append(crashZip.getName()).toString()); //$NON-NLS-1$
                                        httpURLConnection.setRequestProperty("X-REmail", BeaTunes.getREmail()); //$NON-NLS-1$
                                        httpURLConnection.setRequestProperty("X-RName", URLEncoder.encode(BeaTunes.getRName(), "UTF-8")); //$NON-NLS-1$
                                    } else {
                                        httpURLConnection.setRequestProperty("X-Filename", BeaTunes.getREmail() + "-" + crashZip.getName()); //$NON-NLS-1$ //$NON-NLS-2$
                                    }
                                    final OutputStream out = httpURLConnection.getOutputStream();
                                    FileUtilities.copy(crashZip, out);
                                    out.close();
                                    final int responseCode = httpURLConnection.getResponseCode();
                                    // Only HTTP 201 Created counts as success. Any other code, 200
                                    // included, is logged with its message and shown to the user
                                    // as an error.
                                    if (responseCode == HttpURLConnection.HTTP_CREATED) {
                                        final MessageDialog messageDialog = new MessageDialog(
                                            (Frame) null,
                                            BeaTunes.localizeWithoutTheme("The_Crash_Report_has_been_sent_Thanks"),
                                            JOptionPane.INFORMATION_MESSAGE,
                                            JOptionPane.DEFAULT_OPTION);
                                        messageDialog.setTitle(BeaTunes.localizeWithoutTheme("Crash_Report"));
                                        messageDialog.showDialog();
                                    } else {
                                        logger.error(new StringBuilder("Sending crashlog failed: ").append(responseCode).append(" ").append(httpURLConnection.getResponseMessage()).toString());
                                        final MessageDialog messageDialog = new MessageDialog(
                                            (Frame) null,
                                            BeaTunes.localizeWithoutTheme("An_error_occurred_while_sending_your_crash_log_Please_contact_support@beatunes.com"),
                                            JOptionPane.ERROR_MESSAGE,
                                            JOptionPane.DEFAULT_OPTION);
                                        messageDialog.setTitle(BeaTunes.localizeWithoutTheme("Crash_Report"));
                                        messageDialog.showDialog();
                                        return;
                                    }
                                } catch (Exception e) {
                                    // Any exception during the upload, such as a connect or read
                                    // timeout, ends here and shows the same error dialog as a
                                    // rejected upload.
                                    logger.error(new StringBuilder("Failed to send crash report ").append(crashZip).append(":").append(e.toString()).toString(), e);
                                    final MessageDialog messageDialog = new MessageDialog(
                                        (Frame) null,
                                        BeaTunes.localizeWithoutTheme("An_error_occurred_while_sending_your_crash_log_Please_contact_support@beatunes.com"),
                                        JOptionPane.ERROR_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION);
                                    messageDialog.setTitle(BeaTunes.localizeWithoutTheme("Crash_Report"));
                                    messageDialog.showDialog();
                                }
                            }
                        }, "CrashReporter");
                        thread.start();
                    }
                } catch (IOException ioe) {
                    // If the zip cannot be built, the failure is only logged: no question is asked
                    // and nothing is sent.
                    logger.error(new StringBuilder("Failed to create crash zip: ").append(ioe.toString()).toString(), ioe);
                } finally {
                    // zipOut is still set only if an exception happened before the normal close,
                    // so the stream is closed here on that path alone.
                    if (zipOut != null) {
                        try {
                            zipOut.close();
                        } catch (IOException ioe) {
                            logger.error(ioe.toString(), ioe);
                        }
                    }
                }
            } catch (Exception e) {
                // catch any exception, so that the caller can go on
                logger.error(e.toString(), e);
            }
            // only update lock file, if we just found a crash
            if (properties.getLockFile().exists()) {
                // After a reported crash the lock file is kept rather than recreated, and only its
                // timestamp is refreshed; it stays until deleteLockFile removes it.
                properties.getLockFile().setLastModified(System.currentTimeMillis());
            }
        } else {
            // create lock file
            FileOutputStream fos = null;
            try {
                // Creating or truncating the lock file marks this run as started. Only the file's
                // existence is checked in this class; its fixed content is never read here.
                fos = new FileOutputStream(properties.getLockFile());
                fos.write("beaTunes2".getBytes("UTF-8"));
            } catch (IOException ioe) {
                logger.error(new StringBuilder("Failed to write lock file: ").append(ioe.toString()).toString(), ioe);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ioe) {
                        logger.error(ioe.toString(), ioe);
                    }
                }
            }
        }
    }

    /**
     * A missing lock file or a failed delete is only logged, never thrown. If the delete fails,
     * the next start finds the lock file, but a report is offered only if a new crash log is
     * copied as well.
     */
    public void deleteLockFile() {
        if (properties.getLockFile().exists()) {
            // delete lock file
            final boolean success = properties.getLockFile().delete();
            if (!success) logger.error(new StringBuilder("Failed to delete lock file ").append(properties.getLockFile()).toString());
        } else {
            logger.error(new StringBuilder("Lock file does not exist: ").append(properties.getLockFile()).toString());
        }
    }

}
