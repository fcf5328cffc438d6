package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one Merchant element.
 *
 * This is a complex type.
 */
public interface MerchantDocument extends XmlObject
{
    /**
     * The schema type is resolved once, when this interface is first loaded, from the compiled
     * type system named here through this interface's own class loader. If that type system is not
     * on the same class path, loading this interface fails, and every factory method below fails
     * with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(MerchantDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("merchanta823doctype");
    
    /**
     * Gets the "Merchant" element
     */
    MerchantDocument.Merchant getMerchant();
    
    /**
     * Sets the "Merchant" element
     */
    void setMerchant(MerchantDocument.Merchant merchant);
    
    /**
     * Appends and returns a new empty "Merchant" element
     */
    MerchantDocument.Merchant addNewMerchant();
    
    /**
     * An XML Merchant element.
     *
     * This is a complex type.
     */
    public interface Merchant extends XmlObject
    {
        /**
         * The nested Merchant element has its own handle in the same compiled type system. Keep it
         * in step with the document type above, or casts of parsed content to Merchant will not
         * match.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(Merchant.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("merchante2a7elemtype");
        
        /**
         * Gets the "MerchantId" element
         */
        java.lang.String getMerchantId();
        
        /**
         * Gets (as xml) the "MerchantId" element
         */
        org.apache.xmlbeans.XmlString xgetMerchantId();
        
        /**
         * Sets the "MerchantId" element
         */
        void setMerchantId(java.lang.String merchantId);
        
        /**
         * Sets (as xml) the "MerchantId" element
         */
        void xsetMerchantId(org.apache.xmlbeans.XmlString merchantId);
        
        /**
         * Gets the "Name" element
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "Name" element
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * Returns true if the "Name" element is set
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
         * Gets the "GlancePage" element
         */
        java.lang.String getGlancePage();
        
        /**
         * Gets (as xml) the "GlancePage" element
         */
        org.apache.xmlbeans.XmlString xgetGlancePage();
        
        /**
         * Returns true if the "GlancePage" element is set
         */
        boolean isSetGlancePage();
        
        /**
         * Sets the "GlancePage" element
         */
        void setGlancePage(java.lang.String glancePage);
        
        /**
         * Sets (as xml) the "GlancePage" element
         */
        void xsetGlancePage(org.apache.xmlbeans.XmlString glancePage);
        
        /**
         * Unsets the "GlancePage" element
         */
        void unsetGlancePage();
        
        /**
         * Gets the "Location" element
         */
        MerchantDocument.Merchant.Location getLocation();
        
        /**
         * Returns true if the "Location" element is set
         */
        boolean isSetLocation();
        
        /**
         * Sets the "Location" element
         */
        void setLocation(MerchantDocument.Merchant.Location location);
        
        /**
         * Appends and returns a new empty "Location" element
         */
        MerchantDocument.Merchant.Location addNewLocation();
        
        /**
         * Unsets the "Location" element
         */
        void unsetLocation();
        
        /**
         * Gets the "AverageFeedbackRating" element
         */
        java.math.BigDecimal getAverageFeedbackRating();
        
        /**
         * Gets (as xml) the "AverageFeedbackRating" element
         */
        org.apache.xmlbeans.XmlDecimal xgetAverageFeedbackRating();
        
        /**
         * Returns true if the "AverageFeedbackRating" element is set
         */
        boolean isSetAverageFeedbackRating();
        
        /**
         * Sets the "AverageFeedbackRating" element
         */
        void setAverageFeedbackRating(java.math.BigDecimal averageFeedbackRating);
        
        /**
         * Sets (as xml) the "AverageFeedbackRating" element
         */
        void xsetAverageFeedbackRating(org.apache.xmlbeans.XmlDecimal averageFeedbackRating);
        
        /**
         * Unsets the "AverageFeedbackRating" element
         */
        void unsetAverageFeedbackRating();
        
        /**
         * Gets the "TotalFeedback" element
         */
        java.math.BigInteger getTotalFeedback();
        
