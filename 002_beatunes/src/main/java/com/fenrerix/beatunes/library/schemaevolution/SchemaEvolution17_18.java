/*
 * Moves the schema from version 17 to 18 by adding to Songs a fingerprint column of type
 * binary(1024), placed before the genre column. The column is added only when columnExists reports
 * it absent, and version 18 is then recorded via updateSchemaVersion.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SchemaEvolution17_18.
 * <p/>
 * Add database field
 * <ul>
 * <li>fingerprint binary(1024)</li>
 * </ul>
 */
public class SchemaEvolution17_18 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution17_18.class);

    public SchemaEvolution17_18() {
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        Statement statement = null;
        try {
            // The Statement is created before the existence check, so it is opened and closed even
            // when nothing is added.
            statement = connection.createStatement();
            if (!columnExists(connection, "SONGS", "fingerprint")) {
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Songs ADD fingerprint binary(1024) BEFORE genre");
                statement.execute("ALTER TABLE Songs ADD fingerprint binary(1024) BEFORE genre");
            }
        }
        finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
        // Runs whether or not the column was added, so a database that already has fingerprint
        // still reaches version 18.
        updateSchemaVersion(connection, Integer.parseInt(getToVersionString()));
    }

    @Override
    public String getFromVersionString() {
        return "17";
    }

    @Override
    public String getToVersionString() {
        return "18";
    }

}
