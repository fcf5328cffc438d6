/*
 * Iterates over songs given as an array of persistent ids, loading each Song only when the
 * iterator advances. Every load uses its own session and transaction. Ids with no stored song are
 * passed over. Each song that is found gets the playlist id set and its lazy associations fetched,
 * so it can be used after its session closes.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link java.lang.Iterable} implementation that lazily iterates over songs.
 * Each {@link Song} object is loaded only when it is requested from the iterator.
 *
 */
public class HibernateIndexBasedSongIterable implements Iterable<AudioSong> {
    
    private static final Logger LOG = LoggerFactory.getLogger(HibernateIndexBasedSongIterable.class);

    private final long[] songIndex;
    private final HibernateUtil hibernateUtil;
    private Long numericPlaylistPersistentID;

    /**
     * Null ids are skipped, and the array is trimmed to the ids that were kept.
     */
    public HibernateIndexBasedSongIterable(final HibernateUtil hibernateUtil, final Collection<Long> index, final Long numericPlaylistPersistentID) {
        this.numericPlaylistPersistentID = numericPlaylistPersistentID;
        // Example: ids [3, null, 9] fill a 3-slot array with count 2, and copyOf trims it to [3,
        // 9].
        final long[] ids = new long[index.size()];
        int count = 0;
        for (Long songId : index) {
            if (songId==null) continue;
            ids[count++] = songId;
        }
        this.songIndex = Arrays.copyOf(ids, count);
        this.hibernateUtil = hibernateUtil;
    }


    public HibernateIndexBasedSongIterable(final HibernateUtil hibernateUtil, final long[] songIndex, final Long numericPlaylistPersistentID) {
        // The caller's array is kept as given, so later changes to it show up in later iterations.
        this.songIndex = songIndex;
        this.hibernateUtil = hibernateUtil;
        this.numericPlaylistPersistentID = numericPlaylistPersistentID;
    }

    public Iterator<AudioSong> iterator() {
        return new Iterator<AudioSong>() {
            // Every iterator shares the same id array but keeps its own position and pending song.
            private long[] indexes = songIndex;
            private int position;
            private Song nextSong;
            public boolean hasNext() {
                if (nextSong !=null) return true;
                if (position >= indexes.length) return false;
                // Opens one session per id until a song is found or the ids run out. The position
                // advances even for ids with no stored song.
                while (nextSong ==null && position < indexes.length) {
                    final Session session = hibernateUtil.openSession();
                    final Transaction tx = session.beginTransaction();
                    try {
                        // session.get() returns null for a missing id; such ids are skipped.
                        nextSong = session.get(Song.class, indexes[position]);
                        if (nextSong != null) {
                            nextSong.setPlaylistId(numericPlaylistPersistentID);
                            HibernateMediaLibrary.fetchLazyAssociations(Arrays.asList(nextSong));
                        }
                        position++;
                        tx.commit();
                    } catch (HibernateException e) {
                        LOG.error(e.toString(), e);
                        tx.rollback();
                        throw e;
                    } finally {
                        hibernateUtil.closeSession();
                    }
                }
                // Calling itself again returns true when a song was loaded, or false through the
                // length check once all ids are used up.
                return hasNext();
            }
            public Song next() {
                if (!hasNext()) throw new NoSuchElementException();
                final Song song = nextSong;
                // Clearing the pending song makes the next hasNext() load the following id.
                nextSong = null;
                return song;
            }
            public void remove() {
                throw new RuntimeException("Remove is not implemented.");
            }
        };
    }

}
