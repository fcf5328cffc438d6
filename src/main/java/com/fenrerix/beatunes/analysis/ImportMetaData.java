/*
 * Copies data found in a song's audio file metadata into the library's song record, as a per-song
 * analysis task steered by eight replace flags. skip decides first whether there is anything to
 * do: it stops when the song has no location, or when every tracked field is already filled and
 * its flag forbids replacing it. runBefore then reads the song's AudioMetaData implementation and
 * collects external ids through the addTrackId, addArtistId and addAlbumId helpers, storing the
 * song once if any id set grew. After that it imports mood keywords, language, key, color and
 * spectrum, tags, bpm, mood, tuning and time signature in turn. Each step has its own try/catch,
 * so a failing field is logged and the remaining fields are still imported.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Imports external ids, moods, language, key, color, tags, bpm, tuning and time signature
 * stored in a song's audio file into the library.
 */
@Entity
public class ImportMetaData extends SongAnalysisTask {
    /**
     * Every debug message below is wrapped in isDebugEnabled, so the StringBuilder messages are
     * only built when debug logging is on.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ImportMetaData.class);

    /**
     * Each replaceExisting flag decides, for one field, whether a value from the file may
     * overwrite a value the song already has. When it is false, the file value is written only if
     * the song's field is empty: null, 0f for bpm, or a null or empty set for tags. skip and
     * createDeepCopy both read every flag, so a new flag needs handling in both places.
     */
    private boolean replaceExistingKey;
    private boolean replaceExistingLanguage;
    private boolean replaceExistingColor;
    private boolean replaceExistingTags;
    private boolean replaceExistingBPM;
    private boolean replaceExistingTuning;
    private boolean replaceExistingTimeSignature;
    /**
     * Governs only the single Mood value. Mood keywords are merged into the tags in runBefore
     * whatever this flag or replaceExistingTags says.
     */
    private boolean replaceExistingMood;

    public ImportMetaData() {
        // The task starts with progress relevance switched off; createDeepCopy goes through this
        // constructor, so copies start the same way.
        setProgressRelevant(false);
    }

    @Override
    public boolean isAvailable() {
        // Needs both an iTunes library descriptor and the parent's availability. instanceof is
        // false for a null descriptor, so the task is then unavailable.
        return getApplication().getiTunesMusicLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor
                && super.isAvailable();
    }

    @Override
    public String getName() {
        return getApplication().localize("Import_non_iTunes_meta_data_from_audio_files");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Import_non_iTunes_meta_data_from_audio_files_Choose_this_option_");
    }

    public boolean isReplaceExistingMood() {
        return replaceExistingMood;
    }

    public void setReplaceExistingMood(final boolean replaceExistingMood) {
        this.replaceExistingMood = replaceExistingMood;
    }

    public boolean isReplaceExistingTimeSignature() {
        return replaceExistingTimeSignature;
    }

    public void setReplaceExistingTimeSignature(final boolean replaceExistingTimeSignature) {
        this.replaceExistingTimeSignature = replaceExistingTimeSignature;
    }

    public boolean isReplaceExistingTuning() {
        return replaceExistingTuning;
    }

    public void setReplaceExistingTuning(final boolean replaceExistingTuning) {
        this.replaceExistingTuning = replaceExistingTuning;
    }

    public boolean isReplaceExistingKey() {
        return replaceExistingKey;
    }

    public void setReplaceExistingKey(final boolean replaceExistingKey) {
        this.replaceExistingKey = replaceExistingKey;
    }

    public boolean isReplaceExistingLanguage() {
        return replaceExistingLanguage;
    }

    public void setReplaceExistingLanguage(final boolean replaceExistingLanguage) {
        this.replaceExistingLanguage = replaceExistingLanguage;
    }

    public boolean isReplaceExistingColor() {
        return replaceExistingColor;
    }

    public void setReplaceExistingColor(final boolean replaceExistingColor) {
        this.replaceExistingColor = replaceExistingColor;
    }

    public boolean isReplaceExistingTags() {
        return replaceExistingTags;
    }

    public void setReplaceExistingTags(final boolean replaceExistingTags) {
        this.replaceExistingTags = replaceExistingTags;
    }

    public boolean isReplaceExistingBPM() {
        return replaceExistingBPM;
    }

