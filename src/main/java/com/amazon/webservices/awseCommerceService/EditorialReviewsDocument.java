/*
 * Declares the typed XmlBeans view of a document whose root is one editorialReviews element, and
 * of that element as an ordered collection of EditorialReview entries, whose type is declared in
 * EditorialReviewDocument. The document interface and the collection interface each hold a static
 * SchemaType resolved at interface initialization, and their nested Factory classes pass it to the
 * context type loader for newInstance and the parse overloads. A caller reaches the collection
 * through getEditorialReviews or creates it with addNewEditorialReviews. It then reads or edits
 * entries by position: sizeOfEditorialReviewArray gives the count, and the indexed get, set,
 * insertNew and remove methods each take a position in that sequence.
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

/**
 * A document containing one editorialReviews element.
 *
 * This is a complex type.
 */
public interface EditorialReviewsDocument extends XmlObject
{
    /**
     * Resolved when the interface is initialized, from the schema type system found through this
     * interface's class loader. Each Factory method below passes it, so new and parsed documents
     * are typed by it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EditorialReviewsDocument.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("editorialreviewsda17doctype");
    
    /**
     * Gets the "editorialReviews" element
     */
    EditorialReviewsDocument.EditorialReviews getEditorialReviews();
    
    /**
     * Sets the "editorialReviews" element
     */
    void setEditorialReviews(EditorialReviewsDocument.EditorialReviews editorialReviews);
    
    /**
     * Appends and returns a new empty "editorialReviews" element
     */
    EditorialReviewsDocument.EditorialReviews addNewEditorialReviews();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty document with no editorialReviews element. addNewEditorialReviews then
         * creates the collection, which starts with no entries.
         */
        public static EditorialReviewsDocument newInstance() {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().newInstance( EditorialReviewsDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, with caller-supplied XmlOptions in place of null defaults.
         */
        public static EditorialReviewsDocument newInstance(XmlOptions options) {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().newInstance( EditorialReviewsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static EditorialReviewsDocument parse(String xmlAsString) throws XmlException {
          // Parses the full string as an editorialReviews document. XML that is not well-formed
          // raises XmlException.
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EditorialReviewsDocument.type, null );
        }
        
        public static EditorialReviewsDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EditorialReviewsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static EditorialReviewsDocument parse(File file) throws XmlException, IOException {
          // File source. Problems opening or reading the file raise IOException, and problems in
          // the XML raise XmlException.
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( file, EditorialReviewsDocument.type, null );
        }
        
        public static EditorialReviewsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( file, EditorialReviewsDocument.type, options );
        }
        
        /**
         * URL source. The loader opens the connection itself, so network or access failures come
         * back as IOException.
         */
        public static EditorialReviewsDocument parse(URL u) throws XmlException, IOException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( u, EditorialReviewsDocument.type, null );
        }
        
        public static EditorialReviewsDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( u, EditorialReviewsDocument.type, options );
        }
        
