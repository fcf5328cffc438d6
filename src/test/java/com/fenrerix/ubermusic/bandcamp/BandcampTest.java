/*
 * Tests Bandcamp tag fetching over HTTPS against a local server. The test first runs the JDK's
 * keytool to generate a self-signed RSA key pair into a temporary PKCS12 store. It builds the
 * server's SSLContext from that store and a client SSLContext that trusts only that store. The
 * client's socket factory is set on Bandcamp so it accepts the local certificate. The page is
 * named by a track id whose URL points at the server's port.
 */
package com.fenrerix.ubermusic.bandcamp;

import static com.fenrerix.ubermusic.TestSongs.song;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.ubermusic.Tag;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import servers.bandcamp.BandcampServer;

/**
 * Bandcamp against its replacement server, as FetchTags uses it: the tags of the page the song's Bandcamp URL names.
 */
class BandcampTest {

    @TempDir
    Path dir;

    @Test
    void readsTheTagsOfTheSongsPage() throws Exception {
        final char[] password = "changeit".toCharArray();
        final Path keyStore = dir.resolve("server.p12");
        final Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStore.toString(), "-storepass", "changeit")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Waits for keytool and requires exit code 0 before the store is read.
        assertEquals(0, keytool.waitFor());
        final KeyStore trusted = KeyStore.getInstance("PKCS12");
        final SSLContext server;
        // The store is opened twice because the server context and the trusted KeyStore each
        // consume their own stream; try-with-resources closes both.
        try (InputStream in = new FileInputStream(keyStore.toFile()); InputStream in2 = new FileInputStream(keyStore.toFile())) {
            server = BandcampServer.ssl(in, password);
            trusted.load(in2, password);
        }
        final TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        final SSLContext client = SSLContext.getInstance("TLS");
        // No key managers are given, so the client presents no certificate of its own.
        client.init(null, trust.getTrustManagers(), null);

        // The page path matches the path of the track URL built below, and its two tags are
        // expected back in the same order.
        final BandcampServer bandcampServer = new BandcampServer(0, (JSONObject) JSONValue.parse(
                "{\"pages\": {\"/track/turn-tail\": [\"indie\", \"post-punk\"]}}"), server);
        try {
            final Bandcamp bandcamp = new Bandcamp();
            bandcamp.setSSLSocketFactory(client.getSocketFactory());
            final List<Tag> tags = bandcamp.getTags(song("trackIds", Set.of(new StandardAudioId("Bandcamp Track URL",
                    "http://127.0.0.1:" + bandcampServer.getPort() + "/track/turn-tail"))));
            assertEquals(List.of("indie", "post-punk"), tags.stream().map(Tag::getName).collect(Collectors.toList()));
            // A song with no Bandcamp track id yields an empty tag list.
            assertTrue(bandcamp.getTags(song("comments", "A song")).isEmpty());
        } finally {
            bandcampServer.stop();
        }
    }
}
