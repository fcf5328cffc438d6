/*
 * Binds an XML document whose root is one savedForLaterItems element to typed Java interfaces
 * implemented by the XMLBeans runtime. The nested SavedForLaterItems interface holds an optional
 * SubTotal of type Price and a repeating SavedForLaterItem element of type CartItem. The repeating
 * element can be read as a List, as an array or by index. It can be changed by a whole-array set,
 * an indexed set, an insert at an index, an append or a removal by index. The outer interface
 * reads, replaces or creates the single root child, and each interface carries a static SchemaType
 * that its Factory gives to the context type loader to create or parse instances.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one savedForLaterItems element.
 *
 * This is a complex type.
 */
public interface SavedForLaterItemsDocument extends XmlObject
{
    /**
     * Resolved during initialization of this interface from the type system found through its own
     * class loader, using the same type system name as the review and reviewer documents. A failed
     * lookup therefore breaks initialization of the whole interface, not a single parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SavedForLaterItemsDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("savedforlateritemsc0f5doctype");
    
    /**
     * Gets the "savedForLaterItems" element
     */
    SavedForLaterItemsDocument.SavedForLaterItems getSavedForLaterItems();
    
    /**
     * Sets the "savedForLaterItems" element
     */
    void setSavedForLaterItems(SavedForLaterItemsDocument.SavedForLaterItems savedForLaterItems);
    
    /**
     * Appends and returns a new empty "savedForLaterItems" element
     */
    SavedForLaterItemsDocument.SavedForLaterItems addNewSavedForLaterItems();
    
    /**
     * An XML savedForLaterItems.
     *
     * This is a complex type.
     */
    public interface SavedForLaterItems extends XmlObject
    {
        /**
         * Content type of the root element, looked up by handle in that same type system. The
         * repeating SavedForLaterItem element has no isSet or unset method; its absence shows up
         * as a count of zero from sizeOfSavedForLaterItemArray. SubTotal, handled as a single
         * value, is tested with isSetSubTotal and removed with unsetSubTotal.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SavedForLaterItems.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("savedforlateritems3a27elemtype");
        
        /**
         * Gets the "SubTotal" element
         */
        Price getSubTotal();
        
        /**
         * True if has "SubTotal" element
         */
        boolean isSetSubTotal();
        
        /**
         * Sets the "SubTotal" element
         */
        void setSubTotal(Price subTotal);
        
        /**
         * Appends and returns a new empty "SubTotal" element
         */
        Price addNewSubTotal();
        
        /**
         * Unsets the "SubTotal" element
         */
        void unsetSubTotal();
        
        /**
         * Gets a List of all "SavedForLaterItem" elements
         */
        java.util.List<CartItem> getSavedForLaterItemList();
        
        /**
         * Gets array of all "SavedForLaterItem" elements
         */
        CartItem[] getSavedForLaterItemArray();
        
        /**
         * Gets ith "SavedForLaterItem" element
         */
        CartItem getSavedForLaterItemArray(int i);
        
        /**
         * Returns number of "SavedForLaterItem" element
         */
        int sizeOfSavedForLaterItemArray();
        
        /**
         * Sets array of all "SavedForLaterItem" element
         */
        void setSavedForLaterItemArray(CartItem[] savedForLaterItemArray);
        
        /**
         * Sets ith "SavedForLaterItem" element
         */
        void setSavedForLaterItemArray(int i, CartItem savedForLaterItem);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SavedForLaterItem" element
         */
        CartItem insertNewSavedForLaterItem(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SavedForLaterItem" element
         */
        CartItem addNewSavedForLaterItem();
        
        /**
         * Removes the ith "SavedForLaterItem" element
         */
        void removeSavedForLaterItem(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Makes a new, empty SavedForLaterItems with default options. It holds no SubTotal and
             * no items until addNewSubTotal, addNewSavedForLaterItem or the setters add them.
             */
            public static SavedForLaterItemsDocument.SavedForLaterItems newInstance() {
              return (SavedForLaterItemsDocument.SavedForLaterItems) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( SavedForLaterItemsDocument.SavedForLaterItems.type, null );
            }
            
            /**
             * Forwards caller options to the loader; a null argument makes this identical to the
             * overload above.
             */
            public static SavedForLaterItemsDocument.SavedForLaterItems newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (SavedForLaterItemsDocument.SavedForLaterItems) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( SavedForLaterItemsDocument.SavedForLaterItems.type, options );
            }
            
            /**
             * Private constructor so the static-only Factory is never instantiated.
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
         * Creates an empty document; the savedForLaterItems root must still be added with
         * addNewSavedForLaterItems or setSavedForLaterItems.
         */
        public static SavedForLaterItemsDocument newInstance() {
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( SavedForLaterItemsDocument.type, null );
        }
        
        public static SavedForLaterItemsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( SavedForLaterItemsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static SavedForLaterItemsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML using SavedForLaterItemsDocument.type as the expected type,
          // with default options because null is passed. Malformed XML throws XmlException, and
          // the cast assumes the loader returns an object bound to this interface.
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, SavedForLaterItemsDocument.type, null );
        }
        
        /**
         * Options-taking string parse; the options go to the loader unchanged, and null behaves
         * the same as the overload above.
         */
        public static SavedForLaterItemsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, SavedForLaterItemsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static SavedForLaterItemsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file, so I/O problems appear as IOException alongside XmlException for
          // invalid content.
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, SavedForLaterItemsDocument.type, null );
        }
        
        public static SavedForLaterItemsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, SavedForLaterItemsDocument.type, options );
        }
        
        public static SavedForLaterItemsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the URL's content; failures to reach or read it come back as
          // IOException.
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, SavedForLaterItemsDocument.type, null );
        }
        
        public static SavedForLaterItemsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, SavedForLaterItemsDocument.type, options );
        }
        
        public static SavedForLaterItemsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream source, with the same IOException and XmlException split as the file and
          // URL forms.
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, SavedForLaterItemsDocument.type, null );
        }
        
        public static SavedForLaterItemsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, SavedForLaterItemsDocument.type, options );
        }
        
        public static SavedForLaterItemsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character source; the reader supplies already decoded text to the parser.
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, SavedForLaterItemsDocument.type, null );
        }
        
        public static SavedForLaterItemsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, SavedForLaterItemsDocument.type, options );
        }
        
        public static SavedForLaterItemsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX XMLStreamReader and declares only XmlException, with no IOException.
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, SavedForLaterItemsDocument.type, null );
        }
        
        public static SavedForLaterItemsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, SavedForLaterItemsDocument.type, options );
        }
        
        public static SavedForLaterItemsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a DOM node already in memory instead of from serialized text.
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, SavedForLaterItemsDocument.type, null );
        }
        
        public static SavedForLaterItemsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form that also forwards caller options to the loader.
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, SavedForLaterItemsDocument.type, options );
        }
        
        public static SavedForLaterItemsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans XMLInputStream rather than StAX, so it may also throw that
          // package's XMLStreamException.
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, SavedForLaterItemsDocument.type, null );
        }
        
        public static SavedForLaterItemsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SavedForLaterItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, SavedForLaterItemsDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream instead of a document. Content read through it is checked
          // against SavedForLaterItemsDocument.type as it passes, with default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SavedForLaterItemsDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with caller options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SavedForLaterItemsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
