/*
 * Copies bean properties from an `AudioSong` onto a library `Song` by reflection. The getters of
 * `AudioSong` and the setters introduced by `Song` are found once, in the static initializer.
 * `bind` copies every property found on both sides unless it is named as an exclusion. It then
 * derives a missing name from the file name, merges the track, album and artist ids, sets a
 * missing added date and copies the file id.
 */
package com.fenrerix.beatunes.library.filesystem;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.library.Song;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FileSystemSongBinder {
    private static final Logger logger = LoggerFactory.getLogger(FileSystemSongBinder.class);

    /**
     * If introspection fails, the error is only logged, and `beanInfo` and `writeMethods` are left
     * as far as they got.
     */
    private static BeanInfo beanInfo;
    private static Map<String, Method> writeMethods;

    static {
        writeMethods = new HashMap<String, Method>();
        try {
            beanInfo = Introspector.getBeanInfo(AudioSong.class);
            // Using `Song`'s superclass as the stop class keeps only properties introduced by
            // `Song` itself. `setId` is left out so binding never overwrites the song's id.
            for (final PropertyDescriptor propertyDescriptor: Introspector.getBeanInfo(Song.class, Song.class.getSuperclass()).getPropertyDescriptors()) {
                if (propertyDescriptor.getWriteMethod() != null && !propertyDescriptor.getWriteMethod().getName().equals("setId"))
                    if (writeMethods.put(propertyDescriptor.getName(), propertyDescriptor.getWriteMethod()) != null)
                        logger.warn("Duplicate write method for property " + propertyDescriptor.getName());
            }
        }
        catch (IntrospectionException e) {
            logger.error(e.toString(), e);
        }
    }

    private FileSystemSongBinder() {
    }

    /**
     * `properties` names the properties to skip during the copy.
     */
    public static void bind(final Song song, final AudioSong audioSong, final String ... properties) {
        copyProperties(song, audioSong, properties);
        // A file without a title tag is named after the file.
        if (song.getName() == null && audioSong.getFile() != null) {
            final String fileName = audioSong.getFile().getFileName().toString();
            // Example: "Track 01.mp3" gives "Track 01". ".hidden" and names without a dot are kept
            // whole, because a dot at index 0 or no dot fails the `> 0` test.
            song.setName(fileName.lastIndexOf('.') > 0 ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName);
        }
        // The ids are added to the song's existing collections rather than replacing them.
        copyIds(song, audioSong);
        // An existing added date is kept; only a missing one is set to now.
        if (song.getDateAdded() == null) song.setDateAdded(new Date());
        if (audioSong instanceof AudioMetaData) {
            if (((AudioMetaData) audioSong).getFileId() != null)
                song.getSongAnnotation().setFileId(((AudioMetaData) audioSong).getFileId());
        }
    }

    private static void copyIds(final Song song, final AudioSong audioSong) {
        song.getTrackIds().addAll(audioSong.getTrackIds());
        song.getAlbumIds().addAll(audioSong.getAlbumIds());
        song.getArtistIds().addAll(audioSong.getArtistIds());
    }

    private static void copyProperties(final Song song, final AudioSong audioSong, final String ... properties) {
        final Set<String> excludes = new HashSet<String>(Arrays.asList(properties));
        // Only the first property that fails to bind logs a full stack trace; later failures log
        // just the message. An `UnsupportedOperationException` thrown by a getter or setter is
        // skipped silently and does not use up the stack trace.
        boolean logFullStacktrace = true;
        for (final PropertyDescriptor propertyDescriptor: beanInfo.getPropertyDescriptors()) {
            if (!excludes.contains(propertyDescriptor.getName())) {
                final Method readMethod = propertyDescriptor.getReadMethod();
                final Method writeMethod = writeMethods.get(propertyDescriptor.getName());
                // A property is copied only if `AudioSong` has a no-argument getter and `Song` has
                // a matching setter.
                if (readMethod != null && writeMethod != null && readMethod.getParameterTypes().length == 0) {
                    try {
                        final Object value = readMethod.invoke(audioSong);
                        writeMethod.invoke(song, value);
                    }
                    catch (IllegalAccessException e) {
                        logger.error(e.toString(), e);
                    }
                    catch (InvocationTargetException e) {
                        if (!(e.getTargetException() instanceof UnsupportedOperationException)) {
                            if (logFullStacktrace) logger.warn("Failed to bind property '" + propertyDescriptor.getName() + "'.", e);
                            else logger.warn("Failed to bind property '" + propertyDescriptor.getName() + "'.");
                            logFullStacktrace = false;
                        }
                    }
                }
            }
        }
    }
}
