/*
 * Generates a SQL dump from a database at a path prefix and imports such a dump into a database at
 * the same prefix, both through H2's Script and RunScript tools with MVStore turned off, the dump
 * living at the prefix plus .sql. After generation it can rewrite the dump statement by statement,
 * read through SQLStatementReader: it strips or comments out H2-only constructs, turns
 * sequence-backed defaults into a primary key, replaces TIMESTAMP literals with epoch milliseconds
 * and expands STRINGDECODE calls into plain quoted strings. The rewritten text goes to a .filtered
 * file that then replaces the dump.
 */
package com.fenrerix.h2migration;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.RunScript;
import org.h2.tools.Script;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generates and imports sql-dumps with the 1.4.195 h2 version.
 * @see SQLDumpGenerator1_0_79
 */
public class SQLDump1_4_195 implements SQLDumpImporter, SQLDumpGenerator {
    private static final Logger LOG = LoggerFactory.getLogger(SQLDump1_4_195.class);

    /**
     * Like an ISO local date-time but with a space instead of 'T' and a year of one to four
     * digits; the fraction is optional, with its decimal point and one to nine digits, so
     * 2008-04-24 10:00:00 and 2008-04-24 10:00:00.5 both parse, the latter giving 500 ms.
     */
    private static final DateTimeFormatter TIMESTAMP_FORMAT = new DateTimeFormatterBuilder()
            .appendValue(ChronoField.YEAR, 1, 4, SignStyle.NORMAL)
            .appendLiteral('-')
            .appendValue(ChronoField.MONTH_OF_YEAR, 2)
            .appendLiteral('-')
            .appendValue(ChronoField.DAY_OF_MONTH, 2)
            .appendLiteral(' ') //Replacing the ISO 'T' with a space
            .appendValue(ChronoField.HOUR_OF_DAY, 2)
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .appendLiteral(':')
            .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
            .optionalStart()
            .appendFraction(ChronoField.NANO_OF_SECOND, 1, 9, true)
            .optionalEnd()
            .toFormatter();

    //Whether generateSQLDump() removes H2 specific SQL from the dump, for example "TIMESTAMP '2008-04-24 10:00:00'"
    private boolean removeH2SpecificSQL = true;

    public boolean isRemoveH2SpecificSQL() {
        return removeH2SpecificSQL;
    }

    public void setRemoveH2SpecificSQL(boolean removeH2SpecificSQL) {
        this.removeH2SpecificSQL = removeH2SpecificSQL;
    }

    /**
     * Imports a sql-dump stored in the given path.
     * @param file path to sql-dump
     * @throws SQLException if the script fails
     */
    @Override
    public void importSQLDump(Path file) throws SQLException {
        // Opens the database at the prefix via toURL as user sa and runs prefix.sql into it;
        // errors in the script surface as SQLException.
        RunScript.main("-url", toURL(file),
                "-user", "sa",
                "-script", file + ".sql");
    }

    @Override
    public void generateSQLDump(Path file) throws SQLException, IOException {
        // Writes the dump to the same prefix.sql path that importSQLDump reads, then optionally
        // rewrites it in place.
        Script.main("-url", toURL(file),
                "-user", "sa",
                "-script", file + ".sql");
        if (removeH2SpecificSQL) removeH2SpecificSQL(Paths.get(file + ".sql"));
    }

