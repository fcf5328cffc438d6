package com.fenrerix.japlscript;

import com.fenrerix.japlscript.language.TypeClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Part of the in-memory stand-in for scriptable applications (see ScriptHost); not the outside
 * library com.fenrerix.japlscript itself.
 */

/**
 * Object held by a {@link ScriptHost}: its class, its properties and its elements, in order.
 * An object may be an element of several containers (a track of the library and of playlists);
 * its home is the container it was made in.
 */
public final class ScriptObject {

    private final long id;
    private final ScriptObject home;
    private final TypeClass typeClass;
    private final Map<String, Object> properties = new HashMap<>();
    private final List<ScriptObject> elements = new ArrayList<>();

    ScriptObject(final long id, final TypeClass typeClass, final ScriptObject home) {
        this.id = id;
        this.typeClass = typeClass;
        this.home = home;
    }

    public long getId() {
        return id;
    }

    public ScriptObject getHome() {
        return home;
    }

    public TypeClass getTypeClass() {
        return typeClass;
    }

    public Object get(final String property) {
        return properties.get(property);
    }

    public void set(final String property, final Object value) {
        properties.put(property, value);
    }

    public List<ScriptObject> getElements() {
        return elements;
    }

    /**
     * @param typeClass element class
     * @return the elements of that class, in order
     */
    public List<ScriptObject> getElements(final TypeClass typeClass) {
        final List<ScriptObject> list = new ArrayList<>();
        for (final ScriptObject element : elements) {
            if (typeClass.isAssignableFrom(element.typeClass)) list.add(element);
        }
        return list;
    }

    @Override
    public String toString() {
        return typeClass + " id " + id;
    }
}
