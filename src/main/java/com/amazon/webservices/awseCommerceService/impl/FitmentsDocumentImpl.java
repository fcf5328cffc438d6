package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.FitmentDocument;
import com.amazon.webservices.awseCommerceService.FitmentsDocument;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 */
public class FitmentsDocumentImpl extends XmlComplexContentImpl
                                  implements FitmentsDocument {
    private static final long serialVersionUID = 1L;

    public FitmentsDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    private final static javax.xml.namespace.QName FITMENTS$0 =
        new javax.xml.namespace.QName(
            "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
            "Fitments");

    /**
     * Getter of the "Fitments" child element.
     * @return The "Fitments" child element.
     */
    public Fitments getFitments() {
        synchronized (monitor()) {
            check_orphaned();

            Fitments target = null;
            target = (Fitments)get_store().find_element_user(FITMENTS$0, 0);

            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Setter of the "Fitments" child element.
     * @param fitments The "Fitments" child element.
     */
    public void setFitments(final Fitments fitments) {
        synchronized (monitor()) {
            check_orphaned();

            Fitments target = null;
            target = (Fitments)get_store().find_element_user(FITMENTS$0, 0);

            if (target == null) {
                target = (Fitments)get_store().add_element_user(FITMENTS$0);
            }
            target.set(fitments);
        }
    }

    /**
     * Appends a new child element "Fitments".
     * @return A newly appended element.
     */
    public Fitments addNewFitments() {
        synchronized (monitor()) {
            check_orphaned();

            Fitments addedEle = null;
            addedEle = (Fitments)get_store().add_element_user(FITMENTS$0);

            return addedEle;
        }
    }

    /**
     * An XML Fitments(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     * This is an element type.
     */
    public static class FitmentsImpl extends XmlComplexContentImpl
                                     implements Fitments {
        private static final long serialVersionUID = 1L;

        public FitmentsImpl(final SchemaType sType) {
            super(sType);
        }

        private final static javax.xml.namespace.QName TOTALFITMENTS$0 =
            new javax.xml.namespace.QName(
                "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
                "TotalFitments");

        /**
         * Getter of the "TotalFitments" child element.
         * @return The "TotalFitments" child element.
         */
        public BigInteger getTotalFitments() {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOTALFITMENTS$0, 0);

                if (target == null) {
                    return null;
                }
                // Returns null when the element is absent, so callers must tell a missing count
                // apart from zero.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Getter of the "TotalFitments" child element.
         * @return The "TotalFitments" child element.
         */
        public XmlNonNegativeInteger xgetTotalFitments() {
            synchronized (monitor()) {
                check_orphaned();

                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALFITMENTS$0, 0);

                // Returns null when TotalFitments is absent, as there is no separate isSet test
                // for this element.
                return target;
            }
        }

        /**
         * Setter of the "TotalFitments" child element.
         * @param totalFitments The "TotalFitments" child element.
         */
        public void setTotalFitments(final BigInteger totalFitments) {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOTALFITMENTS$0, 0);

                // Creates the element when it is missing, so setting a count on a fresh object
                // always succeeds.
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(TOTALFITMENTS$0);
                }
                // The schema type is non-negative, but a negative BigInteger is stored here
                // without a check; validation has to catch it.
                target.setBigIntegerValue(totalFitments);
            }
        }

        /**
         * Setter of the "TotalFitments" child element.
         * @param totalFitments The "TotalFitments" child element.
         */
        public void xsetTotalFitments(final XmlNonNegativeInteger totalFitments) {
            synchronized (monitor()) {
                check_orphaned();

                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALFITMENTS$0, 0);

                if (target == null) {
                    target = (XmlNonNegativeInteger)get_store().add_element_user(TOTALFITMENTS$0);
                }
                target.set(totalFitments);
            }
        }

        /**
         * The suffix numbers 0, 2, 4 and 6 only keep the field names distinct; they have no other
         * meaning.
         */
        private final static javax.xml.namespace.QName TOTALPAGES$2 =
            new javax.xml.namespace.QName(
                "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
                "TotalPages");

        /**
         * Getter of the "TotalPages" child element.
         * @return The "TotalPages" child element.
         */
        public BigInteger getTotalPages() {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOTALPAGES$2, 0);

                // Like TotalFitments, an absent page count is reported as null, not zero.
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }

        /**
         * Getter of the "TotalPages" child element.
         * @return The "TotalPages" child element.
         */
        public XmlNonNegativeInteger xgetTotalPages() {
            synchronized (monitor()) {
                check_orphaned();

                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALPAGES$2, 0);

                return target;
            }
        }

        /**
         * Setter of the "TotalPages" child element.
         * @param totalPages The "TotalPages" child element.
         */
        public void setTotalPages(final BigInteger totalPages) {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOTALPAGES$2, 0);

                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(TOTALPAGES$2);
                }
                target.setBigIntegerValue(totalPages);
            }
        }

        /**
         * Setter of the "TotalPages" child element.
         * @param totalPages The "TotalPages" child element.
         */
        public void xsetTotalPages(final XmlNonNegativeInteger totalPages) {
            synchronized (monitor()) {
                check_orphaned();

                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALPAGES$2, 0);

                if (target == null) {
                    target = (XmlNonNegativeInteger)get_store().add_element_user(TOTALPAGES$2);
                }
                target.set(totalPages);
            }
        }

        private final static javax.xml.namespace.QName FITMENTATTRIBUTES$4 =
            new javax.xml.namespace.QName(
                "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
                "FitmentAttributes");

        /**
         * Getter of the "FitmentAttributes" child element.
         * @return The "FitmentAttributes" child element.
         */
        public String getFitmentAttributes() {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FITMENTATTRIBUTES$4, 0);

                // FitmentAttributes is an optional single string here, unlike the element of the
                // same name that has its own document type.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Getter of the "FitmentAttributes" child element.
         * @return The "FitmentAttributes" child element.
         */
        public XmlString xgetFitmentAttributes() {
            synchronized (monitor()) {
                check_orphaned();

                XmlString target = null;
                target = (XmlString)get_store().find_element_user(FITMENTATTRIBUTES$4, 0);

                return target;
            }
        }

        /**
         * Tests if "FitmentAttributes" child element exists.
         * @return True if exists; False otherwise.
         */
        public boolean isSetFitmentAttributes() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test only; an element with empty text still counts as set.
                return get_store().count_elements(FITMENTATTRIBUTES$4) != 0;
            }
        }

        /**
         * Setter of the "FitmentAttributes" child element.
         * @param fitmentAttributes The "FitmentAttributes" child element.
         */
        public void setFitmentAttributes(final String fitmentAttributes) {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FITMENTATTRIBUTES$4, 0);

                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(FITMENTATTRIBUTES$4);
                }
                target.setStringValue(fitmentAttributes);
            }
        }

        /**
         * Setter of the "FitmentAttributes" child element.
         * @param fitmentAttributes The "FitmentAttributes" child element.
         */
        public void xsetFitmentAttributes(final XmlString fitmentAttributes) {
            synchronized (monitor()) {
                check_orphaned();

                XmlString target = null;
                target = (XmlString)get_store().find_element_user(FITMENTATTRIBUTES$4, 0);

                if (target == null) {
                    target = (XmlString)get_store().add_element_user(FITMENTATTRIBUTES$4);
                }
                target.set(fitmentAttributes);
            }
        }

        /**
         * Unsets the "FitmentAttributes" child element.
         */
        public void unsetFitmentAttributes() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first occurrence; if the element is absent the store call fails
                // instead of doing nothing.
                get_store().remove_element(FITMENTATTRIBUTES$4, 0);
            }
        }

        private final static javax.xml.namespace.QName FITMENT$6 =
            new javax.xml.namespace.QName(
                "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
                "Fitment");

        /**
         * Getter of the "Fitment" child element.
         * @return A list of the "Fitment" child element.
         */
        public List<FitmentDocument.Fitment> getFitmentList() {
            // Live view over the Fitment children; changes made through it go straight to the XML
            // store.
            synchronized (monitor()) {
                check_orphaned();
                return new FitmentList(this);
            }
        }

        /**
         * Getter of the "Fitment" child element.
         * @return An array of the "Fitment" child element.
         */
        public FitmentDocument.Fitment[] getFitmentArray() {
            synchronized (monitor()) {
                check_orphaned();
                final List targetList = new ArrayList();
                // The array holds the live Fitment objects, but adding or removing children later
                // does not change it.
                get_store().find_all_element_users(FITMENT$6, targetList);
                final FitmentDocument.Fitment[] result = new FitmentDocument.Fitment[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Getter of the indexed "Fitment" child element.
         * @param i Index of "Fitment" child element to be accessed.
         * @return A value of the indexed "Fitment" child element.
         */
        public FitmentDocument.Fitment getFitmentArray(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                FitmentDocument.Fitment target = null;
                target = (FitmentDocument.Fitment)get_store().find_element_user(FITMENT$6, i);

                // An empty slot at i means the index is outside 0 to size minus one.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Current number of elements of the "Fitment" child element.
         * @return Current number of elements of the "Fitment" child element.
         */
        public int sizeOfFitmentArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(FITMENT$6);
            }
        }

        /**
         * Setter of the "Fitment" child element.
         * @param source List of the "Fitment" child element.
         */
        public void setFitmentArray(final FitmentDocument.Fitment[] source) {
            synchronized (monitor()) {
                check_orphaned();
                // Resizes the Fitment children to match source and copies each entry into them in
                // order.
                arraySetterHelper(source, FITMENT$6);
            }
        }

        /**
         * Setter of the indexed "Fitment" child element.
         * @param value Indexed element to be set to the child element.
         * @param i Index of "Fitment" child element to be accessed.
         */
        public void setFitmentArray(final int i, final FitmentDocument.Fitment value) {
            synchronized (monitor()) {
                check_orphaned();
                FitmentDocument.Fitment target = null;
                target = (FitmentDocument.Fitment)get_store().find_element_user(FITMENT$6, i);

                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies value into the existing child; the caller's object is not attached to
                // this document.
                target.set(value);
            }
        }

        /**
         * Inserts a new element of the "Fitment" child element.
         * @param i Index of new "Fitment" child element to be added.
         * @return A newly inserted element.
         */
        public FitmentDocument.Fitment insertNewFitment(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                FitmentDocument.Fitment target = null;
                // Inserts an empty Fitment before position i; i equal to the size appends.
                target = (FitmentDocument.Fitment)get_store().insert_element_user(FITMENT$6, i);
                return target;
            }
        }

        /**
         * Appends a new element of the "Fitment" child element.
         * @return A newly appended element.
         */
        public FitmentDocument.Fitment addNewFitment() {
            synchronized (monitor()) {
                check_orphaned();

                FitmentDocument.Fitment addedEle = null;
                addedEle = (FitmentDocument.Fitment)get_store().add_element_user(FITMENT$6);

                return addedEle;
            }
        }

        /**
         * Removes the indexed "Fitment" child element.
         * @param i Index of "Fitment" child element to be removed.
         */
        public void removeFitment(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(FITMENT$6, i);
            }
        }

        /**
         * A ListValue wrapper for the "Fitment" child element.
         */
        private final class FitmentList extends AbstractList {
            private FitmentsImpl owner;

            FitmentList(final FitmentsImpl owner) {
                super();
                this.owner = owner;
            }

            public final int size() {
                return owner.sizeOfFitmentArray();
            }

            /**
             * The element is fetched before removal so a bad index fails without changing
             * anything.
             */
            public final Object remove(final int index) {
                final int i = index;
                final FitmentList c = this;
                final FitmentDocument.Fitment retVal = c.owner.getFitmentArray(i);
                c.owner.removeFitment(i);
                return retVal;
            }

            public final void add(final int index, final Object element) {
                final FitmentDocument.Fitment e = (FitmentDocument.Fitment)element;
                final int i = index;
                final FitmentList c = this;
                // Copies e into a newly inserted child, so the list never shares the caller's
                // object.
                c.owner.insertNewFitment(i).set(e);
            }

            public final Object set(final int index, final Object element) {
                final FitmentDocument.Fitment e = (FitmentDocument.Fitment)element;
                final int i = index;
                final FitmentList c = this;
                // The returned reference is the same object that set overwrites, so it shows the
                // new content.
                final FitmentDocument.Fitment oldVal = c.owner.getFitmentArray(i);
                c.owner.setFitmentArray(i, e);
                return oldVal;
            }

            public final Object get(final int index) {
                final int i = index;
                final FitmentList c = this;
                return c.owner.getFitmentArray(i);
            }
        }
    }
}
