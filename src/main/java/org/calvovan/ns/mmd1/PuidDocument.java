package org.calvovan.ns.mmd1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one puid(@http://calvovan.org/ns/mmd-1.0#) element.
 *
 * This is a complex type.
 */
public interface PuidDocument extends XmlObject
{
    /**
     * Resolved through this interface's class loader on first use. If the compiled schema type
     * system cannot be found there, initialization of the interface fails.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            PuidDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
            .resolveHandle("puid4711doctype");

    /**
     * Gets the "puid" element
     */
    PuidDocument.Puid getPuid();

    /**
     * Sets the "puid" element
     */
    void setPuid(PuidDocument.Puid puid);

    /**
     * Appends and returns a new empty "puid" element
     */
    PuidDocument.Puid addNewPuid();

    /**
     * An XML puid(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public interface Puid extends XmlObject
    {
        /**
         * The "id" attribute is typed DefUuid. getId and setId work on the plain String, while
         * xgetId and xsetId keep the schema type for validation.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                PuidDocument.Puid.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
                .resolveHandle("puid0915elemtype");

        /**
         * Gets the "id" attribute
         */
        String getId();

        /**
         * Gets (as xml) the "id" attribute
         */
        DefUuid xgetId();

        /**
         * Sets the "id" attribute
         */
        void setId(String id);

        /**
         * Sets (as xml) the "id" attribute
         */
        void xsetId(DefUuid id);
    }
}
