/*
 * Replacement server for the MusicDNS PUID lookup service, used by com.fenrerix.ubermusic.amplifind.AmpliFIND (and
 * musicip.MusicIP) in runs and tests (system property musicdns.url = http://127.0.0.1:PORT/ofa/1/track?).
 */
package servers.musicdns;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Answers /ofa/1/track?...&amp;uid=PUID with a metadata document (MusicBrainz metadata format, the "mb"
 * extension) holding the given tracks whose puid-list has that PUID.
 * <p>
 * Data: a metadata document whose track-list holds the known tracks, each with its puid-list.
 */
public class MusicDNSServer extends ServiceServer {

    private static final String MMD = "http://calvovan.org/ns/mmd-1.0#";
    private final Document data;

    /**
     * @param data metadata document (XML) with the known tracks
     */
    public MusicDNSServer(final int port, final String data) throws Exception {
        super(port);
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        this.data = factory.newDocumentBuilder().parse(new ByteArrayInputStream(data.getBytes(StandardCharsets.UTF_8)));
        handle("/ofa/1/track", this::track);
        start();
    }

    private void track(final HttpExchange exchange) throws IOException {
        final String puid = parameters(exchange.getRequestURI().getRawQuery()).get("uid");
        final List<Node> found = new ArrayList<>();
        final NodeList tracks = data.getElementsByTagNameNS(MMD, "track");
        for (int i = 0; i < tracks.getLength(); i++) {
            final NodeList puids = ((Element) tracks.item(i)).getElementsByTagNameNS(MMD, "puid");
            for (int j = 0; j < puids.getLength(); j++) {
                if (((Element) puids.item(j)).getAttribute("id").equals(puid)) found.add(tracks.item(i));
            }
        }
        try {
            final Document answer = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            final Element metadata = answer.createElementNS(MMD, "metadata");
            answer.appendChild(metadata);
            final Element trackList = answer.createElementNS(MMD, "track-list");
            metadata.appendChild(trackList);
            for (final Node track : found) trackList.appendChild(answer.importNode(track, true));
            final StringWriter xml = new StringWriter();
            final javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.transform(new DOMSource(answer), new StreamResult(xml));
            send(exchange, 200, "text/xml", xml.toString());
        } catch (final Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * Serves the tracks of a metadata file: {@code MusicDNSServer PORT DATA.xml}.
     */
    public static void main(final String[] args) throws Exception {
        final MusicDNSServer server = new MusicDNSServer(Integer.parseInt(args[0]), Files.readString(Path.of(args[1])));
        System.out.println("MusicDNS replacement listening on " + server.getURL());
    }
}
