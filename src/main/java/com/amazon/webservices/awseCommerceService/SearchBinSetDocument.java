/*
 * Models an XML document whose single root is a SearchBinSet element, which holds an ordered run
 * of Bin elements and a NarrowBy string. Callers get a document from the nested Factory.
 * newInstance gives an empty one, and parse fills one from a string, file, URL, stream, reader,
 * DOM node or pull parser. They then reach the root through getSearchBinSet or create it with
 * addNewSearchBinSet. Every Factory method passes the schema type held in the interface's type
 * field to the XMLBeans context type loader, so no Factory call can succeed unless that field
 * resolves when the interface is initialised.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SearchBinSetDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, by looking up a fixed handle in the
     * schema type system found through this interface's class loader. Every Factory method below
     * passes it on to name the type to build.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SearchBinSetDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("searchbinset2aa8doctype");
    
    /**
     * Returns this document's root element. On an empty document from newInstance,
     * addNewSearchBinSet is the way to create that root.
     */
    SearchBinSet getSearchBinSet();
    
    /**
     * Replaces the document's root SearchBinSet.
     */
    void setSearchBinSet(SearchBinSet searchBinSet);
    
    /**
     * Creates a new empty SearchBinSet as the root and returns it, so its bins and NarrowBy can be
     * filled in place.
     */
    SearchBinSet addNewSearchBinSet();
    
    /**
     * Static entry points for creating or parsing this document type. Each overload without
     * XmlOptions passes null, and the loader then uses default options.
     */
    public static final class Factory
    {
        /**
         * Builds an empty document that has no root element yet.
         */
        public static SearchBinSetDocument newInstance() {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().newInstance(SearchBinSetDocument.type, null );
        }
        
        public static SearchBinSetDocument newInstance(final XmlOptions xmlOptions) {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().newInstance(SearchBinSetDocument.type, xmlOptions );
        }
        
        /**
         * Parses the string as XML text, not as a file path. Malformed input raises XmlException.
         */
        public static SearchBinSetDocument parse(final String s) throws XmlException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(s, SearchBinSetDocument.type, null );
        }
        
        public static SearchBinSetDocument parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(s, SearchBinSetDocument.type, xmlOptions );
        }
        
        /**
         * Reads from the file. IOException covers failures to open or read it, and XmlException
         * covers content that cannot be parsed as XML.
         */
        public static SearchBinSetDocument parse(final File file) throws XmlException, IOException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(file, SearchBinSetDocument.type, null );
        }
        
        public static SearchBinSetDocument parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(file, SearchBinSetDocument.type, xmlOptions );
        }
        
        /**
         * Opens the URL and parses what it returns, so both I/O failures and parse failures can
         * surface here.
         */
        public static SearchBinSetDocument parse(final URL url) throws XmlException, IOException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(url, SearchBinSetDocument.type, null );
        }
        
        public static SearchBinSetDocument parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(url, SearchBinSetDocument.type, xmlOptions );
        }
        
        /**
         * Consumes raw bytes, and the encoding is taken from the XML itself.
         */
        public static SearchBinSetDocument parse(final InputStream inputStream) throws XmlException, IOException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SearchBinSetDocument.type, null );
        }
        
        public static SearchBinSetDocument parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SearchBinSetDocument.type, xmlOptions );
        }
        
        /**
         * Takes characters the reader has already decoded, so any encoding declared inside the XML
         * plays no part in decoding.
         */
        public static SearchBinSetDocument parse(final Reader reader) throws XmlException, IOException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(reader, SearchBinSetDocument.type, null );
        }
        
        public static SearchBinSetDocument parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(reader, SearchBinSetDocument.type, xmlOptions );
        }
        
        /**
         * Builds the document from events read off a StAX stream reader.
         */
        public static SearchBinSetDocument parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, SearchBinSetDocument.type, null );
        }
        
        public static SearchBinSetDocument parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, SearchBinSetDocument.type, xmlOptions );
        }
        
        /**
         * Builds the document from an existing DOM node rather than from text.
         */
        public static SearchBinSetDocument parse(final Node node) throws XmlException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(node, SearchBinSetDocument.type, null );
        }
        
        public static SearchBinSetDocument parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(node, SearchBinSetDocument.type, xmlOptions );
        }
        
        /**
         * Works like the other parse overloads but reads from the XMLBeans stream type, which can
         * throw XMLStreamException while it is being read.
         */
        public static SearchBinSetDocument parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, SearchBinSetDocument.type, null );
        }
        
        public static SearchBinSetDocument parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (SearchBinSetDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, SearchBinSetDocument.type, xmlOptions );
        }
        
        /**
         * Wraps the given stream so that its events are checked against this document's schema
         * type as they are read. The overload below also takes options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, SearchBinSetDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, SearchBinSetDocument.type, xmlOptions );
        }
        
        /**
         * Private, so the Factory holds only static methods and is never instantiated.
         */
        private Factory() {
        }
    }
    
    /**
     * Root element type. It holds an ordered list of Bin children, addressed by zero-based index,
     * and one NarrowBy string.
     */
    public interface SearchBinSet extends XmlObject
    {
        /**
         * Looked up in the same type system as the document type, under its own handle.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SearchBinSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("searchbinset9e87elemtype");
        
        /**
         * List view of the bins in document order.
         */
        List<BinDocument.Bin> getBinList();
        
        /**
         * Array of the bins in document order. With three bins it has length 3, which matches
         * sizeOfBinArray.
         */
        BinDocument.Bin[] getBinArray();
        
        /**
         * Returns the bin at the given zero-based position.
         */
        BinDocument.Bin getBinArray(int p0);
        
        int sizeOfBinArray();
        
        /**
         * Replaces the whole run of bins with the array's elements, in array order.
         */
        void setBinArray(BinDocument.Bin[] p0);
        
        /**
         * Replaces only the bin at the given position, so the count stays the same.
         */
        void setBinArray(int p0, BinDocument.Bin p1);
        
        /**
         * Inserts a new empty bin at the position and returns it. With bins at 0, 1 and 2,
         * inserting at 1 moves the old 1 and 2 to 2 and 3, and the count becomes 4.
         */
        BinDocument.Bin insertNewBin(int p0);
        
        /**
         * Appends a new empty bin after the last one. The count goes from n to n plus 1, and the
         * new bin sits at index n.
         */
        BinDocument.Bin addNewBin();
        
        /**
         * Deletes the bin at the position, and every later bin moves down by one.
         */
        void removeBin(int p0);
        
        /**
         * NarrowBy as a plain Java string. xgetNarrowBy gives the same value as an XmlString, and
         * the two setters below mirror these getters.
         */
        String getNarrowBy();
        
        XmlString xgetNarrowBy();
        
        void setNarrowBy(String p0);
        
        void xsetNarrowBy(XmlString p0);
        
        /**
         * Creates free-standing SearchBinSet instances. There are no parse methods at this level.
         */
        public static final class Factory
        {
            public static SearchBinSet newInstance() {
                return (SearchBinSet) XmlBeans.getContextTypeLoader().newInstance(SearchBinSet.type, null );
            }
            
            public static SearchBinSet newInstance(final XmlOptions xmlOptions) {
                return (SearchBinSet) XmlBeans.getContextTypeLoader().newInstance(SearchBinSet.type, xmlOptions );
            }
            
            private Factory() {
            }
        }
    }
}
