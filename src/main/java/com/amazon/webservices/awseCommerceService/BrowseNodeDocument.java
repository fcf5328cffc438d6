package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * A document containing one BrowseNode element.
 *
 * This is a complex type.
 */
public interface BrowseNodeDocument extends XmlObject
{
    
    /**
     * Uses the same type system name as BinDocument. These documents share one compiled schema, so
     * all their handles must come from that single build.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BrowseNodeDocument.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("browsenode62ffdoctype");
    
    /**
     * Gets the "BrowseNode" element
     */
    BrowseNodeDocument.BrowseNode getBrowseNode();
    
    /**
     * Sets the "BrowseNode" element
     */
    void setBrowseNode(BrowseNodeDocument.BrowseNode browseNode);
    
    /**
     * Appends and returns a new empty "BrowseNode" element
     */
    BrowseNodeDocument.BrowseNode addNewBrowseNode();
    
    /**
     * An XML BrowseNode.
     *
     * This is a complex type.
     */
    public interface BrowseNode extends XmlObject
    {
        
        /**
         * BrowseNode refers to itself through Ancestors and Children, which each hold BrowseNode
         * lists. Code that walks the tree needs its own depth limit, because nothing here bounds
         * the nesting.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(BrowseNodeDocument.BrowseNode.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("browsenodebb67elemtype");
        
        /**
         * Gets the "BrowseNodeId" element
         */
        java.lang.String getBrowseNodeId();
        
        /**
         * Gets (as xml) the "BrowseNodeId" element
         */
        org.apache.xmlbeans.XmlString xgetBrowseNodeId();
        
        /**
         * True if has "BrowseNodeId" element
         */
        boolean isSetBrowseNodeId();
        
        /**
         * Sets the "BrowseNodeId" element
         */
        void setBrowseNodeId(java.lang.String browseNodeId);
        
        /**
         * Sets (as xml) the "BrowseNodeId" element
         */
        void xsetBrowseNodeId(org.apache.xmlbeans.XmlString browseNodeId);
        
        /**
         * Unsets the "BrowseNodeId" element
         */
        void unsetBrowseNodeId();
        
        /**
         * Gets the "Name" element
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "Name" element
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * True if has "Name" element
         */
        boolean isSetName();
        
        /**
         * Sets the "Name" element
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "Name" element
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * Unsets the "Name" element
         */
        void unsetName();
        
        /**
         * Gets the "IsCategoryRoot" element
         */
        boolean getIsCategoryRoot();
        
        /**
         * Gets (as xml) the "IsCategoryRoot" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsCategoryRoot();
        
        /**
         * True if has "IsCategoryRoot" element
         */
        boolean isSetIsCategoryRoot();
        
        /**
         * Sets the "IsCategoryRoot" element
         */
        void setIsCategoryRoot(boolean isCategoryRoot);
        
        /**
         * Sets (as xml) the "IsCategoryRoot" element
         */
        void xsetIsCategoryRoot(org.apache.xmlbeans.XmlBoolean isCategoryRoot);
        
        /**
         * Unsets the "IsCategoryRoot" element
         */
        void unsetIsCategoryRoot();
        
        /**
         * Gets the "Properties" element
         */
        BrowseNodeDocument.BrowseNode.Properties getProperties();
        
        /**
         * True if has "Properties" element
         */
        boolean isSetProperties();
        
        /**
         * Sets the "Properties" element
         */
        void setProperties(BrowseNodeDocument.BrowseNode.Properties properties);
        
        /**
         * Appends and returns a new empty "Properties" element
         */
        BrowseNodeDocument.BrowseNode.Properties addNewProperties();
        
        /**
         * Unsets the "Properties" element
         */
        void unsetProperties();
        
        /**
         * Gets the "Children" element
         */
        BrowseNodeDocument.BrowseNode.Children getChildren();
        
        /**
         * True if has "Children" element
         */
        boolean isSetChildren();
        
        /**
         * Sets the "Children" element
         */
        void setChildren(BrowseNodeDocument.BrowseNode.Children children);
        
