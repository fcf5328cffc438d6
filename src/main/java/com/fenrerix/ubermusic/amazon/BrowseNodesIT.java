/*
 * Supplies the Italian storefront's fixed category nodes through the BrowseNodes interface: a
 * singleton from getInstance, a music node, a new-releases node and 23 genres in a private enum.
 * Each genre uses the two-argument constructor, so each one carries a description and an id, and
 * its fallback URI is null.
 */
package com.fenrerix.ubermusic.amazon;

import java.net.URI;
import java.net.URISyntaxException;

public final class BrowseNodesIT implements BrowseNodes {

    /**
     * Created ahead of MUSIC and NEW_RELEASES during static initialisation; this is fine only
     * because the constructor reads neither field.
     */
    private static final BrowseNodes INSTANCE = new BrowseNodesIT();

    private static final BrowseNode MUSIC = new BrowseNodeImpl("Musica", 1748204031L);
    /**
     * Has the same description, "Musica", as MUSIC, so only the id tells the music node from the
     * new-releases node.
     */
    private static final BrowseNode NEW_RELEASES = new BrowseNodeImpl("Musica", 1774408031L);

    private BrowseNodesIT() {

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
         // Order follows declaration, not id. For example, MISCELLANEA (id ending 713031) is
         // returned before MUSICA_CLASSICA (703031). The array is new on each call.
         return GENRES.values();
    }

    public static BrowseNodes getInstance() {
        return INSTANCE;
    }

    private enum GENRES implements BrowseNode {
        BLUES("Blues", 1786699031L),
        COLONNE_SONORE("Colonne sonore", 1786720031L),
        COUNTRY("Country", 1786704031L),
        DANCE_ED_ELETTRONICA("Dance ed Elettronica", 1786705031L),
        EASY_LISTENING("Easy Listening", 1786706031L),
        FOLK("Folk", 1786707031L),
        HARD_ROCK_E_METAL("Hard Rock e Metal", 1786708031L),
        HIP_HOP_E_RAP("Hip-Hop e Rap", 1786709031L),
        INDIE_E_ALTERNATIVA("Indie e Alternativa", 1786710031L),
        JAZZ("Jazz", 1786711031L),
        MISCELLANEA("Miscellanea", 1786713031L),
        MUSICA_CLASSICA("Musica classica", 1786703031L),
        MUSICA_ETNICA_WORLD("Musica etnica (World)", 1786721031L),
        MUSICA_LATINA("Musica latina", 1786712031L),
        MUSICA_PER_BAMBINI("Musica per bambini", 1786700031L),
        MUSICA_RELIGIOSA_E_GOSPEL("Musica religiosa e Gospel", 1786701031L),
        MUSICAL_E_CABARET("Musical e Cabaret", 1786714031L),
        NEW_AGE("New Age", 1786715031L),
        POP("Pop", 1786716031L),
        RANDB_E_SOUL("R&B e Soul", 1786717031L),
        REGGAE("Reggae", 1786718031L),
        ROCK("Rock", 1786719031L),
        ROCK_CLASSICO("Rock classico", 1786702031L);

        private final long id;
        private final String description;
        private final URI fallbackURI;

        GENRES(String description, long id) {
            // Delegates with null, so the three-argument constructor skips URI parsing and stores
            // null.
            this(description, id, null);
        }

        GENRES(String description, long id, String fallbackURI) {
            this.description = description;
            this.id = id;
            try {
                if (fallbackURI != null) this.fallbackURI = new URI(fallbackURI);
                else this.fallbackURI = null;
            } catch (URISyntaxException e) {
                // Cannot be reached with the current constants, because none of them passes a URI
                // string to parse.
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
