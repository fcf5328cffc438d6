/*
 * Batch action that looks each qualifying library song's audio file up through the OnlineDB plugin
 * and tallies how the first match compares with the song's own data. The counters live in the
 * processor created for each run, and finishProcessing writes them to the log at the end.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.onlinedb.OnlineDB;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LookupWithFingerprint extends LibraryBatchAction {

    private static final Logger logger = LoggerFactory.getLogger(LookupWithFingerprint.class);


    public LookupWithFingerprint(BeaTunes beaTunes) {
        super(beaTunes);
        putValue(Action.NAME, "Fingerprint Lookup");
    }

    protected String getConfirmationMessage() {
        return "Really Lookup?";
    }

    protected EachSongProcessor createEachSongProcessor() {
        return new LibraryBatchAction.EachSongProcessor () {

            private int directHits;
            private int maybeHits;
            private int misses;
            private int failures;
            private int notAFile;

            public void startProcessing(int count) {
            }

            public void process(AudioSong song, int i) throws Exception {
                // Lookups stop once hits, maybes, misses and non-files together reach 100;
                // failures do not count toward this cap. The remaining songs are still iterated
                // but skipped.
                if (misses+notAFile+directHits+maybeHits >= 100)
                    return;
                // Songs below bit rate 192 are skipped without being counted; a song at 128, for
                // example, adds to no counter.
                if(song.getBitRate() < 192)
                    return;
                try {
                    final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                    List<AudioSong> songList = new ArrayList<AudioSong>();
                    // A song without a file counts as notAFile and, because songList stays empty,
                    // also as a miss.
                    if (song.getFile() != null) {
                        songList.addAll(onlineDB.lookup(song.getFile().toFile()));
                    } else {
                        notAFile++;
                        logger.warn("Failed to lookup " + song);
                    }
                    if (songList.isEmpty()) {
                        misses++;
                        logger.warn("No matches for " + song);
                    } else {
                        final AudioSong first = songList.get(0);
                        // A direct hit needs both name and album to match ignoring case, so "Song"
                        // against "song" on the same album counts. Any other first match counts as
                        // a maybe.
                        if (first.getName().equalsIgnoreCase(song.getName()) && first.getAlbum().equalsIgnoreCase(song.getAlbum())) {
                            directHits++;
                        } else {
                            maybeHits++;
                            logger.warn("Perhaps a hit for " + song + ": " + songList);
                        }
                    }
                } catch (Exception e) {
                    failures++;
                    logger.error(e.toString(), e);
                }
            }

            public void finishProcessing() throws Exception {
                logger.error("directHits: " + directHits);
                logger.error("maybeHits: " + maybeHits);
                logger.error("misses: " + misses);
                logger.error("failures: " + failures);
                logger.error("notAFile: " + notAFile);
            }

            public String getProgressDialogMessage(AudioSong song) {
                return song.getName();
            }

            public String getProgressDialogTitle() {
                return "Looking up...";
            }
        };
    }

    public String getId() {
        return "fingerprint.lookup";
    }
}
