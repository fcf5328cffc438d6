/*
 * Defines a persistent analysis task that trims silent beginnings and ends of a song by setting
 * its start and stop times. createPipeline supplies a silence-detecting processor configured with
 * silenceThreshold. runBefore later reads the resulting AudioClip from the parent
 * AudioPumpAnalysisTask and writes its times to the song. skip decides beforehand whether existing
 * times are kept, and equals and createDeepCopy both cover the two settings.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.silence.SilenceDetector;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import javax.persistence.Entity;
import javax.sound.sampled.AudioFileFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Task definition for silence detection.
 */
@Entity
public class DetectSilence extends AudioAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(DetectSilence.class);

    /**
     * Passed unchanged to the SilenceDetector when a pipeline is created.
     */
    private int silenceThreshold = 20;
    /**
     * When false, songs that already have a start or stop time are left untouched; see skip.
     */
    private boolean replaceExistingSilence = false;

    @Override
    public boolean isAvailable() {
        // The task is offered only for iTunes-backed libraries, and only if the superclass also
        // reports it as available.
        return getApplication().getiTunesMusicLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor && super.isAvailable();
    }

    public TaskEditor<DetectSilence> createEditor() {
        return new DetectSilenceEditor();
    }

    public int getSilenceThreshold() {
        return silenceThreshold;
    }

    public void setSilenceThreshold(final int silenceThreshold) {
        this.silenceThreshold = silenceThreshold;
    }

    public boolean isReplaceExistingSilence() {
        return replaceExistingSilence;
    }

    public void setReplaceExistingSilence(boolean replaceExistingSilence) {
        this.replaceExistingSilence = replaceExistingSilence;
    }

    public String getName() {
        return getApplication().localize("Detect_silence_and_adjust_start_stop_times");
    }

    public String getDescription() {
        return getApplication().localize("Detect_silent_beginnings_and_ends_and_adjust_the_iTunes_Start_and_Stop_Times_accordingly_");
    }

    public SignalProcessor<AudioBuffer, ?> createPipeline(final AudioFileFormat audioFileFormat) {
        final SilenceDetector detector = new SilenceDetector();
        // The threshold is fixed into the detector at creation time, so a later change to
        // silenceThreshold affects only pipelines created afterwards.
        detector.setSilenceThreshold(silenceThreshold);
        return detector.createPipeline();
    }

    public void runBefore(final Task task) throws AnalysisException {
        // skip also records the skipped and succeeded flags, so returning here still leaves the
        // task marked as succeeded.
        if (skip()) {
            if (LOG.isDebugEnabled()) LOG.debug("DetectSilence was skipped.");
            return;
        }
        try {
            final Task parent = getParent();
            if (parent instanceof AudioPumpAnalysisTask) {
                // clip info as recognized by AudioKern
                final AudioPumpAnalysisTask pumpParent = (AudioPumpAnalysisTask)parent;
                if (pumpParent.hasSucceeded()) {
                    // The result is looked up under the pump id SilenceDetector reports. The cast
                    // assumes it is an AudioClip, and a failed cast is wrapped below as an
                    // AnalysisException.
                    final AudioClip clipInfo = (AudioClip)pumpParent.getPumpResult(SilenceDetector.getAudioPumpId());
                    if (LOG.isDebugEnabled()) LOG.debug("startTime: " + clipInfo.getStartTime());
                    if (LOG.isDebugEnabled()) LOG.debug("stopTime: " + clipInfo.getStopTime());
                    getSong().setStartTime(clipInfo.getStartTime());
                    getSong().setStopTime(clipInfo.getStopTime());
                } else {
                    // A failed pump leaves the song's times unchanged and raises no error.
                    if (LOG.isDebugEnabled()) LOG.debug("Pump for  " + getSong() + " failed.");
                }
            } else {
                LOG.error("Parent is not an AudioPumpAnalysisTask: " + parent.getClass().getName());
            }
        } catch (Exception e) {
            // Any exception, including a failed cast or a failure while setting the song's times,
            // surfaces as an AnalysisException tied to this task.
            throw new AnalysisException(this, e);
        }
    }

    /**
     * Heuristic: if there are already start/stop times in place and they are not to be replaced, skip.
     * @return true, if the song already has start/stop times that are not to be replaced
     */
    public boolean skip() {
        if (LOG.isDebugEnabled()) LOG.debug("Song " + getSong() + ": start:" + getSong().getStartTime() + ", " + "stop:" + getSong().getStopTime());
        // A time of -1 means none is set. Example: with replaceExistingSilence false, start -1 and
        // stop 5000 give true, while both -1 give false. With replaceExistingSilence true the
        // result is false whatever the times.
        final boolean skip = !replaceExistingSilence && (getSong().getStartTime() != -1 || getSong().getStopTime() != -1);
        setSkipped(skip);
        // Success is set whether or not the task is skipped, so a skip counts as a successful
        // outcome.
        setSucceeded(true);
        return skip;
    }

    public boolean equals(final Object o) {
        if (super.equals(o)) {
            // The cast assumes super.equals returns true only for another DetectSilence.
            DetectSilence other = (DetectSilence)o;
            return replaceExistingSilence == other.replaceExistingSilence && silenceThreshold == other.silenceThreshold;
        } else {
            return false;
        }
    }

    public DetectSilence createDeepCopy() {
        final DetectSilence copy = new DetectSilence();
        copy.replaceExistingSilence = replaceExistingSilence;
        copy.silenceThreshold = silenceThreshold;
        // Each subtask is deep-copied through its own createDeepCopy rather than added as is.
        for (final Task subTask : getTasks()) {
            copy.add(subTask.createDeepCopy());
        }
        return copy;
    }
}
