package com.fenrerix.obstunes;

import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.macos.itunes.Application;
import com.fenrerix.tunes.Item;
import com.fenrerix.tunes.PersistentId;

/**
 * Base class for all iTunes items. Provides id/name getter and setter.
 */
public class ItemImpl implements Item {

    private final Application application;
    private final com.fenrerix.macos.itunes.Item item;

    /**
     * Using a Long object here, so we can check for cached values.
     */
    private Long id;

    /**
     * Creates a new ItemImpl object.
     *
     * @param item item
     */
    public ItemImpl(final com.fenrerix.macos.itunes.Item item) {
        // Rejects null at construction time, so item is never null later on and equals and
        // hashCode can rely on it.
        if (item == null)
            throw new NullPointerException("Attempt to create " + getClass().getSimpleName() + " object for null.");
        this.item = item;
        // Every item wrapper resolves its own application reference through the same lookup
        // ITunesImpl uses.
        this.application = ITunesImpl.createApplication();
    }

    public Application getApplication() {
    	return this.application;
    }

    public static TypeClass getTypeClass() { return com.fenrerix.macos.itunes.Item.CLASS; }

    public com.fenrerix.macos.itunes.Item getItem() {
        return item;
    }

    public <T> T cast(final Class<T> klass) {
        try {
            final T instance = (T) Factory.createInstance(klass, item);
            // Carries over an already cached id so the new wrapper does not have to fetch the
            // persistent id again.
            if (instance instanceof ItemImpl && id != null)
                ((ItemImpl)instance).id = id;
            return instance;
        } catch (ClassCastException e) {
            // Rethrown as is, so it is not wrapped a second time by the handler below.
            throw e;
        } catch (Exception e) {
            final ClassCastException cce = new ClassCastException("Cannot cast " + this.getClass().getName() + " to " + klass.getName());
            cce.initCause(e);
            throw cce;
        }
    }

    /**
     * (Unique) Id of this item.
     *
     * @return id
     */
    @Override
    public synchronized Long getId() {
        if (id == null) {
            // Fetched lazily and cached; synchronized so concurrent callers agree on a single
            // cached value.
            id = PersistentId.idStringToLong(item.getPersistentId());
        }
        return id;
    }

    public synchronized void setId(final long id) {
        this.id = id;
    }

    /**
     * Name of this item.
     * @return name
     */
    @Override
    public String getName() {
        return item.getName();
    }

    /**
     * Name of this item.
     * @param name name
     */
    @Override
    public void setName(String name) {
        item.setName(name);
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ItemImpl))
            return false;
        final ItemImpl that = (ItemImpl) obj;
        // Equality and hashCode both delegate to the wrapped reference, so two wrappers of the
        // same item compare equal.
        return this.item == that.item || this.item.equals(that.item);
    }
}
