/*
 * Reads song records from a metadata XML file, finds the one library song that matches each
 * record, and copies the selected properties onto it. Matching asks every ImportMatcher; copying
 * runs every PropertyCopier, and each is looked up by its name. The URL variant first copies the
 * data to a temporary file. After all records are processed, collection colors are recomputed if
 * the "spectrum" copier changed anything. A Result reports how many records were read and how many
 * were matched.
 */
package com.fenrerix.beatunes.importexport;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.analysis.ComputeColor;
import com.fenrerix.beatunes.library.Id;
import com.fenrerix.beatunes.library.Tags;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.core.XmlDB;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MetadataImporter is able to import metadata from an xml file that contains song information.
 *
 * @see MetadataExporter
 */
public class MetadataImporter {

    private static final Logger log = LoggerFactory.getLogger(MetadataImporter.class);

    private BeaTunes application;

    public MetadataImporter(final BeaTunes application) {
        this.application = application;
    }

    public BeaTunes getApplication() {
        return application;
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    /**
     * Each copier is keyed by the name given as its first constructor argument, so two copiers
     * with the same name would leave only the last one. The "spectrum" key is looked up again
     * after the import.
     */
    public Map<String, PropertyCopier> createDefaultPropertyCopiers() {
        final Map<String, PropertyCopier> copiers = new HashMap<String, PropertyCopier>();

        PropertyCopier copier = new GenericPropertyCopier(application, "tags", "Tags");
        copiers.put(copier.getName(), copier);
        copier = new GenericPropertyCopier(application, "language", "Language");
        copiers.put(copier.getName(), copier);
        copier = new GenericPropertyCopier(application, "genre", "Genre");
        copiers.put(copier.getName(), copier);
        copier = new GenericPropertyCopier(application, "spectrum", "Color");
        copiers.put(copier.getName(), copier);
        copier = new GenericPropertyCopier(application, "key", "Tonal_key");
        copiers.put(copier.getName(), copier);
        copier = new BPMPropertyCopier(application);
        copiers.put(copier.getName(), copier);
        copier = new GenericPropertyCopier(application, "trackIds", "Track_IDs");
        copiers.put(copier.getName(), copier);
        copier = new GenericPropertyCopier(application, "albumIds", "Album_IDs");
        copiers.put(copier.getName(), copier);
        copier = new GenericPropertyCopier(application, "artistIds", "Artist_IDs");
        copiers.put(copier.getName(), copier);
        copier = new GenericPropertyCopier(application, "mood", "Mood");
        copiers.put(copier.getName(), copier);
        copier = new GenericPropertyCopier(application, "tuning", "Tuning");
        copiers.put(copier.getName(), copier);
        copier = new GenericPropertyCopier(application, "timeSignature", "Time_Signature");
        copiers.put(copier.getName(), copier);
        return copiers;
    }

    /**
     * The HashMap iteration order is not fixed, but findMatchingSong gives the same answer in any
     * order, because every conflict leads to null.
     */
    public Map<String, ImportMatcher> createDefaultImportMatchers() {
        final Map<String, ImportMatcher> matchers = new HashMap<String, ImportMatcher>();
        ImportMatcher matcher = new FileAndSizeMatcher(application);
        matchers.put(matcher.getName(), matcher);
        matcher = new NameArtistAlbumTotalTimeMatcher(application);
        matchers.put(matcher.getName(), matcher);
        matcher = new TrackIdTotalTimeMatcher(application);
        matchers.put(matcher.getName(), matcher);
        return matchers;
    }

    /**
     * Fresh copier and matcher instances are built on every call, so each import starts with every
     * changed flag false.
     */
    public Result importMetadata(final File metadataXmlFile, final ProgressListener progressListener) throws IOException {
        return importMetadata(metadataXmlFile, createDefaultPropertyCopiers(), createDefaultImportMatchers(), progressListener);
    }

    public Result importMetadata(final File metadataXmlFile, final Map<String, PropertyCopier> propertyCopiers, final Map<String, ImportMatcher> importMatchers, final ProgressListener progressListener) throws IOException {
        return importSongs(new XmlDB<ImportExportSong>(metadataXmlFile), propertyCopiers, importMatchers, progressListener);
    }

    public Result importMetadata(final URL metadataXmlFile, final Map<String, PropertyCopier> propertyCopiers, final Map<String, ImportMatcher> importMatchers, final ProgressListener progressListener) throws IOException {
        // the XML is read from a local copy
        final Path file = Files.createTempFile("metadata", ".xml");
        // The temporary file is created before the try, so the finally block deletes it even when
        // opening the URL stream fails or the import throws.
        try (InputStream in = metadataXmlFile.openStream()) {
            Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
            return importSongs(new XmlDB<ImportExportSong>(file.toFile()), propertyCopiers, importMatchers, progressListener);
        } finally {
            Files.deleteIfExists(file);
        }
    }

    private Result importSongs(final XmlDB<ImportExportSong> db, final Map<String, PropertyCopier> propertyCopiers, final Map<String, ImportMatcher> importMatchers, final ProgressListener progressListener) throws IOException {
        if (log.isInfoEnabled()) log.info("Starting import of song metadata from " + db.getSource());
        final Result result = new Result();
        // Both replacements are registered before read(), so they are in place while the records
        // are parsed.
        db.addRegexReplacement("com\\.fenrerix\\.beatunes\\.Tags", Tags.class.getName());
        db.addRegexReplacement("com\\.tagtraum\\.beatunes\\.Id", Id.class.getName());
        final List<ImportExportSong> songs = new ArrayList<ImportExportSong>();
        db.read(songs);
        // A float, so the progress value at the progress call is a fraction: for 4 records, the
        // third processed reports 3 / 4.0 = 0.75. With zero records the loop never runs, so there
        // is no division by zero.
        final float numberOfSongsToImport = songs.size();
        while (!songs.isEmpty()) {
            result.incSongsInFile();
            // Taking records from the end makes each ArrayList removal constant time and frees
            // each record once it is processed; records are handled in reverse file order.
            final ImportExportSong fileSong = songs.remove(songs.size() - 1);
            final AudioSong iTunesSong = findMatchingSong(fileSong, importMatchers);
            if (iTunesSong != null) {
                // A copier that throws PropertyCopyException is logged and skipped, and the
                // remaining copiers still run for this song.
                for (final PropertyCopier propertyCopier : propertyCopiers.values()) {
                    try {
                        propertyCopier.copy(fileSong, iTunesSong);
                    } catch (PropertyCopyException e) {
                        log.error(e.toString(), e);
                    }
                }
                // A song counts as matched once it has a unique match, even if some of its copiers
                // failed.
                result.incMatchedSongs();
            }
            progressListener.progress(result.getSongsInImportSource() / numberOfSongsToImport);
        }
        // Colors are recomputed only once, after all songs, and only if the spectrum copier is
        // enabled and has recorded a change.
        final PropertyCopier spectrumCopier = propertyCopiers.get("spectrum");
        if (spectrumCopier != null) {
            if (spectrumCopier.isEnabled() && spectrumCopier.isChanged()) {
                final ComputeColor computeColor = new ComputeColor();
                computeColor.setApplication(getApplication());
                computeColor.computeCollectionColors();
            }
        }
        if (log.isInfoEnabled()) log.info("Import done.");
        return result;
    }

    /**
     * Returns a song only when every matcher that finds exactly one song finds that same song.
     * Matchers that find none are ignored. One matcher finding several songs, or two matchers
     * disagreeing, gives null. Example: results {a}, {}, {a} give a; {a}, {b} give null; {a} and
     * {a, c} give null.
     */
    private static AudioSong findMatchingSong(final ImportExportSong songToMatch, final Map<String, ImportMatcher> importMatchers) {
        AudioSong matchedSong = null;
        for (final ImportMatcher matcher : importMatchers.values()) {
            final Collection<AudioSong> allMatchingSongs = matcher.findMatchingSongs(songToMatch);
            if (log.isDebugEnabled()) log.debug("Found " + allMatchingSongs.size() + " matches for " + songToMatch.getFileName() + " using " + matcher);
            if (allMatchingSongs.size() == 1) {
                final AudioSong matchingSong = allMatchingSongs.iterator().next();
                // Matchers that agree keep the match; the first single result is simply taken.
                if (matchedSong == null || matchedSong.equals(matchingSong)) {
                    matchedSong = matchingSong;
                } else {
                    // two different ImportMatchers declared different songs to be the matching song
                    matchedSong = null;
                    if (log.isDebugEnabled()) log.debug("Different ImportMatchers found different matching songs.");
                    break;
                }
            } else if (allMatchingSongs.size() > 1) {
                matchedSong = null;
                if (log.isDebugEnabled()) log.debug("ImportMatcher " + matcher + " found multiple matching files for " + songToMatch);
                break;
            }
        }
        return matchedSong;
    }

    /**
     * Counts collected by importSongs: records read from the source and records matched to a
     * library song. getSongsInImportSource returns the records-read count.
     */
    public static class Result {
        private int songsInFile;
        private int matchedSongs;

        public void incSongsInFile() {
            songsInFile++;
        }

        public void incMatchedSongs() {
            matchedSongs++;
        }

        public int getSongsInImportSource() {
            return songsInFile;
        }

        public int getMatchedSongs() {
            return matchedSongs;
        }

        @Override
        public String toString() {
            return MessageFormat.format("Matched {0} of {1} songs.", matchedSongs, songsInFile);
        }
    }
}
