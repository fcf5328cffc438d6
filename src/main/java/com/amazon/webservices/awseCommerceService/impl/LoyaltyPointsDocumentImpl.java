/*
 * Binds a LoyaltyPoints XML element to typed Java accessors over an XmlBeans store. The outer
 * document type reads, replaces or appends the LoyaltyPoints child. The nested LoyaltyPointsImpl
 * exposes two optional children: Points as a non-negative integer and TypicalRedemptionValue as a
 * Price. Each accessor takes the store's monitor, checks that the node is still attached, and then
 * finds, creates, counts or removes its child by qualified name. Getters return null when the
 * child is missing.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.LoyaltyPointsDocument;
import com.amazon.webservices.awseCommerceService.Price;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * A document containing one LoyaltyPoints element.
 */
public class LoyaltyPointsDocumentImpl extends XmlComplexContentImpl implements LoyaltyPointsDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * sType is handed to the XmlBeans base, which uses it as the schema type of this node.
     */
    public LoyaltyPointsDocumentImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName LOYALTY_POINTS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LoyaltyPoints");
    
    @Override
    public LoyaltyPointsDocument.LoyaltyPoints getLoyaltyPoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LoyaltyPointsDocument.LoyaltyPoints target = null;
            // Returns the first LoyaltyPoints child, or null when the document has none.
            target = (LoyaltyPointsDocument.LoyaltyPoints)get_store().find_element_user(LOYALTY_POINTS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    @Override
    public void setLoyaltyPoints(final LoyaltyPointsDocument.LoyaltyPoints loyaltyPoints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LoyaltyPointsDocument.LoyaltyPoints target = null;
            // Finds the first LoyaltyPoints child, creating one when absent, so the setter also
            // works on an empty document.
            target = (LoyaltyPointsDocument.LoyaltyPoints)get_store().find_element_user(LOYALTY_POINTS_QNAME, 0);
            if (target == null)
            {
                target = (LoyaltyPointsDocument.LoyaltyPoints)get_store().add_element_user(LOYALTY_POINTS_QNAME);
            }
            // Replaces the content of the child in the store with that of the argument rather than
            // storing the argument itself.
            target.set(loyaltyPoints);
        }
    }
    
    @Override
    public LoyaltyPointsDocument.LoyaltyPoints addNewLoyaltyPoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LoyaltyPointsDocument.LoyaltyPoints target = null;
            // Appends a new LoyaltyPoints child without checking for an existing one;
            // getLoyaltyPoints keeps returning the first.
            target = (LoyaltyPointsDocument.LoyaltyPoints)get_store().add_element_user(LOYALTY_POINTS_QNAME);
            return target;
        }
    }
    
    /**
     * An XML LoyaltyPoints(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     * This is a complex type.
     */
    public static class LoyaltyPointsImpl extends XmlComplexContentImpl implements LoyaltyPointsDocument.LoyaltyPoints
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * sType is the schema type passed on to the XmlBeans base for this complex node.
         */
        public LoyaltyPointsImpl(final SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both child names share the root's namespace; each accessor addresses its child only
         * through one of these.
         */
        private static final QName POINTS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Points");
        private static final QName TYPICAL_REDEMPTION_VALUE_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TypicalRedemptionValue");
        
        @Override
        public BigInteger getPoints()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Null signals an absent Points child, which lets callers tell it apart from a
                // balance of zero.
                target = (SimpleValue)get_store().find_element_user(POINTS_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        @Override
        public XmlNonNegativeInteger xgetPoints()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                // Returns the typed non-negative integer node itself, or null when Points is
                // absent.
                target = (XmlNonNegativeInteger)get_store().find_element_user(POINTS_QNAME, 0);
                return target;
            }
        }
        
        @Override
        public boolean isSetPoints()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts rather than fetches, so checking presence never creates the element.
                return get_store().count_elements(POINTS_QNAME) != 0;
            }
        }
        
        @Override
        public void setPoints(final BigInteger points)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds or creates the first Points child; setPoints(BigInteger.valueOf(500)) on
                // an element with no Points adds one holding 500.
                target = (SimpleValue)get_store().find_element_user(POINTS_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(POINTS_QNAME);
                }
                target.setBigIntegerValue(points);
            }
        }
        
        @Override
        public void xsetPoints(final XmlNonNegativeInteger points)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                // Same find-or-create step as setPoints, but the value is copied from a typed
                // node.
                target = (XmlNonNegativeInteger)get_store().find_element_user(POINTS_QNAME, 0);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_element_user(POINTS_QNAME);
                }
                target.set(points);
            }
        }
        
        @Override
        public void unsetPoints()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Points child, the same one the getters read.
                get_store().remove_element(POINTS_QNAME, 0);
            }
        }
        
        @Override
        public Price getTypicalRedemptionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                // A missing TypicalRedemptionValue comes back as null, since the child is
                // optional.
                target = (Price)get_store().find_element_user(TYPICAL_REDEMPTION_VALUE_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        @Override
        public boolean isSetTypicalRedemptionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TYPICAL_REDEMPTION_VALUE_QNAME) != 0;
            }
        }
        
        @Override
        public void setTypicalRedemptionValue(final Price typicalRedemptionValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                // Reuses the first TypicalRedemptionValue or creates it, then replaces its content
                // with the argument's Price content.
                target = (Price)get_store().find_element_user(TYPICAL_REDEMPTION_VALUE_QNAME, 0);
                if (target == null)
                {
                    target = (Price)get_store().add_element_user(TYPICAL_REDEMPTION_VALUE_QNAME);
                }
                target.set(typicalRedemptionValue);
            }
        }
        
        @Override
        public Price addNewTypicalRedemptionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                // Always appends, even if a TypicalRedemptionValue child already exists.
                target = (Price)get_store().add_element_user(TYPICAL_REDEMPTION_VALUE_QNAME);
                return target;
            }
        }
        
        @Override
        public void unsetTypicalRedemptionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the child at index 0; isSetTypicalRedemptionValue then reports false
                // unless another one follows.
                get_store().remove_element(TYPICAL_REDEMPTION_VALUE_QNAME, 0);
            }
        }
    }
}
