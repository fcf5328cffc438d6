/*
 * Computes a track's ReplayGain and stores it on the song. createPipeline delegates to
 * ReplayGainAlgorithm. runBefore later reads the results that its parent AudioPumpAnalysisTask
 * collected, turns them into a ReplayGain value using the audio's sample size, and stores that
 * value. skip() first decides whether an existing value is kept, and as a side effect marks the
 * task succeeded, so only a failed extraction resets that flag. Errors inside runBefore are
 * rethrown as AnalysisException.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.replaygain.ReplayGainAlgorithm;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.jipes.SignalProcessor;

import javax.persistence.Entity;
import javax.sound.sampled.AudioFileFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs audio analysis on a given song, and retrieves ReplayGain information.
 */
@Entity
public class AnalyzeReplayGain extends AudioAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(AnalyzeReplayGain.class);
    /**
     * When false, songs that already have a track ReplayGain are left unchanged.
     */
    private boolean replaceExistingValue;

    /**
     * Constructor.
     */
    public AnalyzeReplayGain() {
    }

    @Override
    public TaskEditor<AnalyzeReplayGain> createEditor() {
        return new AnalyzeReplayGainEditor();
    }

    public boolean isReplaceExistingValue() {
        return replaceExistingValue;
    }

    public void setReplaceExistingValue(final boolean replaceExistingValue) {
        this.replaceExistingValue = replaceExistingValue;
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Calculate_Replay_Gain_Choose_this_option_");
    }

    @Override
    public String getName() {
        return getApplication().localize("Compute_ReplayGain");
    }

    @Override
    public SignalProcessor createPipeline(final AudioFileFormat audioFileFormat) {
        return new ReplayGainAlgorithm().createPipeline(audioFileFormat);
    }

    @Override
    public void runBefore(final Task rootTask) throws AnalysisException {
        final long start = System.currentTimeMillis();
        try {
            if (skip()) {
                if (LOG.isDebugEnabled()) LOG.debug("Skipped " + getSong() + " since TrackReplayGain is already set.");
                return;
            }
            final Task parent = getParent();
            // Only a pump parent holds results to extract from; any other parent is logged, and
            // the task keeps the succeeded state that skip() set.
            if (parent instanceof AudioPumpAnalysisTask) {
                final AudioPumpAnalysisTask audioPumpAnalysisTask = (AudioPumpAnalysisTask) parent;
                if (!audioPumpAnalysisTask.hasSucceeded()) {
                    if (LOG.isDebugEnabled()) LOG.debug("Pump for  " + getSong() + " failed.");
                    return;
                }
                // The sample size in bits comes from the audio format that this task received.
                final ReplayGain replayGain = ReplayGainAlgorithm.extractReplayGain(audioPumpAnalysisTask.getPumpResults(), getAudioFileFormat().getFormat().getSampleSizeInBits());
                if (LOG.isDebugEnabled()) LOG.debug("TrackReplayGain: " + replayGain);
                if (LOG.isDebugEnabled()) LOG.debug("============");
                if (replayGain != null) {
                    if (isCancelled()) return; // don't store the value if the job was cancelled
                    setReplayGain(replayGain);
                } else {
                    LOG.error("Failed to compute TrackReplayGain");
                    // Marks the task failed and tells the user, because no value could be derived
                    // from the pump results.
                    setSucceeded(false);
                    getMessagePanel().addMessage(new Message(getApplication().localize("Unable_to_determine_Replay_Gain_for_track_", getSong().getName())));
                }

            } else {
                LOG.error("Parent is not an AudioPumpAnalysisTask: " + parent.getClass().getName());
            }

        } catch (final Exception e) {
            // Wraps every exception raised in the block, including those from the song and the
            // pump results, together with this task.
            throw new AnalysisException(this, e);
        } finally {
            // Runs on every exit, including the skip and early returns, so the timing is always
            // logged in debug mode.
            if (LOG.isDebugEnabled())
                LOG.debug("ReplayGain store took " + (System.currentTimeMillis() - start) + "ms");
        }
    }

    private void setReplayGain(final ReplayGain replayGain) {
        final AudioSong song = getSong();
        // Sets the value on the song first, then warns the user if its file is read-only.
        song.setTrackReplayGain(replayGain);
        if (!song.canWrite()) {
            getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_The_new_ReplayGain_value_may_not_have_been_saved_permanently", song.getName())));
        }
    }

    @Override
    public boolean skip() {
        // Only the presence of a track ReplayGain matters; for example, with replacing off and a
        // value already stored, the result is true.
        final boolean skip = !replaceExistingValue && getSong().getTrackReplayGain() != null;
        setSkipped(skip);
        setSucceeded(true);
        return skip;
    }

    @Override
    public boolean equals(final Object o) {
        if (!super.equals(o)) return false;
        final AnalyzeReplayGain that = (AnalyzeReplayGain) o;
        // Besides the superclass check, replaceExistingValue must also match.
        return replaceExistingValue == that.replaceExistingValue;
    }

    @Override
    public AnalyzeReplayGain createDeepCopy() {
        final AnalyzeReplayGain clone = new AnalyzeReplayGain();
        // Carries over both flags and copies child tasks recursively.
        clone.replaceExistingValue = replaceExistingValue;
        clone.setUseOnlineResources(isUseOnlineResources());
        final Task[] tasks = getTasks();
        for (final Task task : tasks) {
            clone.add(task.createDeepCopy());
        }
        return clone;
    }
}
