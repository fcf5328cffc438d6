/*
 * Binds an XML document whose root is a single TagLookup element to typed Java accessors, using
 * the Apache XmlBeans runtime that both classes inherit from. The outer class only finds, replaces
 * or appends that root element. The nested TagLookupImpl reads and writes the root's children: six
 * single-valued string elements, one single-valued nested request called Shared, and a repeatable
 * Request element. Every accessor follows the same steps: take the lock from monitor(), call
 * check_orphaned(), then ask the store returned by get_store() for a child by qualified name and
 * position. No field caches a value, so the store is the only state and every read shows the tree
 * as it is at the moment of the call.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * Document implementation holding a single "TagLookup" element
 */
public class TagLookupDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.TagLookupDocument
{
    private static final long serialVersionUID = 1L;
    /**
     * This qualified name is the only key used to reach the root element in the store. If the
     * namespace or local name did not match the document exactly, every lookup would find nothing
     * and getTagLookup would return null.
     */
    private static final javax.xml.namespace.QName TAG_LOOKUP$0 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagLookup");
    
    /**
     * Receives the schema type that describes this document and passes it to the base class, which
     * uses it to interpret the backing store.
     */
    public TagLookupDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Gets the "TagLookup" element
     */
    public com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup getTagLookup() {
        // Every accessor in this file locks the same monitor() before touching the store, so this
        // read cannot interleave with a write made through another accessor.
        synchronized (monitor())
        {
            // Runs inside the lock and before any store access, so a disconnected object fails
            // here instead of working on detached data.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup target = null;
            // Index 0 asks for the first TagLookup child. When there is none, the store returns
            // null rather than throwing.
            target = (com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup)get_store().find_element_user(TAG_LOOKUP$0, 0);
            // Null passes straight through, so an absent root reads as null and callers must test
            // for it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TagLookup" element
     */
    public void setTagLookup(com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup tagLookup)
    {
        // Takes the lock before the find-or-create steps below, so two concurrent setters cannot
        // both see no element and both append one.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup target = null;
            // Reuses the first TagLookup element if there is one. Repeated calls to setTagLookup
            // therefore overwrite one root and never add a second.
            target = (com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup)get_store().find_element_user(TAG_LOOKUP$0, 0);
            if (target == null)
            {
                // Only reached when no root exists yet; the appended element starts empty and is
                // filled by the next step.
                target = (com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup)get_store().add_element_user(TAG_LOOKUP$0);
            }
            // set copies the argument's content into the element this document owns. The argument
            // is not attached, so later edits to it do not show up here.
            target.set(tagLookup);
        }
    }
    
    /**
     * Appends and returns a new empty "TagLookup" element
     */
    public com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup addNewTagLookup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup target = null;
            // Unlike setTagLookup, this does not look for an existing element first, so calling it
            // when a root already exists appends another TagLookup. The returned object is live,
            // and callers fill in the new element through it.
            target = (com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup)get_store().add_element_user(TAG_LOOKUP$0);
            return target;
        }
    }
    /**
     * An XML TagLookup(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class TagLookupImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup
    {
        private static final long serialVersionUID = 1L;
        /**
         * Each constant below keys one child of TagLookup. Each accessor group that follows uses
         * only its own constant, so the name here alone decides which element that group reads and
         * writes.
         */
        private static final javax.xml.namespace.QName MARKETPLACEDOMAIN$0 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MarketplaceDomain");
        private static final javax.xml.namespace.QName AWSACCESSKEYID$2 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AWSAccessKeyId");
        private static final javax.xml.namespace.QName SUBSCRIPTIONID$4 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SubscriptionId");
        private static final javax.xml.namespace.QName ASSOCIATETAG$6 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AssociateTag");
        private static final javax.xml.namespace.QName VALIDATE$8 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Validate");
        private static final javax.xml.namespace.QName XMLESCAPING$10 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "XMLEscaping");
        private static final javax.xml.namespace.QName SHARED$12 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Shared");
        private static final javax.xml.namespace.QName REQUEST$14 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
        
        /**
         * Same construction path as the outer document: the schema type is kept by the base class
         * and consulted whenever the store is read.
         */
        public TagLookupImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Gets the "MarketplaceDomain" element
         */
        public java.lang.String getMarketplaceDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Cast to SimpleValue so the text can be read through the generic string accessor,
                // whatever concrete value type the store built for this element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MARKETPLACEDOMAIN$0, 0);
                // Returns null only when no MarketplaceDomain child exists. A present element
                // always goes on to getStringValue, so a null result means "absent", not "empty".
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "MarketplaceDomain" element
         */
        public org.apache.xmlbeans.XmlString xgetMarketplaceDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live node in the tree rather than a copy of its text, so changing
                // the returned XmlString changes the document. The result is null when the element
                // is missing, with no check here.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MARKETPLACEDOMAIN$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "MarketplaceDomain" element
         */
        public boolean isSetMarketplaceDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is a count test. With one MarketplaceDomain child the count is 1 and
                // this is true; after unsetMarketplaceDomain the count is 0 and this is false.
                return get_store().count_elements(MARKETPLACEDOMAIN$0) != 0;
            }
        }
        
        /**
         * Sets the "MarketplaceDomain" element
         */
        public void setMarketplaceDomain(java.lang.String marketplaceDomain)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find before add, so the element is created at most once; a second call replaces
                // the text of the same node.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MARKETPLACEDOMAIN$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MARKETPLACEDOMAIN$0);
                }
                // Writes the caller's string as the element's text, replacing whatever text it
                // held before.
                target.setStringValue(marketplaceDomain);
            }
        }
        
        /**
         * Sets (as xml) the "MarketplaceDomain" element
         */
        public void xsetMarketplaceDomain(org.apache.xmlbeans.XmlString marketplaceDomain)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed setter uses the same find-or-create order as setMarketplaceDomain but
                // copies a whole XmlString value with set instead of raw text.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MARKETPLACEDOMAIN$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MARKETPLACEDOMAIN$0);
                }
                target.set(marketplaceDomain);
            }
        }
        
        /**
         * Unsets the "MarketplaceDomain" element
         */
        public void unsetMarketplaceDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first occurrence, at index 0, which is the same position every
                // getter for this element reads.
                get_store().remove_element(MARKETPLACEDOMAIN$0, 0);
            }
        }
        
        /**
         * Gets the "AWSAccessKeyId" element
         */
        public java.lang.String getAWSAccessKeyId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks only at the first matching child; any later child with the same name is
                // never read by the getter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AWSACCESSKEYID$2, 0);
                if (target == null)
                {
                    // Null here means the element is absent; the getter creates nothing, so
                    // reading never changes the tree.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "AWSAccessKeyId" element
         */
        public org.apache.xmlbeans.XmlString xgetAWSAccessKeyId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed view of the same first child that the string getter reads. Because it is
                // live, a later setAWSAccessKeyId call is visible through an XmlString obtained
                // earlier.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(AWSACCESSKEYID$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "AWSAccessKeyId" element
         */
        public boolean isSetAWSAccessKeyId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests the element's presence, not its text. A present element whose text is
                // empty still counts, so this is true while the string getter returns text rather
                // than null.
                return get_store().count_elements(AWSACCESSKEYID$2) != 0;
            }
        }
        
        /**
         * Sets the "AWSAccessKeyId" element
         */
        public void setAWSAccessKeyId(java.lang.String awsAccessKeyId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Holding the lock across the lookup and the add keeps a concurrent caller from
                // appending a duplicate between the two steps.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AWSACCESSKEYID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AWSACCESSKEYID$2);
                }
                // The text replaces the element's previous content; nothing is appended beside it.
                target.setStringValue(awsAccessKeyId);
            }
        }
        
        /**
         * Sets (as xml) the "AWSAccessKeyId" element
         */
        public void xsetAWSAccessKeyId(org.apache.xmlbeans.XmlString awsAccessKeyId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Finds or creates the element exactly as the string setter does, so mixing the
                // two setters still leaves one element.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(AWSACCESSKEYID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(AWSACCESSKEYID$2);
                }
                target.set(awsAccessKeyId);
            }
        }
        
        /**
         * Unsets the "AWSAccessKeyId" element
         */
        public void unsetAWSAccessKeyId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this call isSetAWSAccessKeyId reports false and both getters return null,
                // provided only one such child existed.
                get_store().remove_element(AWSACCESSKEYID$2, 0);
            }
        }
        
        /**
         * Gets the "SubscriptionId" element
         */
        public java.lang.String getSubscriptionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The cast only changes the static type; the store decides which object backs the
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONID$4, 0);
                if (target == null)
                {
                    // An absent SubscriptionId gives null rather than a default value. Callers
                    // that need a fallback must supply it.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubscriptionId" element
         */
        public org.apache.xmlbeans.XmlString xgetSubscriptionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // May be null; callers using the typed view must test for it, since nothing here
                // creates the element.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBSCRIPTIONID$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubscriptionId" element
         */
        public boolean isSetSubscriptionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count of 2 or more also reads as true, because the test is only "not zero".
                return get_store().count_elements(SUBSCRIPTIONID$4) != 0;
            }
        }
        
        /**
         * Sets the "SubscriptionId" element
         */
        public void setSubscriptionId(java.lang.String subscriptionId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: with no SubscriptionId child, the first call appends one; with
                // one present, its node is reused.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONID$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBSCRIPTIONID$4);
                }
                target.setStringValue(subscriptionId);
            }
        }
        
        /**
         * Sets (as xml) the "SubscriptionId" element
         */
        public void xsetSubscriptionId(org.apache.xmlbeans.XmlString subscriptionId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Copies the argument's value into the owned node, so the caller keeps its own
                // XmlString unchanged and detached.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBSCRIPTIONID$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUBSCRIPTIONID$4);
                }
                target.set(subscriptionId);
            }
        }
        
        /**
         * Unsets the "SubscriptionId" element
         */
        public void unsetSubscriptionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 is removed, so a later child, if any, moves to index 0 and becomes the
                // one the getters read.
                get_store().remove_element(SUBSCRIPTIONID$4, 0);
            }
        }
        
        /**
         * Gets the "AssociateTag" element
         */
        public java.lang.String getAssociateTag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same first-child lookup as the other string getters; the lock taken above keeps
                // it consistent with a concurrent setAssociateTag.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASSOCIATETAG$6, 0);
                if (target == null)
                {
                    // A missing AssociateTag yields null, never an exception.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "AssociateTag" element
         */
        public org.apache.xmlbeans.XmlString xgetAssociateTag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the node itself, so this and getAssociateTag always agree on what the
                // element holds.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ASSOCIATETAG$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "AssociateTag" element
         */
        public boolean isSetAssociateTag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children under the lock. The answer can change as soon as the
                // lock is released if another thread unsets the element.
                return get_store().count_elements(ASSOCIATETAG$6) != 0;
            }
        }
        
        /**
         * Sets the "AssociateTag" element
         */
        public void setAssociateTag(java.lang.String associateTag)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing node when present; for example, two calls with "a" then "b"
                // leave one AssociateTag element holding "b".
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASSOCIATETAG$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ASSOCIATETAG$6);
                }
                target.setStringValue(associateTag);
            }
        }
        
        /**
         * Sets (as xml) the "AssociateTag" element
         */
        public void xsetAssociateTag(org.apache.xmlbeans.XmlString associateTag)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same creation rule as setAssociateTag, so whichever setter runs first creates
                // the element and the other reuses it.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ASSOCIATETAG$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ASSOCIATETAG$6);
                }
                target.set(associateTag);
            }
        }
        
        /**
         * Unsets the "AssociateTag" element
         */
        public void unsetAssociateTag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The removal runs under the same lock as the setters, so it cannot land between
                // another thread's find and add.
                get_store().remove_element(ASSOCIATETAG$6, 0);
            }
        }
        
        /**
         * Gets the "Validate" element
         */
        public java.lang.String getValidate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the Validate element as plain text; this class applies no interpretation
                // to the value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALIDATE$8, 0);
                if (target == null)
                {
                    // An absent Validate element reads as null, which callers can tell apart from
                    // any text value.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Validate" element
         */
        public org.apache.xmlbeans.XmlString xgetValidate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed access to the same node; null when the element is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VALIDATE$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "Validate" element
         */
        public boolean isSetValidate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True exactly when at least one Validate child exists.
                return get_store().count_elements(VALIDATE$8) != 0;
            }
        }
        
        /**
         * Sets the "Validate" element
         */
        public void setValidate(java.lang.String validate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates the element only if the lookup at index 0 found nothing, which keeps the
                // setter from adding duplicates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALIDATE$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALIDATE$8);
                }
                // Stores the given text as-is; this class checks nothing about the value before
                // writing it.
                target.setStringValue(validate);
            }
        }
        
        /**
         * Sets (as xml) the "Validate" element
         */
        public void xsetValidate(org.apache.xmlbeans.XmlString validate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Find-or-create again, so xsetValidate and setValidate always target the same
                // single node.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VALIDATE$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VALIDATE$8);
                }
                target.set(validate);
            }
        }
        
        /**
         * Unsets the "Validate" element
         */
        public void unsetValidate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal a fresh setValidate call appends a new element at the end of
                // TagLookup's children rather than restoring its old position.
                get_store().remove_element(VALIDATE$8, 0);
            }
        }
        
        /**
         * Gets the "XMLEscaping" element
         */
        public java.lang.String getXMLEscaping()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first XMLEscaping child under the lock, like every other getter in
                // this class.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XMLESCAPING$10, 0);
                if (target == null)
                {
                    // Returns null for an absent element; nothing is created just by reading.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "XMLEscaping" element
         */
        public org.apache.xmlbeans.XmlString xgetXMLEscaping()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The returned node stays attached to this document, so edits made through it are
                // edits to the tree.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(XMLESCAPING$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "XMLEscaping" element
         */
        public boolean isSetXMLEscaping()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check only; the element's text is not inspected.
                return get_store().count_elements(XMLESCAPING$10) != 0;
            }
        }
        
        /**
         * Sets the "XMLEscaping" element
         */
        public void setXMLEscaping(java.lang.String xmlEscaping)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The lookup must come before the add. Appending unconditionally would grow a
                // second XMLEscaping element on each call.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XMLESCAPING$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XMLESCAPING$10);
                }
                // Replaces the text of the existing or newly created node.
                target.setStringValue(xmlEscaping);
            }
        }
        
        /**
         * Sets (as xml) the "XMLEscaping" element
         */
        public void xsetXMLEscaping(org.apache.xmlbeans.XmlString xmlEscaping)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Copies the typed value into the owned node through set, leaving the argument
                // untouched.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(XMLESCAPING$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(XMLESCAPING$10);
                }
                target.set(xmlEscaping);
            }
        }
        
        /**
         * Unsets the "XMLEscaping" element
         */
        public void unsetXMLEscaping()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first XMLEscaping child; the other single-valued getters are
                // unaffected.
                get_store().remove_element(XMLESCAPING$10, 0);
            }
        }
        
        /**
         * Gets the "Shared" element
         */
        public com.amazon.webservices.awseCommerceService.TagLookupRequest getShared()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TagLookupRequest target = null;
                // Shared is a complex TagLookupRequest rather than a string, so the node itself is
                // returned instead of its text, and there is no separate typed getter.
                target = (com.amazon.webservices.awseCommerceService.TagLookupRequest)get_store().find_element_user(SHARED$12, 0);
                if (target == null)
                {
                    // Null when there is no Shared element; the returned object, when present, is
                    // live and edits to it change this document.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Shared" element
         */
        public boolean isSetShared()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one Shared child exists, whatever it contains.
                return get_store().count_elements(SHARED$12) != 0;
            }
        }
        
        /**
         * Sets the "Shared" element
         */
        public void setShared(com.amazon.webservices.awseCommerceService.TagLookupRequest shared)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TagLookupRequest target = null;
                // Reuses the first Shared element if present and appends one only when absent.
                target = (com.amazon.webservices.awseCommerceService.TagLookupRequest)get_store().find_element_user(SHARED$12, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.TagLookupRequest)get_store().add_element_user(SHARED$12);
                }
                // Copies the whole nested request into the owned node; the caller's object is not
                // linked into this tree.
                target.set(shared);
            }
        }
        
        /**
         * Appends and returns a new empty "Shared" element
         */
        public com.amazon.webservices.awseCommerceService.TagLookupRequest addNewShared()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TagLookupRequest target = null;
                // Appends without looking first, so calling this when Shared already exists adds
                // another Shared element. The getters and setShared still use only the first one.
                target = (com.amazon.webservices.awseCommerceService.TagLookupRequest)get_store().add_element_user(SHARED$12);
                return target;
            }
        }
        
        /**
         * Unsets the "Shared" element
         */
        public void unsetShared()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Shared element and everything nested inside it.
                get_store().remove_element(SHARED$12, 0);
            }
        }
        
        /**
         * Gets a List of "Request" elements
         */
        public java.util.List<com.amazon.webservices.awseCommerceService.TagLookupRequest> getRequestList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A view over the Request children that stores nothing itself. Every list
                // operation calls one of this object's accessors, so the view always reflects the
                // current tree.
                final class RequestList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.TagLookupRequest>
                {
                    /**
                     * Delegates to the indexed getter, so an index with no element throws
                     * IndexOutOfBoundsException, as a List expects.
                     */
                    public com.amazon.webservices.awseCommerceService.TagLookupRequest get(int i)
                        { return getRequestArray(i); }
                    public com.amazon.webservices.awseCommerceService.TagLookupRequest set(int i, com.amazon.webservices.awseCommerceService.TagLookupRequest o)
                    {
                        // The old element is read before it is overwritten so it can be returned,
                        // as List.set requires.
                        com.amazon.webservices.awseCommerceService.TagLookupRequest old = getRequestArray(i);
                        setRequestArray(i, o);
                        return old;
                    }
                    /**
                     * Creates an empty element at position i, shifting later ones up, then copies
                     * o into it. For example, add(1, x) on [A, B] gives [A, copy of x, B].
                     */
                    public void add(int i, com.amazon.webservices.awseCommerceService.TagLookupRequest o)
                        { insertNewRequest(i).set(o); }
                    public com.amazon.webservices.awseCommerceService.TagLookupRequest remove(int i)
                    {
                        // Reads the element before removing it, because afterwards index i names
                        // the next element. On [A, B, C], remove(1) returns B and leaves [A, C].
                        com.amazon.webservices.awseCommerceService.TagLookupRequest old = getRequestArray(i);
                        removeRequest(i);
                        return old;
                    }
                    /**
                     * Asks the store on every call, so elements added or removed through any
                     * accessor are counted immediately.
                     */
                    public int size()
                        { return sizeOfRequestArray(); }
                    
                }
                
                // Each call builds a new view. The list methods are not synchronized themselves;
                // each delegated accessor takes the lock on its own.
                return new RequestList();
            }
        }
        
        /**
         * Gets array of all "Request" elements
         */
        public com.amazon.webservices.awseCommerceService.TagLookupRequest[] getRequestArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Unlike the list view, this builds a snapshot. The array's length is fixed at the
                // moment of the call, though each element in it is still a live node.
                java.util.List<com.amazon.webservices.awseCommerceService.TagLookupRequest> targetList = new java.util.ArrayList<com.amazon.webservices.awseCommerceService.TagLookupRequest>();
                // Fills the list with every Request child, in document order.
                get_store().find_all_element_users(REQUEST$14, targetList);
                // The array is sized exactly to the count found, so toArray fills it in place and
                // returns that same array.
                com.amazon.webservices.awseCommerceService.TagLookupRequest[] result = new com.amazon.webservices.awseCommerceService.TagLookupRequest[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Request" element
         */
        public com.amazon.webservices.awseCommerceService.TagLookupRequest getRequestArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TagLookupRequest target = null;
                // Looks up the i-th Request child, counting from 0 in document order.
                target = (com.amazon.webservices.awseCommerceService.TagLookupRequest)get_store().find_element_user(REQUEST$14, i);
                if (target == null)
                {
                    // Unlike the single-valued getters, a missing position throws instead of
                    // returning null; with two Request elements, index 2 finds nothing and throws
                    // here.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "Request" element
         */
        public int sizeOfRequestArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns the live count; it is the upper bound for the indexed getter and setter,
                // while insertNewRequest also accepts it as a position.
                return get_store().count_elements(REQUEST$14);
            }
        }
        
        /**
         * Sets array of all "Request" element
         */
        public void setRequestArray(com.amazon.webservices.awseCommerceService.TagLookupRequest[] requestArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Delegates to the inherited XmlBeans helper, which brings the Request children
                // into line with the given array in both count and content.
                arraySetterHelper(requestArray, REQUEST$14);
            }
        }
        
        /**
         * Sets ith "Request" element
         */
        public void setRequestArray(int i, com.amazon.webservices.awseCommerceService.TagLookupRequest request)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TagLookupRequest target = null;
                // Only replaces an existing element and never appends, so i must be below
                // sizeOfRequestArray(). Use insertNewRequest or addNewRequest to grow the
                // sequence.
                target = (com.amazon.webservices.awseCommerceService.TagLookupRequest)get_store().find_element_user(REQUEST$14, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content into the i-th element; that element keeps its
                // position among its siblings.
                target.set(request);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Request" element
         */
        public com.amazon.webservices.awseCommerceService.TagLookupRequest insertNewRequest(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TagLookupRequest target = null;
                // The new empty element takes position i, and the element previously there and all
                // later ones move up by one. Inserting at 0 into [A, B] gives [new, A, B].
                target = (com.amazon.webservices.awseCommerceService.TagLookupRequest)get_store().insert_element_user(REQUEST$14, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty "Request" element
         */
        public com.amazon.webservices.awseCommerceService.TagLookupRequest addNewRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TagLookupRequest target = null;
                // Appends after the existing Request children; with two present, the new one is at
                // index 2. The caller fills it through the returned live object.
                target = (com.amazon.webservices.awseCommerceService.TagLookupRequest)get_store().add_element_user(REQUEST$14);
                return target;
            }
        }
        
        /**
         * Removes the ith "Request" element
         */
        public void removeRequest(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later Request elements shift down by one, so removeRequest(0) on [A, B] leaves
                // [B] with B now at index 0.
                get_store().remove_element(REQUEST$14, i);
            }
        }
    }
}
