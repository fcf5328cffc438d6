/*
 * Binds an XML document whose root Errors element holds a sequence of Error entries, each with a
 * Code and a Message string, to typed Java interfaces on the XMLBeans runtime. Each interface
 * carries a static SchemaType, and all three are resolved by handle from one shared type system.
 * Each nested Factory passes that type to the context type loader to create empty instances. The
 * document Factory can also parse XML from strings, files, URLs, byte streams, readers, StAX
 * readers, DOM nodes or XMLInputStream sources. Data moves from a Factory call into the document,
 * then through getErrors to the Errors container, and then by index to each Error.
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
 * Root view of the document: its accessors reach the single Errors child, and the XmlObject base
 * adds cursors, validation, copying and saving to text.
 */
public interface ErrorsDocument
    extends XmlObject
{
    /**
     * Looks up the named type system through this interface's class loader and resolves the
     * document type from it by handle. The cast is needed because resolveHandle returns a general
     * schema component. The value is set once, when the interface is initialized. Every Factory
     * method below passes it, which is how the loader knows what kind of object to build.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ErrorsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("errors4b20doctype");

    /**
     * Gets the "Errors" element
     */
    public com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors getErrors();

    /**
     * Sets the "Errors" element
     */
    public void setErrors(com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors errors);

    /**
     * Appends and returns a new empty "Errors" element
     */
    public com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors addNewErrors();

    /**
     * Static entry point for creating and parsing ErrorsDocument values. Each method goes through
     * XmlBeans.getContextTypeLoader(), which works from the current thread's context class loader,
     * while type above came from the interface's own class loader. The overloads differ only in
     * the input source and in whether options are given.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no Errors root yet; call addNewErrors or setErrors before
         * reading anything from it.
         */
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument newInstance() {
          // Null options select the library defaults, as in every overload here that takes no
          // XmlOptions argument.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ErrorsDocument.type, null );
        }

        /**
         * Same creation path as above, with caller-supplied XmlOptions in place of the defaults.
         */
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument newInstance( XmlOptions options ) {
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ErrorsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(String xmlAsString) throws XmlException {
          // Parses the whole string as XML text against this document type; text that is not
          // well-formed surfaces as XmlException.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Options apply to this call only, so settings such as line-number tracking or an entity
          // resolver can differ from one parse to the next.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(File file)
            throws XmlException, IOException
        {
          // Reads and parses the file; IOException reports trouble opening or reading it,
          // XmlException reports content that cannot be parsed.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse(
              file, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
          // Options variant of the file parse, with the same split between I/O failures and parse
          // failures.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse(
              file, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, options );
        }
        
        /** @param u the URL whose contents will be used as the xml source */
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(URL u)
            throws XmlException, IOException
        {
          // Opens the URL and parses what it returns, so a network or protocol failure arrives as
          // IOException rather than XmlException.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
          // Options variant of the URL parse.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(InputStream is)
            throws XmlException, IOException
        {
          // Parses bytes from the stream's current position; the parser works out the character
          // encoding from the byte order mark or the XML declaration, as the XML standard
          // prescribes.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse(
              is, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
          // Options variant of the byte stream parse.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse(
              is, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(Reader r)
            throws XmlException, IOException
        {
          // Takes characters the Reader has already decoded, so an encoding named in the XML
          // declaration does not change how this text is read.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
          // Options variant of the Reader parse.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(XMLStreamReader sr)
            throws XmlException 
        {
          // Builds the document from the events of a StAX reader, so only XmlException is
          // declared.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException 
        {
          // Options variant of the StAX parse.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(Node node)
            throws XmlException 
        {
          // Builds the document from a DOM node already in memory instead of reading text.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(Node node, XmlOptions options)
            throws XmlException 
        {
          // Options variant of the DOM parse.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
          // Reads from the library's own XMLInputStream event stream; stream failures come as
          // XMLStreamException, content problems as XmlException.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ErrorsDocument parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          // Options variant of the XMLInputStream parse.
          return (com.amazon.webservices.awseCommerceService.ErrorsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, options );
        }
        
        /**
         * Returns a stream, not a document: it wraps the given stream so that its events are
         * checked against this document type as the caller pulls them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          // Options variant of the validating wrapper, letting the caller supply settings such as
          // an error listener.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ErrorsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }

    /**
     * An XML Errors.
     *
     * This is a complex type.
     */
    public interface Errors
        extends XmlObject
    {
        /**
         * Element type for the Errors wrapper, resolved from the same type system under its own
         * handle. An Errors instance is the container whose Error children the indexed accessors
         * below read and change.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Errors.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("errorsac07elemtype");

        /**
         * Gets a list of all "Error" elements
         */
        public java.util.List<com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error> getErrorList();
        
        /**
         * Gets array of all "Error" elements
         */
        public com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error[] getErrorArray();
        
        /**
         * Gets ith "Error" element
         */
        public com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error getErrorArray(int i);
        
        /**
         * Returns number of "Error" element
         */
        public int sizeOfErrorArray();
        
        /**
         * Sets array of all "Error" element
         */
        public void setErrorArray(com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error[] errorArray);
        
        /**
         * Sets ith "Error" element
         */
        public void setErrorArray(int i, com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error error);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Error" element
         */
        public com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error insertNewError(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Error" element
         */
        public com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error addNewError();
        
        /**
         * Removes the ith "Error" element
         */
        public void removeError(int i);
        
        /**
         * An XML Error.
         *
         * This is a complex type.
         */
        public interface Error
            extends XmlObject
        {
            /**
             * Element type for one Error entry, holding a Code and a Message. Each has a String
             * accessor pair and an XmlString pair that works on the XML value.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Error.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("errora133elemtype");

            /**
             * Gets the "Code" element
             */
            public java.lang.String getCode();
            
            /**
             * Gets (as xml) the "Code" element
             */
            public org.apache.xmlbeans.XmlString xgetCode();
            
            /**
             * Sets the "Code" element
             */
            public void setCode(java.lang.String code);
            
            /**
             * Sets (as xml) the "Code" element
             */
            public void xsetCode(org.apache.xmlbeans.XmlString code);
            
            /**
             * Gets the "Message" element
             */
            public java.lang.String getMessage();
            
            /**
             * Gets (as xml) the "Message" element
             */
            public org.apache.xmlbeans.XmlString xgetMessage();
            
            /**
             * Sets the "Message" element
             */
            public void setMessage(java.lang.String message);
            
            /**
             * Sets (as xml) the "Message" element
             */
            public void xsetMessage(org.apache.xmlbeans.XmlString message);
            
            /**
             * Builds standalone Error values only. Their content is added with setCode and
             * setMessage, while entries inside a list come from addNewError or insertNewError on
             * Errors.
             */
            public static final class Factory
            {
                public static com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error newInstance() {
                  // Returns an empty Error with neither Code nor Message set, not yet inside any
                  // Errors list.
                  return (com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error.type, null );
                }
                
                public static com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error newInstance( XmlOptions options ) {
                  // Same as above with caller-supplied options.
                  return (com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.Error.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * Builds standalone Errors containers; whole documents are parsed through the outer
         * Factory, since this one offers creation only.
         */
        public static final class Factory
        {
            public static com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors newInstance() {
              // Returns an Errors container with no Error children, so sizeOfErrorArray starts at
              // zero.
              return (com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.type, null );
            }
            
            public static com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors newInstance( XmlOptions options ) {
              // Same as above with caller-supplied options.
              return (com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
