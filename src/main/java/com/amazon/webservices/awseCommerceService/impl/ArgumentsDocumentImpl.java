/*
 * Gives typed read and write access to an XML document holding one Arguments element, which holds
 * a repeated Argument element, each with Name and Value attributes. Every accessor takes the lock
 * from monitor(), calls check_orphaned, and then works through get_store(), so all reads and
 * writes act directly on the shared XML store rather than on cached fields. Single-valued setters
 * first look for an existing element or attribute and add one only when none is found, so setting
 * twice overwrites the old value instead of duplicating it. The repeated Argument element is
 * exposed three ways: a snapshot array, index-based accessors, and a live List view built on those
 * index-based methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ArgumentsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type whose content model is a subtype of xml document
 * restricted to elements named &lt;Arguments&gt;.
 * This is a complex type.
 */
public class ArgumentsDocumentImpl extends XmlComplexContentImpl implements ArgumentsDocument {
    private static final long serialVersionUID = 1L;

    public ArgumentsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element lookups match both the namespace URI and the local name, so an Arguments element in
     * any other namespace is not found by these accessors.
     */
    private static final QName ARGUMENTS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Arguments");

    /**
     * Gets the "Arguments" element
     */
    public Arguments getArguments() {
        // The lock and the orphan check come before any store access, so an object detached from
        // its document fails here instead of reading stale data.
        synchronized (monitor()) {
            check_orphaned();
            Arguments target = null;
            // Index 0 selects the first Arguments child; any later siblings with the same name are
            // ignored by this getter.
            target = (Arguments) get_store().find_element_user(ARGUMENTS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Arguments" element
     */
    public void setArguments(final Arguments arguments) {
        synchronized (monitor()) {
            check_orphaned();
            Arguments target = null;
            // Find-or-create: an existing first Arguments element is reused and only an empty
            // document gets a new one, so the element count stays at one.
            target = (Arguments) get_store().find_element_user(ARGUMENTS_QNAME, 0);
            if (target == null) {
                target = (Arguments) get_store().add_element_user(ARGUMENTS_QNAME);
            }
            // set copies the content of the given object into the stored element; the caller's
            // object is not itself attached to the document.
            target.set(arguments);
        }
    }

    /**
     * Appends and returns a new empty "Arguments" element
     */
    public Arguments addNewArguments() {
        synchronized (monitor()) {
            check_orphaned();
            Arguments target = null;
            // Unlike setArguments, this always appends even when an Arguments element exists;
            // getArguments would then still return only the first one.
            target = (Arguments) get_store().add_element_user(ARGUMENTS_QNAME);
            return target;
        }
    }

    /**
     * An XML Arguments(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     * This is a complex type.
     */
    public static class ArgumentsImpl extends XmlComplexContentImpl implements Arguments {
        private static final long serialVersionUID = 1L;

        public ArgumentsImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Each nested Argument child is matched by this QName; all Argument counts and indexes
         * below refer only to children with this name.
         */
        private static final QName ARGUMENT_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Argument");

        /**
         * Gets a List of "Argument" elements
         */
        public List<Argument> getArgumentList() {
            /**
             * Live list view backed by the "Argument" elements of the owning impl.
             */
            final class ArgumentList extends AbstractList<Argument> {
                private final ArgumentsImpl impl;

                ArgumentList(ArgumentsImpl impl) {
                    this.impl = impl;
                }

                @Override
                public int size() {
                    // Size is read from the store on every call, so the view tracks changes made
                    // through the array and index methods too.
                    return impl.sizeOfArgumentArray();
                }

                @Override
                public Argument remove(int i) {
                    // The element is fetched before it is removed so that it can be returned; an
                    // index with no element throws IndexOutOfBoundsException, and then nothing is
                    // removed.
                    Argument old = impl.getArgumentArray(i);
                    impl.removeArgument(i);
                    return old;
                }

                @Override
                public void add(int i, Argument argument) {
                    // AbstractList sends add(e) here with i equal to size(); a new empty element
                    // is inserted at i and the argument's content is then copied into it.
                    impl.insertNewArgument(i).set(argument);
                }

                @Override
                public Argument set(int i, Argument argument) {
                    Argument old = impl.getArgumentArray(i);
                    impl.setArgumentArray(i, argument);
                    return old;
                }

                @Override
                public Argument get(int i) {
                    // Each get goes back to the store, so an out-of-range index throws
                    // IndexOutOfBoundsException from getArgumentArray(int).
                    return impl.getArgumentArray(i);
                }
            }
            // Only creating the view is done under the lock; each list method locks separately, so
            // a series of list calls is not atomic as a whole.
            synchronized (monitor()) {
                check_orphaned();
                return new ArgumentList(this);
            }
        }

        /**
         * Gets array of all "Argument" elements
         */
        public Argument[] getArgumentArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Collects all matching children in document order, then copies them into a typed
                // array; with no Argument children the result has length zero.
                List targetList = new ArrayList();
                get_store().find_all_element_users(ARGUMENT_QNAME, targetList);
                Argument[] result = new Argument[targetList.size()];
                // The array is a snapshot: later inserts or removals do not change it, although
                // its entries are the live element objects.
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "Argument" element
         */
        public Argument getArgumentArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                Argument target = null;
                // The store returns null when fewer than i+1 Argument children exist; this is
                // turned into IndexOutOfBoundsException, so callers never get null.
                target = (Argument) get_store().find_element_user(ARGUMENT_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "Argument" element
         */
        public int sizeOfArgumentArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The count covers only Argument children, so other child elements do not affect
                // indexes used by the list view.
                return get_store().count_elements(ARGUMENT_QNAME);
            }
        }

        /**
         * Sets array of all "Argument" element
         */
        public void setArgumentArray(final Argument[] argumentArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper makes the stored Argument children match the given array, in
                // count and in content, in one locked step.
                arraySetterHelper(argumentArray, ARGUMENT_QNAME);
            }
        }

        /**
         * Sets ith "Argument" element
         */
        public void setArgumentArray(int i, final Argument argument) {
            synchronized (monitor()) {
                check_orphaned();
                Argument target = null;
                // This only overwrites an existing element; it cannot append, so for example with
                // 3 elements, i = 3 throws.
                target = (Argument) get_store().find_element_user(ARGUMENT_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(argument);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Argument" element
         */
        public Argument insertNewArgument(int i) {
            synchronized (monitor()) {
                check_orphaned();
                Argument target = null;
                // The new empty element goes before the current ith element, which shifts later
                // ones up; with elements A, B, C and i = 1, the order becomes A, new, B, C.
                target = (Argument) get_store().insert_element_user(ARGUMENT_QNAME, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty "Argument" element
         */
        public Argument addNewArgument() {
            synchronized (monitor()) {
                check_orphaned();
                Argument target = null;
                // Appends after the last existing Argument child and returns the empty element for
                // the caller to fill.
                target = (Argument) get_store().add_element_user(ARGUMENT_QNAME);
                return target;
            }
        }

        /**
         * Removes the ith "Argument" element
         */
        public void removeArgument(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later Argument children shift down by one; with A, B, C, removing index 0 leaves
                // B at index 0.
                get_store().remove_element(ARGUMENT_QNAME, i);
            }
        }

        /**
         * An XML Argument(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         * This is a complex type.
         */
        public static class ArgumentImpl extends XmlComplexContentImpl implements Argument {
            private static final long serialVersionUID = 1L;

            public ArgumentImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Attributes use the empty namespace, unlike the element QNames, because Name and
             * Value are unqualified attributes on Argument.
             */
            private static final QName NAME_QNAME = new QName("", "Name");
            private static final QName VALUE_QNAME = new QName("", "Value");

            /**
             * Gets the "Name" attribute
             */
            public String getName() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target;
                    // A missing attribute gives null, which callers can tell apart from a present
                    // attribute whose value has no characters.
                    target = (SimpleValue) get_store().find_attribute_user(NAME_QNAME);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "Name" attribute
             */
            public XmlString xgetName() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target;
                    // Returns the typed attribute node, or null when it is absent; unlike
                    // xsetName, this never creates it.
                    target = (XmlString) get_store().find_attribute_user(NAME_QNAME);
                    return target;
                }
            }

            /**
             * Sets the "Name" attribute
             */
            public void setName(final String name) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target;
                    // Find-or-create means the Name attribute is added on the first set and
                    // overwritten in place after that.
                    target = (SimpleValue) get_store().find_attribute_user(NAME_QNAME);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(NAME_QNAME);
                    }
                    target.setStringValue(name);
                }
            }

            /**
             * Sets (as xml) the "Name" attribute
             */
            public void xsetName(final XmlString name) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target;
                    target = (XmlString) get_store().find_attribute_user(NAME_QNAME);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(NAME_QNAME);
                    }
                    // Copies the value of the given XmlString into the stored attribute rather
                    // than attaching the passed object.
                    target.set(name);
                }
            }

