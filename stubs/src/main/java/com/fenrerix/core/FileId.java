/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Identity of a file that survives renaming and moving within its volume: the device id and the
 * file id (inode), as the file system reports them in its file key. Files on file systems that
 * report no file key, or whose ids are not stable (network file systems), get an invalid id.
 */
public class FileId {

    private static final Pattern UNIX_FILE_KEY = Pattern.compile("\\(dev=([0-9a-fA-F]+),ino=([0-9]+)\\)");
    private final Path file;
    private final Long deviceId;
    private final Long fileId;

    /**
     * Reads the id of a file.
     *
     * @param file file
     * @throws IOException if its attributes can't be read
     */
    public FileId(final Path file) throws IOException {
        this(file, Files.readAttributes(file, BasicFileAttributes.class), Files.getFileStore(file).type());
    }

    /**
     * @param file file
     * @param attributes its attributes
     * @param fileStoreType type of the file store it lies on (may be null)
     */
    public FileId(final Path file, final BasicFileAttributes attributes, final String fileStoreType) {
        this.file = file;
        Long device = null;
        Long id = null;
        final Object key = attributes == null ? null : attributes.fileKey();
        if (key != null && isStable(fileStoreType)) {
            final Matcher matcher = UNIX_FILE_KEY.matcher(key.toString());
            if (matcher.matches()) {
                device = Long.parseUnsignedLong(matcher.group(1), 16);
                id = Long.parseUnsignedLong(matcher.group(2));
            }
        }
        this.deviceId = device;
        this.fileId = id;
    }

    public FileId(final Path file, final Long deviceId, final Long fileId) {
        this.file = file;
        this.deviceId = deviceId;
        this.fileId = fileId;
    }

    private static boolean isStable(final String fileStoreType) {
        if (fileStoreType == null) return true;
        final String type = fileStoreType.toLowerCase(Locale.ROOT);
        return !(type.contains("nfs") || type.contains("smb") || type.contains("cifs") || type.contains("afp")
                || type.contains("fuse") || type.contains("webdav"));
    }

    public Path getFile() {
        return file;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public Long getFileId() {
        return fileId;
    }

    /**
     * @return true if both ids are known
     */
    public boolean isValid() {
        return deviceId != null && fileId != null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FileId)) return false;
        final FileId other = (FileId) o;
        return isValid() && Objects.equals(deviceId, other.deviceId) && Objects.equals(fileId, other.fileId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceId, fileId);
    }

    @Override
    public String toString() {
        return "FileId[dev=" + deviceId + ", ino=" + fileId + "]";
    }
}
