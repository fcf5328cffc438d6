package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.core.ProgressListener;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/// Schema evolution for version 36 to 37.
///
/// Makes `Tag.name` `NOT NULL`. Nameless tags (`NULL`, empty or blank) and the `Songs_Tag` rows
/// referencing them are removed first. Then `Tag` is rebuilt, the `UNIQUE (name)` index is recreated
/// and the orphan-cleanup trigger on `Songs_Tag` is re-installed.
public class SchemaEvolution36_37 extends SchemaEvolution {

    private static final Logger log = LoggerFactory.getLogger(SchemaEvolution36_37.class);

    @Override
    public void migrate(Connection connection, final ProgressListener progressListener) throws SQLException {
        try (final Statement st = connection.createStatement()) {
            // Drop the trigger while the tag tables are modified.
            // It is re-added after the tags' table has been modified.
            log.info("Temporarily dropping orphan-cleanup trigger on Songs_Tag");
            // The trigger is dropped first, so the deletes below cannot fire it while the tables
            // are rebuilt.
            st.execute("DROP TRIGGER IF EXISTS delete_orphan_tag");

            // Drop Songs_Tag rows whose tag is unusable (NULL, empty or blank name) before deleting those tags themselves.
            log.info("Removing Songs_Tag rows that reference nameless tags");
            // Join rows are deleted before the tags. trim(name) = '' catches empty names and names
            // made only of spaces.
            final int droppedJoinRows = st.executeUpdate(
                "DELETE FROM Songs_Tag WHERE tags_persistentId IN (" +
                "SELECT persistentId FROM Tag WHERE name IS NULL OR trim(name) = '')");
            progressListener.progress(0.2f);

            // Drop the nameless tags. (Now unreferenced.)
            log.info("Removing nameless Tag rows");
            // The same condition as the join-row delete, so no remaining Songs_Tag row points at a
            // deleted tag.
            final int droppedTags = st.executeUpdate(
                "DELETE FROM Tag WHERE name IS NULL OR trim(name) = ''");
            if (droppedTags > 0 || droppedJoinRows > 0) {
                log.info("Removed {} nameless tag(s) and {} referencing Songs_Tag row(s)", droppedTags, droppedJoinRows);
            }
            progressListener.progress(0.4f);

            // Rebuild Tag with the NOT NULL constraint: copy the data into a new table and swap it in.
            log.info("Rebuilding Tag table with NOT NULL name column");
            rebuildTagTable(connection);
            progressListener.progress(0.8f);

            // Recreate the UNIQUE (name) index so duplicates stay impossible.
            log.info("Recreating UNIQUE index tag_index_name on Tag(name)");
            st.execute("DROP INDEX IF EXISTS tag_index_name");
            // DROP TABLE Tag also drops its indices, so the index must be recreated after the
            // rebuild.
            st.execute("CREATE UNIQUE INDEX tag_index_name ON Tag (name)");
            progressListener.progress(0.9f);

            // Re-add the trigger on Songs_Tag
            log.info("Re-installing orphan-cleanup trigger on Songs_Tag");
            // No IF NOT EXISTS: the trigger was dropped at the start, so a leftover one would make
            // this fail.
            st.execute(
                "CREATE TRIGGER delete_orphan_tag " +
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

    /// Rebuilds `Tag` with the same columns, but `name` set to `NOT NULL`, and swaps it in.
    private static void rebuildTagTable(final Connection connection) throws SQLException {
        try (final Statement st = connection.createStatement()) {
            // Removes a leftover Tag_new from an earlier interrupted run before it is recreated.
            st.execute("DROP TABLE IF EXISTS Tag_new");
            st.execute(
                "CREATE TABLE Tag_new (" +
                "  persistentId integer, " +
                "  name varchar(255) not null, " +
                "  primary key (persistentId)" +
                ")"
            );
            // Fails on any NULL name. The nameless rows are deleted beforehand, so this only
            // succeeds in that order.
            st.execute("INSERT INTO Tag_new (persistentId, name) SELECT persistentId, name FROM Tag");
            st.execute("DROP TABLE Tag");
            st.execute("ALTER TABLE Tag_new RENAME TO Tag");
        }
    }
}
