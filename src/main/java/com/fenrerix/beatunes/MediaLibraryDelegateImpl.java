/*
 * Supplies the Swing side that the media library calls back into: progress dialogs for
 * synchronization and database work, error and choice dialogs for failures, and Hibernate mapping
 * of the task and plugin entity classes. Dialog builders do their Swing work on the event dispatch
 * thread, so a caller on another thread is blocked until the dialog exists. The migration failure
 * dialog returns a resolution, and choosing a new library first copies the current log files into
 * a timestamped sub directory. Database corruption is reported only once per instance, behind a
 * synchronized flag, and then starts the rebuild action.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.analysis.AudioAnalysisTask;
import com.fenrerix.beatunes.analysis.AudioPumpAnalysisTask;
import com.fenrerix.beatunes.analysis.SongAnalysisTask;
import com.fenrerix.beatunes.analysis.SongPropertyAnalysisTask;
import com.fenrerix.beatunes.analysis.SongTask;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.MediaLibraryUIDelegate;
import com.fenrerix.beatunes.matchlist.MutableSongPropertyFilterFactory;
import com.fenrerix.beatunes.matchlist.SongFilterFactories;
import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.Operation;
import com.fenrerix.core.ProgressListener;

import javax.persistence.Entity;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.hibernate.boot.MetadataSources;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each callback either builds a dialog owned by the application's main window or by the current
 * top window, or returns data such as the version string or the completed Hibernate sources.
 */
public class MediaLibraryDelegateImpl implements MediaLibraryUIDelegate {

    private static final Logger log = LoggerFactory.getLogger(MediaLibraryDelegateImpl.class);
    private final BeaTunes application;
    /**
     * Set by showDatabaseIsCorruptDialog and never reset, so the corruption dialog and the rebuild
     * it triggers run at most once for this delegate.
     */
    private boolean corruptDialogShown;

