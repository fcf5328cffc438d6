/*
 * Moves the schema one version forward by adding two float columns for spectral means to SONGS,
 * then recording the new version under auto-commit.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution22_23 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution22_23.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);

        addSpectralColumns(connection);
        updateSchemaVersion(connection);
    }

    private void addSpectralColumns(final Connection connection) throws SQLException {        
        Statement statement = null;
        try {
            statement = connection.createStatement();
            // Placed before the existing spectrum0 column.
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "spectralVariabilityMean",
                                                 "ALTER TABLE Songs ADD spectralVariabilityMean float BEFORE spectrum0");
            // Must follow the spectralVariabilityMean ALTER, since its BEFORE clause names that
            // column. The resulting order is spectralFluxMean, spectralVariabilityMean, spectrum0.
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "spectralFluxMean",
                                                 "ALTER TABLE Songs ADD spectralFluxMean float BEFORE spectralVariabilityMean");
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
    }

}
