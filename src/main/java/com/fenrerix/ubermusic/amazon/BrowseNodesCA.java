/*
 * Fixed singleton table of browse node ids: one music root node plus an enum of genre nodes, each
 * carrying a description and an id. getGenres hands out the enum constants, and the getBrowseNodes
 * default inherited from BrowseNodes puts the root in front of them.
 */
package com.fenrerix.ubermusic.amazon;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Directory of browse node IDs for Canada.
 */
public final class BrowseNodesCA implements BrowseNodes {

    private static final BrowseNodes INSTANCE = new BrowseNodesCA();
    /**
     * Root node, created without a fallback URI, so its getFallbackURI returns null.
     */
    private static final BrowseNode MUSIC = new BrowseNodeImpl("Music", 962454l);

    /**
     * Genre nodes as enum constants, so each exists exactly once, and their declaration order is
     * the order getGenres returns.
     */
    private enum GENRES implements BrowseNode {

        ALTERNATIVE_ROCK("Alternative Rock", 962456l),
        BLUES("Blues", 962460l),
        BROADWAY_AND_VOCALISTS("Broadway & Vocalists", 963212l),
        CANADIAN_MUSIC("Canadian Music", 13779501l),
        CHILDRENS_MUSIC("Children's Music", 962462l),
        CHRISTIAN_AND_GOSPEL("Christian & Gospel", 962828l),
        CLASSICAL("Classical", 962464l),
        COUNTRY("Country", 962466l),
        DANCE_AND_DJ("Dance & DJ", 962470l),
        EN_FRANCAIS("En français", 962500l),
        FOLK("Folk", 962472l),
        INTERNATIONAL("International", 962476l),
        JAZZ("Jazz", 962480l),
        MISCELLANEOUS("Miscellaneous", 962484l),
        NEW_AGE("New Age", 963050l),
        OPERA_AND_VOCAL("Opera & Vocal", 963052l),
        POP("Pop", 962486l),
        R_AND_B("R&B", 963094l),
        RAP_AND_HIPHOP("Rap & Hip-Hop", 962488L),
        ROCK("Rock", 962490l),
        SOUNDTRACKS("Soundtracks", 962498l);

        private final long id;
        private final String description;
        private final URI fallbackURI;

        GENRES(String description, long id) {
            this(description, id, null);
        }

        /**
         * Same URI handling as BrowseNodeImpl: null means no fallback, and a bad string would fail
         * class initialization with a RuntimeException. None of the constants here pass a
         * fallback, so every genre node reports null.
         */
        GENRES(String description, long id, String fallbackURI) {
            this.description = description;
            this.id = id;
            try {
                if (fallbackURI != null)
                    this.fallbackURI = new URI(fallbackURI);
                else
                    this.fallbackURI = null;
            } catch (URISyntaxException e) {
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

    /**
     * Private so INSTANCE stays the only instance.
     */
    private BrowseNodesCA() {}

    @Override
    public BrowseNode getMusic() {
        return MUSIC;
    }

    @Override
    public BrowseNode[] getGenres() {
        // An enum's values() returns a fresh array on each call, so callers may change it without
        // affecting later results.
        return GENRES.values();
    }

    public static BrowseNodes getInstance() {
        return INSTANCE;
    }

}
