package com.fenrerix.beatunes.subscription;

import com.fenrerix.core.win.Credential;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link SecretStore} backed by the Windows Credential Manager.
 */
public class WindowsCredentialSecretStore implements SecretStore {

    private static final Logger logger = LoggerFactory.getLogger(WindowsCredentialSecretStore.class);

    /** The service name all secrets are stored under. */
    static final String SERVICE = "beaTunes";

    /**
     * Whether the Credential Manager can be used here at all.
     */
    static boolean isAvailable() {
        try {
            // Probes with a key that is never written.
            Credential.getPassword(SERVICE, "availability-probe");
            return true;
        } catch (IOException | RuntimeException | LinkageError e) {
            logger.warn("Windows Credential Manager is not usable here.", e);
            return false;
        }
    }

    /** Null when nothing is stored, or when the store cannot be read. */
    @Override
    public String get(String key) {
        try {
            return Credential.getPassword(SERVICE, key);
        } catch (IOException | RuntimeException | LinkageError e) {
            // A value that cannot be read is treated as absent.
            logger.error("Failed to read '{}' from Credential Manager.", key, e);
            return null;
        }
    }

    @Override
    public void put(String key, String value) throws IOException {
        try {
            Credential.setPassword(SERVICE, key, value);
        } catch (RuntimeException | LinkageError e) {
            // Writes, unlike reads and deletes, report failure to the caller.
            throw new IOException("Failed to write '" + key + "' to Credential Manager.", e);
        }
    }

    @Override
    public void remove(String key) {
        try {
            Credential.deletePassword(SERVICE, key);
        } catch (IOException | RuntimeException | LinkageError e) {
            // A failed delete is only logged, so the secret may remain stored.
            logger.error("Failed to delete '{}' from Credential Manager.", key, e);
        }
    }
}
