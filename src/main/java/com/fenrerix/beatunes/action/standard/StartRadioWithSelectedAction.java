/*
 * Starts a "radio" from the single selected song: the song starts playing at once, and a
 * background thread then finds similar songs and queues them behind it. The thread opens the
 * player on a one-song iterator, and may warn about sparse color data or a small library. It then
 * narrows the library with property filters and score rules, ranks at most 200 matches and appends
 * them to that same iterator. The main window shows a wait cursor from the click until the thread
 * finishes, whether it succeeds or fails, and every dialog is shown on the Swing event thread.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ListBackedPlayListIterator;
import com.fenrerix.audiokern.PlayListIterator;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.GenericSongPropertyFilter;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.SongPropertyFilter.PropertyComparator;
import com.fenrerix.beatunes.RangePropertyFilter;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.SongMediaKindFilter;
import com.fenrerix.beatunes.matchtable.GenreRule;
import com.fenrerix.beatunes.matchtable.InstrumentationRule;
import com.fenrerix.beatunes.matchtable.MoodRule;
import com.fenrerix.beatunes.matchtable.PopularityRule;
import com.fenrerix.beatunes.matchtable.RuleBasedPrefilter;
import com.fenrerix.beatunes.matchtable.ScoreRule;
import com.fenrerix.beatunes.matchtable.SimilarArtistRule;
import com.fenrerix.beatunes.matchtable.SimilarityMatcher;
import com.fenrerix.beatunes.matchtable.TempoTimbreColorRule;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.Job;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StartRadioWithSelectedAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(StartRadioWithSelectedAction.class);
    private static final Metric metric = Metric.getMetric(RefreshFromFileAction.class);

    public StartRadioWithSelectedAction(final BeaTunes application) {
        super(application);
        putValue(NAME, getApplication().localize("Play_similar_songs"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Use_beaTunes_like_a_radio_built_around_the_selected_song"));
        // The shortcut is the platform menu modifier (Command on macOS, Ctrl elsewhere) plus Shift
        // plus Enter.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()|KeyEvent.SHIFT_DOWN_MASK));
    }

    @Override
    public String getId() {
        return "radio.startselected";
    }

    public void init() {
        bindListeners(SelectionCount.ONE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE);
    }

    public void actionPerformed(final ActionEvent e) {

        metric.incCount();

        final AudioSong selectedSong = getSelectedSong();
        // Nothing is selected, so nothing is started and the cursor is left unchanged.
        if (selectedSong == null) return;

        final MainWindow mainWindow = getApplication().getMainWindow();
        mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Matching runs on a separate thread named "StartRadio", so the event thread stays
        // responsive while the library is scanned.
        final Thread findSimilarSongsThread = new Thread(() -> {
            try {
                final long start = System.currentTimeMillis();

                // The player is opened on an iterator holding only the seed song, so playback
                // starts before any matching is done; the matched songs are later added to this
                // same iterator object.
                final ListBackedPlayListIterator iterator = new ListBackedPlayListIterator(new AudioSong[]{selectedSong});
                final PlayListPlayer player = getApplication().getPlayer();
                player.open((PlayListIterator) iterator);
                if (player.isPaused()) {
                    player.play();
                }

                final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
                // The library check runs only when the seed has a known media kind, because the
                // song count is taken for that kind alone.
                if (selectedSong.getMediaKind() != null && selectedSong.getMediaKind() != AudioSong.MediaKind.UNKNOWN) {
                    Job.runLater(() -> {
                        final int songCount = mediaLibrary.getSongIdsWithProperties(Collections.singletonMap("song.mediaKind", selectedSong.getMediaKind())).size();
                        // Counts the songs whose tempoTimbreColor is not null, which is what the
                        // debug output below calls songs with tempoTimbreColor.
                        final int colorCount = mediaLibrary.getSongIdsWithoutProperties(Collections.singletonMap("song.songAnnotation.tempoTimbreColor", null)).size();
                        // Integer percentage, rounded down: 749 colored songs out of 1000 gives
                        // 74, which falls below the 75 threshold.
                        final int percent = colorCount * 100 / songCount;
                        if (logger.isDebugEnabled()) {
                            logger.debug("Songs in library: " + songCount);
                            logger.debug("Songs with tempoTimbreColor: " + colorCount + " (" + percent + "%)");
                        }
                        if (songCount < 1000 || percent < 75) {
                            if (logger.isDebugEnabled())
                                logger.debug("Few songs with tempoTimbreColor.");
                            SwingUtilities.invokeLater(() -> {
                                // Low color coverage wins over small size: 5000 songs at 60% gets
                                // the color message, while 800 songs at 90% gets the small-library
                                // warning.
                                if (percent < 75) {
                                    // hey, you don't have a lot of color data ...
                                    new MessageDialog(mainWindow, getApplication().localize("Only_X_percent_of_your_tracks_have_a_color_", percent), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
                                } else if (songCount < 1000) {
                                    // your library is too small
                                    new MessageDialog(mainWindow, getApplication().localize("Since_your_library_is_small_results_may_be_unsatisfying"), JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
                                }
                            });

                        }
                    });
                }

                // build filters
                final Set<SongPropertyFilter> filters = createSongFilters(selectedSong);
                final Collection<ScoreRule> scoreRules = getScoreRules();

                // pre-filter the difficult way
                final RuleBasedPrefilter preFilter = new RuleBasedPrefilter();
                // The prefilter takes the seed, the whole library, the score rules and the
                // property filters from createSongFilters, and yields the candidates passed on to
                // the matcher.
                final Iterable<AudioSong> preFilteredSongs = preFilter.getPreFilteredSongs(selectedSong, mediaLibrary.getLibrary(), scoreRules, filters);

                // match and sort
                final SimilarityMatcher similarityMatcher = new SimilarityMatcher(0.1f);
                final List<AudioSong> songs = similarityMatcher.findMatchingSongs(preFilteredSongs, selectedSong, scoreRules);
                // Only the first 200 matches, in the order the matcher returned them, go on to
                // sorting; with 350 matches, entries 200 to 349 are dropped, and a list shorter
                // than 200 is kept whole.
                final List<AudioSong> songsTrimmedTo200 = songs.size() < 200 ? songs : songs.subList(0, 200);
                final List<AudioSong> preSortedSongs = similarityMatcher.sort(selectedSong, songsTrimmedTo200, scoreRules);

                // remove the seed, if it got into the list
                if (!preSortedSongs.isEmpty()) {
                    // The first entry of the sorted list is dropped whenever the list is not
                    // empty.
                    preSortedSongs.remove(0); 
                }

                if (logger.isDebugEnabled()) {
                    final long duration = System.currentTimeMillis()-start;
                    logger.debug("Found " + preSortedSongs.size() + " songs in " + duration + "ms");
                }

                // With fewer than 50 songs the user is told how many were found, but those songs
                // are still queued below.
                if (preSortedSongs.size() < 50) {
                    SwingUtilities.invokeLater(() -> {
                        // your library is too small
                        if (preSortedSongs.isEmpty()) {
                            new MessageDialog(mainWindow, getApplication().localize("beaTunes_could_not_find_any_matching_songs"), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
                        } else {
                            new MessageDialog(mainWindow, getApplication().localize("beaTunes_found_only_X_songs", preSortedSongs.size()), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
                        }
                    });
                }

                // a smarter method would be to only add a couple of songs now and then put the rest
                // in some sort of buffer, but this would make this code fragment more complicated ...
                Collections.reverse(preSortedSongs);
                // The list is reversed first, so the lowest-ranked song is added first. Each add
                // is followed by a step back, so every new song is placed before the one added
                // just before it. After the loop, the best-ranked match comes right after the
                // seed.
                preSortedSongs.forEach(song -> {
                    // and here's the "trick": we need to add the song always on top
                    // of the previous one. Otherwise the previous one might have finished
                    // before the next is added, resulting in unwanted behavior
                    iterator.add(song);
                    iterator.previous();
                });
            } catch (Exception ex) {
                // The error is logged and shown in a dialog, and the finally block below still
                // restores the cursor.
                logger.error(ex.toString(), ex);
                SwingUtilities.invokeLater(() -> MessageDialog.showErrorMessage(getApplication(), ex.toString()));
            } finally {
                SwingUtilities.invokeLater(() -> mainWindow.setCursor(null));
            }
        }, "StartRadio");

        findSimilarSongsThread.start();
    }

    @NotNull
    private Set<SongPropertyFilter> createSongFilters(AudioSong selectedSong) {
        final Set<SongPropertyFilter> filters = new HashSet<>();

        // we really want to look at music, not speeches (unless the selected song says so)
        if (selectedSong.getMediaKind() != AudioSong.MediaKind.UNKNOWN)
            filters.add(new SongMediaKindFilter(selectedSong.getMediaKind(), true));
        else
            filters.add(new SongMediaKindFilter(AudioSong.MediaKind.MUSIC, true));

        // we don't want conflicting languages, or do we???
        if (selectedSong.getLanguage() != null && !selectedSong.getLanguage().isEmpty()) {
            // The language is wrapped in single quotes, and any quote inside it is doubled, so
            // "it's" becomes 'it''s'.
            filters.add(new GenericSongPropertyFilter("songAnnotation.language",
                    "'" + selectedSong.getLanguage().replace("'", "''") + "'",
                    PropertyComparator.EQUAL));
        }

        // favor songs that are close in age
        if (selectedSong.getYear() != 0)
            filters.add(new RangePropertyFilter("year", new float[]{(float) selectedSong.getYear() - 7, (float) selectedSong.getYear() + 7}));

        // songs with higher popularity only
        if (selectedSong.getPopularity() > 0)
            filters.add(new GenericSongPropertyFilter("songAnnotation.popularity", 0.2f, PropertyComparator.GREATER_OR_EQUAL));

        // songs longer than 1.5 minutes
        filters.add(new GenericSongPropertyFilter("totalTime", 90000, PropertyComparator.GREATER_OR_EQUAL));

        // only play songs when there's a certain ratio of play to skip or no skips at all
        filters.add(new SongFilters.OrFilter(new SongPropertyFilter[]{
                new GenericSongPropertyFilter("playSkipRatio", 1.0, PropertyComparator.GREATER_OR_EQUAL),
                new GenericSongPropertyFilter("skipCount", 0, PropertyComparator.EQUAL)
        }));

        // Every song must pass the media-kind filter, the minimum length of 90000 ms and the
        // play/skip rule. The language, year and popularity filters are added only when the seed
        // has those values.
        return filters;
    }

    @NotNull
    private Collection<ScoreRule> getScoreRules() {
        // The weights are relative: tempo/timbre color (4.5) counts four and a half times as much
        // as popularity, similar artist, mood or instrumentation (1.0 each), and genre counts 2.0.
        final Collection<ScoreRule> scoreRules = new ArrayList<>();
        scoreRules.add(new TempoTimbreColorRule(4.5f));
        scoreRules.add(new PopularityRule(1.0f));
        final GenreRule genreRule = new GenreRule();
        genreRule.setWeight(2.0f);
        scoreRules.add(genreRule);
        scoreRules.add(new SimilarArtistRule(1.0f));
        scoreRules.add(new MoodRule(1.0f));
        scoreRules.add(new InstrumentationRule(1.0f));
        // Each rule gets the application instance before the list is returned to the prefilter and
        // the matcher.
        scoreRules.forEach(r -> r.setApplication(getApplication()));
        return scoreRules;
    }
}
