package com.fenrerix.beatunes.subscription;

import com.fenrerix.core.OperatingSystem;

import java.io.IOException;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores the secrets of the subscription, keyed by name.
 */
public interface SecretStore {

    /**
     * The store for this machine: the macOS keychain or the Windows credential store where
     * one is usable, otherwise a file store.
     *
     * @param directory the directory holding {@code secrets.properties}.
     * @return the store for this machine.
     */
    static SecretStore forThisMachine(final Path directory) {
        // The keychain is probed first, so a Mac whose keychain fails falls through to the file
        // store.
        if (OperatingSystem.isMac() && KeychainSecretStore.isAvailable()) {
            // Only the keychain store is wrapped in the caching store; the Windows and file stores
            // are returned unwrapped.
            return new CachingSecretStore(new KeychainSecretStore());
        }
        if (OperatingSystem.isWindows() && WindowsCredentialSecretStore.isAvailable()) {
            return new WindowsCredentialSecretStore();
        }
        LOG.info("No OS keychain here. Keeping the refresh token in a file with owner-only permissions.");
        // The file store is the last resort, also for Mac or Windows when their stores are not
        // usable.
        return new FileSecretStore(directory.resolve("secrets.properties"));
    }

    static final Logger LOG = LoggerFactory.getLogger(SecretStore.class);

    /**
     * @return the value stored under {@code key}, or null if there is none.
     */
    String get(String key);

    /**
     * Stores {@code value} under {@code key}, replacing whatever was there.
     *
     * @param key   the key.
     * @param value the value to store.
     * @throws IOException if the value could not be persisted.
     */
    void put(String key, String value) throws IOException;

    /**
     * Deletes the value stored under {@code key}.
     *
     * @param key the key.
     */
    void remove(String key);
}
