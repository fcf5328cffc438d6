/*
 * Replacement server for a blog with an Atom interface, used by the blog action
 * (com.fenrerix.beatunes.action.standard.BlogAction through com.fenrerix.nucleus.Blog) in runs and tests: the blog
 * URL in the blog preferences is http://127.0.0.1:PORT/.
 */
package servers.blog;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A blog of one user: {@code GET /} is an HTML page that links its Atom feed,
 * {@code GET /feed} the Atom 1.0 feed of the published entries with its post service link, and {@code POST /post}
 * takes an Atom entry from the user (HTTP Basic authentication) and answers 201 Created. Drafts are kept, but not
 * shown in the feed.
 */
public class BlogServer extends ServiceServer {

    private static final String ATOM = "http://www.w3.org/2005/Atom";
    private static final String APP = "http://www.w3.org/2007/app";

    private final String user;
    private final String password;
    private final List<Entry> entries = new ArrayList<>();

    /**
     * A posted entry.
     *
     * @param title title
     * @param content content (HTML)
     * @param categories category terms
     * @param draft whether it is a draft
     * @param published when it was posted
     */
    public record Entry(String title, String content, List<String> categories, boolean draft, Instant published) {
    }

    public BlogServer(final int port, final String user, final String password) throws IOException {
        super(port);
        this.user = user;
        this.password = password;
        handle("/", this::answer);
        start();
    }

    /**
     * @return the entries posted so far, drafts included
     */
    public synchronized List<Entry> getEntries() {
        return new ArrayList<>(entries);
    }

    private void answer(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        if (path.equals("/") && exchange.getRequestMethod().equals("GET")) {
            send(exchange, 200, "text/html", "<html><head><title>Blog</title>"
                    + "<link rel=\"alternate\" type=\"application/atom+xml\" href=\"feed\"></head><body></body></html>");
        } else if (path.equals("/feed") && exchange.getRequestMethod().equals("GET")) {
            send(exchange, 200, "application/atom+xml", feed());
        } else if (path.equals("/post") && exchange.getRequestMethod().equals("POST")) {
            post(exchange);
        } else {
            send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
        }
    }

    private synchronized String feed() {
        final StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<feed xmlns=\"" + ATOM + "\">\n"
                + "<title>Blog of " + escape(user) + "</title>\n<id>" + getURL() + "feed</id>\n"
                + "<updated>" + (entries.isEmpty() ? Instant.EPOCH : entries.get(entries.size() - 1).published()) + "</updated>\n"
                + "<link rel=\"self\" href=\"" + getURL() + "feed\"/>\n"
                + "<link rel=\"service.post\" type=\"application/atom+xml\" href=\"" + getURL() + "post\"/>\n");
        for (int i = 0; i < entries.size(); i++) {
            final Entry entry = entries.get(i);
            if (entry.draft()) continue;
            sb.append("<entry><id>").append(getURL()).append("entry/").append(i).append("</id><title>").append(escape(entry.title()))
                    .append("</title><updated>").append(entry.published()).append("</updated>");
            for (final String category : entry.categories()) sb.append("<category term=\"").append(escape(category)).append("\"/>");
            sb.append("<content type=\"html\">").append(escape(entry.content())).append("</content></entry>\n");
        }
        return sb.append("</feed>\n").toString();
    }

    private void post(final HttpExchange exchange) throws IOException {
        final String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        final String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(authorization)) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"Blog\"");
            send(exchange, 401, "text/html", "<html><body>Please log in.</body></html>");
            return;
        }
        final Document document;
        try (InputStream in = exchange.getRequestBody()) {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().parse(in);
        } catch (Exception e) {
            send(exchange, 400, "text/html", "<html><body>Not an Atom entry: " + escape(e.toString()) + "</body></html>");
            return;
        }
        final Element root = document.getDocumentElement();
        if (!ATOM.equals(root.getNamespaceURI()) || !"entry".equals(root.getLocalName())) {
            send(exchange, 400, "text/html", "<html><body>Not an Atom entry</body></html>");
            return;
        }
        final List<String> categories = new ArrayList<>();
        final NodeList categoryElements = root.getElementsByTagNameNS(ATOM, "category");
        for (int i = 0; i < categoryElements.getLength(); i++) {
            categories.add(((Element) categoryElements.item(i)).getAttribute("term"));
        }
        final NodeList drafts = root.getElementsByTagNameNS(APP, "draft");
        final Entry entry = new Entry(text(root, "title"), text(root, "content"), categories,
                drafts.getLength() > 0 && "yes".equals(drafts.item(0).getTextContent().trim()), Instant.now());
        final int index;
        synchronized (this) {
            entries.add(entry);
            index = entries.size() - 1;
        }
        exchange.getResponseHeaders().set("Location", getURL() + "entry/" + index);
        // The 201 reply holds only the entry's id and title, while AtomPub servers answer with the
        // whole entry as created.
        send(exchange, 201, "application/atom+xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><entry xmlns=\"" + ATOM + "\"><id>"
                + getURL() + "entry/" + index + "</id><title>" + escape(entry.title()) + "</title></entry>");
    }

    private static String text(final Element root, final String name) {
        final NodeList nodes = root.getElementsByTagNameNS(ATOM, name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }

    private static String escape(final String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Runs the server: {@code BlogServer PORT USER PASSWORD}.
     */
    public static void main(final String[] args) throws IOException {
        final BlogServer server = new BlogServer(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Blog at " + server.getURL());
    }
}
