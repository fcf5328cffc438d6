/*
 * Connects the application's playback controls to a single audio player assembled from whichever
 * backends can be loaded. The constructor builds a CompositePlayer and wraps it in two
 * BoundedRangeModel adapters, one for position and one for volume. These adapters read and write
 * the player directly and notify their sliders when the player reports "file", "time", "rate" or
 * "volume" changes. The factory methods return buttons and mouse listeners that drive the same
 * player, and several of them run player calls on fresh threads. setSong closes the player and
 * fires a "song" change; the play action reopens the song lazily on its next start, and dispose
 * nulls the player so later null-checking calls do nothing.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioPlayer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.player.CompositePlayer;
import com.fenrerix.audiokern.player.JavaPlayer;
import com.fenrerix.audiokern.player.QTPlayer;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.standard.OpenInPreferredExternalPlayerAction;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.BoundedRangeModel;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The two models keep the player they were given at construction, while the actions and mouse
 * adapters re-read audioPlayer on every call and therefore see the null that dispose leaves
 * behind.
 */
public class AudioPlayerModel {

    private static final Logger logger = LoggerFactory.getLogger(AudioPlayerModel.class);

    private PlayerTimeModel timeModel;
    private PlayerVolumeModel volumeModel;
    private AudioPlayer audioPlayer;
    BeaTunes application;
    /**
     * Song chosen by setSong. PlayAction opens it into the player only when the player reports no
     * song of its own.
     */
    AudioSong song;
    private PropertyChangeSupport propertyChangeSupport;

    /**
     * The order of steps matters here: propertyChangeSupport must exist before any listener can be
     * added, and the player must exist before the two models, because each model registers itself
     * on the player inside its own constructor. application is assigned last because only the
     * actions use it.
     */
    public AudioPlayerModel(final BeaTunes application) {
        this.propertyChangeSupport = new PropertyChangeSupport(this);
        final List<AudioPlayer> players = new ArrayList<AudioPlayer>(3);
        // Candidate backends are added in a fixed order: JavaFX when it loads, QuickTime when
        // QTPlayer.isSupported() is true, and JavaPlayer always last. The array therefore holds
        // one to three entries and is never empty, which matches the initial capacity of 3.
        final AudioPlayer javaFXPlayer = loadJavaFxPlayer();
        if (javaFXPlayer !=null) players.add(javaFXPlayer);
        if (QTPlayer.isSupported()) {
            players.add(new QTPlayer());
        }
        players.add(new JavaPlayer());
        this.audioPlayer = new CompositePlayer(players.toArray(new AudioPlayer[players.size()]));
        this.timeModel = new PlayerTimeModel(audioPlayer);
        this.volumeModel = new PlayerVolumeModel(audioPlayer);
        this.application = application;
    }

    /**
     * Loads the JavaFX backend by class name, so this class has no compile-time reference to it.
     * Any exception raised by the lookup, the instantiation or the cast to AudioPlayer is caught,
     * logged at info level, and turned into null, so the constructor simply leaves that backend
     * out.
     */
    private static AudioPlayer loadJavaFxPlayer() {
        try {
            return (AudioPlayer)Class.forName("com.fenrerix.audiokern.player.JavaFXPlayer").newInstance();
        } catch (final Exception e) {
            if (logger.isInfoEnabled()) logger.info("JavaFXPlayer not supported.");
            return null;
        }
    }

    public BeaTunes getApplication() {
        return application;
    }

    public BoundedRangeModel getTimeModel() {
        return timeModel;
    }

    public PlayerVolumeModel getVolumeModel() {
        return volumeModel;
    }

    public AudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    /**
     * The field is updated before the player is closed. A failing close is only logged, so the
     * "song" event still fires. PropertyChangeSupport fires nothing when the old and new values
     * are equal and non-null, so setting the same song twice closes the player but notifies no
     * listener.
     */
    public void setSong(final AudioSong song) {
        final AudioSong oldSong = this.song;
        this.song = song;
        try {
            if (audioPlayer != null) audioPlayer.close();
        } catch (final Exception e) {
            logger.error(e.toString(), e);
        }
        propertyChangeSupport.firePropertyChange("song", oldSong, song);
    }

    public AudioSong getSong() {
        return song;
    }

    public BaseAction createPlayAction() {
        return new PlayAction(application);
    }

    public BaseAction createBackAction() {
        return new BackAction(application);
    }

    public BaseAction createForwardAction() {
        return new ForwardAction(application);
    }

