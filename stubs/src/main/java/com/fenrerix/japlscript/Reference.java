package com.fenrerix.japlscript;

import com.fenrerix.japlscript.language.TypeClass;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 */

/**
 * Reference to an object of a scriptable application, e.g. <code>track id 12 of user playlist id 3
 * of source id 1</code> of <code>application "iTunes"</code>.
 */
public interface Reference {

    String getObjectReference();

    String getApplicationReference();

    /**
     * @return the class of the referenced object, as the application reports it
     */
    TypeClass getTypeClass();

    /**
     * Views the same object through another interface of the application.
     *
     * @param klass interface or reference type
     * @param <T> type
     * @return view of this reference
     */
    <T> T cast(Class<T> klass);
}
