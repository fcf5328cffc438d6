/*
 * Builds a rotating supply of ads from Amazon product data related to albums the user listens to.
 * A background Fetcher picks up to twenty albums from the library by four song orderings and
 * searches each one. It looks up the similar products each search lists, skips products that match
 * an album already in the library, and turns the rest into Advertisement objects. Each new ad goes
 * into a map keyed by ASIN and onto a queue; nextAd drains the queue and refills it from the map
 * once it is empty, so known ads cycle. fetch keeps at most one fetch thread alive at a time.
 */
package com.fenrerix.beatunes;

import com.amazon.webservices.awseCommerceService.x20060215.ItemDocument;
import com.amazon.webservices.awseCommerceService.x20060215.ItemLookupResponseDocument;
import com.amazon.webservices.awseCommerceService.x20060215.ItemSearchResponseDocument;
import com.amazon.webservices.awseCommerceService.x20060215.ItemsDocument;
import com.amazon.webservices.awseCommerceService.x20060215.SimilarProductsDocument;
import com.amazon.webservices.awseCommerceService.x20060215.TracksDocument;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.Timer;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlException;

/**
 * Fetches advertisement items.
 */
public class AdFactory {

    private static final Logger logger = LogManager.getLogger(AdFactory.class);
    private BeaTunes beaTunes;
    /**
     * Every ad built so far, keyed by ASIN. It is a synchronized map because the fetch thread
     * writes it while callers of nextAd read it; it also lets the fetch skip ASINs already turned
     * into ads.
     */
    private Map<String, Advertisement> adsByAsin;
    /**
     * Ads waiting to be shown; the fetch thread offers each new ad and nextAd polls, so a
     * thread-safe queue is needed.
     */
    private BlockingQueue<Advertisement> adQueue;
    /**
     * The current fetch thread, or null before the first fetch; fetch checks it so a second thread
     * is not started while one is alive.
     */
    private Thread fetchThread;
    private Fetcher fetcher;

    public AdFactory(final BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
        this.adQueue = new LinkedBlockingQueue<Advertisement>();
        adsByAsin = Collections.synchronizedMap(new HashMap<String, Advertisement>());
        fetcher = new Fetcher();
    }

