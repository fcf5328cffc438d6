/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Creates socket factories that trust the certificates of a key store in addition to nothing
 * else, for talking to one's own server.
 */
public final class SSLSocketFactory {

    private SSLSocketFactory() {
    }

    /**
     * @param keyStore URL of a JKS key store holding the trusted certificates; if it is missing or
     *                 can't be opened, the default factory is returned
     * @param password its password
     * @return socket factory
     */
    public static javax.net.ssl.SSLSocketFactory createSSLSocketFactory(final URL keyStore, final char[] password) {
        if (keyStore == null) return (javax.net.ssl.SSLSocketFactory) javax.net.ssl.SSLSocketFactory.getDefault();
        try (InputStream in = keyStore.openStream()) {
            final KeyStore store = KeyStore.getInstance("JKS");
            store.load(in, password);
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(store);
            final SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trustManagerFactory.getTrustManagers(), null);
            return context.getSocketFactory();
        } catch (IOException | GeneralSecurityException e) {
            org.slf4j.LoggerFactory.getLogger(SSLSocketFactory.class).warn("Failed to load " + keyStore + ": " + e);
            return (javax.net.ssl.SSLSocketFactory) javax.net.ssl.SSLSocketFactory.getDefault();
        }
    }
}
