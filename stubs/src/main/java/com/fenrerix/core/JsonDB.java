/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A file of Java beans as JSON, one object per line ({"class": ..., "properties": {...}}), to
 * which objects are appended. Properties may be strings, numbers, booleans, enums and sets or
 * lists of these.
 *
 * @param <T> type of the stored objects
 */
public class JsonDB<T> {

    private static final Logger LOG = LoggerFactory.getLogger(JsonDB.class);
    private final File file;

    public JsonDB(final File file) {
        this.file = file;
    }

    public File getSource() {
        return file;
    }

    /**
     * Adds all stored objects to the given collection. Lines that can't be read are logged and
     * skipped.
     */
    @SuppressWarnings("unchecked")
    public synchronized void read(final Collection<T> collection) throws IOException {
        if (!file.exists()) return;
        try (BufferedReader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) continue;
                try {
                    collection.add((T) fromJSON((JSONObject) JSONValue.parseWithException(line)));
                } catch (Exception e) {
                    LOG.warn("Skipping unreadable entry in " + file + ": " + e);
                }
            }
        }
    }

    public synchronized void add(final T object) throws IOException {
        final List<T> list = new ArrayList<>();
        list.add(object);
        addAll(list);
    }

    public synchronized void addAll(final Collection<? extends T> objects) throws IOException {
        final File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) Files.createDirectories(parent.toPath());
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
            for (final T object : objects) {
                writer.write(toJSON(object).toJSONString());
                writer.write('\n');
            }
        }
    }

    public synchronized void clear() throws IOException {
        Files.deleteIfExists(file.toPath());
    }

    @SuppressWarnings("unchecked")
    private static JSONObject toJSON(final Object object) throws IOException {
        final JSONObject json = new JSONObject();
        json.put("class", object.getClass().getName());
        final JSONObject properties = new JSONObject();
        for (final PropertyDescriptor descriptor : properties(object.getClass())) {
            if (descriptor.getReadMethod() == null || descriptor.getWriteMethod() == null) continue;
            try {
                properties.put(descriptor.getName(), toJSONValue(descriptor.getReadMethod().invoke(object)));
            } catch (ReflectiveOperationException e) {
                throw new IOException("Failed to read " + descriptor.getName() + " of " + object, e);
            }
        }
        json.put("properties", properties);
        return json;
    }

    @SuppressWarnings("unchecked")
    private static Object toJSONValue(final Object value) {
        if (value instanceof Collection) {
            final JSONArray array = new JSONArray();
            for (final Object o : (Collection<?>) value) array.add(toJSONValue(o));
            return array;
        }
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Number || value instanceof Boolean || value instanceof String || value == null) return value;
        return value.toString();
    }

    private static Object fromJSON(final JSONObject json) throws Exception {
        final Class<?> type = Class.forName((String) json.get("class"), true, Thread.currentThread().getContextClassLoader() != null
                ? Thread.currentThread().getContextClassLoader() : JsonDB.class.getClassLoader());
        final Object object = type.getConstructor().newInstance();
        final JSONObject properties = (JSONObject) json.get("properties");
        for (final PropertyDescriptor descriptor : properties(type)) {
            final Method writeMethod = descriptor.getWriteMethod();
            if (writeMethod == null || properties == null || !properties.containsKey(descriptor.getName())) continue;
            writeMethod.invoke(object, fromJSONValue(properties.get(descriptor.getName()), descriptor.getPropertyType()));
        }
        return object;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromJSONValue(final Object value, final Class<?> type) {
        if (value == null) return null;
        if (value instanceof JSONArray) {
            final Collection<Object> collection = SortedSet.class.isAssignableFrom(type) ? new TreeSet<>()
                    : Set.class.isAssignableFrom(type) ? new HashSet<>() : new ArrayList<>();
            collection.addAll((JSONArray) value);
            return collection;
        }
        if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, value.toString());
        if (value instanceof Number) {
            final Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
        }
        return value;
    }

    private static PropertyDescriptor[] properties(final Class<?> type) {
        try {
            final BeanInfo info = Introspector.getBeanInfo(type, Object.class);
            return info.getPropertyDescriptors();
        } catch (IntrospectionException e) {
            return new PropertyDescriptor[0];
        }
    }
}
