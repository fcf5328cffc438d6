/*
 * Binds an XML tree of similar-viewed products to typed Java objects through the XMLBeans store
 * returned by get_store(). The document holds one SimilarViewedProducts element, which holds a
 * repeated SimilarViewedProduct sequence, and each of those has optional ASIN and Title string
 * children. Every accessor locks the shared monitor(), calls check_orphaned(), and then finds,
 * adds, inserts, counts or removes child elements by QName. Nothing is cached: each call reads the
 * store again, so the objects and the live list always reflect the current XML.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.SimilarViewedProductsDocument;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one SimilarViewedProducts(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 */
public class SimilarViewedProductsDocumentImpl extends XmlComplexContentImpl implements SimilarViewedProductsDocument
{
    private static final long serialVersionUID = 1L;

    /**
     * The schema type passed in is handed to the base class, which binds this object to that type.
     */
    public SimilarViewedProductsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The namespace and local name must match the schema exactly, because every lookup below
     * matches child elements by this QName.
     */
    private static final QName SIMILARVIEWEDPRODUCTS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
        "SimilarViewedProducts");

    /**
     * Gets the "SimilarViewedProducts" element
     */
    @Override
    public SimilarViewedProductsDocument.SimilarViewedProducts getSimilarViewedProducts()
    {
        // The lock comes from monitor(), so threads working on the same tree take turns instead of
        // interleaving store edits.
        synchronized (monitor())
        {
            // Stops any use of this object once it is no longer attached to its document, before
            // the store is touched.
            check_orphaned();
            SimilarViewedProductsDocument.SimilarViewedProducts target = null;
            // Index 0 asks for the first matching child; the store yields null when there is none,
            // and that null reaches the caller.
            target = (SimilarViewedProductsDocument.SimilarViewedProducts)get_store().find_element_user(SIMILARVIEWEDPRODUCTS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "SimilarViewedProducts" element
     */
    @Override
    public void setSimilarViewedProducts(SimilarViewedProductsDocument.SimilarViewedProducts similarViewedProducts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimilarViewedProductsDocument.SimilarViewedProducts target = null;
            // Find-or-create: an existing element is reused and one is appended only when none
            // exists, so calling the setter twice still leaves one element.
            target = (SimilarViewedProductsDocument.SimilarViewedProducts)get_store().find_element_user(SIMILARVIEWEDPRODUCTS$0, 0);
            if (target == null)
            {
                target = (SimilarViewedProductsDocument.SimilarViewedProducts)get_store().add_element_user(SIMILARVIEWEDPRODUCTS$0);
            }
            // set copies the argument's content into the element held by the store rather than
            // storing the argument object itself.
            target.set(similarViewedProducts);
        }
    }

    /**
     * Appends and returns a new empty "SimilarViewedProducts" element
     */
    @Override
    public SimilarViewedProductsDocument.SimilarViewedProducts addNewSimilarViewedProducts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimilarViewedProductsDocument.SimilarViewedProducts target = null;
            // Unlike the setter, this does not look for an existing element first, so each call
            // appends another one.
            target = (SimilarViewedProductsDocument.SimilarViewedProducts)get_store().add_element_user(SIMILARVIEWEDPRODUCTS$0);
            return target;
        }
    }
    /**
     * An XML SimilarViewedProducts(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class SimilarViewedProductsImpl extends XmlComplexContentImpl implements SimilarViewedProductsDocument.SimilarViewedProducts
    {
        private static final long serialVersionUID = 1L;

        public SimilarViewedProductsImpl(SchemaType sType)
        {
            super(sType);
        }

        private static final QName SIMILARVIEWEDPRODUCT$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
            "SimilarViewedProduct");

        /**
         * Gets a live List view of the "SimilarViewedProduct" elements
         */
        @Override
        public List<SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct> getSimilarViewedProductList()
        {
            // The local list keeps no state of its own; every operation calls back into the
            // indexed methods of the enclosing object, so edits made through the list change the
            // XML directly.
            final class SimilarViewedProductList extends AbstractList<SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct>
            {
                @Override
                public SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct get(int i)
                {
                    return SimilarViewedProductsImpl.this.getSimilarViewedProductArray(i);
                }

                @Override
                public SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct set(int i, SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct o)
                {
                    // The element at i is fetched before the write, and
                    // setSimilarViewedProductArray then overwrites that same element in place with
                    // the content of o.
                    SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct old = SimilarViewedProductsImpl.this.getSimilarViewedProductArray(i);
                    SimilarViewedProductsImpl.this.setSimilarViewedProductArray(i, o);
                    return old;
                }

                @Override
                public void add(int i, SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct o)
                {
                    // Creates an empty element at position i, which moves later ones up by one,
                    // and then copies o into it; with two elements, add(2, o) appends at the end.
                    SimilarViewedProductsImpl.this.insertNewSimilarViewedProduct(i).set(o);
                }

                @Override
                public SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct remove(int i)
                {
                    // Fetching first means an invalid index throws IndexOutOfBoundsException
                    // before anything is removed, and the caller gets back the element that was
                    // taken out.
                    SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct old = SimilarViewedProductsImpl.this.getSimilarViewedProductArray(i);
                    SimilarViewedProductsImpl.this.removeSimilarViewedProduct(i);
                    return old;
                }

                @Override
                public int size()
                {
                    // The size is counted from the store on every call, so it changes when the XML
                    // changes through any path.
                    return SimilarViewedProductsImpl.this.sizeOfSimilarViewedProductArray();
                }
            }

            // The lock only covers the orphan check and the creation of the list; each later list
            // call locks again through the method it delegates to.
            synchronized (monitor())
            {
                check_orphaned();
                return new SimilarViewedProductList();
            }
        }

        /**
         * Gets array of all "SimilarViewedProduct" elements
         */
        @Override
        public SimilarViewedProduct[] getSimilarViewedProductArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // find_all_element_users fills this list with every matching child element; with
                // none, the result is a zero-length array.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(SIMILARVIEWEDPRODUCT$0, targetList);
                // The typed array is sized to the count found, so toArray fills it exactly; later
                // adds or removals do not change the returned array.
                SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct[] result = new SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SimilarViewedProduct" element
         */
        @Override
        public SimilarViewedProduct getSimilarViewedProductArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct target = null;
                // A null from the store means i is out of range; for example, with two elements, i
                // = 2 throws IndexOutOfBoundsException.
                target = (SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct)get_store().find_element_user(SIMILARVIEWEDPRODUCT$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SimilarViewedProduct" element
         */
        @Override
        public int sizeOfSimilarViewedProductArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children named SimilarViewedProduct; other children are ignored.
                return get_store().count_elements(SIMILARVIEWEDPRODUCT$0);
            }
        }

        /**
         * Sets array of all "SimilarViewedProduct" element
         */
        @Override
        public void setSimilarViewedProductArray(SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct[] similarViewedProductArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the element sequence match the given array, replacing
                // the whole set in one locked step.
                arraySetterHelper(similarViewedProductArray, SIMILARVIEWEDPRODUCT$0);
            }
        }

        /**
         * Sets ith "SimilarViewedProduct" element
         */
        @Override
        public void setSimilarViewedProductArray(int i, SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct similarViewedProduct)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct target = null;
                // Unlike the single-element setters, this never appends: the index must already
                // exist, or IndexOutOfBoundsException is thrown and nothing changes.
                target = (SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct)get_store().find_element_user(SIMILARVIEWEDPRODUCT$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(similarViewedProduct);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SimilarViewedProduct" element
         */
        @Override
        public SimilarViewedProduct insertNewSimilarViewedProduct(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct target = null;
                // Inserts before the current element at i; with three elements, inserting at 1
                // makes the new one second and moves the old second to third.
                target = (SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct)get_store().insert_element_user(SIMILARVIEWEDPRODUCT$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SimilarViewedProduct" element
         */
        @Override
        public SimilarViewedProduct addNewSimilarViewedProduct()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct target = null;
                // Always appends after the last existing SimilarViewedProduct and returns the new,
                // empty element for the caller to fill in.
                target = (SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct)get_store().add_element_user(SIMILARVIEWEDPRODUCT$0);
                return target;
            }
        }

        /**
         * Removes the ith "SimilarViewedProduct" element
         */
        @Override
        public void removeSimilarViewedProduct(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes by position, so every later element shifts down one index after this
                // call.
                get_store().remove_element(SIMILARVIEWEDPRODUCT$0, i);
            }
        }
        /**
         * An XML SimilarViewedProduct(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class SimilarViewedProductImpl extends XmlComplexContentImpl implements SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct
        {
            private static final long serialVersionUID = 1L;

            public SimilarViewedProductImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * The ASIN and Title QNames both apply to this element's own children, never to those
             * of the outer elements.
             */
            private static final QName ASIN$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
                "ASIN");

            /**
             * Gets the "ASIN" element
             */
            @Override
            public java.lang.String getASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The child is read as a SimpleValue so its text can be taken as a Java
                    // string.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASIN$0, 0);
                    if (target == null)
                    {
                        // A missing element gives null, which keeps an absent ASIN apart from one
                        // that is present but holds an empty string.
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "ASIN" element
             */
            @Override
            public org.apache.xmlbeans.XmlString xgetASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the typed XmlString as stored, with no text conversion, or null when
                    // the element is absent.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ASIN$0, 0);
                    return target;
                }
            }

            /**
             * True if has "ASIN" element
             */
            @Override
            public boolean isSetASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True as soon as at least one ASIN child exists; it does not check the
                    // element's value.
                    return get_store().count_elements(ASIN$0) != 0;
                }
            }

            /**
             * Sets the "ASIN" element
             */
            @Override
            public void setASIN(java.lang.String asin)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Same find-or-create as the other single-valued setters: the first ASIN is
                    // reused, or one is appended before its text is written.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASIN$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ASIN$0);
                    }
                    target.setStringValue(asin);
                }
            }

            /**
             * Sets (as xml) the "ASIN" element
             */
            @Override
            public void xsetASIN(org.apache.xmlbeans.XmlString asin)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // The XML form copies a whole XmlString value, not just a Java string, into
                    // the found or newly added element.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ASIN$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ASIN$0);
                    }
                    target.set(asin);
                }
            }

            /**
             * Unsets the "ASIN" element
             */
            @Override
            public void unsetASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Index 0 removes only the first ASIN child; afterwards isSetASIN reports
                    // false when that was the only one.
                    get_store().remove_element(ASIN$0, 0);
                }
            }

            /**
             * The Title accessors below follow the ASIN pattern exactly, with this QName in place
             * of ASIN$0.
             */
            private static final QName TITLE$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
                "Title");

            /**
             * Gets the "Title" element
             */
            @Override
            public java.lang.String getTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The first Title child is read as a SimpleValue; null when absent, otherwise
                    // its text.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "Title" element
             */
            @Override
            public org.apache.xmlbeans.XmlString xgetTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Gives the caller the stored XmlString for Title, or null, without converting
                    // it to a Java string.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE$2, 0);
                    return target;
                }
            }

            /**
             * True if has "Title" element
             */
            @Override
            public boolean isSetTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts Title children and reports whether any exist.
                    return get_store().count_elements(TITLE$2) != 0;
                }
            }

            /**
             * Sets the "Title" element
             */
            @Override
            public void setTitle(java.lang.String title)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reuses the first Title element or appends one, so the title is written to
                    // one place only.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE$2, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE$2);
                    }
                    target.setStringValue(title);
                }
            }

            /**
             * Sets (as xml) the "Title" element
             */
            @Override
            public void xsetTitle(org.apache.xmlbeans.XmlString title)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Copies the given XmlString into the existing or newly added Title element.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE$2, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE$2);
                    }
                    target.set(title);
                }
            }

            /**
             * Unsets the "Title" element
             */
            @Override
            public void unsetTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Drops the first Title child only, leaving any other children of this product
                    // in place.
                    get_store().remove_element(TITLE$2, 0);
                }
            }
        }
    }
}
