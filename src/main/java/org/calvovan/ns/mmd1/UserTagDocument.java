/*
 * Binds the XML document whose root is the "user-tag" element to Java through Apache XMLBeans. The
 * interface exposes the element's text as a plain String or as an XmlString, and the shared static
 * "type" ties the interface to a compiled schema type. Every Factory method hands that type to the
 * context type loader, which builds, parses or validates the XML and returns the result cast to
 * this interface. Callers get instances only through Factory, then read or change the element
 * through the accessors.
 */
package org.calvovan.ns.mmd1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: user-tag
 * Namespace: http://calvovan.org/ns/mmd-1.0#
 * Java type: org.calvovan.ns.mmd1.UserTagDocument
 *
 * Automatically generated - do not modify.
 */
public interface UserTagDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a handle in the schema
     * type system that this interface's own class loader can see. All Factory methods pass this
     * value, so the loader creates and checks objects of this document type and not some other
     * schema type.
     */
    public static final SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader( UserTagDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0" ).resolveHandle( "usertagaa90doctype" );
    
    /**
     * Gets the "user-tag" element
     */
    java.lang.String getUserTag();
    
    /**
     * Gets (as xml) the "user-tag" element
     */
    org.apache.xmlbeans.XmlString xgetUserTag();
    
    /**
     * Sets the "user-tag" element
     */
    void setUserTag(java.lang.String userTag);
    
    /**
     * Sets (as xml) the "user-tag" element
     */
    void xsetUserTag(org.apache.xmlbeans.XmlString userTag);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type through the type loader that
         * XmlBeans.getContextTypeLoader returns. A null options argument means the loader's
         * default settings apply.
         */
        public static UserTagDocument newInstance()
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().newInstance( UserTagDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but forwards the caller's XmlOptions, for example to set
         * parse or save behaviour, instead of null.
         */
        public static UserTagDocument newInstance( XmlOptions options )
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().newInstance( UserTagDocument.type, options );
        }
        
        /**
         * Parses XML text into this document type. Malformed text surfaces as XmlException, and
         * the returned object is cast to UserTagDocument.
         */
        public static UserTagDocument parse( java.lang.String xmlAsString ) throws XmlException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, UserTagDocument.type, null );
        }
        
        /**
         * Options variant of the String parse; passing null here behaves like the one-argument
         * form.
         */
        public static UserTagDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, UserTagDocument.type, options );
        }
        
        /**
         * Reads the XML from a file, so IOException can arise from reading as well as XmlException
         * from parsing.
         */
        public static UserTagDocument parse( java.io.File file ) throws XmlException, IOException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( file, UserTagDocument.type, null );
        }
        
        public static UserTagDocument parse( java.io.File file, XmlOptions options ) throws XmlException, IOException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( file, UserTagDocument.type, options );
        }
        
        /**
         * Fetches and parses the content at the URL; network or I/O failures appear as
         * IOException.
         */
        public static UserTagDocument parse( java.net.URL url ) throws XmlException, IOException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( url, UserTagDocument.type, null );
        }
        
        public static UserTagDocument parse( java.net.URL url, XmlOptions options ) throws XmlException, IOException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( url, UserTagDocument.type, options );
        }
        
        /**
         * Parses bytes from the stream; the loader works out the character encoding from the XML
         * itself.
         */
        public static UserTagDocument parse( java.io.InputStream inputstream ) throws XmlException, IOException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( inputstream, UserTagDocument.type, null );
        }
        
        public static UserTagDocument parse( java.io.InputStream inputstream, XmlOptions options ) throws XmlException, IOException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( inputstream, UserTagDocument.type, options );
        }
        
        /**
         * Parses characters from a Reader, so decoding is already done by the caller.
         */
        public static UserTagDocument parse( java.io.Reader reader ) throws XmlException, IOException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( reader, UserTagDocument.type, null );
        }
        
        public static UserTagDocument parse( java.io.Reader reader, XmlOptions options ) throws XmlException, IOException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( reader, UserTagDocument.type, options );
        }
        
        /**
         * Pulls events from a StAX reader; no IOException is declared, so read failures come back
         * as XmlException.
         */
        public static UserTagDocument parse( javax.xml.stream.XMLStreamReader xmlstreamreader ) throws XmlException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( xmlstreamreader, UserTagDocument.type, null );
        }
        
        public static UserTagDocument parse( javax.xml.stream.XMLStreamReader xmlstreamreader, XmlOptions options ) throws XmlException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( xmlstreamreader, UserTagDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node instead of raw text.
         */
        public static UserTagDocument parse( org.w3c.dom.Node node ) throws XmlException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( node, UserTagDocument.type, null );
        }
        
        public static UserTagDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( node, UserTagDocument.type, options );
        }
        
        /**
         * Parses from the XMLBeans-specific XMLInputStream, whose own stream errors surface as
         * XMLStreamException.
         */
        public static UserTagDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xmlinputstream ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( xmlinputstream, UserTagDocument.type, null );
        }
        
        public static UserTagDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xmlinputstream, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return ( UserTagDocument ) XmlBeans.getContextTypeLoader().parse( xmlinputstream, UserTagDocument.type, options );
        }
        
        /**
         * Wraps the given stream so that its events are checked against this document's schema
         * type while they are read, instead of producing a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xmlinputstream ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlinputstream, UserTagDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xmlinputstream, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlinputstream, UserTagDocument.type, options );
        }
        
        /**
         * Private constructor blocks instantiation, so Factory serves only as a holder for static
         * methods.
         */
        private Factory() {
        }
        // No instance of this class allowed
    }
}
