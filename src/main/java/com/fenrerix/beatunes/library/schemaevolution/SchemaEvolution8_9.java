/*
 * Gives Songs an hsb column derived from rgb and indexes the color columns. migrate runs in a
 * fixed order. First the column is added if missing. Then every row is read through one updatable,
 * forward-only cursor and its hsb is written from rgb. Next three indexes are created; the hsb
 * index depends on the column added in the first step. Finally updateSchemaVersion is called.
 * Auto-commit is on, so each step is committed as it completes.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.beatunes.library.type.HibernateColorType;

import java.awt.Color;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Updates schema to Version 9, which means adding a Songs.hsb integer column,
 * filling it from the rgb column and creating indexes on the color columns.
 */
public class SchemaEvolution8_9 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution8_9.class);

    public SchemaEvolution8_9() {
        super();
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        addHsbColumnAndPopulate(connection);
        createColorIndexes(connection);
        updateSchemaVersion(connection);
    }

    private void addHsbColumnAndPopulate(final Connection connection) throws SQLException {
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            // CONCUR_UPDATABLE lets this statement's result set rewrite rows in place. The ALTER
            // runs on the same statement first, before the query reuses it.
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);

            if (!columnExists(connection, "SONGS", "hsb")) {
                final String sql = "ALTER TABLE Songs ADD hsb integer BEFORE concatTags";
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Songs ADD hsb integer BEFORE concatTags");
                statement.execute("ALTER TABLE Songs ADD hsb integer BEFORE concatTags");
            }

            // The select is not limited to rows whose hsb is NULL, so a rerun recomputes hsb for
            // every song.
            final String sql = "select numericPersistentID, rgb, hsb from Songs for update";
            if (logger.isDebugEnabled()) logger.debug("select numericPersistentID, rgb, hsb from Songs for update");
            resultSet = statement.executeQuery("select numericPersistentID, rgb, hsb from Songs for update");
            while (resultSet.next()) {
                // getInt returns 0 for a SQL NULL rgb; wasNull tells such a song without color,
                // which keeps a NULL hsb, from black.
                int rgb = resultSet.getInt("rgb");
                if (resultSet.wasNull()) resultSet.updateNull("hsb");
                else resultSet.updateInt("hsb", HibernateColorType.getHSB(new Color(rgb)));
                // updateRow writes the row's changes to the table before next moves the cursor.
                // Without it the new hsb value would be dropped.
                resultSet.updateRow();
            }
        } finally {
            // The result set is closed before the statement that produced it. Each close logs its
            // own failure, so the other close still runs.
            if (resultSet != null) try { resultSet.close(); } catch (SQLException e) { logger.error(e.toString(), e); }
            if (statement != null) try { statement.close(); } catch (SQLException e) { logger.error(e.toString(), e); }
        }
    }

    /**
     * IF NOT EXISTS lets a rerun pass the indexes an earlier run already committed.
     */
    private void createColorIndexes(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            final String sql = "create index if not exists songannotation_index_hsb on Songs (hsb)";
            if (logger.isDebugEnabled()) logger.debug("create index if not exists songannotation_index_hsb on Songs (hsb)");
            statement.execute("create index if not exists songannotation_index_hsb on Songs (hsb)");

            final String sql1 = "create index if not exists songannotation_index_rgb on Songs (rgb)";
            if (logger.isDebugEnabled()) logger.debug("create index if not exists songannotation_index_rgb on Songs (rgb)");
            statement.execute("create index if not exists songannotation_index_rgb on Songs (rgb)");

            final String sql2 = "create index if not exists songannotation_index_color on Songs (red, green, blue)";
            if (logger.isDebugEnabled()) logger.debug("create index if not exists songannotation_index_color on Songs (red, green, blue)");
            statement.execute("create index if not exists songannotation_index_color on Songs (red, green, blue)");
        } finally {
            if (statement != null) try { statement.close(); } catch (SQLException e) { logger.error(e.toString(), e); }
        }
    }
}
