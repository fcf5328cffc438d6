/*
 * Gives typed, schema-bound access to a two-level XML document: a root that holds one container
 * element, and the container holding an ordered, repeatable run of Bin elements whose type comes
 * from BinDocument. A static type field on each level resolves its schema type from the same
 * compiled type system. The nested Factory classes pass that type to the context type loader to
 * create empty instances. Only the document-level Factory can also parse XML from text, files,
 * URLs, streams, readers, StAX readers, DOM nodes or XMLBeans input streams. A caller parses or
 * creates the document, gets or adds the container, then reads, inserts, appends, replaces or
 * removes Bin entries by index. Overloads without options pass null, which means library defaults.
 */
package com.amazon.webservices.awseCommerceService;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 * This is a document type.
 */
public interface PartBrandBinsDocument extends XmlObject
{
    /**
     * Resolves the document's schema type by handle through this interface's class loader, so the
     * compiled schema resources must be reachable from that loader. The value is computed once at
     * interface initialization and passed by every document Factory method below.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PartBrandBinsDocument.class.getClassLoader(),
                                          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("partbrandbins957ddoctype");

    /**
     * Gets the "PartBrandBins" element
     */
    PartBrandBins getPartBrandBins();

    /**
     * Sets the "PartBrandBins" element
     */
    void setPartBrandBins(com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.PartBrandBins partBrandBins);

    /**
     * Appends and returns a new empty "PartBrandBins" element
     */
    PartBrandBins addNewPartBrandBins();

    /**
     * An XML PartBrandBins.
     *
     * This is a complex type.
     */
    public interface PartBrandBins extends XmlObject
    {
        /**
         * Schema type of the container. Its Bin entries use zero-based indexes. For example, with
         * two Bins, insertNewBin(0) puts a new empty Bin first, the old ones move to 1 and 2, and
         * sizeOfBinArray then returns 3. addNewBin appends after the last entry.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(PartBrandBins.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("partbrandbinsc4f1elemtype");

        /**
         * Gets a List of "Bin" elements
         */
        List<com.amazon.webservices.awseCommerceService.BinDocument.Bin> getBinList();

        /**
         * Gets array of all "Bin" elements
         */
        com.amazon.webservices.awseCommerceService.BinDocument.Bin[] getBinArray();

        /**
         * Gets ith "Bin" element
         */
        com.amazon.webservices.awseCommerceService.BinDocument.Bin getBinArray(int i);

        /**
         * Returns number of "Bin" element
         */
        int sizeOfBinArray();

        /**
         * Sets array of all "Bin" element
         */
        void setBinArray(com.amazon.webservices.awseCommerceService.BinDocument.Bin[] binArray);

        /**
         * Sets ith "Bin" element
         */
        void setBinArray(int i, com.amazon.webservices.awseCommerceService.BinDocument.Bin bin);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Bin" element
         */
        com.amazon.webservices.awseCommerceService.BinDocument.Bin insertNewBin(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "Bin" element
         */
        com.amazon.webservices.awseCommerceService.BinDocument.Bin addNewBin();

        /**
         * Removes the ith "Bin" element
         */
        void removeBin(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a standalone container with no Bins and attached to no document. The
             * document's addNewPartBrandBins creates one in place instead.
             */
            public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.PartBrandBins newInstance() {
              // The context type loader is fetched on each call, so the thread's context class
              // loader decides where the type resolves. Null options means defaults.
              return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.PartBrandBins) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.PartBrandBins.type, null );
            }

            /**
             * Same as the no-argument form, with the caller's options forwarded unchanged.
             */
            public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.PartBrandBins newInstance(XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.PartBrandBins) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.PartBrandBins.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element. Add the container with
         * addNewPartBrandBins before adding any Bin.
         */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, null );
        }

        /**
         * Options variant of empty-document creation.
         */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a whole XML text as this document type. XmlException reports input that cannot
          // be read as it. Binding is not a full schema check, so call validate on the result when
          // conformance matters.
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, null );
        }
        
        /**
         * String parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // IOException covers failures reading the file, and XmlException covers content that
          // does not fit this type.
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, null );
        }
        
        /**
         * File parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The loader opens the URL itself, so access failures arrive as IOException.
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, null );
        }
        
        /**
         * URL parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Raw bytes are handed over, so the parser decides the character decoding.
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, null );
        }
        
        /**
         * Byte-stream parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded.
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, null );
        }
        
        /**
         * Character-stream parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from StAX events. Only XmlException is declared, with no
          // IOException.
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, null );
        }
        
        /**
         * StAX parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the document from an existing DOM node's content.
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, null );
        }
        
        /**
         * DOM parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, options );
        }
        
        /**
         * XMLStreamException comes from the XMLBeans input stream itself, and XmlException comes
         * from content that does not fit this type.
         */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, null );
        }
        
        /**
         * XMLBeans input-stream parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.PartBrandBinsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.PartBrandBinsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, options );
        }
        
        /**
         * Parses nothing. It returns a new stream wrapping the given one, whose events are checked
         * against this document type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, null );
        }
        
        /**
         * Validating-stream wrapper with caller options forwarded.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.type, options );
        }
        
        /**
         * The private constructor and the final class keep this Factory a static-only holder, like
         * the container's Factory above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
