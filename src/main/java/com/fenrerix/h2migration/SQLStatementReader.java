package com.fenrerix.h2migration;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads SQL statements from a file. The reader takes a Path to a .sql file, and reads the file line for line.
 * Lines are joined into one statement until a line ends with a semicolon.
 * The reader is closed by calling <code>reader.close()</code>.
 */
public class SQLStatementReader implements AutoCloseable {

    private static final Logger LOG = LoggerFactory.getLogger(SQLStatementReader.class);
    private BufferedReader reader;

    /**
     * Create a SQLStatementReader, and opens the Path as a reader.
     *
     * @param file Path to a sql-file
     * @throws IOException if any IO-issues
     */
    public SQLStatementReader(Path file) throws IOException {
        reader = Files.newBufferedReader(file, StandardCharsets.UTF_8);
    }

    /**
     * Reads a whole statement.
     *
     * @return a sql-statement as a String, or null at the end of the file
     * @throws IOException if any IO-issues
     */
    public String readStatement() throws IOException {
        // After close() the reader is null, so further reads fail here.
        if (reader == null) throw new IOException("Reader is closed");
        String line = reader.readLine();
        if (line == null) {
            return null;
        }
        // A single line ending in ";" is returned stripped. Multi-line statements keep their
        // original lines joined with "\n", which the filters rely on.
        if (line.strip().endsWith(";")) return line.strip();

        String fullLine = line;
        while (!fullLine.strip().endsWith(";")) {
            line = reader.readLine();
            // At end of file, an unterminated statement is returned as it is, without a semicolon.
            if (line == null) return fullLine;
            fullLine += "\n" + line;
        }
        return fullLine;
    }


    public void close() {
        if (reader != null) {
            try {
                reader.close();
                // The field is cleared only if close succeeds, so a failed close can be retried.
                reader = null;
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        }
    }

}
