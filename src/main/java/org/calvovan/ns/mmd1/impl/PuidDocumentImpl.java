/*
 * Wraps a document whose root is a puid element that carries one id attribute. The outer class
 * reaches the root element through get_store() with the same find, find-or-add and always-add
 * patterns used for other root elements. PuidImpl reads and writes the id attribute either as a
 * String or as the schema type DefUuid. Every access runs under monitor() after check_orphaned().
 */
package org.calvovan.ns.mmd1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.DefUuid;
import org.calvovan.ns.mmd1.PuidDocument;

/**
 * An XML document.
 * This is a document type whose root element is puid(@http://calvovan.org/ns/mmd-1.0#).
 * <p/>
 * This is a complex type.
 */
public class PuidDocumentImpl extends XmlComplexContentImpl implements PuidDocument {
    private static final long serialVersionUID = 1L;
    /**
     * Root element name in the mmd-1.0 namespace, used by all three root accessors.
     */
    private static final QName puidQName = new QName("http://calvovan.org/ns/mmd-1.0#", "puid");

    /**
     * Constructor.
     * @param sType Schema type.
     */
    public PuidDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public Puid getPuid() {
        synchronized (monitor()) {
            check_orphaned();
            final Puid target;
            // First puid element, or null while the document has no root yet.
            target = (Puid) get_store().find_element_user(puidQName, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void setPuid(final Puid puid) {
        synchronized (monitor()) {
            check_orphaned();
            Puid target;
            // Find-or-append, then copy the argument's content into the stored node; the argument
            // object itself is not attached.
            target = (Puid) get_store().find_element_user(puidQName, 0);
            if (target == null) {
                target = (Puid) get_store().add_element_user(puidQName);
            }
            target.set(puid);
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public Puid addNewPuid() {
        synchronized (monitor()) {
            check_orphaned();
            final Puid target;
            // Always appends and returns a new, empty puid element for in-place filling, even if
            // one already exists; getPuid() keeps returning the first.
            target = (Puid) get_store().add_element_user(puidQName);
            return target;
        }
    }

    /**
     * An XML puid(@http://calvovan.org/ns/mmd-1.0#).
     * This is a complex type.
     */
    public static class PuidImpl extends XmlComplexContentImpl implements Puid {
        private static final long serialVersionUID = 1L;
        /**
         * The id attribute is unqualified, hence the empty namespace.
         */
        private static final QName idQName = new QName("", "id");

        /**
         * Constructor.
         * @param sType Schema type.
         */
        public PuidImpl(final SchemaType sType) {
            super(sType);
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public String getId() {
            synchronized (monitor()) {
                check_orphaned();
                final SimpleValue target;
                // Reads id as text; null when the attribute is absent.
                target = (SimpleValue) get_store().find_attribute_user(idQName);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public DefUuid xgetId() {
            synchronized (monitor()) {
                check_orphaned();
                DefUuid target;
                // Returns the live attribute node typed as DefUuid, or null when absent.
                target = (DefUuid) get_store().find_attribute_user(idQName);
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void setId(final String id) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target;
                // Adds the id attribute when missing, then writes the text; a second call
                // overwrites the same attribute, since an element holds at most one attribute of a
                // given name.
                target = (SimpleValue) get_store().find_attribute_user(idQName);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(idQName);
                }
                target.setStringValue(id);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void xsetId(final DefUuid id) {
            synchronized (monitor()) {
                check_orphaned();
                DefUuid target;
                // Typed setter: creates the attribute first when needed, then copies the DefUuid
                // value into it with set().
                target = (DefUuid) get_store().find_attribute_user(idQName);
                if (target == null) {
                    target = (DefUuid) get_store().add_attribute_user(idQName);
                }
                target.set(id);
            }
        }
    }
}
