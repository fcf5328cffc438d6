/*
 * Fills in or overwrites a song's tags from an online database match, and merges the match's
 * track, album and artist ids into the song. processBefore copies from a reference song the task
 * already holds, but only when that reference looks reliable. runBefore first makes sure the song
 * has a fingerprint, taking it from the parent pump task when missing. It then queries OnlineDB,
 * narrows the hits with pickBestMatch and hands the winner to importMetaData, which applies the
 * missing-only and replace-all modes through per-field copy methods. A static execution counter,
 * checked by skip() before any work, caps unlicensed use at ten counted executions.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprint;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.beatunes.onlinedb.OnlineDBException;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;
import com.fenrerix.core.lang.Levenshtein;
import com.fenrerix.core.lang.TermFrequency;
import com.fenrerix.jipes.SignalProcessor;

import java.awt.Color;
import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.Transient;
import javax.sound.sampled.AudioFileFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Persisted task whose mode and per-field flags are stored as entity fields. The fingerprint
 * analyzer is marked transient, so only the settings are saved. It can run either as a pump
 * analysis that computes a fingerprint, or directly on existing data.
 */
@Entity
public class ImportOnlineDBMetaData extends AudioAnalysisTask {

	private static final Logger LOG = LoggerFactory.getLogger(ImportOnlineDBMetaData.class);
	/**
	 * One hour in milliseconds. processBefore uses it to distrust a reference song whose
	 * modification time lies within an hour of now, in either direction.
	 */
	private static final long ONE_HOUR = 60*60*1000;
	/**
	 * Missing-only mode: importMetaData copies a field only when the song's value is null, empty
	 * or 0. It also lets skip() bypass songs that already have all eight checked fields. Defaults
	 * to false, so the constructor enables no copy mode.
	 */
	private boolean importMissingData;
	/**
	 * Replace mode: importMetaData overwrites every field whose flag is set. When combined with
	 * importName and importAlbum, it makes processBefore refuse to import from the reference song.
	 */
	private boolean replaceExistingData;
    /**
     * Per-field switches, each tested at the top of its copy method. importTrackNumber also gates
     * copyTrackCount.
     */
    private boolean importName;
    private boolean importArtist;
	private boolean importAlbum;
	private boolean importTrackNumber;
    private boolean importGenre;
	private boolean importYear;
	private boolean importRating;

    /**
     * Shared by every instance and every deep copy for as long as the class is loaded. It is
     * incremented only inside countExecution under the class lock, and skip() compares it against
     * 10.
     */
    private static int executionCount;

    /**
     * Supplies the fingerprint pipeline, the required clip and the property name under which the
     * parent pump stores its fingerprint result.
     */
    @Transient
    private final TuneCortexFingerprint tuneCortexFingerprint = new TuneCortexFingerprint();

    @Override
    public SignalProcessor createPipeline(AudioFileFormat fileFormat) {
        // A pipeline is built only when the song has no fingerprint yet. Returning null means
        // nothing needs to be pumped, and runBefore then uses the stored fingerprint.
        if (getSong().getFingerprint() == null) {
            return tuneCortexFingerprint.createPipeline();
        }
        return null;
    }

    @Override
    public AudioClip getRequiredClip(AudioFileFormat fileFormat) {
        // Delegates regardless of whether a fingerprint already exists, so the clip requirement is
        // the analyzer's even when createPipeline returns null.
        return tuneCortexFingerprint.getRequiredClip(fileFormat);
    }

    /**
     * Turns on all seven per-field flags while leaving both modes off. A fresh task therefore
     * copies no tags until a mode is set, though importMetaData still merges ids.
     */
    public ImportOnlineDBMetaData() {
		super();
        this.importName = true;
        this.importArtist = true;
        this.importAlbum = true;
        this.importTrackNumber = true;
        this.importGenre = true;
        this.importYear = true;
        this.importRating = true;
	}

	public String getName() {
        return getApplication().localize("Import_metadata_from_online_resources");
	}

	public String getDescription() {
        return getApplication().localize("Import_metadata_beaTunes_can_look_up_metadata_");
	}

	public boolean isImportMissingData() {
		return importMissingData;
	}

	public void setImportMissingData(boolean importMissingData) {
		this.importMissingData = importMissingData;
	}

	public boolean isReplaceExistingData() {
		return replaceExistingData;
	}

	public void setReplaceExistingData(boolean replaceExistingData) {
		this.replaceExistingData = replaceExistingData;
	}

	public boolean isImportAlbum() {
		return importAlbum;
	}

	public void setImportAlbum(boolean importAlbum) {
		this.importAlbum = importAlbum;
	}

    public boolean isImportArtist() {
        return importArtist;
    }

