/*
 * Fills in a song's instrumentation, either from the online reference record in processBefore or
 * by querying Discogs, then Last.fm, then AcousticBrainz in runBefore. Both paths first call
 * skip(), which records whether the task is skipped and returns early when a known value already
 * exists and replacement is off. Every write goes through storeInstrumentation. It overwrites only
 * a null or UNKNOWN value unless replaceExistingValue is set, and it posts a message when the
 * song's file is read-only. The replaceExistingValue flag is this task's own setting;
 * createDeepCopy carries it over and equals compares it.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.action.standard.OpenFilePropertiesAction;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;
import com.fenrerix.ubermusic.UberMusic;
import com.fenrerix.ubermusic.acousticbrainz.AcousticBrainz;
import com.fenrerix.ubermusic.discogs.Discogs;
import com.fenrerix.ubermusic.lastfm.LastFM;

import javax.persistence.Entity;

import javax.swing.Action;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Task that's used to estimate the instrumentation of a song.</p>
 *
 */
@Entity
public class EstimateInstrumentation extends SongAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(EstimateInstrumentation.class);

    /**
     * Whether or not to replace existing values
     */
    private boolean replaceExistingValue;

    public EstimateInstrumentation() {
        // Every new task starts with online lookups enabled; createDeepCopy then overwrites this
        // with the source task's setting.
        setUseOnlineResources(true);
    }

    public String getDescription() {
        return getApplication().localize("Estimate_instrumentation_Choose_this_option_");
    }

    public String getName() {
        return getApplication().localize("Estimate_Instrumentation");
    }

    public boolean isReplaceExistingValue() {
        return replaceExistingValue;
    }

    public void setReplaceExistingValue(final boolean replaceExistingValue) {
        this.replaceExistingValue = replaceExistingValue;
    }

    @Override
    public void processBefore(final Task parent) {
        final ReferenceSong referenceSong = getReferenceSong();
        final AudioSong song = getSong();
        // skip() is not a pure check: it also sets the skipped and succeeded flags, so calling it
        // here records the task state.
        if (skip()) {
            if (LOG.isDebugEnabled())
                LOG.debug("Skipped " + song + " since instrumentation is already set.");
            return;
        }
        boolean success = false;
        final AudioSong.Instrumentation instrumentation = referenceSong.getInstrumentation();
        // UNKNOWN is treated the same as null, meaning the reference record has no usable value.
        if (instrumentation != null && instrumentation != AudioSong.Instrumentation.UNKNOWN) {
            if (LOG.isDebugEnabled())
                LOG.debug("Found instrumentation for " + song + " in OnlineDB: " + instrumentation);
            // Values taken from the reference record are stored with the fixed algorithm label
            // "TuneCortex".
            storeInstrumentation(song, instrumentation, "TuneCortex");
            success = true;
        } else {
            LOG.info("Failed to get instrumentation from OnlineDB " + referenceSong);
        }
        // This can set succeeded back to false after skip() set it to true, so a reference record
        // without a value marks the task as failed.
        setSucceeded(success);
    }

    public void runBefore(Task parent) throws AnalysisException {
        final long start = System.currentTimeMillis();
        final AudioSong song = getSong();
        try {
            if (skip()) {
                if (LOG.isDebugEnabled())
                    LOG.debug("Skipped " + song + " since instrumentation is already set.");
                return;
            }
            final Discogs discogs = getApplication().getPluginManager().getImplementation(Discogs.class);
            final LastFM lastfm = getApplication().getPluginManager().getImplementation(LastFM.class);
            final AcousticBrainz acousticBrainz = getApplication().getPluginManager().getImplementation(AcousticBrainz.class);

            // discogs
            boolean success = lookupInstrumentation(song, discogs);
            // Cancellation is checked between sources, so a cancelled task stops before issuing
            // the next lookup.
            if (isCancelled()) return;

            // lastfm
            if (!success) success = lookupInstrumentation(song, lastfm);
            if (isCancelled()) return;

            // acousticBrainz
            if (!success) success = lookupInstrumentation(song, acousticBrainz);

            if (!success) {
                if (LOG.isInfoEnabled())
                    LOG.info("Failed to look up instrumentation. Resetting value.");
                // Remove any potential dummy value
                storeInstrumentation(song, AudioSong.Instrumentation.UNKNOWN, null);
            }
        } catch (Exception e) {
            // Any failure is wrapped with this task attached; the finally block still logs the
            // elapsed time.
            throw new AnalysisException(this, e);
        } finally {
            if (LOG.isDebugEnabled())
                LOG.debug("EstimateInstrumentation store took " + (System.currentTimeMillis() - start) + "ms");
        }
    }

    /**
     * Stores the first result whose instrumentation is neither null nor UNKNOWN and returns true.
     * An exception from the lookup or from iterating its results is logged and yields false, so
     * runBefore moves on to the next source.
     */
    private boolean lookupInstrumentation(final AudioSong song, final UberMusic uberMusic) {
        boolean returnValue = false;
        try {
            for (final AudioSong uberSong : uberMusic.lookup(song)) {
                if (uberSong.getInstrumentation() != null && uberSong.getInstrumentation() != AudioSong.Instrumentation.UNKNOWN) {
                    if (LOG.isDebugEnabled()) LOG.debug("Found instrumentation info for " + song + " in " + uberMusic.getClass().getSimpleName() + ": " + uberSong.getInstrumentation());
                    storeInstrumentation(song, uberSong.getInstrumentation(), uberSong.getInstrumentationAlgorithm());
                    returnValue = true;
                    break;
                }
            }
        } catch (Exception e) {
            LOG.error("Failed to look up instrumentation via " + uberMusic.getClass().getSimpleName(), e);
        }
        return returnValue;
    }

    private void storeInstrumentation(final AudioSong song, final AudioSong.Instrumentation instrumentation, final String instrumentationAlgorithm) {
        // This is the inverse of skip(): it writes when the current value is null or UNKNOWN, or
        // when replacement is requested.
        if (song.getInstrumentation() == null || song.getInstrumentation().equals(AudioSong.Instrumentation.UNKNOWN) || replaceExistingValue) {
            song.setInstrumentationAlgorithm(instrumentationAlgorithm);
            song.setInstrumentation(instrumentation);
            // The new value is already set on the song object; the message only warns that it may
            // not reach the file.
            if (!song.canWrite())
                getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_Some_values_may_not_have_been_saved_permanently", song.getName())));
        }
    }

    /**
     * If appropriate, creates file properties actions for the given song.
     *
     * @param song a song to create actions for
     * @return an array of 0 or more actions
     */
    private Action[] createFilePropertiesActions(final AudioSong song) {
        // The result is never null: it holds one action when that action is enabled for the song,
        // and is empty otherwise.
        final OpenFilePropertiesAction action = new OpenFilePropertiesAction(getApplication(), song);
        if (action.isEnabled()) {
            return new Action[]{action};
        }
        return new Action[]{};
    }

    @Override
    public boolean skip() {
        final AudioSong.Instrumentation instrumentation = getSong().getInstrumentation();
        // For example, with replace off, an UNKNOWN value does not skip but ACOUSTIC-like known
        // values do; with replace on, the task never skips.
        final boolean skip = !replaceExistingValue && instrumentation != null && instrumentation != AudioSong.Instrumentation.UNKNOWN;
        setSkipped(skip);
        // Succeeded is set to true whether or not the task is skipped; processBefore may later
        // reset it to false.
        setSucceeded(true);
        return skip;
    }


    public boolean equals(final Object other) {
        // Of this class's own settings, only replaceExistingValue is compared beyond what
        // super.equals checks.
        if (!super.equals(other)) return false;
        final EstimateInstrumentation that = (EstimateInstrumentation)other;
        return replaceExistingValue == that.replaceExistingValue;
    }

    public EstimateInstrumentation createDeepCopy() {
        final EstimateInstrumentation task = new EstimateInstrumentation();
        task.replaceExistingValue = replaceExistingValue;
        task.setUseOnlineResources(isUseOnlineResources());
        // Subtasks are copied recursively through their own createDeepCopy, so the copy shares no
        // subtask objects with this task.
        final Task[] subtasks = getTasks();
        for (final Task subtask : subtasks) {
            task.add(subtask.createDeepCopy());
        }
        return task;
    }

    public String toString() {
        return "EstimateInstrumentation{" +
               "replace=" + replaceExistingValue +
               ", online=" + isUseOnlineResources() +
               '}';
    }

}
