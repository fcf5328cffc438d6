/*
 * Walks the songs of one persisted playlist forward and backward, and resolves each step to a song
 * loaded through a Hibernate session. The position is kept twice. currentFilteredIndex is a
 * position in the sorted id array built from the playlist's IndexedId entries, and currentIndex is
 * the slot in the IndexedId array whose index equals it. A listener registered with the media
 * library in the constructor shifts or clears both positions when rows of the same playlist are
 * added, removed, moved or replaced, until dispose unregisters it. The first next or previous
 * after construction or reset returns the song at the starting position without stepping, and
 * database work goes through runInJob onto the default Job thread.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.IndexedId;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.PlayListIterator;
import com.fenrerix.core.swing.Job;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import javax.swing.JComponent;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HibernatePlayListIterator implements PlayListIterator<AudioSong> {

    private static final Logger LOG = LoggerFactory.getLogger(HibernatePlayListIterator.class);

    /**
     * Id of the playlist being walked; listener events are acted on only when their source
     * playlist has this id.
     */
    private long playListId;
    /**
     * Slot in the IndexedId array, or -1 once the current song is lost; seek sets it from the
     * filtered index through indexOfFilteredIndex.
     */
    private int currentIndex; // an index acting as a cursor
    /**
     * Value of IndexedId.getIndex at the cursor, used as a position in the sorted id array; set to
     * -1 when the current song is removed or the list changes wholesale.
     */
    private int currentFilteredIndex; // an index referencing a concrete song held in the playlist
    private HibernateMediaLibrary<?> hibernateMediaLibrary;
    /**
     * True until the first seek; while set, currentIndex returns the filtered index unchanged,
     * canSeek answers true, and seek returns the song at currentFilteredIndex without moving.
     */
    private boolean firstCall = true;
    private JComponent component;

    private final ListDataListener listDataListener;
    /**
     * Cached result of the last loadIndexedIds call; lastIndexIds holds its load time in
     * milliseconds.
     */
    private IndexedId[] indexedIds;
    private long lastIndexIds;

    public HibernatePlayListIterator(final HibernatePlayList playList, final int currentIndex) {
        this.currentFilteredIndex = currentIndex;
        this.hibernateMediaLibrary = playList.getHibernateMediaLibrary();
        this.playListId = playList.getId();
        // The listener changes currentFilteredIndex directly but recomputes the cursor later
        // through Job.runLater, because findCurrentIndex has to query the database.
        this.listDataListener = new ListDataListener() {

            @Override
            public void intervalAdded(final ListDataEvent e) {
                final PlayList playList = e.getSource() instanceof PlayList ? (PlayList) e.getSource() : null;
                if (playList != null && HibernatePlayListIterator.this.playListId == playList.getId()) {
                    if (LOG.isDebugEnabled()) LOG.debug("List data added: " + e);
                    // Only insertions at or before the current position shift it, by the size of
                    // the inserted interval: with the current song at 5, adding rows 2 to 3 moves
                    // it to 5 + (3 - 2 + 1) = 7.
                    if (e.getIndex0() <= currentFilteredIndex) {
                        HibernatePlayListIterator.this.currentFilteredIndex = HibernatePlayListIterator.this.currentFilteredIndex + (e.getIndex1() - e.getIndex0() + 1);
                        Job.runLater(() -> HibernatePlayListIterator.this.currentIndex = findCurrentIndex(currentFilteredIndex));
                    }
                }
            }

            @Override
            public void intervalRemoved(final ListDataEvent e) {
                final PlayList playList = e.getSource() instanceof PlayList ? (PlayList) e.getSource() : null;
                if (playList != null && HibernatePlayListIterator.this.playListId == playList.getId()) {
                    if (LOG.isDebugEnabled()) LOG.debug("List data removed: " + e);
                    // A removal that covers the current position loses it. A removal wholly before
                    // it shifts it down, e.g. removing rows 1 to 2 with current 6 gives 6 - 2 = 4,
                    // and a removal after it changes nothing.
                    if (e.getIndex0() <= currentFilteredIndex && currentFilteredIndex <= e.getIndex1()) {
                        // the currently played item has been removed
                        if (LOG.isDebugEnabled()) LOG.debug("The currently playing song has been removed.");
                        HibernatePlayListIterator.this.currentFilteredIndex = -1;
                        HibernatePlayListIterator.this.currentIndex = -1;
                    } else if (e.getIndex0() < currentFilteredIndex) {
                        HibernatePlayListIterator.this.currentFilteredIndex = HibernatePlayListIterator.this.currentFilteredIndex - (e.getIndex1() - e.getIndex0() + 1);
                        Job.runLater(() -> HibernatePlayListIterator.this.currentIndex = findCurrentIndex(currentFilteredIndex));
                    }
                }
            }

            @Override
            public void contentsChanged(final ListDataEvent e) {
                final PlayList playList = e.getSource() instanceof PlayList ? (PlayList) e.getSource() : null;
                if (playList != null && HibernatePlayListIterator.this.playListId == playList.getId()) {
                    // A move is mapped through the event's own index translation. Any other change
                    // except a repaint resets both positions to -1, after which canSeek answers
                    // false and seek throws NoSuchElementException if the first seek has already
                    // happened.
                    if (e instanceof MoveListDataEvent) {
                        if (LOG.isDebugEnabled()) LOG.debug("List data moved: " + e);
                        HibernatePlayListIterator.this.currentFilteredIndex = ((MoveListDataEvent)e).convertPreviousIndex(HibernatePlayListIterator.this.currentFilteredIndex);
                        Job.runLater(() -> HibernatePlayListIterator.this.currentIndex = findCurrentIndex(currentFilteredIndex));
                    } else if (!(e instanceof RepaintListDataEvent)) {
                        // if it's not a moved or repaint event, we know that the whole list has changed, and we can no longer be sure,
                        // which item is the current item
                        if (LOG.isDebugEnabled()) LOG.debug("List data changed: " + e);
                        HibernatePlayListIterator.this.currentFilteredIndex = -1;
                        HibernatePlayListIterator.this.currentIndex = -1;
                        LOG.error("Data of " + HibernatePlayListIterator.this.playListId + " has changed. We lost track :-(");
                    }
                }
            }
        };
        hibernateMediaLibrary.addPlayListDataListener(this.listDataListener);
    }

    @Override
    public Long getPlayListId() {
        return playListId;
    }

    @Override
    public JComponent getComponent() {
        return component;
    }

    @Override
    public void setComponent(final JComponent component) {
        this.component = component;
    }

    /**
     * Before the first seek this returns the starting index as given. Afterwards it reloads the
     * ids, bypassing the one-second cache, reads the index stored at the cursor and also stores it
     * in currentFilteredIndex; a cursor of -1 or past the array yields -1.
     */
    @Override
    public int currentIndex() {
        if (firstCall)
            return currentFilteredIndex;
        return runInJob(() -> {
            return hibernateMediaLibrary.getHibernateUtil().executeTransaction(session -> {
                final IndexedId[] indexedIds = loadIndexedIds(session, false);
                if (currentIndex >= 0 && currentIndex < indexedIds.length) {
                    currentFilteredIndex = indexedIds[currentIndex].getIndex();
                    return currentFilteredIndex;
                }
                return -1;
            });
        });
    }

    @Override
    public AudioSong next() {
        return seek(1);
    }

    @Override
    public AudioSong previous() {
        return seek(-1);
    }

    /**
     * Steps one position in the given direction (1 or -1) and loads that song. The ids are read
     * and committed in one transaction and the song is fetched in a second; a Hibernate failure
     * rolls back the open transaction and surfaces as NoSuchElementException with the cause
     * attached.
     */
    private AudioSong seek(final int direction) {
        return runInJob(() -> {
            return hibernateMediaLibrary.getHibernateUtil().execute(session -> {
                Transaction tx = null;
                try {
                    tx = session.beginTransaction();
                    final IndexedId[] indexedIds = loadIndexedIds(session, true);
                    tx.commit();
                    if (firstCall)
                        firstCall = false;
                    else {
                        // The cursor must point into the current array; a cursor of -1, left by a
                        // removal or a full change, ends the walk here.
                        if (currentIndex >= 0 && currentIndex < indexedIds.length) {
                            // first get the current index...
                            final int currentFilteredIndex = indexedIds[currentIndex].getIndex();
                            // A stored index of -3 resolves to 3 - 1 = 2 when moving forward, and
                            // to 3 - 1 - 1 = 1 when moving back.
                            if (currentFilteredIndex < 0) {
                                // ... which might be negative
                                if (direction > 0)
                                    // we're moving forward, so keep moving forward!
                                    this.currentFilteredIndex = -currentFilteredIndex - direction;
                                else
                                    // going back from a negative index lands one below its positive counterpart
                                    this.currentFilteredIndex = -currentFilteredIndex + direction - 1;
                            } else {
                                // simply move to the song after/before the current filtered index
                                this.currentFilteredIndex = currentFilteredIndex + direction;
                            }
                        } else throw new NoSuchElementException();
                    }
                    // The ids are sorted before indexing, so currentFilteredIndex is a position in
                    // sorted id order, not a slot of the IndexedId array.
                    final long[] ids = IndexedId.toSortedIds(indexedIds);
                    if (currentFilteredIndex >= ids.length)
                        throw new NoSuchElementException("Requested index greater than available items: " + currentFilteredIndex + ">=" + ids.length);
                    if (currentFilteredIndex < 0)
                        throw new NoSuchElementException("Requested index less than zero: " + currentFilteredIndex);

                    final long songId = ids[currentFilteredIndex];
                    tx = session.beginTransaction();
                    final AudioSong song = getPlayList().getWithId(session, songId);
                    // The cursor is searched anew in this array so that later steps start from the
                    // slot holding the new filtered index; if no entry carries that index, the
                    // cursor becomes -1.
                    currentIndex = indexOfFilteredIndex(currentFilteredIndex, indexedIds);
                    tx.commit();
                    return song;
                } catch (HibernateException e) {
                    LOG.error(e.toString(), e);
                    if (tx != null)
                        tx.rollback();
                    final NoSuchElementException noSuchElementException = new NoSuchElementException();
                    noSuchElementException.initCause(e);
                    throw noSuchElementException;
                }
            });
        });
    }

    @Override
    public boolean hasNext() {
        return canSeek(1);
    }

    @Override
    public boolean hasPrevious() {
        return canSeek(-1);
    }

    /**
     * Checks the same bounds that seek checks, using ids at most one second old, and answers true
     * before the first seek without touching the database.
     */
    private boolean canSeek(final int direction) {
        if (firstCall)
            return true;
        return runInJob(() -> {
            return hibernateMediaLibrary.getHibernateUtil().executeTransaction(session -> {
                try {
                    final IndexedId[] indexedIds = getIndexedIds(session);
                    if (currentIndex >= 0 && currentIndex < indexedIds.length) {
                        int forwardIndex = indexedIds[currentIndex].getIndex();
                        // A negative stored index -k is read as position k - 1, so -3 tests
                        // position 3 with direction 1 and position 1 with direction -1.
                        if (forwardIndex < 0) forwardIndex = -forwardIndex - 1;
                        final long[] ids = IndexedId.toSortedIds(indexedIds);
                        final int newForwardIndex = forwardIndex + direction;
                        return newForwardIndex < ids.length && newForwardIndex >= 0;
                    }
                    return false;
                } catch (HibernateException e) {
                    final NoSuchElementException noSuchElementException = new NoSuchElementException();
                    noSuchElementException.initCause(e);
                    throw noSuchElementException;
                }
            });
        });
    }

    /**
     * Looks the playlist up by id on every call and unwraps its Hibernate implementation; null
     * when the library returns none.
     */
    private HibernatePlayList getPlayList() {
        PlayList playList = hibernateMediaLibrary.getPlayList(playListId);
        return (HibernatePlayList)(playList != null ? playList.getImplementation(HibernatePlayList.class) : null);
    }

    private IndexedId[] getIndexedIds(final Session session) {
        return loadIndexedIds(session, true);
    }

    /**
     * With cached set, an array loaded less than 1000 ms ago is returned as is. Otherwise the ids
     * are read through the session, and the cache and its timestamp are replaced. A missing
     * playlist gives an empty array, which puts every cursor out of range.
     */
    private IndexedId[] loadIndexedIds(final Session session, boolean cached) {
        final HibernatePlayList playList = getPlayList();
        if (playList != null)
            playList.setHibernateMediaLibrary(hibernateMediaLibrary);
        if (cached && indexedIds != null) {
            final long now = System.currentTimeMillis();
            if (now - lastIndexIds < 1000L) {
                return indexedIds;
            }
        }
        if (playList != null) {
            playList.setHibernateMediaLibrary(hibernateMediaLibrary);
            indexedIds = ((HibernatePlayList) playList).getIds(session);
        } else {
            indexedIds = new IndexedId[0];
        }
        lastIndexIds = System.currentTimeMillis();
        return indexedIds;
    }

    /**
     * Linear search that returns the array slot of the first entry whose index equals
     * filteredIndex, or -1 when no entry does.
     */
    private int indexOfFilteredIndex(final int filteredIndex, final IndexedId[] indexedIds) {
        int index = 0;
        int result = -1;
        for (IndexedId indexedId : indexedIds) {
            if (indexedId.getIndex() == filteredIndex) {
                result = index;
                break;
            }
            index++;
        }
        return result;
    }

    /**
     * Runs in its own transaction and reads the ids directly, neither using nor updating the
     * cache.
     */
    private int findCurrentIndex(final int filteredIndex) {
        return hibernateMediaLibrary.getHibernateUtil().executeTransaction(session -> {
            final HibernatePlayList playList = getPlayList();
            playList.setHibernateMediaLibrary(hibernateMediaLibrary);
            final IndexedId[] indexedIds = playList.getIds(session);
            return indexOfFilteredIndex(filteredIndex, indexedIds);
        });
    }

    /**
     * After reset, the next seek returns the song at sorted position 0 and recalculates the cursor
     * from there.
     */
    @Override
    public void reset() {
        this.firstCall = true;
        this.currentFilteredIndex = 0;
    }

    @Override
    public int nextIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int previousIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(final AudioSong song) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(final AudioSong song) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unregisters the listener added in the constructor; until then, playlist events keep
     * adjusting this iterator's positions.
     */
    @Override
    public void dispose() {
        hibernateMediaLibrary.removePlayListDataListener(listDataListener);
    }

    /**
     * Runs the callable inline when already on the default Job thread, wrapping checked exceptions
     * in RuntimeException. Otherwise it blocks on the submitted task: a RuntimeException thrown by
     * the task is rethrown as is, other causes are wrapped, and an interrupt is logged, after
     * which the method returns null.
     */
    private static <T> T runInJob(final Callable<T> r) {
        // execute transaction on Job-Thread!
        if (Job.isDefaultJobThread()) {
            try {
                return r.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                return Job.getDefaultJob().submit(r).get();
            } catch (InterruptedException e) {
                LOG.error(e.toString(), e);
            } catch (ExecutionException e) {
                LOG.error(e.toString(), e);
                if (e.getCause() instanceof RuntimeException)
                    throw (RuntimeException) e.getCause();
                else throw new RuntimeException(e.getCause());
            }
            return null;
        }
    }

    @Override
    public String toString() {
        return "HibernatePlayListIterator{" +
                "currentIndex=" + currentIndex +
                ", currentFilteredIndex=" + currentFilteredIndex +
                ", playListId=" + playListId +
                ", firstCall=" + firstCall +
                ", component=" + component +
                '}';
    }
}
