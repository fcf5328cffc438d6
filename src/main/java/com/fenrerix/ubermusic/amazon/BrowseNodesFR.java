/*
 * Supplies the French storefront's fixed category nodes through the BrowseNodes interface: a
 * singleton, a music node and 24 genres in a private enum, each with a description, an id and a
 * fallback URI. Callers call getInstance once and then getMusic or getGenres. All nodes are
 * created during class initialisation and never change afterwards, so repeated calls return the
 * same objects.
 */
package com.fenrerix.ubermusic.amazon;

import java.net.URI;
import java.net.URISyntaxException;

public final class BrowseNodesFR implements BrowseNodes {

    /**
     * Initialised before MUSIC in textual order; the empty private constructor reads no static
     * field, so the ordering has no effect today.
     */
    private static final BrowseNodes INSTANCE = new BrowseNodesFR();

    private static final BrowseNode MUSIC = new BrowseNodeImpl("Musique", 211866031L, "https://amzn.to/2FqOGbW");

    private BrowseNodesFR() {

    }

    @Override
    public BrowseNode getMusic() {
        return MUSIC;
    }

    @Override
    public BrowseNode[] getGenres() {
         // values() returns a new array on each call, ordered by declaration, so callers may sort
         // or modify it without changing what later calls return.
         return GENRES.values();
    }

    public static BrowseNodes getInstance() {
        return INSTANCE;
    }

    private enum GENRES implements BrowseNode {
        BANDES_ORIGINALES("Bandes originales", 211936031L, "https://amzn.to/2Rwgxfs"),
        BLUES("Blues", 211937031L, "https://amzn.to/2J9ja3g"),
        CLASSIC_ROCK("Classic Rock", 211938031L, "https://amzn.to/2XtmkIi"),
        COMEDIES_MUSICALES_ET_MUSIC_HALL("Comédies musicales et music hall", 211939031L, "https://amzn.to/2ICFlzE"),
        COUNTRY("Country", 211940031L, "https://amzn.to/2Ru7uvE"),
        DIVERS("Divers", 211941031L, "https://amzn.to/2Xs0MM5"),
        EASY_LISTENING("Easy Listening", 211942031L, "https://amzn.to/2Fx6dPI"),
        ELECTRO("Electro", 211943031L, "https://amzn.to/2IDqswO"),
        FOLK("Folk", 211944031L, "https://amzn.to/2N98RBd"),
        GOSPEL_ET_MUSIQUE_SPIRITUELLE("Gospel et musique spirituelle", 211945031L, "https://amzn.to/2RxOkVO"),
        HARD_ROCK___METAL("Hard Rock - Metal", 211946031L, "https://amzn.to/2J2N0X3"),
        INDE_AND_ALTERNATIF("Indé & Alternatif", 211947031L, "https://amzn.to/2N6S81z"),
        JAZZ("Jazz", 211948031L, "https://amzn.to/2ZGLekV"),
        MUSIQUE_CLASSIQUE("Musique classique", 211949031L, "https://amzn.to/2XpMf3u"),
        MUSIQUE_LATINE("Musique latine", 211950031L, "https://amzn.to/2N99v1B"),
        MUSIQUE_POUR_ENFANTS("Musique pour enfants", 211951031L, "https://amzn.to/2Fr4Guk"),
        MUSIQUES_DU_MONDE("Musiques du monde", 211952031L, "https://amzn.to/2J2opBv"),
        POP("Pop", 211953031L, "https://amzn.to/2FttnGH"),
        RAP_AND_HIP_HOP("Rap & Hip-Hop", 211954031L, "https://amzn.to/2X0bMAI"),
        /**
         * REGGAE's id falls outside the run of neighbouring ids, which shows that getGenres
         * ordering comes from declaration position, not from id.
         */
        REGGAE("Reggae", 246598031L, "https://amzn.to/2IDcPOg"),
        RELAXATION___NEW_AGE("Relaxation - New Age", 211955031L, "https://amzn.to/2NauVvn"),
        ROCK("Rock", 211956031L, "https://amzn.to/2WZu59k"),
        SOUL_RANDB("Soul - R&B", 211957031L, "https://amzn.to/2FuHSKf"),
        VARIETE_FRANCAISE("Variété Française", 211958031L, "https://amzn.to/2Xyjlhz");

        private final long id;
        private final String description;
        private final URI fallbackURI;

        GENRES(String description, long id) {
            // Delegates with null, which leaves fallbackURI null. Every FR constant passes three
            // arguments, so each FR genre has a non-null fallback URI.
            this(description, id, null);
        }

        GENRES(String description, long id, String fallbackURI) {
            this.description = description;
            this.id = id;
            try {
                if (fallbackURI != null) this.fallbackURI = new URI(fallbackURI);
                else this.fallbackURI = null;
            } catch (URISyntaxException e) {
                // Wrapping the checked exception lets a malformed string fail enum initialisation,
                // so the first getGenres call throws ExceptionInInitializerError.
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
