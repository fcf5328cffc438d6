/*
 * Plays songs from a PlayListIterator through one AudioPlayer per song, which is opened by
 * AudioPlayerFactory, and presents that player to the rest of the application as a single
 * PlayListPlayer and AudioPlayer. Opening and advancing run on the default Job thread, or directly
 * when already on it. Each open runs the interceptors around a player swap that either closes the
 * old player or, inside a crossfade, keeps it playing as previousAudioPlayer. The current player's
 * time, paused, volume and muted events are re-fired with this object as source, and a per-song
 * SongListener turns the player's start and end into notifications for both listener lists. A
 * CrossfadeTrigger, a completed song or a scan interceptor calls next(), and shutdown() and init()
 * save and restore the iterator, index, time, volume and modes through Preferences.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ListBackedPlayListIterator;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.PlayListIterator;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.PlayListPlayerInterceptor;
import com.fenrerix.audiokern.PlayListPlayerListener;
import com.fenrerix.audiokern.URLAudioSong;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segment;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audioplayer4j.AudioDevice;
import com.fenrerix.audioplayer4j.AudioPlayer;
import com.fenrerix.audioplayer4j.AudioPlayerFactory;
import com.fenrerix.audioplayer4j.AudioPlayerListener;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.beatunes.songinfo.AutoInfo;
import com.fenrerix.beatunes.songtable.SongPropertyChangeListener;
import com.fenrerix.beatunes.songtable.TableModelRepaintEvent;
import com.fenrerix.core.SystemActivity;
import com.fenrerix.core.SystemNotification;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.app.ShutdownVetoException;
import com.fenrerix.core.swing.Job;
import com.fenrerix.core.swing.Notification;
import com.fenrerix.ubermusic.beatport.BeatportTrack;
import com.fenrerix.ubermusic.lastfm.LastFMException;
import com.fenrerix.ubermusic.lastfm.Session;

import java.awt.Cursor;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.event.SwingPropertyChangeSupport;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import org.hibernate.HibernateException;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Most AudioPlayer getters delegate to the current audioPlayer and fall back to the cached fields
 * (paused, volume, muted, audioDevice) when no player is open. Those fields are also what every
 * newly opened player is configured from.
 */
public class InternalPlayer implements PlayListPlayer, AudioPlayer, ApplicationComponent<BeaTunes> {

    private static final Logger logger = LoggerFactory.getLogger(InternalPlayer.class);
    /**
     * Holds the "player.*" keys that storeState writes and restoreState reads back.
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(InternalPlayer.class);

    /**
     * Created once and reused for the life of the player. applyScanMode attaches at most one of
     * them at a time, as an interceptor and as a "time" listener.
     */
    private final ThirdScanModeInterceptor thirdScanModeInterceptor;
    private final BeginningScanModeInterceptor beginningScanModeInterceptor;
    private final ProminentScanModeInterceptor prominentScanModeInterceptor;

    /**
     * The second argument makes listeners receive events on the event dispatch thread, even when
     * the event is fired from the default Job thread during an open or advance.
     */
    private final SwingPropertyChangeSupport propertyChangeSupport = new SwingPropertyChangeSupport(this, true);
    /**
     * The player left running during a crossfade. It is closed by the next open and by pause(),
     * playPause() and close(). setVolume, setMuted and setReplayGain apply to it as well, so both
     * players change together.
     */
    private AudioPlayer previousAudioPlayer;
    /**
     * The current player. It is null before the first open and after close(), and briefly inside
     * openSong between closing the old player and storing the new one.
     */
    AudioPlayer audioPlayer;
    private BeaTunes application;
    private AudioSong song;
    URI uri;
    private enum SongState { NOT_STARTED, STARTED, FINISHED };

    /**
     * One instance exists per opened song. It turns the player's started and finished events into
     * at most one started and one finished notification for this song, sent to both the
     * AudioPlayerListener list and the PlayListPlayerListener list.
     */
    private final class SongListener implements AudioPlayerListener {
        private final AudioSong song;
        private final URI uri;
        private SongState state = SongState.NOT_STARTED;

        SongListener(final AudioSong song, final URI uri) {
            this.song = song;
            this.uri = uri;
        }

        /**
         * Starts the listening clock in the player's current paused state, so a song opened while
         * paused begins counting only once the "paused" listener in the constructor reports
         * playback.
         */
        public void started(AudioPlayer player, URI uri) {
            // only the first started-event counts
            if (state != SongState.NOT_STARTED) return;
            state = SongState.STARTED;
            // start clock
            listeningClock.start(player.isPaused());
            notifyUriStarted(this.uri);
            notifySongStarted(song);
        }

        /**
         * Sets FINISHED unconditionally, so a later call does nothing. Listeners are only told if
         * the song had been announced as started, so a song replaced before its player reported
         * started gets no finished notification.
         */
        void announceFinished(final boolean completed) {
            final SongState previousState = state;
            state = SongState.FINISHED;
            if (previousState != SongState.STARTED) return;
            notifyUriFinished(uri, completed);
            notifySongFinished(song, completed);
        }

        /**
         * Incomplete ends are ignored here because openSong and close() announce them themselves.
         * On completion, the advance runs later on the Job queue, and the identity check skips it
         * when a newer player has been opened in the meantime, for example when a crossfade
         * already moved on. At the end of the list, next() throws NoSuchElementException and
         * playback is paused and reset.
         */
        public void finished(final AudioPlayer player, URI uri, boolean completed) {
            if (!completed) return;
            announceFinished(true);
            Job.runLater(() -> {
                    logger.debug("Received 'finished' event from {}", player);
                    if (player!= audioPlayer) {
                        logger.debug("Not advancing, because another song has been opened since: {}", audioPlayer);
                    } else {
                        try {
                            InternalPlayer.this.next();
                        } catch (java.util.NoSuchElementException e) {
                            logger.debug("{} signaled endOfMedia and we don't have a next song: pause, reset.", player);
                            InternalPlayer.this.pause();
                            InternalPlayer.this.reset();
                        }
                    }
            });
        }
    }
    /**
     * The starting value only lasts until restoreState, which reads "player.repeat" and uses OFF
     * when the key is absent.
     */
    private PlayListPlayer.RepeatMode repeatMode = PlayListPlayer.RepeatMode.ONE;
    private int songRepeatCount; // how often did we repeat the current song? (0: the one song that is currently playing)
    private PlayListPlayer.ScanMode scanMode = PlayListPlayer.ScanMode.OFF;
    private PlayListIterator<AudioSong> iterator;
    /**
     * A cached copy of iterator.currentIndex(), or -1 when nothing is open. It is refreshed on the
     * default Job thread and by each open and close.
     */
    private int currentIndex = -1;
    private JTable songTable;
    private JComponent component;
    private Long playListId;
    /**
     * After a sort, the playing song may sit on a different row, so the index is read again from
     * the iterator.
     */
    private final RowSorterListener rowSorterListener = new RowSorterListener() {
        public void sorterChanged(RowSorterEvent event) {
            if (event.getType() == RowSorterEvent.Type.SORTED)
                updateCurrentIndex();
        }
    };
    /**
     * Copy-on-write lists let applyScanMode add and remove interceptors while another thread is
     * iterating over them during an open. Each iteration sees a snapshot.
     */
    private final List<PlayListPlayerInterceptor> interceptors = new CopyOnWriteArrayList<PlayListPlayerInterceptor>();
    private ReplayGain.Type replayGainType;
    private ReplayGain replayGain;
    /**
     * The requested volume. It is stored even when no player is open and is applied to every newly
     * opened player in openSong and reopenWithAudioDevice.
     */
    float volume;
    private AudioDevice audioDevice;
    /**
     * The intended play state, true at first, so an open plays only after play() has cleared it.
     * openSong reads it to decide between play() and pause() on the new player.
     */
    private boolean paused = true;
    private boolean muted;
    private final List<PlayListPlayerListener> playListPlayerListeners = new CopyOnWriteArrayList<PlayListPlayerListener>();
    private final List<AudioPlayerListener> audioPlayerListeners = new CopyOnWriteArrayList<AudioPlayerListener>();
    /**
     * Re-fires with this object as the source. Listeners registered on InternalPlayer, such as the
     * scan interceptors that cast the source to PlayListPlayer, therefore always see the wrapper
     * and never the underlying player.
     */
    private final PropertyChangeListener propertyForwarder = event -> {
        propertyChangeSupport.firePropertyChange(new PropertyChangeEvent(InternalPlayer.this, event.getPropertyName(), event.getOldValue(), event.getNewValue()));
    };
    private CrossfadeTrigger crossfadeTrigger;
    /**
     * Shared by SongListener, which starts it, by the "paused" listener, which pauses and resumes
     * it, and by both scrobblers, which read the listened time when a song finishes.
     */
    final ListeningClock listeningClock = new ListeningClock(System::currentTimeMillis);
    private SongListener songListener;

    /**
     * The iterator is queried on the default Job thread, as storeState also does. The repaint is
     * then handed to the event dispatch thread so the table redraws its current-row marker.
     */
    private void updateCurrentIndex() {
        Job.getDefaultJob().submit(() -> {
            if (iterator != null) {
                currentIndex = iterator.currentIndex();
                if (component != null)
                    SwingUtilities.invokeLater(component::repaint);
            }
        });
    }

