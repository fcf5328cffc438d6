/*
 * Writes a playlist as a WPL document: UTF-8 XML with a smil root. Its head holds the generator,
 * the item count and the title, and its seq element has one media entry per song. Each song's
 * source is a relative URI, an absolute file path or the song's raw location, escaped with
 * XSPFPlayListExporter.toXML. A song whose location cannot be parsed as a URI is replaced by XML
 * comments, and the export goes on with the next song.
 */
package com.fenrerix.beatunes.library.playlistexporter;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.PlayListExporter;
import com.fenrerix.core.ProgressListener;

import java.io.BufferedWriter;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WPLPlayListExporter implements PlayListExporter {

    private static final Logger logger = LoggerFactory.getLogger(WPLPlayListExporter.class);

    public String getFileExtension() {
        return "wpl";
    }

    public void export(final Path file, final PlayList playList, final boolean encodeAsRelativePaths, final ProgressListener listener) throws IOException {
        final int size = listener != null ? playList.getUnfilteredSize() : 0;
        try (final BufferedWriter writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            // The playlist name is escaped, so characters such as & or < in it cannot break the
            // markup.
            writer.write("<?wpl version=\"1.0\"?>\n" +
                    "<smil>\n" +
                    "  <head>\n" +
                    "    <meta name=\"Generator\" content=\"beaTunes5\"/>\n" +
                    "    <meta name=\"ItemCount\" content=\"" + playList.getUnfilteredSize() + "\"/>\n" +
                    "    <title>" + XSPFPlayListExporter.toXML(playList.getName()) + "</title>\n" +
                    "  </head>\n" +
                    "  <body>\n" +
                    "    <seq>\n");
            final Path baseDirectory = file.getParent();
            int i=0;
            for (final AudioSong song : playList.getSongs()) {
                i++;
                try {
                    final Path location = song.getFile();
                    String loc;
                    if (encodeAsRelativePaths && location != null) {
                        try {
                            // The multi-argument URI constructor quotes characters that are not
                            // allowed in a path, so Music/My Song.mp3 becomes Music/My%20Song.mp3.
                            // If relativizing fails, the absolute file: URI from toUri is used.
                            loc = XSPFPlayListExporter.toXML(new URI(null, null, baseDirectory.relativize(location).toString(), null).toString());
                        } catch (Exception e) {
                            if (logger.isDebugEnabled()) {
                                logger.debug("Failed to relativize " + location + " for " + file);
                            }
                            loc = XSPFPlayListExporter.toXML(location.toUri().toString());
                        }
                    } else {
                        // Without relative encoding, a local file is written as its plain path
                        // string rather than as a URI.
                        if (location != null) loc = XSPFPlayListExporter.toXML(location.toString());
                        else {
                            String rawLocation = song.getLocation();
                            if (rawLocation == null && song.isShared()) rawLocation = "iCloud";
                            if (rawLocation != null && rawLocation.startsWith("file://localhost/")) {
                                rawLocation = rawLocation.replace("file://localhost/", "file:///");
                            }
                            if (rawLocation == null) rawLocation = "unknown_location";
                            // The single-argument URI constructor does not quote, so a raw
                            // location with a space throws URISyntaxException and the song is
                            // reported in comments instead.
                            loc = XSPFPlayListExporter.toXML(new URI(rawLocation).toString());
                        }
                    }
                    writer.write("      <media src=\"" + loc + "\"/>\n");
                    // Progress is reported only for songs written successfully; a failed song
                    // skips this call.
                    if (listener != null && size != 0) listener.progress((float)i/size);
                } catch (URISyntaxException e) {
                    logger.error("Failed to export " + song + " of playlist " + playList + ": " + e, e);
                    writer.write("        <!-- failed to export track "+XSPFPlayListExporter.toXML(song.getLocation())+" -->");
                    writer.newLine();
                    writer.write("        <!-- "+XSPFPlayListExporter.toXML(e.toString())+" -->");
                    writer.newLine();
                }
            }
            writer.write("    </seq>\n" +
                    "  </body>\n" +
                    "</smil>\n");
            // The final progress is sent inside the try block, before the writer closes.
            if (listener != null) listener.progress(1f);
        }
    }
}
