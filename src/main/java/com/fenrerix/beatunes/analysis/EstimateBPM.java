/*
 * Estimates a song's BPM and stores it on the song, either from an online reference value
 * (processBefore) or from the result that a parent audio pump task computed (runBefore). Each path
 * first calls skip(), which records the skipped flag and marks the task succeeded. The failure
 * branches then set it back to false. createPipeline and getRequiredClip each build a fresh
 * algorithm from the configured class name, set up with the same range and quality. In comparison
 * mode, nothing is stored and a CSV line is printed instead.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.BPMAlgorithm;
import com.fenrerix.audiokern.bpm.BPMRange;
import com.fenrerix.audiokern.bpm.Rayshoot;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;
import com.fenrerix.jipes.SignalProcessor;

import java.text.NumberFormat;
import java.util.Locale;

import javax.persistence.Entity;
import javax.sound.sampled.AudioFileFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity
public class EstimateBPM extends AudioAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(EstimateBPM.class);
    /**
     * Integer flags so the tolerance checks print as 0 or 1 in the comparison CSV.
     */
    private static final int FALSE = 0;
    private static final int TRUE = 1;

    /**
     * Defaults: medium range, quality 1.0 and Rayshoot. Every instance built by createAlgorithm is
     * given these range and quality values.
     */
    private BPMRange bpmRange=BPMRange.MEDIUM;
    /**
     * When false, skip() passes over any song whose BPM is already nonzero.
     */
    private boolean replaceExistingBPM;
    private float bpmQuality=1.0f;
    /**
     * When true, skip() never skips and runBefore prints a CSV row instead of storing the value.
     */
    @Deprecated private boolean compare=false;
    /**
     * Must name a BPMAlgorithm with an accessible no-argument constructor, loadable through the
     * plugin class loader.
     */
    private String bpmAlgorithmClassName=Rayshoot.class.getName();

    @Override
    public TaskEditor<EstimateBPM> createEditor() {
        return new EstimateBPMEditor();
    }

    public boolean isCompare() {
        return compare;
    }

    public void setCompare(boolean compare) {
        this.compare = compare;
    }

    public boolean isReplaceExistingBPM() {
        return replaceExistingBPM;
    }

    public void setReplaceExistingBPM(boolean replaceExistingBPM) {
        this.replaceExistingBPM = replaceExistingBPM;
    }

    public BPMRange getBpmRange() {
        return bpmRange;
    }

    public void setBpmRange(BPMRange bpmRange) {
        this.bpmRange = bpmRange;
    }

    public float getBpmQuality() {
        return bpmQuality;
    }

    public void setBpmQuality(final float bpmQuality) {
        this.bpmQuality = bpmQuality;
    }

    public String getBpmAlgorithmClassName() {
        return bpmAlgorithmClassName;
    }

    public void setBpmAlgorithmClassName(final String bpmAlgorithmClassName) {
        this.bpmAlgorithmClassName = bpmAlgorithmClassName;
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Estimate_the_BPM_of_songs_Choose_this_option_");
    }

    @Override
    public String getName() {
        return getApplication().localize("Estimate_bpm");
    }

    @Override
    public SignalProcessor createPipeline(final AudioFileFormat audioFileFormat) {
        // A new instance is made on each call, so range and quality are set on it here before it
        // builds the pipeline.
        final BPMAlgorithm algorithm = createAlgorithm();
        algorithm.setBPMRange(this.bpmRange);
        algorithm.setQuality(this.bpmQuality);
        return algorithm.createPipeline(audioFileFormat);
    }

    @Override
    public AudioClip getRequiredClip(final AudioFileFormat audioFileFormat) {
        // Configured exactly as in createPipeline, so the requested clip matches the pipeline's
        // settings.
        final BPMAlgorithm algorithm = createAlgorithm();
        algorithm.setBPMRange(this.bpmRange);
        algorithm.setQuality(this.bpmQuality);
        return algorithm.getRequiredClip(audioFileFormat);
    }

    private BPMAlgorithm createAlgorithm() {
        BPMAlgorithm algorithm = null;
        try {
            // Uses the plugin class loader so that algorithms supplied by plugins can be found.
            // newInstance runs the no-argument constructor.
            algorithm = (BPMAlgorithm)Class.forName(bpmAlgorithmClassName, true, getApplication().getPluginManager().getPluginClassLoader()).newInstance();
        } catch (Exception e) {
            // Any failure (class not found, not a BPMAlgorithm, constructor error) is logged, and
            // null is returned.
            LOG.error(e.toString(), e);
        }
        return algorithm;
    }

    @Override
    public void processBefore(final Task task) {
        final ReferenceSong referenceSong = getReferenceSong();
        if (skip()) {
            if (LOG.isDebugEnabled()) LOG.debug("Skipped " + getSong() + " since BPM is already set.");
            return;
        }
        // look if we can get an "exact" BPM
        final float exactBPM = referenceSong.getBeatsPerMinute();
        // A value of 0 means the reference has no BPM. Any other value is stored as is.
        if (exactBPM != 0) {
            if (LOG.isDebugEnabled()) LOG.debug("Found exact BPM for " + getSong() + " online: " + exactBPM);
            // The BPM goes first: setting a BPM clears the algorithm name of the old value.
            storeBeatsPerMinute(exactBPM);
            // Labels the stored value as coming from the online reference rather than from an
            // audio algorithm.
            getSong().setBeatsPerMinuteAlgorithm("TuneCortex");
        } else {
            LOG.error("Failed to get exactBPM from " + referenceSong);
            // Undoes the success flag that skip() just set to true.
            setSucceeded(false);
        }
    }

    @Override
    public void runBefore(final Task task) throws AnalysisException {
        // Start time for the debug timing in the finally block, which runs on every exit,
        // including skips and exceptions.
        final long start = System.currentTimeMillis();
        try {
            if (skip()) {
                if (LOG.isDebugEnabled()) LOG.debug("Skipped " + getSong() + " since BPM is already set.");
                return;
            }
            final Task parent = getParent();
            // Only an AudioPumpAnalysisTask parent carries pump results. For any other parent, an
            // error is logged and the success flag stays as skip() left it (true).
            if (parent instanceof AudioPumpAnalysisTask) {
                final AudioPumpAnalysisTask ap = (AudioPumpAnalysisTask)parent;
                if (ap.hasSucceeded()) {
                    // The result is read under Rayshoot's pump id. A null or negative value means
                    // no estimate was produced.
                    final Float bpm = (Float)ap.getPumpResult(Rayshoot.getAudioPumpId());
                    if (LOG.isDebugEnabled()) LOG.debug("bpm: "+bpm + " (q="+bpmQuality+")");
                    if (LOG.isDebugEnabled()) LOG.debug("============");
                    if (bpm == null || bpm < 0) {
                        LOG.error("Failed to compute BPM");
                        setSucceeded(false);
                        getMessagePanel().addMessage(new Message(getApplication().localize("Unable_to_determine_BPM_for_track_You_might_want_to_change_your_settings_or_try_another_BPM_algorithm", getSong().getName())));
                    } else if (this.isCancelled()) {
                        // cancelled: store nothing
                    } else if (compare) {
                        dumpComparison(bpm);
                    } else {
                        // store
                        final AudioSong song = getSong();
                        // An instance is created only to learn its class. The name keeps what
                        // follows the last dot, so "a.b.Rayshoot" becomes "Rayshoot".
                        final Class<?> algorithmClass = createAlgorithm().getClass();
                        final String algorithmName = algorithmClass.getName().substring(algorithmClass.getName().lastIndexOf('.')+1);
                        // The US locale gives a dot as decimal separator. With at most two
                        // fraction digits and no grouping, quality 1.0 formats as "1" and 0.875 as
                        // "0.88".
                        final NumberFormat qualityFormat = NumberFormat.getInstance(Locale.US);
                        qualityFormat.setMaximumFractionDigits(2);
                        qualityFormat.setGroupingUsed(false);
                        // The BPM goes first: setting a BPM clears the algorithm name of the old
                        // value.
                        storeBeatsPerMinute(bpm);
                        // Produces a tag such as "Rayshoot;q=1;v=" followed by the application
                        // version.
                        song.setBeatsPerMinuteAlgorithm(algorithmName+";q="+qualityFormat.format(bpmQuality)+";v="+BeaTunes.getVersion());
                    }
                } else {
                    if (LOG.isDebugEnabled()) LOG.debug("Pump for  " + getSong() + " failed.");
                }
            } else {
                LOG.error("Parent is not an AudioPumpAnalysisTask: " + parent.getClass().getName());
            }
        } catch (Exception e) {
            // Any exception in the steps above, including failures while storing, is rethrown
            // wrapped together with this task.
            throw new AnalysisException(this, e);
        } finally {
            if (LOG.isDebugEnabled()) LOG.debug("EstimateBPM store took " + (System.currentTimeMillis()-start)+"ms");
        }
    }

    private void storeBeatsPerMinute(final float bpm) {
        final AudioSong audioSong = getSong();
        // The value is set even when the file cannot be written. In that case a read-only warning
        // is added to the message panel.
        audioSong.setBeatsPerMinute(bpm);
        if (!audioSong.canWrite()) {
            getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_The_new_BPM_value_may_not_have_been_saved_permanently", audioSong.getName())));
        }
    }

    /**
     * Dump csv quickly.
     *
     * @param bpm bpm
     */
    private void dumpComparison(final float bpm) {
        // Builds one line: name, artist and album in quotes, then the estimate, the existing BPM,
        // and their ratio (existing/estimate). Six 0/1 flags follow, for exact and octave matches
        // at tolerances 0.01, 0.03 and 0.05. Example: existing 120 and estimate 60 give ratio 2.0,
        // exact 0 and octave 1.
        final StringBuilder csv = new StringBuilder();
        csv.append("\""+getSong().getName()+"\",\"");
        csv.append(getSong().getArtist()+"\",\"");
        csv.append(getSong().getAlbum()+"\",");
        csv.append(bpm+",");
        csv.append(getSong().getBeatsPerMinute()+",");
        // With an estimate of 0, float division gives Infinity, or NaN when the existing BPM is
        // also 0.
        csv.append((getSong().getBeatsPerMinute()/bpm)+",");
        csv.append(isWithinTolerance(1, getSong().getBeatsPerMinute()/bpm, 0.01f)+",");
        csv.append(isOctaveMatch(1, getSong().getBeatsPerMinute()/bpm, 0.01f)+",");
        csv.append(isWithinTolerance(1, getSong().getBeatsPerMinute()/bpm, 0.03f)+",");
        csv.append(isOctaveMatch(1, getSong().getBeatsPerMinute()/bpm, 0.03f)+",");
        csv.append(isWithinTolerance(1, getSong().getBeatsPerMinute()/bpm, 0.05f)+",");
        csv.append(isOctaveMatch(1, getSong().getBeatsPerMinute()/bpm, 0.05f));
        // Written to standard output, not to the log.
        System.out.println(csv.toString());
    }

    private static int isWithinTolerance(final float bpm1, final float bpm2, final float tolerance) {
        if (Float.isInfinite(bpm1)) {
            return bpm1==bpm2 ? TRUE : FALSE;
        }
        // A NaN bpm2 fails the comparison and yields FALSE.
        return Math.abs(bpm1-bpm2) <= tolerance ? TRUE : FALSE;
    }

    private static int isOctaveMatch(final float bpm1, final float bpm2, final float tolerance) {
        if (Float.isInfinite(bpm1)) {
            return bpm1==bpm2 ? TRUE : FALSE;
        }
        // Matches when bpm2 doubled or halved lies within tolerance of bpm1. With bpm1 = 1, ratios
        // near 0.5 or 2 count. For 2.0: 2/2 = 1, so TRUE.
        return (Math.abs(bpm1-2*bpm2) <= tolerance || Math.abs(bpm1-bpm2/2) <= tolerance) ? TRUE : FALSE;
    }

    @Override
    public boolean skip() {
        boolean skip;
        // Comparison mode always processes the song. Otherwise a song is skipped only when
        // replacing is off and its BPM is nonzero.
        if (!compare && !replaceExistingBPM && getSong().getBeatsPerMinute() != 0) {
            skip = true;
        } else {
            skip = false;
        }
        setSkipped(skip);
        // Set on every call, so later failure paths must call setSucceeded(false) themselves.
        setSucceeded(true);
        return skip;
    }

    @Override
    public boolean equals(Object o) {
        // Depends on super.equals to reject null and other types before the cast. bpmQuality and
        // compare take no part in equality.
        if (!super.equals(o)) return false;
        final EstimateBPM that = (EstimateBPM)o;
        if (this.replaceExistingBPM != that.replaceExistingBPM) return false;
        if (!this.bpmRange.equals(that.bpmRange)) return false;
        if (!this.bpmAlgorithmClassName.equals(that.bpmAlgorithmClassName)) return false;
        return true;
    }

    @Override
    public EstimateBPM createDeepCopy() {
        // Copies all settings and the online-resources flag, then deep-copies each child task in
        // order.
        final EstimateBPM copy = new EstimateBPM();
        copy.bpmQuality = this.bpmQuality;
        copy.bpmRange = this.bpmRange;
        copy.compare = this.compare;
        copy.replaceExistingBPM = this.replaceExistingBPM;
        copy.bpmAlgorithmClassName = bpmAlgorithmClassName;
        copy.setUseOnlineResources(this.isUseOnlineResources());
        for (Task task : getTasks()) {
            copy.add(task.createDeepCopy());
        }
        return copy;
    }
}
