/*
 * Runs over the library as a batch and adds MusicIP PUID ids to songs that lack one, looking them
 * up with AmpliFIND by their audio files. The per-song processor queues songs whose file exists
 * and that have no PUID yet. Queued songs are sent to AmpliFIND in groups of 25, and
 * finishProcessing sends whatever is left. Each returned track is matched back to its song by
 * absolute file path, and its PUIDs are added to the song's track ids. The whole group is then
 * stored in the media library.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.SongAnnotation;
import com.fenrerix.ubermusic.amplifind.AmpliFIND;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.calvovan.ns.mmd1.PuidDocument;
import org.calvovan.ns.mmd1.PuidListDocument;
import org.calvovan.ns.mmd1.TrackDocument;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Iterate over the library and try to get a PUID for each song and add it as 'ID',
 * using the AmpliFIND API.
 */
public class ObtainMusicIPPUIDsAction extends LibraryBatchAction {
    final static Logger LOGGER = LoggerFactory.getLogger(ObtainMusicIPPUIDsAction.class);

    public ObtainMusicIPPUIDsAction(final BeaTunes application) {
        super(application);
    }

    public String getId() {
        return "amplifind.puid.get";
    }

    public void init() {
        super.init();
        putValue(NAME, getApplication().getLocalizedString("Get_MusicIP_PUIDs"));
        putValue(SHORT_DESCRIPTION, getApplication().getLocalizedString("Tries_to_obtain_and_embed_PUIDs_for_all_songs_in_your_library"));
    }

    protected String getConfirmationMessage() {
        return getApplication().getLocalizedString("Get_MusicIP_PUIDs_This_will_import_available_MusicIP_PUIDs_");
    }

    protected EachSongProcessor createEachSongProcessor() {
        return new EachSongProcessor() {

            // Pending songs for the next lookup; the list is cleared after each full group of 25
            // but not after the final lookup in finishProcessing.
            private List<AudioSong> songs = new ArrayList<AudioSong>();

            public void startProcessing(final int songCount) {
                if (LOGGER.isDebugEnabled()) LOGGER.debug("Starting processing for " + songCount + " songs.");
            }

            public void process(final AudioSong song, final int index) throws Exception {
                // Collections are fetched before the song's track ids are read for existing PUIDs.
                getApplication().getMediaLibrary().fetchCollections(song);
                final Set puidSet = SongAnnotation.getIds(song.getTrackIds(), "MusicIP PUID");
                final File songFile = song.getFile() == null ? null : song.getFile().toFile();
                // A song is queued only if its file exists and it has no MusicIP PUID yet; all
                // other songs are passed over.
                if (songFile != null && songFile.exists()) {
                    if (puidSet.isEmpty()) songs.add(song);
                }
                // Checked after every song, so the list is flushed as soon as it reaches 25 and
                // never grows past that; with 60 queued songs, lookups go out at 25 and 50, and
                // the last 10 wait for finishProcessing.
                if (!songs.isEmpty() && songs.size() % 25 == 0) {
                    // Lookup failures here propagate out of process, which declares throws
                    // Exception.
                    lookUpPendingSongs();
                    songs.clear();
                }
            }

            private void lookUpPendingSongs() throws IOException, XmlException {

                // get puids
                // first convert the song list into a file list, such that
                // we pass it to ampliFIND
                final File[] files = new File[songs.size()];
                // Every queued song has a file, because process checks that before queuing it.
                for (int i=0; i<songs.size(); i++) files[i] = songs.get(i).getFile().toFile();
                final AmpliFIND ampliFIND = getApplication().getAmpliFIND();
                ampliFIND.setProxy(getApplication().getGeneralPreferences().getProxy());
                final TrackDocument.Track[] tracks = ampliFIND.puidLookup(files);

                // process results
                final List<AudioSong> songList = songs;
                final TrackDocument.Track[] trackList = tracks;
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Got track responses for " + trackList.length + " of " + songList.size() + " songs.");
                }
                // Tracks are matched by their file attribute, which must equal the absolute path
                // string of the song's file exactly; a track whose path differs is logged and
                // skipped.
                final Map<String, AudioSong> fileSongMap = new HashMap<String, AudioSong>();
                for (AudioSong pendingSong : songList) {
                    fileSongMap.put(pendingSong.getFile().toAbsolutePath().toString(), pendingSong);
                }
                // Starts with every queued song and drops each one a track is found for; the songs
                // that remain are only logged.
                final Set<AudioSong> songsWithoutPuID = new HashSet<AudioSong>(songList);
                for (TrackDocument.Track track : trackList) {
                    final XmlObject file = track.selectAttribute(new QName("file"));
                    final AudioSong song = fileSongMap.get(file.getDomNode().getNodeValue());
                    if (song == null) {
                        LOGGER.warn("Couldn't find song for track " + track);
                        continue;
                    }

                    songsWithoutPuID.remove(song);

                    if (LOGGER.isDebugEnabled()) LOGGER.debug("Embedding PUID into " + song);

                    getApplication().getMediaLibrary().fetchCollections(song);
                    final XmlObject puid = track.selectAttribute(new QName("puid"));
                    // The track's own puid attribute is added first, then every id in its PUID
                    // list, so a track without a list still yields its single PUID.
                    if (puid != null && puid.getDomNode().getNodeValue() != null) addPuid(song, puid.getDomNode().getNodeValue());

                    // add all available puids
                    final PuidListDocument.PuidList puidList = track.getPuidList();
                    if (puidList != null) {
                        for (final PuidDocument.Puid listedPuid : puidList.getPuidList()) {
                            addPuid(song, listedPuid.getId());
                        }
                    } else {
                        if (LOGGER.isDebugEnabled()) LOGGER.debug("Track does not have PUID list: " + track);
                    }
                }
                if (LOGGER.isDebugEnabled())
                    LOGGER.debug("Genpuid did not look up info for " + songsWithoutPuID.size() + " songs: " + songsWithoutPuID);
                // Every song in the group is stored, including those AmpliFIND returned nothing
                // for.
                getApplication().getMediaLibrary().store(songList);
            }

            private void addPuid(final AudioSong song, final String puid) {
                // Null ids are ignored, so a missing id adds nothing to the song.
                if (puid == null) return;
                song.getTrackIds().add(song.createAudioId("MusicIP PUID", puid));
            }

            public void finishProcessing() {
                // Looks up whatever remains below a full group; an IO or XML failure is only
                // logged, so finishProcessing returns normally.
                try {
                    lookUpPendingSongs();
                } catch (IOException e) {
                    LOGGER.error(e.toString(), e);
                } catch (XmlException e) {
                    LOGGER.error(e.toString(), e);
                }
            }

            public String getProgressDialogMessage(final AudioSong song) {
                return MessageFormat.format(getApplication().getLocalizedString("Looking_up_PUID_for_X"), song.getName());
            }

            public String getProgressDialogTitle() {
                return getApplication().getLocalizedString("Importing_MusicIP_PUIDs");
            }
        };
    }


}
