/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.beans.ExceptionListener;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A file of Java beans in the XML of {@link XMLEncoder}, one object after the other. Writing goes
 * to "file.temp" first, the old file is kept as "file~". Before reading, textual replacements
 * (regular expressions) can be applied, e.g. to map old class names to new ones.
 *
 * @param <T> type of the stored objects
 */
public class XmlDB<T> {

    private static final Logger LOG = LoggerFactory.getLogger(XmlDB.class);
    private final File file;
    private final Map<String, String> regexReplacements = new LinkedHashMap<>();
    private ProgressListener progressListener;

    public XmlDB(final File file) {
        this.file = file;
    }

    /**
     * @return the file
     */
    public File getSource() {
        return file;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(final ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Adds a replacement that is applied to the file's text before it is read.
     *
     * @param regex regular expression
     * @param replacement replacement
     */
    public void addRegexReplacement(final String regex, final String replacement) {
        regexReplacements.put(regex, replacement);
    }

    /**
     * @return all stored objects; none if the file doesn't exist
     */
    public Collection<T> read() throws IOException {
        final List<T> list = new ArrayList<>();
        read(list);
        return list;
    }

    /**
     * Adds all stored objects to the given collection.
     */
    @SuppressWarnings("unchecked")
    public void read(final Collection<T> collection) throws IOException {
        if (!file.exists()) return;
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (!regexReplacements.isEmpty()) {
            String text = new String(bytes, StandardCharsets.UTF_8);
            for (final Map.Entry<String, String> e : regexReplacements.entrySet()) {
                text = text.replaceAll(e.getKey(), e.getValue());
            }
            bytes = text.getBytes(StandardCharsets.UTF_8);
        }
        final List<Exception> errors = new ArrayList<>();
        final ExceptionListener listener = errors::add;
        try (XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(bytes), null, listener, Thread.currentThread().getContextClassLoader())) {
            while (true) {
                final Object object;
                try {
                    object = decoder.readObject();
                } catch (ArrayIndexOutOfBoundsException e) {
                    break;
                }
                if (object instanceof Collection) collection.addAll((Collection<T>) object);
                else collection.add((T) object);
            }
        }
        for (final Exception e : errors) LOG.warn("Problem while reading " + file + ": " + e);
    }

    /**
     * Replaces the file's contents with the given objects.
     */
    public void write(final Collection<T> objects) throws IOException {
        write(objects, objects.size());
    }

    /**
     * Replaces the file's contents with the given objects.
     *
     * @param objects objects
     * @param count how many there are, for the progress
     */
    public void write(final Iterable<T> objects, final int count) throws IOException {
        final File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) Files.createDirectories(parent.toPath());
        final File temp = new File(file.getPath() + ".temp");
        final List<Exception> errors = new ArrayList<>();
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(temp))) {
            final XMLEncoder encoder = new XMLEncoder(out, "UTF-8", true, 0);
            encoder.setExceptionListener(errors::add);
            int i = 0;
            for (final T object : objects) {
                encoder.writeObject(object);
                i++;
                if (progressListener != null && count > 0) progressListener.progress(Math.min(1f, i / (float) count));
            }
            encoder.close();
        }
        for (final Exception e : errors) LOG.warn("Problem while writing " + file + ": " + e);
        if (file.exists()) {
            Files.copy(file.toPath(), new File(file.getPath() + "~").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        if (progressListener != null) progressListener.progress(1f);
    }
}
