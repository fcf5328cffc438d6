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

/**
 * SchemaEvolution1_2.
 * <p/>
 * This schema evolution converts all DECIMAL columns to BIGINT.
 * Furthermore, this evolution adds the calculated column playSkipRatio
 * and creates some indices.
 */
public class SchemaEvolution1_2 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution1_2.class);
    /**
     * Adding Long.MIN_VALUE shifts stored values down by 2^63, so an unsigned 64-bit value in
     * 0..2^64-1 lands in -2^63..2^63-1; for example 0 becomes -9223372036854775808.
     */
    private static final BigDecimal minDecimal = new BigDecimal(Long.MIN_VALUE);
    private static final BigDecimal maxDecimal = new BigDecimal(Long.MAX_VALUE);

    public SchemaEvolution1_2() {
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // Every statement commits on its own, so a failure in a later step leaves earlier steps
        // applied with no rollback.
        connection.setAutoCommit(true);
        List<Column> decimalColumns = findDecimalColumns(connection);

        // Constraints are collected before any column changes, because their SQL text is needed
        // later to recreate them.
        List<Constraint> constraints = findConstraintsOnColumns(connection, decimalColumns);
        // first step: remove constraints
        Statement statement = null;
        try {
            statement = connection.createStatement();
            // drop constraints
            for (Constraint constraint : constraints) {
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE " + constraint.getTable() + " DROP CONSTRAINT " + constraint.getName());
                statement.execute("ALTER TABLE " + constraint.getTable() + " DROP CONSTRAINT " + constraint.getName());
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

        // second step: shift all values into the BIGINT range
        convertDecimalValues(connection, decimalColumns);
        // third step: change the DECIMAL columns to BIGINT
        alterColumnsToBigint(connection, decimalColumns);
        // fourth step: recreate constraints
        recreateConstraints(connection, constraints);
        // add calculated column playSkipRatio
        statement = null;
        try {
            statement = connection.createStatement();
            // Computed column: 1 when both counts are 0, Double.MAX_VALUE when only skipCount is
            // 0, else plays per skip; e.g. 6 plays and 2 skips give 3.0.
            if (!columnExists(connection, "SONGS", "playSkipRatio")) {
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE SONGS ADD playSkipRatio Double as (case when (skipCount = 0 and playCount = 0) then 1 else (case when skipCount = 0 then 1.7976931348623157e+308 else cast(playCount as Double) / skipCount end)end)");
                statement.execute("ALTER TABLE SONGS ADD playSkipRatio Double as (case when (skipCount = 0 and playCount = 0) then 1 else (case when skipCount = 0 then 1.7976931348623157e+308 else cast(playCount as Double) / skipCount end)end)");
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
        // create some indices by default
        statement = null;
        try {
            // The creates are not guarded, so a rerun fails here if an index already exists,
            // before the version is updated.
            statement = connection.createStatement();
            if (logger.isDebugEnabled()) logger.debug("create index id_index_id_generator on Ids (identifier, generatorVersion, generatorName, generatorURL)");
            statement.execute("create index id_index_id_generator on Ids (identifier, generatorVersion, generatorName, generatorURL)");
            if (logger.isDebugEnabled()) logger.debug("create index song_index_filesize on Songs (fileSize)");
            statement.execute("create index song_index_filesize on Songs (fileSize)");
            if (logger.isDebugEnabled()) logger.debug("create index song_index_playFrequency on Songs (playFrequency)");
            statement.execute("create index song_index_playFrequency on Songs (playFrequency)");
            if (logger.isDebugEnabled()) logger.debug("create index song_index_playSkipRatio on Songs (playSkipRatio)");
            statement.execute("create index song_index_playSkipRatio on Songs (playSkipRatio)");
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
        // Written as a literal 2 rather than parsed from getToVersionString; both must stay in
        // sync.
        updateSchemaVersion(connection, 2);
    }

    @Override
    public String getFromVersionString() {
        return "1";
    }

    @Override
    public String getToVersionString() {
        return "2";
    }

    /**
     * Returns all decimal columns of the database.
     *
     * @param connection connection to the database
     * @return list of decimal columns
     * @throws java.sql.SQLException in case of any errors
     */
    private static List<Column> findDecimalColumns(final Connection connection) throws SQLException {
        // Empty if the database has no DECIMAL columns, and then the remaining steps loop over
        // nothing.
        List<Column> decimalColumns = new ArrayList<Column>();
        // find decimal columns ...
        Statement statement = null;
        ResultSet rs = null;
        try {
            statement = connection.createStatement();
            rs = statement.executeQuery("SELECT * FROM INFORMATION_SCHEMA.COLUMNS where COLUMNS.TYPE_NAME = 'DECIMAL'");
            while (rs.next()) {
                // Nullability is recorded so the BIGINT change can restore NOT NULL.
                decimalColumns.add(new Column(rs.getString("COLUMN_NAME"), rs.getString("TABLE_NAME"), rs.getBoolean("IS_NULLABLE")));
            }
        }
        finally {
            if (rs != null) {
                try {
                    rs.close();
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
        return decimalColumns;
    }

    /**
     * Returns all constraints on the given columns
     *
     * @param connection     connection to the database
     * @param decimalColumns decimal columns which need conversion to BIGINT
     * @return list of constraints on the given columns
     * @throws java.sql.SQLException in case of any errors
     */
    private static List<Constraint> findConstraintsOnColumns(final Connection connection, final List<Column> decimalColumns) throws SQLException {
        List<Constraint> constraints = new ArrayList<Constraint>();
        // query for constraints on the decimal columns
        StringBuilder sb = new StringBuilder();
        // Builds a chain of LIKE conditions joined by OR, one per column. With an empty list the
        // condition is empty and the query ends in a bare WHERE.
        for (int i = 0; i < decimalColumns.size(); i++) {
            Column col = decimalColumns.get(i);
            // A substring match also finds constraints on any column whose name contains this one,
            // so more constraints than needed may be dropped and later recreated.
            sb.append("COLUMN_LIST like '%");
            sb.append(col.getName());
            sb.append("%' ");
            if (i + 1 < decimalColumns.size()) sb.append("or ");
        }
        String queryCondition = sb.toString();
        Statement statement = null;
        ResultSet rs = null;
        try {
            statement = connection.createStatement();
            rs = statement.executeQuery("SELECT * FROM INFORMATION_SCHEMA.CONSTRAINTS where " + queryCondition);
            // collect constraints
            while (rs.next()) {
                // The SQL column holds the statement that recreated the constraint, which
                // recreateConstraints later runs unchanged.
                constraints.add(new Constraint(rs.getString("CONSTRAINT_NAME"), rs.getString("TABLE_NAME"), rs.getString("SQL")));
            }
        }
        finally {
            if (rs != null) {
                try {
                    rs.close();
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
        return constraints;
    }

    /**
     * Converts the values of decimal columns to BIGINT safe values.
     * In case of an independent primary key, this is straight forward,
     * in case this table lacks an independent primary key, it creates a temporary key column.
     *
     * @param connection     connection to the database
     * @param decimalColumns decimal columns which need conversion to BIGINT
     * @throws java.sql.SQLException in case of any errors
     */
    private static void convertDecimalValues(final Connection connection, final List<Column> decimalColumns) throws SQLException {
        for (Column column : decimalColumns) {
            if (logger.isDebugEnabled()) logger.debug("Updating values in " + column);
            // Set once the temporary key column exists, so that only that column is dropped again
            // afterwards.
            boolean tempIndexColumnCreated = false;
            Statement statement = null;
            ResultSet rs = null;
            PreparedStatement ps = null;
            String identifier;
            try {
                statement = connection.createStatement();
                // check, if there is any primary key in table
                final ResultSet primaryKeys = connection.getMetaData().getPrimaryKeys(null, null, column.getTable());
                if (primaryKeys.next()) {
                    // primary key found
                    identifier = primaryKeys.getString(4); //4: COLUMN_NAME
                }
                else {
                    // use temporary column
                    identifier = "IND" + System.currentTimeMillis();
                    tempIndexColumnCreated = true;
                    // AUTO_INCREMENT gives every existing row a distinct value, so each UPDATE
                    // touches exactly one row.
                    final String s = "ALTER TABLE " + column.getTable() + " ADD " + identifier + " BIGINT AUTO_INCREMENT";
                    if (logger.isDebugEnabled()) logger.debug(s);
                    statement.execute(s);
                }
                if (logger.isDebugEnabled()) logger.debug("Using index " + identifier);
                // set new values ...
                // prepare statements
                rs = statement.executeQuery("SELECT " + column.getName() + ", " + identifier + " FROM " + column.getTable());
                ps = connection.prepareStatement("UPDATE " + column.getTable() + " SET " + column.getName() + " = ? WHERE " + identifier + " = ?");
                // traverse all rows
                int batchCount = 0;
                while (rs.next()) {
                    BigDecimal decimal = rs.getBigDecimal(column.getName());
                    // NULL values are skipped and stay NULL.
                    if (decimal != null) {
                        // not NULL
                        BigDecimal newDecimal = decimal.add(minDecimal);
                        // Values above 2^64-1 still exceed Long.MAX_VALUE after shifting; they are
                        // only logged, and the update is still added.
                        if (newDecimal.compareTo(maxDecimal) == 1) {
                            logger.error("newDecimal: " + newDecimal + ", decimal: " + decimal);
                        }
                        ps.setBigDecimal(1, newDecimal);
                        // The key is passed as an object so its column type is kept, whatever it
                        // is.
                        ps.setObject(2, rs.getObject(identifier));
                        ps.addBatch();
                        batchCount++;
                        // execute updates in batches of 50
                        if (batchCount % 50 == 0) {
                            ps.executeBatch();
                        }
                    }
                }
                // Flushes the last partial batch; when batchCount is 0 or a multiple of 50,
                // everything has already run.
                if (batchCount % 50 != 0) {
                    ps.executeBatch();
                }
                // remove temporary column?
                if (tempIndexColumnCreated) {
                    // drop a constraint on the temporary column, if there is one
                    ResultSet constraints = null;
                    try {
                        // The auto-increment column may get a constraint of its own, which has to
                        // be dropped before the column can be dropped.
                        constraints = statement.executeQuery("SELECT CONSTRAINT_NAME FROM INFORMATION_SCHEMA.CONSTRAINTS WHERE COLUMN_LIST = '" + identifier + "'"); // there should be one
                        if (constraints.next()) {
                            final String sqlString = "ALTER TABLE " + column.getTable() + " DROP CONSTRAINT " + constraints.getString(1);
                            if (logger.isDebugEnabled()) logger.debug(sqlString);
                            statement.execute(sqlString);
                        }
                    }
                    finally {
                        if (constraints != null) {
                            try {
                                constraints.close();
                            } catch (SQLException e) {
                                logger.error(e.toString(), e);
                            }
                        }
                    }
                    // Dropped only after all updates have run, since the updates use this column
                    // to find their rows.
                    final String sqlString = "ALTER TABLE " + column.getTable() + " DROP COLUMN " + identifier;
                    if (logger.isDebugEnabled()) logger.debug(sqlString);
                    statement.execute(sqlString);
                }
            }
            finally {
                // The primaryKeys result set is not in this cleanup.
                if (rs != null) {
                    try {
                        rs.close();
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
                if (ps != null) {
                    try {
                        ps.close();
                    } catch (SQLException e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        }
    }

    /**
     * Changes the type of the decimal columns to BIGINT.
     *
     * @param connection     connection to the database
     * @param decimalColumns list of decimal columns
     * @throws java.sql.SQLException in case of any errors
     */
    private static void alterColumnsToBigint(final Connection connection, final List<Column> decimalColumns) throws SQLException {
        // traverse columns
        for (Column column : decimalColumns) {
            Statement statement = null;
            try {
                statement = connection.createStatement();
                // change column type
                final String sqlString = "ALTER TABLE " + column.getTable() + " ALTER COLUMN " + column.getName() + " BIGINT" + (column.isNullable() ? "" : " NOT NULL");
                if (logger.isDebugEnabled()) logger.debug(sqlString);
                statement.execute(sqlString);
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
        }
    }

    /**
     * Recreates all constraints that were on decimal columns.
     *
     * @param connection  connection to the database
     * @param constraints list of constraints to recreate
     * @throws java.sql.SQLException in case of any errors
     */
    private static void recreateConstraints(final Connection connection, final List<Constraint> constraints) throws SQLException {
        // traverse all constraints
        for (Constraint constraint : constraints) {
            Statement statement = null;
            try {
                statement = connection.createStatement();
                if (logger.isDebugEnabled()) logger.debug(constraint.getSql());
                // Runs the stored SQL as is, after the type change, so the recreated constraints
                // apply to the BIGINT columns.
                statement.execute(constraint.getSql());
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
        }
    }

    /**
     * Value class for keeping information about decimal columns.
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
     * Value class for keeping information about constraints.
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
