/*
 * Copies iTunes track properties from a name-to-value map onto a Song by reflection. A static
 * initializer builds a table from lowercase setter-name suffixes to Song's declared setters, adds
 * explicit entries for a few keys and drops "playdate". bind resolves each property key through
 * findSetter, which strips spaces and lowercases the key, caches hits under the raw key and warns
 * once per unknown key. After invoking the setters, bind resets cloud status and likings whose
 * keys are missing and stores a hash of the whole map.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.AudioSong;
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

/**
 * Knows how to bind iTunes properties to a Song.
 */
public final class ITunesSongBinder {

    private static final Logger logger = LoggerFactory.getLogger(ITunesSongBinder.class);
    /**
     * Keyed by the text after "set", lowercased, e.g. setTrackNumber under "tracknumber";
     * overloaded setters overwrite one another, so the explicit entries below fix the exact
     * parameter type.
     */
    private static final Map<String, Method> settersByKey = new HashMap<>();
    /**
     * Keyed by the raw property key, so a key such as "Track Number" is normalized only once it
     * has a setter.
     */
    private static final Map<String, Method> methodCache = new HashMap<>();
    /**
     * Raw keys already warned about, so each unknown key is logged once.
     */
    private static final Set<String> reportedKeys = new HashSet<>();

    static {
        // build lookup table for setters up front
        for (Method method : Song.class.getDeclaredMethods()) {
            if (method.getName().startsWith("set")) {
                String key = method.getName().substring("set".length()).toLowerCase(Locale.ROOT);
                settersByKey.put(key, method);
            }
        }
        try {
            // "Persistent ID" normalizes to "persistentid" and is routed to setId(String); if the
            // method is missing, class initialization fails with an Error.
            settersByKey.put("persistentid", Song.class.getDeclaredMethod("setId", String.class));
        } catch (NoSuchMethodException e) {
            logger.error(e.toString(), e);
            throw new Error("Failed to find essential method: " + e, e);
        }
        try {
            settersByKey.put("bpm", Song.class.getDeclaredMethod("setBeatsPerMinute", int.class));
        } catch (NoSuchMethodException e) {
            logger.error(e.toString(), e);
            throw new Error("Failed to find essential method: " + e, e);
        }
        try {
            settersByKey.put("tracktype", Song.class.getDeclaredMethod("setTrackType", String.class));
        } catch (NoSuchMethodException e) {
            logger.error(e.toString(), e);
            throw new Error("Failed to find essential method: " + e, e);
        }
        // "play date" is not bound and not reported

        settersByKey.remove("playdate");
        // Pre-seeding the raw key keeps findSetter from warning about it now that its setter entry
        // is gone.
        reportedKeys.add("Play Date");
    }

    private ITunesSongBinder() {}

    /**
     * Bind the given properties to the given song instance.
     *
     * @param song  an audio song
     * @param props the properties
     */
    public static Song bind(final Song song, final Map<String, Object> props) {
        // go through all the props, looking for setter methods
        for (final Map.Entry<String, Object> prop : props.entrySet()) {
            // A null result means no setter for this key, and the entry is skipped.
            final Method method = findSetter(prop.getKey());
            if (method == null) continue;
            try {
                final Object value = prop.getValue();
                // some special conversion schenanigans
                if (method.getParameterTypes()[0]==int.class && value instanceof Long) {
                    method.invoke(song, ((Long)value).intValue());
                } else if (method.getParameterTypes()[0]==float.class && value instanceof Double) {
                    method.invoke(song, ((Double)value).floatValue());
                } else if (method.getParameterTypes()[0]==float.class && value instanceof Long) {
                    method.invoke(song, ((Long)value).floatValue());
                } else {
                    // Any other mismatch makes invoke throw, and the catch logs it so the
                    // remaining properties still get bound.
                    method.invoke(song, value);
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        // Missing keys do not call any setter, so earlier values stay on the song; MATCHED status
        // and both likings are reset here when their keys are absent.
        if (!props.containsKey("Matched") && song.getCloudStatus()== AudioSong.CloudStatus.MATCHED)
            song.setCloudStatus(null);
        if (!props.containsKey("Disliked") && !props.containsKey("Loved"))
            song.setLiking(AudioSong.Liking.UNKNOWN);
        if (!props.containsKey("Album Disliked") && !props.containsKey("Album Loved"))
            song.setAlbumLiking(AudioSong.Liking.UNKNOWN);
        // The hash covers every entry, including keys that had no setter.
        song.setITunesPropertiesHashCode(ITunesPropertiesHashCode.hashCode(props));
        return song;
    }

    private static Method findSetter(final String key) {
        Method method = methodCache.get(key);
        // Misses are not cached, so an unknown key is normalized again on every call; reportedKeys
        // only limits the warning.
        if (method == null) {
            final String adjustedKey = normalizeKey(key);
            method = settersByKey.get(adjustedKey);
            if (method != null) {
                // Non-public setters need setAccessible, or invoke throws IllegalAccessException.
                if (!Modifier.isPublic(method.getModifiers()))
                    method.setAccessible(true);
                methodCache.put(key, method);
            } else if (!reportedKeys.contains(key)) {
                logger.warn("Failed to find setter method for key: " + key);
                reportedKeys.add(key);
            }
        }
        return method;
    }

    private static String normalizeKey(String key) {
        // remove spaces and lowercase
        StringBuilder s = new StringBuilder();
        for (char c : key.toCharArray()) {
            // Only the plain space is dropped, e.g. "Album Loved" becomes "albumloved"; tabs and
            // other characters are kept.
            if (c!=' ')
                s.append(Character.toLowerCase(c));
        }
        return s.toString();
    }
}
