package com.fenrerix.beatunes.subscription;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The set of server endpoints and trust anchors beaTunes talks to, read from a
 * {@code subscription-<name>.properties} resource on the classpath.
 */
public final class SubscriptionEnvironment {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionEnvironment.class);

    /**
     * The Java system property naming the environment to run against.
     */
    public static final String ENVIRONMENT_PROPERTY = "beatunes.environment";
    public static final String PRODUCTION = "production";
    public static final String STAGING = "staging";

    private static volatile SubscriptionEnvironment current;

    private final String name;

    private final String entitlementUrl;
    private final String releaseUrl;
    private final String jwksUrl;
    private final String documentIssuer;
    private final String auth0Issuer;
    private final String auth0ClientId;
    private final String auth0Audience;
    private final String accountUrl;
    private final String subscribeUrl;
    private final String cancelUrl;
    private final String signInCodeUrl;

    SubscriptionEnvironment(final String name, final Properties properties) {
        this.name = name;
        // Every key is required: one missing or blank value fails construction with
        // IllegalStateException, naming the environment and the key.
        entitlementUrl = requireProperty(properties, name, "entitlement.url");
        releaseUrl = requireProperty(properties, name, "release.url");
        jwksUrl = requireProperty(properties, name, "jwks.url");
        documentIssuer = requireProperty(properties, name, "document.issuer");
        auth0Issuer = requireProperty(properties, name, "auth0.issuer");
        auth0ClientId = requireProperty(properties, name, "auth0.clientId");
        auth0Audience = requireProperty(properties, name, "auth0.audience");
        accountUrl = requireProperty(properties, name, "account.url");
        subscribeUrl = requireProperty(properties, name, "subscribe.url");
        cancelUrl = requireProperty(properties, name, "cancel.url");
        signInCodeUrl = requireProperty(properties, name, "signin.code.url");
    }

    /**
     * The environment named by {@value #ENVIRONMENT_PROPERTY}, production by default,
     * loading it on first use.
     *
     * @return the current environment.
     */
    public static SubscriptionEnvironment getCurrent() {
        // Double-checked locking: the field is volatile, so the unsynchronized first read sees a
        // fully built environment, and only one thread loads it.
        if (current == null) {
            synchronized (SubscriptionEnvironment.class) {
                if (current == null) {
                    // The system property is read once. Changing it later has no effect because
                    // the result stays cached.
                    current = load(System.getProperty(ENVIRONMENT_PROPERTY, PRODUCTION));
                }
            }
        }
        return current;
    }

    /**
     * Loads the given environment's values from the classpath.
     *
     * <p>An unknown environment falls back to production rather than throwing. The mistake
     * is logged.
     *
     * @param environment the environment's name.
     * @return the environment's values; never null.
     */
    public static SubscriptionEnvironment load(final String environment) {
        // The name is trimmed and lower-cased with Locale.US, so " Staging " loads
        // subscription-staging.properties whatever the default locale.
        final String name = environment == null ? PRODUCTION : environment.trim().toLowerCase(Locale.US);
        final Properties properties = loadProperties(name);
        // Null means the resource is missing or unreadable; both lead to the same fallback.
        if (properties == null) {
            if (PRODUCTION.equals(name)) {
                // Without production there is nothing to fall back to.
                throw new IllegalStateException("Missing resource " + resourceName(PRODUCTION)
                        + ". beaTunes cannot be built without it.");
            }
            log.warn("Unknown subscription environment '{}'. Falling back to '{}'.", environment, PRODUCTION);
            // This recursion ends: production either loads or throws above, so an unknown name
            // recurses at most once.
            return load(PRODUCTION);
        }
        final SubscriptionEnvironment loaded = new SubscriptionEnvironment(name, properties);
        log.info("Subscription environment: {}", loaded);
        return loaded;
    }

    private static Properties loadProperties(final String name) {
        // The relative name resolves against this class's package on the classpath.
        try (final InputStream inputStream = SubscriptionEnvironment.class.getResourceAsStream(resourceName(name))) {
            if (inputStream == null) {
                return null;
            }
            final Properties properties = new Properties();
            properties.load(inputStream);
            return properties;
        } catch (final IOException e) {
            log.error("Failed to read subscription environment '{}'.", name, e);
            // A read error is treated like a missing resource, so a corrupt staging file also
            // falls back to production.
            return null;
        }
    }

    private static String resourceName(final String name) {
        return "subscription-" + name + ".properties";
    }

    private static String requireProperty(final Properties properties, final String environment, final String key) {
        final String value = properties.getProperty(key);
        if (value == null || value.isBlank()) {
            throw new IllegalStateException("Subscription environment '" + environment
                    + "' does not define '" + key + "'.");
        }
        // The value is trimmed, so trailing spaces in the properties file do not end up in URLs or
        // issuer comparisons.
        return value.trim();
    }

    public String getName() {
        return name;
    }

    public String getEntitlementUrl() {
        return entitlementUrl;
    }

    public String getReleaseUrl() {
        return releaseUrl;
    }

    public String getJwksUrl() {
        return jwksUrl;
    }

    /**
     * The classpath resource carrying the public keys bundled for this environment.
     *
     * @return the classpath resource carrying the bundled public keys.
     */
    public String getBundledJwksResource() {
        // Derived from the normalized name, for example "staging" gives jwks-staging.json in this
        // class's package.
        return "jwks-" + name + ".json";
    }

    /**
     * The {@code iss} of the entitlement documents in this environment.
     *
     * @return the document issuer.
     */
    public String getDocumentIssuer() {
        return documentIssuer;
    }

    public String getAuth0Issuer() {
        return auth0Issuer;
    }

    public String getAuth0ClientId() {
        return auth0ClientId;
    }

    public String getAuth0Audience() {
        return auth0Audience;
    }

    public String getAccountUrl() {
        return accountUrl;
    }

    public String getSubscribeUrl() {
        return subscribeUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public String getSignInCodeUrl() {
        return signInCodeUrl;
    }

    @Override
    public String toString() {
        return "SubscriptionEnvironment{" + name + ", issuer=" + documentIssuer + "}";
    }
}
