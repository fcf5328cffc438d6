/*
 * Analysis task that attaches similarity and segment data to a song, either from an online
 * reference song (processBefore) or from the audio pump results of its parent task (runBefore).
 * Both paths first call skip, which marks the task skipped and succeeded, then hand each result to
 * storeSimilarities or storeSegments. Those store a value only when the song has none or
 * replaceExistingValue is set, recording an algorithm name alongside it. The audio algorithm is
 * always a new SimpleDiagonalPaths, which also supplies the pipeline and required clip.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.SegmentsAlgorithm;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.segments.SimilaritiesAlgorithm;
import com.fenrerix.audiokern.segments.SimpleDiagonalPaths;
import com.fenrerix.beatunes.action.standard.OpenFilePropertiesAction;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;
import com.fenrerix.jipes.SignalProcessor;

import javax.persistence.Entity;

import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.swing.Action;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SimilarityTask.
 */
@Entity
public class SimilarityTask extends AudioAnalysisTask {
    private static final Logger LOG = LoggerFactory.getLogger(SimilarityTask.class);

    /**
     * When false, values already on the song are kept, and a song that already has both
     * similarities and segments is skipped entirely.
     */
    private boolean replaceExistingValue;

    public SimilarityTask() {
    }

    public String getDescription() {
        return getApplication().localize("Similarities_Choose_this_option_");
    }

    public String getName() {
        return getApplication().localize("Find_similarities");
    }

