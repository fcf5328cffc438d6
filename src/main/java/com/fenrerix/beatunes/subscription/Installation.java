package com.fenrerix.beatunes.subscription;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.UUID;
import java.util.prefs.Preferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This installation of the program, as the entitlement server sees it: one device with a
 * stable id that is made up once and then kept in the user's preferences.
 */
public final class Installation {

    private static final Logger log = LoggerFactory.getLogger(Installation.class);
    private static final Preferences preferences = Preferences.userNodeForPackage(Installation.class);
    private static final String DEVICE_ID_KEY = "subscription.device.id";

    /**
     * @param id       the stable id of this installation.
     * @param name     the computer's name, shown to the user on other devices; may be null.
     * @param platform the operating system.
     */
    public record Device(String id, String name, String platform) {
    }

    private Installation() {
    }

    /**
     * @return this installation's device.
     */
    public static synchronized Device getDevice() {
        String id = preferences.get(DEVICE_ID_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // Stored right away, so later calls and later runs report the same id.
            preferences.put(DEVICE_ID_KEY, id);
        }
        // Only the id is kept; host name and platform are read anew on every call.
        return new Device(id, hostName(), System.getProperty("os.name"));
    }

    private static String hostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            log.debug("Failed to determine the host name.", e);
            // Without a host name the device still has its id; only its name is null.
            return null;
        }
    }
}
