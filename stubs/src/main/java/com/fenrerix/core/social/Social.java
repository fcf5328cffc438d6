/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.social;

import com.fenrerix.core.OperatingSystem;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.Icon;

/**
 * Shares a message on a social service through the service's web share page, opened in the
 * browser, where the user signs in and confirms. The page addresses are settings (system
 * properties "social.twitter.url" and "social.facebook.url"; the message is appended URL-encoded).
 */
public final class Social {

    public enum Service {
        TWITTER("Twitter", "social.twitter.url", "https://twitter.com/intent/tweet?text=", new Color(29, 161, 242), "t"),
        FACEBOOK("Facebook", "social.facebook.url", "https://www.facebook.com/sharer/sharer.php?u=https%3A%2F%2Fwww.product.example%2F&quote=", new Color(66, 103, 178), "f");

        private final String displayName;
        private final String property;
        private final String defaultURL;
        private final Color color;
        private final String letter;

        Service(final String displayName, final String property, final String defaultURL, final Color color, final String letter) {
            this.displayName = displayName;
            this.property = property;
            this.defaultURL = defaultURL;
            this.color = color;
            this.letter = letter;
        }

        public String getDisplayName() {
            return displayName;
        }

        /**
         * @return a small icon: the service's initial on its color
         */
        public Icon getIcon() {
            return new Icon() {
                @Override
                public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
                    final Graphics2D g2 = (Graphics2D) g.create();
                    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                    g2.setColor(color);
                    g2.fillRoundRect(x, y, 16, 16, 4, 4);
                    g2.setColor(Color.WHITE);
                    g2.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 12));
                    g2.drawString(letter, x + 5, y + 13);
                    g2.dispose();
                }

                @Override
                public int getIconWidth() {
                    return 16;
                }

                @Override
                public int getIconHeight() {
                    return 16;
                }
            };
        }

        String getShareURL() {
            return System.getProperty(property, defaultURL);
        }
    }

    private static final Map<Service, Social> INSTANCES = new EnumMap<>(Service.class);
    private final Service service;

    private Social(final Service service) {
        this.service = service;
    }

    public static synchronized Social getInstance(final Service service) {
        return INSTANCES.computeIfAbsent(service, Social::new);
    }

    /**
     * @return true: the share page needs no account set up in this application
     */
    public boolean isConfigured() {
        return true;
    }

    public Service getService() {
        return service;
    }

    /**
     * Opens the service's share page with the message in the browser.
     *
     * @param message message
     * @throws SocialException if the browser can't be opened
     */
    public void share(final String message) throws SocialException {
        try {
            OperatingSystem.openWithExternalApplication(new URL(service.getShareURL() + URLEncoder.encode(message, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new SocialException("Failed to share on " + service.getDisplayName() + ": " + e, e);
        }
    }
}
