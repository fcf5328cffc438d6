package org.calvovan.ns.mmd1;

/**
 * A document containing one relation-list element.
 *
 * This is a complex type.
 */
public interface RelationListDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Like the relation document type, this is resolved once, through this interface's class
     * loader, from the same type system. A mismatched name or handle stops the interface from
     * initializing.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RelationListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("relationlist808bdoctype");
    
    /**
     * Gets the "relation-list" element
     */
    org.calvovan.ns.mmd1.RelationListDocument.RelationList getRelationList();
    
    /**
     * Sets the "relation-list" element
     */
    void setRelationList(org.calvovan.ns.mmd1.RelationListDocument.RelationList relationList);
    
    /**
     * Appends and returns a new empty "relation-list" element
     */
    org.calvovan.ns.mmd1.RelationListDocument.RelationList addNewRelationList();
    
    /**
     * An XML relation-list element.
     *
     * This is a complex type.
     */
    public interface RelationList extends org.apache.xmlbeans.XmlObject
    {
        /**
         * target-type has no isSet or unset methods, which marks it as required, while count and
         * offset are optional. Both are non-negative integers held as BigInteger, so values beyond
         * int range are kept intact. sizeOfRelationArray returns int, so convert with care before
         * comparing: intValue on a count of 2147483648 wraps to -2147483648.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RelationList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("relationlist3070elemtype");
        
        /**
         * Gets a List of "relation" elements
         */
        java.util.List<org.calvovan.ns.mmd1.RelationDocument.Relation> getRelationList();
        
        /**
         * Gets array of all "relation" elements
         */
        org.calvovan.ns.mmd1.RelationDocument.Relation[] getRelationArray();
        
        /**
         * Gets ith "relation" element
         */
        org.calvovan.ns.mmd1.RelationDocument.Relation getRelationArray(int i);
        
        /**
         * Returns number of "relation" element
         */
        int sizeOfRelationArray();
        
        /**
         * Sets array of all "relation" element
         */
        void setRelationArray(org.calvovan.ns.mmd1.RelationDocument.Relation[] relationArray);
        
        /**
         * Sets ith "relation" element
         */
        void setRelationArray(int i, org.calvovan.ns.mmd1.RelationDocument.Relation relation);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "relation" element
         */
        org.calvovan.ns.mmd1.RelationDocument.Relation insertNewRelation(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "relation" element
         */
        org.calvovan.ns.mmd1.RelationDocument.Relation addNewRelation();
        
        /**
         * Removes the ith "relation" element
         */
        void removeRelation(int i);
        
        /**
         * Gets the "target-type" attribute
         */
        java.lang.String getTargetType();
        
        /**
         * Gets (as xml) the "target-type" attribute
         */
        org.apache.xmlbeans.XmlAnyURI xgetTargetType();
        
        /**
         * Sets the "target-type" attribute
         */
        void setTargetType(java.lang.String targetType);
        
        /**
         * Sets (as xml) the "target-type" attribute
         */
        void xsetTargetType(org.apache.xmlbeans.XmlAnyURI targetType);
        
        /**
         * Gets the "count" attribute
         */
        java.math.BigInteger getCount();
        
        /**
         * Gets (as xml) the "count" attribute
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetCount();
        
        /**
         * True if has "count" attribute
         */
        boolean isSetCount();
        
        /**
         * Sets the "count" attribute
         */
        void setCount(java.math.BigInteger count);
        
        /**
         * Sets (as xml) the "count" attribute
         */
        void xsetCount(org.apache.xmlbeans.XmlNonNegativeInteger count);
        
        /**
         * Unsets the "count" attribute
         */
        void unsetCount();
        
        /**
         * Gets the "offset" attribute
         */
        java.math.BigInteger getOffset();
        
        /**
         * Gets (as xml) the "offset" attribute
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetOffset();
        
        /**
         * True if has "offset" attribute
         */
        boolean isSetOffset();
        
        /**
         * Sets the "offset" attribute
         */
        void setOffset(java.math.BigInteger offset);
        
        /**
         * Sets (as xml) the "offset" attribute
         */
        void xsetOffset(org.apache.xmlbeans.XmlNonNegativeInteger offset);
        
        /**
         * Unsets the "offset" attribute
         */
        void unsetOffset();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * A new list has no relation children and no target-type, so it will not validate
             * until target-type is set. There is no parse here; read a list by parsing a
             * RelationListDocument. RelationListDocument.getRelationList returns this element,
             * while RelationList.getRelationList returns its relation children as a
             * java.util.List.
             */
            public static org.calvovan.ns.mmd1.RelationListDocument.RelationList newInstance() {
              return (org.calvovan.ns.mmd1.RelationListDocument.RelationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.RelationListDocument.RelationList.type, null );
            }
            
            /**
             * Null options behave exactly like the no-argument form.
             */
            public static org.calvovan.ns.mmd1.RelationListDocument.RelationList newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.calvovan.ns.mmd1.RelationListDocument.RelationList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.RelationListDocument.RelationList.type, options );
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
         * Uses the type loader of the current thread's context class loader. The new document
         * holds no relation-list element until addNewRelationList or setRelationList is called.
         */
        public static org.calvovan.ns.mmd1.RelationListDocument newInstance() {
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.RelationListDocument.type, null );
        }
        
        /**
         * Null options give the same result as the no-argument form.
         */
        public static org.calvovan.ns.mmd1.RelationListDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.RelationListDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.calvovan.ns.mmd1.RelationListDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The root must be the relation-list element of this schema. Any other root, including a
          // lone relation element, raises XmlException. Content is not checked against the schema
          // here; call validate on the result for that.
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.RelationListDocument.type, null );
        }
        
        /**
         * Options pass through unchanged; null matches the overload above.
         */
        public static org.calvovan.ns.mmd1.RelationListDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.RelationListDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.calvovan.ns.mmd1.RelationListDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers read failures; XmlException covers malformed XML or a wrong root.
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.RelationListDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationListDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.RelationListDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.calvovan.ns.mmd1.RelationListDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read within this call, so the call may block on the network.
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.RelationListDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationListDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.RelationListDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.calvovan.ns.mmd1.RelationListDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Encoding is taken from a byte order mark or the XML declaration, as the XML rules
          // require.
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.RelationListDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationListDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.RelationListDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.calvovan.ns.mmd1.RelationListDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded, so a declared encoding in the XML prolog plays no
          // part.
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.RelationListDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationListDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.RelationListDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.calvovan.ns.mmd1.RelationListDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX reader does the reading, so only XmlException is declared.
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.RelationListDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationListDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.RelationListDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.calvovan.ns.mmd1.RelationListDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is already in memory, so no IOException can arise here.
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.RelationListDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationListDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.RelationListDocument.type, options );
        }
        
        public static org.calvovan.ns.mmd1.RelationListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the library's own XMLInputStream, not a javax.xml.stream reader.
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.RelationListDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.calvovan.ns.mmd1.RelationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.RelationListDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against RelationListDocument.type as they are
          // read; invalid content shows up only while that stream is consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.RelationListDocument.type, null );
        }
        
        /**
         * Null options behave exactly like the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.RelationListDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
