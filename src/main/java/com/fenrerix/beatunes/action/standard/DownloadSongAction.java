/*
 * Downloads remote songs: either one song fixed at construction or, when none was given, the songs
 * currently selected. Every enable request is ANDed with isSupported, which requires macOS and an
 * iTunes or Music style library descriptor. After the downloads start, a separate thread checks
 * each song's cloud status and may show an informational dialog saying the download may fail.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.itunes.ITLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.EnumSet;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadSongAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(DownloadSongAction.class);
    private static final Logger logger = LoggerFactory.getLogger(DownloadSongAction.class);


    private static final EnumSet<AudioSong.CloudStatus> storedCloudStatuses = EnumSet.of(AudioSong.CloudStatus.MATCHED, AudioSong.CloudStatus.PURCHASED, AudioSong.CloudStatus.UPLOADED);
    /**
     * The complement of the stored set, so between them the two sets cover every CloudStatus
     * value.
     */
    private static final EnumSet<AudioSong.CloudStatus> unstoredCloudStatuses = EnumSet.complementOf(storedCloudStatuses);
    /**
     * If null for a song action, a selected song will be downloaded if possible.
     */
    private final AudioSong song;

    public DownloadSongAction() {
        this(null);
    }

    public DownloadSongAction(final BeaTunes application) {
        this(application, (AudioSong) null);
    }

    public DownloadSongAction(final BeaTunes application, final Long songId) {
        // The song is looked up by id, and the result goes through the same enabling check as a
        // song passed in directly.
        this(application, application.getMediaLibrary().getSong(songId));
    }

    public DownloadSongAction(final BeaTunes application, final AudioSong song) {
        super(application);
        putValue(NAME, getApplication().localize("Download"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Download_remote_song"));
        this.song = song;
        // A fixed song is enabled only if it is shared or has no local location. With no song, the
        // action starts disabled and relies on the selection binding set up in init.
        setEnabled(song != null && (song.isShared() || song.getLocation() == null));
    }

    /**
     * Mac OS with an iTunes or Music library.
     *
     * @return true, if supported
     */
    public boolean isSupported() {
        // getMediaLibrary is called again for each check rather than stored, and a null library
        // makes the action unsupported.
        return OperatingSystem.isMac() && getApplication().getMediaLibrary() != null
                && (getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor
                || getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITLibraryDescriptor);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Because of this override, the constructor's call and every later enable request still
        // leave the action disabled off macOS or with another library type.
        super.setEnabled(enabled && isSupported());
    }

    @Override
    public String getId() {
        return "song.download";
    }

    @Override
    public void init() {
        super.init();
        // For the three table views, the action needs at least one selected song and a selection
        // that passes the ICLOUD location test.
        bindListeners(songTable -> SelectionCount.ONE_OR_MORE.test(songTable) && Location.ICLOUD.test(songTable),
                EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        if (song != null) {
            // An exception from downloading a fixed song is not caught here, unlike in the
            // selection branch.
            song.download();
            warnIfNotInCloud(Collections.singletonList(song));
        } else {
            final Iterable<AudioSong> songs = getSelectedSongs();
            // Each selected song is downloaded on its own, and a failure is logged before the loop
            // moves on to the next song.
            songs.forEach(song -> {
                try {
                    song.download();
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                }
            });
            // The same iterable is walked a second time on the checking thread.
            warnIfNotInCloud(songs);
        }
    }

    private void warnIfNotInCloud(final Iterable<AudioSong> songs) {
        // checks the cloud status off the event dispatch thread, warns at most once
        new Thread(() -> {
            for (AudioSong mappedSong : songs) {
                final AudioSong.CloudStatus cloudStatus = mappedSong.getCloudStatus();
                // A null status counts as not stored, the same as any status outside
                // storedCloudStatuses.
                if (cloudStatus == null || unstoredCloudStatuses.contains(cloudStatus)) {
                    // The dialog is posted to the event dispatch thread because this loop runs on
                    // the CloudStatus-Check thread.
                    SwingUtilities.invokeLater(() -> new MessageDialog(getApplication().getMainWindow(),
                            getApplication().localize("Item_does_not_appear_to_be_stored_in_iCloud_Download_may_fail"),
                            JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog()
                    );
                    break;
                }
            }
        }, "CloudStatus-Check").start();

    }
}
