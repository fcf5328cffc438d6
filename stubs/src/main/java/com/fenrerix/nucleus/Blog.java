/*
 * Stand-in for the outside library com.fenrerix.nucleus (not available here), written from its callers.
 */
package com.fenrerix.nucleus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nu.xom.Builder;
import nu.xom.Document;
import nu.xom.ParsingException;

/**
 * A blog reachable through the Atom Publishing Protocol. Its address is the blog's page (whose
 * HTML names its Atom feed with a &lt;link rel="alternate" type="application/atom+xml"&gt;) or the
 * feed itself; entries are POSTed to the feed's post service (link rel "service.post" or
 * "http://schemas.google.com/g/2005#post"). Requests carry HTTP basic authentication with the
 * credentials of the {@link NucleusAuthenticator}, asked for when the server answers 401.
 */
public class Blog {

    private static final Pattern FEED_LINK = Pattern.compile("<link\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final int MAX_LOGIN_ATTEMPTS = 3;
    private String url;
    private NucleusAuthenticator authenticator = new NucleusAuthenticator();
    private String protocol;
    private PasswordAuthentication credentials;
    private Feed feed;

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
        this.feed = null;
    }

    public NucleusAuthenticator getAuthenticator() {
        return authenticator;
    }

    public void setAuthenticator(final NucleusAuthenticator authenticator) {
        this.authenticator = authenticator == null ? new NucleusAuthenticator() : authenticator;
    }

    /**
     * @return "atom1.0" or "atom0.3": the one set, else the feed's
     */
    public String getProtocol() {
        if (protocol != null) return protocol;
        return feed != null ? feed.getProtocol() : Feed.ATOM_1_0;
    }

    public void setProtocol(final String protocol) {
        this.protocol = protocol;
    }

    /**
     * Reads the blog's feed (once).
     */
    public Feed getFeed() throws IOException, ParsingException {
        if (feed == null) {
            URL feedURL = new URL(url);
            Response response = request(feedURL, "GET", null);
            if (!response.isXml()) {
                final String alternate = findFeedLink(new String(response.body, StandardCharsets.UTF_8));
                if (alternate == null) throw new HttpException(response.status, "No Atom feed link found at " + url, "text/plain", feedURL);
                feedURL = new URL(feedURL, alternate);
                response = request(feedURL, "GET", null);
            }
            final Document document = new Builder().build(new ByteArrayInputStream(response.body), feedURL.toString());
            feed = new Feed(document, feedURL, authenticator);
        }
        return feed;
    }

    public List<Link> getPostServices() throws IOException, ParsingException {
        return getFeed().getPostServices();
    }

    public Entry createEntry() {
        return new Entry(this);
    }

    void post(final String entryXml) throws IOException {
        final Response response = request(new URL(url), "POST", entryXml.getBytes(StandardCharsets.UTF_8));
        if (response.status != HttpURLConnection.HTTP_CREATED && response.status != HttpURLConnection.HTTP_OK) {
            throw new HttpException(response.status, new String(response.body, StandardCharsets.UTF_8), response.contentType, new URL(url));
        }
    }

    private static String findFeedLink(final String html) {
        final Matcher matcher = FEED_LINK.matcher(html);
        while (matcher.find()) {
            final String tag = matcher.group();
            if (attribute(tag, "rel").equalsIgnoreCase("alternate") && attribute(tag, "type").toLowerCase().startsWith("application/atom+xml")) {
                final String href = attribute(tag, "href");
                if (!href.isEmpty()) return href.replace("&amp;", "&");
            }
        }
        return null;
    }

    private static String attribute(final String tag, final String name) {
        final Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE).matcher(tag);
        if (!m.find()) return "";
        return m.group(2) != null ? m.group(2) : m.group(3);
    }

    private Response request(final URL target, final String method, final byte[] body) throws IOException {
        for (int attempt = 0; ; attempt++) {
            final HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("Accept", "application/atom+xml, application/xml, text/html;q=0.5");
            if (credentials != null) {
                final String token = credentials.getUserName() + ":" + new String(credentials.getPassword());
                connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/atom+xml; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            final int status = connection.getResponseCode();
            final String contentType = connection.getContentType();
            final byte[] responseBody = read(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
            connection.disconnect();
            if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_FORBIDDEN && credentials != null) {
                credentials = attempt < MAX_LOGIN_ATTEMPTS && status == HttpURLConnection.HTTP_UNAUTHORIZED ? authenticator.requestPasswordAuthentication() : null;
                if (credentials == null) {
                    throw new UnauthorizedException(status, new String(responseBody, StandardCharsets.UTF_8), contentType, target);
                }
                continue;
            }
            if (status >= 400) {
                throw new HttpException(status, new String(responseBody, StandardCharsets.UTF_8), contentType, target);
            }
            return new Response(status, contentType, responseBody);
        }
    }

    private static byte[] read(final InputStream in) throws IOException {
        if (in == null) return new byte[0];
        try (InputStream input = in) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            input.transferTo(out);
            return out.toByteArray();
        }
    }

    private static final class Response {
        private final int status;
        private final String contentType;
        private final byte[] body;

        Response(final int status, final String contentType, final byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        boolean isXml() {
            if (contentType != null && contentType.toLowerCase().contains("xml")) return true;
            final String start = new String(body, 0, Math.min(body.length, 200), StandardCharsets.UTF_8).trim();
            return start.startsWith("<?xml") || start.startsWith("<feed");
        }
    }
}
