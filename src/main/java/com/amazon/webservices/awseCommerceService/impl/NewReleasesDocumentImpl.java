/*
 * Maps an XML document whose root element is NewReleases onto Java objects that read and write an
 * XmlBeans store directly. The document class finds or creates that single root. The nested
 * NewReleasesImpl exposes the root's repeated NewRelease children in two ways: as indexed
 * array-style accessors, and as a live List view that delegates to those accessors. The innermost
 * NewReleaseImpl reads and writes the optional ASIN and Title text children. Each public accessor
 * locks the store's monitor and checks that the object is still attached before touching the
 * store, and no element data is kept in Java fields.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.NewReleasesDocument;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: NewReleases
 * Namespace: http://webservices.amazon.com/AWSECommerceService/2010-12-01
 * Java type: com.amazon.webservices.awseCommerceService.NewReleasesDocument
 */
public class NewReleasesDocumentImpl extends XmlComplexContentImpl implements NewReleasesDocument
{
    private static final long serialVersionUID = 1L;
    
    public NewReleasesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element, used as the lookup key for every store call in this
     * class.
     */
    private static final QName NEWRELEASES$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "NewReleases");
    
    
    /**
     * Gets the "NewReleases" element
     */
    public NewReleases getNewReleases()
    {
        // Locking the shared monitor keeps another thread from changing the store between lookup
        // and return, and check_orphaned rejects use of this object once it has been detached from
        // its document.
        synchronized (monitor())
        {
            check_orphaned();
            NewReleases target = null;
            // Index 0 because only the first NewReleases element is read, and null from the store
            // means the root is absent.
            target = (NewReleases)get_store().find_element_user(NEWRELEASES$0, 0);
            if (target == null)
            {
                // An absent root is reported as null rather than being created, so callers must
                // test the result before use.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "NewReleases" element
     */
    public void setNewReleases(NewReleases newReleases)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NewReleases target = null;
            // Find-or-create: reuse the existing root and append one only when none exists, so
            // repeated calls update a single root instead of adding more.
            target = (NewReleases)get_store().find_element_user(NEWRELEASES$0, 0);
            if (target == null)
            {
                target = (NewReleases)get_store().add_element_user(NEWRELEASES$0);
            }
            // set replaces the stored element's content with that of the argument, and the
            // argument object itself is not attached to the document.
            target.set(newReleases);
        }
    }
    
    /**
     * Appends and returns a new empty "NewReleases" element
     */
    public NewReleases addNewNewReleases()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NewReleases target = null;
            // Unlike setNewReleases, this always appends, so calling it when a root already exists
            // adds another NewReleases element after it.
            target = (NewReleases)get_store().add_element_user(NEWRELEASES$0);
            return target;
        }
    }
    /**
     * An XML NewReleases(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class NewReleasesImpl extends XmlComplexContentImpl implements NewReleases
    {
        private static final long serialVersionUID = 1L;
        
        public NewReleasesImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified name of the repeated child element, used as the key for all indexed store
         * calls below.
         */
        private static final QName NEWRELEASE$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "NewRelease");
        
        
        /**
         * Gets a List of "NewRelease" elements, backed by this element
         */
        public List<NewRelease> getNewReleaseList()
        {
            // Live view with no storage of its own: each operation calls the indexed accessors
            // below, so list changes write straight into the XML, and XML changes show up in the
            // list.
            final class NewReleaseList extends AbstractList<NewRelease>
            {
                @Override
                public NewRelease get(int i)
                {
                    return NewReleasesImpl.this.getNewReleaseArray(i);
                }
                
                @Override
                public NewRelease set(int i, NewRelease o)
                {
                    NewRelease old = NewReleasesImpl.this.getNewReleaseArray(i);
                    NewReleasesImpl.this.setNewReleaseArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, NewRelease o)
                {
                    // Inserts an empty element at position i and then fills it from o. For
                    // example, add(0, x) on a two-element list puts the new element first and
                    // shifts the old ones to positions 1 and 2.
                    NewReleasesImpl.this.insertNewNewRelease(i).set(o);
                }
                
                @Override
                public NewRelease remove(int i)
                {
                    NewRelease old = NewReleasesImpl.this.getNewReleaseArray(i);
                    NewReleasesImpl.this.removeNewRelease(i);
                    return old;
                }
                
                @Override
                public int size()
                {
                    // Counts the elements in the store on every call, so the size reflects changes
                    // made outside the list as well.
                    return NewReleasesImpl.this.sizeOfNewReleaseArray();
                }
            }
            
            // The lock and orphan check here cover only the creation of the view, and each later
            // list call takes the lock again through the accessor it delegates to.
            synchronized (monitor())
            {
                check_orphaned();
                return new NewReleaseList();
            }
        }
        
        /**
         * Gets array of all "NewRelease" elements
         */
        public NewRelease[] getNewReleaseArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every NewRelease child in document order into a raw list, then copies
                // it into a typed array. With no children, the result is an empty array, not null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(NEWRELEASE$0, targetList);
                NewRelease[] result = new NewRelease[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "NewRelease" element
         */
        public NewRelease getNewReleaseArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                NewRelease target = null;
                // An index that is out of range gives null from the store.
                target = (NewRelease)get_store().find_element_user(NEWRELEASE$0, i);
                if (target == null)
                {
                    // The null is turned into an IndexOutOfBoundsException, unlike the root
                    // getter, which returns null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "NewRelease" element
         */
        public int sizeOfNewReleaseArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(NEWRELEASE$0);
            }
        }
        
        /**
         * Sets array of all "NewRelease" element
         */
        public void setNewReleaseArray(NewRelease[] newReleaseArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the sequence of NewRelease children match the given
                // array as a whole.
                arraySetterHelper(newReleaseArray, NEWRELEASE$0);
            }
        }
        
        /**
         * Sets ith "NewRelease" element
         */
        public void setNewReleaseArray(int i, NewRelease newRelease)
        {
            synchronized (monitor())
            {
                check_orphaned();
                NewRelease target = null;
                // Overwrites only an element that already exists and never appends, so i must be
                // below sizeOfNewReleaseArray().
                target = (NewRelease)get_store().find_element_user(NEWRELEASE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(newRelease);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "NewRelease" element
         */
        public NewRelease insertNewNewRelease(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                NewRelease target = null;
                // Inserts at position i and shifts the later elements up. For example, with three
                // elements, inserting at 1 places the new one at 1, and the old elements at 1 and
                // 2 move to 2 and 3.
                target = (NewRelease)get_store().insert_element_user(NEWRELEASE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "NewRelease" element
         */
        public NewRelease addNewNewRelease()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NewRelease target = null;
                // Always adds the new element after the current last one.
                target = (NewRelease)get_store().add_element_user(NEWRELEASE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "NewRelease" element
         */
        public void removeNewRelease(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the element at i, and the elements after it shift down by one index.
                get_store().remove_element(NEWRELEASE$0, i);
            }
        }
        /**
         * An XML NewRelease(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class NewReleaseImpl extends XmlComplexContentImpl implements NewRelease
        {
            private static final long serialVersionUID = 1L;
            
            public NewReleaseImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Qualified names of the two optional text children of a single NewRelease.
             */
            private static final QName ASIN$0 = 
                new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ASIN");
            private static final QName TITLE$2 = 
                new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Title");
            
            
            /**
             * Gets the "ASIN" element
             */
            public java.lang.String getASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // A missing ASIN gives null, and a present one gives its text content.
                    target = (SimpleValue)get_store().find_element_user(ASIN$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ASIN" element
             */
            public org.apache.xmlbeans.XmlString xgetASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the typed XmlString itself, or null when absent, without converting
                    // it to a Java string.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ASIN$0, 0);
                    return target;
                }
            }
            
            /**
             * True if has "ASIN" element
             */
            public boolean isSetASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Tests only for presence, so an ASIN element with empty text still counts as
                    // set.
                    return get_store().count_elements(ASIN$0) != 0;
                }
            }
            
            /**
             * Sets the "ASIN" element
             */
            public void setASIN(java.lang.String asin)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Find-or-create, then write the text, so setting twice replaces the value
                    // instead of adding a second ASIN.
                    target = (SimpleValue)get_store().find_element_user(ASIN$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(ASIN$0);
                    }
                    target.setStringValue(asin);
                }
            }
            
            /**
             * Sets (as xml) the "ASIN" element
             */
            public void xsetASIN(org.apache.xmlbeans.XmlString asin)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ASIN$0, 0);
                    if (target == null)
                    {
                        // Same find-or-create step as setASIN, but the content is copied from an
                        // XmlString instead of a plain string.
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ASIN$0);
                    }
                    target.set(asin);
                }
            }
            
            /**
             * Unsets the "ASIN" element
             */
            public void unsetASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first ASIN element.
                    get_store().remove_element(ASIN$0, 0);
                }
            }
            
            /**
             * Gets the "Title" element
             */
            public java.lang.String getTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Same lookup as getASIN, keyed by the Title name: null when absent, otherwise
                    // the element's text.
                    target = (SimpleValue)get_store().find_element_user(TITLE$2, 0);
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
            public org.apache.xmlbeans.XmlString xgetTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE$2, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title" element
             */
            public boolean isSetTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test only, so an empty Title counts as set.
                    return get_store().count_elements(TITLE$2) != 0;
                }
            }
            
            /**
             * Sets the "Title" element
             */
            public void setTitle(java.lang.String title)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Find-or-create keeps at most one Title from repeated calls, and its text is
                    // then replaced.
                    target = (SimpleValue)get_store().find_element_user(TITLE$2, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(TITLE$2);
                    }
                    target.setStringValue(title);
                }
            }
            
            /**
             * Sets (as xml) the "Title" element
             */
            public void xsetTitle(org.apache.xmlbeans.XmlString title)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE$2, 0);
                    if (target == null)
                    {
                        // An absent Title is appended before its content is set from the given
                        // XmlString.
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE$2);
                    }
                    target.set(title);
                }
            }
            
            /**
             * Unsets the "Title" element
             */
            public void unsetTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first Title element.
                    get_store().remove_element(TITLE$2, 0);
                }
            }
        }
    }
}
