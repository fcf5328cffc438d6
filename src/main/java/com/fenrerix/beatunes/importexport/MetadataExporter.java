/*
 * Writes metadata for a collection of library songs to an XML file through XmlDB. exportMetadata
 * wraps the given songs in an iterable that turns each AudioSong into an ImportExportSong only as
 * XmlDB pulls it. Before wrapping, it asks the library to fetch that song's collections.
 * setApplication must be called before exporting, because the iterator reads the library through
 * getBeaTunes() and there is no constructor that sets it.
 */
package com.fenrerix.beatunes.importexport;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.core.XmlDB;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MetadataExporter is able to export song metadata from a collection of songs.
 *
 * @see MetadataImporter
 */
public class MetadataExporter {

    private static final Logger log = LoggerFactory.getLogger(MetadataExporter.class);

    private BeaTunes application;

    public BeaTunes getBeaTunes() {
        return application;
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    public void exportMetadata(final Iterable<AudioSong> songs, final int songCount, final File metadataXmlFile, final ProgressListener progressListener) throws IOException {
        if (log.isInfoEnabled()) log.info("Starting export of song metadata of " + songCount + " songs to " + metadataXmlFile);
        // The progress listener is attached before write so that the write can report progress;
        // songCount is passed along as given and is never checked against the real number of
        // songs.
        final XmlDB<ImportExportSong> db = new XmlDB<ImportExportSong>(metadataXmlFile);
        db.setProgressListener(progressListener);
        db.write(new ImportExportSongIterable(songs), songCount);
        if (log.isInfoEnabled()) log.info("Export done.");
    }

    /**
     * A lazy, read-only view: each call to iterator() starts a new pass over the songs, and no
     * ImportExportSong exists until next() asks for it.
     */
    class ImportExportSongIterable implements Iterable<ImportExportSong> {

        Iterable<AudioSong> songs;

        private ImportExportSongIterable(final Iterable<AudioSong> songs) {
            this.songs = songs;
        }

        @Override
        public Iterator<ImportExportSong> iterator() {
            return new Iterator<ImportExportSong>() {
                private Iterator<AudioSong> iterator = songs.iterator();

                @Override
                public boolean hasNext() {
                    return iterator.hasNext();
                }

                @Override
                public void remove() {
                    // The view cannot change the underlying collection, so removal is refused.
                    throw new UnsupportedOperationException();
                }

                @Override
                public ImportExportSong next() {
                    final AudioSong song = iterator.next();
                    // Collections are fetched one song at a time, just before that song is
                    // wrapped, rather than for the whole library up front.
                    getBeaTunes().getiTunesMusicLibrary().fetchCollections(song);
                    return new ImportExportSong(song);
                }
            };
        }
    }
}
