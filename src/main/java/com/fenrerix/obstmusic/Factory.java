/*
 * Maps tunes interfaces to their wrapper classes and builds wrappers from raw script references by
 * reflection. For each request it finds the registered class, calls its static getTypeClass to
 * check the reference, then either calls a static get factory or the class's first public
 * constructor with the reference cast to that parameter type. Every failure surfaces as a
 * ClassCastException, except a missing registration, which throws ClassNotFoundException.
 */
package com.fenrerix.obstmusic;

import com.fenrerix.japlscript.Reference;
import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.tunes.Artwork;
import com.fenrerix.tunes.BrowserWindow;
import com.fenrerix.tunes.FileTrack;
import com.fenrerix.tunes.Item;
import com.fenrerix.tunes.LibraryPlaylist;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Source;
import com.fenrerix.tunes.Track;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class Factory {
    /**
     * Plain HashMap, so reads and writes go through the synchronized methods below.
     */
    private static final Map<Class<?>, Class<?>> IMPLEMENTATIONS = new HashMap<>();

    static {
        register(BrowserWindow.class, BrowserWindowImpl.class);
        register(FileTrack.class, FileTrackImpl.class);
        register(Item.class, ItemImpl.class);
        register(LibraryPlaylist.class, LibraryPlaylistImpl.class);
        register(Playlist.class, PlaylistImpl.class);
        register(Source.class, SourceImpl.class);
        register(Track.class, TrackImpl.class);
        register(Artwork.class, ArtworkImpl.class);
    }

    /**
     * A later registration for the same interface replaces the earlier one.
     */
    public static synchronized void register(final Class<?> interfaceClass, final Class<?> implementationClass) {
        IMPLEMENTATIONS.put(interfaceClass, implementationClass);
    }

    public static synchronized <T> Class<T> getImplementationClass(final Class<T> interfaceClass) {
        return (Class<T>) IMPLEMENTATIONS.get(interfaceClass);
    }

    public static <T> T createInstance(final Class<T> interfaceClass, final Reference reference) throws ClassNotFoundException {
        final Class<T> implementationClass = getImplementationClass(interfaceClass);
        if (implementationClass == null) throw new ClassNotFoundException(interfaceClass.getName());

        try {
            // Invoked with a null target, so each registered class needs its own public static
            // getTypeClass; subclasses hide ItemImpl's version to narrow the check.
            final TypeClass targetTypeClass = (TypeClass) implementationClass.getMethod("getTypeClass").invoke(null);
            if (!targetTypeClass.isInstance(reference))
                throw new ClassCastException("Cannot cast " + reference.getClass().getName() + " to " + implementationClass.getName() + ", because " + reference + " is not an instance of " + targetTypeClass);
            // A class without a public constructor, such as ArtworkImpl, hands out its instances
            // through its static get, which takes the reference cast to its constructor's type.
            if (implementationClass.getConstructors().length == 0) {
                final Constructor<?> privateConstructor = implementationClass.getDeclaredConstructors()[0];
                return (T) implementationClass.getMethod("get", privateConstructor.getParameterTypes()).invoke(null, reference.cast(privateConstructor.getParameterTypes()[0]));
            }
            // Takes the first public constructor and casts the reference to its first parameter
            // type, e.g. a macos.music.Track for TrackImpl.
            final Constructor<?> constructor = implementationClass.getConstructors()[0];
            return (T) constructor.newInstance(reference.cast(constructor.getParameterTypes()[0]));
        } catch (ClassCastException e) {
            throw e;
        } catch (InvocationTargetException e) {
            if (e.getTargetException() != null && e.getTargetException() instanceof ClassCastException)
                throw (ClassCastException)e.getTargetException();
            else {
                final ClassCastException cce = new ClassCastException("Cannot cast " + reference.getClass().getName() + " to " + implementationClass.getName());
                cce.initCause(e);
                throw cce;
            }
        } catch (Exception e) {
            final ClassCastException cce = new ClassCastException("Cannot cast " + reference.getClass().getName() + " to " + implementationClass.getName());
            cce.initCause(e);
            throw cce;
        }
    }

}
