/*
 * Base for one-step schema migrations on a JDBC connection: a subclass implements migrate, and its
 * version step is read from its own class name, so SchemaEvolution10_11 reports from 10 to 11.
 * updateSchemaVersion writes the target version into the schema.version row of the SETTING table.
 * The other helpers wrap statement execution with debug logging and guard DDL, so a migration can
 * run again on a schema it has already partly changed. A library can be attached with setLibrary
 * for subclasses to reach through getLibrary.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.beatunes.library.HibernateMediaLibrary;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for schema migrations. The from and to versions are
 * taken from the class name, e.g. SchemaEvolution10_11.
 */
public abstract class SchemaEvolution {

  private static final Logger log = LoggerFactory.getLogger(SchemaEvolution.class);
  /**
   * The pattern must match the whole simple name with digit groups only, e.g. SchemaEvolution10_11
   * yields 10 and 11; any other name makes the version getters throw.
   */
  private static final Pattern versionPattern = Pattern.compile("SchemaEvolution(\\d+)_(\\d+)");

  private HibernateMediaLibrary<?> library;


  public HibernateMediaLibrary<?> getLibrary() {
    return library;
  }

  public void setLibrary(final HibernateMediaLibrary<?> library) {
    this.library = library;
  }

  public abstract void migrate(final Connection connection) throws SQLException;

  public String getFromVersionString() {
    // getClass resolves to the concrete subclass at run time, so its simple name is what gets
    // parsed; an anonymous class has an empty simple name and never matches.
    final Matcher matcher = versionPattern.matcher(getClass().getSimpleName());
    if (matcher.matches()) {
      return matcher.toMatchResult().group(1);
    } else {
      throw new RuntimeException("Failed to extract version number from class name: " + getClass().getSimpleName());
    }
  }

  public String getToVersionString() {
    final Matcher matcher = versionPattern.matcher(getClass().getSimpleName());
    if (matcher.matches()) {
      return matcher.toMatchResult().group(2);
    } else {
      throw new RuntimeException("Failed to extract version number from class name: " + getClass().getSimpleName());
    }
  }

  public final int getFromVersion() {
    // The group holds only digits, so parseInt can fail only when the number exceeds the int
    // range.
    return Integer.parseInt(getFromVersionString());
  }

  public final int getToVersion() {
    return Integer.parseInt(getToVersionString());
  }

  protected void updateSchemaVersion(final Connection connection) throws SQLException {
    updateSchemaVersion(connection, getToVersion());
  }

  protected void updateSchemaVersion(final Connection connection, final int version) throws SQLException {
    Statement statement = null;
    try {
      statement = connection.createStatement();
      // If no schema.version row exists, the update changes nothing and raises no error.
      executeStatement(statement, "UPDATE SETTING SET VALUE = '" + version + "' WHERE KEY = '" + "schema.version" + "'");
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

  protected boolean columnExists(final Connection connection, final String tableName, final String columnName) throws SQLException {
    boolean columnExists = false;
    // The table name is uppercased because H2 stores unquoted identifiers in upper case and the
    // metadata lookup does not ignore case; column names are compared ignoring case below.
    final ResultSet columns = connection.getMetaData().getColumns(null, null, tableName.toUpperCase(), null);
    while (columns.next()) {
      if (columnName.equalsIgnoreCase(columns.getString("COLUMN_NAME"))) {
        columnExists = true;
        break;
      }
    }
    if (log.isDebugEnabled()) {
      log.debug("Column " + columnName + " of table " + tableName + " exists: " + columnExists);
    }
    return columnExists;
  }

  protected void executeStatementIfColumnDoesNotExist(final Connection connection, final Statement statement, final String tableName, final String columnName, final String sql) throws SQLException {
    // The check reads the connection's metadata while the SQL runs on the given statement, so both
    // must belong to the same database.
    if (!columnExists(connection, tableName, columnName)) {
      executeStatement(statement, sql);
    }
  }

  protected void executeStatement(final Statement statement, final String sql) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug(sql);
    }
    statement.execute(sql);
  }

  protected ResultSet executeQuery(final Statement statement, final String sql) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug(sql);
    }
    return statement.executeQuery(sql);
  }

  protected int executeUpdate(final PreparedStatement statement) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug(statement.toString());
    }
    return statement.executeUpdate();
  }

  protected int executeUpdate(final Statement statement, final String sql) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug(statement.toString());
    }
    return statement.executeUpdate(sql);
  }

  protected void dropColumnIfExists(final Statement statement, final String table, final String... column) throws SQLException {
    final StringBuilder columns = new StringBuilder();
    for (final String c : column) {
      if (columns.length() != 0) {
        columns.append(',');
      }
      columns.append(c);
    }
    // Columns are joined with commas, e.g. table Songs with a and b gives "ALTER TABLE Songs DROP
    // COLUMN IF EXISTS a,b"; IF EXISTS makes a repeat run a no-op.
    executeStatement(statement, "ALTER TABLE " + table + " DROP COLUMN IF EXISTS " + columns);
  }

  protected void dropIndexIfExists(final Statement statement, final String indexName) throws SQLException {
    // IF EXISTS lets the drop be repeated without error.
    executeStatement(statement, "DROP INDEX IF EXISTS " + indexName.toUpperCase());
  }
}
