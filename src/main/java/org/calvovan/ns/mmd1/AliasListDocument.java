package org.calvovan.ns.mmd1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type whose content model
 *     is the root element type named "alias-list".
 * This is the document element of the XML 
 *     document for this type. 
 * The document element encapsulates the data in this document.
 *
 * This is a complex type.
 */
public interface AliasListDocument extends XmlObject
{
    /**
     * Resolved from the same schema type system as AliasDocument, so alias elements parsed here
     * are the same Alias type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AliasListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("aliaslist4e8ddoctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document; it has no alias-list element until setAliasList or
         * addNewAliasList is called.
         */
        public static AliasListDocument newInstance() {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().newInstance( AliasListDocument.type, null );
        }
        
        public static AliasListDocument newInstance( XmlOptions options ) {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().newInstance( AliasListDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static AliasListDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Input whose root element is not alias-list is turned down with XmlException.
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AliasListDocument.type, null );
        }
        
        public static AliasListDocument parse( java.lang.String xmlAsString, XmlOptions options )
              throws org.apache.xmlbeans.XmlException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AliasListDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static AliasListDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file; I/O problems and schema problems come back as separate
          // exceptions.
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( file, AliasListDocument.type, null );
        }
        
        public static AliasListDocument parse( java.io.File file, XmlOptions options )
              throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( file, AliasListDocument.type, options );
        }
        
        public static AliasListDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( u, AliasListDocument.type, null );
        }
        
        public static AliasListDocument parse( java.net.URL u, XmlOptions options )
              throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( u, AliasListDocument.type, options );
        }
        
        /** @param xmlAsStream the stream to load the xml document from */
        public static AliasListDocument parse( java.io.InputStream xmlAsStream ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is left open after parsing.
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsStream, AliasListDocument.type, null );
        }
        
        public static AliasListDocument parse( java.io.InputStream xmlAsStream, XmlOptions options )
              throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsStream, AliasListDocument.type, options );
        }
        
        public static AliasListDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( r, AliasListDocument.type, null );
        }
        
        public static AliasListDocument parse( java.io.Reader r, XmlOptions options )
              throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( r, AliasListDocument.type, options );
        }
        
        /**
         * As with the other overloads, null options means the library defaults.
         */
        public static AliasListDocument parse( XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( sr, AliasListDocument.type, null );
        }
        
        public static AliasListDocument parse( XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( sr, AliasListDocument.type, options );
        }
        
        public static AliasListDocument parse( Node node ) throws org.apache.xmlbeans.XmlException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( node, AliasListDocument.type, null );
        }
        
        public static AliasListDocument parse( Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( node, AliasListDocument.type, options );
        }
        
        /**
         * The XMLInputStream overloads may also throw XMLStreamException from the underlying
         * stream.
         */
        public static AliasListDocument parse( XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( xis, AliasListDocument.type, null );
        }
        
        public static AliasListDocument parse( XMLInputStream xis, XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AliasListDocument) XmlBeans.getContextTypeLoader().parse( xis, AliasListDocument.type, options );
        }
        
        /**
         * The validating wrapper checks events against the alias-list document type as they stream
         * past.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AliasListDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AliasListDocument.type, options );
        }
        
        /**
         * The class only carries static factory methods and can never be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "alias-list" element
     */
    AliasList getAliasList();
    
    /**
     * Sets the "alias-list" element
     */
    void setAliasList(AliasList aliasList);
    
    /**
     * Appends and returns a new empty "alias-list" element
     */
    AliasList addNewAliasList();
    
    /**
     * The "alias-list" element type.
     *
     * This is a complex type.
     */
    interface AliasList extends XmlObject
    {
        /**
         * This is the element type; the count and offset attributes declared below belong to it,
         * not to the document.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(AliasList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("aliaslistfd24elemtype");
        
        /**
         * Gets a List of "alias" elements
         */
        java.util.List<org.calvovan.ns.mmd1.AliasDocument.Alias> getAliasList();
        
        /**
         * Gets array of all "alias" elements
         */
        org.calvovan.ns.mmd1.AliasDocument.Alias[] getAliasArray();
        
        /**
         * Gets ith "alias" element
         */
        org.calvovan.ns.mmd1.AliasDocument.Alias getAliasArray(int i);
        
        /**
         * Returns number of "alias" element
         */
        int sizeOfAliasArray();
        
        /**
         * Sets array of all "alias" element
         */
        void setAliasArray(org.calvovan.ns.mmd1.AliasDocument.Alias[] aliasArray);
        
        /**
         * Sets ith "alias" element
         */
        void setAliasArray(int i, org.calvovan.ns.mmd1.AliasDocument.Alias alias);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "alias" element
         */
        org.calvovan.ns.mmd1.AliasDocument.Alias insertNewAlias(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "alias" element
         */
        org.calvovan.ns.mmd1.AliasDocument.Alias addNewAlias();
        
        /**
         * Removes the ith "alias" element
         */
        void removeAlias(int i);
        
        /**
         * Gets the "count" attribute
         */
        java.math.BigInteger getCount();
        
        /**
         * Gets (as xml) the "count" attribute
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetCount();
        
        /**
         * True if has "count" attribute
         */
        boolean isSetCount();
        
        /**
         * Sets the "count" attribute
         */
        void setCount(java.math.BigInteger count);
        
        /**
         * Sets (as xml) the "count" attribute
         */
        void xsetCount(org.apache.xmlbeans.XmlNonNegativeInteger count);
        
        /**
         * Unsets the "count" attribute
         */
        void unsetCount();
        
        /**
         * Gets the "offset" attribute
         */
        java.math.BigInteger getOffset();
        
        /**
         * Gets (as xml) the "offset" attribute
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetOffset();
        
        /**
         * True if has "offset" attribute
         */
        boolean isSetOffset();
        
        /**
         * Sets the "offset" attribute
         */
        void setOffset(java.math.BigInteger offset);
        
        /**
         * Sets (as xml) the "offset" attribute
         */
        void xsetOffset(org.apache.xmlbeans.XmlNonNegativeInteger offset);
        
        /**
         * Unsets the "offset" attribute
         */
        void unsetOffset();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an alias-list element with no aliases and neither count nor offset set.
             */
            public static AliasList newInstance() {
              return (AliasList) XmlBeans.getContextTypeLoader().newInstance( AliasList.type, null );
            }
            
            public static AliasList newInstance( XmlOptions options ) {
              return (AliasList) XmlBeans.getContextTypeLoader().newInstance( AliasList.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
