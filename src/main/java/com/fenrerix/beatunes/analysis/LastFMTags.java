/*
 * Song analysis task that fetches last.fm tags for the current song and merges the top ones into
 * the song's tag set. It can narrow that set to only the fresh tags, store tags that match a mood
 * as mood keywords, and write the tags into the comments between a "last.fm:" marker and ";".
 * Every setting except replace is stored as a string through getProperty and setProperty and is
 * parsed, with a default, on each read. runBefore does all the work: it skips songs missing an
 * artist or title, calls the LastFM plugin, and turns each kind of failure into a user message
 * instead of throwing.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.beatunes.action.standard.OpenFilePropertiesAction;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.ubermusic.Tag;
import com.fenrerix.ubermusic.lastfm.LastFM;
import com.fenrerix.ubermusic.lastfm.LastFMException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.Entity;
import javax.swing.Action;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is an optional task that will import the most popular LastFM
 * Tag words for a song and, if so adjusted in the task properties,
 * write them into the original file's comment field.
 */
@Entity
public class LastFMTags extends SongAnalysisTask {

    private static final int DEFAULT_NUMBER_OF_TAGS = 3;
    private static final boolean DEFAULT_USE_BRACES = false;
    private static final boolean DEFAULT_COPY_COMMENTS = false;
    private static final boolean DEFAULT_EMBED_MOOD_TAGS = true;
    private static final Logger LOG = LoggerFactory.getLogger(LastFMTags.class);

    /**
     * These markers delimit the imported tags in the comment field. runBefore finds an earlier
     * import by them and replaces it, so changing them leaves tags that were already written
     * behind as plain text.
     */
    private static final String LASTFMTAGS_START_MARKER1 = "last.fm:";
    private static final String LASTFMTAGS_END_MARKER1 = ";";

    /**
     * Property keys under which the settings below are stored as strings.
     */
    private static final String NUMBER_OF_TAGS = "numberOfTags";
    private static final String USE_BRACES = "useBraces";
    private static final String COPY_COMMENTS = "copyComments";
    private static final String EMBED_MOOD_TAGS = "embedMoodTags";

    /**
     * If true, the new Tags replace the old ones.
     */
    private boolean replaceExistingValue;

    public LastFMTags() {
        setProgressRelevant(false);
    }

    public String getName() {
        return getApplication().localize("Import_Last_FM_tags");
    }

    public String getDescription() {
        return getApplication().localize("Import_Last_FM_tags_beaTunes_can_");
    }

    public boolean isReplaceExistingValue() {
        return replaceExistingValue;
    }

    public void setReplaceExistingValue(boolean replaceExistingValue) {
        this.replaceExistingValue = replaceExistingValue;
    }

