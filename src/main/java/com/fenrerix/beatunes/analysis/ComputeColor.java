/*
 * Colors a song from its spectrum as a child of an audio pump task. The task hands the pump a
 * spectrum-analysis pipeline and tells it which clip that pipeline needs. After the parent has
 * run, runBefore reads the BarkSpectrum result from the parent, stores it on the song and derives
 * the song's color from it. skip() is called from both processBefore and runBefore and decides
 * whether the song is left alone. replaceExistingColor is the only option that changes the result.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.spectrum.SpectrumAnalyzer;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.jipes.SignalProcessor;

import javax.persistence.Entity;
import javax.sound.sampled.AudioFileFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Computes song colors from their spectra.
 */
@Entity
public class ComputeColor extends AudioAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(ComputeColor.class);

    /**
     * Off by default, so songs that already carry a spectrum are left untouched. Besides inherited
     * state, this is the only field that equals compares and createDeepCopy copies.
     */
    private boolean replaceExistingColor = false;
    @Deprecated
    private boolean embedColor;

    public TaskEditor<ComputeColor> createEditor() {
        return new ComputeColorEditor();
    }

    /**
     * Replace existing color value, if there is one?
     *
     * @return replace existing color
     */
    public boolean isReplaceExistingColor() {
        return replaceExistingColor;
    }

    public void setReplaceExistingColor(final boolean replaceExistingColor) {
        this.replaceExistingColor = replaceExistingColor;
    }

    public String getName() {
        return getApplication().localize("Determine_color");
    }

    public String getDescription() {
        return getApplication().localize("Compute_colors_to_represent_songs_Knowing_the_color_");
    }

    /**
     * Each call builds a new SpectrumAnalyzer. The result of its pipeline is what runBefore later
     * fetches from the parent under SpectrumAnalyzer.getAudioPumpId().
     */
    public SignalProcessor createPipeline(final AudioFileFormat format) {
        final SpectrumAnalyzer spectrumAnalyzer = new SpectrumAnalyzer();
        return spectrumAnalyzer.createPipeline(format);
    }

    public AudioClip getRequiredClip(final AudioFileFormat format) {
        final SpectrumAnalyzer spectrumAnalyzer = new SpectrumAnalyzer();
        return spectrumAnalyzer.getRequiredClip(format);
    }

    public void processBefore(final Task parent) {
        // The reference song is fetched before the skip check. When the song will be processed,
        // the task is marked unsucceeded until runBefore has run.
        getReferenceSong();
        if (skip()) {
            if (LOG.isDebugEnabled()) LOG.debug("Skipped "+getSong()+" since spectrum is already set.");
            return;
        }
        // the value will be set after we find it out during runBefore()
        setSucceeded(false);
    }

    public void runBefore(final Task parent) throws AnalysisException {
        final long start = System.currentTimeMillis();
        try {
            // skip() runs again here and sets succeeded to true, so from this point only the
            // failure branches below mark the task unsucceeded.
            if (skip()) {
                if (LOG.isDebugEnabled()) LOG.debug("Skipped "+getSong()+" since spectrum is already set.");
                return;
            }
            if (LOG.isDebugEnabled()) LOG.debug("Computing scales...");
            final float[] scales;
            if (getParent() instanceof AudioPumpAnalysisTask) {
                final AudioPumpAnalysisTask audioPumpTask = (AudioPumpAnalysisTask)getParent();
                if (audioPumpTask.hasSucceeded()) {
                    final BarkSpectrum spectrum = (BarkSpectrum)audioPumpTask.getPumpResult(SpectrumAnalyzer.getAudioPumpId());
                    // A null result is treated as a track too short to analyze. The user gets a
                    // message before the exception is raised.
                    if (spectrum == null) {
                        getMessagePanel().addMessage(new Message(getApplication().localize("Track_X_is_too_short_for_color_analysis", getSong().getName())));
                        throw new AnalysisException(this, null);
                    }
                    scales = spectrum.getData();
                    if (LOG.isDebugEnabled()) {
                        final StringBuilder debug = new StringBuilder();
                        debug.append("Scales: ");
                        for (float scale : scales) {
                            debug.append(scale);
                            debug.append('\t');
                        }
                        LOG.debug(debug.toString());
                    }
                    final AudioSong song = getSong();
                    // The spectrum is stored before the color computation so that
                    // computeCollectionColors picks it up through song.getSpectrum().
                    song.setSpectrum(spectrum);
                    // A read-only file only adds a warning. The spectrum and color are still set
                    // on the song object.
                    if (!song.canWrite()) {
                        getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_The_new_Color_value_may_not_have_been_saved_permanently", song.getName())));
                    }
                    // On cancellation the spectrum stays stored on the song, but no color is
                    // derived from it.
                    if (!isCancelled()) {
                        if (LOG.isDebugEnabled()) LOG.debug("Computing color...");
                        computeCollectionColors();
                    }
                } else {
                    if(LOG.isDebugEnabled()) LOG.debug("Pump for  "+getSong()+" failed.");
                    setSucceeded(false);
                }
            } else {
                LOG.error("Parent is not an AudioPumpAnalysisTask: "+getParent().getClass().getName());
                setSucceeded(false);
            }
        } catch (Exception e) {
            // Exceptions from anywhere in the block, including the pump lookup and the color
            // computation, leave as an AnalysisException bound to this task.
            throw new AnalysisException(this, e);
        } finally {
            if (LOG.isDebugEnabled()) LOG.debug("ComputeColor store took "+(System.currentTimeMillis()-start)+"ms");
        }
    }

    /**
     * Colors the task's song from its spectrum. The library derives each song's color from its
     * own spectrum, so no other song's color changes.
     */
    public void computeCollectionColors() {
        final AudioSong song = getSong();
        if (song != null && song.getSpectrum() != null) {
            song.setColor(song.getSpectrum().toColor());
        }
    }

    public boolean skip() {
        // The test looks at the spectrum, not the color. For example, with the flag off and a song
        // that already has a spectrum, skip is true. With the flag on, skip is false whatever the
        // song holds. In every case the skipped state is recorded and succeeded is set to true.
        final boolean skip = !replaceExistingColor && getSong().getSpectrum() != null;
        setSkipped(skip);
        setSucceeded(true);
        return skip;
    }

    public boolean equals(final Object o) {
        // Only replaceExistingColor is compared on top of the superclass check.
        if (!super.equals(o)) return false;
        final ComputeColor that = (ComputeColor)o;
        if (replaceExistingColor != that.replaceExistingColor) return false;
        return true;
    }

    /**
     * Create a deep copy.
     *
     * @return deep copy
     */
    public ComputeColor createDeepCopy() {
        // The flag and useOnlineResources are copied, then the createDeepCopy of each child task
        // is added in order.
        final ComputeColor copy = new ComputeColor();
        copy.replaceExistingColor = replaceExistingColor;
        copy.useOnlineResources = useOnlineResources;
        for (Task task : getTasks()) {
            copy.add(task.createDeepCopy());
        }
        return copy;
    }
}
