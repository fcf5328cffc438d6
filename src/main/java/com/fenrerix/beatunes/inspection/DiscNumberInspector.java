/*
 * Finds albums whose names embed a disc marker such as "(Disc 2)" or "[disk 3]" and reports one
 * issue per album. inspect scans the library's distinct album values against the pattern. It skips
 * albums listed as ignored and gathers the persistent IDs of the matching songs. Each issue offers
 * two solutions. RemoveDiscNumberSolution strips the marker from album names, fills in a missing
 * disc number, and writes the changes to the library and to the iTunes tracks.
 * LegitDiscNumberInAlbumSolution records the album as ignored, so later inspections skip it.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.TunesUtilities;
import com.fenrerix.beatunes.library.ITunesMusicLibrary;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Track;

import java.awt.Cursor;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Inspector that finds songs with the disc number stored within the album name.
 */
public class DiscNumberInspector extends Inspector {
    private static final Logger LOG = LoggerFactory.getLogger(DiscNumberInspector.class);
    /**
     * Shared across all solution instances to make their ids unique, e.g.
     * "...RemoveDiscNumberSolution#4".
     */
    private static volatile int solutionCounter;
    /**
     * Group 1 is the whole marker, including spaces or hyphens before the bracket; group 2 is the
     * digits. For "Greatest Hits (Disc 2)", group 1 is " (Disc 2)" and group 2 is "2". The [cCkK]
     * also accepts "Disk", and zero spaces are allowed, as in "[Disc2]".
     */
    private static Pattern discNumberPattern = Pattern.compile(".*?([ -]*[\\(\\[][dD][iI][sS][cCkK] *(\\d+?)[\\)\\]]).*?");

    public DiscNumberInspector(final BeaTunes application) {
        super(application);
    }

    public String getName() {
        return getApplication().getLocalizedString("Disc_number_in_album_name");
    }

    public String getDescription() {
        return getApplication().getLocalizedString("This_inspection_returns_songs_that_have_the_disc_number_in_their_album_name_");
    }

    static Pattern getDiscMatchPattern() {
        return discNumberPattern;
    }

    public List<Issue> inspect(final InspectionDialog.InspectionProgressListener ipl) {
        ipl.progress(getName(), 0f);
        final List<Issue> issues = new ArrayList<Issue>();
        final List<String> albums = getApplication().getiTunesMusicLibrary().getSongPropertyValues("album");
        // A set, so an album value listed more than once still produces only one issue.
        final Set<String> discAlbums = new HashSet<String>();
        final Pattern discNumberPattern = getDiscMatchPattern();
        for (final String albumName : albums) {
            final Matcher matcher = discNumberPattern.matcher(albumName);
            if (matcher.matches()) {
                // Albums marked through LegitDiscNumberInAlbumSolution are excluded here by a
                // descriptor built from the same album name.
                if (!getInspectionDialog().getIgnoredIssueDescriptorSet().contains(new LegitDiscNumberInAlbum(albumName)))
                    discAlbums.add(albumName);
            }
        }
        for (final String discAlbum : discAlbums) {
            final List<Long> songIds = new ArrayList<Long>();
            for (final Song song : getApplication().getiTunesMusicLibrary().getSongsWithPropertyValue("album", discAlbum)) {
                songIds.add(song.getNumericPersistentID());
            }
            // An album whose song lookup returns nothing produces no issue.
            if (!songIds.isEmpty()) {
                final int discNumber = parseDiscNumber(discAlbum);
                issues.add(new DiscNumberIssue(songIds, discAlbum, discNumber));
                if (LOG.isDebugEnabled())
                    LOG.debug("Found " + songIds.size() + " songs with '" + discAlbum + "' and disc number " + discNumber);
            }
        }
        return issues;
    }

    /**
     * Callers must pass a title that already matched the pattern; otherwise group(2) has no match
     * to read. Group 2 is all digits, so the parse only fails when the number overflows an int,
     * e.g. "(Disc 99999999999)", and then -1 is returned.
     */
    private static int parseDiscNumber(final String discAlbumTitle) {
        int result = -1;
        try {
            final Matcher matcher = getDiscMatchPattern().matcher(discAlbumTitle);
            matcher.matches();
            result = Integer.parseInt(matcher.group(2));
        } catch (NumberFormatException e) {
            LOG.error(e.toString(), e);
        }
        return result;
    }

