/*
 * Replacement server for the lyricsfly.com lyrics API, used by com.fenrerix.ubermusic.lyricsweb.LyricsWeb in runs and
 * tests (system property lyricsweb.url = http://127.0.0.1:PORT/).
 */
package servers.lyricsweb;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Answers /api/api.php?i=KEY&amp;a=ARTIST&amp;t=TITLE with the first given song whose artist and title match
 * (ignoring case; '%' stands for any one character), as the API's XML with line breaks written "[br]", status 200;
 * status 204 if none matches.
 * <p>
 * Data: <code>{"songs": [{"artist", "title", "album", "lyrics", "id", "checksum"}]}</code>.
 */
public class LyricsWebServer extends ServiceServer {

    private final JSONArray songs;

    public LyricsWebServer(final int port, final JSONObject data) throws IOException {
        super(port);
        this.songs = (JSONArray) data.get("songs");
        handle("/api/api.php", this::api);
        start();
    }

    private void api(final HttpExchange exchange) throws IOException {
        final Map<String, String> parameters = parameters(exchange.getRequestURI().getRawQuery());
        final StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<start>");
        String status = "204";
        for (final Object entry : songs) {
            final JSONObject song = (JSONObject) entry;
            if (matches(parameters.get("a"), song.get("artist")) && matches(parameters.get("t"), song.get("title"))) {
                xml.append("<sg><cs>").append(escape(song.get("checksum"))).append("</cs><id>").append(escape(song.get("id")))
                        .append("</id><tt>").append(escape(song.get("title"))).append("</tt><ar>").append(escape(song.get("artist")))
                        .append("</ar><al>").append(escape(song.get("album"))).append("</al><tx>")
                        .append(escape(song.get("lyrics")).replace("\n", "[br]\n")).append("</tx></sg>");
                status = "200";
                break;
            }
        }
        send(exchange, 200, "text/xml", xml.append("<status>").append(status).append("</status></start>").toString());
    }

    private static boolean matches(final String pattern, final Object value) {
        if (pattern == null || value == null) return false;
        return Pattern.compile(Pattern.quote(pattern).replace("%", "\\E.\\Q"), Pattern.CASE_INSENSITIVE).matcher(value.toString()).matches();
    }

    private static String escape(final Object value) {
        return value == null ? "" : StringEscapeUtils.escapeXml10(value.toString());
    }

    /**
     * Serves the data of a JSON file: {@code LyricsWebServer PORT DATA.json}.
     */
    public static void main(final String[] args) throws Exception {
        final LyricsWebServer server = new LyricsWebServer(Integer.parseInt(args[0]), readJSON(args[1]));
        System.out.println("lyricsfly replacement listening on " + server.getURL());
    }
}
