/*
 * Finds albums flagged as compilations in the media library whose songs really share one artist,
 * and offers two fixes for each. inspect walks the album names of compilation songs and skips
 * albums already in the inspection's ignored set. It reports a CompilationIssue when an album has
 * one real artist, or several artists sharing a case-insensitive prefix, and more than one song.
 * Each issue carries a CompilationSolution, which clears the flag asynchronously, and a
 * SingleArtistSolution, which adds the album to the ignored set so later runs pass it by. Both
 * solution classes take their ids from the shared static idCounter.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Track;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Detect compilation albums, which actually have only one common artist.
 */
public class CompilationInspector extends Inspector {

	private static final Logger log = LoggerFactory.getLogger(CompilationInspector.class);
	/**
	 * Shared by both solution classes; each new solution instance takes the next value as the
	 * number in its id.
	 */
	private static volatile int idCounter;

	public CompilationInspector(BeaTunes application) {
		super(application);
	}

	@Override
	public String getCategory() {
		return getApplication().getLocalizedString("Consistency_issues");
	}

	@Override
	public String getPropertyName() {
		return "compilation";
	}

	@Override
	public String getName() {
		return getApplication().getLocalizedString("Compilation_with_only_one_artist");
	}

	@Override
	public String getDescription() {
		return getApplication().getLocalizedString("This_inspection_reports_compilations_that_may_actually_not_be_compilations");
	}

	@Override
	public void inspect(final InspectionProgressListener listener) {
		final MediaLibrary iTunesMusicLibrary = getApplication().getMediaLibrary();
		// Album names taken from songs whose compilation property equals Boolean.TRUE.
		final List<String> compilationAlbums = iTunesMusicLibrary.getSongPropertyValues("album", "compilation", Boolean.TRUE);
		// Issues from an earlier run are dropped before collecting, so a rerun reports only
		// current findings.
		clearIssues();
		final Iterator<String> albumIterator = compilationAlbums.iterator();
		while (albumIterator.hasNext()) {
			final String album = albumIterator.next();
			final SingleArtistCompilation candidate = new SingleArtistCompilation(album);
			// The candidate is built only to look it up in the ignored set that
			// SingleArtistSolution fills, so confirmed albums are skipped before any artist query.
			if (!getInspection().getIgnoredIssuesSet().contains(candidate)) {
				final List<String> artists = iTunesMusicLibrary.getSongPropertyValues("artist", "album", album);
				// Two ways to qualify: exactly one artist that is not null, not empty and not
				// "Various Artists" (ignoring case and surrounding blanks), or several artists
				// that all begin with the shortest one ignoring case. For example, "Miles Davis"
				// and "Miles Davis Quintet" qualify, but "Miles Davis" and "John Coltrane" do not.
				if ((artists.size() == 1 && artists.get(0) != null && !"".equals(artists.get(0)) && !"Various Artists".equalsIgnoreCase(artists.get(0).trim()))
						|| (artists.size() > 1 && hasCommonPrefix(artists))) {
							// An album with a single song is never reported, even when it has one
							// artist.
							if (iTunesMusicLibrary.countSongsWithPropertyValue("album", album)>1)
				              addIssue(new CompilationIssue(album));
				}
			}
		}
	}

	/**
	 * Checks whether all strings start with the shortest one (ignoring case).
	 * Lists containing <code>null</code> or an empty shortest string never qualify.
	 */
	private boolean hasCommonPrefix(final List<String> strings) {
		// The first pass finds the shortest string and returns false at once on any null; among
		// strings of equal length the first one seen is kept.
		String shortestString = null;
		for (final String s : strings) {
			if (s==null) return false;
			if (shortestString==null) shortestString = s;
			else if (s.length() < shortestString.length()) {
				shortestString = s;
			}
		}

		// An empty list leaves shortestString null, and an empty shortest string would prefix
		// everything, so both cases return false.
		if (shortestString==null || "".equals(shortestString)) {
			return false;
		}

		// Lower-casing both sides makes the match case-insensitive; for example, ["The Beatles",
		// "the beatles live"] gives true.
		shortestString = shortestString.toLowerCase();

		for (final String s : strings) {
			if (!s.toLowerCase().startsWith(shortestString)) return false;
		}
		return true;
	}

