/*
 * Presents a library Song through the AudioSong interface: nearly every getter reads straight from
 * the wrapped song, and the remaining AudioSong methods are left to subclasses. Listener support
 * is created lazily. The first registration creates a PropertyChangeSupport and subscribes a
 * weakly held forwarder to the song, which re-sends the song's events with this facade as their
 * source. Events fired through firePropertyChange are delivered on the Swing event thread.
 * Protected helpers copy and delete files, find a folder image, decide whether a metadata value
 * needs writing, and derive the tempo-timbre color for subclasses to use.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.AudioSong;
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
import com.fenrerix.audiokern.timbre.TempoTimbreSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.imageio.ImageLoader;
import com.fenrerix.core.lang.TermFrequency;

import java.awt.Color;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Facade that exposes a {@link Song} as an {@link AudioSong}, delegating most calls to the song.
 */
public abstract class AudioSongFacade implements AudioSong {

    private static final Logger LOG = LoggerFactory.getLogger(AudioSongFacade.class);

    /**
     * This is the delegate for almost every getter, and hashCode depends on it alone.
     */
    protected Song song;
    /**
     * Supplies both executors at construction and the force-write flag that isDifferent reads on
     * every call.
     */
    protected MediaLibrary musicLibrary;
    /**
     * Stays null until a listener is first added; the remove and query methods treat null as
     * having no listeners.
     */
    private PropertyChangeSupport propertyChangeSupport;
    /**
     * Both executors are read once in the constructor, so this facade keeps those instances even
     * if the library later returns different ones.
     */
    protected final ExecutorService tunesExecutor;
    protected final ExecutorService audioMetaDataExecutor;

    /**
     * musicLibrary must be non-null, because its executors are read right away.
     */
    public AudioSongFacade(final Song song, final MediaLibrary musicLibrary) {
        this.musicLibrary = musicLibrary;
        this.song = song;
        this.tunesExecutor = this.musicLibrary.getTunesExecutor();
        this.audioMetaDataExecutor = this.musicLibrary.getAudioMetaDataExecutor();
    }

    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        // The add methods are not synchronized themselves, but this call is, so the first
        // concurrent registrations still create only one support object and one song subscription.
        ensurePropertyChangeSupport();
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        ensurePropertyChangeSupport();
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * If no listener was ever added, this does nothing and never subscribes to the song.
     */
    public synchronized void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        if (propertyChangeSupport != null)
            propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    public synchronized void removePropertyChangeListener(final PropertyChangeListener listener) {
        if (propertyChangeSupport != null)
            propertyChangeSupport.removePropertyChangeListener(listener);
    }

    public synchronized PropertyChangeListener[] getPropertyChangeListeners(final String propertyName) {
        // When no listener was ever added, this returns an empty array rather than null.
        if (propertyChangeSupport != null)
            return propertyChangeSupport.getPropertyChangeListeners(propertyName);
        else
            return new PropertyChangeListener[0];
    }

    public synchronized PropertyChangeListener[] getPropertyChangeListeners() {
        if (propertyChangeSupport != null)
            return propertyChangeSupport.getPropertyChangeListeners();
        else
            return new PropertyChangeListener[0];
    }

    @Override
    public boolean isShared() {
        return song.isShared();
    }

    private synchronized void ensurePropertyChangeSupport() {
        // The song subscription happens only on this first call. The forwarder holds the facade
        // weakly, so the song's listener list does not keep the facade reachable, and the
        // forwarder stays silent once the facade has been collected.
        if (propertyChangeSupport == null) {
            propertyChangeSupport = new PropertyChangeSupport(this);
            song.addPropertyChangeListener(new WeakPropertyChangeListener(this));
        }
    }

