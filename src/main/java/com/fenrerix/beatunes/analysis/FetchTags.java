/*
 * Fetches tags for one song from Last.fm and from every other TagProvider plugin at the same time,
 * then writes the result into the song's tag set and, if enabled, into its mood keywords and its
 * comments. processBefore stores the reference song's weighted tags in onlineDBTags, and runBefore
 * uses them as a fallback when Last.fm yields nothing. runBefore then hands both tag lists to
 * storeTags, which merges them, persists them and calls buildComments for the comments section.
 * Apart from replaceExistingValue, every setting is a string property read back through a getter
 * that falls back to a default.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.beatunes.action.standard.OpenFilePropertiesAction;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.ubermusic.Tag;
import com.fenrerix.ubermusic.TagProvider;
import com.fenrerix.ubermusic.lastfm.LastFM;
import com.fenrerix.ubermusic.lastfm.LastFMException;

import javax.persistence.Entity;
import javax.persistence.Transient;

import java.io.FileNotFoundException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.Action;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Queries online resources for tags associated with a song.
 */
@SuppressWarnings("unused")
@Entity
public class FetchTags extends SongAnalysisTask {

    /**
     * Defaults returned by the getters when a property is absent or its value cannot be parsed.
     */
    private static final int DEFAULT_NUMBER_OF_TAGS = 3;
    private static final boolean DEFAULT_USE_BRACES = false;
    private static final boolean DEFAULT_COPY_COMMENTS = false;
    private static final boolean DEFAULT_EMBED_MOOD_TAGS = true;

    private static final Logger LOG = LoggerFactory.getLogger(FetchTags.class);
    /**
     * The comments section starts at "user-tags:" and ends at the first ";" after it; the legacy
     * "last.fm:" start is recognized when stripping but is never written.
     */
    private static final String TAGS_START_MARKER = "user-tags:";
    private static final String TAGS_END_MARKER = ";";
    private static final String LEGACY_START_MARKER = "last.fm:";
    /**
     * Property keys used with getProperty and setProperty for the persisted settings.
     */
    private static final String NUMBER_OF_TAGS = "numberOfTags";
    private static final String USE_BRACES = "useBraces";
    private static final String COPY_COMMENTS = "copyComments";
    private static final String EMBED_MOOD_TAGS = "embedMoodTags";
    /**
     * Each future is waited on separately with this limit, so if every provider hangs, runBefore
     * can block for 15 s times (1 + number of other providers).
     */
    private static final int ADDITIONAL_TAG_TIMEOUT_SECONDS = 15;

    /**
     * Kept as a plain field rather than a property; createDeepCopy copies it explicitly and
     * toString reports only this value.
     */
    private boolean replaceExistingValue;

    /** Cached OnlineDB tags from the reference song; used as fallback when Last.fm returns nothing. */
    @Transient
    private transient List<Tag> onlineDBTags;

    /**
     * Creates a new import task.
     */
    public FetchTags() {
        // The task needs network access and reports no measurable progress of its own.
        setProgressRelevant(false);
        setUseOnlineResources(true);
    }

    /**
     * Human readable name.
     * @return name
     */
    public String getName() {
        return getApplication().localize("Fetch_tags");
    }

    /**
     * Description of the task.
     * @return description
     */
    public String getDescription() {
        return getApplication().localize("Fetch_tags_description_");
    }

    /**
     * Decides if existing tags should be replaced.
     * @return <code>true</code>, if existing values should be replaced, <code>false</code> otherwise.
     */
    public boolean isReplaceExistingValue() {
        return replaceExistingValue;
    }

    /**
     * Sets a flag, that indicates, if existing tags should be replaced.
     * @param replaceExistingValue set to <code>true</code>, if existing tags should be replaced.
     */
    public void setReplaceExistingValue(boolean replaceExistingValue) {
        this.replaceExistingValue = replaceExistingValue;
    }

