/*
 * Migrates schema version 12 to 13 by creating the index songannotation_index_spectrum on the
 * spectrum column of Songs, then storing 13 as the schema version.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution12_13 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution12_13.class);

    @Override
    public void migrate(final Connection conn) throws SQLException {
        conn.setAutoCommit(true);
        Statement st = null;
        try {
            st = conn.createStatement();
            // No existence check guards this statement; if execute throws, updateSchemaVersion is
            // never reached and the stored version stays 12.
            final String sql = "create index songannotation_index_spectrum on Songs (spectrum)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);
        } finally {
            if (st != null) try {st.close();} catch (SQLException e) {logger.error(e.toString(), e);};
        }
        updateSchemaVersion(conn, getToVersion());
    }

    @Override
    public String getFromVersionString() {
        return "12";
    }

    @Override
    public String getToVersionString() {
        return "13";
    }
}
