/*
 * Sets a song's danceability from the first source that has a value. processBefore tries the
 * reference song's own danceability first, then the results of an AcousticBrainz lookup. runBefore
 * instead reads the "normed_danceability" result from a parent AudioPumpAnalysisTask. Both methods
 * start with skip(), which sets the skipped and succeeded flags, and both write through
 * storeValue, so replaceExistingValue controls skipping as well as overwriting. equals compares
 * that flag, and createDeepCopy carries it over.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.danceability.DFADanceability;
import com.fenrerix.beatunes.action.standard.OpenFilePropertiesAction;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.ubermusic.acousticbrainz.AcousticBrainz;

import javax.persistence.Entity;
import javax.sound.sampled.AudioFileFormat;

import javax.swing.Action;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Persisted analysis task that sets a song's danceability, first from online sources in
 * processBefore, otherwise from the audio pump result in runBefore.
 */
@Entity
public class EstimateDanceability extends AudioAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(EstimateDanceability.class);
    /**
     * When false, songs that already have a danceability are skipped, and storeValue keeps their
     * existing value.
     */
    private boolean replaceExistingValue;

    /**
     * createDeepCopy builds its copy through this no-argument constructor, and JPA entities need
     * one as well.
     */
    public EstimateDanceability() {
        super();
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Estimate_the_danceability_of_songs_Choose_this_option_");
    }

    @Override
    public String getName() {
        return getApplication().localize("Estimate_Danceability");
    }

    /**
     * Returns a new algorithm on every call, so createPipeline and getRequiredClip each work on
     * their own instance.
     */
    @Override
    public DFADanceability createAudioAlgorithm() {
        return new DFADanceability();
    }

    @Override
    public SignalProcessor createPipeline(final AudioFileFormat audioFileFormat) {
        return createAudioAlgorithm().createPipeline(audioFileFormat);
    }

    @Override
    public AudioClip getRequiredClip(final AudioFileFormat audioFileFormat) {
        return createAudioAlgorithm().getRequiredClip(audioFileFormat);
    }

    public boolean isReplaceExistingValue() {
        return replaceExistingValue;
    }

    public void setReplaceExistingValue(final boolean replaceExistingValue) {
        this.replaceExistingValue = replaceExistingValue;
    }

    /**
     * Sources are tried in a fixed order: the reference song's value, then each AcousticBrainz
     * match in turn. The first non-null value wins. For example, if the lookup returns three songs
     * and only the second has a value, that value is stored and the loop stops before the third.
     */
    @Override
    public void processBefore(Task predecessor) {
        final ReferenceSong referenceSong = getReferenceSong();
        final AudioSong song = getSong();
        boolean hasSucceeded = false;
        if (skip()) {
            if (LOG.isDebugEnabled())
                LOG.debug("Skipped " + song + " since danceability is already set.");
            // skip() has already set succeeded to true, so the task counts as succeeded on this
            // early return.
            return;
        } else {
            final Float danceability = referenceSong.getDanceability();
            if (danceability != null) {
                if (LOG.isDebugEnabled())
                    LOG.debug("Found danceability for " + song + " in OnlineDB: " + danceability);
                // "TuneCortex" is stored as the algorithm name for values that come from the
                // reference song.
                storeValue(song, danceability, "TuneCortex");
                hasSucceeded = true;
            } else {
                LOG.info("Failed to get danceability from OnlineDB " + referenceSong);
                final AcousticBrainz acousticBrainz = getApplication().getPluginManager().getImplementation(AcousticBrainz.class);
                try {
                    for (AudioSong audioSong : acousticBrainz.lookup(song)) {
                        if (audioSong.getDanceability() != null) {
                            if (LOG.isDebugEnabled())
                                LOG.debug("Found danceability for " + song + " in AcousticBrainz: " + audioSong.getDanceability());
                            storeValue(song, audioSong.getDanceability(), audioSong.getDanceabilityAlgorithm());
                            hasSucceeded = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    LOG.error("Failed to look up danceability via AcousticBrainz", e);
                }
            }
        }
        // Overrides the succeeded=true that skip() set, so the task fails when neither source gave
        // a value.
        setSucceeded(hasSucceeded);
    }

    /**
     * Sets the danceability on the file as requested.
     * @param predecessor predecessor
     * @throws AnalysisException if storing the value fails
     */
    @Override
    public void runBefore(Task predecessor) throws AnalysisException {
        // The start time is used only for the debug timing message in the finally block.
        final long start = System.currentTimeMillis();
        try {
            if (skip()) {
                if (LOG.isDebugEnabled())
                    LOG.debug("Skipped " + getSong() + " since danceability is already set.");
                return;
            }
            final Task parent = getParent();
            if (parent instanceof AudioPumpAnalysisTask) {
                final AudioPumpAnalysisTask task = (AudioPumpAnalysisTask)parent;
                // When the pump failed, only a debug line is written, and succeeded keeps the true
                // value that skip() set.
                if (task.hasSucceeded()) {
                    if (isCancelled())
                        return;
                    // The pump result key "normed_danceability" must match the key produced by the
                    // parent pump's DFADanceability algorithm.
                    final Float danceability = (Float) task.getPumpResults().get("normed_danceability");
                    if (danceability != null) {
                        // The algorithm name is derived from DFADanceability, which separates
                        // these values from the online ones.
                        storeValue(getSong(), danceability, getAlgorithmName(DFADanceability.class));
                    } else {
                        LOG.error("Failed to compute danceability");
                        // A successful pump without a danceability result is the only case here
                        // that marks the task failed and tells the user.
                        setSucceeded(false);
                        getMessagePanel().addMessage(new Message(getApplication().localize("Unable_to_determine_danceability_for_track_X",
                                        getSong().getName())));
                    }
                } else {
                    if (LOG.isDebugEnabled())
                        LOG.debug("Pump for  " + getSong() + " failed.");
                }
            } else {
                // This path neither marks failure nor throws, so the succeeded flag keeps whatever
                // skip() set earlier.
                LOG.error("Parent is not an AudioPumpAnalysisTask: " + parent.getClass().getName());
            }
        } catch (Exception e) {
            // Any exception is wrapped, including a ClassCastException if the pump result is not a
            // Float.
            throw new AnalysisException(this, e);
        } finally {
            if (LOG.isDebugEnabled())
                LOG.debug("EstimateDanceability store took " + (System.currentTimeMillis()-start) +"ms");
        }
    }

    /**
     * Existing values are overwritten only when replaceExistingValue is set. For read-only files
     * the value is still set on the song, and a message offering the file properties is added.
     */
    private void storeValue(AudioSong song, Float danceability, String algorithmName) {
        // For example, a song holding 0.7 keeps it when replaceExistingValue is false; when it is
        // true, both the value and the algorithm name are replaced.
        if (song.getDanceability() == null || replaceExistingValue) {
            song.setDanceabilityAlgorithm(algorithmName);
            song.setDanceability(danceability);
            // The value is set on the song even when the file is read-only; the message only warns
            // that it may not be saved permanently.
            if (!song.canWrite()) {
                getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_Some_values_may_not_have_been_saved_permanently", song.getName())));
            }
        }

    }

    /**
     * Returns the file-properties action only while it is enabled; otherwise it returns an empty
     * array rather than null.
     */
    private Action[] createPropertiesActions(final AudioSong song) {
        final Action action = new OpenFilePropertiesAction(getApplication(), song);
        if (action.isEnabled())
            return new Action[]{action};
        return new Action[0];
    }

    /**
     * Has a side effect: it marks the task as succeeded even when it is not skipped, so callers
     * that need failure must reset the flag afterwards.
     */
    @Override
    public boolean skip() {
        // With replaceExistingValue false, a song with danceability 0.5 is skipped, while a song
        // with null is processed; with the flag true, nothing is skipped.
        boolean skip = !replaceExistingValue && getSong().getDanceability() != null;
        setSkipped(skip);
        setSucceeded(true);
        return skip;
    }

    @Override
    public boolean equals(final Object o) {
        if (!super.equals(o))
            return false;
        // This cast relies on super.equals already rejecting objects of another class.
        final EstimateDanceability that = (EstimateDanceability) o;
        // replaceExistingValue is the only field compared beyond what super.equals checks.
        if (replaceExistingValue != that.replaceExistingValue) return false;
        return true;
    }

    @Override
    public EstimateDanceability createDeepCopy() {
        // The copy takes the replace flag, the online-resources flag and a deep copy of each child
        // task.
        final EstimateDanceability estimateDanceability = new EstimateDanceability();
        estimateDanceability.replaceExistingValue = replaceExistingValue;
        estimateDanceability.setUseOnlineResources(isUseOnlineResources());
        for (Task task : getTasks()) {
            estimateDanceability.add(task.createDeepCopy());
        }
        return estimateDanceability;
    }

    @Override
    public String toString() {
        // Shows only the two flags, not the song or the results.
        return "EstimateDanceability{" +
                "replace=" + replaceExistingValue +
                ", online=" + isUseOnlineResources() +
                '}';
    }
}
