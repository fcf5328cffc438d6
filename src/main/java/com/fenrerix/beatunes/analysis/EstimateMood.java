/*
 * Fills in a song's mood. processBefore uses the reference record's mood or, failing that, a mood
 * guessed from its tags; runBefore queries Last.fm and then AcousticBrainz. Unlike
 * instrumentation, null is the only "no value" state, and a failed online lookup resets the mood
 * to null. All writes go through storeMood. It writes only an unset mood unless
 * replaceExistingValue is on. When the embedMoodTags property is enabled (default true), it also
 * sets mood keywords if the media library embeds metadata, and otherwise posts a message.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.beatunes.action.standard.EmbedSpecialFieldsAction;
import com.fenrerix.beatunes.action.standard.OpenFilePropertiesAction;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;
import com.fenrerix.ubermusic.UberMusic;
import com.fenrerix.ubermusic.acousticbrainz.AcousticBrainz;
import com.fenrerix.ubermusic.lastfm.LastFM;

import javax.persistence.Entity;

import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p/>
 * Analysis task used to write mood
 * </p>
 */
@Entity
public class EstimateMood extends SongAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(EstimateMood.class);

    /**
     * Used when the embedMoodTags property is absent.
     */
    private static final boolean DEFAULT_EMBED_MOOD_TAGS = true;
    /**
     * The key under which the embed choice is kept in the task's string property store rather than
     * in a field.
     */
    private static final String EMBED_MOOD_TAGS = "embedMoodTags";

    /**
     * Whether or not to replace existing values
     */
    private boolean replaceExistingValue;

    public EstimateMood() {
        setUseOnlineResources(true);
    }

    public String getDescription() {
        return getApplication().localize("Estimate_mood_Choose_this_option_");
    }

    public String getName() {
        return getApplication().localize("Estimate_Mood");
    }

    public boolean isReplaceExistingValue() {
        return replaceExistingValue;
    }

    public void setReplaceExistingValue(final boolean replaceExistingValue) {
        this.replaceExistingValue = replaceExistingValue;
    }

    public boolean isEmbedMoodTags() {
        // Boolean.parseBoolean yields true only for "true" in any case. For example, "yes" or "1"
        // read as false rather than as the default.
        final String moodValue = this.getProperty(EMBED_MOOD_TAGS);
        if (moodValue != null) {
            try {
                return Boolean.parseBoolean(moodValue);
            } catch (Exception e) {
                LOG.error(e.toString(), e);
                return DEFAULT_EMBED_MOOD_TAGS;
            }
        }
        return DEFAULT_EMBED_MOOD_TAGS;
    }

    public void setEmbedMoodTags(final boolean embedMoodTags) {
        this.setProperty(EMBED_MOOD_TAGS, Boolean.toString(embedMoodTags));
    }

    @Override
    public void processBefore(final Task parent) {
        final ReferenceSong referenceSong = getReferenceSong();
        final AudioSong song = getSong();
        if (skip()) {
            if (LOG.isDebugEnabled())
                LOG.debug("Skipped {} since mood is already set.", song);
            return;
        }
        boolean success = false;
        // Unlike instrumentation, any non-null mood from the reference record counts as found.
        final Mood mood = referenceSong.getMood();
        if (mood != null) {
            if (LOG.isDebugEnabled())
                LOG.debug("Found mood for {} in OnlineDB: {}", song, mood);
            storeMood(song, mood, "TuneCortex");
            success = true;
        } else {
            final Set<String> tags = referenceSong.getTags();
            if (!tags.isEmpty()) {
                // Guessing from tags is the second chance when the reference record has no mood; a
                // null result counts as failure.
                final Mood guessedMood = Mood.guessMood(tags.toArray(new String[0]));
                if (guessedMood != null) {
                    if (LOG.isDebugEnabled())
                        LOG.debug("Estimated mood for {} from OnlineDB tags: {}", song, guessedMood);
                    storeMood(song, guessedMood, "TuneCortex");
                    success = true;
                } else {
                    LOG.info("Failed to estimate mood from OnlineDB tags for {}", referenceSong);
                }
            } else {
                LOG.info("Failed to get mood from OnlineDB {}", referenceSong);
            }
        }
        // This can set succeeded back to false after skip() set it to true.
        setSucceeded(success);
    }

    public void runBefore(Task parent) throws AnalysisException {
        final long start = System.currentTimeMillis();
        final AudioSong song = getSong();
        try {
            if (skip()) {
                if (LOG.isDebugEnabled())
                    LOG.debug("Skipped {} since mood is already set.", song);
                return;
            }
            final LastFM lastfm = getApplication().getPluginManager().getImplementation(LastFM.class);
            final AcousticBrainz acousticBrainz = getApplication().getPluginManager().getImplementation(AcousticBrainz.class);

            // lastfm
            boolean success = lookupMood(song, lastfm);
            // Stops before querying AcousticBrainz if the task was cancelled during the Last.fm
            // lookup.
            if (isCancelled()) return;

            // acousticBrainz
            if (!success) success = lookupMood(song, acousticBrainz);

            if (!success) {
                if (LOG.isInfoEnabled())
                    LOG.info("Failed to look up mood. Resetting value.");
                // Remove any potential dummy value
                storeMood(song, null, null);
            }
        } catch (Exception e) {
            throw new AnalysisException(this, e);
        } finally {
            if (LOG.isDebugEnabled())
                LOG.debug("EstimateMood store took {}ms", (System.currentTimeMillis() - start));
        }
    }

    /**
     * Stores the first result that carries a non-null mood and returns true. Exceptions from the
     * lookup or its iteration are logged and give false, so the next source is tried.
     */
    private boolean lookupMood(final AudioSong song, final UberMusic uberMusic) {
        boolean returnValue = false;
        try {
            for (final AudioSong uberSong : uberMusic.lookup(song)) {
                if (uberSong.getMood() != null) {
                    if (LOG.isDebugEnabled())
                        LOG.debug("Found mood info for {} in {}: {}", song, uberMusic.getClass().getSimpleName(), uberSong.getMood());
                    storeMood(song, uberSong.getMood(), uberSong.getMoodAlgorithm());
                    returnValue = true;
                    break;
                }
            }
        } catch (Exception e) {
            LOG.error("Failed to look up mood via {}", uberMusic.getClass().getSimpleName(), e);
        }
        return returnValue;
    }

    private void storeMood(final AudioSong song, final Mood mood, final String moodAlgorithm) {
        // This is the inverse of skip(): it writes when no mood is set, or always when replacement
        // is requested.
        if (song.getMood() == null || replaceExistingValue) {
            song.setMoodAlgorithm(moodAlgorithm);
            song.setMood(mood);
            if (isEmbedMoodTags()) {
                // When embedding is wanted but the library does not embed metadata, the mood is
                // still set but no keywords are written, and one message is posted per song.
                if (!getApplication().getMediaLibrary().isEmbedAudioMetaData()) {
                    getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_embed_mood_tags_", song.getName())));
                } else {
                    // The keywords derived from the mood are copied into a new HashSet before
                    // being handed to the song.
                    song.setMoodKeywords(new HashSet<>(EmbedSpecialFieldsAction.toMoodKeywords(getApplication(), mood)));
                }
            }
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
        // For example, with replace off and a mood present, the task skips; with replace on, it
        // never skips.
        final boolean skip = !replaceExistingValue && getSong().getMood() != null;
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
        final EstimateMood that = (EstimateMood)other;
        return replaceExistingValue == that.replaceExistingValue;
    }

    public EstimateMood createDeepCopy() {
        final EstimateMood task = new EstimateMood();
        task.replaceExistingValue = replaceExistingValue;
        task.setUseOnlineResources(isUseOnlineResources());
        // The embed choice lives in the property store, so it is copied through its setter rather
        // than as a field.
        task.setEmbedMoodTags(isEmbedMoodTags());
        final Task[] subtasks = getTasks();
        for (final Task subtask : subtasks) {
            // Subtasks are copied recursively through their own createDeepCopy.
            task.add(subtask.createDeepCopy());
        }
        return task;
    }

    public String toString() {
        return "EstimateMood{" +
               "replace=" + replaceExistingValue +
               ", online=" + isUseOnlineResources() +
               '}';
    }

}
