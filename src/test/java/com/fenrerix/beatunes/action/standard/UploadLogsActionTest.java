/*
 * Starts a local upload server on a free port, points the program's upload address at it, then
 * runs the upload action and fills in the name and email dialog. The test waits for a file to
 * arrive in the server's folder, reads it as a zip archive, and checks its name and that it holds
 * the log.
 */
package com.fenrerix.beatunes.action.standard;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.beatunes.songtable.Views;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import servers.logupload.LogUploadServer;

/**
 * "logs.upload" asks for name and email, zips the program's logs and posts them to the
 * support endpoint (its replacement server), which stores them. Needs a display (xvfb-run under CI).
 */
class UploadLogsActionTest {

    @Test
    void uploadsTheZippedLogs() throws Exception {
        final BeaTunes application = TestApplication.get();
        final Path received = TestApplication.getHome().resolve("received");
        final LogUploadServer server = new LogUploadServer(0, received);
        // Set before the action runs, so the upload is posted to the local server.
        System.setProperty("logupload.url", server.getURL() + "webstore/log_upload.jsp");

        Views.action("logs.upload");
        final MessageDialog nameAndEmail = Views.dialog(MessageDialog.class);
        Views.edt(() -> {
            Views.find(nameAndEmail, JTextField.class, field -> true).setText("Ann Example");
            // Once the first field holds the name it is no longer empty, so this lookup finds the
            // other field; the two calls must stay in this order.
            Views.find(nameAndEmail, JTextField.class, field -> field.getText().isEmpty()).setText("ann@mail.example");
        });
        Views.press(nameAndEmail, application.localize("OK"));

        // The directory check comes first because listing a folder that does not exist yet throws.
        Views.waitFor("the upload", () -> Files.isDirectory(received) && Files.list(received).count() > 0);
        final List<String> entries = new ArrayList<>();
        try (Stream<Path> files = Files.list(received)) {
            final Path zip = files.findFirst().get();
            assertTrue(zip.getFileName().toString().startsWith("ann@mail.example-"));
            try (InputStream in = Files.newInputStream(zip); ZipInputStream zipIn = new ZipInputStream(in)) {
                // getNextEntry returns null after the last entry, which ends the loop.
                for (ZipEntry entry = zipIn.getNextEntry(); entry != null; entry = zipIn.getNextEntry()) entries.add(entry.getName());
            }
        }
        assertTrue(entries.contains("beaTunes.log"), entries.toString());
    }
}
