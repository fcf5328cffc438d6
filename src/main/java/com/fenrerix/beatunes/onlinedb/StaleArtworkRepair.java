package com.fenrerix.beatunes.onlinedb;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.StandardAudioArtwork;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.messages.MessagePanel;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.app.ShutdownVetoException;
import com.fenrerix.core.cache.HttpStatusIOException;
import com.fenrerix.ubermusic.coverartarchive.CoverartArchive;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Removes artwork URLs that no longer exist from the songs of the library and remembers them
 * across sessions, so they are not used again.
 */
public class StaleArtworkRepair implements ApplicationComponent<BeaTunes> {

    private static final Logger log = LoggerFactory.getLogger(StaleArtworkRepair.class);

    // the generators that produce Cover Art Archive image URLs ...
    private static final Set<String> coverArtArchiveGenerators = Set.of(
            "Cover Art Archive Image URL",
            "Cover Art Archive Large Thumb URL",
            "Cover Art Archive Small Thumb URL",
            "Cover Art Archive Back Image URL",
            "Cover Art Archive Large Back Thumb URL",
            "Cover Art Archive Small Back Thumb URL");

    // the file the dead URLs are remembered in across sessions ...
    static final String DEAD_URLS_FILE_NAME = "dead_artworks.json";

    // all generators that produce artwork URLs ...
    static final Set<String> ARTWORK_URL_GENERATORS = Stream.concat(coverArtArchiveGenerators.stream(),
            Stream.of("Amazon Small Image URL",
                    "Amazon Medium Image URL",
                    "Amazon Large Image URL",
                    "Discogs Primary Artwork URL",
                    "Discogs Secondary Artwork URL")).collect(Collectors.toUnmodifiableSet());

    // how long a single check may take ...
    private static final Duration checkTimeout = Duration.ofSeconds(3);
    // how long connecting alone may take ...
    private static final Duration connectTimeout = Duration.ofSeconds(2);
    // how long a whole batch of checks may take before we stop waiting for it ...
    private static final Duration defaultBatchTimeout = Duration.ofSeconds(5);
    // how long the executor gets to stop on shutdown ...
    private static final Duration shutdownTimeout = Duration.ofSeconds(1);

