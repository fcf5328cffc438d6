/*
 * Models an XML document whose root SearchBinSets element holds an ordered sequence of
 * SearchBinSet elements, of the type declared in SearchBinSetDocument, so this type sits one level
 * above that one. A document starts empty from the Factory's newInstance or is read by one of its
 * parse overloads. getSearchBinSets or addNewSearchBinSets then reaches the root, and the indexed
 * methods add, read, replace or remove its sets. Both interfaces here take their type fields from
 * one shared schema type system, so every Factory method depends on that lookup succeeding when
 * the interface is initialised.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SearchBinSetsDocument extends XmlObject
{
    /**
     * Document-level schema type, found by handle in the type system loaded through this
     * interface's class loader. The Factory passes it on each call so the loader knows what to
     * build or parse into.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SearchBinSetsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("searchbinsetse60ddoctype");
    
    /**
     * Gives the single root SearchBinSets element.
     */
    SearchBinSets getSearchBinSets();
    
    /**
     * Replaces the root SearchBinSets with the given one.
     */
    void setSearchBinSets(SearchBinSets searchBinSets);
    
    /**
     * Adds a fresh empty root and returns it, ready for addNewSearchBinSet calls on it.
     */
    SearchBinSets addNewSearchBinSets();
    
    /**
     * Each method pairs an input or option set with this document's type and casts the loader's
     * result back to SearchBinSetsDocument.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with default options. The next overload accepts XmlOptions to
         * tune creation.
         */
        public static SearchBinSetsDocument newInstance() {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().newInstance(SearchBinSetsDocument.type, null );
        }
        
        public static SearchBinSetsDocument newInstance(final XmlOptions xmlOptions) {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().newInstance(SearchBinSetsDocument.type, xmlOptions );
        }
        
        /**
         * Treats the string as XML text to parse, not as a path or URL.
         */
        public static SearchBinSetsDocument parse(final String s) throws XmlException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(s, SearchBinSetsDocument.type, null );
        }
        
        public static SearchBinSetsDocument parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(s, SearchBinSetsDocument.type, xmlOptions );
        }
        
        /**
         * File input can fail in two ways: IOException while reading, and XmlException when the
         * content is not well-formed XML.
         */
        public static SearchBinSetsDocument parse(final File file) throws XmlException, IOException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(file, SearchBinSetsDocument.type, null );
        }
        
        public static SearchBinSetsDocument parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(file, SearchBinSetsDocument.type, xmlOptions );
        }
        
        /**
         * Fetches the URL's content before parsing it.
         */
        public static SearchBinSetsDocument parse(final URL url) throws XmlException, IOException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(url, SearchBinSetsDocument.type, null );
        }
        
        public static SearchBinSetsDocument parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(url, SearchBinSetsDocument.type, xmlOptions );
        }
        
        /**
         * Parses raw bytes and takes the encoding from the XML itself.
         */
        public static SearchBinSetsDocument parse(final InputStream inputStream) throws XmlException, IOException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SearchBinSetsDocument.type, null );
        }
        
        public static SearchBinSetsDocument parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SearchBinSetsDocument.type, xmlOptions );
        }
        
        /**
         * Parses characters that the reader has already decoded.
         */
        public static SearchBinSetsDocument parse(final Reader reader) throws XmlException, IOException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(reader, SearchBinSetsDocument.type, null );
        }
        
        public static SearchBinSetsDocument parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(reader, SearchBinSetsDocument.type, xmlOptions );
        }
        
        /**
         * Reads the document from a StAX stream reader's events.
         */
        public static SearchBinSetsDocument parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, SearchBinSetsDocument.type, null );
        }
        
        public static SearchBinSetsDocument parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, SearchBinSetsDocument.type, xmlOptions );
        }
        
        /**
         * Parses from an in-memory DOM node instead of text.
         */
        public static SearchBinSetsDocument parse(final Node node) throws XmlException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(node, SearchBinSetsDocument.type, null );
        }
        
        public static SearchBinSetsDocument parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(node, SearchBinSetsDocument.type, xmlOptions );
        }
        
        /**
         * Uses the XMLBeans XMLInputStream, whose read errors surface as XMLStreamException.
         */
        public static SearchBinSetsDocument parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, SearchBinSetsDocument.type, null );
        }
        
        public static SearchBinSetsDocument parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (SearchBinSetsDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, SearchBinSetsDocument.type, xmlOptions );
        }
        
        /**
         * Returns a stream that checks incoming events against this document's type as they pass
         * through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, SearchBinSetsDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, SearchBinSetsDocument.type, xmlOptions );
        }
        
        /**
         * Keeps the Factory from being instantiated.
         */
        private Factory() {
        }
    }
    
    /**
     * Root element type that holds the SearchBinSet children in document order, addressed by
     * zero-based index.
     */
    public interface SearchBinSets extends XmlObject
    {
        /**
         * Schema type for the SearchBinSets element, resolved from the same type system under its
         * own handle.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SearchBinSets.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("searchbinsets4611elemtype");
        
        /**
         * List view over the child sets, in document order.
         */
        List<SearchBinSetDocument.SearchBinSet> getSearchBinSetList();
        
        /**
         * Returns all child sets as an array, whose length equals sizeOfSearchBinSetArray.
         */
        SearchBinSetDocument.SearchBinSet[] getSearchBinSetArray();
        
        /**
         * Returns the child set at the zero-based position.
         */
        SearchBinSetDocument.SearchBinSet getSearchBinSetArray(int p0);
        
        int sizeOfSearchBinSetArray();
        
        /**
         * Replaces all child sets with the array's entries, keeping array order. An empty array
         * leaves no children.
         */
        void setSearchBinSetArray(SearchBinSetDocument.SearchBinSet[] p0);
        
        /**
         * Overwrites one child set in place, so the count stays the same.
         */
        void setSearchBinSetArray(int p0, SearchBinSetDocument.SearchBinSet p1);
        
        /**
         * Inserts an empty set before the one now at the position. Inserting at 0 into two sets
         * yields three, with the new one first.
         */
        SearchBinSetDocument.SearchBinSet insertNewSearchBinSet(int p0);
        
        /**
         * Appends an empty set at the end and returns it for filling.
         */
        SearchBinSetDocument.SearchBinSet addNewSearchBinSet();
        
        /**
         * Removes one child set and shifts the later ones down. Removing index 0 of three leaves
         * two, and the old index 1 is now at 0.
         */
        void removeSearchBinSet(int p0);
        
        /**
         * Builds free-standing SearchBinSets elements. Parsing happens only through the outer
         * document Factory.
         */
        public static final class Factory
        {
            public static SearchBinSets newInstance() {
                return (SearchBinSets) XmlBeans.getContextTypeLoader().newInstance(SearchBinSets.type, null );
            }
            
            public static SearchBinSets newInstance(final XmlOptions xmlOptions) {
                return (SearchBinSets) XmlBeans.getContextTypeLoader().newInstance(SearchBinSets.type, xmlOptions );
            }
            
            private Factory() {
            }
        }
    }
}
