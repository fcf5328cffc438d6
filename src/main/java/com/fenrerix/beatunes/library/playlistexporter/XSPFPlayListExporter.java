/*
 * Writes a playlist as an XSPF XML document in UTF-8: the playlist title, a creator taken from the
 * user.name system property and an identifier, then a trackList with one track element per song.
 * For each song, export first works out the location. It then writes the optional creator, album,
 * title, annotation, duration, track number, image, identifier and info elements, skipping empty
 * or non-positive values. A URISyntaxException from any URI parsed for a song is caught for that
 * song alone, logged and written as XML comments, so one bad song does not stop the file. The WPL
 * exporter also uses the static toXML escaper.
 */
package com.fenrerix.beatunes.library.playlistexporter;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.PlayListExporter;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.tunes.PersistentId;

import java.io.BufferedWriter;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XSPFPlayListExporter - exports playlists in XSPF - XML Shareable Playlist Format.
 *
 */
public class XSPFPlayListExporter implements PlayListExporter {

    private static final Logger logger = LoggerFactory.getLogger(XSPFPlayListExporter.class);

    public String getFileExtension() {
        return "xspf";
    }

    public void export(final Path file, final PlayList playList, final boolean encodeAsRelativePaths, final ProgressListener listener) throws IOException {
        // The size only feeds the progress fraction and stays 0 without a listener.
        final int size = listener != null ? playList.getUnfilteredSize() : 0;
        try (final BufferedWriter writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            writer.newLine();
            // xspf
            writer.write("<playlist version=\"1\" xmlns=\"http://xspf.org/ns/0/\">");
            writer.newLine();
            // toXML turns a null name into an empty title element instead of failing.
            writer.write("    <title>" + toXML(playList.getName())+"</title>");
            writer.newLine();
            writer.write("    <creator>"+toXML(System.getProperty("user.name"))+"</creator>");
            writer.newLine();
            writer.write("    <identifier>"+ PersistentId.longToIdString(playList.getId())+"</identifier>");
            writer.newLine();
            writer.write("    <trackList>");
            writer.newLine();
            // This is null when the target file has no parent; relativize then throws and the
            // absolute URI fallback below is used.
            final Path baseDirectory = file.getParent();
            int i = 0;
            for (final AudioSong song : playList.getSongs()) {
                i++;
                // Reset for every song, so a failure in one song never closes a track that another
                // song opened.
                boolean trackOpen = false;
                try {
                    final Path location = song.getFile();
                    String xmlLocation;
                    if (encodeAsRelativePaths && location != null) {
                        try {
                            // The multi-argument URI constructor quotes illegal characters, so
                            // Music/My Song.mp3 is written as Music/My%20Song.mp3.
                            xmlLocation = toXML(new URI(null, null, baseDirectory.relativize(location).toString(), null).toString());
                        } catch (Exception e) {
                            if (logger.isDebugEnabled()) {
                                logger.debug("Failed to relativize " + location + " for " + file);
                            }
                            // toUri gives an absolute file: URI, with spaces likewise
                            // percent-encoded.
                            xmlLocation = toXML(location.toUri().toString());
                        }
                    } else {
                        // Without relative encoding, the song's raw location string is used even
                        // when a local file is known, unlike in the WPL exporter.
                        String rawLocation = song.getLocation();
                        if (rawLocation == null && song.isShared()) rawLocation = "iCloud";
                        if (rawLocation != null && rawLocation.startsWith("file://localhost/")) {
                            rawLocation = rawLocation.replace("file://localhost/", "file:///");
                        }
                        // The placeholder has no illegal characters and parses as a relative URI,
                        // so a song with no location still gets a track.
                        if (rawLocation == null) rawLocation = "unknown_location";
                        // The single-argument constructor parses without quoting, so a raw
                        // location with a space throws URISyntaxException and jumps to the catch.
                        xmlLocation = toXML(new URI(rawLocation).toString());
                    }
                    // The opening track tag is written only after the location has parsed, so a
                    // URISyntaxException from the location leaves no open tag. Later URIs are
                    // parsed before their tag is written, and the catch closes an open track.
                    writer.write("        <track>");
                    writer.newLine();
                    trackOpen = true;
                    // location
                    writer.write("            <location>");
                    writer.write(xmlLocation);
                    writer.write("</location>");
                    writer.newLine();
                    // artist -> XSPF creator
                    if (song.getArtist() != null && song.getArtist().length() > 0) {
                        writer.write("            <creator>");
                        writer.write(toXML(song.getArtist()));
                        writer.write("</creator>");
                        writer.newLine();
                    }
                    // album
                    if (song.getAlbum() != null && song.getAlbum().length() > 0) {
                        writer.write("            <album>");
                        writer.write(toXML(song.getAlbum()));
                        writer.write("</album>");
                        writer.newLine();
                    }
                    // name -> XSPF title
                    if (song.getName() != null && song.getName().length() > 0) {
                        writer.write("            <title>");
                        writer.write(toXML(song.getName()));
                        writer.write("</title>");
                        writer.newLine();
                    }
                    // comments -> XSPF annotation
                    if (song.getComments() != null && song.getComments().length() > 0) {
                        writer.write("            <annotation>");
                        writer.write(toXML(song.getComments()));
                        writer.write("</annotation>");
                        writer.newLine();
                    }
                    // time (in millis)
                    if (song.getTotalTime() > 0) {
                        writer.write("            <duration>");
                        // The duration is written in milliseconds as read, with no conversion to
                        // seconds as in the M3U and PLS exporters; zero and negative times are
                        // left out.
                        writer.write(Integer.toString(song.getTotalTime()));
                        writer.write("</duration>");
                        writer.newLine();
                    }
                    // track number
                    if (song.getTrackNumber() > 0) {
                        writer.write("            <trackNum>");
                        writer.write(Integer.toString(song.getTrackNumber()));
                        writer.write("</trackNum>");
                        writer.newLine();
                    }

                    // The album ids are read once and scanned twice, first for the image and then
                    // for info links.
                    final Set<AudioId> albumIds = song.getAlbumIds();
                    // image
                    {
                        String url   = null;
                        // Preference is large over medium over small. A large URL ends the loop at
                        // once, a medium one overwrites whatever was found, and a small one is
                        // taken only while nothing is set. With ids in the order small, large,
                        // medium, the large URL wins; with small, medium, it is medium.
                        for (AudioId id : albumIds) {
                            if (url == null && "Amazon Small Image URL".equals(id.getGeneratorName())) {
                                url = id.getId();
                            }
                            if ("Amazon Medium Image URL".equals(id.getGeneratorName())) {
                                url = id.getId();
                            }
                            if ("Amazon Large Image URL".equals(id.getGeneratorName())) {
                                url = id.getId();
                                break;
                            }
                        }
                        if (url != null) {
                            // The image URL is parsed before anything on this line is written, so
                            // a malformed URL adds no partial image element; the track's earlier
                            // elements stay written.
                            writer.write("            <image>" + toXML(new URI(url).toString()));
                            writer.write("</image>");
                            writer.newLine();
                        }
                    }
                    // track ids (musicbrainz)
                    {
                        final Set<AudioId> trackIds = song.getTrackIds();
                        // Each matching track id adds its own identifier element, so several ids
                        // of one kind give several identifiers.
                        for (AudioId id: trackIds) {
                            if ("http://calvovan.org".equals(id.getGeneratorName())) {
                                writer.write("            <identifier>");
                                // generate musicbrainz track URL
                                writer.write("http://calvovan.org/track/"+id.getId()+".html");
                                writer.write("</identifier>");
                                writer.newLine();
                            }
                            if ("MusicIP PUID".equals(id.getGeneratorName())) {
                                writer.write("            <identifier>");
                                writer.write("http://calvovan.org/show/puid/?puid="+id.getId());
                                writer.write("</identifier>");
                                writer.newLine();
                            }
                            if ("Lyricsfly URL".equals(id.getGeneratorName())) {
                                // Only this third kind of track id is parsed as a URI, so in this
                                // block only it can fail the track.
                                writer.write("            <identifier>" + toXML(new URI(id.getId()).toString()));
                                writer.write("</identifier>");
                                writer.newLine();
                            }
                        }
                    }
                    // album ids (official release URL)
                    {
                        // Every album id from the official release URL generator becomes an info
                        // element, parsed as a URI first.
                        for (AudioId id: albumIds) {
                            if ("Official Release URL".equals(id.getGeneratorName())) {
                                writer.write("            <info>" + toXML(new URI(id.getId()).toString()));
                                writer.write("</info>");
                                writer.newLine();
                            }
                        }
                    }

                    writer.write("        </track>");
                    writer.newLine();
                } catch (URISyntaxException e) {
                    // The failed song's raw location and the exception text are both escaped
                    // before they go into the comments.
                    logger.error("Failed to export " + song + " of playlist " + playList + ": " + e, e);
                    writer.write("        <!-- failed to export track "+toXML(song.getLocation())+" -->");
                    writer.newLine();
                    writer.write("        <!-- "+toXML(e.toString())+" -->");
                    writer.newLine();
                    // The track is closed only if its opening tag was written, which keeps track
                    // tags balanced.
                    if (trackOpen) {
                        writer.write("        </track>");
                        writer.newLine();
                    }
                }
                // Progress is reported for every song, failed ones included, because this call
                // sits outside the try.
                if (listener != null && size != 0) listener.progress((float)i/size);
            }
            writer.write("    </trackList>");
            writer.newLine();
            writer.write("</playlist>");
            writer.newLine();
            // The final progress is sent before the writer closes.
            if (listener != null) listener.progress(1f);
        }
    }

