/*
 * Supplies the German storefront's fixed category nodes through the BrowseNodes interface: one
 * shared instance, a music node, a new-releases node and 22 genres held in a private enum. Callers
 * get the singleton from getInstance and then call getMusic, getNewReleaseNode or getGenres. All
 * nodes are built during class initialisation and have only final fields, so every call returns
 * the same node objects. Each genre pairs a display description, a numeric id and a fallback URI
 * parsed from a string.
 */
package com.fenrerix.ubermusic.amazon;

import java.net.URI;
import java.net.URISyntaxException;

public final class BrowseNodesDE implements BrowseNodes {

    /**
     * Initialised before MUSIC and NEW_RELEASES because it comes first in the text; this works
     * only because the constructor reads neither field, and the getters read them at call time,
     * after class initialisation has finished.
     */
    private static final BrowseNodes INSTANCE = new BrowseNodesDE();

    private static final BrowseNode MUSIC = new BrowseNodeImpl("Musik", 180529031L, "https://amzn.to/2XCc4O0");
    /**
     * Uses the same description, "Musik", as MUSIC, so callers must tell the two nodes apart by
     * id, not by name.
     */
    private static final BrowseNode NEW_RELEASES = new BrowseNodeImpl("Musik", 255882L, "https://amzn.to/2J7zXnj");

    private BrowseNodesDE() {

    }

    @Override
    public BrowseNode getMusic() {
        return MUSIC;
    }

    @Override
    public BrowseNode getNewReleaseNode() {
        return NEW_RELEASES;
    }

    @Override
    public BrowseNode[] getGenres() {
         // values() builds a new array on each call, in declaration order, so a caller that sorts
         // or overwrites the returned array does not affect later calls.
         return GENRES.values();
    }

    public static BrowseNodes getInstance() {
        return INSTANCE;
    }

    private enum GENRES implements BrowseNode {
        ALTERNATIVE_AND_INDIE("Alternative & Indie", 180643031L, "https://amzn.to/2FtpJfZ"),
        BLUES("Blues", 180530031L, "https://amzn.to/2FsJPXw"),
        CLASSIC_ROCK("Classic Rock", 180548031L, "https://amzn.to/2RyrfC5"),
        COUNTRY("Country", 180599031L, "https://amzn.to/2IDhAau"),
        DANCE_AND_ELECTRONIC("Dance & Electronic", 180607031L, "https://amzn.to/2X4b7y8"),
        DIVERSES("Diverses", 180672031L, "https://amzn.to/2J7gyT9"),
        EASY_LISTENING("Easy Listening", 180620031L, "https://amzn.to/2ZLxiGf"),
        FOLK("Folk", 180621031L, "https://amzn.to/2IFFwKI"),
        HARDROCK_AND_METAL("Hardrock & Metal", 180627031L, "https://amzn.to/2X4bN6E"),
        HIP_HOP_AND_RAP("Hip-Hop & Rap", 180635031L, "https://amzn.to/2RvAp2g"),
        JAZZ("Jazz", 180654031L, "https://amzn.to/2Fx3wh4"),
        KINDERMUSIK("Kindermusik", 180542031L, "https://amzn.to/2ICTVqI"),
        KLASSIK("Klassik", 180557031L, "https://amzn.to/2IBRjcJ"),
        LATIN_POP("Latin Pop", 180671031L, "https://amzn.to/2RvBrLG"),
        NEW_AGE_AND_MEDITATION("New Age & Meditation", 180679031L, "https://amzn.to/2Fse68M"),
        POP("Pop", 180680031L, "https://amzn.to/2J7zeT7"),
        RANDB_AND_SOUL("R&B & Soul", 180690031L, "https://amzn.to/2RtZ8Ec"),
        REGGAE("Reggae", 180723031L, "https://amzn.to/2X8O2e5"),
        ROCK("Rock", 180696031L, "https://amzn.to/2IF1RIf"),
        SCHLAGER_AND_VOLKSMUSIK("Schlager & Volksmusik", 213656031L, "https://amzn.to/2IDQRLa"),
        SOUNDTRACKS("Soundtracks", 180708031L, "https://amzn.to/2WZ0KvE"),
        WELTMUSIK("Weltmusik", 180712031L, "https://amzn.to/2RwkAbD");

        private final long id;
        private final String description;
        private final URI fallbackURI;

        GENRES(String description, long id, String fallbackURI) {
            this.description = description;
            this.id = id;
            try {
                // A null string would yield a null fallback URI, but every DE constant passes a
                // non-null string.
                if (fallbackURI != null) this.fallbackURI = new URI(fallbackURI);
                else this.fallbackURI = null;
            } catch (URISyntaxException e) {
                // A malformed string aborts enum initialisation, so the first getGenres call fails
                // with ExceptionInInitializerError instead of returning a partial list.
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

    };
}
