package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one Variations element.
 */
public interface VariationsDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is loaded. It shares the type system with the other
     * documents in this package, so they must all be deployed together.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(VariationsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("variations0e6bdoctype");
    
    /**
     * Gets the "Variations" element
     */
    VariationsDocument.Variations getVariations();
    
    /**
     * Sets the "Variations" element
     */
    void setVariations(VariationsDocument.Variations variations);
    
    /**
     * Appends and returns a new empty "Variations" element
     */
    VariationsDocument.Variations addNewVariations();
    
    /**
     * An XML Variations element.
     *
     * This is a complex type.
     */
    public interface Variations extends XmlObject
    {
        /**
         * The element type of Variations. Its item list keeps document order, so indexes passed to
         * the Item accessors are positions among the Item children only.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(Variations.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("variationsaae7elemtype");
        
        /**
         * Gets the "TotalVariations" element
         */
        java.math.BigInteger getTotalVariations();
        
        /**
         * Gets (as xml) the "TotalVariations" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalVariations();
        
        /**
         * True if has "TotalVariations" element
         */
        boolean isSetTotalVariations();
        
        /**
         * Sets the "TotalVariations" element
         */
        void setTotalVariations(java.math.BigInteger totalVariations);
        
        /**
         * Sets (as xml) the "TotalVariations" element
         */
        void xsetTotalVariations(org.apache.xmlbeans.XmlNonNegativeInteger totalVariations);
        
        /**
         * Unsets the "TotalVariations" element
         */
        void unsetTotalVariations();
        
        /**
         * Gets the "TotalVariationPages" element
         */
        java.math.BigInteger getTotalVariationPages();
        
        /**
         * Gets (as xml) the "TotalVariationPages" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalVariationPages();
        
        /**
         * True if has "TotalVariationPages" element
         */
        boolean isSetTotalVariationPages();
        
        /**
         * Sets the "TotalVariationPages" element
         */
        void setTotalVariationPages(java.math.BigInteger totalVariationPages);
        
        /**
         * Sets (as xml) the "TotalVariationPages" element
         */
        void xsetTotalVariationPages(org.apache.xmlbeans.XmlNonNegativeInteger totalVariationPages);
        
        /**
         * Unsets the "TotalVariationPages" element
         */
        void unsetTotalVariationPages();
        
        /**
         * Gets the "VariationDimensions" element
         */
        com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions getVariationDimensions();
        
        /**
         * True if has "VariationDimensions" element
         */
        boolean isSetVariationDimensions();
        
        /**
         * Sets the "VariationDimensions" element
         */
        void setVariationDimensions(com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions variationDimensions);
        
        /**
         * Appends and returns a new empty "VariationDimensions" element
         */
        com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions addNewVariationDimensions();
        
        /**
         * Unsets the "VariationDimensions" element
         */
        void unsetVariationDimensions();
        
        /**
         * Gets a List of all "Item" elements
         */
        java.util.List<ItemDocument.Item> getItemList();
        
        /**
         * Gets array of all "Item" elements
         */
        ItemDocument.Item[] getItemArray();
        
        /**
         * Gets ith "Item" element
         */
        ItemDocument.Item getItemArray(int i);
        
        /**
         * Returns number of "Item" element
         */
        int sizeOfItemArray();
        
        /**
         * Sets array of all "Item" element
         */
        void setItemArray(ItemDocument.Item[] itemArray);
        
        /**
         * Sets ith "Item" element
         */
        void setItemArray(int i, ItemDocument.Item item);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Item" element
         */
        ItemDocument.Item insertNewItem(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Item" element
         */
        ItemDocument.Item addNewItem();
        
        /**
         * Removes the ith "Item" element
         */
        void removeItem(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached Variations fragment. An empty instance has no Item children, so
             * sizeOfItemArray returns 0.
             */
            public static VariationsDocument.Variations newInstance() {
              return (VariationsDocument.Variations) XmlBeans.getContextTypeLoader().newInstance( VariationsDocument.Variations.type, null );
            }
            
            /**
             * The options apply only to creating this instance. Passing null behaves the same as
             * the no-argument overload.
             */
            public static VariationsDocument.Variations newInstance(XmlOptions options) {
              return (VariationsDocument.Variations) XmlBeans.getContextTypeLoader().newInstance( VariationsDocument.Variations.type, options );
            }
            
            /**
             * This class only holds static factory methods, so the private constructor stops
             * anyone from creating an instance of it.
             */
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
         * Creates an empty document that has no Variations element. Call addNewVariations before
         * reading any fields from it.
         */
        public static VariationsDocument newInstance() {
          return (VariationsDocument) XmlBeans.getContextTypeLoader().newInstance( VariationsDocument.type, null );
        }
        
        /**
         * Same as newInstance() but with the caller's options.
         */
        public static VariationsDocument newInstance(XmlOptions options) {
          return (VariationsDocument) XmlBeans.getContextTypeLoader().newInstance( VariationsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static VariationsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException if the input is malformed or its root element is not Variations.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VariationsDocument.type, null );
        }
        
        public static VariationsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(String) but with the caller's options.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VariationsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static VariationsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read during the call, and failures to read it are thrown as IOException.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( file, VariationsDocument.type, null );
        }
        
        public static VariationsDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(File) but with the caller's options.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( file, VariationsDocument.type, options );
        }
        
        public static VariationsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL as part of the call, so network failures are thrown here.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( u, VariationsDocument.type, null );
        }
        
        public static VariationsDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(URL) but with the caller's options.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( u, VariationsDocument.type, options );
        }
        
        public static VariationsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is not closed here. The caller keeps ownership of it.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( is, VariationsDocument.type, null );
        }
        
        public static VariationsDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(InputStream) but with the caller's options.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( is, VariationsDocument.type, options );
        }
        
        public static VariationsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters are already decoded by the Reader before parsing.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( r, VariationsDocument.type, null );
        }
        
        public static VariationsDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(Reader) but with the caller's options.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( r, VariationsDocument.type, options );
        }
        
        public static VariationsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts from the StAX reader's current event.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( sr, VariationsDocument.type, null );
        }
        
        public static VariationsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(XMLStreamReader) but with the caller's options.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( sr, VariationsDocument.type, options );
        }
        
        public static VariationsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Copies from the DOM node, so the result does not stay linked to it.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( node, VariationsDocument.type, null );
        }
        
        public static VariationsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(Node) but with the caller's options.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( node, VariationsDocument.type, options );
        }
        
        public static VariationsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans-specific stream type, so this overload declares XMLStreamException
          // as well.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( xis, VariationsDocument.type, null );
        }
        
        public static VariationsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as parse(XMLInputStream) but with the caller's options.
          return (VariationsDocument) XmlBeans.getContextTypeLoader().parse( xis, VariationsDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The returned stream validates against the Variations document type as it is consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VariationsDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the overload above but with the caller's options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VariationsDocument.type, options );
        }
        
        /**
         * This class only holds static factory methods, so the private constructor stops anyone
         * from creating an instance of it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