    /**
     * Falls back to 3 when the property is unset or not an integer. For example, "abc" logs the
     * NumberFormatException and returns 3. A value of 0 imports no new tags.
     */
    public int getNumberOfTags() {
        final String numberOfTagsString = getProperty(NUMBER_OF_TAGS);
        if (numberOfTagsString != null) {
            try {
                return Integer.parseInt(numberOfTagsString);
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        }
        return DEFAULT_NUMBER_OF_TAGS;
    }

    public void setNumberOfTags(int numberOfTags) {
        setProperty(NUMBER_OF_TAGS, Integer.toString(numberOfTags));
    }

    /**
     * Boolean.valueOf does not throw: any stored string other than "true" (ignoring case) reads as
     * false, so only a missing property yields the default. The same holds for the two readers
     * below, where the embed default is true but a stored "yes" still reads as false.
     */
    public boolean isUseBraces() {
        final String useBracesString = getProperty(USE_BRACES);
        if (useBracesString != null) {
            try {
                return Boolean.valueOf(useBracesString).booleanValue();
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        }
        return DEFAULT_USE_BRACES;
    }

    public void setUseBraces(boolean useBraces) {
        setProperty(USE_BRACES, Boolean.toString(useBraces));
    }

    public boolean isEmbedMoodTags() {
        final String embedMoodTagsString = getProperty(EMBED_MOOD_TAGS);
        if (embedMoodTagsString != null) {
            try {
                return Boolean.valueOf(embedMoodTagsString).booleanValue();
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        }
        return DEFAULT_EMBED_MOOD_TAGS;
    }

    public void setEmbedMoodTags(boolean embedMoodTags) {
        setProperty(EMBED_MOOD_TAGS, Boolean.toString(embedMoodTags));
    }

    public boolean isCopyComments() {
        final String copyCommentsString = getProperty(COPY_COMMENTS);
        if (copyCommentsString != null) {
            try {
                return Boolean.valueOf(copyCommentsString).booleanValue();
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        }
        return DEFAULT_COPY_COMMENTS;
    }

    public void setCopyComments(boolean copyComments) {
        setProperty(COPY_COMMENTS, Boolean.toString(copyComments));
    }

    /**
     * Failures from LastFM, the network or the tag handling are caught below and reported to the
     * message panel rather than rethrown.
     */
    public void runBefore(Task parent) throws AnalysisException {
        if (LOG.isDebugEnabled()) LOG.debug("Importing tags for " + getSong());
        if (LOG.isDebugEnabled()) LOG.debug("Number of tags: " + getNumberOfTags());
        if (LOG.isDebugEnabled()) LOG.debug("Replace       : " + isReplaceExistingValue());
        if (LOG.isDebugEnabled()) LOG.debug("Copy Comments : " + isCopyComments());
        if (LOG.isDebugEnabled()) LOG.debug("Embed MoodTags: " + isEmbedMoodTags());
        if (skip()) {
            if (LOG.isDebugEnabled()) LOG.debug("Skipped " + getSong());
            return;
        }

        final AnalysisProgress progress = parent.getAnalysisProgress();
        if (progress != null)
            progress.getOperationProgressListener().progress(-1.0F);

        final AudioSong song = getSong();

        final LastFM lastfm = getApplication().getPluginManager().getImplementation(LastFM.class);
        try {
            // The fetched tags are copied into a list this task owns. Their order as returned by
            // LastFM decides which tags count as top.
            final List<Tag> tags = new ArrayList<>(lastfm.getTags(song));
            if (LOG.isDebugEnabled()) LOG.debug("Fetched " + tags.size() + " tags. Top ten: " + topTagsSummary(tags));
            // Keeps the first getNumberOfTags() names, capped at the list size: with 3 configured
            // and 2 fetched, both are kept. Repeated names collapse into one entry in the set.
            final Set<String> topTags = tags.subList(0, Math.min(getNumberOfTags(), tags.size())).stream()
                    .map(Tag::getName).collect(Collectors.toSet());
            // The top tags are added to the song's existing tags. With replace set, retainAll then
            // keeps only the fresh ones: old {rock, indie} plus top {rock, pop} gives {rock, pop}
            // instead of {rock, indie, pop}.
            final Set<String> newTags = song.getTags();
            newTags.addAll(topTags);

            if (replaceExistingValue) {
                newTags.retainAll(topTags);
            }

            // A read-only file only adds a warning; processing of the tags continues.
            if (!song.canWrite()) {
                final OpenFilePropertiesAction openFilePropertiesAction = new OpenFilePropertiesAction(getApplication(), song);
                getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_Some_values_may_not_have_been_saved_permanently", song.getName())));
            }

            // Each tag is tested on its own with Mood.guessMood. Tags that yield a mood become the
            // mood keywords, but only when the library embeds metadata in the files; otherwise a
            // message is shown and the keywords are left unchanged.
            if (isEmbedMoodTags()) {
                final Set<String> moodFittingTags = newTags.stream().filter(tag -> {
                    final Mood mood = Mood.guessMood(new String[]{tag});
                    return mood != null;
                }).collect(Collectors.toSet());
                if (!moodFittingTags.isEmpty()) {
                    if (!getApplication().getMediaLibrary().isEmbedAudioMetaData()) {
                        getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_embed_mood_tags_", song.getName())));
                    }
                    else
                        song.setMoodKeywords(moodFittingTags);
                }
            }

            if (isCopyComments()) {
                String oldComments = song.getComments();
                oldComments = oldComments == null ? "" : oldComments;
                String newComments = oldComments;
                // With an empty tag set, the comments are written back unchanged.
                if (!newTags.isEmpty()) {
                    // if there is already a marker in the comment, remove old import
                    String[] oldConversions = null;
                    int start;
                    int end;
                    // Comments shorter than 9 characters cannot hold both markers. Otherwise this
                    // looks at the first "last.fm:" and takes its text up to the next ";", or to
                    // the end if there is none. A non-null split result only signals that an
                    // earlier import exists.
                    if (oldComments != null && oldComments.length() >= (LASTFMTAGS_START_MARKER1.length() + LASTFMTAGS_END_MARKER1.length()) &&
                            (start = oldComments.indexOf(LASTFMTAGS_START_MARKER1)) != -1) {
                        if ((end = oldComments.indexOf(LASTFMTAGS_END_MARKER1, start)) == -1) {
                            final String toBeConverted = oldComments.substring(start + LASTFMTAGS_START_MARKER1.length());
                            oldConversions = toBeConverted.split(",");
                        } else {
                            final String toBeConverted = oldComments.substring(start + LASTFMTAGS_START_MARKER1.length(), end);
                            oldConversions = toBeConverted.split(",");
                        }
                    }
                    if (oldConversions != null) {
                        String shortenedComments = oldComments;
                        start = oldComments.indexOf(LASTFMTAGS_START_MARKER1);
                        // The old block is cut from start through its ";". For example, "a
                        // last.fm:x; b" has start 2 and end 11, so it becomes "a " + " b" = "a  b"
                        // before the new block is appended. Without a ";", everything from the
                        // marker to the end is dropped.
                        if ((end = oldComments.indexOf(LASTFMTAGS_END_MARKER1, start)) == -1) {
                            // old marker was the last part and no end marker was present, therefore shortened comment is just the comment up to this marker
                            shortenedComments = shortenedComments.substring(0, start);
                        } else {
                            if (shortenedComments.length() > end) {
                                // cut out the old import including its end marker
                                shortenedComments = shortenedComments.substring(0, start) + shortenedComments.substring(end + 1);
                            } else {
                                shortenedComments = shortenedComments.substring(0, start).trim();
                            }
                        }
                        newComments = shortenedComments;
                    }
                    // The whole merged tag set is written, not just the fetched tags.
                    newComments = appendTagsToComments(newComments, newTags);
                }
                if (LOG.isDebugEnabled()) LOG.debug("Setting new comments to: " + newComments);
                song.setComments(newComments);
            }
            // An empty fetch still runs the steps above, so with replace on, the song's existing
            // tags are cleared before this message is shown.
            if (tags.isEmpty()) {
                getMessagePanel().addMessage(new Message(getApplication().localize("Could_not_find_any_tags_for_X", song.getName())));
            }
        } catch (LastFMException e) {
            // A missing track is recognized by the exception message; it is logged only at debug
            // level and shown as "no tags". Other LastFM errors are logged as errors and reported
            // with their localized error code.
            if ("Track not found".equals(e.getMessage())) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("LastFM track not found for: " + song + ", " + getApplication().localize("last_fm_" + e.getError()));
                }
                getMessagePanel().addMessage(new Message(getApplication().localize("Could_not_find_any_tags_for_X", song.getName())));
            } else {
                LOG.error("Failed to retrieve LastFM track for: " + song + ", " + getApplication().localize("last_fm_" + e.getError()), e);
                getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_fetch_tags_for_X_Y", song.getName(), getApplication().localize("last_fm_" + e.getError()))));
            }
        } catch (FileNotFoundException e) {
            // FileNotFoundException is treated the same as a track unknown to LastFM.
            LOG.info("Track not found on LastFM: " + song, e);
            getMessagePanel().addMessage(new Message(getApplication().localize("Could_not_find_any_tags_for_X", song.getName())));
        } catch (UnknownHostException e) {
            LOG.error(e.toString(), e);
            final String errorMessage = getApplication().localize("Failed_to_establish_Internet_connection") + " " + e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
            getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_fetch_tags_for_X_Y", song.getName(), errorMessage)));
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            // Adds a reason phrase after an HTTP 5xx code that appears as ": 5xx " in the message,
            // so "...: 503 x" becomes "...: 503 (Service currently unavailable) x". A null
            // localized message falls back to toString().
            final String errorMessage = (e.getLocalizedMessage() == null ? e.toString() : e.getLocalizedMessage()).replace(": 500 ", ": 500 (Internal server error) ").
                    replace(": 501 ", ": 501 (Not implemented) ").
                    replace(": 502 ", ": 502 (Bad gateway) ").
                    replace(": 503 ", ": 503 (Service currently unavailable) ").
                    replace(": 504 ", ": 504 (Gateway timeout) ").
                    replace(": 505 ", ": 505 (HTTP version not supported) ");
            getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_fetch_tags_for_X_Y", song.getName(), errorMessage)));
        }
    }

    /**
     * Debug helper that lists up to the first ten tags as name(count), each followed by ", ".
     */
    private static String topTagsSummary(final List<Tag> tags) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(10, tags.size()); i++) {
            final Tag tag = tags.get(i);
            sb.append(tag.getName()).append("(").append(tag.getCount()).append("), ");
        }
        return sb.toString();
    }

