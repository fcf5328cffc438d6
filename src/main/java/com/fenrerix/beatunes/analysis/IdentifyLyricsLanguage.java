/*
 * Sets a song's language tag, either from reference song data in processBefore or, in runBefore,
 * by running a local language identifier over the song's lyrics, or over text gathered from its
 * album when that fallback is enabled. Both paths stop early through skip when the song already
 * has a language and replacing is off. Both store the value through applyLanguage, which warns
 * when the file cannot be written, and createDeepCopy carries both flags into the copy.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.library.Album;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;
import com.fenrerix.core.lang.LanguageIdentifier;

import java.util.List;
import java.util.Locale;

import javax.persistence.Entity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Identifies the language of a track based on its lyrics.
 * Sets the language tag, if the track has none.
 */
@Entity
public class IdentifyLyricsLanguage extends SongAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(IdentifyLyricsLanguage.class);

    /**
     * One identifier is shared by every instance.
     */
    private static final LanguageIdentifier LANGUAGE_IDENTIFIER = new LanguageIdentifier();
    /**
     * Text must be longer than this, at least 41 characters, to go through the identifier; the
     * same limit applies to the album fallback.
     */
    private static final int MINIMUM_LYRICS_LENGTH = 40;

    private boolean replaceExistingLanguage;
    private boolean fallbackToAlbumSongTitles;

    public IdentifyLyricsLanguage() {
        setProgressRelevant(false);
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Identify_the_language_of_the_track_based_on_lyrics_If_you_have_");
    }

    @Override
    public String getName() {
        return getApplication().localize("Identify_language_of_existing_lyrics");
    }

    public boolean isReplaceExistingLanguage() {
        return replaceExistingLanguage;
    }

    public void setReplaceExistingLanguage(final boolean replaceExistingLanguage) {
        this.replaceExistingLanguage = replaceExistingLanguage;
    }

    public boolean isFallbackToAlbumSongTitles() {
        return fallbackToAlbumSongTitles;
    }

    public void setFallbackToAlbumSongTitles(final boolean fallbackToAlbumSongTitles) {
        this.fallbackToAlbumSongTitles = fallbackToAlbumSongTitles;
    }

    @Override
    public void processBefore(final Task previousTask) {
        // get reference data from server
        final ReferenceSong referenceSong = getReferenceSong();
        // skip runs after the reference lookup; it also marks the task succeeded, so a missing
        // language below must set success back to false afterwards.
        if (skip()) {
            if (LOG.isDebugEnabled()) { LOG.debug("Skipped " + getSong()); }
            return;
        }
        final String language = referenceSong.getLanguage();
        if (language != null) {
            if (LOG.isDebugEnabled()) { LOG.debug("Found language for " + getSong() + " online: " + language); }
            applyLanguage(language);
        } else {
            LOG.error("Failed to get language from " + referenceSong);
            setSucceeded(false);
        }
    }

    @Override
    public void runBefore(final Task previousResult) throws AnalysisException {
        if (skip()) {
            if (LOG.isDebugEnabled()) { LOG.debug("Skipped " + getSong()); }
            return;
        }

        if (LOG.isDebugEnabled()) {
            LOG.debug("Identifying language of lyrics...");
            LOG.debug(" Song \"" + getSong().getName() + "\"" + ", " + getSong().getKind() +
                    ", "  + getSong().getBitRate() + "kbps" +  ", " + getSong().getTotalTime() + "ms");
            LOG.debug(" Song location   : " + getSong().getLocation());
        }
        final AudioSong song = getSong();
        final String lyrics = song.getLyrics();
        // Lyrics of 40 characters or fewer count as missing; e.g. 41 characters are identified, 40
        // are not.
        if (lyrics == null || lyrics.length() <= MINIMUM_LYRICS_LENGTH) {
            if (LOG.isDebugEnabled()) { LOG.debug("No or too short lyrics. Minimum lyrics length: " + MINIMUM_LYRICS_LENGTH + " chars"); }
            if (fallbackToAlbumSongTitles) {
                final String albumTitles = collectAlbumText(getSong());
                if (LOG.isDebugEnabled()) { LOG.debug("Falling back to album song titles: " + albumTitles); }
                if (albumTitles.length() > MINIMUM_LYRICS_LENGTH) {
                    identifyLanguage(albumTitles);
                } else {
                    if (LOG.isDebugEnabled()) { LOG.debug("Album song titles too short. Minimum length: " + MINIMUM_LYRICS_LENGTH + " chars"); }
                }
            }
        } else {
            identifyLanguage(lyrics);
        }
    }

    private void identifyLanguage(final String lyrics) {
        // The identifier's code is turned into a three-letter ISO 639-2 code through Locale, e.g.
        // "en" would become "eng", and that code is what gets stored.
        final String language = LANGUAGE_IDENTIFIER.identify(lyrics);
        final String isoLanguage = language == null ? null : new Locale(language).getISO3Language();
        // A null or empty result leaves the song untouched.
        if (language == null || language.length() <= 0) {
            if (LOG.isDebugEnabled()) { LOG.debug("Failed to identify language."); }
        } else {
            if (LOG.isDebugEnabled()) { LOG.debug("Identified language: " + language + "/" + isoLanguage); }
            final AudioSong song = getSong();
            // Repeats the skip rule, so an existing language is overwritten only when replacing is
            // on.
            if (replaceExistingLanguage || song.getLanguage() == null) {
                applyLanguage(isoLanguage);
            }
        }
    }

    private void applyLanguage(final String isoLanguage) {
        final AudioSong song = getSong();
        song.setLanguage(isoLanguage);
        // The value is set on the song even when its file is read-only; the message only warns the
        // user.
        if (!song.canWrite()) {
            getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_The_new_language_value_may_not_have_been_saved_permanently", song.getName())));
        }
    }

    @SuppressWarnings("unchecked")
    private String collectAlbumText(final AudioSong song) {
        final StringBuilder albumTitles = new StringBuilder();
        // Joins album artist, track artist if it differs, album name and the names of the songs in
        // the library's album for this song; e.g. album artist A, artist A, album X, songs One and
        // Two give "A X One Two".
        if (song.getAlbumArtist() != null) {
            albumTitles.append(song.getAlbumArtist()).append(' ');
        }
        if (song.getArtist() != null && !song.getArtist().equals(song.getAlbumArtist())) {
            albumTitles.append(song.getArtist()).append(' ');
        }
        if (song.getAlbum() != null) {
            albumTitles.append(song.getAlbum()).append(' ');
            final Album album = getApplication().getiTunesMusicLibrary().getAlbum(new Album.Key(song));
            if (album != null && album.getSongs() != null) {
                for (final AudioSong s : (List<AudioSong>) (List) album.getSongs()) {
                    if (s.getName() != null) {
                        albumTitles.append(s.getName()).append(' ');
                    }
                }
            }
        }
        // Trimming drops the trailing space, so a song with none of these values yields an empty
        // string that fails the length check.
        return albumTitles.toString().trim();
    }

    @Override
    public boolean skip() {
        // Skips when a language is present and replacing is off; succeeded is set to true on every
        // call, skipped or not.
        final boolean doSkip = getSong().getLanguage() != null && !replaceExistingLanguage;
        if (doSkip) { 
            if (LOG.isDebugEnabled()) { LOG.debug("Language already set and shall not be overwritten."); }
        }
        setSkipped(doSkip);
        setSucceeded(true);
        return doSkip;
    }

    @Override
    public IdentifyLyricsLanguage createDeepCopy() {
        // The copy gets the two flags, the online setting and deep copies of each child task;
        // everything else starts fresh from the constructor.
        final IdentifyLyricsLanguage deepCopy = new IdentifyLyricsLanguage();
        deepCopy.fallbackToAlbumSongTitles = fallbackToAlbumSongTitles;
        deepCopy.replaceExistingLanguage = replaceExistingLanguage;
        deepCopy.useOnlineResources = useOnlineResources;
        for (final Task task: getTasks()) {
            deepCopy.add(task.createDeepCopy());
        }
        return deepCopy;
    }
}
