/*
 * Moves the library database from schema version 1 to 2 by turning every DECIMAL column into
 * BIGINT, then adding a computed play/skip ratio column and several indexes. migrate runs the
 * steps in a fixed order. It collects the DECIMAL columns and the constraints that mention them,
 * drops those constraints, rewrites each stored value into the signed long range, changes the
 * column types, recreates the constraints from their saved SQL, then adds the new column and
 * indexes. Column and Constraint carry what was read from INFORMATION_SCHEMA between these steps.
 * Each helper closes its own statements in finally blocks and logs close failures without
 * rethrowing them.
 */
package com.fenrerix.beatunes.library;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution1_2 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution1_2.class);
    /**
     * Bounds of long held as BigDecimal, so shifting a stored value and checking its range happen
     * in exact decimal arithmetic and cannot overflow.
     */
    private static final BigDecimal LONG_MIN_VALUE = new BigDecimal(Long.MIN_VALUE);
    private static final BigDecimal LONG_MAX_VALUE = new BigDecimal(Long.MAX_VALUE);

    @Override
    public String getFromVersionString() {
        return "1";
    }

    @Override
    public String getToVersionString() {
        return "2";
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // With auto-commit on, each DDL statement and each batch commits as soon as it runs, so a
        // failure partway through leaves the earlier steps applied.
        connection.setAutoCommit(true);
        // Constraints are dropped before any value or type changes and are recreated only after
        // the columns are BIGINT, so the type change does not run while they still reference the
        // columns. Values are shifted while the columns are still DECIMAL, because they must
        // already fit a long when the type changes.
        List<Column> decimalColumns = findDecimalColumns(connection);
        List<Constraint> constraints = findConstraintsOnColumns(connection, decimalColumns);
        dropConstraints(connection, constraints);
        convertDecimalColumns(connection, decimalColumns);
        alterColumnsToBigint(connection, decimalColumns);
        recreateConstraints(connection, constraints);
        // The playSkipRatio column must exist before createIndexes runs, because one of its
        // indexes is built on that column.
        addPlaySkipRatioColumn(connection);
        createIndexes(connection);
        // Reached only if every earlier step returned without an SQLException, so the new version
        // is recorded only after the whole migration ran.
        updateSchemaVersion(connection, 2);
    }

    /**
     * Reads INFORMATION_SCHEMA.COLUMNS for every column whose type name is DECIMAL, across all
     * tables, and records its name, table and nullability. It returns an empty list when there are
     * none.
     */
    private static List<Column> findDecimalColumns(final Connection connection) throws SQLException {
        final List<Column> decimalColumns = new ArrayList<>();
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement();
            resultSet = statement.executeQuery("SELECT * FROM INFORMATION_SCHEMA.COLUMNS where COLUMNS.TYPE_NAME = 'DECIMAL'");
            while (resultSet.next()) {
                // Nullability is kept so that alterColumnsToBigint can put NOT NULL back when it
                // redefines the column.
                decimalColumns.add(new Column(resultSet.getString("COLUMN_NAME"), resultSet.getString("TABLE_NAME"), resultSet.getBoolean("IS_NULLABLE")));
            }
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
        return decimalColumns;
    }

    /**
     * Returns every INFORMATION_SCHEMA.CONSTRAINTS row whose column list mentions one of the given
     * column names, together with the SQL needed to recreate it. An empty input returns an empty
     * list without querying.
     */
    private static List<Constraint> findConstraintsOnColumns(final Connection connection, final List<Column> decimalColumns) throws SQLException {
        final List<Constraint> constraints = new ArrayList<>();
        if (decimalColumns.isEmpty()) return constraints;
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < decimalColumns.size(); i++) {
            final Column column = decimalColumns.get(i);
            // Each name becomes a substring LIKE test, and the tests are joined by OR. For columns
            // A and B the condition is COLUMN_LIST like '%A%' or COLUMN_LIST like '%B%'. A
            // constraint on any column whose name merely contains one of these names also matches,
            // and it is dropped and recreated with the rest.
            sb.append("COLUMN_LIST like '%").append(column.getName()).append("%' ");
            if (i + 1 < decimalColumns.size())
                sb.append("or ");
        }
        final String condition = sb.toString();
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement();
            // The column list is never empty here, so the WHERE clause always has a condition
            // after it.
            resultSet = statement.executeQuery("SELECT * FROM INFORMATION_SCHEMA.CONSTRAINTS where " + condition);
            while (resultSet.next()) {
                constraints.add(new Constraint(resultSet.getString("CONSTRAINT_NAME"), resultSet.getString("TABLE_NAME"), resultSet.getString("SQL")));
            }
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
        return constraints;
    }

    /**
     * Drops each collected constraint by table and name through one shared statement. The
     * Constraint objects keep their SQL for recreateConstraints.
     */
    private static void dropConstraints(final Connection connection, final List<Constraint> constraints) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            for (final Constraint constraint : constraints) {
                final String sql = "ALTER TABLE " + constraint.getTable() + " DROP CONSTRAINT " + constraint.getName();
                if (LOG.isDebugEnabled()) LOG.debug(sql);
                statement.execute(sql);
            }
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * For each column, rewrites every non-null value in place by adding Long.MIN_VALUE, addressing
     * rows through the table's primary key columns. A table without a primary key gets a temporary
     * auto-increment column to act as the row key, and that column is removed again once the
     * values are converted.
     */
    private static void convertDecimalColumns(final Connection connection, final List<Column> decimalColumns) throws SQLException {
        for (final Column column : decimalColumns) {
            if (LOG.isDebugEnabled()) LOG.debug("Updating values in " + column);
            Statement statement = null;
            ResultSet resultSet = null;
            PreparedStatement preparedStatement = null;
            try {
                statement = connection.createStatement();
                // The fourth column of getPrimaryKeys is COLUMN_NAME; all key columns are used to
                // address rows.
                final ResultSet keysResultSet = connection.getMetaData().getPrimaryKeys(null, null, column.getTable());
                final List<String> keyNames = new ArrayList<>();
                while (keysResultSet.next()) keyNames.add(keysResultSet.getString(4));
                final String indexName;
                final boolean indexCreated;
                // When the table has a primary key, the first key column name is used only in the
                // debug log; all key columns take part in addressing rows.
                if (!keyNames.isEmpty()) {
                    indexName = keyNames.get(0);
                    indexCreated = false;
                } else {
                    // The timestamp suffix gives the temporary key column a name unlikely to clash
                    // with an existing one. Its AUTO_INCREMENT values are what the UPDATE below
                    // matches rows on.
                    indexName = "IND" + System.currentTimeMillis();
                    indexCreated = true;
                    final String sql = "ALTER TABLE " + column.getTable() + " ADD " + indexName + " BIGINT AUTO_INCREMENT";
                    if (LOG.isDebugEnabled()) LOG.debug(sql);
                    statement.execute(sql);
                    keyNames.add(indexName);
                }
                final StringBuilder keyList = new StringBuilder();
                final StringBuilder keyCondition = new StringBuilder();
                // For key columns ID and POS this yields keyList "ID, POS" and keyCondition "ID =
                // ? AND POS = ?". The condition's parameters follow the new value, in key order.
                for (int i = 0; i < keyNames.size(); i++) {
                    if (i > 0) {
                        keyList.append(", ");
                        keyCondition.append(" AND ");
                    }
                    keyList.append(keyNames.get(i));
                    keyCondition.append(keyNames.get(i)).append(" = ?");
                }
                if (LOG.isDebugEnabled()) LOG.debug("Using index " + indexName);
                // Selects the column together with every key column, so each row's key values can
                // be bound into the UPDATE.
                resultSet = statement.executeQuery("SELECT " + column.getName() + ", " + keyList + " FROM " + column.getTable());
                preparedStatement = connection.prepareStatement("UPDATE " + column.getTable() + " SET " + column.getName() + " = ? WHERE " + keyCondition);
                int rows = 0;
                while (resultSet.next()) {
                    final BigDecimal decimal = resultSet.getBigDecimal(column.getName());
                    if (decimal != null) {
                        // Adding Long.MIN_VALUE maps 0 to -9223372036854775808 and
                        // 18446744073709551615 to 9223372036854775807. Values from 0 up to 2^64 -
                        // 1 therefore land in the signed long range with their order kept.
                        final BigDecimal newDecimal = decimal.add(LONG_MIN_VALUE);
                        // compareTo returns 1 when the shifted value is still above
                        // Long.MAX_VALUE. Such a value is logged and then added to the batch like
                        // any other.
                        if (newDecimal.compareTo(LONG_MAX_VALUE) == 1)
                            LOG.error("newDecimal: " + newDecimal + ", decimal: " + decimal);
                        preparedStatement.setBigDecimal(1, newDecimal);
                        for (int i = 0; i < keyNames.size(); i++)
                            preparedStatement.setObject(2 + i, resultSet.getObject(keyNames.get(i)));
                        preparedStatement.addBatch();
                        rows++;
                        // Updates are sent in batches of 50. With 120 non-null values, batches run
                        // after the 50th and 100th rows, and the remaining 20 go in the call after
                        // the loop. Null values are skipped and not counted.
                        if (rows % 50 == 0) preparedStatement.executeBatch();
                    }
                }
                // Sends the last, partial batch. When the count is a multiple of 50, including
                // zero, every row has already been sent.
                if (rows % 50 != 0) preparedStatement.executeBatch();
                // Removes the temporary key column. A constraint whose column list is exactly that
                // column, if one exists, is dropped first, and then the column itself is dropped.
                if (indexCreated) {
                    ResultSet constraints = null;
                    try {
                        constraints = statement.executeQuery("SELECT CONSTRAINT_NAME FROM INFORMATION_SCHEMA.CONSTRAINTS WHERE COLUMN_LIST = '" + indexName + "'");
                        if (constraints.next()) {
                            final String sql = "ALTER TABLE " + column.getTable() + " DROP CONSTRAINT " + constraints.getString(1);
                            if (LOG.isDebugEnabled()) LOG.debug(sql);
                            statement.execute(sql);
                        }
                    } finally {
                        if (constraints != null) {
                            try {
                                constraints.close();
                            } catch (final SQLException e) {
                                LOG.error(e.toString(), e);
                            }
                        }
                    }
                    final String sql = "ALTER TABLE " + column.getTable() + " DROP COLUMN " + indexName;
                    if (LOG.isDebugEnabled()) LOG.debug(sql);
                    statement.execute(sql);
                }
            } finally {
                if (resultSet != null) {
                    try {
                        resultSet.close();
                    } catch (final SQLException e) {
                        LOG.error(e.toString(), e);
                    }
                }
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (final SQLException e) {
                        LOG.error(e.toString(), e);
                    }
                }
                if (preparedStatement != null) {
                    try {
                        preparedStatement.close();
                    } catch (final SQLException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            }
        }
    }

    /**
     * Redefines each former DECIMAL column as BIGINT once its values are shifted, appending NOT
     * NULL for columns that were not nullable, as in ALTER TABLE T ALTER COLUMN C BIGINT NOT NULL.
     */
    private static void alterColumnsToBigint(final Connection connection, final List<Column> decimalColumns) throws SQLException {
        for (final Column column : decimalColumns) {
            Statement statement = null;
            try {
                statement = connection.createStatement();
                final String sql = "ALTER TABLE " + column.getTable() + " ALTER COLUMN " + column.getName() + " BIGINT" + (column.isNullable() ? "" : " NOT NULL");
                if (LOG.isDebugEnabled()) LOG.debug(sql);
                statement.execute(sql);
            } finally {
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (final SQLException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            }
        }
    }

    /**
     * Runs each dropped constraint's saved SQL text as it is, so the constraints return with their
     * original definitions on the now BIGINT columns.
     */
    private static void recreateConstraints(final Connection connection, final List<Constraint> constraints) throws SQLException {
        for (final Constraint constraint : constraints) {
            Statement statement = null;
            try {
                statement = connection.createStatement();
                if (LOG.isDebugEnabled()) LOG.debug(constraint.getSql());
                statement.execute(constraint.getSql());
            } finally {
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (final SQLException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            }
        }
    }

    /**
     * Adds playSkipRatio to SONGS as a computed Double column. It is 1 when both counts are 0, and
     * 1.7976931348623157e+308 (Double.MAX_VALUE) when only skipCount is 0. Otherwise it is
     * playCount / skipCount: 6 plays and 4 skips give 1.5, and the cast to Double keeps integer
     * division from giving 1.
     */
    private static void addPlaySkipRatioColumn(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            final String sql =
                    "ALTER TABLE SONGS ADD playSkipRatio Double as " +
                            "(case when (skipCount = 0 and playCount = 0)" +
                            " then 1" +
                            " else (case when skipCount = 0" +
                            " then 1.7976931348623157e+308" +
                            " else cast(playCount as Double) / skipCount" +
                            " end)" +
                            "end)";
            if (LOG.isDebugEnabled()) LOG.debug(sql);
            statement.execute(sql);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * Creates one index on the Ids lookup columns and three on Songs columns. The statements run
     * in order, and the first failure stops the rest.
     */
    private static void createIndexes(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            final String sql1 = "create index id_index_id_generator on Ids (identifier, generatorVersion, generatorName, generatorURL)";
            if (LOG.isDebugEnabled()) LOG.debug(sql1);
            statement.execute(sql1);
            final String sql2 = "create index song_index_filesize on Songs (fileSize)";
            if (LOG.isDebugEnabled()) LOG.debug(sql2);
            statement.execute(sql2);
            final String sql3 = "create index song_index_playFrequency on Songs (playFrequency)";
            if (LOG.isDebugEnabled()) LOG.debug(sql3);
            statement.execute(sql3);
            final String sql4 = "create index song_index_playSkipRatio on Songs (playSkipRatio)";
            if (LOG.isDebugEnabled()) LOG.debug(sql4);
            statement.execute(sql4);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * Name, table and nullability of one DECIMAL column as read from INFORMATION_SCHEMA.COLUMNS.
     * Its toString appears in the debug log of convertDecimalColumns.
     */
    private static class Column {
        private String name;
        private String table;
        private boolean nullable;

        private Column(final String name, final String table, final boolean nullable) {
            this.name = name;
            this.table = table;
            this.nullable = nullable;
        }

        public String getName() {
            return name;
        }

        public String getTable() {
            return table;
        }

        public boolean isNullable() {
            return nullable;
        }

        @Override
        public String toString() {
            return "Column: " + table + "." + name + " " + (nullable ? "" : "NOT NULL");
        }
    }

    /**
     * Name, owning table and defining SQL of one constraint, kept between dropConstraints and
     * recreateConstraints.
     */
    private static class Constraint {
        private String name;
        private String table;
        private String sql;

        private Constraint(final String name, final String table, final String sql) {
            this.name = name;
            this.table = table;
            this.sql = sql;
        }

        public String getName() {
            return name;
        }

        public String getTable() {
            return table;
        }

        public String getSql() {
            return sql;
        }

        @Override
        public String toString() {
            return "Constraint: " + table + "." + name;
        }
    }
}
