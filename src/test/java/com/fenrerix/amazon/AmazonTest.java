/*
 * Tests the shop client against a local server that serves an in-memory XML catalogue. startServer
 * must fill the catalogue, start the server and set the endpoint property before it creates the
 * client. The tests cover chart paging by sales rank, album, similar-item and new-release lookups,
 * keyword search and batched item lookup. All tests share one server and one client.
 */
package com.fenrerix.amazon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.amazon.webservices.awseCommerceService.ItemDocument.Item;
import com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.ItemLookupResponse;
import com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse;
import com.amazon.webservices.awseCommerceService.ItemsDocument.Items;
import com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import servers.amazon.AmazonServer;

/**
 * The Amazon client against the replacement server: what the charts and the context shop ask,
 * parsed through the shipped schema's type system.
 */
class AmazonTest {

    private static AmazonServer server;
    private static Amazon amazon;
    private static BrowseNode music;

    @BeforeAll
    static void startServer() throws Exception {
        final StringBuilder catalogue = new StringBuilder("<Catalogue xmlns=\"" + AmazonServer.NAMESPACE + "\">");
        // music must be set before any item() call, because item() writes its id into each item's
        // browse node.
        music = LocaleConfiguration.getInstance(null).getBrowseNodes().getMusic();
        catalogue.append("<BrowseNode><BrowseNodeId>").append(music.getId()).append("</BrowseNodeId><Name>Music</Name></BrowseNode>");
        catalogue.append(item("B001", "Kind of Blue", "Miles Davis", 30, "1959-08-17", "B002"));
        catalogue.append(item("B002", "Blue Train", "John Coltrane", 10, "1958-01-01", "B001"));
        catalogue.append(item("B003", "Head Hunters", "Herbie Hancock", 20, "1973-10-13", null));
        // 23 items, C010..C032, with sales ranks 110..132, all behind the three named albums
        // (ranks 10, 20, 30), giving 26 items in all.
        for (int i = 10; i < 33; i++) catalogue.append(item("C0" + i, "Album " + i, "Artist " + i, 100 + i, "2000-01-01", null));
        catalogue.append("</Catalogue>");
        // The endpoint is built from getPort after start, so it points at whatever port the server
        // received for port 0.
        server = new AmazonServer(0, new ByteArrayInputStream(catalogue.toString().getBytes(StandardCharsets.UTF_8)));
        server.start();
        // The property is set before the client is created.
        System.setProperty("amazon.endpoint", "127.0.0.1:" + server.getPort());
        amazon = new Amazon();
        // A delay of zero keeps the tests from waiting between requests.
        amazon.setRequestDelay(0);
    }

    @AfterAll
    static void stopServer() {
        // Clearing the property keeps later tests from reaching a stopped server.
        System.clearProperty("amazon.endpoint");
        server.stop();
    }

    private static String item(final String asin, final String title, final String artist, final int salesRank,
                               final String releaseDate, final String similarAsin) {
        // Without similarAsin the item has no SimilarProducts. Every item is filed under the music
        // browse node, so every item appears in the charts.
        return "<Item><ASIN>" + asin + "</ASIN><DetailPageURL>http://shop.example/" + asin + "</DetailPageURL>"
                + "<SalesRank>" + salesRank + "</SalesRank>"
                + "<ItemAttributes><Artist>" + artist + "</Artist><ReleaseDate>" + releaseDate + "</ReleaseDate>"
                + "<Title>" + title + "</Title></ItemAttributes>"
                + (similarAsin == null ? "" : "<SimilarProducts><SimilarProduct><ASIN>" + similarAsin + "</ASIN></SimilarProduct></SimilarProducts>")
                + "<BrowseNodes><BrowseNode><BrowseNodeId>" + music.getId() + "</BrowseNodeId></BrowseNode></BrowseNodes></Item>";
    }

    /**
     * Flattens titles across all Items blocks in response order, so paging and batching show up as
     * one sequence.
     */
    private static List<String> titles(final List<Items> itemsList) {
        final List<String> titles = new ArrayList<>();
        for (final Items items : itemsList) {
            for (final Item item : items.getItemList()) titles.add(item.getItemAttributes().getTitle());
        }
        return titles;
    }

    @Test
    void chartsGetTheTopSellersOfABrowseNodeBySalesRank() throws Exception {
        final ItemSearchResponse firstPage = amazon.itemSearchTopSellers(music, 1);
        // Ascending sales rank puts 10, 20 and 30 first, then Album 10..16, which fills a page of
        // ten.
        assertEquals(List.of("Blue Train", "Head Hunters", "Kind of Blue", "Album 10", "Album 11", "Album 12",
                "Album 13", "Album 14", "Album 15", "Album 16"), titles(firstPage.getItemsList()));
        assertEquals(26, firstPage.getItemsList().get(0).getTotalResults().intValue());
        // Index 2 on the first page is the rank-30 album, so its first artist is the one built
        // with B001.
        assertEquals("Miles Davis", firstPage.getItemsList().get(0).getItemList().get(2).getItemAttributes().getArtistList().get(0));
        // Page 3 starts at position 20. Album n sits at position n-7, so the page holds Album
        // 27..32, the last six of 26.
        assertEquals(List.of("Album 27", "Album 28", "Album 29", "Album 30", "Album 31", "Album 32"),
                titles(amazon.itemSearchTopSellers(music, 3).getItemsList()));
    }

    @Test
    void contextShopFindsTheAlbumItsSimilarProductsAndNewReleases() throws Exception {
        final ItemSearchResponse album = amazon.getMusicAlbum("miles davis", "kind of blue");
        assertEquals(List.of("Kind of Blue"), titles(album.getItemsList()));
        // B001 names B002 as its similar product, so exactly that one title comes back.
        assertEquals(List.of("Blue Train"), titles(amazon.similarItemLookup(album).getItemsList()));
        final List<String> newReleases = new ArrayList<>();
        for (final NewReleases.NewRelease release : amazon.browseNodeLookup(music).getBrowseNodesList().get(0)
                .getBrowseNodeList().get(0).getNewReleases().getNewReleaseList()) {
            newReleases.add(release.getASIN());
        }
        // All C items share the newest release date, and C010 is expected first among them.
        assertEquals("C010", newReleases.get(0));
        // The keywords match the artist and the title of B003 only.
        assertEquals(List.of("Head Hunters"), titles(amazon.itemSearch("hancock head").getItemsList()));
    }

    @Test
    void itemLookupOfMoreThanTenAsinsIsMergedFromBatchesInOrder() throws Exception {
        final String[] asins = new String[23];
        for (int i = 0; i < asins.length; i++) asins[i] = "C0" + (10 + i);
        final ItemLookupResponse response = amazon.itemLookup(asins);
        // 23 ASINs give three Items blocks, consistent with batches of at most ten (10+10+3).
        assertEquals(3, response.getItemsList().size());
        final List<String> titles = titles(response.getItemsList());
        assertEquals(23, titles.size());
        // Batches are merged in request order, so the first and last titles follow the ASIN array.
        assertEquals("Album 10", titles.get(0));
        assertEquals("Album 32", titles.get(22));
    }
}
