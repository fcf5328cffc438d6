package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.FitmentAttributesDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 */
public class FitmentAttributesDocumentImpl extends XmlComplexContentImpl
                                           implements FitmentAttributesDocument {
    private static final long serialVersionUID = 1L;

    public FitmentAttributesDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    private final static javax.xml.namespace.QName FITMENTATTRIBUTES$0 =
        new javax.xml.namespace.QName(
            "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
            "FitmentAttributes");

    /**
     * Getter of the "FitmentAttributes" child element.
     * @return The "FitmentAttributes" child element.
     */
    public FitmentAttributes getFitmentAttributes() {
        // Every accessor holds the shared store monitor so that a find followed by an add cannot
        // race another thread.
        synchronized (monitor()) {
            // Fails at once if this object has been removed from its document, instead of working
            // on a detached store.
            check_orphaned();

            FitmentAttributes target = null;
            // Index 0 is used because the document holds one root FitmentAttributes element; null
            // means it is not yet present.
            target = (FitmentAttributes)get_store().find_element_user(FITMENTATTRIBUTES$0, 0);

            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Setter of the "FitmentAttributes" child element.
     * @param fitmentAttributes The "FitmentAttributes" child element.
     */
    public void setFitmentAttributes(final FitmentAttributes fitmentAttributes) {
        synchronized (monitor()) {
            check_orphaned();

            FitmentAttributes target = null;
            target = (FitmentAttributes)get_store().find_element_user(FITMENTATTRIBUTES$0, 0);

            // Creates the root element on first set, so setting never leaves the document empty.
            if (target == null) {
                target = (FitmentAttributes)get_store().add_element_user(FITMENTATTRIBUTES$0);
            }
            // Copies the contents of the argument into the stored element rather than keeping the
            // argument itself.
            target.set(fitmentAttributes);
        }
    }

    /**
     * Appends a new child element "FitmentAttributes".
     * @return A newly appended element.
     */
    public FitmentAttributes addNewFitmentAttributes() {
        synchronized (monitor()) {
            check_orphaned();

            FitmentAttributes addedEle = null;
            // Adds a further element even if one exists, so calling this twice gives two root
            // elements.
            addedEle = (FitmentAttributes)get_store().add_element_user(FITMENTATTRIBUTES$0);

            return addedEle;
        }
    }

    /**
     * An XML FitmentAttributes(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     * This is an element type.
     */
    public static class FitmentAttributesImpl extends XmlComplexContentImpl
                                              implements FitmentAttributes {
        private static final long serialVersionUID = 1L;

        public FitmentAttributesImpl(final SchemaType sType) {
            super(sType);
        }

        private final static javax.xml.namespace.QName FITMENTATTRIBUTE$0 =
            new javax.xml.namespace.QName(
                "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
                "FitmentAttribute");

        /**
         * Getter of the "FitmentAttribute" child element.
         * @return A list of the "FitmentAttribute" child element.
         */
        public List<String> getFitmentAttributeList() {
            // The returned list is a live view backed by this element's store, and edits through
            // it change the XML at once.
            synchronized (monitor()) {
                check_orphaned();
                return new FitmentAttributeStringList(this);
            }
        }

        /**
         * Getter of the "FitmentAttribute" child element.
         * @return An array of the "FitmentAttribute" child element.
         */
        public String[] getFitmentAttributeArray() {
            // The array is a copy of the strings taken under the lock; later edits to the XML are
            // not reflected in it.
            synchronized (monitor()) {
                check_orphaned();
                final List targetList = new ArrayList();
                get_store().find_all_element_users(FITMENTATTRIBUTE$0, targetList);
                final String[] result = new String[targetList.size()];
                // Every child found under this name is read as a SimpleValue, so its text is
                // returned without schema checks.
                for (int i = 0, len = targetList.size(); i < len; i++) {
                    result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                }
                return result;
            }
        }

        /**
         * Getter of the indexed "FitmentAttribute" child element.
         * @param i Index of "FitmentAttribute" child element to be accessed.
         * @return A value of the indexed "FitmentAttribute" child element.
         */
        public String getFitmentAttributeArray(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FITMENTATTRIBUTE$0, i);

                // A missing child at index i means i is negative or at least the current size.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }

        /**
         * Getter of the "FitmentAttribute" child element.
         * @return A list of the "FitmentAttribute" child element.
         */
        public List<XmlString> xgetFitmentAttributeList() {
            synchronized (monitor()) {
                check_orphaned();
                return new FitmentAttributeXmlList(this);
            }
        }

        /**
         * Getter of the "FitmentAttribute" child element.
         * @return An array of the "FitmentAttribute" child element.
         */
        public XmlString[] xgetFitmentAttributeArray() {
            // Unlike the string array, this holds the live XmlString children, so changing one
            // changes the document.
            synchronized (monitor()) {
                check_orphaned();
                final List targetList = new ArrayList();
                get_store().find_all_element_users(FITMENTATTRIBUTE$0, targetList);
                final XmlString[] result = new XmlString[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Getter of the indexed "FitmentAttribute" child element.
         * @param i Index of "FitmentAttribute" child element to be accessed.
         * @return A value of the indexed "FitmentAttribute" child element.
         */
        public XmlString xgetFitmentAttributeArray(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(FITMENTATTRIBUTE$0, i);

                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Current number of elements of the "FitmentAttribute" child element.
         * @return Current number of elements of the "FitmentAttribute" child element.
         */
        public int sizeOfFitmentAttributeArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(FITMENTATTRIBUTE$0);
            }
        }

        /**
         * Setter of the "FitmentAttribute" child element.
         * @param source List of the "FitmentAttribute" child element.
         */
        public void setFitmentAttributeArray(final String[] source) {
            // Replaces all existing children: the store adds or removes elements until the count
            // matches source.length.
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(source, FITMENTATTRIBUTE$0);
            }
        }

        /**
         * Setter of the indexed "FitmentAttribute" child element.
         * @param value Indexed element to be set to the child element.
         * @param i Index of "FitmentAttribute" child element to be accessed.
         */
        public void setFitmentAttributeArray(final int i, final String value) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FITMENTATTRIBUTE$0, i);

                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Only an existing child can be overwritten; use insertFitmentAttribute or
                // addFitmentAttribute to grow the list.
                target.setStringValue(value);
            }
        }

        /**
         * Setter of the "FitmentAttribute" child element.
         * @param source List of the "FitmentAttribute" child element.
         */
        public void xsetFitmentAttributeArray(final XmlString[] source) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(source, FITMENTATTRIBUTE$0);
            }
        }

        /**
         * Setter of the indexed "FitmentAttribute" child element.
         * @param value Indexed element to be set to the child element.
         * @param i Index of "FitmentAttribute" child element to be accessed.
         */
        public void xsetFitmentAttributeArray(final int i, final XmlString value) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(FITMENTATTRIBUTE$0, i);

                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(value);
            }
        }

        /**
         * Inserts a new string element of the "FitmentAttribute" child element.
         * @param i Index of new "FitmentAttribute" child element to be added.
         * @param value Element to be inserted.
         */
        public void insertFitmentAttribute(final int i, final String value) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Index i must be between 0 and the current size; the store rejects other values.
                target = (SimpleValue)get_store().insert_element_user(FITMENTATTRIBUTE$0, i);
                target.setStringValue(value);
            }
        }

        /**
         * Appends a new string element of the "FitmentAttribute" child element.
         * @param value Element to be inserted.
         */
        public void addFitmentAttribute(final String value) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().add_element_user(FITMENTATTRIBUTE$0);
                target.setStringValue(value);
            }
        }

        /**
         * Inserts a new XmlString element of the "FitmentAttribute" child element.
         * @param i Index of new "FitmentAttribute" child element to be added.
         * @return A newly inserted element.
         */
        public XmlString insertNewFitmentAttribute(final int i) {
            synchronized (monitor()) {
                check_orphaned();

                XmlString addedEle = null;
                addedEle = (XmlString)get_store().insert_element_user(FITMENTATTRIBUTE$0, i);

                return addedEle;
            }
        }

        /**
         * Appends a new XmlString element of the "FitmentAttribute" child element.
         * @return A newly appended element.
         */
        public XmlString addNewFitmentAttribute() {
            synchronized (monitor()) {
                check_orphaned();

                XmlString addedEle = null;
                addedEle = (XmlString)get_store().add_element_user(FITMENTATTRIBUTE$0);

                return addedEle;
            }
        }

        /**
         * Removes the indexed "FitmentAttribute" child element.
         * @param i Index of "FitmentAttribute" child element to be removed.
         */
        public void removeFitmentAttribute(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(FITMENTATTRIBUTE$0, i);
            }
        }

        /**
         * A ListValue wrapper for the "FitmentAttribute" child element.
         */
        private final class FitmentAttributeStringList extends AbstractList {
            /**
             * The wrapper holds no elements of its own; every call goes back to the owner and its
             * store.
             */
            private FitmentAttributesImpl owner;

            FitmentAttributeStringList(final FitmentAttributesImpl owner) {
                super();
                this.owner = owner;
            }

            /**
             * Size is read from the store on each call, so this view always reflects the current
             * children and never a snapshot.
             */
            public final int size() {
                return owner.sizeOfFitmentAttributeArray();
            }

            /**
             * Reads the old value before removing it, so an out-of-range index throws before
             * anything is removed.
             */
            public final Object remove(final int index) {
                final int i = index;
                final FitmentAttributeStringList c = this;
                // Throws IndexOutOfBoundsException for an index past the end, which the
                // AbstractList contract expects.
                final String retVal = c.owner.getFitmentAttributeArray(i);
                c.owner.removeFitmentAttribute(i);
                return retVal;
            }

            /**
             * Inserting at an index equal to the size appends, since the store inserts before that
             * position.
             */
            public final void add(final int index, final Object element) {
                // A non-String element fails here with ClassCastException, before the store is
                // touched.
                final String e = (String)element;
                final int i = index;
                final FitmentAttributeStringList c = this;
                c.owner.insertFitmentAttribute(i, e);
            }

            /**
             * Captures the old string first, because after the setter runs only the new value can
             * be read.
             */
            public final Object set(final int index, final Object element) {
                final String e = (String)element;
                final int i = index;
                final FitmentAttributeStringList c = this;
                final String oldVal = c.owner.getFitmentAttributeArray(i);
                c.owner.setFitmentAttributeArray(i, e);
                return oldVal;
            }

            public final Object get(final int index) {
                final int i = index;
                final FitmentAttributeStringList c = this;
                return c.owner.getFitmentAttributeArray(i);
            }
        }

        /**
         * A ListValue wrapper for the "FitmentAttribute" child element.
         */
        private final class FitmentAttributeXmlList extends AbstractList {
            private FitmentAttributesImpl owner;

            FitmentAttributeXmlList(final FitmentAttributesImpl owner) {
                super();
                this.owner = owner;
            }

            public final int size() {
                return owner.sizeOfFitmentAttributeArray();
            }

            /**
             * Returns the live XmlString that was removed; the store detaches it, so reading it
             * afterwards may fail as orphaned.
             */
            public final Object remove(final int index) {
                final int i = index;
                final FitmentAttributeXmlList c = this;
                final XmlString retVal = c.owner.xgetFitmentAttributeArray(i);
                c.owner.removeFitmentAttribute(i);
                return retVal;
            }

            public final void add(final int index, final Object element) {
                final XmlString e = (XmlString)element;
                final int i = index;
                final FitmentAttributeXmlList c = this;
                // A fresh element is inserted first and then filled by copying e, so e itself
                // never becomes part of this document.
                c.owner.insertNewFitmentAttribute(i).set(e);
            }

            public final Object set(final int index, final Object element) {
                final XmlString e = (XmlString)element;
                final int i = index;
                final FitmentAttributeXmlList c = this;
                // The old value is the same store object that set overwrites, so the returned
                // reference shows the new content.
                final XmlString oldVal = c.owner.xgetFitmentAttributeArray(i);
                c.owner.xsetFitmentAttributeArray(i, e);
                return oldVal;
            }

            public final Object get(final int index) {
                final int i = index;
                final FitmentAttributeXmlList c = this;
                return c.owner.xgetFitmentAttributeArray(i);
            }
        }
    }
}
