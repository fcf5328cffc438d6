/*
 * Pairs a file path with its basic attributes, both required, and treats two instances as the same
 * when their paths are equal, whatever their attributes.
 */
package com.fenrerix.beatunes.library.filesystem;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Date;

public class AttributedPath {

    private final Path path;
    private final BasicFileAttributes fileAttributes;

    public AttributedPath(final Path path, final BasicFileAttributes fileAttributes) {
        if (path == null) throw new IllegalArgumentException("Path must not be null");
        if (fileAttributes == null) throw new IllegalArgumentException("Attributes must not be null");
        this.path = path;
        this.fileAttributes = fileAttributes;
    }

    public Path getPath() {
        return path;
    }

    public BasicFileAttributes getAttributes() {
        return fileAttributes;
    }

    @Override
    public boolean equals(final Object o) {
        // Attributes are ignored, so the same path read at different times counts as equal.
        if (!(o instanceof AttributedPath)) return false;
        return this.path.equals(((AttributedPath)o).getPath());
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        // Example output: [File, 1024B, <creation time>, -] followed by a tab and the path.
        return '['+describeAttributes(this.fileAttributes)+"]\t"+ this.path;
    }

    private static String describeAttributes(final BasicFileAttributes fileAttributes) {
        final StringBuilder sb = new StringBuilder();
        // Only the first matching kind is printed, checked in this order; if none matches, the
        // kind is left out.
        if (fileAttributes.isRegularFile()) sb.append("File, ");
        else if (fileAttributes.isDirectory()) sb.append("Dir, ");
        else if (fileAttributes.isSymbolicLink()) sb.append("Link, ");
        else if (fileAttributes.isOther()) sb.append("Other, ");

        sb.append(fileAttributes.size());
        sb.append("B, ");
        sb.append(new Date(fileAttributes.creationTime().toMillis()));
        sb.append(", ");
        final Object fileKey = fileAttributes.fileKey();
        // A dash stands for a file key the platform does not provide.
        if (fileKey == null) sb.append('-');
        else sb.append(fileKey);
        return sb.toString();
    }

}
