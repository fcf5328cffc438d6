package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: Promotion
 * Java type: com.amazon.webservices.awseCommerceService.PromotionDocument
 */
public interface PromotionDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first loaded, through this interface's own class
     * loader. The type-system name and the handle must both match the compiled schema metadata on
     * that loader's classpath. If either is renamed on only one side, this interface cannot be
     * initialised and none of its factories work.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PromotionDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("promotion2dfadoctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options. It has no Promotion element
         * until setPromotion or addNewPromotion is called.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument newInstance() {
          // Uses the thread's context type loader, not the loader that resolved the type above. In
          // containers with separate class loaders, both must see the same schema metadata for the
          // cast to hold.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PromotionDocument.type, null );
        }

        /**
         * Same as newInstance(), but passes caller options such as a document-element name or a
         * save-time namespace map.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument newInstance( XmlOptions options ) {
          // A null options argument behaves like the no-argument overload, which passes null here
          // itself.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PromotionDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as a document of this type. The cast relies on the loader
          // returning an instance of this type. Malformed XML surfaces as XmlException, not a cast
          // failure.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.PromotionDocument.type, null );
        }

        /**
         * Caller options can change parsing, for example which document type is expected or
         * whether whitespace is kept.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Same loader and cast rule as the string overload. Only the options differ.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.PromotionDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The file is opened and read by the loader. Read failures surface as IOException, and
          // XML syntax errors as XmlException.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.PromotionDocument.type, null );
        }

        /**
         * Options apply only to this parse. They are not kept on the returned document for later
         * saves.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same type and cast rule as the other parse overloads.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.PromotionDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The URL is opened by the loader, so network or protocol errors come back as
          // IOException.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.PromotionDocument.type, null );
        }

        /**
         * Options apply only to this load.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same type and cast rule as the other parse overloads.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.PromotionDocument.type, options );
        }

        /** @param is a InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the stream until the document ends. Closing the stream is left to the caller.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.PromotionDocument.type, null );
        }

        /**
         * Options can name the expected character encoding when the stream's declaration is absent
         * or needs overriding.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same type and cast rule as the other parse overloads.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.PromotionDocument.type, options );
        }

        /** @param r a Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // A Reader already supplies characters, so any encoding in the XML declaration has no
          // say in decoding here.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.PromotionDocument.type, null );
        }

        /**
         * Options apply only to this parse.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same type and cast rule as the other parse overloads.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.PromotionDocument.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Consumes events from the reader's current position. The reader should sit at the start
          // of a document or element.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.PromotionDocument.type, null );
        }

        /**
         * Options apply only to this parse.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Same type and cast rule as the other parse overloads.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.PromotionDocument.type, options );
        }

        /** @param node a DOM Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds a new XmlBeans tree from the DOM node's content. The result is a separate tree,
          // so later changes to it do not touch the node.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.PromotionDocument.type, null );
        }

        /**
         * Options apply only to this parse.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Same type and cast rule as the other parse overloads.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.PromotionDocument.type, options );
        }

        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This overload takes the XmlBeans stream type, not the StAX reader. Its errors come
          // back as XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.PromotionDocument.type, null );
        }

        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same type and cast rule as the other parse overloads.
          return (com.amazon.webservices.awseCommerceService.PromotionDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.PromotionDocument.type, options );
        }

        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream that checks events against this type while they are read. Nothing is
          // validated until the caller pulls events from it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.PromotionDocument.type, null );
        }

        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // The options can carry an error listener to collect validation problems instead of
          // failing at the first one.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.PromotionDocument.type, options );
        }

        /**
         * All members are static, so instances are never needed.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "Promotion" element
     */
    com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion getPromotion();

    /**
     * Sets the "Promotion" element
     */
    void setPromotion(com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion promotion);

    /**
     * Appends and returns a new empty "Promotion" element
     */
    com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion addNewPromotion();

    /**
     * An XML Promotion.
     *
     * This is a complex type.
     */
    public interface Promotion extends XmlObject
    {
        /**
         * Same type system as the document, with a different handle. Promotion's Factory offers
         * only newInstance, so a Promotion read from XML is obtained by parsing a
         * PromotionDocument and calling getPromotion.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Promotion.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("promotion43ebelemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates a detached, empty Promotion. Attach it with setPromotion, which stores the
             * content in the document.
             */
            public static com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion newInstance() {
              return (com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.type, null );
            }

            /**
             * Same as newInstance(), with caller options.
             */
            public static com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion newInstance( XmlOptions options ) {
              // A null options argument gives the library defaults.
              return (com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.type, options );
            }

            /**
             * All members are static, so instances are never needed.
             */
            private Factory() { } // No instance of this class allowed
        }

        /**
         * Gets the "Summary" element
         */
        com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Summary getSummary();

        /**
         * True if has "Summary" element
         */
        boolean isSetSummary();

        /**
         * Sets the "Summary" element
         */
        void setSummary(com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Summary summary);

        /**
         * Appends and returns a new empty "Summary" element
         */
        com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Summary addNewSummary();

        /**
         * Unsets the "Summary" element
         */
        void unsetSummary();

        /**
         * Gets the "Details" element
         */
        com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details getDetails();

        /**
         * True if has "Details" element
         */
        boolean isSetDetails();

        /**
         * Sets the "Details" element
         */
        void setDetails(com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details details);

        /**
         * Appends and returns a new empty "Details" element
         */
        com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details addNewDetails();

        /**
         * Unsets the "Details" element
         */
        void unsetDetails();

        /**
         * An XML Summary.
         *
         * This is a complex type.
         */
        public interface Summary extends XmlObject
        {
            /**
             * Resolved through Summary's own class loader against the same type system as its
             * enclosing types. The handle must stay in step with the schema metadata.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Summary.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("summary4339elemtype");

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Creates an empty, detached Summary. Its required PromotionId is absent until it
                 * is set, so validating at once would report it missing.
                 */
                public static com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Summary newInstance() {
                  // Cast relies on the loader building an instance of Summary's schema type.
                  return (com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Summary) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Summary.type, null );
                }

                /**
                 * Same as newInstance(), with caller options.
                 */
                public static com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Summary newInstance( XmlOptions options ) {
                  // A null options argument gives the library defaults.
                  return (com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Summary) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Summary.type, options );
                }

                /**
                 * All members are static, so instances are never needed.
                 */
                private Factory() { } // No instance of this class allowed
            }

            /**
             * Gets the "PromotionId" element
             */
            java.lang.String getPromotionId();

            /**
             * Gets (as xml) the "PromotionId" element
             */
            org.apache.xmlbeans.XmlString xgetPromotionId();

            /**
             * Sets the "PromotionId" element
             */
            void setPromotionId(java.lang.String promotionId);

            /**
             * Sets (as xml) the "PromotionId" element
             */
            void xsetPromotionId(org.apache.xmlbeans.XmlString promotionId);

            /**
             * Gets the "Category" element
             */
            java.lang.String getCategory();

            /**
             * Gets (as xml) the "Category" element
             */
            org.apache.xmlbeans.XmlString xgetCategory();

            /**
             * True if has "Category" element
             */
            boolean isSetCategory();

            /**
             * Sets the "Category" element
             */
            void setCategory(java.lang.String category);

            /**
             * Sets (as xml) the "Category" element
             */
            void xsetCategory(org.apache.xmlbeans.XmlString category);

            /**
             * Unsets the "Category" element
             */
            void unsetCategory();

            /**
             * Gets the "StartDate" element
             */
            java.lang.String getStartDate();

            /**
             * Gets (as xml) the "StartDate" element
             */
            org.apache.xmlbeans.XmlString xgetStartDate();

            /**
             * True if has "StartDate" element
             */
            boolean isSetStartDate();

            /**
             * Sets the "StartDate" element
             */
            void setStartDate(java.lang.String startDate);

            /**
             * Sets (as xml) the "StartDate" element
             */
            void xsetStartDate(org.apache.xmlbeans.XmlString startDate);

            /**
             * Unsets the "StartDate" element
             */
            void unsetStartDate();

            /**
             * Gets the "EndDate" element
             */
            java.lang.String getEndDate();

            /**
             * Gets (as xml) the "EndDate" element
             */
            org.apache.xmlbeans.XmlString xgetEndDate();

            /**
             * True if has "EndDate" element
             */
            boolean isSetEndDate();

            /**
             * Sets the "EndDate" element
             */
            void setEndDate(java.lang.String endDate);

            /**
             * Sets (as xml) the "EndDate" element
             */
            void xsetEndDate(org.apache.xmlbeans.XmlString endDate);

            /**
             * Unsets the "EndDate" element
             */
            void unsetEndDate();

            /**
             * Gets the "EligibilityRequirementDescription" element
             */
            java.lang.String getEligibilityRequirementDescription();

            /**
             * Gets (as xml) the "EligibilityRequirementDescription" element
             */
            org.apache.xmlbeans.XmlString xgetEligibilityRequirementDescription();

            /**
             * True if has "EligibilityRequirementDescription" element
             */
            boolean isSetEligibilityRequirementDescription();

            /**
             * Sets the "EligibilityRequirementDescription" element
             */
            void setEligibilityRequirementDescription(java.lang.String eligibilityRequirementDescription);

            /**
             * Sets (as xml) the "EligibilityRequirementDescription" element
             */
            void xsetEligibilityRequirementDescription(org.apache.xmlbeans.XmlString eligibilityRequirementDescription);

            /**
             * Unsets the "EligibilityRequirementDescription" element
             */
            void unsetEligibilityRequirementDescription();

            /**
             * Gets the "BenefitDescription" element
             */
            java.lang.String getBenefitDescription();

            /**
             * Gets (as xml) the "BenefitDescription" element
             */
            org.apache.xmlbeans.XmlString xgetBenefitDescription();

            /**
             * True if has "BenefitDescription" element
             */
            boolean isSetBenefitDescription();

            /**
             * Sets the "BenefitDescription" element
             */
            void setBenefitDescription(java.lang.String benefitDescription);

            /**
             * Sets (as xml) the "BenefitDescription" element
             */
            void xsetBenefitDescription(org.apache.xmlbeans.XmlString benefitDescription);

            /**
             * Unsets the "BenefitDescription" element
             */
            void unsetBenefitDescription();

            /**
             * Gets the "TermsAndConditions" element
             */
            java.lang.String getTermsAndConditions();

            /**
             * Gets (as xml) the "TermsAndConditions" element
             */
            org.apache.xmlbeans.XmlString xgetTermsAndConditions();

            /**
             * True if has "TermsAndConditions" element
             */
            boolean isSetTermsAndConditions();

            /**
             * Sets the "TermsAndConditions" element
             */
            void setTermsAndConditions(java.lang.String termsAndConditions);

            /**
             * Sets (as xml) the "TermsAndConditions" element
             */
            void xsetTermsAndConditions(org.apache.xmlbeans.XmlString termsAndConditions);

            /**
             * Unsets the "TermsAndConditions" element
             */
            void unsetTermsAndConditions();
        }

        /**
         * An XML Details.
         *
         * This is a complex type.
         */
        public interface Details extends XmlObject
        {
            /**
             * Resolved against the same type system as Promotion. MerchantId, OwningMerchantId,
             * PromotionId and PromotionCategory have no isSet or unset methods, so the schema
             * treats them as required.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Details.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("detailsd21delemtype");

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Creates an empty, detached Details. Its required elements stay absent until set,
                 * so it would not validate yet.
                 */
                public static com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details newInstance() {
                  // Cast relies on the loader building an instance of Details' schema type.
                  return (com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details.type, null );
                }

                /**
                 * Same as newInstance(), with caller options.
                 */
                public static com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details newInstance( XmlOptions options ) {
                  // A null options argument gives the library defaults.
                  return (com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details.type, options );
                }

                /**
                 * All members are static, so instances are never needed.
                 */
                private Factory() { } // No instance of this class allowed
            }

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
             * Gets the "OwningMerchantId" element
             */
            java.lang.String getOwningMerchantId();

            /**
             * Gets (as xml) the "OwningMerchantId" element
             */
            org.apache.xmlbeans.XmlString xgetOwningMerchantId();

            /**
             * Sets the "OwningMerchantId" element
             */
            void setOwningMerchantId(java.lang.String owningMerchantId);

            /**
             * Sets (as xml) the "OwningMerchantId" element
             */
            void xsetOwningMerchantId(org.apache.xmlbeans.XmlString owningMerchantId);

            /**
             * Gets the "PromotionId" element
             */
            java.lang.String getPromotionId();

            /**
             * Gets (as xml) the "PromotionId" element
             */
            org.apache.xmlbeans.XmlString xgetPromotionId();

            /**
             * Sets the "PromotionId" element
             */
            void setPromotionId(java.lang.String promotionId);

            /**
             * Sets (as xml) the "PromotionId" element
             */
            void xsetPromotionId(org.apache.xmlbeans.XmlString promotionId);

            /**
             * Gets the "PromotionCategory" element
             */
            java.lang.String getPromotionCategory();

            /**
             * Gets (as xml) the "PromotionCategory" element
             */
            org.apache.xmlbeans.XmlString xgetPromotionCategory();

            /**
             * Sets the "PromotionCategory" element
             */
            void setPromotionCategory(java.lang.String promotionCategory);

            /**
             * Sets (as xml) the "PromotionCategory" element
             */
            void xsetPromotionCategory(org.apache.xmlbeans.XmlString promotionCategory);

            /**
             * Gets the "MerchantPromotionId" element
             */
            java.lang.String getMerchantPromotionId();

            /**
             * Gets (as xml) the "MerchantPromotionId" element
             */
            org.apache.xmlbeans.XmlString xgetMerchantPromotionId();

            /**
             * True if has "MerchantPromotionId" element
             */
            boolean isSetMerchantPromotionId();

            /**
             * Sets the "MerchantPromotionId" element
             */
            void setMerchantPromotionId(java.lang.String merchantPromotionId);

            /**
             * Sets (as xml) the "MerchantPromotionId" element
             */
            void xsetMerchantPromotionId(org.apache.xmlbeans.XmlString merchantPromotionId);

            /**
             * Unsets the "MerchantPromotionId" element
             */
            void unsetMerchantPromotionId();

            /**
             * Gets the "GroupClaimCode" element
             */
            java.lang.String getGroupClaimCode();

            /**
             * Gets (as xml) the "GroupClaimCode" element
             */
            org.apache.xmlbeans.XmlString xgetGroupClaimCode();

            /**
             * True if has "GroupClaimCode" element
             */
            boolean isSetGroupClaimCode();

            /**
             * Sets the "GroupClaimCode" element
             */
            void setGroupClaimCode(java.lang.String groupClaimCode);

            /**
             * Sets (as xml) the "GroupClaimCode" element
             */
            void xsetGroupClaimCode(org.apache.xmlbeans.XmlString groupClaimCode);

            /**
             * Unsets the "GroupClaimCode" element
             */
            void unsetGroupClaimCode();

            /**
             * Gets the "CouponCombinationType" element
             */
            java.lang.String getCouponCombinationType();

            /**
             * Gets (as xml) the "CouponCombinationType" element
             */
            org.apache.xmlbeans.XmlString xgetCouponCombinationType();

            /**
             * True if has "CouponCombinationType" element
             */
            boolean isSetCouponCombinationType();

            /**
             * Sets the "CouponCombinationType" element
             */
            void setCouponCombinationType(java.lang.String couponCombinationType);

            /**
             * Sets (as xml) the "CouponCombinationType" element
             */
            void xsetCouponCombinationType(org.apache.xmlbeans.XmlString couponCombinationType);

            /**
             * Unsets the "CouponCombinationType" element
             */
            void unsetCouponCombinationType();

            /**
             * Gets the "StartDate" element
             */
            java.lang.String getStartDate();

            /**
             * Gets (as xml) the "StartDate" element
             */
            org.apache.xmlbeans.XmlString xgetStartDate();

            /**
             * True if has "StartDate" element
             */
            boolean isSetStartDate();

            /**
             * Sets the "StartDate" element
             */
            void setStartDate(java.lang.String startDate);

            /**
             * Sets (as xml) the "StartDate" element
             */
            void xsetStartDate(org.apache.xmlbeans.XmlString startDate);

            /**
             * Unsets the "StartDate" element
             */
            void unsetStartDate();

            /**
             * Gets the "EndDate" element
             */
            java.lang.String getEndDate();

            /**
             * Gets (as xml) the "EndDate" element
             */
            org.apache.xmlbeans.XmlString xgetEndDate();

            /**
             * True if has "EndDate" element
             */
            boolean isSetEndDate();

            /**
             * Sets the "EndDate" element
             */
            void setEndDate(java.lang.String endDate);

            /**
             * Sets (as xml) the "EndDate" element
             */
            void xsetEndDate(org.apache.xmlbeans.XmlString endDate);

            /**
             * Unsets the "EndDate" element
             */
            void unsetEndDate();

            /**
             * Gets the "TermsAndConditions" element
             */
            java.lang.String getTermsAndConditions();

            /**
             * Gets (as xml) the "TermsAndConditions" element
             */
            org.apache.xmlbeans.XmlString xgetTermsAndConditions();

            /**
             * True if has "TermsAndConditions" element
             */
            boolean isSetTermsAndConditions();

            /**
             * Sets the "TermsAndConditions" element
             */
            void setTermsAndConditions(java.lang.String termsAndConditions);

            /**
             * Sets (as xml) the "TermsAndConditions" element
             */
            void xsetTermsAndConditions(org.apache.xmlbeans.XmlString termsAndConditions);

            /**
             * Unsets the "TermsAndConditions" element
             */
            void unsetTermsAndConditions();

            /**
             * Gets the "EligibilityRequirements" element
             */
            com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements getEligibilityRequirements();

            /**
             * True if has "EligibilityRequirements" element
             */
            boolean isSetEligibilityRequirements();

            /**
             * Sets the "EligibilityRequirements" element
             */
            void setEligibilityRequirements(com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements eligibilityRequirements);

            /**
             * Appends and returns a new empty "EligibilityRequirements" element
             */
            com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements addNewEligibilityRequirements();

            /**
             * Unsets the "EligibilityRequirements" element
             */
            void unsetEligibilityRequirements();

            /**
             * Gets the "Benefits" element
             */
            com.amazon.webservices.awseCommerceService.PromotionBenefits getBenefits();

            /**
             * True if has "Benefits" element
             */
            boolean isSetBenefits();

            /**
             * Sets the "Benefits" element
             */
            void setBenefits(com.amazon.webservices.awseCommerceService.PromotionBenefits benefits);

            /**
             * Appends and returns a new empty "Benefits" element
             */
            com.amazon.webservices.awseCommerceService.PromotionBenefits addNewBenefits();

            /**
             * Unsets the "Benefits" element
             */
            void unsetBenefits();

            /**
             * Gets the "ItemApplicability" element
             */
            com.amazon.webservices.awseCommerceService.PromotionItemApplicability getItemApplicability();

            /**
             * True if has "ItemApplicability" element
             */
            boolean isSetItemApplicability();

            /**
             * Sets the "ItemApplicability" element
             */
            void setItemApplicability(com.amazon.webservices.awseCommerceService.PromotionItemApplicability itemApplicability);

            /**
             * Appends and returns a new empty "ItemApplicability" element
             */
            com.amazon.webservices.awseCommerceService.PromotionItemApplicability addNewItemApplicability();

            /**
             * Unsets the "ItemApplicability" element
             */
            void unsetItemApplicability();

            /**
             * Gets the "MerchandisingMessage" element
             */
            java.lang.String getMerchandisingMessage();

            /**
             * Gets (as xml) the "MerchandisingMessage" element
             */
            org.apache.xmlbeans.XmlString xgetMerchandisingMessage();

            /**
             * True if has "MerchandisingMessage" element
             */
            boolean isSetMerchandisingMessage();

            /**
             * Sets the "MerchandisingMessage" element
             */
            void setMerchandisingMessage(java.lang.String merchandisingMessage);

            /**
             * Sets (as xml) the "MerchandisingMessage" element
             */
            void xsetMerchandisingMessage(org.apache.xmlbeans.XmlString merchandisingMessage);

            /**
             * Unsets the "MerchandisingMessage" element
             */
            void unsetMerchandisingMessage();

            /**
             * Gets the "IconMediaId" element
             */
            java.lang.String getIconMediaId();

            /**
             * Gets (as xml) the "IconMediaId" element
             */
            org.apache.xmlbeans.XmlString xgetIconMediaId();

            /**
             * True if has "IconMediaId" element
             */
            boolean isSetIconMediaId();

            /**
             * Sets the "IconMediaId" element
             */
            void setIconMediaId(java.lang.String iconMediaId);

            /**
             * Sets (as xml) the "IconMediaId" element
             */
            void xsetIconMediaId(org.apache.xmlbeans.XmlString iconMediaId);

            /**
             * Unsets the "IconMediaId" element
             */
            void unsetIconMediaId();

            /**
             * Gets the "IsIconMediaIdCustom" attribute
             */
            boolean getIsIconMediaIdCustom();

            /**
             * Gets (as xml) the "IsIconMediaIdCustom" attribute
             */
            org.apache.xmlbeans.XmlBoolean xgetIsIconMediaIdCustom();

            /**
             * True if has "IsIconMediaIdCustom" attribute
             */
            boolean isSetIsIconMediaIdCustom();

            /**
             * Sets the "IsIconMediaIdCustom" attribute
             */
            void setIsIconMediaIdCustom(boolean isIconMediaIdCustom);

            /**
             * Sets (as xml) the "IsIconMediaIdCustom" attribute
             */
            void xsetIsIconMediaIdCustom(org.apache.xmlbeans.XmlBoolean isIconMediaIdCustom);

            /**
             * Unsets the "IsIconMediaIdCustom" attribute
             */
            void unsetIsIconMediaIdCustom();
        }
    }
}
