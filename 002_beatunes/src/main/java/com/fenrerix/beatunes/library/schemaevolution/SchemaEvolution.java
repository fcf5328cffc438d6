/*
 * Base for one step of the library database schema migration. A subclass implements migrate on a
 * JDBC connection and names its source and target versions as decimal strings, which
 * getFromVersion and getToVersion parse to ints. Subclasses use columnExists to skip ALTER
 * statements whose effect is already present, then call updateSchemaVersion with getToVersion as
 * their last step, so the stored version moves only after the schema changes have run.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution.class);

    public abstract void migrate(final Connection conn) throws SQLException;

    public abstract String getFromVersionString();
    public abstract String getToVersionString();

    /**
     * Integer.parseInt throws NumberFormatException for anything but a decimal integer, so a step
     * returning "10" yields 10.
     */
    public final int getFromVersion() {
        return Integer.parseInt(getFromVersionString());
    }

    public final int getToVersion() {
        return Integer.parseInt(getToVersionString());
    }

    protected void updateSchemaVersion(final Connection conn, final int version) throws SQLException {
        Statement st = null;
        try {
            st = conn.createStatement();
            // Only an existing SETTING row keyed schema.version is changed; if no such row exists,
            // the UPDATE affects zero rows and raises no error.
            final String sql = "UPDATE SETTING SET VALUE = '" + version +
                    "' WHERE KEY = '" + "schema.version" + "'";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);
        } finally {
            if (st != null) try {st.close();} catch (SQLException e) {logger.error(e.toString(), e);};
        }
    }

    protected boolean columnExists(final Connection conn, final String table, final String column) throws SQLException {
        boolean exists = false;
        // The table name goes to getColumns as a pattern matched as given, while the column name
        // is compared ignoring case, so callers pass upper-case table names such as SONGS.
        final ResultSet rs = conn.getMetaData().getColumns(null, null, table, null);
        while (rs.next()) {
            final String columnName = rs.getString("COLUMN_NAME");
            if (column.equalsIgnoreCase(columnName)) {
                exists = true;
                break;
            }
        }
        if (logger.isDebugEnabled()) logger.debug("Column " + column + " of table " + table + " exists: " + exists);
        return exists;
    }

}
