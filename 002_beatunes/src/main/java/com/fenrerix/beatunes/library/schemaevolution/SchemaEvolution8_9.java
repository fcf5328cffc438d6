/*
 * Moves the schema from version 8 to 9 by giving SONGS an hsb column, filling it for every row
 * from the stored rgb value, and indexing the color columns. The first block adds the column if it
 * is missing. It then walks all songs through an updatable result set, turning each rgb into a
 * java.awt.Color and writing HibernateColorType.getHSB of that color back into the same row. The
 * second block creates three indices, and updateSchemaVersion(9) runs last.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.beatunes.library.HibernateColorType;

import java.awt.Color;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution8_9 extends SchemaEvolution {
    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution8_9.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        {
            Statement statement = null;
            ResultSet resultSet = null;
            try {
                // add column
                statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
                if (!columnExists(connection, "SONGS", "hsb")) {
                    final String sql = "ALTER TABLE Songs ADD hsb integer BEFORE concatTags";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }

                // update hsb from rgb value
                if (logger.isDebugEnabled()) logger.debug("select numericPersistentID, rgb, hsb from Songs for update");
                // The column must exist before this query, which names hsb. Every row of Songs is
                // rewritten, including rows whose hsb already holds a value.
                resultSet = statement.executeQuery("select numericPersistentID, rgb, hsb from Songs for update");
                while (resultSet.next()) {
                    // getInt returns 0 for an SQL NULL, so a song without rgb is treated as black.
                    // new Color(int) takes red, green and blue from bits 16-23, 8-15 and 0-7 and
                    // ignores the top byte; for example, 0xFF8000 gives red 255, green 128 and
                    // blue 0.
                    final int rgb = resultSet.getInt("rgb");
                    resultSet.updateInt("hsb", HibernateColorType.getHSB(new Color(rgb)));
                    resultSet.updateRow();
                }
            } finally {
                // The result set is closed before the statement that produced it. Close failures
                // are only logged, so they don't hide an exception thrown in the loop.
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
        }
        {
            // create indices
            Statement statement = null;
            try {
                statement = connection.createStatement();
                {
                    final String sql = "create index songannotation_index_hsb on Songs (hsb)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                {
                    final String sql = "create index songannotation_index_rgb on Songs (rgb)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                {
                    // A composite index over red, green and blue, separate from the single-column
                    // rgb index above.
                    final String sql = "create index songannotation_index_color on Songs (red, green, blue)";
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
        updateSchemaVersion(connection, 9);
    }


    @Override
    public String getFromVersionString() {
        return "8";
    }

    @Override
    public String getToVersionString() {
        return "9";
    }
}
