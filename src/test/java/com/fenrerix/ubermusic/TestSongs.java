/*
 * Builds AudioSong test doubles with a dynamic proxy. song takes alternating name/value pairs and
 * stores them in a map. The invocation handler turns a getter call into a map key by dropping
 * "get" and lowercasing the next letter. It answers the Object methods itself and falls back to a
 * default chosen by the getter's return type.
 */
package com.fenrerix.ubermusic;

import com.fenrerix.audiokern.AudioSong;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Songs for the tests of the web-service clients: an {@link AudioSong} that answers its getters from a
 * map ("artist", "name", "album", "artistIds", ...) and zero, false or an empty set for all others.
 */
public final class TestSongs {

    private TestSongs() {
    }

    /**
     * Arguments must come in pairs with a String at every even index. With an odd count, the last
     * i + 1 is out of range and throws ArrayIndexOutOfBoundsException. A repeated name keeps its
     * later value.
     */
    public static AudioSong song(final Object... propertiesAndValues) {
        final Map<String, Object> properties = new HashMap<>();
        for (int i = 0; i < propertiesAndValues.length; i += 2) {
            properties.put((String) propertiesAndValues[i], propertiesAndValues[i + 1]);
        }
        return (AudioSong) Proxy.newProxyInstance(TestSongs.class.getClassLoader(), new Class<?>[] {AudioSong.class},
                (proxy, method, args) -> {
                    final String name = method.getName();
                    if (name.startsWith("get") && name.length() > 3) {
                        // getTrackIds becomes trackIds, so pair names passed by tests must match
                        // getter names in this form.
                        final String property = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                        if (properties.containsKey(property)) return properties.get(property);
                        // A Set getter with no value stores a new empty HashSet, so later calls
                        // return that same instance and anything added through it stays.
                        if (method.getReturnType() == Set.class) {
                            properties.put(property, new HashSet<>());
                            return properties.get(property);
                        }
                    }
                    if (name.equals("toString")) return "TestSong" + properties;
                    // Identity-based hash and equality keep each proxy distinct in sets and maps,
                    // even when two songs hold the same properties.
                    if (name.equals("hashCode")) return System.identityHashCode(proxy);
                    if (name.equals("equals")) return proxy == args[0];
                    final Class<?> type = method.getReturnType();
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == long.class) return 0L;
                    if (type == float.class) return 0f;
                    if (type == double.class) return 0d;
                    // A List getter with no value gets an immutable empty list; other reference
                    // types such as String get null.
                    if (type == List.class) return List.of();
                    return null;
                });
    }
}
