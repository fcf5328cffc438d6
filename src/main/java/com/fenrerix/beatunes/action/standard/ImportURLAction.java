package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;

import java.awt.event.ActionEvent;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImportURLAction extends ImportAction {
    private static final Logger logger = LoggerFactory.getLogger(ImportURLAction.class);

    public ImportURLAction(final BeaTunes application) {
        super(application);
        setEnabled(true);
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Import_from_URL_"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Imports_song_metadata_from_a_URL"));
    }

    public String getId() {
        return "import.url";
    }

    public void actionPerformed(final ActionEvent event) {
        importMetadata();
    }

    public void importMetadata() {
        // 50 is the field's width hint in columns, not a limit on length.
        final JTextField tfURL = new JTextField("http://", 50);
        final MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(),
                                       getApplication().localize("Please_enter_the_URL"),
                                       JOptionPane.QUESTION_MESSAGE,
                                       JOptionPane.OK_CANCEL_OPTION, tfURL);
        dialog.setTitle(getApplication().localize("Import_from_URL"));
        URL url = null;
        int option = JOptionPane.OK_OPTION;
        // option starts as OK_OPTION, so the first pass always shows the dialog. Example: entering
        // "foo" throws MalformedURLException because it has no protocol, so the error is shown and
        // the same field, with its text kept, is asked again.
        while (url == null && option == JOptionPane.OK_OPTION) {
            option = dialog.showDialog();
            try {
                url = new URL(tfURL.getText());
            } catch (MalformedURLException e) {
                logger.error(e.toString(), e);
                final MessageDialog error = new MessageDialog(getApplication().getMainWindow(),
                                            getApplication().localize("You_entered_a_malformed_URL_Please_try_again", e.getMessage()),
                                            JOptionPane.ERROR_MESSAGE,
                                            JOptionPane.DEFAULT_OPTION);
                error.showDialog();
            }
        }
        if (option == JOptionPane.OK_OPTION) {
            importURL(url);
        }
    }
}
