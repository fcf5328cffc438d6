package com.fenrerix.japlscript.language;

import com.fenrerix.japlscript.Reference;
import com.fenrerix.japlscript.ScriptHost;

import java.lang.reflect.Constructor;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 */

/**
 * Reference given by its object specifier, e.g. <code>(first source where kind is library)</code>,
 * and the application it belongs to, e.g. <code>application "iTunes"</code>.
 */
public class ReferenceImpl implements Reference {

    private final String objectReference;
    private final String applicationReference;

    public ReferenceImpl(final String objectReference, final String applicationReference) {
        this.objectReference = objectReference;
        this.applicationReference = applicationReference;
    }

    @Override
    public String getObjectReference() {
        return objectReference;
    }

    @Override
    public String getApplicationReference() {
        return applicationReference;
    }

    @Override
    public TypeClass getTypeClass() {
        return cast(Reference.class).getTypeClass();
    }

    /**
     * Value types of this package (such as {@link Picture}) are made from the same specifier,
     * interfaces of an application are views of the object it specifies.
     */
    @Override
    public <T> T cast(final Class<T> klass) {
        if (klass.isInstance(this)) return klass.cast(this);
        if (ReferenceImpl.class.isAssignableFrom(klass)) {
            try {
                final Constructor<T> constructor = klass.getConstructor(String.class, String.class);
                return constructor.newInstance(objectReference, applicationReference);
            } catch (final ReflectiveOperationException e) {
                throw new ClassCastException("Cannot cast " + this + " to " + klass.getName());
            }
        }
        return ScriptHost.forApplicationReference(applicationReference).cast(objectReference, klass);
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ReferenceImpl)) return false;
        final ReferenceImpl that = (ReferenceImpl) o;
        return objectReference.equals(that.objectReference) && String.valueOf(applicationReference).equals(String.valueOf(that.applicationReference));
    }

    @Override
    public int hashCode() {
        return objectReference.hashCode();
    }

    @Override
    public String toString() {
        return objectReference + " of " + applicationReference;
    }
}
