/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.osx;

import java.awt.Desktop;
import java.awt.Taskbar;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * macOS application integration (application menu, dock). A plain stand-in: listeners are hooked
 * to java.awt.Desktop's about, preferences, quit and open-file handlers where the platform has
 * them, and the dock calls go to java.awt.Taskbar where it is supported; elsewhere they do
 * nothing.
 */
public final class OSXIntegration {

    private static final Logger LOG = LoggerFactory.getLogger(OSXIntegration.class);
    private static final List<ApplicationListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final Application APPLICATION = new Application();
    private static boolean hooked;

    private OSXIntegration() {
    }

    public static synchronized void addApplicationListener(final ApplicationListener listener) {
        LISTENERS.add(listener);
        if (!hooked && Desktop.isDesktopSupported()) {
            hooked = true;
            final Desktop desktop = Desktop.getDesktop();
            try {
                if (desktop.isSupported(Desktop.Action.APP_ABOUT)) {
                    desktop.setAboutHandler(e -> { for (final ApplicationListener l : LISTENERS) l.handleAbout(new ApplicationEvent(e, null)); });
                }
                if (desktop.isSupported(Desktop.Action.APP_PREFERENCES)) {
                    desktop.setPreferencesHandler(e -> { for (final ApplicationListener l : LISTENERS) l.handlePreferences(new ApplicationEvent(e, null)); });
                }
                if (desktop.isSupported(Desktop.Action.APP_QUIT_HANDLER)) {
                    desktop.setQuitHandler((e, response) -> {
                        boolean handled = false;
                        for (final ApplicationListener l : LISTENERS) {
                            final ApplicationEvent event = new ApplicationEvent(e, null);
                            l.handleQuit(event);
                            handled |= event.isHandled();
                        }
                        if (handled) response.performQuit();
                        else response.cancelQuit();
                    });
                }
                if (desktop.isSupported(Desktop.Action.APP_OPEN_FILE)) {
                    desktop.setOpenFileHandler(e -> {
                        for (final File file : e.getFiles()) {
                            for (final ApplicationListener l : LISTENERS) l.handleOpenFile(new ApplicationEvent(e, file.getPath()));
                        }
                    });
                }
            } catch (RuntimeException e) {
                LOG.warn("Failed to hook application events: " + e);
            }
        }
    }

    public static void removeApplicationListener(final ApplicationListener listener) {
        LISTENERS.remove(listener);
    }

    public static Application getApplication() {
        return APPLICATION;
    }

    /**
     * @return whether windows use the old "brushed metal" look; never here
     */
    public static boolean isBrushMetalLook() {
        return false;
    }

    /**
     * Opens the system help viewer; there is none here.
     */
    public static void showHelp() {
        LOG.info("No system help viewer on " + System.getProperty("os.name") + ".");
    }

    /**
     * The application as the dock sees it.
     */
    public static final class Application {

        private boolean enabledPreferencesMenu;

        private Application() {
        }

        public void setEnabledPreferencesMenu(final boolean enabled) {
            this.enabledPreferencesMenu = enabled;
        }

        public boolean isEnabledPreferencesMenu() {
            return enabledPreferencesMenu;
        }

        public void requestUserAttention(final boolean critical) {
            if (Taskbar.isTaskbarSupported() && Taskbar.getTaskbar().isSupported(Taskbar.Feature.USER_ATTENTION)) {
                Taskbar.getTaskbar().requestUserAttention(true, critical);
            }
        }

        public void setDockIconBadge(final String badge) {
            if (Taskbar.isTaskbarSupported() && Taskbar.getTaskbar().isSupported(Taskbar.Feature.ICON_BADGE_TEXT)) {
                Taskbar.getTaskbar().setIconBadge(badge);
            }
        }
    }
}
