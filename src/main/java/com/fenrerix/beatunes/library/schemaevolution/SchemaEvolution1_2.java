/*
 * Converts every DECIMAL column in the database to BIGINT, then adds a computed playSkipRatio
 * column to SONGS and several indexes. migrate drives a fixed sequence. It finds the DECIMAL
 * columns and the constraints that mention them, and drops those constraints. It then shifts each
 * stored value down by 2^63 so it fits a signed long, alters the column type, and recreates the
 * constraints from their saved SQL. Column and Constraint are plain holders passed between these
 * steps. Auto-commit is switched on, so each statement commits on its own and no transaction
 * covers the whole run.
 */
package com.fenrerix.beatunes.library.schemaevolution;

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

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution1_2.class);

    /**
     * Added to each stored DECIMAL value, so the range 0 to 2^64-1 maps onto Long.MIN_VALUE
     * through Long.MAX_VALUE.
     */
    private static final BigDecimal longMinDecimal = new BigDecimal(Long.MIN_VALUE);
    /**
     * Upper bound used only to log shifted values that still exceed a long; such values are
     * written anyway.
     */
    private static final BigDecimal longMaxDecimal = new BigDecimal(Long.MAX_VALUE);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // Constraints must be dropped before values and types change, and are restored only after
        // every column is BIGINT. playSkipRatio is added before createIndexes because one index is
        // built on it. updateSchemaVersion runs last, so a failure earlier leaves the version
        // unchanged while already committed steps stay applied.
        connection.setAutoCommit(true);
        final List<Column> decimalColumns = findDecimalColumns(connection);
        final List<Constraint> decimalConstraints = findConstraints(connection, decimalColumns);
        dropConstraints(connection, decimalConstraints);
        convertDecimalValues(connection, decimalColumns);
        alterColumnsToBigint(connection, decimalColumns);
        restoreConstraints(connection, decimalConstraints);
        addPlaySkipRatioColumn(connection);
        createIndexes(connection);
        updateSchemaVersion(connection);
    }

    /**
     * Add the new calculated playSkipRatio column to the songs table.
     *
     * @param connection connection
     * @throws java.sql.SQLException in case of problems with the column creation
     */
    private void addPlaySkipRatioColumn(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            // Guarded by columnExists, so the ALTER is issued only when that check reports the
            // column missing.
            if (!columnExists(connection, "SONGS", "playSkipRatio")) {
                // Computed column: both counts zero gives 1, a zero skipCount with a nonzero
                // playCount gives the largest finite double, and otherwise plays are divided by
                // skips. For example, playCount 6 and skipCount 4 give 1.5; the cast to Double
                // avoids integer division.
                final String sql = "ALTER TABLE SONGS ADD playSkipRatio Double as (case when (skipCount = 0 and playCount = 0) then 1 else (case when skipCount = 0 then 1.7976931348623157e+308 else cast(playCount as Double) / skipCount end)end)";
                if (logger.isDebugEnabled()) logger.debug(sql);
                statement.execute(sql);
            }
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

    /**
     * Create a few indices to spead up queries further.
     *
     * @param connection connection
     * @throws java.sql.SQLException in case of database problems
     */
    private void createIndexes(final Connection connection) throws SQLException {
        // One Statement runs four CREATE INDEX commands in turn with no existence check; if one
        // throws, the later ones are not run.
        Statement statement = null;
        try {
            statement = connection.createStatement();
            String sql = "create index id_index_id_generator on Ids (identifier, generatorVersion, generatorName, generatorURL)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            statement.execute(sql);

            sql = "create index song_index_filesize on Songs (fileSize)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            statement.execute(sql);

            sql = "create index song_index_playFrequency on Songs (playFrequency)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            statement.execute(sql);

            // Depends on addPlaySkipRatioColumn having run first in migrate, since this index is
            // on the computed column.
            sql = "create index song_index_playSkipRatio on Songs (playSkipRatio)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            statement.execute(sql);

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

    /**
     * Identifies columns that are using type DECIMAL in the database.
     *
     * @param connection connection
     * @return table column pairs in question
     * @throws java.sql.SQLException something database related
     */
    private List<Column> findDecimalColumns(final Connection connection) throws SQLException {
        final List<Column> columnList = new ArrayList<Column>();
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement();
            // Matches on TYPE_NAME alone, across every table listed in INFORMATION_SCHEMA.COLUMNS.
            // IS_NULLABLE is kept so alterColumnsToBigint can reapply NOT NULL.
            resultSet = statement.executeQuery("SELECT * FROM INFORMATION_SCHEMA.COLUMNS where COLUMNS.TYPE_NAME = 'DECIMAL'");
            while (resultSet.next()) {
                columnList.add(new Column(resultSet.getString("COLUMN_NAME"), resultSet.getString("TABLE_NAME"), resultSet.getBoolean("IS_NULLABLE")));
            }
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    logger.error(e.toString(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
        return columnList;
    }

    /**
     * Identify constraints for given columns.
     *
     * @param connection     connection
     * @param decimalColumns columns that we are interested in
     * @return list of all constraints for the given columns
     * @throws java.sql.SQLException something database related
     */
    private List<Constraint> findConstraints(final Connection connection, final List<Column> decimalColumns) throws SQLException {
        final List<Constraint> decimalConstraints = new ArrayList<Constraint>();
        // The early return with an empty list also keeps the query below from ending in a bare
        // WHERE.
        if (decimalColumns.isEmpty()) return decimalConstraints;
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < decimalColumns.size(); i++) {
            final Column column = decimalColumns.get(i);
            // Builds an OR of LIKE tests on COLUMN_LIST; columns A and B give "COLUMN_LIST like
            // '%A%' or COLUMN_LIST like '%B%' ". Because this is a substring test, a constraint on
            // a column whose name merely contains A also matches.
            sb.append("COLUMN_LIST like '%" + column.getName() + "%' ");
            if (i + 1 < decimalColumns.size()) sb.append("or ");
        }
        final String where = sb.toString();
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement();
            // The column list is never empty here, so the WHERE clause always has a condition.
            resultSet = statement.executeQuery("SELECT * FROM INFORMATION_SCHEMA.CONSTRAINTS where " + where);
            while (resultSet.next()) {
                // The SQL text is kept so restoreConstraints can re-run it verbatim after the type
                // change.
                decimalConstraints.add(new Constraint(resultSet.getString("CONSTRAINT_NAME"), resultSet.getString("TABLE_NAME"), resultSet.getString("SQL")));
            }
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    logger.error(e.toString(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
        return decimalConstraints;
    }

    /**
     * Drop all given constraints.
     *
     * @param connection     connection
     * @param decimalConstraints list of constraints to be dropped
     * @throws java.sql.SQLException something database related
     */
    private void dropConstraints(final Connection connection, final List<Constraint> decimalConstraints) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            // Dropped one by one on a shared Statement; a failure stops the loop and leaves the
            // earlier constraints already dropped.
            for (Constraint constraint : decimalConstraints) {
                if (logger.isDebugEnabled())
                    logger.debug("ALTER TABLE " + constraint.getTable() + " DROP CONSTRAINT " + constraint.getName());
                statement.execute("ALTER TABLE " + constraint.getTable() + " DROP CONSTRAINT " + constraint.getName());
            }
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

    /**
     * Converts decimals of for table/column pairs to long.
     * <p/>
     * We are going to change the type from DECIMAL to BIGINT in the
     * database. This method takes care of preparing the actual values
     * in such a way, so that the change of type can be happily executed.
     * <p/>
     * To do so, we subtract abs(Long.MIN_VALUE) from all values.
     *
     * @param connection   connection
     * @param decimalColumns columns to be converted
     * @throws java.sql.SQLException in case of database errors
     */
    private void convertDecimalValues(final Connection connection, final List<Column> decimalColumns) throws SQLException {
        // Each column gets its own Statement and PreparedStatement, closed in the finally block
        // before the next column starts.
        for (Column column : decimalColumns) {
            if (logger.isDebugEnabled()) logger.debug("Updating values in " + column);
            Statement statement = null;
            ResultSet resultSet = null;
            PreparedStatement update = null;
            try {
                statement = connection.createStatement();
                boolean dropIndex = false;
                // All primary-key columns are used, so the UPDATE matches exactly one row.
                final ResultSet pks = connection.getMetaData().getPrimaryKeys(null, null, column.getTable());
                final List<String> keyColumns = new ArrayList<String>();
                while (pks.next()) keyColumns.add(pks.getString(4));
                String indexColumn;
                if (!keyColumns.isEmpty()) {
                    indexColumn = String.join(", ", keyColumns);
                } else {
                    // Without a primary key, a temporary BIGINT AUTO_INCREMENT column named from
                    // the current time gives each row a value the UPDATE can address it by.
                    // dropIndex marks that column for removal afterwards.
                    indexColumn = "IND" + System.currentTimeMillis();
                    dropIndex = true;
                    final String sql = "ALTER TABLE " + column.getTable() + " ADD " + indexColumn + " BIGINT AUTO_INCREMENT";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                    keyColumns.add(indexColumn);
                }
                if (logger.isDebugEnabled()) logger.debug("Using index " + indexColumn);
                resultSet = statement.executeQuery("SELECT " + column.getName() + ", " + indexColumn + " FROM " + column.getTable());
                // Key columns fill parameters 2 onward in list order, so keys ID and PART give
                // "WHERE ID = ? AND PART = ?".
                update = connection.prepareStatement("UPDATE " + column.getTable() + " SET " + column.getName() + " = ? WHERE " + String.join(" = ? AND ", keyColumns) + " = ?");
                int i = 0;
                while (resultSet.next()) {
                    final BigDecimal bigDecimal = resultSet.getBigDecimal(column.getName());
                    // NULL values are left untouched and are not counted toward the batch size.
                    if (bigDecimal == null) continue;
                    // Shifts by Long.MIN_VALUE: 0 becomes -9223372036854775808, 10 becomes
                    // -9223372036854775798, and 18446744073709551615 becomes 9223372036854775807.
                    final BigDecimal newDecimal = bigDecimal.add(longMinDecimal);
                    // A value above the long range is only logged; the shifted value is still
                    // batched and the later ALTER receives it as is.
                    if (newDecimal.compareTo(longMaxDecimal) == 1) {
                        logger.error("newDecimal: " + newDecimal + ", decimal: " + bigDecimal);
                    }
                    update.setBigDecimal(1, newDecimal);
                    for (int k = 0; k < keyColumns.size(); k++)
                        update.setObject(2 + k, resultSet.getObject(keyColumns.get(k)));
                    update.addBatch();
                    i++;
                    // Flushes every 50 rows, and the check after the loop sends the remainder. For
                    // example, 120 rows run batches of 50, 50 and 20, while zero rows send
                    // nothing.
                    if (i % 50 == 0) update.executeBatch();
                }
                if (i % 50 != 0) update.executeBatch();
                if (dropIndex) {
                    ResultSet constraintsResultSet = null;
                    try {
                        // Looks up a constraint whose column list is exactly the temporary column
                        // and drops the first match before the column itself is dropped.
                        constraintsResultSet = statement.executeQuery("SELECT CONSTRAINT_NAME FROM INFORMATION_SCHEMA.CONSTRAINTS WHERE COLUMN_LIST = '" + indexColumn + "'");
                        if (constraintsResultSet.next()) {
                            final String sql = "ALTER TABLE " + column.getTable() + " DROP CONSTRAINT " + constraintsResultSet.getString(1);
                            if (logger.isDebugEnabled()) logger.debug(sql);
                            statement.execute(sql);
                        }
                    } finally {
                        if (constraintsResultSet != null) {
                            try {
                                constraintsResultSet.close();
                            } catch (SQLException e) {
                                logger.error(e.toString(), e);
                            }
                        }
                    }
                    // Removes the temporary column so only the table's earlier columns remain.
                    final String sql = "ALTER TABLE " + column.getTable() + " DROP COLUMN " + indexColumn;
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
            } finally {
                if (resultSet != null) {
                    try {
                        resultSet.close();
                    } catch (SQLException e) {
                        logger.error(e.toString(), e);
                    }
                }
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException e) {
                        logger.error(e.toString(), e);
                    }
                }
                if (update != null) {
                    try {
                        update.close();
                    } catch (SQLException e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        }
    }

    /**
     * Alters the columns in question to BIGINT.
     *
     * @param connection   connection
     * @param decimalColumns columns to be altered
     * @throws java.sql.SQLException in case of database errors
     */
    private void alterColumnsToBigint(final Connection connection, final List<Column> decimalColumns) throws SQLException {
        // Each column keeps its recorded nullability; a non-nullable one gets NOT NULL appended,
        // e.g. "ALTER TABLE T ALTER COLUMN X BIGINT NOT NULL".
        for (Column column : decimalColumns) {
            Statement statement = null;
            try {
                statement = connection.createStatement();
                final String sql = "ALTER TABLE " + column.getTable() + " ALTER COLUMN " + column.getName() + " BIGINT" + (column.isNullable() ? "" : " NOT NULL");
                if (logger.isDebugEnabled()) logger.debug(sql);
                statement.execute(sql);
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

    /**
     * Restores all dropped constraints.
     *
     * @param connection         connection
     * @param decimalConstraints constraints to be restored
     * @throws SQLException in case of database errors
     */
    private void restoreConstraints(final Connection connection, final List<Constraint> decimalConstraints) throws SQLException {
        // Re-runs the SQL captured by findConstraints, one Statement per constraint, after
        // alterColumnsToBigint so the constraints are rebuilt against BIGINT columns.
        for (Constraint constraint : decimalConstraints) {
            Statement statement = null;
            try {
                statement = connection.createStatement();
                if (logger.isDebugEnabled()) logger.debug(constraint.getSql());
                statement.execute(constraint.getSql());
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

    /**
     * Holder for one DECIMAL column read from INFORMATION_SCHEMA.COLUMNS: its name, its table and
     * whether it was nullable.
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
            // Appends NOT NULL only for non-nullable columns, e.g. "Column: T.X NOT NULL"; a
            // nullable column's text ends with a trailing space.
            return "Column: " + table + "." + name + " " + (nullable ? "" : "NOT NULL");
        }
    }

    /**
     * Holder for a constraint to drop and later recreate: name and table feed the DROP statement,
     * and the stored SQL feeds the re-create.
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
