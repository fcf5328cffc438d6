/*
 * Adapts the Keychain helper to SecretStore, filing each secret under one fixed service name with
 * the caller's key. Read and delete failures are logged and swallowed, and a failed read returns
 * null. Write failures of runtime or linkage kind become IOException, so callers of put see them.
 */
package com.fenrerix.beatunes.subscription;

import com.fenrerix.core.macos.Keychain;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores secrets in the macOS keychain.
 */
public class KeychainSecretStore implements SecretStore {

    private static final Logger log = LoggerFactory.getLogger(KeychainSecretStore.class);

    static final String SERVICE = "beaTunes";
    static final String LABEL = "beaTunes Sign-In";
    static final String DESCRIPTION = "beaTunes account sign-in";

    /**
     * Whether the keychain can actually be used here: reading a throwaway probe item
     * must not fail.
     */
    static boolean isAvailable() {
        try {
            // The probe item need not exist; only a thrown failure marks the keychain unusable.
            Keychain.getPassword(SERVICE, "availability-probe");
            return true; // the probe did not fail: the keychain works
        } catch (final IOException | RuntimeException | LinkageError e) {
            log.warn("The macOS keychain is not usable here.", e);
            return false;
        }
    }

    @Override
    public String get(final String key) {
        try {
            return Keychain.getPassword(SERVICE, key);
        } catch (final IOException | RuntimeException | LinkageError e) {
            log.error("Failed to read '{}' from the keychain.", key, e);
            // To callers, a read failure looks the same as an absent value.
            return null;
        }
    }

    @Override
    public void put(final String key, final String value) throws IOException {
        try {
            Keychain.setPassword(SERVICE, key, LABEL, DESCRIPTION, value);
        } catch (final RuntimeException | LinkageError e) {
            // Wrapping keeps put within SecretStore's IOException contract.
            throw new IOException("Failed to write '" + key + "' to the keychain.", e);
        }
    }

    @Override
    public void remove(final String key) {
        try {
            Keychain.deletePassword(SERVICE, key);
        } catch (final IOException | RuntimeException | LinkageError e) {
            // Delete failures are only logged, so the secret may still be stored afterwards.
            log.error("Failed to delete '{}' from the keychain.", key, e);
        }
    }
}
