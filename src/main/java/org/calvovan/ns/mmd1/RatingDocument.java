package org.calvovan.ns.mmd1;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one rating(@http://calvovan.org/ns/mmd-1.0#) element.
 *
 * This is a complex type.
 */
public interface RatingDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first loaded, from the type system XmlBeans compiled
     * for this schema. Both the system name and the handle must match that compiled type system on
     * this class's loader.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            RatingDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
            .resolveHandle("ratingfc8edoctype");

    /**
     * Gets the "rating" element
     */
    RatingDocument.Rating getRating();

    /**
     * Sets the "rating" element
     */
    void setRating(RatingDocument.Rating rating);

    /**
     * Appends and returns a new empty "rating" element
     */
    RatingDocument.Rating addNewRating();

    /**
     * An XML rating(@http://calvovan.org/ns/mmd-1.0#).
     *
     * A float value with an optional "votes-count" attribute.
     */
    public interface Rating extends XmlFloat
    {
        /**
         * The element's content is the float value itself. The optional votes-count attribute is a
         * schema non-negative integer, read as BigInteger, so any count fits; isSetVotesCount
         * tells an absent attribute apart from a set one.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                RatingDocument.Rating.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
                .resolveHandle("ratinge875elemtype");

        /**
         * Gets the "votes-count" attribute
         */
        BigInteger getVotesCount();

        /**
         * Gets (as xml) the "votes-count" attribute
         */
        XmlNonNegativeInteger xgetVotesCount();

        /**
         * True if has "votes-count" attribute
         */
        boolean isSetVotesCount();

        /**
         * Sets the "votes-count" attribute
         */
        void setVotesCount(BigInteger votesCount);

        /**
         * Sets (as xml) the "votes-count" attribute
         */
        void xsetVotesCount(XmlNonNegativeInteger votesCount);

        /**
         * Unsets the "votes-count" attribute
         */
        void unsetVotesCount();
    }
}