    public BaseAction createNextAction() {
        return new NextAction(application);
    }

    public BaseAction createPreviousAction() {
        return new PreviousAction(application);
    }

    public MouseListener createForwardMouseListener() {
        return new ForwardMouseAdapter();
    }

    public MouseListener createBackMouseListener() {
        return new BackMouseAdapter();
    }

    public BaseAction createVolumeAction() {
        return new VolumeAction(application);
    }

    public MouseListener createVolumeMouseListener() {
        return new VolumeMouseAdapter();
    }

    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * Runs dispose when the object is collected. Because dispose nulls the player, a close that
     * already happened is not repeated here.
     */
    protected void finalize() throws Throwable {
        dispose();
        super.finalize();
    }

    /**
     * The finally block nulls the player even when close throws, so a second call finds null and
     * returns at once. Actions that check audioPlayer for null then skip their work.
     */
    public void dispose() {
        if (audioPlayer != null) {
            try {
                audioPlayer.close();
            } catch (Exception e) {
                logger.error(e.toString(), e);
            } finally {
                audioPlayer = null;
            }
        }
    }

    /**
     * Presents the player's volume as a fixed integer range from 0 to 100 for a JSlider. The value
     * is never stored here; every read asks the player, and every change is written straight to
     * it.
     */
    private class PlayerVolumeModel implements PropertyChangeListener, BoundedRangeModel {
        private transient ChangeEvent changeEvent = null;
        private EventListenerList listenerList = new EventListenerList();
        private int extent;
        private boolean valueIsAdjusting;
        /**
         * Factor between the player's volume and the slider integer. A volume of 0.5 shows as 50,
         * and a slider value of 50 is written back as 0.5.
         */
        private float scale = 100f;
        private AudioPlayer player;

        private PlayerVolumeModel(final AudioPlayer player) {
            this.player = player;
            this.player.addPropertyChangeListener(this);
        }

        public int getMinimum() {
            return 0;
        }

        /**
         * The bounds are fixed at 0 and 100, so both setMinimum and setMaximum ignore their
         * argument.
         */
        public void setMinimum(final int i) {
        }

        public int getMaximum() {
            return 100;
        }

        public void setMaximum(final int i) {
        }

        /**
         * The result is truncated by the int cast, so a volume of 0.756 reads as 75. If the player
         * throws IOException, the error is logged and 1 is returned.
         */
        public int getValue() {
            try {
                return (int) (player.getVolume() * scale);
            } catch (IOException e) {
                logger.error(e.toString(), e);
            }
            return 1;
        }

        public void setValue(final int i) {
            setRangeProperties(i, extent, 0, 100, valueIsAdjusting);
        }

        public void setValueIsAdjusting(final boolean b) {
            setRangeProperties(getValue(), extent, 0, 100, b);
        }

        public boolean getValueIsAdjusting() {
            return valueIsAdjusting;
        }

        public int getExtent() {
            return extent;
        }

        public void setExtent(final int i) {
            setRangeProperties(getValue(), i, 0, 100, valueIsAdjusting);
        }

        /**
         * Clamps the extent so that value plus extent stays within newMax. For example, value 90
         * with extent 20 and max 100 becomes extent 10, and a negative extent becomes 0. The sum
         * is done in long so that large arguments cannot overflow. newMin is not used.
         */
        public void setRangeProperties(int newValue, int newExtent, int newMin, int newMax, boolean newAdjusting) {
            if ((long)newExtent+newValue > newMax) {
                newExtent = newMax-newValue;
            }
            if (newExtent<0) {
                newExtent = 0;
            }
            // The comparison is made against the live player value. The volume is written only
            // when it differs, and only RuntimeException is caught from setVolume.
            final boolean valueChanged = newValue != getValue();
            if (valueChanged) {
                try {
                    player.setVolume(newValue / scale);
                } catch (final RuntimeException e) {
                    logger.error(e.toString(), e);
                }
            }
            // At most one change event is fired per call, and only when the value, extent or
            // adjusting flag actually changed.
            final boolean delta = newExtent != extent || newAdjusting != valueIsAdjusting;
            if (delta || valueChanged) {
                extent = newExtent;
                valueIsAdjusting = newAdjusting;
                fireStateChanged();
            }
        }

        /**
         * Volume changes made anywhere else on the player are forwarded to the model's listeners
         * so that open sliders follow them.
         */
        public void propertyChange(PropertyChangeEvent evt) {
            final String propertyName = evt.getPropertyName();
            if ("volume".equals(propertyName)) {
                fireStateChanged();
            }
        }

