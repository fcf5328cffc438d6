/*
 * Migrates the schema from version 11 to 12 by adding a distinguishedKind integer column to
 * PlayLists, unless it already exists, and then recording version 12.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adds the distinguishedKind column to the PlayLists table.
 */
public class SchemaEvolution11_12 extends SchemaEvolution {

  private static final Logger log = LoggerFactory.getLogger(SchemaEvolution11_12.class);

  public SchemaEvolution11_12() {
  }

  @Override
  public void migrate(final Connection connection) throws SQLException {
    // With auto-commit on, each step commits separately, and the column check lets a re-run skip
    // an already added column.
    connection.setAutoCommit(true);
    addDistinguishedKindColumn(connection);
    updateSchemaVersion(connection);
  }

  private void addDistinguishedKindColumn(final Connection connection) throws SQLException {
    Statement statement = null;
    try {
      statement = connection.createStatement();
      // The upper-case table name matches how H2 stores the unquoted PlayLists.
      if (!this.columnExists(connection, "PLAYLISTS", "distinguishedKind")) {
        // BEFORE folder is H2 syntax that places the column ahead of folder; a not-null column
        // added to existing rows needs the default, so those rows receive -1.
        final String sql = "ALTER TABLE PlayLists ADD distinguishedKind integer not null default -1 BEFORE folder";
        if (log.isDebugEnabled()) {
          log.debug("ALTER TABLE PlayLists ADD distinguishedKind integer not null default -1 BEFORE folder");
        }
        statement.execute("ALTER TABLE PlayLists ADD distinguishedKind integer not null default -1 BEFORE folder");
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
