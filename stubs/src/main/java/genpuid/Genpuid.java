/*
 * Stand-in for the native genpuid tool of MusicIP/AmpliFIND (not available here), written from its caller
 * com.fenrerix.ubermusic.amplifind.Genpuid. It does not fingerprint audio or ask MusicDNS: each readable file's
 * PUID is a name-based UUID of the file's content, so equal files get equal PUIDs.
 */
package genpuid;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

/**
 * {@code genpuid CLIENT_ID [-rmd=N] [-noanalysis] [-m3lib=FILE] [-proxy HOST] [-proxy_port PORT] FILE...} prints
 * {@code <genpuid songs="N">} with one track element per file ({@code <track file="..." puid="...">} with its
 * puid-list, or {@code <track file="...">unanalyzable</track>}).
 * <p>
 * {@code genpuid --install DIR} writes DIR/genpuid.exe (DIR/genpuid on macOS), a launcher that runs this class with
 * the current class path, where Genpuid looks for the tool (the working directory or the native library path).
 */
public class Genpuid {

    public static void main(final String[] args) throws IOException {
        if (args.length == 2 && args[0].equals("--install")) {
            System.out.println(install(new File(args[1])));
            return;
        }
        final StringBuilder out = new StringBuilder();
        int songs = 0;
        for (int i = 1; i < args.length; i++) {
            if (args[i].startsWith("-")) {
                if (args[i].equals("-proxy") || args[i].equals("-proxy_port")) i++;
                continue;
            }
            songs++;
            final String file = escape(args[i]);
            try {
                final String puid = UUID.nameUUIDFromBytes(Files.readAllBytes(Path.of(args[i]))).toString();
                out.append("<track file=\"").append(file).append("\" puid=\"").append(puid).append("\"><puid-list><puid id=\"")
                        .append(puid).append("\"/></puid-list></track>\n");
            } catch (final IOException e) {
                out.append("<track file=\"").append(file).append("\">unanalyzable</track>\n");
            }
        }
        System.out.print("<genpuid songs=\"" + songs + "\">\n" + out + "</genpuid>\n");
    }

    /**
     * Writes the launcher into the directory.
     *
     * @return the launcher
     */
    public static File install(final File dir) throws IOException {
        final boolean mac = System.getProperty("os.name").toLowerCase().contains("mac");
        final File launcher = new File(dir, mac ? "genpuid" : "genpuid.exe");
        final String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        Files.writeString(launcher.toPath(), "#!/bin/sh\nexec '" + java + "' -cp '" + System.getProperty("java.class.path")
                + "' " + Genpuid.class.getName() + " \"$@\"\n", StandardCharsets.UTF_8);
        if (!launcher.setExecutable(true)) throw new IOException("Failed to make " + launcher + " executable");
        return launcher;
    }

    private static String escape(final String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
