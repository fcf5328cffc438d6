package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * A document containing one bin element.
 *
 * This is a complex type.
 */
public interface BinDocument extends XmlObject
{
    
    /**
     * Resolved once, when this interface is first loaded, through this interface's own class
     * loader. The type system name and the handle must match the compiled schema classes on that
     * loader's path. If they do not match, the failure appears at class initialization rather than
     * at a later parse.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BinDocument.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("binded6doctype");
    
    /**
     * Gets the "bin" element
     */
    BinDocument.Bin getBin();
    
    /**
     * Sets the "bin" element
     */
    void setBin(BinDocument.Bin bin);
    
    /**
     * Appends and returns a new empty "bin" element
     */
    BinDocument.Bin addNewBin();
    
    /**
     * An XML bin.
     *
     * This is a complex type.
     */
    public interface Bin extends XmlObject
    {
        
        /**
         * Bin's schema type, looked up in the same type system as the document. Its BinItemCount
         * is read as XmlPositiveInteger, so a schema-valid count is 1 or more. Zero or a negative
         * count can only be caught by validation, not by the BigInteger setter's signature.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(BinDocument.Bin.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("bin7ca3elemtype");
        
        /**
         * Gets the "BinName" element
         */
        java.lang.String getBinName();
        
        /**
         * Gets (as xml) the "BinName" element
         */
        org.apache.xmlbeans.XmlString xgetBinName();
        
        /**
         * Sets the "BinName" element
         */
        void setBinName(java.lang.String binName);
        
        /**
         * Sets (as xml) the "BinName" element
         */
        void xsetBinName(org.apache.xmlbeans.XmlString binName);
        
        /**
         * Gets the "BinItemCount" element
         */
        java.math.BigInteger getBinItemCount();
        
        /**
         * Gets (as xml) the "BinItemCount" element
         */
        org.apache.xmlbeans.XmlPositiveInteger xgetBinItemCount();
        
        /**
         * Sets the "BinItemCount" element
         */
        void setBinItemCount(java.math.BigInteger binItemCount);
        
        /**
         * Sets (as xml) the "BinItemCount" element
         */
        void xsetBinItemCount(org.apache.xmlbeans.XmlPositiveInteger binItemCount);
        
        /**
         * Gets a List of "BinParameter" elements
         */
        java.util.List<BinParameter> getBinParameterList();
        
        /**
         * Gets array of all "BinParameter" elements
         */
        BinParameter[] getBinParameterArray();
        
        /**
         * Gets ith "BinParameter" element
         */
        BinParameter getBinParameterArray(int i);
        
        /**
         * Returns number of "BinParameter" element
         */
        int sizeOfBinParameterArray();
        
        /**
         * Sets array of all "BinParameter" element
         */
        void setBinParameterArray(BinParameter[] binParameterArray);
        
