/*
 * Streams the stored songs as HibernateFile entries in location order for the sync merge. The
 * constructor reads all ids in one ordered query. Each hasNext then looks up one id's location and
 * date in its own session, skips ids whose row is gone, and buffers the result until next takes
 * it.
 */
package com.fenrerix.beatunes.library.filesystem;

import com.fenrerix.beatunes.library.SynchronizedSessionFactory;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HibernateFileIterator implements Iterator<HibernateFile> {

    private static final Logger logger = LoggerFactory.getLogger(HibernateFileIterator.class);

    /**
     * Entry fetched by hasNext and not yet returned; null means nothing is buffered.
     */
    private HibernateFile nextFile;
    private final SynchronizedSessionFactory sessionFactory;
    /**
     * Ids in location order, fixed at construction; index points at the next id to look up.
     */
    private final long[] persistentIds;
    private int index;

    public HibernateFileIterator(final SynchronizedSessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
        this.persistentIds = loadPersistentIds();
    }

    /**
     * Reads every id at once, ordered by location, so later lookups keep that order even if rows
     * change meanwhile. A HibernateException is logged, rolled back and rethrown, so the
     * constructor fails.
     */
    private long[] loadPersistentIds() {
        Session s = sessionFactory.openSession();
        Transaction tx = s.beginTransaction();
        try {
            List list = s.createQuery("select numericPersistentID from Song order by location").list();
            long[] array = new long[list.size()];
            for (int i = 0; i < list.size(); i++) {
                array[i] = ((Long)list.get(i)).longValue();
            }
            tx.commit();
            return array;
        } catch (HibernateException e) {
            logger.error(e.toString(), e);
            tx.rollback();
            throw e;
        } finally {
            sessionFactory.closeSession(s);
        }
    }

    /**
     * Repeated calls without next answer from the buffer and do not touch the database. The loop
     * uses one session per id until a row is found, so a run of vanished songs costs one query
     * each.
     */
    public boolean hasNext() {
        if (nextFile != null) return true;
        if (this.index >= this.persistentIds.length) return false;
        while (this.nextFile == null && this.index < persistentIds.length) {
            Session s = sessionFactory.openSession();
            Transaction tx = s.beginTransaction();
            try {
                List list = s.createQuery(
                        "select location, dateModified from Song where numericPersistentID = :numericPersistentID").setParameter("numericPersistentID", Long.valueOf(this.persistentIds[this.index])).list();
                // A song deleted since the ids were read is skipped; more than one row ends
                // iteration with a RuntimeException.
                if (list.size() == 1) {
                    this.nextFile = new HibernateFile(this.persistentIds[this.index], ((Object[])list.get(0)));
                } else if (list.size() > 1) {
                    throw new RuntimeException("Got " + list.size() + " hibernatefiles...");
                }
                // The index moves forward only after a lookup that returns at most one row, so a
                // failed lookup is retried on the next call.
                ++this.index;
                tx.commit();
            } catch (HibernateException e) {
                logger.error(e.toString(), e);
                tx.rollback();
                throw e;
            } finally {
                sessionFactory.closeSession(s);
            }
        }
        return this.nextFile != null;
    }

    /**
     * Clearing the buffer makes the following hasNext fetch the next id.
     */
    public HibernateFile next() {
        if (!hasNext()) throw new NoSuchElementException();
        HibernateFile f = this.nextFile;
        this.nextFile = null;
        return f;
    }

    public void remove() {
        // won't be implemented
        throw new RuntimeException("Remove is not implemented.");
    }
}
