/*
 * Replacement server for the plugin repository, used by com.fenrerix.core.app.PluginManager (and so by
 * com.fenrerix.beatunes.plugin.PluginPreferences) in runs and tests (system property
 * plugin.repository.url = http://127.0.0.1:PORT/).
 */
package servers.pluginrepository;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Offers the plugin bundles (jar or zip files) of a folder:
 * <ul>
 *     <li>{@code GET /plugins.xml}: one {@code <plugin>} per bundle, made from the bundle's own
 *     META-INF/plugin.xml (without its components and actions) plus {@code <bundle>file name</bundle>};</li>
 *     <li>{@code GET /NAME.jar}: the bundle;</li>
 *     <li>{@code GET /NAME-largeicon.EXT}, {@code /NAME-smallicon.EXT}: the icons the bundle's plugin.xml names.</li>
 * </ul>
 * Bundles added to or removed from the folder show up with the next request.
 */
public class PluginRepositoryServer extends ServiceServer {

    private final Path folder;

    /**
     * @param port port, 0 for any free one
     * @param folder folder holding the bundles
     */
    public PluginRepositoryServer(final int port, final Path folder) throws IOException {
        super(port);
        this.folder = folder;
        handle("/", this::answer);
        start();
    }

    private void answer(final HttpExchange exchange) throws IOException {
        final String name = path(exchange, "/");
        try {
            if (name.equals("plugins.xml")) {
                send(exchange, 200, "application/xml", list());
                return;
            }
            final Path bundle = folder.resolve(name).normalize();
            if (bundle.getParent() != null && bundle.getParent().equals(folder.normalize()) && Files.isRegularFile(bundle)) {
                exchange.getResponseHeaders().set("Content-Type", "application/java-archive");
                exchange.sendResponseHeaders(200, Files.size(bundle));
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(bundle, out);
                }
                return;
            }
            final int icon = name.lastIndexOf("-largeicon.") >= 0 ? name.lastIndexOf("-largeicon.") : name.lastIndexOf("-smallicon.");
            if (icon > 0 && sendIcon(exchange, name.substring(0, icon), name.contains("-largeicon.") ? "large-icon" : "small-icon")) {
                return;
            }
            send(exchange, 404, "text/plain", "Not found: " + name);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            send(exchange, 500, "text/plain", e.toString());
        }
    }

    private String list() throws Exception {
        final Document list = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        final Element plugins = list.createElement("plugins");
        list.appendChild(plugins);
        try (DirectoryStream<Path> bundles = Files.newDirectoryStream(folder, "*.{jar,zip}")) {
            for (final Path bundle : bundles) {
                final Element descriptor = readDescriptor(bundle);
                if (descriptor == null) continue;
                final Element plugin = (Element) list.importNode(descriptor, true);
                for (final String omitted : new String[]{"components", "actions"}) {
                    while (plugin.getElementsByTagName(omitted).getLength() > 0) {
                        final Node node = plugin.getElementsByTagName(omitted).item(0);
                        node.getParentNode().removeChild(node);
                    }
                }
                final Element bundleElement = list.createElement("bundle");
                bundleElement.setTextContent(bundle.getFileName().toString());
                plugin.appendChild(bundleElement);
                plugins.appendChild(plugin);
            }
        }
        final StringWriter xml = new StringWriter();
        final javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.transform(new DOMSource(list), new StreamResult(xml));
        return xml.toString();
    }

    private static Element readDescriptor(final Path bundle) throws Exception {
        try (JarFile jar = new JarFile(bundle.toFile())) {
            final ZipEntry entry = jar.getEntry("META-INF/plugin.xml");
            if (entry == null) return null;
            try (InputStream in = jar.getInputStream(entry)) {
                return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            }
        }
    }

    private boolean sendIcon(final HttpExchange exchange, final String bundleName, final String iconElement) throws Exception {
        for (final String extension : new String[]{".jar", ".zip"}) {
            final Path bundle = folder.resolve(bundleName + extension);
            if (!Files.isRegularFile(bundle)) continue;
            final Element descriptor = readDescriptor(bundle);
            if (descriptor == null || descriptor.getElementsByTagName(iconElement).getLength() == 0) return false;
            final String icon = descriptor.getElementsByTagName(iconElement).item(0).getTextContent().trim();
            try (JarFile jar = new JarFile(bundle.toFile())) {
                final ZipEntry entry = jar.getEntry(icon.startsWith("/") ? icon.substring(1) : icon);
                if (entry == null) return false;
                try (InputStream in = jar.getInputStream(entry)) {
                    final byte[] bytes = in.readAllBytes();
                    exchange.getResponseHeaders().set("Content-Type", "image/" + icon.substring(icon.lastIndexOf('.') + 1));
                    exchange.sendResponseHeaders(200, bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(bytes);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the server: {@code PluginRepositoryServer PORT FOLDER}.
     */
    public static void main(final String[] args) throws IOException {
        final PluginRepositoryServer server = new PluginRepositoryServer(Integer.parseInt(args[0]), Path.of(args[1]).toAbsolutePath());
        System.out.println("Plugin repository at " + server.getURL() + " (start with -Dplugin.repository.url=" + server.getURL() + ")");
    }
}