    /**
     * A missing or empty artist or title makes runBefore return before any LastFM call.
     */
    public boolean skip() {
        final AudioSong song = getSong();
        return song.getArtist() == null || song.getArtist().isEmpty() || song.getName() == null || song.getName().isEmpty();
    }

    public TaskEditor<LastFMTags> createEditor() {
        return new LastFMTagsEditor();
    }

    /**
     * Separates the block from non-empty comments with a newline. Tags containing a space or comma
     * are quoted, ';' in a name becomes '_' so the end marker stays unique, and braces wrap each
     * tag when enabled. For example, {"hip hop", "rock"} with braces gives last.fm:{"hip
     * hop"},{rock}; and the tag order follows the set's iteration order.
     */
    private String appendTagsToComments(final String oldComments, final Set<String> tagNames) {
        final StringBuilder sb = new StringBuilder();
        sb.append(oldComments);
        if (!oldComments.isEmpty())
            sb.append('\n');
        sb.append(LASTFMTAGS_START_MARKER1);

        final boolean useBraces = isUseBraces();
        for (final String tagName : tagNames) {
            if (useBraces) sb.append('{');
            final boolean quote = tagName.contains(" ") || tagName.contains(",");
            if (quote) sb.append('"');
            sb.append(tagName.replace(';', '_'));
            if (quote) sb.append('"');
            if (useBraces) sb.append('}');
            sb.append(',');
        }
        // Removes the trailing comma left by the loop; with no tags the last character is ':' and
        // nothing is removed.
        if (sb.charAt(sb.length() - 1) == ',') sb.setLength(sb.length() - 1);
        sb.append(LASTFMTAGS_END_MARKER1);
        return sb.toString();
    }

