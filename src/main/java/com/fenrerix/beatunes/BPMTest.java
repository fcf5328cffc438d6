/*
 * Runs tempo estimation over every song of one named playlist from the default iTunes library and
 * logs a spreadsheet-style result table. The constructor binds the library to the iTunes default
 * library file. run walks all playlists and logs each name. For the one whose name matches
 * exactly, it writes a CSV header, decodes each song through a fresh DecodeAudio with an
 * EstimateBPM stage, then writes a formula row. main takes the playlist name from the first
 * argument and times the run.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.bpm.BPMRange;
import com.fenrerix.beatunes.analysis.AnalysisException;
import com.fenrerix.beatunes.analysis.DecodeAudio;
import com.fenrerix.beatunes.analysis.EstimateBPM;
import com.fenrerix.beatunes.library.ITunesMusicLibrary;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.MemoryMusicLibrary;
import com.fenrerix.beatunes.library.PlayList;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.ITunesException;
import com.fenrerix.tunes.ITunesFactory;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BPMTest {

    private static final Logger log = LoggerFactory.getLogger(BPMTest.class);
    private static final Logger resultLog = LoggerFactory.getLogger("BPMTest");
    private String playlistName;
    private ITunes tunes;
    private ITunesMusicLibrary library;

    public BPMTest(final String playlistName) throws ITunesException {
        this.playlistName = playlistName;
        tunes = ITunesFactory.createITunes();
        library = new MemoryMusicLibrary(null);
        library.setLibraryDescriptor(new LibraryDescriptor(tunes.getDefaultITunesMusicLibraryFile()));
    }

    public void run() throws AnalysisException, ITunesException {
        final List<PlayList> playLists = library.getPlayLists();
        for (final PlayList playList : playLists) {
            log.info("Playlist: " + playList.getName());
            if (playList.getName().equals(playlistName)) {
                resultLog.info("Song,Album,ComputedBPM,TappedBPM,Ratio,Same,HalfOrDouble");
                for (final Song song : playList.getSongs()) {
                    log.info("   Song: " + song);
                    final DecodeAudio decodeAudio = new DecodeAudio();
                    final EstimateBPM estimateBPM = new EstimateBPM();
                    estimateBPM.setBpmRange(BPMRange.MEDIUM);
                    estimateBPM.setBpmQuality(1f);
                    estimateBPM.setCompare(true);
                    decodeAudio.add(estimateBPM);
                    decodeAudio.setUseTempFile(false);
                    decodeAudio.setSong(song);
                    decodeAudio.run();
                }
                // Row 1 is the header and songs fill rows 2 through count+1, so 10 songs give row
                // 11 and ranges like E2:E11. This summary line lands in row 12, and its last
                // formula adds the two sums in F12:G12 of its own row.
                final int row = playList.countSongs() + 1;
                resultLog.info(",,,,=AVERAGE(E2:E" + row + "),=SUM(F2:F" + row + "),=SUM(G2:G" + row + "),=SUM(F" + (row + 1) + ":G" + (row + 1) + ")");
            }
        }
    }

    public static void main(final String[] args) throws AnalysisException, ITunesException {
        // Needs at least one argument, and it must match a playlist name exactly.
        final String playList = args[0];
        final BPMTest bpmTest = new BPMTest(playList);
        log.info("Starting test for " + playList);
        final long start = System.currentTimeMillis();
        bpmTest.run();
        final long ms = System.currentTimeMillis() - start;
        log.info("Done: " + ms + "ms");
        System.exit(0);
    }
}
