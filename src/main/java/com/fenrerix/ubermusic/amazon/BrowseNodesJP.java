/*
 * Supplies the Japanese storefront's fixed category nodes through the BrowseNodes interface: a
 * singleton, a music node and 21 genres in a private enum whose constants are numbered GENRE0 to
 * GENRE20. Each genre has a Japanese description and an id, and its fallback URI is null because
 * every constant uses the two-argument constructor.
 */
package com.fenrerix.ubermusic.amazon;

import java.net.URI;
import java.net.URISyntaxException;

public final class BrowseNodesJP implements BrowseNodes {

    /**
     * Created before MUSIC during class initialisation; the private constructor is empty, so the
     * ordering does not matter.
     */
    private static final BrowseNodes INSTANCE = new BrowseNodesJP();

    private static final BrowseNode MUSIC = new BrowseNodeImpl("ミュージック", 2129039051L);

    private BrowseNodesJP() {

    }

    @Override
    public BrowseNode getMusic() {
        return MUSIC;
    }

    @Override
    public BrowseNode[] getGenres() {
         // values() returns a fresh array in declaration order. The numeric suffix matches the
         // ordinal, so GENRE0 is at index 0 and GENRE20 at index 20.
         return GENRES.values();
    }

    public static BrowseNodes getInstance() {
        return INSTANCE;
    }

    private enum GENRES implements BrowseNode {
        GENRE0("J-POP", 2377938051L),
        GENRE1("アジアンポップ", 2541999051L),
        GENRE2("ポップス", 2378058051L),
        GENRE3("ロック", 2377947051L),
        GENRE4("ハードロック・ヘヴィメタル", 2377953051L),
        GENRE5("ブルース・カントリー", 2377956051L),
        GENRE6("フォーク", 2378221051L),
        GENRE7("ソウル・R&B", 2377959051L),
        GENRE8("ヒップホップ", 2377962051L),
        GENRE9("ダンス・エレクトロニカ", 2377963051L),
        GENRE10("ジャズ・フュージョン", 2377971051L),
        GENRE11("クラシック", 2377977051L),
        GENRE12("レゲエ", 2377987051L),
        GENRE13("ワールド", 2377992051L),
        GENRE14("ニューエイジ・イージーリスニング", 2378004051L),
        GENRE15("サウンドトラック", 2378005051L),
        GENRE16("アニメ・ゲーム", 2378011051L),
        GENRE17("キッズ・ファミリー", 2378014051L),
        GENRE18("演歌・歌謡曲・軍歌", 2378022051L),
        GENRE19("日本の伝統音楽・芸能", 2378026051L),
        GENRE20("バラエティ・効果音", 2378033051L);

        private final long id;
        private final String description;
        private final URI fallbackURI;

        GENRES(String description, long id) {
            // Passes null on, so the fallback URI stays null and no parsing is attempted.
            this(description, id, null);
        }

        GENRES(String description, long id, String fallbackURI) {
            this.description = description;
            this.id = id;
            try {
                if (fallbackURI != null) this.fallbackURI = new URI(fallbackURI);
                else this.fallbackURI = null;
            } catch (URISyntaxException e) {
                // Reached only for a malformed non-null string, which no JP constant supplies.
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
