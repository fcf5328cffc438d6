package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.core.ProgressListener;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/// Schema evolution for version 35 to 36.
/// Renames the `LastFMTags` DTYPE of existing task records to `FetchTags`, adds indices on
/// `SongTasks` and `Subprint`, deduplicates the `Tag` table and installs an orphan-cleanup trigger.
public class SchemaEvolution35_36 extends SchemaEvolution {

    private static final Logger log = LoggerFactory.getLogger(SchemaEvolution35_36.class);

    @Override
    public void migrate(Connection connection, final ProgressListener progressListener) throws SQLException {
        try (final Statement st = connection.createStatement()) {
            log.info("Renaming DTYPE 'LastFMTags' to 'FetchTags' in Tasks table");
            // Existing rows are renamed first, so every later step only ever sees 'FetchTags'.
            st.execute("UPDATE Tasks SET DTYPE = 'FetchTags' WHERE DTYPE = 'LastFMTags'");
            progressListener.progress(0.05f);

            // Index on the task side of the SongTasks join table.
            log.info("Adding index songtasks_index_tasktemplate_id on SongTasks(taskTemplate_id)");
            st.execute("CREATE INDEX IF NOT EXISTS songtasks_index_tasktemplate_id ON SongTasks (taskTemplate_id)");

            // Index for lookups by song_id, ordered by sequenceNumber.
            log.info("Adding index subprint_index_song_id_sequencenumber on Subprint(song_id, sequenceNumber)");
            st.execute("CREATE INDEX IF NOT EXISTS subprint_index_song_id_sequencenumber ON Subprint (song_id, sequenceNumber)");
            progressListener.progress(0.15f);

            // Normalise the Tag table: merge duplicate rows (same name, different persistentId)
            // into a single canonical row and change Songs_Tag into a shared many-to-many join
            // table (no FK cascade on Tag deletion). An orphan-cleanup trigger then ensures
            // orphaned Tag rows are removed automatically when their last Songs_Tag row is deleted.
            log.info("Normalising Tag table: deduplicating rows and rebuilding Songs_Tag as a shared many-to-many join table");
            // Must run before the UNIQUE index is created, because duplicate names would make the
            // index creation fail.
            rebuildSongTagJoinTable(connection);
            progressListener.progress(0.75f);

            // Unique index on tag name after deduplication, so each tag name has exactly one row.
            log.info("Adding UNIQUE index on Tag(name)");
            // The old index may exist without UNIQUE, and CREATE UNIQUE INDEX would fail on the
            // name clash, so it is dropped first.
            st.execute("DROP INDEX IF EXISTS tag_index_name"); // remove any pre-existing non-unique index
            st.execute("CREATE UNIQUE INDEX tag_index_name ON Tag (name)");
            progressListener.progress(0.9f);

            // Trigger: removes a Tag row automatically when its last Songs_Tag row is deleted.
            log.info("Installing orphan-cleanup trigger on Songs_Tag");
            // The WHEN clause runs after the row is removed, so a count of 0 means this was the
            // last reference to the tag.
            st.execute(
                "CREATE TRIGGER IF NOT EXISTS delete_orphan_tag " +
                "AFTER DELETE ON Songs_Tag " +
                "FOR EACH ROW " +
                "WHEN (SELECT COUNT(*) FROM Songs_Tag WHERE tags_persistentId = OLD.tags_persistentId) = 0 " +
                "BEGIN " +
                "DELETE FROM Tag WHERE persistentId = OLD.tags_persistentId; " +
                "END"
            );
            progressListener.progress(0.95f);

            updateSchemaVersion(connection);
            progressListener.progress(1f);
        }
    }

    /// Deduplicates the `Tag` table by merging rows that share the same name into a single canonical
    /// row (the one with the lowest persistentId), remaps all `Songs_Tag` rows to use the canonical id,
    /// rebuilds `Songs_Tag` without a foreign key, and removes the duplicate `Tag` rows.
    ///
    /// Temp objects (`tag_canonical`) are cleaned up within the same call.
    private static void rebuildSongTagJoinTable(final Connection connection) throws SQLException {
        // Order matters: the canonical map must exist before copying, and the duplicate Tag rows
        // may only be deleted after Songs_Tag refers to canonical ids.
        try (final Statement st = connection.createStatement()) {

            // Identify the canonical id for each tag name (MIN = lowest persistent id).
            st.execute(
                "CREATE TEMP TABLE tag_canonical AS " +
                "SELECT name, MIN(persistentId) AS canonical_id " +
                "FROM Tag GROUP BY name"
            );

            // Create the replacement join table with a composite primary key and NO ON DELETE CASCADE,
            // so Songs_Tag rows are never deleted when a Tag row is removed.
            st.execute(
                "CREATE TABLE Songs_Tag_new (" +
                "  Songs_id bigint NOT NULL, " +
                "  tags_persistentId bigint NOT NULL, " +
                "  PRIMARY KEY (Songs_id, tags_persistentId)" +
                ")"
            );

            // Copy relationships, remapping each tag to its canonical id.
            // INSERT OR IGNORE: if a song already carries the canonical tag via a different duplicate,
            // the second insertion is silently skipped instead of violating the PK.
            st.execute(
                "INSERT OR IGNORE INTO Songs_Tag_new (Songs_id, tags_persistentId) " +
                "SELECT st.Songs_id, tc.canonical_id " +
                "FROM Songs_Tag st " +
                "JOIN Tag t ON st.tags_persistentId = t.persistentId " +
                "JOIN tag_canonical tc ON t.name = tc.name"
            );

            // The old table is dropped only after the copy has succeeded.
            st.execute("DROP TABLE Songs_Tag");
            st.execute("ALTER TABLE Songs_Tag_new RENAME TO Songs_Tag");

            // Remove Tag rows that are not the canonical representative of any name group (i.e. duplicates).
            st.execute(
                "DELETE FROM Tag " +
                "WHERE persistentId NOT IN (SELECT canonical_id FROM tag_canonical)"
            );

            // The temp table would otherwise last until the connection closes.
            st.execute("DROP TABLE tag_canonical");
        }
    }
}
