/*
 * Finds albums whose songs carry more than one distinct album artist and offers ways to make them
 * agree. inspect() walks every album value in the media library, reports progress per album and
 * adds one issue for each album with several album artists, unless the inspection's ignored set
 * already holds an equal entry. Each issue builds its description and its solution list once, in
 * its constructor, but looks up its songs afresh from the library by album name on every call.
 * Solutions that change data do not write directly; they wrap the work in an AsynchronousSolution
 * and hand it to the inspection to run.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.core.swing.AutoCompletion;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Track;

import java.awt.Component;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * If there is more than one album artist for an album, there is a good chance that at least one of them is
 * wrong or incompatible. There are certain exceptions, for example different albumartists for compilations.
 * But in most cases, it is a good idea to check, if all album artists belonging to the album
 * have been set correctly.
 *
 */
public class DifferentAlbumArtistInspector extends Inspector {

    private final static Logger logger = LoggerFactory.getLogger(DifferentAlbumArtistInspector.class);
    /**
     * Shared running counter appended to each solution's identifier, so that solutions created in
     * this process get distinct ids.
     */
    private static volatile int instanceCount;

    public DifferentAlbumArtistInspector(final BeaTunes application) {
        super(application);
    }

    public String getPropertyName() {
        return "albumArtist";
    }

    public String getCategory() {
        return getApplication().localize("Consistency_issues");
    }

