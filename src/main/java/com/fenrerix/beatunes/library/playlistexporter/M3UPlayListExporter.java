/*
 * Plain M3U exporter that reuses the extended writer with ISO-8859-1, no comment lines and the m3u
 * extension.
 */
package com.fenrerix.beatunes.library.playlistexporter;

import java.nio.charset.StandardCharsets;

public class M3UPlayListExporter extends M3U8PlayListExporter {

    public M3UPlayListExporter() {
        setCharset(StandardCharsets.ISO_8859_1);
        setWriteComments(false);
    }

    @Override
    public String getFileExtension() {
        return "m3u";
    }

}
