/*
 * Starts and runs the desktop music application and owns its settings. A static initializer sets
 * up a rolling log file, sends System.err to its own file and, on Windows, copies data out of an
 * old home-directory location. After platform checks, main builds the single instance on the Swing
 * event thread. The constructor then wires, in a fixed order, the audio player, plugin manager,
 * actions, library, analysis queue, main window and preferences dialog, and loads the XML
 * preferences; init picks a library descriptor before the window is shown. The instance also
 * serves localized strings and cached icons, relays property changes, tracks trial and licence
 * state, and shuts down on a background thread.
 */
package com.fenrerix.beatunes;

import com.fenrerix.amazon.Amazon;
import com.fenrerix.audiokern.AudioPlayer;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueue;
import com.fenrerix.beatunes.importexport.BeaTunesMusicLibraryV1Importer;
import com.fenrerix.beatunes.inspection.InspectionPreferences;
import com.fenrerix.beatunes.library.AbstractMediaLibrary;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.plaf.LeopardTheme;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel;
import com.fenrerix.beatunes.plaf.Theme;
import com.fenrerix.beatunes.plaf.ThemedSVGIcon;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.player.PlaybackPreferences;
import com.fenrerix.beatunes.plugin.PluginPreferences;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.JavaVersion;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.SingleThreadedExecutor;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.app.PluginManager;
import com.fenrerix.core.app.ShutdownVetoException;
import com.fenrerix.core.app.Version;
import com.fenrerix.core.image.ButtonImageFactory;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.imageio.ITCImageReaderSpi;
import com.fenrerix.core.osx.OSXIntegration;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.JaplScriptException;
import com.fenrerix.osx.address_book.Application;
import com.fenrerix.osx.address_book.Person;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.ITunesRuntimeException;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.ubermusic.amplifind.AmpliFIND;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.prefs.Preferences;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import nu.xom.Attribute;
import nu.xom.Builder;
import nu.xom.Document;
import nu.xom.Element;
import nu.xom.Elements;
import nu.xom.ParsingException;
import nu.xom.Serializer;

import org.apache.log4j.LogManager;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BeaTunes class contains the MainWindow and handles storing and reading of the
 * preferences.
 */
public class BeaTunes implements ApplicationComponent<BeaTunes> {

    /**
     * Read once at class load; used for the old Windows data directory below and for the path of
     * the trial touch file.
     */
    private static final String userHome = System.getProperty("user.home");

    /**
     * Shared singleton that resolves every file and directory used here (log file, error file,
     * both preference files, database, plugin and cache directories) and the major, minor and
     * micro version numbers.
     */
    public static final BeaTunesProperties BEATUNES_PROPERTIES = BeaTunesProperties.getInstance();

    /**
     * Private alias of the same instance, used throughout the static and instance code of this
     * class.
     */
    private static final BeaTunesProperties properties = BEATUNES_PROPERTIES;

    /**
     * Assigned at the end of main and started lazily by getMainThreadExecutor, so that method
     * relies on main having run first.
     */
    private static SingleThreadedExecutor mainThreadExecutor;

    /**
     * Loaded for the JVM default locale when the class initializes; a missing bundle makes class
     * initialization fail before any logging is set up.
     */
    public static final ResourceBundle STRING_BUNDLE = ResourceBundle.getBundle("com/fenrerix/beatunes/strings");
    /**
     * An empty language means the lookup fell back to the base bundle with no locale suffix, and
     * that case is reported as Locale.US; otherwise the bundle's own locale is used. Example: a
     * bundle resolved as strings_de gives German, a bare strings.properties gives en_US.
     */
    public static final Locale DEFAULT_LOCALE = "".equals(STRING_BUNDLE.getLocale().getLanguage()) ? Locale.US : STRING_BUNDLE.getLocale();

    /** The locale of the strings in use. */
    public static final Locale STRINGS_LOCALE = DEFAULT_LOCALE;

    /**
     * Bundle named after the fully qualified class name, resolved the same way as the strings
     * bundle.
     */
    public static final ResourceBundle RESOURCES = ResourceBundle.getBundle(BeaTunes.class.getName());

    /** Preferences store. */
    final static Preferences preferences = Preferences.userNodeForPackage(BeaTunes.class);

    /** Class logger. */
    static final Logger LOGGER = LoggerFactory.getLogger(BeaTunes.class);

    static {

        // try to initialize logging before anything else happens
        try {
            // Appends to the existing log file; the pattern writes an ISO 8601 timestamp,
            // milliseconds since start padded to six places, level, thread name and logger name.
            // The file rolls at 10 MB and keeps two backups, so at most three files exist.
            final RollingFileAppender rfa = new RollingFileAppender(new PatternLayout("%d{ISO8601} [%6r] [%-5p][%t] %-15c: %m%n"), properties.getLogFile().toAbsolutePath().toString(),
                    true);
            rfa.setMaxBackupIndex(2);
            rfa.setMaxFileSize("10MB");
            rfa.setEncoding("UTF-8");
            rfa.setName("file");
            // activateOptions comes after every setter so the appender opens the file with the
            // final size, backup and encoding settings; only then is it attached to the root
            // logger.
            rfa.activateOptions();
            LogManager.getRootLogger().addAppender(rfa);
        } catch (final IOException e1) {
            // If the file cannot be opened, the error only reaches appenders configured before
            // this point and startup continues without the file log.
            LOGGER.error(e1.toString(), e1);
        }

        // write environment into log
        LOGGER.info(new Environment().get());

        // Done in the static initializer so that everything printed to System.err afterwards,
        // including during construction, ends up in the error file.
        redirectSystemErrorToFile();

        // Migrate files from old location
        if (OperatingSystem.isWindows()) {
            // The old location is the dot-directory in the user's home; copying runs only while no
            // v2 preferences file exists, so once preferences have been written it is never
            // repeated.
            File oldHome = new File(userHome + "/.beaTunes/");
            File oldDBBaseDir = new File(userHome + "/.beaTunes/database");
            File oldPluginDir = new File(userHome + "/.beaTunes/plugins");

            if (oldHome.exists() && !properties.getPreferencesV2File().exists()) {
                LOGGER.info("Copying files from " + oldHome + " to " + properties.getBaseDirectory() + " ...");
                try {
                    // Files are copied, not moved, so the old directory stays in place. Database
                    // and plugin subdirectories are copied again to their own target directories,
                    // which need not lie under the base directory.
                    FileUtilities.copyFiles(oldHome, properties.getBaseDirectory().toFile());
                    if (oldDBBaseDir.exists())
                        FileUtilities.copyFiles(oldDBBaseDir, properties.getDatabaseDirectory());
                    if (oldPluginDir.exists())
                        FileUtilities.copyFiles(oldPluginDir, properties.getPluginDirectory());
                } catch (final Exception e) {
                    // Any failure is only logged; startup continues with whatever was copied up to
                    // that point.
                    LOGGER.error("Failed to move/copy files from old application data location to new one.", e);
                }
            }
        }

        // Set in the static initializer so the value is in place before isValidLicense calls
        // LKey.isValidKey.
        LKey.digestAlgorithm = "SHA-1";
    }

