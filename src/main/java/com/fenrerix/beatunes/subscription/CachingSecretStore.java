package com.fenrerix.beatunes.subscription;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Memoizes a {@link SecretStore}: every key is read from the delegate once, every write is mirrored.
 * <p>
 * Negative results are cached as well (a recorded {@code null}).
 */
public class CachingSecretStore implements SecretStore {

    private final SecretStore delegate;
    /**
     * key -> last known value ({@link Optional#empty()} = known to be absent). The lock is held across
     * the delegate call, so two threads missing at the same time do not both hit the store.
     */
    private final Map<String, Optional<String>> cache = new HashMap<>();

    public CachingSecretStore(final SecretStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized String get(final String key) {
        // A delegate returning null is recorded as Optional.empty(), so a missing key is not
        // looked up again until a put.
        return cache.computeIfAbsent(key, key1 -> Optional.ofNullable(delegate.get(key1))).orElse(null);
    }

    @Override
    public synchronized void put(final String key, final String value) throws IOException {
        try {
            delegate.put(key, value);
            // The cache is updated only after the delegate accepted the write, so it never shows a
            // value that was not persisted.
            cache.put(key, Optional.ofNullable(value));
        } catch (IOException | RuntimeException e) {
            // on a failing write the persisted state is unknown -
            // the next read has to look for itself, not repeat a guess
            cache.remove(key);
            throw e;
        }
    }

    @Override
    public synchronized void remove(final String key) {
        delegate.remove(key);
        // If the delegate throws, the cache keeps its previous entry; otherwise the key is
        // recorded as known to be absent.
        cache.put(key, Optional.empty());
    }
}
