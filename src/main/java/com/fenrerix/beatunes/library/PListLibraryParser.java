/*
 * Reads an iTunes plist library file and hands each track and playlist to the LibraryParser base
 * class while the file is being parsed. parse builds an inner PList subclass, with the progress
 * listener if one is set. Its overridden add hooks pick out entries by nesting depth: the library
 * persistent ID at depth 2, and each entry under "Tracks" or item under "Playlists" at depth 4.
 * Picked-out tracks and playlists go through skip, bind and process on the enclosing parser, and
 * are not passed on to the PList superclass hook. getRootDict needs parse to have run first.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.core.PList;
import com.fenrerix.core.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Parses iTunes xml files (plist).
 */
public class PListLibraryParser extends LibraryParser {
    private static final String TRACKS = "Tracks";
    private static final String PLAYLISTS = "Playlists";

    /**
     * Created anew by each parse call; getRootDict reads its root.
     */
    private LibraryParserPList libraryParserPList;
    private File file;
    private ProgressListener progressListener;

    public PListLibraryParser(ITunesMusicLibrary library) {
        super(library);
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public Object parse() throws IOException, ParserConfigurationException, SAXException {
        if (progressListener != null)
            libraryParserPList = new LibraryParserPList(file, progressListener);
        else
            libraryParserPList = new LibraryParserPList(file);
        return libraryParserPList.parse();
    }

    @Override
    public Map<String, Object> getRootDict() {
        return (Map<String, Object>)libraryParserPList.getRoot();
    }

    private class LibraryParserPList extends PList {
        private PListLibraryParser libraryParser;

        private LibraryParserPList(File confFile, ProgressListener listener) throws IOException {
            super(confFile, listener);
            libraryParser = PListLibraryParser.this;
        }

        private LibraryParserPList(File confFile) throws IOException {
            super(confFile);
            libraryParser = PListLibraryParser.this;
        }

        @Override
        protected void addArrayItem(Stack stack, List list, Object object) {
            int stackSize = stack.size();
            // Depth 4, with the third stack element being the "Playlists" entry, means the object
            // is one playlist dict. A skipped playlist is dropped; otherwise it is bound and
            // processed.
            if (stackSize == 4 &&
                    stack.get(2) instanceof Map.Entry &&
                    PLAYLISTS.equals(((Map.Entry)stack.get(2)).getKey())) {
                Map<String, Object> playListMap = (Map<String, Object>)object;
                if (!libraryParser.skipPlayList(playListMap))
                    libraryParser.processPlayList(libraryParser.bindPlayList(playListMap));
            } else super.addArrayItem(stack, list, object);
        }

        @Override
        protected void addDictEntry(Stack stack, Map<String, Object> dict, String key, Object value) {
            int stackSize = stack.size();
            // Depth 2 is the top-level dict, where the "Library Persistent ID" key is read as a
            // string.
            if (stackSize == 2 &&
                    "Library Persistent ID".equals(key) &&
                    value instanceof String)
                libraryParser.processLibraryPersistentID((String)value);
            else if (stackSize == 4 &&
                        stack.get(2) instanceof Map.Entry &&
                        TRACKS.equals(((Map.Entry)stack.get(2)).getKey())) {
                    // Each value under "Tracks" is cast to a dict of song properties before the
                    // skip, bind and process steps.
                    Map<String, Object> songMap = (Map<String, Object>)value;
                    if (!libraryParser.skipSong(songMap))
                        libraryParser.processSong(libraryParser.bindSong(songMap));
            } else super.addDictEntry(stack, dict, key, value);
        }
    }
}
