package com.fenrerix.amazon;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of one Amazon store (locale, REST endpoint, associate tag, browse nodes). The stores, their
 * endpoints and tags are those of {@link com.fenrerix.ubermusic.amazon.LocaleConfiguration}; the browse nodes
 * are this package's own where it has them (Canada), else the store's nodes of the newer client.
 * <p>
 * The endpoint can be pointed elsewhere with the system property {@code amazon.endpoint} (host[:port]); it
 * defaults to the store's own endpoint.
 */
public final class LocaleConfiguration {

    /**
     * Read on every getEndpoint call, so setting or clearing it takes effect on the next request.
     * Its value, host[:port] with no scheme, is also the host the request is signed for.
     */
    private static final String ENDPOINT_PROPERTY = "amazon.endpoint";
    /**
     * One instance per store, so callers may compare configurations by identity.
     */
    private static final Map<com.fenrerix.ubermusic.amazon.LocaleConfiguration, LocaleConfiguration> INSTANCES = new ConcurrentHashMap<>();

    private final com.fenrerix.ubermusic.amazon.LocaleConfiguration store;
    private final BrowseNodes browseNodes;

    private LocaleConfiguration(final com.fenrerix.ubermusic.amazon.LocaleConfiguration store) {
        this.store = store;
        // Locale.CANADA is exactly en_CA, so a store reporting any other Canadian locale gets the
        // store's own nodes.
        this.browseNodes = Locale.CANADA.equals(store.getLocale())
                ? BrowseNodesCA.getInstance()
                : new StoreBrowseNodes(store.getBrowseNodes());
    }

    /**
     * Looks up the configuration by the locale's country, then by its language, and falls back to the US store.
     *
     * @param locale locale, may be null
     * @return LocaleConfiguration
     */
    public static LocaleConfiguration getInstance(final Locale locale) {
        // Keyed by the store configuration, so each store maps to one instance as long as the
        // lookup returns equal keys for it.
        return INSTANCES.computeIfAbsent(com.fenrerix.ubermusic.amazon.LocaleConfiguration.getInstance(locale), LocaleConfiguration::new);
    }

    public Locale getLocale() {
        return store.getLocale();
    }

    /**
     * Host (and port) that requests go to.
     *
     * @return endpoint
     */
    public String getEndpoint() {
        // The property value is used as it stands, with no check.
        return System.getProperty(ENDPOINT_PROPERTY, store.getEndpoint());
    }

    public String getAssociateTag() {
        return store.getAssociateTag();
    }

    public BrowseNodes getBrowseNodes() {
        return browseNodes;
    }

    @Override
    public String toString() {
        return "LocaleConfiguration[" + getLocale() + "," + getEndpoint() + "," + getAssociateTag() + "]";
    }

    /**
     * A store's browse nodes of the newer client. It has no MP3 download node.
     */
    private static class StoreBrowseNodes implements BrowseNodes {

        private final BrowseNode music;
        private final BrowseNode[] genres;

        StoreBrowseNodes(final com.fenrerix.ubermusic.amazon.BrowseNodes nodes) {
            this.music = toBrowseNode(nodes.getMusic());
            final com.fenrerix.ubermusic.amazon.BrowseNode[] storeGenres = nodes.getGenres();
            this.genres = new BrowseNode[storeGenres.length];
            // The store's nodes are copied once, at construction.
            for (int i = 0; i < genres.length; i++) genres[i] = toBrowseNode(storeGenres[i]);
        }

        private static BrowseNode toBrowseNode(final com.fenrerix.ubermusic.amazon.BrowseNode node) {
            return new BrowseNodeImpl(node.getDescription(), node.getId());
        }

        public BrowseNode getMusic() {
            return music;
        }

        public BrowseNode getMP3Downloads() {
            // Callers must be ready for null here.
            return null;
        }

        public BrowseNode[] getGenres() {
            // A copy, so callers cannot change the shared array; the BrowseNode objects themselves
            // are still shared.
            return genres.clone();
        }
    }
}
