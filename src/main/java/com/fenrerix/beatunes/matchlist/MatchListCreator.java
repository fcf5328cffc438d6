/*
 * Builds a match list playlist on a background thread. For each seed song it prefilters the source
 * playlist and scores matches. It then interleaves all seeds' matches into one set while limit
 * filters allow, sorts that set, and stores it as a new playlist, removing the previous target
 * playlist when one is found. Progress and cancellation go through a progress dialog whose cancel
 * sets a synchronized flag, checked between phases. Subclasses supply onDone, onCancelled and
 * onTryAgain; the last follows a prompt when limits leave nothing beyond the seeds.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.SongFilter;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.DiscreteProgressDialog;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.filter.Sorter;
import com.fenrerix.beatunes.library.MatchListInfo;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.matchtable.MatchRuleSet;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.matchtable.MatchTablePreferences;
import com.fenrerix.beatunes.matchtable.RuleBasedPrefilter;
import com.fenrerix.beatunes.matchtable.ScoreRule;
import com.fenrerix.beatunes.matchtable.SimilarityMatcher;
import com.fenrerix.beatunes.playlisttree.PlayListTree;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel;
import com.fenrerix.beatunes.songtable.SongTable;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.Cursor;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class MatchListCreator {

	private static final Logger logger = LoggerFactory.getLogger(MatchListCreator.class);

	/**
	 * Set through cancel, for example from the progress dialog, and read by the worker thread;
	 * both accessors are synchronized so the change is seen across threads.
	 */
	private boolean cancelled;
	protected final MatchListInfo matchListInfo;
	protected BeaTunes application;
	/**
	 * Looked up once in the constructor by the match rule set id; it supplies the score rules and
	 * the base song filters.
	 */
	private MatchRuleSet matchRuleSet;

	/**
	 * Constructor.
	 * 
	 * @param matchListInfo
	 *            MatchListInfo
	 * @param application
	 *            BeaTunes
	 */
	public MatchListCreator(final MatchListInfo matchListInfo,
			final BeaTunes application) {
		this.matchListInfo = matchListInfo;
		this.application = application;
		// Requires the match table plugin to be registered with a MatchTablePreferences
		// configuration, otherwise construction throws at these casts.
		matchRuleSet = ((MatchTablePreferences) getMatchTable()
				.getConfiguration()).getMatchRuleSet(matchListInfo
				.getMatchRuleSetId());
	}

	/**
	 * Only flags the request; the worker notices it at its next check, after the current seed or
	 * loop round.
	 */
	final synchronized void cancel() {
		this.cancelled = true;
	}

	private synchronized boolean isCancelled() {
		return this.cancelled;
	}

	public BeaTunes getApplication() {
		return this.application;
	}

	protected abstract void onTryAgain();

	protected abstract void onDone();

	protected abstract void onCancelled();

	/**
	 * Creates the match list in a separate thread.
	 */
	public void create() {
		final MatchListCreator creator = this;
		// The whole build runs on this named thread; only the playlist tree update is posted with
		// invokeLater.
		final Thread runner = new Thread(new Runnable() {
			@Override
			public void run() {
				creator.getApplication().getMainWindow()
						.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				final DiscreteProgressDialog dialog = new DiscreteProgressDialog(
						creator.getApplication(), creator.getApplication()
								.getMainWindow(), creator.getApplication()
								.localize("Creating_MatchList")) {
					// Cancelling the dialog also sets the creator's flag, so the worker stops at
					// its next check.
					@Override
					protected void onCancel() {
						creator.cancel();
						super.onCancel();
					}
				};
				dialog.setCancellable(true);
				try {
					if (logger.isDebugEnabled())
						logger.debug("Getting matching songs iterators for selected songs...");

					final List<AudioSong> seedSongs = getSeedSongs();
					final PlayList sourcePlayList = creator.getApplication()
							.getiTunesMusicLibrary().getPlayList(creator.matchListInfo.getSourcePlayListId());
					// One iterator per seed, in seed order, each walking that seed's scored
					// matches.
					final List<Iterator<AudioSong>> matchingSongIterators = new ArrayList<Iterator<AudioSong>>();
					
					// Built once and shared by every seed's prefilter pass.
					List<SongPropertyFilter> songFilters = getSongFilters();
					
					SimilarityMatcher matcher = new SimilarityMatcher(creator.matchListInfo.getThreshold());
					List<ScoreRule> matchRules = creator.matchRuleSet
							.getScoreRules();
					for (AudioSong seedSong : seedSongs) {
						dialog.progress(creator.getApplication().localize("Finding_matching_songs_for", seedSong.getName()), 0, -1);
						// Prefiltering songs
						RuleBasedPrefilter prefilter = new RuleBasedPrefilter();
						// Each seed gets its own prefilter pass over the source playlist; the
						// matcher then scores what remains against that seed using the threshold.
						matchingSongIterators.add(matcher.findMatchingSongs(
								prefilter.getPreFilteredSongs(seedSong, sourcePlayList, matchRules, songFilters),
								seedSong, matchRules).iterator());
						
						// Cancellation is checked after each seed, so the current seed's matching
						// always finishes first.
						if (isCancelled())
							break;
					}
					// onCancelled runs on this worker thread; the finally block still restores the
					// cursor and closes the dialog.
					if (isCancelled()) {
						creator.onCancelled();
						return;
					}
					final Set<AudioSong> songSet = new HashSet<AudioSong>();
					if (logger.isDebugEnabled())
						logger.debug("Adding seed songs to resulting playlist.");
					// Limit filters keep running totals, so they are zeroed before seeds and
					// matches are counted against them.
					List<LimitSongFilter> limitSongFilterList = resetLimitFilters(creator.matchListInfo.getLimitSongFilters());
					int selectedSongCount = 0;
					// Songs that may never enter the result; it holds the seeds when seeds are not
					// to be added.
					Set<AudioSong> notSongs = new HashSet<AudioSong>();
					if (creator.matchListInfo.isAddSeeds()) {
						for (AudioSong seedSong : seedSongs) {
							// Only seeds that pass the limits are counted, so the later check
							// can tell whether any match was added beyond the seeds.
							if (passesLimitFilters(seedSong,
									limitSongFilterList)) {
								selectedSongCount++;
								dialog.progress(creator.getApplication()
										.localize("Adding_to_resulting_playlist_", seedSong.getName()), 0, -1);
								songSet.add(seedSong);
							}
						}
					} else {
						// keep the seed songs out of the result
						notSongs.addAll(seedSongs);
					}
					// added records whether any non-seed match entered the set; once limitReached
					// is set, the next pass ends the loop.
					boolean added = false, limitReached = false;
					dialog.progress(creator.getApplication()
							.localize("Adding_matching_songs_to_resulting_playlist_"), 0, -1);
					// take the next match of each seed song in turn until a limit is hit or all matches are used up
					do {
						// A pass with limitReached set never loops again: it either breaks to
						// sorting or prompts and returns.
						if (limitReached) {
							if (logger.isDebugEnabled()) {
								logger.debug("songSet.size()   : " + songSet.size());
								logger.debug("selectedSongCount: " + selectedSongCount);
							}
							// Break when the set holds more than the counted seeds, or holds
							// anything when seeds are not added. Example: seeds are added, two
							// pass the limits, so the count is 2; if every first-round match fails
							// a limit, size 2 <= 2 keeps control here and the no-match prompt
							// follows. With no seeds at all the set stays empty and the same
							// prompt appears.
							if (!(creator.matchListInfo.isAddSeeds() && songSet.size() <= selectedSongCount || songSet.isEmpty()))
								break;
							// Yes calls onTryAgain; No cancels and calls onCancelled; either way
							// the run ends here.
							if (!added) {
								dialog.close();
								final MessageDialog messageDialog = new MessageDialog(creator.getApplication()
										.getMainWindow(), creator.getApplication()
										.localize("beaTunes_was_not_able_to_find_any_matching_songs_You_might_want_to_decrease_the_minimum_match_quality_"),
										JOptionPane.QUESTION_MESSAGE,
										JOptionPane.YES_NO_OPTION);
								if ((messageDialog).showDialog() == JOptionPane.YES_OPTION) {
									creator.onTryAgain();
								} else {
									creator.cancel();
									creator.onCancelled();
								}
								return;
							} else {
								dialog.close();
								final MessageDialog messageDialog = new MessageDialog(creator.getApplication()
										.getMainWindow(), creator.getApplication()
										.localize("beaTunes_found_matching_songs_but_wasnt_able_to_fulfill_the_set_length_limit_You_might_want_"),
										JOptionPane.QUESTION_MESSAGE,
										JOptionPane.YES_NO_OPTION);
								if ((messageDialog).showDialog() == JOptionPane.YES_OPTION) {
									creator.onTryAgain();
								} else {
									creator.cancel();
									creator.onCancelled();
								}
								
								return;
							}
						}
						boolean hasMoreSongs = false;
						// Takes one song from each iterator per round, so seeds take turns: seeds
						// A (a1, a2) and B (b1) give a1 and b1 in round one, and a2 in round two.
						for (Iterator<AudioSong> songIterator : matchingSongIterators) {
							if (songIterator.hasNext()) {
								hasMoreSongs = true;
								final AudioSong song = songIterator.next();
								// Songs already in the set or excluded are skipped without
								// touching the limit totals.
								if (!songSet.contains(song)
										&& !notSongs.contains(song)) {
									if (passesLimitFilters(song,
											limitSongFilterList)) {
										added = true;
										songSet.add(song);
										if (logger.isDebugEnabled())
											logger.debug("Size now "
													+ songSet.size());
									} else {
										// Other iterators still get their turn this round, so a
										// smaller later song can still fit under a size or time
										// limit.
										limitReached = true;
									}
								}
							}
						}
						// Exhausting every iterator counts as reaching the limit, so the next pass
						// decides between finishing and prompting.
						if (!hasMoreSongs) {
							limitReached = true;
						}
					} while (!isCancelled());

					if (isCancelled()) {
						creator.onCancelled();
						return;
					}

					final List<AudioSong> sortedSongList;
					dialog.progress(creator.getApplication().localize("Sorting_matching_songs_"), 0, -1);
					// Threshold 0: this matcher is used only to order the chosen set.
					SimilarityMatcher m = new SimilarityMatcher(0.0f);
					List<ScoreRule> rules = creator.matchRuleSet
							.getScoreRules();
					// Only the first seed guides sorting, and only when seeds were added.
					// seedSongs is non-empty here, because with no seeds the loop above always
					// ends by prompt or cancel.
					AudioSong seedSong = seedSongs.iterator().next();
					sortedSongList = m.sort(creator.matchListInfo.isAddSeeds() ? seedSong : null, songSet, rules);
					if (logger.isDebugEnabled()) {
						logger.debug("sortedSongList.size(): "
								+ sortedSongList.size());
					}

					if (isCancelled()) {
						creator.onCancelled();
						return;
					}

					final Long targetPlayListPersistentID = creator.matchListInfo
							.getTargetPlayListId();
					// Read before createMatchPlayList overwrites the target id, so it tells
					// whether this run replaces an earlier list; only a brand-new list is opened
					// for renaming.
					final boolean hasTargetPlayList = targetPlayListPersistentID != null;
					// The parent folder is taken before the playlist is created and is used when
					// inserting it into the tree.
					final PlayList selected = creator.getApplication().getMainWindow().getPlayListTree().getSelectedPlayListsParentFolder();
					final PlayList resultPlayList = createMatchPlayList(sortedSongList, dialog);
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							final PlayListTree playListTree = creator.getApplication()
									.getMainWindow().getPlayListTree();
							playListTree.addPlaylist(resultPlayList, selected);
							final PlayListTreeModel model = (PlayListTreeModel) playListTree
									.getPlayListTree().getModel();
							final TreeNode[] treeNodes = model
									.getPlayListTreeNode(resultPlayList).getPath();
							final TreePath treePath = new TreePath(treeNodes);
							final JTree tree = playListTree
									.getPlayListTree();
							tree.setSelectionPath(treePath);
							tree.expandPath(treePath);
							if (!hasTargetPlayList) {
								tree.startEditingAtPath(treePath);
							}							
						}
					});
					// Clear search results
					final BaseAction clearSearchAction = creator
							.getApplication().getActionManager()
							.getAction("search.clear");
					// Runs the action with a null event, and only when the action is enabled.
					if (clearSearchAction.isEnabled()) {
						clearSearchAction.actionPerformed(null);
					}

					final SongTable songTable = creator.getApplication()
							.getMainWindow().getSongTable();

					// Sort songTable by its first column
					final Sorter songTableColumnSorter = songTable
							.getSorter();
					// After the sort order is set, the model sorts on column 0 and the view
					// scrolls to its top-left; the cast requires the table's parent to be a
					// JViewport.
					songTableColumnSorter.setOrder();
					((FilterTableModel) songTable.getSongTable().getModel()).setSortColumn(0);
					songTable.getSongTable().getTableHeader().repaint();
					((JViewport) songTable.getSongTable().getParent())
							.setViewPosition(new Point(0, 0));
					creator.onDone();
					return;
				} catch (final RuntimeException exception) {
					if (logger.isDebugEnabled())
						logger.debug("catch...");
					dialog.close();
					logger.error("Failed to create MatchList: " + exception,
							exception);
					final MessageDialog messageDialog = new MessageDialog(
							creator.getApplication().getMainWindow(), creator
									.getApplication().localize("Failed_to_create_MatchList_",
											exception),
							JOptionPane.ERROR_MESSAGE,
							JOptionPane.DEFAULT_OPTION);
					messageDialog.showDialog();
				} finally {
					// Runs on every exit, including the early returns, so the cursor is reset and
					// the dialog closed even if it was already closed.
					creator.getApplication().getMainWindow()
							.setCursor(null);
					if (logger.isDebugEnabled())
						logger.debug("finally...");
					dialog.close();
				}

			}

		}, "NewMatchListFromSelection");
		runner.start();
	}

	private static List<LimitSongFilter> resetLimitFilters(
			final List<LimitSongFilter> limitSongFilterList) {
		for (LimitSongFilter limitSongFilter : limitSongFilterList) {
			limitSongFilter.reset();
		}
		// Returns the same list so the call can feed the assignment directly.
		return limitSongFilterList;
	}

	private List<AudioSong> getSeedSongs() {
		final List<AudioSong> seedSongs = new ArrayList<AudioSong>();
		// Resolves each seed id through the library, keeping the stored order.
		for (Long id : matchListInfo.getSeedSongIds()) {
			seedSongs.add(getApplication().getiTunesMusicLibrary()
					.getSong(id));
		}
		return seedSongs;
	}

	/**
	 * Returns the new playlist even after only logging an interruption or timeout; a
	 * RuntimeException cause of an ExecutionException is rethrown to the caller's handler.
	 */
	private PlayList createMatchPlayList(List<AudioSong> sortedSongList, final DiscreteProgressDialog dialog) {
		PlayList resultPlayList = null;
		try {
			final Long targetPlayListPersistentID = matchListInfo
					.getTargetPlayListId();
			final boolean hasTargetPlayList = targetPlayListPersistentID != null;
			final PlayList oldPlayList = hasTargetPlayList ? getApplication()
					.getiTunesMusicLibrary().getPlayList(
							targetPlayListPersistentID.longValue()) : null;
			// A stored target id whose playlist is gone is only logged, and a fresh list is made
			// anyway.
			if (hasTargetPlayList && oldPlayList == null)
				logger.error("Failed to find old playlist to replace with id "
						+ targetPlayListPersistentID
						+ "/"
						+ PersistentId.longToIdString(targetPlayListPersistentID.longValue()));
			// Picks the old list's name when replacing, null for an iTunes library, otherwise the
			// localized untitled text.
			String oldName = (hasTargetPlayList && oldPlayList != null) ? oldPlayList
					.getName()
					: getApplication().getiTunesMusicLibrary()
							.getLibraryDescriptor() instanceof ITunesLibraryDescriptor ? null
							: getApplication().localize("untitled");
			resultPlayList = getApplication().getiTunesMusicLibrary().createPlayList(
					getApplication().getNewPlaylistParentID(), oldName);
			// The new playlist becomes the target, so a later rebuild replaces it; the info is
			// stored, attached to the playlist, and then the playlist is stored.
			matchListInfo.setTargetPlayListId(resultPlayList.getId());
			getApplication().getiTunesMusicLibrary().store(matchListInfo);
			resultPlayList.setSpecialPlayListInfo(matchListInfo);
			getApplication().getiTunesMusicLibrary().store(resultPlayList);
			// now make sure source's persistent ids are valid, i.e. non-null
			final List<Long> itunesMatchListTrackIDList = new ArrayList<Long>();
			final List<AudioSong> existingSongList = new ArrayList<AudioSong>(
					sortedSongList.size());
			// Null songs and songs without an id are dropped; the id list only feeds the progress
			// count.
			for (final AudioSong sourceTrack : sortedSongList) {
				if (sourceTrack != null
						&& sourceTrack.getId() != null) {
					itunesMatchListTrackIDList.add(sourceTrack
							.getId());
					existingSongList.add(sourceTrack);
				}
			}
			if (logger.isDebugEnabled()) {
				logger.debug("existingSongList.size(): "
						+ existingSongList.size());
			}
			dialog.progress(getApplication().localize("Adding_songs_to_iTunes_playlist", itunesMatchListTrackIDList.size()), 0, -1);
			resultPlayList.setSongs(existingSongList);
			
			// The old list leaves the tree model and then the library, only after the new list has
			// its songs.
			if (hasTargetPlayList && oldPlayList != null) {
			    // we need to remove the old playlist from the tree
                final PlayListTreeModel model = getApplication()
                        .getMainWindow().getPlayListTree()
                        .getPlayListTreeModel();
                model.deletePlayList(oldPlayList);
				getApplication().getiTunesMusicLibrary().deletePlayList(oldPlayList.getId());
			}
		
			// Hands the dialog close to invokeAndWait with a 10-second timeout; a timeout or
			// interruption is only logged.
			TunesUtilities.invokeAndWait(new Runnable() {
				
				@Override
				public void run() {
					dialog.close();
				}
			}, 10, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			logger.error(e.toString(), e);
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
		} catch (InterruptedException e) {
			logger.error(e.toString(), e);
		} catch (TimeoutException e) {
			logger.error(e.toString(), e);
		}
		return resultPlayList;
	}

	private List<SongPropertyFilter> getSongFilters() {
		// Copied so that appending the match list filter leaves the rule set's own list unchanged.
		List<SongPropertyFilter> songFilters = new ArrayList<SongPropertyFilter>(matchRuleSet.getSongFilters());
		List<SongFilter> matchLists = matchListInfo.getMatchListFilters();
		if (!matchLists.isEmpty()) {
			// Every element must be a SongPropertyFilter, otherwise toArray throws
			// ArrayStoreException.
			SongPropertyFilter[] filters = matchLists.toArray(new SongPropertyFilter[matchLists.size()]);
			// All match list filters become one OR or AND filter, chosen by isMatchAnyFilter, and
			// are appended after the rule set filters.
			SongPropertyFilter matchListFilter = matchListInfo.isMatchAnyFilter() ? SongFilters.createOrFilter(filters) : SongFilters.createAndFilter(filters);
			songFilters.add(matchListFilter);
		}
		return songFilters;
	}
	
	private MatchTable getMatchTable() {
		return (MatchTable)application.getPluginManager().getPlugin("songcontextcomponent.matchtable");
	}
	
	private static boolean passesLimitFilters(final AudioSong song,
			final List<LimitSongFilter> limitSongFilterList) {
		// Stops at the first rejecting filter, so later filters neither see nor count the song; an
		// empty list accepts every song.
		for (LimitSongFilter limitSongFilter : limitSongFilterList) {
			if (!limitSongFilter.accept(song))
				return false;
		}
		return true;
	}

}
