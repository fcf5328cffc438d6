/*
 * Migrates the schema from version 10 to 11 by adding an integer column to Songs with default 0,
 * unless the column already exists, and then recording version 11.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adds the iTunesPropertiesHashCode column to the Songs table.
 */
public class SchemaEvolution10_11 extends SchemaEvolution {

  private static final Logger log = LoggerFactory.getLogger(SchemaEvolution10_11.class);

  public SchemaEvolution10_11() {
  }

  @Override
  public void migrate(final Connection connection) throws SQLException {
    // With auto-commit on, the column change and the version update commit separately, and the
    // existence check keeps a re-run from failing on the ALTER.
    connection.setAutoCommit(true);
    addITunesPropertiesHashCodeColumn(connection);
    updateSchemaVersion(connection);
  }

  private void addITunesPropertiesHashCodeColumn(final Connection connection) throws SQLException {
    Statement statement = null;
    try {
      statement = connection.createStatement();
      // The upper-case table name matches how H2 stores the unquoted Songs.
      if (!this.columnExists(connection, "SONGS", "iTunesPropertiesHashCode")) {
        final String sql = "ALTER TABLE Songs ADD iTunesPropertiesHashCode integer default 0";
        if (log.isDebugEnabled()) {
          log.debug("ALTER TABLE Songs ADD iTunesPropertiesHashCode integer default 0");
        }
        // The default fills existing rows with 0.
        statement.execute("ALTER TABLE Songs ADD iTunesPropertiesHashCode integer default 0");
      }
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
