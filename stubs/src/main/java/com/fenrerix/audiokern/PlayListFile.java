package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A playlist file (M3U, M3U8, PLS, XSPF or WPL): its name and its entries, as {@link URLAudioSong}s
 * whose locations are resolved against the file's location.
 */
public class PlayListFile {

    private static final Pattern XML_LOCATION = Pattern.compile("<location>([^<]+)</location>|<media\\s+src=\"([^\"]+)\"");

    private final String name;
    private final List<AudioSong> songs;

    private PlayListFile(final String name, final List<AudioSong> songs) {
        this.name = name;
        this.songs = songs;
    }

    /**
     * Reads a playlist file.
     *
     * @throws IOException if it can't be read, or is of an unknown format
     */
    public static PlayListFile get(final URL url) throws IOException {
        final String path = url.getPath();
        final String fileName = path.substring(path.lastIndexOf('/') + 1);
        final int dot = fileName.lastIndexOf('.');
        final String extension = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        final String baseName = java.net.URLDecoder.decode(dot < 0 ? fileName : fileName.substring(0, dot), "UTF-8");
        final byte[] bytes;
        try (InputStream in = url.openStream()) {
            bytes = in.readAllBytes();
        }
        final Charset charset = "m3u".equals(extension) ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8;
        String text = new String(bytes, charset);
        if (text.startsWith("\uFEFF")) text = text.substring(1);
        final List<String> locations = new ArrayList<>();
        switch (extension) {
            case "m3u":
            case "m3u8":
                for (final String line : text.split("\\r?\\n")) {
                    if (!line.trim().isEmpty() && !line.startsWith("#")) locations.add(line.trim());
                }
                break;
            case "pls":
                for (final String line : text.split("\\r?\\n")) {
                    if (line.matches("(?i)^File\\d+=.*")) locations.add(line.substring(line.indexOf('=') + 1).trim());
                }
                break;
            case "xspf":
            case "wpl":
                final Matcher matcher = XML_LOCATION.matcher(text);
                while (matcher.find()) {
                    final String value = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
                    locations.add(value.replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'"));
                }
                break;
            default:
                throw new IOException("Unknown playlist format: " + url);
        }
        final List<AudioSong> songs = new ArrayList<>();
        for (final String location : locations) songs.add(new URLAudioSong(resolve(url, location)));
        return new PlayListFile(baseName, songs);
    }

    private static String resolve(final URL base, final String location) {
        if (location.matches("^[a-zA-Z][a-zA-Z0-9+.-]+://.*") || location.startsWith("file:")) return location;
        final String path = location.replace('\\', '/');
        if (path.startsWith("/") || path.matches("^[a-zA-Z]:/.*")) return new AudioSongLocation(location).getLocation();
        try {
            final URI resolved = base.toURI().resolve(new URI(null, null, path, null));
            return "file".equals(resolved.getScheme()) ? new AudioSongLocation(java.nio.file.Paths.get(resolved)).getLocation() : resolved.toString();
        } catch (URISyntaxException e) {
            return new AudioSongLocation(location).getLocation();
        }
    }

    public String getName() {
        return name;
    }

    public int size() {
        return songs.size();
    }

    /**
     * @param index index of the entry the first next() returns
     */
    public PlayListIterator<AudioSong> listIterator(final int index) {
        return new ListBackedPlayListIterator<>(songs, index);
    }
}
