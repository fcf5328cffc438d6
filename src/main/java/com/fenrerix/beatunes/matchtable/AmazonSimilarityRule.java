/*
 * Scores how related two songs' albums are, using similar-product titles from the application's
 * Amazon lookup. score and checkConnection go through scoreAlbums, which asks for titles similar
 * to the other song's artist and album and checks whether this song's lowercased album is among
 * them. getMatchFilter uses findSimilarAlbums to turn the similar titles into a filter. Every
 * lookup passes through getSimilarAlbums, which keeps results in a size-bounded, access-ordered
 * cache keyed by artist and album. A quick-match toggle is stored as an inverted "quickmatch"
 * attribute and written by custom serialization, and it is shared with the editor's check box.
 */
package com.fenrerix.beatunes.matchtable;

import com.amazon.webservices.awseCommerceService.ItemDocument.Item;
import com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse;
import com.amazon.webservices.awseCommerceService.ItemsDocument.Items;
import com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.ConfigurationException;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeListener;
import javax.xml.bind.DataBindingException;

import nu.xom.Attribute;
import nu.xom.Element;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmazonSimilarityRule extends ScoreRule {

	private final static Logger logger = LoggerFactory.getLogger(AmazonSimilarityRule.class);

    private static final long serialVersionUID = 42L;
    /**
     * Transient, so readObject must recreate it; maps each artist/album pair (either part may be
     * null) to its lowercased similar titles.
     */
    private transient Map<CacheKey, Set<String>> albumCache;
    /**
     * Time in milliseconds of the last UnknownHostException; score skips lookups for 5 seconds
     * after it. It is not transient, so it is serialized with the rule.
     */
    private long lastFailedLookup;
    /**
     * Selected means the rule is ignored during quick matching. The same model backs the editor's
     * check box, so toggling the box changes isIgnoredWhileQuickMatching directly.
     */
    private transient JToggleButton.ToggleButtonModel quickMatchModel;

    public AmazonSimilarityRule() {
        this.quickMatchModel = new JToggleButton.ToggleButtonModel();
        this.albumCache = new Cache();
    }

    public boolean isSuitableForSorting() {
        return false;
    }

    public boolean isIgnoredWhileQuickMatching() {
        return quickMatchModel.isSelected();
    }

    public void setIgnoredForQuickMatching(final boolean ignored) {
        quickMatchModel.setSelected(ignored);
    }

    public void load(final Element element) throws ConfigurationException {
        final String ignore = element.getAttributeValue("quickmatch");
        // The attribute holds the opposite of the model, so "true" means not ignored. A missing
        // attribute gives Boolean.valueOf(null) = false, so the rule becomes ignored.
        quickMatchModel.setSelected(!Boolean.valueOf(ignore));
    }

    public void store(final Element parentElement) throws ConfigurationException {
        parentElement.addAttribute(new Attribute("quickmatch", Boolean.valueOf(!quickMatchModel.isSelected()).toString()));
    }

    public String getId() {
        return "amazon";
    }

    public String getName() {
        return getApplication().localize("Amazon_Similarity");
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_that_belong_to_albums_that_are_related");
    }

    public float score(final AudioSong song, final AudioSong otherSong) {
        // A zero weight returns before any network lookup.
        if (getWeight() == 0) return 0;
        float score = 0;
        // Back-off: after a failed host lookup at time t, calls before t + 5000 ms return 0 and
        // only log a warning.
        if (lastFailedLookup + 5000 < System.currentTimeMillis()) {
            try {
                score = scoreAlbums(song, otherSong);
            } catch (UnknownHostException e) {
                // Only an unknown host starts the back-off. Other exceptions are logged and leave
                // the score at 0, so the next call tries again.
                lastFailedLookup = System.currentTimeMillis();
                if (logger.isInfoEnabled()) {
                    logger.info("Failed to establish Internet connection: " + e);
                    if (logger.isDebugEnabled()) logger.debug(e.toString(), e);
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        } else {
            logger.warn("Skipping lookup, since the Internet seems to be unavailable.");
        }

        return score;
    }

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        SongPropertyFilter filter = null;
        // Raw Set filled by findSimilarAlbums, which never returns null. Lookup failures there are
        // logged and yield an empty set, so no filter is built.
        final Set similarAlbums = findSimilarAlbums(song);
        if (!similarAlbums.isEmpty()) {
            filter = new SongPropertyFilter() {
                // For example, similar titles {"abbey road"} give " lower(song.album) in ('abbey
                // road')". The titles are already lowercase, so they compare directly against
                // lower(song.album).
                private String expression = new StringBuilder(" lower(song.album) in ").append(toSqlList(similarAlbums)).toString();

                public String toExpression() {
                    return expression;
                }

                public boolean test(final AudioSong otherSong) {
                    // Mirrors the SQL expression in memory by lowercasing the other song's album
                    // before the set lookup.
                    if (otherSong.getAlbum() != null && similarAlbums.contains(otherSong.getAlbum().toLowerCase())) {
                        return true;
                    }
                    return false;
                }

                public String toString() {
                    return new StringBuilder("AmazonSongPropertyFilter(").append(toExpression()).append(")").toString();
                }

                public int hashCode() {
                    return toString().hashCode();
                }

                public boolean equals(final Object o) {
                    if (o == null) return false;
                    if (o == this) return true;
                    return toString().equals(o.toString());
                }
            };
        }
        return filter;
    }

    /**
     * The throwaway song's album is the current time in milliseconds and serves only as a name to
     * look for in the results. The result is true when the lookup for the given song's artist and
     * album throws neither IOException nor DataBindingException. A cached entry for that pair
     * answers without a request.
     */
    public boolean checkConnection(final AudioSong song) {
        try {
            final AudioSong s = new Song();
            s.setAlbum(Long.toString(System.currentTimeMillis()));
            scoreAlbums(s, song);
            return true;
        } catch (IOException e) {
            return false;
        } catch (DataBindingException e) {
            return false;
        }
    }

    /**
     * Tries up to three lookups keyed on the other song and stops at the first whose results list
     * this song's album. Artist plus album scores 1; artist alone or album alone scores 0.75. For
     * example, if only the artist-only lookup lists "help!", the score is 0.75.
     */
    private float scoreAlbums(final AudioSong song, final AudioSong otherSong) throws IOException, DataBindingException {
        float score = 0;
        if (song != null && otherSong != null) {
            final String album = song.getAlbum();
            // A missing or empty album on this song scores 0 with no lookup.
            if (album != null && album.length() != 0) {
                final String otherArtist = otherSong.getArtist();
                final String otherAlbum = otherSong.getAlbum();
                final String lowerAlbum = album.toLowerCase();
                boolean match = isAlbumSimilar(otherArtist, otherAlbum, lowerAlbum);
                if (match) score = 1;
                // Both fallback lookups run only when the other song has an artist.
                if (!match && otherArtist != null) {
                    match = isAlbumSimilar(otherArtist, null, lowerAlbum);
                    if (match) score = 0.75f;
                }
                if (!match && otherArtist != null) {
                    match = isAlbumSimilar(null, otherAlbum, lowerAlbum);
                    if (match) score = 0.75f;
                }
            }
        }
        return score;
    }


    private boolean isAlbumSimilar(final String artist, final String album, final String lowerCaseOtherAlbum) throws IOException, DataBindingException {
        return getSimilarAlbums(artist, album).contains(lowerCaseOtherAlbum);
    }

    private Set<String> findSimilarAlbums(final AudioSong song) {
        // Tries the song's artist and album first, and falls back to the artist alone only when
        // that yields nothing. Each lookup's failure is logged separately so the other can still
        // run.
        final Set<String> similarTitles = new HashSet();
        if (song != null) {
            // Albums that are only whitespace are skipped here, though scoreAlbums only rejects
            // empty ones.
            if (song.getAlbum() != null && song.getAlbum().trim().length() != 0) {
                final String artist = song.getArtist();
                final String album = song.getAlbum();
                try {
                    similarTitles.addAll(getSimilarAlbums(artist, album));
                } catch (IOException e) {
                    logger.error(e.toString(), e);
                } catch (DataBindingException e) {
                    logger.error(e.toString(), e);
                }
                try {
                    if (artist != null && similarTitles.isEmpty()) {
                        similarTitles.addAll(getSimilarAlbums(artist, null));
                    }
                } catch (IOException e) {
                    logger.error(e.toString(), e);
                } catch (DataBindingException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
        return similarTitles;
    }


    /**
     * Search for the similar albums given an artist and album name.
     *
     * @param artist the artist
     * @param album  the album
     * @return a set of similar product titles (lower case)
     * @throws java.io.IOException if a connection to the Internet cannot be established
     */
    private Set<String> getSimilarAlbums(final String artist, final String album) throws IOException, DataBindingException {
        // Null parts are valid in the key; CacheKey.equals treats two nulls as equal.
        final CacheKey cacheKey = new CacheKey(artist, album);
        Set<String> similarAlbums = albumCache.get(cacheKey);
        if (similarAlbums == null) {
            if (logger.isDebugEnabled()) logger.debug(new StringBuilder("getSimilarAlbums(").append(artist).
                    append(", ").
                    append(album).append(")").toString());
            try {
                // XmlBeans parse errors are rewrapped so callers only handle IOException and
                // DataBindingException.
                similarAlbums = extractSimilarTitles(getApplication().getAmazon().getMusicAlbum(artist, album));
            } catch (final org.apache.xmlbeans.XmlException e) {
                throw new DataBindingException(e);
            }
            // Empty results are cached too, so an album with no similar products is not requested
            // again while its entry stays in the cache.
            albumCache.put(cacheKey, similarAlbums);
            if (logger.isDebugEnabled()) logger.debug(new StringBuilder("getSimilarAlbums() found: ").append(similarAlbums).toString());
        }
        return similarAlbums;
    }

    private static Set<String> extractSimilarTitles(ItemSearchResponse response) {
        final Set<String> titles = new HashSet();
        // Walks every Items group, every Item and every similar product, collecting non-empty
        // titles in lower case; duplicate titles collapse in the set.
        for (final Object o : response.getItemsList()) {
            final Items items = (Items) o;
            for (final Object oI : items.getItemList()) {
                final Item item = (Item) oI;
                final SimilarProducts similarProducts = item.getSimilarProducts();
                if (similarProducts != null) for (final Object oSP : similarProducts.getSimilarProductList()) {
                    final SimilarProducts.SimilarProduct product = (SimilarProducts.SimilarProduct) oSP;
                    final String title = product.getTitle().toLowerCase();
                    if (title != null && title.length() > 0) titles.add(title);
                }
            }
        }
        return titles;
    }

    protected ScoreRuleEditor createEditor() {
        return new BasicScoreRuleEditor() {
            protected JComponent createComponent() {
                // Keeps the basic editor's panel and adds the quick-match check box along its
                // bottom edge.
                final JPanel draft = (JPanel) super.createComponent();
                final JPanel p = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
                p.setOpaque(false);
                final JCheckBox ignoreInQuickMatch = new JCheckBox(AmazonSimilarityRule.this.getApplication().localize("Ignore_Amazon_rule_during_initial_matching"));
                // Sharing the model means no listener is needed to copy the check box state back
                // into the rule.
                ignoreInQuickMatch.setModel(quickMatchModel);
                ignoreInQuickMatch.setFont(UICustomizer.getStandardFont());
                ignoreInQuickMatch.setOpaque(false);
                p.setBackground(UICustomizer.getAlternativeBackgroundColor());
                p.putClientProperty("JPanel.dontPaintFancyBackground", Boolean.TRUE);
                p.add(ignoreInQuickMatch);
                draft.add(p, BorderLayout.SOUTH);
                return draft;
            }

            public void addChangeListener(final ChangeListener changeListener) {
                super.addChangeListener(changeListener);
                // Listeners are also registered on the model, so toggling the check box notifies
                // them just like the basic editor's own controls. Removal mirrors this.
                quickMatchModel.addChangeListener(changeListener);
            }

            public void removeChangeListener(final ChangeListener changeListener) {
                super.removeChangeListener(changeListener);
                quickMatchModel.removeChangeListener(changeListener);
            }
        };
    }

    private void writeObject(final ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // The model is transient, so its selection is written as one extra boolean after the
        // default fields. readObject must read it back in the same order.
        out.writeBoolean(quickMatchModel.isSelected());
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        quickMatchModel = new JToggleButton.ToggleButtonModel();
        quickMatchModel.setSelected(in.readBoolean());
        // Deserialization bypasses the constructor, so both transient fields are rebuilt here, and
        // the cache starts empty.
        this.albumCache = new Cache();
    }

    /**
     * Builds a parenthesized SQL list with single quotes doubled, in the set's iteration order;
     * for example {"it's", "b"} gives ('it''s','b'). getMatchFilter calls it only with a non-empty
     * set.
     */
    private static String toSqlList(final Set set) {
        final StringBuilder result = new StringBuilder();
        result.append('(');
        final List<String> strings = new ArrayList(set);
        for (int i = 0; i < strings.size(); i++) {
            result.append('\'');
            result.append(strings.get(i).replace("'", "''"));
            result.append('\'');
            if (i + 1 < strings.size()) result.append(',');
        }
        result.append(')');
        return result.toString();
    }

    private static class Cache extends LinkedHashMap<CacheKey, Set<String>> {

        public Cache() {
            // The third argument, true, orders entries by access, so removeEldestEntry drops the
            // least recently used entry.
            super(32, 0.75f, true);
        }

        protected boolean removeEldestEntry(final Map.Entry<CacheKey, Set<String>> entry) {
            // Checked after each put, so the cache holds at most 500 entries.
            boolean full = size() > 500;
            if (full && logger.isDebugEnabled()) logger.debug("Cache is full.");
            return full;
        }

    }

    private static class CacheKey {
        private String artist;
        private String album;
        /**
         * Computed once in the constructor by combining the two hash codes with bitwise OR; a null
         * part contributes nothing.
         */
        private int hash;

        public CacheKey(final String artist, final String album) {
            this.artist = artist;
            this.album = album;
            if (artist != null) hash |= artist.hashCode();
            if (album != null) hash |= album.hashCode();
        }

        public int hashCode() {
            return hash;
        }

        public boolean equals(final Object o) {
            if (o == null) return false;
            if (!(o instanceof CacheKey)) return false;
            final CacheKey k = (CacheKey) o;
            if (!equalsNullable(artist, k.artist)) return false;
            if (!equalsNullable(album, k.album)) return false;
            return true;
        }

        private static boolean equalsNullable(final Object o1, final Object o2) {
            // Covers both null and the same instance.
            if (o1 == o2) return true; // nulls match!
            if (o1 == null || o2 == null) return false;
            return o1.equals(o2);
        }

    }
}
