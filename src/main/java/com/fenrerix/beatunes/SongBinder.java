/*
 * Applies a map of named values to a Song by calling the matching setters through reflection. At
 * class load, every Song method whose name starts with "set" is indexed by the rest of its name in
 * lower case. bind turns a key such as "Track Number" into "tracknumber", finds setTrackNumber and
 * caches it under the raw key. Unknown keys and failing calls are logged and skipped, so one bad
 * entry does not stop the others.
 */
package com.fenrerix.beatunes;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public final class SongBinder {

    private static final Logger logger = LogManager.getLogger(SongBinder.class);
    private static final Map<String, Method> setterMethods = new HashMap<String, Method>();
    /**
     * Maps raw, unnormalized keys to their setters, so each distinct spelling is resolved only
     * once.
     */
    private static final Map<String, Method> boundMethods = new ConcurrentHashMap<String, Method>();

    static {
        for (final Method method : Song.class.getDeclaredMethods()) {
            if (!method.getName().startsWith("set")) continue;
            final String key = method.getName().substring("set".length()).toLowerCase(Locale.ROOT);
            setterMethods.put(key, method);
        }
    }

    private SongBinder() {}

    public static void bind(final Song song, final Map<String, Object> values) {
        for (final Map.Entry<String, Object> entry : values.entrySet()) {
            final String key = entry.getKey();
            Method setter = boundMethods.get(key);
            if (setter == null) {
                final String methodKey = normalizeKey(key);
                setter = setterMethods.get(methodKey);
                if (setter == null) {
                    logger.error("Failed to find setter method for key: " + key);
                    continue;
                }
                // The cache is a concurrent map, so binds may run on several threads at once.
                boundMethods.put(key, setter);
            }
            try {
                // A value of the wrong type, or null for a primitive parameter, makes invoke
                // throw; the error is logged.
                setter.invoke(song, entry.getValue());
            } catch (Exception e) {
                logger.error(e, e);
            }
        }
    }

    /**
     * Only plain spaces are dropped; tabs and other whitespace stay.
     */
    private static String normalizeKey(final String key) {
        final StringBuilder result = new StringBuilder();
        for (final char ch : key.toCharArray()) {
            if (ch != ' ')
                result.append(Character.toLowerCase(ch));
        }
        return result.toString();
    }

}
