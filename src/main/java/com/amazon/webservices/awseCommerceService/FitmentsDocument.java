/*
 * Binds an XML root element named Fitments to typed Java objects through the XMLBeans library, so
 * callers can build, read and write it without walking a DOM. The document type holds a single
 * Fitments root. The nested Fitments type carries two non-negative integer counts, an optional
 * attribute string and an ordered list of Fitment children whose type is declared elsewhere. Every
 * factory method asks the thread's context type loader to create or parse an instance of the
 * matching schema type and casts the result, so the compiled schema and its implementation classes
 * must be visible to that loader. Use runs from the document factory, through getFitments or
 * addNewFitments, to the nested accessors.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: Fitments
 * Java type: com.amazon.webservices.awseCommerceService.FitmentsDocument
 */
public interface FitmentsDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the type system is loaded by name from
     * this interface's own class loader, and the document type is picked out of it by handle. Each
     * Factory method hands this value to the loader, which is what makes parse and newInstance
     * yield this document type instead of a plain XmlObject.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(FitmentsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("fitments6a07doctype");
    
    /**
     * Gets the "Fitments" element
     */
    com.amazon.webservices.awseCommerceService.FitmentsDocument.Fitments getFitments();
    
    /**
     * Sets the "Fitments" element
     */
    void setFitments(com.amazon.webservices.awseCommerceService.FitmentsDocument.Fitments fitments);
    
    /**
     * Appends and returns a new empty "Fitments" element
     */
    com.amazon.webservices.awseCommerceService.FitmentsDocument.Fitments addNewFitments();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty document with default options; it holds no Fitments root yet, so call
         * addNewFitments or setFitments before setting any counts or adding Fitment children.
         */
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.FitmentsDocument.type, null ); }
        
        /**
         * Passing null options gives the same result as the no-argument form, which forwards null
         * itself.
         */
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument newInstance( XmlOptions options ) {
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.FitmentsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the whole string and types its root as this document; text that is not
          // well-formed XML raises XmlException. Element content is not checked against the schema
          // here, so call validate() on the result when it must be.
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // The one-argument overloads pass null where this one passes options, which selects the
          // library defaults.
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( File file ) throws XmlException, IOException {
          // Reads the file and parses it; a missing or unreadable file raises IOException, while
          // bad XML content raises XmlException.
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( java.net.URL u ) throws XmlException, IOException {
          // Opens the URL and parses what it returns, so connection or access failures surface as
          // IOException and the call waits until the content has been read.
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          // Like every overload here, the loader is asked for the Fitments document type and its
          // result is cast to this interface, so the parsed root must be a Fitments element.
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( InputStream is ) throws XmlException, IOException {
          // Takes raw bytes, so the character encoding is worked out from the byte order mark or
          // the XML declaration, as XML parsing requires.
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          // Failures while reading the stream raise IOException and malformed content raises
          // XmlException, the same as in the one-argument form.
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( Reader r ) throws XmlException, IOException {
          // Takes characters that are already decoded, so an encoding named in the XML declaration
          // does not change how the text is read.
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Pulls events from a StAX reader; only XmlException is declared, so read problems
          // cannot arrive here as a checked IOException.
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( Node node ) throws XmlException {
          // Builds the typed document from an existing DOM node, such as a Document or Element
          // produced by another XML parser.
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Parses from the library's own XMLInputStream event stream, which additionally declares
          // XMLStreamException for failures in that stream.
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.FitmentsDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.FitmentsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Wraps the given stream so that events read through the returned stream are checked
          // against this document type as they pass; no document object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Options form of the validating wrapper; null behaves like the one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.FitmentsDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML Fitments.
     *
     * This is a complex type.
     */
    public interface Fitments extends XmlObject
    {
        /**
         * Schema type of the nested Fitments element, resolved from the same type system under its
         * own handle. TotalFitments and TotalPages are typed as non-negative integers, so get
         * returns a BigInteger and xget the XmlNonNegativeInteger value. FitmentAttributes alone
         * has isSet and unset accessors, which marks it as the optional single value.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(Fitments.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("fitments8c27elemtype");
        
        /**
         * Gets the "TotalFitments" element
         */
        java.math.BigInteger getTotalFitments();
        
        /**
         * Gets (as xml) the "TotalFitments" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalFitments();
        
        /**
         * Sets the "TotalFitments" element
         */
        void setTotalFitments( java.math.BigInteger totalFitments );
        
        /**
         * Sets (as xml) the "TotalFitments" element
         */
        void xsetTotalFitments( org.apache.xmlbeans.XmlNonNegativeInteger totalFitments );
        
        /**
         * Gets the "TotalPages" element
         */
        java.math.BigInteger getTotalPages();
        
        /**
         * Gets (as xml) the "TotalPages" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalPages();
        
        /**
         * Sets the "TotalPages" element
         */
        void setTotalPages( java.math.BigInteger totalPages );
        
        /**
         * Sets (as xml) the "TotalPages" element
         */
        void xsetTotalPages( org.apache.xmlbeans.XmlNonNegativeInteger totalPages );
        
        /**
         * Gets the "FitmentAttributes" element
         */
        java.lang.String getFitmentAttributes();
        
        /**
         * Gets (as xml) the "FitmentAttributes" element
         */
        org.apache.xmlbeans.XmlString xgetFitmentAttributes();
        
        /**
         * True if has "FitmentAttributes" element
         */
        boolean isSetFitmentAttributes();
        
        /**
         * Sets the "FitmentAttributes" element
         */
        void setFitmentAttributes( java.lang.String fitmentAttributes );
        
        /**
         * Sets (as xml) the "FitmentAttributes" element
         */
        void xsetFitmentAttributes( org.apache.xmlbeans.XmlString fitmentAttributes );
        
        /**
         * Unsets the "FitmentAttributes" element
         */
        void unsetFitmentAttributes();
        
        /**
         * Gets array of all "Fitment" elements
         */
        java.util.List<FitmentDocument.Fitment> getFitmentList();
        
        /**
         * Gets array of all "Fitment" elements
         */
        FitmentDocument.Fitment[] getFitmentArray();
        
        /**
         * Gets ith "Fitment" element
         */
        FitmentDocument.Fitment getFitmentArray( int i );
        
        /**
         * Returns number of "Fitment" element
         */
        int sizeOfFitmentArray();
        
        /**
         * Sets array of all "Fitment" element
         */
        void setFitmentArray( FitmentDocument.Fitment[] fitmentArray );
        
        /**
         * Sets ith "Fitment" element
         */
        void setFitmentArray( int i, FitmentDocument.Fitment fitment );
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Fitment" element
         */
        FitmentDocument.Fitment insertNewFitment( int i );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Fitment" element
         */
        FitmentDocument.Fitment addNewFitment();
        
        /**
         * Removes the ith "Fitment" element
         */
        void removeFitment( int i );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a Fitments value detached from any document, which setFitments can then
             * place into one. Fitment children are addressed by zero-based index: with three
             * children, insertNewFitment(1) puts a new empty child at index 1, the former children
             * at 1 and 2 move to 2 and 3, and sizeOfFitmentArray then returns 4.
             */
            public static com.amazon.webservices.awseCommerceService.FitmentsDocument.Fitments newInstance() {
              return (com.amazon.webservices.awseCommerceService.FitmentsDocument.Fitments) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.FitmentsDocument.Fitments.type, null ); }
            
            /**
             * This nested Factory has no parse methods, so XML text is read through the document
             * Factory and the Fitments value reached with getFitments.
             */
            public static com.amazon.webservices.awseCommerceService.FitmentsDocument.Fitments newInstance( XmlOptions options ) {
              return (com.amazon.webservices.awseCommerceService.FitmentsDocument.Fitments) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.FitmentsDocument.Fitments.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