    public MediaLibraryDelegateImpl(final BeaTunes application) {
        this.application = application;
        // preload the icon
        application.getLightnessAdjustedIcon("sync_library.svg");
        // Registration happens as a side effect of construction; each new delegate calls register
        // again.
        SongFilterFactories.register(new MutableSongPropertyFilterFactory());
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Returns the focused window if any, or the first window if there is any.
     * Returns null if there is no window.
     *
     * @return top window
     */
    private Window getTopWindow() {
        // Window.getWindows lists every window the application has created, including hidden ones,
        // so the loop below looks for one that is visible and holds keyboard focus.
        final Window[] windows = Window.getWindows();
        for (final Window window : windows)
            if (window.isVisible() && window.getFocusOwner() != null)
                return window;

        // With no focused window, the first listed window is returned even if it is not visible;
        // null only when no window exists at all.
        if (windows.length > 0)
            return windows[0];
        return null;
    }

    public JDialog createSynchronizationProgressDialog() {
        // A JDialog or Frame top window becomes the owner so the progress dialog stacks above it;
        // any other window type, or null, falls back to the main window.
        final Window topWindow = getTopWindow();
        final OperationProgressDialog progressDialog;
        if (topWindow instanceof JDialog)
            progressDialog = new OperationProgressDialog((JDialog)topWindow);
        else if (topWindow instanceof Frame)
            progressDialog = new OperationProgressDialog((Frame)topWindow);
        else
            progressDialog = new OperationProgressDialog(getApplication().getMainWindow());
        progressDialog.setIcon(getApplication().getLightnessAdjustedIcon("sync_library.svg"));
        // The first cancel sets the flag and asks the Hibernate library to stop synchronizing;
        // repeated calls do nothing, and canBeCancelled reports false from then on.
        progressDialog.setOperation(new Operation() {

            private boolean cancelRequested = false;

            @Override
            public String getName() {
                return getApplication().localize("Synchronizing_with_iTunes_Music_Library_");
            }

            @Override
            public void cancel() {
                if (!cancelRequested) {
                    cancelRequested = true;
                    // getImplementation unwraps the library to its Hibernate implementation, which
                    // is the object that owns the running synchronization.
                    getApplication().getMediaLibrary().getImplementation(HibernateMediaLibrary.class).cancelSynchronization();
                }
            }

            @Override
            public boolean canBeCancelled() {
                return !cancelRequested;
            }

            public boolean isCancelled() {
                return cancelRequested;
            }
        });
        progressDialog.setOKVisible(false);
        return progressDialog;
    }

    public void showOutOfMemoryMessage() {
        BeaTunes.handleOutOfMemoryError();
    }

    public void showSeriousErrorMessage(final Throwable throwable) {
        // The throwable's toString is HTML-escaped and passed as an argument of the localized
        // message, so the user sees the exception class and text.
        new MessageDialog(getApplication().getMainWindow(),
                getApplication().localize("A_serious_error_occurred_Please_contact_beaTunes_support_and_mention_this_message_", HTMLSupport.toHTML(throwable.toString())),
                JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
    }

    @Override
    public boolean showRetryCommunicationDialog() {
        final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(),
                getApplication().localize("Failed_to_communicate_with_iTunes_Please_make_sure_all_iTunes_"),
                JOptionPane.ERROR_MESSAGE, JOptionPane.YES_NO_OPTION);
        // Returns true only for the Yes choice; No or any other dialog result means the caller
        // should not retry.
        return messageDialog.showDialog() == JOptionPane.YES_OPTION;
    }

    public MetadataSources metadataSources(final MetadataSources metadataSources) {
        for (Object impl : application.getPluginManager().getImplementationsAnnotatedWith(Entity.class)) {
            final Class<?> implClass = impl.getClass();
            // The check is on the object's runtime class, not on whatever made the plugin manager
            // return it, so an object whose own class lacks the annotation is not mapped.
            if (implClass.isAnnotationPresent(Entity.class)) {
                if (log.isDebugEnabled()) log.debug("Configuring Plugin Entity Class: " + implClass);
                metadataSources.addAnnotatedClass(implClass);
            } else {
                // Unmapped objects are ignored, but a Task instance gets a warning because a task
                // class without @Entity is left out of the mapping.
                if (Task.class.isInstance(impl))
                    log.warn("Found task object of type '" + implClass.getName() + "' that is probably missing a @javax.persistence.Entity annotation.");
            }
        }
        // The built-in task hierarchy is added after the plugin classes and regardless of what
        // plugins provide.
        metadataSources.addAnnotatedClass(Task.class);
        metadataSources.addAnnotatedClass(SongTask.class);
        metadataSources.addAnnotatedClass(AudioAnalysisTask.class);
        metadataSources.addAnnotatedClass(SongAnalysisTask.class);
        metadataSources.addAnnotatedClass(AudioPumpAnalysisTask.class);
        metadataSources.addAnnotatedClass(SongPropertyAnalysisTask.class);
        return metadataSources;
    }

    public String getApplicationVersion() {
        return BeaTunes.getVersion();
    }

    public void showSchemaEvolutionErrorMessage(final Exception e) {
        final MessageDialog messageDialog = new MessageDialog(application.getMainWindow(),
                application.localize("Schema_Evolution_failed", HTMLSupport.insertHTMLLineBreaks(e.toString(), ":;", 100)),
                JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
        messageDialog.setTitle(application.localize("Fatal_Error"));
        messageDialog.showDialog();
    }

    /**
     * Safe to call from any thread: off the event dispatch thread it calls itself through
     * invokeAndWait and returns the result the nested call produced.
     */
    public MigrationFailureResolution showDatabaseMigrationFailedDialog(final Exception exception) {
        if (!SwingUtilities.isEventDispatchThread()) {
            // The lambda cannot assign a local variable, so the reference carries the result out;
            // invokeAndWait returning makes the value set on the event thread visible here.
            final AtomicReference<MigrationFailureResolution> resolution = new AtomicReference<>();
            try {
                SwingUtilities.invokeAndWait(() -> {
                    resolution.set(showDatabaseMigrationFailedDialog(exception));
                });
            } catch (InterruptedException e) {
                // The interrupt status is restored so the caller can still see it, and the failure
                // counts as ABORT.
                Thread.currentThread().interrupt();
                return MigrationFailureResolution.ABORT;
            } catch (InvocationTargetException e) {
                log.error(e.toString(), e);
                // An exception thrown inside the dialog code is logged and also counts as ABORT,
                // so the caller never receives null from these failure paths.
                return MigrationFailureResolution.ABORT;
            }
            return resolution.get();
        }
        // A showing main window means the failure happened while switching libraries in a running
        // application; otherwise it is at startup. This picks the message text and the label of
        // the first button.
        final boolean switchingLibraries = application.getMainWindow() != null && application.getMainWindow().isShowing();
        final MessageDialog messageDialog = new MessageDialog(application.getMainWindow(),
                application.localize(switchingLibraries ? "Database_Migration_Failed_Switch" : "Database_Migration_Failed_Startup",
                        HTMLSupport.insertHTMLLineBreaks(exception.toString(), ":;", 100)),
                JOptionPane.ERROR_MESSAGE, JOptionPane.YES_NO_OPTION);
        messageDialog.setTitle(application.localize("Database_Migration_Failed_Title"));
        // The Yes button is relabelled: at startup it means quitting, while switching it means
        // keeping the current library; either way it maps to ABORT.
        messageDialog.getOKButton().setText(application.localize(switchingLibraries ? "Cancel_And_Keep_Current_Library" : "Quit_beaTunes"));
        messageDialog.getNoButton().setText(application.localize("Create_New_Library"));
        messageDialog.packAndPosition();
        // Only the No button, labelled Create New Library, selects START_FRESH; Yes, closing the
        // dialog or any other result gives ABORT.
        final boolean createNewLibrary = messageDialog.showDialog() == JOptionPane.NO_OPTION;
        if (createNewLibrary) {
            // The logs are copied before this method returns, so the snapshot already exists when
            // the caller acts on START_FRESH.
            preserveMigrationFailureLogs();
            return MigrationFailureResolution.START_FRESH;
        } else
            return MigrationFailureResolution.ABORT;
    }

    /**
     * The library goes on with a new database after a failed migration; only the choice to quit,
     * offered at startup, is acted on.
     */
    public void showDatabaseMigrationErrorMessage(final Exception exception) {
        // The main window check repeats the startup test made inside the dialog method, so
        // quitting happens only when ABORT was chosen at startup; ABORT while switching just
        // returns.
        if (showDatabaseMigrationFailedDialog(exception) == MigrationFailureResolution.ABORT
                && (application.getMainWindow() == null || !application.getMainWindow().isShowing())) {
            // shutdown runs first so the application can clean up before the JVM exits with status
            // 0.
            application.shutdown();
            System.exit(0);
        }
    }

    private void preserveMigrationFailureLogs() {
        // The sub directory name is "migration_failure_" followed by the current local time as
        // yyyyMMdd-HHmmss, so each failure gets its own folder unless two happen within the same
        // second.
        preserveLogs(BeaTunes.BEATUNES_PROPERTIES.getLogDirectory(),
                BeaTunes.BEATUNES_PROPERTIES.getLogFile().getFileName().toString(),
                "migration_failure_" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")));
    }

    /**
     * Copies all files in {@code logDirectory} starting with {@code baseName} into the
     * sub directory {@code prefix}. The base name of every file name is replaced by
     * "migration_failure.log", so "beatunes.log.1" becomes "migration_failure.log.1".
     *
     * @param logDirectory log folder
     * @param baseName     base log file name
     * @param prefix       name of the sub directory the logs are copied to
     */
    static void preserveLogs(final Path logDirectory, final String baseName, final String prefix) {
        try {
            // The snapshot directory is created inside the log directory, next to the files it
            // copies.
            final Path targetDirectory = logDirectory.resolve(prefix);
            // createDirectories does nothing if the directory already exists, so a second call
            // within the same second reuses it.
            Files.createDirectories(targetDirectory);
            // Files.list only looks at direct children, not sub directories, and holds an open
            // directory handle, hence the try-with-resources that closes the stream.
            try (Stream<Path> paths = Files.list(logDirectory)) {
                paths
                        .filter(path -> path.getFileName().toString().startsWith(baseName))
                        .forEach(path -> {
                            // Example: base name "beatunes.log" has length 12, so "beatunes.log.2"
                            // keeps ".2" and becomes "migration_failure.log.2"; the current log
                            // itself keeps "" and becomes "migration_failure.log".
                            final String newName = "migration_failure.log" + path.getFileName().toString().substring(baseName.length());
                            try {
                                // REPLACE_EXISTING lets a reused folder be overwritten; a failed
                                // copy is only logged and the remaining files are still copied.
                                Files.copy(path, targetDirectory.resolve(newName), StandardCopyOption.REPLACE_EXISTING);
                            } catch (IOException e) {
                                log.error("Failed to copy log file " + path + " to migration failure snapshot.", e);
                            }
                        });
            }
            // Logged even when some individual copies failed, since those failures are caught per
            // file.
            log.info("Preserved migration failure logs in {}", targetDirectory);
        } catch (IOException e) {
            // Failing to create the directory or list the logs ends the snapshot but never
            // propagates, so a log problem cannot block starting with a new library.
            log.error("Failed to preserve migration failure logs.", e);
        }
    }

    /**
     * Only the dialog part of the DatabaseUpdateDialog is returned, and its progress listener is
     * not passed on.
     */
    public JDialog createDatabaseUpdateDialog() {
        return createDatabaseProgressDialog(application.localize("Updating_Database"),
                application.localize("Please_wait_while_beaTunes_is_updating_your_database_Depending_on_the_size_of_your_collection_this_may_take_a_while")).dialog();
    }

    /**
     * Returns the dialog together with its progress listener, so the migration code can drive the
     * bar.
     */
    public DatabaseUpdateDialog createDatabaseMigrationDialog() {
        return createDatabaseProgressDialog(application.localize("Migrating_Database"),
                application.localize("Please_wait_while_beaTunes_is_migrating_its_database_Depending_on_the_size_of_your_collection_this_may_take_a_while"));
    }

    /**
     * Builds a modal, centred, non-resizable dialog showing the icon, the message and a 0 to 100
     * progress bar, and pairs it with a listener that updates the bar.
     */
    private DatabaseUpdateDialog createDatabaseProgressDialog(final String title, final String message) {
        final JDialog jDialog = new JDialog(application.getMainWindow(), title, true);
        // A one-element array lets the lambda hand back the progress bar it creates, since the
        // lambda cannot assign a local variable.
        final JProgressBar[] jProgressBars = new JProgressBar[1];
        try {
            final Runnable createDialog = () -> {
                UICustomizer.adjustWindowAppearance(jDialog);
                jDialog.setContentPane(new BeaTunesBackgroundPanel());
                jDialog.getContentPane().setLayout(new BorderLayout());
                ((JPanel)jDialog.getContentPane()).setOpaque(true);
                final JPanel centerPanel = new JPanel(new GridBagLayout());
                centerPanel.setOpaque(false);
                final JLabel label = new JLabel(message);
                label.setOpaque(false);
                final GridBagConstraints constraints = new GridBagConstraints();
                constraints.gridx = 0;
                constraints.anchor = GridBagConstraints.NORTH;
                final JLabel icon = new JLabel(application.getIcon("beatunes_64.png"));
                icon.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 20));
                centerPanel.add(icon, constraints);
                constraints.gridx = 1;
                constraints.gridy = 0;
                // The label row gets twice the vertical weight of the progress bar row, so extra
                // height goes mostly to the message.
                constraints.weighty = 2;
                constraints.anchor = GridBagConstraints.WEST;
                constraints.fill = GridBagConstraints.HORIZONTAL;
                centerPanel.add(label, constraints);
                final JProgressBar progressBar = new JProgressBar(0, 100);
                jProgressBars[0] = progressBar;
                constraints.weighty = 1;
                constraints.gridy = 1;
                constraints.insets = new Insets(5, 0, 5, 0);
                constraints.fill = GridBagConstraints.BOTH;
                centerPanel.add(progressBar, constraints);
                centerPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
                jDialog.getContentPane().add(centerPanel);
                jDialog.pack();
                final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                // Centres on the screen size, not on the owner: a 1920 pixel wide screen and a 400
                // pixel dialog give x = 960 - 200 = 760.
                jDialog.setLocation(screenSize.width / 2 - jDialog.getWidth() / 2, screenSize.height / 2 - jDialog.getHeight() / 2);
                jDialog.setResizable(false);
                // The close button does nothing, so the user cannot dismiss the dialog while work
                // runs; hiding it is left to the code holding the dialog.
                jDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            };
            // invokeAndWait throws an Error when called on the event dispatch thread, so there the
            // construction runs directly.
            if (SwingUtilities.isEventDispatchThread()) {
                createDialog.run();
            } else {
                SwingUtilities.invokeAndWait(createDialog);
            }
        } catch (InterruptedException | InvocationTargetException e) {
            log.error(e.toString(), e);
        }
        final JProgressBar jProgressBar = jProgressBars[0];

        // Progress is a fraction scaled to percent: 0.437 rounds to 44. Each update is posted with
        // invokeLater, so the listener may be called from any thread, and the bar's model keeps
        // the value within 0 to 100.
        final ProgressListener progressListener = progress -> SwingUtilities.invokeLater(() -> {
            jProgressBar.setValue(Math.round(progress * 100));
        });
        return new DatabaseUpdateDialog(jDialog, progressListener);
    }

    public JDialog createRebuildSearchIndexDialog() {
        return createIndeterminateDialog(application.localize("Rebuilding_Search_Index"),
                        application.localize("Please_wait_while_beaTunes_is_rebuilding_its_search_index_Depending_on_the_size_of_your_collection_this_may_take_a_while"));
    }

    @NotNull
    private JDialog createIndeterminateDialog(final String title, final String message) {
        final JDialog jDialog = new JDialog(application.getMainWindow(), title, true);
        try {
            final Runnable createDialog = () -> {
                UICustomizer.adjustWindowAppearance(jDialog);
                jDialog.setContentPane(new BeaTunesBackgroundPanel());
                jDialog.getContentPane().setLayout(new BorderLayout());
                ((JPanel)jDialog.getContentPane()).setOpaque(true);
                final JPanel centerPanel = new JPanel(new GridBagLayout());
                centerPanel.setOpaque(false);
                final JLabel label = new JLabel(message);
                label.setOpaque(false);
                final GridBagConstraints constraints = new GridBagConstraints();
                constraints.gridx = 0;
                constraints.anchor = GridBagConstraints.NORTH;
                final JLabel icon = new JLabel(application.getIcon("beatunes_64.png"));
                icon.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 20));
                centerPanel.add(icon, constraints);
                constraints.gridx = 1;
                constraints.gridy = 0;
                constraints.weighty = 2;
                constraints.anchor = GridBagConstraints.WEST;
                constraints.fill = GridBagConstraints.HORIZONTAL;
                centerPanel.add(label, constraints);
                final JProgressBar progressBar = new JProgressBar();
                // The indeterminate bar shows a running animation instead of a value, which is why
                // the range constructor is not used here.
                progressBar.setIndeterminate(true);
                constraints.weighty = 1;
                constraints.gridy = 1;
                constraints.insets = new Insets(5, 0, 5, 0);
                constraints.fill = GridBagConstraints.BOTH;
                centerPanel.add(progressBar, constraints);
                centerPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
                jDialog.getContentPane().add(centerPanel);
                jDialog.pack();
                final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                jDialog.setLocation(screenSize.width / 2 - jDialog.getWidth() / 2, screenSize.height / 2 - jDialog.getHeight() / 2);
                jDialog.setResizable(false);
                jDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            };
            // Runs directly on the event dispatch thread and otherwise waits, for the same reason
            // as in createDatabaseProgressDialog.
            if (SwingUtilities.isEventDispatchThread()) {
                createDialog.run();
            } else {
                SwingUtilities.invokeAndWait(createDialog);
            }
        } catch (InterruptedException | InvocationTargetException e) {
            log.error(e.toString(), e);
        }
        return jDialog;
    }

    public void showSchemasDontMatchMessage(final String requiredSchemaName, final String foundSchemaName) {
        // The required and found schema names are passed as arguments of the localized message.
        final MessageDialog messageDialog = new MessageDialog(application.getMainWindow(),
                application.localize("Schema_versions_dont_match_Required_Found", requiredSchemaName, foundSchemaName),
                JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
        messageDialog.showDialog();
    }

    public JDialog createDatabaseRecoveryDialog() {
        return createIndeterminateDialog(application.localize("Rebuilding_Database"),
                application.localize("Please_wait_while_beaTunes_is_rebuilding_your_database_Depending_on_the_size_of_your_collection_this_may_take_a_while"));
    }

    public JDialog createDatabaseCheckDialog() {
        return createIndeterminateDialog(application.localize("Checking_Database"),
                application.localize("Please_wait_while_beaTunes_is_checking_your_database_Depending_on_the_size_of_your_collection_this_may_take_a_while"));
    }

    /**
     * Yes marks the database for deletion, tells the user how to start the rebuild and shuts down;
     * the return value only reports whether Yes was chosen.
     */
    public boolean showDatabaseRecoveryErrorMessage(final Exception e) {
        final String errText = HTMLSupport.insertHTMLLineBreaks(e.toString(), ":;", 100);
        final MessageDialog messageDialog = new MessageDialog(application.getMainWindow(),
                application.localize("Database_Rebuild_failed", errText),
                JOptionPane.ERROR_MESSAGE, JOptionPane.YES_NO_OPTION);
        messageDialog.setTitle(application.localize("Fatal_Error"));
        final boolean delete = messageDialog.showDialog() == JOptionPane.YES_OPTION;
        if (delete) {
            try {
                application.getMediaLibrary().getImplementation(HibernateMediaLibrary.class).getHibernateUtil().markDatabaseForDeletion();
                new MessageDialog(application.getApplication().getMainWindow(), application.getApplication().localize("To_start_the_rebuild_"), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
                application.shutdown();
            } catch (Exception ex) {
                log.error("Database deletion failed.", ex);
            }
        }
        return delete;
    }

    /**
     * Synchronized together with the flag, so that when several threads report corruption only the
     * first schedules the dialog and the rest return at once.
     */
    public synchronized void showDatabaseIsCorruptDialog() {
        if (corruptDialogShown) return;
        corruptDialogShown = true;
        // The dialog is posted to the event dispatch thread, so this method returns without
        // waiting for the user.
        SwingUtilities.invokeLater(() -> {
            final MessageDialog messageDialog = new MessageDialog(application.getMainWindow(),
                    application.localize("Database_corruption_detected"),
                    JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            messageDialog.setTitle(application.localize("Fatal_Error"));
            messageDialog.showDialog();
            // The rebuild action is started with a null event once showDialog returns, so the user
            // always sees the message first.
            application.getActionManager().getAction("database.rebuild").actionPerformed(null);
        });
    }
}
