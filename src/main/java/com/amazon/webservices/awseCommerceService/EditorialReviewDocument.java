/*
 * Declares the typed XmlBeans view of a document whose root is one editorialReview element, and of
 * that element, which holds optional Source and Content strings and an optional IsLinkSuppressed
 * boolean. Both interfaces carry a static SchemaType resolved when the interface is initialized,
 * and each nested Factory passes that SchemaType to the context type loader, so newInstance and
 * the parse overloads return objects of the matching shape. To build a review, a caller takes an
 * empty document from Factory.newInstance and calls addNewEditorialReview before setting fields.
 * For each optional child, the plain accessors use Java values, the x-prefixed pair uses the
 * XmlString or XmlBoolean node, and isSet and unset test for and remove the element.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one editorialReview element.
 *
 * This is a complex type.
 */
public interface EditorialReviewDocument extends XmlObject
{
    /**
     * Resolved during interface initialization: the schema type system is loaded through this
     * interface's class loader, and the handle for the document type is looked up in it. Every
     * Factory method below hands this value to the loader, so it is what decides which schema type
     * new and parsed instances carry.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EditorialReviewDocument.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("editorialreview8d5edoctype");
    
    /**
     * Gets the "editorialReview" element
     */
    EditorialReviewDocument.EditorialReview getEditorialReview();
    
    /**
     * Sets the "editorialReview" element
     */
    void setEditorialReview(EditorialReviewDocument.EditorialReview editorialReview);
    
    /**
     * Appends and returns a new empty "editorialReview" element
     */
    EditorialReviewDocument.EditorialReview addNewEditorialReview();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty document of this type with no editorialReview element yet.
         * XmlBeans.getContextTypeLoader resolves types through the current thread's context class
         * loader.
         */
        public static EditorialReviewDocument newInstance() {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().newInstance( EditorialReviewDocument.type, null );
        }
        
        /**
         * Options variant. Passing null here matches the no-argument form, which uses default
         * options.
         */
        public static EditorialReviewDocument newInstance(XmlOptions options) {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().newInstance( EditorialReviewDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static EditorialReviewDocument parse(String xmlAsString) throws XmlException {
          // Parses the whole string as XML and returns it typed as this document. Text that is not
          // well-formed is reported as XmlException.
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EditorialReviewDocument.type, null );
        }
        
        public static EditorialReviewDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EditorialReviewDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static EditorialReviewDocument parse(File file) throws XmlException, IOException {
          // Reads the document from the file. Besides XmlException for bad XML, a missing or
          // unreadable file is reported as IOException.
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( file, EditorialReviewDocument.type, null );
        }
        
        public static EditorialReviewDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( file, EditorialReviewDocument.type, options );
        }
        