	/**
	 * "Album has only one artist" issue.
	 */
	class CompilationIssue implements Issue {
		private String description;
		private String album;
		/**
		 * Built once in the constructor, so every call to getSolutions returns the same two
		 * instances tied to this issue.
		 */
		private Solution[] solutions;

		private CompilationIssue(final String album) {
			this.album = album;
			// The album name fills placeholder {0} of the localized message.
			this.description = MessageFormat.format(getApplication().getLocalizedString("Compilation_has_only_one_artist"), album);
			this.solutions = new Solution[] {
					new CompilationSolution(this),
					new SingleArtistSolution(this)
			};
		}

		public String getAlbum() {
			return album;
		}

		public String getDescription() {
			return description;
		}

		public Collection<AudioSong> getSongs() {
			final MediaLibrary iTunesMusicLibrary = getApplication().getMediaLibrary();
			// Songs are looked up again on each call by album name alone, so the result follows
			// the library's current state.
			return iTunesMusicLibrary.getSongsWithProperties(Collections.singletonMap("album", album));
		}

		public Collection<Long> getSongIds() {
			final MediaLibrary iTunesMusicLibrary = getApplication().getMediaLibrary();
			return iTunesMusicLibrary.getSongIdsWithProperties(Collections.singletonMap("album", album));
		}

		public Solution[] getSolutions() {
			return solutions;
		}

		public Inspector getInspector() {
			return CompilationInspector.this;
		}
	}

	/**
	 * Solution to remove "compilation" flag.
	 */
	class CompilationSolution implements Solution<Issue> {
		/**
		 * Class name plus the next idCounter value, e.g.
		 * "com.fenrerix.beatunes.inspection.CompilationInspector$CompilationSolution#7";
		 * getClassId returns the same name without the counter.
		 */
		private final String id = getClass().getName() + "#" + idCounter++;
		private CompilationIssue issue;

		private CompilationSolution(final CompilationIssue issue) {
			this.issue = issue;
		}

