package org.calvovan.ns.mmd1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type whose content model
 *     is the root element type named "alias".
 * This is the document element of the XML 
 *     document for this type. 
 * The document element encapsulates the data in this document.
 *
 * This is a complex type.
 */
public interface AliasDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is loaded, from the type system that sits next to this
     * class's class loader; every Factory method below parses or creates against this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AliasDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("alias916adoctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document that is not yet bound to any XML source; it has no alias
         * element until setAlias or addNewAlias is called.
         */
        public static AliasDocument newInstance() {
          return (AliasDocument) XmlBeans.getContextTypeLoader().newInstance( AliasDocument.type, null );
        }
        
        public static AliasDocument newInstance( XmlOptions options ) {
          return (AliasDocument) XmlBeans.getContextTypeLoader().newInstance( AliasDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static AliasDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Each parse overload checks the root element against this document type and throws
          // XmlException when the input does not match.
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AliasDocument.type, null );
        }
        
        public static AliasDocument parse( java.lang.String xmlAsString, XmlOptions options )
              throws org.apache.xmlbeans.XmlException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AliasDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static AliasDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read as a whole; an I/O failure surfaces as IOException and malformed
          // content as XmlException.
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( file, AliasDocument.type, null );
        }
        
        public static AliasDocument parse( java.io.File file, XmlOptions options )
              throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( file, AliasDocument.type, options );
        }
        
        public static AliasDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( u, AliasDocument.type, null );
        }
        
        public static AliasDocument parse( java.net.URL u, XmlOptions options )
              throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( u, AliasDocument.type, options );
        }
        
        /** @param xmlAsStream the stream to load the xml document from */
        public static AliasDocument parse( java.io.InputStream xmlAsStream ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is only read; closing it remains the caller's job.
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( xmlAsStream, AliasDocument.type, null );
        }
        
        public static AliasDocument parse( java.io.InputStream xmlAsStream, XmlOptions options )
              throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( xmlAsStream, AliasDocument.type, options );
        }
        
        public static AliasDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( r, AliasDocument.type, null );
        }
        
        public static AliasDocument parse( java.io.Reader r, XmlOptions options )
              throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( r, AliasDocument.type, options );
        }
        
        /**
         * The one-argument overloads pass null options, which leaves the XmlBeans defaults in
         * place.
         */
        public static AliasDocument parse( XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( sr, AliasDocument.type, null );
        }
        
        public static AliasDocument parse( XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( sr, AliasDocument.type, options );
        }
        
        public static AliasDocument parse( Node node ) throws org.apache.xmlbeans.XmlException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( node, AliasDocument.type, null );
        }
        
        public static AliasDocument parse( Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( node, AliasDocument.type, options );
        }
        
        public static AliasDocument parse( XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( xis, AliasDocument.type, null );
        }
        
        public static AliasDocument parse( XMLInputStream xis, XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AliasDocument) XmlBeans.getContextTypeLoader().parse( xis, AliasDocument.type, options );
        }
        
        /**
         * Wraps the stream so that events are checked against this document type while they are
         * being read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AliasDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AliasDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "alias" element
     */
    Alias getAlias();
    
    /**
     * Sets the "alias" element
     */
    void setAlias(Alias alias);
    
    /**
     * Appends and returns a new empty "alias" element
     */
    Alias addNewAlias();
    
    /**
     * The "alias" element type.
     *
     * This is a complex type.
     */
    interface Alias extends XmlObject
    {
        /**
         * This handle resolves the element type itself, not the document type above it, so
         * instances made here have no document root around them.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Alias.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("alias472eelemtype");
        
        /**
         * Gets the "type" attribute
         */
        java.lang.String getType();
        
        /**
         * Gets (as xml) the "type" attribute
         */
        org.apache.xmlbeans.XmlAnyURI xgetType();
        
        /**
         * True if has "type" attribute
         */
        boolean isSetType();
        
        /**
         * Sets the "type" attribute
         */
        void setType(java.lang.String type);
        
        /**
         * Sets (as xml) the "type" attribute
         */
        void xsetType(org.apache.xmlbeans.XmlAnyURI type);
        
        /**
         * Unsets the "type" attribute
         */
        void unsetType();
        
        /**
         * Gets the "script" attribute
         */
        java.lang.String getScript();
        
        /**
         * Gets (as xml) the "script" attribute
         */
        DefIso15924 xgetScript();
        
        /**
         * True if has "script" attribute
         */
        boolean isSetScript();
        
        /**
         * Sets the "script" attribute
         */
        void setScript(java.lang.String script);
        
        /**
         * Sets (as xml) the "script" attribute
         */
        void xsetScript(org.calvovan.ns.mmd1.DefIso15924 script);
        
        /**
         * Unsets the "script" attribute
         */
        void unsetScript();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Makes a free-standing alias element; to place one in a list, AliasList.addNewAlias
             * or insertNewAlias creates it in position instead.
             */
            public static Alias newInstance() {
              return (Alias) XmlBeans.getContextTypeLoader().newInstance( Alias.type, null );
            }
            
            public static Alias newInstance( XmlOptions options ) {
              return (Alias) XmlBeans.getContextTypeLoader().newInstance( Alias.type, options );
            }
            
            /**
             * Like the outer Factory, this class can never be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