        /**
         * Appends and returns a new empty "Children" element
         */
        BrowseNodeDocument.BrowseNode.Children addNewChildren();
        
        /**
         * Unsets the "Children" element
         */
        void unsetChildren();
        
        /**
         * Gets the "Ancestors" element
         */
        BrowseNodeDocument.BrowseNode.Ancestors getAncestors();
        
        /**
         * True if has "Ancestors" element
         */
        boolean isSetAncestors();
        
        /**
         * Sets the "Ancestors" element
         */
        void setAncestors(BrowseNodeDocument.BrowseNode.Ancestors ancestors);
        
        /**
         * Appends and returns a new empty "Ancestors" element
         */
        BrowseNodeDocument.BrowseNode.Ancestors addNewAncestors();
        
        /**
         * Unsets the "Ancestors" element
         */
        void unsetAncestors();
        
        /**
         * Gets the "TopSellers" element
         */
        com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers getTopSellers();
        
        /**
         * True if has "TopSellers" element
         */
        boolean isSetTopSellers();
        
        /**
         * Sets the "TopSellers" element
         */
        void setTopSellers(com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers topSellers);
        
        /**
         * Appends and returns a new empty "TopSellers" element
         */
        com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers addNewTopSellers();
        
        /**
         * Unsets the "TopSellers" element
         */
        void unsetTopSellers();
        
        /**
         * Gets the "NewReleases" element
         */
        com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases getNewReleases();
        
        /**
         * True if has "NewReleases" element
         */
        boolean isSetNewReleases();
        
        /**
         * Sets the "NewReleases" element
         */
        void setNewReleases(com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases newReleases);
        
        /**
         * Appends and returns a new empty "NewReleases" element
         */
        com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases addNewNewReleases();
        
        /**
         * Unsets the "NewReleases" element
         */
        void unsetNewReleases();
        
        /**
         * Gets a List of "TopItemSet" elements
         */
        java.util.List<TopItemSetDocument.TopItemSet> getTopItemSetList();
        
        /**
         * Gets array of all "TopItemSet" elements
         */
        TopItemSetDocument.TopItemSet[] getTopItemSetArray();
        
        /**
         * Gets ith "TopItemSet" element
         */
        TopItemSetDocument.TopItemSet getTopItemSetArray(int i);
        
        /**
         * Returns number of "TopItemSet" element
         */
        int sizeOfTopItemSetArray();
        
        /**
         * Sets array of all "TopItemSet" element
         */
        void setTopItemSetArray(TopItemSetDocument.TopItemSet[] topItemSetArray);
        