        /**
         * Gets (as xml) the "TotalFeedback" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalFeedback();
        
        /**
         * Returns true if the "TotalFeedback" element is set
         */
        boolean isSetTotalFeedback();
        
        /**
         * Sets the "TotalFeedback" element
         */
        void setTotalFeedback(java.math.BigInteger totalFeedback);
        
        /**
         * Sets (as xml) the "TotalFeedback" element
         */
        void xsetTotalFeedback(org.apache.xmlbeans.XmlNonNegativeInteger totalFeedback);
        
        /**
         * Unsets the "TotalFeedback" element
         */
        void unsetTotalFeedback();
        
        /**
         * Gets the "TotalFeedbackPages" element
         */
        java.math.BigInteger getTotalFeedbackPages();
        
        /**
         * Gets (as xml) the "TotalFeedbackPages" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalFeedbackPages();
        
        /**
         * Returns true if the "TotalFeedbackPages" element is set
         */
        boolean isSetTotalFeedbackPages();
        
        /**
         * Sets the "TotalFeedbackPages" element
         */
        void setTotalFeedbackPages(java.math.BigInteger totalFeedbackPages);
        
        /**
         * Sets (as xml) the "TotalFeedbackPages" element
         */
        void xsetTotalFeedbackPages(org.apache.xmlbeans.XmlNonNegativeInteger totalFeedbackPages);
        
        /**
         * Unsets the "TotalFeedbackPages" element
         */
        void unsetTotalFeedbackPages();
        
        /**
         * An XML Location element.
         *
         * This is a complex type.
         */
        public interface Location extends XmlObject
        {
            /**
             * Location is resolved from the same compiled type system as its enclosing Merchant.
             * Both CountryCode and StateCode are optional, so a Location with neither set is still
             * a valid instance.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(Location.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("location1696elemtype");
            
            /**
             * Gets the "CountryCode" element
             */
            java.lang.String getCountryCode();
            
            /**
             * Gets (as xml) the "CountryCode" element
             */
            org.apache.xmlbeans.XmlString xgetCountryCode();
            
            /**
             * Returns true if the "CountryCode" element is set
             */
            boolean isSetCountryCode();
            
            /**
             * Sets the "CountryCode" element
             */
            void setCountryCode(java.lang.String countryCode);
            
            /**
             * Sets (as xml) the "CountryCode" element
             */
            void xsetCountryCode(org.apache.xmlbeans.XmlString countryCode);
            
            /**
             * Unsets the "CountryCode" element
             */
            void unsetCountryCode();
            
            /**
             * Gets the "StateCode" element
             */
            java.lang.String getStateCode();
            
            /**
             * Gets (as xml) the "StateCode" element
             */
            org.apache.xmlbeans.XmlString xgetStateCode();
            
            /**
             * Returns true if the "StateCode" element is set
             */
            boolean isSetStateCode();
            
            /**
             * Sets the "StateCode" element
             */
            void setStateCode(java.lang.String stateCode);
            
            /**
             * Sets (as xml) the "StateCode" element
             */
            void xsetStateCode(org.apache.xmlbeans.XmlString stateCode);
            
            /**
             * Unsets the "StateCode" element
             */
            void unsetStateCode();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static MerchantDocument.Merchant.Location newInstance() {
                    // A null options argument asks XmlBeans for its default behaviour. The cast
                    // holds because the loader builds an instance of exactly the Location schema
                    // type.
                    return (MerchantDocument.Merchant.Location) XmlBeans.getContextTypeLoader().newInstance( MerchantDocument.Merchant.Location.type, null );
                }
                
