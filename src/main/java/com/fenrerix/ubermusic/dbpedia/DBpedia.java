package com.fenrerix.ubermusic.dbpedia;

import com.fenrerix.core.WebService;
import com.fenrerix.core.rdf.NTripleReader;
import com.fenrerix.core.rdf.Statement;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reads what DBpedia knows about a resource, as RDF statements (the resource's N-Triples data).
 * The service's address is the system property {@code dbpedia.url}.
 */
public class DBpedia extends WebService {

    private final String baseURL = System.getProperty("dbpedia.url", "https://dbpedia.org/");

    public DBpedia() {
        setUserAgent("AudioClient/5.2 +https://www.client.example");
        setRequestDelay(100);
        setReadTimeOut(10000);
        setConnectTimeOut(5000);
        setAcceptGzipContentEncoding(true);
    }

    /**
     * The DBpedia id of the resource a Wikipedia article describes: the article's name, e.g.
     * "Bj&ouml;rk" for https://en.wikipedia.org/wiki/Bj%C3%B6rk.
     */
    public static String toDBpediaId(final String wikipediaURL) {
        final String name = wikipediaURL.substring(wikipediaURL.lastIndexOf("/wiki/") + "/wiki/".length());
        // URLDecoder also turns "+" into a space, so a name with a literal plus must arrive as
        // %2B.
        return URLDecoder.decode(name, StandardCharsets.UTF_8);
    }

    public List<Statement> getStatements(final String id) throws IOException {
        return getStatements(id, false);
    }

    /**
     * @param id DBpedia id
     * @param encoded whether to ask for the id percent-encoded, as resources with names outside
     * ASCII may need
     * @return the statements of the resource's data, empty if DBpedia has none
     */
    public List<Statement> getStatements(final String id, final boolean encoded) throws IOException {
        // URLEncoder uses form encoding, where a space is "+"; replacing it gives the %20 a path
        // needs, e.g. "Sigur Rós" becomes "Sigur%20R%C3%B3s".
        final String name = encoded ? URLEncoder.encode(id, StandardCharsets.UTF_8).replace("+", "%20") : id;
        final byte[] data = readURL(baseURL + "data/" + name + ".ntriples", getMaxAge(), TimeUnit.MILLISECONDS);
        final List<Statement> statements = new ArrayList<>();
        final NTripleReader reader = new NTripleReader(new InputStreamReader(new ByteArrayInputStream(data), StandardCharsets.UTF_8));
        Statement statement;
        // Reads until the reader returns null, so a document without statements gives an empty
        // list.
        while ((statement = reader.readStatement()) != null) {
            statements.add(statement);
        }
        return statements;
    }
}
