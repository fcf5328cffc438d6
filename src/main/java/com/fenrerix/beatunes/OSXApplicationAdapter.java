/*
 * Maps macOS application events onto BeaTunes. About opens an AboutDialog owned by the main
 * window, Preferences shows the application's preferences dialog, and Quit shuts the application
 * down. The open, open-file, print and reopen events are only logged and never marked handled.
 * Each debug log is guarded, so the message string is built only when debug logging is enabled.
 */
package com.fenrerix.beatunes;

import com.fenrerix.core.osx.ApplicationEvent;
import com.fenrerix.core.osx.ApplicationListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OSXApplicationAdapter implements ApplicationListener {

    private static final Logger logger = LoggerFactory.getLogger(OSXApplicationAdapter.class);
    private BeaTunes application;

    public OSXApplicationAdapter(final BeaTunes application) {
        this.application = application;
    }

    public void handleAbout(ApplicationEvent event) {
        if (logger.isDebugEnabled()) {
            logger.debug("handleAbout() " + event);
        }
        final AboutDialog dialog = new AboutDialog(application.getMainWindow());
        dialog.setVisible(true);
        event.setHandled(true);
    }

    /**
     * Only logs; setHandled is not called, so the event's handled state is left untouched.
     */
    public void handleOpenApplication(final ApplicationEvent event) {
        if (logger.isDebugEnabled()) {
            logger.debug("handleOpenApplication() " + event);
        }
    }

    public void handleOpenFile(final ApplicationEvent event) {
        if (logger.isDebugEnabled()) {
            logger.debug("handleOpenFile() " + event);
        }
    }

    public void handlePreferences(final ApplicationEvent event) {
        if (logger.isDebugEnabled()) {
            logger.debug("handlePreferences() " + event);
        }
        application.getPreferencesDialog().setVisible(true);
        event.setHandled(true);
    }

    public void handlePrintFile(final ApplicationEvent event) {
        if (logger.isDebugEnabled()) {
            logger.debug("handlePrintFile() " + event);
        }
    }

    /**
     * If shutdown throws, the exception is logged and the event is marked not handled, rather than
     * the exception propagating to the caller.
     */
    public void handleQuit(final ApplicationEvent event) {
        try {
            if (logger.isDebugEnabled()) {
                logger.debug("handleQuit() " + event);
            }
            application.shutdown();
            event.setHandled(true);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            event.setHandled(false);
        }
    }

    public void handleReOpenApplication(final ApplicationEvent event) {
        if (logger.isDebugEnabled()) {
            logger.debug("handleReOpenApplication() " + event);
        }
    }

}