    /**
     * Holds song IDs rather than Song objects; getSongs resolves them again on each call.
     */
    class DiscNumberIssue implements Issue {
        private List<Long> songIds;
        private Solution[] solutions;
        private String albumName;
        private String discNumberString;
        private int discNumber;
        private DiscNumberInspector inspector;

        public DiscNumberIssue(List<Long> songIds, final String albumName, final int discNumber) {
            this.inspector = DiscNumberInspector.this;
            this.songIds = songIds;
            this.albumName = albumName;
            this.discNumber = discNumber;
            final Matcher matcher = getDiscMatchPattern().matcher(albumName);
            matcher.matches();
            // The exact marker text, later cut out of each album name by RemoveDiscNumberSolution.
            this.discNumberString = matcher.group(1);
            solutions = new Solution[]{
                    inspector.new RemoveDiscNumberSolution(this),
                    inspector.new LegitDiscNumberInAlbumSolution(this)
            };
        }

        public String getAlbumName() {
            return albumName;
        }

        public int getDiscNumber() {
            return discNumber;
        }

        public String getDiscNumberString() {
            return discNumberString;
        }

        public String getDescription() {
            return MessageFormat.format(inspector.getApplication().getLocalizedString("Album_name_X_contains_disc_number_Y"), albumName, discNumber);
        }

        public Collection<Song> getSongs() {
            List<Song> result = new ArrayList<Song>();
            for (Long id : songIds) {
                // IDs whose song is no longer in the media library are silently dropped from the
                // result.
                Song song = inspector.getApplication().getMediaLibrary().getSong(id);
                if (song != null)
                    result.add(song);
            }
            return result;
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public Inspector getInspector() {
            return inspector;
        }

    }

    class RemoveDiscNumberSolution implements Solution<Issue> {
        /**
         * Ids share the static counter with LegitDiscNumberInAlbumSolution, so ids are distinct
         * across both classes.
         */
        private final String solutionId = getClass().getName() + "#" + (solutionCounter++);
        private Issue issue;

        public RemoveDiscNumberSolution(final Issue issue) {
            this.issue = issue;
        }

        public Issue getIssue() {
            return this.issue;
        }

