/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.net.URISyntaxException;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds native libraries and helper programs that ship beside the application: in
 * java.library.path, in the folder of the jar (or class folder) of a given class and in its "lib"
 * and "native" sub-folders, and in the working folder.
 */
public final class NativeLibraryLoader {

    private NativeLibraryLoader() {
    }

    /**
     * @param name name of the library or program (used in the error message)
     * @param base class whose jar's folder is searched
     * @param filter accepts the wanted file
     * @return absolute path of the first accepted file
     * @throws FileNotFoundException if there is none
     */
    public static String findFile(final String name, final Class<?> base, final FileFilter filter) throws FileNotFoundException {
        final List<File> dirs = new ArrayList<>();
        final String libraryPath = System.getProperty("java.library.path");
        if (libraryPath != null) {
            for (final String dir : libraryPath.split(File.pathSeparator)) {
                if (!dir.isEmpty()) dirs.add(new File(dir));
            }
        }
        final File baseDir = getCodeDirectory(base);
        if (baseDir != null) {
            dirs.add(baseDir);
            dirs.add(new File(baseDir, "lib"));
            dirs.add(new File(baseDir, "native"));
        }
        dirs.add(new File(System.getProperty("user.dir")));
        for (final File dir : dirs) {
            final File[] files = dir.listFiles(filter);
            if (files != null && files.length > 0) return files[0].getAbsolutePath();
        }
        throw new FileNotFoundException("Failed to find " + name + " in " + dirs);
    }

    private static File getCodeDirectory(final Class<?> base) {
        if (base == null) return null;
        final CodeSource codeSource = base.getProtectionDomain().getCodeSource();
        if (codeSource == null || codeSource.getLocation() == null) return null;
        try {
            final File location = new File(codeSource.getLocation().toURI());
            return location.isDirectory() ? location : location.getParentFile();
        } catch (URISyntaxException | IllegalArgumentException e) {
            return null;
        }
    }
}
