/*
 * Pairs a HibernateUtil with one lock of its own and passes that lock to HibernateUtil's open and
 * close calls, so each session opened here should be closed through closeSession on the same
 * instance.
 */
package com.fenrerix.beatunes.library;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.hibernate.Session;

/**
 * @see HibernateUtil
 */

public class SynchronizedSessionFactory {

    /**
     * A fair lock, so waiting threads get it roughly in arrival order.
     */
    private Lock lock = new ReentrantLock(true);
    private String name;
    private HibernateUtil hibernateUtil;

    public SynchronizedSessionFactory(HibernateUtil hibernateUtil) {
        this(hibernateUtil, null);
    }

    public SynchronizedSessionFactory(HibernateUtil hibernateUtil, String name) {
        this.hibernateUtil = hibernateUtil;
        // A null name falls back to the lock's own toString text.
        this.name = name == null ? lock.toString() : name;
    }

    public String getName() {
        return name;
    }

    public Session openSession() {
        return hibernateUtil.openSession(lock);
    }

    public void closeSession(Session session) {
        hibernateUtil.closeSession(session, lock);
    }

    /**
     * Unlike openSession, these thread-local calls pass no lock.
     */
    public Session openThreadLocalSession() {
        return hibernateUtil.openThreadLocalSession();
    }

    public void closeThreadLocalSession() {
        hibernateUtil.closeThreadLocalSession();
    }

    @Override
    public String toString() {
        return "SynchronizedSessionFactory-"+name;
    }
}
