/*
 * Keeps the analysis queue as SongTask rows in the library database, each linking a song id to a
 * shared Task template, and opens and closes a Hibernate session for each database call. offer
 * writes new rows under one saved template, poll takes and deletes one row, and remove and clear
 * delete rows, dropping a template once no row refers to it. A PageCache fed by getIds,
 * createPageQuery and getWithId holds the rows in sort order for get and indexOf, so every write
 * clears or patches it. setApplication and then init must run before any database call, since init
 * obtains the HibernateUtil; offer, clear and poll coordinate through wait and notify on lock.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.IndexedId;
import com.fenrerix.audiokern.PlayList.SortDirection;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernateUtil;
import com.fenrerix.beatunes.library.PageCache;
import com.fenrerix.beatunes.library.PageCacheDataSource;
import com.fenrerix.core.DiscreteProgressListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.WrongClassException;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TaskQueue implementation based on Hibernate.
 * <p/>
 */
public class HibernateTaskQueue implements TaskQueue, PageCacheDataSource<SongTask> {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateTaskQueue.class);
    /**
     * Sentinel for size meaning the count is unknown and must be fetched from the database on the
     * next size() call.
     */
    private static int INVALID = -1;

    private BeaTunes beaTunes;
    /**
     * Monitor for poll's timed wait; offer and clear notify it after writing, so a waiting poll
     * retries at once instead of sleeping out its timeout.
     */
    private transient final Object lock = new Object();

    // cache some values
    private int size = INVALID; // size in terms of SongTasks in the table
    private final Map<Long, Set<Task>> containsCache = new HashMap<Long, Set<Task>>(); // this cache avoids too many singular containsTaskForSong calls to the database
    /**
     * Counters for the debug hit-rate log in offer; each containsTaskForSongId call increments
     * exactly one of them.
     */
    private int containsCacheMiss;
    private int containsCacheHit;

    /**
     * Inserted verbatim after "order by" in the HQL of getIds and createPageQuery, so it must be
     * an expression over the aliases song and songTask; null means no ordering.
     */
    private String sortProperty;
    private SortDirection sortDirection;
    private HibernateUtil hibernateUtil;
    /**
     * Holds the queue rows page by page in the order of createPageQuery, with this object as its
     * data source; every change to the rows or to the sort property clears or patches it.
     */
    private PageCache<SongTask> cache;

    public HibernateUtil getHibernateUtil() {
        return hibernateUtil;
    }

    public void setHibernateUtil(final HibernateUtil hibernateUtil) {
        this.hibernateUtil = hibernateUtil;
    }

    @Override
    public Long getId(final SongTask task) {
        return task.getPersistentID();
    }

    @Override
    public SongTask getWithId(final Session session, final Long id) {
        return session.get(SongTask.class, id);
    }

    @Override
    public List<SongTask> getWithIds(final Session session, final Long... ids) {
        final List<SongTask> songTasks = new ArrayList<SongTask>();
        // Ids are looked up one by one in the given order, so the list always has one entry per
        // id, null where session.get finds no row.
        for (final Long id : ids) {
            songTasks.add(getWithId(session, id));
        }
        return songTasks;
    }

    @SuppressWarnings("unchecked")
    public IndexedId[] getIds(final Session session) {
        // The ids in the order of the page query, each with its position.
        final List<Long> ids = session.createQuery(
                "select songTask.persistentID from Song as song, SongTask as songTask where song.id = songTask.songNumericPersistentID" +
                        getOrderClause()).list();
        // Pairs each id with its position in the result, e.g. ids [7, 3] become (7, 0) and (3, 1);
        // the inner join on Song leaves out SongTasks whose song id matches no Song.
        final IndexedId[] indexedIds = new IndexedId[ids.size()];
        for (int i = 0; i < indexedIds.length; i++) {
            indexedIds[i] = new IndexedId(ids.get(i), i);
        }
        return indexedIds;
    }

    public Query createPageQuery(final Session session) {
        // Same join and order clause as getIds, so page positions line up with the indexes built
        // there.
        final Query query = session.createQuery(
                "select songTask from Song as song, SongTask as songTask where song.id = songTask.songNumericPersistentID" +
                        getOrderClause());
        return query;
    }

    @Override
    public void objectsAvailable(final int fromIndex, final int toIndex) {
        // rows loaded in the background are shown once they are there
        getApplication().getAnalysisQueue().getAnalysisQueueTableModel().fireQueueChanged();
    }

    /*************************************************************
    * SPI Methods
    *************************************************************/

    public HibernateTaskQueue() {
        // The cache calls back into this object for ids and pages, so it is created together with
        // the queue rather than in init.
        cache = new PageCache<SongTask>(this);
    }

    @Override
    public void setApplication(final BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
    }

    @Override
    public BeaTunes getApplication() {
        return beaTunes;
    }

    @Override
    public String getId() {
        return "HibernateTaskQueue";
    }

    /*************************************************************
    * Lifecycle
    *************************************************************/

    @Override
    public void init() {
        if (LOG.isInfoEnabled()) {
            LOG.info("Init");
        }
        // Reuses the media library's HibernateUtil, which requires that setApplication ran first
        // and that the library has a Hibernate implementation; every later database call goes
        // through this instance.
        final HibernateUtil hibernateUtil = ((HibernateMediaLibrary<?>) getApplication().getMediaLibrary().getImplementation(HibernateMediaLibrary.class)).getHibernateUtil();
        setHibernateUtil(hibernateUtil);
        // Cached pages and the cached count are dropped because the database may now hold
        // different rows; the next size() call recounts.
        cache.clear();
        size = INVALID;
        if (LOG.isInfoEnabled()) {
            LOG.info("Init - done.");
        }
    }

    @Override
    public void shutdown() {
        cache.clear();
        if (LOG.isInfoEnabled()) {
            LOG.info("Shutdown");
        }
        if (LOG.isInfoEnabled()) {
            LOG.info("Shutdown - done.");
        }
    }

    private boolean isAggregatedDataValid() {
        return size != INVALID;
    }

    /*************************************************************
    * Interface        - public methods
    *************************************************************/

    @Override
    public Task get(final int index) {
        try {
            // The cache may load the row from the database; a missing row, a class mismatch or any
            // other failure all end in null instead of an exception.
            final SongTask songTask = cache.get(index);
            if (songTask != null) {
                return songTask.getTask();
            } else {
                return null;
            }
        } catch (final WrongClassException e) {
            // most likely this is caused by a error in a plugin after the plugin was updated
            LOG.error("Unable to fetch task, because of class mismatch (perhaps incompatible plugin change).", e);
        } catch (final Exception e) {
            LOG.error(e.toString(), e);
        }
        return null;
    }

	@Override
	public int indexOf(final Object o) {
		final Task task = (Task) o;
        // Builds a probe SongTask from a deep copy of the task and its song id and lets the cache
        // find the index of a matching row; the song id must be set, which the assert checks only
        // when assertions are enabled.
        final SongTask songTask = new SongTask();
        assert task.getSongNumericPersistentID() != null;
        songTask.setTaskTemplate(task.createDeepCopy());
        songTask.setSongNumericPersistentID(task.getSongNumericPersistentID());
		return cache.indexOf(songTask);
	}

    /**
     * Tries and add a group of tasks for the given list of song ids to the queue.
     * Songs, for which already a task exist, the task won't be added.
     *
     * @return ids of the songs for which tasks were added
     */
    @Override
	public List<Long> offer(final List<Long> songIds, final TaskFactory taskTemplate, final DiscreteProgressListener progressListener) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("offer(ids, taskfactory)");
        }

        final Session session = hibernateUtil.openSession();
		Transaction transaction = null;
        final List<Long> addedIds = new ArrayList<Long>();
		try {
			transaction = session.beginTransaction();
			// Reads the song id of every queued row up front, so songs with no queued task at all
			// are accepted without a per-song query.
			@SuppressWarnings("unchecked") final List<Long> ids = session.createSQLQuery("select songNumericPersistentID from SongTasks")
                    .addScalar("songNumericPersistentID", StandardBasicTypes.LONG).list();
            transaction.commit();
            // A fresh transaction is opened after the read for the writes that follow.
            transaction = session.beginTransaction();
            final Set<Long> songIdSet = new HashSet<Long>();
            if (ids != null) {
                songIdSet.addAll(ids);
            }
            if (LOG.isDebugEnabled()) {
                LOG.debug("created song id HashSet");
            }

            // One template Task is saved for the whole batch, and every new SongTask points at it.
            final Task baseTask = taskTemplate.createTask();
            session.save(baseTask);
            int done = 0;
            for (final Long newSongId : songIds) {
                // A song is taken when it has no queued row, or when none of its queued rows uses
                // a template equal to baseTask; e.g. a song already queued with an equal task is
                // skipped, while one queued only with a different task gets another row.
                if (!songIdSet.contains(newSongId) || !containsTaskForSongId(newSongId, baseTask, session)) {
                    addedIds.add(newSongId);
                }
                if (progressListener != null) {
                    // done advances only when a listener is given and is passed before the
                    // increment, so the first song reports 0.
                    progressListener.progress(newSongId, done);
                    done++;
                }
            }
            if (LOG.isDebugEnabled()) {
                if ((containsCacheHit + containsCacheMiss) > 0) {
                    // Hit rate as an integer percentage, e.g. 3 hits and 1 miss log 75.
                    LOG.debug("containsCache hit rate: " + ((containsCacheHit*100)/(containsCacheHit+containsCacheMiss)));
                }
            }
            // Emptied so the next offer does not reuse templates from this run.
            containsCache.clear();

			if (LOG.isDebugEnabled()) {
				LOG.debug("Actually adding " + addedIds.size()
						+ " of " + songIds.size() + " tasks.");
			}
			for (final Long songId : addedIds) {
                final SongTask songTask = new SongTask();
                songTask.setSongNumericPersistentID(songId);
                songTask.setTaskTemplate(baseTask);
                session.save(songTask);
                // The cached count is adjusted only when known; otherwise size() counts afresh.
                if (isAggregatedDataValid()) {
                    size++;
                }
			}
            if (addedIds.isEmpty()) {
                // With nothing added, the template saved above would be referenced by no row, so
                // it is deleted in the same transaction.
                session.delete(baseTask);
            }
            if (LOG.isDebugEnabled()) { LOG.debug("pre-commit"); }
            transaction.commit();
		} catch (final HibernateException e) {
			LOG.error(e.toString(), e);
			if (transaction != null) {
				transaction.rollback();
			}
            // Rethrows after the rollback, so the caller sees the failure and no rows are added;
            // cache and session are still cleaned up in finally.
            throw e;
		} finally {
            // Pages are dropped on success and on failure alike, since row positions may have
            // shifted.
            cache.clear();
			hibernateUtil.closeSession();
		}
		if (!addedIds.isEmpty()) {
            // notify other tasks, e.g. workers ...
            synchronized (lock) {
                // Wakes one poll waiting on lock so it can take the new rows.
                lock.notify();
            }
		}
        if (LOG.isDebugEnabled()) {
            LOG.debug("offer(ids, taskfactory) - done.");
        }
        return addedIds;
	}

    // assumes caller has opened a transaction
    @SuppressWarnings("unchecked")
    private boolean containsTaskForSongId(final Long songId, final Task task, final Session session) {
        // A miss replaces the whole cache with up to 500 rows from songId upward in ascending song
        // id order, so when the caller's song ids ascend, most later lookups hit; e.g. a miss on
        // song 10 loads rows for songs 10, 12, 15 and so on, and 12 and 15 then hit.
        Set<Task> taskTemplatesForSongId = containsCache.get(songId);
        // An empty set is treated like a miss.
        if (taskTemplatesForSongId == null || taskTemplatesForSongId.isEmpty()) {
            containsCacheMiss++;
            // Clearing before every reload keeps the cache to at most one window of 500 rows.
            containsCache.clear(); // avoid memory exhaustion ...
            final Query query = session.createQuery(
                    "select songTask from SongTask as songTask where songTask.songNumericPersistentID >= :songID order by songTask.songNumericPersistentID asc");
            query.setParameter("songID", songId);
            query.setMaxResults(500);
            for (final SongTask songTask: (List<SongTask>) query.list()) {
                taskTemplatesForSongId = containsCache.get(songTask.getSongNumericPersistentID());
                if (taskTemplatesForSongId == null) {
                    taskTemplatesForSongId = new HashSet<Task>();
                    containsCache.put(songTask.getSongNumericPersistentID(), taskTemplatesForSongId);
                }
                taskTemplatesForSongId.add(songTask.getTaskTemplate());
                // Evicting each row stops the session from holding every loaded row until the
                // transaction ends; only the template stays in the cache.
                session.evict(songTask);
            }
            // Read again after the refill; if songId had no rows in the window it stays null and
            // the song counts as having no matching task.
            taskTemplatesForSongId = containsCache.get(songId);
        } else {
            containsCacheHit++;
        }
        // Matching uses the templates' hashCode and equals through the set.
        if (taskTemplatesForSongId != null && taskTemplatesForSongId.contains(task)) {
            return true;
        }
        return false;
    }

    @Override
	public Task poll(final long timeout, final TimeUnit unit) throws InterruptedException {
        // The timeout becomes an absolute deadline, e.g. 5 seconds at time t gives t + 5000 ms,
        // and each retry waits only for the time left.
        final long waitTime = unit.toMillis(timeout);
		final long timeoutEndTime = System.currentTimeMillis() + waitTime;
		Task task = null;
		// The whole take-and-wait loop runs under lock, so one poll takes rows at a time, and wait
		// releases the monitor so offer and clear can notify.
		synchronized (lock) {
			do {
				// Task rows may map plugin classes, so the plugin class loader is set on this
				// thread before Hibernate loads them.
				Thread.currentThread().setContextClassLoader(getApplication().getPluginManager().getPluginClassLoader());
                Session session = hibernateUtil.openSession();
				Transaction transaction = null;
				// no database is open while no library is set: there is no task to take, so just wait
			    if (session != null) try {
			    	transaction = session.beginTransaction();
				    // Takes whichever row the database returns first; the query has no ordering.
				    SongTask songTask = (SongTask)session.createQuery("from SongTask").setMaxResults(1).uniqueResult();
                    if (songTask != null) {
                        task = songTask.getTask();
                        if (LOG.isDebugEnabled()) { LOG.debug("remove(0)"); }
                        // Deletes the row and, when it was the last one on its template, the
                        // template too.
                        deleteSongTask(session, songTask);
                        // Without a sort property the page query has no order clause either, so
                        // the taken row is treated as the first cached one; with a sort it is
                        // removed by identity wherever it sits.
                        if (sortProperty == null) {
                            cache.removeFirstCached();
                        } else {
                            cache.removeFromIndex(songTask);
                        }
                        if (isAggregatedDataValid()) {
                            size--;
                        }
                    }
			        transaction.commit();
                    if (task != null) {
                        break;
                    }
			    } catch (final HibernateException e) {
			        LOG.error(e.toString(), e);
			        if (transaction != null) {
			            transaction.rollback();
			        }
                    throw e;
			    } finally {
			        hibernateUtil.closeSession();
			    }
                // Time left to the deadline; with a timeout of 0 it is already zero or less, so
                // poll makes a single attempt, and stopping here keeps lock.wait from receiving 0,
                // which would wait without limit.
                final long localWaitTime = timeoutEndTime - System.currentTimeMillis();
                if (localWaitTime <=0) {
                    break;
                }
                // returned null in the first round ...
                lock.wait(localWaitTime);
			} while (System.currentTimeMillis() <= timeoutEndTime);
            // A successful take passes the notification on to another waiting poll, since the rows
            // one offer added may serve several consumers.
            if (task != null) {
                // we are consuming. Notify someone else!
                lock.notify();
            }
		}
		return task;
	}

    // assumes caller has already opened a (valid) transaction
    private static void deleteSongTask(final Session session, final SongTask songTask) {
        if (LOG.isDebugEnabled()) { LOG.debug("deleteSongTask id: " + songTask.getPersistentID()); }
        // The template is read before the row is deleted; the count query runs in the same
        // session, which by default flushes the pending delete first, so a template whose last row
        // was just removed counts zero and is deleted as well.
        final Task templateTask = songTask.getTaskTemplate();
        session.delete(songTask);
        // now check that there are still tasks left for parent ...
        final Query deleteTest = session.createQuery("select count(songTask) from SongTask as songTask" +
                " where songTask.taskTemplate.persistentID = :persistentId");
        deleteTest.setParameter("persistentId", templateTask.getPersistentId());
        final Number count = (Number)deleteTest.uniqueResult();
        // A null count leaves the template in place.
        if (count != null && count.intValue() <= 0) {
            if (LOG.isDebugEnabled()) { LOG.debug("No tasks left..."); }
            session.delete(templateTask);
        }
    }

    @Override
	public int size() {
        // Returns the cached count when known; otherwise counts all SongTask rows and caches the
        // result, which offer, poll, remove and clear then keep up to date.
        if (isAggregatedDataValid()) {
            return size;
        } else {
            if (LOG.isDebugEnabled()) { LOG.debug("computeAggregatedData()"); }
            final Session session = hibernateUtil.openSession();
            // no database is open while no library is set: the queue is empty
            if (session == null) return 0;
            Transaction transaction = null;
            try {
                transaction = session.beginTransaction();
                final Query songTasks = session.createQuery("select count(*) from SongTask");
                final Number taskCount = (Number)songTasks.uniqueResult();
                size = taskCount.intValue();
                transaction.commit();
            } catch (final HibernateException e) {
                LOG.error(e.toString(), e);
                if (transaction != null) {
                    transaction.rollback();
                }
                throw e;
            } finally {
                hibernateUtil.closeSession();
            }
            return size;
        }
	}

	@Override
	public boolean isEmpty() {
		return size() == 0;
	}

	@Override
	public boolean remove(final Task task) {
		if (LOG.isDebugEnabled()) { LOG.debug("remove(" + task + ")"); }
		final Session session = hibernateUtil.openSession();
        Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
            // Only rows for the task's song are loaded, then compared by equals against the task
            // each row yields; the first match is deleted and any others stay.
            final Query songTasks = session.createQuery("from SongTask where songNumericPersistentID = :songPersistentID");
            songTasks.setParameter("songPersistentID", task.getSongNumericPersistentID());
            final List<SongTask> matchingSongTasks = songTasks.list();
			if (LOG.isDebugEnabled()) { LOG.debug("SongTasks with same songId: " + matchingSongTasks); }
            for (final SongTask songTask: matchingSongTasks) {
                final Task candidate = songTask.getTask();
                if (candidate.equals(task)) {
                    deleteSongTask(session, songTask);
                    if (isAggregatedDataValid()) {
                        size--;
                    }
                    // Pages are cleared only when a row was deleted; returning inside try still
                    // runs finally, which closes the session.
                    cache.clear(); // clear pages
                    transaction.commit();
                    return true;
                }
            }
            if (LOG.isDebugEnabled()) { LOG.debug("Couldn't find matching SongTask for task."); }
            transaction.commit();
		} catch (final HibernateException e) {
			LOG.error(e.toString(), e);
			if (transaction != null) {
				transaction.rollback();
			}
            throw e;
		} finally {
			hibernateUtil.closeSession();
		}
		return false;
	}

	@Override
	public void clear() {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Emptying queue...");
		}
        final Session session = hibernateUtil.openSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            // SongTask rows go first, then the two link tables, then the Task rows, so rows that
            // refer to tasks are deleted before the tasks themselves.
            session.createQuery("delete from SongTask").executeUpdate();
            session.createSQLQuery("delete from TASKS_TASKS").executeUpdate();
            session.createSQLQuery("delete from TASKS_PROPERTIES").executeUpdate();
            session.createQuery("delete from Task").executeUpdate();
            size = 0;
            transaction.commit();
        } catch (final HibernateException e) {
            LOG.error(e.toString(), e);
            if (transaction != null) {
                transaction.rollback();
            }
			// Emergency recovery: delete the tables directly via SQL.
			try {
				transaction = session.beginTransaction();
			    // The retry issues plain SQL on the same tables and only logs its own failure; the
			    // first exception is rethrown either way.
			    session.createSQLQuery("delete from SongTasks").executeUpdate();
	            session.createSQLQuery("delete from TASKS_PROPERTIES").executeUpdate();
			    session.createSQLQuery("delete from TASKS_TASKS").executeUpdate();
			    session.createSQLQuery("delete from TASKS").executeUpdate();
			    session.refresh(this);
	            transaction.commit();
	            size = 0;
			} catch (final HibernateException e2) {
				LOG.error(e2.toString(), e2);
			}
			throw e;
        } finally {
            cache.clear();
            hibernateUtil.closeSession();
        }
        // Notifies a waiting poll even though the queue is now empty; it finds no row and waits
        // out its remaining time.
        synchronized (lock) {
			lock.notify();
		}
	}

	@Override
	public void setSortProperty(final String property) {
		final String oldProperty = sortProperty;
		this.sortProperty = property;
		// Pages are cleared only when the property actually changes, compared null-safely; setting
		// the same value keeps them.
		if (oldProperty == null && property != null
				|| oldProperty != null && !oldProperty.equals(property)) {
			cache.clear();
		}
	}

	@Override
	public String getSortProperty() {
		return sortProperty;
	}

	@Override
	public void setSortDirection(final SortDirection sortDirection) {
		final SortDirection oldSortDirection = this.sortDirection;
		this.sortDirection = sortDirection;
		// A change of direction reverses the cached pages instead of clearing them.
		if (oldSortDirection != sortDirection) {
			cache.reverseDirection();
		}
	}

	@Override
	public SortDirection getSortDirection() {
		return sortDirection;
	}

    private String getOrderClause() {
        // Builds the suffix for the page and id queries, e.g. property song.name with ASCENDING
        // gives " order by song.name asc"; no property gives an empty string, and a null direction
        // adds no keyword.
        String orderClause = "";
        final String sortProperty = getSortProperty();
        if (sortProperty != null) {
            orderClause = " order by " + sortProperty;
            final SortDirection sortDirection = getSortDirection();
            if (sortDirection == SortDirection.ASCENDING) {
                orderClause += " asc";
            } else if (sortDirection == SortDirection.DESCENDING) {
                orderClause += " desc";
            }
        }
        return orderClause;
    }
}