    protected void firePropertyChange(final String propertyName, final Object oldValue, final Object newValue) {
        // The null check runs under the lock. On the event thread the listeners run at once, still
        // inside the lock; on any other thread they run later, after the lock has been released.
        synchronized (this) {
            if (propertyChangeSupport != null) {
                runOnEventThread(() -> propertyChangeSupport.firePropertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue)));
            }
        }
    }

    /**
     * The getters from here on return the song's current values on every call, with no caching in
     * the facade.
     */
    @Override
    public String getName() {
        return song.getName();
    }

    @Override
    public String getDescription() {
        return song.getDescription();
    }

    @Override
    public String getWork() {
        return song.getWork();
    }

    @Override
    public String getMovement() {
        return song.getMovement();
    }

    public int getMovementNumber() {
        return song.getMovementNumber();
    }

    public int getMovementCount() {
        return song.getMovementCount();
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

    @Override
    public String getGenre() {
        return song.getGenre();
    }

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

    public int getStartTime() {
        return song.getStartTime();
    }

    public int getStopTime() {
        return song.getStopTime();
    }

    public float getStart() {
        return song.getStart();
    }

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

    public Date getDateModified() {
        return song.getDateModified();
    }

    public Date getDateAnalyzed() {
        return song.getDateAnalyzed();
    }

    public Date getDateAdded() {
        return song.getDateAdded();
    }

    public int getBitRate() {
        return song.getBitRate();
    }

    public int getSampleRate() {
        return song.getSampleRate();
    }

    public int getVolumeAdjustment() {
        return song.getVolumeAdjustment();
    }

    @Override
    public String getComments() {
        return song.getComments();
    }

    @Override
    public int getPlayCount() {
        return song.getPlayCount();
    }

    public long getPlayDate() {
        return song.getPlayDate();
    }

    public Date getPlayDateUTC() {
        return song.getPlayDateUTC();
    }

    @Override
    public int getSkipCount() {
        return song.getSkipCount();
    }

    public Date getSkipDate() {
        return song.getSkipDate();
    }

    public Date getReleaseDate() {
        return song.getReleaseDate();
    }

    public int getArtworkCount() {
        return song.getArtworkCount();
    }

    @Override
    public int getRating() {
        return song.getRating();
    }

    @Override
    public int getAlbumRating() {
        return song.getAlbumRating();
    }

    public boolean isRatingComputed() {
        return song.isRatingComputed();
    }

    public boolean isAlbumRatingComputed() {
        return song.isAlbumRatingComputed();
    }

    @Override
    public Liking getLiking() {
        return song.getLiking();
    }

    public Liking getAlbumLiking() {
        return song.getAlbumLiking();
    }

    @Override
    public Instrumentation getInstrumentation() {
        return song.getInstrumentation();
    }

    public String getInstrumentationAlgorithm() {
        return song.getInstrumentationAlgorithm();
    }

    @Override
    public Float getDanceability() {
        return song.getDanceability();
    }

    public String getDanceabilityAlgorithm() {
        return song.getDanceabilityAlgorithm();
    }

    public String getShow() {
        return song.getShow();
    }

    public int getSeason() {
        return song.getSeason();
    }

    public String getEpisode() {
        return song.getEpisode();
    }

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

    /**
     * isDisabled and setDisabled are inverses of the enabled flag, so setDisabled(true) calls
     * setEnabled(false) and picks up whatever that method does.
     */
    public boolean isDisabled() {
        return !isEnabled();
    }

    public void setDisabled(final boolean disabled) {
        setEnabled(!disabled);
    }

    @Override
    public TrackType getTrackType() {
        return song.getTrackType();
    }

    @Override
    public MediaKind getMediaKind() {
        return song.getMediaKind();
    }

    public boolean isUnplayed() {
        return song.isUnplayed();
    }

    public boolean isClean() {
        return song.isClean();
    }

    public boolean isHasVideo() {
        return song.isHasVideo();
    }

    @Override
    public boolean isProtected() {
        return song.isProtected();
    }

    @Override
    public String getLocation() {
        return song.getLocation();
    }

    public boolean isPartOfGaplessAlbum() {
        return song.isPartOfGaplessAlbum();
    }

    public boolean isExplicit() {
        return song.isExplicit();
    }

    public boolean isHD() {
        return song.isHD();
    }

    public String getSortArtist() {
        return song.getSortArtist();
    }

    public String getSortAlbum() {
        return song.getSortAlbum();
    }

    public String getSortName() {
        return song.getSortName();
    }

    public String getSortAlbumArtist() {
        return song.getSortAlbumArtist();
    }

    public String getSortComposer() {
        return song.getSortComposer();
    }

    public String getSortShow() {
        return song.getSortShow();
    }


    public String getContentRating() {
        return song.getContentRating();
    }

    public boolean isPurchased() {
        return song.isPurchased();
    }

    public double getPlayFrequency() {
        return song.getPlayFrequency();
    }

    public double getPlaySkipRatio() {
        return song.getPlaySkipRatio();
    }

    public String getPath() {
        return song.getPath();
    }

    public boolean canWrite() {
        return song.canWrite();
    }

    public boolean hasProtectedFileExtension() {
        return song.hasProtectedFileExtension();
    }

    public float getBeatsPerMinute() {
        return song.getBeatsPerMinute();
    }

    @Override
    public Tempo getTempo() {
        return song.getTempo();
    }

    @Override
    public Key getKey() {
        return song.getKey();
    }

    public String getKeyAlgorithm() {
        return song.getKeyAlgorithm();
    }

    public BarkSpectrum getSpectrum() {
        return song.getSpectrum();
    }

    @Override
    public Color getColor() {
        return song.getColor();
    }

    public Color getTempoColor() {
        return song.getTempoColor();
    }

    @Override
    public Color getTempoTimbreColor() {
        return song.getTempoTimbreColor();
    }

    public TempoSpectrum getTempoSpectrum() {
        return song.getTempoSpectrum();
    }

    public String getBeatsPerMinuteAlgorithm() {
        return song.getBeatsPerMinuteAlgorithm();
    }

    public String getLanguage() {
        return song.getLanguage();
    }


    public byte[] getFingerprint() {
        return song.getFingerprint();
    }

    @Override
    public Integer getTuning() {
        return song.getTuning();
    }

    @Override
    public TimeSignature getTimeSignature() {
        return song.getTimeSignature();
    }

    @Override
    public Mood getMood() {
        return song.getMood();
    }

    /**
     * Reads the keywords from the file's metadata on AudioMetaData's executor and waits at most
     * five seconds. A song with no file gives an empty set, and a timeout, interruption or failure
     * is logged and also gives an empty set, so callers cannot tell a failure from a song without
     * keywords.
     */
    public Set<String> getMoodKeywords() {
        try {
            return AudioMetaData.getExecutorService().submit(() -> {
                final Path file = song.getFile();
                if (file == null) {
                    return Collections.<String>emptySet();
                } else {
                    return AudioMetaData.get(file).getMoodKeywords();
                }
            }).get(5, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            LOG.error(e.toString(), e);
            return Collections.emptySet();
        }
    }

    public Beats getBeats() {
        return song.getBeats();
    }

    public String getBeatsAlgorithm() {
        return song.getBeatsAlgorithm();
    }

    public Segments getSegments() {
        return song.getSegments();
    }

    public String getSegmentsAlgorithm() {
        return song.getSegmentsAlgorithm();
    }

    public Similarities getSimilarities() {
        return song.getSimilarities();
    }

    public String getSimilaritiesAlgorithm() {
        return song.getSimilaritiesAlgorithm();
    }

    /**
     * Listeners therefore always run on the Swing event dispatch thread. A queued run happens
     * after the caller has returned, so listeners must not assume the caller's state is still
     * unchanged.
     */
    private static void runOnEventThread(final Runnable runnable) {
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
        } else {
            SwingUtilities.invokeLater(runnable);
        }
    }

    public Loudness getLoudness() {
        return song.getLoudness();
    }

    public float getMeasuresPerMinute() {
        return song.getMeasuresPerMinute();
    }

    public String getTuningAlgorithm() {
        return song.getTuningAlgorithm();
    }

    public String getMoodAlgorithm() {
        return song.getMoodAlgorithm();
    }

    public String getTimeSignatureAlgorithm() {
        return song.getTimeSignatureAlgorithm();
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

    public Date getRemoteUpdateDate() {
        return song.getRemoteUpdateDate();
    }

    public int getRemoteRating() {
        return song.getRemoteRating();
    }

    public float getPopularity() {
        return song.getPopularity();
    }

    public float getRemotePlayFrequency() {
        return song.getRemotePlayFrequency();
    }

    public float getRemotePlaySkipRatio() {
        return song.getRemotePlaySkipRatio();
    }

    public float getRemoteLoved() {
        return song.getRemoteLoved();
    }

    public float getRemoteDisliked() {
        return song.getRemoteDisliked();
    }

    public Float getRMSMean() {
        return song.getRMSMean();
    }

    public Float getRMSStandardDeviation() {
        return song.getRMSStandardDeviation();
    }

    public Float getSpectralCentroidMean() {
        return song.getSpectralCentroidMean();
    }

    public Float getSpectralSpreadMean() {
        return song.getSpectralSpreadMean();
    }

    public Float getRelativeSpectralEntropyMean() {
        return song.getRelativeSpectralEntropyMean();
    }

    public Float getSpectralFluctuationPeak() {
        return song.getSpectralFluctuationPeak();
    }

    public Float getSpectralVariabilityMean() {
        return song.getSpectralVariabilityMean();
    }

    public Float getSpectralFluxMean() {
        return song.getSpectralFluxMean();
    }

    public Float getSpectralNoveltyMean() {
        return song.getSpectralNoveltyMean();
    }

    public List<TermFrequency> getLyricsTermFrequencies() {
        // This value is computed by the normalizer from this facade instead of being read from the
        // song.
        return AudioMetaDataNormalizer.getLyricsTermFrequencies(this);
    }

    @Override
    public ReplayGain getTrackReplayGain() {
        return song.getTrackReplayGain();
    }

    @Override
    public ReplayGain getAlbumReplayGain() {
        return song.getAlbumReplayGain();
    }

    /**
     * Checks whether a value needs to be written, i.e. whether writes are forced
     * or the new value differs from the old value.
     *
     * @param newValue new value
     * @param oldValue old value
     * @return true=different
     */
    protected boolean isDifferent(final Object newValue, final Object oldValue) {
        return musicLibrary.isForceAudioMetaDataWrites() || !Objects.equals(newValue, oldValue);
    }

    @Override
    public int hashCode() {
        return song != null ? song.hashCode() : 0;
    }

    /**
     * The class is static, so it holds no hidden reference to the facade; the WeakReference is the
     * only link.
     */
    private static class WeakPropertyChangeListener implements PropertyChangeListener {
        private final Reference<AudioSongFacade> facadeReference;

        private WeakPropertyChangeListener(final AudioSongFacade facade) {
            this.facadeReference = new WeakReference<>(facade);
        }

        @Override
        public void propertyChange(final PropertyChangeEvent event) {
            final AudioSongFacade facade = this.facadeReference.get();
            if (facade != null) {
                // propertyChangeSupport is non-null here because the forwarder is created only
                // after it is set. Unlike firePropertyChange, this delivers the event on whichever
                // thread the song fired it.
                facade.propertyChangeSupport.firePropertyChange(new PropertyChangeEvent(facade, event.getPropertyName(), event.getOldValue(), event.getNewValue()));
            }
        }
    }

    protected static void delete(final File... files) {
        // A null array reaches FileUtilities as null, and null entries stay null.
        FileUtilities.delete(toPaths(files));
    }

    protected static void copy(final File[] source, final File[] target) throws IOException {
        // After the copy, the caller's target array is refilled from targetPaths, so its entries
        // become File objects built from whatever that path array then holds.
        final Path[] targetPaths = toPaths(target);
        FileUtilities.copy(toPaths(source), targetPaths);
        copyPathsToFiles(targetPaths, target);
    }

    // helper methods

    private static Path[] toPaths(final File[] files) {
        // A null array maps to null, and each null entry maps to a null path at the same index.
        if (files == null) return null;
        final Path[] paths = new Path[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i] == null? null : files[i].toPath();
        }
        return paths;
    }

    private static void copyPathsToFiles(final Path[] paths, final File[] files) {
        // The loop runs over files.length, so paths must be at least as long; arrays made by
        // toPaths always have the same length.
        if (paths == null) return;
        for (int i = 0; i < files.length; i++) {
            files[i] = paths[i] == null? null : paths[i].toFile();
        }
    }

    protected Image getFolderImage() {
        final Path file = song.getFile();
        if (file != null) {
            // Names are tried in a fixed order: folder before cover, lowercase before capitalized,
            // and jpg before jpeg before png. The first file that exists and loads wins; a load
            // failure is logged and the next name is tried.
            for (final String image: new String[] {"folder.jpg", "Folder.jpg", "folder.jpeg", "Folder.jpeg", "folder.png", "Folder.png", "cover.jpg", "Cover.jpg", "cover.png", "Cover.png" }) {
                final Path folderImage = file.getParent().resolve(image);
                if (Files.exists(folderImage)) {
                    try {
                        return ImageLoader.load(folderImage);
                    } catch (final Exception e) {
                        LOG.error("Failed to load " + folderImage + " for " + song, e);
                    }
                }
            }
        }
        // Null means the song has no file or none of the candidate images could be loaded.
        return null;
    }

    protected void updateTempoTimbreColor(final AudioMetaData metaData) {
        // Both spectra are needed, because the color is derived from the tempo spectrum and the
        // timbre spectrum together.
        if (song.getSpectrum() == null || song.getTempoSpectrum() == null) return;
        final Color tempoTimbreColor = new TempoTimbreSpectrum(song.getTempoSpectrum(), song.getSpectrum()).toColor();
        // The color is written into metaData, not into the song, and only when it differs from the
        // song's current value or writes are forced.
        if (isDifferent(tempoTimbreColor, song.getTempoTimbreColor())) {
            metaData.setTempoTimbreColor(tempoTimbreColor);
        }
    }

}
