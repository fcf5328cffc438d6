/*
 * Builds a catalogue of three items, each tagged with the music browse node, and serves it from a
 * local server that the program reaches through a system property. Selecting the charts on the
 * event thread installs the chart panel as the detail view; the test then polls its child entries
 * until all three titles appear and checks their order and that the panel is showing.
 */
package com.fenrerix.beatunes.charts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.amazon.BrowseNode;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.TestApplication;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import servers.amazon.AmazonServer;

/**
 * Choosing the charts shows the music chart, named after its browse node, and fills it with the top
 * sellers of the replacement server by sales rank. Needs a display (xvfb-run under CI).
 */
class ChartPanelTest {

    @Test
    void showingTheChartsFetchesTheTopSellersOfTheBrowseNode() throws Exception {
        final BeaTunes application = TestApplication.get();
        final BrowseNode music = application.getAmazon().getLocaleConfiguration().getBrowseNodes().getMusic();
        // A cover image bundled with the program, so loading the item images needs no outside
        // address.
        final String cover = BeaTunes.class.getResource("charts.png").toString();
        final StringBuilder catalogue = new StringBuilder("<Catalogue xmlns=\"" + AmazonServer.NAMESPACE + "\">");
        // Each row is an id, a title and a sales rank.
        final String[][] items = {{"B001", "Kind of Blue", "30"}, {"B002", "Blue Train", "10"}, {"B003", "Head Hunters", "20"}};
        for (final String[] item : items) {
            catalogue.append("<Item><ASIN>").append(item[0]).append("</ASIN><DetailPageURL>http://shop.example/").append(item[0])
                    .append("</DetailPageURL><SalesRank>").append(item[2]).append("</SalesRank><LargeImage><URL>").append(cover)
                    .append("</URL><Height Units=\"pixels\">32</Height><Width Units=\"pixels\">32</Width></LargeImage>")
                    .append("<ItemAttributes><Artist>Artist</Artist><Title>").append(item[1]).append("</Title></ItemAttributes>")
                    .append("<BrowseNodes><BrowseNode><BrowseNodeId>").append(music.getId()).append("</BrowseNodeId></BrowseNode></BrowseNodes></Item>");
        }
        catalogue.append("</Catalogue>");
        final AmazonServer server = new AmazonServer(0, new ByteArrayInputStream(catalogue.toString().getBytes(StandardCharsets.UTF_8)));
        server.start();
        System.setProperty("amazon.endpoint", "127.0.0.1:" + server.getPort());
        // Without a delay between requests the three items can be fetched well within the wait
        // below.
        application.getAmazon().setRequestDelay(0);
        try {
            // invokeAndWait returns only after the selection has run on the event thread, so the
            // detail view read next is already the chart.
            SwingUtilities.invokeAndWait(() -> application.getMainWindow().selectCharts());
            final ChartPanel chart = (ChartPanel) application.getMainWindow().getDetailView();
            assertEquals(music.getDescription(), chart.toString());

            final List<String> titles = new ArrayList<>();
            final long deadline = System.currentTimeMillis() + 30_000;
            // Each pass rebuilds the list from the ChartEntry children; the loop ends with three
            // titles or after 30 seconds, and on timeout the partial list fails the next
            // assertion.
            while (titles.size() < items.length && System.currentTimeMillis() < deadline) {
                Thread.sleep(250);
                titles.clear();
                for (final Component component : chart.getComponents()) {
                    if (component instanceof ChartEntry) titles.add(((ChartEntry) component).getTitle());
                }
            }
            // Ordered by sales rank, lowest first: 10 Blue Train, 20 Head Hunters, 30 Kind of
            // Blue.
            assertEquals(List.of("Blue Train", "Head Hunters", "Kind of Blue"), titles);
            assertTrue(chart.getComponent().isShowing());
        } finally {
            // Clearing the endpoint property and stopping the server keeps later tests off this
            // server.
            System.clearProperty("amazon.endpoint");
            server.stop();
        }
    }
}
