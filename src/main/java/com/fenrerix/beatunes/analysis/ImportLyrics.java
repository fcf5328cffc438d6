/*
 * Fetches lyrics for a song from lyrics providers registered as plugins, and stores the first
 * non-blank result on the song. runBefore calls skip, which marks the task as succeeded and
 * reports whether the artist or title is blank. It then compares the existing lyrics with the
 * replace flag and tries each provider in turn, setting the application proxy on web-service
 * providers. It stops at the first usable result. If nothing is found, a localized message is
 * posted: a failure message if any provider threw, otherwise a not-found message. The replace flag
 * is the only task-specific state, and it is carried into equals and deep copies.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.core.WebService;
import com.fenrerix.core.app.PluginManager;
import com.fenrerix.ubermusic.Lyrics;
import com.fenrerix.ubermusic.LyricsProvider;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Task that can be used to import lyrics from a web service.
 */
@Entity
public class ImportLyrics extends SongAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(ImportLyrics.class);
    /**
     * When false, only songs with no real lyrics are looked up; when true, existing lyrics may be
     * overwritten.
     */
    private boolean replaceExistingLyrics = false;

    public TaskEditor<ImportLyrics> createEditor() {
        return new ImportLyricsEditor();
    }

    public boolean isReplaceExistingLyrics() {
        return replaceExistingLyrics;
    }

    public void setReplaceExistingLyrics(final boolean replaceExistingLyrics) {
        this.replaceExistingLyrics = replaceExistingLyrics;
    }

    /**
     * Determines, if the analysis shall be carried out
     *
     * @return true, if subtasks shall not be run.
     */
    public boolean skip() {
        boolean ret = false;
        // Success is set before the check, so a skipped song still counts as a successful run.
        setSucceeded(true);

        final AudioSong song = getSong();
        // Null and whitespace-only values both count as unknown; for example, an artist of "  "
        // trims to length 0 and skips the lookup.
        final boolean hasArtistAndTitle = song.getArtist() != null && song.getName() != null && song.getArtist().trim().length() > 0 && song.getName().trim().length() > 0;
        if (!hasArtistAndTitle) {
            if (LOG.isDebugEnabled()) LOG.debug("Will not look up lyrics as title and/or artist aren't known: " + song);
            ret = true;
        }

        return ret;
    }

    /**
     * Called before calling the subtasks of this task.
     *
     * @param parent the parent analysis task
     */
    public void runBefore(final Task parent) throws AnalysisException {
        // first we check if there are lyrics
        final AudioSong song = getSong();
        if (!skip()) {
            final String lyrics = song.getLyrics();
            final boolean lyricsExist;
            // Null, blank, or one specific placeholder link text all count as missing lyrics, so
            // that placeholder is replaced even when the replace flag is false.
            lyricsExist = !(lyrics == null || lyrics.trim().length() == 0 || "<a href=http://lyricsfly.com>Find lyrics on LyricsFly.com</a>".equals(lyrics.trim()));
            if (LOG.isDebugEnabled()) LOG.debug("Lyrics exist: " + lyricsExist);

            // Equivalent to !lyricsExist || replaceExistingLyrics.
            if ((lyricsExist && replaceExistingLyrics) || !lyricsExist) {
                //try to fetch lyrics from web
                boolean lyricsFound = false;
                Exception exception = null;
                // go through list of known lyrics services, until lyrics have been returned
                for (final LyricsProvider lyricsProvider : getLyricsProviders()) {
                    // The proxy is read from the current general preferences before each provider
                    // is asked.
                    if (lyricsProvider instanceof WebService) {
                        ((WebService)lyricsProvider).setProxy(getApplication().getGeneralPreferences().getProxy());
                    }
                    try {
                        final Lyrics lyricsObject = lyricsProvider.getLyrics(song.getName(), song.getArtist());
                        if (lyricsObject != null && LOG.isDebugEnabled()) LOG.debug("LyricsObject: " + lyricsObject);
                        // A null or blank result does not end the loop; the next provider is
                        // tried.
                        if (lyricsObject != null && lyricsObject.getLyrics() != null && lyricsObject.getLyrics().trim().length() > 0) {
                            song.setLyrics(lyricsObject.getLyrics());
                            final LyricsProvider provider = lyricsObject.getProvider();
                            // The generator name comes from the result's own provider, not the
                            // loop variable. A track id is added only when both that name and the
                            // result's id are present.
                            if (provider.getAudioIdGeneratorName() != null && lyricsObject.getId() != null) {
                                song.getTrackIds().add(song.createAudioId(provider.getAudioIdGeneratorName(), lyricsObject.getId()));
                            }
                            lyricsFound = true;
                            // Clearing the exception means an earlier provider's failure goes
                            // unreported once a later provider succeeds.
                            exception = null;
                            break;
                        }
                    } catch (Exception ex) {
                        LOG.error(ex.toString(), ex);
                        // Only the most recent exception is kept, and the loop goes on to the next
                        // provider.
                        exception = ex;
                    }
                }
                // The exception is non-null only when no provider succeeded and at least one
                // threw, so the failure message takes precedence over not-found.
                if (exception != null) {
                    getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_import_lyrics_X", song.getName(), exception)));
                } else if (!lyricsFound) {
                    if (LOG.isDebugEnabled()) LOG.debug("Failed to find lyrics for " + song);
                    getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_find_lyrics_for_X", song.getName())));
                }
            }
        } else {
            if (LOG.isDebugEnabled()) LOG.debug("Skipped " + song);
        }
    }

    private List<LyricsProvider> getLyricsProviders() {
        final PluginManager pluginManager = getApplication().getPluginManager();
        // The order of this list is the order in which providers are tried in runBefore.
        return new ArrayList<LyricsProvider>(pluginManager.getImplementations(LyricsProvider.class));
    }

    public String getName() {
        return getApplication().localize("Import_lyrics");
    }

    public String getDescription() {
        return getApplication().localize("Import_Lyrics_Tries_to_fetch_lyrics_");
    }

    public boolean equals(final Object o) {
        // Beyond the superclass comparison, only the replace flag is compared.
        if (!super.equals(o)) return false;
        final ImportLyrics other = (ImportLyrics)o;
        if (replaceExistingLyrics != other.replaceExistingLyrics) return false;
        return true;
    }

    public ImportLyrics createDeepCopy() {
        final ImportLyrics copy = new ImportLyrics();
        copy.replaceExistingLyrics = this.replaceExistingLyrics;
        // Each subtask is copied through its own createDeepCopy and added in the same order.
        for (final Task task : getTasks()) {
            copy.add(task.createDeepCopy());
        }
        return copy;
    }
}
