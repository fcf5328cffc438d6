/*
 * Moves annotations from the version 1 library XML into the current library. The XML is read
 * through XmlDB with regex replacements that rewrite old class names to the current ones. Each
 * annotation is attached to the song with the same persistent ID and stored, collection colors are
 * recomputed, and the v1 file is copied to the v2 location, which makes isImportNecessary false
 * afterwards. setOperationProgressDialog must be called before importLibrary, since progress is
 * reported to that dialog's listener and the dialog is disposed in the finally block.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.OperationProgressDialog;
import com.fenrerix.beatunes.analysis.ComputeColor;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.core.XmlDB;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BeaTunes Music Library.xml importer. Imports old data into new database. This needs to take care of the class name changes.
 */
public class BeaTunesMusicLibraryV1Importer implements Runnable {
    private static final Logger LOG = LoggerFactory.getLogger(BeaTunesMusicLibraryV1Importer.class);

    private BeaTunes beaTunes;
    private Map<String, String> classReplacementMap = new HashMap<String, String>();
    private ProgressListener progressListener;

    private OperationProgressDialog importingDataDialog;
    
    public BeaTunesMusicLibraryV1Importer(BeaTunes beaTunes) {
        // Keys are regular expressions with escaped dots; values are the current fully qualified
        // class names.
        classReplacementMap.put("com\\.fenrerix\\.beatunes\\.SongAnnotation", SongAnnotation.class.getName());
        classReplacementMap.put("com\\.fenrerix\\.beatunes\\.Song", Song.class.getName());
        classReplacementMap.put("com\\.tagtraum\\.beatunes\\.Id", Id.class.getName());
        classReplacementMap.put("com\\.fenrerix\\.beatunes\\.Tags", Tags.class.getName());
        this.beaTunes = beaTunes;
    }

    public BeaTunes getBeaTunes() {
        return beaTunes;
    }
    
    public void setApplication(BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
    }

    public void setOperationProgressDialog(OperationProgressDialog importingDataDialog) {
        this.importingDataDialog = importingDataDialog;
        progressListener = this.importingDataDialog.getOperationProgressListener();
    }

    public boolean isImportNecessary() {
        // True only when the v2 library file is missing and the v1 file exists.
        if (!ITunesMusicLibrary.DEFAULT_BEATUNES2_MUSIC_LIBRARY.exists()) {
            if (ITunesMusicLibrary.DEFAULT_BEATUNES1_MUSIC_LIBRARY.exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * An IOException is logged, not rethrown, so a Runnable caller sees no failure.
     */
    public void run() {
        try {
            importLibrary();
        } catch (IOException e) {
            LOG.error(e.toString(), e);
        }
    }

    public void importLibrary() throws IOException {
        try {
            if (LOG.isInfoEnabled()) {
                LOG.info("Importing v1 beaTunes Music Library.xml ...");
            }
            XmlDB importDB = new XmlDB(ITunesMusicLibrary.DEFAULT_BEATUNES1_MUSIC_LIBRARY);
            for (Map.Entry<String, String> entry : classReplacementMap.entrySet()) {
                importDB.addRegexReplacement(entry.getKey(), entry.getValue());
            }
            ArrayList annotations = new ArrayList();
            importDB.read(annotations);
            if (LOG.isDebugEnabled()) {
                LOG.debug("Found " + annotations.size() + " annotations.");
            }
            // save those into new library
            ITunesMusicLibrary iTunesMusicLibrary = beaTunes.getiTunesMusicLibrary();
            if (LOG.isInfoEnabled()) {
                LOG.info("Annotating library...");
            }
            // Walks backwards and removes each annotation, which is cheap at the end of an
            // ArrayList. Progress runs up to 0.9: with 200 annotations, the first step reports 1 *
            // 0.9 / 200 = 0.0045 and the last reports 0.9. An empty list skips the loop and its
            // division.
            for (int length = annotations.size(), i = length - 1; i>=0; i--) {
                SongAnnotation annotation = (SongAnnotation)annotations.remove(i);
                Song song = iTunesMusicLibrary.getSongWithPersistentIDImpl(ITunesMusicLibrary.idStringToLong(annotation.getPersistentID()));
                // Annotations whose persistent ID matches no song are skipped.
                if (song != null) {
                    // store annotation data
                    song.associateWithSongAnnotation(annotation);
                    iTunesMusicLibrary.store(song);
                }
                progressListener.progress((length - i) * 0.9f / length);
            }
            // Colors are recomputed only after all annotations are stored.
            ComputeColor computeColor = new ComputeColor();
            computeColor.setApplication(getBeaTunes());
            computeColor.computeCollectionColors();
            if (LOG.isInfoEnabled()) {
                LOG.info("Done.");
            }
            // copy ...
            FileUtilities.copy(ITunesMusicLibrary.DEFAULT_BEATUNES1_MUSIC_LIBRARY, ITunesMusicLibrary.DEFAULT_BEATUNES2_MUSIC_LIBRARY);
            // The remaining tenth of the progress is reported only once the copy succeeds.
            progressListener.progress(1f);
        } finally {
            importingDataDialog.dispose();
        }
    }
}
