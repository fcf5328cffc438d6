/*
 * Shows a side panel for the current song: a header with title and artist/album, a cover image, a
 * block of descriptive text, and a row of icon buttons that open the song on outside sites. update
 * fills the header at once, then submits a background task to a single-thread executor. That task
 * finds a Wikidata match (falling back to reference songs from Discogs, then OnlineDB), fetches
 * DBpedia comments for artist, album and recording in parallel, and otherwise falls back to a
 * Beatport or Last.fm biography. Results return to the Swing thread through invokeLater, and
 * publishCombinedSong drops ID results whose song is no longer currentSong. CombinedIdsSong merges
 * the ID sets of several songs, so the link buttons and open-in actions see the IDs from every
 * source found.
 */
package com.fenrerix.beatunes.wikiinfo;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.audiokern.AudioArtist;
import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ReadOnlyAudioSong;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.standard.OpenInAction;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.beatunes.plaf.BeaTunesEmphasizedLabel;
import com.fenrerix.beatunes.plaf.BeaTunesIndeterminateProgressBarUI;
import com.fenrerix.beatunes.plaf.Theme;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.songinfo.CoverPanel;
import com.fenrerix.beatunes.songinfo.SongIcon;
import com.fenrerix.beatunes.songtable.SongContextComponent;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.lang.TermFrequency;
import com.fenrerix.core.rdf.Literal;
import com.fenrerix.core.rdf.Statement;
import com.fenrerix.core.swing.Job;
import com.fenrerix.ubermusic.beatport.Beatport;
import com.fenrerix.ubermusic.dbpedia.DBpedia;
import com.fenrerix.ubermusic.discogs.Discogs;
import com.fenrerix.ubermusic.lastfm.LastFM;
import com.fenrerix.ubermusic.wikidata.Entity;
import com.fenrerix.ubermusic.wikidata.Wikidata;
import com.fenrerix.ubermusic.wikidata.WikidataSong;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ProgressBarUI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Song context panel. Its fields are created in initComponents, styled in the constructor and
 * init, and refreshed by update and the helpers it drives.
 */
public class WikiInfo extends SongContextComponent {

    private static final Logger log = LoggerFactory.getLogger(WikiInfo.class);

    /**
     * Declared as JPanel but filled by createCoverPanel with a CoverPanel subclass, which
     * getCoverPanel casts back.
     */
    private JPanel coverPanel;
    private JLabel wikiLabel;
    private BeaTunesEmphasizedLabel titleLabel;
    private BeaTunesEmphasizedLabel artistAlbumLabel;
    private JButton youTubeButton;
    private JButton beatportButton;
    private JButton twitterButton;
    private JButton facebookButton;
    private JPanel rootPanel;
    private JPanel headerPanel;
    private JProgressBar progressBar;
    private JPanel contentPanel;
    private JButton wikidataButton;
    private JButton wikipediaButton;
    private JButton lastFmButton;
    private JButton geniusButton;
    private JCheckBox followPlayerCheckBox;
    /**
     * The song most recently passed to update. publishCombinedSong compares against it by
     * reference to tell whether a background result still belongs to the shown song.
     */
    private AudioSong currentSong;
    private WikidataSong matchedWikidataSong;
    /**
     * One thread, so lookups run strictly one after another in submit order. A newer update
     * cancels the older task through pendingUpdate rather than running beside it.
     */
    private final ExecutorService fetchExecutor =
            Executors.newSingleThreadExecutor(r -> new Thread(r, "WikiInfo-Fetcher"));
    /**
     * Three threads, matching the three articles (artist, album, recording) that
     * buildWikipediaText requests at once.
     */
    private final ExecutorService dbpediaExecutor =
            Executors.newFixedThreadPool(3, r -> new Thread(r, "WikiInfo-DBpedia"));
    /**
     * Future of the latest lookup task. update cancels it with interruption before it submits the
     * next one.
     */
    private Future<?> pendingUpdate;
    /**
     * Song whose ID sets merge the local song with IDs found online. It is set only through
     * publishCombinedSong and read by getSong, so the open-in actions use the richer IDs once they
     * are known.
     */
    private CombinedIdsSong combinedSong;

