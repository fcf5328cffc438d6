/*
 * Supplies the UK storefront's fixed category nodes through the BrowseNodes interface: a singleton
 * from getInstance, a music node and 22 genres in a private enum. Each genre holds a description,
 * an id and a fallback URI parsed when the enum is initialised. All state is final and static, so
 * each call returns the same objects.
 */
package com.fenrerix.ubermusic.amazon;

import java.net.URI;
import java.net.URISyntaxException;

public final class BrowseNodesUK implements BrowseNodes {

    /**
     * Initialised before MUSIC in textual order; this works because the empty constructor reads no
     * static field.
     */
    private static final BrowseNodes INSTANCE = new BrowseNodesUK();

    private static final BrowseNode MUSIC = new BrowseNodeImpl("Music", 118610031L, "https://amzn.to/2N7RAs9");

    private BrowseNodesUK() {

    }

    @Override
    public BrowseNode getMusic() {
        return MUSIC;
    }

    @Override
    public BrowseNode[] getGenres() {
         // values() gives a new array on each call, ordered by declaration, so callers can reorder
         // it freely.
         return GENRES.values();
    }

    public static BrowseNodes getInstance() {
        return INSTANCE;
    }

    private enum GENRES implements BrowseNode {
        BLUES("Blues", 118634031L, "https://amzn.to/2XCcRhW"),
        BROADWAY_AND_VOCALISTS("Broadway & Vocalists", 118635031L, "https://amzn.to/2XCcWCg"),
        CHILDRENS_MUSIC("Children's Music", 118636031L, "https://amzn.to/2X8P0Hf"),
        CHRISTIAN_AND_GOSPEL("Christian & Gospel", 118637031L, "https://amzn.to/2NbwzNe"),
        CLASSIC_ROCK("Classic Rock", 118638031L, "https://amzn.to/2IEnhFh"),
        CLASSICAL("Classical", 118639031L, "https://amzn.to/2Fu9uPs"),
        COUNTRY("Country", 118640031L, "https://amzn.to/2J1mHk3"),
        DANCE_AND_ELECTRONIC("Dance & Electronic", 118641031L, "https://amzn.to/2Xvtdsv"),
        FOLK("Folk", 118642031L, "https://amzn.to/2FtSpFz"),
        HARD_ROCK_AND_METAL("Hard Rock & Metal", 118643031L, "https://amzn.to/2ZFSIEQ"),
        /**
         * INDIE_AND_ALTERNATIVE has a lower id than BLUES but is declared later, so it appears
         * later in getGenres, because ordering never follows id.
         */
        INDIE_AND_ALTERNATIVE("Indie & Alternative", 118633031L, "https://amzn.to/2IDGzKR"),
        JAZZ("Jazz", 118645031L, "https://amzn.to/2X3bTeN"),
        LATIN_MUSIC("Latin Music", 118646031L, "https://amzn.to/2J1Oj8x"),
        NEW_AGE("New Age", 118647031L, "https://amzn.to/2RCvJrC"),
        OPERA_AND_VOCAL("Opera & Vocal", 118648031L, "https://amzn.to/2FqOAkA"),
        POP("Pop", 118649031L, "https://amzn.to/2Fsdnok"),
        RANDB("R&B", 118650031L, "https://amzn.to/2ZF1nHJ"),
        RAP_AND_HIP_HOP("Rap & Hip-Hop", 118651031L, "https://amzn.to/2ICnY1Y"),
        REGGAE("Reggae", 246404031L, "https://amzn.to/2X1m83B"),
        ROCK("Rock", 118652031L, "https://amzn.to/2FqOE3O"),
        SOUNDTRACKS("Soundtracks", 118653031L, "https://amzn.to/2NaHuH1"),
        WORLD("World", 118644031L, "https://amzn.to/2Fuy0A3");

        private final long id;
        private final String description;
        private final URI fallbackURI;

        GENRES(String description, long id, String fallbackURI) {
            this.description = description;
            this.id = id;
            try {
                // The null branch is never taken here, because each UK constant supplies a string.
                if (fallbackURI != null) this.fallbackURI = new URI(fallbackURI);
                else this.fallbackURI = null;
            } catch (URISyntaxException e) {
                // A malformed string makes GENRES fail to initialise, so the first getGenres call
                // throws ExceptionInInitializerError.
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
