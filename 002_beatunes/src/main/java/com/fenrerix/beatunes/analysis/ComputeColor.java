package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.math.Floats;
import com.fenrerix.audiokern.spectrum.PrincipalComponentsAnalysis;
import com.fenrerix.audiokern.spectrum.Spectrum;
import com.fenrerix.audiokern.spectrum.SpectrumAnalyzer;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.jipes.SignalProcessor;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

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
    private static final Lock colorComputationLock = new ReentrantLock();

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

    public SignalProcessor createPipeline(final AudioFileFormat format) {
        final SpectrumAnalyzer spectrumAnalyzer = new SpectrumAnalyzer();
        return spectrumAnalyzer.createPipeline(format);
    }

    public AudioClip getRequiredClip(final AudioFileFormat format) {
        final SpectrumAnalyzer spectrumAnalyzer = new SpectrumAnalyzer();
        return spectrumAnalyzer.getRequiredClip(format);
    }

    public void processBefore(final Task parent) {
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
                    // A null spectrum from a successful pump means the clip was too short. The
                    // user is told why before the task fails.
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
                    // The spectrum is stored before the collection computation so that
                    // computeCollectionColors picks it up through song.getSpectrum().
                    song.setSpectrum(spectrum);
                    if (!song.canWrite()) {
                        getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_The_new_Color_value_may_not_have_been_saved_permanently", song.getName())));
                    }
                    if (!isCancelled()) {
                        if (LOG.isDebugEnabled()) LOG.debug("Computing color...");
                        computeCollectionColors();
                    }
                } else {
                    if(LOG.isDebugEnabled()) LOG.debug("Pump for  "+getSong()+" failed.");
                }
            } else {
                LOG.error("Parent is not an AudioPumpAnalysisTask: "+getParent().getClass().getName());
            }
        } catch (Exception e) {
            // Every failure, including the too-short case thrown above, is wrapped once more, so
            // callers only ever see an AnalysisException.
            throw new AnalysisException(this, e);
        } finally {
            if (LOG.isDebugEnabled()) LOG.debug("ComputeColor store took "+(System.currentTimeMillis()-start)+"ms");
        }
    }

    public void computeCollectionColors() {
        final AudioSong song = getSong();
        // don't do it in parallel!!
        if (colorComputationLock.tryLock()) {
            try {
                if (LOG.isDebugEnabled()) LOG.debug("Computing collection colors...");
                if (LOG.isDebugEnabled()) LOG.debug("Calling getiTunesMusicLibrary().getSpectra()");
                final Map<Long, Spectrum> spectra = getApplication().getiTunesMusicLibrary().getSpectra();
                // consider spectrum for this song, too
                if (song != null && song.getSpectrum() != null) {
                    // The current song's spectrum is added by hand because the library map may not
                    // yet hold it. It must be in the map, or colors.get() below returns null and
                    // the new Color(...) call fails on unboxing.
                    spectra.put(song.getNumericPersistentID(), song.getSpectrum());
                }
                if (LOG.isDebugEnabled()) LOG.debug("Got "+spectra.size()+" spectra.");
                // With no spectra at all there is nothing to project, so the song falls back to
                // black instead of running PCA on an empty matrix.
                if (spectra.isEmpty() && song != null && song.getSpectrum() == null) {
                    song.setColor(Color.BLACK);
                } else {
                    final Long[] keys = spectra.keySet().toArray(new Long[spectra.size()]);
                    final Map<Long, Integer> colors = computeColors(keys, spectra);
                    if (song != null) song.setColor(new Color(colors.get(song.getNumericPersistentID())));
                    if (LOG.isDebugEnabled()) LOG.debug("Calling getiTunesMusicLibrary().updateColors(colors) for "+colors.size()+" colors.");
                    getApplication().getiTunesMusicLibrary().updateColors(colors, false);
                    if (LOG.isDebugEnabled()) LOG.debug("Computing collection colors. Done.");
                }
            } finally {
                // The unlock sits in finally so that an exception from PCA or the library update
                // cannot leave the lock held, which would block every later computation.
                colorComputationLock.unlock();
            }
        } else {
            // another color computation is already running
            if (LOG.isDebugEnabled()) LOG.debug("Color for "+song+" will be computed later.");
        }
    }

    /**
     * Computes the colors. Does not set them for any particular song.
     *
     * @param keys    keys identifying the spectra here
     * @param spectra spectra
     * @return a map mapping the persistent ID to a color rgb value.
     */
    private Map<Long, Integer> computeColors(final Long[] keys, final Map<Long, Spectrum> spectra) {
        // Builds one feature row per key, in the same order as keys, from each song's spectrum
        // data.
        final float[][] features = new float[keys.length][];
        for (int i = 0; i < keys.length; i++) {
            final Long key = keys[i];
            features[i] = spectra.get(key).getData();
        }
        final PrincipalComponentsAnalysis pca = new PrincipalComponentsAnalysis();
        // The PCA consumes the feature rows, so the arrays are spectrum data that must not be
        // reused afterwards. Row i of the result belongs to keys[i], and this order is relied on
        // below.
        final float[][] pc = pca.computeDestructively(features);
        // Components are scaled to at most 1.0 because the float Color constructor only accepts
        // values from 0 to 1. With three components (0.2, 0.5, 1.0), the color is red 0.2, green
        // 0.5, blue 1.0.
        Floats.normalize(pc, 1.0f);
        final Map<Long, Integer> colors = new HashMap<Long, Integer>(keys.length);
        for (int i = 0; i < keys.length; i++) {
            final Long key = keys[i];
            final float[] color = pc[i];
            // Only the first three principal components are used, as red, green and blue, so every
            // row needs at least three entries.
            colors.put(key, new Color(color[0], color[1], color[2]).getRGB());
        }
        return colors;
    }

    public boolean skip() {
        // A song counts as already done when it has a spectrum, not a color, unless replacement is
        // requested. Calling this also marks the task as succeeded, and processBefore resets that.
        final boolean skip = !replaceExistingColor && getSong().getSpectrum() != null;
        setSkipped(skip);
        setSucceeded(true);
        return skip;
    }

    public boolean equals(final Object o) {
        if (!super.equals(o)) return false;
        // The cast assumes that super.equals has already rejected objects of other classes.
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
        final ComputeColor copy = new ComputeColor();
        // The deprecated embedColor is not copied.
        copy.replaceExistingColor = replaceExistingColor;
        copy.useOnlineResources = useOnlineResources;
        for (Task task : getTasks()) {
            copy.add(task.createDeepCopy());
        }
        return copy;
    }
}
