/*
 * Supplies the fixed set of US music browse nodes: one top-level music node plus a list of genre
 * nodes, each with a description, a numeric id and a fallback URI. A single shared instance is
 * created eagerly and handed out by getInstance, since the constructor is private. The genre nodes
 * are enum constants that implement BrowseNode, so each is built once when the enum is first used
 * and can be compared by identity.
 */
package com.fenrerix.ubermusic.amazon;

import java.net.URI;
import java.net.URISyntaxException;

public final class BrowseNodesUS implements BrowseNodes {

    private static final BrowseNodes INSTANCE = new BrowseNodesUS();

    /**
     * The root node is built from a separate BrowseNode implementation instead of the enum, so
     * getGenres never includes it.
     */
    private static final BrowseNode MUSIC = new BrowseNodeImpl("Music", 324382011L, "https://amzn.to/2N4xPlg");

    private BrowseNodesUS() {
    }

    @Override
    public BrowseNode getMusic() {
        return MUSIC;
    }

    @Override
    public BrowseNode[] getGenres() {
        // values() returns a new array on every call, in declaration order, so a caller that
        // reorders or overwrites its array does not affect other callers or the constants.
        return GENRES.values();
    }

    public static BrowseNodes getInstance() {
        return INSTANCE;
    }

    private enum GENRES implements BrowseNode {
        ALTERNATIVE_ROCK("Alternative Rock", 324384011, "https://amzn.to/2J2LWm1"),
        BLUES           ("Blues", 324396011, "https://amzn.to/2Y9aBvB"),
        BROADWAY_AND_VOCALISTS   ("Broadway & Vocalists", 324409011, "https://amzn.to/2J3MPuA"),
        CHILDRENS_MUSIC("Children's Music", 324414011, "https://amzn.to/2YiyVec"),
        CHRISTIAN       ("Christian", 324420011, "https://amzn.to/2Y6Lauh"),
        CLASSIC_ROCK    ("Classic Rock", 324431011, "https://amzn.to/2Yc2bDE"),
        CLASSICAL       ("Classical", 324442011, "https://amzn.to/2N9fvaQ"),
        COUNTRY         ("Country", 324492011, "https://amzn.to/2RFujwB"),
        DANCE_AND_ELECTRONIC    ("Dance & Electronic", 324504011, "https://amzn.to/2LaxJ9f"),
        FOLK            ("Folk", 324519011, "https://amzn.to/2IF7vtV"),
        /**
         * 6127488011 is larger than the int maximum of 2147483647, so it needs the L suffix; the
         * other ids fit in an int and widen to long.
         */
        GOSPEL          ("Gospel", 6127488011L, "https://amzn.to/2J5lyaV"),
        HARD_ROCK_AND_METAL     ("Hard Rock & Metal", 324527011, "https://amzn.to/2WWUu2x"),
        INTERNATIONAL   ("International", 324537011L, "https://amzn.to/2WVC6XT"),
        JAZZ            ("Jazz", 324552011, "https://amzn.to/2X0YiF6"),
        LATIN_MUSIC     ("Latin Music", 324570011, "https://amzn.to/2X0Yu7i"),
        MISCELLANEOUS   ("Miscellaneous", 324577011, "https://amzn.to/2NbvNji"),
        NEW_AGE         ("New Age", 324586011, "https://amzn.to/2XySQsg"),
        OPERA_AND_VOCAL ("Opera & Vocal", 324591011, "https://amzn.to/2ID9heU"),
        POP             ("Pop", 324608011, "https://amzn.to/2IWx5cw"),
        RANDB           ("R&B", 324621011, "https://amzn.to/2XyiDAV"),
        RAP_AND_HIP_HOP ("Rap & Hip-Hop", 324633011, "https://amzn.to/2RA4OMT"),
        ROCK            ("Rock", 324645011, "https://amzn.to/2IYdFEk"),
        SOUNDTRACKS     ("Soundtracks", 324660011, "https://amzn.to/2RwCJpC");

        private final long id;
        private final String description;
        private final URI fallbackURI;

        GENRES(final String description, final long id, final String fallbackURI) {
            this.description = description;
            this.id = id;
            try {
                // A null URI text gives a null fallback URI instead of an exception, so callers of
                // getFallbackURI must allow for null.
                if (fallbackURI != null)
                    this.fallbackURI = new URI(fallbackURI);
                else
                    this.fallbackURI = null;
            } catch (URISyntaxException e) {
                // Wrapping the checked exception lets the enum constructor throw it; a malformed
                // URI text makes initialization of GENRES fail, so its first use throws instead of
                // yielding a partial set.
                throw new RuntimeException(e);
            }
        }

        @Override
        public URI getFallbackURI() {
            return fallbackURI;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public String getDescription() {
            return description;
        }
    }
}
