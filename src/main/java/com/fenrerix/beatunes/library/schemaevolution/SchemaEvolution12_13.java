package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates an index on the spectrum column of the Songs table.
 */
public class SchemaEvolution12_13 extends SchemaEvolution {

  private static final Logger log = LoggerFactory.getLogger(SchemaEvolution12_13.class);

  public SchemaEvolution12_13() {
  }

  @Override
  public void migrate(final Connection connection) throws SQLException {
    // With auto-commit on, the index exists as soon as it is created, even if the version update
    // then fails.
    connection.setAutoCommit(true);
    createSpectrumIndex(connection);
    updateSchemaVersion(connection);
  }

  private void createSpectrumIndex(final Connection connection) throws SQLException {
    Statement statement = null;
    try {
      statement = connection.createStatement();

      // IF NOT EXISTS lets the migration run again when the index was committed but the version
      // update was not.
      final String sql = "create index if not exists songannotation_index_spectrum on Songs (spectrum)";
      if (log.isDebugEnabled()) {
        log.debug("create index if not exists songannotation_index_spectrum on Songs (spectrum)");
      }
      statement.execute("create index if not exists songannotation_index_spectrum on Songs (spectrum)");

    } finally {
      if (statement != null) {
        try {
          statement.close();
        } catch (SQLException exception) {
          log.error(exception.toString(), exception);
        }
      }
    }
  }
}
