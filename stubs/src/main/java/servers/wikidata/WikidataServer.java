/*
 * Replacement server for Wikidata (entity data and search), used by com.fenrerix.ubermusic.wikidata.Wikidata in runs
 * and tests (system property wikidata.url = http://127.0.0.1:PORT/).
 */
package servers.wikidata;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Serves the entities it is given in Wikidata's JSON form (/wiki/Special:EntityData/ID.json) and searches them
 * (/w/api.php?action=query&amp;list=search&amp;srsearch=...): a search term {@code haswbstatement:P=V} matches
 * entities with a statement of property P and value V (an entity id or a string), {@code haswbstatement:P} those
 * with any statement of P, and quoted or plain words must all occur in one of the entity's labels.
 * <p>
 * Data: <code>{"entities": {"Q1": {"labels": {...}, "claims": {...}, "sitelinks": {...}}, ...}}</code>, entities as
 * in Wikidata's JSON.
 */
public class WikidataServer extends ServiceServer {

    private static final Pattern TERM = Pattern.compile("haswbstatement:(P\\d+)(?:=(\\S+))?|\"([^\"]*)\"|(\\S+)");
    private final Map<String, JSONObject> entities;

    public WikidataServer(final int port, final JSONObject data) throws IOException {
        super(port);
        this.entities = (JSONObject) data.get("entities");
        handle("/wiki/Special:EntityData/", this::entityData);
        handle("/w/api.php", this::search);
        start();
    }

    private void entityData(final HttpExchange exchange) throws IOException {
        final String id = path(exchange, "/wiki/Special:EntityData/").replaceFirst("\\.json$", "");
        final JSONObject entity = entities.get(id);
        if (entity == null) {
            send(exchange, 404, "text/plain", "No entity with ID " + id);
            return;
        }
        final JSONObject copy = new JSONObject(entity);
        copy.put("id", id);
        final JSONObject answer = new JSONObject();
        answer.put("entities", Map.of(id, copy));
        send(exchange, 200, "application/json", answer.toJSONString());
    }

    private void search(final HttpExchange exchange) throws IOException {
        // A request without srsearch matches every entity here, where the MediaWiki API answers it
        // with an error.
        final String query = parameters(exchange.getRequestURI().getRawQuery()).getOrDefault("srsearch", "");
        // All matches are returned, each with only a title, where the MediaWiki API returns 10 by
        // default (srlimit) and adds fields such as pageid and snippet.
        final JSONArray hits = new JSONArray();
        for (final Map.Entry<String, JSONObject> entity : entities.entrySet()) {
            if (matches(entity.getValue(), query)) {
                final JSONObject hit = new JSONObject();
                hit.put("title", entity.getKey());
                hits.add(hit);
            }
        }
        final JSONObject result = new JSONObject();
        result.put("search", hits);
        final JSONObject answer = new JSONObject();
        answer.put("query", result);
        send(exchange, 200, "application/json", answer.toJSONString());
    }

    private static boolean matches(final JSONObject entity, final String query) {
        final Matcher matcher = TERM.matcher(query);
        final List<String> words = new ArrayList<>();
        while (matcher.find()) {
            if (matcher.group(1) != null) {
                if (!hasStatement(entity, matcher.group(1), matcher.group(2))) return false;
            } else {
                words.add((matcher.group(3) != null ? matcher.group(3) : matcher.group(4)).toLowerCase(Locale.ROOT));
            }
        }
        if (words.isEmpty()) return true;
        final Map<String, JSONObject> labels = entity.get("labels") == null ? Map.of() : (JSONObject) entity.get("labels");
        for (final JSONObject label : labels.values()) {
            final String text = String.valueOf(label.get("value")).toLowerCase(Locale.ROOT);
            if (words.stream().allMatch(text::contains)) return true;
        }
        return false;
    }

    private static boolean hasStatement(final JSONObject entity, final String property, final String value) {
        final Map<String, JSONArray> claims = entity.get("claims") == null ? Map.of() : (JSONObject) entity.get("claims");
        final JSONArray statements = claims.get(property);
        if (statements == null) return false;
        if (value == null) return !statements.isEmpty();
        for (final Object statement : statements) {
            final JSONObject dataValue = (JSONObject) ((JSONObject) ((JSONObject) statement).get("mainsnak")).get("datavalue");
            final Object v = dataValue == null ? null : dataValue.get("value");
            final Object id = v instanceof JSONObject ? ((JSONObject) v).get("id") : v;
            if (value.equals(String.valueOf(id))) return true;
        }
        return false;
    }

    /**
     * Serves the data of a JSON file: {@code WikidataServer PORT DATA.json}.
     */
    public static void main(final String[] args) throws Exception {
        final WikidataServer server = new WikidataServer(Integer.parseInt(args[0]), readJSON(args[1]));
        System.out.println("Wikidata replacement listening on " + server.getURL());
    }
}