        public void solveIssue(final Collection<Song> songs, boolean dialogIsDisplayed) {
            try {
                final DiscNumberIssue issue = ((DiscNumberIssue) getIssue());
                final String discNumberString = issue.getDiscNumberString();
                final int discNumber = issue.getDiscNumber();
                // Wait cursor for the duration of submission; the finally below restores the
                // default cursor even if submission throws.
                getInspectionDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                getInspectionDialog().submitAsynchronousSolution(new AsynchronousSolution(getApplication().getLocalizedString("Removing_disc_number"), songs.size()) {
                    public void run() {
                        // update iTunes music library
                        final List<Song> list = new ArrayList<Song>(songs);
                        final Map<Long, String> persIdToAlbumName = new HashMap<Long, String>();
                        final Map<Long, Integer> persIdToDiscNumber = new HashMap<Long, Integer>();
                        // locations
                        final List<TunesUtilities.TrackFinder> finders = TunesUtilities.TrackFinder.createTrackFinders(list);
                        // change album names
                        for (final Song song : list) {
                            final String album = song.getAlbum();
                            // Only songs whose album still contains the marker are changed; others
                            // are recorded with their current values.
                            if (album != null && album.contains(discNumberString)) {
                                final int pos = album.indexOf(discNumberString);
                                // Removes the first occurrence of the marker and trims. " (Disc
                                // 2)" taken out of "Greatest Hits (Disc 2)" gives "Greatest Hits".
                                song.setAlbum((album.substring(0, pos) + album.substring(pos + discNumberString.length())).trim());
                                // The parsed number is applied only if parsing succeeded and the
                                // song has no disc number yet (0); an existing disc number is
                                // kept.
                                if (discNumber != -1 && song.getDiscNumber() == 0) {
                                    song.setDiscNumber(discNumber);
                                }
                            }
                            // Every song's final album and disc number are keyed by numeric
                            // persistent ID, so the iTunes tracks below can be matched by their ID
                            // strings.
                            persIdToAlbumName.put(song.getNumericPersistentID(), song.getAlbum());
                            persIdToDiscNumber.put(song.getNumericPersistentID(), song.getDiscNumber());
                        }
                        // The library is written before any iTunes track is touched.
                        getApplication().getiTunesMusicLibrary().store(songs);
                        if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                            final OnlineDB onlineDB = (OnlineDB) getApplication().getPluginManager().getImplementation(OnlineDB.class);
                            onlineDB.queueSongsForSubmittal(list);
                        }
                        // change iTunes tracks
                        Session session = JaplScript.startSession();
                        try {
                            final List<Track> tracks = getTracks(getApplication(), finders);
                            session.setIgnoreReturnValues(false);
                            for (int i=0; i<tracks.size(); i++) {
                                final Track track = tracks.get(i);
                                // The track's string ID is converted to the same numeric form used
                                // as the map key.
                                final long persId = ITunesMusicLibrary.idStringToLong(track.getPersistentId());
                                String album = persIdToAlbumName.get(persId);
                                track.setAlbum(album);
                                track.setDiscNumber(persIdToDiscNumber.get(persId));
                                // getSteps is the song count passed to the constructor, so
                                // progress runs from 0 toward 1.
                                fireProgress((float) i/getSteps());
                            }
                            session.setIgnoreReturnValues(false);
                            refreshLocations(tracks);
                            fireProgress(1f);
                        } finally {
                            // Commits in a finally, so track changes already made are committed
                            // even if a later update throws.
                            session.commit();
                        }
                    }
                });
            } finally {
                getInspectionDialog().setCursor(Cursor.getDefaultCursor());
            }

        }

        public String getDescription() {
            return MessageFormat.format(getApplication().getLocalizedString("Remove_X_from_album_name_and_make_sure_"), ((DiscNumberIssue) getIssue()).getDiscNumberString());
        }

        public String getClassDescription() {
            return getApplication().getLocalizedString("Remove_disc_number_from_album_name");
        }

        public String getId() {
            return solutionId;
        }

        public String getClassId() {
            return getClass().getName();
        }
    }

    class LegitDiscNumberInAlbumSolution implements Solution<Issue> {
        private final String solutionId = getClass().getName() + "#" + (solutionCounter++);
        Issue issue;
        private DiscNumberInspector owner = DiscNumberInspector.this;

        public LegitDiscNumberInAlbumSolution(final Issue issue) {
            this.issue = issue;
        }

        public void solveIssue(final Collection<Song> songs, boolean dialogIsDisplayed) {
            // add this issue to the ignored issues list
            final AsynchronousSolution solution = new AsynchronousSolution(owner.getApplication().getLocalizedString("Ignoring_disc_number_in_album"), 1) {
                public void run() {
                    final InspectionDialog inspectionDialog = getIssue().getInspector().getInspectionDialog();
                    final Set<IssueDescriptor> ignoredIssues = inspectionDialog.getIgnoredIssueDescriptorSet();
                    // The descriptor is keyed by album name, which is what the check in inspect
                    // looks up, so the whole album is skipped next time, whichever songs were
                    // passed in.
                    ignoredIssues.add(new LegitDiscNumberInAlbum(((DiscNumberIssue) issue).getAlbumName()));
                    // Persists the set so the ignore survives beyond this dialog.
                    inspectionDialog.writeIgnoredIssueDescriptorSet();
                    fireProgress(1.0f);
                }
            };
            owner.getInspectionDialog().submitAsynchronousSolution(solution);
        }

        public String getDescription() {
            return owner.getApplication().getLocalizedString("Ignore_this_issue_in_the_future");
        }

        public String getClassDescription() {
            return owner.getApplication().getLocalizedString("Ignore_this_issue_in_the_future");
        }

        public String getId() {
            return solutionId;
        }

        public String getClassId() {
            return getClass().getName();
        }

        public Issue getIssue() {
            return issue;
        }
    }
}