    /**
     * Schedules a single fetch of ads after an initial delay.
     */
    public void init() {
        // The ten-second period has no effect because repeats is turned off: the timer fires once,
        // fifteen seconds after start, and only starts the fetch thread.
        final Timer timer = new Timer(10 * 1000, new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
                fetch();
            }
        });
        timer.setInitialDelay(15000);
        timer.setRepeats(false);
        timer.start();
    }

    /**
     * Fetches new ad batches (if necessary).
     *
     * @return advertisement
     */
    public Advertisement nextAd() {
        // With fewer than five queued ads a fetch starts in the background; it completes later, so
        // this call does not wait for its results.
        if (adQueue.size() < 5) 
            fetch();
        // Locking the synchronized map keeps its values view stable while it is copied. Once the
        // queue has run dry every known ad is queued again, which is how ads repeat when no new
        // ones arrive.
        synchronized (adsByAsin) {
            if (adQueue.isEmpty() && adsByAsin.size() > 0)
                adQueue.addAll(adsByAsin.values());
        }
        // Returns null when nothing is queued, for example on early calls before any fetch has
        // completed.
        return adQueue.poll();
    }

    /**
     * Runs Fetcher in a prio=1 thread.
     */
    public synchronized void fetch() {
        // The method is synchronized so two callers cannot both see a dead thread and start two
        // fetchers; the new thread runs at minimum priority.
        if (fetchThread == null || !fetchThread.isAlive()) {
            fetchThread = new Thread(fetcher);
            fetchThread.setPriority(Thread.MIN_PRIORITY);
            fetchThread.start();
        }
    }

    private class Fetcher implements Runnable {


        public void run() {
            // Any IOException, including a wrapped XmlException, ends the whole pass over the
            // albums and is only logged; the next fetch starts over with a fresh album selection.
            try {
                loadAlbumAds();
            } catch (IOException e) {
                logger.error(e, e);
            }
        }

        private void loadAlbumAds() throws IOException {
            final List<Album.Key> relevantAlbums = getRelevantAlbums();
            for (final Album.Key relevantAlbumKey : relevantAlbums) {
                try {
                    // Pauses one second before each album, so the remote searches are spaced at
                    // least a second apart; an interrupt is only logged and the loop continues.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    logger.warn(e, e);
                }
                try {
                    // Collects ASINs of similar products not yet in adsByAsin; the set drops
                    // duplicates when several search results list the same product.
                    final Set<String> asins = new HashSet<String>();
                    final ItemSearchResponseDocument.ItemSearchResponse itemSearchResponse = beaTunes.getAmazon().getAlbum(relevantAlbumKey.getArtist(), relevantAlbumKey.getName());
                    for (final Iterator iterator = itemSearchResponse.getItemsList().iterator(); iterator.hasNext();) {
                        final ItemsDocument.Items items = (ItemsDocument.Items)iterator.next();
                        for (final ItemDocument.Item item : items.getItemList()) {
                            final SimilarProductsDocument.SimilarProducts similar = item.getSimilarProducts();
                            if (similar != null)
                                for (final SimilarProductsDocument.SimilarProducts.SimilarProduct product : similar.getSimilarProductList()) {
                                    final String asin = product.getASIN();
                                    if (!adsByAsin.containsKey(asin)) {
                                        asins.add(asin);
                                    }
                                }
                        }
                    }
                    // All new ASINs of one album go into a single lookup request, whose items
                    // carry the attributes and images used below.
                    final ItemLookupResponseDocument.ItemLookupResponse itemLookupResponse = beaTunes.getAmazon().itemLookup(asins.toArray(new String[0]));
                    for (final Iterator iterator = itemLookupResponse.getItemsList().iterator(); iterator.hasNext();) {
                        final ItemsDocument.Items items = (ItemsDocument.Items)iterator.next();
                        for (final ItemDocument.Item item : items.getItemList()) {
                            // Products the user already owns as an album are skipped. So are items
                            // without a large image, because getPreferredImageURL starts from the
                            // large image.
                            if (!matchesLibraryAlbum(item)) {
                                if (item != null && item.getLargeImage() != null) {
                                    final String title = item.getItemAttributes().getTitle();
                                    final String artist = item.getItemAttributes().getArtistList().size() > 0 ? item.getItemAttributes().getArtistArray(0) : null;
                                    final Advertisement ad = new Advertisement(beaTunes, item.getASIN(), getPreferredImageURL(item), title, artist, new URL(item.getDetailPageURL()));
                                    // Downloads and scales the image now, on the fetch thread, so
                                    // showing the ad later does not wait on the network.
                                    ad.init();
                                    // put returns the previous value, so only an ASIN seen for the
                                    // first time is queued; a repeat replaces the map entry
                                    // without queuing a duplicate.
                                    if (adsByAsin.put(item.getASIN(), ad) == null) {
                                        adQueue.offer(ad);
                                    }
                                }
                            }
                        }
                    }
                } catch (XmlException e) {
                    // wrap into an IOException
                    final IOException ioException = new IOException(e.toString());
                    // Carries over the original stack trace and cause so the log shows where the
                    // XML handling failed.
                    ioException.setStackTrace(e.getStackTrace());
                    ioException.initCause(e);
                    throw ioException;
                }
            }
        }

        /**
         * Picks the medium image when it is at least AD_WIDTH (300) pixels wide, otherwise the
         * large one. A medium width of 160 picks the large image; a width of 300 picks the medium
         * one, which then needs no scaling.
         */
        private static URL getPreferredImageURL(final ItemDocument.Item item) throws MalformedURLException {
            String url = item.getLargeImage().getURL();
            if (item.getMediumImage() != null && item.getMediumImage().getWidth().getBigDecimalValue().intValue() >= Advertisement.AD_WIDTH)
                url = item.getMediumImage().getURL();
            return new URL(url);
        }

        /**
         * An item matches when the library holds an album with the same title and artist, compared
         * ignoring case through Album.Key, and, if the item lists tracks, the same number of
         * songs. For example, a 12-song library album against an item with discs of 10 and 4
         * tracks gives 14, so it does not match and can become an ad.
         */
        private boolean matchesLibraryAlbum(final ItemDocument.Item item) {
            boolean matches = false;
            final String title = item.getItemAttributes().getTitle();
            final String artist = item.getItemAttributes().getArtistList().size() > 0 ? item.getItemAttributes().getArtistArray(0) : null;
            if (title != null && artist != null) {
                final Album.Key key = new Album.Key(title, artist);
                final Album album = beaTunes.getiTunesMusicLibrary().getAlbums().get(key);
                if (album != null) {
                    if (logger.isDebugEnabled())
                        logger.debug("Found album " + album);
                    matches = true;
                    final TracksDocument.Tracks tracks = item.getTracks();
                    if (tracks != null) {
                        int trackNum = 0;
                        for (final TracksDocument.Tracks.Disc disc : tracks.getDiscList()) {
                            trackNum += disc.getTrackList().size();
                        }
                        if (logger.isDebugEnabled())
                            logger.debug("Album has " + album.getSongs().size() + " songs, item has " + trackNum);
                        if (trackNum != album.getSongs().size())
                            matches = false;
                    }
                }
            }
            return matches;
        }

        /**
         * Unites the top five albums by recent play, play frequency, rating and recent addition,
         * giving at most twenty distinct keys. The list is shuffled so each fetch queries the
         * albums in a different order.
         */
        private List<Album.Key> getRelevantAlbums() {
            final ITunesMusicLibrary library = beaTunes.getiTunesMusicLibrary();
            final Collection<Song> songs = library.getSongs().values();
            final Set<Album.Key> albums = new HashSet<Album.Key>();
            albums.addAll(selectTopAlbums(songs, 5, new RecentlyPlayedComparator()));
            albums.addAll(selectTopAlbums(songs, 5, new AllTimeFavoritesComparator()));
            albums.addAll(selectTopAlbums(songs, 5, new RatingComparator()));
            albums.addAll(selectTopAlbums(songs, 5, new RecentlyAddedComparator()));
            final List<Album.Key> shuffledAlbums = new ArrayList<Album.Key>(albums);
            Collections.shuffle(shuffledAlbums);
            return shuffledAlbums;
        }


        /**
         * Sorts a copy of the songs and walks it until max distinct albums are found. Songs of one
         * album count once, and songs without artist or album are skipped because Album's
         * constructor trims both. Fewer than max keys come back when the songs run out.
         */
        private static Set<Album.Key> selectTopAlbums(final Collection<Song> songs, final int max, final Comparator<Song> comparator) {
            final Set<Album.Key> result = new HashSet<Album.Key>();
            final List<Song> sortedSongs = new ArrayList<Song>(songs);
            Collections.sort(sortedSongs, comparator);
            int i = 0;
            while (result.size() < max && i < sortedSongs.size()) {
                final Song song = sortedSongs.get(i);
                if (song.getArtist() != null && song.getAlbum() != null)
                    result.add(new Album(song).getKey());
                i++;
            }
            return result;
        }
    }
}
