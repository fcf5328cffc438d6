/*
 * Copies a map of named properties onto a Song by reflection. A static block collects every
 * declared Song method whose name starts with "set", keyed by the rest of the name in lower case.
 * bind matches each map key to one of these after dropping spaces and lowercasing, and caches the
 * match per raw key. It adapts Long and Double values to int and float parameters. Failures are
 * logged and skipped, and a hash of the whole map is stored on the song at the end.
 */
package com.fenrerix.beatunes.library;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SongBinder {

    private static final Logger LOG = LoggerFactory.getLogger(SongBinder.class);

    /**
     * Lower-cased property name to setter; overloads with the same name share a key, so only one
     * of them is kept.
     */
    private final static Map<String, Method> SETTERS;
    /**
     * Cache from the raw map key to its resolved setter, filled lazily by bind.
     */
    private final static Map<String, Method> KEY_TO_SETTER;
    private final static String SET_PROPERTY_PREFIX;
    private final static char SPACE; 
    /**
     * Keys already warned about, so each unknown key is logged once.
     */
    private final static Set<String> REPORTED_MISSING_SETTERS;

    static {
        KEY_TO_SETTER = new HashMap<String, Method>();
        SETTERS = new HashMap<String, Method>();
        SET_PROPERTY_PREFIX = "set";
        SPACE = ' ';
        REPORTED_MISSING_SETTERS = new HashSet<String>();

        // Declared methods include non-public ones but not inherited ones.
        final Method[] methods = Song.class.getDeclaredMethods();
        for (final Method method : methods) {
            if (method.getName().startsWith(SET_PROPERTY_PREFIX)) {
                // For example, setExactBPM is stored under "exactbpm".
                SETTERS.put(method.getName().substring(SET_PROPERTY_PREFIX.length()).toLowerCase(Locale.ROOT), method);
            }
        }
    }

    private SongBinder() {
    }


    public static void bind(final Song song, final Map<String, Object> map) {
        for (final Map.Entry<String, Object> entry : map.entrySet()) {
            final String key = entry.getKey();
            Method setter = KEY_TO_SETTER.get(key);
            if (setter == null) {
                // remove spaces and lowercase key:
                final StringBuilder reducedKey = new StringBuilder();
                // Only the space character is removed: "Exact BPM" becomes "exactbpm".
                for (final char c : key.toCharArray()) {
                    if (c != SPACE) reducedKey.append(Character.toLowerCase(c));
                }
                setter = SETTERS.get(reducedKey.toString());
                if (setter == null) {
                    if (!REPORTED_MISSING_SETTERS.contains(key)) {
                        LOG.warn("Failed to find setter method for key: " + key);
                        REPORTED_MISSING_SETTERS.add(key);
                    }
                    continue;
                }

                if (!Modifier.isPublic(setter.getModifiers())) {
                    // Lets reflection call setters that are not public.
                    setter.setAccessible(true);
                }
                KEY_TO_SETTER.put(key, setter);
            }
            try {
                final Object value = entry.getValue();
                // Reflection will not narrow a boxed Long to int, so a Long 42 is turned into int
                // 42 first; only the first parameter type is checked.
                if (setter.getParameterTypes()[0] == int.class && value instanceof Long) {
                    setter.invoke(song, ((Long)value).intValue());
                } else if (setter.getParameterTypes()[0] == float.class && value instanceof Double) {
                    setter.invoke(song, ((Double)value).floatValue());
                } else {
                    setter.invoke(song, value);
                }
            } catch (Exception ex) {
                // A failing entry is logged and the remaining entries are still bound.
                LOG.error(ex.toString(), ex);
            }
        }
        // The hash covers the whole map, including entries that had no setter.
        song.setITunesPropertiesHashCode(ITunesMusicLibrary.iTunesPropertiesHashCode(map));
    }
}
