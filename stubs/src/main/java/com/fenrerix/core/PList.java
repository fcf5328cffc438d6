/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TimeZone;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Streaming reader for XML property lists (Apple's plist format). Values become: dict - Map
 * (insertion ordered), array - List, string - String, integer - Long, real - Double, true/false -
 * Boolean, date - Date, data - byte[].
 * <p>
 * While reading, a stack holds the open containers: the root holder at index 0, then each open
 * dict or array, and for each dict entry being read a {@link Map.Entry} with its key. So entries of
 * the top-level dict are added at stack size 2, and entries of a dict that is the value of a
 * top-level key at size 4 (with that key's entry at index 2). Subclasses override
 * {@link #addDictEntry} and {@link #addArrayItem} to handle values as they are read instead of
 * keeping them.
 *
 * @param <T> type of the root value
 */
public class PList<T> {

    private static final String DTD = "PropertyList-1.0.dtd";
    private final Path file;
    private final ProgressListener progressListener;
    private T root;

    public PList(final Path file) throws IOException {
        this(file, null);
    }

    public PList(final Path file, final ProgressListener progressListener) throws IOException {
        if (!Files.isReadable(file)) throw new IOException("Can't read " + file);
        this.file = file;
        this.progressListener = progressListener;
    }

    public PList(final File file) throws IOException {
        this(file.toPath(), null);
    }

    public PList(final File file, final ProgressListener progressListener) throws IOException {
        this(file.toPath(), progressListener);
    }

    /**
     * @return the root value, after {@link #parse()}
     */
    public T getRoot() {
        return root;
    }

    /**
     * Reads the file.
     *
     * @return the root value
     */
    @SuppressWarnings("unchecked")
    public Object parse() throws IOException, ParserConfigurationException, SAXException {
        final long size = Math.max(1, Files.size(file));
        final SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(false);
        factory.setValidating(false);
        final SAXParser parser = factory.newSAXParser();
        try (InputStream in = new ProgressInputStream(new BufferedInputStream(Files.newInputStream(file)), size)) {
            final Handler handler = new Handler();
            parser.parse(new InputSource(new ValidUTF8FilterInputStream(in)), handler);
            root = (T) handler.holder.get(0);
        }
        if (progressListener != null) progressListener.progress(1f);
        return root;
    }

    /**
     * Adds a read value to an array. The default keeps it.
     */
    protected void addArrayItem(final Stack stack, final List<Object> array, final Object value) {
        array.add(value);
    }

    /**
     * Adds a read entry to a dict. The default keeps it.
     */
    protected void addDictEntry(final Stack stack, final Map<String, Object> dict, final String key, final Object value) {
        dict.put(key, value);
    }

    private class Handler extends DefaultHandler {

        private final Stack<Object> stack = new Stack<>();
        private final List<Object> holder = new ArrayList<>();
        private final StringBuilder text = new StringBuilder();
        private boolean collecting;

        Handler() {
            stack.push(holder);
        }

        @Override
        public InputSource resolveEntity(final String publicId, final String systemId) {
            // never fetch the DTD from the network
            final InputStream dtd = PList.class.getResourceAsStream(DTD);
            return new InputSource(dtd != null ? dtd : new java.io.ByteArrayInputStream(new byte[0]));
        }

        @Override
        public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
            switch (qName) {
                case "dict":
                    stack.push(new LinkedHashMap<String, Object>());
                    break;
                case "array":
                    stack.push(new ArrayList<Object>());
                    break;
                case "plist":
                    break;
                default:
                    text.setLength(0);
                    collecting = true;
            }
        }

        @Override
        public void characters(final char[] ch, final int start, final int length) {
            if (collecting) text.append(ch, start, length);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void endElement(final String uri, final String localName, final String qName) throws SAXException {
            collecting = false;
            final Object value;
            switch (qName) {
                case "plist":
                    return;
                case "key":
                    stack.push(new AbstractMap.SimpleEntry<String, Object>(text.toString(), null));
                    return;
                case "dict":
                case "array":
                    value = stack.pop();
                    break;
                case "string":
                    value = text.toString();
                    break;
                case "integer":
                    try {
                        value = Long.valueOf(text.toString().trim());
                    } catch (NumberFormatException e) {
                        throw new SAXException("Bad integer: " + text);
                    }
                    break;
                case "real":
                    try {
                        value = Double.valueOf(text.toString().trim());
                    } catch (NumberFormatException e) {
                        throw new SAXException("Bad real: " + text);
                    }
                    break;
                case "true":
                    value = Boolean.TRUE;
                    break;
                case "false":
                    value = Boolean.FALSE;
                    break;
                case "date":
                    try {
                        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        value = format.parse(text.toString().trim());
                    } catch (ParseException e) {
                        throw new SAXException("Bad date: " + text);
                    }
                    break;
                case "data":
                    value = Base64.getMimeDecoder().decode(text.toString().replaceAll("\\s", ""));
                    break;
                default:
                    value = text.toString();
            }
            add(value);
        }

        @SuppressWarnings("unchecked")
        private void add(final Object value) {
            final Object top = stack.peek();
            if (top instanceof Map.Entry) {
                final Map.Entry<String, Object> entry = (Map.Entry<String, Object>) stack.pop();
                final Map<String, Object> dict = (Map<String, Object>) stack.peek();
                addDictEntry(stack, dict, entry.getKey(), value);
            } else if (top == holder) {
                holder.add(value);
            } else {
                addArrayItem(stack, (List<Object>) top, value);
            }
        }
    }

    private class ProgressInputStream extends FilterInputStream {
        private final long size;
        private long read;
        private int lastPermille = -1;

        ProgressInputStream(final InputStream in, final long size) {
            super(in);
            this.size = size;
        }

        @Override
        public int read() throws IOException {
            final int b = super.read();
            if (b >= 0) count(1);
            return b;
        }

        @Override
        public int read(final byte[] b, final int off, final int len) throws IOException {
            final int n = super.read(b, off, len);
            if (n > 0) count(n);
            return n;
        }

        private void count(final int n) {
            read += n;
            if (progressListener == null) return;
            final int permille = (int) (read * 1000 / size);
            if (permille != lastPermille) {
                lastPermille = permille;
                progressListener.progress(Math.min(1f, permille / 1000f));
            }
        }
    }

    /**
     * Passes UTF-8 through and drops byte sequences that are not valid UTF-8, as well as control
     * characters that XML does not allow, so that a damaged file can still be parsed.
     */
    public static class ValidUTF8FilterInputStream extends FilterInputStream {

        private final byte[] pending = new byte[4];
        private int pendingLength;
        private int pendingIndex;

        public ValidUTF8FilterInputStream(final InputStream in) {
            super(in.markSupported() ? in : new BufferedInputStream(in));
        }

        @Override
        public int read() throws IOException {
            while (true) {
                if (pendingIndex < pendingLength) return pending[pendingIndex++] & 0xFF;
                pendingIndex = 0;
                pendingLength = 0;
                final int b = in.read();
                if (b < 0) return -1;
                if (b < 0x80) {
                    // XML allows tab, LF and CR only among the control characters
                    if (b < 0x20 && b != 0x09 && b != 0x0A && b != 0x0D) continue;
                    return b;
                }
                final int length;
                if ((b & 0xE0) == 0xC0 && b >= 0xC2) length = 2;
                else if ((b & 0xF0) == 0xE0) length = 3;
                else if ((b & 0xF8) == 0xF0 && b <= 0xF4) length = 4;
                else continue;
                pending[0] = (byte) b;
                int i = 1;
                boolean valid = true;
                for (; i < length; i++) {
                    in.mark(1);
                    final int c = in.read();
                    if (c < 0 || (c & 0xC0) != 0x80) {
                        if (c >= 0 && in.markSupported()) in.reset();
                        valid = false;
                        break;
                    }
                    pending[i] = (byte) c;
                }
                if (!valid) continue;
                pendingLength = length;
                pendingIndex = 1;
                return b;
            }
        }

        @Override
        public int read(final byte[] b, final int off, final int len) throws IOException {
            if (len == 0) return 0;
            int n = 0;
            while (n < len) {
                if (n > 0 && pendingIndex >= pendingLength && in.available() <= 0) break;
                final int c = read();
                if (c < 0) break;
                b[off + n++] = (byte) c;
            }
            return n == 0 ? -1 : n;
        }

        @Override
        public long skip(final long n) throws IOException {
            long skipped = 0;
            while (skipped < n && read() >= 0) skipped++;
            return skipped;
        }

        @Override
        public boolean markSupported() {
            return false;
        }
    }
}
