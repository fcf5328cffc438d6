package org.calvovan.ns.mmd1;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one puid-list(@http://calvovan.org/ns/mmd-1.0#) element.
 *
 * This is a complex type.
 */
public interface PuidListDocument extends XmlObject
{
    /**
     * Resolved through this interface's class loader on first use, from the same compiled schema
     * type system as the other types of this namespace.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            PuidListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
            .resolveHandle("puidlist914adoctype");

    /**
     * Gets the "puid-list" element
     */
    PuidListDocument.PuidList getPuidList();

    /**
     * Sets the "puid-list" element
     */
    void setPuidList(PuidListDocument.PuidList puidList);

    /**
     * Appends and returns a new empty "puid-list" element
     */
    PuidListDocument.PuidList addNewPuidList();

    /**
     * An XML puid-list(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public interface PuidList extends XmlObject
    {
        /**
         * "count" and "offset" are optional xs:nonNegativeInteger attributes held as BigInteger.
         * isSetCount and isSetOffset tell an absent attribute from one that is present, and
         * unsetCount and unsetOffset remove the attribute. The indexed methods take i from 0 to
         * sizeOfPuidArray() - 1. insertNewPuid(i) shifts the later elements up by one, and
         * removePuid(i) shifts them down. Nothing ties "count" to the number of "puid" elements,
         * so changing the elements leaves the attribute as it was.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                PuidListDocument.PuidList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
                .resolveHandle("puidlistdda1elemtype");

        /**
         * Gets a List of "puid" elements
         */
        java.util.List<PuidDocument.Puid> getPuidList();

        /**
         * Gets array of all "puid" elements
         */
        PuidDocument.Puid[] getPuidArray();

        /**
         * Gets ith "puid" element
         */
        PuidDocument.Puid getPuidArray(int i);

        /**
         * Returns number of "puid" element
         */
        int sizeOfPuidArray();

        /**
         * Sets array of all "puid" element
         */
        void setPuidArray(PuidDocument.Puid[] puid);

        /**
         * Sets ith "puid" element
         */
        void setPuidArray(int i, PuidDocument.Puid puid);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "puid" element
         */
        PuidDocument.Puid insertNewPuid(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "puid" element
         */
        PuidDocument.Puid addNewPuid();

        /**
         * Removes the ith "puid" element
         */
        void removePuid(int i);

        /**
         * Gets the "count" attribute
         */
        BigInteger getCount();

        /**
         * Gets (as xml) the "count" attribute
         */
        XmlNonNegativeInteger xgetCount();

        /**
         * True if has "count" attribute
         */
        boolean isSetCount();

        /**
         * Sets the "count" attribute
         */
        void setCount(BigInteger count);

        /**
         * Sets (as xml) the "count" attribute
         */
        void xsetCount(XmlNonNegativeInteger count);

        /**
         * Unsets the "count" attribute
         */
        void unsetCount();

        /**
         * Gets the "offset" attribute
         */
        BigInteger getOffset();

        /**
         * Gets (as xml) the "offset" attribute
         */
        XmlNonNegativeInteger xgetOffset();

        /**
         * True if has "offset" attribute
         */
        boolean isSetOffset();

        /**
         * Sets the "offset" attribute
         */
        void setOffset(BigInteger offset);

        /**
         * Sets (as xml) the "offset" attribute
         */
        void xsetOffset(XmlNonNegativeInteger offset);

        /**
         * Unsets the "offset" attribute
         */
        void unsetOffset();
    }
}