            /**
             * Gets the "Value" attribute
             */
            public String getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE_QNAME);
                    // Same null-on-absent rule as getName, so a missing Value attribute reads as
                    // null, not as text.
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "Value" attribute
             */
            public XmlString xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target;
                    target = (XmlString) get_store().find_attribute_user(VALUE_QNAME);
                    return target;
                }
            }

            /**
             * True if has "Value" attribute
             */
            public boolean isSetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Only tests for presence; it does not read or create the attribute, so it
                    // does not change the document.
                    return get_store().find_attribute_user(VALUE_QNAME) != null;
                }
            }

            /**
             * Sets the "Value" attribute
             */
            public void setValue(final String value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE_QNAME);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(VALUE_QNAME);
                    }
                    // Creates the Value attribute if needed, so isSetValue returns true after this
                    // call.
                    target.setStringValue(value);
                }
            }

            /**
             * Sets (as xml) the "Value" attribute
             */
            public void xsetValue(final XmlString value) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target;
                    target = (XmlString) get_store().find_attribute_user(VALUE_QNAME);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(VALUE_QNAME);
                    }
                    // Find-or-create as in setValue, but the content is copied from an XmlString
                    // instead of a plain string.
                    target.set(value);
                }
            }

            /**
             * Unsets the "Value" attribute
             */
            public void unsetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // After removal, getValue and xgetValue return null and isSetValue returns
                    // false until Value is set again.
                    get_store().remove_attribute(VALUE_QNAME);
                }
            }
        }
    }
}