        /**
         * Opens and reads the URL itself, so failures to connect or read arrive as IOException
         * rather than XmlException.
         */
        public static EditorialReviewDocument parse(URL u) throws XmlException, IOException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( u, EditorialReviewDocument.type, null );
        }
        
        public static EditorialReviewDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( u, EditorialReviewDocument.type, options );
        }
        
        public static EditorialReviewDocument parse(InputStream is) throws XmlException, IOException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( is, EditorialReviewDocument.type, null );
        }
        
        public static EditorialReviewDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( is, EditorialReviewDocument.type, options );
        }
        
        /** @param r a reader to pull and parse xml from */
        public static EditorialReviewDocument parse(Reader r) throws XmlException, IOException {
          // A Reader already supplies characters, so unlike the InputStream form no byte decoding
          // takes place here.
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( r, EditorialReviewDocument.type, null );
        }
        
        public static EditorialReviewDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( r, EditorialReviewDocument.type, options );
        }
        
        /**
         * Builds the document from the events of a StAX reader that the caller created and
         * positioned.
         */
        public static EditorialReviewDocument parse(XMLStreamReader sr) throws XmlException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( sr, EditorialReviewDocument.type, null );
        }
        
        public static EditorialReviewDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( sr, EditorialReviewDocument.type, options );
        }
        
        /**
         * Builds the typed view from an existing DOM node instead of from text, so the caller does
         * not have to serialize the node first.
         */
        public static EditorialReviewDocument parse(Node node) throws XmlException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( node, EditorialReviewDocument.type, null );
        }
        
        public static EditorialReviewDocument parse(Node node, XmlOptions options) throws XmlException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( node, EditorialReviewDocument.type, options );
        }
        
        /**
         * Uses the XmlBeans XMLInputStream event type. Read errors from that stream are reported
         * as XMLStreamException, separately from XmlException for problems with the XML content.
         */
        public static EditorialReviewDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( xis, EditorialReviewDocument.type, null );
        }
        
        public static EditorialReviewDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (EditorialReviewDocument) XmlBeans.getContextTypeLoader().parse( xis, EditorialReviewDocument.type, options );
        }
        
        /**
         * Builds no object. It returns a stream that yields the events of xis while checking them
         * against this document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EditorialReviewDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EditorialReviewDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML editorialReview element.
     *
     * This is a complex type.
     */
    public interface EditorialReview extends XmlObject
    {
        /**
         * Schema type of the editorialReview element itself. It is resolved from the same type
         * system as the document type above but through a different handle, and it is the type the
         * nested Factory passes when creating a standalone EditorialReview. Because
         * getIsLinkSuppressed returns a primitive boolean, it cannot signal that the element is
         * absent; isSetIsLinkSuppressed is how a caller tells an absent element from a present
         * one.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(EditorialReview.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("editorialreview65b3elemtype");
        
        /**
         * Gets the "Source" element
         */
        java.lang.String getSource();
        
        /**
         * Gets (as xml) the "Source" element
         */
        org.apache.xmlbeans.XmlString xgetSource();
        
        /**
         * True if has "Source" element
         */
        boolean isSetSource();
        
        /**
         * Sets the "Source" element
         */
        void setSource(java.lang.String source);
        
        /**
         * Sets (as xml) the "Source" element
         */
        void xsetSource(org.apache.xmlbeans.XmlString source);
        
        /**
         * Unsets the "Source" element
         */
        void unsetSource();
        
        /**
         * Gets the "Content" element
         */
        java.lang.String getContent();
        
        /**
         * Gets (as xml) the "Content" element
         */
        org.apache.xmlbeans.XmlString xgetContent();
        
        /**
         * True if has "Content" element
         */
        boolean isSetContent();
        
        /**
         * Sets the "Content" element
         */
        void setContent(java.lang.String content);
        
        /**
         * Sets (as xml) the "Content" element
         */
        void xsetContent(org.apache.xmlbeans.XmlString content);
        
        /**
         * Unsets the "Content" element
         */
        void unsetContent();
        
        /**
         * Gets the "IsLinkSuppressed" element
         */
        boolean getIsLinkSuppressed();
        
        /**
         * Gets (as xml) the "IsLinkSuppressed" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsLinkSuppressed();
        
        /**
         * True if has "IsLinkSuppressed" element
         */
        boolean isSetIsLinkSuppressed();
        
        /**
         * Sets the "IsLinkSuppressed" element
         */
        void setIsLinkSuppressed(boolean isLinkSuppressed);
        
        /**
         * Sets (as xml) the "IsLinkSuppressed" element
         */
        void xsetIsLinkSuppressed(org.apache.xmlbeans.XmlBoolean isLinkSuppressed);
        
        /**
         * Unsets the "IsLinkSuppressed" element
         */
        void unsetIsLinkSuppressed();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone editorialReview value, not inside any document, that can be
             * filled in and passed to setEditorialReview. addNewEditorialReview instead creates
             * one already in place.
             */
            public static EditorialReviewDocument.EditorialReview newInstance() {
              return (EditorialReviewDocument.EditorialReview) XmlBeans.getContextTypeLoader().newInstance( EditorialReviewDocument.EditorialReview.type, null );
            }
            
            /**
             * Options variant of the standalone constructor. Null gives default options.
             */
            public static EditorialReviewDocument.EditorialReview newInstance(XmlOptions options) {
              return (EditorialReviewDocument.EditorialReview) XmlBeans.getContextTypeLoader().newInstance( EditorialReviewDocument.EditorialReview.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
