/*
 * Adds a menu action that creates a library backed by an iTunes music library and switches the
 * application to it. On macOS it asks the running player for its library source id on a worker
 * thread and wraps that id in an ITLibraryDescriptor. On other systems it shows a file picker that
 * starts in the folder of the current or default library file, maps the pick to its XML export
 * with toXmlLibraryFile, and builds an ITunesLibraryDescriptor on a worker thread. Both paths hand
 * the descriptor to GeneralPreferences.switchTo and report failures in an error dialog on the
 * event thread. init must run before actionPerformed, because init sets the preferences field that
 * both workers use.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.GeneralPreferences;
import com.fenrerix.beatunes.HTMLSupport;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.LibraryPlatformSupport;
import com.fenrerix.beatunes.library.itunes.ITLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.FileDialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.swing.Action;
import javax.swing.FocusManager;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewITunesLibraryAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(NewITunesLibraryAction.class);
    private static final Metric metric = Metric.getMetric(NewITunesLibraryAction.class);

    /**
     * Set in init from the application and read by the worker threads when they switch libraries,
     * so it is null until init has run.
     */
    private GeneralPreferences generalPreferences;

    /**
     * Constructor.
     *
     * @param app application
     */
    public NewITunesLibraryAction(final BeaTunes app) {
        super(app);
    }

    @Override
    public void init() {
        this.generalPreferences = getApplication().getGeneralPreferences();
        super.init();
        // When the platform support reports no external player, the action is both hidden and
        // disabled, so menus neither show it nor run it.
        if (!LibraryPlatformSupport.getInstance().isExternalPlayerSupported()) {
            setVisible(false);
            setEnabled(false);
        }
    }

    @Override
    protected void loadResources() {
        putValue(Action.NAME, getApplication().localize("iTunes_based_Library"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Create_an_iTunes_based_Library"));
    }

    @Override
    public String getId() {
        return "library.new.itunes";
    }

    /**
     * Creates a new iTunes based library and switches to it.
     *
     * @param e event that triggers the call
     */
    @Override
    public void actionPerformed(final ActionEvent e) {

        metric.incCount();
        // on mac, ask iTunes for the library id
        if (OperatingSystem.isMac()) {
            // The player query can block for up to a minute, so it runs off the event thread and
            // the menu stays responsive.
            new Thread(() -> {
                try {
                    final ITunes tunes = getApplication().getTunes();
                    // Waits at most one minute for the player's answer; any exception from the
                    // call lands in the catch below, and nothing is switched.
                    final Long id = TunesUtilities.invokeAndWait(() -> tunes.getLibrarySource().getId(), 1L, TimeUnit.MINUTES);
                    // now we have a load of classes to instantiate
                    Thread.currentThread().setContextClassLoader(getApplication().getPluginManager().getPluginClassLoader());
                    final ITLibraryDescriptor libraryDescriptor = new ITLibraryDescriptor(id);
                    generalPreferences.switchTo(libraryDescriptor);
                } catch (final Exception e1) {
                    logger.error(e1.toString(), e1);
                    // Dialogs must be built on the event thread, so the report is queued with
                    // invokeLater; the exception text is converted to HTML before it goes into the
                    // localized message.
                    SwingUtilities.invokeLater(() -> new MessageDialog(generalPreferences.getApplication().getPreferencesDialog(), getApplication().localize("Failed_to_create_library", HTMLSupport.toHTML(e1.toString())), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog());
                }

            }, "New ITLibrary Library").start();
        // somewhere else, present a file dialog
        } else {
            // The starting folder falls back in steps: first the folder of the known library file,
            // then the user's music directory, and the home directory if that lookup throws.
            String initialDir = System.getProperty("user.home");
            final Path defaultITunesMusicLibraryFile = getITunesMusicLibraryFile();
            if (defaultITunesMusicLibraryFile != null) {
                initialDir = defaultITunesMusicLibraryFile.getParent().toString();
            } else {
                try {
                    initialDir = OperatingSystem.getUsersMusicDirectory().toString();
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                }
            }
            // The focused window becomes the owner of whichever dialog is shown below and gets
            // focus back afterwards.
            final Window owner = FocusManager.getCurrentManager().getActiveWindow();
            // -1 is JFileChooser.ERROR_OPTION, so the library is switched only if a dialog later
            // sets APPROVE_OPTION.
            int status = -1;
            File file = null;
            // without hi-dpi scaling, use filechooser
            if (!OperatingSystem.isMac() && ImageFX.getScaleFactor() == 1) {
                final JFileChooser fileChooser = new JFileChooser(initialDir);
                UICustomizer.setOpaque(fileChooser, false);
                fileChooser.setDialogTitle(getApplication().localize("Choose_iTunes_Music_Library"));
                fileChooser.setFileFilter(new FileFilter() {
                    @Override
                    public boolean accept(final File f) {
                        // Directories stay visible so the user can navigate; the only files
                        // offered are readable regular files whose names end in .xml, matched
                        // case-sensitively.
                        return (f.isFile() && f.canRead() && f.getName().endsWith(".xml")) || f.isDirectory();
                    }

                    @Override
                    public String getDescription() {
                        return "*.xml";
                    }
                });
                status = fileChooser.showDialog(owner, getApplication().localize("OK"));
                // Mapped even when the dialog was cancelled; a null selection stays null, and file
                // is used only after the status check.
                file = toXmlLibraryFile(fileChooser.getSelectedFile());
            // otherwise, use the native dialog
            } else {
                // Present the file chooser and open the file.
                final FileDialog dialog = owner instanceof JFrame? new FileDialog((JFrame)owner, getApplication().localize("Choose_iTunes_Music_Library")) : new FileDialog((JDialog)owner, getApplication().localize("Choose_iTunes_Music_Library"));
                dialog.setFilenameFilter((dir, name) -> {
                    final File f = new File(dir, name);
                    return (f.isFile() && f.canRead() && f.getName().endsWith(".xml")) || f.isDirectory();
                });
                dialog.setDirectory(initialDir);
                if (defaultITunesMusicLibraryFile != null) {
                    // Preselects the known library file's name inside the starting folder, so the
                    // user can confirm with one click.
                    dialog.setFile(defaultITunesMusicLibraryFile.getFileName().toString());
                }
                dialog.setMode(FileDialog.LOAD);
                dialog.setVisible(true);

                dialog.getDirectory();
                // no file means the dialog was cancelled
                status = dialog.getFile() == null ? JFileChooser.CANCEL_OPTION : JFileChooser.APPROVE_OPTION;
                if (status == JFileChooser.APPROVE_OPTION) {
                    // The chosen folder and name are joined first and then mapped to the XML
                    // export.
                    file = toXmlLibraryFile(new File(dialog.getDirectory(), dialog.getFile()));
                }
            }
            owner.requestFocus();
            if (status == JFileChooser.APPROVE_OPTION) {
                // Copied into an effectively final local, because the lambda below cannot capture
                // file, which is assigned more than once.
                final File finalFile = file;
                new Thread(() -> {
                    try {
                        // Set before the descriptor is built, so classes loaded through the
                        // context class loader resolve via the plugin class loader, as on the
                        // macOS path.
                        Thread.currentThread().setContextClassLoader(getApplication().getPluginManager().getPluginClassLoader());
                        final ITunesLibraryDescriptor libraryDescriptor = new ITunesLibraryDescriptor(finalFile.toPath());
                        // readId runs before switchTo, so if it throws, the current library stays
                        // in place and only the error dialog appears.
                        libraryDescriptor.readId();
                        generalPreferences.switchTo(libraryDescriptor);
                    } catch (final Exception e1) {
                        logger.error(e1.toString(), e1);
                        SwingUtilities.invokeLater(() -> new MessageDialog(generalPreferences.getApplication().getPreferencesDialog(), getApplication().localize("Failed_to_create_library", HTMLSupport.toHTML(e1.toString())), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog());
                    }

                }, "New ITunes Library").start();
            }
        }
    }

    /**
     * Returns the XML file beside a picked non-XML file; for example, if Music.itl is picked and
     * its extension comes back as .itl, Music.xml is returned when it exists. Null input gives
     * null. A pick that is already .xml in any case, or that has no extension, is returned
     * unchanged. When the XML sibling does not exist, a warning is logged and the original pick is
     * returned.
     */
    private static File toXmlLibraryFile(final File aFile) {
        if (aFile == null) {
            return null;
        }
        final String ext = FileUtilities.getExtension(aFile.toString());
        if (!ext.equalsIgnoreCase(".xml") && !ext.isEmpty()) {
            final File xmlLibraryFile = new File(aFile.toString().replace(ext, ".xml"));
            if (xmlLibraryFile.exists()) {
                return xmlLibraryFile;
            } else {
                logger.warn("Is XML sharing on? Library file does not exist: " + xmlLibraryFile);
                return aFile;
            }
        }
        return aFile;
    }

    /**
     * Prefers the file of the library that is open now, if it is an ITunesLibraryDescriptor, over
     * the player's default library file. An exception from the player lookup is only logged, and
     * the method returns null when neither source gives a file.
     */
    private Path getITunesMusicLibraryFile() {
        Path file = null;
        try {
            file = getApplication().getTunes().getDefaultITunesMusicLibraryFile();
        } catch (Exception e) {
            logger.warn(e.toString(), e);
        }
        final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
        if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
            file = ((ITunesLibraryDescriptor)libraryDescriptor).getFile();
        }
        return file;
    }

}
