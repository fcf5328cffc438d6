package com.fenrerix.obstunes;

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
     * Maps each interface to the class that createInstance instantiates; a later register call
     * replaces the earlier entry.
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
     * Registers a new implementation class for the specified interface.
     *
     * @param interfaceClass interface that is implemented by <code>implementationClass</code>
     * @param implementationClass class implementing <code>interfaceClass</code>
     */
    public static synchronized void register(final Class<?> interfaceClass, final Class<?> implementationClass) {
        IMPLEMENTATIONS.put(interfaceClass, implementationClass);
    }

    /**
     * Returns the registered implementation class for the specified interface <code>interfaceClass</code>.
     *
     * @param interfaceClass interface
     * @return implementation class
     */
    @SuppressWarnings({ "unchecked" })
    public static synchronized <T> Class<T> getImplementationClass(final Class<T> interfaceClass) {
        return (Class<T>)IMPLEMENTATIONS.get(interfaceClass);
    }

    /**
     * Creates a proxy instances, implementing the specified interface.
     *
     * @param interfaceClass interface
     * @param reference reference to an iTunes item
     * @return proxy object
     * @throws ClassNotFoundException if the interface or the implementation class is unknown and cannot be created
     */
    @SuppressWarnings({ "unchecked" })
    public static <T> T createInstance(final Class<T> interfaceClass, final Reference reference) throws ClassNotFoundException {
        final Class<T> implementationClass = getImplementationClass(interfaceClass);
        if (implementationClass == null) throw new ClassNotFoundException(interfaceClass.getName());
        try {
            // Every implementation class must have a static no-arg getTypeClass; reflection
            // invokes it with a null target.
            final TypeClass targetTypeClass = (TypeClass)implementationClass.getMethod("getTypeClass").invoke(null);
            // Checks the reference's scripting type before construction, so a mismatch fails with
            // a descriptive message.
            if (!targetTypeClass.isInstance(reference))
                throw new ClassCastException("Cannot cast " + reference.getClass().getName() + " to " + implementationClass.getName()
                    + ", because " + reference + " is not an instance of " + targetTypeClass);
            // A class without a public constructor, such as ArtworkImpl, hands out its instances
            // through its static get, which takes the reference cast to its constructor's type.
            if (implementationClass.getConstructors().length == 0) {
                final Constructor<?> privateConstructor = implementationClass.getDeclaredConstructors()[0];
                return (T) implementationClass.getMethod("get", privateConstructor.getParameterTypes()).invoke(null, reference.cast(privateConstructor.getParameterTypes()[0]));
            }
            // Relies on the implementation having exactly one public constructor, or on the first
            // one taking the casted reference.
            final Constructor<?> constructor = implementationClass.getConstructors()[0];
            return (T)constructor.newInstance(reference.cast(constructor.getParameterTypes()[0]));
        } catch (final ClassCastException e) {
            throw e;
        } catch (final InvocationTargetException e) {
            // A ClassCastException thrown inside the constructor is unwrapped so that callers see
            // the original.
            if (e.getTargetException() != null && e.getTargetException() instanceof ClassCastException) {
                throw (ClassCastException)e.getTargetException();
            } else {
                final ClassCastException cce = new ClassCastException("Cannot cast " + reference.getClass().getName() + " to " + implementationClass.getName());
                cce.initCause(e);
                throw cce;
            }
        } catch (final Exception e) {
            final ClassCastException cce = new ClassCastException("Cannot cast " + reference.getClass().getName() + " to " + implementationClass.getName());
            cce.initCause(e);
            throw cce;
        }
    }
}
