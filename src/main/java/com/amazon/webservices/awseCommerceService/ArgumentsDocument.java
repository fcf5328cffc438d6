package com.amazon.webservices.awseCommerceService;

/**
 * An XML document type.
 * Localname: Arguments
 * Java type: com.amazon.webservices.awseCommerceService.ArgumentsDocument
 */
public interface ArgumentsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The document type for a single Arguments root is resolved when this interface loads. It uses
     * the same type system as the other types here, so a missing type system causes class
     * initialization to fail.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ArgumentsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("arguments3e27doctype");
    
    /**
     * Gets the "Arguments" element
     */
    com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments getArguments();
    
    /**
     * Sets the "Arguments" element
     */
    void setArguments(com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments arguments);
    
    /**
     * Appends and returns a new empty "Arguments" element
     */
    com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments addNewArguments();
    
    /**
     * An XML Arguments element.
     *
     * This is a complex type.
     */
    public interface Arguments extends org.apache.xmlbeans.XmlObject
    {
        /**
         * This is the anonymous content type of the Arguments element. It is the type of the
         * object returned by getArguments.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Arguments.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("arguments88c5elemtype");
        
        /**
         * Gets a List of "Argument" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument> getArgumentList();
        
        /**
         * Gets array of all "Argument" elements
         */
        com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument[] getArgumentArray();
        
        /**
         * Gets ith "Argument" element
         */
        com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument getArgumentArray(int i);
        
        /**
         * Returns number of "Argument" element
         */
        int sizeOfArgumentArray();
        
        /**
         * Sets array of all "Argument" element
         */
        void setArgumentArray(com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument[] argumentArray);
        
        /**
         * Sets ith "Argument" element
         */
        void setArgumentArray(int i, com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument argument);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Argument" element
         */
        com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument insertNewArgument(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Argument" element
         */
        com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument addNewArgument();
        
        /**
         * Removes the ith "Argument" element
         */
        void removeArgument(int i);
        
        /**
         * An XML Argument element.
         *
         * This is a complex type.
         */
        public interface Argument extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This is the type of one Argument entry. Name has no isSet or unset methods while
             * Value does, which matches Name being a required attribute and Value an optional one.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Argument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("argument32ecelemtype");
            
            /**
             * Gets the "Name" attribute
             */
            java.lang.String getName();
            
            /**
             * Gets (as xml) the "Name" attribute
             */
            org.apache.xmlbeans.XmlString xgetName();
            
            /**
             * Sets the "Name" attribute
             */
            void setName(java.lang.String name);
            
            /**
             * Sets (as xml) the "Name" attribute
             */
            void xsetName(org.apache.xmlbeans.XmlString name);
            
            /**
             * Gets the "Value" attribute
             */
            java.lang.String getValue();
            
            /**
             * Gets (as xml) the "Value" attribute
             */
            org.apache.xmlbeans.XmlString xgetValue();
            
            /**
             * True if has "Value" attribute
             */
            boolean isSetValue();
            
            /**
             * Sets the "Value" attribute
             */
            void setValue(java.lang.String value);
            
            /**
             * Sets (as xml) the "Value" attribute
             */
            void xsetValue(org.apache.xmlbeans.XmlString value);
            
            /**
             * Unsets the "Value" attribute
             */
            void unsetValue();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * This creates a detached Argument with no attributes yet. Name must still be set
                 * before the instance matches its required attribute.
                 */
                public static com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument newInstance() {
                  // The cast holds because the loader is asked for Argument.type. Null options
                  // mean the defaults apply.
                  return (com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument.type, null ); }
                
                /**
                 * The caller's options are passed through unchanged.
                 */
                public static com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.Argument.type, options ); }
                
                /**
                 * The private constructor means no instance of this holder class can exist.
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
             * This creates an empty Arguments container, so sizeOfArgumentArray starts at 0 until
             * addNewArgument or insertNewArgument runs.
             */
            public static com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments newInstance() {
              return (com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.type, null ); }
            
            /**
             * This is the same as newInstance(), but with the caller's options.
             */
            public static com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ArgumentsDocument.Arguments.type, options ); }
            
            /**
             * The private constructor allows only static use.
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
         * This creates an empty document. Its Arguments root exists only after setArguments or
         * addNewArguments is called.
         */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, null ); }
        
        /**
         * This uses the caller's options instead of the defaults.
         */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The whole string is parsed as an ArgumentsDocument and the result is cast to it.
          // Malformed XML raises XmlException.
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // A null options value behaves like the one-argument overload.
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Failures reading the file raise IOException, while bad content raises XmlException.
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Any error opening or reading the URL surfaces as IOException.
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The bytes are decoded using the encoding declared in the document.
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come straight from the Reader, so any declared encoding is not used for
          // decoding.
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, options ); }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reading begins at the stream reader's current position.
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, null ); }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node's content is copied into a new document store.
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, options ); }
        
        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload uses the XMLBeans streaming interface and its own XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, null ); }
        
        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static com.amazon.webservices.awseCommerceService.ArgumentsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.ArgumentsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This wraps the stream so its events are validated against ArgumentsDocument.type. No
          // object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This is the same as the wrapping form above, but with the caller's options passed to
          // the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ArgumentsDocument.type, options ); }
        
        /**
         * The private constructor stops instantiation, so only the static factory methods are
         * usable.
         */
        private Factory() { } // No instance of this class allowed
    }
}