    public WikiInfo(final BeaTunes beaTunes) {
        super(beaTunes);
        // The components must exist before anything below touches them, so they are built first.
        initComponents();
        setShowHideActionId("wikiinfo.show.hide");
        // Scale factor for high-density screens. Pixel sizes below are multiplied by it.
        final int ssf = ImageFX.getScaleFactor();
        contentPanel.setBackground(UIManager.getColor("Tree.background"));
        coverPanel.setBackground(UIManager.getColor("Tree.background"));
        coverPanel.putClientProperty("JPanel.dontPaintFancyBackground", true);
        contentPanel.putClientProperty("JPanel.dontPaintFancyBackground", true);
        headerPanel.putClientProperty("JPanel.dontPaintFancyBackground", true);
        // The progress indicator is pinned to a square of 20 scaled pixels. With a scale factor of
        // 2 it is 40×40 on every axis, so the header layout cannot stretch it.
        Dimension size = new Dimension(20 * ssf, 20 * ssf);
        progressBar.setMinimumSize(size);
        progressBar.setPreferredSize(size);
        progressBar.setMaximumSize(size);
        titleLabel.setFont(UICustomizer.getLargeBoldFont());
        artistAlbumLabel.setFont(UICustomizer.getStandardFont());
        titleLabel.setEmphasize(false);
        artistAlbumLabel.setEmphasize(false);
        wikiLabel.setFont(UICustomizer.getStandardFont());
        // Replaces the placeholder text "Playing" set in initComponents with the localized label.
        followPlayerCheckBox.setText(getApplication().localize("Follow_player"));
        followPlayerCheckBox.setToolTipText(getApplication().localize("Check_this_box_to_follow_player"));
        // A checked box follows the player and an unchecked box follows the selection. The mode
        // changes before the refresh is requested, so the refresh is made for the new mode.
        followPlayerCheckBox.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                setFollowing(Following.PLAYER);
            } else {
                setFollowing(Following.SELECTION);
            }
            fireDelayedUpdate();
        });
        followPlayerCheckBox.putClientProperty("JComponent.sizeVariant", "small");
    }

    /**
     * Second stage of setup. It reads the theme and the action manager through getApplication,
     * then styles and wires the link buttons.
     */
    @Override
    public void init() {
        // The theme is applied before the base class initializes, so the colors and progress bar
        // UI are in place first.
        adjustToTheme(getApplication().getTheme());
        super.init();
        final int ssf = ImageFX.getScaleFactor();
        headerPanel.setBackground(UIManager.getColor("Tree.background"));
        headerPanel.setBorder(BorderFactory.createEmptyBorder(10 * ssf, 0, 0, 0));
        contentPanel.setBorder(BorderFactory.createEmptyBorder(
                10 * ssf, 10 * ssf, 10 * ssf, 10 * ssf));
        facebookButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        twitterButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        youTubeButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        beatportButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        wikidataButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        wikipediaButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        lastFmButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        geniusButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // open-in actions
        facebookButton.setAction(new OpenInActionWrapper("facebook.open"));
        // Setting an action reconfigures each button from that action. The wrapper carries only an
        // icon and a tooltip, so the placeholder texts such as "FB" give way to icons.
        twitterButton.setAction(new OpenInActionWrapper("twitter.open"));
        youTubeButton.setAction(new OpenInActionWrapper("youtube.open"));
        beatportButton.setAction(new OpenInActionWrapper("beatport.open"));
        wikidataButton.setAction(new OpenInActionWrapper("wikidata.open"));
        wikipediaButton.setAction(new OpenInActionWrapper("wikipedia.open"));
        lastFmButton.setAction(new OpenInActionWrapper("lastfm.open"));
        geniusButton.setAction(new OpenInActionWrapper("genius.open"));
        // Zero margins, empty borders and no focus keep each button at the size of its icon, with
        // no focus ring.
        facebookButton.setMargin(new Insets(0,0,0,0));
        twitterButton.setMargin(new Insets(0,0,0,0));
        youTubeButton.setMargin(new Insets(0,0,0,0));
        beatportButton.setMargin(new Insets(0,0,0,0));
        wikidataButton.setMargin(new Insets(0,0,0,0));
        wikipediaButton.setMargin(new Insets(0,0,0,0));
        lastFmButton.setMargin(new Insets(0,0,0,0));
        geniusButton.setMargin(new Insets(0,0,0,0));
        facebookButton.setBorder(BorderFactory.createEmptyBorder());
        twitterButton.setBorder(BorderFactory.createEmptyBorder());
        youTubeButton.setBorder(BorderFactory.createEmptyBorder());
        beatportButton.setBorder(BorderFactory.createEmptyBorder());
        wikidataButton.setBorder(BorderFactory.createEmptyBorder());
        wikipediaButton.setBorder(BorderFactory.createEmptyBorder());
        lastFmButton.setBorder(BorderFactory.createEmptyBorder());
        geniusButton.setBorder(BorderFactory.createEmptyBorder());
        facebookButton.setFocusable(false);
        twitterButton.setFocusable(false);
        youTubeButton.setFocusable(false);
        beatportButton.setFocusable(false);
        wikidataButton.setFocusable(false);
        wikipediaButton.setFocusable(false);
        lastFmButton.setFocusable(false);
        geniusButton.setFocusable(false);
        // Puts the checkbox in line with the stored mode. If this changes its state, the item
        // listener fires and requests a refresh as well.
        followPlayerCheckBox.setSelected(getFollowing() == Following.PLAYER);
    }

    @Override
    public void shutdown() {
        // waits at most five seconds for running DBpedia lookups
        fetchExecutor.shutdown();
        // Both executors stop taking new work, and tasks already submitted still run. Only the
        // DBpedia pool is awaited. A fetch task that is still running may still post label updates
        // after this method returns.
        dbpediaExecutor.shutdown();
        try {
            dbpediaExecutor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
            // The interrupt flag is restored so that code further up the stack can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
        super.shutdown();
    }

    /**
     * A null theme leaves everything unchanged.
     */
    @Override
    protected void adjustToTheme(final Theme theme) {
        if (theme != null) {
            // Background colors are read again from UIManager because a theme change can change
            // "Tree.background".
            contentPanel.setBackground(UIManager.getColor("Tree.background"));
            coverPanel.setBackground(UIManager.getColor("Tree.background"));
            headerPanel.setBackground(UIManager.getColor("Tree.background"));
            if (OperatingSystem.isMac() && theme.isLight()) {
                // on macOS with a light theme, use the native circular progress indicator
                progressBar.setUI((ProgressBarUI) UIManager.getDefaults().getUI(progressBar));
                progressBar.putClientProperty("JProgressBar.style", "circular");
            } else {
                // Every other case, including macOS with a dark theme, uses the application's own
                // indeterminate progress painter.
                progressBar.setUI(new BeaTunesIndeterminateProgressBarUI());
            }
        }
    }

    @Override
    public JComponent getComponent() {
        return rootPanel;
    }

    @Override
    public String getId() {
        return "songcontextcomponent.wikiinfo";
    }

    @Override
    public void update(final AudioSong song) {
        // A null song is ignored. The previous text, cover, buttons and any running lookup stay as
        // they are.
        if (song == null) return;
        titleLabel.setText(song.getName());
        // Picks the header line in this order: artist with album, album artist with album, artist,
        // album artist, album, then empty. Values are stripped first. For example, artist " Foo ",
        // album artist "X" and album "Bar" give "Foo - Bar". With a blank artist and album, they
        // give "X".
        if (isNotBlank(song.getArtist()) && isNotBlank(song.getAlbum())) {
            artistAlbumLabel.setText(song.getArtist().strip() + " - " + song.getAlbum().strip());
        } else if (isNotBlank(song.getAlbumArtist()) && isNotBlank(song.getAlbum())) {
            artistAlbumLabel.setText(song.getAlbumArtist().strip() + " - " + song.getAlbum().strip());
        } else if (isNotBlank(song.getArtist())) {
            artistAlbumLabel.setText(song.getArtist().strip());
        } else if (isNotBlank(song.getAlbumArtist())) {
            artistAlbumLabel.setText(song.getAlbumArtist().strip());
        } else if (isNotBlank(song.getAlbum())) {
            artistAlbumLabel.setText(song.getAlbum().strip());
        } else {
            artistAlbumLabel.setText("");
        }
        // The cover, text and buttons are reset only when the artist or album differs from the
        // previous song, or either value is null. Consecutive tracks of one album keep the shown
        // text until a new lookup replaces it. If that lookup finds nothing, the old text stays.
        if (currentSong == null
                || song.getArtist() == null || !song.getArtist().equals(currentSong.getArtist())
                || song.getAlbum() == null || !song.getAlbum().equals(currentSong.getAlbum())) {
            getCoverPanel().setSongs(Collections.singletonList(song));
            wikiLabel.setText("");
            updateLinkButtons(song);
        }
        // currentSong is set before the task is submitted, so results published for this song pass
        // the reference check in publishCombinedSong.
        currentSong = song;
        // let's lookup the song
        if (pendingUpdate != null) {
            // cancel(true) interrupts a running task. The task notices only at its
            // Thread.interrupted checks, or inside blocking calls that honor interruption.
            pendingUpdate.cancel(true);
        }
        matchedWikidataSong = null;
        // The open-in actions fall back to the plain song until new IDs are published for it.
        combinedSong = null;
        // Because the executor is single-threaded, a cancelled task's "hide progress" post is
        // queued before this task's "show progress" post, so the indicator stays on for the new
        // lookup.
        pendingUpdate = fetchExecutor.submit(() -> {
            SwingUtilities.invokeLater(() -> progressBar.setVisible(true));
            final Wikidata wikidata = getApplication().getPluginManager().getImplementation(Wikidata.class);
            final Beatport beatport = getApplication().getPluginManager().getImplementation(Beatport.class);
            final Discogs discogs = getApplication().getPluginManager().getImplementation(Discogs.class);
            final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
            try {
                // Wikidata: first, lookup the regular way
                List<WikidataSong> songList = (List) wikidata.lookup(song);
                // When the song itself has no Wikidata entry, the first Discogs match is used as a
                // reference song and looked up in Wikidata instead. Only the first reference is
                // tried.
                if (songList.isEmpty()) {
                    if (log.isDebugEnabled()) log.debug("Failed to find Wikidata entry for plain song. Attempting to look up reference song from Discogs");
                    // lookup a reference song in Discogs
                    final List<AudioSong> referenceList = discogs.lookup(song);
                    // lookup the reference song in Wikidata
                    if (!referenceList.isEmpty()) {
                        songList = (List) wikidata.lookup(referenceList.get(0));
                    }
                }
                // Also reached when Discogs found a reference but Wikidata had nothing for it.
                // OnlineDB then supplies another reference, again using only the first match.
                if (songList.isEmpty()) {
                    if (log.isDebugEnabled()) log.debug("Failed to find entry in Discogs. Attempting to look up reference song from OnlineDB");
                    final List<AudioSong> referenceList = onlineDB.lookup(song);
                    // lookup the reference song in Wikidata
                    if (!referenceList.isEmpty()) {
                        songList = (List) wikidata.lookup(referenceList.get(0));
                    }
                }
                // Thread.interrupted clears the flag. The thrown exception lands in the generic
                // catch below, so it is logged and finally still hides the progress bar.
                if (Thread.interrupted()) throw new InterruptedException();
                String text = null;
                WikidataSong wikidataMatch = null;
                // Only the first Wikidata match is used. Its DBpedia comments become the text when
                // any are found.
                if (!songList.isEmpty()) {
                    wikidataMatch = songList.get(0);
                    // fetch Wikipedia
                    text = buildWikipediaText(song, wikidataMatch);
                }
                // Beatport
                if (Thread.interrupted()) throw new InterruptedException();
                // Beatport is consulted only when Wikipedia produced no text and the Beatport
                // plugin reports authorization. A null wikidataMatch is passed through and skipped
                // by CombinedIdsSong.
                if (text == null && beatport.isAuthorized()) {
                    text = beatportBiography(song, wikidataMatch);
                }
                // Last.fm
                if (Thread.interrupted()) throw new InterruptedException();
                // Last.fm is the last fallback and needs no authorization check.
                if (text == null) {
                    text = lastFmBiography(song, wikidataMatch);
                }
                if (Thread.interrupted()) throw new InterruptedException();
                // If no source produced text, the label keeps its current content. That content is
                // empty only when update cleared it.
                if (text != null && !text.isEmpty()) {
                    final String displayedText = text;
                    SwingUtilities.invokeLater(() -> wikiLabel.setText(displayedText));
                }
            } catch (final UnknownHostException | SocketException e) {
                final String textNoInternet = getApplication().localize("Failed_to_establish_Internet_connection");
                SwingUtilities.invokeLater(() -> wikiLabel.setText(textNoInternet));
                return;
            } catch (final Exception e) {
                // Any other failure, including a cancelled lookup, is only logged, and the label
                // keeps what it showed.
                log.error(e.toString(), e);
            } finally {
                SwingUtilities.invokeLater(() -> progressBar.setVisible(false));
            }
        });

    }

    /**
     * Publishes the Wikidata IDs at once and refreshes the buttons. It then starts the three
     * article fetches in parallel but collects them in a fixed order (artist, album, recording),
     * so the text order never depends on which request finishes first. Each piece ends in
     * "<br><br>", and the final text drops the last one before the attribution. For example,
     * "A.<br><br>B.<br><br>" becomes "<html>A.<br><br>B.<p align='right'>…</p></html>". It returns
     * null when all three pieces are empty, which lets the Beatport and Last.fm fallbacks run.
     */
    private String buildWikipediaText(final AudioSong song, final WikidataSong wikidataSong) throws IOException, InterruptedException {
        publishCombinedSong(song, new CombinedIdsSong(song, wikidataSong), true);
        // Assemble the Wikipedia description, displaying progressive results on the EDT
        // as each comment arrives.
        final StringBuilder stringBuilder = new StringBuilder();
        final CompletableFuture<String> artistFuture = fetchArticleAsync(wikidataSong.getArtistEntity());
        final CompletableFuture<String> albumFuture = fetchArticleAsync(wikidataSong.getAlbumEntity());
        final CompletableFuture<String> recordingFuture = fetchArticleAsync(wikidataSong.getRecordingEntity());
        // Each call gets the futures not yet consumed, so an interruption while waiting cancels
        // every pending fetch, not only the one awaited.
        appendAndShow(stringBuilder, awaitResult(artistFuture, albumFuture, recordingFuture));
        appendAndShow(stringBuilder, awaitResult(albumFuture, recordingFuture));
        appendAndShow(stringBuilder, awaitResult(recordingFuture));
        if (!stringBuilder.isEmpty())
            return "<html>" + stringBuilder.substring(0, stringBuilder.length() - "<br><br>".length()) + "<p align='right'>-- Wikipedia&nbsp;&nbsp;&nbsp;</p></html>";
        return null;
    }

    /**
     * A missing entity yields a future that has already completed with "", which appendAndShow
     * skips without waiting. The checked IOException is wrapped in CompletionException because a
     * Supplier cannot throw it. awaitResult unwraps it again.
     */
    private CompletableFuture<String> fetchArticleAsync(final Entity entity) {
        if (entity == null) return CompletableFuture.completedFuture("");
        return CompletableFuture.supplyAsync(() -> {
            try {
                return fetchWikipediaText(entity);
            } catch (final IOException e) {
                throw new CompletionException(e);
            }
        }, dbpediaExecutor);
    }

    /**
     * Waits for one future and turns its failure back into an IOException. An IOException cause is
     * rethrown as is, and any other cause is wrapped. CompletableFuture.cancel ignores its
     * interrupt argument, so the cancellations only mark the futures: DBpedia requests already
     * running finish on their own threads, and their results are discarded. After a failure the
     * other futures are not cancelled and keep running.
     */
    @SafeVarargs
    private String awaitResult(final CompletableFuture<String> future,
                               final CompletableFuture<String>... others) throws IOException, InterruptedException {
        try {
            return future.get();
        } catch (final ExecutionException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof IOException) throw (IOException)cause;
            throw new IOException("DBpedia lookup failed", cause);
        } catch (final InterruptedException e) {
            for (final CompletableFuture<String> other : others) {
                other.cancel(true);
            }
            future.cancel(true);
            throw e;
        }
    }

    /**
     * Shows the text gathered so far after each arrival, without the trailing "<br><br>" and
     * without the attribution, which only the final text carries. The string is built before
     * invokeLater because the builder keeps growing on the fetch thread.
     */
    private void appendAndShow(final StringBuilder stringBuilder, final String text) {
        if (text == null || text.isEmpty()) return;
        stringBuilder.append(text);
        final String displayedText = "<html>" + stringBuilder.substring(0, stringBuilder.length() - "<br><br>".length()) + "</html>";
        SwingUtilities.invokeLater(() -> wikiLabel.setText(displayedText));
    }

    /**
     * Tries the entity's Wikipedia article in US English, then in the application's locale, then
     * in the JVM default locale, and stops at the first non-empty DBpedia comment. For example,
     * with an English article that has no comment and a German application locale, the German
     * article is used. It returns "" when all three fail.
     */
    private String fetchWikipediaText(final Entity wiki) throws IOException {
        String wikipediaText = "";
        if (wikipediaText.isEmpty() && wiki.getWikipediaURL(Locale.US) != null) {
            wikipediaText = fetchDbpediaComment(wiki.getWikipediaURL(Locale.US));
        }
        if (wikipediaText.isEmpty() && wiki.getWikipediaURL(getApplication().getLocale()) != null) {
            wikipediaText = fetchDbpediaComment(wiki.getWikipediaURL(getApplication().getLocale()));
        }
        if (wikipediaText.isEmpty() && wiki.getWikipediaURL(Locale.getDefault()) != null) {
            wikipediaText = fetchDbpediaComment(wiki.getWikipediaURL(Locale.getDefault()));
        }
        return wikipediaText;
    }


    private String beatportBiography(final AudioSong song, final AudioSong matchedWikidataSong) throws IOException {
        String text = null;
        final Beatport beatport = getApplication().getPluginManager().getImplementation(Beatport.class);
        final List<AudioArtist> artistList = beatport.getArtists(song);
        if (!artistList.isEmpty()) {
            final AudioArtist artist = artistList.get(0);
            final CombinedIdsSong combined = new CombinedIdsSong(song, matchedWikidataSong, (AudioSong) Proxy.newProxyInstance(
                    getClass().getClassLoader(),
                    new Class<?>[]{AudioSong.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("getArtistIds")) {
                            return artist.getIds();
                        } else if (method.getReturnType() == Set.class) {
                            return Set.of(); // empty set
                        } else {
                            return null;
                        }
                    }));
            publishCombinedSong(song, combined, false);
            final String beatportBio = artist.getBiography();
            if (beatportBio != null && !beatportBio.isBlank()) {
                text = "<html>" + beatportBio.replace("\r\n\r\n", "<br><br>") + "<p align='right'>-- Beatport&nbsp;&nbsp;&nbsp;</p></html>";
                publishCombinedSong(song, combined, true);
            }
        }
        return text;
    }

    /**
     * Same flow as beatportBiography, using the first Last.fm artist and a Last.fm attribution. A
     * null result lets update leave the label unchanged.
     */
    private String lastFmBiography(final AudioSong song, final AudioSong matchedWikidataSong) throws IOException {
        String text = null;
        final LastFM lastFM = getApplication().getPluginManager().getImplementation(LastFM.class);
        final List<AudioArtist> artistList = lastFM.getArtists(song);
        if (!artistList.isEmpty()) {
            final AudioArtist artist = artistList.get(0);
            final CombinedIdsSong combined = new CombinedIdsSong(song, matchedWikidataSong, (AudioSong) Proxy.newProxyInstance(
                    getClass().getClassLoader(),
                    new Class<?>[]{AudioSong.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("getArtistIds")) {
                            return artist.getIds();
                        } else if (method.getReturnType() == Set.class) {
                            return Collections.emptySet();
                        } else {
                            return null;
                        }
                    }));
            publishCombinedSong(song, combined, false);
            final String lastFmBio = artist.getBiography();
            if (lastFmBio != null && !lastFmBio.isBlank()) {
                text = "<html>" + lastFmBio.replace("\r\n\r\n", "<br><br>") + "<p align='right'>-- Last.fm&nbsp;&nbsp;&nbsp;</p></html>";
                publishCombinedSong(song, combined, true);
            }
        }
        return text;
    }

    private static boolean isNotBlank(final String s) {
        // Null and whitespace-only strings both count as blank.
        return s != null && !s.isBlank();
    }

    /**
     * Sets combinedSong on the EDT, only while the given song is still the current one.
     */
    private void publishCombinedSong(final AudioSong song, final CombinedIdsSong combined, final boolean refreshButtons) {
        // The check is by reference: a result is applied only if update has not been given a
        // different song object since the lookup started. Stale results are dropped instead of
        // overwriting newer IDs.
        SwingUtilities.invokeLater(() -> {
            if (song != currentSong) return;
            combinedSong = combined;
            if (refreshButtons) updateLinkButtons(combined);
        });
    }

    /**
     * Decides which link buttons to show from the generator names of the song's IDs, working on
     * the default background job, and applies the result on the Swing thread. It is called with
     * the plain song from update and with merged CombinedIdsSong instances from
     * publishCombinedSong. Each getArtistIds call on a CombinedIdsSong rebuilds the merged set.
     */
    private void updateLinkButtons(final AudioSong song) {
        Job.getDefaultJob().submit(() -> {
            // The Last.fm button depends on a MusicBrainz artist ID, not on any Last.fm-specific
            // ID.
            final boolean hasLastFm = song.getArtistIds()
                    .stream()
                    .anyMatch(audioId -> "MusicBrainz Artist Id".equals(audioId.getGeneratorName()));
            // wikipedia
            final boolean hasWikipedia = song.getArtistIds().stream().anyMatch(
                    audioId ->"Wikipedia Artist URL".equals(audioId.getGeneratorName()))
                    || song.getTrackIds().stream().anyMatch(
                    audioId -> "Wikipedia Track URL".equals(audioId.getGeneratorName())
            );
            // wikidata
            final boolean hasWikidata = song.getArtistIds().stream().anyMatch(
                    audioId ->"Wikidata Artist Id".equals(audioId.getGeneratorName()))
                    || song.getTrackIds().stream().anyMatch(
                    audioId -> "Wikidata Track Id".equals(audioId.getGeneratorName())
            );
            final boolean hasTwitter = song.getArtistIds()
                    .stream()
                    .anyMatch(audioId -> "Twitter Id".equals(audioId.getGeneratorName()));
            final boolean hasFacebook = song.getArtistIds()
                    .stream()
                    .anyMatch(audioId -> "Facebook Id".equals(audioId.getGeneratorName()));
            // A Beatport track ID or a Beatport artist ID is enough for the Beatport button.
            final boolean hasBeatport = song.getTrackIds()
                    .stream()
                    .anyMatch(audioId -> "Beatport Track Id".equals(audioId.getGeneratorName()))
                    || song.getArtistIds().stream().anyMatch(audioId -> "Beatport Artist Id".equals(audioId.getGeneratorName()));
            final boolean hasYouTubeTrack = song.getTrackIds()
                    .stream()
                    .anyMatch(audioId -> "YouTube Id".equals(audioId.getGeneratorName()));
            final boolean hasYouTubeChannel = song.getArtistIds()
                    .stream()
                    .anyMatch(audioId -> "YouTube Channel Id".equals(audioId.getGeneratorName()));
            final boolean hasGeniusLyrics = song.getTrackIds()
                    .stream()
                    .anyMatch(audioId -> "GeniusLyrics Id".equals(audioId.getGeneratorName()));
            final boolean hasGeniusAlbum = song.getAlbumIds()
                    .stream()
                    .anyMatch(audioId -> "Genius Album Id".equals(audioId.getGeneratorName()));
            final boolean hasGeniusArtist = song.getArtistIds()
                    .stream()
                    .anyMatch(audioId -> "Genius Artist Id".equals(audioId.getGeneratorName()));
            // The isVisible checks make YouTube and Genius visible if any of their candidate IDs
            // exist. For example, with no Genius lyrics or album ID but a Genius artist ID, the
            // first two calls hide the button and the third shows it again.
            SwingUtilities.invokeLater(() -> {
                lastFmButton.setVisible(hasLastFm);
                wikipediaButton.setVisible(hasWikipedia);
                wikidataButton.setVisible(hasWikidata);
                twitterButton.setVisible(hasTwitter);
                facebookButton.setVisible(hasFacebook);
                beatportButton.setVisible(hasBeatport);
                youTubeButton.setVisible(hasYouTubeTrack);
                if (!youTubeButton.isVisible()) {
                    youTubeButton.setVisible(hasYouTubeChannel);
                }
                geniusButton.setVisible(hasGeniusLyrics);
                if (!geniusButton.isVisible()) {
                    geniusButton.setVisible(hasGeniusAlbum);
                }
                if (!geniusButton.isVisible()) {
                    geniusButton.setVisible(hasGeniusArtist);
                }
            });
        });
    }

    /**
     * Looks up DBpedia statements for a Wikipedia URL, retrying with the second lookup variant
     * when the first finds nothing. It keeps only rdfs:comment literals and picks one by language:
     * the application's language first, then the JVM default language, then a literal with no
     * language, then English. The chosen comment is tidied and returned with "<br><br>" appended,
     * which buildWikipediaText and appendAndShow cut off again. It returns "" when no comment
     * qualifies, which makes fetchWikipediaText try the next locale.
     */
    private String fetchDbpediaComment(final String uri) throws IOException {
        final DBpedia dbpedia = getApplication().getPluginManager().getImplementation(DBpedia.class);
        final String dbpediaId = DBpedia.toDBpediaId(uri);
        List<Statement> statementList = dbpedia.getStatements(dbpediaId);
        if (statementList.isEmpty()) {
            // nothing found, try the second lookup variant
            statementList = dbpedia.getStatements(dbpediaId, true);
        }
        final List<Literal> commentList = statementList.stream()
                .filter(statement -> "http://www.w3.org/2000/01/rdf-schema#comment".equals(statement.getPredicate().get()))
                .map(Statement::getObject)
                .filter(object -> object instanceof Literal)
                .map(object -> (Literal)object)
                .toList();
        // - use the application's language
        // - try default language if it's different
        // - any without a language
        // - any with language == "en"
        final Literal comment = commentList.stream().filter(literal -> getApplication().getLocale().getLanguage().equals(literal.getLanguage()))
                .findFirst()
                .orElse(commentList.stream().filter(literal -> Locale.getDefault().getLanguage().equals(literal.getLanguage()))
                        .findFirst()
                        .orElse(commentList.stream()
                                .filter(literal -> literal.getLanguage() == null)
                                .findFirst()
                                .orElse(commentList.stream()
                                        .filter(literal -> Locale.US.getLanguage().equals(literal.getLanguage()))
                                        .findFirst()
                                        .orElse(null)
                                )
                        )
                );
        // clean up the chosen comment
        if (comment != null) {
            // Worked case: "(born 1970) (singer) Foo is a band. They formed in" loses both leading
            // groups, giving "Foo is a band. They formed in", and then its unfinished tail, giving
            // "Foo is a band.".
            String beautifiedComment = comment.get().strip();
            // remove parentheses at the beginning
            while (beautifiedComment.startsWith("(")) {
                // The lazy match removes text only up to the first closing parenthesis. "(a (b) c)
                // X" therefore becomes "c) X". The loop stops once a pass changes nothing, for
                // example when a leading "(" has no closing parenthesis.
                final String withoutParentheses = beautifiedComment.replaceFirst("^\\(.*?\\)(.*)", "$1").strip();
                if (withoutParentheses.equals(beautifiedComment)) break;
                beautifiedComment = withoutParentheses;
            }
            // cut off trailing text after the last sentence end
            if (!(beautifiedComment.endsWith(".") || beautifiedComment.endsWith("?") || beautifiedComment.endsWith("!"))) {
                // The greedy prefix keeps everything up to the last ".", "!" or "?". A text with
                // no sentence end at all does not match and is left whole.
                beautifiedComment = beautifiedComment.replaceAll("(.*[\\.\\!\\?]).*?$", "$1").strip();
            }
            // insert line breaks between sentences
            return beautifiedComment.replaceAll("([^\\. ]{2,})\\.([^\\. ]{2,})", "$1.<br>$2") + "<br><br>";
        }
        return "";
    }

    private AudioSong getSong() {
        // Open-in actions get the merged IDs when a lookup has published them, and the plain song
        // otherwise.
        return combinedSong != null ? combinedSong : currentSong;
    }

    private CoverPanel getCoverPanel() {
        // coverPanel always holds the CoverPanel created in createCoverPanel.
        return (CoverPanel)coverPanel;
    }

    /**
     * The preferred size is a square whose side is the parent's current height. A parent 180
     * pixels high gives 180×180, and before the panel is added to a parent it reports 10×10. The
     * song icon may fetch images online for songs without local artwork.
     */
    private void createCoverPanel() {
        CoverPanel cp = new CoverPanel(getApplication()) {
            @Override
            public Dimension getPreferredSize() {
                super.getPreferredSize();
                Container parent = getParent();
                if (parent != null) {
                    int side = (int) parent.getSize().getHeight();
                    return new Dimension(side, side);
                } else {
                    return new Dimension(10, 10);
                }
            }
        };
        cp.setFinalPosition(100);
        cp.setPosition(100);
        cp.putClientProperty("JPanel.dontPaintFancyBackground", Boolean.TRUE);
        final SongIcon songIcon = new SongIcon(getApplication());
        songIcon.setFetchImagesOnline(true);
        cp.setCoverImages(songIcon);
        coverPanel = cp;
    }

    private void initComponents() {
        // custom JComponent
        createCoverPanel();
        rootPanel = new JPanel();

        //======== rootPanel ========
        {
            // Two rows: the header on top, and below it the content, which is the only part that
            // asks to grow vertically.
            rootPanel.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1));

            //======== headerPanel ========
            headerPanel = new JPanel();
            {
                // Header grid of 2 rows by 5 columns: title and artist/album in column 0, a
                // growing spacer in column 1, a spacer that fixes a minimum height of 20 in column
                // 2, then the progress bar and the checkbox, each spanning both rows.
                headerPanel.setLayout(new GridLayoutManager(2, 5, new Insets(1, 10, 2, 10), -1, -1));

                //---- titleLabel ----
                titleLabel = new BeaTunesEmphasizedLabel();
                titleLabel.setText("");
                headerPanel.add(titleLabel, new GridConstraints(0, 0, 1, 1,
                    GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE,
                    GridConstraints.SIZEPOLICY_FIXED,
                    GridConstraints.SIZEPOLICY_FIXED,
                    null, null, null));

                //---- spacer1 ----
                var spacer1 = new Spacer();
                headerPanel.add(spacer1, new GridConstraints(0, 1, 1, 1,
                    GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL,
                    GridConstraints.SIZEPOLICY_WANT_GROW,
                    GridConstraints.SIZEPOLICY_CAN_SHRINK,
                    null, null, null));

                //---- artistAlbumLabel ----
                artistAlbumLabel = new BeaTunesEmphasizedLabel();
                artistAlbumLabel.setText("");
                headerPanel.add(artistAlbumLabel, new GridConstraints(1, 0, 1, 1,
                    GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE,
                    GridConstraints.SIZEPOLICY_FIXED,
                    GridConstraints.SIZEPOLICY_FIXED,
                    null, null, null));

                //---- spacer2 ----
                var spacer2 = new Spacer();
                headerPanel.add(spacer2, new GridConstraints(0, 2, 2, 1,
                    GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL,
                    GridConstraints.SIZEPOLICY_CAN_SHRINK,
                    GridConstraints.SIZEPOLICY_WANT_GROW,
                    new Dimension(-1, 20), null, null));

                //---- followPlayerCheckBox ----
                followPlayerCheckBox = new JCheckBox();
                followPlayerCheckBox.setText("Playing");
                headerPanel.add(followPlayerCheckBox, new GridConstraints(0, 4, 2, 1,
                    GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE,
                    GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW,
                    GridConstraints.SIZEPOLICY_FIXED,
                    null, null, null));

                //---- progressBar ----
                progressBar = new JProgressBar();
                progressBar.setBorderPainted(false);
                progressBar.setFocusable(false);
                progressBar.setIndeterminate(true);
                // The bar starts visible. Each lookup task shows it while working and hides it
                // when done.
                progressBar.setVisible(true);
                headerPanel.add(progressBar, new GridConstraints(0, 3, 2, 1,
                    GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE,
                    GridConstraints.SIZEPOLICY_FIXED,
                    GridConstraints.SIZEPOLICY_FIXED,
                    null, null, null));
            }
            rootPanel.add(headerPanel, new GridConstraints(0, 0, 1, 1,
                GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH,
                GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW,
                GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW,
                null, null, null));

            //======== contentPanel ========
            contentPanel = new JPanel();
            {
                // Grid bag: the cover fills column 0 across both rows, the text spans columns 1 to
                // 10 of row 0, and the buttons share row 1. Spare width is split between cover and
                // text in a 1:2 ratio from their weights.
                contentPanel.setLayout(new GridBagLayout());

                //---- coverPanel ----
                contentPanel.add(coverPanel, new GridBagConstraints(0, 0, 1, 2, 1.0, 1.0,
                    GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                    new Insets(0, 0, 0, 10), 0, 0));

                //---- wikiLabel ----
                wikiLabel = new JLabel();
                wikiLabel.setText("");
                wikiLabel.setVerticalAlignment(SwingConstants.TOP);
                contentPanel.add(wikiLabel, new GridBagConstraints(1, 0, 10, 1, 2.0, 0.0,
                    GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                    new Insets(0, 0, 0, 0), 0, 0));

                //---- youTubeButton ----
                youTubeButton = new JButton();
                youTubeButton.setBorderPainted(false);
                youTubeButton.setContentAreaFilled(false);
                youTubeButton.setText("YT");
                youTubeButton.setVisible(false);
                // Button columns in row 1: Facebook 1, YouTube 2, Last.fm 3, Beatport 4, Twitter
                // 5, Wikidata 7, Wikipedia 8, Genius 9. The weighty of 3.0 gives row 1 the spare
                // height, and the north anchor keeps the icons just under the text.
                contentPanel.add(youTubeButton, new GridBagConstraints(2, 1, 1, 1, 0.0, 3.0,
                    GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(3, 0, 3, 3), 0, 0));

                //---- twitterButton ----
                twitterButton = new JButton();
                twitterButton.setBorderPainted(false);
                twitterButton.setContentAreaFilled(false);
                twitterButton.setText("T");
                twitterButton.setVisible(false);
                contentPanel.add(twitterButton, new GridBagConstraints(5, 1, 1, 1, 0.0, 3.0,
                    GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(3, 0, 3, 3), 0, 0));

                //---- beatportButton ----
                beatportButton = new JButton();
                beatportButton.setBorderPainted(false);
                beatportButton.setContentAreaFilled(false);
                beatportButton.setText("BP");
                beatportButton.setVisible(false);
                contentPanel.add(beatportButton, new GridBagConstraints(4, 1, 1, 1, 0.0, 3.0,
                    GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(3, 0, 3, 3), 0, 0));

                //======== panel1 ========
                final JPanel panel1 = new JPanel();
                {
                    // Empty transparent filler in column 10, at the end of the button row.
                    panel1.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
                    panel1.setOpaque(false);
                }
                contentPanel.add(panel1, new GridBagConstraints(10, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                    new Insets(0, 0, 0, 0), 0, 0));

                //---- facebookButton ----
                facebookButton = new JButton();
                facebookButton.setBorderPainted(false);
                facebookButton.setContentAreaFilled(false);
                facebookButton.setText("FB");
                facebookButton.setVisible(false);
                contentPanel.add(facebookButton, new GridBagConstraints(1, 1, 1, 1, 0.0, 3.0,
                    GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(3, 0, 3, 3), 0, 0));

                //---- wikidataButton ----
                wikidataButton = new JButton();
                wikidataButton.setBorderPainted(false);
                wikidataButton.setContentAreaFilled(false);
                wikidataButton.setText("WD");
                wikidataButton.setVisible(false);
                contentPanel.add(wikidataButton, new GridBagConstraints(7, 1, 1, 1, 0.0, 3.0,
                    GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(3, 0, 3, 3), 0, 0));

                //---- wikipediaButton ----
                wikipediaButton = new JButton();
                wikipediaButton.setBorderPainted(false);
                wikipediaButton.setContentAreaFilled(false);
                wikipediaButton.setText("W");
                wikipediaButton.setVisible(false);
                contentPanel.add(wikipediaButton, new GridBagConstraints(8, 1, 1, 1, 0.0, 3.0,
                    GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(3, 0, 3, 3), 0, 0));

                //---- lastFmButton ----
                lastFmButton = new JButton();
                lastFmButton.setBorderPainted(false);
                lastFmButton.setContentAreaFilled(false);
                lastFmButton.setText("AS");
                lastFmButton.setVisible(false);
                contentPanel.add(lastFmButton, new GridBagConstraints(3, 1, 1, 1, 0.0, 3.0,
                    GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(3, 0, 3, 3), 0, 0));

                //---- geniusButton ----
                geniusButton = new JButton();
                geniusButton.setBorderPainted(false);
                geniusButton.setContentAreaFilled(false);
                geniusButton.setText("GE");
                geniusButton.setVisible(false);
                contentPanel.add(geniusButton, new GridBagConstraints(9, 1, 1, 1, 0.0, 3.0,
                    GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(3, 0, 3, 3), 0, 0));
            }
            rootPanel.add(contentPanel, new GridConstraints(1, 0, 1, 1,
                GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH,
                GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW,
                GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW,
                null, null, null));
        }
    }

    public JComponent $$$getRootComponent$$$() {
        // Returns the same panel as getComponent.
        return rootPanel;
    }

    /**
     * Adapts a registered open-in action to a button. It copies only the icon and tooltip and,
     * when clicked, opens whatever getSong returns at that moment, so IDs published later are
     * still used.
     */
    private class OpenInActionWrapper extends AbstractAction {

        private final OpenInAction openInAction;

        public OpenInActionWrapper(final String openInActionId) {
            // The action is looked up once, when the wrapper is created in init, and is expected
            // to be an OpenInAction.
            this.openInAction = (OpenInAction)getApplication().getActionManager().getAction(openInActionId);
            putValue(SMALL_ICON, openInAction.getValue(SMALL_ICON));
            putValue(SHORT_DESCRIPTION, openInAction.getValue(SHORT_DESCRIPTION));
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            openInAction.open(getSong());
        }
    }

    /**
     * Read-only song that takes every value from the first song, except the track, album and
     * artist ID sets, which are unions over all non-null songs. Work and movement data are not
     * forwarded at all. Later songs may be null, as when no Wikidata match exists, because the ID
     * getters filter them out.
     */
    private static class CombinedIdsSong extends ReadOnlyAudioSong {

        /**
         * All songs passed in, kept in order. Only the ID getters read beyond the first.
         */
        private final AudioSong[] songs;
        /**
         * The first song, the source of every value except the merged IDs.
         */
        private final AudioSong song;

        public CombinedIdsSong(final AudioSong... songs) {
            // A null array or an empty one is rejected. Only a first element that is present can
            // supply the delegated values.
            Objects.requireNonNull(songs);
            if (songs.length < 1) throw new IllegalArgumentException();
            this.songs = songs;
            this.song = songs[0];
        }

        @Override
        public MediaKind getMediaKind() {
            return song.getMediaKind();
        }

        @Override
        public boolean isShared() {
            return song.isShared();
        }

        @Override
        public void download() {
            song.download();
        }

        @Override
        public CloudStatus getCloudStatus() {
            return song.getCloudStatus();
        }

        @Override
        public String getName() {
            return song.getName();
        }

        @Override
        public String getDescription() {
            return song.getDescription();
        }

        @Override
        public String getArtist() {
            return song.getArtist();
        }

        @Override
        public String getAlbumArtist() {
            return song.getAlbumArtist();
        }

        @Override
        public String getComposer() {
            return song.getComposer();
        }

        @Override
        public String getAlbum() {
            return song.getAlbum();
        }

        @Override
        public String getGrouping() {
            return song.getGrouping();
        }

        /**
         * Work and movement are never delegated: they return null and 0 whatever the first song
         * holds.
         */
        @Override
        public String getWork() {
            return null;
        }

        @Override
        public String getMovement() {
            return null;
        }

        @Override
        public int getMovementNumber() {
            return 0;
        }

        @Override
        public int getMovementCount() {
            return 0;
        }

        @Override
        public String getGenre() {
            return song.getGenre();
        }

        @Override
        public String getKind() {
            return song.getKind();
        }

        @Override
        public long getSize() {
            return song.getSize();
        }

        @Override
        public int getTotalTime() {
            return song.getTotalTime();
        }

        @Override
        public int getTrackCount() {
            return song.getTrackCount();
        }

        @Override
        public int getStartTime() {
            return song.getStartTime();
        }

        @Override
        public int getStopTime() {
            return song.getStopTime();
        }

        @Override
        public float getStart() {
            return song.getStart();
        }

        @Override
        public float getFinish() {
            return song.getFinish();
        }

        @Override
        public int getTrackNumber() {
            return song.getTrackNumber();
        }

        @Override
        public int getDiscNumber() {
            return song.getDiscNumber();
        }

        @Override
        public int getDiscCount() {
            return song.getDiscCount();
        }

        @Override
        public int getYear() {
            return song.getYear();
        }

        @Override
        public Date getDateModified() {
            return song.getDateModified();
        }

        @Override
        public Date getDateAdded() {
            return song.getDateAdded();
        }

        @Override
        public Date getDateAnalyzed() {
            return song.getDateAnalyzed();
        }

        @Override
        public int getBitRate() {
            return song.getBitRate();
        }

        @Override
        public int getSampleRate() {
            return song.getSampleRate();
        }

        @Override
        public int getVolumeAdjustment() {
            return song.getVolumeAdjustment();
        }

        @Override
        public ReplayGain getTrackReplayGain() {
            return song.getTrackReplayGain();
        }

        @Override
        public ReplayGain getAlbumReplayGain() {
            return song.getAlbumReplayGain();
        }

        @Override
        public String getComments() {
            return song.getComments();
        }

        @Override
        public int getPlayCount() {
            return song.getPlayCount();
        }

        @Override
        public long getPlayDate() {
            return song.getPlayDate();
        }

        @Override
        public Date getPlayDateUTC() {
            return song.getPlayDateUTC();
        }

        @Override
        public int getSkipCount() {
            return song.getSkipCount();
        }

        @Override
        public Date getSkipDate() {
            return song.getSkipDate();
        }

        @Override
        public Date getReleaseDate() {
            return song.getReleaseDate();
        }

        @Override
        public String getCustom1() {
            return song.getCustom1();
        }

        @Override
        public String getCustom2() {
            return song.getCustom2();
        }

        @Override
        public String getCustom3() {
            return song.getCustom3();
        }

        @Override
        public String getCustom4() {
            return song.getCustom4();
        }

        @Override
        public String getCustom5() {
            return song.getCustom5();
        }

        @Override
        public int getArtworkCount() {
            return song.getArtworkCount();
        }

        @Override
        public Image getImage() {
            return song.getImage();
        }

        @Override
        public Image[] getImages() {
            return song.getImages();
        }

        @Override
        public int getRating() {
            return song.getRating();
        }

        @Override
        public int getAlbumRating() {
            return song.getAlbumRating();
        }

        @Override
        public boolean isRatingComputed() {
            return song.isRatingComputed();
        }

        @Override
        public boolean isAlbumRatingComputed() {
            return song.isAlbumRatingComputed();
        }

        @Override
        public String getShow() {
            return song.getShow();
        }

        @Override
        public int getSeason() {
            return song.getSeason();
        }

        @Override
        public String getEpisode() {
            return song.getEpisode();
        }

        @Override
        public int getEpisodeOrder() {
            return song.getEpisodeOrder();
        }

        @Override
        public boolean isCompilation() {
            return song.isCompilation();
        }

        @Override
        public Long getId() {
            return song.getId();
        }

        @Override
        public boolean isEnabled() {
            return song.isEnabled();
        }

        @Override
        public boolean isDisabled() {
            return song.isDisabled();
        }

        @Override
        public boolean isUnplayed() {
            return song.isUnplayed();
        }

        @Override
        public boolean isClean() {
            return song.isClean();
        }

        @Override
        public boolean isHasVideo() {
            return song.isHasVideo();
        }

        @Override
        public boolean isProtected() {
            return song.isProtected();
        }

        @Override
        public String getLocation(boolean fullyResolved) {
            return song.getLocation(fullyResolved);
        }

        @Override
        public boolean isPartOfGaplessAlbum() {
            return song.isPartOfGaplessAlbum();
        }

        @Override
        public boolean isExplicit() {
            return song.isExplicit();
        }

        @Override
        public boolean isHD() {
            return song.isHD();
        }

        @Override
        public String getSortArtist() {
            return song.getSortArtist();
        }

        @Override
        public String getSortAlbum() {
            return song.getSortAlbum();
        }

        @Override
        public String getSortName() {
            return song.getSortName();
        }

        @Override
        public String getSortAlbumArtist() {
            return song.getSortAlbumArtist();
        }

        @Override
        public String getSortComposer() {
            return song.getSortComposer();
        }

        @Override
        public String getSortShow() {
            return song.getSortShow();
        }

        @Override
        public String getContentRating() {
            return song.getContentRating();
        }

        @Override
        public boolean isPurchased() {
            return song.isPurchased();
        }

        @Override
        public double getPlayFrequency() {
            return song.getPlayFrequency();
        }

        @Override
        public double getPlaySkipRatio() {
            return song.getPlaySkipRatio();
        }

        @Override
        public Path getFile(boolean fullyResolved) {
            return song.getFile();
        }

        @Override
        public String getPath() {
            return song.getPath();
        }

        @Override
        public boolean canWrite() {
            return song.canWrite();
        }

        @Override
        public boolean hasProtectedFileExtension() {
            return song.hasProtectedFileExtension();
        }

        @Override
        public float getBeatsPerMinute() {
            return song.getBeatsPerMinute();
        }

        @Override
        public Tempo getTempo() {
            return song.getTempo();
        }

        @Override
        public Set<String> getTags() {
            return song.getTags();
        }

        @Override
        public Key getKey() {
            return song.getKey();
        }

        @Override
        public String getKeyAlgorithm() {
            return song.getKeyAlgorithm();
        }

        @Override
        public BarkSpectrum getSpectrum() {
            return song.getSpectrum();
        }

        @Override
        public Color getColor() {
            return song.getColor();
        }

        @Override
        public Color getTempoColor() {
            return song.getTempoColor();
        }

        @Override
        public Color getTempoTimbreColor() {
            return song.getTempoTimbreColor();
        }

        @Override
        public TempoSpectrum getTempoSpectrum() {
            return song.getTempoSpectrum();
        }

        @Override
        public String getBeatsPerMinuteAlgorithm() {
            return song.getBeatsPerMinuteAlgorithm();
        }

        @Override
        public String getLanguage() {
            return song.getLanguage();
        }

        @Override
        public byte[] getFingerprint() {
            return song.getFingerprint();
        }

        @Override
        public Set<String> getMoodKeywords() {
            return song.getMoodKeywords();
        }

        @Override
        public Set<AudioId> getTrackIds() {
            // Builds a new set on each call, so duplicate IDs collapse by AudioId equality. For
            // example, a local song with a MusicBrainz artist ID combined with a Wikidata song
            // holding a Wikidata artist ID yields both, which makes both the Last.fm and the
            // Wikidata buttons visible.
            return Arrays.stream(songs)
                    .filter(Objects::nonNull)
                    .flatMap(song -> song.getTrackIds().stream())
                    .collect(Collectors.toSet());
        }

        @Override
        public Set<AudioId> getAlbumIds() {
            // Same union as getTrackIds, over album IDs. The Genius album button reads this set.
            return Arrays.stream(songs)
                    .filter(Objects::nonNull)
                    .flatMap(song -> song.getAlbumIds().stream())
                    .collect(Collectors.toSet());
        }

        @Override
        public Set<AudioId> getArtistIds() {
            // Same union over artist IDs. Most link-button decisions depend on this set. The
            // Beatport and Last.fm proxies contribute only here.
            return Arrays.stream(songs)
                    .filter(Objects::nonNull)
                    .flatMap(song -> song.getArtistIds().stream())
                    .collect(Collectors.toSet());
        }

        @Override
        public String getLyrics() {
            return song.getLyrics();
        }

        @Override
        public List<TermFrequency> getLyricsTermFrequencies() {
            return song.getLyricsTermFrequencies();
        }

        @Override
        public Integer getTuning() {
            return song.getTuning();
        }

        @Override
        public String getTuningAlgorithm() {
            return song.getTuningAlgorithm();
        }

        @Override
        public float getMeasuresPerMinute() {
            return song.getMeasuresPerMinute();
        }

        @Override
        public Float getDanceability() {
            return song.getDanceability();
        }

        @Override
        public String getDanceabilityAlgorithm() {
            return song.getDanceabilityAlgorithm();
        }

        @Override
        public String getInstrumentationAlgorithm() {
            return song.getInstrumentationAlgorithm();
        }

        @Override
        public Mood getMood() {
            return song.getMood();
        }

        @Override
        public String getMoodAlgorithm() {
            return song.getMoodAlgorithm();
        }

        @Override
        public TimeSignature getTimeSignature() {
            return song.getTimeSignature();
        }

        @Override
        public String getTimeSignatureAlgorithm() {
            return song.getTimeSignatureAlgorithm();
        }

        @Override
        public Beats getBeats() {
            return song.getBeats();
        }

        @Override
        public String getBeatsAlgorithm() {
            return song.getBeatsAlgorithm();
        }

        @Override
        public Segments getSegments() {
            return song.getSegments();
        }

        @Override
        public String getSegmentsAlgorithm() {
            return song.getSegmentsAlgorithm();
        }

        @Override
        public Similarities getSimilarities() {
            return song.getSimilarities();
        }

        @Override
        public String getSimilaritiesAlgorithm() {
            return song.getSimilaritiesAlgorithm();
        }

        @Override
        public Loudness getLoudness() {
            return song.getLoudness();
        }

        @Override
        public Image getFrontCoverImage() {
            return song.getFrontCoverImage();
        }

        @Override
        public Image getBackCoverImage() {
            return song.getBackCoverImage();
        }

        @Override
        public AudioArtwork[] getArtworks() {
            return song.getArtworks();
        }
    }
}
