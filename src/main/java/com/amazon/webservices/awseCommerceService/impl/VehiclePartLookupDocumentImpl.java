/*
 * Binds a VehiclePartLookup request document to typed accessors over an XMLBeans store. The outer
 * class locates the root VehiclePartLookup element. The nested VehiclePartLookupImpl exposes six
 * optional string children, an optional Shared child and a repeating Request child, the last two
 * both typed VehiclePartLookupRequest. Each accessor takes the store's monitor, checks that the
 * object is still attached, then finds, adds, inserts, counts or removes children by qualified
 * name, so all state lives in the store. Single children are written by reusing the first match or
 * appending one, while Request elements are addressed by zero-based position and shift when one is
 * inserted or removed.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument;
import com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Typed view of a whole VehiclePartLookup document; the accessors below work only on the root
 * element named by VEHICLEPARTLOOKUP$0.
 */
public class VehiclePartLookupDocumentImpl extends XmlComplexContentImpl implements VehiclePartLookupDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type given here lets the store hand back children already typed as
     * VehiclePartLookup, which the casts below rely on.
     */
    public VehiclePartLookupDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Matching needs both this namespace URI and the local name.
     */
    private static final QName VEHICLEPARTLOOKUP$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehiclePartLookup");
    
    
    /**
     * Gets the "VehiclePartLookup" element
     */
    public VehiclePartLookup getVehiclePartLookup()
    {
        // Every accessor in this document locks the same store monitor, so calls from several
        // threads on one document run one at a time.
        synchronized (monitor())
        {
            // Fails fast on an object that has been removed from its document instead of touching
            // a node no longer in the tree.
            check_orphaned();
            VehiclePartLookup target = null;
            // First root element, or null when the document has none yet; that null is returned
            // unchanged.
            target = (VehiclePartLookup)get_store().find_element_user(VEHICLEPARTLOOKUP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehiclePartLookup" element
     */
    public void setVehiclePartLookup(VehiclePartLookup vehiclePartLookup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehiclePartLookup target = null;
            target = (VehiclePartLookup)get_store().find_element_user(VEHICLEPARTLOOKUP$0, 0);
            // Reuses the existing root so that repeated calls overwrite it instead of adding a
            // second one.
            if (target == null)
            {
                target = (VehiclePartLookup)get_store().add_element_user(VEHICLEPARTLOOKUP$0);
            }
            // The stored element takes on the content of the argument.
            target.set(vehiclePartLookup);
        }
    }
    
    /**
     * Appends and returns a new empty "VehiclePartLookup" element
     */
    public VehiclePartLookup addNewVehiclePartLookup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehiclePartLookup target = null;
            // Appends without checking for an existing root, so a second call leaves two
            // VehiclePartLookup elements in the document.
            target = (VehiclePartLookup)get_store().add_element_user(VEHICLEPARTLOOKUP$0);
            return target;
        }
    }
    /**
     * An XML VehiclePartLookup(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehiclePartLookupImpl extends XmlComplexContentImpl implements VehiclePartLookup
    {
        /**
         * Version stamp for Java serialization of this implementation class.
         */
        private static final long serialVersionUID = 1L;
        
        public VehiclePartLookupImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of all eight children this element can hold; each uses the same namespace URI, so
         * a child with the right local name but another namespace is invisible to these accessors.
         */
        private static final QName MARKETPLACEDOMAIN$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MarketplaceDomain");
        private static final QName AWSACCESSKEYID$2 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AWSAccessKeyId");
        private static final QName SUBSCRIPTIONID$4 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SubscriptionId");
        private static final QName ASSOCIATETAG$6 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AssociateTag");
        private static final QName VALIDATE$8 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Validate");
        private static final QName XMLESCAPING$10 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "XMLEscaping");
        private static final QName SHARED$12 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Shared");
        /**
         * Name of the repeating child; unlike the others it is read and written by position.
         */
        private static final QName REQUEST$14 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
        
        
        /**
         * Gets the "MarketplaceDomain" element
         */
        public String getMarketplaceDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The store gives the first MarketplaceDomain child or null when there is none.
                target = (SimpleValue)get_store().find_element_user(MARKETPLACEDOMAIN$0, 0);
                if (target == null)
                {
                    return null;
                }
                // A present element yields its text; only an absent element makes this return
                // null, so null and an empty value stay distinguishable.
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
                // Returns the XmlString node itself, or null when absent, for callers that need it
                // as XML rather than as text.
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
                // Presence check by counting the matching children; it never creates the element.
                return get_store().count_elements(MARKETPLACEDOMAIN$0) != 0;
            }
        }
        
        /**
         * Sets the "MarketplaceDomain" element
         */
        public void setMarketplaceDomain(String marketplaceDomain)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(MARKETPLACEDOMAIN$0, 0);
                // Looks for an existing child first, so setting the value twice keeps a single
                // MarketplaceDomain element.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(MARKETPLACEDOMAIN$0);
                }
                // The new text replaces whatever the element held before.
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
                    // Same find-or-append step as the string setter, but the value comes from
                    // another XmlString node.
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
                // Drops the first MarketplaceDomain child; isSetMarketplaceDomain then reports
                // false unless a further one exists.
                get_store().remove_element(MARKETPLACEDOMAIN$0, 0);
            }
        }
        
        /**
         * Gets the "AWSAccessKeyId" element
         */
        public String getAWSAccessKeyId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Follows the same pattern as MarketplaceDomain: first matching child, null if
                // absent.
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
                // Typed XML form of the same child, or null.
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
                // True when at least one AWSAccessKeyId child is present.
                return get_store().count_elements(AWSACCESSKEYID$2) != 0;
            }
        }
        
        /**
         * Sets the "AWSAccessKeyId" element
         */
        public void setAWSAccessKeyId(String awsAccessKeyId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(AWSACCESSKEYID$2, 0);
                // Creates the child on first write and reuses it afterwards.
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
                // Append only when absent, then copy the node's value in.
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
                // Removes the first AWSAccessKeyId child if one is present.
                get_store().remove_element(AWSACCESSKEYID$2, 0);
            }
        }
        
        /**
         * Gets the "SubscriptionId" element
         */
        public String getSubscriptionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // First SubscriptionId child; a null result means the request carries none.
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
                // Node form of SubscriptionId, or null.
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
                // Counts instead of fetching, so no node is built for the answer.
                return get_store().count_elements(SUBSCRIPTIONID$4) != 0;
            }
        }
        
        /**
         * Sets the "SubscriptionId" element
         */
        public void setSubscriptionId(String subscriptionId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(SUBSCRIPTIONID$4, 0);
                // A missing SubscriptionId is appended before the text is written.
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
                // XmlString variant of setSubscriptionId with the same find-or-append rule.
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
                // Index 0 removes the first SubscriptionId child.
                get_store().remove_element(SUBSCRIPTIONID$4, 0);
            }
        }
        
        /**
         * Gets the "AssociateTag" element
         */
        public String getAssociateTag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // AssociateTag is read the same way: first match, null when absent.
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
                // The XmlString node for AssociateTag, or null.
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
                // True once any AssociateTag child exists.
                return get_store().count_elements(ASSOCIATETAG$6) != 0;
            }
        }
        
        /**
         * Sets the "AssociateTag" element
         */
        public void setAssociateTag(String associateTag)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ASSOCIATETAG$6, 0);
                // Reuses the first AssociateTag child so a repeated set overwrites it.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ASSOCIATETAG$6);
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ASSOCIATETAG$6, 0);
                // Appends only when absent, then copies the given node's value.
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
                // Removes the first AssociateTag child.
                get_store().remove_element(ASSOCIATETAG$6, 0);
            }
        }
        
        /**
         * Gets the "Validate" element
         */
        public String getValidate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // First Validate child; the value is carried as plain text, not as a boolean.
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
                // The Validate node as XmlString, or null.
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
                // Presence of Validate, independent of its text.
                return get_store().count_elements(VALIDATE$8) != 0;
            }
        }
        
        /**
         * Sets the "Validate" element
         */
        public void setValidate(String validate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VALIDATE$8, 0);
                // Creates Validate only when missing.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(VALIDATE$8);
                }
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
                // Node-valued setter for Validate; it uses the same find-or-append rule.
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
                // Removes the first Validate child.
                get_store().remove_element(VALIDATE$8, 0);
            }
        }
        
        /**
         * Gets the "XMLEscaping" element
         */
        public String getXMLEscaping()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // First XMLEscaping child, or null when absent.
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
                // The XMLEscaping node itself, or null.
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
                // True when an XMLEscaping child exists.
                return get_store().count_elements(XMLESCAPING$10) != 0;
            }
        }
        
        /**
         * Sets the "XMLEscaping" element
         */
        public void setXMLEscaping(String xmlEscaping)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(XMLESCAPING$10, 0);
                // Creates XMLEscaping only when missing.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(XMLESCAPING$10);
                }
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
                // Same rule, but the value comes from an XmlString node.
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
                // Removes the first XMLEscaping child.
                get_store().remove_element(XMLESCAPING$10, 0);
            }
        }
        
        /**
         * Gets the "Shared" element
         */
        public VehiclePartLookupRequest getShared()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehiclePartLookupRequest target = null;
                // Shared has the same VehiclePartLookupRequest type as each Request element; null
                // when it is absent.
                target = (VehiclePartLookupRequest)get_store().find_element_user(SHARED$12, 0);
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
                // Lets callers test for Shared without fetching it.
                return get_store().count_elements(SHARED$12) != 0;
            }
        }
        
        /**
         * Sets the "Shared" element
         */
        public void setShared(VehiclePartLookupRequest shared)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehiclePartLookupRequest target = null;
                target = (VehiclePartLookupRequest)get_store().find_element_user(SHARED$12, 0);
                // Only one Shared element is kept: an existing one is overwritten, otherwise one
                // is appended.
                if (target == null)
                {
                    target = (VehiclePartLookupRequest)get_store().add_element_user(SHARED$12);
                }
                // The stored Shared element takes on the content of the argument.
                target.set(shared);
            }
        }
        
        /**
         * Appends and returns a new empty "Shared" element
         */
        public VehiclePartLookupRequest addNewShared()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehiclePartLookupRequest target = null;
                // Appends a fresh, empty Shared element even when one is already present.
                target = (VehiclePartLookupRequest)get_store().add_element_user(SHARED$12);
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
                // Removes the first Shared child.
                get_store().remove_element(SHARED$12, 0);
            }
        }
        
        /**
         * Gets a live List view of the "Request" elements
         */
        public List<VehiclePartLookupRequest> getRequestList()
        {
            // List view backed directly by the store, so reads and writes through it see and
            // change the live Request elements instead of a snapshot.
            final class RequestList extends AbstractList<VehiclePartLookupRequest>
            {
                /**
                 * The element whose Request children this list reads and writes.
                 */
                private final VehiclePartLookupImpl owner;
                
                RequestList(VehiclePartLookupImpl owner)
                {
                    this.owner = owner;
                }
                
                @Override
                public int size()
                {
                    // Size is recounted from the store on every call, so it follows changes made
                    // through other accessors.
                    return owner.sizeOfRequestArray();
                }
                
                @Override
                public VehiclePartLookupRequest remove(int i)
                {
                    // The element at i is fetched before removal; an index with no element throws
                    // IndexOutOfBoundsException here and nothing is removed.
                    VehiclePartLookupRequest old = owner.getRequestArray(i);
                    // Later elements shift down by one, as java.util.List requires.
                    owner.removeRequest(i);
                    return old;
                }
                
                @Override
                public void add(int i, VehiclePartLookupRequest request)
                {
                    // Inserts a new empty element at i, then fills it from the given request; for
                    // example, with three elements, add(1, r) places the new one at index 1 and
                    // the old ones at 1 and 2 move to 2 and 3.
                    owner.insertNewRequest(i).set(request);
                }
                
                @Override
                public VehiclePartLookupRequest set(int i, VehiclePartLookupRequest request)
                {
                    // getRequestArray throws for an index with no element, so set cannot grow the
                    // list.
                    VehiclePartLookupRequest old = owner.getRequestArray(i);
                    owner.setRequestArray(i, request);
                    return old;
                }
                
                @Override
                public VehiclePartLookupRequest get(int i)
                {
                    // Delegates to the indexed getter, which throws IndexOutOfBoundsException for
                    // an index with no Request element.
                    return owner.getRequestArray(i);
                }
            }
            
            // Each list operation takes the monitor on its own through the owner's methods, so a
            // sequence of list calls is not atomic as a whole.
            synchronized (monitor())
            {
                check_orphaned();
                return new RequestList(this);
            }
        }
        
        /**
         * Gets array of all "Request" elements
         */
        public VehiclePartLookupRequest[] getRequestArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every Request child in document order into the list.
                get_store().find_all_element_users(REQUEST$14, targetList);
                // The array is sized from the collected list; with no Request children it is
                // empty, never null.
                VehiclePartLookupRequest[] result = new VehiclePartLookupRequest[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Request" element
         */
        public VehiclePartLookupRequest getRequestArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehiclePartLookupRequest target = null;
                // Zero-based position among Request children only, ignoring siblings with other
                // names; for example, with two Request elements, i = 2 gets null from the store.
                target = (VehiclePartLookupRequest)get_store().find_element_user(REQUEST$14, i);
                if (target == null)
                {
                    // An absent position is reported as an exception here, unlike the
                    // single-element getters, which return null.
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
                // Count of Request children only, which is the valid index range 0 to count minus
                // 1 for the indexed accessors.
                return get_store().count_elements(REQUEST$14);
            }
        }
        
        /**
         * Sets array of all "Request" element
         */
        public void setRequestArray(VehiclePartLookupRequest[] requestArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Hands the whole array to the library helper, which makes the Request children
                // match the array in number and in content.
                arraySetterHelper(requestArray, REQUEST$14);
            }
        }
        
        /**
         * Sets ith "Request" element
         */
        public void setRequestArray(int i, VehiclePartLookupRequest request)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehiclePartLookupRequest target = null;
                // Position i must already hold a Request element; this setter never appends.
                target = (VehiclePartLookupRequest)get_store().find_element_user(REQUEST$14, i);
                if (target == null)
                {
                    // For example, with two Request elements, i = 2 throws here instead of adding
                    // a third.
                    throw new IndexOutOfBoundsException();
                }
                // Overwrites the content of the element at i.
                target.set(request);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Request" element
         */
        public VehiclePartLookupRequest insertNewRequest(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehiclePartLookupRequest target = null;
                // The new empty element takes position i, and the element that was there, along
                // with all after it, moves one place later.
                target = (VehiclePartLookupRequest)get_store().insert_element_user(REQUEST$14, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Request" element
         */
        public VehiclePartLookupRequest addNewRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehiclePartLookupRequest target = null;
                // Appends after the last Request element, so the new one's index equals the count
                // before the call.
                target = (VehiclePartLookupRequest)get_store().add_element_user(REQUEST$14);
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
                // Removes the Request element at i; each one after it moves one index down.
                get_store().remove_element(REQUEST$14, i);
            }
        }
    }
}
