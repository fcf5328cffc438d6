/*
 * Moves the schema from version 8 to 9 by adding an hsb integer column to Songs and filling it,
 * row by row, from each row's stored rgb value. It then creates the hsb, rgb and red/green/blue
 * indexes under the names SongAnnotation declares, and records version 9. The column must exist
 * and be filled before it is indexed, which fixes the order of the two blocks.
 */
package com.fenrerix.beatunes.library;

import java.awt.Color;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution8_9 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution8_9.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);

        // Define and fill new column
        {
            Statement stmt = null;
            ResultSet rs = null;
            try {
                // Updatable concurrency is needed for updateInt and updateRow below; the same
                // statement first runs the ALTER.
                stmt = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
                String sql = "ALTER TABLE Songs ADD hsb integer BEFORE concatTags";
                if (LOG.isDebugEnabled()) LOG.debug(sql);
                stmt.execute(sql);

                // hsb is selected so the result set can write it back.
                sql = "select numericPersistentID, rgb, hsb from Songs for update";
                if (LOG.isDebugEnabled()) LOG.debug(sql);
                rs = stmt.executeQuery(sql);
                while (rs.next()) {
                    // A SQL NULL rgb reads as 0 through getInt, which becomes black.
                    final int rgb = rs.getInt("rgb");
                    // new Color(int) uses only the low 24 bits as red, green and blue; the HSB
                    // value derived from that color is written into the current row.
                    rs.updateInt("hsb", HibernateColorType.getHSB(new Color(rgb)));
                    rs.updateRow();
                }
            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        LOG.error(e.toString(), e);
                    }
                }
                if (stmt != null) {
                    try {
                        stmt.close();
                    } catch (SQLException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            }
        }

        // Update indexes
        {
            Statement stmt = null;
            try {
                stmt = connection.createStatement();
                // These names match the indexes declared on SongAnnotation's table.
                String sql = "create index songannotation_index_hsb on Songs (hsb)";
                if (LOG.isDebugEnabled()) LOG.debug(sql);
                stmt.execute(sql);
                sql = "create index songannotation_index_rgb on Songs (rgb)";
                if (LOG.isDebugEnabled()) LOG.debug(sql);
                stmt.execute(sql);
                sql = "create index songannotation_index_color on Songs (red, green, blue)";
                if (LOG.isDebugEnabled()) LOG.debug(sql);
                stmt.execute(sql);
            } finally {
                if (stmt != null) {
                    try {
                        stmt.close();
                    } catch (SQLException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            }
        }
        // Recorded only after all three indexes exist.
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