    public void setImportArtist(boolean importArtist) {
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

    public void setImportTrackNumber(boolean importTrackNumber) {
        this.importTrackNumber = importTrackNumber;
    }

    public boolean isImportGenre() {
        return importGenre;
    }

    public void setImportGenre(boolean importGenre) {
        this.importGenre = importGenre;
    }

    public boolean isImportYear() {
        return importYear;
    }

    public void setImportYear(boolean importYear) {
        this.importYear = importYear;
    }

    public boolean isImportRating() {
        return importRating;
    }

    public void setImportRating(boolean importRating) {
        this.importRating = importRating;
    }

    @Override
    public void processBefore(Task previousTask) {
		// The reference song is fetched before skip() so it is at hand for the reliability checks
		// below.
		ReferenceSong referenceSong = getReferenceSong();
		// skip() also records skipped state and success on the task, so this early return leaves
		// the task marked succeeded.
		if (skip()) {
			if (LOG.isDebugEnabled()) LOG.debug("Skipped "+getSong());
			return;
		}
		// Math.abs makes a modification date up to one hour in the future count as recent too. For
		// example, a date 30 minutes ahead gives 1,800,000 ms, which is under 3,600,000.
		final boolean referenceSongWasModifiedRecently = Math.abs(System.currentTimeMillis()-referenceSong.getDateModified().getTime()) < ONE_HOUR;
		// Replacing both name and album from a reference song would let the same possibly wrong
		// data overwrite the fields the reference was matched on.
		final boolean importCrucialData = replaceExistingData && importName && importAlbum;
		// Only the first applicable reason is logged, while the test below rejects on any of the
		// three.
		if (!isUseOnlineResources()) LOG.info("The user asked us to ignore existing metadata...");
		else if (referenceSongWasModifiedRecently) LOG.info(referenceSong+" was modified less than one hour ago. Let's not trust this one...");
		else if (importCrucialData) LOG.info("We want to replace crucial data (name, album) - let's not rely on the dirty data for lookup...");
		// setSucceeded(false) here overrides the true that skip() just set, so callers can tell
		// the reference was not used.
		if (referenceSongWasModifiedRecently || importCrucialData || !isUseOnlineResources()) {
			// do nothing!
			setSucceeded(false);
			return;
		}
		// Counted before importing, so a reference-based import uses up one of the ten trial
		// executions just like a lookup.
		countExecution();
		importMetaData(getSong(), referenceSong);
		setSucceeded(true);
	}

    @Override
	public void runBefore(Task previousTask) throws AnalysisException {
		final AudioSong song = getSong();
		if (skip()) {
			if (LOG.isDebugEnabled()) LOG.debug("Skipped "+song);
			return;
		}
        // Counting happens before the lookup, so a lookup that fails with an exception still
        // consumes a trial execution.
        countExecution();
		try {
            final ImportOnlineDBMetaData task = this;
            final AnalysisProgress progress = getAnalysisProgress();
            // The progress display is optional; without a progress object the lookup simply runs
            // unreported.
            if (progress != null) progress.setOperation(new ImportOnlineDBMetaDataLookupOperation(task));
            // make sure we have a fingerprint
            if (song.getFingerprint() == null) {
                // The cast assumes this task runs as a child of an AudioPumpAnalysisTask, which
                // holds the result of the pipeline from createPipeline.
                final AudioPumpAnalysisTask parent = (AudioPumpAnalysisTask)getParent();
                // The pump result is stored under the analyzer's property name and arrives as raw
                // bytes.
                final byte[] fp = (byte[])parent.getPumpResult(tuneCortexFingerprint.getPropertyName());
                if (fp == null) {
                    LOG.warn("Pump result was null. Analyzer: "+tuneCortexFingerprint);
                }
                // A null result is only logged, then still stored, so the song may reach the
                // lookup without a fingerprint.
                song.setFingerprint(fp);
            }
            List<AudioSong> songs = new ArrayList<AudioSong>();
            // When isUseOnlineResources() is false, the query gets a wrapper that hides tags and
            // ids and exposes only file, location, path and fingerprint. The service then cannot
            // lean on the song's existing metadata.
            final AudioSong songToLookup = isUseOnlineResources()?song:new SongWithoutTrackIds(song);
            {
                // The OnlineDB implementation is resolved through the plugin manager on every run
                // rather than cached on the task.
                OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                songs.addAll(onlineDB.lookup(songToLookup));
            }
            // Matching uses the real song, not the wrapper, so its tags and file name still help
            // choose among several hits.
            final AudioSong bestMatch = pickBestMatch(songs, song);
			if (bestMatch != null) importMetaData(song, bestMatch);
			else getMessagePanel().addMessage(new Message(getApplication().localize("beaTunes_was_unable_to_identify_track_X", song.getName())));
		} catch (OnlineDBException e) {
            // The service status code is turned into a string and used as a localization key, so
            // each code can have its own translated text.
            final String status = getApplication().localize(String.valueOf(e.getStatusCode()));
			getMessagePanel().addMessage(new Message(getApplication().localize("beaTunes_was_unable_to_identify_track_X_due_to_a_service_error", song.getName(), status)));
			LOG.error(e.toString(), e);
		} catch (IOException e) {
			getMessagePanel().addMessage(new Message(getApplication().localize("beaTunes_was_unable_to_identify_track_X_due_to_an_io_error", song.getName(), e.toString())));
			LOG.error(e.toString(), e);
		}
	}

    /**
     * The class lock makes the increment and the equality test atomic across tasks running in
     * parallel. Exactly one unlicensed execution sees the value 10 and posts the notice.
     */
    private void countExecution() {
        synchronized(ImportOnlineDBMetaData.class) {
            executionCount++;
            // a nag message after the 10th song
            if (executionCount==10 && !getApplication().isLicensed())
                getMessagePanel().addMessage(new Message(getApplication().localize("Thank_you_for_trying_beaTunes_This_trial_version_is_limited_to_identifying_10_songs_per_application_start")));
        }
    }

    /**
     * Copies tags from hit into song according to the two modes, then always merges ids. Debug
     * output lists the song, every flag and the file's read/write state.
     */
    private void importMetaData(AudioSong song, AudioSong hit) {
		if (LOG.isDebugEnabled()) {
			LOG.debug(" Song \""+getSong().getName()+"\", "+getSong().getKind()+", "+getSong().getBitRate()+"kbps, "+ getSong().getTotalTime() + "ms");
			LOG.debug(" Song artist     : "+song.getArtist());
			LOG.debug(" Song album      : "+song.getAlbum());
			LOG.debug(" Song location   : "+getSong().getLocation());
            LOG.debug(" Import missing  : "+importMissingData);
            LOG.debug(" Replace existing: "+replaceExistingData);
            LOG.debug(" Ignore Metadata : "+!isUseOnlineResources());
            LOG.debug(" Import name     : "+importName);
            LOG.debug(" Import artist   : "+importArtist);
            LOG.debug(" Import album    : "+importAlbum);
            LOG.debug(" Import tracknum : "+importTrackNumber);
            LOG.debug(" Import year     : "+importYear);
            LOG.debug(" Import genre    : "+importGenre);
            LOG.debug(" Import rating   : "+importRating);
            LOG.debug(" ExecutionsCount : "+executionCount);
            // Permission probing sits in its own try so that a failing file check only adds a
            // debug line and never stops the import.
            try {
                final File file = song.getFile() == null ? null : song.getFile().toFile();
                final String permissions;
                if (file == null) {
                    permissions = "--";
                } else {
                    permissions = (file.canRead() ? "r" : "-") + (file.canWrite() ? "w" : "-");
                }
                LOG.debug(" File permissions: "+permissions);
            } catch (Exception e) {
                LOG.debug("Failed to determine file permissions: "+e);
            }
            LOG.debug(" ReferenceSong   : "+hit);
		}
        // In missing-only mode, a field counts as missing when a string is null or empty or a
        // number is 0. Each copy method then checks its own flag and ignores empty or zero values
        // from the hit.
        if (importMissingData && hit != null) {
			if (song.getGenre() == null || song.getGenre().length() == 0) copyGenre(song, hit);
			if (song.getYear() == 0) copyYear(song, hit);
			if (song.getName() == null || song.getName().length() == 0) copyName(song, hit);
			if (song.getAlbum() == null || song.getAlbum().length() == 0) copyAlbum(song, hit);
			if (song.getArtist() == null || song.getArtist().length() == 0) copyArtist(song, hit);
			if (song.getTrackNumber() == 0) copyTrackNumber(song, hit);
			if (song.getTrackCount() == 0) copyTrackCount(song, hit);
			if (song.getRating() == 0) copyRating(song, hit);
		}
		// Both modes may be on; replace then runs second and overwrites whatever missing-only just
		// filled, still subject to each field's flag.
		if (replaceExistingData && hit != null) {
			copyName(song, hit);
			copyAlbum(song, hit);
			copyArtist(song, hit);
			copyTrackNumber(song, hit);
			copyTrackCount(song, hit);
			copyGenre(song, hit);
			copyYear(song, hit);
			copyRating(song, hit);
		}
        // Id handling ignores both modes and all per-field flags. The TuneCortex id is corrected
        // first, and then the hit's ids are added on top.
        updateTuneCortexId(song, hit);
        copyTrackIds(song, hit);
        copyAlbumIds(song, hit);
        copyArtistIds(song, hit);
	}

    /**
     * Adds each of the hit's artist ids to the song's own set, so ids the song already has stay in
     * place. Repeats are collapsed according to AudioId equality.
     */
    private static void copyArtistIds(AudioSong song, AudioSong hit) {
        Set<AudioId> ids = hit.getArtistIds();
        for (AudioId id: ids) {
            song.getArtistIds().add(id);
        }
    }

    /**
     * Same merge as copyArtistIds, applied to album ids.
     */
    private static void copyAlbumIds(AudioSong song, AudioSong hit) {
        Set<AudioId> ids = hit.getAlbumIds();
        for (AudioId id: ids) {
            song.getAlbumIds().add(id);
        }
    }

    /**
     * Same merge for track ids. It runs after updateTuneCortexId, so a corrected TuneCortex id is
     * already in place when the hit's ids are added.
     */
    private static void copyTrackIds(AudioSong song, AudioSong hit) {
        Set<AudioId> ids = hit.getTrackIds();
        for (AudioId id: ids) {
            song.getTrackIds().add(id);
        }
    }

    /**
     * If this song stems from tunecortex (based on the AudioId of
     * song), we may need to change its TuneCortexId in case the
     * reference says so.
     *
     * @param song current song
     * @param hit reference song
     */
    private static void updateTuneCortexId(final AudioSong song, final AudioSong hit) {
        if (hit != null && hit instanceof ReferenceSong) {
            final ReferenceSong rs = (ReferenceSong)hit;
            boolean needsUpdate = false;
            // This works on a copy, so removing stale ids does not change the song's set until
            // it is refilled below.
            Set<AudioId> ids = new HashSet<AudioId>(song.getTrackIds());
            for (Iterator<AudioId> it=ids.iterator(); it.hasNext(); ) {
                AudioId audioId = it.next();
                // Example: a song holding TuneCortex id "17" matched to a reference with id 42
                // loses "17", because it differs from "42". Ids from other generators, and
                // TuneCortex ids with a null value, are kept.
                if ("TuneCortex".equals(audioId.getGeneratorName()) && audioId.getId() != null && !audioId.getId().equals(Long.toString(rs.getId()))) {
                   it.remove();
                   needsUpdate = true;
                }
            }
            // If the song has no stale TuneCortex id, nothing is rewritten here. A song with no
            // TuneCortex id at all gets one only through copyTrackIds.
            if (needsUpdate) {
                final Set<AudioId> newIds = new HashSet<AudioId>();
                for (AudioId audioId: ids) {
                    // The kept ids are rebuilt through the song's own factory.
                    newIds.add(song.createAudioId(audioId.getGeneratorName(), audioId.getId()));
                }
                // The reference's own id is added as the single TuneCortex entry.
                newIds.add(song.createAudioId("TuneCortex", Long.toString(rs.getId())));
                // Clearing and refilling the song's live set replaces it in place, so anything
                // holding that set sees the new contents.
                song.getTrackIds().clear();
                song.getTrackIds().addAll(newIds);
            }
        }
    }

    /**
     * Returns null for no hits and the only hit for one. Otherwise it scans in list order and
     * returns the first hit that passes the duration filter and agrees on album or track number.
     * If none agrees, it falls back to the first hit.
     */
    private AudioSong pickBestMatch(final List<AudioSong> hits, final AudioSong song) {
        if (hits == null || hits.isEmpty()) {
			return null;
		}
        if (hits.size() == 1) {
			return hits.get(0);
		}
        for (AudioSong hit : hits) {
            // A value of -1 on either side means the duration is unknown and the check is skipped.
            // For example, 241000 ms against 245500 ms differ by 4500 and drop the candidate,
            // while 3000 ms or less passes.
            if (hit.getTotalTime() != -1 && song.getTotalTime() != -1 && Math.abs(hit.getTotalTime() - song.getTotalTime()) > 3000) {
                if (LOG.isDebugEnabled()) LOG.debug("TotalTimes are too different: Cand=" + hit.getTotalTime() + "ms vs " + song.getTotalTime() + "ms");
                continue;
            }
            // The song's file, when present, feeds both the directory-name album test and the
            // file-name track-number test.
            final File songFile = song.getFile() == null ? null : song.getFile().toFile();
            if (hit.getAlbum() != null && song.getAlbum() != null) {
                final String normalizedCandAlbum = AudioMetaDataNormalizer.normalizeAlbum(hit.getAlbum(), null);
                final String normalizedAlbum = AudioMetaDataNormalizer.normalizeAlbum(song.getAlbum(), null);
                // The allowed edit distance is one fifth of the song's normalized album length,
                // rounded down. A 12-character album tolerates 2 edits, and any album under 5
                // characters must match exactly.
                if (Levenshtein.distance(normalizedCandAlbum, normalizedAlbum) <= normalizedAlbum.length() / 5) {
                    if (LOG.isDebugEnabled()) LOG.debug("Album name from song seems to match. Picking " + hit + " for " + song);
                    return hit;
                } else if (songFile != null) {
                    // Walks up from the file through every ancestor directory to the root, testing
                    // each directory name as an album title with the same tolerance. This catches
                    // music filed as Artist/Album/track.
                    File parent = songFile;
                    while (parent.getParentFile() != null) {
                        if (Levenshtein.distance(normalizedCandAlbum, AudioMetaDataNormalizer.normalizeAlbum((parent = parent.getParentFile()).getName(), null)) <= normalizedAlbum.length() / 5) {
                            if (LOG.isDebugEnabled()) LOG.debug("Album name from file name seems to match. Picking " + hit + " for " + song);
                            return hit;
                        }
                    }
                }
            }
            // Uses the song's stored track number if positive, otherwise digits parsed from its
            // name. A result of 0 disables this test.
            int songTrackNumber = trackNumberFromName(song);
            if (songTrackNumber != 0 && hit.getTrackNumber() == songTrackNumber) {
                if (LOG.isDebugEnabled()) LOG.debug("TrackNumber from song seems to match. Picking " + hit + " for " + song);
                return hit;
            }
            // Last chance for this candidate: digits from the file name are compared against the
            // hit's track number.
            if (songFile != null && (songTrackNumber = trackNumberFromFileName(songFile)) != 0 && hit.getTrackNumber() == songTrackNumber) {
                if (LOG.isDebugEnabled()) LOG.debug("TrackNumber from file name seems to match. Picking " + hit + " for " + song);
                return hit;
            }
        }
        // With several hits and no agreement, the service's first result is trusted.
        if (LOG.isDebugEnabled()) LOG.debug("No obvious matches. Picking "+hits.get(0)+" for "+song);
        return hits.get(0);
	}

	/**
	 * The stored track number wins when positive. A null name gives 0.
	 */
	private static int trackNumberFromName(AudioSong song) {
		if (song.getTrackNumber()>0) return song.getTrackNumber();
		if (song.getName() == null) return 0;
		// The builder starts with "0" so that a name without digits parses as 0 instead of
		// throwing. Only the first run of digits is used, so "Track 2 of 12" gives 2, and a run
		// too long for an int gives 0.
		StringBuilder sb = new StringBuilder("0");
		for (char c: song.getName().toCharArray()) {
			if (Character.isDigit(c)) sb.append(c);
			else if (sb.length() > 1) break;
		}
		try {
			return Integer.parseInt(sb.toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Example: "03 - Intro.mp3" loses its extension, giving "03 - Intro". The builder becomes
	 * "003", which parses to 3. For "v1.2.flac" only the last dot is cut, leaving "v1.2", which
	 * gives 1.
	 */
	private static int trackNumberFromFileName(final File file) {
        String fileName = file.getName();
		// A name without a dot keeps its full length, so nothing is cut.
		int ext = fileName.lastIndexOf('.');
		if (ext == -1) {
			ext = fileName.length();
		}
        fileName = fileName.substring(0, ext);
		// The leading "0" makes a digit-free name give 0. Only the first run of digits is used,
		// and a run too long for an int gives 0.
		StringBuilder sb = new StringBuilder("0");
		for (char c: fileName.toCharArray()) {
			if (Character.isDigit(c)) sb.append(c);
			else if (sb.length() > 1) break;
		}
		try {
			return Integer.parseInt(sb.toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Copies only a non-empty name that differs from the song's. It returns whether the song
	 * changed, and false whenever importName is off.
	 */
	private boolean copyName(final AudioSong song, final AudioSong hit) {
        if (!importName) return false;
        boolean copied = false;
		final String songName = hit.getName();
		if (songName != null && !songName.equals(song.getName()) && songName.length() > 0) {
			copied = true;
			song.setName(songName);
		}
		return copied;
	}

	/**
	 * Same rule as copyName, applied to the artist.
	 */
	private boolean copyArtist(final AudioSong song, final AudioSong hit) {
        if (!importArtist) return false;
        boolean copied = false;
		final String artistName = hit.getArtist();
		if (artistName != null && !artistName.equals(song.getArtist()) && artistName.length() > 0) {
			copied = true;
			song.setArtist(artistName);
		}
		return copied;
	}

	/**
	 * Unlike name and artist, a non-null but empty album from the hit is still copied when it
	 * differs from the song's.
	 */
	private boolean copyAlbum(final AudioSong song, final AudioSong hit) {
        if (!importAlbum) return false;
        boolean copied = false;
		final String albumName = hit.getAlbum();
		if (albumName != null && !albumName.equals(song.getAlbum())) {
			copied = true;
			song.setAlbum(albumName);
		}
		return copied;
	}

	/**
	 * Copies only a non-empty genre that differs from the song's.
	 */
	private boolean copyGenre(final AudioSong song, final AudioSong hit) {
        if (!importGenre) return false;
        boolean copied = false;
		final String songGenre = hit.getGenre();
		if (songGenre != null && songGenre.length()>0 && !songGenre.equals(song.getGenre()) && songGenre.length() > 0) {
			copied = true;
			song.setGenre(songGenre);
		}
		return copied;
	}

	private boolean copyYear(final AudioSong song, final AudioSong hit) {
        if (!importYear) return false;
        boolean copied = false;
		final int year = hit.getYear();
		// A year of 0 from the hit means unknown and is never copied.
		if (year != 0 && year != song.getYear()) {
			copied = true;
			song.setYear(year);
		}
		return copied;
	}

	private boolean copyTrackNumber(final AudioSong song, final AudioSong hit) {
        if (!importTrackNumber) return false;
        boolean copied = false;
		final int trackNumber = hit.getTrackNumber();
		// Only a positive track number is copied, so 0 or negative values from the hit leave the
		// song alone.
		if (trackNumber != song.getTrackNumber() && trackNumber > 0) {
			copied = true;
			song.setTrackNumber(trackNumber);
		}
		return copied;
	}

	private boolean copyTrackCount(final AudioSong song, final AudioSong hit) {
        // Track count shares the importTrackNumber flag, so switching off track numbers also stops
        // track counts.
        if (!importTrackNumber) return false;
        boolean copied = false;
		final int trackCount = hit.getTrackCount();
		if (trackCount != song.getTrackCount() && trackCount > 0) {
			copied = true;
			song.setTrackCount(trackCount);
		}
		return copied;
	}

	private boolean copyRating(final AudioSong song, final AudioSong hit) {
        if (!importRating) return false;
        boolean copied = false;
		final int rating = hit.getRating();
		// A rating of 0 from the hit is treated as unrated and never copied.
		if (rating != 0 && rating != song.getRating()) {
			copied = true;
			song.setRating(rating);
		}
		return copied;
	}

	/**
	 * Decides whether the song needs no work, and records the decision with setSkipped. It also
	 * sets succeeded to true on every call, so a caller that later fails must set it back.
	 */
	public boolean skip() {
		boolean skip = false;
		if (importMissingData) {
			final AudioSong song = getSong();
			// In missing-only mode, a song is skipped only when all eight fields the mode can fill
			// are set. In replace-only mode, this test is never reached.
			skip =	song.getName()!= null && song.getName().length()>0 &&
					song.getAlbum()!= null && song.getAlbum().length()>0 &&
					song.getArtist()!= null && song.getArtist().length()>0 &&
					song.getGenre()!= null && song.getGenre().length()>0 &&
					song.getYear()!= 0 && song.getTrackNumber()!=0 &&
					song.getRating()!= 0 && song.getTrackCount()!=0;
		}
        // trial versions stop after 10 executions
        skip = skip || executionCount>=10 && !getApplication().isLicensed();
        if (skip) {
			if (LOG.isDebugEnabled()) LOG.debug("No importable data is missing.");
        }
		// Recorded even when false, so a task reused for another song does not keep an old skipped
		// state.
		setSkipped(skip);
		setSucceeded(true);
		return skip;
	}

	/**
	 * Copies both modes, all seven field flags and the online-resources setting, then deep-copies
	 * each child task. The copy gets its own fingerprint analyzer but shares the static execution
	 * counter.
	 */
	public ImportOnlineDBMetaData createDeepCopy() {
        final ImportOnlineDBMetaData copy = new ImportOnlineDBMetaData();
		copy.importMissingData = importMissingData;
		copy.replaceExistingData = replaceExistingData;
        copy.importName = importName;
        copy.importAlbum = importAlbum;
        copy.importArtist = importArtist;
        copy.importTrackNumber = importTrackNumber;
        copy.importYear = importYear;
        copy.importGenre = importGenre;
        copy.importRating = importRating;
		copy.setUseOnlineResources(isUseOnlineResources());
		for (Task task : getTasks()) {
			copy.add(task.createDeepCopy());
		}
		return copy;
	}

    /**
     * Lookup wrapper whose getters report null, 0, false or empty, and whose setters do nothing.
     * Only file-related values and the fingerprint pass through to the wrapped song, so a lookup
     * can rely only on them.
     */
    private static class SongWithoutTrackIds implements AudioSong {
        private AudioSong wrapped;

        private SongWithoutTrackIds(final AudioSong wrapped) {
            this.wrapped = wrapped;
        }

        /**
         * Refuses ids, so nothing can be attached to the wrapper.
         */
        public boolean addAlbumId(AudioId value) {
            return false;
        }

        public <T> T getImplementation(Class<T> type) {
            return null;
        }

        public List<AudioSong> getImplementations() {
            return null;
        }

        public void addPropertyChangeListener(PropertyChangeListener listener) throws UnsupportedOperationException {
        }

        public void addPropertyChangeListener(String name, PropertyChangeListener listener) throws UnsupportedOperationException {
        }

        public boolean isShared() {
            return false;
        }

        /**
         * Hiding the name, along with artist and album below, keeps existing tags out of the
         * query.
         */
        public String getName() {
            return null;
        }

        public void setName(String value) {
        }

        public String getArtist() {
            return null;
        }

        public void setArtist(String value) {
        }

        public String getAlbumArtist() {
            return null;
        }

        public void setAlbumArtist(String value) {
        }

        public String getComposer() {
            return null;
        }

        public void setComposer(String value) {
        }

        public String getAlbum() {
            return null;
        }

        public void setAlbum(String value) {
        }

        public String getGrouping() {
            return null;
        }

        public void setGrouping(String value) {
        }

        public String getGenre() {
            return null;
        }

        public void setGenre(String value) {
        }

        public String getKind() {
            return null;
        }

        public void setKind(String value) {
        }

        public long getSize() {
            return 0;
        }

        /**
         * Reports 0 rather than the wrapped song's duration, so only the real song's duration is
         * meaningful in pickBestMatch.
         */
        public int getTotalTime() {
            return 0;
        }

        public int getTrackCount() {
            return 0;
        }

        public int getStartTime() {
            return 0;
        }

        public void setStartTime(int value) {
        }

        public int getStopTime() {
            return 0;
        }

        public void setStopTime(int value) {
        }

        public float getStart() {
            return 0;
        }

        public void setStart(float value) {
        }

        public float getFinish() {
            return 0;
        }

        public void setFinish(float value) {
        }

        public void setTrackCount(int value) {
        }

        public int getTrackNumber() {
            return 0;
        }

        public void setTrackNumber(int value) {
        }

        public int getDiscNumber() {
            return 0;
        }

        public void setDiscNumber(int value) {
        }

        public int getDiscCount() {
            return 0;
        }

        public void setDiscCount(int value) {
        }

        public int getYear() {
            return 0;
        }

        public void setYear(int value) {
        }

        public Date getDateModified() {
            return null;
        }

        public Date getDateAdded() {
            return null;
        }

        public int getBitRate() {
            return 0;
        }

        public int getSampleRate() {
            return 0;
        }

        public int getVolumeAdjustment() {
            return 0;
        }

        public void setVolumeAdjustment(int value) {
        }

        public ReplayGain getTrackReplayGain() {
            return null;
        }

        public void setTrackReplayGain(ReplayGain replayGain, boolean write) {
        }

        public ReplayGain getAlbumReplayGain() {
            return null;
        }

        public void setAlbumReplayGain(ReplayGain replayGain, boolean write) {
        }

        public String getComments() {
            return null;
        }

        public void setComments(String value) {
        }

        public int getPlayCount() {
            return 0;
        }

        public void setPlayCount(int value) {
        }

        public long getPlayDate() {
            return 0;
        }

        public void setPlayDate(long value) {
        }

        public Date getPlayDateUTC() {
            return null;
        }

        public void setPlayDateUTC(Date value) {
        }

        public int getSkipCount() {
            return 0;
        }

        public void setSkipCount(int value) {
        }

        public Date getSkipDate() {
            return null;
        }

        public void setSkipDate(Date value) {
        }

        public Date getReleaseDate() {
            return null;
        }

        public void setReleaseDate(Date value) {
        }

        public int getArtworkCount() {
            return 0;
        }

        public Image getImage() {
            return null;
        }

        public Image[] getImages() {
            return new Image[0];
        }

        public int getRating() {
            return 0;
        }

        public void setRating(int value) {
        }

        public int getAlbumRating() {
            return 0;
        }

        public void setAlbumRating(int value) {
        }

        public boolean isRatingComputed() {
            return false;
        }

        public boolean isAlbumRatingComputed() {
            return false;
        }

        public String getShow() {
            return null;
        }

        public void setShow(String value) {
        }

        public int getSeason() {
            return 0;
        }

        public void setSeason(int value) {
        }

        public String getEpisode() {
            return null;
        }

        public void setEpisode(String value) {
        }

        public int getEpisodeOrder() {
            return 0;
        }

        public void setEpisodeOrder(int value) {
        }

        public boolean isCompilation() {
            return false;
        }

        public void setCompilation(boolean value) {
        }

        public String getPersistentID() {
            return null;
        }

        public Long getNumericPersistentID() {
            return null;
        }

        public boolean isEnabled() {
            return false;
        }

        public void setEnabled(boolean value) {
        }

        public boolean isDisabled() {
            return false;
        }

        public void setDisabled(boolean value) {
        }

        public AudioSong.TrackType getTrackType() {
            return null;
        }

        public void setTrackType(AudioSong.TrackType value) {
        }

        public boolean isPodcast() {
            return false;
        }

        public boolean isUnplayed() {
            return false;
        }

        public void setUnplayed(boolean value) {
        }

        public boolean isClean() {
            return false;
        }

        public void setClean(boolean value) {
        }

        public boolean isHasVideo() {
            return false;
        }

        public void setHasVideo(boolean value) {
        }

        public boolean isTvShow() {
            return false;
        }

        public void setTvShow(boolean value) {
        }

        public boolean isMusicVideo() {
            return false;
        }

        public void setMusicVideo(boolean value) {
        }

        public boolean isMovie() {
            return false;
        }

        public void setMovie(boolean value) {
        }

        public boolean isProtected() {
            return false;
        }

        /**
         * Location passes through, so the query can still identify the file itself.
         */
        public String getLocation() {
            return wrapped.getLocation();
        }

        public void setLocation(String value) {
        }

        public boolean isPartOfGaplessAlbum() {
            return false;
        }

        public void setPartOfGaplessAlbum(boolean value) {
        }

        public boolean isExplicit() {
            return false;
        }

        public void setExplicit(boolean value) {
        }

        public boolean isHD() {
            return false;
        }

        public void setHD(boolean value) {
        }

        public String getSortArtist() {
            return null;
        }

        public void setSortArtist(String value) {
        }

        public String getSortAlbum() {
            return null;
        }

        public void setSortAlbum(String value) {
        }

        public String getSortName() {
            return null;
        }

        public void setSortName(String value) {
        }

        public String getSortAlbumArtist() {
            return null;
        }

        public void setSortAlbumArtist(String value) {
        }

        public String getSortComposer() {
            return null;
        }

        public void setSortComposer(String value) {
        }

        public String getSortShow() {
            return null;
        }

        public void setSortShow(String value) {
        }

        public String getContentRating() {
            return null;
        }

        public void setContentRating(String value) {
        }

        public boolean isPurchased() {
            return false;
        }

        public double getPlayFrequency() {
            return 0;
        }

        public double getPlaySkipRatio() {
            return 0;
        }

        /**
         * File, path, writability and the protected-extension check all come from the wrapped
         * song.
         */
        public Path getFile() {
            return wrapped.getFile();
        }

        public String getPath() {
            return wrapped.getPath();
        }

        public boolean canWrite() {
            return wrapped.canWrite();
        }

        public boolean hasProtectedFileExtension() {
            return wrapped.hasProtectedFileExtension();
        }

        public float getBeatsPerMinute() {
            return 0;
        }

        public void setBeatsPerMinute(float value) {
        }

        public Set<String> getTags() {
            return null;
        }

        public void setTags(Set<String> tags) {
        }

        public Key getKey() {
            return null;
        }

        public void setKey(Key key) {
        }

        public String getKeyAlgorithm() {
            return null;
        }

        public void setKeyAlgorithm(String keyAlgorithm) {
        }

        public BarkSpectrum getSpectrum() {
            return null;
        }

        public void setSpectrum(BarkSpectrum spectrum) {
        }

        public Color getColor() {
            return null;
        }

        public void setColor(Color color) {
        }

        public String getBeatsPerMinuteAlgorithm() {
            return null;
        }

        public void setBeatsPerMinuteAlgorithm(String beatsPerMinuteAlgorithm) {
        }

        public String getLanguage() {
            return null;
        }

        public void setLanguage(String language) {
        }

        /**
         * The fingerprint is the one piece of audio identity the wrapper exposes, and it is the
         * value runBefore filled in beforehand.
         */
        public byte[] getFingerprint() {
            return wrapped.getFingerprint();
        }

        /**
         * Writes through to the wrapped song, so a fingerprint set on the wrapper is kept on the
         * real song.
         */
        public void setFingerprint(byte[] fingerprint) {
            wrapped.setFingerprint(fingerprint);
        }

        public void setTrackIds(Set<? extends AudioId> trackIds) {
        }

        /**
         * Each call returns a new empty set. Additions made through it are lost, and the query
         * sees no track ids.
         */
        public Set<AudioId> getTrackIds() {
            return new HashSet<AudioId>();
        }

        public boolean addTrackId(AudioId value) {
            return false;
        }

        public void setAlbumIds(Set<? extends AudioId> trackIds) {
        }

        /**
         * Album ids behave like track ids: a fresh empty set each call.
         */
        public Set<AudioId> getAlbumIds() {
            return new HashSet<AudioId>();
        }

        public void setArtistIds(Set<? extends AudioId> trackIds) {
        }

        public Set<AudioId> getArtistIds() {
            return new HashSet<AudioId>();
        }

        public boolean addArtistId(AudioId value) {
            return false;
        }

        /**
         * Both factory methods return null, so the wrapper cannot build ids for anything that asks
         * it to.
         */
        public AudioId createAudioId() {
            return null;
        }

        public AudioId createAudioId(String generator, String id) {
            return null;
        }

        public String getLyrics() {
            return null;
        }

        public void setLyrics(String lyrics) {
        }

        public List<TermFrequency> getLyricsTermFrequencies() {
            return null;
        }

        public Integer getTuning() {
            return null;
        }

        public void setTuning(Integer tuning) {
        }

        public String getTuningAlgorithm() {
            return null;
        }

        public void setTuningAlgorithm(String tuningAlgorithm) {
        }

        public float getMeasuresPerMinute() {
            return 0;
        }

        public void setMood(Mood mood) {
        }

        public Mood getMood() {
            return null;
        }

        public String getMoodAlgorithm() {
            return null;
        }

        public void setMoodAlgorithm(String moodAlgorithm) {
        }

        public void setTimeSignature(TimeSignature timeSignature) {
        }

        public TimeSignature getTimeSignature() {
            return null;
        }

        public String getTimeSignatureAlgorithm() {
            return null;
        }

        public void setTimeSignatureAlgorithm(String timeSignatureAlgorithm) {
        }

        public Float getRMSMean() {
            return null;
        }

        public void setRMSMean(Float RMSMean) {
        }

        public Float getRMSStandardDeviation() {
            return null;
        }

        public void setRMSStandardDeviation(Float RMSStandardDeviation) {
        }

        public Float getSpectralCentroidMean() {
            return null;
        }

        public void setSpectralCentroidMean(Float spectralCentroidMean) {
        }

        public Float getSpectralSpreadMean() {
            return null;
        }

        public void setSpectralSpreadMean(Float spectralSpreadMean) {
        }

        public Float getRelativeSpectralEntropyMean() {
            return null;
        }

        public void setRelativeSpectralEntropyMean(Float relativeSpectralEntropyMean) {
        }

        public void setSpectralNoveltyMean(Float spectralNoveltyMean) {
        }

        public Float getSpectralNoveltyMean() {
            return null;
        }

        public void setSpectralFluctuationPeak(Float value) {
        }

        public Float getSpectralFluctuationPeak() {
            return null;
        }

        public Float getSpectralFluxMean() {
            return null;
        }

        public void setSpectralFluxMean(Float spectralFluxMean) {
        }

        public Float getSpectralVariabilityMean() {
            return null;
        }

        public void setSpectralVariabilityMean(Float spectralVariabilityMean) {
        }

        public void addFrontCoverArtwork(final File file) {
        }

        public void addBackCoverArtwork(final File file) {
        }

        public void setFrontCoverArtwork(final File... file) {
        }

        public void setBackCoverArtwork(final File... file) {
        }

        /**
         * Empty arrays rather than null for artworks, images and listeners, so code that loops
         * over them simply does nothing.
         */
        public AudioArtwork[] getArtworks() {
            return new AudioArtwork[0];
        }

        public AudioSong.CloudStatus getCloudStatus() {
            return null;
        }

        public AudioSong.Instrumentation getInstrumentation() {
            return null;
        }

        public AudioSong.Liking getAlbumLiking() {
            return null;
        }

        public AudioSong.Liking getLiking() {
            return null;
        }

        public AudioSong.MediaKind getMediaKind() {
            return null;
        }

        public Beats getBeats() {
            return null;
        }

        public Tempo getTempo() {
            return null;
        }

        public TempoSpectrum getTempoSpectrum() {
            return null;
        }

        public Loudness getLoudness() {
            return null;
        }

        public Segments getSegments() {
            return null;
        }

        public Similarities getSimilarities() {
            return null;
        }

        public float getPopularity() {
            return 0;
        }

        public int getMovementCount() {
            return 0;
        }

        public int getMovementNumber() {
            return 0;
        }

        public Color getTempoColor() {
            return null;
        }

        public Color getTempoTimbreColor() {
            return null;
        }

        public Image getBackCoverImage() {
            return null;
        }

        public Image getFrontCoverImage() {
            return null;
        }

        public PropertyChangeListener[] getPropertyChangeListeners() {
            return new PropertyChangeListener[0];
        }

        public PropertyChangeListener[] getPropertyChangeListeners(final String value) {
            return new PropertyChangeListener[0];
        }

        public Float getDanceability() {
            return null;
        }

        public Long getId() {
            return null;
        }

        public String getBeatsAlgorithm() {
            return null;
        }

        public String getCustom1() {
            return null;
        }

        public String getCustom2() {
            return null;
        }

        public String getCustom3() {
            return null;
        }

        public String getCustom4() {
            return null;
        }

        public String getCustom5() {
            return null;
        }

        public String getDanceabilityAlgorithm() {
            return null;
        }

        public String getDescription() {
            return null;
        }

        public String getInstrumentationAlgorithm() {
            return null;
        }

        public String getMovement() {
            return null;
        }

        public String getSegmentsAlgorithm() {
            return null;
        }

        public String getSimilaritiesAlgorithm() {
            return null;
        }

        public String getWork() {
            return null;
        }

        public Date getDateAnalyzed() {
            return null;
        }

        public Date getRemoteUpdateDate() {
            return null;
        }

        /**
         * The empty set comes from Collections, so adding to it throws rather than quietly storing
         * keywords.
         */
        public Set<String> getMoodKeywords() {
            return Collections.emptySet();
        }

        public void addArtwork(final AudioArtwork value) {
        }

        /**
         * Download, artwork changes and listener removal are all no-ops, leaving the wrapped song
         * untouched.
         */
        public void download() {
        }

        public void removePropertyChangeListener(final PropertyChangeListener listener) {
        }

        public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        }

        public void setAlbumLiking(final AudioSong.Liking value) {
        }

        public void setArtworks(final AudioArtwork[] value) {
        }

        public void setBeats(final Beats value) {
        }

        public void setBeatsAlgorithm(final String value) {
        }

        public void setCustom1(final String value) {
        }

        public void setCustom2(final String value) {
        }

        public void setCustom3(final String value) {
        }

        public void setCustom4(final String value) {
        }

        public void setCustom5(final String value) {
        }

        public void setDanceability(final Float value) {
        }

        public void setDanceabilityAlgorithm(final String value) {
        }

        public void setDateAnalyzed(final Date value) {
        }

        public void setDescription(final String value) {
        }

        public void setInstrumentation(final AudioSong.Instrumentation value) {
        }

        public void setInstrumentationAlgorithm(final String value) {
        }

        public void setLiking(final AudioSong.Liking value) {
        }

        public void setLoudness(final Loudness value) {
        }

        public void setMediaKind(final AudioSong.MediaKind value) {
        }

        public void setMoodKeywords(final Set<String> value) {
        }

        public void setMovement(final String value) {
        }

        public void setMovementCount(final int value) {
        }

        public void setMovementNumber(final int value) {
        }

        public void setPopularity(final float value) {
        }

        public void setRemoteDisliked(final float value) {
        }

        public void setRemoteLoved(final float value) {
        }

        public void setRemotePlayFrequency(final float value) {
        }

        public void setRemotePlaySkipRatio(final float value) {
        }

        public void setRemoteRating(final int value) {
        }

        public void setRemoteUpdateDate(final Date value) {
        }

        public void setSegments(final Segments value) {
        }

        public void setSegmentsAlgorithm(final String value) {
        }

        public void setSimilarities(final Similarities value) {
        }

        public void setSimilaritiesAlgorithm(final String value) {
        }

        public void setTempo(final Tempo value) {
        }

        public void setTempoColor(final Color value) {
        }

        public void setTempoSpectrum(final TempoSpectrum value) {
        }

        public void setTempoTimbreColor(final Color value) {
        }

        /**
         * Like every setter here except setFingerprint, this discards the value, so nothing
         * written by the online lookup can reach the wrapped song through the wrapper.
         */
        public void setWork(final String value) {
        }
    }
}
