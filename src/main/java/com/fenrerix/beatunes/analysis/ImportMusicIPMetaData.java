/*
 * Finds PUIDs for the current song and imports name, artist, album, track number, track count,
 * genre and year from matching lookup results into that song. runBefore drives the whole pass. It
 * first asks skip() whether anything is missing, then reads the stored PUIDs through fetchPuids.
 * If none are stored, it runs a puidLookup and stores the result with addPUIDToSong and addPuid.
 * When importing or replacing is enabled, it fetches candidate songs, picks one with
 * pickMatchingSong and writes fields through the copy methods, each gated by its import flag.
 * Lookup failures become user messages and log entries instead of propagating.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.library.SongAnnotation;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.core.Operation;
import com.fenrerix.ubermusic.amplifind.PendingException;
import com.fenrerix.ubermusic.amplifind.UnanalyzableException;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.persistence.Entity;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.common.Levenshtein;
import org.calvovan.ns.mmd1.MetadataDocument;
import org.calvovan.ns.mmd1.PuidDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Task class to query MusicIP for metadata information.
 */
@SuppressWarnings({"JpaAttributeTypeInspection"})
@Entity
public class ImportMusicIPMetaData extends SongAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(ImportMusicIPMetaData.class);

    // Passed unchanged as the second argument of puidLookup when no PUID is stored yet.
    private boolean dontAnalyze;
    // When set, fields that are empty or zero on the song are filled, and skip() may skip songs
    // that lack nothing.
    private boolean importMissingData;
    // When set, every field the import flags allow is overwritten with the imported value, even if
    // the song already has one.
    private boolean replaceExistingData;
    // The per-field import flags default to true, so a new task imports every field unless a
    // setter turns one off.
    private boolean importName = true;
    private boolean importArtist = true;
    private boolean importAlbum = true;
    private boolean importTrackNumber = true;
    private boolean importGenre = true;
    private boolean importYear = true;

    public ImportMusicIPMetaData() {
        setProgressRelevant(false);
    }

    public String getName() {
        return getApplication().getLocalizedString("Import_metadata_from_MusicIP_com");
    }

    public String getDescription() {
        // The logo URL is passed as argument {0} of the localized description pattern.
        final URL musicIPLogo = getApplication().getResource("connected_by_musicip.png");
        return MessageFormat.format(
                getApplication().getLocalizedString("Import_metadata_beaTunes_can_look_up_metadata_"), musicIPLogo);
    }

    public boolean isDontAnalyze() {
        return dontAnalyze;
    }

    public void setDontAnalyze(final boolean dontAnalyze) {
        this.dontAnalyze = dontAnalyze;
    }

    public boolean isImportMissingData() {
        return importMissingData;
    }

    public void setImportMissingData(final boolean importMissingData) {
        this.importMissingData = importMissingData;
    }

    public boolean isReplaceExistingData() {
        return replaceExistingData;
    }

    public void setReplaceExistingData(final boolean replaceExistingData) {
        this.replaceExistingData = replaceExistingData;
    }

    public boolean isImportAlbum() {
        return importAlbum;
    }

    public void setImportAlbum(final boolean importAlbum) {
        this.importAlbum = importAlbum;
    }

    public boolean isImportArtist() {
        return importArtist;
    }

    public void setImportArtist(final boolean importArtist) {
        this.importArtist = importArtist;
    }

    public boolean isImportName() {
        return importName;
    }

    public void setImportName(boolean importName) {
        this.importName = importName;
    }

    public boolean isImportTrackNumber() {
        return importTrackNumber;
    }

    public void setImportTrackNumber(final boolean importTrackNumber) {
        this.importTrackNumber = importTrackNumber;
    }

    public boolean isImportGenre() {
        return importGenre;
    }

    public void setImportGenre(final boolean importGenre) {
        this.importGenre = importGenre;
    }

    public boolean isImportYear() {
        return importYear;
    }

    public void setImportYear(boolean importYear) {
        this.importYear = importYear;
    }

    public void runBefore(final Task previousTask) throws AnalysisException {
        final AudioSong song = getSong();
        // skip() also records the skipped and succeeded state, so an early return here still
        // leaves the task marked as succeeded.
        if (skip()) {
            if (LOG.isDebugEnabled()) LOG.debug("Skipped " + song);
            return;
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug("Looking up PUID for...");
            LOG.debug(" Song \"" + getSong().getName() + "\", " + getSong().getKind()
                    + ", " + getSong().getBitRate() + "kbps, " + getSong().getTotalTime() + "ms");
            LOG.debug(" Song artist     : " + song.getArtist());
            LOG.debug(" Song album      : " + song.getAlbum());
            LOG.debug(" Song location   : " + getSong().getLocation());
            LOG.debug(" Dont analyze    : " + dontAnalyze);
            LOG.debug(" Import missing  : " + importMissingData);
            LOG.debug(" Replace existing: " + replaceExistingData);
            LOG.debug(" Import name     : " + importName);
            LOG.debug(" Import artist   : " + importArtist);
            LOG.debug(" Import album    : " + importAlbum);
            LOG.debug(" Import tracknum : " + importTrackNumber);
            LOG.debug(" Import year     : " + importYear);
            LOG.debug(" Import genre    : " + importGenre);
            try {
                // Prints "rw", "r-", "-w" or "--"; a failure while checking is logged rather than
                // aborting the lookup.
                LOG.debug(" File permissions: " + getFilePermissionString(song.getFile() == null ? null : song.getFile().toFile()));
            } catch (Exception e) {
                LOG.debug("Failed to determine file permissions: " + e);
            }
        }
        try {
            final AnalysisProgress progress = getAnalysisProgress();
            if (progress != null) {
                // The progress display gets an operation that reports itself as not cancellable,
                // since the lookup below has no way to stop.
                progress.setOperation(new Operation() {
                    public String getName() {
                        return getApplication().getLocalizedString("MusicIP_metadata_lookup");
                    }

                    public void cancel() {
                        // can't be cancelled
                    }

                    public boolean canBeCancelled() {
                        return false;
                    }

                    public boolean isCancelled() {
                        return false;
                    }
                });
            }
            // do we already have PUIDs? If not, look them up and add them to the song
            Set<AudioId> ids = fetchPuids(song);
            if (LOG.isDebugEnabled()) LOG.debug("Found PUIDs: " + ids);
            // Only when no PUID is stored is a lookup run; the ids are then read back from the
            // song so the set matches what addPUIDToSong actually stored.
            if (ids.isEmpty()) {
                addPUIDToSong(song, getApplication().getAmpliFIND().puidLookup(song.getFile() == null ? null : song.getFile().toFile(), dontAnalyze));
                ids.addAll(fetchPuids(song));
            }
            // still no PUIDs? - can happen
            if (ids.isEmpty()) LOG.warn("No puids for "+song.getFile());
            List<AudioSong> importedSongs = new ArrayList<AudioSong>();
            // Candidate songs are fetched only if some import mode is on; otherwise importedSongs
            // stays empty and pickMatchingSong returns null.
            if (importMissingData || replaceExistingData) {
                importedSongs.addAll(getApplication().getAmpliFIND().lookup(song));
                if (importedSongs.isEmpty()) {
                    // no match: try the online database
                    final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                    // The online database lookup is a fallback for an empty candidate list, and
                    // its result is not added to importedSongs.
                    onlineDB.lookup(song);
                }
            }
            final AudioSong importedSong = pickMatchingSong(importedSongs, song);
            // These emptiness tests cover the same seven fields that skip() checks, so a song
            // skipped there would change nothing here.
            if (importMissingData && importedSong != null) {
                // only set data if it previously was not present
                if (song.getGenre() == null || song.getGenre().length() == 0) copyGenre(song, importedSong);
                if (song.getYear() == 0) copyYear(song, importedSong);
                if (song.getName() == null || song.getName().length() == 0) copyName(song, importedSong);
                if (song.getAlbum() == null || song.getAlbum().length() == 0) copyAlbum(song, importedSong);
                if (song.getArtist() == null || song.getArtist().length() == 0) copyArtist(song,importedSong);
                if (song.getTrackNumber() == 0) copyTrackNumber(song,importedSong);
                if (song.getTrackCount() == 0) copyTrackCount(song, importedSong);
            }
            // If both modes are on, this pass runs after the fill-missing pass and rewrites every
            // allowed field, so replacing wins.
            if (replaceExistingData && importedSong != null) {
                copyName(song, importedSong);
                copyAlbum(song, importedSong);
                copyArtist(song, importedSong);
                copyTrackNumber(song, importedSong);
                copyTrackCount(song, importedSong);
                copyGenre(song, importedSong);
                copyYear(song, importedSong);
            }
        }
        catch (UnanalyzableException e) {
            getMessagePanel().addMessage(new Message(MessageFormat.format(
                    getApplication().getLocalizedString("beaTunes_was_unable_to_determine_the_PUID_of_track_This_may_indicate_an_encoding_problem"),
                    song.getName())));
            LOG.error("GenPUID was unable to analyze track '" +song.getName() + "'. " +
                    "This may indicate an encoding problem (e.g. DRM protection).", e);
        }
        catch (PendingException e) {
            getMessagePanel().addMessage(new Message(MessageFormat.format(
                    getApplication().getLocalizedString("The_MusicIP_server_has_not_yet_generated_a_PUID_for_track_"),
                    song.getName())));
            LOG.error("The MusicIP server has not yet generated a PUID for track '" +
                    song.getName() + "', which can take up " +
                    "to 24 hours. If you have submitted a fingerprint for PUID creation, you " +
                    "will need to re-analyze this file after that time frame has lapsed.", e);
        }
        catch (IOException e) {
            getMessagePanel().addMessage(new Message(MessageFormat.format(
                    getApplication().getLocalizedString("beaTunes_was_unable_to_determine_the_PUID_of_track_This_may_indicate_a_network_problem"),
                    song.getName())));
            LOG.error(e.toString(),e);
        }
        catch (XmlException e) {
            LOG.error(e.toString(), e);
        }
    }

    // With no candidates it returns null. A single candidate is returned without checks. With
    // several, it returns the first candidate whose length is close and whose album or track
    // number matches, and otherwise the first one in the list.
    private AudioSong pickMatchingSong(final List<AudioSong> importedSongs, final AudioSong target) {
        AudioSong importedSong = null;
        if (importedSongs != null && !importedSongs.isEmpty()) {
            // If there are several songs, let's check which of them matches best with the song we query for,
            // e.g. pick a song with similar album title.
            if (importedSongs.size() == 1) importedSong = importedSongs.get(0);
            else {
                for (AudioSong cand : importedSongs) {
                    // A total time of -1 on either side skips the length test; otherwise more than
                    // 3000 ms apart rejects the candidate, e.g. 241000 ms vs 245500 ms differs by
                    // 4500 and is skipped.
                    if ((cand.getTotalTime() == -1 || target.getTotalTime() == -1) ?
                            false : Math.abs(cand.getTotalTime() - target.getTotalTime()) > 3000) {
                        if (LOG.isDebugEnabled()) LOG.debug("TotalTimes are too different: Cand=" + cand.getTotalTime() + "ms vs " + target.getTotalTime() + "ms");
                        continue;
                    }
                    final File targetFile = target.getFile() == null ? null : target.getFile().toFile();
                    // The album test runs only if both songs have an album. If the tag comparison
                    // fails it tries directory names, and if those fail too it falls through to
                    // the track number tests.
                    if (cand.getAlbum() != null && target.getAlbum() != null) {
                        final String candAlbum = AudioMetaDataNormalizer.normalizeAlbum(cand.getAlbum(), null);
                        final String targetAlbum = AudioMetaDataNormalizer.normalizeAlbum(target.getAlbum(), null);
                        // Tolerance is one edit per five characters of the normalized target
                        // album, rounded down: a 10-character album allows 2 edits, and one
                        // shorter than 5 characters must match exactly.
                        if (Levenshtein.distance(candAlbum, targetAlbum) <= targetAlbum.length() / 5) {
                            if (LOG.isDebugEnabled()) LOG.debug("Album name from song seems to match. Picking " + cand + " for " + target);
                            importedSong = cand;
                            break;
                        } else if (targetFile != null){
                            // search the parent directories of the file...
                            File parent = targetFile;
                            // Walks up every ancestor directory and compares its normalized name
                            // to the candidate album, using the same tolerance derived from the
                            // target album length.
                            while (null != parent.getParentFile()) {
                                parent = parent.getParentFile();
                                if (Levenshtein.distance(candAlbum, AudioMetaDataNormalizer.normalizeAlbum(parent.getName(), null))
                                        <= targetAlbum.length() / 5) {
                                    if (LOG.isDebugEnabled()) LOG.debug("Album name from file name seems to match. Picking " + cand + " for " + target);
                                    importedSong = cand;
                                    break;
                                }
                            }
                            // The break inside the while loop only leaves the directory walk, so
                            // this second check is what ends the candidate loop on a match.
                            if (importedSong != null) break;
                        }
                    }
                    // Uses the song's own track number if positive, otherwise digits taken from
                    // its name; 0 means no number and never matches.
                    int trackNumberFromName = trackNumberFromName(target);
                    if (trackNumberFromName != 0 && cand.getTrackNumber() == trackNumberFromName) {
                        if (LOG.isDebugEnabled()) LOG.debug("TrackNumber from song seems to match. Picking " + cand + " for " + target);
                        importedSong = cand;
                        break;
                    }
                    else if (targetFile != null && (trackNumberFromName = trackNumberFromFile(targetFile)) != 0
                            && cand.getTrackNumber() == trackNumberFromName) {
                        if (LOG.isDebugEnabled())
                            LOG.debug("TrackNumber from file name seems to match. Picking " + cand + " for " + target);
                        importedSong = cand;
                        break;
                    }
                }
                // The fallback may return a candidate that failed the length test, since it takes
                // the list's first entry unconditionally.
                if (importedSong == null) {
                    if (LOG.isDebugEnabled()) LOG.debug("No obvious matches. Picking " + importedSongs.get(0) + " for " + target);
                    importedSong = importedSongs.get(0);
                }
            }
        }
        return importedSong;
    }

    // A positive stored track number wins. Otherwise every digit in the name is appended after a
    // leading "0" and parsed: "Track 07" gives "007", i.e. 7, and "2 of 12" gives "0212", i.e.
    // 212. A name with no digits, or a null name, yields 0.
    private static int trackNumberFromName(final AudioSong target) {
        if (target.getTrackNumber() > 0) return target.getTrackNumber();
        if (target.getName() == null) return 0;
        final StringBuilder trackNumber = new StringBuilder("0");
        for (char c : target.getName().toCharArray()) {
            if (Character.isDigit(c)) trackNumber.append(c);
        }
        return Integer.parseInt(trackNumber.toString());
    }

    // Drops the text after the last dot and concatenates the remaining digits the same way: "03 -
    // Song.mp3" becomes "03 - Song", giving "003", i.e. 3. A name without a dot is used whole.
    private static int trackNumberFromFile(final File targetFile) {
        String name = targetFile.getName();
        int index = name.lastIndexOf('.');
        if (index == -1) index = name.length();
        name = name.substring(0, index);
        final StringBuilder trackNumber = new StringBuilder("0");
        for (char c : name.toCharArray()) {
            if (Character.isDigit(c)) trackNumber.append(c);
        }
        return Integer.parseInt(trackNumber.toString());
    }

    private static String getFilePermissionString(final File file) {
        return (file == null ? "--" : (file.canRead()?"r":"-") + (file.canWrite()?"w":"-"));
    }

    // In all copy methods the first parameter is the song written to and the second is the
    // imported song read from. Each returns true only when a value was actually written, and false
    // at once when its import flag is off.
    private boolean copyName(final AudioSong source, final AudioSong target) {
        if (!this.importName) return false;
        boolean copied = false;
        final String name = target.getName();
        // A null or empty imported name never overwrites the current one, and an equal name is not
        // written again.
        if (name != null && !name.equals(source.getName()) && name.length() > 0) {
            copied = true;
            source.setName(name);
        }
        return copied;
    }

    private boolean copyArtist(final AudioSong source, final AudioSong target) {
        if (!this.importArtist) return false;
        boolean copied = false;
        final String artist = target.getArtist();
        if (artist != null && !artist.equals(source.getArtist()) && artist.length() > 0) {
            copied = true;
            source.setArtist(artist);
        }
        return copied;
    }

    private boolean copyAlbum(final AudioSong source, final AudioSong target) {
        if (!this.importAlbum) return false;
        boolean copied = false;
        final String album = target.getAlbum();
        // Unlike name and artist, an empty but non-null album still overwrites a different current
        // album.
        if (album != null && !album.equals(source.getAlbum())) {
            copied = true;
            source.setAlbum(album);
        }
        return copied;
    }

    private boolean copyGenre(final AudioSong source, final AudioSong target) {
        if (!this.importGenre) return false;
        boolean copied = false;
        final String genre = target.getGenre();
        if (genre != null && genre.length() > 0 && !genre.equals(source.getGenre()) && genre.length() > 0) {
            copied = true;
            source.setGenre(genre);
        }
        return copied;
    }

    private boolean copyYear(final AudioSong source, final AudioSong target) {
        if (!this.importYear) return false;
        boolean copied = false;
        final int year = target.getYear();
        // A year of 0 counts as unknown and is never copied.
        if (year != 0 && year != source.getYear()) {
            copied = true;
            source.setYear(year);
        }
        return copied;
    }

    private boolean copyTrackNumber(final AudioSong source, final AudioSong target) {
        if (!this.importTrackNumber) return false;
        boolean copied = false;
        final int trackNumber = target.getTrackNumber();
        // Only positive track numbers are copied, so 0 or negative imported values leave the song
        // unchanged.
        if (trackNumber != source.getTrackNumber() && trackNumber > 0) {
            copied = true;
            source.setTrackNumber(trackNumber);
        }
        return copied;
    }

    private boolean copyTrackCount(final AudioSong source, final AudioSong target) {
        // Track count has no flag of its own; it follows importTrackNumber.
        if (!this.importTrackNumber) return false;
        boolean copied = false;
        final int trackCount = target.getTrackCount();
        if (trackCount != source.getTrackCount() && trackCount > 0) {
            copied = true;
            source.setTrackCount(trackCount);
        }
        return copied;
    }

    // Reads PUIDs from two places in the metadata: a puid attribute directly on the track element,
    // and a puid list under the track. If both are present, ids from both are added. Null data or
    // a missing track adds nothing.
    public void addPUIDToSong(final AudioSong job, final MetadataDocument.Metadata data) {
        // puid attribute without puidlist tag
        if (data != null && data.getTrack() != null && data.getTrack().selectAttribute(new QName("puid")) != null) {
            final XmlObject attribute = data.getTrack().selectAttribute(new QName("puid"));
            if (attribute != null && attribute.getDomNode().getNodeValue() != null) {
                // Collections are fetched before ids are added, matching the order in fetchPuids
                // before ids are read.
                getApplication().getiTunesMusicLibrary().fetchCollections(job);
                addPuid(job, attribute.getDomNode().getNodeValue());
            }
        }
        if (data != null && data.getTrack() != null && data.getTrack().getPuidList() != null &&
                data.getTrack().getPuidList().getPuidList() != null) {
            List<PuidDocument.Puid> puids = data.getTrack().getPuidList().getPuidList();
            getApplication().getiTunesMusicLibrary().fetchCollections(job);
            for (PuidDocument.Puid puid : puids) {
                addPuid(job, puid.getId());
            }
        }
    }

    // A null PUID is ignored. Otherwise it is added to the song's track ids under the type
    // "MusicIP PUID", the same type fetchPuids filters on.
    private void addPuid(AudioSong job, String puid) {
        if (puid != null) {
            // add the puid to the song
            job.getTrackIds().add(job.createAudioId("MusicIP PUID", puid));
            // When the song cannot be written, the user is warned that the new PUID may not have
            // been saved permanently.
            if (!job.canWrite()) {
                getMessagePanel().addMessage(new Message(
                        MessageFormat.format(getApplication().getLocalizedString(
                                "The_file_of_track_is_read_only_The_new_PUID_may_not_have_been_saved_permanently"),
                                job.getName())));
            }
        }
    }

    // Returns true only in fill-missing mode and only when all seven importable fields are
    // present. In replace-only mode it never skips. It sets succeeded to true in every case,
    // skipped or not.
    public boolean skip() {
        boolean skip = false;
        if (importMissingData) {
            final AudioSong audioSong = getSong();
            skip =
                audioSong.getName() != null && audioSong.getName().length() > 0 &&
                audioSong.getAlbum() != null && audioSong.getAlbum().length() > 0 &&
                audioSong.getArtist() != null && audioSong.getArtist().length() > 0 &&
                audioSong.getGenre() != null && audioSong.getGenre().length() > 0 &&
                audioSong.getYear() != 0 && audioSong.getTrackNumber() != 0 &&
                audioSong.getTrackCount() != 0;
            if (skip && LOG.isDebugEnabled()) {
                LOG.debug("No importable data is missing.");
            }
        }
        setSkipped(skip);
        setSucceeded(true);
        return skip;
    }


    // Filters the song's track ids down to those of the "MusicIP PUID" type, after loading the
    // song's collections.
    private Set<AudioId> fetchPuids(final AudioSong job) {
        getApplication().getiTunesMusicLibrary().fetchCollections(job);
        return SongAnnotation.getIds(job.getTrackIds(), "MusicIP PUID");
    }

    // Only the nine settings fields are set on the new instance here. Each subtask is deep-copied
    // recursively and added, so the copy shares no Task objects with this one.
    public ImportMusicIPMetaData createDeepCopy() {
        final ImportMusicIPMetaData copy = new ImportMusicIPMetaData();
        // parameters general to all copies
        copy.dontAnalyze = this.dontAnalyze;
        copy.importMissingData = this.importMissingData;
        copy.replaceExistingData = this.replaceExistingData;
        copy.importName = this.importName;
        copy.importAlbum = this.importAlbum;
        copy.importArtist = this.importArtist;
        copy.importTrackNumber = this.importTrackNumber;
        copy.importYear = this.importYear;
        copy.importGenre = this.importGenre;
        // subtasks also belong to the copy
        for (Task task : getTasks()) {
            copy.add(task.createDeepCopy());
        }
        return copy;
    }
}