    private void removeH2SpecificSQL(Path sqlFile) throws IOException {

        // Output goes to a sibling file so the dump can be read while the filtered text is
        // written.
        Path filtered = Paths.get(sqlFile + ".filtered");
        // The non-greedy group stops at the first closing quote, so for TIMESTAMP '2008-04-24
        // 10:00:00' it captures only the date-time text.
        Pattern timestampPattern = Pattern.compile("(?:TIMESTAMP \\')(.*?)(?:\\')");
        // Group 1 is the quoted body made of ordinary characters, backslash-u with four hex
        // digits, any other backslash pair, or a doubled quote, so an escaped quote does not end
        // the match early.
        Pattern stringdecodePattern = Pattern.compile("(?:STRINGDECODE\\(\\')((?:[^'\\\\]|\\\\u[0-9a-fA-F]{4}|\\\\[^u]|'')*)(?:'\\))");
        // With DOTALL and a greedy prefix the match backtracks to the last ' DEFAULT (' that has a
        // comma after it; groups 1 and 2 are the two words just before it, e.g. ID and INTEGER in
        // '    ID INTEGER DEFAULT (NEXT VALUE FOR S),'.
        Pattern sequencePattern =
                Pattern.compile("[\\s\\S]* (\\w*) (\\w*) DEFAULT \\([^,]*,[\\s\\S]*",
                        Pattern.DOTALL);
        try (SQLStatementReader reader = new SQLStatementReader(sqlFile);
             Writer writer = Files.newBufferedWriter(filtered, StandardCharsets.UTF_8)) {
            String statement;
            // A statement may span several lines joined with \n; each one is written out,
            // commented or not, followed by a newline.
            while ((statement = reader.readStatement()) != null) {
                // Removes every ' SELECTIVITY n' clause and keeps the rest of the statement.
                if (statement.contains(" SELECTIVITY ")) {
                    // CREATE INDEX PUBLIC.NAME_USAGE_KEY_INDEX_F_3 ON PUBLIC.NAME_USAGE(KEY) SELECTIVITY 83;
                    statement = statement.replaceAll(" SELECTIVITY \\d+", "");
                }
                // Runs before the checks below, so a cached table in the FT schema already reads
                // 'CREATE TABLE FT.' when tested and is commented out.
                if (statement.startsWith("CREATE CACHED TABLE")) {
                    // CREATE CACHED TABLE PUBLIC.## (
                    statement = statement.replace("CREATE CACHED TABLE", "CREATE TABLE");
                }
                // A commented-out statement gets '-- ' written before it and after every line
                // break, so each line of a multi-line statement becomes an SQL comment; only the
                // first matching prefix in this chain applies.
                if (statement.startsWith("CREATE FORCE TRIGGER PUBLIC.FT")) {
                    // CREATE FORCE TRIGGER PUBLIC.FT3_3 BEFORE DELETE, INSERT, UPDATE, ROLLBACK ON PUBLIC.COLLECTORS
                    // CALL "org.h2.fulltext.FullText.init"();
                    writer.write("-- ");
                    statement = statement.replace("\n", "\n-- ");
                } else if (statement.startsWith("CREATE FORCE ALIAS PUBLIC.FT")) {
                    // CREATE FORCE ALIAS PUBLIC.FT3_CREATE_INDEX_260 FOR "org.h2.fulltext.FullText.createIndex";
                    writer.write("-- ");
                    statement = statement.replace("\n", "\n-- ");
                } else if (statement.startsWith("CREATE TABLE FT.")) {
                    // CREATE TABLE FT.INDEXES(IID INT PRIMARY KEY, SCHEMA VARCHAR, TABLE VARCHAR, COLUMNS VARCHAR);
                    writer.write("-- ");
                    statement = statement.replace("\n", "\n-- ");
                } else if (statement.startsWith("INSERT INTO FT.")) {
                    // INSERT INTO FT.INDEXES VALUES(1, 'PUBLIC', 'POLITAN', 'CREATOR,DESCRIPTION,DIVISION_NAME');
                    writer.write("-- ");
                    statement = statement.replace("\n", "\n-- ");
                } else if (statement.startsWith("SET ")) {
                    // Settings, users and schemas from the dump are not replayed on import.
                    writer.write("-- ");
                    statement = statement.replace("\n", "\n-- ");
                } else if (statement.startsWith("CREATE USER ")) {
                    writer.write("-- ");
                    statement = statement.replace("\n", "\n-- ");
                } else if (statement.startsWith("CREATE SCHEMA ")) {
                    writer.write("-- ");
                    statement = statement.replace("\n", "\n-- ");
                } else if (statement.startsWith("CREATE SEQUENCE")) {
                    // CREATE SEQUENCE "PUBLIC"."SYSTEM_SEQUENCE_D5A76566_4F13_467F_AE05_00BFECFF0EC9" START WITH 100000 BELONGS_TO_TABLE;
                    writer.write("-- ");
                    statement = statement.replace("\n", "\n-- ");
                }
                if (statement.contains(" DEFAULT (NEXT VALUE")) {
                    // Matching statements like:
                    // CREATE CACHED TABLE PUBLIC."temporary_notes"(
                    //  "id" INTEGER NOT NULL DEFAULT (NEXT VALUE FOR PUBLIC."SYSTEM_SEQUENCE_D5A76566_4F13_467F_AE05_00BFECFF0EC9"),
                    // [...]
                    // And altering it to contain the value in the sequence as PK. The sequence is still set in the
                    // database, we just make sure it also stored in the id field.
                    Matcher matcher = sequencePattern.matcher(statement);
                    // Only on a match are all ' DEFAULT (...,' pieces replaced by a bare comma,
                    // which also drops anything between the default and that comma, and a PRIMARY
                    // KEY on group 1 added; the key is inserted only if the statement contains a
                    // '\n);' to replace.
                    if (matcher.matches()) {
                        String name = matcher.group(1);
                        String sequence = matcher.group(2);
                        // Removing all defaults
                        statement = statement.replaceAll(" DEFAULT \\([^,]*,", ",");
                        // Adding a PK constraint
                        statement = statement.replace("\n);", ",\n    PRIMARY KEY(" + name +")\n);");
                    }
                }
                if (statement.contains("TIMESTAMP '")) {
                    Matcher matcher = timestampPattern.matcher(statement);
                    // The matcher scans the unmodified statement text while statement is
                    // reassigned, and replace() swaps every identical literal at once, e.g.
                    // TIMESTAMP '2008-04-24 10:00:00' becomes its epoch-millis number.
                    while (matcher.find()) {
                        String stamp = matcher.group(1);
                        // An unparsable stamp is logged and left as it was.
                        try {
                            long date = parseTimestampToEpochMillis(stamp);
                            statement = statement.replace("TIMESTAMP '" + stamp + "'", Long.toString(date));
                        } catch (DateTimeParseException e) {
                            LOG.error(e.toString(), e);
                            // nothing to do - just continue
                        }
                    }
                }
                if (statement.contains("STRINGDECODE('")) {
                    // Each match is unescaped in three steps: doubled quotes become single,
                    // javaDecode expands backslash escapes, then quotes are doubled again for SQL;
                    // quoteReplacement keeps $ and backslashes in the result literal.
                    // STRINGDECODE('a\tb') becomes a quoted a, tab, b.
                    statement = stringdecodePattern.matcher(statement).replaceAll(m -> {
                        // remove ''
                        String sqlDecoded = m.group(1).replace("''", "'");
                        // decode java escapes and escape ' again for SQL
                        String decoded = javaDecode(sqlDecoded).replace("'", "''");
                        // quote
                        return Matcher.quoteReplacement("'" + decoded + "'");
                    });
                }

                writer.write(statement + "\n");
            }
        }
        // The original dump is removed and the filtered file moved over it, so callers keep
        // reading prefix.sql.
        Files.deleteIfExists(sqlFile);
        Files.move(filtered, sqlFile, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string to java millis since epoch
     */
    static long parseTimestampToEpochMillis(String stamp) {
        // Interprets the stamp in the JVM's default zone, so the same text yields different millis
        // under different zone settings; throws DateTimeParseException if the text does not fit
        // TIMESTAMP_FORMAT.
        return LocalDateTime.parse(stamp, TIMESTAMP_FORMAT).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Decode a properties key or value.
     *
     * @param s the string to decode
     * @return the decoded string
     */
    public static String javaDecode(String s) {
        // Copies characters and expands backslash escapes; an unknown escape letter or a lone
        // trailing backslash throws RuntimeException.
        int length = s.length();
        StringBuilder buff = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (c == '\\') {
                if (i + 1 >= s.length()) {
                    throw new RuntimeException("Wrong format: " + s);
                }
                // Steps past the backslash so c is the escape letter.
                i++;
                c = s.charAt(i);
                switch (c) {
                    case 't':
                        buff.append('\t');
                        break;
                    case 'r':
                        buff.append('\r');
                        break;
                    case 'n':
                        buff.append('\n');
                        break;
                    case 'f':
                        buff.append('\f');
                        break;
                    case '=':
                    case '#':
                    case ':':
                    case '\\':
                    case '\"':
                        buff.append(c);
                        break;
                    case 'b':
                        buff.append('\b');
                        break;
                    case 'u':
                        // Reads the four hex digits after u and advances past them; a decoded NUL
                        // is dropped, and fewer than four remaining characters makes substring
                        // throw.
                        c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                        if (c != '\0') {
                            buff.append(c);
                        }
                        i += 4;
                        break;
                    default:
                        if (c >= '0' && c <= '9') {
                            // A digit starts a three-digit octal escape, e.g. \101 gives 'A'; NUL
                            // is again dropped and i moves past the other two digits.
                            c = (char) Integer.parseInt(s.substring(i, i + 3), 8);
                            if (c != '\0') {
                                buff.append(c);
                            }
                            i += 2;
                        } else {
                            throw new RuntimeException("Wrong format: " + s);
                        }
                }
            } else {
                buff.append(c);
            }
        }
        return buff.toString();
    }

    private String toURL(Path file) {
        // mv_store=false makes H2 use its page-store file format instead of MVStore, for both dump
        // and import.
        return "jdbc:h2:" + file + ";mv_store=false";
    }
}