    public void setReplaceExistingBPM(final boolean replaceExistingBPM) {
        this.replaceExistingBPM = replaceExistingBPM;
    }

    @Override
    public void runBefore(final Task task) throws AnalysisException {
        // skip() also records the skipped and succeeded state, so returning early here leaves the
        // task marked as a successful skip.
        if (skip()) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(new StringBuilder("Skipped ").append(getSong()).toString());
            }
            return;
        }

        if (LOG.isDebugEnabled()) {
            LOG.debug("Reading meta matchListInfo directly from file...");
            LOG.debug(new StringBuilder(" Song \"").append(getSong().getName()).append("\", ").append(getSong().getKind()).append(", ").append(getSong().getBitRate()).append("kbps, ").append(getSong().getTotalTime()).append("ms").toString());
            LOG.debug(new StringBuilder(" Song location   : ").append(getSong().getLocation()).toString());
        }
        // getFile() may be null, and the null test avoids calling toFile() on it. f stays null in
        // that case and the next check returns.
        final File f = getSong().getFile() == null ? null : getSong().getFile().toFile();
        // A missing or unreadable file ends the run quietly. Only a debug message is logged and no
        // field of the song is touched.
        if (f == null || !f.exists() || !f.canRead()) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("File cannot be read or does not exist.");
            }
            return;
        }

        // Without an AudioMetaData implementation the whole import block is skipped and the method
        // returns having changed nothing.
        final AudioMetaData metaData = getSong().getImplementation(AudioMetaData.class);
        if (metaData != null) {
            // import external ids
            boolean idsChanged = false;
            // amazon
            try {
                // The Amazon id comes from the song's comments field, not from the file metadata.
                // With comments "Amazon.com Song ID: 123456", substring(20) removes the
                // 20-character prefix and trim leaves "123456".
                final String comments = getSong().getComments();
                if (comments != null && comments.startsWith("Amazon.com Song ID: ")) {
                    final String amazonId = comments.substring(20).trim();
                    // check, if it's really a long: testing just for sanity
                    Long.parseLong(amazonId);
                    final AudioId amazonTrackId = getSong().createAudioId("Amazon.com", amazonId);
                    // fetchCollections runs before the track id set is touched, in the same order
                    // as the helper methods use.
                    fetchCollections();
                    // The |= keeps idsChanged true once any add reports true. An id already in the
                    // set makes add return false, so re-importing the same file does not force a
                    // store.
                    idsChanged |= getSong().getTrackIds().add(amazonTrackId);
                }
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // wikipedia release url
            try {
                // Each id source is wrapped separately, so an exception from one getter, for
                // example getBarcode, does not stop ASIN or the artist and track ids from being
                // read.
                idsChanged |= addAlbumId(metaData.getWikipediaReleaseURL(), "Wikipedia Release URL");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // official release url
            try {
                idsChanged |= addAlbumId(metaData.getOfficialReleaseURL(), "Official Release URL");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // discogs release url
            try {
                idsChanged |= addAlbumId(metaData.getDiscogsReleaseURL(), "Discogs Release URL");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // barcode
            try {
                idsChanged |= addAlbumId(metaData.getBarcode(), "Barcode");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // asin
            try {
                idsChanged |= addAlbumId(metaData.getASIN(), "ASIN");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // discogs artist url
            try {
                idsChanged |= addArtistId(metaData.getDiscogsArtistURL(), "Discogs Artist URL");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // wikipedia artist url
            try {
                idsChanged |= addArtistId(metaData.getWikipediaArtistURL(), "Wikipedia Artist URL");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // official artist url
            try {
                idsChanged |= addArtistId(metaData.getOfficialArtistURL(), "Official Artist URL");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // isrc
            try {
                idsChanged |= addTrackId(metaData.getISRC(), "ISRC");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // musicip puid
            try {
                idsChanged |= addTrackId(metaData.getMusicIPPUID(), "MusicIP PUID");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // musicbrainz track id
            try {
                // The source label is passed exactly as written and becomes the source part of the
                // created id.
                idsChanged |= addTrackId(metaData.getMusicBrainzTrackID(), "http://calvovan.org");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // musicbrainz artist id
            try {
                idsChanged |= addArtistId(metaData.getMusicBrainzArtistID(), "MusicBrainz Artist Id");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // musicbrainz album id
            try {
                idsChanged |= addAlbumId(metaData.getMusicBrainzAlbumID(), "MusicBrainz Album Id");
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            // Ids are saved with one store call after all sources are read. A run that added
            // nothing new skips the store.
            if (idsChanged) {
                // The store call takes the song's Song implementation cast to AudioSong.
                getApplication().getiTunesMusicLibrary().store((AudioSong) getSong().getImplementation(Song.class));
            }

            // get moods as tags
            try {
                // Mood keywords become tags by union. Keywords {calm} and existing tags {jazz}
                // give {calm, jazz}. No replace flag is consulted here.
                final Set<String> moodKeywords = metaData.getMoodKeywords();
                if (moodKeywords != null && !moodKeywords.isEmpty()) {
                    // The keywords are copied into a new HashSet, so adding the song's tags does
                    // not change the set returned by the metadata. If getTags() returned null,
                    // addAll would throw; the catch logs it and the tags stay unchanged.
                    final Set<String> moods = new HashSet<String>(moodKeywords);
                    // merge moods with existing tags
                    moods.addAll(getSong().getTags());
                    getSong().setTags(moods);
                }
            } catch (Exception e) {
                LOG.error(new StringBuilder("Failed to extract moods from file: ").append(e.toString()).toString(), e);
            }

            // get language
            importLanguage(metaData);

            // key
            try {
                // A key is written when the flag allows replacing or the song has none. The equals
                // check avoids rewriting an identical key.
                final Key key = metaData.getKey();
                if (key != null) {
                    if (replaceExistingKey || getSong().getKey() == null) {
                        // check if we're really writing a different key
                        // and not just trying to set the same value again. That would be a waste of I/O.
                        if (!key.equals(getSong().getKey())) {
                            getSong().setKey(key);
                            final String keyAlgorithm = metaData.getKeyAlgorithm();
                            // The algorithm name is updated only when the file supplies one.
                            // Otherwise the song keeps its earlier algorithm alongside the new
                            // key.
                            if (keyAlgorithm != null) getSong().setKeyAlgorithm(keyAlgorithm);
                        }
                    }
                }
            } catch (Exception e) {
                LOG.error(new StringBuilder("Failed to extract key information from file: ").append(e.toString()).toString(), e);
            }

            // color and spectrum
            try {
                // The spectrum alone decides whether this step runs. Color is set only in the same
                // step and is never compared itself.
                final BarkSpectrum spectrum = metaData.getSpectrum();
                if (spectrum != null) {
                    if (replaceExistingColor || getSong().getSpectrum() == null) {
                        // check if we're really writing a different spectrum (and that's implicitly only a different color) and not just trying to set the same value again. That would be a waste of I/O.
                        if (!spectrum.equals(getSong().getSpectrum())) {
                            // Color has its own try, so a failure reading or setting it is logged
                            // and setSpectrum on the following line still runs.
                            try {
                                getSong().setColor(metaData.getColor());
                            } catch (Exception e) {
                                LOG.error(new StringBuilder("Failed to read/set color: ").append(e.toString()).toString(), e);
                            }
                            getSong().setSpectrum(spectrum);
                        }
                    }
                }
            } catch (Exception e) {
                LOG.error(new StringBuilder("Failed to extract color/spectrum information from file: ").append(e.toString()).toString(), e);
            }

            // tags
            try {
                // Unlike the mood step, file tags replace the song's tags rather than merging with
                // them. They are written only when the flag is set or the song has no tags.
                // Because the mood keyword merge runs first, the order of these two steps affects
                // what is present here.
                final Set<String> tags = metaData.getTags();
                if (tags != null && !tags.isEmpty()) {
                    final Set<String> songTags = getSong().getTags();
                    // only set tags if no tags currently set or we allow overriding
                    if (replaceExistingTags || songTags == null || songTags.isEmpty()) {
                        getSong().setTags(tags);
                    }
                }
            } catch (Exception e) {
                LOG.error(new StringBuilder("Failed to extract tag information from file: ").append(e.toString()).toString(), e);
            }

            // bpm
            try {
                // A null or 0f bpm from the file counts as absent, and a song bpm of 0f counts as
                // unset. File 120.0 with song 0 writes 120.0. File 120.0 with song 120.0 writes
                // nothing even when the flag is set.
                final Float bpm = metaData.getBeatsPerMinute();
                if (bpm != null && bpm != 0f) {
                    if (replaceExistingBPM || getSong().getBeatsPerMinute() == 0f) {
                        // check if we're really writing a different bpm and not just trying to set the same value again. That would be a waste of I/O.
                        final float currentBPM = getSong().getBeatsPerMinute();
                        // bpm is unboxed for this comparison; it is already known to be non-null.
                        if (currentBPM != bpm) {
                            getSong().setBeatsPerMinute(bpm);
                            final String beatsPerMinuteAlgorithm = metaData.getBeatsPerMinuteAlgorithm();
                            if (beatsPerMinuteAlgorithm != null) getSong().setBeatsPerMinuteAlgorithm(beatsPerMinuteAlgorithm);
                        }
                    }
                }
            } catch (Exception e) {
                LOG.error(new StringBuilder("Failed to extract language from file: ").append(e.toString()).toString(), e);
            }

            // mood
            try {
                // Uses the same pattern as key: write when allowed or empty, skip an equal value,
                // and update the algorithm only when the file names one.
                final Mood mood = metaData.getMood();
                if (mood != null) {
                    if (replaceExistingMood || getSong().getMood() == null) {
                        // check if we're really writing a different mood and not just trying to set the same value again. That would be a waste of I/O.
                        if (!mood.equals(getSong().getMood())) {
                            getSong().setMood(mood);
                            final String moodAlgorithm = metaData.getMoodAlgorithm();
                            if (moodAlgorithm != null) getSong().setMoodAlgorithm(moodAlgorithm);
                        }
                    }
                }
            } catch (Exception e) {
                LOG.error(new StringBuilder("Failed to extract mood information from file: ").append(e.toString()).toString(), e);
            }

            // tuning
            try {
                // The tuning is an Integer, so equals compares values and treats a null current
                // tuning as different.
                final Integer tuning = metaData.getTuning();
                if (tuning != null) {
                    if (replaceExistingTuning || getSong().getTuning() == null) {
                        // check if we're really writing a different tuning and not just trying to set the same value again. That would be a waste of I/O.
                        if (!tuning.equals(getSong().getTuning())) {
                            getSong().setTuning(tuning);
                            final String tuningAlgorithm = metaData.getTuningAlgorithm();
                            if (tuningAlgorithm != null) getSong().setTuningAlgorithm(tuningAlgorithm);
                        }
                    }
                }
            } catch (Exception e) {
                LOG.error(new StringBuilder("Failed to extract tuning information from file: ").append(e.toString()).toString(), e);
            }

            // time signature
            try {
                // Time signatures follow the same write, compare and algorithm rules as key, mood
                // and tuning.
                final TimeSignature timeSignature = metaData.getTimeSignature();
                if (timeSignature != null) {
                    if (replaceExistingTimeSignature || getSong().getTimeSignature() == null) {
                        // check if we're really writing a different time signature and not just trying to set the same value again. That would be a waste of I/O.
                        if (!timeSignature.equals(getSong().getTimeSignature())) {
                            getSong().setTimeSignature(timeSignature);
                            final String timeSignatureAlgorithm = metaData.getTimeSignatureAlgorithm();
                            if (timeSignatureAlgorithm != null) getSong().setTimeSignatureAlgorithm(timeSignatureAlgorithm);
                        }
                    }
                }
            } catch (Exception e) {
                LOG.error(new StringBuilder("Failed to extract time signature information from file: ").append(e.toString()).toString(), e);
            }

        }
    }

    /**
     * Returns true only when the song's language was actually changed. Every exception is caught
     * here, so runBefore always continues with the key step.
     */
    private boolean importLanguage(final AudioMetaData metaData) {
        boolean changed = false;
        try {
            final String language = metaData.getLanguage();
            // A null or empty language from the file is ignored. A non-empty one is cut to at most
            // three characters before comparing: "english" becomes "eng", while "de" stays "de".
            if (language != null && language.length() > 0) {
                if (replaceExistingLanguage || getSong().getLanguage() == null) {
                    // chop off anything beyond the first three characters
                    final String code = language.length() > 3 ? language.substring(0, 3) : language;
                    // only store the language, if really different
                    changed = !code.equals(getSong().getLanguage());
                    // The truncated code is compared with the current language, so a song already
                    // holding "eng" is not rewritten by "english".
                    if (changed) {
                        getSong().setLanguage(code);
                    }
                }
            }
        } catch (Exception e) {
            LOG.error(new StringBuilder("Failed to extract language from file: ").append(e.toString()).toString(), e);
        }
        return changed;
    }

    /**
     * Null or empty ids are ignored. The result is true only if the song's id set reports
     * that the id was added, and fetchCollections runs before every add.
     */
    private boolean addTrackId(final String trackId, final String source) {
        boolean result = false;
        if (trackId != null && trackId.length() > 0) {
            if (LOG.isDebugEnabled()) LOG.debug(new StringBuilder("Adding id ").append(source).append(": ").append(trackId).toString());
            fetchCollections();
            // createAudioId pairs the id with its source label. The set's add result is the return
            // value, so an id already present yields false.
            result = getSong().getTrackIds().add(getSong().createAudioId(source, trackId));
        }
        return result;
    }

    /**
     * Same rules as addTrackId, but the id is added as an artist id.
     */
    private boolean addArtistId(final String artistId, final String source) {
        boolean result = false;
        if (artistId != null && artistId.length() > 0) {
            if (LOG.isDebugEnabled()) LOG.debug(new StringBuilder("Adding id ").append(source).append(": ").append(artistId).toString());
            fetchCollections();
            // An artist id goes into the artist id set. fetchCollections is called before the set
            // is accessed, as in addTrackId.
            result = getSong().getArtistIds().add(getSong().createAudioId(source, artistId));
        }
        return result;
    }

    /**
     * Same rules as addTrackId, but the id is added as an album id.
     */
    private boolean addAlbumId(final String trackId, final String source) {
        boolean result = false;
        if (trackId != null && trackId.length() > 0) {
            if (LOG.isDebugEnabled()) LOG.debug(new StringBuilder("Adding id ").append(source).append(": ").append(trackId).toString());
            fetchCollections();
            // An album id goes into the album id set, following the same steps as the other two
            // helpers.
            result = getSong().getAlbumIds().add(getSong().createAudioId(source, trackId));
        }
        return result;
    }

    @Override
    public boolean skip() {
        boolean skip = false;
        // A song without a location is always skipped, whatever the flags say.
        if (getSong().getLocation() == null) {
            if (LOG.isDebugEnabled())
                LOG.debug("Location not set.");
            skip = true;
        } else if (getSong().getKey() != null && !replaceExistingKey &&
                getSong().getLanguage() != null && !replaceExistingLanguage &&
                getSong().getTags() != null && !getSong().getTags().isEmpty() && !replaceExistingTags &&
                getSong().getSpectrum() != null && !replaceExistingColor &&
                getSong().getBeatsPerMinute() != 0f && !replaceExistingBPM &&
                getSong().getTuning() != null && !replaceExistingTuning &&
                getSong().getTimeSignature() != null && !replaceExistingTimeSignature &&
                getSong().getMood() != null && !replaceExistingMood) {
            // This condition does not check the file. runBefore checks separately whether the file
            // exists and can be read.
            if (LOG.isDebugEnabled())
                LOG.debug("Key, language, color, mood, time signature, tuning or tags are already set and shall not be overwritten.");
            skip = true;
        }
        setSkipped(skip); // we're not running, so set this consistently here
        setSucceeded(true); // skipped means success
        return skip;
    }

    @Override
    public ImportMetaData createDeepCopy() {
        // Apart from what the constructor sets, the copy gets the eight flags and a deep copy of
        // each child task. Nothing else from this instance is transferred here.
        final ImportMetaData copy = new ImportMetaData();
        copy.replaceExistingKey = this.replaceExistingKey;
        copy.replaceExistingLanguage = this.replaceExistingLanguage;
        copy.replaceExistingColor = this.replaceExistingColor;
        copy.replaceExistingTags = this.replaceExistingTags;
        copy.replaceExistingBPM = this.replaceExistingBPM;
        copy.replaceExistingTuning = this.replaceExistingTuning;
        copy.replaceExistingTimeSignature = this.replaceExistingTimeSignature;
        copy.replaceExistingMood = this.replaceExistingMood;
        // Each child task is copied through its own createDeepCopy and attached with add, so the
        // copy does not share child tasks with the original.
        for (final Task t : getTasks()) copy.add(t.createDeepCopy());
        return copy;
    }
}