    /**
     * replaceExistingValue is copied as a field because it is not kept in the properties; child
     * tasks are deep-copied recursively.
     */
    public LastFMTags createDeepCopy() {
        final LastFMTags lastfmtags = new LastFMTags();
        lastfmtags.replaceExistingValue = replaceExistingValue;
        lastfmtags.setUseBraces(isUseBraces());
        lastfmtags.setCopyComments(isCopyComments());
        lastfmtags.setNumberOfTags(getNumberOfTags());
        lastfmtags.setUseOnlineResources(isUseOnlineResources());
        lastfmtags.setEmbedMoodTags(isEmbedMoodTags());
        for (final Task t : getTasks()) {
            lastfmtags.add(t.createDeepCopy());
        }
        return lastfmtags;
    }

    public String toString() {
        return "LastFMTags{" +
                "replace=" + replaceExistingValue +
                '}';
    }

    /**
     * Standalone utility that copies each line of german_tags.txt that contains no space into
     * german_tag_no_space.text, both in the working directory.
     */
    public static void main(String args[]) throws IOException {
        final FileWriter fw = new FileWriter("german_tag_no_space.text");
        final BufferedReader br = new BufferedReader(new FileReader("german_tags.txt"));
        String currentLine;
        while ((currentLine = br.readLine()) != null) {
            if (!currentLine.contains(" ")) {
                fw.write(currentLine + "\n");
            }
        }
        fw.flush();
        br.close();
        fw.close();
    }
}
