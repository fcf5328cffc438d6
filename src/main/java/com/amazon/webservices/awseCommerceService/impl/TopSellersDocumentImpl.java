package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.TopSellersDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TopSellers(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 */
public class TopSellersDocumentImpl extends XmlComplexContentImpl implements TopSellersDocument {
    private static final long serialVersionUID = 1L;

    /**
     * The namespace and local name must match the schema for the element to be found.
     */
    private static final QName TOP_SELLERS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TopSellers");

    /**
     * Constructor for {@link com.amazon.webservices.awseCommerceService.impl.TopSellersDocumentImpl TopSellersDocumentImpl}.
     */
    public TopSellersDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the TopSellers element.
     *
     * @return result The {@link com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers TopSellers}, or null if absent.
     */
    public TopSellersDocument.TopSellers getTopSellers() {
        synchronized (monitor()) {
            check_orphaned();

            TopSellersDocument.TopSellers result;
            // Reads only the first TopSellers child; null when there is none.
            return (((result = (TopSellersDocument.TopSellers) get_store().find_element_user(TOP_SELLERS_QNAME, 0)) == null) ? null : result);
        }
    }

    /**
     * Sets the TopSellers element, adding it if absent.
     *
     * @param TopSellers The {@link com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers TopSellers} element to set.
     */
    public void setTopSellers(com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers TopSellers) {
        synchronized (monitor()) {
            check_orphaned();

            com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers target = null;
            // Looks up the existing element first so setting twice replaces content rather than
            // adding a second child.
            target = (com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers) get_store().find_element_user(TOP_SELLERS_QNAME, 0);

            if (target == null) {
                target = (com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers) get_store().add_element_user(TOP_SELLERS_QNAME);
            }

			// Copies the argument's content into the stored element.
			target.set(TopSellers);
        }
    }

    /**
     * Appends and returns a new empty TopSellers element.
     *
     * @return result The {@link com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers TopSellers}.
     */
    public TopSellersDocument.TopSellers addNewTopSellers() {
        synchronized (monitor()) {
            check_orphaned();

            TopSellersDocument.TopSellers result;
            // Always appends a new element, even if one is already present.
            return (result = (TopSellersDocument.TopSellers) get_store().add_element_user(TOP_SELLERS_QNAME));
        }
    }

    /**
     * An XML TopSellers(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class TopSellersImpl extends XmlComplexContentImpl implements TopSellersDocument.TopSellers {
        private static final long serialVersionUID = 1L;

        /**
         * TopSeller is repeatable, so its accessors take an index or work on the whole array.
         */
        private static final QName TOP_SELLER_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TopSeller");

        /**
         * Constructor for {@link com.amazon.webservices.awseCommerceService.impl.TopSellersDocumentImpl.TopSellersImpl TopSellersImpl}.
         */
        public TopSellersImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Gets a live list view of the TopSeller elements.
         *
         * @return result The {@link java.util.List}.
         */
        public List<com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers.TopSeller> getTopSellerList() {
            synchronized (monitor()) {
                check_orphaned();

                // A live view that delegates every operation to the store through this object,
                // holding no copy of its own.
                final class TopSellerList extends AbstractList {
                    private TopSellersImpl impl;

                    TopSellerList(TopSellersImpl impl) {
                        super();

                        this.impl = impl;
                    }

                    public final int size() {
                        // Recounted each call, so the size tracks changes made elsewhere.
                        return impl.sizeOfTopSellerArray();
                    }

                    public final Object remove(int i) {
                        final int finalI = i;
                        final TopSellerList finalList = this;

                        // Fetch before removing so the removed element can be returned; an invalid
                        // index throws here before anything is removed.
                        TopSellersDocument.TopSellers.TopSeller result = impl.getTopSellerArray(finalI);

                        finalList.impl.removeTopSeller(finalI);

                        return result;
                    }

                    public final void add(int i, Object o) {
                        final TopSellersDocument.TopSellers.TopSeller finalO = (TopSellersDocument.TopSellers.TopSeller) o;
                        final int finalI = (int) i;
                        final TopSellerList finalList = this;

                        // Creates an empty TopSeller at index i, shifting later ones up, then
                        // copies the value into it.
                        finalList.impl.insertNewTopSeller(finalI).set(finalO);
                    }

                    public final Object set(int i, Object o) {
                        final TopSellersDocument.TopSellers.TopSeller finalO = (TopSellersDocument.TopSellers.TopSeller) o;
                        final int finalI = (int) i;
                        final TopSellerList finalList = this;

                        // The returned element is the same store object that the following set
                        // overwrites, so it carries the new content afterwards.
                        TopSellersDocument.TopSellers.TopSeller result = finalList.impl.getTopSellerArray(finalI);

                        finalList.impl.setTopSellerArray(finalI, finalO);

                        return result;
                    }

                    public final Object get(int i) {
                        final int finalI = (int) i;
                        final TopSellerList finalList = this;

                        return finalList.impl.getTopSellerArray(finalI);
                    }
                }

                // Each call returns a new view bound to this object.
                return new TopSellerList(this);
            }
        }

        /**
         * Gets array of all TopSeller elements.
         *
         * @return result The {@link com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers.TopSeller TopSeller} array.
         */
        public TopSellersDocument.TopSellers.TopSeller[] getTopSellerArray() {
            synchronized (monitor()) {
                check_orphaned();

                List result = new ArrayList();

                // Fills the scratch list with every TopSeller child in document order.
                get_store().find_all_element_users(TOP_SELLER_QNAME, result);

                // The array is a snapshot of the current children; it does not grow or shrink with
                // the document.
                TopSellersDocument.TopSellers.TopSeller[] result_array = new TopSellersDocument.TopSellers.TopSeller[result.size()];
                result.toArray(result_array);

                return result_array;
            }
        }

        /**
         * Gets ith TopSeller element.
         *
         * @param i The int.
         * @return result The {@link com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers.TopSeller TopSeller}.
         * @throws IndexOutOfBoundsException if there is no ith element
         */
        public TopSellersDocument.TopSellers.TopSeller getTopSellerArray(int i) {
            synchronized (monitor()) {
                check_orphaned();

                TopSellersDocument.TopSellers.TopSeller target = null;
                target = (TopSellersDocument.TopSellers.TopSeller) get_store().find_element_user(TOP_SELLER_QNAME, i);

                // An out-of-range index throws instead of returning null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }

                return target;
            }
        }

        /**
         * Gets number of TopSeller elements.
         */
        public int sizeOfTopSellerArray() {
            synchronized (monitor()) {
                check_orphaned();

                return get_store().count_elements(TOP_SELLER_QNAME);
            }
        }

        /**
         * Sets array of all TopSeller elements.
         *
         * @param TopSeller The {@link com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers.TopSeller TopSeller} array to copy elements from.
         */
        public void setTopSellerArray(TopSellersDocument.TopSellers.TopSeller[] TopSeller) {
            synchronized (monitor()) {
                check_orphaned();

                // Makes the children match the array exactly, adding or removing TopSeller
                // elements as needed.
                arraySetterHelper(TopSeller, TOP_SELLER_QNAME);
            }
        }

        /**
         * Sets ith TopSeller element.
         *
         * @param i The int.
         * @param TopSeller The {@link com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers.TopSeller TopSeller} element to set.
         */
        public void setTopSellerArray(int i, TopSellersDocument.TopSellers.TopSeller TopSeller) {
            synchronized (monitor()) {
                check_orphaned();

                TopSellersDocument.TopSellers.TopSeller target = null;
                target = (TopSellersDocument.TopSellers.TopSeller) get_store().find_element_user(TOP_SELLER_QNAME, i);

                // An index past the end throws rather than appending.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }

				target.set(TopSeller);
            }
        }

        /**
         * Inserts and returns a new empty TopSeller element at position i.
         *
         * @param i The int.
         * @return result The {@link com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers.TopSeller TopSeller}.
         */
        public TopSellersDocument.TopSellers.TopSeller insertNewTopSeller(int i) {
            synchronized (monitor()) {
                check_orphaned();

                TopSellersDocument.TopSellers.TopSeller result;
                // An index equal to the current count appends at the end.
                return (result = (TopSellersDocument.TopSellers.TopSeller) get_store().insert_element_user(TOP_SELLER_QNAME, i));
            }
        }

        /**
         * Appends and returns a new empty TopSeller element.
         *
         * @return result The {@link com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers.TopSeller TopSeller}.
         */
        public TopSellersDocument.TopSellers.TopSeller addNewTopSeller() {
            synchronized (monitor()) {
                check_orphaned();

                TopSellersDocument.TopSellers.TopSeller result;
                return (result = (TopSellersDocument.TopSellers.TopSeller) get_store().add_element_user(TOP_SELLER_QNAME));
            }
        }

        /**
         * Removes the ith TopSeller element.
         *
         * @param i The int.
         */
        public void removeTopSeller(int i) {
            synchronized (monitor()) {
                check_orphaned();

                get_store().remove_element(TOP_SELLER_QNAME, i);
            }
        }

        /**
         * An XML TopSeller(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class TopSellerImpl extends XmlComplexContentImpl implements TopSellersDocument.TopSellers.TopSeller {
            private static final long serialVersionUID = 1L;

            /**
             * ASIN and Title are each read at index 0 and treated as single optional children.
             */
            private static final QName ASIN_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ASIN");
            private static final QName TITLE_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Title");

            /**
             * Constructor for {@link com.amazon.webservices.awseCommerceService.impl.TopSellersDocumentImpl.TopSellersImpl.TopSellerImpl TopSellerImpl}.
             */
            public TopSellerImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Gets the ASIN element.
             *
             * @return result The {@link java.lang.String}, or null if absent.
             */
            public String getASIN() {
                synchronized (monitor()) {
                    check_orphaned();

                    SimpleValue result;
                    // Null when ASIN is absent, else its text content.
                    return (((result = (SimpleValue) get_store().find_element_user(ASIN_QNAME, 0)) == null) ? null : result.getStringValue());
                }
            }

            /**
             * Gets (as xml) the ASIN element.
             *
             * @return result The {@link org.apache.xmlbeans.XmlString XmlString}.
             */
            public XmlString xgetASIN() {
                synchronized (monitor()) {
                    check_orphaned();

                    XmlString result;
                    // Returns the typed element or null; changes made through it go straight into
                    // the document.
                    return (result = (XmlString) get_store().find_element_user(ASIN_QNAME, 0));
                }
            }

            /**
             * Tests whether the ASIN element is present.
             *
             * @return true if at least one ASIN element exists
             */
            public boolean isSetASIN() {
                synchronized (monitor()) {
                    check_orphaned();

                    // True when one or more ASIN children exist.
                    return get_store().count_elements(ASIN_QNAME) != 0;
                }
            }

            /**
             * Sets the ASIN element, adding it if absent.
             *
             * @param ASIN The {@link java.lang.String} value to set.
             */
            public void setASIN(String ASIN) {
                synchronized (monitor()) {
                    check_orphaned();

                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(ASIN_QNAME, 0);

                    if (target == null) {
                        // The element is added only if missing, so at most one is created by this
                        // setter.
                        target = (SimpleValue) get_store().add_element_user(ASIN_QNAME);
                    }

					target.setStringValue(ASIN);
                }
            }

            /**
             * Sets (as xml) the ASIN element, adding it if absent.
             *
             * @param ASIN The {@link org.apache.xmlbeans.XmlString XmlString} value to set.
             */
            public void xsetASIN(XmlString ASIN) {
                synchronized (monitor()) {
                    check_orphaned();

                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(ASIN_QNAME, 0);

                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(ASIN_QNAME);
                    }

					// Copies content from the given XmlString rather than attaching it.
					target.set(ASIN);
                }
            }

            /**
             * Unsets the ASIN element.
             */
            public void unsetASIN() {
                synchronized (monitor()) {
                    check_orphaned();

                    // Removes the first ASIN only.
                    get_store().remove_element(ASIN_QNAME, 0);
                }
            }

            /**
             * Gets the Title element.
             *
             * @return result The {@link java.lang.String}, or null if absent.
             */
            public String getTitle() {
                synchronized (monitor()) {
                    check_orphaned();

                    SimpleValue result;
                    // Null when Title is absent, else its text content.
                    return (((result = (SimpleValue) get_store().find_element_user(TITLE_QNAME, 0)) == null) ? null : result.getStringValue());
                }
            }

            /**
             * Gets (as xml) the Title element.
             *
             * @return result The {@link org.apache.xmlbeans.XmlString XmlString}.
             */
            public XmlString xgetTitle() {
                synchronized (monitor()) {
                    check_orphaned();

                    XmlString result;
                    // Returns the live typed element, or null when absent.
                    return (result = (XmlString) get_store().find_element_user(TITLE_QNAME, 0));
                }
            }

            /**
             * Tests whether the Title element is present.
             *
             * @return true if at least one Title element exists
             */
            public boolean isSetTitle() {
                synchronized (monitor()) {
                    check_orphaned();

                    return get_store().count_elements(TITLE_QNAME) != 0;
                }
            }

            /**
             * Sets the Title element, adding it if absent.
             *
             * @param Title The {@link java.lang.String} value to set.
             */
            public void setTitle(String Title) {
                synchronized (monitor()) {
                    check_orphaned();

                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(TITLE_QNAME, 0);

                    if (target == null) {
                        // Created only when missing, so repeated calls update one element.
                        target = (SimpleValue) get_store().add_element_user(TITLE_QNAME);
                    }

					target.setStringValue(Title);
                }
            }

            /**
             * Sets (as xml) the Title element, adding it if absent.
             *
             * @param Title The {@link org.apache.xmlbeans.XmlString XmlString} value to set.
             */
            public void xsetTitle(XmlString Title) {
                synchronized (monitor()) {
                    check_orphaned();

                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(TITLE_QNAME, 0);

                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(TITLE_QNAME);
                    }

					// Copies content from the given XmlString into the stored Title.
					target.set(Title);
                }
            }

            /**
             * Unsets the Title element.
             */
            public void unsetTitle() {
                synchronized (monitor()) {
                    check_orphaned();

                    // Removes the first Title only.
                    get_store().remove_element(TITLE_QNAME, 0);
                }
            }
        }
    }
}