    /**
     * Rotates the system error file if it got too big and redirects System.err into it.
     */
    private static void redirectSystemErrorToFile() {
        // US long date and time format, so the build-time header reads the same whatever the
        // user's locale.
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, Locale.US);
        try {
            // Rotation only happens once the error file exceeds 1 MiB (1024 * 1024 = 1,048,576
            // bytes); a smaller file just keeps growing in append mode.
            if (properties.getSystemErrorFile().exists() && properties.getSystemErrorFile().length() > 1024L * 1024L) {
                // The oldest slot .3 is deleted first so the shifts below never collide. Example
                // with err, err.1, err.2 and err.3 present: err.3 is deleted, err.2 becomes err.3,
                // err.1 becomes err.2 and err becomes err.1, so three old copies remain.
                if (new File(properties.getSystemErrorFile().toString() + "." + 3).exists()) new File(properties.getSystemErrorFile().toString() + "." + 3).delete();
                // Counts downward so that each rename targets a slot already freed by the previous
                // step.
                for (int i = 3; i > 0; --i) {
                    final File oldLog = new File(properties.getSystemErrorFile().toString() + "." + i);
                    if (oldLog.exists()) {
                        oldLog.renameTo(new File(properties.getSystemErrorFile().toString() + "." + (i + 1)));
                    }
                }
                properties.getSystemErrorFile().renameTo(new File(properties.getSystemErrorFile().toString() + ".1"));
            }
            // Append mode with autoflush enabled, so each println reaches the file at once; UTF-8
            // is set explicitly, and the charset name is why UnsupportedEncodingException can
            // occur.
            System.setErr(new PrintStream(new FileOutputStream(properties.getSystemErrorFile(), true), true, "UTF-8"));
            PrintStream error = System.err;
            // Header written for each start, which separates runs inside the appended file.
            error.println("==== " + new Date() + " ====");
            error.println("Starting beaTunes " + Timestamp.VERSION + ", built " + dateFormat.format(new Date(Timestamp.BUILD_TIME)));
        } catch (final FileNotFoundException e) {
            // On failure System.err keeps pointing to its previous stream.
            LOGGER.error(e.toString(), e);
        } catch (final UnsupportedEncodingException e) {
            LOGGER.error(e.toString(), e);
        }
    }

    /**
     * Created first in the constructor; its lock file is deleted only at the very end of shutdown.
     */
    private CrashReporter crashReporter;

    /**
     * Run in registration order by shutdown on the calling thread. A hook that returns false makes
     * the loop throw ShutdownVetoException, which the loop's own catch logs; the remaining hooks
     * still run and shutdown goes on.
     */
    private List<Callable<Boolean>> shutdownHooks = new ArrayList<Callable<Boolean>>();

    /**
     * Minimum runtime versions checked in main on Leopard and on Snow Leopard or later; both
     * constants hold the same version.
     */
    private static final JavaVersion requiredLeopardJavaVersion = new JavaVersion("1.6.0_17");
    private static final JavaVersion requiredSnowLeopardJavaVersion = new JavaVersion("1.6.0_17");

    // trial marker files; their modification dates are compared with each other
    private final static File trialTimestampFile = OperatingSystem.isMac() ? new File(".z") : new File("boot.zip");
    /**
     * Lives in the user's home, while the timestamp file is relative to the working directory;
     * isTrialExpired rebuilds either one from the other, keeping its modification date.
     */
    private final static File trialTouchFile = new File(userHome + "/.y3");
    /**
     * Null until isFirstRunThisVersion first runs; after that it holds that answer for the rest of
     * the process, because that call overwrites the stored build number.
     */
    private static Boolean firstRunThisVersionCache;
    /**
     * Built in the constructor after the library and analysis queue and before the preferences
     * dialog; dialogs raised earlier get a null parent.
     */
    private MainWindow mainWindow;

    /** The data model. */
    private MediaLibrary library;
    /** Asynchronous analysis queue. */
    private AnalysisQueue analysisQueue;
    /**
     * Actions are created right after the timer and before the library and main window exist; init
     * later finishes setting them up.
     */
    private ActionManager actionManager;

    /** the locale currently used */
    private Locale locale = DEFAULT_LOCALE;

    /**
     * Must exist before UICustomizer, setTheme and setPlayer run in the constructor, since they
     * fire or register through it.
     */
    private PropertyChangeSupport propertyChangeSupport;

    /**
     * Registry of ConfigurableComponents: loading and storing look components up by id through it,
     * so it has to be built and filled before loadPreferences or synchronousStorePreferences runs.
     */
    private PreferencesDialog preferencesDialog;

    /**
     * Time of the previous start read from the "lastrun" preference, or 0 on the very first start;
     * the stored value is replaced with the current time straight after reading and again during
     * shutdown.
     */
    private final long lastRun;
    /**
     * Plain flag behind its getter and setter; this class neither reads nor persists it itself.
     */
    private boolean minimizeITunes;

    /**
     * Starts as true and is only changed through the setter.
     */
    private boolean synchronizeOnActivation = true;

    /**
     * Final and assigned in the constructor just after the match table and analysis queue
     * configurations are registered.
     */
    private final InspectionPreferences inspectionPreferences;
    /**
     * Null until the constructor reaches its assignment, so getGeneralPreferences returns null to
     * anything that calls it before then.
     */
    private final GeneralPreferences generalPreferences;

    /**
     * One-shot one-second Swing timer; storePreferences restarts it, so a burst of changes leads
     * to a single write one second after the last change.
     */
    private Timer preferencesStoreTimer;

    /**
     * Created after the first theme preload, so getPluginManager is still null during that call.
     */
    private PluginManager<BeaTunes> pluginManager;

    /**
     * Created before the plugin manager; its audio player gets the stored volume right away.
     */
    private AudioPlayerModel audioPlayerModel;

    /** The player in use: the internal player or iTunes. */
    private PlayListPlayer player;

    /**
     * Changed only by setTheme; preloadThemePreferences can activate a theme without storing it
     * here or firing "theme".
     */
    private Theme theme;

    /**
     * Create an instance of beaTunes.
     */
    public BeaTunes() {
        // Makes the ITC image reader the preferred ImageIO provider before any image is loaded.
        ITCImageReaderSpi.makePreferredServiceProvider();
        // Created first so a crash dialog can appear before any other part of the interface is
        // built.
        this.crashReporter = new CrashReporter();
        this.crashReporter.showCrashReporterDialogIfNecessary();

        // write environment into a file
        new Environment().writeFile();

        // Created before UICustomizer and the listeners below, which need it.
        this.propertyChangeSupport = new PropertyChangeSupport(this);

        // Customizes the interface for this instance before the theme listener is registered.
        new UICustomizer().customize(this);
        // Cached icons depend on the theme, since getResource asks the theme first, so every theme
        // switch clears the cache. The cache field is declared further down but field initializers
        // run before the constructor body, so it is already set here.
        this.propertyChangeSupport.addPropertyChangeListener("theme", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                // clear icon cache
                imageIconCache.clear();
            }
        });

        // Built before the plugins load; the player's volume is restored from the "player.volume"
        // preference (default 1.0) and every later "volume" change is written back, so the level
        // carries over between runs.
        this.audioPlayerModel = new AudioPlayerModel(this);
        try {
            final AudioPlayer player = audioPlayerModel.getAudioPlayer();
            player.setVolume(preferences.getFloat("player.volume", 1.0f));
            player.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(final PropertyChangeEvent evt) {
                    // Only "volume" events are stored, and their new value is cast to Float.
                    if ("volume".equals(evt.getPropertyName())) preferences.putFloat("player.volume", (Float)evt.getNewValue());
                }
            });
        } catch (final RuntimeException e) {
            // A RuntimeException from the audio layer is logged and startup continues without the
            // stored volume.
            LOGGER.error(e.toString(), e);
        }

        // First preload runs before the plugin manager exists, so only the built-in Leopard theme
        // or the default theme on errors can take effect; the second call after plugin init lets a
        // plugin theme activate.
        preloadThemePreferences();

        // set up plugin manager
        this.pluginManager = new PluginManager<BeaTunes>(this);
        // Plugin directory and application version are handed over before init, which presumably
        // uses them.
        pluginManager.setPluginDir(properties.getPluginDirectory());
        pluginManager.setApplicationVersion(new Version(getVersion()));
        pluginManager.init();

        // ensure theme is activated after loading
        preloadThemePreferences();

        // the internal player plays, until the user chooses iTunes
        setPlayer(pluginManager.getImplementation(InternalPlayer.class));

        // determine, when we were last started
        lastRun = preferences.getLong("lastrun", 0L);
        // The previous value was read into lastRun just before this overwrite. Example: a previous
        // start at time T gives lastRun = T, and the preference now holds the current time.
        preferences.putLong("lastrun", System.currentTimeMillis());

        // OS X integration
        if (OperatingSystem.isMac()) {
            // On Mac the OS application events go to an adapter holding this instance, and the
            // Preferences menu item is enabled.
            OSXIntegration.addApplicationListener(new OSXApplicationAdapter(this));
            OSXIntegration.getApplication().setEnabledPreferencesMenu(true);
        }

        // use a Timer that will fire after one second to save preferences
        preferencesStoreTimer = new Timer(1000, new ActionListener() {
            // Fires on the Swing event thread one second after the last start or restart of the
            // timer.
            public void actionPerformed(final ActionEvent e) {
                if (LOGGER.isDebugEnabled()) LOGGER.debug("Fired store preferences...");
                synchronousStorePreferences();
            }
        });
        // One-shot, so it stores once per burst; coalescing merges pending timer events into one.
        preferencesStoreTimer.setRepeats(false);
        preferencesStoreTimer.setCoalesce(true);

        // actions
        this.actionManager = new ActionManager(this);
        // Creates the action objects before the library and main window are built.
        actionManager.createActions();

        // instantiate library
        this.library = new HibernateMediaLibrary<BeaTunes>(this).getWrappingProxy();

        // create analysis queue
        this.analysisQueue = new AnalysisQueue(this);

        // create the user interface
        this.mainWindow = new MainWindow(this);

        // preferences
        this.preferencesDialog = new PreferencesDialog(this);

        // create and add general preferences
        this.generalPreferences = new GeneralPreferences(this);
        // Registered first among the components; loading and storing both find components here by
        // their ids.
        preferencesDialog.addConfigurableComponent(this.generalPreferences);

        // Add ConfigurableComponent for MatchTable
        final MatchTable songContextComponent = (MatchTable)mainWindow.getSongTable().getApplication().
                getPluginManager().getPlugin("songcontextcomponent.matchtable");
        // The match table plugin is fetched by its id through the song table's application, that
        // is this instance, and cast; this requires the plugin to be present and of that type.
        preferencesDialog.addConfigurableComponent(songContextComponent.getConfiguration());
        // The analysis queue's configuration joins the set so its settings are loaded and stored
        // with the others.
        preferencesDialog.addConfigurableComponent(analysisQueue.getConfiguration());
        this.inspectionPreferences = new InspectionPreferences(this);
        preferencesDialog.addConfigurableComponent(this.inspectionPreferences);
        // Plugin preferences are registered after the inspection preferences and before the
        // plugins' own components.
        preferencesDialog.addConfigurableComponent(new PluginPreferences(this));

        // add plugin preferences
        for (final ConfigurableComponent configurableComponent : (List<ConfigurableComponent>) (List) pluginManager.getImplementations(ConfigurableComponent.class)) {
            // Every plugin implementation of ConfigurableComponent is registered, so its settings
            // load and store with the rest; the raw double cast converts the returned list without
            // any check.
            preferencesDialog.addConfigurableComponent(configurableComponent);
        }

        // load preferences
        loadPreferences();
        // in case, we didn't find a preference file, make sure the theme is set to the default theme
        if (!properties.getPreferencesV2File().exists()) setTheme(UICustomizer.DEFAULT_THEME);

        // Runs after loadPreferences, so the dialog bounds can use the loaded settings.
        preferencesDialog.initBounds();


        // init data
        init();

        // show the user interface
        this.mainWindow.setVisible(true);

            // get a reference to this object and store in the anon inner class
            final BeaTunes app = this;
            // The version the library reports is what is logged as the iTunes version; null skips
            // the check below.
            final Version applicationVersion = this.library.getApplicationVersion();
            final String appVersion = applicationVersion == null ? null : applicationVersion.toString();
            LOGGER.info("iTunes version: " + appVersion);
            boolean outOfDate = false;
            if (appVersion != null) try {
                // Out of date means major below 9, major 9 with minor at most 0, or 9.1 with a
                // third part at most 0. Examples: "8.2" and "9.0.3" are out of date, "9.1" (no
                // third part) is not, "9.1.0" is, "9.1.1" and "9.2" are not, "10" is not.
                final StringTokenizer st = new StringTokenizer(appVersion, ".");
                int value;
                if (st.hasMoreTokens()) {
                    if ((value = Integer.parseInt(st.nextToken())) < 9) {
                        outOfDate = true;
                    } else if (value == 9) {
                        if (st.hasMoreTokens()) {
                            if ((value = Integer.parseInt(st.nextToken())) <= 0) {
                                outOfDate = true;
                            } else if (value == 1) {
                                if (st.hasMoreTokens()) {
                                    final String token = st.nextToken();
                                    value = Integer.parseInt(token);
                                    if ((value <= 0)) outOfDate = true;
                                }
                            }
                        }
                    }
                }
            } catch (final NumberFormatException e) {
                // A non-numeric part such as "9.1b" lands here: the error is logged, a dialog is
                // queued and the constructor returns early, skipping the out-of-date warning.
                LOGGER.error(e.toString(), e);
                // Construction already runs on the event thread, so invokeLater defers the dialog
                // until the constructor has returned and the window is shown.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        final MessageDialog md = new MessageDialog(app.getMainWindow(), app.getApplication().getLocalizedString("beaTunes_failed_to_determine_whether_iTunes_is_out_of_date"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                        md.showDialog();
                    }
                });
                return;
            }
            if (outOfDate) {
                // Required version is fixed text, matching the one passed to the user message
                // below.
                LOGGER.warn("iTunes is out of date. Required version: 9.1.1");
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        final MessageDialog md = new MessageDialog(app.getMainWindow(), MessageFormat.format(app.getApplication().getLocalizedString("You_are_currently_using_iTunes_Since_beaTunes_works_best_with_iTunes_you_might_want_to_consider_updating_"), appVersion, "9.1.1"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                        md.showDialog();
                    }
                });
            }

    }

    /**
     * Returns the directory used to store information and preferences.
     * @return a directory
     */
    public File getHomeDir() {
        // Base directory from the shared properties, converted from Path to File.
        return properties.getBaseDirectory().toFile();
    }

    /**
     * Returns the directory used to store the internal database.
     * @return a directory
     */
    public File getDatabaseDir() {
        // Passed to the library in init as its database directory.
        return properties.getDatabaseDirectory();
    }

    /**
     * Returns the directory used to store logging information.
     * @return a directory
     */
    public File getLogDir() {
        // Also named in the fatal error message shown by showFatalError.
        return properties.getLogDirectory().toFile();
    }

    /**
     * Returns the directory used to store temporary files and caches related to the internet.
     * @return a directory
     */
    public File getInetCacheDir() {
        return properties.getInetCacheDirectory();
    }

    /**
     * Always false, so isLicensed depends on isRegistered alone.
     */
    public static boolean isEarlyAccess() {
        return false;
    }

    /**
     * Get preferences.
     * @return general preferences
     */
    public GeneralPreferences getGeneralPreferences() {
        // Null until the constructor has created it.
        return generalPreferences;
    }

    /* (non-Javadoc)
     * @see com.fenrerix.core.app.ApplicationComponent#getApplication()
     */
    public BeaTunes getApplication() {
        // The application component of this instance is the instance itself.
        return this;
    }

    /* (non-Javadoc)
     * @see com.fenrerix.core.app.ApplicationComponent#setApplication
     */
    public void setApplication(final BeaTunes application) {
        // Accepts only this; any other value, including null, throws IllegalArgumentException.
        if (application != this) throw new IllegalArgumentException("Can't set application to anything else but 'this'.");
    }

    /**
     * Theme resources win over bundled ones: the theme is asked first and the class path is used
     * only when it has no match. A name without a leading slash resolves relative to this class's
     * package.
     */
    public URL getResource(final String name) {
        URL url = null;
        if (getTheme() != null) {
            url = getTheme().getResource(name);
        }
        if (url == null) url = BeaTunes.class.getResource(name);
        return url;
    }

    /**
     * Loads the ImageIcon with the given name.
     *
     * @param name name of the ImageIcon
     * @return the ImageIcon
     */
    public ImageIcon getImageIcon(final String name) {
        // Plain icon: no button type, not selected, not disabled.
        return getImageIcon(name, null, null, false, false);
    }

    /**
     * Returns an ImageIcon based on a picture that can be or cannot be transformed into
     * a button image, which appropriately denotes the selected and disabled state.
     *
     * @param name name of the picture
     * @param buttonType name of the applied button image type; <code>null</code> to denote no buttontype
     * @param buttonText if the button image requires text, it will be used here; otherwise <code>null</code>
     * @param selected true, if the button is selected
     * @param disabled true, if the button is disabled
     * @return an ImageIcon; <code>null</code> if the image name is unknown
     * @see ButtonImageFactory
     */
    public synchronized ImageIcon getImageIcon(final String name, final String buttonType, final String buttonText, final boolean selected, final boolean disabled) {
        // The key combines all five arguments, so each variant of one image is cached separately.
        final ImageIconCacheKey key = new ImageIconCacheKey(name, buttonType, buttonText, selected, disabled);
        ImageIcon imageIcon = imageIconCache.get(key);
        // A cache hit returns the stored screen-compatible icon without touching resources.
        if (imageIcon != null) return imageIcon;
        // A missing resource returns null without caching, so every later request looks it up
        // again and logs another warning.
        URL url = getResource(name);
        if (url == null) {
            LOGGER.warn("Resource for ImageIcon " + name + " was not found.");
            return null;
        }
        // Button images are built only when a factory exists for the type; when none exists, a
        // selected or disabled variant yields null, since a plain image cannot show those states.
        final ButtonImageFactory buttonImageFactory = ButtonImageFactory.getInstance(buttonType);
        if (buttonImageFactory != null) {
            imageIcon = new ImageIcon(buttonImageFactory.create(new ImageIcon(url).getImage(), buttonText, selected, disabled));
        } else if (selected || disabled) {
            imageIcon = null;
        } else imageIcon = new ImageIcon(url);
        if (imageIcon != null) {
            // The cache holds a screen-compatible copy while this first call returns the
            // unconverted icon; later calls with the same key get the copy.
            imageIconCache.put(key, ImageFX.toScreenCompatibleImageIcon(imageIcon));
        }
        return imageIcon;
    }
    /**
     * Shared by all callers and cleared on every theme change; reads and writes are also
     * serialized by the synchronized getImageIcon.
     */
    private final Map<ImageIconCacheKey, ImageIcon> imageIconCache = Collections.synchronizedMap(new HashMap<ImageIconCacheKey, ImageIcon>());

    /**
     * Value key for the icon cache: equals and hashCode cover all five fields, and null strings
     * count as equal to each other.
     */
    private static class ImageIconCacheKey {
        private String name;
        private String buttonType;
        private String buttonText;
        private boolean disabled;
        private boolean selected;
        private ImageIconCacheKey(String name, String buttonType, String buttonText, boolean selected, boolean disabled) {
            this.name = name;
            this.buttonType = buttonType;
            this.buttonText = buttonText;
            this.selected = selected;
            this.disabled = disabled;
        }

        @Override
        public boolean equals(Object o) {
            // Exact class match is required, so a subclass instance never equals a key.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ImageIconCacheKey that = (ImageIconCacheKey) o;

            if (disabled != that.disabled) return false;
            if (selected != that.selected) return false;
            if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) return false;
            if (name != null ? !name.equals(that.name) : that.name != null) return false;
            if (buttonType != null ? !buttonType.equals(that.buttonType) : that.buttonType != null) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Fields are combined with the usual multiplier of 31, booleans as 1 or 0. Example
            // with every string null: selected only gives 31, disabled only gives 1, both give 32.
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + (buttonType != null ? buttonType.hashCode() : 0);
            result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
            result = 31 * result + (selected ? 1 : 0);
            result = 31 * result + (disabled ? 1 : 0);
            return result;
        }
    }

    /**
     * Return a localized String.
     *
     * @param key the key used to find the String
     * @return a localized String; returns the key itself, if there is no localized string
     */
    public String getLocalizedString(final String key) {
        try {
            // Empty key returns "" and null returns null before any lookup is made.
            if ("".equals(key)) return "";
            if (key == null) return null;
            String localized = null;
            // The theme is asked first; a missing entry there is logged at debug level only and
            // falls through to the application bundle, as does a null answer from the theme.
            if (theme != null) {
                try {
                    localized = theme.getLocalizedString(key);
                } catch (final MissingResourceException e) {
                    LOGGER.debug("Failed to find localized string for " + key + " in theme " + theme);
                }
            }
            // If the application bundle lacks the key too, the key itself is returned and an error
            // is logged.
            if (localized == null) {
                try {
                    localized = STRING_BUNDLE.getString(key);
                } catch (final MissingResourceException e) {
                    // defaulting to key value
                    LOGGER.error("Defaulting to key value. " + e.toString(), e);
                    localized = key;
                }
            }
            return localized;
        } catch (final RuntimeException e) {
            // Any other runtime failure is logged and then thrown again to the caller.
            LOGGER.error(e.toString(), e);
            throw e;
        }
    }

    /**
     * Return a localized String, with the arguments formatted into it like
     * {@link MessageFormat} does.
     *
     * @param key the key used to find the String
     * @param arguments arguments for the placeholders {0}, {1}, ...
     * @return a localized String; returns the key itself, if there is no localized string
     */
    public String localize(final String key, final Object... arguments) {
        final String localized = getLocalizedString(key);
        // With no arguments, the looked-up text is returned untouched; with arguments,
        // MessageFormat rules apply, so single quotes act as escapes. Example: "{0} songs" with 3
        // gives "3 songs".
        if (localized == null || arguments.length == 0) return localized;
        return MessageFormat.format(localized, arguments);
    }

    /**
     * Return a String localized by the application's bundle only, ignoring the theme.
     *
     * @param key the key used to find the String
     * @return a localized String; returns the key itself, if there is no localized string
     */
    public static String localizeWithoutTheme(final String key) {
        try {
            // Static, so code without an instance can use it; it behaves like the bundle half of
            // getLocalizedString.
            return STRING_BUNDLE.getString(key);
        } catch (final MissingResourceException e) {
            LOGGER.error("Defaulting to key value. " + e.toString(), e);
            return key;
        }
    }

    /**
     * Loads an image bundled with the application.
     *
     * @param name name of the image
     * @return the image; <code>null</code> if the image name is unknown
     */
    public static Image getImage(final String name) {
        // Bundled images only, never from the theme, and not cached; null when the resource is
        // missing or cannot be read.
        final URL url = BeaTunes.class.getResource(name);
        if (url == null) {
            LOGGER.warn("Resource for Image " + name + " was not found.");
            return null;
        }
        try {
            return ImageIO.read(url);
        } catch (final IOException e) {
            LOGGER.error("Failed to read image " + name, e);
            return null;
        }
    }

    /**
     * Loads an icon bundled with the application. SVG icons are colored with the given tone.
     *
     * @param name name of the icon
     * @param tone tone for SVG icons; <code>null</code> for {@link ThemedSVGIcon.Tone#FOREGROUND}
     * @return an icon; <code>null</code> if the icon name is unknown
     */
    public static Icon getIcon(final String name, final ThemedSVGIcon.Tone tone) {
        // SVG names get the FOREGROUND tone when none is given; other names are read through
        // getImage, so this static variant never uses theme resources.
        final URL url = BeaTunes.class.getResource(name);
        if (ThemedSVGIcon.isSVG(name)) return ThemedSVGIcon.create(url, tone == null ? ThemedSVGIcon.Tone.FOREGROUND : tone);
        final Image image = getImage(name);
        return image == null ? null : new ImageIcon(image);
    }

    /**
     * Loads an icon, from the theme if it has one by that name. SVG icons follow the theme's colors.
     *
     * @param name name of the icon
     * @return an icon; <code>null</code> if the icon name is unknown
     */
    public Icon getIcon(final String name) {
        // SVG icons resolve through the theme first and follow its colours; bitmaps come from the
        // icon cache.
        if (ThemedSVGIcon.isSVG(name)) return ThemedSVGIcon.create(getResource(name), ThemedSVGIcon.Tone.FOREGROUND);
        return getImageIcon(name);
    }

    /**
     * Loads an icon whose lightness is adjusted to the panel background, i.e. bitmaps are shown as
     * their negative on dark backgrounds.
     *
     * @param name name of the icon
     * @return an icon; <code>null</code> if the icon name is unknown
     */
    public Icon getLightnessAdjustedIcon(final String name) {
        // Only bitmap ImageIcons are inverted on dark panels; SVG icons are returned as they are.
        // The negative is built anew on each call and not cached.
        final Icon icon = getIcon(name);
        if (icon instanceof ImageIcon && !isLightBackground()) {
            return new ImageIcon(ImageFX.createNegativeImage(((ImageIcon) icon).getImage()));
        }
        return icon;
    }

    /**
     * The icon of a playlist, as the playlist tree shows it, adjusted to the panel background.
     *
     * @param playList playlist
     * @return an icon
     */
    public Icon getLightnessAdjustedIcon(final PlayList playList) {
        // Uses the icon the playlist tree assigns to this playlist, inverted the same way on dark
        // panels.
        final Icon icon = new PlayListTreeModel.PlayListUO(playList).getIcon();
        if (icon instanceof ImageIcon && !isLightBackground()) {
            return new ImageIcon(ImageFX.createNegativeImage(((ImageIcon) icon).getImage()));
        }
        return icon;
    }

    /**
     * Loads an icon as it is shown when disabled.
     *
     * @param name name of the icon
     * @return an icon; <code>null</code> if the icon name is unknown
     */
    public Icon getDisabledIcon(final String name) {
        // SVG icons get the muted variant and every other icon is greyed through ImageFX.
        final Icon icon = getIcon(name);
        if (icon == null) return null;
        if (icon instanceof ThemedSVGIcon) return ThemedSVGIcon.toMuted(icon);
        return ImageFX.createDisabledIcon(icon);
    }

    /**
     * Loads an icon in gray.
     *
     * @param name name of the icon
     * @return an icon; <code>null</code> if the icon name is unknown
     */
    public Icon getGrayIcon(final String name) {
        // Non-SVG icons from getIcon come from getImageIcon, which returns ImageIcon, so the cast
        // holds for them.
        final Icon icon = getIcon(name);
        if (icon == null) return null;
        if (icon instanceof ThemedSVGIcon) return ThemedSVGIcon.toColor(icon, Color.GRAY);
        return new ImageIcon(ImageFX.toGray(ImageFX.toBufferedImage(((ImageIcon) icon).getImage())));
    }

    private static boolean isLightBackground() {
        // A missing Panel.background colour counts as light, so icons are then left uninverted.
        final Color background = UIManager.getColor("Panel.background");
        return background == null || ImageFX.isLight(background);
    }

    public Theme getTheme() {
        return this.theme;
    }

    /**
     * Compared by identity, so setting the same instance again does nothing. The old theme is
     * deactivated before the new one is activated, and only then is "theme" fired, which clears
     * the icon cache. Null is allowed and just deactivates the current theme.
     */
    public void setTheme(final Theme pTheme) {
        final Theme t = this.theme;
        this.theme = pTheme;
        if (t != this.theme) {
            if (t != null) {
                t.deactivate();
            }
            if (this.theme != null) {
                this.theme.activate();
            }
            this.propertyChangeSupport.firePropertyChange("theme", t, this.theme);
        }
    }

    public String getId() {
        // Fixed id of this application component.
        return "beaTunes";
    }

    public void init() {
        // The database directory is set before listeners, descriptor and init are applied to the
        // library.
        library.setDatabaseDir(getDatabaseDir());
        // add a property change listener, so we get notified once the library descriptor changes
        library.addPropertyChangeListener("libraryDescriptor", new PropertyChangeListener() {
            // Each descriptor change schedules a debounced preference store and is re-fired from
            // this instance under the same name, so components can listen here instead of on the
            // library.
            public void propertyChange(final PropertyChangeEvent evt) {
                storePreferences();
                // components listen to the application for library switches
                propertyChangeSupport.firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
            }
        });
        // add an importer, which will import beaTunes-v1 data into the v2 library
        library.addMediaLibraryListener(new BeaTunesMusicLibraryV1Importer(this));
        // set up some UI support for the library, which also hands the entity classes to Hibernate
        library.setUIDelegate(new MediaLibraryDelegateImpl(this));

        // find the best library descriptor to use
        final BeaTunes tunes = this;
        // The saved descriptor comes from the general preferences filled by loadPreferences; it is
        // null only when none was stored, and then the user is asked to choose.
        LibraryDescriptor libraryDescriptor = getApplication().getGeneralPreferences().getLibraryDescriptor();
        if (libraryDescriptor == null) {
            // --- happens only the first time
            libraryDescriptor = tunes.chooseLibraryDescriptor();
        }
        // The chooser returns null for the iTunes choice; null and any iTunes descriptor go
        // through selectDefaultITunesLibrary, which matches the library iTunes has open, while a
        // directory-based descriptor is applied as it is.
        if (libraryDescriptor == null || libraryDescriptor instanceof ITunesLibraryDescriptor) {
            selectDefaultITunesLibrary();
        } else {
            library.setLibraryDescriptor(libraryDescriptor);
        }

        // initialize components
        library.init();
        // Started in this order after the library: analysis queue, actions, main window, and
        // plugins last.
        analysisQueue.init();
        actionManager.init();
        mainWindow.init();
        pluginManager.initPlugins();

        // initialize AmpliFIND cache and proxy
          getAmpliFIND().setCache(getAmazon().getCache());
    }

    /**
     * Plain list without synchronization; hooks run on the thread that calls shutdown.
     */
    public void addShutdownHook(final Callable<Boolean> callable) {
        shutdownHooks.add(callable);
    }

    public void shutdown() {
        // Order: hooks, the LastTask plugin, then the remaining steps on a background thread while
        // a progress dialog is shown, and last the crash-reporter lock file.
        if (LOGGER.isInfoEnabled()) LOGGER.info("Starting shutdown.");

        // run shutdown hooks
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Running shutdown hooks...");
        for (final Callable<Boolean> callable : shutdownHooks) {
            try {
                // Any exception from a hook, including the veto thrown for a false result, is
                // logged here and the loop moves on to the next hook.
                final boolean result = callable.call();
                if (!result) {
                    throw new ShutdownVetoException("Shutdown was vetoed by " + callable);
                }
            } catch (final Exception e) {
                LOGGER.error(e.toString(), e);
            }
        }
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Finished with shutdown hooks.");

        // LastTask is shut down synchronously on the calling thread before the progress dialog
        // appears.
        getPluginManager().getImplementation(LastTask.class).shutdown();

        // show progress dialog
        final ShutdownProgressDialog progressDialog = new ShutdownProgressDialog(mainWindow);

        // perform shutdown using second thread
        final Thread performShutdown = new Thread(new Runnable() {
            // Plugins, the main window and the analysis queue stop before preferences are flushed,
            // and the library and audio model close only after the flush.
            public void run() {
                try {
                    // shut down plugin manager
                    pluginManager.shutdown();

                    // shut down UI
                    mainWindow.shutdown();

                    // shut down analysis queue
                    analysisQueue.shutdown();

                    // store last run
                    preferences.putLong("lastrun", System.currentTimeMillis());
                    // force preferences to be flushed
                    synchronousStorePreferences();

                    // shut down library
                    library.shutdown();

                    // dispose audio player model
                    audioPlayerModel.dispose();

                } catch (final Exception e) {
                    // An exception stops the remaining steps but is only logged; the dialog is
                    // still disposed in finally.
                    LOGGER.error("Unexpected Exception during shutdown: " + e, e);
                } finally {
                    // Always disposes the dialog, whether the shutdown steps finished or failed.
                    progressDialog.dispose();
                }
            }
        }, "beaTunes shutdown thread");
        // Started before the dialog is shown, so the work goes on while the dialog is up.
        performShutdown.start();

        // display
        progressDialog.setVisible(true);

        // Reached once setVisible has returned, after the dialog has been shown.
        this.crashReporter.deleteLockFile();
        if (LOGGER.isInfoEnabled()) LOGGER.info("Application is shut down.");
    }

    /**
     * Automatically selects the first iTunes music library found.
     */
    private void selectDefaultITunesLibrary() {
        try {
            // Every library file iTunes reports is registered as a descriptor in the general
            // preferences before one is chosen.
            final Path[] iTunesMusicLibraryFiles = getTunes().getITunesMusicLibraryFiles();
            getApplication().getGeneralPreferences().addLibraryDescriptors(iTunesMusicLibraryFiles);
            final Long librarySourceId = getTunes().getLibrarySource().getId();
            // The source id becomes a persistent-id string, or null when iTunes reports none.
            final String selectedLibraryId = librarySourceId == null ? null : PersistentId.longToIdString(librarySourceId);
            if (LOGGER.isInfoEnabled()) LOGGER.info("iTunes is using source " + selectedLibraryId);
            // Auto-selection needs the AbstractMediaLibrary flag and a known id; selectLibrary
            // returns whether a registered descriptor matched that id.
            if (AbstractMediaLibrary.AUTO_DETECT_ITUNESLIBRARY && selectedLibraryId != null) {
                // try to find the descriptor iTunes is currently using
                final boolean selected = getApplication().getGeneralPreferences().selectLibrary(selectedLibraryId);
                if (selected && LOGGER.isInfoEnabled()) {
                    LOGGER.info("Selected library with id " + selectedLibraryId);
                } else if (!selected) {
                    LOGGER.warn("Failed to select library with id " + selectedLibraryId);
                }
            }
            // If nothing is selected yet, the first reported file is tried. A failed id read is
            // logged, yet the descriptor is still set, so its id may be unknown.
            if (getMediaLibrary().getLibraryDescriptor() == null) {
                // no descriptor selected, default to the first library file
                Path libraryFile = null;
                if (iTunesMusicLibraryFiles.length > 0) libraryFile = iTunesMusicLibraryFiles[0];
                if (libraryFile != null) {
                    if (LOGGER.isInfoEnabled()) LOGGER.info("No library file selected, trying default library file " + libraryFile);

                    ITunesLibraryDescriptor descriptor = new ITunesLibraryDescriptor(libraryFile);
                    try {
                        descriptor.readId();
                    } catch (final IOException e) {
                        BeaTunes.LOGGER.error("Failed to read id for default library file.", e);
                    }
                    getMediaLibrary().setLibraryDescriptor(descriptor);
                }
            }
            // Applies when there is still no descriptor or its file is gone: an unreadable or
            // missing first file leads to an error dialog; otherwise that file is used, and the
            // user is told which one.
            if (getMediaLibrary().getLibraryDescriptor() == null || !getMediaLibrary().getLibraryDescriptor().exists()) {
                // warn, we selected an iTunes library file the user no longer has
                // or we couldn't find any library file
                Path libraryFile = null;
                if (iTunesMusicLibraryFiles.length > 0) libraryFile = iTunesMusicLibraryFiles[0];
                if (libraryFile == null || !Files.isReadable(libraryFile)) {
                    if (LOGGER.isDebugEnabled()) LOGGER.debug("Failed to find iTunes Music Library file.");
                    final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), MessageFormat.format(getApplication().getLocalizedString("Failed_to_read_iTunes_Music_Library_file_It_either_does_not_exist_or_cannot_be_read_Please_configure_"), getPreferencesString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    md.showDialog();
                } else {
                    if (LOGGER.isDebugEnabled()) LOGGER.debug("Using default iTunes Music Library file: " + libraryFile);
                    final ITunesLibraryDescriptor descriptor = new ITunesLibraryDescriptor(libraryFile);
                    try {
                        descriptor.readId();
                    } catch (final IOException e) {
                        LOGGER.error("Failed to read id for default library file.", e);
                    }
                    getMediaLibrary().setLibraryDescriptor(descriptor);
                    // The new descriptor is written out at once and then loaded back, so the
                    // components hold what the file now says before the dialog appears.
                    getApplication().synchronousStorePreferences();
                    getApplication().loadPreferences();
                    final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), MessageFormat.format(getApplication().getLocalizedString("Failed_to_read_iTunes_Music_Library_file_It_either_does_not_exist_or_cannot_be_read_Will_use_"), libraryFile), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    md.showDialog();
                }
            } else if (selectedLibraryId != null && !selectedLibraryId.equals(getMediaLibrary().getLibraryDescriptor().getIdAsString()) && getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor) {
                // warn, if there is a difference between those two
                final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), MessageFormat.format(getApplication().getLocalizedString("The_iTunes_Music_Library_file_beaTunes_is_using_does_not_match_the_currently_opened_iTunes_library_Please_configure_"), getPreferencesString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                // The descriptor in use is an iTunes one whose id differs from the library iTunes
                // has open, so the user is asked to configure it.
                md.showDialog();
            }
        } catch (final RuntimeException e) {
            LOGGER.error(e.toString(), e);
            // Only a failure whose text contains this code offers a retry; each retry calls this
            // method again and asks again when it fails. Declining, or any other runtime failure,
            // is thrown on to the caller.
            if (e.toString().contains("80010001")) {
                if (askRetryCommunication()) {
                    selectDefaultITunesLibrary();
                } else {
                    throw e;
                }
            } else throw e;
        }
    }

    /**
     * Asks the user whether to retry communicating with iTunes.
     *
     * @return true if user agreed to retry, false otherwise
     */
    private boolean askRetryCommunication() {
        // Only YES returns true; NO or closing the dialog returns false.
        final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), getApplication().getLocalizedString("Failed_to_communicate_with_iTunes_Please_make_sure_all_iTunes_"), JOptionPane.ERROR_MESSAGE, JOptionPane.YES_NO_OPTION);
        final int result = md.showDialog();
        if (result == JOptionPane.YES_OPTION) return true;
        return false;
    }

    /**
     * Let the user choose between the iTunes library and a library created from a directory.
     * @return a library descriptor; <code>null</code> if the iTunes library was chosen
     */
    private LibraryDescriptor chooseLibraryDescriptor() {
        // Four rows on a GridBagLayout: the iTunes radio, the directory radio, then an indent,
        // path field and "..." button, and finally a vertical spacer.
        final JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        final JRadioButton iTunesButton = new JRadioButton(getLocalizedString("Use_iTunes_library"), true);
        final JRadioButton dirButton = new JRadioButton(getLocalizedString("Create_library_from_directory"), false);
        final ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(iTunesButton);
        buttonGroup.add(dirButton);
        // Starts with the home directory and switches to the canonical music directory when that
        // can be found; a failure is only logged.
        String homeDir = System.getProperty("user.home");
        try {
            homeDir = OperatingSystem.getUsersMusicDirectory().getCanonicalPath();
        } catch (final Exception e) {
            LOGGER.error(e.toString(), e);
        }
        final JTextField dirField = new JTextField(homeDir);
        // Field and button are enabled only while the directory option is selected, so both start
        // disabled because iTunes is the default.
        dirField.setEnabled(dirButton.isSelected());
        final JButton openButton = new JButton("...");
        openButton.setEnabled(dirButton.isSelected());
        // Asks the Mac look and feel to draw the "..." button as a square button.
        openButton.putClientProperty("JButton.buttonType", "square");
        // The chooser listener writes the picked directory into the path field.
        openButton.addActionListener(new BeaTunesMusicDirectoryChooserListener(this, dirField));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridy = 0;
        // Width 3 lets each radio span the indent, field and button columns below.
        gbc.gridwidth = 3;
        gbc.gridx = 0;
        gbc.weightx = 2.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(iTunesButton, gbc);
        gbc.gridy = 1;
        gbc.gridx = 0;
        panel.add(dirButton, gbc);
        gbc.gridwidth = 1;
        gbc.gridy = 2;
        gbc.gridx = 0;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        // Empty anonymous component that gives a fixed 25-pixel indent in the first column.
        final JComponent indent = new JComponent() {};
        indent.setMinimumSize(new Dimension(25, 0));
        indent.setMaximumSize(new Dimension(25, 0));
        indent.setPreferredSize(new Dimension(25, 0));
        panel.add(indent, gbc);
        gbc.weightx = 2.0;
        gbc.gridx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(dirField, gbc);
        gbc.gridx = 2;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        panel.add(openButton, gbc);
        gbc.gridy = 3;
        gbc.gridx = 0;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        // Another empty component, giving a fixed 20-pixel gap under the path row.
        final JComponent space = new JComponent() {};
        space.setMinimumSize(new Dimension(0, 20));
        space.setMaximumSize(new Dimension(0, 20));
        space.setPreferredSize(new Dimension(0, 20));
        panel.add(space, gbc);
        // The panel is shown inside a question dialog with a single default button set.
        final MessageDialog dialog = new MessageDialog(mainWindow, getLocalizedString("Create_beaTunes_library_iTunes_or_directory"), JOptionPane.QUESTION_MESSAGE, JOptionPane.DEFAULT_OPTION, panel);
        dialog.setTitle("beaTunes");

        // The OK button gets its first state before any listener is attached.
        updateOkButton(dialog.getOKButton(), iTunesButton, dirField);
        // Only dirButton gets a listener; in a ButtonGroup selecting either radio changes
        // dirButton's state, so this fires for both choices.
        dirButton.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                updateOkButton(dialog.getOKButton(), iTunesButton, dirField);
                dirField.setEnabled(dirButton.isSelected());
                openButton.setEnabled(dirButton.isSelected());
            }
        });
        // Every edit to the path field rechecks the OK button.
        dirField.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(final DocumentEvent e) {
                updateOkButton(dialog.getOKButton(), iTunesButton, dirField);
            }

            public void removeUpdate(final DocumentEvent e) {
                updateOkButton(dialog.getOKButton(), iTunesButton, dirField);
            }

            public void changedUpdate(final DocumentEvent e) {
                updateOkButton(dialog.getOKButton(), iTunesButton, dirField);
            }
        });
        // The dialog's result is ignored: the choice is read from the radio buttons after the
        // dialog closes.
        dialog.showDialog();
        FileSystemLibraryDescriptor libraryDescriptor = null;
        // For the directory choice, the typed path becomes the single root of a new file-system
        // descriptor, which is added to the general preferences. If that throws, the error is
        // logged and the descriptor built so far is still returned.
        if (dirButton.isSelected()) {
            try {
                libraryDescriptor = new FileSystemLibraryDescriptor();
                libraryDescriptor.addRoot(new File(dirField.getText()).toPath());
                getGeneralPreferences().addLibraryDescriptor((LibraryDescriptor)libraryDescriptor);
            } catch (final RuntimeException e) {
                LOGGER.error(e.toString(), e);
            }
        }
        return libraryDescriptor;
    }

    private static void updateOkButton(final JButton okButton, final JRadioButton iTunesButton, final JTextField dirField) {
        // OK is enabled for the iTunes choice or when the typed path exists, whether it names a
        // file or a directory.
        okButton.setEnabled(iTunesButton.isSelected() || new File(dirField.getText()).exists());
    }

    /**
     * Suffix appended to the "please configure" messages: a plain "." on Mac, elsewhere a space,
     * the localized Edit menu name and ".".
     */
    private String getPreferencesString() {
        final String preferences;
        if (OperatingSystem.isMac()) {
            preferences = ".";
        } else {
            preferences = " " + getApplication().getLocalizedString("Edit_menu") + ".";
        }
        return preferences;
    }

    public PluginManager<BeaTunes> getPluginManager() {
        // Null until the constructor has created it; preloadThemePreferences checks for that.
        return pluginManager;
    }

    public InspectionPreferences getInspectionPreferences() {
        return inspectionPreferences;
    }

    /**
     * Determines when beaTunes were last started.
     * @return timestamp
     */
    public long getLastRun() {
        // 0 when no earlier start was recorded.
        return lastRun;
    }

    public static long getUserId() {
        // Default is Long.MIN_VALUE, a negative number, so the first call creates an id. The
        // UUID's high 64 bits are masked with Long.MAX_VALUE to clear the sign bit, and the
        // non-negative result passes the check on every later call.
        Long uid = preferences.getLong("user", Long.MIN_VALUE);
        if (uid < 0) {
            uid = UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
            preferences.putLong("user", uid);
        }
        return uid;
    }

    public static String getVersion() {
        // Version string and build time both come from Timestamp, while the major, minor and micro
        // numbers come from the shared properties.
        return Timestamp.VERSION;
    }

    public static int getMajorVersion() {
        return properties.getMajorVersion();
    }

    public static int getMinorVersion() {
        return properties.getMinorVersion();
    }

    public static int getMicroVersion() {
        return properties.getMicroVersion();
    }

    public static int getBuild() {
        // Always 0.
        return 0;
    }

    public static long getBuildDate() {
        return Timestamp.BUILD_TIME;
    }

    public static String getRName() {
        // Registration values are kept per major version: for major version N the key is
        // "registration.name.N". An empty string means nothing is stored.
        return preferences.get("registration.name" + "." + properties.getMajorVersion(), "");
    }

    public static String getREmail() {
        return preferences.get("registration.email" + "." + properties.getMajorVersion(), "");
    }


    public static String getRKey() {
        return preferences.get("registration.key" + "." + properties.getMajorVersion(), "");
    }

    /**
     * Returns the player in use, the internal player or iTunes.
     *
     * @return player
     */
    public PlayListPlayer getPlayer() {
        return player;
    }

    /**
     * Sets the player in use and fires the property change "player".
     *
     * @param player player
     */
    public void setPlayer(final PlayListPlayer player) {
        final PlayListPlayer oldPlayer = this.player;
        this.player = player;
        // PropertyChangeSupport skips the event when the old and new values are equal and not
        // null.
        propertyChangeSupport.firePropertyChange("player", oldPlayer, player);
    }

    public PlaybackPreferences getPlaybackPreferences() {
        return getPluginManager().getImplementation(PlaybackPreferences.class);
    }

    public AudioPlayerModel getAudioPlayerModel() {
        return audioPlayerModel;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(final Locale locale) {
        final Locale oldLocale = this.locale;
        this.locale = locale;
        // The new locale must not be null, since equals is called on it; the event fires only on
        // an actual change.
        if (!locale.equals(oldLocale))
            propertyChangeSupport.firePropertyChange("locale", oldLocale, locale);
    }

    public boolean isSynchronizeOnActivation() {
        // Only this flag is kept here; nothing in this class acts on it.
        return synchronizeOnActivation;
    }

    public void setSynchronizeOnActivation(final boolean synchronizeOnActivation) {
        this.synchronizeOnActivation = synchronizeOnActivation;
    }

    /**
     * Determines, if preferences exist, thus allowing it to decide whether this is the first time this
     * application is started.
     * @return true, if this is the applications first run; false otherwise
     */
    static boolean isFirstRun() {
        // True while the v2 preferences file is absent; it turns false once a v1 file has been
        // copied over or preferences are first stored.
        return !properties.getPreferencesV2File().exists();
    }

    private static Boolean firstRunWithOnlineDbCache = null;

    static boolean isFirstRunWithOnlineDB() {
        if (firstRunWithOnlineDbCache == null) {
            // The first call reads the flag (true by default) and writes false at once; the cached
            // value keeps every call in this process returning the first answer, and the next
            // process gets false.
            firstRunWithOnlineDbCache = preferences.getBoolean("firstRun.onlinedb", true);
            // next time, this won't be the first run any more
            preferences.putBoolean("firstRun.onlinedb", false);
        }
        return firstRunWithOnlineDbCache;
    }

    /**
     * Determine, whether the current buildnumber differs from the
     * previously stored number.
     * If it does, the current build number is stored as well.
     *
     * @return true, if this is the first run with the current build;
     *         false otherwise
     */
    static boolean isFirstRunThisVersion() {
        if (firstRunThisVersionCache == null) {
            // Compares the stored build time with the running build; a different value is stored
            // at once and the answer is cached. Example: a stored 0 (never recorded) gives true on
            // this run and false on the next.
            final long lastBuild = BeaTunes.preferences.getLong("build.number", 0L);
            final boolean changed = lastBuild != Timestamp.BUILD_TIME;
            if (changed) BeaTunes.preferences.putLong("build.number", Timestamp.BUILD_TIME);
            firstRunThisVersionCache = changed;
        }
        return firstRunThisVersionCache;
    }

    static boolean isEarlyAccessExpired() {
        // Expired when the build is more than 8 days old (691,200,000 ms) or when expiry was
        // already recorded for this exact build; the record keeps it expired even if the clock is
        // set back.
        boolean expired = System.currentTimeMillis() - Timestamp.BUILD_TIME > 1000L * 60 * 60 * 24 * 8 || BeaTunes.preferences.getLong("ea.exp", 0L) == Timestamp.BUILD_TIME;
        // if it has expired, store timestamp to User preferences
        if (expired) preferences.putLong("ea.exp", Timestamp.BUILD_TIME);
        return expired;
    }

    static boolean isTrialExpired() {
        // Existence is captured before the repairs below, so the choice of date source further
        // down uses these values.
        final boolean touchExists = trialTouchFile.exists();
        final boolean modDateExists = trialTimestampFile.exists();

        // create the other file, if one or the other does not exist
        if (!modDateExists && touchExists) {
            // A missing file is recreated from the other one and given its modification date, so
            // recreating it never restarts the trial.
            createTrialTimestampFile();
            if (trialTimestampFile.exists()) trialTimestampFile.setLastModified(trialTouchFile.lastModified());
        }
        if (!touchExists && modDateExists) {
            createTrialTouchFile();
            if (trialTouchFile.exists()) trialTouchFile.setLastModified(trialTimestampFile.lastModified());
        }

        final boolean expired;
        if (touchExists) {
            final long lastModified = trialTouchFile.lastModified();
            // 14 days is 1,209,600,000 ms. Example: a touch file dated 15 days ago is
            // 1,296,000,000 ms old, so the trial has expired.
            expired = (System.currentTimeMillis() - lastModified) > 1000L * 60 * 60 * 24 * 14;
        } else if (modDateExists) {
            final long lastModified = trialTimestampFile.lastModified();
            expired = (System.currentTimeMillis() - lastModified) > 1000L * 60 * 60 * 24 * 14;
        } else {
            // create first touch
            createTrialTimestampFile();
            // Neither file existed, so both are created now and the trial starts from this moment.
            createTrialTouchFile();
            expired = false;
        }
        return expired;
    }

    private static void createTrialTouchFile() {
        try {
            // Empty file; only its modification date is read.
            new FileOutputStream(trialTouchFile).close();
        } catch (final IOException e1) {
            LOGGER.error(e1.toString(), e1);
        }
    }

    private static void createTrialTimestampFile() {
        try {
            final FileOutputStream out = new FileOutputStream(trialTimestampFile);
            // Writes the current time as an 8-byte big-endian long; the code here reads only the
            // file's modification date.
            new DataOutputStream(out).writeLong(System.currentTimeMillis());
            out.close();
        } catch (final IOException e1) {
            LOGGER.error(e1.toString(), e1);
        }
    }

    /**
     * Load the preferences from the preferences file.
     */
    public synchronized void loadPreferences() {
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Loading preferences...");
        // If only the v1 file exists it is copied to the v2 location first, so old settings load.
        copyV1PreferencesIfNeeded();

        try {
            final Builder parser = new Builder();
            // Parsed with XOM; each component element is matched by its id attribute to a
            // registered component.
            final Document doc = parser.build(properties.getPreferencesV2File());
            final Element root = doc.getRootElement();
            final Element components = root.getFirstChildElement("components");
            final Elements componentElems = components.getChildElements("component");
            for (int i = 0; i < componentElems.size(); i++) {
                final Element componentElem = componentElems.get(i);
                final String id = componentElem.getAttributeValue("id");
                if (LOGGER.isDebugEnabled())
                    LOGGER.debug("Loading preferences for component with id " + id);
                try {
                    // Ids with no registered component are skipped; a failure in one component is
                    // logged and the rest still load.
                    final ConfigurableComponent configurableComponent = preferencesDialog.getConfigurableComponent(id);
                    if (configurableComponent != null) {
                        configurableComponent.load(componentElem);
                    }
                } catch (final ConfigurationException e) {
                    LOGGER.error("Failed to load preferences for component " + id + ":" + e.getMessage(), e);
                } catch (final RuntimeException e) {
                    LOGGER.error("Failed to load preferences for component " + id + ". Caught undeclared exception:" + e, e);
                }
            }
        } catch (final FileNotFoundException e) {
            // A missing file only warns: components keep their defaults until the first store
            // writes a new file. This catch precedes IOException because FileNotFoundException is
            // a subclass.
            LOGGER.warn("Failed to find preference file. The file will be recreated once a preference is changed.", e);
        } catch (final ParsingException e) {
            // A malformed file loads nothing and the user is told; ParsingException is XOM's own
            // type and needs its own catch.
            LOGGER.error(e.toString(), e);
            final MessageDialog md = new MessageDialog(mainWindow, getApplication().getLocalizedString("Parse_error_Failed_to_load_preferences"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            md.showDialog();
        } catch (final IOException e) {
            LOGGER.error(e.toString(), e);
            final MessageDialog md = new MessageDialog(mainWindow, MessageFormat.format(getApplication().getLocalizedString("Failed_to_load_preferences_"), e), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            md.showDialog();
        }
    }

    /**
     * Reads only the theme from the preferences file and activates it.
     */
    public synchronized void preloadThemePreferences() {
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Loading theme preferences...");
        // Reads only the "theme" element of the component with id "beatunes"; its text is either
        // the Leopard theme class name or a plugin id.
        copyV1PreferencesIfNeeded();

        try {
            final Builder parser = new Builder();
            final Document doc = parser.build(properties.getPreferencesV2File());
            final Element root = doc.getRootElement();
            final Element components = root.getFirstChildElement("components");
            // Without a components element there is nothing to preload and the method ends
            // quietly.
            if (components != null) {
                final Elements componentElems = components.getChildElements("component");
                for (int i = 0; i < componentElems.size(); i++) {
                    final Element componentElem = componentElems.get(i);
                    final String id = componentElem.getAttributeValue("id");
                    if ("beatunes".equals(id)) {
                        final Element themeElement = componentElem.getFirstChildElement("theme");
                        if (themeElement != null) {
                            // activate the theme
                            if (LeopardTheme.class.getName().equals(themeElement.getValue()) && OperatingSystem.isLeopardOrLater()) {
                                // The Leopard theme name on Leopard or later activates
                                // UICustomizer's default theme directly, without setTheme.
                                UICustomizer.DEFAULT_THEME.activate();
                            } else {
                                // check plugins for a theme
                                Object theme = null;
                                // On the first constructor call the plugin manager is still null
                                // and this branch is skipped; a plugin found under that id is
                                // activated only if it is a Theme.
                                if (getPluginManager() != null && (theme = getPluginManager().getPlugin(themeElement.getValue())) != null) {
                                    if (theme instanceof Theme) {
                                        ((Theme)theme).activate();
                                    }
                                }
                            }
                        } else {
                            LOGGER.info("No theme found");
                        }
                    }
                }
            }
        } catch (final FileNotFoundException e) {
            LOGGER.warn("Failed to find preference file. The file will be recreated once a preference is changed.");
            // No preferences file: the default theme is applied through setTheme, which also
            // stores it and fires "theme".
            setTheme(UICustomizer.DEFAULT_THEME);
        } catch (final ParsingException e) {
            LOGGER.error(e.toString(), e);
            // The dialog is guarded because this can run during construction before the main
            // window exists; either way the default theme is applied afterwards.
            try {
                final MessageDialog md = new MessageDialog(mainWindow, getApplication().getLocalizedString("Parse_error_Failed_to_load_preferences"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                md.showDialog();
            } catch (final Exception e1) {
                LOGGER.error("Error showing error dialog...: " + e1.toString(), e1);
            }
            setTheme(UICustomizer.DEFAULT_THEME);
        } catch (final IOException e) {
            LOGGER.error(e.toString(), e);
            try {
                final MessageDialog md = new MessageDialog(mainWindow, MessageFormat.format(getApplication().getLocalizedString("Failed_to_load_preferences_"), e), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                md.showDialog();
            } catch (final Exception e1) {
                LOGGER.error(e1.toString(), e1);
            }
            setTheme(UICustomizer.DEFAULT_THEME);
        }
    }

    private static void copyV1PreferencesIfNeeded() {
        // Copies only when v1 exists and v2 does not, so an existing v2 file is never overwritten;
        // a failed copy is logged and the later parse then finds no file.
        if (properties.getPreferencesV1File().exists() && !properties.getPreferencesV2File().exists()) {
            // copy preference file
            try {
                FileUtilities.copy(properties.getPreferencesV1File(), properties.getPreferencesV2File());
            } catch (final IOException e) {
                LOGGER.error("Failed to copy " + properties.getPreferencesV1File() + " to " + properties.getPreferencesV2File(), e);
            }
        }
    }

    /**
     * Initiate asynchronous preferences storage.
     */
    public void storePreferences() {
        // Restarting resets the one-second countdown. Example: changes at 0, 400 and 900 ms lead
        // to a single store at about 1900 ms.
        if (preferencesStoreTimer.isRunning()) {
            if (LOGGER.isDebugEnabled()) LOGGER.debug("Restarted timer for storing preferences...");
            preferencesStoreTimer.restart();
        } else {
            if (LOGGER.isDebugEnabled()) LOGGER.debug("Started timer for storing preferences...");
            preferencesStoreTimer.start();
        }
    }

    /**
     * Synchronously store the users preferences.
     */
    public synchronized void synchronousStorePreferences() {
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Storing preferences...");
        // Builds a preferences root holding one component element per registered component, each
        // tagged with its id.
        final Element root = new Element("preferences");
        final Element componentsElem = new Element("components");
        root.appendChild(componentsElem);
        final ConfigurableComponent[] configurableComponents = preferencesDialog.getConfigurableComponents();
        for (final ConfigurableComponent configurableComponent : configurableComponents) {
            final Element componentElem = new Element("component");
            final String id = configurableComponent.getId();
            componentElem.addAttribute(new Attribute("id", id));
            try {
                configurableComponent.store(componentElem);
                // A component's element is appended only after store succeeds, so a failing
                // component is left out of the written file.
                componentsElem.appendChild(componentElem);
            } catch (final ConfigurationException e) {
                LOGGER.error("Failed to store preferences for component " + id + ": " + e, e);
            } catch (final RuntimeException e) {
                LOGGER.error("Failed to store preferences for component " + id + ". Caught undeclared exception: " + e, e);
            }
        }
        final Document doc = new Document(root);
        FileOutputStream out = null;
        try {
            // The document first goes to a ".temp" file beside the real one, UTF-8 with a
            // four-space indent.
            final File temp = new File(properties.getPreferencesV2File().toString() + ".temp");
            out = new FileOutputStream(temp);
            final Serializer ser = new Serializer(out, "UTF-8");
            ser.setIndent(4);
            ser.write(doc);
            out.close();
            // Cleared after a successful close so the finally block does not close the stream
            // again.
            out = null;

            // Critical part: swap temp and permanent file
            final File backup= new File(properties.getPreferencesV2File().toString() + "~");
            // The previous backup ("~" suffix) is removed so the current file can be renamed onto
            // it; a failed delete is only logged.
            if (backup.exists()) {
                final boolean deleted = backup.delete();
                if (!deleted) LOGGER.error("Failed to delete " + backup + ", canRead()=" + backup.canRead() + ", canWrite()=" + backup.canWrite());
            }

            // keep the current file as backup
            final boolean renamedFile;
            // The current file becomes the backup, then the temp file takes its name. If the first
            // rename fails, the temp file is left and the real file stays untouched.
            if (properties.getPreferencesV2File().exists())
                renamedFile = properties.getPreferencesV2File().renameTo(backup);
            else renamedFile = true;
            if (renamedFile) {
                final boolean renamedTemp = temp.renameTo(properties.getPreferencesV2File());
                if (!renamedTemp) {
                    LOGGER.error("Failed to rename " + temp + " to " + properties.getPreferencesV2File());
                }
            } else {
                LOGGER.error("Failed to rename " + properties.getPreferencesV2File() + " to " + backup);
            }
        } catch (final IOException e) {
            LOGGER.error(e.toString(), e);
            // Write failures are shown to the user; this runs from the timer on the event thread
            // and from the shutdown thread.
            final MessageDialog md = new MessageDialog(mainWindow, MessageFormat.format(getApplication().getLocalizedString("Failed_to_store_preferences_"), e), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            md.showDialog();
        } finally {
            // Closes the stream only if writing failed before the normal close.
            if (out != null) {
                try {
                    out.close();
                } catch (final IOException e) {
                    LOGGER.error(e.toString(), e);
                }
            }
            if (LOGGER.isDebugEnabled()) LOGGER.debug("Storing preferences... Done.");
        }
    }

    /**
     * Returns the last task plugin instance.
     * @return last task
     */
    public LastTask getLastTask() {
        // Looked up in the plugin manager on every call.
        return getPluginManager().getImplementation(LastTask.class);
    }

    /**
     * Returns this applications action manager.
     *
     * @return action manager
     */
    public ActionManager getActionManager() {
        return actionManager;
    }

    public AnalysisQueue getAnalysisQueue() {
        return analysisQueue;
    }

    public ITunes getTunes() {
        // Comes from the library, so it follows the library that is currently set.
        return library.getTunes();
    }

    public Amazon getAmazon() {
        // Fetches the plugin with id "Amazon" and casts it to AmazonComponent.
        return ((AmazonComponent)getPluginManager().getPlugin("Amazon")).getAmazon();
    }

    public AmpliFIND getAmpliFIND() {
        final AmpliFIND amplifind = (AmpliFIND)getPluginManager().getPlugin("AmpliFIND");
        // The proxy from the general preferences is set again on each call, so the latest proxy
        // setting applies.
        amplifind.setProxy(getGeneralPreferences().getProxy());
        return amplifind;
    }

    /**
     * Returns the library in use.
     *
     * @return the media library
     */
    public MediaLibrary getMediaLibrary() {
        return library;
    }

    /**
     * The library's name of older versions, kept for their callers.
     *
     * @return the media library
     * @see #getMediaLibrary()
     */
    public MediaLibrary getiTunesMusicLibrary() {
        // Same object as getMediaLibrary.
        return library;
    }

    public MainWindow getMainWindow() {
        return mainWindow;
    }

    public PreferencesDialog getPreferencesDialog() {
        return preferencesDialog;
    }

    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener pcl) {
        // Listeners register by property name; this instance fires "theme", "player", "locale" and
        // forwarded "libraryDescriptor" events.
        propertyChangeSupport.addPropertyChangeListener(propertyName, pcl);
    }

    public static void main(final String[] args) {
    	// Checks before anything is built, after the static initializer has already set up
    	// logging: each failing check resets the panel UI, shows an error from STRING_BUNDLE and
    	// exits with status 1.
    	if (OperatingSystem.isPowerPC()) {
            LOGGER.error("Encountered PowerPC when Intel is required");
          UICustomizer.resetPanelUI();
          JOptionPane.showConfirmDialog(null, STRING_BUNDLE.getString("This_version_of_beaTunes_requires_Java_6_"), STRING_BUNDLE.getString("Fatal_Error"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
          System.exit(1);
        }
        // The same minimum runtime check, run separately for Leopard and for Snow Leopard or
        // later, each with its own constant.
        if (OperatingSystem.isLeopard() && JavaVersion.getREVersion().isLowerThan(requiredLeopardJavaVersion)) {
            showWrongJavaVersionAndExit(requiredLeopardJavaVersion);
        }
        if (OperatingSystem.isSnowLeopardOrLater() && JavaVersion.getREVersion().isLowerThan(requiredSnowLeopardJavaVersion)) {
            showWrongJavaVersionAndExit(requiredSnowLeopardJavaVersion);
        }
        // deactivate 64 bit vm for windows
        if (OperatingSystem.is64Bit() && OperatingSystem.isWindows()) {
            // 64-bit VMs are rejected on Windows; the inner isWindows check repeats the outer
            // condition.
            LOGGER.error("64 Bit VM");
          UICustomizer.resetPanelUI();
          if (OperatingSystem.isWindows()) {
                JOptionPane.showConfirmDialog(null, STRING_BUNDLE.getString("You_are_trying_to_use_beaTunes_with_a_64_bit_version_of_Java_windows"), STRING_BUNDLE.getString("Fatal_Error"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
          }
          System.exit(1);
        }
        // reject starting from within the disk image
        if (OperatingSystem.isMac() && System.getProperty("java.class.path").startsWith("/Volumes/beaTunes/")) {
          // A class path under the mounted disk image's volume means the app was started straight
          // from the image.
          LOGGER.error("Started from disk image. Classpath: " + System.getProperty("java.class.path"));
          UICustomizer.resetPanelUI();
          JOptionPane.showConfirmDialog(null, STRING_BUNDLE.getString("Cant_start_beaTunes_from_disk_image_Please_install_in_Applications_folder"), STRING_BUNDLE.getString("Fatal_Error"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
          System.exit(1);
        }

        // The instance is built on the Swing event thread; each failure during construction is
        // matched to a specific message, and every handler used here exits with status 1.
        SwingUtilities.invokeLater(new Runnable() {
            public final void run() {
                try {
                    new BeaTunes();
                } catch (final ITunesRuntimeException e) {
                    // Only Windows failures whose text mentions "iTunes COM" get the communication
                    // message.
                    if (OperatingSystem.isWindows() && e.toString().contains("iTunes COM")) {
                        showCommunicationFailure(e);
                    } else {
                        showFatalError(e);
                    }
                } catch (final OutOfMemoryError e) {
                    // The garbage collection log is saved before the generic fatal error is shown.
                    saveGarbageCollectionLog();
                    showFatalError(e);
                } catch (final NoSuchMethodError e) {
                    // A NoSuchMethodError with xerces.jar in the user's Java extensions folder is
                    // reported as a parser conflict.
                    final File xercesJar = new File(System.getProperty("user.home") + "/Library/Java/Extensions/xerces.jar");
                    if (xercesJar.exists()) {
                        showXercesConflict(e);
                    } else {
                        showFatalError(e);
                    }
                } catch (final JaplScriptException e) {
                    // A JaplScriptException whose text contains this code gets the blocked modal
                    // dialog message.
                    if (e.toString().contains("-1712")) {
                        showModalDialogBlocked(e);
                    } else {
                        showFatalError(e);
                    }
                } catch (final UnsatisfiedLinkError e) {
                    final String winSystemRoot = System.getenv("SystemRoot");
                    final File check32Bit = new File(winSystemRoot + "/system32/qtmlclient.dll");
                    final File check64Bit = new File(winSystemRoot + "/sysWOW64/qtmlclient.dll");
                    final File checkSystem = new File(winSystemRoot + "/system/qtmlclient.dll");
                    // An audiokern link failure on Windows points to an outdated DLL when any of
                    // the three checked system folders holds qtmlclient.dll, and to a generic load
                    // failure otherwise.
                    if (e.toString().contains("audiokern") && OperatingSystem.isWindows() && (check32Bit.exists() || checkSystem.exists() || check64Bit.exists())) {
                        showOutdatedQtmlClientMessage(e);
                    } else if (e.toString().contains("audiokern") && OperatingSystem.isWindows()) {
                        showAudiokernLoadFailure(e);
                    } else showFatalError(e);
                } catch (final Throwable e) {
                    showFatalError(e);
                }
            }
        });

        // Assigned after the startup runnable is queued and not started here;
        // getMainThreadExecutor starts it on first use.
        mainThreadExecutor = new SingleThreadedExecutor();
    }

    public static ExecutorService getMainThreadExecutor() {
        // Starts the executor on first access, then returns it.
        if (!mainThreadExecutor.isRunning()) mainThreadExecutor.start();
        return mainThreadExecutor;
    }

    private static void showWrongJavaVersionAndExit(final JavaVersion requiredJavaVersion) {
        LOGGER.error("Wrong Java version: " + JavaVersion.getVMVersion() + "/" + JavaVersion.getREVersion());
        UICustomizer.resetPanelUI();
        // The message names the required and the installed runtime versions, and YES offers to
        // open Software Update.
        final int result = JOptionPane.showConfirmDialog(null, MessageFormat.format(STRING_BUNDLE.getString("You_are_trying_to_use_beaTunes_with_an_outdated_version_of_Java"), requiredJavaVersion.getVersionString(), JavaVersion.getREVersion().getVersionString()), STRING_BUNDLE.getString("Fatal_Error"), JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE);
        if (result == JOptionPane.YES_OPTION) {
            try {
                // Uses the Mac "open" command; a failure is only logged, and the process exits
                // whatever the answer was.
                Runtime.getRuntime().exec(new String[] {"open", "/System/Library/CoreServices/Software Update.app"});
            } catch (final IOException e) {
                LOGGER.error("Failed to open Software Update.app", e);
            }
        }
        System.exit(1);
    }

    public boolean isMinimizeITunes() {
        return minimizeITunes;
    }

    public void setMinimizeITunes(final boolean minimizeITunes) {
        this.minimizeITunes = minimizeITunes;
    }

    public boolean isValidLicense(final String name,
            final String email,
            final String licenseKey) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // check revoke status
        final RLicenses licenses = (RLicenses)getPluginManager().getImplementation(RLicenses.class);
        // A revoked licence is checked first and always ends in false; on Mac the user's own
        // Address Book card is then read and its vCard written to the log.
        if (licenses.isRevoked(email, licenseKey)) {
            LOGGER.error("Attempt to use a revoked license: " + email + " - " + licenseKey);
            if (OperatingSystem.isMac()) {
                final Application addressBook = (Application) JaplScript.getApplication(Application.class, "Address Book");
                final Person myCard = addressBook.getMyCard();
                if (myCard != null) {
                    final String vCard = myCard.getVcard();
                    LOGGER.info(vCard);
                }
            }
        }
        // check if it's valid
        else if (LKey.isValidKey(name, email, licenseKey)) {
            // A valid key is stored under the current major version's keys, so getRName, getREmail
            // and getRKey return it from now on.
            preferences.put("registration.name" + "." + properties.getMajorVersion(), name);
            preferences.put("registration.email" + "." + properties.getMajorVersion(), email);
            preferences.put("registration.key" + "." + properties.getMajorVersion(), licenseKey);
            return true;
        } else {
            // Wrong keys are logged only when a name was entered, which keeps empty stored values
            // from filling the log.
            if (name != null && name.length() > 0) {
                LOGGER.error("Wrong key. Name: \"" + name + "\", Email: \"" + email + "\", Key: \"" + licenseKey + "\"");
            }
        }
        return false;
    }

    public boolean isLicensed() {
        // isEarlyAccess is always false, so this equals isRegistered.
        return isEarlyAccess() || isRegistered();
    }

    public boolean isRegistered() {
        try {
            // The stored values are checked again on each call, including the revoke check, and a
            // success writes the same values back.
            return isValidLicense(getRName(), getREmail(), getRKey());
        } catch (final NoSuchAlgorithmException e) {
            LOGGER.error(e.toString(), e);
        } catch (final UnsupportedEncodingException e) {
            LOGGER.error(e.toString(), e);
        }
        return false;
    }

    public int getRemainingTrialDays() {
        // If either trial file is missing, 0 days remain.
        if (!trialTimestampFile.exists() || !trialTouchFile.exists()) {
            LOGGER.error("Trial check files were removed.");
            return 0;
        }
        // Days left = (14 days - age) divided by one day, truncated toward zero, plus one; the
        // smaller result of the two files is returned. Example: age 2.5 days gives 11 + 1 = 12;
        // age 14.5 days gives 0 + 1 = 1; age 15 days gives 0.
        final int remainingModDateDays = (int)((1000L * 60 * 60 * 24 * 14 - (System.currentTimeMillis() - trialTimestampFile.lastModified())) / (1000L * 60 * 60 * 24)) + 1;
        final int remainingTouchDays = (int)((1000L * 60 * 60 * 24 * 14 - (System.currentTimeMillis() - trialTouchFile.lastModified())) / (1000L * 60 * 60 * 24)) + 1;
        return Math.min(remainingModDateDays, remainingTouchDays);
    }

    public Long getNewPlaylistParentID() {
        final PlayList parent = getMainWindow().getPlayListTree().getSelectedPlayList();
        final Long parentId;
        // No selection, or a plain playlist outside any folder, gives the library root's id; a
        // folder gives its own id; a playlist inside a folder gives that folder's id.
        if (parent == null || (!parent.isFolder() && !parent.isParentAFolder())) {
            parentId = getMediaLibrary().getLibrary().getId();
        } else {
            if (parent.isFolder()) {
                parentId = parent.getId();
            } else {
                final PlayList parentList = parent.getParentPlayList();
                parentId = parentList.getId();
            }
        }
        return parentId;
    }

    public static void saveGarbageCollectionLog() {
        // The gc.log in the working directory is copied to the log directory as gc-<millis>.log.
        final String filename =  "gc-" + System.currentTimeMillis() + ".log";
        try {
            // Throwable is caught, OutOfMemoryError included, and even logging that failure is
            // guarded; the closing log line runs whether or not the copy worked.
            FileUtilities.copy(new File("gc.log"), properties.getLogDirectory().resolve(filename).toFile());
        } catch (final Throwable e) {
            try {
                LOGGER.error("Failed to save garbage collection log: " + e, e);
            } catch (final Throwable e2) {
                e2.printStackTrace();
            }
        }
        LOGGER.error("Saved garbage collection log " + filename);
    }

    /**
     * Saves the garbage collection log and tells the user that the Java VM ran out of memory.
     */
    public static void handleOutOfMemoryError() {
        // Unlike the startup handlers, this shows the message and returns without exiting.
        saveGarbageCollectionLog();
        JOptionPane.showConfirmDialog(null, STRING_BUNDLE.getString("Fatal_Error_The_Java_VM_ran_out_of_memory_Please_contact_beaTunes_support_"), STRING_BUNDLE.getString("Fatal_Error"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
    }

    private static void showCommunicationFailure(final ITunesRuntimeException e) {
        LOGGER.error("Fatal Error: " + e, e);
        UICustomizer.resetPanelUI();
        JOptionPane.showConfirmDialog(null, MessageFormat.format(STRING_BUNDLE.getString("beatunes_failed_to_communicate_with_itunes_"), e), STRING_BUNDLE.getString("Fatal_Error"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        System.exit(1);
    }

    private static void showFatalError(final Throwable e) {
        LOGGER.error("Fatal Error: " + e, e);
        UICustomizer.resetPanelUI();
        // "<" in the error text becomes &lt; so angle brackets show as literal text if the dialog
        // renders the message as HTML; the log directory is also named.
        JOptionPane.showConfirmDialog(null, MessageFormat.format(STRING_BUNDLE.getString("A_fatal_error_occurred_during_initialization_Please_contact_beaTunes_support_at_"), e.toString().replaceAll("<", "&lt;"), properties.getLogDirectory()), STRING_BUNDLE.getString("Fatal_Error"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        System.exit(1);
    }

    private static void showXercesConflict(final NoSuchMethodError e) {
        LOGGER.error("Fatal Error: " + e, e);
        UICustomizer.resetPanelUI();
        final File xercesJar = new File(System.getProperty("user.home") + "/Library/Java/Extensions/xerces.jar");
        JOptionPane.showConfirmDialog(null, MessageFormat.format(STRING_BUNDLE.getString("Some_other_application_has_installed_the_XML_parser_Xerces_as_an_extension_"), xercesJar), STRING_BUNDLE.getString("Fatal_Error"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        System.exit(1);
    }

    private static void showModalDialogBlocked(final JaplScriptException e) {
        LOGGER.error("Fatal Error: " + e, e);
        UICustomizer.resetPanelUI();
        JOptionPane.showConfirmDialog(null, MessageFormat.format(STRING_BUNDLE.getString("beaTunes_failed_to_communicate_with_iTunes_probably_because_a_modal_iTunes_dialog_is_open_"), e), STRING_BUNDLE.getString("Fatal_Error"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        System.exit(1);
    }

    private static void showOutdatedQtmlClientMessage(final UnsatisfiedLinkError e) {
        LOGGER.error("Fatal Error: " + e, e);
        UICustomizer.resetPanelUI();
        // The DLL path named in the message is picked in this order: sysWOW64, then system32, then
        // system.
        final String winSystemRoot = System.getenv("SystemRoot");
        final File check32Bit = new File(winSystemRoot + "/system32/qtmlclient.dll");
        final File check32Bit2 = new File(winSystemRoot + "/system/qtmlclient.dll");
        final File check64Bit = new File(winSystemRoot + "/sysWOW64/qtmlclient.dll");
        final File component;
        if (check64Bit.exists()) {
            component = check64Bit.getAbsoluteFile();
        } else if (check32Bit.exists()) {
            component = check32Bit.getAbsoluteFile();
        } else {
            component = check32Bit2.getAbsoluteFile();
        }

        JOptionPane.showConfirmDialog(null, MessageFormat.format(STRING_BUNDLE.getString("beaTunes_failed_to_load_an_integral_program_part_audiokern_Most_likely_this_happened_because_an_outdated_QTMLClient_dll_"), component, e), STRING_BUNDLE.getString("Fatal_Error"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        System.exit(1);
    }

    private static void showAudiokernLoadFailure(final UnsatisfiedLinkError e) {
        LOGGER.error("Fatal Error: " + e, e);
        UICustomizer.resetPanelUI();
        JOptionPane.showConfirmDialog(null, MessageFormat.format(STRING_BUNDLE.getString("beaTunes_failed_to_load_an_integral_program_part_audiokern_"), e), STRING_BUNDLE.getString("Fatal_Error"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        System.exit(1);
    }

}
