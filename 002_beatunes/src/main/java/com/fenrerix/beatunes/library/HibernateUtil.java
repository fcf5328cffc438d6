/*
 * Builds and owns the static Hibernate SessionFactory for the embedded H2 database, then creates
 * the schema on first use or steps it through versioned migrations, and later shuts it down.
 * setDatabaseBaseFilename must run before init, because the JDBC URL and the lock and index file
 * paths all derive from that base file. init loads the configuration, adds plugin entities, offers
 * to clear a leftover lock file, builds the factory, then exports the schema or calls
 * verifySchemaVersion. Instances add a fair per-instance lock held from openSession until
 * closeSession; the thread-local methods take no lock.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.persistence.Entity;
import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;
import org.hibernate.Transaction;
import org.hibernate.cfg.AnnotationConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HibernateUtil.
 * <p/>
 * Sets up the Hibernate session factory for the embedded database, creates or migrates
 * the schema and hands out sessions guarded by a per-instance lock.
 */
public final class HibernateUtil {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateUtil.class);

    /**
     * The tuning values come from system properties, with the shown defaults. Integer.valueOf
     * throws NumberFormatException on a non-numeric setting, which fails class initialization.
     */
    private static final int DB_CACHE_SIZE = Integer.valueOf(System.getProperty("DB_CACHE_SIZE", "16384"));

    private static final int H2_TRACE_LEVEL_FILE = Integer.valueOf(
            System.getProperty("H2_TRACE_LEVEL_FILE", "1"));

    private static final int H2_TRACE_LEVEL_SYSTEM_OUT = Integer.valueOf(
            System.getProperty("H2_TRACE_LEVEL_SYSTEM_OUT", "1"));

    private static final int H2_LOCK_TIMEOUT = Integer.valueOf(System.getProperty("H2_LOCK_TIMEOUT", "10000"));

    /**
     * Optional raw text appended to the H2 URL after a semicolon; null or empty adds nothing.
     */
    private static final String H2_EXTRA_PROPERTIES = System.getProperty("H2_EXTRA_PROPERTIES");

    private static SessionFactory sessionFactory;

    private static final String H2 = "h2";

    private static final String DERBY = "derby";

    /**
     * Maps a database kind (h2 or derby) to its URL suffix, JDBC driver class and Hibernate
     * dialect, stored under the PROPERTIES, DRIVER and DIALECT keys.
     */
    private static Map<String, Map<String, String>> dbProperties = new HashMap<String, Map<String, String>>();

    private static final String PROPERTIES = "properties";
    private static final String DRIVER = "driver";
    private static final String DIALECT = "dialect";

    private static String dbName;

    private static String jdbcURL;

    /**
     * Entity classes registered through addAnnotatedEntityClass. Because it is a set, registering
     * a class twice keeps one entry. It is read only by init, so classes added later take effect
     * at the next init.
     */
    private static Set<Class> pluginEntities = new HashSet<Class>();

    private static BeaTunes application;

    /**
     * Fair lock, so the longest-waiting thread gets it next. It is reentrant, so one thread may
     * nest openSession calls but must call closeSession once for each.
     */
    private Lock lock = new ReentrantLock(true);

    private String name;

    static {
        final Map<String, String> h2BeatunesDBProperties = new HashMap<String, String>();
        // With the defaults the suffix reads
        // ";TRACE_LEVEL_FILE=1;TRACE_LEVEL_SYSTEM_OUT=1;LOCK_TIMEOUT=10000;CACHE_SIZE=16384".
        h2BeatunesDBProperties.put(PROPERTIES, ";TRACE_LEVEL_FILE=" + H2_TRACE_LEVEL_FILE + ";TRACE_LEVEL_SYSTEM_OUT=" +
                H2_TRACE_LEVEL_SYSTEM_OUT + ";LOCK_TIMEOUT=" + H2_LOCK_TIMEOUT + ";CACHE_SIZE=" + DB_CACHE_SIZE +
                ((H2_EXTRA_PROPERTIES != null && H2_EXTRA_PROPERTIES.length() > 0) ? ";" + H2_EXTRA_PROPERTIES : ""));
        h2BeatunesDBProperties.put(DIALECT, "org.hibernate.dialect.H2Dialect");
        h2BeatunesDBProperties.put(DRIVER, "org.h2.Driver");
        dbProperties.put(H2, h2BeatunesDBProperties);
        final Map<String, String> derbyBeatunesDBProperties = new HashMap<String, String>();
        derbyBeatunesDBProperties.put(PROPERTIES, ";create=true;");
        derbyBeatunesDBProperties.put(DIALECT, "org.hibernate.dialect.DerbyDialect");
        derbyBeatunesDBProperties.put(DRIVER, "org.apache.derby.jdbc.EmbeddedDriver");

        dbProperties.put(DERBY, derbyBeatunesDBProperties);

        // Fixed to H2, so every lookup in dbProperties selects the h2 map and the derby entry is
        // not chosen here.
        dbName = H2;

        // Without a base file the URL lacks a path; setDatabaseBaseFilename rebuilds it with ":"
        // and the path inserted.
        jdbcURL = "jdbc:" + dbName + dbProperties.get(dbName).get(PROPERTIES);
    }

    public HibernateUtil(final String name) {
        // A null name falls back to the lock's own toString text, which toString then shows.
        this.name = name == null ? lock.toString() : name;
    }

    public final String getName() {
        return this.name;
    }

    private static File databaseBaseFilename;

    public static void setDatabaseBaseFilename(final File databaseBaseFilename) {
        HibernateUtil.databaseBaseFilename = databaseBaseFilename;
        // For a base file "lib" the URL becomes "jdbc:h2:lib" followed by the suffix. The lock and
        // index helpers append ".lock.db" and ".index.db" to the same base.
        jdbcURL = "jdbc:" + dbName + ":" + HibernateUtil.databaseBaseFilename + dbProperties.get(dbName).get(PROPERTIES);
    }

    public static File getDatabaseBaseFilename() {
        return databaseBaseFilename;
    }

    public static boolean doesDatabaseExist(final File databaseFilename) {
        // Counts the database as present if either the base path itself or the base path with
        // ".data.db" appended exists.
        return new File(databaseFilename.toString() + ".data.db").exists() ||
                new File(databaseFilename.toString()).exists();
    }

    private static boolean isDatabaseLocked() {
        final File lockFile = getDatabaseLock();
        return lockFile.exists();
    }

    /**
     * Requires databaseBaseFilename to be set; a null base throws NullPointerException here and in
     * getDatabaseIndex.
     */
    private static File getDatabaseLock() {
        return new File(databaseBaseFilename.toString() + ".lock.db");
    }

    private static File getDatabaseIndex() {
        return new File(databaseBaseFilename.toString() + ".index.db");
    }

    public static void removeDatabaseLock() {
        // File.delete returns false when no lock file exists, and the result is only logged.
        final boolean delete = getDatabaseLock().delete();
        if (LOG.isInfoEnabled()) LOG.info("Deleted " + getDatabaseLock() + ": " + delete);
    }

    public static void addAnnotatedEntityClass(final Class pluginEntityClass) {
        pluginEntities.add(pluginEntityClass);
    }

    /**
     * Reuses this thread's stored session if there is one, with a warning that a
     * closeThreadLocalSession may have been skipped; otherwise it opens a new session and stores
     * it. Unlike openSession, no lock is taken.
     */
    public static Session openThreadLocalSession() {
        Session session = threadLocalSession.get();
        if (session == null) {
            session = sessionFactory.openSession();
            threadLocalSession.set(session);
        } else {
            LOG.warn("ThreadLocal session was obtained without it being created from SessionFactory. " +
                    "This may indicated a missing closeThreadLocalSession()");
        }
        return session;
    }

    public static void closeThreadLocalSession() {
        final Session session = threadLocalSession.get();
        if (session != null) {
            // The slot is cleared before close, so a close that throws still lets the thread open
            // a new session later.
            threadLocalSession.set(null);
            session.close();
        }
    }

    /**
     * One session slot per thread. It holds null until openThreadLocalSession is called, and again
     * after closeThreadLocalSession.
     */
    private static ThreadLocal<Session> threadLocalSession = new ThreadLocal<Session>();

    /**
     * Acquires this instance's lock, logging a warning every 5 seconds while waiting,
     * and then returns a new hibernate session.
     *
     * @return openSession
     */
    public final Session openSession() {
        try {
            // keep waiting for the lock; every 5s without success we log a warning.
            while (!lock.tryLock(5, TimeUnit.SECONDS)) {
                // lastLockLocation, the stack recorded by the current holder when it took the
                // lock, is attached as the cause, so the log shows where the lock was taken.
                LOG.warn("Failed to acquire log for collection class " +
                        (null) +
                        " within 5s.", new RuntimeException("Tried to acquire lock here.", lastLockLocation));
                // A long wait on the event dispatch thread freezes the user interface, so each
                // timed-out round there also logs an error; the loop still keeps waiting.
                if (EventQueue.isDispatchThread()) {
                    LOG.error("Dispatch thread failed to acquire lock", new RuntimeException("Timeout. Failed to acquire hibernate session."));
                }
            }
        } catch (InterruptedException e1) {
            // After an interrupt the method falls back to an uninterruptible lock(), so it still
            // returns only while holding the lock.
            LOG.error(e1.toString(), e1);
            // continue, nothing can be done anyway
            lock.lock();
        }
        // Recorded after acquiring, so threads that time out waiting can log this stack trace.
        lastLockLocation = new RuntimeException("Lock " + this + " was acquired here.");
        // The caller now holds the lock and must hand the session to closeSession, which is the
        // only place the lock is released.
        return HibernateUtil.sessionFactory.openSession();
    }


    private RuntimeException lastLockLocation;

    /**
     * Closes the session and then releases the lock.
     *
     * @param session hibernate session to close
     */
    public final void closeSession(final Session session) {
        try {
            // Unlocking in finally releases the lock even if close throws. Calling this from a
            // thread that does not hold the lock makes unlock throw IllegalMonitorStateException.
            session.close();
        } finally {
            lock.unlock();
        }
    }

    @SuppressWarnings({
            "unchecked",
            "CastToConcreteClass"
    })
    public static synchronized void init() {
        // Synchronized on the class, so two threads cannot build factories at once.
        if (LOG.isDebugEnabled()) LOG.debug("Init with " + jdbcURL);
        // Re-running init first shuts down a live factory, which also runs the database shutdown
        // command and deletes the lock file.
        if (sessionFactory != null && !sessionFactory.isClosed()) {
            shutdown();
        }

        final AnnotationConfiguration hibernateConfig = new AnnotationConfiguration();
        // configure() loads Hibernate's default configuration resource. The properties set below
        // override its connection URL, driver and dialect.
        hibernateConfig.configure();
        if (application != null) {
            // Plugin implementations whose own class carries @Entity are mapped alongside the
            // classes registered through addAnnotatedEntityClass.
            for (final Object plugin : application.getPluginManager().getImplementations(Object.class)) {
                final Class pluginClass = plugin.getClass();
                if (pluginClass.isAnnotationPresent(Entity.class)) {
                    if (LOG.isDebugEnabled()) LOG.debug("Configuring Plugin Entity Class: " + pluginClass);
                    // configure
                    hibernateConfig.addAnnotatedClass(pluginClass);
                }

            }
        }

        for (final Class pluginEntityClass : pluginEntities) {
            if (LOG.isDebugEnabled()) LOG.debug("Configuring Plugin Entity Class: " + pluginEntityClass);
            hibernateConfig.addAnnotatedClass(pluginEntityClass);
        }

        hibernateConfig.setInterceptor(new NullsLastInterceptor());

        if (jdbcURL != null) hibernateConfig.setProperty("hibernate.connection.url", jdbcURL);
        hibernateConfig.setProperty("hibernate.connection.driver_class", dbProperties.get(dbName).get(DRIVER));
        hibernateConfig.setProperty("hibernate.dialect", dbProperties.get(dbName).get(DIALECT));

        // An existing lock file prompts the user, and this needs application to be set. Button 0
        // deletes the lock and moves the index file aside; any other choice continues with both
        // files in place.
        if (HibernateUtil.isDatabaseLocked()) {
            LOG.warn("Database " + HibernateUtil.getDatabaseBaseFilename() + " is locked.");
            final MessageDialog md = new MessageDialog(application.getMainWindow(),
                    getApplication().getLocalizedString("The_database_appears_to_be_locked_by_another_instance_of_beaTunes_"),
                    3, 0);
            md.setTitle(getApplication().getLocalizedString("Database_locked"));
            md.setDefaultButton(1);
            final int decision = md.showDialog();
            if (decision == 0) {
                HibernateUtil.removeDatabaseLock();

                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");

                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                // The index file gets a UTC timestamp suffix in the pattern
                // yyyy-MM-dd-HH-mm-ss-SSS, so the moved copy records when it was set aside.
                final File rename = new File(HibernateUtil.getDatabaseIndex().getAbsolutePath() + "." + dateFormat.format(new Date()));
                final boolean renamedIndex = HibernateUtil.getDatabaseIndex().renameTo(rename);
                if (LOG.isInfoEnabled())
                    LOG.info("Renamed " + HibernateUtil.getDatabaseIndex() + " to " + rename + ": " + renamedIndex);

                // give the system a moment before we continue
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }

        // The factory must exist before hasSongsTable and verifySchemaVersion run, since both open
        // sessions from it.
        sessionFactory = hibernateConfig.buildSessionFactory();

        // The SONGS table decides between creating the schema and verifying the existing one. A
        // metadata error aborts init instead of leading to a fresh schema export.
        final boolean doesSongsExist = hasSongsTable();
        if (!doesSongsExist) {
            LOG.info("Database file " + HibernateUtil.getDatabaseBaseFilename() + " does not exist and will" +
                    " be created with schema version " + HibernateMusicLibrary.getSchemaVersion());

            final org.hibernate.tool.hbm2ddl.SchemaExport dbExport = new org.hibernate.tool.hbm2ddl.SchemaExport(hibernateConfig);
            dbExport.setHaltOnError(true);
            // create(true, true) prints the DDL script and also executes it. With halt on error
            // set, a failure stops the export. Collected exceptions are logged, with a stack trace
            // only when the entry is a Throwable.
            dbExport.create(true, true);
            final List exceptions = dbExport.getExceptions();
            for (Object o : exceptions) {
                LOG.error(o.toString(), (Throwable) (o instanceof Throwable ? o : null));
            }

            Session session = null;
            Transaction tx = null;
            try {
                session = sessionFactory.openSession();
                tx = session.beginTransaction();
                // A fresh database gets both version settings in one transaction, and a failure
                // rolls back both. verifySchemaVersion later reads "schema.version" to decide on
                // migrations.
                final Setting appVersionSetting = new Setting();
                appVersionSetting.setKey("beaTunes.version");
                appVersionSetting.setValue(BeaTunes.getVersion());
                session.save(appVersionSetting);
                final Setting schemaVersionSetting = new Setting();
                schemaVersionSetting.setKey("schema.version");
                schemaVersionSetting.setValue(HibernateMusicLibrary.getSchemaVersion());
                session.save(schemaVersionSetting);
                tx.commit();
            } catch (HibernateException e) {
                LOG.error(e.toString(), e);
                if (tx != null) tx.rollback();
            } finally {
                if (session != null) session.close();
            }
        } else {
            // verify that the schema version we need is the one that is actually in the db,
            // migrate if possible, otherwise show an error
            verifySchemaVersion();
        }

        if (LOG.isDebugEnabled()) LOG.debug("Init is done.");
    }

    private static boolean hasSongsTable() {
        StatelessSession session = null;
        ResultSet tables = null;
        boolean hasSongsTable = false;
        try {
            session = sessionFactory.openStatelessSession();
            // Looks for the upper-case table name SONGS in any catalog and schema; one matching
            // row is enough.
            tables = session.connection().getMetaData().getTables(null, null, "SONGS", null);
            if (tables.next()) {
                hasSongsTable = true;
            }
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            throw new HibernateException(e);
        } finally {
            if (tables != null) try {
                tables.close();
            } catch (SQLException e) {
                LOG.error(e.toString(), e);
            }
            if (session != null) try {
                session.close();
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        }
        return hasSongsTable;
    }


    private static void verifySchemaVersion() {
        Session session = null;
        try {
            session = sessionFactory.openSession();

            // Not final, because it is re-read after every evolution step.
            String schemaVersionFound = readSchemaVersion(session);

            final String currentDriverSchemaVersion = HibernateMusicLibrary.getSchemaVersion();

            // Evolutions arrive in ascending order, so one pass can chain them. For example, if
            // the database reports "3" and classes 1_2 through 5_6 exist, 3_4 runs. If that
            // migration stored "4", the re-read returns "4" and 4_5 runs next.
            for (final SchemaEvolution evolution : getSchemaEvolutions()) {
                if (evolution.getFromVersionString().equals(schemaVersionFound)) {
                    final JDialog migrationDialog = new JDialog(application.getMainWindow(),
                            application.getLocalizedString("Updating_Database"), true);
                    migrationDialog.setContentPane(new BeaTunesBackgroundPanel());
                    migrationDialog.getContentPane().setLayout(new BorderLayout());
                    ((JPanel) migrationDialog.getContentPane()).setOpaque(true);
                    final JPanel centerPane = new JPanel(new GridLayout(2, 1));
                    centerPane.setOpaque(false);
                    // TODO: extract this into MigrationDialog class
                    final JLabel label = new JLabel(application.getLocalizedString("Please_wait_while_beaTunes_is_updating_your_database_Depending_on_the_size_of_your_collection_this_may_take_a_while"));
                    label.setOpaque(false);
                    centerPane.add(label);
                    final JProgressBar progressBar = new JProgressBar();
                    progressBar.setIndeterminate(true);
                    progressBar.setOpaque(false);
                    centerPane.add(progressBar);
                    centerPane.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
                    migrationDialog.getContentPane().add(centerPane);
                    migrationDialog.pack();
                    final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                    migrationDialog.setLocation(screenSize.width / 2 - migrationDialog.getWidth() / 2,
                            screenSize.height / 2 - migrationDialog.getHeight() / 2);
                    migrationDialog.setResizable(false);
                    migrationDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                    // TODO: extract thread
                    final Session migrationSession = session;
                    final Thread migrationThread = new Thread(new Runnable() {
                        public final void run() {
                            try {
                                evolution.migrate(migrationSession.connection());
                            } catch (final Exception e) {
                                // On failure the dialog is hidden first, so the modal setVisible
                                // call returns, and a fatal-error dialog opens from the migration
                                // thread. The loop then continues, and the check after it reports
                                // the version left behind.
                                migrationDialog.setVisible(false);
                                migrationDialog.dispose();
                                LOG.error("SchemaEvolution failed.", e);
                                final MessageDialog messageDialog = new MessageDialog(application.getMainWindow(),
                                        MessageFormat.format(application.getLocalizedString("Schema_Evolution_failed"), e),
                                        0, -1);
                                messageDialog.setTitle(application.getLocalizedString("Fatal_Error"));
                                messageDialog.showDialog();
                                return;
                            } finally {
                                migrationDialog.setVisible(false);
                                migrationDialog.dispose();
                            }
                        }
                    }, "Migration");
                    // The thread starts only once the modal dialog is open. setVisible(true)
                    // blocks until the thread's finally block hides the dialog, so the loop waits
                    // for each migration before re-reading the version.
                    migrationDialog.addWindowListener(new WindowAdapter() {
                        @Override
                        public void windowOpened(final WindowEvent e) {
                            migrationThread.start();
                        }
                    });
                    migrationDialog.setVisible(true);
                }
                // readSchemaVersion clears the session first, so settings changed through the raw
                // connection are seen.
                schemaVersionFound = readSchemaVersion(session);
            }

            // Runs after all matching evolutions. Any remaining difference, including a missing
            // setting read as null, shows an error dialog, but init still completes.
            if (!currentDriverSchemaVersion.equals(schemaVersionFound)) {
                LOG.error("Schema versions don't match. Required: " + currentDriverSchemaVersion + " Found: " + schemaVersionFound);
                final MessageDialog messageDialog = new MessageDialog(application.getMainWindow(),
                        MessageFormat.format(application.getLocalizedString("Schema_versions_dont_match_Required_Found"), currentDriverSchemaVersion, schemaVersionFound),
                        0, -1);
                messageDialog.showDialog();
            }
        } catch (HibernateException e) {
            LOG.error(e.toString(), e);
            if (session != null && session.getTransaction() != null)
                session.getTransaction().rollback();
        } finally {
            if (session != null) session.close();
        }
    }

    private static List<SchemaEvolution> getSchemaEvolutions() {
        final List<SchemaEvolution> evolutions = new ArrayList<SchemaEvolution>();
        // Probes the class names SchemaEvolution1_2, SchemaEvolution2_3 and so on, and stops at
        // the first that cannot be loaded, instantiated or cast. A gap, such as a missing 3_4,
        // hides every later step.
        for (int i = 1; i < Integer.MAX_VALUE; i++) {
            final String className = "com.fenrerix.beatunes.library." + "SchemaEvolution" + i + "_" + (i + 1);
            try {
                final Class clazz = Class.forName(className);
                final SchemaEvolution evolution = (SchemaEvolution) clazz.newInstance();
                if (LOG.isDebugEnabled()) LOG.debug("Adding " + evolution);
                evolutions.add(evolution);
            } catch (Exception e) {
                break;
            }
        }
        return evolutions;
    }

    /**
     * Reads all Setting rows into a map, so for a duplicated key the last row listed wins. Returns
     * null when no "schema.version" row exists, and null never equals the required version.
     */
    private static String readSchemaVersion(final Session session) {
        // reread from db
        session.clear();
        final Transaction transaction = session.beginTransaction();
        final List<Setting> beatunesSettings = session.createCriteria(Setting.class).list();
        transaction.commit();
        LOG.info("DB Settings: " + beatunesSettings + "");
        final Map<String, String> settings = new HashMap<String, String>();
        for (final Setting setting : beatunesSettings) {
            settings.put(setting.getKey(), setting.getValue());
        }
        final String schemaVersionFound = settings.get("schema.version");
        final String currentDriverSchemaVersion = HibernateMusicLibrary.getSchemaVersion();
        if (!currentDriverSchemaVersion.equals(schemaVersionFound)) {
            LOG.error("Schema versions don't match. Required: " + currentDriverSchemaVersion +
                    " Found: " + schemaVersionFound);
        }
        return schemaVersionFound;
    }

    /**
     * Expects a built factory; if sessionFactory is null, the first call here throws
     * NullPointerException.
     */
    public static void shutdown() {
        if (LOG.isDebugEnabled()) LOG.debug("Shutting down Hibernate SessionFactory.");
        final StatelessSession session;
        session = sessionFactory.openStatelessSession();
        try {
            // Sends the SQL shutdown command to the embedded database; a failure is only logged.
            session.connection().createStatement().execute("shutdown");
        } catch (SQLException e) {
            LOG.error("Failed to shut down database.", e);
        } finally {
            // Runs even if the shutdown command fails. The factory is closed and set to null so
            // the next init builds a new one, and the lock file is deleted.
            sessionFactory.close();
            sessionFactory = null;

            HibernateUtil.removeDatabaseLock();
        }
    }

    /**
     * Runs init with whatever static settings are currently in place.
     */
    public static void main(final String[] args) {
        init();
    }

    /**
     * init uses this for the plugin lookup, and the lock and migration dialogs use it for the main
     * window and localized texts.
     */
    public static void setApplication(final BeaTunes application) {
        HibernateUtil.application = application;
    }

    public static BeaTunes getApplication() {
        return application;
    }

    @Override
    public final String toString() {
        return super.toString() + "[name=" + this.name + "]";
    }

}
