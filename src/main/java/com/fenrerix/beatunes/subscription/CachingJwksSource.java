package com.fenrerix.beatunes.subscription;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.security.interfaces.RSAPublicKey;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The verification keys of the licence signer.
 * <p>
 * <ul>
 *   <li>On first use the stored key set is read; if there is none, the bundled one is used.</li>
 *   <li>When refetching is allowed, the key set is fetched again once it is older than {@link #MAX_AGE}.
 *       An unknown key id triggers a fetch at most once per {@link #MIN_REFETCH_INTERVAL}.</li>
 *   <li>A failed fetch, or one without usable keys, keeps the current key set; only the error is logged.
 *       The clock enters through the {@link Clock}, so the intervals are testable without waiting.</li>
 * </ul>
 * A successfully fetched key set replaces the current one and is stored in the cache file.
 */
public class CachingJwksSource implements JwksSource {

    private static final Logger log = LoggerFactory.getLogger(CachingJwksSource.class);

    /** The name, under which a fetched key set is stored across launches. */
    public static final String FILE_NAME = "jwks.json";

    /** How long a fetch is used before it is repeated. */
    static final Duration MAX_AGE = Duration.ofHours(12);

    /** The minimum time between two fetches triggered by a key id that is not known. */
    static final Duration MIN_REFETCH_INTERVAL = Duration.ofMinutes(5);

    @FunctionalInterface
    public interface Fetcher {
        /** The JWKS document as text. */
        String fetch() throws IOException;
    }

    private final Fetcher fetcher;
    /** The file the fetched key set is stored in; {@code null} disables storing. */
    private final Path cachePath;
    /** The key set that is shipped with the application; {@code null} if there is none. */
    private final String bundledResource;
    private final Clock clock;

    private Jwks jwks;
    /** The last attempt to fetch - successful or not. */
    private Instant lastFetchAt;

    /**
     * @param fetcher the reader of the JWKS document
     * @param cachePath the file, in which a successful fetch is stored, {@code null} disables the storing
     * @param bundledResource the key set that is shipped with the application, {@code null} if there is none
     * @param clock source of the time
     */
    public CachingJwksSource(final Fetcher fetcher, final Path cachePath, final String bundledResource,
                             final Clock clock) {
        this.fetcher = fetcher;
        this.cachePath = cachePath;
        this.bundledResource = bundledResource;
        this.clock = clock;
    }

    @Override
    public synchronized RSAPublicKey getKey(final String keyId, final boolean allowRefetch) {
        // The key set is loaded lazily on the first call, so constructing the source reads no file
        // and touches no network.
        if (jwks == null) {
            jwks = loadInitial();
        }
        // refresh a key set that has become too old
        if (allowRefetch && isDue(MAX_AGE)) {
            fetch();
        }
        // After a failed or empty fetch the previous set stays in place, so the lookup still sees
        // the last usable keys.
        RSAPublicKey key = jwks.get(keyId);
        // an unknown key id may belong to a new signer, so fetch again - but not more often than the minimum interval
        if (key == null && allowRefetch && isDue(MIN_REFETCH_INTERVAL)) {
            fetch();
            key = jwks.get(keyId);
        }
        if (key == null) {
            log.warn("No key with id '{}'. Known: {}", keyId, jwks);
        }
        return key;
    }

    /** Fetches, keeps and stores a new key set, or keeps the current one on failure. */
    private void fetch() {
        // recorded before the fetch and regardless of its outcome, so that failed attempts count as well
        lastFetchAt = clock.instant();
        // The raw text is kept so that exactly what was fetched is stored, not a re-serialized
        // form.
        String json;
        Jwks fetched;
        try {
            json = fetcher.fetch();
            fetched = Jwks.parse(json);
        } catch (IOException | EntitlementException e) {
            log.warn("Failed to fetch the JWKS. Keeping {}.", jwks, e);
            return;
        }
        // An empty set would make every key id unknown, so it never replaces a set that may still
        // verify.
        if (fetched.size() == 0) {
            log.warn("Fetched a JWKS with no usable key. Keeping {}.", jwks);
            return;
        }

        // The new set replaces the old one entirely; keys missing from the fetch are no longer
        // found.
        jwks = fetched;
        log.info("Fetched {}.", fetched);
        // Storing happens only after parsing succeeded and the set has keys, so the cache file
        // never holds a set that was rejected.
        storeJson(json);
    }

    private boolean isDue(final Duration minimumAge) {
        // With no fetch yet, both intervals count as due. Example: fetched at 10:00, MAX_AGE is
        // due from 22:00 inclusive, an unknown-key refetch from 10:05.
        return lastFetchAt == null || !clock.instant().isBefore(lastFetchAt.plus(minimumAge));
    }

    /** The stored key set, or the bundled one if there is no usable stored set. */
    private Jwks loadInitial() {
        Jwks stored = readStored();
        // Without either set the result is Jwks.EMPTY, never null, so getKey can call get without
        // a null check.
        return stored != null ? stored : readBundled();
    }

    /** The stored set, unless there is none, it cannot be read, or it has no keys. */
    private Jwks readStored() {
        if (cachePath == null) {
            return null;
        }
        final Jwks stored;
        try {
            stored = Jwks.parse(Files.readString(cachePath, StandardCharsets.UTF_8));
        } catch (NoSuchFileException e) {
            // never fetched - the regular case on the first launch
            return null;
        } catch (IOException | EntitlementException e) {
            log.warn("Failed to read the stored JWKS {}.", cachePath, e);
            return null;
        }
        // A stored set without keys is treated like no stored set, so the bundled keys are used
        // instead.
        if (stored.size() <= 0) {
            return null;
        }
        log.debug("Read stored {}.", stored);
        return stored;
    }

    private void storeJson(final String json) {
        if (cachePath == null) {
            return;
        }
        try {
            Files.writeString(cachePath, json, StandardCharsets.UTF_8);
        } catch (IOException e) {
            log.warn("Failed to store the JWKS in {}.", cachePath, e);
        }
    }

    private Jwks readBundled() {
        if (bundledResource == null) {
            // Jwks.EMPTY keeps jwks non-null, so loadInitial is not repeated on every call; a key
            // arrives only through a fetch.
            return Jwks.EMPTY;
        }
        try (InputStream in = CachingJwksSource.class.getResourceAsStream(bundledResource)) {
            if (in == null) {
                log.warn("No bundled JWKS at '{}'. The first launch will need the network.", bundledResource);
                return Jwks.EMPTY;
            }
            final Jwks bundled = Jwks.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            log.debug("Read bundled {}.", bundled);
            return bundled;
        } catch (IOException | EntitlementException e) {
            log.error("Failed to read the bundled JWKS at '{}'.", bundledResource, e);
            return Jwks.EMPTY;
        }
    }
}
