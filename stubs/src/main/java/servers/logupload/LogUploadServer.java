/*
 * Replacement server for the support endpoints that take log packages and crash reports, used by
 * com.fenrerix.beatunes.action.standard.UploadLogsAction and com.fenrerix.beatunes.CrashReporter in runs and tests.
 */
package servers.logupload;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Takes log packages ({@code POST /webstore/log_upload.jsp}) and crash reports ({@code POST /webstore/crashreporter.jsp}):
 * a zip file as body ({@code Content-Type: application/zip}) with the headers X-Filename, X-REmail and X-RName.
 * A package that is a readable zip archive with at least one entry is stored in the server's folder as
 * {@code EMAIL-FILENAME} and answered with 201 Created; anything else gets 400.
 */
public class LogUploadServer extends ServiceServer {

    private final Path folder;

    /**
     * @param port port, 0 for any free one
     * @param folder where the packages are stored
     */
    public LogUploadServer(final int port, final Path folder) throws IOException {
        super(port);
        this.folder = folder;
        handle("/webstore/log_upload.jsp", this::upload);
        handle("/webstore/crashreporter.jsp", this::upload);
        start();
    }

    private void upload(final HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            send(exchange, 405, "text/plain", "POST only");
            return;
        }
        final String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        final String fileName = exchange.getRequestHeaders().getFirst("X-Filename");
        final String email = exchange.getRequestHeaders().getFirst("X-REmail");
        final byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (contentType == null || !contentType.startsWith("application/zip") || fileName == null || fileName.contains("/") || fileName.contains("\\")) {
            send(exchange, 400, "text/plain", "A zip file with X-Filename is expected.");
            return;
        }
        final List<String> entries = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(body))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.add(entry.getName());
            }
        }
        if (entries.isEmpty()) {
            send(exchange, 400, "text/plain", "The package is empty or no zip archive.");
            return;
        }
        final String name = URLDecoder.decode(String.valueOf(email), StandardCharsets.UTF_8).replaceAll("[^\\w.@+-]", "_") + "-" + fileName;
        Files.createDirectories(folder);
        Files.write(folder.resolve(name), body);
        send(exchange, 201, "text/plain", "Stored " + name + " with " + entries.size() + " files.");
    }

    /**
     * Runs the server: {@code LogUploadServer PORT FOLDER}.
     */
    public static void main(final String[] args) throws IOException {
        final LogUploadServer server = new LogUploadServer(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Log upload at " + server.getURL() + "webstore/log_upload.jsp, crash reports at "
                + server.getURL() + "webstore/crashreporter.jsp");
    }
}