        /**
         * Sets ith "TopItemSet" element
         */
        void setTopItemSetArray(int i, TopItemSetDocument.TopItemSet topItemSet);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "TopItemSet" element
         */
        TopItemSetDocument.TopItemSet insertNewTopItemSet(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "TopItemSet" element
         */
        TopItemSetDocument.TopItemSet addNewTopItemSet();
        
        /**
         * Removes the ith "TopItemSet" element
         */
        void removeTopItemSet(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static BrowseNodeDocument.BrowseNode newInstance() {
              // Same loader caveat as the other factories. An instance made here starts with every
              // optional field unset, so each isSet method returns false.
              return (BrowseNodeDocument.BrowseNode) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeDocument.BrowseNode.type, null );
            }
            
            public static BrowseNodeDocument.BrowseNode newInstance(XmlOptions options) {
              // A null options value means the library defaults.
              return (BrowseNodeDocument.BrowseNode) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeDocument.BrowseNode.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * An XML Ancestors.
         *
         * This is a complex type.
         */
        public interface Ancestors extends XmlObject
        {
            
            /**
             * Ancestors and Children have the same shape but separate schema types. An Ancestors
             * instance cannot stand where a Children instance is expected, even though the element
             * lists match.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(BrowseNodeDocument.BrowseNode.Ancestors.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("ancestors329belemtype");
            
            /**
             * Gets a List of "BrowseNode" elements
             */
            java.util.List<BrowseNodeDocument.BrowseNode> getBrowseNodeList();
            
            /**
             * Gets array of all "BrowseNode" elements
             */
            BrowseNodeDocument.BrowseNode[] getBrowseNodeArray();
            
            /**
             * Gets ith "BrowseNode" element
             */
            BrowseNodeDocument.BrowseNode getBrowseNodeArray(int i);
            
            /**
             * Returns number of "BrowseNode" element
             */
            int sizeOfBrowseNodeArray();
            
            /**
             * Sets array of all "BrowseNode" element
             */
            void setBrowseNodeArray(BrowseNodeDocument.BrowseNode[] browseNodeArray);
            
            /**
             * Sets ith "BrowseNode" element
             */
            void setBrowseNodeArray(int i, BrowseNodeDocument.BrowseNode browseNode);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "BrowseNode" element
             */
            BrowseNodeDocument.BrowseNode insertNewBrowseNode(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "BrowseNode" element
             */
            BrowseNodeDocument.BrowseNode addNewBrowseNode();
            
            /**
             * Removes the ith "BrowseNode" element
             */
            void removeBrowseNode(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static BrowseNodeDocument.BrowseNode.Ancestors newInstance() {
                  // Creates a detached, empty Ancestors. sizeOfBrowseNodeArray returns 0 until
                  // nodes are added.
                  return (BrowseNodeDocument.BrowseNode.Ancestors) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeDocument.BrowseNode.Ancestors.type, null );
                }
                
                public static BrowseNodeDocument.BrowseNode.Ancestors newInstance(XmlOptions options) {
                  return (BrowseNodeDocument.BrowseNode.Ancestors) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeDocument.BrowseNode.Ancestors.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Children.
         *
         * This is a complex type.
         */
        public interface Children extends XmlObject
        {
            
            /**
             * Mirrors Ancestors: a list of nested BrowseNode elements under a distinct handle.
             * That list may be empty.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(BrowseNodeDocument.BrowseNode.Children.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("children7e4celemtype");
            
            /**
             * Gets a List of "BrowseNode" elements
             */
            java.util.List<BrowseNodeDocument.BrowseNode> getBrowseNodeList();
            
            /**
             * Gets array of all "BrowseNode" elements
             */
            BrowseNodeDocument.BrowseNode[] getBrowseNodeArray();
            
            /**
             * Gets ith "BrowseNode" element
             */
            BrowseNodeDocument.BrowseNode getBrowseNodeArray(int i);
            
            /**
             * Returns number of "BrowseNode" element
             */
            int sizeOfBrowseNodeArray();
            
            /**
             * Sets array of all "BrowseNode" element
             */
            void setBrowseNodeArray(BrowseNodeDocument.BrowseNode[] browseNodeArray);
            
            /**
             * Sets ith "BrowseNode" element
             */
            void setBrowseNodeArray(int i, BrowseNodeDocument.BrowseNode browseNode);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "BrowseNode" element
             */
            BrowseNodeDocument.BrowseNode insertNewBrowseNode(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "BrowseNode" element
             */
            BrowseNodeDocument.BrowseNode addNewBrowseNode();
            
            /**
             * Removes the ith "BrowseNode" element
             */
            void removeBrowseNode(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static BrowseNodeDocument.BrowseNode.Children newInstance() {
                  // Creates a detached, empty Children. sizeOfBrowseNodeArray returns 0 until
                  // nodes are added.
                  return (BrowseNodeDocument.BrowseNode.Children) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeDocument.BrowseNode.Children.type, null );
                }
                
                public static BrowseNodeDocument.BrowseNode.Children newInstance(XmlOptions options) {
                  return (BrowseNodeDocument.BrowseNode.Children) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeDocument.BrowseNode.Children.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Properties.
         *
         * This is a complex type.
         */
        public interface Properties extends XmlObject
        {
            
            /**
             * Holds the Property elements of a browse node. The element type is defined in
             * PropertyDocument, not here.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(BrowseNodeDocument.BrowseNode.Properties.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("properties2298elemtype");
            
            /**
             * Gets a List of "Property" elements
             */
            java.util.List<PropertyDocument.Property> getPropertyList();
            
            /**
             * Gets array of all "Property" elements
             */
            PropertyDocument.Property[] getPropertyArray();
            
            /**
             * Gets ith "Property" element
             */
            PropertyDocument.Property getPropertyArray(int i);
            
            /**
             * Returns number of "Property" element
             */
            int sizeOfPropertyArray();
            
            /**
             * Sets array of all "Property" element
             */
            void setPropertyArray(PropertyDocument.Property[] propertyArray);
            
            /**
             * Sets ith "Property" element
             */
            void setPropertyArray(int i, PropertyDocument.Property property);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Property" element
             */
            PropertyDocument.Property insertNewProperty(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Property" element
             */
            PropertyDocument.Property addNewProperty();
            
            /**
             * Removes the ith "Property" element
             */
            void removeProperty(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static BrowseNodeDocument.BrowseNode.Properties newInstance() {
                  // Creates a detached, empty Properties holding no Property elements.
                  return (BrowseNodeDocument.BrowseNode.Properties) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeDocument.BrowseNode.Properties.type, null );
                }
                
                public static BrowseNodeDocument.BrowseNode.Properties newInstance(XmlOptions options) {
                  return (BrowseNodeDocument.BrowseNode.Properties) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeDocument.BrowseNode.Properties.type, options );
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
        public static BrowseNodeDocument newInstance() {
          // Creates an empty document. getBrowseNode returns null until setBrowseNode or
          // addNewBrowseNode is called.
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeDocument.type, null );
        }
        
        public static BrowseNodeDocument newInstance(XmlOptions options) {
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static BrowseNodeDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against BrowseNodeDocument.type. A different root element raises
          // XmlException, even when that element comes from the same schema, such as bin.
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, BrowseNodeDocument.type, null );
        }
        
        public static BrowseNodeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, BrowseNodeDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static BrowseNodeDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers file access errors; XmlException covers content that does not match
          // the schema type.
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( file, BrowseNodeDocument.type, null );
        }
        
        public static BrowseNodeDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( file, BrowseNodeDocument.type, options );
        }
        
        public static BrowseNodeDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opening the URL may reach the network, so it can block or fail with IOException.
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( u, BrowseNodeDocument.type, null );
        }
        
        public static BrowseNodeDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( u, BrowseNodeDocument.type, options );
        }
        
        public static BrowseNodeDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller keeps ownership of the stream and must close it.
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( is, BrowseNodeDocument.type, null );
        }
        
        public static BrowseNodeDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( is, BrowseNodeDocument.type, options );
        }
        
        public static BrowseNodeDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller keeps ownership of the reader and must close it.
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( r, BrowseNodeDocument.type, null );
        }
        
        public static BrowseNodeDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( r, BrowseNodeDocument.type, options );
        }
        
        public static BrowseNodeDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the reader's current position, so the reader must be positioned at the
          // BrowseNode element or at the document start.
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( sr, BrowseNodeDocument.type, null );
        }
        
        public static BrowseNodeDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( sr, BrowseNodeDocument.type, options );
        }
        
        public static BrowseNodeDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node as the source, so no text is parsed here.
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( node, BrowseNodeDocument.type, null );
        }
        
        public static BrowseNodeDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( node, BrowseNodeDocument.type, options );
        }
        
        public static BrowseNodeDocument parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the library's own stream type, which can also throw XMLStreamException.
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( xis, BrowseNodeDocument.type, null );
        }
        
        public static BrowseNodeDocument parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (BrowseNodeDocument) XmlBeans.getContextTypeLoader().parse( xis, BrowseNodeDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation happens lazily as events are pulled from the returned stream. Deeply nested
          // Children or Ancestors are checked level by level.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BrowseNodeDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BrowseNodeDocument.type, options );
        }
        
        /**
         * The class only carries static factory methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
