/*
 * Replacement server for DBpedia's resource data, used by com.fenrerix.ubermusic.dbpedia.DBpedia in runs and tests
 * (system property dbpedia.url = http://127.0.0.1:PORT/).
 */
package servers.dbpedia;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Answers /data/NAME.ntriples with the given N-Triples statements whose subject is the resource
 * http://dbpedia.org/resource/NAME (none, for an unknown resource).
 */
public class DBpediaServer extends ServiceServer {

    private final List<String> triples;

    /**
     * @param triples statements, one N-Triples line each
     */
    public DBpediaServer(final int port, final List<String> triples) throws IOException {
        super(port);
        this.triples = triples;
        handle("/data/", this::data);
        start();
    }

    private void data(final HttpExchange exchange) throws IOException {
        final String name = path(exchange, "/data/").replaceFirst("\\.ntriples$", "");
        final String subject = "<http://dbpedia.org/resource/" + name + ">";
        final String answer = triples.stream().filter(t -> t.strip().startsWith(subject + " "))
                .map(String::strip).collect(Collectors.joining("\n", "", "\n"));
        send(exchange, 200, "application/n-triples", answer.isBlank() ? "" : answer);
    }

    /**
     * Serves the statements of an N-Triples file: {@code DBpediaServer PORT DATA.nt}.
     */
    public static void main(final String[] args) throws Exception {
        final DBpediaServer server = new DBpediaServer(Integer.parseInt(args[0]), Files.readAllLines(Path.of(args[1]), StandardCharsets.UTF_8));
        System.out.println("DBpedia replacement listening on " + server.getURL());
    }
}
