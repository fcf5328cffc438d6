/*
 * Lets the user pick an XML file of song metadata and hands it to importFile from ImportAction.
 * When OperatingSystem.isMac() is true it uses the AWT FileDialog, otherwise a Swing JFileChooser.
 * Both start in the user's home directory and show only readable files ending in ".xml", plus
 * directories so the user can navigate. The AWT result is turned into JFileChooser return codes,
 * so a single check at the end decides whether to import.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.OperatingSystem;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FilenameFilter;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class ImportFileAction extends ImportAction {

    /**
     * Enabled from construction, because importing from a file needs no selection or other state.
     */
    public ImportFileAction(final BeaTunes application) {
        super(application);
        setEnabled(true);
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Import_from_File") );
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Imports_song_metadata_from_a_file"));
    }

    public String getId() {
        return "import.file";
    }

    public void actionPerformed(final ActionEvent event) {
        importMetadata();
    }

    public void importMetadata() {
        int returnVal;
        File file;
        if (OperatingSystem.isMac()) {
            FileDialog fd = new FileDialog(getApplication().getMainWindow(),
                                           getApplication().localize("Import_Song_Metadata"));
            fd.setFilenameFilter(new FilenameFilter() {
                public boolean accept(final File dir, final String name) {
                    final File file = new File(dir, name);
                    // Directories must pass so the user can browse into them. The suffix test is
                    // case-sensitive, so "songs.xml" is shown but "songs.XML" is not.
                    if ((file.isFile() && file.canRead() && file.getName().endsWith(".xml")) || file.isDirectory()) {
                        return true;
                    }
                    return false;
                }
            });
            fd.setDirectory(System.getProperty("user.home"));
            fd.setMode(FileDialog.LOAD);
            // The AWT file dialog is modal, so show() returns only after the user picks a file or
            // dismisses the dialog.
            fd.show();
            fd.getDirectory();
            // FileDialog gives no return code, so a null file name is read as a cancel and mapped
            // to CANCEL_OPTION; any name maps to APPROVE_OPTION.
            returnVal = fd.getFile() == null ? JFileChooser.CANCEL_OPTION : JFileChooser.APPROVE_OPTION;
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                file = new File(fd.getDirectory(), fd.getFile());
            } else {
                file = null;
            }
        }
        else {
            final JFileChooser chooser = new JFileChooser(System.getProperty("user.home"));
            UICustomizer.setOpaque(chooser, false);
            chooser.setDialogTitle(getApplication().localize("Import_Song_Metadata"));
            chooser.setFileFilter(new FileFilter() {
                public boolean accept(final File file) {
                    if ((file.isFile() && file.canRead() && file.getName().endsWith(".xml")) || file.isDirectory())
                        return true;
                    return false;
                }
                public String getDescription() {
                    // Text shown for this filter in the chooser's file-type list.
                    return "*.xml";
                }
            });
            returnVal = chooser.showOpenDialog(getApplication().getMainWindow());
            file = chooser.getSelectedFile();
        }
        // Only an approved choice reaches importFile; after a cancel nothing is imported on either
        // path.
        if(returnVal == JFileChooser.APPROVE_OPTION) {
           importFile(file);
        }
    }
}
