package com.fenrerix.beatunes.importexport;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import java.util.List;

/**
 * {@link ImportMatcher} implementation that uses file name and size
 * for matching a song in the local library to the data provided in the import.
 */
public class FileAndSizeMatcher extends ImportMatcher {

    /**
     * "fileAndSize" is the matcher's id. The second argument is the key of its localized
     * description.
     */
    public FileAndSizeMatcher(final BeaTunes application) {
        super(application, "fileAndSize", "File_name_and_file_size");
    }

    @Override
    public List<AudioSong> findMatchingSongsImpl(final ImportExportSong importSong) {
        // Can return several songs when files in different folders share a name and size.
        return getBeaTunes().getiTunesMusicLibrary().getSongsWithFileAndSize(importSong.getFileName(), importSong.getSize());
    }

}