                public static MerchantDocument.Merchant.Location newInstance(XmlOptions options) {
                    // The options are passed straight to the context type loader. The new Location
                    // is not attached to any Merchant; use addNewLocation or setLocation to place
                    // it.
                    return (MerchantDocument.Merchant.Location) XmlBeans.getContextTypeLoader().newInstance( MerchantDocument.Merchant.Location.type, options );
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
            public static MerchantDocument.Merchant newInstance() {
                // This builds a detached Merchant of the element type. MerchantId has no isSet or
                // unset method, so it is the one child treated as required. Set it before
                // validating or serializing into a document.
                return (MerchantDocument.Merchant) XmlBeans.getContextTypeLoader().newInstance( MerchantDocument.Merchant.type, null );
            }
            
            public static MerchantDocument.Merchant newInstance(XmlOptions options) {
                // Same as the no-argument form, except that the given options control how the
                // instance is created.
                return (MerchantDocument.Merchant) XmlBeans.getContextTypeLoader().newInstance( MerchantDocument.Merchant.type, options );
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
        public static MerchantDocument newInstance() {
          // This creates an empty document with no Merchant element yet. Call addNewMerchant or
          // setMerchant before saving it, or it will not hold the single Merchant it is meant to
          // contain.
          return (MerchantDocument) XmlBeans.getContextTypeLoader().newInstance( MerchantDocument.type, null );
        }
        
        public static MerchantDocument newInstance(XmlOptions options) {
          // The options affect only how the instance is created. Parsing options go to the parse
          // overloads below.
          return (MerchantDocument) XmlBeans.getContextTypeLoader().newInstance( MerchantDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static MerchantDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The context type loader is the one tied to the current thread's context class loader,
          // not this interface's loader. Input whose root does not match the document type is
          // rejected with an XmlException instead of being cast.
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MerchantDocument.type, null );
        }
        
        public static MerchantDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // This has the same type check as the form above, with the caller's options applied
          // while parsing.
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MerchantDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static MerchantDocument parse(File file) throws XmlException, IOException {
          // The file is read and parsed here. An I/O failure comes back as an IOException, and
          // malformed or mismatched XML comes back as an XmlException.
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( file, MerchantDocument.type, null );
        }
        
        public static MerchantDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          // This has the same failure split as the form above: IOException for reading,
          // XmlException for content.
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( file, MerchantDocument.type, options );
        }
        
        public static MerchantDocument parse(java.net.URL u) throws XmlException, IOException {
          // The URL is opened and read while parsing, so network or access failures surface as an
          // IOException.
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( u, MerchantDocument.type, null );
        }
        
        public static MerchantDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( u, MerchantDocument.type, options );
        }
        
        public static MerchantDocument parse(InputStream is) throws XmlException, IOException {
          // The stream's encoding is taken from the XML itself. This method does not close the
          // stream it is given.
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( is, MerchantDocument.type, null );
        }
        
        public static MerchantDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( is, MerchantDocument.type, options );
        }
        
        public static MerchantDocument parse(Reader r) throws XmlException, IOException {
          // Characters from a Reader are already decoded, so any encoding named in the XML
          // declaration does not change how the text is read.
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( r, MerchantDocument.type, null );
        }
        
        public static MerchantDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( r, MerchantDocument.type, options );
        }
        
        public static MerchantDocument parse(XMLStreamReader sr) throws XmlException {
          // The StAX reader is consumed from where it currently stands. Only XmlException is
          // declared, because reading errors come back through it.
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( sr, MerchantDocument.type, null );
        }
        
        public static MerchantDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( sr, MerchantDocument.type, options );
        }
        
        public static MerchantDocument parse(Node node) throws XmlException {
          // This parses an existing DOM node into a typed document of this type. A node whose root
          // does not match the type raises an XmlException.
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( node, MerchantDocument.type, null );
        }
        
        public static MerchantDocument parse(Node node, XmlOptions options) throws XmlException {
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( node, MerchantDocument.type, options );
        }
        
        public static MerchantDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // This overload takes the older XMLInputStream API from XmlBeans. Stream errors come
          // back as that API's own XMLStreamException, not the StAX one.
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( xis, MerchantDocument.type, null );
        }
        
        public static MerchantDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (MerchantDocument) XmlBeans.getContextTypeLoader().parse( xis, MerchantDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // This wraps the given stream so that events are checked against the document type as
          // they are read, instead of building a document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MerchantDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MerchantDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
