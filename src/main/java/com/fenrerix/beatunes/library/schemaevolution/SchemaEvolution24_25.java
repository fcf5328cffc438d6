/*
 * Moves the library schema from 24 to 25 by adding two boolean columns to Songs, audiobook and
 * iTunesU, both NOT NULL with default false, then filling them from existing data and recording
 * the new version. audiobook is set for the songs in the playlist flagged as audiobooks, and
 * iTunesU for songs whose genre matches one fixed string.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution24_25 extends SchemaEvolution {

    private static final Logger logger
            = LoggerFactory.getLogger(SchemaEvolution24_25.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        addAudiobookAndITunesUColumns(connection);
        updateSchemaVersion(connection);
    }

    private void addAudiobookAndITunesUColumns(final Connection connection) throws SQLException {
        Statement st = null;
        try {
            st = connection.createStatement();

            logger.info("Adding new columns.");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "audiobook",
                    "ALTER TABLE Songs ADD audiobook boolean default false not null AFTER artworkCount");

            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "iTunesU",
                    "ALTER TABLE Songs ADD iTunesU boolean default false not null AFTER iTunesPropertiesHashCode");

            logger.info("Filling new columns.");

            // set audiobooks, if we have an audiobook playlist
            Long id = null;
            // Only the first matching playlist is read; if there is none, no song is marked as an
            // audiobook.
            ResultSet rs = st.executeQuery("select id from PlayLists where audiobooks = true");
            if (rs.next()) {
                id = rs.getLong("id");
            }
            rs.close();
            if (id != null) {
                // The subquery selects every song linked to that playlist through PlayLists_Songs.
                int cnt = st.executeUpdate("update Songs s set audiobook = true where s.id in (select playlistItems_id from PlayLists_Songs where playLists_id = " + id + ")");
                logger.info("Updated " + cnt + " audiobook properties.");
            }

            // set iTunes U
            int cnt = st.executeUpdate("update Songs set iTunesU = true where genre = 'iTunes\u00a0U'");
            logger.info("Updated " + cnt + " iTunes U properties.");
        } finally {
            if (st != null) try {
                st.close();
            } catch (SQLException e) {
                logger.error(e.toString(), e);
            }
        }
    }
}
