/*
 * Manages an embedded H2 database through Hibernate: it builds the JDBC URL from system
 * properties, prepares the database files, creates or evolves the schema, hands out one session
 * per thread and finally shuts the database down. Before init, setDatabaseBaseFilename and
 * setHibernateMediaLibrary must be called, because init reads the file path and the UI delegate.
 * init then deletes, recovers and migrates the files in that order, builds the SessionFactory, and
 * only then marks itself running. Callers use execute and executeTransaction, which share a
 * per-thread session through a static ThreadLocal. Sessions opened off the default job thread are
 * counted so that shutdown can wait for them before it issues H2's SHUTDOWN statement and deletes
 * the lock file.
 */
package com.fenrerix.beatunes.library;

import com.mchange.v2.resourcepool.TimeoutException;
import com.fenrerix.beatunes.library.recovery.DeleteH2Database;
import com.fenrerix.beatunes.library.recovery.RecoverH2Database;
import com.fenrerix.beatunes.library.schemaevolution.SchemaEvolution;
import com.fenrerix.core.osx.ProcessInfo;
import com.fenrerix.core.swing.Job;
import com.fenrerix.h2migration.Migration1_0_79;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.persistence.Index;
import javax.persistence.Table;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.hibernate.HibernateException;
import org.hibernate.JDBCException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;
import org.hibernate.Transaction;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.SessionFactoryBuilder;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.exception.GenericJDBCException;
import org.hibernate.resource.jdbc.spi.StatementInspector;
import org.hibernate.resource.transaction.spi.TransactionStatus;
import org.hibernate.stat.EntityStatistics;
import org.hibernate.stat.QueryStatistics;
import org.hibernate.stat.Statistics;
import org.hibernate.tool.hbm2ddl.SchemaExport;
import org.hibernate.tool.schema.TargetType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HibernateUtil {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateUtil.class);

    // default 65536
    private static final int DB_CACHE_SIZE = Integer.valueOf(System.getProperty("DB_CACHE_SIZE", "65536"));
    private static final String H2_TRACE_LEVEL_ERROR = "1";
    private static final String H2_TRACE_LEVEL_OFF = "0";
    // use 1 for error level for now.
    private static final int H2_TRACE_LEVEL_FILE = Integer.valueOf(System.getProperty("H2_TRACE_LEVEL_FILE", H2_TRACE_LEVEL_ERROR));
    /**
     * Like the other integer settings, this is parsed once when the class loads. A non-numeric
     * system property throws NumberFormatException, and the class then fails to initialize.
     */
    private static final int H2_TRACE_LEVEL_SYSTEM_OUT = Integer.valueOf(System.getProperty("H2_TRACE_LEVEL_SYSTEM_OUT", H2_TRACE_LEVEL_OFF));
    // lock timeout in millis
    private static final int H2_LOCK_TIMEOUT = Integer.valueOf(System.getProperty("H2_LOCK_TIMEOUT", "10000"));
    /**
     * The text is copied into the URL as it stands, so whatever the property holds becomes H2's
     * MVCC value. The same is true of MULTI_THREADED, MAX_MEMORY_ROWS, MAX_COMPACT_TIME and
     * MV_STORE.
     */
    private static final String H2_MVCC = System.getProperty("H2_MVCC", "FALSE");
    private static final String H2_MULTI_THREADED = System.getProperty("H2_MULTI_THREADED", "FALSE");
    // extra parameters
    private static final String H2_EXTRA_PROPERTIES = System.getProperty("H2_EXTRA_PROPERTIES");
    // max memory for query results
    private static final String H2_MAX_MEMORY_ROWS = System.getProperty("H2_MAX_MEMORY_ROWS", "600000");
    // default 5 secs (in ms)
    private static final String H2_MAX_COMPACT_TIME = System.getProperty("H2_MAX_COMPACT_TIME", "5000");
    private static final String H2_MV_STORE = System.getProperty("H2_MV_STORE", "false");

    /**
     * init reads this with Boolean.valueOf, so any value other than "true" (in any letter case)
     * leaves Hibernate statistics off.
     */
    private static final String HIBERNATE_STATISTICS = System.getProperty("HIBERNATE_STATISTICS", "false");

    private static final String H2 = "h2";
    private static final String DERBY = "derby";

    /**
     * Maps a database kind to three entries (the URL suffix, the driver class and the dialect
     * class). The static block fills it once, and the jdbcURL field and init read it.
     */
    private static final Map<String, Map<String, String>> dbProperties = new HashMap<>();

    private static final String PROPERTIES = "properties";
    private static final String DRIVER = "driver";
    private static final String DIALECT = "dialect";

    /**
     * Selects the dbProperties entry that is used for the URL, the driver and the dialect.
     */
    private static final String dbName = H2;

    static {
        // A fresh map is made for each database kind, so the H2 and Derby entries never share
        // state.
        Map map = new HashMap();
        // Each setting starts with ';' so the whole suffix can be appended straight after the file
        // path. With the defaults it begins
        // ";TRACE_LEVEL_FILE=1;TRACE_LEVEL_SYSTEM_OUT=0;LOCK_TIMEOUT=10000;CACHE_SIZE=65536".
        // Extra properties get a leading ';' only when non-empty. DB_CLOSE_ON_EXIT=FALSE leaves
        // closing the database to the explicit SHUTDOWN in shutdown().
        map.put(PROPERTIES,
                ";TRACE_LEVEL_FILE=" + H2_TRACE_LEVEL_FILE +
                ";TRACE_LEVEL_SYSTEM_OUT=" + H2_TRACE_LEVEL_SYSTEM_OUT +
                ";LOCK_TIMEOUT=" + H2_LOCK_TIMEOUT +
                ";CACHE_SIZE=" + DB_CACHE_SIZE +
                ";MVCC=" + H2_MVCC +
                ";MULTI_THREADED=" + H2_MULTI_THREADED +
                ";MAX_COMPACT_TIME=" + H2_MAX_COMPACT_TIME +
                ";MV_STORE=" + H2_MV_STORE +
                ";DB_CLOSE_ON_EXIT=FALSE" +
                (H2_EXTRA_PROPERTIES != null && H2_EXTRA_PROPERTIES.length() > 0 ? (';' + H2_EXTRA_PROPERTIES) : ""));
        map.put(DIALECT, "org.hibernate.dialect.H2Dialect");
        map.put(DRIVER, "org.h2.Driver");
        dbProperties.put(H2, map);

        map = new HashMap();
        // The Derby entry uses the same three keys, so init reads it in the same way when dbName
        // selects it.
        map.put(PROPERTIES, ";create=true;");
        map.put(DIALECT, "org.hibernate.dialect.DerbyDialect");
        map.put(DRIVER, "org.apache.derby.jdbc.EmbeddedDriver");
        dbProperties.put(DERBY, map);
    }

    /**
     * Must be set before init. getUIDelegate dereferences this field, so a missing library ends in
     * NullPointerException.
     */
    private HibernateMediaLibrary<?> hibernateMediaLibrary;
    public void setHibernateMediaLibrary(final HibernateMediaLibrary<?> library) {
        this.hibernateMediaLibrary = library;
    }

    /**
     * Throws NullPointerException when no library is set. The delegate it returns may itself be
     * null, which init, the migration and recovery error paths and saveVersionSettings test for.
     */
    private MediaLibraryUIDelegate getUIDelegate() {
        return hibernateMediaLibrary.getUIDelegate();
    }

    /**
     * Stays null before init and after shutdown. While it is null, openSession returns null
     * instead of a session.
     */
    private SessionFactory sessionFactory;

    /**
     * Static, so it is shared by every instance. Each thread holds at most one session, which
     * nested execute and executeTransaction calls reuse.
     */
    private static final ThreadLocal<Session> threadLocalSession = new ThreadLocal<>();

    // Database url
    private String jdbcURL = "jdbc:" + dbName + dbProperties.get(dbName).get(PROPERTIES);

    // database file base name. Base because we expect h2 to create additional files with different endings as well
    private File databaseBaseFilename;

    // keeps track of whether we're in shutdown mode or active
    private boolean running;

    /**
     * Each of these two flags lets its warning in openSession be logged only once.
     * setRunning(true) sets them again.
     */
    private boolean showNullFactoryWarning = true;
    private boolean showNotRunningWarning = true;
    /**
     * Counts sessions opened by threads other than the default job thread. openSession increments
     * it, closeSession decrements it, and shutdown waits until it drops to zero.
     */
    private int openSessions;

    /**
     * Returns true, if Hibernate is currently running.
     *
     * @return true or false
     */
    public synchronized boolean isRunning() {
        return running;
    }

    /**
     * Sets the <code>running</code> state.
     *
     * @param running true or false
     */
    private synchronized void setRunning(boolean running) {
        this.running = running;
        // Resetting the one-shot warnings means a restart after shutdown logs them again.
        if (running) {
            showNullFactoryWarning = true;
            showNotRunningWarning = true;
        }
        if (LOG.isDebugEnabled()) LOG.debug("Running = " + running);
    }

    /**
     * Sets the base filename of the database.
     *
     * @param databaseBaseFilename database base filename
     */
    public void setDatabaseBaseFilename(final File databaseBaseFilename) {
        // The URL is rebuilt from the path. For example, /data/lib gives
        // "jdbc:h2:/data/lib;TRACE_LEVEL_FILE=1;...". The field's initial URL has no path, so this
        // must run before init.
        this.databaseBaseFilename = databaseBaseFilename;
        // update the jdbcURL here...
        jdbcURL = "jdbc:" + dbName + ':' + this.databaseBaseFilename + dbProperties.get(dbName).get(PROPERTIES);
    }

    /**
     * Returns the base filename of the database.
     *
     * @return database base filename
     */
    public File getDatabaseBaseFilename() {
        return databaseBaseFilename;
    }

    /**
     * Returns the base directory of the database.
     *
     * @return database base directory
     */
    public File getDatabaseBaseDirectory() {
        // A directory is returned as it stands; otherwise its parent is returned. For a bare
        // relative file name with no parent, the result is null.
        return databaseBaseFilename.isDirectory() ? databaseBaseFilename : databaseBaseFilename.getParentFile();
    }

    /**
     * Returns true, if the h2 database with the given base <code>filename</code> exists.
     *
     * @param filename database base filename
     * @return true or false
     */
    public static boolean doesDatabaseExist(final File filename) {
        // check for new style h2 database (has suffix) or old style h2 database (no suffix)
        return new File(filename.toString() + ".h2.db").exists() || new File(filename.toString()).exists();
    }

    /**
     * Only checks whether the file "<base>.lock.db" exists. init merely warns about it, and
     * shutdown deletes it.
     */
    private boolean isDatabaseLocked() {
        return getDatabaseLock().exists();
    }

    private File getDatabaseLock() {
        return new File(databaseBaseFilename.toString() + ".lock.db");
    }

    /**
     * Removes the database lock.
     */
    public void removeDatabaseLock() {
        // File.delete reports failure (for example a missing file) as false rather than throwing,
        // so the result is only logged.
        final boolean deleted = getDatabaseLock().delete();
        if (LOG.isInfoEnabled()) LOG.info("Deleted " + getDatabaseLock() + ": " + deleted);
    }

    /**
     * Maps each session handed out by openSession to an Exception made only to capture the
     * allocating stack trace, so dumpLocks can show where live sessions came from. It is guarded
     * by the class lock through the synchronized static methods.
     */
    private static Map<Session, Exception> sessionAllocationLocations = new HashMap<>();

    private static synchronized void recordSessionAllocation(final Session session) {
        if (session != null) {
            // openSession records on every call, including when it reuses the thread's session, so
            // this entry is overwritten with the most recent caller's stack.
            sessionAllocationLocations.put(session, new Exception("by thread [" + Thread.currentThread().getName() + "] at " + new Timestamp(System.currentTimeMillis()) + " using unknown connection"));
        }
    }

    private static synchronized void unregisterSession(final Session session) {
        if (session != null) {
            // A null result means the session had no entry, because closeSession ran more often
            // than openSession recorded it.
            final Exception nullableException = sessionAllocationLocations.remove(session);
            if (nullableException == null) {
                LOG.warn("Attempt to remove session failed.", new Exception("Session was closed (at least) twice."));
            }
        }
    }

    /**
     * Logs every still-registered session together with the stack trace captured when it was
     * handed out.
     */
    private static synchronized void dumpSessionAllocationSites() {
        LOG.info("\n==================== Sites Dump Start ======================");
        for (final Map.Entry<Session, Exception> entry : sessionAllocationLocations.entrySet())
            LOG.info("Session was allocated " + entry.getValue().getMessage(), entry.getValue());
        LOG.info("\n==================== Sites Dump End ========================");
    }

    /**
     * Perform a transaction and return the result.
     * @param function command to execute
     * @param <R> result type of command
     * @return result
     */
    public <R> R executeTransaction(final Function<Session, R> function) {
        // Joins a transaction already active on the thread's session; otherwise it begins one and
        // commits it itself. For example, an outer call begins T, and an inner call sees T active,
        // leaves the commit to the outer call, and keeps the session open.
        return execute(session -> {
                    final boolean runningInTransaction = session.getTransaction().getStatus() == TransactionStatus.ACTIVE;
                    final Transaction thisTransaction = runningInTransaction ? session.getTransaction() : session.beginTransaction();
                    try {
                        final R result = function.apply(session);
                        if (!runningInTransaction) {
                            // The function may have committed on its own. Committing again would
                            // fail, so the status is checked first.
                            if (thisTransaction.getStatus() != TransactionStatus.COMMITTED)
                                thisTransaction.commit();
                            else if (LOG.isDebugEnabled())
                                LOG.debug("Transaction for " + function + " was already committed.");
                        }
                        return result;
                    } catch (final JDBCException ex) {
                        // may mark the database for recovery
                        handleException(ex);
                        // JDBC failures first go to handleException, which may mark the database
                        // for recovery. The rollback also applies to a joined transaction, so a
                        // failing inner call rolls back the outer call's work as well.
                        if (thisTransaction != null && thisTransaction.getStatus() != TransactionStatus.ROLLED_BACK && thisTransaction.getStatus() != TransactionStatus.COMMITTED) {
                            try {
                                thisTransaction.rollback();
                            } catch (final HibernateException ex2) {
                                LOG.error("Rollback failed: " + ex2, ex2);
                            }
                        }
                        // The original exception is rethrown. A failing rollback is only logged,
                        // so it does not replace the cause.
                        throw ex;
                    } catch (final RuntimeException ex) {
                        // Any other runtime failure is logged at debug level only before the
                        // rollback and the rethrow.
                        if (LOG.isDebugEnabled()) LOG.debug(ex.toString() + ", current transaction status: " + (thisTransaction == null ? "no transaction" : thisTransaction.getStatus()), ex);
                        if (thisTransaction != null && thisTransaction.getStatus() != TransactionStatus.ROLLED_BACK && thisTransaction.getStatus() != TransactionStatus.COMMITTED) {
                            try {
                                thisTransaction.rollback();
                            } catch (final HibernateException ex2) {
                                LOG.error("Rollback failed: " + ex2, ex2);
                            }
                        }
                        throw ex;
                    }
                }
        );
    }

    /**
     * Perform a transaction.
     * @param consumer command to execute
     */
    public void executeTransaction(final Consumer<Session> consumer) {
        // Works like the Function overload, but a JDBCException here takes the general
        // RuntimeException branch and never reaches handleException.
        execute(session -> {
                    final boolean runningInTransaction = session.getTransaction().getStatus() == TransactionStatus.ACTIVE;
                    final Transaction thisTransaction = runningInTransaction ? session.getTransaction() : session.beginTransaction();
                    try {
                        consumer.accept(session);
                        if (!runningInTransaction) {
                            if (thisTransaction.getStatus() != TransactionStatus.COMMITTED)
                                thisTransaction.commit();
                            else if (LOG.isDebugEnabled())
                                LOG.debug("Transaction for " + consumer + " was already committed.");
                        }
                        // Returns null only so that the lambda fits the Function that execute
                        // expects.
                        return null;
                    } catch (final RuntimeException ex) {
                        if (LOG.isDebugEnabled()) LOG.debug(ex.toString(), ex);
                        if (thisTransaction != null && thisTransaction.getStatus() != TransactionStatus.ROLLED_BACK && thisTransaction.getStatus() != TransactionStatus.COMMITTED) {
                            try {
                                thisTransaction.rollback();
                            } catch (final HibernateException ex2) {
                                LOG.error("Rollback failed: " + ex2, ex2);
                            }
                        }
                        throw ex;
                    }
                }
        );
    }

    /**
     * Perform a read operation.
     * @param function function to execute
     * @param skipIfNull if true will skip if session allocation fails
     * @param <R> result type of function
     * @return result
     */
    public <R> R execute(final Function<Session, R> function, final boolean skipIfNull) {
        // openSession returns null while not running or without a factory, hence the Optional.
        final Optional<Session> optionalSession = Optional.ofNullable(openSession());
        // Decides whether closeSession runs in finally. An active transaction means an outer
        // caller still owns the session, so it is left open.
        boolean runningInTransaction = false;
        try {
            if (optionalSession.isPresent()) {
                final Session session = optionalSession.get();
                // Checked before the function runs. For a transaction that executeTransaction
                // begins inside the function, this is still false, so the session is closed after
                // that transaction commits.
                runningInTransaction = session.getTransaction() != null && session.getTransaction().getStatus() == TransactionStatus.ACTIVE;
                if (runningInTransaction && LOG.isDebugEnabled())
                    LOG.debug("Executing in ACTIVE transaction, session won't be closed: " + function);
                return function.apply(session);
            } else {
                // With skipIfNull the caller gets null instead of a session failure. Otherwise a
                // NullPointerException signals that no session could be allocated.
                if (skipIfNull)
                    return null;
                else
                    throw new NullPointerException("Failed to allocate database session.");
            }
        } finally {
            if (!runningInTransaction) closeSession();
        }
    }

    /**
     * Perform a read operation and return the result.
     *
     * @param function perform an operation with the given session
     * @param <R> result type of session function
     * @return <code>R</code>
     */
    public <R> R execute(final Function<Session, R> function) {
        return execute(function, false);
    }

    /**
     * Enable settings for faster import; H2 specific.
     * @param enable true to enable fast import settings, false to restore the regular settings
     */
    public void enableFastImportSettings(final boolean enable) {
        // Runs H2 SET statements on the session's raw connection with autocommit switched on, then
        // sets autocommit back to false. If a statement throws, that reset is skipped and the
        // exception leaves through execute.
        if (LOG.isDebugEnabled()) LOG.debug("Enabling fast import settings: " + enable);
        execute(session -> {
            session.doWork(connection -> {
                connection.setAutoCommit(true);
                try (Statement statement = connection.createStatement()) {
                    if (enable) {
                        // the db is not crash safe with these settings, but faster
                        statement.execute("SET LOG 0");
                        statement.execute("SET LOCK_MODE 0");
                        statement.execute("SET UNDO_LOG 0");
                        statement.execute("SET REFERENTIAL_INTEGRITY FALSE");
                    } else {
                        // Restores LOG, LOCK_MODE, UNDO_LOG and referential integrity to the
                        // values used outside imports.
                        statement.execute("SET LOG 2");
                        statement.execute("SET LOCK_MODE 3");
                        statement.execute("SET UNDO_LOG 1");
                        statement.execute("SET REFERENTIAL_INTEGRITY TRUE");
                        // writes what was stored without the log, so that the log can be replayed after a crash
                        statement.execute("CHECKPOINT");
                    }
                }
                connection.setAutoCommit(false);
            });
            return null;
        });
    }

    /**
     * Returns a new session or an existing session. Remember to call <code>closeSession()</code> in a finally block!
     * <p>
     *
     * @return Session a new or existing session.
     * @see #closeSession()
     */
    @Deprecated
    public Session openSession() {
        // Using the event dispatch thread or a non-default thread only logs a warning with a stack
        // trace; the session is still handed out.
        if (SwingUtilities.isEventDispatchThread()) {
            final Error error = new Error("Attempt to open database connection from EDT.");
            LOG.warn(error.getMessage(), error);
        } else if (!Job.isDefaultJobThread()) {
            final Error error = new Error("Opened session in non-default thread: " + Thread.currentThread().getName());
            LOG.warn(error.getMessage(), error);
        }

        // Returns null while not running, whether during startup or after shutdown, and logs this
        // only once until setRunning(true).
        if (!isRunning()) {
            // we're shutting down or just starting up
            if (showNotRunningWarning) LOG.warn("openSession() was called after shutdown or before complete initialization.");
            showNotRunningWarning = false;
            return null;
        }

        if (sessionFactory == null) {
            if (showNullFactoryWarning) LOG.warn("openSession() was called even though we have no SessionFactory.");
            showNullFactoryWarning = false;
            return null;
        }

        // check for thread local session first - if there is none, open one:
        try {
            Session result = threadLocalSession.get();
            // A thread-local session closed elsewhere is dropped and replaced by a fresh one.
            if (result != null && !result.isOpen()) {
                // apparently someone closed this session !?!
                LOG.warn("Retrieved closed session for thread " + Thread.currentThread().getName());
                result = null;
                threadLocalSession.set(null);
            }
            if (result == null) {
                // no session - get a fresh one
                result = sessionFactory.openSession();
                // The new session becomes the thread's session for later calls until closeSession
                // drops it.
                threadLocalSession.set(result);
                // Only non-default threads are counted. The default job thread keeps its session
                // between calls, and closeDefaultJobSession closes it at shutdown.
                if (!Job.isDefaultJobThread()) incrementOpenSessions();
            } else {
                // if we're in a beaTunes thread: complain (this should come from the default thread!?)
                if (!Job.isDefaultJobThread()) LOG.warn("Session wasn't created with SessionFactory.");
            }
            // Registering on every call lets unregisterSession in closeSession find an entry for
            // each open/close pair.
            recordSessionAllocation(result);
            return result;
        } catch (NullPointerException ex) {
            // A NullPointerException is logged with its stack and then rethrown unchanged.
            LOG.error(ex.toString(), ex);
            throw ex;
        }
    }

    /**
     * Sends the session back to the factory.
     * <p>
     *
     * @see #openSession()
     */
    @Deprecated
    public void closeSession() {
        // On the default job thread an open session is kept and only cleared of loaded entities
        // for reuse. Other threads close it and drop it from the thread-local. Any transaction
        // still active is committed first.
        final Session session = threadLocalSession.get();
        if (session != null) {
            try {
                unregisterSession(session);
                commitActiveTransaction(session);
                if (Job.isDefaultJobThread() && session.isOpen())
                    session.clear();
                else {
                    threadLocalSession.set(null);
                    session.close();
                }
            } finally {
                // Runs in finally so the count drops even when commit or close throws. It matches
                // the increment openSession makes for non-default threads.
                if (!Job.isDefaultJobThread()) decrementOpenSessions();
            }
        }
    }

    /**
     * notifyAll wakes waitForOpenSessions so it can recheck the count at once instead of waiting
     * for the next 250 ms tick.
     */
    private synchronized void incrementOpenSessions() {
        openSessions++;
        notifyAll();
    }

    private synchronized void decrementOpenSessions() {
        openSessions--;
        notifyAll();
    }

    private synchronized boolean hasOpenSessions() {
        return openSessions > 0;
    }

    /**
     * Polls every 250 ms, and is woken earlier by notifyAll, until no counted sessions remain or
     * the timeout passes. With a 10000 ms timeout and one session left open, it loops about forty
     * times, logs an error and returns so shutdown can go on. Interrupts are swallowed and the
     * loop continues.
     */
    private synchronized void waitForOpenSessions(final long timeoutInMillis) {
        if (LOG.isDebugEnabled()) LOG.debug("Waiting for " + openSessions + " regular sessions ...");
        long start = System.currentTimeMillis();
        while (hasOpenSessions() && System.currentTimeMillis() - start < timeoutInMillis) {
            try {
                this.wait(250);
            } catch (final InterruptedException ex) {
                // ignore
            }
        }

        if (hasOpenSessions())
            LOG.error("After waiting for " + timeoutInMillis + "ms, we still have " + openSessions + " open sessions.");
    }

    /**
     * A transaction left active at close is committed and logged rather than dropped. Failures are
     * only logged, so closeSession still goes on to clear or close the session.
     */
    private void commitActiveTransaction(final Session session) {
        try {
            final Transaction transaction = session.getTransaction();
            if (transaction != null && transaction.getStatus() == TransactionStatus.ACTIVE && transaction.getStatus() != TransactionStatus.ROLLED_BACK) {
                LOG.error("Transaction is still active. ", new Exception("Transaction still active"));
                transaction.commit();
            }
        } catch (Exception ex) {
            LOG.error("Failed to commit active transaction: " + ex, ex);
        }
    }

    /**
     * Initializes the SessionFactory.
     */
    public synchronized void init() {
        // The order matters: close any old factory, then delete, recover and migrate the files
        // before Hibernate opens them, build the factory, create or evolve the schema, and only
        // then set running. Until then openSession returns null.
        if (LOG.isDebugEnabled()) LOG.debug("Init with " + jdbcURL);
        // shutdown() clears running and closes and nulls the factory before a new one is built.
        if (sessionFactory != null && !sessionFactory.isClosed()) shutdown();

        // delete database if requested
        deleteDatabaseIfRequested();

        // recover database if required
        recoverDatabaseIfRequired();

        migrateLegacyDatabase();

        // configure() with no argument loads hibernate.cfg.xml from the classpath. The driver, the
        // dialect and the URL set here then override its values.
        final StandardServiceRegistryBuilder builder = new StandardServiceRegistryBuilder()
                .configure();
        builder.applySetting(AvailableSettings.DRIVER, dbProperties.get(dbName).get(DRIVER));
        builder.applySetting(AvailableSettings.DIALECT, dbProperties.get(dbName).get(DIALECT));
        if (jdbcURL != null) {
            builder.applySetting(AvailableSettings.URL, jdbcURL);
        }

        MetadataSources sources = new MetadataSources(builder.build());
        // The delegate may return a different MetadataSources. That object is used both for the
        // factory and for a possible schema export.
        if (getUIDelegate() != null) sources = getUIDelegate().metadataSources(sources);

        sources.getServiceRegistry();

        // check for lock
        warnIfDatabaseLocked();

        // Metadata is built from the sources and turned into a SessionFactoryBuilder so a
        // statement inspector can be attached before build.
        final SessionFactoryBuilder sessionFactoryBuilder = sources.getMetadataBuilder().build().getSessionFactoryBuilder();
        sessionFactoryBuilder.applyStatementInspector(new StatementInspector() {
            public String inspect(final String sql) {
                // Adds an index hint to two forms of paged playlist-track SQL: one where only the
                // playlist id is filtered before "order by", and one where more conditions follow
                // with "and". The match relies on Hibernate's exact generated aliases, so if they
                // change, the SQL runs without the hint.
                if (sql.contains(" from PlayLists hibernatep0_ inner join PlayLists_Songs playlistit1_ on hibernatep0_.id=playlistit1_.playLists_id inner join Songs song2_ on playlistit1_.playlistItems_id=song2_.id where hibernatep0_.id=? order by ") && sql.contains(" limit ")) {
                    // paged playlist track query: force the composer index
                    return sql.replace(" inner join Songs song2_ ", " inner join Songs song2_ use index (song_index_composer) ");
                } else if (sql.contains(" from PlayLists hibernatep0_ inner join PlayLists_Songs playlistit1_ on hibernatep0_.id=playlistit1_.playLists_id inner join Songs song2_ on playlistit1_.playlistItems_id=song2_.id where hibernatep0_.id=? and ") && sql.contains(" limit ")) {
                    // paged playlist track query: force the composer index
                    return sql.replace(" inner join Songs song2_ ", " inner join Songs song2_ use index (song_index_composer) ");
                }
                // Returning null hands the SQL on unchanged.
                return null;
            }
        });
        sessionFactory = sessionFactoryBuilder.build();

        // check for schema version and if schema needs rebuilding or evolution
        if (!schemaTableExists()) {
            // A missing SONGS table is taken to mean a new database, so all tables are created and
            // the version rows are written.
            LOG.info("Database file " + databaseBaseFilename + " does not exist and will be created with schema version " + HibernateMediaLibrary.getSchemaVersion());
            // create all the tables in the database
            final SchemaExport schemaExport = new SchemaExport();
            // The export stops at the first error. Exceptions it collects are logged one by one,
            // and init still goes on.
            schemaExport.setHaltOnError(true);
            schemaExport.setFormat(true);
            // Creates the tables in the database and prints the formatted DDL to standard output,
            // using a second metadata build from the same sources.
            schemaExport.create(EnumSet.of(TargetType.DATABASE, TargetType.STDOUT), sources.buildMetadata());
            final List<?> exceptions = schemaExport.getExceptions();
            for (final Object exception : exceptions) {
                LOG.error(exception.toString(), exception instanceof Throwable ? (Throwable) exception : null);
            }

            // set up full text search in H2
            setupFullTextSearch();
            // save version settings
            saveVersionSettings();
        } else {
            // An existing database is brought up to the required schema version, and its full-text
            // index is checked.
            checkSettings();
            checkFullTextSearch();
        }
        
        final Statistics statistics = sessionFactory.getStatistics();
        // Statistics are switched on here only when the system property says so; logStatistics
        // reports them at shutdown.
        statistics.setStatisticsEnabled(Boolean.valueOf(HIBERNATE_STATISTICS));

        // get statement and set MAX_MEMORY_ROWS
        final Session session = sessionFactory.openSession();
        // MAX_MEMORY_ROWS is set on a separate short-lived session. A failure is only logged, and
        // init still marks itself running.
        try {
            session.doWork(connection -> {
                try (final Statement statement = connection.createStatement()) {
                    if (LOG.isDebugEnabled()) LOG.debug("Setting MAX_MEMORY_ROWS to " + H2_MAX_MEMORY_ROWS);
                    statement.execute("SET MAX_MEMORY_ROWS " + H2_MAX_MEMORY_ROWS);
                } catch (final Exception ex) {
                    LOG.error("Failed to set MAX_MEMORY_ROWS.", ex);
                }
            });
        } finally {
            session.close();
        }

        // Set last, so no caller receives a session before the schema is ready.
        setRunning(true);
    }

    private void migrateLegacyDatabase() {
        // Only a "<base>.data.db" file triggers the migration; otherwise nothing happens.
        final Migration1_0_79 migration = Files.exists(Paths.get(databaseBaseFilename + ".data.db")) ? new Migration1_0_79() : null;
        if (migration != null) {
            LOG.info("Trying to migrate " + databaseBaseFilename + " to new H2 format using " + migration);
            // Whether setVisible(true) below blocks this thread depends on the modality of the
            // dialog the delegate creates. The worker's finally hides and disposes the dialog in
            // every case.
            final JDialog dialog = getUIDelegate().createDatabaseUpdateDialog();
            // run in separate thread!
            final Thread thread = new Thread(() -> {
                    try {
                        migration.migrate(databaseBaseFilename);
                    } catch (Exception e) {
                        LOG.error("H2Migration failed: " + e, e);
                        // asked while the dialog still holds init; the program goes on only with a new database
                        if (getUIDelegate() != null) getUIDelegate().showDatabaseMigrationErrorMessage(e);
                        try {
                            // Renaming the file means the next init no longer sees it and does not
                            // retry the migration. If the move fails, the next init tries again.
                            Files.move(Paths.get(databaseBaseFilename + ".data.db"), Paths.get(databaseBaseFilename + ".data.db.bak"));
                        } catch (IOException e2) {
                            LOG.error("Failed to move the old database aside: " + e2, e2);
                        }
                    } finally {
                        dialog.setVisible(false);
                        dialog.dispose();
                    }
            }, "H2Migration");
            // The listener has to be registered before setVisible, or the windowOpened event could
            // be missed and the worker would never start.
            startWhenShown(dialog, thread);
            dialog.setVisible(true);
        }
    }

    /**
     * Starts the worker only once the dialog is open, so a fast worker cannot hide the dialog
     * before it is shown and leave a modal dialog open with nothing to close it.
     */
    private static void startWhenShown(final JDialog dialog, final Thread thread) {
        // windowOpened fires only the first time a window becomes visible, so each thread is
        // started at most once.
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(final WindowEvent e) {
                thread.start();
            }
        });
    }

    /**
     * Handles exceptions from Hibernate and possibly marks the database for recovery.
     *
     * @param jdbcException exception
     */
    public void handleException(final JDBCException jdbcException) {
        // getSQLException may return null, which the SQLException overload tolerates.
        handleException(jdbcException.getSQLException());
    }

    /**
     * Handle exceptions and possibly mark database for recovery.
     * @param sqlException SQL exception to check.
     */
    public void handleException(final SQLException sqlException) {
        if (sqlException != null && LOG.isInfoEnabled()) {
            LOG.info("Caught SQLException. ErrorCode=" + sqlException.getErrorCode());
        }
        // Only one H2 error code or either of two message fragments leads to marking. Any other
        // SQL error is just logged at info level.
        if (sqlException != null && (sqlException.getErrorCode() == 90112 || sqlException.toString().contains("Row not found when trying to delete from index") || sqlException.toString().contains("use the recovery tool"))) {
            try {
                // Marking only records the request; recoverDatabaseIfRequired acts on it during
                // the next init.
                markDatabaseForRecovery();
            } catch (IOException e) {
                LOG.error("Failed to mark database for recovery: " + e.toString(), e);
            }
        }
    }

    /**
     * Mark the database associated with this instance for deletion. This is not an immediate en-passe as the database
     * may still be in use. Database deletion should be started on next startup.
     * @throws IOException if marking the database fails
     * @see DeleteH2Database
     */
    public void markDatabaseForDeletion() throws IOException {
        // Only the request is recorded here; deleteDatabaseIfRequested performs the deletion on
        // the next init.
        if (databaseBaseFilename != null)
            new DeleteH2Database(databaseBaseFilename).markForDeletion();
        else
            LOG.error("Can't mark database for deletion: No database set.");
    }

    /**
     * Mark the database for recovery. This is not an immediate en-passe as
     * the database may still be in use. Recovery should be started on next
     * startup.
     * @throws IOException if marking the database fails
     * @see RecoverH2Database
     */
    public void markDatabaseForRecovery() throws IOException {
        if (databaseBaseFilename != null)
            new RecoverH2Database(databaseBaseFilename).markForRecovery();
        else
            LOG.error("Can't mark database for recovery: No database set.");
    }

    /**
     * Runs the recovery on a worker thread behind the delegate's recovery dialog. On failure the
     * dialog is hidden before the error message is shown, so the message is not covered; finally
     * hides and disposes it again, which also covers success. Init goes on either way.
     */
    private void recoverDatabaseIfRequired() {
        final RecoverH2Database recoverH2Database = new RecoverH2Database(databaseBaseFilename);
        if (recoverH2Database.requiresRecovery()) {
            LOG.info("Trying to recover " + databaseBaseFilename);
            final JDialog dialog = getUIDelegate().createDatabaseRecoveryDialog();
            // run in separate thread!
            final Thread thread = new Thread(() -> {
                    try {
                        recoverH2Database.recover();
                    } catch (Exception e) {
                        final String message = "H2 recovery failed: " + e;
                        LOG.error(message, e);
                        dialog.setVisible(false);
                        dialog.dispose();
                        if (getUIDelegate() != null) getUIDelegate().showDatabaseRecoveryErrorMessage(e);
                    } finally {
                        dialog.setVisible(false);
                        dialog.dispose();
                    }
            }, "H2Recovery");
            startWhenShown(dialog, thread);
            dialog.setVisible(true);
        }
    }

    /**
     * Runs before recovery in init, so a database marked both ways is deleted rather than
     * recovered. A failure is logged, and init goes on with whatever files remain.
     */
    private void deleteDatabaseIfRequested() {
        final DeleteH2Database deleteH2Database = new DeleteH2Database(databaseBaseFilename);
        if (deleteH2Database.requiresDeletion()) {
            LOG.info("Trying to delete " + databaseBaseFilename);
            try {
                deleteH2Database.delete();
            } catch (IOException e) {
                final String message = "Deletion of database " + databaseBaseFilename + " failed.";
                LOG.error(message, e);
            }
        }
    }

    /**
     * Only warns; init opens the database anyway.
     */
    private void warnIfDatabaseLocked() {
        if (isDatabaseLocked()) {
            LOG.warn("Database " + getDatabaseBaseFilename() + " is locked. Apparently beaTunes was not shut down cleanly or another instance is already running.");
        }
    }

    /**
     * Looks for the SONGS table through JDBC metadata on a stateless session. A connection-pool
     * timeout is treated as an existing, possibly corrupt database: it returns true so no schema
     * export runs over the data, and marks the database for recovery.
     */
    private boolean schemaTableExists() {
        ResultSet rs = null;
        boolean result = false;
        StatelessSession newSession = null;
        try {
            newSession = sessionFactory.openStatelessSession();
            final DatabaseMetaData metaData = newSession.connection().getMetaData();
            // H2 stores unquoted identifiers in upper case, so the table is searched as SONGS.
            rs = metaData.getTables(null, null, "SONGS", null);
            result = rs.next();
        } catch (final GenericJDBCException e) {
            // check for timeout
            if (e.getCause() instanceof SQLException && e.getCause().getCause() instanceof TimeoutException) {
                LOG.error("Schema test existence failed with " + e.getCause().getCause() + ". This may indicate a corrupt database. Marking database for recovery.", e.getCause().getCause());
                // Returning true sends init down the existing-database path instead of creating
                // the tables.
                result = true;
                try {
                    markDatabaseForRecovery();
                } catch (Exception e2) {
                    LOG.error("Marking for recovery failed: " + e2, e2);
                }
            } else {
                LOG.error("Schema test existence failed with " + e, e);
                throw e;
            }
        } catch (final Exception e) {
            LOG.error("Schema test existence failed with " + e, e);
            throw new HibernateException(e);
        } finally {
            // Each resource is closed in its own try, so a failing close of the result set still
            // lets the session close.
            if (rs != null) {
                try {
                    rs.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
            if (newSession != null) {
                try {
                    newSession.close();
                } catch (Exception ex) {
                    LOG.error(ex.toString(), ex);
                }
            }
        }
        // Other errors abort init instead of creating a new schema over the existing data.
        return result;
    }

    /**
     * Writes two Setting rows, the application version and schema.version. readSchemaVersion reads
     * schema.version on later starts. A HibernateException is logged and rolled back; other
     * exceptions propagate, but the session is still closed.
     */
    private void saveVersionSettings() {
        Session session = null;
        Transaction tx = null;
        try {
            session = sessionFactory.openSession();
            tx = session.beginTransaction();
            Setting setting = new Setting();
            setting.setKey("beaTunes.version");
            // Without a delegate the application version is stored as "unknown".
            setting.setValue(getUIDelegate() != null ? getUIDelegate().getApplicationVersion() : "unknown");
            session.save(setting);
            setting = new Setting();
            setting.setKey("schema.version");
            setting.setValue(HibernateMediaLibrary.getSchemaVersion());
            session.save(setting);
            tx.commit();
        } catch (final HibernateException e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            if (session != null) {
                session.close();
            }
        }
    }

    /**
     * Sets up H2 full-text search inside a transaction. Any failure is logged and rolled back, and
     * init goes on without it.
     */
    private void setupFullTextSearch() {
        Session session = null;
        Transaction tx = null;
        try {
            session = sessionFactory.openSession();
            tx = session.beginTransaction();
            session.doWork(connection -> H2FullTextSearch.setup(connection));
            tx.commit();
        } catch (final Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            if (session != null) {
                session.close();
            }
        }
    }

    /**
     * The health flag starts as true, so a failure while checking counts as healthy and causes no
     * rebuild. A null result counts as unhealthy.
     */
    private void checkFullTextSearch() {
        if (LOG.isDebugEnabled()) LOG.debug("checkFullTextSearch()");
        Session session = null;
        Transaction tx = null;
        Boolean fullTextIndexIsHealthy = true; // assume everything is fine
        try {
            session = sessionFactory.openSession();
            tx = session.beginTransaction();
            fullTextIndexIsHealthy = session.doReturningWork(connection -> H2FullTextSearch.isIndexHealthy(connection));
            tx.commit();
        } catch (final Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            if (session != null) {
                session.close();
            }
        }

        // The rebuild repeats the full-text setup on a worker thread behind the delegate's dialog.
        if (fullTextIndexIsHealthy == null || !fullTextIndexIsHealthy) {
            // full text index is not healthy, rebuild it
            final JDialog dialog = getUIDelegate().createRebuildSearchIndexDialog();
            // Being modal, the dialog blocks init at setVisible(true) until the worker's finally
            // hides it.
            dialog.setModal(true);
            // run in separate thread!
            final Thread thread = new Thread(() -> {
                    Session newSession = null;
                    Transaction newTx = null;
                    try {
                        newSession = sessionFactory.openSession();
                        newTx = newSession.beginTransaction();
                        newSession.doWork(connection -> H2FullTextSearch.setup(connection));
                        newTx.commit();
                    } catch (final Exception e1) {
                        LOG.error(e1.toString(), e1);
                        if (newTx != null) newTx.rollback();
                        // Returning from catch still runs finally, which hides the dialog and
                        // closes the session. Init goes on whether or not the rebuild worked.
                        return;
                    } finally {
                        dialog.setVisible(false);
                        dialog.dispose();
                        if (newSession != null) {
                            newSession.close();
                        }
                    }
            }, "RebuildIndex");
            startWhenShown(dialog, thread);
            dialog.setVisible(true);
        }
        if (LOG.isDebugEnabled()) LOG.debug("checkFullTextSearch() - done.");
    }

    /**
     * Loads SchemaEvolution1_2, SchemaEvolution2_3 and so on by reflection, and stops at the first
     * class that is missing or cannot be instantiated. For example, if classes 1_2 to 5_6 exist,
     * it returns five in order. If 3_4 is missing, only 1_2 and 2_3 are returned.
     */
    private static List<SchemaEvolution> getSchemaEvolutions() {
        final List<SchemaEvolution> result = new ArrayList<SchemaEvolution>();
        for (int i=1;;i++) {
            try {
                // For i = 3 the name ends in "SchemaEvolution3_4"; the char '_' is appended to the
                // string as a character.
                final Class<?> clazz = Class.forName("com.fenrerix.beatunes.library.schemaevolution.SchemaEvolution" + i +'_' + (i + 1));
                final SchemaEvolution evolution = (SchemaEvolution)clazz.newInstance();
                if (LOG.isDebugEnabled()) LOG.debug("Adding " + clazz.getSimpleName());
                result.add(evolution);
            } catch (final Exception e) {
                break;
            }
        }
        return result;
    }

    /**
     * Walks the evolutions in order and runs each one whose from-version equals the stored
     * version, re-reading the version after every step. A migration that stores a new version thus
     * enables the next one; stored "3" with 3_4 and 4_5 can run both in one pass.
     */
    private void checkSettings() {
        if (LOG.isDebugEnabled()) LOG.debug("checkSettings()");
        Session session = null;
        // The activity is started here and ended in finally, whatever happens in between.
        final ProcessInfo.Activity activity = ProcessInfo.beginActivityWithOptions(16777215L, "Schema Evolution");
        try {
            session = sessionFactory.openSession();
            // check version
            String foundSchemaVersion = readSchemaVersion(session);

            final String requiredSchemaVersion = HibernateMediaLibrary.getSchemaVersion();
            for (final SchemaEvolution schemaEvolution : getSchemaEvolutions()) {
                // Every evolution receives the library, including those that do not run.
                schemaEvolution.setLibrary(hibernateMediaLibrary);
                if (schemaEvolution.getFromVersionString().equals(foundSchemaVersion)) {
                    // try the migration
                    final JDialog dialog = getUIDelegate().createDatabaseUpdateDialog();
                    // Modal, so setVisible(true) below blocks this thread until the worker hides
                    // the dialog.
                    dialog.setModal(true);
                    // The worker uses this thread's session while this thread waits in setVisible,
                    // so the session is never used by both threads at once.
                    final Session migrationSession = session;
                    // run in separate thread!
                    final Thread thread = new Thread(() -> {
                            try {
                                // On failure the error is shown and the loop continues. The
                                // version read afterwards is unchanged, so later evolutions match
                                // only if their from-version still equals it.
                                migrationSession.doWork(connection -> schemaEvolution.migrate(connection));
                            } catch (final Exception e1) {
                                LOG.error("SchemaEvolution failed.", e1);
                                dialog.setVisible(false);
                                dialog.dispose();
                                if (getUIDelegate() != null) getUIDelegate().showSchemaEvolutionErrorMessage(e1);
                                return;
                            } finally {
                                dialog.setVisible(false);
                                dialog.dispose();
                            }
                    }, "SchemaEvolution");
                    startWhenShown(dialog, thread);
                    dialog.setVisible(true);
                }
                // Re-reading after each evolution, not just once, is what lets one migration chain
                // into the next.
                foundSchemaVersion = readSchemaVersion(session);
            }

            // The user is told only when the database is newer than the code, or when either
            // version is not a number. Required "40" with found "42" shows the message, while
            // required "42" with found "40" is only logged. A null found version makes parseInt
            // throw, and then the message is shown.
            if (!requiredSchemaVersion.equals(foundSchemaVersion)) {
                LOG.error("Schema versions don't match. Required: " + requiredSchemaVersion + " Found: " + foundSchemaVersion);
                if (getUIDelegate() != null) {
                    try {
                        if (Integer.parseInt(requiredSchemaVersion) < Integer.parseInt(foundSchemaVersion)) {
                            getUIDelegate().showSchemasDontMatchMessage(requiredSchemaVersion, foundSchemaVersion);
                        }
                    } catch (Exception e) {
                        LOG.error("Failed to parse schema version", e);
                        getUIDelegate().showSchemasDontMatchMessage(requiredSchemaVersion, foundSchemaVersion);
                    }
                }
            }
        } catch (final HibernateException e) {
            LOG.error(e.toString(), e);
            // A HibernateException rolls back any open transaction on the session, and the session
            // is then closed in finally.
            if (session != null && session.getTransaction() != null) session.getTransaction().rollback();
        } finally {
            if (session != null) {
                session.close();
            }
            ProcessInfo.endActivityWithOptions(activity);
            if (LOG.isDebugEnabled()) LOG.debug("checkSettings() - done.");

        }
    }

    /**
     * Clearing the session discards cached Setting entities, so values that a migration changed
     * through plain JDBC are read fresh. With duplicate keys, the last row returned wins. It
     * returns null when there is no schema.version row, and logs a mismatch on every call.
     */
    private static String readSchemaVersion(final Session session) {
        // get fresh rows from db
        session.clear();
        final Transaction transaction = session.beginTransaction();
        final List<Setting> allSettings = session.createCriteria(Setting.class).list();
        transaction.commit();
        LOG.info("DB Settings: " + allSettings);
        final Map<String, String> settings = new HashMap<String, String>();
        for (final Setting setting : allSettings)
            settings.put(setting.getKey(), setting.getValue());
        final String foundSchemaVersion = settings.get("schema.version");
        final String requiredSchemaVersion = HibernateMediaLibrary.getSchemaVersion();
        if (!requiredSchemaVersion.equals(foundSchemaVersion)) {
            LOG.error("Schema versions don't match. Required: " + requiredSchemaVersion + " Found: " + foundSchemaVersion);
        }
        return foundSchemaVersion;
    }

    /**
     * Joins H2's information-schema sessions and locks and logs them as a tab-separated table,
     * then dumps the session allocation sites. Errors are only logged, and the result set and the
     * statement are each closed separately.
     */
    public static void dumpLocks(final Connection connection) {
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            statement = connection.prepareStatement("select * from Information_schema.Sessions as S, Information_schema.Locks as L where S.id  = L. session_id");
            rs = statement.executeQuery();
            final StringBuilder message = new StringBuilder();
            message.append("\n==================== Lock Dump Start ====================\n");
            int columnCount = 0;
            while (rs.next()) {
                // The header comes from the first row's metadata, which also sets columnCount.
                // With no rows, only the start and end markers are logged.
                if (rs.isFirst()) {
                    final ResultSetMetaData metaData = rs.getMetaData();
                    // header
                    columnCount = metaData.getColumnCount();
                    for (int i=0;i<columnCount;i++)
                        message.append(metaData.getColumnName(i + 1)).append("\t|");
                    message.append('\n');
                }
                // rows
                for (int i=0;i<columnCount;i++)
                    message.append(rs.getObject(i + 1)).append("\t|");
                message.append('\n');
            }
            message.append("==================== Lock Dump End ======================");
            LOG.info(message.toString());
            dumpSessionAllocationSites();
        } catch (final Exception e) {
            LOG.error("Failed to dump locks: " + e.toString(), e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * Shuts down the database properly.
     */
    public void shutdown() {
        // Shuts down without compacting.
        shutdown(false);
    }

    /**
     * Shuts down the database properly.
     */
    public void shutdown(final boolean compact) {
        // Clearing running first makes openSession refuse new sessions while shutdown waits for
        // the open ones.
        setRunning(false);
        if (LOG.isDebugEnabled()) LOG.debug("Shutting down Hibernate SessionFactory. Compact = " + compact + ".");
        if (sessionFactory != null) {
            // Statistics are logged while the factory still exists, because logStatistics reads
            // them from it.
            logStatistics();
            // The default job thread's session is only reachable from that thread's thread-local,
            // so it has to be closed there.
            closeDefaultJobSession();
            // wait for open sessions
            waitForOpenSessions(10 * 1000);  // 10 seconds
            // now shut down database
            final StatelessSession session = sessionFactory.openStatelessSession();
            try {
                // Runs H2's SHUTDOWN, or SHUTDOWN COMPACT, on a fresh stateless session, since the
                // regular sessions have been closed or waited for by now.
                session.connection().createStatement().execute("shutdown" + (compact ? " compact" : ""));
            } catch (final SQLException e) {
                LOG.error("Failed to shut down database.", e);
            } finally {
                // finally closes and nulls the factory and deletes the lock file even when
                // SHUTDOWN fails. The null factory makes later shutdown calls only log and return.
                sessionFactory.close();
                sessionFactory = null;
                // remove database lock
                removeDatabaseLock();
            }
        } else {
            if (LOG.isDebugEnabled()) LOG.debug("Hibernate SessionFactory was already shut down.");
        }
    }

    /**
     * Reports only when statistics were enabled in init; without a factory it logs an error
     * instead.
     */
    public void logStatistics() {
        if (sessionFactory != null) {
            final Statistics statistics = sessionFactory.getStatistics();
            if (statistics != null && statistics.isStatisticsEnabled())
                logQueryStatistics(statistics);
        } else LOG.error("Failed to log hibernate statistics as we don't have a session factory...");
    }

    /**
     * Sorts ascending by total time, then reverses, so the costliest queries come first. For
     * example, A with 10 runs at 5 ms (50 ms) and B with 2 runs at 40 ms (80 ms) puts B first.
     */
    private void logQueryStatistics(final Statistics statistics) {
        final StringBuilder msg = new StringBuilder();
        msg.append("\n======= QUERY STATISTICS =======\n");
        final List<QStats> sortedStats = new ArrayList<>();
        for (final String query : statistics.getQueries()) {
            sortedStats.add(new QStats(query, statistics.getQueryStatistics(query)));
        }
        Collections.sort(sortedStats);
        Collections.reverse(sortedStats);
        for (final QStats stat : sortedStats) {
            msg.append(stat.toString()).append('\n');
        }
        // entity stats
        msg.append("\n======= ENTITY STATISTICS =======\n");
        for (final String name : statistics.getEntityNames()) {
            final EntityStatistics entityStatistics = statistics.getEntityStatistics(name);
            msg.append("Entity=").append(name).append("\n\t").append(entityStatistics.toString()).append('\n');
        }
        msg.append("\n================================\n");
        LOG.info(msg.toString());
    }

    private void closeDefaultJobSession() {
        // close the default job thread's session before shutting down h2
        if (LOG.isDebugEnabled()) LOG.debug("Waiting for DefaultJob session ...");
        // The task is submitted to the default job so it runs on the thread that owns the
        // thread-local session. Closing it there also clears the slot.
        final Future future = Job.getDefaultJob().submit(() -> {
                    final Session workerThreadSession = threadLocalSession.get();
                    if (workerThreadSession != null) {
                        try {
                            workerThreadSession.close();
                        } catch (final Exception ex) {
                            LOG.error(ex.toString(), ex);
                        }
                        threadLocalSession.set(null);
                    }
                }
        );
        try {
            // Waits up to one minute. A timeout, an interrupt or a failure in the task is logged,
            // and shutdown goes on.
            future.get(1, TimeUnit.MINUTES);
        } catch (final InterruptedException | ExecutionException | java.util.concurrent.TimeoutException ex) {
            LOG.error("Failed to shutdown DefaultJob session within 5 seconds.", ex);
        }
    }

    /**
     * Pairs a query string with its Hibernate statistics so the queries can be sorted by total
     * time. The raw Comparable casts its argument, so comparing with anything other than a QStats
     * throws ClassCastException.
     */
    private static class QStats implements Comparable {
        private final QueryStatistics statistics;
        private final String query;

        private QStats(final String query, final QueryStatistics statistics) {
            this.query = query;
            this.statistics = statistics;
        }

        public int compareByTotalTime(final QStats other) {
            // Total time is taken as execution count times average time. For example, 3 runs at 7
            // ms give 21, which is compared as a long.
            return Long.compare(statistics.getExecutionCount() * statistics.getExecutionAvgTime(), other.statistics.getExecutionCount() * other.statistics.getExecutionAvgTime());
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Query=").append(query).append("\n\t");
            // The same product as in compareByTotalTime, so the printed totals match the sort
            // order.
            sb.append("totalTime\t= ").append(statistics.getExecutionAvgTime() * statistics.getExecutionCount()).append("ms\n\t");
            sb.append("cacheHitCount/cacheMissCount\t= ").append(statistics.getCacheHitCount()).append('/').append(statistics.getCacheMissCount()).append("\n\t");
            sb.append("cachePutCount\t= ").append(statistics.getCachePutCount()).append("\n\t");
            sb.append("executionCount\t= ").append(statistics.getExecutionCount()).append("\n\t");
            sb.append("executionRowCount\t= ").append(statistics.getExecutionRowCount()).append("\n\t");
            sb.append("executionAvgTime\t= ").append(statistics.getExecutionAvgTime()).append("ms");
            sb.append(" (min=").append(statistics.getExecutionMinTime()).append("ms/max=").append(statistics.getExecutionMaxTime()).append("ms)");
            return sb.toString();
        }

        @Override
        public int compareTo(Object o) {
            return compareByTotalTime((QStats) o);
        }
    }

    public static String getBestIndex(final Class<?> clazz, final String... properties) {
        final StringBuilder lookupString = new StringBuilder();
        for (final String property : properties)
            lookupString.append(property.toLowerCase()).append(',');
        final String lookup = lookupString.toString();
        final Table tableAnnotation = clazz.getAnnotation(Table.class);
        for (final Index index : tableAnnotation.indexes()) {
            // With no properties the lookup is empty, so the first declared index matches.
            if ((index.columnList().replace(" ", "").toLowerCase() + ',').startsWith(lookup))
                return index.name();
        }
        return null;
    }
}
