/*
 * Wraps a document whose root is a single name element of string type, exposing its text both as a
 * plain String and as a typed XmlString node. Each accessor locks on monitor(), calls
 * check_orphaned(), and works on the first name element in the store.
 */
package org.calvovan.ns.mmd1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.NameDocument;

/**
 * An XML document.
 * This is a document type whose content model is a root element of type "xs:string".
 * <p/>
 * This is a complex type.
 */
public class NameDocumentImpl extends XmlComplexContentImpl implements NameDocument {
    private static final long serialVersionUID = 1L;
    private static final QName nameQName = new QName("http://calvovan.org/ns/mmd-1.0#", "name");

    /**
     * Constructor.
     * @param sType Schema type.
     */
    public NameDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target;
            // Returns null when no name element exists; otherwise its text content through
            // getStringValue().
            target = (SimpleValue) get_store().find_element_user(nameQName, 0);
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
    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            // Returns the live XmlString node, so changes made through it alter this document;
            // null when the element is absent.
            target = (XmlString) get_store().find_element_user(nameQName, 0);
            return target;
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void setName(final String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Creates the name element on first use, then replaces its text, so repeated calls
            // update the same element rather than adding new ones.
            target = (SimpleValue) get_store().find_element_user(nameQName, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(nameQName);
            }
            target.setStringValue(name);
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void xsetName(final XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            // Copies the value of the given XmlString into the stored element instead of inserting
            // the argument node itself.
            target = (XmlString) get_store().find_element_user(nameQName, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(nameQName);
            }
            target.set(name);
        }
    }
}