    /**
     * Moves rowSorterListener from the replaced sorter to the new one, so that sorting keeps
     * updating the index after the table's sorter changes.
     */
    private final PropertyChangeListener rowSorterPropertyListener = event -> {
        final RowSorter oldValue = (RowSorter) event.getOldValue();
        final RowSorter newValue = (RowSorter) event.getNewValue();
        if (oldValue != null)
            oldValue.removeRowSorterListener(rowSorterListener);
        if (newValue != null)
            newValue.addRowSorterListener(rowSorterListener);
    };

    /**
     * TableModelRepaintEvent only asks for a redraw and is skipped. Inserts, deletes and updates
     * can shift the playing song's row, so they refresh the index.
     */
    private final TableModelListener tableModelListener = new TableModelListener() {
        public void tableChanged(final TableModelEvent event) {
            if (event instanceof TableModelRepaintEvent) return;
            switch (event.getType()) {
                case TableModelEvent.INSERT:
                case TableModelEvent.DELETE:
                case TableModelEvent.UPDATE:
                    updateCurrentIndex();
                    break;
            }
        }
    };
    /**
     * The listener is removed from the new model before being added, so a model already carrying
     * it does not get it twice.
     */
    private final PropertyChangeListener tableModelPropertyListener = event -> {
        final TableModel oldValue = (TableModel) event.getOldValue();
        final TableModel newValue = (TableModel) event.getNewValue();
        if (oldValue != null)
            oldValue.removeTableModelListener(tableModelListener);
        if (newValue != null) {
            newValue.removeTableModelListener(tableModelListener);
            newValue.addTableModelListener(tableModelListener);
        }
    };

    /**
     * Registers two "paused" listeners, three PlayListPlayerListeners in a fixed order, and a
     * "scanMode" listener that attaches the matching interceptor. Saved state is restored later,
     * in init().
     */
    public InternalPlayer(final BeaTunes application) {
        this.application = application;
        // when player stops, system should be allowed to go to sleep again
        addPropertyChangeListener("paused", new PropertyChangeListener() {
            private SystemActivity.Activity activity;
            @Override
            public void propertyChange(final PropertyChangeEvent event) {
                final boolean paused = (Boolean) event.getNewValue();
                if (paused) {
                    if (activity != null) {
                        if (logger.isDebugEnabled()) logger.debug("Stopping " + activity);
                        activity.close();
                        activity = null;
                    }
                } else {
                    // The new activity is begun before the old one is closed, so two unpaused
                    // events in a row never leave a moment without an open activity.
                    final SystemActivity.Activity oldActivity = activity;
                    activity = SystemActivity.getInstance().beginActivity("Playback");
                    if (logger.isDebugEnabled()) logger.debug("Starting user initiated activity " + activity);
                    if (oldActivity != null) {
                        if (logger.isDebugEnabled()) logger.debug("Stopping " + oldActivity);
                        oldActivity.close();
                    }
                }
            }
        });
        
        // Keeps the listening clock in step with every "paused" event, whether forwarded from the
        // player or fired by openSong.
        addPropertyChangeListener("paused", event -> listeningClock.setPaused((Boolean) event.getNewValue()));

        addPlayListPlayerListener(new PlayerSystemNotification(this.application));
        addPlayListPlayerListener(new LastFMScrobbler(this.application, listeningClock));
        addPlayListPlayerListener(new OnlineDBScrobbler(this.application, listeningClock));

        // interceptors that fade out and scan for playback next
        thirdScanModeInterceptor = new ThirdScanModeInterceptor(application);
        beginningScanModeInterceptor = new BeginningScanModeInterceptor(application);
        prominentScanModeInterceptor = new ProminentScanModeInterceptor(application);
        // PropertyChangeSupport skips events whose old and new values are equal, so setting the
        // same scan mode again does not re-attach anything.
        addPropertyChangeListener("scanMode", event -> applyScanMode((PlayListPlayer.ScanMode)event.getNewValue()));
    }

    /**
     * Detaches all three interceptors first, so at most one stays attached. The chosen one starts
     * scanning from the current position, so its scan window ends one scan length after now.
     */
    private void applyScanMode(ScanMode scanMode) {
        detachInterceptors();
        final AbstractScanModeInterceptor interceptor = getInterceptor(scanMode);
        if (interceptor != null) {
            interceptor.startScanning(getTime());
            addPlayListPlayerInterceptor(interceptor);
            addPropertyChangeListener("time", interceptor);
        }
    }

    private void startScanning(final Duration time) {
        final AbstractScanModeInterceptor interceptor = getInterceptor(getScanMode());
        if (interceptor != null) {
            interceptor.startScanning(time);
        }
    }

    private AbstractScanModeInterceptor getInterceptor(ScanMode scanMode) {
        return switch (scanMode) {
            case OFF -> null;
            case BEGINNING -> beginningScanModeInterceptor;
            case THIRD -> thirdScanModeInterceptor;
            case PROMINENT -> prominentScanModeInterceptor;
        };
    }

    /**
     * Volume is restored before the interceptors are removed, so a player faded out by an
     * interceptor that is being switched off does not stay at the faded level.
     */
    private void detachInterceptors() {
        thirdScanModeInterceptor.restoreVolume(this);
        beginningScanModeInterceptor.restoreVolume(this);
        prominentScanModeInterceptor.restoreVolume(this);
        removePlayListPlayerInterceptor(thirdScanModeInterceptor);
        removePlayListPlayerInterceptor(beginningScanModeInterceptor);
        removePlayListPlayerInterceptor(prominentScanModeInterceptor);
        removePropertyChangeListener("time", thirdScanModeInterceptor);
        removePropertyChangeListener("time", beginningScanModeInterceptor);
        removePropertyChangeListener("time", prominentScanModeInterceptor);
    }

    /**
     * Method setAudioDevice sets the audio device for this player.
     *
     * @param audioDevice an AudioDevice
     * @throws IllegalArgumentException this exception is thrown, if the audio device is not supported
     */
    public void setAudioDevice(final AudioDevice audioDevice) throws IllegalArgumentException {
        // The device is stored even when no player is open, so the next openSong uses it. If the
        // current player rejects it, the song is reopened with a player that accepts it.
        this.audioDevice = audioDevice;
        if (audioPlayer == null) return;
        try {
            audioPlayer.setAudioDevice(audioDevice);
        } catch (IllegalArgumentException e) {
            logger.info("{} does not support audio device {}. Re-opening {} with another player.", new Object[] {audioPlayer.getClass().getSimpleName(), audioDevice, this.uri});
            reopenWithAudioDevice(audioDevice);
        }
    }

    /**
     * Captures position, pause state and gain before opening a new player for the same URI. If
     * opening fails, the audioDevice field goes back to the old player's device and an
     * IllegalArgumentException is thrown, leaving the old player playing. Without an open URI,
     * nothing can be reopened.
     */
    private void reopenWithAudioDevice(final AudioDevice audioDevice) throws IllegalArgumentException {
        final AudioPlayer previousPlayer = this.audioPlayer;
        final URI uri = this.uri;
        if (uri == null) {
            throw new IllegalArgumentException("Audio device not supported: " + audioDevice);
        }
        final Duration time = previousPlayer.getTime();
        final boolean paused = previousPlayer.isPaused();
        final float gain = previousPlayer.getGain();
        final AudioPlayer openedPlayer;
        try {
            openedPlayer = AudioPlayerFactory.open(uri, audioDevice);
            if (openedPlayer == null) throw new IllegalArgumentException("No audio player available for " + uri);
        } catch (IllegalArgumentException e) {
            this.audioDevice = previousPlayer.getAudioDevice();
            throw e;
        } catch (Exception e) {
            this.audioDevice = previousPlayer.getAudioDevice();
            throw new IllegalArgumentException("Failed to open " + uri + " with audio device " + audioDevice, e);
        }
        // The existing CrossfadeTrigger and SongListener are moved to the new player. Because the
        // listener has already left NOT_STARTED, the new player's started event does not announce
        // the song a second time.
        removePlayerListeners(previousPlayer, crossfadeTrigger, songListener);
        previousPlayer.close();
        audioPlayer = openedPlayer;
        addPlayerListeners(openedPlayer);
        openedPlayer.setGain(gain);
        openedPlayer.setVolume(volume);
        openedPlayer.setMuted(muted);
        openedPlayer.setTime(time);
        if (paused)
            openedPlayer.pause();
        else
            openedPlayer.play();
    }

    public AudioDevice getAudioDevice() {
        return audioPlayer == null ? audioDevice :  audioPlayer.getAudioDevice();
    }

    /**
     * Sets my parent application.
     *
     * @param application the application to which I am attached
     */
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    /**
     * Get the app I am attached to.
     *
     * @return application
     */
    public BeaTunes getApplication() {
        return application;
    }

    public String getId() {
        return "audioplayer";
    }

    /**
     * Registers the library-switch listener before restoring state, so a library change during the
     * restore is also handled.
     */
    public void init() {
        if (logger.isInfoEnabled()) logger.info("Initializing " + this);

        // register listeners
        application.getMediaLibrary().addPropertyChangeListener("libraryDescriptor", event -> {
            pause();
            setTime(Duration.ZERO);
            if (iterator != null) {
                iterator.dispose();
                iterator = null;
            }
            final AudioSong oldSong = song;
            song = null;
            uri = null;
            propertyChangeSupport.firePropertyChange("song", oldSong, null);
        });

        restoreState();
    }

