/*
 * Copies a track property map onto a Song by reflection. A static block indexes Song's declared
 * setters by their lowercased name without "set"; bind reduces each key the same way by dropping
 * spaces and lowercasing, so "Play Count" becomes "playcount". Resolved methods are cached per raw
 * key, and unknown keys are warned about once and skipped. At the end, the hash from
 * ITunesPropertiesHashCode is stored on the song.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.beatunes.library.Song;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ITunesSongBinder {

    private static final Logger LOG = LoggerFactory.getLogger(ITunesSongBinder.class);

    /**
     * Shared static maps filled during bind with no synchronization.
     */
    private static final Map<String, Method> setterByKey = new HashMap<String, Method>();
    private static final Map<String, Method> methodCacheByKey = new HashMap<String, Method>();
    private static final Set<String> warnedKeys = new HashSet<String>();

    static {
        // Overloaded setters share one key, so whichever comes last in getDeclaredMethods order
        // replaces the earlier ones.
        for (final Method m : Song.class.getDeclaredMethods()) {
            if (m.getName().startsWith("set")) {
                final String m2 = m.getName().substring("set".length()).toLowerCase(Locale.ROOT);
                setterByKey.put(m2, m);
            }
        }
    }

    private ITunesSongBinder() {}

    public static void bind(final Song song,
                            final Map<String, Object> properties) {
        Method currentMethod;
        for (final Map.Entry<String, Object> entry : properties.entrySet()) {
            final String key = entry.getKey();
            currentMethod = methodCacheByKey.get(key);
            if (currentMethod == null) {
                final StringBuilder sb = new StringBuilder();
                for (final char c : key.toCharArray()) {
                    if (c != ' ') sb.append(Character.toLowerCase(c));
                }
                final String key2 = sb.toString();
                currentMethod = setterByKey.get(key2);
                if (currentMethod == null) {
                    // Keys with no setter are logged only the first time they are seen, but are
                    // checked again on every call because they never enter the cache.
                    if (!warnedKeys.contains(key)) {
                        LOG.warn("Failed to find setter method for key: " + key);
                        warnedKeys.add(key);
                    }
                    continue;
                }
                // Non-public setters are made accessible once, before caching, so later calls can
                // invoke them.
                if (!Modifier.isPublic(currentMethod.getModifiers())) currentMethod.setAccessible(true);
                methodCacheByKey.put(key, currentMethod);
            }

            try {
                final Object arg = entry.getValue();
                // Property lists give integers as Long and reals as Double, so these are narrowed
                // to match int and float setter parameters; any other mismatch fails inside
                // invoke.
                if (currentMethod.getParameterTypes()[0] == int.class && arg instanceof Long) {
                    currentMethod.invoke(song, ((Long)arg).intValue());
                } else if (currentMethod.getParameterTypes()[0] == float.class && arg instanceof Double) {
                    currentMethod.invoke(song, ((Double)arg).floatValue());
                } else {
                    currentMethod.invoke(song, arg);
                }
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        }
        // The hash covers the full map, including keys that had no setter.
        song.setITunesPropertiesHashCode(ITunesPropertiesHashCode.hashCode(properties));
    }
}
