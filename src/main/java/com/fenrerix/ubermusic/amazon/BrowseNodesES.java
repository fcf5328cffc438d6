/*
 * Supplies the Spanish storefront's fixed category nodes through the BrowseNodes interface: a
 * singleton from getInstance, a music node, a new-releases node and 23 genres in a private enum.
 * Every genre is built with the two-argument constructor, so getFallbackURI returns null for each
 * one, and callers must handle that case.
 */
package com.fenrerix.ubermusic.amazon;

import java.net.URI;
import java.net.URISyntaxException;

public final class BrowseNodesES implements BrowseNodes {

    /**
     * Created before MUSIC and NEW_RELEASES in static initialisation order; this is harmless only
     * while the private constructor reads no static field.
     */
    private static final BrowseNodes INSTANCE = new BrowseNodesES();

    private static final BrowseNode MUSIC = new BrowseNodeImpl("Música", 1748201031L);
    /**
     * Shares the description "Música" with MUSIC and differs only by id, so the id is what
     * distinguishes the two.
     */
    private static final BrowseNode NEW_RELEASES = new BrowseNodeImpl("Música", 1774421031L);

    private BrowseNodesES() {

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
         // values() returns a fresh array in declaration order, for example BANDAS_SONORAS first
         // and ROCK_CLASICO last, so changing the result does not alter the enum.
         return GENRES.values();
    }

    public static BrowseNodes getInstance() {
        return INSTANCE;
    }

    private enum GENRES implements BrowseNode {
        BANDAS_SONORAS("Bandas sonoras", 1806791031L),
        BLUES("Blues", 1806792031L),
        COUNTRY("Country", 1806793031L),
        DANCE_Y_ELECTRONICA("Dance y electrónica", 1806794031L),
        GOSPEL_Y_ESPIRITUAL("Gospel y espiritual", 1806795031L),
        HARD_ROCK_Y_METAL("Hard rock y metal", 1806796031L),
        INDIE_Y_ALTERNATIVA("Indie y alternativa", 1806797031L),
        INFANTIL("Infantil", 1806798031L),
        JAZZ("Jazz", 1806799031L),
        MISCELANEA("Miscelánea", 1806800031L),
        MUSICA_CLASICA( "Música clásica", 1806801031L),
        MUSICAS_DEL_MUNDO("Músicas del mundo", 1806802031L),
        MUSICA_FOLK("Música folk", 1806803031L),
        MUSICA_LATINA("Música latina", 1806804031L),
        MUSICA_LIGERA("Música ligera", 1806805031L),
        MUSICALES_Y_CABARET("Musicales y cabaret", 1806806031L),
        NEW_AGE_Y_MEDITACION("New age y meditación", 1806807031L),
        POP("Pop", 1806808031L),
        RANDB_Y_SOUL("R&B y soul", 1806809031L),
        RAP_Y_HIP_HOP("Rap y hip-hop", 1806810031L),
        REGGAE("Reggae", 1806811031L),
        ROCK("Rock", 1806812031L),
        ROCK_CLASICO("Rock clásico", 1806813031L);

        private final long id;
        private final String description;
        private final URI fallbackURI;

        GENRES(String description, long id) {
            // Passes a null string, which the three-argument constructor turns into a null
            // fallbackURI without trying to parse it.
            this(description, id, null);
        }

        GENRES(String description, long id, String fallbackURI) {
            this.description = description;
            this.id = id;
            try {
                if (fallbackURI != null) this.fallbackURI = new URI(fallbackURI);
                else this.fallbackURI = null;
            } catch (URISyntaxException e) {
                // Reached only for a non-null malformed string; no ES constant passes a string, so
                // no parsing happens here.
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
