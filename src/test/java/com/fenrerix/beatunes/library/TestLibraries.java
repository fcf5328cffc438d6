/*
 * Helpers shared by the library tests: open builds a HibernateMediaLibrary with a database folder,
 * UI delegate and descriptor and then calls init, and the writers create the WAV files and iTunes
 * XML that libraries load. App and UIDelegate answer the library's calls with fixed values, and
 * UIDelegate records each message as text in its messages list. The setters run before init, so
 * init finds them set; a caller gets a library ready to refresh or query and must call shutdown on
 * it.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.core.app.ApplicationComponent;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.JDialog;

import org.hibernate.boot.MetadataSources;

/**
 * Opens libraries in a test's folder and makes the files they load.
 */
public final class TestLibraries {

    /**
     * Private constructor; the class only offers static helpers.
     */
    private TestLibraries() {
    }

    /**
     * The application a library belongs to; the library asks nothing of it.
     */
    public static final class App implements ApplicationComponent<Object> {
        /**
         * Returns null; nothing in these tests asks for the application.
         */
        public Object getApplication() {
            return null;
        }

        public void setApplication(final Object application) {
        }

        public String getId() {
            return "test";
        }

        public void init() {
        }

        public void shutdown() {
        }
    }

    /**
     * Shows the library's dialogs as modal dialogs, as the program does, and keeps the messages
     * the library wants to show. Needs a display.
     */
    public static final class UIDelegate implements MediaLibraryUIDelegate {
        /**
         * The messages in the order the library showed them; tests compare it with an empty list
         * or count its entries.
         */
        public final List<String> messages = new ArrayList<>();

        /**
         * A modal dialog with no owner frame; creating a JDialog throws HeadlessException when
         * there is no display.
         */
        private JDialog dialog() {
            return new JDialog((Frame) null, true);
        }

        public void showOutOfMemoryMessage() {
            messages.add("out of memory");
        }

        public void showSeriousErrorMessage(final Throwable cause) {
            messages.add(cause.toString());
        }

        /**
         * Declines every retry.
         */
        public boolean showRetryCommunicationDialog() {
            return false;
        }

        public JDialog createSynchronizationProgressDialog() {
            return dialog();
        }

        /**
         * Hands the sources back unchanged, adding no mappings.
         */
        public MetadataSources metadataSources(final MetadataSources metadataSources) {
            return metadataSources;
        }

        public JDialog createDatabaseUpdateDialog() {
            return dialog();
        }

        public JDialog createRebuildSearchIndexDialog() {
            return dialog();
        }

        public JDialog createDatabaseRecoveryDialog() {
            return dialog();
        }

        public void showDatabaseIsCorruptDialog() {
            messages.add("corrupt");
        }

        public void showSchemaEvolutionErrorMessage(final Exception exception) {
            messages.add(exception.toString());
        }

        public void showDatabaseMigrationErrorMessage(final Exception exception) {
            messages.add(exception.toString());
        }

        /**
         * Records the error and answers false.
         */
        public boolean showDatabaseRecoveryErrorMessage(final Exception e) {
            messages.add(e.toString());
            return false;
        }

        /**
         * Both versions go into one message, for example "schema 1 2".
         */
        public void showSchemasDontMatchMessage(final String schemaVersionFromDatabase, final String version) {
            messages.add("schema " + schemaVersionFromDatabase + " " + version);
        }

        public String getApplicationVersion() {
            return "test";
        }
    }

    /**
     * Opens the library of the descriptor, with its database in <code>databaseDir</code>.
     */
    public static HibernateMediaLibrary<App> open(final Path databaseDir, final LibraryDescriptor descriptor, final MediaLibraryUIDelegate uiDelegate) {
        // Directory, UI delegate and descriptor are all set before init uses them.
        final HibernateMediaLibrary<App> library = new HibernateMediaLibrary<>(new App());
        library.setDatabaseDir(databaseDir.toFile());
        library.setUIDelegate(uiDelegate);
        library.setLibraryDescriptor(descriptor);
        library.init();
        return library;
    }

    public static HibernateMediaLibrary<App> open(final Path databaseDir, final LibraryDescriptor descriptor) {
        // Passes a null UI delegate, for tests that check no messages.
        return open(databaseDir, descriptor, null);
    }

