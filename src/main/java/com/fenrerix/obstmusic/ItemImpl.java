/*
 * Base wrapper around a scripted Music item, holding the item, an application handle and a lazily
 * fetched numeric persistent id. cast rewraps the same item as another registered type through
 * Factory, carrying over the id already known. Equality and hashing depend only on the wrapped
 * item.
 */
package com.fenrerix.obstmusic;

import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.macos.music.Application;
import com.fenrerix.tunes.Item;
import com.fenrerix.tunes.PersistentId;

public class ItemImpl implements Item {

    private final Application application;
    private final com.fenrerix.macos.music.Item item;
    /**
     * Filled on the first getId call, by setId, or copied from the source by cast.
     */
    private Long id;

    public ItemImpl(final com.fenrerix.macos.music.Item item) {
        if (item == null) throw new NullPointerException("Attempt to create " + getClass().getSimpleName() + " object for null.");
        this.item = item;
        this.application = MusicImpl.createApplication();
    }

    public Application getApplication() {
        return application;
    }

    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.music.Item.CLASS;
    }

    public com.fenrerix.macos.music.Item getItem() {
        return item;
    }

    /**
     * Copying the id spares the new wrapper a fresh persistent-id lookup from the application.
     */
    public <T> T cast(final Class<T> klass) {
        try {
            final T instance = Factory.createInstance(klass, item);
            if (instance instanceof ItemImpl && id != null)
                ((ItemImpl)instance).id = id;
            return instance;
        } catch (ClassCastException e) {
            throw e;
        } catch (Exception e) {
            final ClassCastException cce = new ClassCastException("Cannot cast " + getClass().getName() + " to " + klass.getName());
            cce.initCause(e);
            throw cce;
        }
    }

    @Override
    public synchronized Long getId() {
        if (id == null)
            id = PersistentId.idStringToLong(item.getPersistentId());
        return id;
    }

    public synchronized void setId(final long id) {
        this.id = id;
    }

    public String getName() {
        return item.getName();
    }

    public void setName(final String name) {
        item.setName(name);
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }

    /**
     * Any two ItemImpl subclasses wrapping the same item are equal, e.g. an ItemImpl and a
     * TrackImpl built from one reference.
     */
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ItemImpl)) return false;
        final ItemImpl that = (ItemImpl) obj;
        return item == that.item || item.equals(that.item);
    }
}
