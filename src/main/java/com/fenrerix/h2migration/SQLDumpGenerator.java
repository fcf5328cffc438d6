package com.fenrerix.h2migration;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.sql.SQLException;

/**
 * Simple interface to generate sql-dumps from various different databases.
 * Can be implemented with many different versions of h2.
 */
public interface SQLDumpGenerator {

    /**
     * Generate a sql-dump from the database files found in the given path.
     * Should be written to a file in the same directory as in file, just with the extension ".sql".
     *
     * @param file Path to the database files.
     */
    void generateSQLDump(Path file) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, IOException, SQLException;

}
