/*
 * Declares the typed view of a document whose root element holds a single text value, plus that
 * element's own type, Asin, which extends XmlString. Unlike the artist documents, this root has no
 * child structure. The document therefore offers only get/set and xget/xset pairs and no addNew
 * method. Asin's Factory adds newValue, which wraps a plain Java value in the element type so it
 * can be passed to xsetAsin.
 */
package org.calvovan.ns.mmd1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AsinDocument extends XmlObject {
    /**
     * Resolved through this interface's class loader from the same named type system as the artist
     * documents.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( AsinDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0" ).resolveHandle( "asinc371doctype" );

    /**
     * getAsin and setAsin use a plain string, while xgetAsin and xsetAsin use the Asin wrapper,
     * which keeps the element's own schema type. No isSet or unset methods exist here, so presence
     * is not tracked apart from the value.
     */
    String getAsin();

    Asin xgetAsin();

    void setAsin( String asin );

    void xsetAsin( Asin asin );

    public static final class Factory {
        /**
         * Creates an empty document; setAsin or xsetAsin then gives its root element a value.
         */
        public static AsinDocument newInstance() {
            return (AsinDocument) XmlBeans.getContextTypeLoader().newInstance( AsinDocument.type, null );
        }

        public static AsinDocument newInstance( XmlOptions options ) {
            return (AsinDocument) XmlBeans.getContextTypeLoader().newInstance( AsinDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static AsinDocument parse( String xmlAsString ) throws XmlException {
            // Parses text whose root must be this element; any other root or malformed text throws
            // XmlException.
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AsinDocument.type, null );
        }

        public static AsinDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AsinDocument.type, options );
        }

        /** @param file the file from which to load an xml document */ public static AsinDocument parse( File file ) throws XmlException, IOException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( file, AsinDocument.type, null );
        }

        public static AsinDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( file, AsinDocument.type, options );
        }

        /**
         * Fetches and parses; a failed fetch surfaces as IOException.
         */
        public static AsinDocument parse( URL u ) throws XmlException, IOException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( u, AsinDocument.type, null );
        }

        public static AsinDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( u, AsinDocument.type, options );
        }

        public static AsinDocument parse( InputStream is ) throws XmlException, IOException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( is, AsinDocument.type, null );
        }

        public static AsinDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( is, AsinDocument.type, options );
        }

        public static AsinDocument parse( Reader r ) throws XmlException, IOException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( r, AsinDocument.type, null );
        }

        public static AsinDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( r, AsinDocument.type, options );
        }

        /**
         * Reads from a StAX reader; only XmlException is declared for this form.
         */
        public static AsinDocument parse( XMLStreamReader sr ) throws XmlException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( sr, AsinDocument.type, null );
        }

        public static AsinDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( sr, AsinDocument.type, options );
        }

        public static AsinDocument parse( Node node ) throws XmlException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( node, AsinDocument.type, null );
        }

        public static AsinDocument parse( Node node, XmlOptions options ) throws XmlException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( node, AsinDocument.type, options );
        }

        public static AsinDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( xis, AsinDocument.type, null );
        }

        public static AsinDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return (AsinDocument) XmlBeans.getContextTypeLoader().parse( xis, AsinDocument.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
            // Returns a stream that checks the wrapped events against this document type instead
            // of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AsinDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AsinDocument.type, options );
        }

        private Factory() {
            ;
        } // No instance of this class allowed
    }

    /**
     * Element type of the value. As an XmlString subtype it also offers getStringValue and
     * setStringValue, besides the xset path on the document.
     */
    public interface Asin extends XmlString {
        /**
         * Its own handle within the shared type system, separate from the document type above.
         */
        static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( Asin.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0" ).resolveHandle( "asin1524elemtype" );

        public static final class Factory {
            public static Asin newValue( Object obj ) {
                // Wraps a Java value as an Asin through the schema type itself rather than the
                // context loader. For a string argument, the result holds that text, ready for
                // xsetAsin.
                return (Asin) Asin.type.newValue( obj );
            }

            public static Asin newInstance() {
                // Creates an empty Asin through the context loader, to be filled with
                // setStringValue before use.
                return (Asin) XmlBeans.getContextTypeLoader().newInstance( Asin.type, null );
            }

            public static Asin newInstance( XmlOptions options ) {
                return (Asin) XmlBeans.getContextTypeLoader().newInstance( Asin.type, options );
            }

            private Factory() {
                ;
            } // No instance of this class allowed
        }
    }
}
