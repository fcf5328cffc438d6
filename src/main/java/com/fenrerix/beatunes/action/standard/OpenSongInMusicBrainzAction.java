/*
 * Opens a lookup web page for the single song selected in the focused song table. actionPerformed
 * reads the song from the table model and fetches its collections. It then opens either a PUID
 * lookup URL or a tag-lookup URL built from the song's artist, album, name, track number and
 * duration, both through OperatingSystem.openWithExternalApplication. Network and I/O failures
 * from either path are caught in actionPerformed, shown in an error dialog and logged.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.library.SongAnnotation;
import com.fenrerix.core.OperatingSystem;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Opens a song in Musicbrainz
 *
 */
public class OpenSongInMusicBrainzAction extends OpenInAction {
    
    private static final Logger log = LoggerFactory.getLogger(OpenSongInMusicBrainzAction.class);

    public OpenSongInMusicBrainzAction(final BeaTunes application) {
        super(application);
    }

    public String getId() {
        return "musicbrainz.open";
    }

    /**
     * Sets the localized name and tooltip, and binds the action to the three listed table views
     * with a selection count of one.
     */
    public void init() {
        putValue(Action.NAME, getApplication().localize("Open_in_MusicBrainz"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Opens_the_MusicBrainz_web_page_corresponding_to_the_selected_song"));
        bindListeners(SelectionCount.ONE, new EnabledView[]{EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE});
    }

    /**
     * Acts only when the focus owner is a JTable. Its model is cast to FilterTableModel, and the
     * song at the selected row is used; a null song ends the action. The work runs on the calling
     * thread.
     */
    public void actionPerformed(final ActionEvent event) {
        final JComponent focus = getFocusOwner();
        if (focus != null && focus instanceof JTable) { 
            final JTable table = (JTable)focus;
            final int row = table.getSelectedRow();
            final FilterTableModel model = (FilterTableModel) table.getModel();
            final AudioSong song = (AudioSong)model.getValueAt(row);
            if (song != null) {
                try {
                    // Collections are fetched first so that the track ids read on the next line
                    // are available.
                    getApplication().getMediaLibrary().fetchCollections(song);
                    final Set<AudioId> ids = SongAnnotation.getIds(song.getTrackIds(), "MusicIP PUID");
                    // A PUID allows a direct lookup and is preferred to a tag search. If there are
                    // several, an arbitrary one is used.
                    if (!ids.isEmpty()) {
                        openMusicBrainzPageViaPUIDLookup(ids.iterator().next());
                    } else {
                        openMusicBrainzPageViaTagLookup(song);
                    }
                } catch (final NoRouteToHostException e) {
                    final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    md.setVisible(true);
                    log.error(e.toString(), e);
                } catch (final UnknownHostException e) {
                    final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    md.setVisible(true);
                    log.error(e.toString(), e);
                } catch (final IOException e) {
                    final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    md.setVisible(true);
                    log.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * Builds a query from whichever song fields are present and opens it in the external
     * application. Text values are URL-encoded as UTF-8.
     */
    private void openMusicBrainzPageViaTagLookup(final AudioSong song) throws IOException {
        final String artist = song.getArtist();
        final String album = song.getAlbum();
        final String track = song.getName();
        final int trackNum = song.getTrackNumber();
        // getTotalTime is in milliseconds; integer division gives whole seconds.
        final int duration = song.getTotalTime()/1000;
        final StringBuilder uri = new StringBuilder("http://calvovan.org/taglookup.html?");
        // Empty or missing tags and a zero track number are left out of the query. Each part is
        // followed by '&', and a trailing '&' is removed below.
        if (artist != null && artist.length() > 0)  uri.append("artist=").append(URLEncoder.encode(artist, "UTF-8")).append('&');
        if (album != null && album.length() > 0)    uri.append("album=").append(URLEncoder.encode(album, "UTF-8")).append('&');
        if (track != null && track.length() > 0)    uri.append("track=").append(URLEncoder.encode(track, "UTF-8")).append('&');
        if (trackNum != 0)                          uri.append("tracknum=").append(trackNum).append('&');
        // Duration is written as m:ss with a zero-padded seconds field; for example, 185 seconds
        // gives "3:05", which is URL-encoded as 3%3A05.
        if (duration > 0)                           uri.append("duration=").append(URLEncoder.encode(new StringBuilder().append(duration/60).append(':').append((duration%60<10)?"0":"").append(duration%60).toString(), "UTF-8"));
        // For example, with only the artist "ABBA" set and no duration, the query ends
        // "artist=ABBA&" and is trimmed to "artist=ABBA". If no field is present, the URL ends
        // with the bare '?'.
        if (uri.toString().endsWith("&")) uri.setLength(uri.length()-1);
        OperatingSystem.openWithExternalApplication(new URL(uri.toString()));
    }

    /**
     * Appends the PUID's id to the lookup query and opens the result. A malformed URL raises
     * MalformedURLException, a subclass of IOException, which actionPerformed reports through its
     * IOException handler.
     */
    private void openMusicBrainzPageViaPUIDLookup(final AudioId audioId) throws MalformedURLException, IOException {
        OperatingSystem.openWithExternalApplication(new URL("http://calvovan.org/show/puid/?puid="+audioId.getId()));
    }
}
