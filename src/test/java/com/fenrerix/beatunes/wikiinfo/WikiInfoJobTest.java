/*
 * Starts local Wikidata and DBpedia servers, points the program at them through system properties
 * and starts the application through Views with song A's artist set. The test opens the wiki info
 * panel and checks that selecting A shows the artist's DBpedia comment. With the follow-player box
 * ticked, the panel must keep A's title while C is selected, switch to B once B plays, and show C
 * again once the box is cleared.
 */
package com.fenrerix.beatunes.wikiinfo;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.songtable.Views;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import servers.dbpedia.DBpediaServer;
import servers.wikidata.WikidataServer;

import static com.fenrerix.beatunes.songtable.Views.edt;
import static com.fenrerix.beatunes.songtable.Views.query;
import static com.fenrerix.beatunes.songtable.Views.waitFor;

/**
 * The album info panel of the running program shows the Wikipedia text of the selected song's
 * artist, found through Wikidata and DBpedia; it follows the selection or the player.
 */
class WikiInfoJobTest {

    private static WikidataServer wikidata;
    private static DBpediaServer dbpedia;
    private static WikiInfo wikiInfo;

    @BeforeAll
    static void start() throws Exception {
        // One entity labelled with the artist name, with an English sitelink whose title matches
        // the DBpedia resource below.
        wikidata = new WikidataServer(0, (JSONObject) JSONValue.parse("{\"entities\": {"
                + "\"Q1\": {\"labels\": {\"en\": {\"language\": \"en\", \"value\": \"Young Knives\"}},"
                + "  \"claims\": {\"P434\": [{\"mainsnak\": {\"datavalue\": {\"type\": \"string\", \"value\": \"8f5b2f6e-0000-4000-8000-000000000001\"}}}]},"
                + "  \"sitelinks\": {\"enwiki\": {\"site\": \"enwiki\", \"title\": \"Young Knives\", \"url\": \"https://en.wikipedia.org/wiki/Young_Knives\"}}}}}"));
        // One N-Triples line holding the English comment of that resource, whose sentence the test
        // looks for in the panel.
        dbpedia = new DBpediaServer(0, List.of(
                "<http://dbpedia.org/resource/Young_Knives> <http://www.w3.org/2000/01/rdf-schema#comment> \"(formed 1998) Young Knives are a band from Ashby.\"@en ."));
        // the program's Wikidata and DBpedia clients read their address when it starts
        System.setProperty("wikidata.url", wikidata.getURL());
        System.setProperty("dbpedia.url", dbpedia.getURL());
        Views.start();
        Views.set("A", Property.ARTIST_PROPERTY, "Young Knives");
        // Waits until the song table shows the new artist for A, so the panel has something to
        // look up.
        waitFor("A's artist in the song table", () -> "Young Knives".equals(
                Views.songAt(Views.table(), Views.row(Views.table(), "A")).getArtist()));
        wikiInfo = Views.application().getPluginManager().getImplementation(WikiInfo.class);
    }

    @AfterAll
    static void stop() {
        wikidata.stop();
        dbpedia.stop();
    }

    @Test
    void showsTheWikipediaTextOfTheSelectedSongsArtist() throws Exception {
        // The action toggles the panel, so it is used only when the panel is hidden.
        if (!query(() -> wikiInfo.getComponent().isShowing())) Views.action("wikiinfo.show.hide");
        waitFor("the album info", () -> wikiInfo.getComponent().isShowing());

        Views.select("A");
        waitFor("the artist's Wikipedia text", () -> Views.find(wikiInfo.getComponent(), JLabel.class,
                label -> String.valueOf(label.getText()).contains("Young Knives are a band from Ashby.")) != null);

        // following the player, the panel ignores the selection and shows the song that plays
        final JCheckBox followPlayer = query(() -> Views.find(wikiInfo.getComponent(), JCheckBox.class, box -> true));
        edt(() -> followPlayer.setSelected(true));
        Views.select("C");
        // The pause gives the panel time to react to selecting C, so the next check catches a
        // wrong switch instead of passing before it happens.
        Thread.sleep(1000);
        waitFor("A's title still", () -> title("A"));
        final PlayListPlayer player = Views.application().getPlayer();
        player.open(Views.stored("B"));
        player.play();
        try {
            waitFor("B's title", () -> title("B"));
        } finally {
            // The player is closed even if B's title never appears, so it doesn't keep playing
            // after the test.
            player.close();
        }
        edt(() -> followPlayer.setSelected(false));
        waitFor("C's title", () -> title("C"));
    }

    /**
     * A label whose text equals the song name exactly is taken as the panel showing that song.
     */
    private static boolean title(final String name) {
        return Views.find(wikiInfo.getComponent(), JLabel.class, label -> name.equals(label.getText())) != null;
    }
}
