package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ItemsDocument;
import com.amazon.webservices.awseCommerceService.OperationRequestDocument;
import com.amazon.webservices.awseCommerceService.SimilarityLookupResponseDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one SimilarityLookupResponse(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 */
public class SimilarityLookupResponseDocumentImpl extends XmlComplexContentImpl implements SimilarityLookupResponseDocument {
    private static final long serialVersionUID = 1L;

    /**
     * Elements are matched by namespace and local name together, so this namespace string must
     * match the schema exactly or lookups find nothing.
     */
    private static final QName SIMILARITY_LOOKUP_RESPONSE_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SimilarityLookupResponse");

    /**
     * Constructor for {@link com.amazon.webservices.awseCommerceService.impl.SimilarityLookupResponseDocumentImpl SimilarityLookupResponseDocumentImpl}.
     */
    public SimilarityLookupResponseDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the SimilarityLookupResponse element.
     *
     * @return result The {@link com.amazon.webservices.awseCommerceService.SimilarityLookupResponseDocument.SimilarityLookupResponse SimilarityLookupResponse}, or null if absent.
     */
    public SimilarityLookupResponseDocument.SimilarityLookupResponse getSimilarityLookupResponse() {
        // Every accessor locks the shared store monitor, so reads and writes through any view of
        // the same document are serialized.
        synchronized (monitor()) {
            // Fails fast if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();

            SimilarityLookupResponseDocument.SimilarityLookupResponse result;
            // Only the first matching child is read; any further SimilarityLookupResponse children
            // are ignored here.
            return (((result = (SimilarityLookupResponseDocument.SimilarityLookupResponse) get_store().find_element_user(SIMILARITY_LOOKUP_RESPONSE_QNAME, 0)) == null) ? null : result);
        }
    }

    /**
     * Sets the SimilarityLookupResponse element, adding it if absent.
     *
     * @param SimilarityLookupResponse The {@link com.amazon.webservices.awseCommerceService.SimilarityLookupResponseDocument.SimilarityLookupResponse SimilarityLookupResponse} element to set.
     */
    public void setSimilarityLookupResponse(com.amazon.webservices.awseCommerceService.SimilarityLookupResponseDocument.SimilarityLookupResponse SimilarityLookupResponse) {
        synchronized (monitor()) {
            check_orphaned();

            com.amazon.webservices.awseCommerceService.SimilarityLookupResponseDocument.SimilarityLookupResponse target = null;
            // Reuse the existing element if there is one, so repeated calls replace content
            // instead of adding siblings.
            target = (com.amazon.webservices.awseCommerceService.SimilarityLookupResponseDocument.SimilarityLookupResponse) get_store().find_element_user(SIMILARITY_LOOKUP_RESPONSE_QNAME, 0);

            if (target == null) {
                target = (com.amazon.webservices.awseCommerceService.SimilarityLookupResponseDocument.SimilarityLookupResponse) get_store().add_element_user(SIMILARITY_LOOKUP_RESPONSE_QNAME);
            }

			// Copies the given value's content into the stored element; the argument itself is not
			// attached to the document.
			target.set(SimilarityLookupResponse);
        }
    }

    /**
     * Appends and returns a new empty SimilarityLookupResponse element.
     *
     * @return result The {@link com.amazon.webservices.awseCommerceService.SimilarityLookupResponseDocument.SimilarityLookupResponse SimilarityLookupResponse}.
     */
    public SimilarityLookupResponseDocument.SimilarityLookupResponse addNewSimilarityLookupResponse() {
        synchronized (monitor()) {
            check_orphaned();

            SimilarityLookupResponseDocument.SimilarityLookupResponse result;
            // Always appends, even when an element already exists, so calling this twice leaves
            // two children while the getter still returns only the first.
            return (result = (SimilarityLookupResponseDocument.SimilarityLookupResponse) get_store().add_element_user(SIMILARITY_LOOKUP_RESPONSE_QNAME));
        }
    }

    /**
     * An XML SimilarityLookupResponse(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class SimilarityLookupResponseImpl extends XmlComplexContentImpl implements SimilarityLookupResponseDocument.SimilarityLookupResponse {
        private static final long serialVersionUID = 1L;

        /**
         * Child names share the service namespace; Items is repeatable, OperationRequest is read
         * only at index 0.
         */
        private static final QName OPERATION_REQUEST_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OperationRequest");
        private static final QName ITEMS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Items");

        /**
         * Constructor for {@link com.amazon.webservices.awseCommerceService.impl.SimilarityLookupResponseDocumentImpl.SimilarityLookupResponseImpl SimilarityLookupResponseImpl}.
         */
        public SimilarityLookupResponseImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Gets the OperationRequest element.
         *
         * @return result The {@link com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest OperationRequest}, or null if absent.
         */
        public OperationRequestDocument.OperationRequest getOperationRequest() {
            synchronized (monitor()) {
                check_orphaned();

                OperationRequestDocument.OperationRequest result;
                // Returns null when absent rather than throwing, unlike the indexed Items getter.
                return (((result = (OperationRequestDocument.OperationRequest) get_store().find_element_user(OPERATION_REQUEST_QNAME, 0)) == null) ? null : result);
            }
        }

        /**
         * Tests whether the OperationRequest element is present.
         *
         * @return true if at least one OperationRequest element exists
         */
        public boolean isSetOperationRequest() {
            synchronized (monitor()) {
                check_orphaned();

                // Counts rather than finds, so it reports true even if several OperationRequest
                // children exist.
                return get_store().count_elements(OPERATION_REQUEST_QNAME) != 0;
            }
        }

        /**
         * Sets the OperationRequest element, adding it if absent.
         *
         * @param OperationRequest The {@link com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest OperationRequest} element to set.
         */
        public void setOperationRequest(OperationRequestDocument.OperationRequest OperationRequest) {
            synchronized (monitor()) {
                check_orphaned();

                OperationRequestDocument.OperationRequest target = null;
                target = (OperationRequestDocument.OperationRequest) get_store().find_element_user(OPERATION_REQUEST_QNAME, 0);

                if (target == null) {
                    target = (OperationRequestDocument.OperationRequest) get_store().add_element_user(OPERATION_REQUEST_QNAME);
                }

				// Content is copied into the store element, so later changes to the argument do
				// not show up in the document.
				target.set(OperationRequest);
            }
        }

        /**
         * Appends and returns a new empty OperationRequest element.
         *
         * @return result The {@link com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest OperationRequest}.
         */
        public OperationRequestDocument.OperationRequest addNewOperationRequest() {
            synchronized (monitor()) {
                check_orphaned();

                OperationRequestDocument.OperationRequest result;
                // Appends unconditionally; use the setter instead to avoid a second
                // OperationRequest child.
                return (result = (OperationRequestDocument.OperationRequest) get_store().add_element_user(OPERATION_REQUEST_QNAME));
            }
        }

        /**
         * Unsets the OperationRequest element.
         */
        public void unsetOperationRequest() {
            synchronized (monitor()) {
                check_orphaned();

                // Removes only the first occurrence; extra copies added through
                // addNewOperationRequest stay in place.
                get_store().remove_element(OPERATION_REQUEST_QNAME, 0);
            }
        }

        /**
         * Gets a live list view of the Items elements.
         *
         * @return result The {@link java.util.List}.
         */
        public List<com.amazon.webservices.awseCommerceService.ItemsDocument.Items> getItemsList() {
            synchronized (monitor()) {
                check_orphaned();

                // The list holds no elements of its own; each call goes back to the store, so it
                // stays live as the XML changes.
                final class ItemsList extends AbstractList {
                    private SimilarityLookupResponseImpl impl;

                    ItemsList(SimilarityLookupResponseImpl impl) {
                        super();

                        this.impl = impl;
                    }

                    public final int size() {
                        // Size is recounted on every call, so it reflects additions made outside
                        // this list.
                        return impl.sizeOfItemsArray();
                    }

                    public final Object remove(int i) {
                        final int finalI = i;
                        final ItemsList finalList = this;

                        // The element is fetched before removal so the caller gets the removed
                        // object; reversing these steps would read the next element instead.
                        ItemsDocument.Items result = impl.getItemsArray(finalI);

                        finalList.impl.removeItems(finalI);

                        return result;
                    }

                    public final void add(int i, Object o) {
                        final ItemsDocument.Items finalO = (ItemsDocument.Items) o;
                        final int finalI = (int) i;
                        final ItemsList finalList = this;

                        // Insertion creates an empty element at index i and copies the value in,
                        // shifting later Items elements up by one.
                        finalList.impl.insertNewItems(finalI).set(finalO);
                    }

                    public final Object set(int i, Object o) {
                        final ItemsDocument.Items finalO = (ItemsDocument.Items) o;
                        final int finalI = (int) i;
                        final ItemsList finalList = this;

                        // The old element is captured first, but setItemsArray overwrites its
                        // content in place, so the returned object shows the new value afterwards.
                        ItemsDocument.Items result = finalList.impl.getItemsArray(finalI);

                        finalList.impl.setItemsArray(finalI, finalO);

                        return result;
                    }

                    public final Object get(int i) {
                        final int finalI = (int) i;
                        final ItemsList finalList = this;

                        return finalList.impl.getItemsArray(finalI);
                    }
                }

                // A fresh view is built per call; it keeps a reference to this object and no lock
                // of its own beyond what each delegated method takes.
                return new ItemsList(this);
            }
        }

        /**
         * Gets array of all Items elements.
         *
         * @return result The {@link com.amazon.webservices.awseCommerceService.ItemsDocument.Items Items} array.
         */
        public ItemsDocument.Items[] getItemsArray() {
            synchronized (monitor()) {
                check_orphaned();

                List result = new ArrayList();

                // Collects all Items children in document order into the scratch list.
                get_store().find_all_element_users(ITEMS_QNAME, result);

                // Copying into a sized array gives the caller a snapshot; later document changes
                // do not alter it, though the elements themselves are live.
                ItemsDocument.Items[] result_array = new ItemsDocument.Items[result.size()];
                result.toArray(result_array);

                return result_array;
            }
        }

        /**
         * Gets ith Items element.
         *
         * @param i The int.
         * @return result The {@link com.amazon.webservices.awseCommerceService.ItemsDocument.Items Items}.
         * @throws IndexOutOfBoundsException if there is no ith element
         */
        public ItemsDocument.Items getItemsArray(int i) {
            synchronized (monitor()) {
                check_orphaned();

                ItemsDocument.Items target = null;
                target = (ItemsDocument.Items) get_store().find_element_user(ITEMS_QNAME, i);

                // A missing index is reported as IndexOutOfBoundsException rather than null, which
                // the list view relies on for bounds errors.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }

                return target;
            }
        }

        /**
         * Gets number of Items elements.
         */
        public int sizeOfItemsArray() {
            synchronized (monitor()) {
                check_orphaned();

                return get_store().count_elements(ITEMS_QNAME);
            }
        }

        /**
         * Sets array of all Items elements.
         *
         * @param Items The {@link com.amazon.webservices.awseCommerceService.ItemsDocument.Items Items} array to copy elements from.
         */
        public void setItemsArray(ItemsDocument.Items[] Items) {
            synchronized (monitor()) {
                check_orphaned();

                // Replaces the whole set of Items children with copies of the array entries,
                // adding or removing elements to match its length.
                arraySetterHelper(Items, ITEMS_QNAME);
            }
        }

        /**
         * Sets ith Items element.
         *
         * @param i The int.
         * @param Items The {@link com.amazon.webservices.awseCommerceService.ItemsDocument.Items Items} element to set.
         */
        public void setItemsArray(int i, ItemsDocument.Items Items) {
            synchronized (monitor()) {
                check_orphaned();

                ItemsDocument.Items target = null;
                target = (ItemsDocument.Items) get_store().find_element_user(ITEMS_QNAME, i);

                // Setting past the end does not append; the element must already exist.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }

				target.set(Items);
            }
        }

        /**
         * Inserts and returns a new empty Items element at position i.
         *
         * @param i The int.
         * @return result The {@link com.amazon.webservices.awseCommerceService.ItemsDocument.Items Items}.
         */
        public ItemsDocument.Items insertNewItems(int i) {
            synchronized (monitor()) {
                check_orphaned();

                ItemsDocument.Items result;
                // Index i may equal the current count to append at the end.
                return (result = (ItemsDocument.Items) get_store().insert_element_user(ITEMS_QNAME, i));
            }
        }

        /**
         * Appends and returns a new empty Items element.
         *
         * @return result The {@link com.amazon.webservices.awseCommerceService.ItemsDocument.Items Items}.
         */
        public ItemsDocument.Items addNewItems() {
            synchronized (monitor()) {
                check_orphaned();

                ItemsDocument.Items result;
                return (result = (ItemsDocument.Items) get_store().add_element_user(ITEMS_QNAME));
            }
        }

        /**
         * Removes the ith Items element.
         *
         * @param i The int.
         */
        public void removeItems(int i) {
            synchronized (monitor()) {
                check_orphaned();

                get_store().remove_element(ITEMS_QNAME, i);
            }
        }
    }
}
