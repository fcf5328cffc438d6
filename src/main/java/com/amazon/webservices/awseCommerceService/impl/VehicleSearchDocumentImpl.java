/*
 * Binds a VehicleSearch XML document to Java objects on top of Apache XMLBeans. The outer class
 * wraps the document root, which holds a VehicleSearch element, and the nested VehicleSearchImpl
 * reads and writes that element's children. Six optional text children each get plain-String and
 * XmlString accessors plus a presence test and removal. Shared is a single VehicleSearchRequest
 * child, and Request is a repeated VehicleSearchRequest child reachable by index, by array or
 * through a live list. No Java field holds element data: every call locks monitor(), runs
 * check_orphaned(), then works directly on the underlying store from get_store(), so all objects
 * wrapping the same document see each other's changes at once.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleSearchDocument;
import com.amazon.webservices.awseCommerceService.VehicleSearchRequest;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Wraps the document root; its only data lives in the store inherited from XmlComplexContentImpl,
 * so each method here just finds, adds or replaces the VehicleSearch child in that store.
 */
public class VehicleSearchDocumentImpl extends XmlComplexContentImpl implements
        VehicleSearchDocument
{
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Instances are created with the schema type they stand for, and that type is handed unchanged
     * to the base class.
     */
    public VehicleSearchDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used to find and create the root child; QName equality compares namespace and
     * local name together, so an element named VehicleSearch in any other namespace is not
     * matched.
     */
    private static final javax.xml.namespace.QName VEHICLESEARCH$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleSearch");
    
    
    /**
     * Gets the "VehicleSearch" element
     */
    public VehicleSearchDocument.VehicleSearch getVehicleSearch()
    {
        // All store access happens while holding the lock from monitor(), so concurrent reads and
        // writes on the same document do not interleave.
        synchronized (monitor())
        {
            // check_orphaned() runs before the store is touched, so a wrapper whose node is no
            // longer attached to a document fails at once instead of working on a detached node.
            check_orphaned();
            VehicleSearchDocument.VehicleSearch target = null;
            // Index 0 selects the first VehicleSearch child; if addNewVehicleSearch has appended
            // more than one, the later ones are not reachable through this getter.
            target = (VehicleSearchDocument.VehicleSearch)get_store().find_element_user(VEHICLESEARCH$0, 0);
            // An absent element gives null, not an exception, so callers must test the result
            // before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleSearch" element
     */
    public void setVehicleSearch(VehicleSearchDocument.VehicleSearch vehicleSearch)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleSearchDocument.VehicleSearch target = null;
            // Looks for an existing child first so that repeated calls overwrite one element
            // instead of stacking copies.
            target = (VehicleSearchDocument.VehicleSearch)get_store().find_element_user(VEHICLESEARCH$0, 0);
            if (target == null)
            {
                // A new child is appended only when none exists yet, so the first call on an empty
                // document creates the element and later calls reuse it.
                target = (VehicleSearchDocument.VehicleSearch)get_store().add_element_user(VEHICLESEARCH$0);
            }
            // XmlObject.set copies the argument's content into the stored child, so the caller's
            // object stays separate from the document and later edits to it are not seen here.
            target.set(vehicleSearch);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleSearch" element
     */
    public VehicleSearchDocument.VehicleSearch addNewVehicleSearch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleSearchDocument.VehicleSearch target = null;
            // Appends without checking for an existing child; with one already present this
            // creates a second, and getVehicleSearch keeps returning the first.
            target = (VehicleSearchDocument.VehicleSearch)get_store().add_element_user(VEHICLESEARCH$0);
            return target;
        }
    }
    /**
     * An XML VehicleSearch(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleSearchImpl extends XmlComplexContentImpl
        implements VehicleSearchDocument.VehicleSearch
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Built with the schema type of the VehicleSearch element; like the outer class, it keeps
         * no element data in fields and works only through the store.
         */
        public VehicleSearchImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One constant per child element; each accessor group below is keyed by exactly one of
         * these names, and lookups match namespace and local name together.
         */
        private static final javax.xml.namespace.QName MARKETPLACEDOMAIN$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MarketplaceDomain");
        private static final javax.xml.namespace.QName AWSACCESSKEYID$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AWSAccessKeyId");
        private static final javax.xml.namespace.QName SUBSCRIPTIONID$4 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SubscriptionId");
        private static final javax.xml.namespace.QName ASSOCIATETAG$6 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AssociateTag");
        private static final javax.xml.namespace.QName VALIDATE$8 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Validate");
        private static final javax.xml.namespace.QName XMLESCAPING$10 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "XMLEscaping");
        private static final javax.xml.namespace.QName SHARED$12 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Shared");
        private static final javax.xml.namespace.QName REQUEST$14 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
        
        
        /**
         * Gets the "MarketplaceDomain" element
         */
        public java.lang.String getMarketplaceDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Takes the first MarketplaceDomain child only; any extra children with the same
                // name are ignored by this getter.
                target = (SimpleValue)get_store().find_element_user(MARKETPLACEDOMAIN$0, 0);
                if (target == null)
                {
                    // Null here means the element is absent, which differs from an element present
                    // with empty text.
                    return null;
                }
                // getStringValue gives the element's text content as a plain String.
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
                // Returns the typed XmlString node itself, or null when absent; changes made
                // through that node write straight into the document.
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
                // Presence is a count test, so it is true as soon as one child exists, even if its
                // text is empty.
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
                SimpleValue target = null;
                // Same find-or-add pattern as the root setter: the first MarketplaceDomain child
                // is overwritten, never duplicated.
                target = (SimpleValue)get_store().find_element_user(MARKETPLACEDOMAIN$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(MARKETPLACEDOMAIN$0);
                }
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MARKETPLACEDOMAIN$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MARKETPLACEDOMAIN$0);
                }
                // Copies the given XmlString's value into the existing or newly added child,
                // keeping the stored node in its place.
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
                // Removes the first MarketplaceDomain child, index 0; later siblings with the same
                // name, if any, move up.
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
                SimpleValue target = null;
                // Same lookup as MarketplaceDomain, keyed by AWSACCESSKEYID$2; the text is
                // returned as stored, with no format check here.
                target = (SimpleValue)get_store().find_element_user(AWSACCESSKEYID$2, 0);
                if (target == null)
                {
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
                // True when at least one AWSAccessKeyId child exists, whatever its text.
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
                SimpleValue target = null;
                // Reuses the first AWSAccessKeyId child when present, so setting twice leaves one
                // element holding the second value.
                target = (SimpleValue)get_store().find_element_user(AWSACCESSKEYID$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(AWSACCESSKEYID$2);
                }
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
                SimpleValue target = null;
                // Reads the first SubscriptionId child and returns null when it is missing.
                target = (SimpleValue)get_store().find_element_user(SUBSCRIPTIONID$4, 0);
                if (target == null)
                {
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
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(SUBSCRIPTIONID$4, 0);
                // Find-or-add keeps at most the one SubscriptionId child that this setter manages.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SUBSCRIPTIONID$4);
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
                // Removes the first SubscriptionId child; isSetSubscriptionId then reports false
                // unless another one remains.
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
                SimpleValue target = null;
                // Reads the first AssociateTag child; null means the element is absent.
                target = (SimpleValue)get_store().find_element_user(ASSOCIATETAG$6, 0);
                if (target == null)
                {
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
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ASSOCIATETAG$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ASSOCIATETAG$6);
                }
                // The tag is stored as text through setStringValue, with no checking or conversion
                // in this method.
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
                SimpleValue target = null;
                // Validate is held as a text element, not a boolean, so the getter returns the raw
                // string.
                target = (SimpleValue)get_store().find_element_user(VALIDATE$8, 0);
                if (target == null)
                {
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
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VALIDATE$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(VALIDATE$8);
                }
                // Whatever string is passed is stored through setStringValue; this method does not
                // interpret or restrict it.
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
                SimpleValue target = null;
                // XMLEscaping, like Validate, is a text element read through the first matching
                // child.
                target = (SimpleValue)get_store().find_element_user(XMLESCAPING$10, 0);
                if (target == null)
                {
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
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(XMLESCAPING$10, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(XMLESCAPING$10);
                }
                // Overwrites the first XMLEscaping child's text, adding the child only if none
                // exists.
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
                // Removes the first XMLEscaping child by index 0, through the same path as the
                // other unset methods.
                get_store().remove_element(XMLESCAPING$10, 0);
            }
        }
        
        /**
         * Gets the "Shared" element
         */
        public VehicleSearchRequest getShared()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleSearchRequest target = null;
                // Shared is a complex VehicleSearchRequest child, so the node itself is returned
                // rather than text; edits through it change the document directly.
                target = (VehicleSearchRequest)get_store().find_element_user(SHARED$12, 0);
                if (target == null)
                {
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
                // True when at least one Shared child exists.
                return get_store().count_elements(SHARED$12) != 0;
            }
        }
        
        /**
         * Sets the "Shared" element
         */
        public void setShared(VehicleSearchRequest shared)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleSearchRequest target = null;
                // Find-or-add: an existing first Shared child is reused and its content replaced
                // by a copy of the argument.
                target = (VehicleSearchRequest)get_store().find_element_user(SHARED$12, 0);
                if (target == null)
                {
                    target = (VehicleSearchRequest)get_store().add_element_user(SHARED$12);
                }
                target.set(shared);
            }
        }
        
        /**
         * Appends and returns a new empty "Shared" element
         */
        public VehicleSearchRequest addNewShared()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleSearchRequest target = null;
                // Appends a new, empty Shared child even if one exists; getShared and setShared
                // keep addressing the first.
                target = (VehicleSearchRequest)get_store().add_element_user(SHARED$12);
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
                // Removes the first Shared child, and with it every child element it contains.
                get_store().remove_element(SHARED$12, 0);
            }
        }
        
        /**
         * Gets a live list view of all "Request" elements
         */
        public java.util.List<VehicleSearchRequest> getRequestList()
        {
            // Live view that holds no elements of its own: each call forwards to the index-based
            // methods below, so it always reflects the current Request children. Each forwarded
            // call takes the lock by itself, so a sequence such as get followed by set is not
            // atomic against other threads.
            final class RequestList extends java.util.AbstractList<VehicleSearchRequest>
            {
                public VehicleSearchRequest get(int i)
                    { return VehicleSearchImpl.this.getRequestArray(i); }
                /**
                 * Reads the element at i first, so a bad index throws IndexOutOfBoundsException
                 * before anything is changed.
                 */
                public VehicleSearchRequest set(int i, VehicleSearchRequest o)
                {
                    VehicleSearchRequest old = VehicleSearchImpl.this.getRequestArray(i);
                    VehicleSearchImpl.this.setRequestArray(i, o);
                    return old;
                }
                /**
                 * Inserts an empty element at position i, then copies o into it; with three
                 * Request children, add(1, o) puts o second and moves the former second and third
                 * to positions 2 and 3.
                 */
                public void add(int i, VehicleSearchRequest o)
                    { VehicleSearchImpl.this.insertNewRequest(i).set(o); }
                /**
                 * Fetches the element before removing it so it can be returned, as List.remove
                 * requires.
                 */
                public VehicleSearchRequest remove(int i)
                {
                    VehicleSearchRequest old = VehicleSearchImpl.this.getRequestArray(i);
                    VehicleSearchImpl.this.removeRequest(i);
                    return old;
                }
                /**
                 * Size comes from a fresh count on each call, so loops that add or remove see the
                 * updated size.
                 */
                public int size()
                    { return VehicleSearchImpl.this.sizeOfRequestArray(); }
            }
            // The lock here covers only the orphan check and the creation of the view; the view's
            // own methods lock again on each call.
            synchronized (monitor())
            {
                check_orphaned();
                return new RequestList();
            }
        }
        
        /**
         * Gets array of all "Request" elements
         */
        public VehicleSearchRequest[] getRequestArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every Request child into a temporary list, in the order the store
                // returns them.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(REQUEST$14, targetList);
                // The array is sized from the collected list, so with no Request children the
                // result is an empty array, not null.
                VehicleSearchRequest[] result = new VehicleSearchRequest[targetList.size()];
                targetList.toArray(result);
                // The array is a snapshot: later adds or removes do not change its length, though
                // each entry is the live node in the document.
                return result;
            }
        }
        
        /**
         * Gets ith "Request" element
         */
        public VehicleSearchRequest getRequestArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleSearchRequest target = null;
                // find_element_user returns null past the end, which is turned into
                // IndexOutOfBoundsException; with two Request children, i = 2 throws.
                target = (VehicleSearchRequest)get_store().find_element_user(REQUEST$14, i);
                if (target == null)
                {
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
                // Counts the Request children directly in the store, so the result changes as
                // elements are added or removed.
                return get_store().count_elements(REQUEST$14);
            }
        }
        
        /**
         * Sets array of all "Request" element
         */
        public void setRequestArray(VehicleSearchRequest[] requestArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Hands the whole array to arraySetterHelper from the base class, which replaces
                // the Request children as a group to match the given array.
                arraySetterHelper(requestArray, REQUEST$14);
            }
        }
        
        /**
         * Sets ith "Request" element
         */
        public void setRequestArray(int i, VehicleSearchRequest request)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleSearchRequest target = null;
                // Only replaces an existing element: unlike the single-element setters it never
                // appends, so i must be below sizeOfRequestArray().
                target = (VehicleSearchRequest)get_store().find_element_user(REQUEST$14, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the given request's content into the node already at position i, leaving
                // the other Request children untouched.
                target.set(request);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Request" element
         */
        public VehicleSearchRequest insertNewRequest(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleSearchRequest target = null;
                // The new empty element takes position i and the existing ones from i onward shift
                // up by one; with elements at 0 and 1, inserting at 0 moves them to 1 and 2.
                target = (VehicleSearchRequest)get_store().insert_element_user(REQUEST$14, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Request" element
         */
        public VehicleSearchRequest addNewRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleSearchRequest target = null;
                // Appends after the last Request child, so the new node's index equals the count
                // before the call; with two children it becomes index 2.
                target = (VehicleSearchRequest)get_store().add_element_user(REQUEST$14);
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
                // Removes the i-th Request child and shifts later ones down by one, so a loop
                // removing by ascending index must not advance the index after each removal.
                get_store().remove_element(REQUEST$14, i);
            }
        }
    }
}
