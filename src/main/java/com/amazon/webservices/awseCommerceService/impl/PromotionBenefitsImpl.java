/*
 * Manages a repeating sequence of Benefit child elements, each a PromotionBenefit, kept in the
 * store from get_store() and addressed by zero-based position. Indexed methods read, replace,
 * insert or remove one element at a time, the no-argument array methods read or replace the whole
 * sequence, and getBenefitList wraps the indexed methods in a java.util.List view. Every method
 * locks monitor() and calls check_orphaned() before touching the store. Indexed reads and
 * replacements throw IndexOutOfBoundsException when no Benefit exists at the given position.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.PromotionBenefit;
import com.amazon.webservices.awseCommerceService.PromotionBenefits;

import javax.xml.namespace.QName;

/**
 * An XML PromotionBenefits(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class PromotionBenefitsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements PromotionBenefits
{
    private static final long serialVersionUID = 1L;
    
    public PromotionBenefitsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Local name Benefit in the service namespace; every method counts or indexes only children
     * with this name, so other children do not shift the positions.
     */
    private static final QName benefitName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Benefit");
    
    
    /**
     * Gets a List of "Benefit" elements
     */
    public java.util.List<com.amazon.webservices.awseCommerceService.PromotionBenefit> getBenefitList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The list keeps no elements of its own: each call goes back to the impl methods, so
            // size and contents follow the current document, including changes made outside the
            // list.
            final class BenefitList extends java.util.AbstractList<PromotionBenefit>
            {
                private PromotionBenefitsImpl impl;

                BenefitList( PromotionBenefitsImpl impl )
                {
                    this.impl = impl;
                }

                public final int size( )
                {
                    return impl.sizeOfBenefitArray();
                }

                public final PromotionBenefit get( int i )
                {
                    return impl.getBenefitArray( i );
                }

                public final PromotionBenefit set( int i, PromotionBenefit o )
                {
                    PromotionBenefit old = impl.getBenefitArray( i );
                    impl.setBenefitArray( i, o );
                    return old;
                }

                /**
                 * Inserts an empty Benefit at position i, then copies o's content into it; with
                 * three benefits, add(1, o) puts the copy at index 1 and the old index 1 moves to
                 * 2.
                 */
                public final void add( int i, PromotionBenefit o )
                {
                    impl.insertNewBenefit( i ).set( o ); 
                }

                /**
                 * Reads the element before removing it so there is something to return;
                 * removeBenefit then shifts later Benefits down by one.
                 */
                public final PromotionBenefit remove( int i )
                {
                    PromotionBenefit old = impl.getBenefitArray( i );
                    impl.removeBenefit( i );
                    return old;
                }
                
            }
            // The view is built under the lock, but each of its later calls takes the lock
            // separately, so a sequence of list operations is not atomic.
            return new BenefitList( this );

        }
    }
    
    /**
     * Gets array of all "Benefit" elements
     */
    public com.amazon.webservices.awseCommerceService.PromotionBenefit[] getBenefitArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills the list in document order; the list is then copied
            // into a new typed array, so reordering the array leaves the document unchanged.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(benefitName, targetList);
            com.amazon.webservices.awseCommerceService.PromotionBenefit[] result = new com.amazon.webservices.awseCommerceService.PromotionBenefit[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Benefit" element
     */
    public com.amazon.webservices.awseCommerceService.PromotionBenefit getBenefitArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.PromotionBenefit target = null;
            // Index i counts only Benefit children from 0; a null result means i is beyond the
            // last one, and it becomes an exception.
            target = (com.amazon.webservices.awseCommerceService.PromotionBenefit)get_store().find_element_user(benefitName, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Benefit" element
     */
    public int sizeOfBenefitArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(benefitName);
        }
    }
    
    /**
     * Sets array of all "Benefit" element
     */
    public void setBenefitArray(com.amazon.webservices.awseCommerceService.PromotionBenefit[] benefitArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(benefitArray, benefitName);
        }
    }
    
    /**
     * Sets ith "Benefit" element
     */
    public void setBenefitArray(int i, com.amazon.webservices.awseCommerceService.PromotionBenefit benefit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.PromotionBenefit target = null;
            // Unlike the single-valued setters elsewhere, nothing is created here: replacing
            // position i requires that a Benefit already exists there.
            target = (com.amazon.webservices.awseCommerceService.PromotionBenefit)get_store().find_element_user(benefitName, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(benefit);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Benefit" element
     */
    public com.amazon.webservices.awseCommerceService.PromotionBenefit insertNewBenefit(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.PromotionBenefit target = null;
            target = (com.amazon.webservices.awseCommerceService.PromotionBenefit)get_store().insert_element_user(benefitName, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Benefit" element
     */
    public com.amazon.webservices.awseCommerceService.PromotionBenefit addNewBenefit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.PromotionBenefit target = null;
            // Appends after the last Benefit; with two present, the new one sits at index 2.
            target = (com.amazon.webservices.awseCommerceService.PromotionBenefit)get_store().add_element_user(benefitName);
            return target;
        }
    }
    
    /**
     * Removes the ith "Benefit" element
     */
    public void removeBenefit(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Benefits move down one position, so removing index 0 twice removes the first
            // two elements that were there before.
            get_store().remove_element(benefitName, i);
        }
    }
}
