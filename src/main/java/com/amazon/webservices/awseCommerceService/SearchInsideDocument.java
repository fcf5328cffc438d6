/*
 * Models an XML document whose root SearchInside element carries an optional non-negative excerpt
 * count and an optional single Excerpt, whose parts are all optional strings. Each optional simple
 * value follows one pattern. isSet tells whether it is present, set and xset write it, unset
 * removes it, and get and xget read it as a Java value or as a schema-typed XmlObject. Documents
 * start from the Factory's newInstance or parse overloads. Nested elements are then reached from
 * the root with getSearchInside, or created with addNewSearchInside and addNewExcerpt. All three
 * interfaces resolve their schema types from one shared type system when they are first
 * initialised.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SearchInsideDocument extends XmlObject
{
    /**
     * Schema type for the whole document. It is taken by handle from the type system loaded
     * through this interface's class loader and passed on by every Factory call.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SearchInsideDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("searchinsided427doctype");
    
    /**
     * Reads the root SearchInside element.
     */
    SearchInside getSearchInside();
    
    /**
     * Replaces the root element with the given SearchInside.
     */
    void setSearchInside(SearchInside searchInside);
    
    /**
     * Creates an empty root element and returns it, so its count and excerpt can be set
     * afterwards.
     */
    SearchInside addNewSearchInside();
    
    /**
     * Creates or parses SearchInsideDocument instances. Overloads without XmlOptions hand null to
     * the loader, which then uses default behaviour.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document that has no root yet.
         */
        public static SearchInsideDocument newInstance() {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().newInstance(SearchInsideDocument.type, null );
        }
        
        public static SearchInsideDocument newInstance(final XmlOptions xmlOptions) {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().newInstance(SearchInsideDocument.type, xmlOptions );
        }
        
        /**
         * Parses XML text held in the string.
         */
        public static SearchInsideDocument parse(final String s) throws XmlException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(s, SearchInsideDocument.type, null );
        }
        
        public static SearchInsideDocument parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(s, SearchInsideDocument.type, xmlOptions );
        }
        
        /**
         * Parses the file's contents. Read failures give IOException, and malformed XML gives
         * XmlException.
         */
        public static SearchInsideDocument parse(final File file) throws XmlException, IOException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(file, SearchInsideDocument.type, null );
        }
        
        public static SearchInsideDocument parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(file, SearchInsideDocument.type, xmlOptions );
        }
        
        /**
         * Loads and parses the resource the URL points to.
         */
        public static SearchInsideDocument parse(final URL url) throws XmlException, IOException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(url, SearchInsideDocument.type, null );
        }
        
        public static SearchInsideDocument parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(url, SearchInsideDocument.type, xmlOptions );
        }
        
        /**
         * Parses bytes, taking the encoding from the XML.
         */
        public static SearchInsideDocument parse(final InputStream inputStream) throws XmlException, IOException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SearchInsideDocument.type, null );
        }
        
        public static SearchInsideDocument parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SearchInsideDocument.type, xmlOptions );
        }
        
        /**
         * Parses characters from the reader, which has already done the decoding.
         */
        public static SearchInsideDocument parse(final Reader reader) throws XmlException, IOException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(reader, SearchInsideDocument.type, null );
        }
        
        public static SearchInsideDocument parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(reader, SearchInsideDocument.type, xmlOptions );
        }
        
        /**
         * Builds the document from StAX events.
         */
        public static SearchInsideDocument parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, SearchInsideDocument.type, null );
        }
        
        public static SearchInsideDocument parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, SearchInsideDocument.type, xmlOptions );
        }
        
        /**
         * Builds the document from a DOM node.
         */
        public static SearchInsideDocument parse(final Node node) throws XmlException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(node, SearchInsideDocument.type, null );
        }
        
        public static SearchInsideDocument parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(node, SearchInsideDocument.type, xmlOptions );
        }
        
        /**
         * Builds the document from an XMLBeans XMLInputStream, which can raise XMLStreamException
         * while it is being read.
         */
        public static SearchInsideDocument parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, SearchInsideDocument.type, null );
        }
        
        public static SearchInsideDocument parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (SearchInsideDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, SearchInsideDocument.type, xmlOptions );
        }
        
        /**
         * Wraps the stream so its events are validated against the document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, SearchInsideDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, SearchInsideDocument.type, xmlOptions );
        }
        
        /**
         * Prevents instances of this holder of static methods.
         */
        private Factory() {
        }
    }
    
    /**
     * Root element holding an optional total excerpt count and at most one Excerpt.
     */
    public interface SearchInside extends XmlObject
    {
        /**
         * Schema type of the SearchInside element, resolved from the same type system.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SearchInside.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("searchinside90a7elemtype");
        
        /**
         * Returns the count as a BigInteger, so large counts cannot overflow a Java int or long.
         * The schema type returned by xgetTotalExcerpts limits it to zero or more.
         */
        BigInteger getTotalExcerpts();
        
        XmlNonNegativeInteger xgetTotalExcerpts();
        
        /**
         * True only when the count element is present. After unsetTotalExcerpts removes it, this
         * reports false.
         */
        boolean isSetTotalExcerpts();
        
        /**
         * Writes the count from a BigInteger. xsetTotalExcerpts writes it from a schema-typed
         * non-negative integer instead.
         */
        void setTotalExcerpts(BigInteger p0);
        
        void xsetTotalExcerpts(XmlNonNegativeInteger p0);
        
        void unsetTotalExcerpts();
        
        /**
         * Reads the single optional Excerpt child. Check isSetExcerpt first when presence matters.
         */
        Excerpt getExcerpt();
        
        boolean isSetExcerpt();
        
        void setExcerpt(Excerpt p0);
        
        /**
         * Creates and attaches a new empty Excerpt, and returns it so its parts can be filled.
         */
        Excerpt addNewExcerpt();
        
        /**
         * Removes the Excerpt child, after which isSetExcerpt reports false.
         */
        void unsetExcerpt();
        
        /**
         * Builds free-standing SearchInside elements. This level has no parse methods.
         */
        public static final class Factory
        {
            public static SearchInside newInstance() {
                return (SearchInside) XmlBeans.getContextTypeLoader().newInstance(SearchInside.type, null );
            }
            
            public static SearchInside newInstance(final XmlOptions xmlOptions) {
                return (SearchInside) XmlBeans.getContextTypeLoader().newInstance(SearchInside.type, xmlOptions );
            }
            
            private Factory() {
            }
        }
        
        /**
         * A single excerpt, made only of optional string parts that can each be tested, set or
         * removed on their own.
         */
        public interface Excerpt extends XmlObject
        {
            /**
             * Schema type of the Excerpt element, resolved like the others from the shared type
             * system.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(Excerpt.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("excerpte6baelemtype");
            
            /**
             * Returns the checksum as a Java String. xgetChecksum returns the same content as an
             * XmlString.
             */
            String getChecksum();
            
            XmlString xgetChecksum();
            
            /**
             * Reports whether the checksum part is present. unsetChecksum removes it.
             */
            boolean isSetChecksum();
            
            void setChecksum(String p0);
            
            void xsetChecksum(XmlString p0);
            
            void unsetChecksum();
            
            String getPageType();
            
            XmlString xgetPageType();
            
            boolean isSetPageType();
            
            void setPageType(String p0);
            
            void xsetPageType(XmlString p0);
            
            void unsetPageType();
            
            /**
             * The page number is held as a string, not a number, so callers who need arithmetic
             * must convert it themselves.
             */
            String getPageNumber();
            
            XmlString xgetPageNumber();
            
            boolean isSetPageNumber();
            
            void setPageNumber(String p0);
            
            void xsetPageNumber(XmlString p0);
            
            void unsetPageNumber();
            
            /**
             * The sequence number is also a string, so comparing two of them as strings puts "10"
             * before "9".
             */
            String getSequenceNumber();
            
            XmlString xgetSequenceNumber();
            
            boolean isSetSequenceNumber();
            
            void setSequenceNumber(String p0);
            
            void xsetSequenceNumber(XmlString p0);
            
            void unsetSequenceNumber();
            
            /**
             * Text part of the excerpt, read, tested and removed through the same pattern as the
             * other parts.
             */
            String getText();
            
            XmlString xgetText();
            
            boolean isSetText();
            
            void setText(String p0);
            
            void xsetText(XmlString p0);
            
            void unsetText();
            
            /**
             * Builds free-standing Excerpt elements. Put one into a SearchInside with setExcerpt,
             * or create it in place with addNewExcerpt.
             */
            public static final class Factory
            {
                public static Excerpt newInstance() {
                    return (Excerpt) XmlBeans.getContextTypeLoader().newInstance(Excerpt.type, null );
                }
                
                public static Excerpt newInstance(final XmlOptions xmlOptions) {
                    return (Excerpt) XmlBeans.getContextTypeLoader().newInstance(Excerpt.type, xmlOptions );
                }
                
                private Factory() {
                }
            }
        }
    }
}