    /** Escapes text for use in XML; <code>null</code> becomes an empty string. */
    public static String toXML(final String text) {
        // A null input yields an empty string, so callers need no null checks.
        if (text==null) return "";
        final int length = text.length();
        // Twelve extra chars of capacity leave room for a few entities before the builder has to
        // grow.
        final StringBuilder builder = new StringBuilder(length+12);

        for (int i=0; i<length; i++) {
            final char c=text.charAt(i);

            // Only &, <, > and carriage return are replaced by references, so A & B<1> becomes A
            // &amp; B&lt;1&gt;. Quotes, digits and the listed punctuation pass through unchanged,
            // just as the default branch would copy them.
            switch (c) {
                case '&':
                    builder.append("&amp;");
                    break;
                case '"':
                    builder.append('"');
                    break;
                case '<':
                    builder.append("&lt;");
                    break;
                case '>':
                    builder.append("&gt;");
                    break;

                case '\r':
                    // A literal carriage return would be normalized away by an XML parser's
                    // line-end handling; the character reference keeps it.
                    builder.append("&#x0D;");
                    break;

                case ' ':
                    builder.append(' ');
                    break;
                case '!':
                    builder.append('!');
                    break;
                case '#':
                    builder.append('#');
                    break;
                case '$':
                    builder.append('$');
                    break;
                case '%':
                    builder.append('%');
                    break;
                case '\'':
                    builder.append('\'');
                    break;

                case '(':
                    builder.append('(');
                    break;
                case ')':
                    builder.append(')');
                    break;
                case '*':
                    builder.append('*');
                    break;
                case '+':
                    builder.append('+');
                    break;
                case ',':
                    builder.append(',');
                    break;
                case '-':
                    builder.append('-');
                    break;
                case '.':
                    builder.append('.');
                    break;
                case '/':
                    builder.append('/');
                    break;
                case ':':
                    builder.append(':');
                    break;
                case ';':
                    builder.append(';');
                    break;
                case '=':
                    builder.append('=');
                    break;

                case '0':
                    builder.append('0');
                    break;
                case '1':
                    builder.append('1');
                    break;
                case '2':
                    builder.append('2');
                    break;
                case '3':
                    builder.append('3');
                    break;
                case '4':
                    builder.append('4');
                    break;
                case '5':
                    builder.append('5');
                    break;
                case '6':
                    builder.append('6');
                    break;
                case '7':
                    builder.append('7');
                    break;
                case '8':
                    builder.append('8');
                    break;
                case '9':
                    builder.append('9');
                    break;

                // Tab 0x9 and line feed 0xA are not in this list and reach the default branch, and
                // 0xD is handled above, so those three survive while the other codes below 0x20
                // are dropped.
                case 0x0:
                case 0x1:
                case 0x2:
                case 0x3:
                case 0x4:
                case 0x5:
                case 0x6:
                case 0x7:
                case 0x8:
                case 0xb:
                case 0xc:
                case 0xe:
                case 0xf:
                case 0x10:
                case 0x11:
                case 0x12:
                case 0x13:
                case 0x14:
                case 0x15:
                case 0x16:
                case 0x17:
                case 0x18:
                case 0x19:
                case 0x1a:
                case 0x1b:
                case 0x1c:
                case 0x1d:
                case 0x1e:
                case 0x1f:
                    // Control characters are not allowed
                    break;

                default:
                    // Everything else, non-ASCII characters included, is copied unchanged, and the
                    // UTF-8 writer encodes it.
                    builder.append(c);
            }
        }
        return builder.toString();
    }


}
