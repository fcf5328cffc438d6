package com.amazon.webservices.awseCommerceService;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one searchResultsMap element.
 *
 * This is a complex type.
 */
public interface SearchResultsMapDocument
    extends XmlObject
{

    /**
     * Resolved at interface initialization from the same type system name as the other documents
     * in this package, so all of them rely on one schema bundle being reachable from this class
     * loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SearchResultsMapDocument.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("searchresultsmap935ddoctype");
    
    /**
     * Gets the "searchResultsMap" element
     */
    SearchResultsMapDocument.SearchResultsMap getSearchResultsMap();
    
    /**
     * Sets the "searchResultsMap" element
     */
    void setSearchResultsMap(SearchResultsMapDocument.SearchResultsMap searchResultsMap);
    
    /**
     * Appends and returns a new empty "searchResultsMap" element
     */
    SearchResultsMapDocument.SearchResultsMap addNewSearchResultsMap();
    
    /**
     * An XML searchResultsMap.
     *
     * This is a complex type.
     */
    public interface SearchResultsMap
        extends XmlObject
    {

        /**
         * The SearchResultsMap element type has its own handle, separate from the document handle
         * above. Changing one does not change the other.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SearchResultsMap.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("searchresultsmap4167elemtype");
        
        /**
         * Gets a List of "SearchIndex" elements
         */
        List<SearchIndex> getSearchIndexList();
        
        /**
         * Gets array of all "SearchIndex" elements
         */
        SearchIndex[] getSearchIndexArray();
        
        /**
         * Gets ith "SearchIndex" element
         */
        SearchIndex getSearchIndexArray(int i);
        
        /**
         * Returns number of "SearchIndex" element
         */
        int sizeOfSearchIndexArray();
        
        /**
         * Sets array of all "SearchIndex" element
         */
        void setSearchIndexArray(SearchIndex[] searchIndexArray);
        
        /**
         * Sets ith "SearchIndex" element
         */
        void setSearchIndexArray(int i, SearchIndex searchIndex);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SearchIndex" element
         */
        SearchIndex insertNewSearchIndex(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SearchIndex" element
         */
        SearchIndex addNewSearchIndex();
        
        /**
         * Removes the ith "SearchIndex" element
         */
        void removeSearchIndex(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty SearchResultsMap with no SearchIndex children, so
             * sizeOfSearchIndexArray() is 0 until children are added.
             */
            public static SearchResultsMapDocument.SearchResultsMap newInstance() {
              return (SearchResultsMapDocument.SearchResultsMap) XmlBeans.getContextTypeLoader().newInstance( SearchResultsMapDocument.SearchResultsMap.type, null );
            }
            
            /**
             * Same as the no-argument form, but with caller options. A null value matches the
             * no-argument overload.
             */
            public static SearchResultsMapDocument.SearchResultsMap newInstance(XmlOptions options) {
              return (SearchResultsMapDocument.SearchResultsMap) XmlBeans.getContextTypeLoader().newInstance( SearchResultsMapDocument.SearchResultsMap.type, options );
            }
            
            /**
             * The private constructor keeps this a static-only holder.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * An XML SearchIndex.
         *
         * This is a complex type.
         */
        public interface SearchIndex
            extends XmlObject
        {

            /**
             * This nested type's accessors show its constraints. Results and Pages are
             * non-negative integers, and each can be absent, since they have isSet and unset
             * methods. RelevanceRank must be a positive integer, so 0 is not a valid value.
             * IndexName and RelevanceRank have no isSet or unset method, and ASIN may repeat zero
             * or more times. The type is resolved from the same type system as its enclosing
             * types.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SearchIndex.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("searchindex7551elemtype");
            
            /**
             * Gets the "IndexName" element
             */
            java.lang.String getIndexName();
            
            /**
             * Gets (as xml) the "IndexName" element
             */
            org.apache.xmlbeans.XmlString xgetIndexName();
            
            /**
             * Sets the "IndexName" element
             */
            void setIndexName(java.lang.String indexName);
            
            /**
             * Sets (as xml) the "IndexName" element
             */
            void xsetIndexName(org.apache.xmlbeans.XmlString indexName);
            
            /**
             * Gets the "Results" element
             */
            java.math.BigInteger getResults();
            
            /**
             * Gets (as xml) the "Results" element
             */
            org.apache.xmlbeans.XmlNonNegativeInteger xgetResults();
            
            /**
             * True if has "Results" element
             */
            boolean isSetResults();
            
            /**
             * Sets the "Results" element
             */
            void setResults(java.math.BigInteger results);
            
            /**
             * Sets (as xml) the "Results" element
             */
            void xsetResults(org.apache.xmlbeans.XmlNonNegativeInteger results);
            
            /**
             * Unsets the "Results" element
             */
            void unsetResults();
            
            /**
             * Gets the "Pages" element
             */
            java.math.BigInteger getPages();
            
            /**
             * Gets (as xml) the "Pages" element
             */
            org.apache.xmlbeans.XmlNonNegativeInteger xgetPages();
            
            /**
             * True if has "Pages" element
             */
            boolean isSetPages();
            
            /**
             * Sets the "Pages" element
             */
            void setPages(java.math.BigInteger pages);
            
            /**
             * Sets (as xml) the "Pages" element
             */
            void xsetPages(org.apache.xmlbeans.XmlNonNegativeInteger pages);
            
            /**
             * Unsets the "Pages" element
             */
            void unsetPages();
            
            /**
             * Gets the "CorrectedQuery" element
             */
            CorrectedQueryDocument.CorrectedQuery getCorrectedQuery();
            
            /**
             * True if has "CorrectedQuery" element
             */
            boolean isSetCorrectedQuery();
            
            /**
             * Sets the "CorrectedQuery" element
             */
            void setCorrectedQuery(CorrectedQueryDocument.CorrectedQuery correctedQuery);
            
            /**
             * Appends and returns a new empty "CorrectedQuery" element
             */
            CorrectedQueryDocument.CorrectedQuery addNewCorrectedQuery();
            
            /**
             * Unsets the "CorrectedQuery" element
             */
            void unsetCorrectedQuery();
            
            /**
             * Gets the "RelevanceRank" element
             */
            java.math.BigInteger getRelevanceRank();
            
            /**
             * Gets (as xml) the "RelevanceRank" element
             */
            org.apache.xmlbeans.XmlPositiveInteger xgetRelevanceRank();
            
            /**
             * Sets the "RelevanceRank" element
             */
            void setRelevanceRank(java.math.BigInteger relevanceRank);
            
            /**
             * Sets (as xml) the "RelevanceRank" element
             */
            void xsetRelevanceRank(org.apache.xmlbeans.XmlPositiveInteger relevanceRank);
            
            /**
             * Gets a List of "ASIN" elements
             */
            java.util.List<java.lang.String> getASINList();
            
            /**
             * Gets array of all "ASIN" elements
             */
            java.lang.String[] getASINArray();
            
            /**
             * Gets ith "ASIN" element
             */
            java.lang.String getASINArray(int i);
            
            /**
             * Gets (as xml) a List of "ASIN" elements
             */
            java.util.List<org.apache.xmlbeans.XmlString> xgetASINList();
            
            /**
             * Gets (as xml) array of all "ASIN" elements
             */
            org.apache.xmlbeans.XmlString[] xgetASINArray();
            
            /**
             * Gets (as xml) ith "ASIN" element
             */
            org.apache.xmlbeans.XmlString xgetASINArray(int i);
            
            /**
             * Returns number of "ASIN" element
             */
            int sizeOfASINArray();
            
            /**
             * Sets array of all "ASIN" element
             */
            void setASINArray(java.lang.String[] asinArray);
            
            /**
             * Sets ith "ASIN" element
             */
            void setASINArray(int i, java.lang.String asin);
            
            /**
             * Sets (as xml) array of all "ASIN" element
             */
            void xsetASINArray(org.apache.xmlbeans.XmlString[] asinArray);
            
            /**
             * Sets (as xml) ith "ASIN" element
             */
            void xsetASINArray(int i, org.apache.xmlbeans.XmlString asin);
            
            /**
             * Inserts the value as the ith "ASIN" element
             */
            void insertASIN(int i, java.lang.String asin);
            
            /**
             * Appends the value as the last "ASIN" element
             */
            void addASIN(java.lang.String asin);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "ASIN" element
             */
            org.apache.xmlbeans.XmlString insertNewASIN(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "ASIN" element
             */
            org.apache.xmlbeans.XmlString addNewASIN();
            
            /**
             * Removes the ith "ASIN" element
             */
            void removeASIN(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty SearchIndex on its own. Fields with no isSet method, such as
                 * IndexName and RelevanceRank, still have no value until they are set.
                 */
                public static SearchResultsMapDocument.SearchResultsMap.SearchIndex newInstance() {
                  return (SearchResultsMapDocument.SearchResultsMap.SearchIndex) XmlBeans.getContextTypeLoader().newInstance( SearchResultsMapDocument.SearchResultsMap.SearchIndex.type, null );
                }
                
                /**
                 * SearchIndex creation with caller-supplied options.
                 */
                public static SearchResultsMapDocument.SearchResultsMap.SearchIndex newInstance(XmlOptions options) {
                  return (SearchResultsMapDocument.SearchResultsMap.SearchIndex) XmlBeans.getContextTypeLoader().newInstance( SearchResultsMapDocument.SearchResultsMap.SearchIndex.type, options );
                }
                
                /**
                 * The private constructor means the class has only static members and no
                 * instances.
                 */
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
        /**
         * Uses the context type loader, so the thread's class loader must see these schema types.
         * The new document has no searchResultsMap child yet.
         */
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, null );
        }
        
        /**
         * Same as newInstance(), with options passed straight through.
         */
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a SearchResultsMapDocument. Bad XML, or a root that does not fit
          // this type, ends in XmlException.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file. I/O failures and XML failures are reported through separate
          // exception types.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, null );
        }
        
        /**
         * File parse with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the URL content. Access failures surface as IOException.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the caller's stream, which remains the caller's to close.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream parse with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input, so decoding already happened in the Reader.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the StAX reader's current position. Only XmlException is declared.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // XMLStreamReader parse with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a DOM node, read as this type.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload takes the XMLBeans stream type, which reports its own
          // XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.SearchResultsMapDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.SearchResultsMapDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so it is checked against this document type while it is read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.SearchResultsMapDocument.type, options );
        }
        
        /**
         * The private constructor leaves only the static factory methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
