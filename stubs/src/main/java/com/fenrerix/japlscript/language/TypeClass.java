package com.fenrerix.japlscript.language;

import com.fenrerix.japlscript.Reference;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 */

/**
 * Class of a scriptable application's objects, e.g. "file track", a kind of "track".
 */
public class TypeClass {

    private final String name;
    private final TypeClass superClass;

    /**
     * @param name class name as the application's dictionary spells it
     * @param superClass class this one inherits from, or null
     */
    public TypeClass(final String name, final TypeClass superClass) {
        this.name = name;
        this.superClass = superClass;
    }

    public String getName() {
        return name;
    }

    /**
     * @param typeClass class
     * @return true, if <code>typeClass</code> is this class or inherits from it
     */
    public boolean isAssignableFrom(final TypeClass typeClass) {
        for (TypeClass t = typeClass; t != null; t = t.superClass) {
            if (t == this) return true;
        }
        return false;
    }

    /**
     * @param reference reference
     * @return true, if the referenced object is of this class
     */
    public boolean isInstance(final Reference reference) {
        return reference != null && isAssignableFrom(reference.getTypeClass());
    }

    @Override
    public String toString() {
        return name;
    }
}