    @Override
    public SegmentsAlgorithm createAudioAlgorithm() {
        return new SimpleDiagonalPaths();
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

    public void setReplaceExistingValue(boolean replaceExistingValue) {
        this.replaceExistingValue = replaceExistingValue;
    }

    /**
     * Online path that reads both values from the reference song and tags them with the algorithm
     * name "TuneCortex". A missing part marks the task failed but does not stop the other part
     * from being stored; because skip has already set success to true, this is the only place
     * failure is set.
     */
    public void processBefore(final Task previous) {
        final ReferenceSong referenceSong = getReferenceSong();
        if (skip()) {
            if (LOG.isDebugEnabled())
                LOG.debug("Skipped " + getSong() + " since similarities and segments are already set and replace is false.");
            return;
        }

        // similarities
        final Similarities similarities = referenceSong.getSimilarities();
        final Segments segments = referenceSong.getSegments();
        if (similarities != null) {
            if (LOG.isDebugEnabled())
                LOG.debug("Found similarities for " + getSong() + " online: " + similarities);
            storeSimilarities(similarities, "TuneCortex");
        } else {
            LOG.error("Failed to get similarities from " + referenceSong);
            setSucceeded(false);
        }
        // segments
        if (segments != null) {
            if (LOG.isDebugEnabled())
                LOG.debug("Found segments for " + getSong() + " online: " + segments);
            storeSegments(segments, "TuneCortex");
        } else {
            LOG.error("Failed to get segments from " + referenceSong);
            setSucceeded(false);
        }
    }

    /**
     * Pump path that expects the parent to be an AudioPumpAnalysisTask whose results map is keyed
     * by each algorithm's pump id. A failed pump or a cancellation returns without storing
     * anything, and a null result for one key simply leaves that value alone. A parent of another
     * type is only logged. Any exception is wrapped in an AnalysisException, and the finally block
     * logs the elapsed time even after an early return.
     */
    public void runBefore(final Task previous) throws AnalysisException {
        final long start = System.currentTimeMillis();
        try {
            if (skip()) {
                if (LOG.isDebugEnabled())
                    LOG.debug("Skipped " + getSong() + " since similarities and segments are already set and replace is false.");
                return;
            }
            Segments segments = null;
            Similarities similarities = null;
            final Task parent = getParent();
            if (parent instanceof AudioPumpAnalysisTask) {
                final AudioPumpAnalysisTask pat = (AudioPumpAnalysisTask) parent;
                if (!pat.hasSucceeded()) {
                    if (LOG.isDebugEnabled())
                        LOG.debug("Pump for " + getSong() + " failed.");
                    return;
                }
                final Map<Object, Object> results = pat.getPumpResults();
                segments = (Segments) results.get(SegmentsAlgorithm.getAudioPumpId());
                similarities = (Similarities) results.get(SimilaritiesAlgorithm.getAudioPumpId());

                if (LOG.isDebugEnabled()) LOG.debug("Similarities : " + similarities);
                if (LOG.isDebugEnabled()) LOG.debug("Segments     : " + segments);
                if (LOG.isDebugEnabled()) LOG.debug("====================");
                // Checked after the results are read but before anything is written to the song,
                // so a cancelled run leaves the song unchanged.
                if (isCancelled()) return; // don't store data if cancelled
                // The stored algorithm name comes from the class of a freshly created audio
                // algorithm, so it matches the pipeline that produced the results.
                final String algorithm = getAlgorithmName(createAudioAlgorithm().getClass());
                if (similarities != null) {
                    storeSimilarities(similarities, algorithm);
                }
                if (segments != null) {
                    storeSegments(segments, algorithm);
                }
            } else {
                LOG.error("Parent is not an AudioPumpAnalysisTask: " + parent.getClass().getName());
            }
        } catch (Exception e) {
            throw new AnalysisException(this, e);
        } finally {
            if (LOG.isDebugEnabled()) LOG.debug("SimilarityTask store took " + (System.currentTimeMillis() - start) + "ms");
        }
    }

    /**
     * The value is set on the song even when its file is read-only; in that case a message tells
     * the user the value may not have been saved permanently.
     */
    private void storeSegments(final Segments segments, final String algorithm) {
        final AudioSong song = getSong();
        if (song.getSegments() == null || replaceExistingValue) {
            song.setSegments(segments);
            song.setSegmentsAlgorithm(algorithm);
            if (!song.canWrite()) {
                getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_Some_values_may_not_have_been_saved_permanently", song.getName())));
            }
        }
    }

    /**
     * Same rule as storeSegments: write only if the song has no similarities or replacing is
     * enabled, and warn when the file is read-only.
     */
    private void storeSimilarities(final Similarities similarities, final String algorithm) {
        final AudioSong song = getSong();
        if (song.getSimilarities() == null || replaceExistingValue) {
            song.setSimilarities(similarities);
            song.setSimilaritiesAlgorithm(algorithm);
            if (!song.canWrite()) {
                getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_Some_values_may_not_have_been_saved_permanently", song.getName())));
            }
        }
    }

    /**
     * Returns a one-element array with an open-properties action when that action is enabled,
     * otherwise an empty array.
     */
    private Action[] createPropertiesActions(AudioSong song) {
        OpenFilePropertiesAction action = new OpenFilePropertiesAction(getApplication(), song);
        return action.isEnabled() ? new Action[]{action} : new Action[0];
    }

    /**
     * Decides whether to skip the song, records that decision with setSkipped, and always sets
     * success to true so a skip counts as success. For example, a song that already has both
     * values with replace off is skipped, and so is a 31-minute song (1,860,000 ms) even with
     * replace on.
     */
    public boolean skip() {
        boolean tooManyEntries = getSong().getSimilarities() != null && getSong().getSegments() != null && !replaceExistingValue;

        // The limit is 1,800,000 ms, and the comparison is strict, so a track of exactly 30
        // minutes is still analyzed.
        final boolean tooLong = getSong().getTotalTime() > 1000 * 60 * 30; // 30 minutes max.
        if (LOG.isDebugEnabled()) LOG.debug("Too long: " + tooLong);

        setSkipped(tooManyEntries || tooLong);
        setSucceeded(true);
        return tooManyEntries || tooLong;
    }

    /**
     * Copies both flags onto the copy from the superclass and then adds a deep copy of each
     * subtask, so the copy shares no child tasks with this one.
     */
    public Task createDeepCopy() {
        final SimilarityTask result = (SimilarityTask) super.createDeepCopy();
        result.replaceExistingValue = replaceExistingValue;
        result.setUseOnlineResources(isUseOnlineResources());
        for (final Task st : getTasks()) {
            result.add(st.createDeepCopy());
        }
        return result;
    }

    /**
     * Two tasks are equal only when they have the same runtime class, the superclass considers
     * them equal, and both the replace and online flags match.
     */
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SimilarityTask that = (SimilarityTask) o;
        if (replaceExistingValue != that.replaceExistingValue) return false;
        if (isUseOnlineResources() != that.isUseOnlineResources()) return false;
        return true;
    }

    public String toString() {
        return "SimilarityTask{" +
                "replace=" + replaceExistingValue + ", " +
                "online=" + isUseOnlineResources() +
                "}";
    }
}