        /**
         * Sets ith "BinParameter" element
         */
        void setBinParameterArray(int i, BinParameter binParameter);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "BinParameter" element
         */
        BinParameter insertNewBinParameter(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "BinParameter" element
         */
        BinParameter addNewBinParameter();
        
        /**
         * Removes the ith "BinParameter" element
         */
        void removeBinParameter(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static BinDocument.Bin newInstance() {
              // Creates the instance through the thread's context type loader, not the loader that
              // resolved type. If the two loaders see different schema copies, this cast fails
              // with a ClassCastException.
              return (BinDocument.Bin) XmlBeans.getContextTypeLoader().newInstance( BinDocument.Bin.type, null );
            }
            
            public static BinDocument.Bin newInstance(XmlOptions options) {
              // The options are passed through to the loader. A null value, as in the overload
              // above, means the library defaults.
              return (BinDocument.Bin) XmlBeans.getContextTypeLoader().newInstance( BinDocument.Bin.type, options );
            }
            
            /**
             * The class only carries static factory methods and is never instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * An XML BinParameter.
         *
         * This is a complex type.
         */
        public interface BinParameter extends XmlObject
        {
            
            /**
             * Name and Value on BinParameter have no isSet or unset methods. Both are treated as
             * always present, unlike the optional fields on BrowseNode.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(BinDocument.Bin.BinParameter.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("binparameter4745elemtype");
            
            /**
             * Gets the "Name" element
             */
            java.lang.String getName();
            
            /**
             * Gets (as xml) the "Name" element
             */
            org.apache.xmlbeans.XmlString xgetName();
            
            /**
             * Sets the "Name" element
             */
            void setName(java.lang.String name);
            
            /**
             * Sets (as xml) the "Name" element
             */
            void xsetName(org.apache.xmlbeans.XmlString name);
            
            /**
             * Gets the "Value" element
             */
            java.lang.String getValue();
            
            /**
             * Gets (as xml) the "Value" element
             */
            org.apache.xmlbeans.XmlString xgetValue();
            
            /**
             * Sets the "Value" element
             */
            void setValue(java.lang.String value);
            
            /**
             * Sets (as xml) the "Value" element
             */
            void xsetValue(org.apache.xmlbeans.XmlString value);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static BinDocument.Bin.BinParameter newInstance() {
                  // A standalone BinParameter built here is not attached to any Bin. To place one
                  // inside a Bin, use addNewBinParameter or insertNewBinParameter, or copy it in
                  // with a setter.
                  return (BinDocument.Bin.BinParameter) XmlBeans.getContextTypeLoader().newInstance( BinDocument.Bin.BinParameter.type, null );
                }
                
                public static BinDocument.Bin.BinParameter newInstance(XmlOptions options) {
                  return (BinDocument.Bin.BinParameter) XmlBeans.getContextTypeLoader().newInstance( BinDocument.Bin.BinParameter.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static BinDocument newInstance() {
          // Creates an empty document with no bin element. getBin returns null until setBin or
          // addNewBin is called.
          return (BinDocument) XmlBeans.getContextTypeLoader().newInstance( BinDocument.type, null );
        }
        
        public static BinDocument newInstance(XmlOptions options) {
          return (BinDocument) XmlBeans.getContextTypeLoader().newInstance( BinDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static BinDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against BinDocument.type. Malformed XML, or a root element that does
          // not match, raises XmlException instead of returning null.
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, BinDocument.type, null );
        }
        
        public static BinDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, BinDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static BinDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. IOException covers access errors; XmlException covers content
          // errors.
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( file, BinDocument.type, null );
        }
        
        public static BinDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( file, BinDocument.type, options );
        }
        
        public static BinDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opening the URL may reach the network, so it can block or fail with IOException.
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( u, BinDocument.type, null );
        }
        
        public static BinDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( u, BinDocument.type, options );
        }
        
        public static BinDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller opened the stream and keeps responsibility for closing it.
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( is, BinDocument.type, null );
        }
        
        public static BinDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( is, BinDocument.type, options );
        }
        
        public static BinDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller opened the reader and keeps responsibility for closing it. The text is
          // already decoded, so any encoding declared in the XML is not used to decode the
          // characters.
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( r, BinDocument.type, null );
        }
        
        public static BinDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( r, BinDocument.type, options );
        }
        
        public static BinDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the reader's current position, so the reader must be positioned at the bin
          // element or at the document start.
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( sr, BinDocument.type, null );
        }
        
        public static BinDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( sr, BinDocument.type, options );
        }
        
        public static BinDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node as the source, so no text is parsed here.
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( node, BinDocument.type, null );
        }
        
        public static BinDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( node, BinDocument.type, options );
        }
        
        public static BinDocument parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the library's own stream type, which can also throw XMLStreamException.
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( xis, BinDocument.type, null );
        }
        
        public static BinDocument parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (BinDocument) XmlBeans.getContextTypeLoader().parse( xis, BinDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against BinDocument.type as they are read. Errors
          // surface while reading, not when this method returns.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BinDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BinDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
