/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.cache;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;

/**
 * The <code>cache:</code> protocol: <code>cache:&lt;url&gt;[;&lt;max age in ms&gt;]</code> reads
 * <code>&lt;url&gt;</code> once and then answers from memory until the answer is older than the
 * max age (default {@link com.fenrerix.core.WebService#DEFAULT_MAX_AGE}).
 * Registered in <code>META-INF/services/java.net.spi.URLStreamHandlerProvider</code>.
 */
public class CacheURLStreamHandlerProvider extends URLStreamHandlerProvider {

    private static final LRUCache CACHE = new LRUCache();

    @Override
    public URLStreamHandler createURLStreamHandler(final String protocol) {
        if (!"cache".equals(protocol)) return null;
        return new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(final URL url) throws IOException {
                return openConnection(url, Proxy.NO_PROXY);
            }

            @Override
            protected URLConnection openConnection(final URL url, final Proxy proxy) throws IOException {
                String target = url.toExternalForm().substring("cache:".length());
                long maxAge = com.fenrerix.core.WebService.DEFAULT_MAX_AGE;
                final int semicolon = target.lastIndexOf(';');
                if (semicolon > 0 && target.substring(semicolon + 1).matches("\\d+")) {
                    maxAge = Long.parseLong(target.substring(semicolon + 1));
                    target = target.substring(0, semicolon);
                }
                final URL source = new URL(target);
                final long age = maxAge;
                return new URLConnection(url) {
                    private byte[] content;

                    @Override
                    public void connect() throws IOException {
                        if (content != null) return;
                        content = CACHE.get(source, age);
                        if (content == null) {
                            final URLConnection connection = source.openConnection(proxy == null ? Proxy.NO_PROXY : proxy);
                            try (InputStream in = connection.getInputStream()) {
                                content = in.readAllBytes();
                            }
                            CACHE.put(source, content);
                        }
                        connected = true;
                    }

                    @Override
                    public InputStream getInputStream() throws IOException {
                        connect();
                        return new ByteArrayInputStream(content);
                    }
                };
            }
        };
    }
}