    /**
     * Returns the stored count, or 3 when no value is stored or it fails to parse (for example
     * "abc"). No range check is made; storeTags uses the value as the upper bound of a subList, so
     * 0 keeps no Last.fm tags.
     */
    public int getNumberOfTags() {
        final String value = getProperty(NUMBER_OF_TAGS);
        if (value != null)
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
                LOG.error(e.toString(), e);
                return DEFAULT_NUMBER_OF_TAGS;
            }
        return DEFAULT_NUMBER_OF_TAGS;
    }

    /**
     * Sets the number of tags to import.
     * @param numberOfTags number of tags to download
     */
    public void setNumberOfTags(int numberOfTags) {
        setProperty(NUMBER_OF_TAGS, Integer.toString(numberOfTags));
    }

    /**
     * Flags, if tags should be braced in { }
     * @return true, if tags should be braced.
     */
    public boolean isUseBraces() {
        // Boolean.parseBoolean yields true only for "true" ignoring case, so any other stored text
        // reads as false.
        final String value = getProperty(USE_BRACES);
        if (value != null)
            try {
                return Boolean.parseBoolean(value);
            } catch (Exception e) {
                LOG.error(e.toString(), e);
                return DEFAULT_USE_BRACES;
            }
        return DEFAULT_USE_BRACES;
    }

    /**
     * Set whether or not brace tags in { }.
     * @param useBraces true or false
     */
    public void setUseBraces(boolean useBraces) {
        setProperty(USE_BRACES, Boolean.toString(useBraces));
    }

    /**
     * Should we embed mood tags as mood annotations in the file metadata?
     * 
     * @return <code>true</code>, if mood tag should be embedded, <code>false</code> otherwise.
     */
    public boolean isEmbedMoodTags() {
        // Unlike the other flags, this one defaults to true when no property is stored.
        final String value = getProperty(EMBED_MOOD_TAGS);
        if (value != null)
            try {
                return Boolean.parseBoolean(value);
            } catch (Exception e) {
                LOG.error(e.toString(), e);
                return DEFAULT_EMBED_MOOD_TAGS;
            }
        return DEFAULT_EMBED_MOOD_TAGS;
    }

    /**
     * Should we embed mood tags as mood annotations in the file metadata?
     * 
     * @param embedMoodTags whether or not to embed mood tags.
     */
    public void setEmbedMoodTags(boolean embedMoodTags) {
        setProperty(EMBED_MOOD_TAGS, Boolean.toString(embedMoodTags));
    }

    /**
     * Flags, if user tags should be copied into the comments field.
     * @return true, if the comment field should be used to store user tags.
     */
    public boolean isCopyComments() {
        final String value = getProperty(COPY_COMMENTS);
        if (value != null)
            try {
                return Boolean.parseBoolean(value);
            } catch (Exception e) {
                LOG.error(e.toString(), e);
                return DEFAULT_COPY_COMMENTS;
            }
        return DEFAULT_COPY_COMMENTS;
    }

    /**
     * Set this to <code>true</code>, if you wish to store user tags in the comments field.
     * @param copyComments <code>true</code>, if you wish to store user tags in the comments field.
     */
    public void setCopyComments(boolean copyComments) {
        setProperty(COPY_COMMENTS, Boolean.toString(copyComments));
    }

    /**
     * Fills onlineDBTags, the fallback runBefore reads, but only when the song has both an artist
     * and a name.
     */
    @Override
    public void processBefore(final Task task) {
        if (!skip()) {
            onlineDBTags = getReferenceSong().getWeightedTags();
            if (LOG.isDebugEnabled())
                LOG.debug("Cached {} OnlineDB tags for {}: {}", onlineDBTags.size(), getSong(), onlineDBTags);
        }
        // Cleared whether or not the song is skipped.
        setSucceeded(false);
    }

    @Override
    public void runBefore(final Task task) {
        if (LOG.isDebugEnabled())
            LOG.debug("Fetching tags for {}, numberOfTags={}, replace={}, copyComments={}, embedMoodTags={}",
                    getSong(), getNumberOfTags(), isReplaceExistingValue(), isCopyComments(), isEmbedMoodTags());
        // A song without an artist or name is left untouched, and nothing is fetched for it.
        if (skip()) {
            if (LOG.isDebugEnabled())
                LOG.debug("Skipped {}", getSong());
            return;
        }
        final AnalysisProgress analysisProgress = task.getAnalysisProgress();
        if (analysisProgress != null)
            analysisProgress.getOperationProgressListener().progress(-1);

        final AudioSong song = getSong();
        // LastFM instances are filtered out of the other providers so Last.fm is not queried
        // twice.
        final LastFM lastFM = getApplication().getPluginManager().getImplementation(LastFM.class);
        final List<TagProvider> otherProviders = getApplication().getPluginManager().getImplementations(TagProvider.class)
                .stream().filter(p -> !(p instanceof LastFM)).toList();

        // Wrapping the exception lets get() throw an ExecutionException whose cause is the
        // original exception, which reportFetchFailure then classifies.
        final CompletableFuture<List<Tag>> lastFmFuture = CompletableFuture.supplyAsync(() -> {
            try {
                return lastFM.getTags(song);
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        });

        // Each other provider turns its own failure into an empty list, so one failing provider
        // cannot affect the Last.fm result or the other providers.
        final List<CompletableFuture<List<Tag>>> otherFutures = otherProviders.stream()
                .map(p -> CompletableFuture.supplyAsync(() -> {
                    try {
                        return p.getTags(song);
                    } catch (Exception e) {
                        LOG.warn("Failed to fetch tags from {}", p.getClass().getSimpleName(), e);
                        return Collections.<Tag>emptyList();
                    }
                }))
                .toList();

        List<Tag> lastfmTopTags;
        boolean fetchFailed = false;
        try {
            // Copied into a new list; the timeout applies to this get alone.
            lastfmTopTags = new ArrayList<>(lastFmFuture.get(ADDITIONAL_TAG_TIMEOUT_SECONDS, TimeUnit.SECONDS));
            if (LOG.isDebugEnabled())
                LOG.debug("Fetched {} Last.fm tags. Top ten: {}", lastfmTopTags.size(), formatTopTags(lastfmTopTags));
        } catch (ExecutionException e) {
            lastfmTopTags = Collections.emptyList();
            fetchFailed = true;
            reportFetchFailure(song, e.getCause());
        } catch (Exception e) {
            lastfmTopTags = Collections.emptyList();
            fetchFailed = true;
            LOG.warn("Last.fm fetch timed out or was interrupted for {}", song, e);
        }

        // Fall back to cached OnlineDB tags when Last.fm returned nothing
        if (lastfmTopTags.isEmpty() && onlineDBTags != null && !onlineDBTags.isEmpty()) {
            if (LOG.isDebugEnabled())
                LOG.debug("Last.fm returned no tags for {}, using OnlineDB fallback ({} tags)", song, onlineDBTags.size());
            // The cached list is passed on as is; storeTags only reads it through a subList view.
            lastfmTopTags = onlineDBTags;
        }

        // Futures are awaited in provider order, and a timed-out provider contributes no tags.
        List<Tag> additionalTags = otherFutures.stream()
                .flatMap(f -> {
                    try {
                        return f.get(ADDITIONAL_TAG_TIMEOUT_SECONDS, TimeUnit.SECONDS).stream();
                    } catch (Exception e) {
                        LOG.warn("Tag fetch timed out or was interrupted", e);
                        return Stream.empty();
                    }
                })
                .collect(Collectors.toList());
        if (LOG.isDebugEnabled())
            LOG.debug("Found additional {} tags for {}: {}", additionalTags.size(), song, additionalTags);

        // When the Last.fm fetch failed and nothing else was found, existing tags are kept as they are.
        if (fetchFailed && replaceExistingValue && lastfmTopTags.isEmpty() && additionalTags.isEmpty())
            return;
        // Reached even when every list is empty and the fetch succeeded; in replace mode retainAll
        // in storeTags then removes all of the song's existing tags.
        storeTags(song, lastfmTopTags, additionalTags);
    }

    /**
     * Maps a Last.fm failure cause to a log entry and, for most cases, a user message.
     */
    private void reportFetchFailure(final AudioSong song, final Throwable cause) {
        // A "Track not found" LastFMException is only debug-logged; any other LastFMException
        // shows a message localized from the key "last_fm_" plus its error code.
        if (cause instanceof LastFMException && "Track not found".equals(cause.getMessage())) {
                if (LOG.isDebugEnabled())
                    LOG.debug("Last.fm track not found for: {}", song);
            } else if (cause instanceof LastFMException e) {
                LOG.error("Failed to retrieve Last.fm tags for: {}", song, cause);
                getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_fetch_tags_for_X_Y", song.getName(),
                                getApplication().localize("last_fm_" + e.getError()))));
            } else if (cause instanceof FileNotFoundException) {
                LOG.info("Last.fm track not found: {}", song);
            } else if (cause instanceof UnknownHostException) {
                LOG.error(cause.toString(), cause);
                final String msg = getApplication().localize("Failed_to_establish_Internet_connection")
                        + " " + cause.getClass().getSimpleName() + ": " + cause.getLocalizedMessage();
                getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_fetch_tags_for_X_Y", song.getName(), msg)));
            } else {
                // Uses the class name when the cause has no message; otherwise HTTP 5xx codes are
                // spelled out, e.g. "...: 503 Foo" becomes "...: 503 (Service currently
                // unavailable) Foo".
                LOG.error(cause.toString(), cause);
                final String errorMessage = cause.getLocalizedMessage() == null
                        ? cause.getClass().getSimpleName()
                        : cause.getLocalizedMessage()
                                .replace(": 500 ", ": 500 (Internal server error) ")
                                .replace(": 501 ", ": 501 (Not implemented) ")
                                .replace(": 502 ", ": 502 (Bad gateway) ")
                                .replace(": 503 ", ": 503 (Service currently unavailable) ")
                                .replace(": 504 ", ": 504 (Gateway timeout) ")
                                .replace(": 505 ", ": 505 (HTTP version not supported) ");
                getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_fetch_tags_for_X_Y", song.getName(), errorMessage)));
            }
    }

    /**
     * Merges Last.fm and other-provider tags (union, max count per name), persists them to the song,
     * and optionally writes them as a formatted field to the comments.
     */
    private void storeTags(final AudioSong song, final List<Tag> lastfmTags, final List<Tag> additionalTags) {
        // 1. Take top N from Last.fm (respecting numberOfTags setting)
        final List<Tag> limitedLastfm = lastfmTags.subList(0, Math.min(getNumberOfTags(), lastfmTags.size()));

        // 2. Union-merge Last.fm + additional providers, keeping highest count per name (case-insensitive key)
        final Map<String, Tag> merged = new LinkedHashMap<>();
        // Keys are lowercased with Locale.ROOT, so "Rock" and "rock" collapse into one entry. The
        // entry with the higher count wins and keeps its own spelling, and on a tie the earlier
        // one wins, so Last.fm beats other providers. Example: Last.fm "Rock" with count 80 and
        // another provider's "rock" with count 90 leave "rock". Each key keeps the position of its
        // first insertion.
        for (final Tag t : limitedLastfm)
            if (t.getName() != null && !t.getName().isBlank())
                merged.merge(t.getName().toLowerCase(Locale.ROOT), t,
                        (existing, incoming) -> existing.getCount() >= incoming.getCount() ? existing : incoming);
        for (final Tag t : additionalTags)
            if (t.getName() != null && !t.getName().isBlank())
                merged.merge(t.getName().toLowerCase(Locale.ROOT), t,
                        (existing, incoming) -> existing.getCount() >= incoming.getCount() ? existing : incoming);

        // A LinkedHashSet keeps the merge order, which is also the order in which tags are later
        // written to the comments.
        final Set<String> fetchedTags = merged.values().stream()
                .map(Tag::getName)
                .filter(n -> n != null && !n.isBlank())
                .collect(Collectors.toCollection(LinkedHashSet::new));
        if (LOG.isDebugEnabled())
            LOG.debug("Storing {} tags for {}: {}", fetchedTags.size(), song, fetchedTags);

        // 3. Persist to song metadata
        final Set<String> songTags = song.getTags();
        // Fetched tags are added to the song's tag set; in replace mode retainAll then drops every
        // tag that was not just fetched, otherwise old and new tags are united.
        songTags.addAll(fetchedTags);
        if (replaceExistingValue)
            songTags.retainAll(fetchedTags);

        // Only warns; the values set below are still applied to the song.
        if (!song.canWrite())
            getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_Some_values_may_not_have_been_saved_permanently", song.getName())));

        // 4. Embed mood tags into metadata if requested
        if (isEmbedMoodTags()) {
            // Mood keywords are drawn from the whole tag set, which includes tags kept from
            // before, not only the fetched ones. A tag counts when Mood.guessMood returns non-null
            // for it.
            final Set<String> moodTags = songTags.stream()
                    .filter(t -> Mood.guessMood(t) != null)
                    .collect(Collectors.toSet());
            if (!moodTags.isEmpty()) {
                // When the media library does not embed metadata, the user gets a message and the
                // mood keywords are left unchanged.
                if (!getApplication().getMediaLibrary().isEmbedAudioMetaData())
                    getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_embed_mood_tags_", song.getName())));
                else
                    song.setMoodKeywords(moodTags);
            }
        }

        // 5. Copy to comments if requested
        if (isCopyComments()) {
            // The comments are rebuilt from the full tag set, not only from the fetched tags.
            final String oldComments = buildComments(song, songTags);
            if (LOG.isDebugEnabled())
                LOG.debug("Setting new comments to: {}", oldComments);
            song.setComments(oldComments);
        }

        // Reported after storing, so in non-replace mode the existing tags have already been kept.
        if (fetchedTags.isEmpty())
            getMessagePanel().addMessage(new Message(getApplication().localize("Could_not_find_any_tags_for_X", song.getName())));
    }

    /**
     * Creates an action that tries to open the properties for a song.
     *
     * @param song song
     * @return properties actions
     */
    private Action[] getPropertiesActions(final AudioSong song) {
        // Returns an empty array when the action is disabled, so callers never receive a disabled
        // action.
        final OpenFilePropertiesAction openFilePropertiesAction = new OpenFilePropertiesAction(getApplication(), song);
        if (openFilePropertiesAction.isEnabled())
            return new Action[]{openFilePropertiesAction};
        return new Action[0];
    }

    /**
     * Formats at most the first ten tags for debug logs, keeping a trailing separator. Example:
     * rock with count 100 and pop with count 50 give "rock(100), pop(50), ".
     */
    private static String formatTopTags(final List<Tag> tags) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0, m = Math.min(10, tags.size()); i < m; i++) {
            final Tag t = tags.get(i);
            sb.append(t.getName()).append("(").append(t.getCount()).append("), ");
        }
        return sb.toString();
    }

    /**
     * Skip, if we don't have a valid song.
     * @return true, if song does not contain sufficient metadata.
     */
    public boolean skip() {
        // A null or empty artist or name makes the song unusable for tag lookups.
        final AudioSong song = getSong();
        return song.getArtist() == null || song.getArtist().isEmpty()
                || song.getName() == null || song.getName().isEmpty();
    }

    @Override
    public TaskEditor<FetchTags> createEditor() {
        return new FetchTagsEditor();
    }

    /**
     * An empty tag set leaves the comments unchanged. Otherwise one existing tag section is
     * removed and a new section is appended at the end.
     */
    private String buildComments(final AudioSong song, final Set<String> userTags) {
        String commentText = song.getComments() == null ? "" : song.getComments();
        if (!userTags.isEmpty()) {
            if (hasTagsMarker(commentText))
                commentText = stripTagsMarker(commentText);
            commentText = appendUserTags(commentText, userTags);
        }
        return commentText;
    }

    private boolean hasTagsMarker(final String s) {
        return indexOfTagsMarker(s) >= 0;
    }

    /**
     * Only the first occurrence is found, and the legacy marker is searched for only when
     * "user-tags:" is absent.
     */
    private int indexOfTagsMarker(final String s) {
        if (s == null) return -1;
        int pos = s.indexOf(TAGS_START_MARKER);
        if (pos >= 0) return pos;
        pos = s.indexOf(LEGACY_START_MARKER);
        return pos;
    }

    /**
     * Removes the current tags section.
     * @param s string
     * @return string without the tags section
     */
    private String stripTagsMarker(final String s) {
        // Removes the marker up to and including the first ";" after it. Example:
        // "Nice\nuser-tags:rock;x" becomes "Nice\nx". With no end marker, everything from the
        // marker onward is cut, leaving "Nice\n" for "Nice\nuser-tags:rock".
        int pos = indexOfTagsMarker(s);
        if (pos < 0) return s;
        final int endPos = s.indexOf(TAGS_END_MARKER, pos);
        if (endPos == -1)
            return s.substring(0, pos);
        if (s.length() > endPos)
            return s.substring(0, pos) + s.substring(endPos + 1);
        return s.substring(0, pos).strip();
    }

    /**
     * Starts a new line when text precedes the section. Tags containing a space or comma are
     * quoted, and ";" inside a tag becomes "_" so the end marker still closes the section. Example
     * with braces on: {rock, hip hop} gives user-tags:{rock},{"hip hop"};
     */
    private String appendUserTags(final String s, final Set<String> userTags) {
        final StringBuilder tagString = new StringBuilder();
        tagString.append(s);
        if (!s.isEmpty())
            tagString.append('\n');
        tagString.append(TAGS_START_MARKER);
        final boolean useBrace = isUseBraces();
        for (final String each : userTags) {
            if (useBrace)
                tagString.append('{');
            final boolean addApostrophes = each.contains(" ") || each.contains(",");
            if (addApostrophes)
                tagString.append('"');
            tagString.append(each.replace(';', '_'));
            if (addApostrophes)
                tagString.append('"');
            if (useBrace)
                tagString.append('}');
            tagString.append(',');
        }
        // Removes the comma after the last tag; buildComments calls this only with a non-empty tag
        // set.
        if (tagString.charAt(tagString.length() - 1) == ',')
            tagString.setLength(tagString.length() - 1);
        tagString.append(TAGS_END_MARKER);
        return tagString.toString();
    }

    @Override
    public FetchTags createDeepCopy() {
        // Settings are copied through their setters and child tasks are deep-copied recursively;
        // onlineDBTags is not copied, so the copy fills it in its own processBefore.
        final FetchTags copy = new FetchTags();
        copy.replaceExistingValue = this.replaceExistingValue;
        copy.setUseBraces(isUseBraces());
        copy.setCopyComments(isCopyComments());
        copy.setNumberOfTags(getNumberOfTags());
        copy.setUseOnlineResources(isUseOnlineResources());
        copy.setEmbedMoodTags(isEmbedMoodTags());
        for (final Task t : getTasks())
            copy.add(t.createDeepCopy());
        return copy;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FetchTags").append("{");
        sb.append("replace=").append(replaceExistingValue);
        sb.append('}');
        return sb.toString();
    }
}
