/*
 * Migration step with no schema changes: it only records the new schema version and reports
 * completion.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.core.ProgressListener;

import java.sql.Connection;
import java.sql.SQLException;

public class SchemaEvolution33_34 extends SchemaEvolution {

    @Override
    public void migrate(final Connection connection, final ProgressListener progressListener) throws SQLException {
        updateSchemaVersion(connection);
        progressListener.progress(1f);
    }

}
