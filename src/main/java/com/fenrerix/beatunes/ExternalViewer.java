package com.fenrerix.beatunes;

import com.fenrerix.core.OperatingSystem;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Small wrapper around external viewers (mailto, http, etc).
 */
public final class ExternalViewer {

    private static final Logger log = LoggerFactory.getLogger(ExternalViewer.class);

    private ExternalViewer() {
        // utility class
    }

    /**
     * Tries to display the given URL.
     *
     * @param url URL to open
     * @throws IOException if the URL couldn't be opened
     */
    public static void displayURL(final URL url) throws IOException {
        try {
            if (log.isDebugEnabled()) {
                log.debug("displayURL: " + url);
            }
            // Only http, https, mailto and file are handled; any other protocol is silently
            // ignored.
            if ("http".equals(url.getProtocol()) || "https".equals(url.getProtocol())) {
                Desktop.getDesktop().browse(url.toURI());
            } else if ("mailto".equals(url.getProtocol())) {
                Desktop.getDesktop().mail(url.toURI());
            } else if ("file".equals(url.getProtocol())) {
                String urlString = url.toString();
                if (OperatingSystem.isWindows()) {
                    if (urlString.startsWith("file:/") && !urlString.startsWith("file://")) {
                        urlString = "file://" + urlString.substring("file:/".length());
                    }
                    // Opens the local path from url.toURI(), so spaces and other percent-encoded
                    // characters are decoded.
                    Desktop.getDesktop().open(new File(url.toURI()));
                } else {
                    Desktop.getDesktop().open(new File(url.toURI()));
                }
            }
        } catch (URISyntaxException e) {
            log.error("Failed to open URL " + url, e);
            // Wraps the URI conversion failure so callers deal with a single IOException type.
            final IOException ioException = new IOException("Failed to open URL " + url);
            ioException.initCause(e);
            throw ioException;
        }
    }

    /**
     * Checks, if external viewer support is available for this
     * operating system.
     *
     * @return <code>true</code>, if support is available, <code>false</code> otherwise
     */
    public static boolean isSupported() {
        // Linux and other systems report no support, even where Desktop may work.
        if (OperatingSystem.isWindows() || OperatingSystem.isMac()) return true;
        return false;
    }

}