        public void addChangeListener(final ChangeListener changeListener) {
            listenerList.add(ChangeListener.class, changeListener);
        }

        public void removeChangeListener(final ChangeListener changeListener) {
            listenerList.remove(ChangeListener.class, changeListener);
        }

        public ChangeListener[] getChangeListeners() {
            return listenerList.getListeners(ChangeListener.class);
        }

        /**
         * EventListenerList stores type and listener pairs in one flat array, so the loop steps by
         * two from the last pair back to the first. A single ChangeEvent is created on first use
         * and reused for every later notification.
         */
        private void fireStateChanged() {
            final Object[] listeners = listenerList.getListenerList();
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == ChangeListener.class) {
                    final ChangeListener changeListener = (ChangeListener)listeners[i + 1];
                    if (changeEvent == null) changeEvent = new ChangeEvent(this);
                    changeListener.stateChanged(changeEvent);
                }
            }
        }

        public String toString() {
            final String modelString =
                "value=" + getValue() + ", " +
                "extent=" + getExtent() + ", " +
                "min=" + getMinimum() + ", " +
                "max=" + getMaximum() + ", " +
                "adj=" + getValueIsAdjusting();

            return getClass().getName() + "[" + modelString + "]";
        }
    }

    /**
     * Presents the playback position as a slider range from 0 to maximum. maximum is recomputed
     * whenever the player reports a new "file".
     */
    private class PlayerTimeModel implements PropertyChangeListener, BoundedRangeModel {
        private transient ChangeEvent changeEvent = null;
        private EventListenerList listenerList = new EventListenerList();
        private int maximum;
        private int extent;
        private boolean valueIsAdjusting;
        /**
         * Divisor that keeps long player times within int range. It stays at 1.0 unless the
         * duration reaches Integer.MAX_VALUE.
         */
        private double scaleFactor = 1.0d;
        private AudioPlayer player;

        private PlayerTimeModel(final AudioPlayer player) {
            this.player = player;
            this.player.addPropertyChangeListener(this);
        }

        public int getMinimum() {
            return 0;
        }

        public void setMinimum(final int i) {
        }

        /**
         * maximum changes only through setRangeProperties, which the "file" handler calls;
         * setMaximum ignores its argument.
         */
        public int getMaximum() {
            return maximum;
        }

        public void setMaximum(final int i) {
        }

        /**
         * The player time is divided by scaleFactor and truncated. With scaleFactor 2.0, a time of
         * 1001 reads as 500.
         */
        public int getValue() {
            try {
                return (int) (player.getTime() / scaleFactor);
            } catch (IOException e) {
                logger.error(e.toString(), e);
            }
            return 0;
        }

        public void setValue(final int i) {
            setRangeProperties(i, extent, 0, maximum, valueIsAdjusting);
        }

        public void setValueIsAdjusting(final boolean b) {
            setRangeProperties(getValue(), extent, 0, maximum, b);
        }

        public boolean getValueIsAdjusting() {
            return valueIsAdjusting;
        }

        public int getExtent() {
            return extent;
        }

        public void setExtent(final int i) {
            setRangeProperties(getValue(), i, 0, maximum, valueIsAdjusting);
        }

        /**
         * Uses the same extent clamping as the volume model, but this version also stores newMax.
         * When the value differs from the live position, the player is seeked to the value
         * multiplied by scaleFactor; an IOException from that seek is only logged.
         */
        public void setRangeProperties(int newValue, int newExtent, int newMin, int newMax, boolean newAdjusting) {
            if ((long)newExtent+newValue > newMax) {
                newExtent = newMax-newValue;
            }
            if (newExtent<0) {
                newExtent = 0;
            }
            final boolean valueChanged = newValue != getValue();
            if (valueChanged) {
                try {
                    player.setTime((long) (newValue * scaleFactor));
                } catch (final IOException ex) {
                    logger.error(ex.toString(), ex);
                }
            }
            // A change in maximum alone is enough to fire an event, so sliders pick up the new
            // length of a file.
            final boolean delta = newExtent != extent || newMax != maximum || newAdjusting != valueIsAdjusting;
            if (delta || valueChanged) {
                extent = newExtent;
                maximum = newMax;
                valueIsAdjusting = newAdjusting;
                fireStateChanged();
            }
        }

        public void propertyChange(PropertyChangeEvent evt) {
            final String propertyName = evt.getPropertyName();
            // On a new file, the duration sets the scale. A duration of 1,000,000 gives factor 1.0
            // and maximum 1,000,000. A duration of 4,294,967,296 gives a factor just above 2.0 and
            // a maximum near Integer.MAX_VALUE. The value is then reset to 0 with adjusting
            // cleared.
            if ("file".equals(propertyName)) {
                try {
                    final long duration = player.getDuration();
                    if (duration < Integer.MAX_VALUE) scaleFactor = 1.0d;
                    else scaleFactor = duration / (double)Integer.MAX_VALUE;
                    if (logger.isDebugEnabled()) logger.debug("scaleFactor = " + scaleFactor);
                    final int newMaximum = (int) (duration / scaleFactor);
                    if (logger.isDebugEnabled()) logger.debug("newMaximum = " + newMaximum);
                    setRangeProperties(0, extent, 0, newMaximum, false);
                } catch (IOException e) {
                    logger.error(e.toString(), e);
                }
            } else if ("time".equals(propertyName)) {
                fireStateChanged();
            } else if ("rate".equals(propertyName)) {
                fireStateChanged();
            }
        }

        public void addChangeListener(final ChangeListener changeListener) {
            listenerList.add(ChangeListener.class, changeListener);
        }

        public void removeChangeListener(final ChangeListener changeListener) {
            listenerList.remove(ChangeListener.class, changeListener);
        }

        public ChangeListener[] getChangeListeners() {
            return listenerList.getListeners(ChangeListener.class);
        }

        private void fireStateChanged() {
            final Object[] listeners = listenerList.getListenerList();
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == ChangeListener.class) {
                    final ChangeListener changeListener = (ChangeListener)listeners[i + 1];
                    if (changeEvent == null) changeEvent = new ChangeEvent(this);
                    changeListener.stateChanged(changeEvent);
                }
            }
        }

        public String toString() {
            final String modelString =
                "value=" + getValue() + ", " +
                "extent=" + getExtent() + ", " +
                "min=" + getMinimum() + ", " +
                "max=" + getMaximum() + ", " +
                "adj=" + getValueIsAdjusting();

            return getClass().getName() + "[" + modelString + "]";
        }
    }

    /**
     * Each click builds a new popup holding a vertical slider bound to the shared volume model, so
     * the slider shows and sets the live player volume. The slider keeps its default width and
     * gets a height of 75, and the popup opens at the click point.
     */
    private class VolumeMouseAdapter extends MouseAdapter {

        private AudioPlayerModel owner;

        private VolumeMouseAdapter() {
            this.owner = AudioPlayerModel.this;
        }

        public void mouseClicked(final MouseEvent e) {
            final JPopupMenu menu = new JPopupMenu();
            final JSlider slider = new JSlider(SwingConstants.VERTICAL);
            slider.setModel(owner.volumeModel);
            // Only the height is overridden; the width is taken from the slider's own preferred
            // size.
            slider.setPreferredSize(new Dimension(slider.getPreferredSize().width, 75));
            menu.add(slider);
            menu.show(e.getComponent(), e.getX(), e.getY());
        }

    }

    private class VolumeAction extends BaseAction {

        public VolumeAction(final BeaTunes application) {
            super(application);
            init();
        }

        protected void loadResources() {
            putValue(Action.SMALL_ICON, getApplication().getImageIcon("player_volume.png"));
            putValue("PressedIcon", getApplication().getImageIcon("player_volume.png"));
        }

        public String getId() {
            return null;
        }

        public void actionPerformed(ActionEvent e) {

        }
    }

    private class NextAction extends BaseAction {

        public NextAction(final BeaTunes application) {
            super(application);
            init();
        }

        protected void loadResources() {
            final ImageIcon nextIcon = AudioPlayerModel.this.application.getImageIcon("player_next.png");
            final ImageIcon nextPressedIcon = AudioPlayerModel.this.application.getImageIcon("player_next.png");
            putValue(Action.SMALL_ICON, nextIcon);
            putValue("PressedIcon", nextPressedIcon);
        }

        public String getId() {
            return null;
        }

        /**
         * Seeks to the end of the current file by setting the time to the duration. This runs on a
         * new thread, so the caller returns without waiting for the player.
         */
        public void actionPerformed(final ActionEvent e) {
            new Thread(new Runnable() {

                public void run() {
                    try {
                        if (audioPlayer != null) {
                            final long duration = audioPlayer.getDuration();
                            audioPlayer.setTime(duration);
                        }
                    } catch (IOException e) {
                        logger.error(e.toString(), e);
                    }
                }

            }).start();
        }

    }

    private class PreviousAction extends BaseAction {

        public PreviousAction(final BeaTunes application) {
            super(application);
            init();
        }

        protected void loadResources() {
            putValue(Action.SMALL_ICON, AudioPlayerModel.this.application.getImageIcon("player_previous.png"));
            putValue("PressedIcon", AudioPlayerModel.this.application.getImageIcon("player_previous.png"));
        }

        public String getId() {
            return null;
        }
        

        /**
         * Calls reset on the player from a new thread. The work is skipped when the player has
         * been disposed.
         */
        public void actionPerformed(final ActionEvent e) {
            new Thread(new Runnable() {

                public void run() {
                    try {
                        if (audioPlayer != null) {
                            audioPlayer.reset();
                        }
                    } catch (IOException e) {
                        logger.error(e.toString(), e);
                    }

                }

            }).start();
        }

    }

    /**
     * Pressing saves the current rate and starts rewinding; releasing the button or leaving it
     * with the pointer restores the saved rate.
     */
    private class BackMouseAdapter extends MouseAdapter {

        private float previousRate = 0f;
        /**
         * Set only after rewind succeeds. Restoring therefore happens at most once per successful
         * press, and a failed setRate leaves the flag true so that the next release or exit tries
         * again.
         */
        private boolean rewinding = false;
        private AudioPlayerModel owner;

        private BackMouseAdapter() {
            this.owner = AudioPlayerModel.this;
        }

        /**
         * If getRate succeeds but rewind throws, previousRate is already overwritten but the flag
         * stays false, so nothing is restored afterwards.
         */
        public void mousePressed(MouseEvent e) {
            if (owner.audioPlayer != null) {
                try {
                    previousRate = owner.audioPlayer.getRate();
                    owner.audioPlayer.rewind();
                    rewinding = true;
                } catch (IOException e1) {
                    logger.error(e1.toString(), e1);
                }
            }
        }

        public void mouseReleased(MouseEvent e) {
            restoreRate();
        }

        public void mouseExited(MouseEvent e) {
            restoreRate();
        }

        private void restoreRate() {
            if (rewinding && owner.audioPlayer != null) {
                try {
                    owner.audioPlayer.setRate(previousRate);
                    rewinding = false;
                } catch (IOException e1) {
                    logger.error(e1.toString(), e1);
                }
            }
        }
    }

    /**
     * Works like BackMouseAdapter but calls fastForward, with fastForwarding guarding a single
     * restore of the saved rate per successful press.
     */
    private class ForwardMouseAdapter extends MouseAdapter {

        private float previousRate = 0f;
        private boolean fastForwarding = false;
        private AudioPlayerModel owner;

        private ForwardMouseAdapter() {
            this.owner = AudioPlayerModel.this;
        }

        public void mousePressed(MouseEvent e) {
            if (owner.audioPlayer != null) {
                try {
                    previousRate = owner.audioPlayer.getRate();
                    owner.audioPlayer.fastForward();
                    fastForwarding = true;
                } catch (IOException e1) {
                    logger.error(e1.toString(), e1);
                }
            }
        }

        public void mouseReleased(MouseEvent e) {
            restoreRate();
        }

        public void mouseExited(MouseEvent e) {
            restoreRate();
        }

        private void restoreRate() {
            if (fastForwarding && owner.audioPlayer != null) {
                try {
                    owner.audioPlayer.setRate(previousRate);
                    fastForwarding = false;
                } catch (IOException e1) {
                    logger.error(e1.toString(), e1);
                }
            }
        }
    }

    private class ForwardAction extends BaseAction {

        private AudioPlayerModel owner;

        public ForwardAction(final BeaTunes application) {
            super(application);
            this.owner = AudioPlayerModel.this;
            init();
        }

        protected void loadResources() {
            putValue(Action.SMALL_ICON, owner.application.getImageIcon("player_forward.png"));
            putValue("PressedIcon", owner.application.getImageIcon("player_forward.png"));
        }

        public String getId() {
            return null;
        }

        public void actionPerformed(final ActionEvent e) {

        }
    }

    private class BackAction extends BaseAction {

        private AudioPlayerModel owner;

        public BackAction(final BeaTunes application) {
            super(application);
            this.owner = AudioPlayerModel.this;
            init();
        }

        protected void loadResources() {
            putValue(Action.SMALL_ICON, owner.application.getImageIcon("player_back.png"));
            putValue("PressedIcon", owner.application.getImageIcon("player_back.png"));
        }

        public String getId() {
            return null;
        }

        public void actionPerformed(final ActionEvent e) {

        }
    }

    /**
     * The button's current icon is its only play or pause state. Player rate changes and song
     * changes switch the icon, and a click reads it back to decide what to do.
     */
    class PlayAction extends BaseAction {
        private ImageIcon playIcon;
        private ImageIcon playPressedIcon;
        private ImageIcon pausePressedIcon;
        private ImageIcon pauseIcon;

        public PlayAction(final BeaTunes application) {
            super(application);
            // Any song replacement shows the play icon, since setSong closes the player.
            AudioPlayerModel.this.addPropertyChangeListener("song", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    showPlayIcon();
                }
            });
            // The new value is cast to Float. A rate of 0 means stopped and shows the play icon;
            // any other rate shows the pause icon.
            AudioPlayerModel.this.getAudioPlayer().addPropertyChangeListener("rate", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    final float rate = (Float)evt.getNewValue();
                    if (rate == 0f) showPlayIcon();
                    else showPauseIcon();
                }
            });
            init();
        }

        protected void loadResources() {
            playIcon = getApplication().getImageIcon("player_play.png");
            playPressedIcon = getApplication().getImageIcon("player_play.png");
            pauseIcon = getApplication().getImageIcon("player_pause.png");
            pausePressedIcon = getApplication().getImageIcon("player_pause.png");
            putValue(Action.SMALL_ICON, playIcon);
            putValue("PressedIcon", playPressedIcon);
        }

        public String getId() {
            return null;
        }

        public void actionPerformed(final ActionEvent e) {

            // The icons are compared by reference. The play path runs only while SMALL_ICON is the
            // exact playIcon instance set by loadResources or showPlayIcon; any other icon leads
            // to pause.
            if (getValue(Action.SMALL_ICON) == playIcon) {
                play();
            } else {
                pause();
            }

        }

        private void play() {
            if (logger.isDebugEnabled()) logger.debug("play()");
            // When the library descriptor is an ITunesLibraryDescriptor, the application returned
            // by getTunes() is paused through TunesUtilities.invokeLater before local playback
            // starts.
            if (getOwner().application.getiTunesMusicLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor) {
                TunesUtilities.invokeLater(new Runnable() {
                    public void run() {
                        AudioPlayerModel.this.application.getTunes().pause();
                    }
                });
            }
            try {
                // The pause icon is shown before starting. On failure, pause() switches it back
                // to play.
                showPauseIcon();
                // The song is opened only when the player holds none and the chosen song has a
                // file. An IOException from open is logged, and start is still attempted.
                if (getOwner().audioPlayer.getSong() == null) {
                    // see that we have a song in the player
                    try {
                        final Path file = getOwner().song.getFile();
                        if (file != null) getOwner().audioPlayer.open(getOwner().song);
                    } catch (IOException e) {
                        logger.error(e.toString(), e);
                    }
                }
                getOwner().audioPlayer.start();
            } catch (final Exception e) {
                logger.error(e.toString(), e);
                pause();
                final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(),
                        getApplication().localize("Unexpected_error_beaTunes_will_attempt_to_open_this_song_with_external_player", e.getMessage()),
                        JOptionPane.INFORMATION_MESSAGE,
                        JOptionPane.DEFAULT_OPTION);
                messageDialog.showDialog();
                TunesUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (AudioPlayerModel.this.song.getLocation() != null) OpenInPreferredExternalPlayerAction.open(AudioPlayerModel.this.application, AudioPlayerModel.this.song);
                    }
                });
            }
        }

        public final void showPlayIcon() {
            putValue(Action.SMALL_ICON, playIcon);
            putValue("PressedIcon", playPressedIcon);
        }

        /**
         * The icon switches at once, while stop runs on a new thread. It is skipped when the
         * player has been disposed, and any IOException is only logged.
         */
        private void pause() {
            showPlayIcon();
            if (logger.isDebugEnabled()) logger.debug("pause()");
            new Thread(new Runnable() {

                public void run() {
                    try {
                        if (audioPlayer != null) {
                            audioPlayer.stop();
                        }
                    } catch (IOException e) {
                        logger.error(e.toString(), e);
                    }

                }

            }).start();
        }

        private void showPauseIcon() {
            putValue(Action.SMALL_ICON, pauseIcon);
            putValue("PressedIcon", pausePressedIcon);
        }

        private AudioPlayerModel getOwner() {
            return AudioPlayerModel.this;
        }
    }

}
