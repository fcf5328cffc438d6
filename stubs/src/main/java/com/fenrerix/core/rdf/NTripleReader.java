/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.rdf;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

/**
 * Reads RDF statements in the N-Triples format, one per line.
 */
public class NTripleReader implements Closeable {

    private final BufferedReader reader;
    private int lineNumber;

    public NTripleReader(final Reader reader) {
        this.reader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
    }

    /**
     * @return the next statement, or <code>null</code> at the end
     * @throws IOException if reading fails or a line is not valid N-Triples
     */
    public Statement readStatement() throws IOException {
        String line;
        while ((line = reader.readLine()) != null) {
            lineNumber++;
            final String trimmed = line.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) continue;
            return parse(trimmed);
        }
        return null;
    }

    private Statement parse(final String line) throws IOException {
        final int[] pos = {0};
        final Value subject = term(line, pos);
        final Value predicate = term(line, pos);
        final Value object = term(line, pos);
        skipSpace(line, pos);
        if (pos[0] >= line.length() || line.charAt(pos[0]) != '.') throw error("'.' expected");
        return new Statement(subject, predicate, object);
    }

    private Value term(final String line, final int[] pos) throws IOException {
        skipSpace(line, pos);
        if (pos[0] >= line.length()) throw error("term expected");
        final char c = line.charAt(pos[0]);
        if (c == '<') {
            final int end = line.indexOf('>', pos[0]);
            if (end < 0) throw error("'>' expected");
            final String iri = unescape(line.substring(pos[0] + 1, end));
            pos[0] = end + 1;
            return new Resource(iri);
        }
        if (c == '_' && line.startsWith("_:", pos[0])) {
            int end = pos[0] + 2;
            while (end < line.length() && !Character.isWhitespace(line.charAt(end))) end++;
            final String label = line.substring(pos[0] + 2, end);
            pos[0] = end;
            return new BlankNode(label);
        }
        if (c == '"') {
            final StringBuilder sb = new StringBuilder();
            int i = pos[0] + 1;
            while (i < line.length() && line.charAt(i) != '"') {
                if (line.charAt(i) == '\\' && i + 1 < line.length()) {
                    sb.append(line, i, i + 2);
                    i += 2;
                } else {
                    sb.append(line.charAt(i++));
                }
            }
            if (i >= line.length()) throw error("'\"' expected");
            i++;
            String language = null;
            String datatype = null;
            if (i < line.length() && line.charAt(i) == '@') {
                int end = i + 1;
                while (end < line.length() && (Character.isLetterOrDigit(line.charAt(end)) || line.charAt(end) == '-')) end++;
                language = line.substring(i + 1, end);
                i = end;
            } else if (line.startsWith("^^<", i)) {
                final int end = line.indexOf('>', i);
                if (end < 0) throw error("'>' expected");
                datatype = unescape(line.substring(i + 3, end));
                i = end + 1;
            }
            pos[0] = i;
            return new Literal(unescape(sb.toString()), language, datatype);
        }
        throw error("unexpected '" + c + "'");
    }

    private static void skipSpace(final String line, final int[] pos) {
        while (pos[0] < line.length() && Character.isWhitespace(line.charAt(pos[0]))) pos[0]++;
    }

    private static String unescape(final String s) {
        if (s.indexOf('\\') < 0) return s;
        final StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if (c != '\\' || i + 1 >= s.length()) {
                sb.append(c);
                continue;
            }
            final char e = s.charAt(++i);
            switch (e) {
                case 't': sb.append('\t'); break;
                case 'b': sb.append('\b'); break;
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 'f': sb.append('\f'); break;
                case 'u':
                case 'U':
                    final int length = e == 'u' ? 4 : 8;
                    if (i + length < s.length()) {
                        sb.appendCodePoint(Integer.parseInt(s.substring(i + 1, i + 1 + length), 16));
                        i += length;
                    }
                    break;
                default: sb.append(e);
            }
        }
        return sb.toString();
    }

    private IOException error(final String message) {
        return new IOException("N-Triples syntax error in line " + lineNumber + ": " + message);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