        /**
         * Byte-stream source. The stream's bytes are decoded as part of XML parsing.
         */
        public static EditorialReviewsDocument parse(InputStream is) throws XmlException, IOException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( is, EditorialReviewsDocument.type, null );
        }
        
        public static EditorialReviewsDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( is, EditorialReviewsDocument.type, options );
        }
        
        /** @param r a reader to pull and parse xml from */
        public static EditorialReviewsDocument parse(Reader r) throws XmlException, IOException {
          // Character source. The Reader has already decoded the text, so parsing works directly
          // on characters.
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( r, EditorialReviewsDocument.type, null );
        }
        
        public static EditorialReviewsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( r, EditorialReviewsDocument.type, options );
        }
        
        /**
         * Builds the document from the events of a caller-supplied StAX reader.
         */
        public static EditorialReviewsDocument parse(XMLStreamReader sr) throws XmlException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( sr, EditorialReviewsDocument.type, null );
        }
        
        public static EditorialReviewsDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( sr, EditorialReviewsDocument.type, options );
        }
        
        /**
         * Wraps parsing of an existing DOM node, so a tree already in memory can be viewed through
         * this interface without serializing it to text.
         */
        public static EditorialReviewsDocument parse(Node node) throws XmlException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( node, EditorialReviewsDocument.type, null );
        }
        
        public static EditorialReviewsDocument parse(Node node, XmlOptions options) throws XmlException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( node, EditorialReviewsDocument.type, options );
        }
        
        /**
         * XmlBeans XMLInputStream source. Failures of the event stream itself raise
         * XMLStreamException.
         */
        public static EditorialReviewsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( xis, EditorialReviewsDocument.type, null );
        }
        
        public static EditorialReviewsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (EditorialReviewsDocument) XmlBeans.getContextTypeLoader().parse( xis, EditorialReviewsDocument.type, options );
        }
        
        /**
         * Creates no document. It returns a stream over the same events as xis that checks them
         * against this document type while they are consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EditorialReviewsDocument.type, null );
        }
        
        /**
         * Options variant of the validating stream, with caller-supplied XmlOptions in place of
         * null defaults.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EditorialReviewsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML editorialReviews element.
     *
     * This is a complex type.
     */
    public interface EditorialReviews extends XmlObject
    {
        /**
         * Schema type of the editorialReviews element, which holds a repeated EditorialReview
         * child. The list, the array, the indexed getter and sizeOf all read the same children in
         * document order. insertNewEditorialReview and removeEditorialReview shift the entries
         * after them, so a position taken before such a call may name a different entry
         * afterwards: removing the first of three reviews leaves two, and the former third becomes
         * the second.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(EditorialReviews.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("editorialreviews4327elemtype");
        
        /**
         * Gets a List of all "EditorialReview" elements
         */
        List<com.amazon.webservices.awseCommerceService.EditorialReviewDocument.EditorialReview> getEditorialReviewList();
        
        /**
         * Gets array of all "EditorialReview" elements
         */
        com.amazon.webservices.awseCommerceService.EditorialReviewDocument.EditorialReview[] getEditorialReviewArray();
        
        /**
         * Gets ith "EditorialReview" element
         */
        com.amazon.webservices.awseCommerceService.EditorialReviewDocument.EditorialReview getEditorialReviewArray(int i);
        
        /**
         * Returns number of "EditorialReview" element
         */
        int sizeOfEditorialReviewArray();
        
        /**
         * Sets array of all "EditorialReview" element
         */
        void setEditorialReviewArray(com.amazon.webservices.awseCommerceService.EditorialReviewDocument.EditorialReview[] editorialReviewArray);
        
        /**
         * Sets ith "EditorialReview" element
         */
        void setEditorialReviewArray(int i, com.amazon.webservices.awseCommerceService.EditorialReviewDocument.EditorialReview editorialReview);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "EditorialReview" element
         */
        com.amazon.webservices.awseCommerceService.EditorialReviewDocument.EditorialReview insertNewEditorialReview(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "EditorialReview" element
         */
        com.amazon.webservices.awseCommerceService.EditorialReviewDocument.EditorialReview addNewEditorialReview();
        
        /**
         * Removes the ith "EditorialReview" element
         */
        void removeEditorialReview(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone collection, not inside any document, that can be filled through
             * addNewEditorialReview and then handed to setEditorialReviews on a document.
             */
            public static EditorialReviewsDocument.EditorialReviews newInstance() {
              return (EditorialReviewsDocument.EditorialReviews) XmlBeans.getContextTypeLoader().newInstance( EditorialReviewsDocument.EditorialReviews.type, null );
            }
            
            /**
             * Options variant of the standalone collection constructor. A null options argument
             * behaves like the no-argument form.
             */
            public static EditorialReviewsDocument.EditorialReviews newInstance(XmlOptions options) {
              return (EditorialReviewsDocument.EditorialReviews) XmlBeans.getContextTypeLoader().newInstance( EditorialReviewsDocument.EditorialReviews.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
