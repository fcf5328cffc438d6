/*
 * Bundles the application's log files into a temporary zip and POSTs it over HTTP to a support
 * upload endpoint, run as a menu action. actionPerformed takes the name and email of the signed-in
 * account, or asks for them through NameEmailDialog when either is missing. It then starts a
 * background thread named "UploadLogs". That thread calls createLogArchive and then sendLogs,
 * which streams the zip as the request body and reports the result in a dialog. The thread's
 * finally block deletes the zip whatever the outcome.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesProperties;
import com.fenrerix.beatunes.DiscreteProgressDialog;
import com.fenrerix.beatunes.Environment;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.subscription.SignedInAccount;
import com.fenrerix.core.metric.Metric;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.Action;
import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadLogsAction extends BaseAction {

    /**
     * Counts how often the action is invoked; incremented once per actionPerformed call, including
     * calls the user later cancels.
     */
    private static final Metric metric = Metric.getMetric(UploadLogsAction.class);
    private static final Logger logger = LoggerFactory.getLogger(UploadLogsAction.class);

    public UploadLogsAction(BeaTunes application) {
        super(application);
    }

    @Override
    public String getId() {
        return "logs.upload";
    }

    @Override
    public void init() {
        putValue(Action.NAME, getApplication().localize("Upload_Logs"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Upload_Logs_to_support"));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        metric.incCount();
        String userEmail = SignedInAccount.getEmail();
        String userName = SignedInAccount.getName();
        // A null or empty value in either field sends the user to the dialog, so a partial account
        // never reaches the upload headers.
        if (userEmail == null || userEmail.isEmpty() || userName == null || userName.isEmpty()) {
            final NameEmailDialog dialog = new NameEmailDialog(getApplication());
            // Cancelling ends the action before any archive is built or any thread is started.
            if (dialog.showDialog() == JOptionPane.CANCEL_OPTION)
                return;
            userEmail = dialog.getUserEmail();
            userName = dialog.getUserName();
        }
        // The lambda can only capture effectively final locals, and userEmail and userName may
        // have been reassigned above, so they are copied first.
        final String finalUserEmail = userEmail;
        final String finalUserName = userName;
        // Archiving and uploading run on their own thread, so actionPerformed returns as soon as
        // the thread has started.
        final Thread thread = new Thread(() -> {
            final DiscreteProgressDialog progressDialog = new DiscreteProgressDialog(getApplication(), getApplication().getMainWindow(), getApplication().localize("Upload_Logs"));
            // No byte counts are reported during the upload, so the dialog shows only an
            // indeterminate bar and a changing message, and the user cannot cancel.
            progressDialog.setIndeterminate(true);
            progressDialog.setCancellable(false);
            progressDialog.setSuppressProgressLabel(true);
            progressDialog.setVisible(true);
            progressDialog.setMessage(getApplication().localize("Creating_log_package"));
            // Stays null if createLogArchive throws, so the finally block only deletes a file that
            // was actually created.
            Path path = null;
            try {
                path = createLogArchive(finalUserEmail);
                // sendLogs catches every exception itself, so the catch below in practice handles
                // IOExceptions thrown while building the archive.
                sendLogs(finalUserEmail, finalUserName, path, progressDialog);
            } catch (IOException ex) {
                logger.error("Failed to create/upload logs files zip.", ex);
                progressDialog.close();
                final MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(),
                        getApplication().localize("An_error_occurred_while_sending_your_logs_Please_contact_beatunes_support", ex.toString()),
                        JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                dialog.setTitle(getApplication().localize("Upload_Logs"));
                dialog.showDialog();
            } finally {
                // Deletion is attempted whether the upload succeeded or not; the deleteOnExit
                // registered in createLogArchive is a second chance if this fails.
                if (path != null) {
                    try {
                        Files.delete(path);
                    } catch (IOException ex) {
                        logger.error("Failed to delete zipped logs file.", ex);
                    }
                }
            }
        }, "UploadLogs");
        thread.start();
    }

    /**
     * Never throws. Every failure, including a bad URL, an I/O error or a non-201 reply, ends in
     * an error dialog, and the progress dialog is closed on every path.
     */
    private void sendLogs(final String userEmail, final String userName, final Path zippedLogFile, final DiscreteProgressDialog progressDialog) {
        try {
            if (logger.isDebugEnabled())
                logger.debug("Trying to send " + zippedLogFile + " (size=" + Files.size(zippedLogFile) + " bytes) to upload-service.example");

            progressDialog.setMessage(getApplication().localize("Connecting_to_server"));
            // The endpoint can be overridden with the system property logupload.url; otherwise the
            // built-in URL is used.
            final URL logUploadURL = new URL(System.getProperty("logupload.url", "https://www.upload-service.example/webstore/log_upload.jsp"));
            final HttpURLConnection connection = (HttpURLConnection) logUploadURL.openConnection();
            try {
                connection.setRequestProperty("User-Agent", BeaTunes.BEATUNES_PROPERTIES.getUserAgent());
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                // 10 * 60 * 1000 = 600000 ms gives the server up to ten minutes to answer, while
                // connecting must succeed within 5 seconds.
                connection.setReadTimeout(10 * 60 * 1000);
                connection.setConnectTimeout(5 * 1000);
                connection.setRequestProperty("Content-Type", "application/zip");
                connection.setRequestProperty("Content-Length", "" + Files.size(zippedLogFile));
                connection.setRequestProperty("X-Filename", zippedLogFile.getFileName().toString());
                // The email is sent as is, but the name is URL-encoded in UTF-8, so for example
                // "Ana María" goes out as "Ana+Mar%C3%ADa".
                connection.setRequestProperty("X-REmail", userEmail);
                connection.setRequestProperty("X-RName", URLEncoder.encode(userName, StandardCharsets.UTF_8));
                // Closing the stream at the end of this block completes the request body before
                // the response code is read.
                try (final OutputStream out = connection.getOutputStream()) {
                    progressDialog.setMessage(getApplication().localize("Sending_log_package"));
                    java.nio.file.Files.copy(zippedLogFile, out);
                }
                // Blocks until the server replies or the ten-minute read timeout expires.
                final int responseCode = connection.getResponseCode();
                progressDialog.close();
                // Only 201 Created counts as success; any other code, including 200, shows the
                // error dialog with that code.
                if (responseCode == HttpURLConnection.HTTP_CREATED) {
                    final MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(),
                            getApplication().localize("The_log_files_have_been_uploaded_"),
                            JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    dialog.setTitle(getApplication().localize("Upload_Logs"));
                    dialog.showDialog();
                } else {
                    logger.error("Uploading logs failed: " + responseCode + " " + connection.getResponseMessage());
                    final MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(),
                            getApplication().localize("An_error_occurred_while_sending_your_logs_Please_contact_beatunes_support", responseCode),
                            JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    dialog.setTitle(getApplication().localize("Upload_Logs"));
                    dialog.showDialog();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception ex) {
            progressDialog.close();
            logger.error("Failed to upload logs " + zippedLogFile + ":" + ex, ex);
            final MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(),
                    getApplication().localize("An_error_occurred_while_sending_your_logs_Please_contact_beatunes_support", ex.toString()),
                    JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            dialog.setTitle(getApplication().localize("Upload_Logs"));
            dialog.showDialog();
        } finally {
            // Runs on every exit, even though both the success path and the error path have
            // already closed the dialog.
            progressDialog.close();
        }

    }

    /**
     * Logs environment details, a metric report and Hibernate statistics first, so if the logger
     * writes into the log directory, those entries are included in the bundle.
     */
    private Path createLogArchive(final String userEmail) throws IOException {
        logger.info(new Environment().get());
        Metric.logReport();
        try {
            // A failure to log the Hibernate statistics is logged and ignored, so it never stops
            // the archive from being built.
            getApplication().getMediaLibrary().getImplementation(HibernateMediaLibrary.class).getHibernateUtil().logStatistics();
        } catch (Exception e) {
            logger.error("Failed to log hibernate statistics.", e);
        }
        final BeaTunesProperties properties = BeaTunesProperties.getInstance();
        final Path zip = Files.createTempFile(
                (userEmail + "_beaTunes_" + BeaTunes.getVersion() + "_").replace('.', '-'), ".zip");
        zip.toFile().deleteOnExit();
        try (ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(zip))) {
            // Files.walk recurses into subdirectories, but each entry is named by file name only.
            // Two files with the same name in different folders collide, and the second one fails
            // at putNextEntry and is only logged.
            Files.walk(properties.getLogDirectory()).forEach(path -> {
                if (Files.isRegularFile(path)) {
                    if (logger.isDebugEnabled())
                        logger.debug("Adding to log upload bundle: " + path);
                    try {
                        ZipEntry ze = new ZipEntry(path.getFileName().toString());
                        // Keeps each log file's modification time on its zip entry.
                        ze.setTime(Files.getLastModifiedTime(path).toMillis());
                        zout.putNextEntry(ze);
                        Files.copy(path, zout);
                    } catch (IOException ex) {
                        logger.error("Failed to create zip entry for " + path, ex);
                    }
                }
            });
            // putNextEntry closes each earlier entry itself, so only the last open entry needs
            // closing here.
            zout.closeEntry();
        }
        return zip;
    }

    /**
     * Question dialog whose OK button is enabled only while both fields hold acceptable text. Both
     * fields' verifiers run after every text change, and each one recomputes the button state from
     * both flags.
     */
    private static class NameEmailDialog extends MessageDialog {
        private final JTextField nameField = new JTextField(30);
        private final JTextField emailField = new JTextField(30);
        /**
         * Both flags start false, so OK stays disabled until each field has been checked and
         * accepted.
         */
        private boolean emailValid = false;
        private boolean nameValid = false;

        public NameEmailDialog(BeaTunes application) {
            super(application.getMainWindow(), application.localize("Please_enter_your_name_and_email"),
                    JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
            setTitle(application.localize("Upload_Logs"));
            getOKButton().setEnabled(false);
            emailField.setInputVerifier(new InputVerifier() {

                private final Pattern emailPattern = Pattern.compile("^([^.@]+)(\\.[^.@]+)*@([^.@]+\\.)+([^.@]{2,})$");

                @Override
                public boolean verify(JComponent component) {
                    final String emailString = ((JTextField) component).getText();
                    emailValid = !emailString.isEmpty() && emailPattern.matcher(emailString).matches();
                    getOKButton().setEnabled(nameValid && emailValid);
                    return emailValid;
                }
            });
            nameField.setInputVerifier(new InputVerifier() {
                @Override
                public boolean verify(JComponent component) {
                    final String nameString = ((JTextField) component).getText();
                    nameValid = !nameString.isEmpty();
                    getOKButton().setEnabled(nameValid && emailValid);
                    return nameValid;
                }
            });
            final DocumentListener documentListener = new DocumentListener() {
                @Override
                public void changedUpdate(DocumentEvent e) {
                    revalidateFields();
                }

                @Override
                public void insertUpdate(DocumentEvent e) {
                    revalidateFields();
                }

                @Override
                public void removeUpdate(DocumentEvent e) {
                    revalidateFields();
                }

                // Checking both fields on any edit keeps both flags current; whichever verifier
                // runs second sees both fresh values when it sets the OK button.
                private void revalidateFields() {
                    // run the verifiers in proper order
                    emailField.getInputVerifier().verify(emailField);
                    nameField.getInputVerifier().verify(nameField);
                }
            };
            emailField.getDocument().addDocumentListener(documentListener);
            nameField.getDocument().addDocumentListener(documentListener);

            // Two-row grid: labels in column 0 keep their natural size, and the text fields in
            // column 1 stretch horizontally.
            final JPanel textFieldPanel = new JPanel();
            textFieldPanel.setOpaque(false);
            final GridBagLayout lm = new GridBagLayout();
            textFieldPanel.setLayout(lm);
            final GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 0;
            c.weighty = 0;
            c.fill = GridBagConstraints.NONE;
            textFieldPanel.add(new JLabel(application.localize("Upload_Name")), c);
            c.gridx = 1;
            c.gridy = 0;
            c.weighty = 1;
            c.fill = GridBagConstraints.HORIZONTAL;
            textFieldPanel.add(nameField, c);
            c.gridx = 0;
            c.gridy = 1;
            c.weighty = 0;
            c.fill = GridBagConstraints.NONE;
            textFieldPanel.add(new JLabel(application.localize("Upload_Email")), c);
            c.gridx = 1;
            c.gridy = 1;
            c.weighty = 1;
            c.fill = GridBagConstraints.HORIZONTAL;
            textFieldPanel.add(emailField, c);
            setComponent(textFieldPanel);
        }

        /**
         * Returns the raw field text without trimming; the only check is the verifier state that
         * enabled the OK button.
         */
        public String getUserEmail() {
            return emailField.getText();
        }

        public String getUserName() {
            return nameField.getText();
        }
    }
}
