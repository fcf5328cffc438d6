/*
 * Creates a directory-based library from a folder the user picks. On macOS, actionPerformed shows
 * a native FileDialog in directory mode; elsewhere it shows a directories-only JFileChooser. Both
 * outcomes are mapped onto JFileChooser's approve and cancel codes. On approval, a background
 * thread switches the application to a new FileSystemLibraryDescriptor rooted at that folder.
 * Failures during the switch are logged and shown in an error dialog on the event thread.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.GeneralPreferences;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.metric.Metric;

import java.awt.FileDialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.FocusManager;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewFileSystemLibraryAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(NewFileSystemLibraryAction.class);
    private static final Metric metric = Metric.getMetric(NewFileSystemLibraryAction.class);

    /**
     * Set in init and used later by the worker thread and its error dialog, so actionPerformed
     * depends on init having run.
     */
    private GeneralPreferences generalPreferences;

    public NewFileSystemLibraryAction(BeaTunes application) {
        super(application);
    }

    @Override
    public void init() {
        generalPreferences = getApplication().getGeneralPreferences();
        super.init();
    }

    @Override
    protected void loadResources() {
        putValue(NAME, getApplication().localize("Directory_based_Library"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Create_a_directory_based_Library"));
    }

    @Override
    public String getId() {
        return "library.new.filesystem";
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        metric.incCount();
        // The dialog starts in the user's music directory, falling back to user.home if that
        // lookup throws.
        String home = System.getProperty("user.home");
        try {
            home = OperatingSystem.getUsersMusicDirectory().toString();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        int result;
        File file;
        // The active window parents the dialog and is asked to take focus back once the dialog
        // closes.
        final Window parent = FocusManager.getCurrentManager().getActiveWindow();
        if (OperatingSystem.isMac()) {
            // This property makes the macOS FileDialog choose folders instead of files. It is set
            // back to false after the dialog closes so later file dialogs pick files again.
            System.setProperty("apple.awt.fileDialogForDirectories", "true");
            // A JFrame parent gets a frame-owned dialog; any other active window is cast to
            // JDialog.
            final FileDialog dialog = parent instanceof JFrame?
                    new FileDialog((JFrame)parent, getApplication().localize("Select_directory_that_contains_your_music")):
                    new FileDialog((JDialog)parent, getApplication().localize("Select_directory_that_contains_your_music"));
            dialog.setFilenameFilter((dir, name) -> new File(dir, name).isDirectory());
            dialog.setDirectory(home);
            dialog.setMode(FileDialog.LOAD);
            dialog.setVisible(true);
            String directory = dialog.getDirectory();
            String name = dialog.getFile();
            boolean cancelClicked = name == null;
            System.setProperty("apple.awt.fileDialogForDirectories", "false");
            result = cancelClicked? JFileChooser.CANCEL_OPTION: JFileChooser.APPROVE_OPTION;
            // The chosen folder is rebuilt from the dialog's directory plus the selected name.
            file = cancelClicked?null:new File(dialog.getDirectory(), dialog.getFile());
        } else {
            final JFileChooser jFileChooser = new JFileChooser(home);
            UICustomizer.setOpaque(jFileChooser, false);
            jFileChooser.setDialogTitle(getApplication().localize("Select_directory_that_contains_your_music"));
            jFileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
            jFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            jFileChooser.setFileFilter(new FileFilter() {
                public boolean accept(final File f) {
                    return f.isDirectory();
                }

                public String getDescription() {
                    return getApplication().localize("Directory");
                }
            });
            // The chooser is shown with a localized "OK" approve button; result and file come
            // straight from it.
            result = jFileChooser.showDialog(parent, getApplication().localize("OK"));
            file = jFileChooser.getSelectedFile();
        }
        parent.requestFocus();
        if(result == JFileChooser.APPROVE_OPTION) {
            new Thread(() -> {
                try {
                    // Installing the plugin class loader as the context loader lets anything the
                    // library switch resolves through the context class loader reach plugin
                    // classes.
                    Thread.currentThread().setContextClassLoader(getApplication().getPluginManager().getPluginClassLoader());
                    final FileSystemLibraryDescriptor descriptor = new FileSystemLibraryDescriptor();
                    // The picked folder is the only root added to the new descriptor.
                    descriptor.addRoot(file.toPath());
                    generalPreferences.switchTo(descriptor);
                } catch (Exception ex) {
                    log.error(ex.toString(), ex);
                    SwingUtilities.invokeLater(() -> {
                        MessageDialog messageDialog = new MessageDialog(generalPreferences.getApplication().getPreferencesDialog(),
                                getApplication().localize("Failed_to_create_library", ex.toString()),
                                javax.swing.JOptionPane.ERROR_MESSAGE, javax.swing.JOptionPane.DEFAULT_OPTION);
                        messageDialog.showDialog();
                    });
                }
            }, "New FileSystem Library").start();
        }
    }

}