    public String getName() {
        return getApplication().localize("Same_album_different_album_artist");
    }

    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_"
                + "songs_that_belong_to_the_same_album_but_have_different_album_artists");
    }

    public void inspect(final InspectionProgressListener progressListener) {
        final long start = System.currentTimeMillis();
        // reset issue list
        clearIssues();
        final MediaLibrary library = getApplication().getMediaLibrary();
        if (logger.isDebugEnabled()) logger.debug("Getting all albums...");
        // Distinct album values of the library; each one is a single pass of the loop below.
        final List<String> allAlbums = library.getSongPropertyValues("album");
        if (logger.isDebugEnabled()) logger.debug("Found " + allAlbums.size() + " albums...");

        // check albums
        if (logger.isDebugEnabled()) logger.debug("Getting album artists for each album...");
        for (int a = 0; a < allAlbums.size(); a++) {
            final String album = allAlbums.get(a);
            // Progress is the fraction of albums already started; e.g. index 5 of 20 albums
            // reports 0.25, and the loop itself never reports 1.
            progressListener.progress(this, album, (float)a / allAlbums.size());
            final Set<String> albumArtists = new HashSet<String>(library.getSongPropertyValues("albumArtist", "album", album));

            //check for ignored issues
            IgnoredIssuesSet ignored = getInspection().getIgnoredIssuesSet();

            // An issue is only added for two or more distinct album artists, and only if the
            // ignored set holds no MultiAlbumArtistAlbum built from this album and artist set, the
            // same pair that MultiAlbumArtistSolution receives.
            if (albumArtists.size() > 1
                    && !ignored.contains(new MultiAlbumArtistAlbum(album, albumArtists))) {
                addIssue(new DifferentAlbumArtistIssue(album, albumArtists));
            }
        }
        if (logger.isDebugEnabled())
            logger.debug("Found " + issueCount() + " issues in " + (System.currentTimeMillis()-start) + "ms");
    }

    /**
     * One reported album; description and solutions are computed once, from the artist set found
     * during inspection.
     */
    private class DifferentAlbumArtistIssue implements Issue {
        private Solution[] solutions;
        private String albumName;
        private Set<String> albumArtists;
        private String description;

        public DifferentAlbumArtistIssue(final String albumName, final Set<String> albumArtists) {
            this.albumArtists = albumArtists;
            this.albumName = albumName;
            this.description = buildDescription();
            this.solutions = buildSolutions();
        }

        /**
         * Joins the album artists with ", " and writes the localized no-album-artist text for null
         * or empty values, then puts album name and list into the localized message; the order
         * follows the set's iteration order.
         */
        private String buildDescription() {
            final StringBuilder sb = new StringBuilder();
            for (final Iterator<String> it = albumArtists.iterator(); it.hasNext();) {
                final String albumArtist = it.next();
                if (albumArtist != null && albumArtist.length() > 0) sb.append(albumArtist);
                else sb.append(getApplication().localize("no_album_artist"));
                if (it.hasNext()) sb.append(", ");
            }
            return getApplication().localize("Album_artists_for", albumName, sb.toString());
        }

        /**
         * Builds the solutions in a fixed order: a preferred most-used choice when one album
         * artist is strictly the most frequent, one fixed choice per non-empty album artist, the
         * free input dialog, and last the MultiAlbumArtistSolution for this album and artist set.
         */
        private Solution[] buildSolutions() {
            final List<Solution> solutions = new ArrayList<Solution>();
            final Collection<AudioSong> songs = getSongs();
            final Map<String, Integer> counter = new HashMap<String, Integer>();
            String mostUsed = null;
            int max = 0;
            for (final Iterator<AudioSong> it = songs.iterator(); it.hasNext();) {
                final AudioSong song = it.next();
                final String albumArtist = song.getAlbumArtist();
                if (albumArtist != null && albumArtist.length() > 0) {
                    Integer i = counter.get(albumArtist);
                    if (i == null) i = 0;
                    i = i + 1;
                    counter.put(albumArtist, i);
                    // A new strict maximum takes the lead, and a tie with the current maximum
                    // clears it. E.g. A, A, B, B ends at A=2, B=2 with no most-used artist; with
                    // A, B, A the tie on B clears it, then A reaches 2 and wins.
                    if (i > max) {
                        max = i;
                        mostUsed = albumArtist;
                    }
                    else if (i == max) mostUsed = null;
                }
            }
            if (mostUsed != null) solutions.add(new MostUsedAlbumArtistSolution(this, mostUsed));
            for (final Iterator<String> it = albumArtists.iterator(); it.hasNext();) {
                final String albumArtist = it.next();
                if (albumArtist != null && albumArtist.length() > 0) 
                    solutions.add(new DifferentAlbumArtistSolution(this, albumArtist));
            }
            solutions.add(new DifferentAlbumArtistInputDialogSolution(this));
            solutions.add(new MultiAlbumArtistSolution(this, albumName, albumArtists));
            return solutions.toArray(new Solution[solutions.size()]);
        }

        public String getDescription() {
            return description;
        }

        public Collection<AudioSong> getSongs() {
            // Queried from the library on each call, so the result reflects the album's current
            // songs, not those seen during inspection.
            return getApplication().getMediaLibrary().getSongsWithProperties(Collections.singletonMap("album", albumName));
        }

        public Collection<Long> getSongIds() {
            return getApplication().getMediaLibrary().getSongIdsWithProperties(Collections.singletonMap("album", albumName));
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public Inspector getInspector() {
            return DifferentAlbumArtistInspector.this;
        }

    }

    /**
     * Makes the same change as its parent but is marked preferred; it keeps the parent's
     * per-instance id, yet reports its class name as class id where the parent reports null.
     */
    private class MostUsedAlbumArtistSolution extends DifferentAlbumArtistSolution {

        public MostUsedAlbumArtistSolution(final Issue issue, final String albumArtist) {
            super (issue, albumArtist);
        }

        public boolean isPreferred() {
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Change_the_album_artist_"
                    + "of_the_selected_songs_to_the_album_artist_most_songs_X", getAlbumArtist());
        }

        public String getClassDescription() {
            return getApplication().localize("Change_the_album_artist_of_the_songs"
                    + "_to_the_album_artist_most_songs_");
        }

        public String getId() {
            return super.getId();
        }

        public String getClassId() {
            return getClass().getName();
        }
    }

    /**
     * Lets the user pick or type any album artist, then applies it through the parent's change
     * logic.
     */
    private class DifferentAlbumArtistInputDialogSolution extends DifferentAlbumArtistSolution {

        public DifferentAlbumArtistInputDialogSolution(final Issue issue) {
            super(issue);
        }

        /**
         * Returns false without changing anything unless the dialog is confirmed with OK. The
         * combo box is editable and auto-completes from every album artist value in the library,
         * so the applied value can be one not among the listed choices; the parent is then called
         * with silent set to true.
         */
        public boolean solveIssue(Collection<AudioSong> songs, boolean silent) {

            final JComboBox comboBox = new JComboBox(collectAlbumArtistChoices(songs).toArray());
            comboBox.setOpaque(false);
            // shorten text longer than 50 characters
            comboBox.setRenderer(new DefaultListCellRenderer() {
                // Only the shown text is shortened: a 60-character name appears as its first 50
                // characters plus "...", while the item itself, and so the value applied, stays
                // whole.
                public Component getListCellRendererComponent(final JList list, Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                    if (value instanceof String) {
                        String text = (String)value;
                        if (text.length() > 50) {
                            text = text.substring(0, 50) + "...";
                            value = text;
                        }
                    }
                    return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                }
            });
            comboBox.setEditable(true);
            final AutoCompletion autoCompletion = AutoCompletion.install((JTextComponent)comboBox.getEditor().getEditorComponent());
            autoCompletion.setWords(getApplication().getMediaLibrary().getSongPropertyValues("albumArtist"));
            // message type 3, option type 2; any result but 0 (OK) means the dialog was
            // cancelled or closed
            final MessageDialog messageDialog = new MessageDialog(
                    getInspection().getApplication().getMainWindow(),
                    getApplication().localize("Please_select_or_enter_the_album_artist"),
                    JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, comboBox);
            if (messageDialog.showDialog() != JOptionPane.OK_OPTION) return false;
            setAlbumArtist((String) comboBox.getSelectedItem());
            return super.solveIssue(songs, true);
        }

        /**
         * Offers both the artist and the album artist values of the songs, skipping null and empty
         * ones and merging duplicates, sorted by a primary-strength collator for the application
         * locale, so case and accent differences do not change the order.
         */
        private List<String> collectAlbumArtistChoices(final Collection<AudioSong> songs) {
            final Set<String> strings = new HashSet<String>();
            for (final Iterator<AudioSong> it = songs.iterator(); it.hasNext();) {
                final AudioSong song = it.next();
                final String artist = song.getArtist();
                if (artist != null && artist.length() > 0) strings.add(artist);
                final String albumArtist = song.getAlbumArtist();
                if (albumArtist != null && albumArtist.length() > 0) strings.add(albumArtist);
            }
            final List<String> choices = new ArrayList<String>(strings);
            final Collator c = Collator.getInstance(getApplication().getLocale());
            c.setStrength(Collator.PRIMARY);
            Collections.sort(choices, c);
            return choices;
        }

        public String getDescription() {
            return getApplication().localize("Choose_another_album_artist_for_the_selected_songs");
        }

        public String getClassDescription() {
            return null;
        }

        public String getClassId() {
            return null;
        }
    }

    /**
     * Sets one album artist on every song of the selection that does not already have it; the
     * value is fixed at construction or, in the input dialog subclass, set just before solving.
     */
    class DifferentAlbumArtistSolution implements Solution<Issue> {

        private final String identifier;
        private String albumArtist;
        private Issue issue;

        /**
         * For subclasses that learn the album artist later; until then the value is null.
         */
        protected DifferentAlbumArtistSolution(final Issue issue) {
            // The id starts with the runtime class name, so each subclass gets its own prefix,
            // followed by "#" and the next counter value.
            this.identifier = this.getClass().getName() + "#" + (instanceCount ++);
            this.issue = issue;
        }

        public DifferentAlbumArtistSolution(final Issue issue, final String albumArtist) {
            this.identifier = this.getClass().getName() + "#" + (instanceCount ++);
            this.albumArtist = albumArtist;
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;
        }

        public Issue getIssue() {
            return issue;
        }

        public String getAlbumArtist() {
            return albumArtist;
        }

        public void setAlbumArtist(final String albumArtist) {
            this.albumArtist = albumArtist;
        }

        /**
         * Only collects the songs to change and queues the work, so nothing is written here. It
         * returns true even when no song needs a change, and in that case nothing is submitted.
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean silent) {
            if (logger.isInfoEnabled()) logger.info("Changing albumartist to: " + albumArtist);
            final String albumArtist = getAlbumArtist();
            final List<Long> songIds = collectSongIds(songs);
            if (!songIds.isEmpty()) {
                final AsynchronousSolution asynchronousSolution =
                        new AsynchronousSolution(this,
                                getApplication().localize("Change_album_artist_to_X", albumArtist),
                                getApplication().localize("Changing_album_artist_to", albumArtist), songIds.size() * 3) {
                                        @Override
                                        public Object call() throws Exception {
                                            return applyAlbumArtist();
                                        }

                                private Void applyAlbumArtist() throws Exception {
                                    final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                                    // For an iTunes library the value is written twice: first into
                                    // each stored library song, then into the matching tracks
                                    // through a JaplScript session. Other libraries get it set on
                                    // the song directly.
                                    if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
                                        for (final Long songId: getSongIds()) {
                                            final AudioSong song = getApplication().getMediaLibrary().getSong(songId);
                                            // Songs no longer found in the library are skipped.
                                            if (song == null) continue;
                                            song.getImplementation(Song.class).setAlbumArtist(albumArtist);
                                            getApplication().getMediaLibrary().store(song);
                                        }
                                        final Session session = JaplScript.startSession();
                                        try {
                                            final List<Track> tracks = getTracks(getApplication(), getSongIds());
                                            // Return values are ignored only during the bulk track
                                            // writes, and this is turned off again before the
                                            // locations are refreshed.
                                            session.setIgnoreReturnValues(true);
                                            for (int i=0; i< tracks.size(); i++) {
                                                final Track track = tracks.get(i);
                                                track.setAlbumArtist(albumArtist);
                                                // this could take a while - that's why we pass around progress events
                                                fireProgress((float)1/3 + (float)i/getSteps());
                                            }
                                            session.setIgnoreReturnValues(false);
                                            DifferentAlbumArtistInspector.this.refreshLocations(tracks);
                                            fireProgress(1f);
                                        } finally {
                                            // Committing in finally means the session is also
                                            // committed when a track write throws.
                                            session.commit();
                                        }
                                    } else {
                                        for (int i=0; i< getSongIds().size(); i++) {
                                            final AudioSong song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                                            if (song == null) continue;
                                            song.setAlbumArtist(albumArtist);
                                            // this could take a while - that's why we pass around progress events
                                            fireProgress((float)i/getSongIds().size());
                                        }
                                        fireProgress(1f);
                                    }
                                    // When the general preferences ask for it, the changed song
                                    // ids are queued for submittal through the online database
                                    // plugin.
                                    if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                                        final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                                        onlineDB.queueSongIdsForSubmittal(getSongIds());
                                    }
                                    return null;
                                }
                            };
                // The id list is attached before submitting, because the task body reads it back
                // through getSongIds().
                asynchronousSolution.setSongIds(songIds);
                getInspection().submitAsynchronousSolution(asynchronousSolution);
            }
            return true;
        }

        /**
         * Keeps only songs whose album artist differs from the target, so songs that are already
         * correct are not rewritten; if every song matches, the list is empty and solveIssue
         * submits nothing.
         */
        private List<Long> collectSongIds(final Collection<AudioSong> songs) {
            final List<Long> songIds = new ArrayList<Long>();
            for (final Iterator<AudioSong> it = songs.iterator(); it.hasNext();) {
                final AudioSong song = it.next();
                if (!albumArtist.equals(song.getAlbumArtist())) {
                    if (logger.isDebugEnabled())
                        logger.debug("Added to song list    : " + song.getName() + " by AlbumArtist: " + song.getAlbumArtist());
                    songIds.add(song.getNumericPersistentID());
                } else
                    if (logger.isDebugEnabled())
                        logger.debug("NOT added to song list    : " + song.getName() + " by AlbumArtist: " + song.getAlbumArtist());
            }
            if (logger.isDebugEnabled())
                logger.debug("Song list: " + songIds);
            return songIds;
        }

        public String getDescription() {
            return getApplication().localize("Change_the_album_artist_"
                    + "of_the_selected_songs_to", albumArtist);
        }

        public String getClassDescription() {
            return null;
        }

        /**
         * Per-instance id from the constructor, so two solutions offering the same album artist
         * still have different ids.
         */
        public String getId() {
            return identifier;
        }

        public String getClassId() {
            return null;
        }
    }
}
