/*
 * Maps a "rating" XML document onto Java accessors backed by the XmlBeans store. The outer class
 * finds, replaces or appends the root "rating" element. The nested RatingImpl holds that element's
 * float content through JavaFloatHolderEx, plus an optional non-negative "votes-count" attribute.
 * Each accessor synchronizes on monitor(), calls check_orphaned(), and then works directly on the
 * store, so no value is cached in these objects.
 */
package org.calvovan.ns.mmd1.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.JavaFloatHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.RatingDocument;

public class RatingDocumentImpl extends XmlComplexContentImpl implements RatingDocument
{
    private static final long serialVersionUID = 1L;

    public RatingDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName RATING$0 = new QName("http://calvovan.org/ns/mmd-1.0#", "rating");

    /**
     * Gets the "rating" element
     */
    @Override
    public Rating getRating()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Rating target = null;
            // Only the first "rating" element is consulted; a document without one yields null
            // rather than an exception.
            target = (Rating) get_store().find_element_user(RATING$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "rating" element
     */
    @Override
    public void setRating(Rating rating)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Rating target = null;
            // Reuses the existing element and creates one only when absent; set() copies the
            // argument's content into it rather than keeping the argument object.
            target = (Rating) get_store().find_element_user(RATING$0, 0);
            if (target == null)
            {
                target = (Rating) get_store().add_element_user(RATING$0);
            }
            target.set(rating);
        }
    }

    /**
     * Appends and returns a new empty "rating" element
     */
    @Override
    public Rating addNewRating()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Rating target = null;
            // Appends unconditionally, so calling this when a "rating" element already exists
            // leaves more than one, and getRating still returns only the first.
            target = (Rating) get_store().add_element_user(RATING$0);
            return target;
        }
    }
    /**
     * An XML rating(@http://calvovan.org/ns/mmd-1.0#).
     */
    public static class RatingImpl extends JavaFloatHolderEx implements Rating
    {
        private static final long serialVersionUID = 1L;

        public RatingImpl(SchemaType sType)
        {
            // The public constructor always passes true for the holder's flag; the protected one
            // lets subclasses pass their own value.
            super(sType, true);
        }

        protected RatingImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }

        /**
         * Uses the empty namespace, so only an unqualified "votes-count" attribute is matched.
         */
        private static final QName VOTESCOUNT$0 = new QName("", "votes-count");

        /**
         * Gets the "votes-count" attribute
         */
        @Override
        public BigInteger getVotesCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VOTESCOUNT$0);
                // A missing attribute gives null, so callers can tell "no count recorded" apart
                // from a count of zero; xgetVotesCount also returns null in that case.
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "votes-count" attribute
         */
        @Override
        public XmlNonNegativeInteger xgetVotesCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_attribute_user(VOTESCOUNT$0);
                return target;
            }
        }

        /**
         * True if has "votes-count" attribute
         */
        @Override
        public boolean isSetVotesCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(VOTESCOUNT$0) != null;
            }
        }

        /**
         * Sets the "votes-count" attribute
         */
        @Override
        public void setVotesCount(BigInteger votesCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VOTESCOUNT$0);
                if (target == null)
                {
                    // The attribute is created on first set, after which isSetVotesCount reports
                    // true.
                    target = (SimpleValue) get_store().add_attribute_user(VOTESCOUNT$0);
                }
                target.setBigIntegerValue(votesCount);
            }
        }

        /**
         * Sets (as xml) the "votes-count" attribute
         */
        @Override
        public void xsetVotesCount(XmlNonNegativeInteger votesCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_attribute_user(VOTESCOUNT$0);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger) get_store().add_attribute_user(VOTESCOUNT$0);
                }
                target.set(votesCount);
            }
        }

        /**
         * Unsets the "votes-count" attribute
         */
        @Override
        public void unsetVotesCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Afterwards isSetVotesCount is false and both getters return null.
                get_store().remove_attribute(VOTESCOUNT$0);
            }
        }
    }
}
