/*
 * Binds an XML document whose root FitmentAttributes element holds an ordered, repeated sequence
 * of FitmentAttribute string values to typed Java interfaces on the XMLBeans runtime. The document
 * interface and the inner element interface each carry a SchemaType resolved by handle from one
 * shared type system. Each nested Factory hands that type to the context type loader. The document
 * Factory creates or parses whole documents from many sources, while the element Factory only
 * creates empty instances. Each entry can be read or written as a plain String or as an XmlString,
 * by index, as an array or as a list.
 */
package com.amazon.webservices.awseCommerceService;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Root view whose accessors reach the single FitmentAttributes child; XmlObject supplies cursors,
 * validation and serialization.
 */
public interface FitmentAttributesDocument
    extends XmlObject
{
    /**
     * Resolved once, at interface initialization, through this interface's class loader and then
     * looked up by handle in the shared type system. The cast narrows the schema component to a
     * SchemaType. Every document Factory call below passes this value, so results come back as
     * this document type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FitmentAttributesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("fitmentattributesd8d7doctype");

    /**
     * Gets the "FitmentAttributes" element
     */
    public com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.FitmentAttributes getFitmentAttributes();

    /**
     * Sets the "FitmentAttributes" element
     */
    public void setFitmentAttributes(com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.FitmentAttributes fitmentAttributes);

    /**
     * Appends and returns a new empty "FitmentAttributes" element
     */
    public com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.FitmentAttributes addNewFitmentAttributes();

    /**
     * Static creation and parsing entry point for the document. Every method asks the context type
     * loader, tied to the current thread's context class loader, for an object of type. The
     * overloads vary only by input source and by whether XmlOptions are given.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document; it has no FitmentAttributes root until
         * addNewFitmentAttributes or setFitmentAttributes adds one.
         */
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument newInstance() {
          // A null options argument means the library defaults, in this and every other overload
          // without XmlOptions.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, null );
        }

        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument newInstance( XmlOptions options ) {
          // Creation with caller-supplied XmlOptions.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(String xmlAsString) throws XmlException {
          // Parses the string as complete XML text; text that is not well-formed raises
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Options are per call, so one parse can keep line numbers while another does not.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(File file)
            throws XmlException, IOException
        {
          // Reads the file; problems opening or reading it raise IOException, and unparseable
          // content raises XmlException.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse(
              file, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
          // Options variant of the file parse.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse(
              file, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, options );
        }
        
        /** @param u the URL whose contents will be used as the xml source */
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(URL u)
            throws XmlException, IOException
        {
          // Fetches the URL's content and parses it, so connection failures show up as
          // IOException.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
          // Options variant of the URL parse.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(InputStream is)
            throws XmlException, IOException
        {
          // Reads raw bytes, leaving the parser to detect the character encoding from the byte
          // order mark or the XML declaration.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse(
              is, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
          // Options variant of the byte stream parse.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse(
              is, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(Reader r)
            throws XmlException, IOException
        {
          // Takes characters the Reader has already decoded, so an encoding declared in the XML
          // has no effect here.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
          // Options variant of the Reader parse.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(XMLStreamReader sr)
            throws XmlException 
        {
          // Builds the document from StAX events; only XmlException is declared because no stream
          // is opened by this call.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException 
        {
          // Options variant of the StAX parse.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(Node node)
            throws XmlException 
        {
          // Builds the document from an in-memory DOM node rather than from text.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(Node node, XmlOptions options)
            throws XmlException 
        {
          // Options variant of the DOM parse.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
          // Parses the library's XMLInputStream events; stream errors arrive as
          // XMLStreamException, content errors as XmlException.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          // Options variant of the XMLInputStream parse.
          return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
          // Wraps the stream so that events are validated against this document type while the
          // caller reads them; the result is still a stream, not a document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          // Options variant, where settings such as an error listener can collect validation
          // problems.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }

    /**
     * An XML FitmentAttributes.
     *
     * This is a complex type.
     */
    public interface FitmentAttributes
        extends XmlObject
    {
        /**
         * Element type for the FitmentAttributes list, resolved under its own handle from the same
         * type system. Its accessors come in String and XmlString forms over one ordered sequence
         * of entries. For example, after addFitmentAttribute("a") and then
         * addFitmentAttribute("b"), sizeOfFitmentAttributeArray is 2 and index 1 is the second
         * value appended.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(FitmentAttributes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("fitmentattributes3925elemtype");

        /**
         * Gets a list of all "FitmentAttribute" elements
         */
        public java.util.List<java.lang.String> getFitmentAttributeList();
        
        /**
         * Gets array of all "FitmentAttribute" elements
         */
        public java.lang.String[] getFitmentAttributeArray();
        
        /**
         * Gets ith "FitmentAttribute" element
         */
        public java.lang.String getFitmentAttributeArray(int i);
        
        /**
         * Gets (as xml) a list of all "FitmentAttribute" elements
         */
        public java.util.List<org.apache.xmlbeans.XmlString> xgetFitmentAttributeList();
        
        /**
         * Gets (as xml) array of all "FitmentAttribute" elements
         */
        public org.apache.xmlbeans.XmlString[] xgetFitmentAttributeArray();
        
        /**
         * Gets (as xml) ith "FitmentAttribute" element
         */
        public org.apache.xmlbeans.XmlString xgetFitmentAttributeArray(int i);
        
        /**
         * Returns number of "FitmentAttribute" element
         */
        public int sizeOfFitmentAttributeArray();
        
        /**
         * Sets array of all "FitmentAttribute" element
         */
        public void setFitmentAttributeArray(java.lang.String[] fitmentAttributeArray);
        
        /**
         * Sets ith "FitmentAttribute" element
         */
        public void setFitmentAttributeArray(int i, java.lang.String fitmentAttribute);
        
        /**
         * Sets (as xml) array of all "FitmentAttribute" element
         */
        public void xsetFitmentAttributeArray(org.apache.xmlbeans.XmlString[] fitmentAttributeArray);
        
        /**
         * Sets (as xml) ith "FitmentAttribute" element
         */
        public void xsetFitmentAttributeArray(int i, org.apache.xmlbeans.XmlString fitmentAttribute);
        
        /**
         * Inserts the value as the ith "FitmentAttribute" element
         */
        public void insertFitmentAttribute(int i, java.lang.String fitmentAttribute);
        
        /**
         * Appends the value as the last "FitmentAttribute" element
         */
        public void addFitmentAttribute(java.lang.String fitmentAttribute);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "FitmentAttribute" element
         */
        public org.apache.xmlbeans.XmlString insertNewFitmentAttribute(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "FitmentAttribute" element
         */
        public org.apache.xmlbeans.XmlString addNewFitmentAttribute();
        
        /**
         * Removes the ith "FitmentAttribute" element
         */
        public void removeFitmentAttribute(int i);
        
        /**
         * Creates standalone FitmentAttributes elements only; whole documents are parsed through
         * the outer Factory.
         */
        public static final class Factory
        {
            public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.FitmentAttributes newInstance() {
              // Returns an element with zero FitmentAttribute entries; fill it with
              // addFitmentAttribute or setFitmentAttributeArray.
              return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.FitmentAttributes) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.FitmentAttributes.type, null );
            }
            
            public static com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.FitmentAttributes newInstance( XmlOptions options ) {
              // Same as above with caller-supplied options.
              return (com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.FitmentAttributes) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.FitmentAttributesDocument.FitmentAttributes.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