    // size-bounded LRU sets of dead, already reported and reachable URLs;
    // synchronized, because they are used from several threads ...
    private final Map<String,Boolean> deadUrls = Collections.synchronizedMap(new LinkedHashMap<>(16, 0.75f, true) {
        // Access order plus this bound makes the map an LRU set: the least recently read or
        // written URL is dropped once there are more than 2000.
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
            // a safety bound, so the map cannot grow forever ...
            return size() > 2000;
        }
    });
    private final Map<String,Boolean> reportedUrls = Collections.synchronizedMap(new LinkedHashMap<>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
            return size() > 2000;
        }
    });
    private final Map<String,Boolean> reachableUrls = Collections.synchronizedMap(new LinkedHashMap<>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
            return size() > 2000;
        }
    });
    // the checks in flight, so concurrent checks of the same URL share one request ...
    private final Map<String,CompletableFuture<?>> pendingChecks = new ConcurrentHashMap<>();
    /**
     * One thread runs both repairs and saves, so saves never overlap and repairs run one after
     * another.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "StaleArtworkRepair"));

    private volatile Path deadUrlsFile;
    private volatile HttpClient httpClient;
    private final AtomicInteger consecutiveTimeouts = new AtomicInteger();
    private volatile boolean networkCheckAvailable = true;
    private volatile Duration batchTimeout = defaultBatchTimeout;
    private BeaTunes application;

    @Override
    public void setApplication(BeaTunes application) {
        this.application = application;
    }

    @Override
    public BeaTunes getApplication() {
        return application;
    }

    @Override
    public String getId() {
        return "StaleArtworkRepair";
    }

    @Override
    public void init() {
        // A file set through setDeadURLsFile before init is kept.
        if (deadUrlsFile == null) {
            deadUrlsFile = BeaTunes.BEATUNES_PROPERTIES.getBaseDirectory().resolve(DEAD_URLS_FILE_NAME);
        }
        loadDeadUrls();
        StandardAudioArtwork.setArtworkNotFoundHandler(this::artworkNotFound);
    }

    @Override
    public void shutdown() throws ShutdownVetoException {
        // The handler is removed first, so no new reports queue work on an executor that is
        // shutting down.
        StandardAudioArtwork.setArtworkNotFoundHandler(null);
        executor.shutdown();
        try {
            if (!executor.awaitTermination(shutdownTimeout.toMillis(), TimeUnit.MILLISECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
        // Saved after the executor stopped, so this write cannot race a queued save and catches
        // URLs whose save was rejected.
        saveDeadUrls();
    }

    /**
     * Called when an artwork URL turned out not to exist. The URL is marked as dead;
     * the repair of the songs that use it is started only for the first report of the URL.
     *
     * @param url the url that does not exist
     * @param aboutSongId the song the artwork was searched for, or {@code null}
     */
    private void artworkNotFound(URI url, Long aboutSongId) {
        if (url == null) {
            return;
        }
        String urlString = url.toString();
        // Marking happens for every report, before the first-report filter, so repeated reports
        // still refresh the URL's LRU position.
        markDead(urlString);
        // Only the first report per URL starts a repair; the bound on reportedUrls means a URL
        // evicted after 2000 others is repaired again.
        if (!firstReportOf(urlString)) {
            return;
        }
        if (log.isDebugEnabled()) log.debug("Artwork URL does not exist: {}", urlString);
        try {
            executor.execute(() -> repairArtworkUrl(urlString, aboutSongId));
        } catch (RuntimeException e) {
            // e.g. the executor has been shut down already ...
            if (log.isDebugEnabled()) log.debug("Not repairing {}: {}", urlString, e.toString());
        }
    }

    /**
     * True only when the URL was not in reportedUrls; the put also records it, so a second call
     * for the same URL returns false.
     */
    boolean firstReportOf(String url) {
        return reportedUrls.put(url, Boolean.TRUE) == null;
    }

    private void repairArtworkUrl(String url, Long aboutSongId) {
        try {
            List<AudioSong> songs = songsWithArtworkUrl(url, aboutSongId);
            if (songs.isEmpty()) {
                if (log.isDebugEnabled()) log.debug("No song in this library records {}", url);
                return;
            }
            List<Long> healedIds = new ArrayList<>(songs.size());
            for (AudioSong song : songs) {
                // Songs without an id are fixed locally but cannot be queued for submittal.
                if (removeStaleAlbumIds(song, url) && song.getId() != null) {
                    healedIds.add(song.getId());
                }
            }
            if (healedIds.isEmpty()) {
                return;
            }
            log.info("Removed the artwork URL {}, which no longer exists, from {} song(s).", url, healedIds.size());
            final OnlineDB onlineDB = getOnlineDB();
            if (onlineDB != null) {
                // Healed songs are queued so the online database gets the corrected album ids.
                onlineDB.queueSongIdsForSubmittal(healedIds);
            }
        } catch (Exception e) {
            log.error("Failed to repair the artwork URL {}.", url, e);
        }
    }

    /**
     * Finds the songs that record the URL as album id. If the given song records it,
     * only that song is returned; otherwise the media library is searched.
     */
    private List<AudioSong> songsWithArtworkUrl(String url, Long aboutSongId) {
        final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
        // The reported song is tried first to avoid a library-wide lookup; if it does not record
        // the URL, all songs are searched.
        if (aboutSongId != null) {
            final AudioSong song = mediaLibrary.getSong(aboutSongId);
            if (song != null && hasAlbumId(song, url)) {
                return List.of(song);
            }
        }
        return mediaLibrary.getSongsGroupedByAlbumIdName(Set.of(url)).getOrDefault(url, List.of());
    }

    private boolean hasAlbumId(AudioSong song, String url) {
        // The album id collection must be fetched before reading it, or it may not hold the stored
        // ids.
        getApplication().getMediaLibrary().fetchCollections(song, MediaLibrary.SongCollection.ALBUM_IDS);
        return song.getAlbumIds().stream().anyMatch(id -> url.equals(id.getId()));
    }

    private boolean removeStaleAlbumIds(AudioSong song, String url) {
        final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
        mediaLibrary.fetchCollections(song, MediaLibrary.SongCollection.ALBUM_IDS);
        Set<AudioId> albumIds = song.getAlbumIds();
        Set<AudioId> stale = staleIds(albumIds, url);
        if (stale.isEmpty()) {
            // nothing to remove ...
            return false;
        }
        // Removes from the song's own set, then store persists the "albumIds" field.
        albumIds.removeAll(stale);
        // Only a dead Cover Art Archive URL triggers a fresh lookup, added to the song before the
        // single store below.
        if (isCoverArtArchive(stale)) {
            refreshCoverArtArchiveIds(song);
        }
        mediaLibrary.store(song, "albumIds");
        return true;
    }

    static Set<AudioId> staleIds(Collection<AudioId> albumIds, String url) {
        return albumIds.stream().filter(id -> url.equals(id.getId())).collect(Collectors.toSet());
    }

    static boolean isCoverArtArchive(Collection<AudioId> staleIds) {
        return staleIds.stream().anyMatch(id -> coverArtArchiveGenerators.contains(id.getGeneratorName()));
    }

    /**
     * Collects the distinct album ids of the given songs whose id is not flagged by {@code isStale}.
     */
    static List<AudioId> freshIds(Collection<? extends AudioSong> healedSongs, Predicate<String> isStale) {
        // distinct keeps the first occurrence, so an id found for several songs is added once.
        return healedSongs.stream().flatMap(song -> song.getAlbumIds().stream())
                .filter(id -> !isStale.test(id.getId()))
                .distinct().toList();
    }

    /**
     * Remembers the URL as dead and, if it was not known yet, schedules saving the dead URLs.
     */
    private void markDead(String url) {
        // A URL already known as dead needs no new save.
        if (deadUrls.put(url, Boolean.TRUE) != null) {
            return;
        }
        try {
            // Saving runs on the executor so the reporting thread does not block on file I/O.
            executor.execute(this::saveDeadUrls);
        } catch (RuntimeException e) {
            // shutdown() saves the dead URLs anyway ...
            if (log.isTraceEnabled()) log.trace("Not saving right now: {}", e.toString());
        }
    }

    public boolean isKnownDead(String url) {
        return url != null && deadUrls.get(url) != null;
    }

    public boolean isNetworkCheckAvailable() {
        return networkCheckAvailable;
    }

    /**
     * Removes the known dead URLs from the given ids. If wanted and still available, unknown
     * artwork URLs are checked over the network first, waiting at most for the batch timeout.
     *
     * @param albumIds the ids, may be {@code null}
     * @param probeUnknown {@code true} when unknown artwork URLs may be checked now
     * @return the ids without the known dead ones
     */
    public List<AudioId> withoutDeadArtworkURLs(Collection<AudioId> albumIds, boolean probeUnknown) {
        if (albumIds == null || albumIds.isEmpty()) {
            return List.of();
        }
        // Dead ids are removed before probing, so known dead URLs are never requested again.
        List<AudioId> live = albumIds.stream().filter(id -> !isKnownDead(id.getId())).toList();
        // Without probing, after checks were turned off, or with nothing left, only the known dead
        // list is applied.
        if (!probeUnknown || !networkCheckAvailable || live.isEmpty()) {
            return live;
        }
        Set<String> toBeChecked = live.stream().filter(StaleArtworkRepair::isArtworkURL).map(AudioId::getId)
                .filter(url -> reachableUrls.get(url) == null)
                .collect(Collectors.toCollection(LinkedHashSet::new));
        if (toBeChecked.isEmpty()) {
            return live;
        }
        checkBatch(toBeChecked);
        // Filtered again because the checks just run may have marked more URLs dead.
        return live.stream().filter(id -> !isKnownDead(id.getId())).toList();
    }

    static boolean isArtworkURL(AudioId id) {
        return id != null && id.getId() != null && ARTWORK_URL_GENERATORS.contains(id.getGeneratorName());
    }

    private void checkBatch(Set<String> urls) {
        long start = System.currentTimeMillis();
        // Each URL shares any check already in flight, so parallel batches send one request per
        // URL.
        CompletableFuture<?>[] checks = urls.stream().map(this::checkUrlOnce).toArray(CompletableFuture[]::new);
        try {
            CompletableFuture.allOf(checks).get(batchTimeout.toMillis(), TimeUnit.MILLISECONDS);
            // Any batch that finishes in time resets the count, so only 3 timeouts in a row turn
            // the checks off.
            consecutiveTimeouts.set(0);
        } catch (TimeoutException e) {
            if (log.isDebugEnabled()) log.debug("Gave up waiting for {} artwork URL check(s).", urls.size());
            // Checks still running keep going after the timeout and may still mark URLs dead
            // later.
            if (consecutiveTimeouts.incrementAndGet() >= 3) {
                disableNetworkChecks();
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the URLs are returned with whatever was marked so far.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            log.warn("Failed to check artwork URLs.", e);
        }
        if (log.isTraceEnabled()) log.trace("Checked {} artwork URL(s) in {} ms.", urls.size(), System.currentTimeMillis() - start);
    }

    /**
     * Turns the network checks off for the rest of the session and tells the user about it.
     */
    private void disableNetworkChecks() {
        // Several threads can reach this; the flag keeps the warning mostly to one, though two
        // racing calls could both report.
        if (!networkCheckAvailable) {
            return;
        }
        networkCheckAvailable = false;
        log.warn("Stopped checking artwork URLs: {} batches in a row timed out.", 3);
        reportNetworkChecksStopped();
    }

    /**
     * Announces the turned off check in the message panel of the analysis queue.
     */
    private void reportNetworkChecksStopped() {
        try {
            final BeaTunes application = getApplication();
            // Without an application or analysis queue there is nowhere to show the message; the
            // checks stay off anyway.
            if (application == null || application.getAnalysisQueue() == null) {
                return;
            }
            final MessagePanel messagePanel = application.getAnalysisQueue().getMessagePanel();
            if (messagePanel == null) {
                return;
            }
            messagePanel.addMessage(new Message(
                    application.localize("Analysis"),
                    application.localize("beaTunes_stopped_checking_artwork_urls")));
        } catch (Exception e) {
            log.warn("Failed to report that the artwork URL check was turned off.", e);
        }
    }

    /**
     * Checks the URL, sharing a check of the same URL that is already in flight.
     */
    private CompletableFuture<?> checkUrlOnce(String url) {
        // computeIfAbsent makes concurrent callers get the same future for a URL.
        CompletableFuture<?> check = pendingChecks.computeIfAbsent(url, this::sendArtworkCheck);
        // remove(url, check) only drops this very future, not a newer check that replaced it; an
        // already completed future is removed at once.
        check.whenComplete((ignored, throwable) -> pendingChecks.remove(url, check));
        return check;
    }

    private CompletableFuture<?> sendArtworkCheck(String url) {
        final HttpRequest request;
        try {
            // a GET of just the first byte ...
            request = HttpRequest.newBuilder(URI.create(url))
                    .GET()
                    .timeout(checkTimeout)
                    .header("User-Agent", getUserAgent())
                    .header("Range", "bytes=0-0")
                    .build();
        } catch (RuntimeException e) {
            // a URL that cannot even be requested is treated as dead ...
            if (log.isDebugEnabled()) log.debug("Not a usable artwork URL: {} ({})", url, e.toString());
            // URI.create or the builder rejected the URL, so no request can ever succeed.
            markDead(url);
            return CompletableFuture.completedFuture(null);
        }
        // The body is discarded; only the status code and Content-Type decide the outcome.
        return getHttpClient().sendAsync(request, HttpResponse.BodyHandlers.discarding())
                .handle((response, throwable) -> {
                    // A network failure marks nothing, so the URL stays unknown and is checked
                    // again by a later batch.
                    if (throwable != null) {
                        if (log.isTraceEnabled()) log.trace("Could not check {}: {}", url, throwable.toString());
                    } else if (HttpStatusIOException.isGone(response.statusCode(), contentType(response))) {
                        if (log.isDebugEnabled()) log.debug("Not importing {}: the server answers HTTP {}.", url, response.statusCode());
                        markDead(url);
                    } else {
                        reachableUrls.put(url, Boolean.TRUE);
                    }
                    return null;
                });
    }

    private static String contentType(HttpResponse<?> response) {
        return response.headers().firstValue("Content-Type").orElse(null);
    }

    private static String getUserAgent() {
        return "beaTunes/" + BeaTunes.getVersion() + " +https://www.musicapp.example";
    }

    private HttpClient getHttpClient() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built client.
        HttpClient client = httpClient;
        if (client == null) {
            synchronized (this) {
                client = httpClient;
                if (client == null) {
                    client = HttpClient.newBuilder()
                            .connectTimeout(connectTimeout)
                            .followRedirects(HttpClient.Redirect.NORMAL)
                            .build();
                    httpClient = client;
                }
            }
        }
        return client;
    }

    /**
     * Sets how long to wait for a batch of checks.
     *
     * @param batchTimeout the batch timeout
     */
    void setBatchTimeout(Duration batchTimeout) {
        this.batchTimeout = batchTimeout;
    }

    /**
     * Sets the file the dead URLs are kept in.
     *
     * @param deadUrlsFile the dead URL file
     */
    void setDeadURLsFile(Path deadUrlsFile) {
        this.deadUrlsFile = deadUrlsFile;
    }

    // -- --------------------------------------
    // Persistence of the dead URLs

    private void loadDeadUrls() {
        final Path file = deadUrlsFile;
        if (file == null || !Files.exists(file)) {
            return;
        }
        try {
            for (String url : read(Files.readString(file, StandardCharsets.UTF_8))) {
                deadUrls.put(url, Boolean.TRUE);
            }
            if (log.isDebugEnabled()) log.debug("Remembering {} dead artwork URL(s).", deadUrls.size());
        } catch (IOException | RuntimeException e) {
            log.error("Failed to load the dead artwork URLs from {}.", file, e);
        }
    }

    /**
     * Reads a JSON record into the URLs it contains. Unreadable records, unknown
     * versions and unexpected document shapes all yield the same: nothing.
     *
     * @param json the content of the file
     * @return the URLs
     */
    static List<String> read(String json) {
        List<String> urls = new ArrayList<>();
        if (json == null || json.isBlank()) {
            return urls;
        }
        final Object root;
        try {
            root = new JSONParser().parse(json);
        } catch (ParseException | RuntimeException e) {
            log.error("Ignoring the malformed dead artwork URL record.", e);
            return urls;
        }
        if (!(root instanceof Map<?,?> record)) {
            log.error("Ignoring a dead artwork URL record that is not a JSON object.");
            return urls;
        }
        // A missing or non-numeric version is read as version 1.
        if (record.get("version") instanceof Number version && version.intValue() > 1) {
            // written in a newer format version ...
            log.warn("Ignoring a dead artwork URL record written in format version {}; this beaTunes reads up to version {}.", version.intValue(), 1);
            return urls;
        }
        // A missing or non-array "urls" field yields no URLs.
        if (!(record.get("urls") instanceof List<?> entries)) {
            return urls;
        }
        for (Object entry : entries) {
            // Non-string entries are skipped, so one bad entry does not discard the rest.
            if (entry instanceof String url) {
                urls.add(url);
            } else {
                log.warn("Ignoring a non-string dead artwork URL: {}", entry);
            }
        }
        return urls;
    }

    private void saveDeadUrls() {
        final Path file = deadUrlsFile;
        if (file == null) {
            return;
        }
        final List<String> urls;
        // Copying a synchronized map's key set needs the map's own lock; iterating without it
        // could throw.
        synchronized (deadUrls) {
            urls = new ArrayList<>(deadUrls.keySet());
        }
        // write to a temporary file first, then move it into place ...
        final Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
        try {
            Files.writeString(tmp, write(urls), StandardCharsets.UTF_8);
            try {
                // An atomic move means readers see either the old or the new file, never a
                // half-written one.
                Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException e) {
                // Falls back to a plain replace where the file system cannot move atomically.
                Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            log.error("Failed to save the dead artwork URLs to {}.", file, e);
        }
    }

    /**
     * Writes version 1, e.g. ["a","b"] becomes {"version":1,"urls":["a","b"]}; read accepts this
     * format.
     */
    static String write(List<String> urls) {
        final StringBuilder json = new StringBuilder()
                .append('{')
                .append('"').append("version").append("\":").append(1)
                .append(',')
                .append('"').append("urls").append("\":[");
        for (int i = 0; i < urls.size(); i++) {
            if (i > 0) {
                json.append(',');
            }
            // Escaping keeps quotes and backslashes in a URL from breaking the JSON.
            json.append('"').append(JSONObject.escape(urls.get(i))).append('"');
        }
        json.append("]}");
        return json.toString();
    }

    /**
     * Adds the Cover Art Archive ids of a fresh lookup that are not known to be dead to the song.
     *
     * @param song a song that just got its Cover Art Archive id removed
     */
    private void refreshCoverArtArchiveIds(AudioSong song) {
        final CoverartArchive coverartArchive = (CoverartArchive) getApplication().getPluginManager().getImplementation(CoverartArchive.class);
        if (coverartArchive == null) {
            return;
        }
        // Fresh ids known dead are skipped, so a dead image is not put back onto the song.
        Collection<AudioId> fresh = freshIds(coverartArchive.lookup(song), this::isKnownDead);
        if (fresh.isEmpty()) {
            if (log.isDebugEnabled()) log.debug("The Cover Art Archive has no images for {}", song);
            return;
        }
        // The set ignores ids the song already has, so added may be false although fresh is not
        // empty.
        final boolean added = song.getAlbumIds().addAll(fresh);
        if (added && log.isDebugEnabled()) log.debug("Refreshed the Cover Art Archive ids of {} with {} id(s).", song, fresh.size());
    }

    private OnlineDB getOnlineDB() {
        return (OnlineDB) getApplication().getPluginManager().getImplementation(OnlineDB.class);
    }
}