    /**
     * State is stored before the fade, so the saved volume is the one before fading. A paused
     * player returns at once. Otherwise the volume is lowered in steps of a twentieth every 50 ms,
     * which takes about one second.
     */
    public void shutdown() throws ShutdownVetoException {
        if (logger.isInfoEnabled()) logger.info("Shutting down " + this);
        storeState();
        if (isPaused()) return;
        // fadeout
        if (logger.isInfoEnabled()) logger.info("Fade out.");
        final float volume = getVolume();
        // With volume 0.8 the step is 0.04, giving 0.8, 0.76, and so on down towards zero. With
        // volume 0 the step is 0 and the loop condition fails at once, so it cannot spin.
        final float decrement = volume/20.0f;
        for (float i=volume;i>0.0f;i-=decrement) {
            setVolume(i);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                logger.error(e.toString(), e);
            }
        }
        if (logger.isInfoEnabled()) logger.info("Fade out done.");
    }

    /**
     * Only a list-backed iterator has its songs saved, as 8-byte ids that restoreState reads back.
     * Any other iterator is represented only by its playlist id. Null entries are skipped, and an
     * id that fails to write is logged and left out.
     */
    private void storeState() {
        final long start = System.currentTimeMillis();
        if (logger.isDebugEnabled()) logger.debug("Storing internal player state...");
        // strategy: store all songs ids of our current set inside the preferences
        // environment
        if (iterator instanceof ListBackedPlayListIterator) {
            final List list = ((ListBackedPlayListIterator)iterator).getList();
            final ByteArrayOutputStream bout = new ByteArrayOutputStream();
            final DataOutputStream dout = new DataOutputStream(bout);
            list.forEach(o -> {
                try {
                    final AudioSong song = (AudioSong) o;
                    if (song != null) {
                        dout.writeLong(song.getId());
                    }
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                }
            });
            if (logger.isDebugEnabled()) logger.debug("Creates transient playlist of length " + bout.size());
            preferences.putByteArray("player.transient.playlist", bout.toByteArray());
        } else {
            preferences.remove("player.transient.playlist");
        }
        preferences.put("player.repeat", getRepeatMode().toString());
        preferences.put("player.scan", getScanMode().toString());
        // if we are currently scanning, we must save the original volume, not the faded volume...
        final AbstractScanModeInterceptor interceptor = getInterceptor(getScanMode());
        preferences.putFloat("player.volume", interceptor == null ? getVolume() : interceptor.unfadedVolume(getVolume()));
        final Duration time = getTime();
        preferences.putLong("player.time", time == null ? 0 : time.toMillis());
        // The index is read on the default Job thread with a 30-second limit. On interruption,
        // failure or timeout the key is removed, so no stale index survives from an earlier save.
        if (iterator != null) {
            if (logger.isDebugEnabled()) logger.debug("Storing state: Getting player index");
            try {
                // obtain current player index (must be on default job thread)
                preferences.putInt("player.index", Job.getDefaultJob().submit(() -> iterator.currentIndex()).get(30, TimeUnit.SECONDS));
            } catch (InterruptedException | ExecutionException e) {
                logger.error(e.toString(), e);
                preferences.remove("player.index");
            } catch (TimeoutException e) {
                logger.error("Failed to get player index within allotted time (30s).", e);
                preferences.remove("player.index");
            }
        } else {
            preferences.remove("player.index");
        }
        if (playListId != null) {
            preferences.putLong("player.playlist", playListId);
        } else {
            preferences.remove("player.playlist");
        }

        try {
            if (logger.isDebugEnabled()) logger.debug("Storing state: Flushing preferences");
            preferences.flush();
        } catch (BackingStoreException e) {
            logger.error(e.toString(), e);
        }
        final long durationTimeMillis = System.currentTimeMillis()-start;
        if (logger.isDebugEnabled()) logger.debug("Storing internal player state took " + durationTimeMillis + "ms.");
        if (durationTimeMillis > 5000) logger.warn("=== Storing internal player state took too long!! ===");
    }

    /**
     * Order matters: device, repeat mode, scan mode and volume are set before any iterator is
     * opened, so the first restored song opens with them. A saved value that is not a valid enum
     * name makes valueOf throw, and OFF is used instead.
     */
    private void restoreState() {

        // set audio device
        setAudioDevice(application.getPlaybackPreferences().getAudioDevice());

        try {

            try {
                setRepeatMode(PlayListPlayer.RepeatMode.valueOf(preferences.get("player.repeat", PlayListPlayer.RepeatMode.OFF.toString())));
            } catch (Exception e) {
                logger.error(e.toString(), e);
                setRepeatMode(PlayListPlayer.RepeatMode.OFF);
            }
            try {
                setScanMode(PlayListPlayer.ScanMode.valueOf(preferences.get("player.scan", PlayListPlayer.ScanMode.OFF.toString())));
            } catch (Exception e) {
                logger.error(e.toString(), e);
                setScanMode(PlayListPlayer.ScanMode.OFF);
            }
            // Called directly because setScanMode fires no event when the restored mode equals the
            // current field value, and the event would in any case be delivered later on the event
            // dispatch thread.
            applyScanMode(getScanMode());
            setVolume(preferences.getFloat("player.volume", 1.0f));
            final Set<String> keys = new HashSet<String>(Arrays.asList(preferences.keys()));

            // let's first try to restore the saved iterator
            if (keys.contains("player.playlist")) {
                final long playListId = preferences.getLong("player.playlist", 0);
                final int index = preferences.getInt("player.index", 0);
                final PlayList playList = getApplication().getMediaLibrary().getPlayList(playListId);
                if (playList != null) {
                    // A one-minute limit instead of the ten seconds used by open(), presumably to
                    // allow for a slow start. The saved time is then applied and scanning restarts
                    // from it, so a scan window resumes at the restored position.
                    openIterator(playList.filteredListIterator(index), 1, TimeUnit.MINUTES);
                    final Duration duration = Duration.ofMillis(preferences.getLong("player.time", 0));
                    setTime(duration);
                    startScanning(duration);
                    final JTable songTable = getApplication().getMainWindow().getSongTable().getTable();
                    addTableListeners(songTable);
                    this.component = songTable;
                }
            }

            // now let's try to restore the saved transient list (if there is one saved)
            if (keys.contains("player.transient.playlist")) {
                final int index = preferences.getInt("player.index", -1);
                final byte[] bytes = preferences.getByteArray("player.transient.playlist", new byte[0]);
                final DataInputStream din = new DataInputStream(new ByteArrayInputStream(bytes));
                final List<AudioSong> songs = new ArrayList<AudioSong>();
                int songIndex = index;
                // Each stored id takes 8 bytes, so the count is length/8; a trailing partial id is
                // ignored. Ids no longer in the library are left out, and the index is shifted for
                // each one left out before it.
                for (int i=0; i<bytes.length/8; i++) {
                    final long songId = din.readLong();
                    final AudioSong song = getApplication().getMediaLibrary().getSong(songId);
                    if (song != null) songs.add(song);
                    else if (i < index) songIndex--;
                }
                if (!songs.isEmpty()) {
                    // The iterator is stepped until its index is one below songIndex, so that
                    // next() inside openIterator lands on songIndex. With stored index 3 and the
                    // id at position 1 gone, songIndex is 2, so the iterator is stepped to index 1
                    // and position 2 opens, which is the same song as before.
                    final ListBackedPlayListIterator iterator = new ListBackedPlayListIterator(songs);
                    while (iterator.currentIndex()!=songIndex-1) iterator.next();
                    openIterator(iterator, 1, TimeUnit.MINUTES);
                    final Duration duration = Duration.ofMillis(preferences.getLong("player.time", 0));
                    setTime(duration);
                    startScanning(duration);
                }
            }
        } catch (Exception e) {
            logger.error("Failed to restore state. Iterator: " + iterator, e);
        }

        // Set outside the try block, so it happens even when restoring the iterator failed.
        setReplayGainType(application.getPlaybackPreferences().getReplayGainType());
    }

    public PlayListIterator<AudioSong> getIterator() {
        return iterator;
    }

    /**
     * The public entry point refuses to open in silent mode and waits at most ten seconds for the
     * open.
     */
    public void open(final PlayListIterator<AudioSong> iterator) throws IOException {
        checkNotSilent();
        openIterator(iterator, 10, TimeUnit.SECONDS);
    }

    private void checkNotSilent() {
        if (application.getGeneralPreferences().isSilentMode()) throw new SilentModeException();
    }

    /**
     * The old iterator is disposed and the fields are replaced before the song is opened. The
     * "iterator", "component", "playListId" and "currentIndex" events fire only after openSong
     * succeeds. Interruption is only logged, so the method then returns normally.
     */
    private void openIterator(final PlayListIterator<AudioSong> iterator, final long timeout, final TimeUnit unit) throws IOException {
        final int oldIndex = currentIndex;
        final PlayListIterator oldIterator = this.iterator;
        if (this.iterator != null) this.iterator.dispose();
        this.iterator = iterator;
        this.songRepeatCount = 0;

        final JComponent oldComponent = this.component;
        final JTable oldSongTable = this.songTable;
        final Long oldPlayListId = this.playListId;
        this.playListId = iterator.getPlayListId();
        this.component = iterator.getComponent();
        this.songTable = iterator.getComponent() instanceof JTable ? (JTable) iterator.getComponent() : null;
        // Table listeners are moved only when the table changes. Re-opening from the same table
        // keeps the existing registration instead of adding a second one.
        if (songTable != null && songTable != oldSongTable) {
            if (oldSongTable != null) removeTableListeners(oldSongTable);
            addTableListeners(songTable);
        }

        try {
            final Callable callable = () -> {
                if (!iterator.hasNext()) throw new IOException("Can't open song. Iterator has no next element: " + iterator);
                openSong(iterator.next());
                propertyChangeSupport.firePropertyChange("iterator", oldIterator, iterator);
                propertyChangeSupport.firePropertyChange("component", oldComponent, component);
                propertyChangeSupport.firePropertyChange("playListId", oldPlayListId, playListId);
                propertyChangeSupport.firePropertyChange("currentIndex", oldIndex, currentIndex);
                return null;
            };
            // When already on the default Job thread, submitting and waiting would wait on the
            // thread itself, so the callable runs inline.
            if (Job.isDefaultJobThread()) {
                // avoid deadlocks
                callable.call();
            } else {
                Job.getDefaultJob().submit(callable).get(timeout, unit);
            }
        } catch (InterruptedException e) {
            logger.error(e.toString(), e);
        } catch (ExecutionException e) {
            // The IOException thrown by openSong, or by the empty-iterator check, reaches the
            // caller unchanged. Other causes are wrapped in an IOException.
            if (e.getCause() instanceof IOException) throw (IOException)e.getCause();
            throw new IOException(e.getCause());
        } catch (TimeoutException e) {
            throw new IOException(application.localize("Failed_to_open_song_within_allotted_time"));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private void removeTableListeners(final JTable songTable) {
        RowSorter sorter = songTable.getRowSorter();
        if (sorter != null) sorter.removeRowSorterListener(rowSorterListener);
        songTable.getModel().removeTableModelListener(tableModelListener);
        songTable.removePropertyChangeListener("model", tableModelPropertyListener);
        songTable.removePropertyChangeListener("rowSorter", rowSorterPropertyListener);
    }

    private void addTableListeners(final JTable songTable) {
        RowSorter sorter = songTable.getRowSorter();
        if (sorter != null) sorter.addRowSorterListener(rowSorterListener);
        songTable.getModel().addTableModelListener(tableModelListener);
        songTable.addPropertyChangeListener("model", tableModelPropertyListener);
        songTable.addPropertyChangeListener("rowSorter", rowSorterPropertyListener);
    }

    public void open(final AudioSong song) throws IOException {
        open(new ListBackedPlayListIterator(new AudioSong[]{song}));
    }

    public void open(final URI uri) throws IOException, UnsupportedAudioFileException {
        // A file URI is read through AudioMetaData from its path, and any other scheme becomes a
        // URLAudioSong. Either way the song is wrapped in a one-element iterator.
        final AudioSong song = "file".equals(uri.getScheme()) ? AudioMetaData.get(Paths.get(uri))
                : new URLAudioSong(uri.toURL().toString());
        open(new ListBackedPlayListIterator(new AudioSong[]{song}));
    }

    /**
     * Reads the crossfadeTrigger and songListener fields, so they must already hold the objects
     * for this player. openSong sets both just before calling it.
     */
    private void addPlayerListeners(final AudioPlayer audioPlayer) {
        audioPlayer.addPropertyChangeListener("time", crossfadeTrigger);
        audioPlayer.addPropertyChangeListener("time", propertyForwarder);
        audioPlayer.addPropertyChangeListener("paused", propertyForwarder);
        audioPlayer.addPropertyChangeListener("volume", propertyForwarder);
        audioPlayer.addPropertyChangeListener("muted", propertyForwarder);
        audioPlayer.addAudioPlayerListener(songListener);
    }

    /**
     * Takes the old trigger and listener as arguments because the fields may already refer to the
     * new player's objects. The AudioPlayerListener removal is queued on the event dispatch thread
     * instead of being done at once.
     */
    private void removePlayerListeners(final AudioPlayer audioPlayer, final CrossfadeTrigger crossfadeTrigger, final SongListener songListener) {
        audioPlayer.removePropertyChangeListener("time", crossfadeTrigger);
        audioPlayer.removePropertyChangeListener("time", propertyForwarder);
        audioPlayer.removePropertyChangeListener("paused", propertyForwarder);
        audioPlayer.removePropertyChangeListener("volume", propertyForwarder);
        audioPlayer.removePropertyChangeListener("muted", propertyForwarder);
        SwingUtilities.invokeLater(() -> audioPlayer.removeAudioPlayerListener(songListener));
    }

    /**
     * Order of work: check the song's file or location, run interceptor init and preOpen while the
     * old player is still current, close or keep the old player, queue the old song's finished
     * notification, open and configure the new player, then fire events, with postOpen placed
     * between "uri" and "paused".
     */
    private void openSong(final AudioSong song) throws IOException, UnsupportedAudioFileException {
        if (song instanceof Song) {
            logger.warn("Trying to internalOpenSong() with an unwrapped instance of AudioSong: {}", song, new RuntimeException());
        }

        if (logger.isDebugEnabled()) logger.debug("Opening {}", song);
        // check beforehand
        final Path file = song == null ? null : song.getFile(true);
        // A song whose file is missing is only played when it is not shared and its location
        // starts with "http". A shared song raises RemoteICloudSongException, and any other song
        // raises FileNotFoundException naming the file or, without one, the song.
        if ((file == null || Files.notExists(file)) && song != null) {
            if (song.isShared()) {
                throw new RemoteICloudSongException(song.getId(), application.localize("beaTunes_cannot_play_back_iCloud_songs"));
            } else {
                final String location = song.getLocation(true);
                if (location == null || !location.startsWith("http")) {
                    if (file == null) throw new FileNotFoundException(song.getName());
                    throw new FileNotFoundException(file.toString());
                } else {
                    if (logger.isDebugEnabled()) logger.debug("Opening HTTP(S) URL " + location);
                }
            }
        }

        // These values are captured before the swap so the events fired at the end carry the old
        // song, URI and pause state, and so the old player's listeners can be removed after the
        // fields change.
        final boolean paused = this.paused;
        final AudioSong oldSong = this.song;
        final URI oldUri = this.uri;
        final AudioPlayer oldPlayer = audioPlayer;
        final CrossfadeTrigger oldTrigger = this.crossfadeTrigger;
        final SongListener oldSongListener = this.songListener;
        initInterceptors();
        preOpenInterceptors(song);
        // Close the current player, unless crossfading is on and we are within the crossfade,
        // in which case it keeps playing alongside the new one.
        final Duration oldDuration;
        if (audioPlayer != null) {
            oldDuration = this.audioPlayer.getDuration();
            final Duration crossfadeLength = getCrossfade();
            if (crossfadeLength.isZero()) {
                audioPlayer.close();
                audioPlayer = null;
            } else {
                if (isInCrossfade(getTime())) {
                    if (logger.isDebugEnabled()) logger.debug("We are not closing the current player (" + audioPlayer + "), because we have a crossfade of " + crossfadeLength + "s.");
                } else {
                    audioPlayer.close();
                    audioPlayer = null;
                }
            }
        } else {
            oldDuration = null;
        }
        // A player still open here is inside a crossfade, so the old song counts as completed. A
        // player that was closed counts as not completed. The notification is queued on the event
        // dispatch thread.
        if (oldSongListener != null) {
            final boolean stillOpen = audioPlayer != null;
            SwingUtilities.invokeLater(() -> oldSongListener.announceFinished(stillOpen));
        }
        final URI uri = song.getUri(true);
        // The new player is opened before the old listeners are removed. If opening throws, the
        // old player's listeners stay attached and the fields still describe the old song.
        final AudioPlayer audioPlayer = AudioPlayerFactory.open(uri, audioDevice);
        if (oldPlayer != null) removePlayerListeners(oldPlayer, oldTrigger, oldSongListener);
        // swap players
        closepreviousAudioPlayer();
        // Any player kept from an earlier crossfade is closed first, so at most two players exist.
        // The old player becomes previousAudioPlayer only if it was kept open; otherwise this
        // stores null.
        this.previousAudioPlayer = this.audioPlayer;
        this.audioPlayer = audioPlayer;
        this.crossfadeTrigger = new CrossfadeTrigger();
        this.songListener = new SongListener(song, uri);
        addPlayerListeners(audioPlayer);
        this.currentIndex = iterator.currentIndex();
        this.song = song;
        this.uri = uri;
        // apply replay gain (if there is one set)
        if (replayGain != null)
            audioPlayer.setGain(replayGain.getDecibelChange());
        audioPlayer.setVolume(volume);
        audioPlayer.setMuted(muted);
        // unless we were told to stop here, let's play this song
        if (paused)
            audioPlayer.pause();
        else {
            audioPlayer.play();
        }

        // inform whoever cares about these properties
        propertyChangeSupport.firePropertyChange("song", oldSong, this.song);
        propertyChangeSupport.firePropertyChange("duration", oldDuration, this.audioPlayer.getDuration());
        propertyChangeSupport.firePropertyChange("uri", oldUri, this.uri);
        // Interceptors see the new player's song and URI events before postOpen, and the "paused"
        // event comes last, carrying the pause state the open started from.
        postOpenInterceptors(song);
        propertyChangeSupport.firePropertyChange("paused", paused, audioPlayer.isPaused());
    }

    private void notifySongStarted(AudioSong song) {
        playListPlayerListeners.forEach(listener -> listener.started(this, song));
    }

    private void notifySongFinished(AudioSong song, boolean completed) {
        playListPlayerListeners.forEach(listener -> listener.finished(this, song, completed));
    }

    private void notifyUriStarted(URI uri) {
        audioPlayerListeners.forEach(listener -> listener.started(this, uri));
    }

    private void notifyUriFinished(URI uri, boolean completed) {
        audioPlayerListeners.forEach(listener -> listener.finished(this, uri, completed));
    }

    /**
     * For every open, init, preOpen and postOpen run in that order. suspend runs after each
     * setTime.
     */
    private void initInterceptors() {
        interceptors.forEach(PlayListPlayerInterceptor::init);
    }

    private void preOpenInterceptors(AudioSong song) {
        interceptors.forEach(interceptor -> interceptor.preOpen(this, song));
    }

    private void postOpenInterceptors(AudioSong song) {
        interceptors.forEach(interceptor -> interceptor.postOpen(this, song));
    }

    private void suspendInterceptors() {
        interceptors.forEach(PlayListPlayerInterceptor::suspend);
    }

    public Long getPlayListId() {
        return playListId;
    }

    public JComponent getComponent() {
        return component;
    }

    /**
     * Returns the index of the current song or -1, if there is none.
     *
     * @return current song index
     */
    public int currentIndex() {
        return currentIndex;
    }

    public void setRepeatMode(final PlayListPlayer.RepeatMode repeatMode) {
        final PlayListPlayer.RepeatMode oldRepeatMode = this.repeatMode;
        this.repeatMode = repeatMode;
        propertyChangeSupport.firePropertyChange("repeatMode", oldRepeatMode, repeatMode);
    }

    public PlayListPlayer.RepeatMode getRepeatMode() {
        return repeatMode;
    }

    /**
     * ALL always wraps. ONE wraps only while songRepeatCount is 0, and openIterator resets that
     * count, so each opened iterator wraps at most once.
     */
    private boolean isRepeat() {
        if (repeatMode==PlayListPlayer.RepeatMode.ALL) return true;
        else if (repeatMode==PlayListPlayer.RepeatMode.ONE && songRepeatCount==0) return true;
        return false;
    }

    /**
     * The event drives applyScanMode through the listener registered in the constructor, delivered
     * on the event dispatch thread.
     */
    public void setScanMode(final PlayListPlayer.ScanMode scanMode) {
        final PlayListPlayer.ScanMode oldScanMode = this.scanMode;
        this.scanMode = scanMode;
        propertyChangeSupport.firePropertyChange("scanMode", oldScanMode, scanMode);
    }

    public PlayListPlayer.ScanMode getScanMode() {
        return scanMode;
    }

    public void addPlayListPlayerInterceptor( final PlayListPlayerInterceptor interceptor ) {
        interceptors.add(interceptor);
    }

    public void removePlayListPlayerInterceptor( final PlayListPlayerInterceptor interceptor ) {
        interceptors.remove(interceptor);
    }

    public AudioSong getSong() {
        return song;
    }

    public URI getURI() {
    	return uri;
    }

    public boolean isPaused() {
        return audioPlayer==null ? paused : audioPlayer.isPaused();
    }

    /**
     * Needs an open player; there is no fallback here when audioPlayer is null.
     */
    public void reset() {
        audioPlayer.reset();
    }

    public Duration getTime() {
    	return audioPlayer==null ? Duration.ZERO : audioPlayer.getTime();
    }

    /**
     * Seeking into the crossfade zone disables the trigger, so jumping near the end does not start
     * the next song at once, and seeking back out enables it again. Interceptors are then
     * suspended, but setSuspended ignores this until postOpen has marked them opened, so their own
     * setTime in postOpen does not suspend them.
     */
    public void setTime(final Duration duration) throws IllegalArgumentException {
        try {
            if (audioPlayer != null) {
                if (crossfadeTrigger != null)
                    crossfadeTrigger.setDisabled(isInCrossfade(duration));
                audioPlayer.setTime(duration);
                // suspend interceptors after a jump in time
                suspendInterceptors();
            }
        } catch (IllegalArgumentException e) {
            logger.error(e.toString(),e);
            throw e;
        }
    }

    public Duration getDuration() {
    	return audioPlayer==null ? null : audioPlayer.getDuration();
    }

    public float getVolume() {
        return audioPlayer==null ? volume : audioPlayer.getVolume();
    }

    /**
     * The value is kept for future opens and applied to both the current and the crossfading
     * player. The scan interceptors' fades and shutdown's fade all pass through here.
     */
    public void setVolume(float v) throws IllegalArgumentException {
        volume = v;
        if (audioPlayer != null) {
            try {
                audioPlayer.setVolume(v);
            } catch (IllegalArgumentException iae) {
                logger.error(iae.toString(),iae);
                throw iae;
            }
        }
        if (previousAudioPlayer != null) {
            try {
                previousAudioPlayer.setVolume(v);
            } catch (IllegalArgumentException iae) {
                logger.error(iae.toString(),iae);
                throw iae;
            }
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        if (audioPlayer != null) {
            try {
                audioPlayer.setMuted(muted);
            } catch (Exception e) {
                logger.error(e.toString(),e);
                throw e;
            }
        }
        if (previousAudioPlayer != null) {
            try {
                previousAudioPlayer.setMuted(muted);
            } catch (IllegalArgumentException iae) {
                logger.error(iae.toString(),iae);
                throw iae;
            }
        }
    }

    public boolean isMuted() {
        return audioPlayer==null ? muted : audioPlayer.isMuted();
    }

    public void setReplayGainType(final ReplayGain.Type type) {
        this.replayGainType = type;
    }

    public ReplayGain.Type getReplayGainType() {
        return replayGainType;
    }

    /**
     * Applied to both open players. Later opens read it in openSong.
     */
    public void setReplayGain(final ReplayGain replayGain) {
        this.replayGain = replayGain;
        if (audioPlayer != null)
            audioPlayer.setGain(this.replayGain.getDecibelChange());
        if (previousAudioPlayer != null)
            previousAudioPlayer.setGain(this.replayGain.getDecibelChange());
    }

    public ReplayGain getReplayGain() {
        return this.replayGain;
    }

    /**
     * Obtains the effective volume, taking into account, the volume
     * and the gain.
     *
     * @return effective volume (0 &le; volume &le; 1)
     * @see com.fenrerix.audiokern.replaygain.ReplayGain
     */
    public float getEffectiveVolume() {
        // Delegates straight to the current player, so a player must be open.
        return audioPlayer.getEffectiveVolume();
    }

    public float getGain() {
        return replayGain == null ? 0f : replayGain.getDecibelChange();
    }

    /**
     * An existing ReplayGain object is changed in place and not replaced, so a caller holding the
     * object from getReplayGain sees the new value.
     */
    public void setGain(final float decibelChange) {
        final ReplayGain replayGain;
        if (this.replayGain==null) {
            replayGain = new ReplayGain();
        } else {
            replayGain = this.replayGain;
        }
        replayGain.setDecibelChange(decibelChange);
        setReplayGain(replayGain);
    }

    /**
     * The length lives in the playback preferences and getCrossfade reads it from there on every
     * call, so there is no local copy to keep in step.
     */
    public void setCrossfade(final Duration crossfade) {
        Objects.requireNonNull(crossfade, "Cannot set crossfade to null");
        final Duration oldCrossfade = getCrossfade();
        application.getPlaybackPreferences().setCrossfadeLength(crossfade);
        propertyChangeSupport.firePropertyChange("crossfade", oldCrossfade, crossfade);
    }

    public Duration getCrossfade() {
        return application.getPlaybackPreferences().getCrossfadeLength();
    }

    /**
     * Returns true once the time left before the effective end is at most the crossfade length. A
     * trailing AUDIO_END segment is excluded from that end. With a 240 s duration, a 4 s final
     * segment and a 6 s crossfade, the end is 236 s, so 230 s gives true and 229.9 s gives false.
     * It is always false while scanning, for a null time or for a zero crossfade.
     */
    boolean isInCrossfade(final Duration time) {
        final Duration crossfade = getCrossfade();
        if (time==null || crossfade.isZero() || scanMode!=PlayListPlayer.ScanMode.OFF)
            return false;
        final Duration duration;
        if (song!=null && song.getSegments()!=null && song.getSegments().count() > 0) {
            final Segment segment = getLastSegment();
            if (segment!=null && Segment.Type.AUDIO_END.equals(segment.getType())) {
                final Duration finalSilence = Duration.ofMillis(segment.getDuration());
                duration = getDuration().minus(finalSilence);
            } else {
                duration = getDuration();
            }
        } else {
            duration = getDuration();
        }

        // A missing, zero or negative duration cannot place a crossfade point.
        if (duration==null || duration.isZero() || duration.isNegative())
            return false;
        return duration.minus(time).toMillis() <= crossfade.toMillis();
    }

    /**
     * The segments are copied into a list to reach the last one. The only caller first checks that
     * there is at least one segment.
     */
    private Segment getLastSegment() {
    	final List<Segment> list = new ArrayList<Segment>();
    	song.getSegments().iterator().forEachRemaining(list::add);
        return list.get(list.size()-1);
    }

    private Segment getFirstSegment() {
        return song.getSegments().iterator().next();
    }

    public int getMinTimeEventDifference() {
        return audioPlayer==null ? -1 : audioPlayer.getMinTimeEventDifference();
    }

    public void setMinTimeEventDifference(int millis) {
        if (audioPlayer != null) {
            audioPlayer.setMinTimeEventDifference(millis);
        }
    }

    /**
     * The index is read before advancing so the "currentIndex" event carries the old value. The
     * caller waits at most three seconds; a timeout is only logged, while the advance may still
     * complete on the Job thread.
     */
    public void next() {
        if (logger.isDebugEnabled()) logger.debug("next()");
        if (iterator == null) return;
        final int index = iterator.currentIndex();
        try {
            if (Job.isDefaultJobThread()) {
                // don't go through the job queue to avoid dead-locks,
                // if we are already running this on the default thread
                advance(index);
            } else {
                Job.getDefaultJob().submit(() -> {
                    advance(index);
                    return null;
                }).get(3, TimeUnit.SECONDS);
            }
        } catch (InterruptedException inte) {
            logger.error(inte.toString(), inte);
        } catch (ExecutionException ee) {
            // A RuntimeException from the advance, such as NoSuchElementException at the end of
            // the list, is rethrown to the caller. SongListener.finished relies on this to pause
            // and reset.
            if (ee.getCause() instanceof RuntimeException) throw (RuntimeException)ee.getCause();
            logger.error(ee.toString(), ee);
        } catch (TimeoutException e) {
            logger.error(e.toString(), e);
        }
    }

    private void advance(int index) {
        advance(index, false);
    }

    /**
     * Skips disabled songs. An IOException or UnsupportedAudioFileException from openSong is
     * logged and the following song is tried. At the end of the list, a repeat mode resets the
     * iterator once; the wrapped flag stops a second reset in the same chain, so a list with only
     * disabled songs ends in NoSuchElementException instead of looping forever.
     */
    private void advance(int index, boolean wrapped) {
        try {
            AudioSong song;
            // skip disabled songs
            for (;;) {
                song = iterator.next(); // might throw NoSuchElementException
                if (song.isDisabled()) {
                    if (logger.isDebugEnabled()) logger.debug("Skipping " + song + ", because it is disabled.");
                    continue;
                }
                break;
            }
            openSong(song);
            propertyChangeSupport.firePropertyChange("currentIndex", index, currentIndex);
        } catch (NoSuchElementException e) {
            // When the iterator runs out, repeat ALL restarts once per advance; repeat ONE restarts
            // only once, since songRepeatCount becomes 1 after the first reset.
            if (isRepeat() && !wrapped) {
                if (logger.isDebugEnabled()) logger.debug("We are in repeatMode=" + getRepeatMode() + ". Attempting to reset iterator.");
                iterator.reset();
                songRepeatCount++;
                if (iterator.hasNext())
                    advance(index, true);
                else
                    throw e;
            } else {
                throw e;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // The recursion passes the same wrapped flag on, so skipping unopenable songs after a
            // wrap cannot trigger another reset.
            logger.error("Failed to open song. Will try next one...", e);
            // go on
            advance(index, wrapped);
        }
    }

    public void previous() {
        if (logger.isDebugEnabled()) logger.debug("previous()");
        if (iterator == null) return;
        final int index = iterator.currentIndex();
        try {
            if (Job.isDefaultJobThread()) {
                // dont go through the job queue to avoid dead-locks,
                // if we are already running this on the default thread
                moveToPrevious(index);
            } else {
                Job.getDefaultJob().submit(() -> {
                    moveToPrevious(index);
                    return null;
                }).get(3, TimeUnit.SECONDS);
            }
        } catch (InterruptedException inte) {
            logger.error(inte.toString(), inte);
        } catch (ExecutionException ee) {
            if (ee.getCause() instanceof RuntimeException) throw (RuntimeException)ee.getCause();
            logger.error(ee.toString(), ee);
        } catch (TimeoutException e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Works like advance going backwards, without wrapping. At the start of the list the current
     * player is reset instead of moving, and opening errors step further back.
     */
    private void moveToPrevious(int index) {
        try {
            AudioSong song;
            // skip disabled songs
            for (;;) {
                song = iterator.previous();  // might throw NoSuchElementException
                if (song.isDisabled()) {
                    if (logger.isDebugEnabled()) logger.debug("Skipping " + song + ", because it is disabled.");
                    continue;
                }
                break;
            }
            openSong(song);
            propertyChangeSupport.firePropertyChange("currentIndex", index, currentIndex);
        } catch (NoSuchElementException e) {
            audioPlayer.reset();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            logger.error("Failed to open song. Will try previous one...", e);
            // go on
            moveToPrevious(index);
        }
    }

    public void play() {
        checkNotSilent();
        if (logger.isDebugEnabled()) logger.debug("play()");
        // The intended state is set even when no player is open, so the next openSong starts
        // playing.
        paused = false;
        if (audioPlayer != null) try {
            audioPlayer.play();
        } catch (java.util.NoSuchElementException nsee) {
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * The field is cleared even if close fails, so a failed player is never closed twice.
     */
    private void closepreviousAudioPlayer() {
        if (previousAudioPlayer != null) {
            try {
                previousAudioPlayer.close();
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
            previousAudioPlayer = null;
        }
    }

    public void pause() {
        if (logger.isDebugEnabled()) logger.debug("pause()");
        // Closing the crossfading player first stops both players; otherwise the old song would
        // keep fading out while paused.
        closepreviousAudioPlayer();
        paused = true;
        if (audioPlayer != null) try {
            audioPlayer.pause();
        } catch (java.util.NoSuchElementException nsee) {
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * The field is flipped first to cover the case without a player. With a player, the field is
     * then taken from the player's actual state after the toggle.
     */
    public void playPause() {
        if (logger.isDebugEnabled()) logger.debug("playPause()");
        closepreviousAudioPlayer();
        paused = !paused;
        if (audioPlayer != null) try {
            if (audioPlayer.isPaused())
                audioPlayer.play();
            else 
                audioPlayer.pause();
            paused = audioPlayer.isPaused();
        } catch (java.util.NoSuchElementException nsee) {
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }    

    public void addPropertyChangeListener(final PropertyChangeListener pcl) {
        propertyChangeSupport.addPropertyChangeListener(pcl);
    }

    public void removePropertyChangeListener(final PropertyChangeListener pcl) {
        propertyChangeSupport.removePropertyChangeListener(pcl);
    }

    public void addPropertyChangeListener(final String name, final PropertyChangeListener pcl) {
        propertyChangeSupport.addPropertyChangeListener(name, pcl);
    }

    public void removePropertyChangeListener(final String name, final PropertyChangeListener pcl) {
        propertyChangeSupport.removePropertyChangeListener(name, pcl);
    }

    public void addAudioPlayerListener(final AudioPlayerListener listener) {
        audioPlayerListeners.add(listener);
    }

    public void removeAudioPlayerListener(final AudioPlayerListener listener) {
        audioPlayerListeners.remove(listener);
    }

    public void addPlayListPlayerListener(final PlayListPlayerListener listener) {
        playListPlayerListeners.add(listener);
    }

    public void removePlayListPlayerListener(final PlayListPlayerListener listener) {
        playListPlayerListeners.remove(listener);
    }

    /**
     * Time and duration are read before the player closes so the events carry the old values. The
     * song's finished notification is queued as not completed, the iterator is disposed, and every
     * property is reported as cleared.
     */
    public void close() {
        if (logger.isDebugEnabled()) logger.debug("close()");
        final Duration oldTime = getTime();
        final Duration oldDuration = getDuration();
        closepreviousAudioPlayer();
        if (audioPlayer != null) try {
            audioPlayer.close();
            this.audioPlayer = null;
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        if (songListener != null) {
            final SongListener songListener = this.songListener;
            SwingUtilities.invokeLater(() -> songListener.announceFinished(false));
            this.songListener = null;
        }

        final PlayListIterator oldIterator = this.iterator;
        if (this.iterator != null) {
            this.iterator.dispose();
            this.iterator = null;
        }

        final int oldIndex = this.currentIndex;
        this.currentIndex = -1;

        final AudioSong oldSong = this.song;
        final URI oldUri = this.uri;
        this.song = null;
        this.uri = null;
        propertyChangeSupport.firePropertyChange("iterator", oldIterator, iterator);
        propertyChangeSupport.firePropertyChange("currentIndex", oldIndex, currentIndex);
        propertyChangeSupport.firePropertyChange("time", oldTime, getTime());
        propertyChangeSupport.firePropertyChange("duration", oldDuration, getDuration());
        propertyChangeSupport.firePropertyChange("uri", oldUri, uri);
        propertyChangeSupport.firePropertyChange("song", oldSong, song);
    }

    /**
     * Drives one scan mode. init on each open stops time events. preOpen picks a start time and
     * fades the old player out. postOpen fades in and marks the song opened. A time past start
     * plus scan length then calls next() once. A user seek after the song is opened suspends it.
     * wait inside the synchronized fades needs the object's monitor, which is why those methods
     * are synchronized.
     */
    static abstract class AbstractScanModeInterceptor implements PlayListPlayerInterceptor, PropertyChangeListener {

        private final BeaTunes application;
        private boolean fadedOut;
        private float volumeBeforeFade;
        private boolean processTimeEvents = true;
        private Duration startTime = Duration.ZERO;
        private boolean suspended;
        private boolean opened;

        public AbstractScanModeInterceptor(final BeaTunes application) {
            super();
            this.application = application;
        }

        public BeaTunes getApplication() {
            return application;
        }

        /**
         * Also clears opened and suspended, so a suspension from the previous song does not carry
         * over and cannot be set again before postOpen.
         */
        public void init() {
            // ignore time events until the next song has been opened
            setProcessTimeEvents(false);
            setOpened(false);
            setSuspended(false);
        }

        public Duration getScanLength() {
            return application.getPlaybackPreferences().getScanLength();
        }

        public Duration getStartTime() {
            return startTime;
        }

        public void setStartTime(Duration startTime) {
            this.startTime = Objects.requireNonNullElse(startTime, Duration.ZERO);
        }

        /**
         * BeatportTrack songs with an "http" location count as 120 s long. Otherwise a negative
         * total time gives null, and callers then start at zero.
         */
        protected Duration getTotalTime(final AudioSong song) {
            if (song instanceof BeatportTrack && song.getLocation().startsWith("http")) {
                return Duration.ofSeconds(120L);
            } else {
                final int totalTime = song.getTotalTime();
                return totalTime >= 0 ? Duration.ofMillis(totalTime) : null;
            }
        }

        /**
         * For example, a start of 60 s and a scan length of 15 s give an end of 75 s.
         */
        public Duration getEndTime() {
            return getStartTime().plus(getScanLength());
        }

        public synchronized void startScanning(final Duration time) {
            setStartTime(time);
            setSuspended(false);
            setProcessTimeEvents(true);
        }

        /**
         * Time events stop first so no next() fires during the fade. If a fade is still pending
         * because the last open never reached postOpen, nothing is faded again. A paused player is
         * not faded, so wasFaded stays false and the subclasses neither pause nor resume it.
         */
        public synchronized void fadeOut(final PlayListPlayer player) {
            setProcessTimeEvents(false);
            if (fadedOut) {
                if (logger.isDebugEnabled()) logger.debug("Still faded out, as the last song was not opened.");
                return; // ignore
            }
            if (player.isPaused())
                return;
            try {
                // do the fade out
                volumeBeforeFade = player.getVolume();
                // 10 steps of 20ms take 200ms
                final float volumeDecrement = volumeBeforeFade / 10f;
                for (int i=0;i<10;i++) {
                    // With a volume of 0.5 the steps are 0.5, 0.45, down to 0.05. The last step is
                    // not zero.
                    player.setVolume(volumeBeforeFade - volumeDecrement*i);
                    // Waiting instead of sleeping requires the monitor held by this synchronized
                    // method, and it releases that monitor while waiting.
                    wait(20);
                }
            } catch (InterruptedException e) {
                logger.error(e.toString(), e);
            }
            fadedOut=true;
        }

        public synchronized boolean wasFaded() {
            return fadedOut;
        }

        public synchronized void restoreVolume(final PlayListPlayer player) {
            if (fadedOut) {
                player.setVolume(volumeBeforeFade);
                fadedOut = false;
            }
        }

        /**
         * Lets storeState save the level from before the fade instead of the faded one.
         */
        public synchronized float unfadedVolume(final float currentVolume) {
            return fadedOut ? volumeBeforeFade : currentVolume;
        }

        public synchronized boolean isProcessTimeEvents() {
            return processTimeEvents;
        }

        public synchronized void setProcessTimeEvents(boolean processTimeEvents) {
            this.processTimeEvents = processTimeEvents;
        }

        /**
         * Steps up from 0 through nine tenths, and the finally block always sets the exact saved
         * volume. Time events are enabled again even when no fade had happened.
         */
        public synchronized void fadeIn(final PlayListPlayer player) {
            if (wasFaded()) {
                try {
                    // do the fade in
                    // 10 steps of 20ms take 200ms
                    final float volumeDecrement = volumeBeforeFade / 10f;
                    for (int i=0;i<10;i++) {
                        player.setVolume(volumeDecrement*i);
                        wait(20);
                    }
                } catch (InterruptedException e) {
                    logger.error(e.toString(), e);
                } finally {
                    player.setVolume(volumeBeforeFade);
                    fadedOut = false;
                }
            }
            setProcessTimeEvents(true);
        }

        public void suspend() {
            setSuspended(true);
        }

        /**
         * Suspension is refused until postOpen has marked the song opened, but it can always be
         * cleared.
         */
        public void setSuspended(boolean suspended) {
            if (!opened && suspended) {
                if ( logger.isDebugEnabled() ) logger.debug("Interceptor can only be suspended after the song has been openend.");
                return;
            }
            this.suspended = suspended;
            if (suspended && logger.isDebugEnabled())
                logger.debug("Interceptor has been suspended due to user interaction.");
        }

        public void setOpened(boolean opened) {
            this.opened = opened;
        }

        /**
         * Receives "time" events fired by InternalPlayer through the forwarder, so the source can
         * be cast to PlayListPlayer. The first time past the end stops further processing, so
         * next() is queued only once per scan.
         */
        public synchronized void propertyChange(final PropertyChangeEvent evt) {
            if (!suspended && isProcessTimeEvents() && "time".equals(evt.getPropertyName())) {
                final Duration time = (Duration) evt.getNewValue();
                if (time!=null && time.compareTo(getEndTime())>0) {
                    setProcessTimeEvents(false);
                    Job.runLater(((PlayListPlayer)evt.getSource())::next);
                }
            }
        }
    }

    /**
     * Scans each song from its beginning. The old song is faded but not paused, so the new one
     * simply starts at zero as it fades in.
     */
    static class BeginningScanModeInterceptor extends AbstractScanModeInterceptor {

        public BeginningScanModeInterceptor(final BeaTunes application) {
            super(application);
        }

        public void preOpen(final PlayListPlayer player, final AudioSong song) {
            setStartTime(Duration.ZERO);
            fadeOut(player);
        }

        public void postOpen(final PlayListPlayer player, final AudioSong song) {
            fadeIn(player);
            setOpened(true);
        }
    }

    static class ThirdScanModeInterceptor extends AbstractScanModeInterceptor {

        public ThirdScanModeInterceptor(final BeaTunes application) {
            super(application);
        }

        /**
         * For a 200 s song and a 20 s scan length, the start is (200 - 20) / 3 = 60 s, so the scan
         * covers 60 s to 80 s. A 15 s song gives a negative value, so it starts at zero.
         */
        public void preOpen(final PlayListPlayer player, final AudioSong song) {
            final Duration totalTime =  getTotalTime(song);
            if (totalTime!=null) {
                // we must account for scanLength so as not to run past the end of the song.
                final Duration third = totalTime.minus(getScanLength()).dividedBy(3);
                setStartTime(third.isNegative() ? Duration.ZERO : third);
            } else {
                setStartTime(Duration.ZERO);
            }
            fadeOut(player);
            // pause so that we don't hear a bit of the original.
            if (wasFaded())
                player.pause();
        }

        /**
         * Seeks before resuming so the new song is heard from the start time. The finally block
         * makes the fade-in and the opened flag happen even if setTime throws. Play is only called
         * when preOpen paused the player.
         */
        public void postOpen(final PlayListPlayer player, final AudioSong song) {
            try {
                player.setTime(getStartTime());
                if (wasFaded())
                    player.play();
            } finally {
                fadeIn(player);
                setOpened(true);
            }
        }
    }

    /**
     * Scans from the second refrain, else the second verse, else one third in. The scan window is
     * capped at the chosen segment's length.
     */
    static class ProminentScanModeInterceptor extends AbstractScanModeInterceptor {

        private Duration segmentScanLength = Duration.ZERO;

        public ProminentScanModeInterceptor(final BeaTunes application) {
            super(application);
        }

        public void preOpen(final PlayListPlayer player, final AudioSong song) {
            // Songs without segments are segmented synchronously while a wait cursor shows. On
            // failure the error is logged and the one-third fallback below applies.
            if (song.getSegments()==null) {
                // create segments
                SwingUtilities.invokeLater(() -> getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)));
                try {
                    new AutoInfo(getApplication()).segment(song);
                } catch (UnsupportedAudioFileException | IOException e) {
                    logger.error(e.toString(), e);
                } finally {
                    SwingUtilities.invokeLater(() -> getApplication().getMainWindow().setCursor(null));
                }

            }

            final Segment refrain = getRefrainSegment(song);
            final Segment verse = getVerseSegment(song);

            if (refrain!=null) {
                // For a refrain starting at 65,000 ms that lasts 12,000 ms, with a 20 s scan
                // length, the start is 65 s and the window is 12 s, so getEndTime gives 77 s.
                setStartTime(Duration.ofMillis(refrain.getStart()));
                // we restrict scanning to be never longer than this refrain
                segmentScanLength = Duration.ofMillis(Math.min(getScanLength().toMillis(), refrain.getDuration()));
            } else if (verse!=null) {
                setStartTime(Duration.ofMillis(verse.getStart()));
                // we restrict scanning to be never longer than this verse
                segmentScanLength = Duration.ofMillis(Math.min(getScanLength().toMillis(), verse.getDuration()));
            } else {
                final Duration totalTime =  getTotalTime(song);
                if (totalTime!=null) {
                    // we must account for scanLength so as not to run past the end of the song.
                    final Duration third = totalTime.minus(getScanLength()).dividedBy(3);
                    setStartTime(third.isNegative() ? Duration.ZERO : third);
                } else {
                    setStartTime(Duration.ZERO);
                }
                segmentScanLength = getScanLength();
            }
            fadeOut(player);
            // pause so that we don't hear a bit of the original.
            if (wasFaded())
                player.pause();
        }

        @Override
        public Duration getEndTime() {
            // Uses the capped length from preOpen instead of the full scan length.
            return getStartTime().plus(segmentScanLength);
        }

        /**
         * The song already playing has no chosen segment, so scanning it uses the full scan
         * length.
         */
        @Override
        public synchronized void startScanning(final Duration time) {
            segmentScanLength = getScanLength();
            super.startScanning(time);
        }

        private Segment getRefrainSegment(final AudioSong song) {
            return findSegment(song, Segment.Type.REFRAIN, 2);
        }

        private Segment getVerseSegment(final AudioSong song) {
            return findSegment(song, Segment.Type.VERSE, 2);
        }

        @Nullable
        private static Segment findSegment(final AudioSong song, final Segment.Type type, final int resultNo) {
            final Segments segments = song.getSegments();
            if (segments!=null) {
                int refrainCount = 0;
                for (final Segment segment: segments) {
                    if (segment.getType()==type) {
                        if (++refrainCount==resultNo) return segment;
                    }
                }
            }
            return null;
        }

        public void postOpen(final PlayListPlayer player, final AudioSong song) {
            try {
                player.setTime(getStartTime());
                if (wasFaded())
                    player.play();
            } finally {
                fadeIn(player);
                setOpened(true);
            }
        }
    }

    /**
     * Shows a desktop notification for each started song unless silent mode is on. The title is
     * the song name and the subtitle is the artist and album.
     */
    private static class PlayerSystemNotification implements PlayListPlayerListener {

        private final BeaTunes application;

        public PlayerSystemNotification(final BeaTunes application) {
            super();
            this.application = application;
        }

        public void started(final PlayListPlayer player, final AudioSong song) {
            if (application.getGeneralPreferences().isSilentMode()) return;
            if (song == null) return;

            final String title = song.getName();
            String subtitle = "";
            if (song.getArtist() != null && song.getArtist().length() > 0) {
                subtitle = song.getArtist();
            }
            // The dash separator is added only when both an artist and an album are present,
            // giving "artist — album". Otherwise only the one that exists is shown.
            if (subtitle.length() > 0 && song.getAlbum() != null && song.getAlbum().length() > 0) {
                subtitle += " " + "\u2014" + " ";
            }
            if (song.getAlbum() != null && song.getAlbum().length() > 0) {
                subtitle += song.getAlbum();
            }
            final String finalSubtitle = subtitle;

            // The cover image is fetched on a separate thread, and the notification is created and
            // posted on the event dispatch thread.
            new Thread(() -> {
                final Image img = song.getImage();
                SwingUtilities.invokeLater(() -> {
                    final SystemNotification notification = SystemNotification.create(title, finalSubtitle, null, img);
                    notification.post(application.getMainWindow());
                });
            }, "FetchImageForNotification").start();
        }

        public void finished(final PlayListPlayer player, final AudioSong song, final boolean completed) {
            // nothing
        }
    }

    /**
     * Reports songs to the session from the playback preferences when submission is enabled.
     * startMillis is recorded on start and used as the scrobble timestamp on finish.
     */
    static class LastFMScrobbler implements PlayListPlayerListener {
        private final BeaTunes application;
        private final ListeningClock listeningClock;
        private long startMillis;

        public LastFMScrobbler(final BeaTunes application, final ListeningClock listeningClock) {
            super();
            this.application = application;
            this.listeningClock = listeningClock;
        }

        public void started(final PlayListPlayer player, final AudioSong song) {
            if (song == null) return;
            if (!application.getPlaybackPreferences().isSubmitSongsToLastFM()) return;
            // The now-playing update runs on its own thread. Network, argument and Hibernate
            // errors are only logged at debug level; anything else is logged and shown as a
            // notification.
            startMillis = System.currentTimeMillis();
            final Session session = application.getPlaybackPreferences().getLastFMSession();
            if (session != null)
                new Thread(() -> {
                    try {
                        session.trackUpdateNowPlaying(song);
                    } catch (IllegalArgumentException | UnknownHostException | SocketTimeoutException | ConnectException | HibernateException e) {
                        if (logger.isDebugEnabled()) logger.debug("Failed to update now playing " + song + ": " + e);
                    } catch (Exception e) {
                        logger.error("LastFM submission failed: " + e, e);
                        SwingUtilities.invokeLater(() -> {
                            final Notification notification = Notification.create(application.localize("Last_fm_submission_failed"), describeException(e), null);
                            notification.post(application.getMainWindow());
                        });
                    }
                }, "Last.fm").start();
        }

        public void finished(final PlayListPlayer player, final AudioSong song, final boolean completed) {
            if (song == null) return;
            if (!application.getPlaybackPreferences().isSubmitSongsToLastFM()) return;
            final long length = song.getTotalTime() / 1000;
            if (length > 30) {
                final Session session = application.getPlaybackPreferences().getLastFMSession();
                final long duration = listeningClock.getListenedMillis() / 1000;
                // Songs of 30 s or less are never scrobbled. A 200 s song needs more than 100 s
                // listened, so 101 s counts and 90 s does not. A 600 s song counts after more than
                // 240 s, even though that is less than half.
                if (session != null && (duration > length / 2 || duration > 4*60)) { // played for more than half of the song or more than 4 minutes
                    new Thread(() -> {
                        try {
                            session.trackScrobble(song, startMillis / 1000); // lastfm wants seconds...
                        } catch (IllegalArgumentException | UnknownHostException | SocketTimeoutException | ConnectException | HibernateException e) {
                            if (logger.isDebugEnabled()) logger.debug("Failed to scrobble " + song + ": " + e);
                        } catch (Exception e) {
                            logger.error("LastFM submission failed: " + e, e);
                            SwingUtilities.invokeLater(() -> {
                                final Notification notification = Notification.create(application.localize("Last_fm_submission_failed"), describeException(e), null);
                                notification.post(application.getMainWindow());
                            });
                        }
                    }, "Last.fm").start();
                }
            }
        }

        /**
         * A LastFMException's error code n is looked up as the key "last_fm_n". If the localized
         * text still contains "last_fm", it is taken as untranslated and the exception text is
         * used instead.
         */
        private String describeException(Exception e) {
            final String description;
            if (e instanceof LastFMException) {
                final int error = ((LastFMException) e).getError();
                final String key = "last_fm_" + error;
                if (application.localize(key).contains("last_fm")) {
                    description = e.toString();
                } else {
                    description = application.localize(key);
                }
            } else {
                description = e.getClass().getSimpleName() + (e.getMessage() == null ? "" : ": " + e.getMessage());
            }
            return description;
        }
    }

    /**
     * Updates play or skip counts in the library for each finished song with a positive total
     * time. Only the listened time decides, not the completed flag.
     */
    static class OnlineDBScrobbler implements PlayListPlayerListener {

        private final BeaTunes application;
        private final ListeningClock listeningClock;

        public OnlineDBScrobbler(final BeaTunes application, final ListeningClock listeningClock) {
            this.application = application;
            this.listeningClock = listeningClock;
        }

        public void started(final PlayListPlayer player, final AudioSong song) {
        }

        public void finished(final PlayListPlayer player, final AudioSong song, final boolean completed) {
            if (song == null) return;
            if (song.getTotalTime() > 0) {
                // The listened time is read at once, before the clock restarts for the next song.
                // The one-second Swing Timer then hands the library update to the default Job
                // thread.
                final long listenedTimeMillis = listeningClock.getListenedMillis();
                // we delay the update for 1 second
                final Timer t = new Timer(1000, event -> Job.getDefaultJob().submit(() -> {
                    AudioSong librarySong = application.getMediaLibrary().getSong(song.getId());
                    if (librarySong == null) return;
                    SongPropertyChangeListener.installIfAbsent(application, librarySong);
                    // less than 75% listened counts as skip
                    if (listenedTimeMillis < librarySong.getTotalTime() * 0.75) {
                        // Below 75 percent counts as a skip. For a 240,000 ms song the threshold
                        // is 180,000 ms, so 170,000 ms listened is a skip and 190,000 ms is a
                        // play.
                        librarySong.setSkipCount(librarySong.getSkipCount() + 1);
                        librarySong.setSkipDate(new Date());
                    } else {
                        librarySong.setPlayCount(librarySong.getPlayCount() + 1);
                        librarySong.setPlayDate(System.currentTimeMillis());
                        if (librarySong.isUnplayed())
                            librarySong.setUnplayed(false);
                    }
                    // add song to submittal queue
                    if (application.getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                        // Queues the song's id and flushes the queue straight away, so each
                        // counted play or skip is sent separately.
                        final OnlineDB onlineDB = application.getPluginManager().getImplementation(OnlineDB.class);
                        onlineDB.queueSongIdForSubmittal(librarySong.getId());
                        onlineDB.flushSubmittalQueue();
                    }
                }));
                // Fires once, a second after the song finished.
                t.setRepeats(false);
                t.start();
            }
        }
    }

    /**
     * One instance exists per opened player, registered directly on that player, so the event
     * source is the underlying AudioPlayer. Once the crossfade zone is reached it disables itself,
     * so next() is queued only once per song.
     */
    private class CrossfadeTrigger implements PropertyChangeListener {

        private boolean disabled;

        public CrossfadeTrigger() {
        }

        private void setDisabled(final boolean disabled) {
            this.disabled = disabled;
        }

        public void propertyChange(final PropertyChangeEvent evt) {
            if (disabled) return;
            if (!"time".equals(evt.getPropertyName())) return;
            final Duration time = (Duration)evt.getNewValue();
            // The identity check skips the advance when another song has been opened before the
            // queued task runs. At the end of the list, nothing happens here, and the song plays
            // out until SongListener handles its end.
            if (isInCrossfade(time)) {
                disabled = true;
                final Object source = evt.getSource();
                logger.debug("Crossfadepoint reached at {} of {}, reported by {}", time, getDuration(), source);
                Job.runLater(() -> {
                    if (source!=audioPlayer) {
                        logger.debug("Not crossfading, because another song has been opened since: {}", audioPlayer);
                    } else {
                        try {
                            InternalPlayer.this.next();
                        } catch (java.util.NoSuchElementException nsee) {
                            if (logger.isDebugEnabled())
                                logger.debug("Cannot crossfade to next song, because there is none.");
                        }
                    }
                });
            }
        }
    }
}
