/*
 * Determines a track's musical key and tuning and stores them on the song. processBefore takes
 * both values from a reference song when that song supplies a key. runBefore takes them from the
 * PitchProfileKey pipeline that createPipeline builds and keeps in a field, so createPipeline must
 * run on the same instance before runBefore reads it. getRequiredClip limits the audio fed to that
 * pipeline to at most the first 60 seconds. Both paths call skip() first, which as a side effect
 * marks the task succeeded, so any later failure has to reset that flag itself.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.PitchProfileKey;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;
import com.fenrerix.jipes.SignalProcessor;

import java.io.IOException;

import javax.persistence.Entity;
import javax.persistence.Transient;
import javax.sound.sampled.AudioFileFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity
public class AnalyzeKey extends AudioAnalysisTask {

    private static Logger LOG = LoggerFactory.getLogger(AnalyzeKey.class);
    /**
     * Receives one CSV row per track when compare mode is on; in that mode nothing is stored on
     * the song.
     */
    private static final Logger KEY_TEST_LOG = LoggerFactory.getLogger("KEYTest");

    /**
     * Upper bound, in seconds, of the clip that getRequiredClip asks for.
     */
    private static final int FIRST_SECONDS_OF_AUDIO = 60;

    private boolean replaceExistingKey;

    /**
     * Not persisted. When true, runBefore only logs the detected and stored keys side by side, and
     * skip() never skips.
     */
    @Transient
    private boolean compare = false;
    private String keyAlgorithmClassName = PitchProfileKey.class.getName();

    /**
     * Set by createPipeline and read by runBefore once the audio has been pumped through it; not
     * persisted.
     */
    @Transient
    private PitchProfileKey pipeline;

    public AnalyzeKey() {
        setProgressRelevant(false);
    }

    @Override
    public String getName() {
        return getApplication().localize("Analyze_key");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Analyze_tonal_key_Analyzes_the_tonal_key_of_a_given_track_");
    }

    @Override
    public SignalProcessor createPipeline(final AudioFileFormat format) {
        pipeline = new PitchProfileKey();
        return pipeline;
    }

    public boolean isReplaceExistingKey() {
        return replaceExistingKey;
    }

    public void setReplaceExistingKey(final boolean replaceExistingKey) {
        this.replaceExistingKey = replaceExistingKey;
    }

    @Override
    public AudioClip getRequiredClip(final AudioFileFormat format) {
        // The "duration" property of an AudioFileFormat is in microseconds and may be absent.
        final Long durationMicros = (Long) format.properties().get("duration");
        // An absent duration maps to -1, so no clip is requested; for example, 200,000,000 µs
        // becomes 200,000 ms.
        final int durationMilliseconds = durationMicros != null ? (int) (durationMicros / 1000) : -1;
        if (durationMilliseconds > 0) {
            // A 200 s track yields the clip 0 to 60,000 ms, and a 45 s track yields 0 to 45,000
            // ms, which is the whole track; the full duration goes in as the third argument.
            return new AudioClip(0, Math.min(FIRST_SECONDS_OF_AUDIO * 1000, durationMilliseconds), durationMilliseconds);
        }
        return null;
    }

    @Override
    public TaskEditor<AnalyzeKey> createEditor() {
        return new AnalyzeKeyEditor();
    }

    @Override
    public void processBefore(final Task rootTask) {
        final ReferenceSong referenceSong = getReferenceSong();
        if (skip()) {
            if (LOG.isDebugEnabled()) LOG.debug("Skipped " + getSong() + " since key is already set.");
            return;
        }
        // Only a non-null key counts as a hit. Tuning is stored only together with a key, and only
        // when the reference song has a tuning.
        final Key key = referenceSong.getKey();
        final Integer tuning = referenceSong.getTuning();
        if (key != null) {
            if (LOG.isDebugEnabled()) LOG.debug("Found key for " + getSong() + " online: " + key);
            // Both values are labelled with a fixed algorithm name instead of algorithmName(...),
            // which marks them as coming from the reference song rather than from local analysis.
            getSong().setKeyAlgorithm("TuneCortex");
            storeKey(key);
            if (tuning != null) {
                getSong().setTuningAlgorithm("TuneCortex");
                storeTuning(tuning);
            }
        } else {
            LOG.error("Failed to get key from " + referenceSong);
            // Overrides the succeeded flag that skip() has just set to true.
            setSucceeded(false);
        }
    }

    @Override
    public void runBefore(final Task rootTask) throws AnalysisException {
        if (skip()) {
            if (LOG.isDebugEnabled()) LOG.debug("Skipped " + getSong() + " since key is already set.");
            return;
        }
        try {
            final Task parent = getParent();
            // A failed pump leaves the pipeline without usable output, so nothing is stored and
            // the song keeps its current values.
            if (parent instanceof AudioPumpAnalysisTask && !parent.hasSucceeded()) {
                if (LOG.isDebugEnabled()) LOG.debug("Pump for  " + getSong() + " failed.");
                return;
            }
            final Key key = pipeline.getOutput();
            final Byte centDeviation = pipeline.getCentDeviation();
            if (LOG.isInfoEnabled()) LOG.info("Key: " + key + ", " + centDeviation + " cents");
            // Checked after the output is read but before anything is stored, so a cancelled job
            // never writes a key.
            if (isCancelled()) return;
            if (compare) {
                final StringBuilder s = new StringBuilder();
                s.append("\"").append(getSong().getName()).append("\",\"");
                s.append(getSong().getArtist()).append("\",\"");
                s.append(getSong().getAlbum()).append("\",");
                s.append(key).append(",");
                final Key songkey = getSong().getKey();
                s.append(songkey).append(",");
                // The columns after name, artist and album are: detected key; stored key; 1 if
                // they match exactly; 1 if they are closely related (tonic parallel, dominant or
                // subdominant, in either direction); and 1 if they share a tonic but differ.
                s.append(key.equals(songkey) ? 1 : 0).append(",");
                s.append((key.getTonicParallel().equals(songkey) || key.getDominant().equals(songkey) || key.getSubdominant().equals(songkey) ||
                        songkey.getDominant().equals(key) || songkey.getSubdominant().equals(key)) ? 1 : 0).append(",");
                s.append(key.getTonic().equals(songkey.getTonic()) && !key.equals(songkey) ? 1 : 0);
                KEY_TEST_LOG.info(s.toString());
            } else {
                storeKey(key);
                // Labels the key with the simple class name and the program version, e.g.
                // "PitchProfileKey;v=" followed by the version.
                getSong().setKeyAlgorithm(algorithmName(PitchProfileKey.class));
                if (centDeviation != null) {
                    storeTuning((int) centDeviation);
                    getSong().setTuningAlgorithm(algorithmName(PitchProfileKey.class));
                } else storeTuning(null);
            }
        } catch (final IOException e) {
            // The exception is logged but not rethrown, so the analysis run continues.
            LOG.error(e.toString(), e);
        }
    }

    /**
     * Sets the tuning on the song and warns the user when the song's file cannot be written;
     * storeKey follows the same steps for the key.
     */
    private void storeTuning(final Integer tuning) {
        final AudioSong song = getSong();
        song.setTuning(tuning);
        if (!song.canWrite()) {
            getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_The_new_Key_value_may_not_have_been_saved_permanently", song.getName())));
        }
        if (isCancelled()) return;
    }

    private void storeKey(final Key key) {
        final AudioSong song = getSong();
        song.setKey(key);
        if (!song.canWrite()) {
            getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_The_new_Key_value_may_not_have_been_saved_permanently", song.getName())));
        }
        if (isCancelled()) return;
    }

    @Override
    public boolean skip() {
        // Skips only when not comparing, not asked to replace, and both key and tuning are already
        // present; a song with a key but no tuning is analyzed again.
        final boolean skip = !compare && !replaceExistingKey && getSong().getKey() != null && getSong().getTuning() != null;
        setSkipped(skip);
        setSucceeded(true);
        return skip;
    }

    @Override
    public boolean equals(final Object o) {
        if (!super.equals(o)) return false;
        final AnalyzeKey that = (AnalyzeKey) o;
        // Equality also requires the same replaceExistingKey flag; compare and
        // keyAlgorithmClassName are not compared.
        return replaceExistingKey == that.replaceExistingKey;
    }

    @Override
    public AnalyzeKey createDeepCopy() {
        final AnalyzeKey clone = new AnalyzeKey();
        // Only replaceExistingKey and useOnlineResources are carried over, and child tasks are
        // copied recursively; the other fields keep their defaults.
        clone.replaceExistingKey = replaceExistingKey;
        clone.setUseOnlineResources(isUseOnlineResources());
        final Task[] tasks = getTasks();
        for (final Task task : tasks) {
            clone.add(task.createDeepCopy());
        }
        return clone;
    }

    private static String algorithmName(final Class clazz) {
        // Strips the package, so "com.fenrerix.audiokern.key.PitchProfileKey" becomes
        // "PitchProfileKey"; for a class without a package, lastIndexOf returns -1 and the whole
        // name is kept.
        final String name = clazz.getName().substring(clazz.getName().lastIndexOf('.')+1);
        return name+";v="+ BeaTunes.getVersion();
    }
}
