/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import com.fenrerix.core.cache.Cache;
import com.fenrerix.core.cache.HttpStatusIOException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.http.HttpHeaders;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the clients of web services: HTTP requests with a user agent, timeouts, a proxy, a
 * minimum delay between requests, gzip, a cache for GET answers, and status handling.
 */
public class WebService {

    protected static final Logger LOG = LoggerFactory.getLogger(WebService.class);
    /**
     * Default age up to which cached answers are used: one week.
     */
    public static final long DEFAULT_MAX_AGE = TimeUnit.DAYS.toMillis(7);

    private String userAgent = "Mozilla/5.0 (compatible; Java " + System.getProperty("java.version") + ")";
    private int connectTimeOut = 30000;
    private int readTimeOut = 60000;
    private Proxy proxy = Proxy.NO_PROXY;
    private Cache cache;
    private long maxAge = DEFAULT_MAX_AGE;
    private long requestDelay = 1000;
    private long nextAllowedConnection;
    private boolean acceptGzipContentEncoding;
    private SSLSocketFactory sslSocketFactory;

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(final String userAgent) {
        this.userAgent = userAgent;
    }

    public int getConnectTimeOut() {
        return connectTimeOut;
    }

    public void setConnectTimeOut(final int connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    public int getReadTimeOut() {
        return readTimeOut;
    }

    public void setReadTimeOut(final int readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public void setProxy(final Proxy proxy) {
        this.proxy = proxy == null ? Proxy.NO_PROXY : proxy;
    }

    public Cache getCache() {
        return cache;
    }

    public void setCache(final Cache cache) {
        this.cache = cache;
    }

    /**
     * @return age in milliseconds up to which cached answers are used
     */
    public long getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(final long maxAge) {
        this.maxAge = maxAge;
    }

    /**
     * @return minimum time between two requests, in milliseconds
     */
    public long getRequestDelay() {
        return requestDelay;
    }

    public void setRequestDelay(final long requestDelay) {
        this.requestDelay = requestDelay;
    }

    public synchronized long getNextAllowedConnection() {
        return nextAllowedConnection;
    }

    /**
     * @param time point in time (milliseconds) before which no request is made
     */
    public synchronized void setNextAllowedConnection(final long time) {
        this.nextAllowedConnection = time;
    }

    public boolean isAcceptGzipContentEncoding() {
        return acceptGzipContentEncoding;
    }

    public void setAcceptGzipContentEncoding(final boolean acceptGzipContentEncoding) {
        this.acceptGzipContentEncoding = acceptGzipContentEncoding;
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return sslSocketFactory;
    }

    public void setSSLSocketFactory(final SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    /**
     * Waits until the next request is allowed and reserves the slot after it.
     */
    protected void waitForTurn() {
        final long wait;
        synchronized (this) {
            final long now = System.currentTimeMillis();
            final long start = Math.max(now, nextAllowedConnection);
            nextAllowedConnection = start + requestDelay;
            wait = start - now;
        }
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Opens a GET connection; subclasses add request headers here.
     */
    protected URLConnection openConnection(final URL url) throws IOException {
        return openConnection(url, null, null, null);
    }

    /**
     * Makes a request and checks its status with {@link #handleStatusCode(HttpURLConnection, int)}.
     *
     * @param url url
     * @param method HTTP method, <code>null</code> for GET (or POST if there is a body)
     * @param requestProperties request headers, may be null
     * @param body request body, may be null
     * @return the connection, ready for reading the answer
     */
    protected URLConnection openConnection(final URL url, final String method, final Map<String, String> requestProperties, final InputStream body) throws IOException {
        waitForTurn();
        final URLConnection connection = url.openConnection(proxy);
        connection.setConnectTimeout(connectTimeOut);
        connection.setReadTimeout(readTimeOut);
        if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
        if (acceptGzipContentEncoding) connection.setRequestProperty("Accept-Encoding", "gzip");
        if (requestProperties != null) {
            for (final Map.Entry<String, String> e : requestProperties.entrySet()) {
                connection.setRequestProperty(e.getKey(), e.getValue());
            }
        }
        if (connection instanceof HttpsURLConnection && sslSocketFactory != null) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        if (connection instanceof HttpURLConnection) {
            final HttpURLConnection http = (HttpURLConnection) connection;
            http.setRequestMethod(method != null ? method : body != null ? "POST" : "GET");
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                body.transferTo(out);
            }
        }
        if (connection instanceof HttpURLConnection) {
            final HttpURLConnection http = (HttpURLConnection) connection;
            handleStatusCode(http, http.getResponseCode());
        }
        return connection;
    }

    /**
     * Checks the status of an answer. Success and redirects pass; a 404 or 410 answer throws a
     * {@link FileNotFoundException} (as {@link HttpURLConnection} does), any other an
     * {@link HttpStatusIOException}. A 429 or 503 answer with a Retry-After header also
     * holds back the next request.
     */
    protected void handleStatusCode(final HttpURLConnection connection, final int statusCode) throws IOException {
        if (statusCode >= 200 && statusCode < 400) return;
        if (statusCode == HttpURLConnection.HTTP_NOT_FOUND || statusCode == HttpURLConnection.HTTP_GONE) {
            throw new FileNotFoundException(String.valueOf(connection.getURL()));
        }
        if (statusCode == 429 || statusCode == 503) {
            holdBack(connection.getHeaderField("Retry-After"));
        }
        throw new HttpStatusIOException("HTTP " + statusCode + " for " + connection.getURL(), statusCode, String.valueOf(connection.getURL()));
    }

    /**
     * Status check for {@link #execute}: as {@link #handleStatusCode(HttpURLConnection, int)}.
     */
    protected void handleStatusCode(final int statusCode, final HttpHeaders headers, final byte[] body) throws IOException {
        if (statusCode >= 200 && statusCode < 400) return;
        if (statusCode == HttpURLConnection.HTTP_NOT_FOUND || statusCode == HttpURLConnection.HTTP_GONE) {
            throw new FileNotFoundException("HTTP " + statusCode);
        }
        if (statusCode == 429 || statusCode == 503) {
            holdBack(headers.firstValue("Retry-After").orElse(null));
        }
        throw new HttpStatusIOException("HTTP " + statusCode, statusCode, null);
    }

    private void holdBack(final String retryAfter) {
        if (retryAfter == null) return;
        try {
            setNextAllowedConnection(System.currentTimeMillis() + Long.parseLong(retryAfter.trim()) * 1000L);
        } catch (NumberFormatException e) {
            // a date; keep the usual delay
        }
    }

    /**
     * Makes a request and reads the whole answer, without the cache.
     *
     * @param url url
     * @param method HTTP method
     * @param headers request headers, may be null
     * @param body request body, may be null
     * @return status, headers and body of the answer
     */
    protected HttpResult execute(final URL url, final String method, final Map<String, String> headers, final byte[] body) throws IOException {
        waitForTurn();
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection(proxy);
        connection.setConnectTimeout(connectTimeOut);
        connection.setReadTimeout(readTimeOut);
        connection.setRequestMethod(method);
        if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
        if (headers != null) {
            for (final Map.Entry<String, String> e : headers.entrySet()) connection.setRequestProperty(e.getKey(), e.getValue());
        }
        if (connection instanceof HttpsURLConnection && sslSocketFactory != null) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        try {
            final int statusCode = connection.getResponseCode();
            final Map<String, List<String>> fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (final Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                if (e.getKey() != null) fields.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            final HttpHeaders responseHeaders = HttpHeaders.of(fields, (name, value) -> true);
            InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            final byte[] responseBody = in == null ? new byte[0] : readFully(decode(in, connection.getContentEncoding()));
            handleStatusCode(statusCode, responseHeaders, responseBody);
            return new HttpResult(statusCode, responseHeaders, responseBody);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads a URL, from the cache if an answer there is younger than the given age.
     */
    protected byte[] readURL(final URL url, final long maxAge, final TimeUnit timeUnit) throws IOException {
        final long maxAgeMillis = timeUnit.toMillis(maxAge);
        if (cache != null && maxAgeMillis != 0 && useCacheOnly(url)) {
            try {
                final byte[] cached = cache.get(url, maxAgeMillis);
                if (cached != null) return cached;
            } catch (IOException e) {
                LOG.info("Cache read failed for " + url + ": " + e);
            }
        }
        final URLConnection connection = openConnection(url);
        final byte[] content;
        try (InputStream in = decode(connection.getInputStream(), connection.getContentEncoding())) {
            content = readFully(in);
        } finally {
            if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
        }
        if (cache != null && cacheResource(url, content)) {
            try {
                cache.put(url, content);
            } catch (IOException e) {
                LOG.info("Cache write failed for " + url + ": " + e);
            }
        }
        return content;
    }

    protected byte[] readURL(final URL url, final long maxAgeMillis) throws IOException {
        return readURL(url, maxAgeMillis, TimeUnit.MILLISECONDS);
    }

    protected byte[] readURL(final String url, final long maxAgeMillis) throws IOException {
        return readURL(new URL(url), maxAgeMillis, TimeUnit.MILLISECONDS);
    }

    protected byte[] readURL(final String url, final long maxAge, final TimeUnit timeUnit) throws IOException {
        return readURL(new URL(url), maxAge, timeUnit);
    }

    /**
     * @return whether an answer may be stored in the cache
     */
    protected boolean cacheResource(final URL url, final byte[] content) {
        return true;
    }

    /**
     * @return whether the cache may answer for this URL
     */
    protected boolean useCacheOnly(final URL url) {
        return true;
    }

    /**
     * Reads a URL as a JSON object.
     */
    protected JSONObject getJSONObject(final String url, final Charset charset, final long maxAge, final TimeUnit timeUnit) throws IOException, ParseException {
        final byte[] bytes = readURL(new URL(url), maxAge, timeUnit);
        return (JSONObject) new JSONParser().parse(new String(bytes, charset));
    }

    protected JSONObject getJSONObject(final String url, final String charset, final long maxAgeMillis) throws IOException, ParseException {
        return getJSONObject(url, Charset.forName(charset), maxAgeMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * POSTs a JSON object and reads the answer as a JSON object (not cached).
     */
    protected JSONObject getJSONObjectWithPayload(final String url, final Map<String, String> headers, final Charset charset, final JSONObject payload) throws IOException, ParseException {
        final byte[] body = payload.toJSONString().getBytes(charset);
        final URLConnection connection = openConnection(new URL(url), "POST", headers, new ByteArrayInputStream(body));
        try (InputStream in = decode(connection.getInputStream(), connection.getContentEncoding())) {
            return (JSONObject) new JSONParser().parse(new String(readFully(in), charset));
        } finally {
            if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
        }
    }

    /**
     * Reads a URL as an XMLBeans document.
     */
    protected XmlObject getXmlObject(final String url, final long maxAgeMillis, final XmlObjectFactory<?> factory) throws IOException, XmlException {
        final byte[] bytes = readURL(new URL(url), maxAgeMillis, TimeUnit.MILLISECONDS);
        return factory.parse(new ByteArrayInputStream(bytes));
    }

    private static InputStream decode(final InputStream in, final String contentEncoding) throws IOException {
        if (contentEncoding == null) return in;
        final String encoding = contentEncoding.toLowerCase();
        if (encoding.contains("gzip")) return new GZIPInputStream(in);
        if (encoding.contains("deflate")) return new InflaterInputStream(in);
        return in;
    }

    private static byte[] readFully(final InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /**
     * Status, headers and body of an answer.
     */
    public record HttpResult(int statusCode, HttpHeaders headers, byte[] body) {
    }
}
