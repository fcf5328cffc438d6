package com.fenrerix.h2migration;

import java.io.IOException;
import java.nio.file.Path;
import java.sql.SQLException;

/**
 * Simple interface to import sql-dumps
 *
 */
public interface SQLDumpImporter {

    /**
     * Import a sql-dump stored in the given path.
     * @param file path to sql-dump
     */
    void importSQLDump(Path file) throws SQLException, IOException;

}