    /**
     * Writes a mono 8 kHz WAV file with a tone of the given length.
     */
    public static void writeWav(final Path file, final int seconds) throws Exception {
        // 8000 one-byte samples a second, so 2 seconds gives 16000 bytes, which the library
        // reports as a total time of 2000 ms.
        final float rate = 8000;
        final byte[] samples = new byte[(int) (rate * seconds)];
        // A sine with a period of about 63 samples and amplitude 60, inside the signed 8-bit
        // range.
        for (int i = 0; i < samples.length; i++) samples[i] = (byte) (Math.sin(i / 10.0) * 60);
        final AudioFormat format = new AudioFormat(rate, 8, 1, true, false);
        // Parent folders are created first, so nested paths such as Artist/Album/two.wav can be
        // written.
        Files.createDirectories(file.getParent());
        // The stream length is in frames, which equals the byte count because each mono 8-bit
        // frame is one byte.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, samples.length), AudioFileFormat.Type.WAVE, file.toFile());
    }

    /**
     * Writes an iTunes library XML file with the tracks "So What" (id 100) and "Blue in Green"
     * (id 101), the master playlist "Library" and the playlist "Jazz" that holds track 101.
     */
    public static Path writeITunesXml(final Path dir) throws Exception {
        final Path xml = dir.resolve("iTunes Music Library.xml");
        // The tracks' persistent IDs end in A1 and A2 and the playlists' in B1 and B2; tests look
        // songs and playlists up by those values read as hexadecimal numbers. The two locations
        // use different file URL forms, with and without localhost.
        final String plist = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<!DOCTYPE plist PUBLIC \"-//Apple Computer//DTD PLIST 1.0//EN\" \"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n"
                + "<plist version=\"1.0\">\n<dict>\n"
                + "<key>Major Version</key><integer>1</integer>\n<key>Minor Version</key><integer>1</integer>\n"
                + "<key>Application Version</key><string>12.9.0.164</string>\n"
                + "<key>Library Persistent ID</key><string>0123456789ABCDEF</string>\n"
                + "<key>Tracks</key>\n<dict>\n"
                + track(100, "00000000000000A1", "So What", 562000, "file:///music/so%20what.mp3")
                + track(101, "00000000000000A2", "Blue in Green", 337000, "file://localhost/music/blue.mp3")
                + "</dict>\n<key>Playlists</key>\n<array>\n"
                + "<dict><key>Name</key><string>Library</string><key>Master</key><true/><key>Playlist ID</key><integer>1</integer>"
                + "<key>Playlist Persistent ID</key><string>00000000000000B1</string><key>Visible</key><false/><key>All Items</key><true/>"
                + "<key>Playlist Items</key><array><dict><key>Track ID</key><integer>100</integer></dict><dict><key>Track ID</key><integer>101</integer></dict></array></dict>\n"
                + "<dict><key>Name</key><string>Jazz</string><key>Playlist ID</key><integer>2</integer>"
                + "<key>Playlist Persistent ID</key><string>00000000000000B2</string><key>All Items</key><true/>"
                + "<key>Playlist Items</key><array><dict><key>Track ID</key><integer>101</integer></dict></array></dict>\n"
                + "</array>\n</dict>\n</plist>\n";
        // Written as UTF-8 to match the encoding the XML declares.
        Files.write(xml, plist.getBytes(StandardCharsets.UTF_8));
        return xml;
    }

    /**
     * One track entry keyed by its track id, with the same artist and album for every track;
     * millis becomes Total Time, which the tests expect back unchanged as the song's total time.
     */
    private static String track(final int id, final String persistentId, final String name, final int millis, final String location) {
        return "<key>" + id + "</key><dict><key>Track ID</key><integer>" + id + "</integer>"
                + "<key>Name</key><string>" + name + "</string><key>Artist</key><string>Miles Davis</string>"
                + "<key>Album</key><string>Kind of Blue</string><key>Total Time</key><integer>" + millis + "</integer>"
                + "<key>Date Modified</key><date>2020-01-02T03:04:05Z</date>"
                + "<key>Persistent ID</key><string>" + persistentId + "</string><key>Location</key><string>" + location + "</string></dict>\n";
    }
}