		/**
		 * The preview flag is not read; the method only queues the work and returns true right
		 * away, even when no song needs changing.
		 */
		public boolean solveIssue(final Collection<AudioSong> songs, final boolean preview) {
			// everything is done asynchronously for this implementation ...

			final String album = issue.getAlbum();
			if (log.isInfoEnabled()) log.info("Removing compilation flag for: " + album);

			// Only songs that still carry the flag are changed, so songs already cleared cost no
			// step and no write.
			final List<AudioSong> compilationSongs = filterCompilationSongs(songs);

			if (!compilationSongs.isEmpty()) {
				// The step count is twice the number of songs, so the iTunes path can report its
				// track loop in the upper half of the range, starting at 0.5.
				final AsynchronousSolution solution = new AsynchronousSolution(this,
						MessageFormat.format(getApplication().getLocalizedString("Remove_compilation_flag_from_album_X"), album),
						MessageFormat.format(getApplication().getLocalizedString("Removing_compilation_flag_from"), album),
						compilationSongs.size() << 1) {

					public List<Long> getSongIds() {
						final List<Long> ids = new ArrayList<Long>();
						for (final AudioSong song : compilationSongs) {
							ids.add(song.getNumericPersistentID());
						}
						return ids;
					}

					// For an iTunes-backed library, the flag is cleared in the own model, stored,
					// then cleared on each iTunes track within one JaplScript session; for any
					// other library, each song's flag is cleared directly.
					public void run() {
						final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
						if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
							final Session session = JaplScript.startSession();
							try {
								// removed compilation flag from all songs of this album in our own model ...
								for (final AudioSong song : compilationSongs) {
									song.getImplementation(Song.class).setCompilation(false);
								}
								
								// and store it in the library ...
								getApplication().getMediaLibrary().store(compilationSongs);
								
								// (re)set it in iTunes ...
								final List<Track> tracks = getTracks(getApplication(), getSongIds());
								
								session.setIgnoreReturnValues(true);
								for (int i = 0; i < tracks.size(); i++) {
									final Track track = tracks.get(i);
									// With 3 tracks getSteps() is 6, so progress goes 0.5, 0.667,
									// 0.833 and then 1 after the refresh.
									fireProgress(0.5f + (float) i / (float) getSteps());
									track.setCompilation(false);
								}
								session.setIgnoreReturnValues(false);
								
								// re-retrieve changed properties from iTunes ...
								refreshLocations(tracks);
								fireProgress(1);
							} finally {
								// Committing in finally ends the session whether or not a step
								// above throws.
								session.commit();
							}
						} else {
							for (int i = 0; i < compilationSongs.size(); i++) {
								final AudioSong song = compilationSongs.get(i);
								song.setCompilation(false);
								// Progress here is the fraction of songs done, from 0 up to
								// (n-1)/n, followed by 1.
								fireProgress((float) i / (float) compilationSongs.size());
							}
							fireProgress(1);
						}
						
						// This runs after either path: when the preference is on, the changed
						// songs are queued for the online database.
						if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
							final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
							onlineDB.queueSongsForSubmittal(compilationSongs);
						}
					}

				};
				final Inspection inspection = getInspection();
				inspection.submitAsynchronousSolution(solution);
			}
			return true;
		}
		
		/**
		 * Only songs with compilation flag set will be corrected.
		 * 
		 * @param songs songs to filter
		 * @return songs that have the compilation flag set
		 */
		private static List<AudioSong> filterCompilationSongs(Collection<AudioSong> songs) {
			// Input order is kept; empty input gives an empty list, which makes solveIssue submit
			// nothing.
			final List<AudioSong> songList = new ArrayList<AudioSong>();
			for (final AudioSong song : songs) {
				if (song.isCompilation()) {
					if (log.isDebugEnabled()) log.debug("Added to song list    : " + song.getName() + " on: " + song.getAlbum());
					songList.add(song);
				}
				else {
					if (log.isDebugEnabled()) log.debug("NOT added to song list    : " + song.getName() + " on: " + song.getAlbum());
				}
			}
			if (log.isDebugEnabled()) log.debug("Song list: " + songList);
			return songList;
		}

		public String getDescription() {
			return getApplication().getLocalizedString("Remove_compilation_flag");
		}

		public String getClassDescription() {
			return getApplication().getLocalizedString("Remove_compilation_flag");
		}

		public String getId() {
			return id;
		}

		public String getClassId() {
			return getClass().getName();
		}

		public boolean isPreferred() {
			return false;
		}

		public Issue getIssue() {
			return issue;
		}

	}

	class SingleArtistSolution extends IgnoreIssueSolution<CompilationInspector.CompilationIssue> {
		String album;
		private final String id = getClass().getName()+"#"+idCounter++;

		/**
		 * The album is copied from the issue once so the asynchronous call below can use it.
		 */
		public SingleArtistSolution(CompilationIssue issue) {
			super(issue);
			this.album = issue.getAlbum();
		}

		public boolean solveIssue(final Collection<AudioSong> songs, final boolean preview) {

			// everything is done asynchronously for this implementation ...

			final AsynchronousSolution solution = new AsynchronousSolution(this,
					MessageFormat.format(getApplication().getLocalizedString("Confirm_that_album_X_is_a_compilation_and_has_only_one_artist"), album),
					getApplication().getLocalizedString("Ignoring_only_one_artist"),
					1) {

				public List<Long> getSongIds() {
					// Nothing is written to songs, so no song ids are reported.
					return Collections.emptyList();
				}

				public Object call() throws Exception {
					final Inspection inspection = getIssue().getInspector().getInspection();
					// Matches the SingleArtistCompilation check in inspect, so this album is
					// skipped in later runs; the ignored set persists it.
					inspection.getIgnoredIssuesSet().add(new SingleArtistCompilation(album));
					fireProgress(1);
					return null;
				}

			};
			getIssue().getInspector().getInspection().submitAsynchronousSolution(solution);

			return true;
		}
		
		public String getDescription() {
			return getApplication().getLocalizedString("Ignore_this_issue_in_the_future");
		}

		public String getId() {
			return id;
		}
		
	}
}
