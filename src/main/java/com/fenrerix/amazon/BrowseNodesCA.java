/*
 * Serves a fixed set of browse nodes for one market through a single shared instance: one music
 * root node, genre nodes taken from enum constants, and no MP3 download root. Callers obtain it
 * via getInstance, and nothing offers a way to change the nodes afterwards.
 */
package com.fenrerix.amazon;

/**
 * BrowseNodesCA
 */
public final class BrowseNodesCA implements BrowseNodes {

    private static final BrowseNodes INSTANCE = new BrowseNodesCA();
    private static final BrowseNode MUSIC = new BrowseNodeImpl("Music", 962454);

    /**
     * Constructor.
     */
    private BrowseNodesCA() {
        // prevent instantiation
    }

    /**
     * Each genre constant is itself a BrowseNode, so getGenres can hand back the enum's values
     * array directly as a BrowseNode array.
     */
    private enum GENRES implements BrowseNode {
        ALTERNATIVE_ROCK("Alternative Rock", 962456),
        BLUES("Blues", 962460),
        BROADWAY_AND_VOCALISTS("Broadway & Vocalists", 963212),
        CANADIAN_MUSIC("Canadian Music", 13779501),
        CHILDRENS_MUSIC("Children's Music", 962462),
        CHRISTIAN_AND_GOSPEL("Christian & Gospel", 962828),
        CLASSICAL("Classical", 962464),
        COUNTRY("Country", 962466),
        DANCE_AND_DJ("Dance & DJ", 962470),
        EN_FRANCAIS("En fran\u00e7ais", 962500),
        FOLK("Folk", 962472),
        INTERNATIONAL("International", 962476),
        JAZZ("Jazz", 962480),
        MISCELLANEOUS("Miscellaneous", 962484),
        NEW_AGE("New Age", 963050),
        OPERA_AND_VOCAL("Opera & Vocal", 963052),
        POP("Pop", 962486),
        R_AND_B("R&B", 963094),
        RAP_AND_HIPHOP("Rap & Hip-Hop", 962488),
        ROCK("Rock", 962490),
        SOUNDTRACKS("Soundtracks", 962498);

        private long id;
        private String description;

        private GENRES(final String description, final long id) {
            this.description = description;
            this.id = id;
        }

        public final long getId() {
            return this.id;
        }

        public final String getDescription() {
            return this.description;
        }
    }

    /**
     * {@inheritDoc}
     */
    public final BrowseNode getMP3Downloads() {
        // Returns null instead of a node, so callers must check the result before calling getId or
        // getDescription on it.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public final BrowseNode getMusic() {
        return MUSIC;
    }

    /**
     * {@inheritDoc}
     */
    public final BrowseNode[] getGenres() {
        // values builds a fresh array in declaration order on every call, so a caller that
        // modifies it does not affect later results.
        return GENRES.values();
    }

    public static BrowseNodes getInstance() {
        return INSTANCE;
    }
}
