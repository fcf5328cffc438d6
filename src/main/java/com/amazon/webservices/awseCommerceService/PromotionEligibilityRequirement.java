/*
 * Gives typed access to one XML complex type that holds a required eligibility requirement type
 * string, an optional integer quantity and an optional currency amount of the Price type. Every
 * Factory method does the same thing: it hands its input, the static type handle and an options
 * object (null in the one-argument forms) to the XmlBeans context type loader, then casts the
 * result to this interface. That makes the type handle the one piece of shared state that each
 * creation and parse path relies on. For each element there is a plain Java getter and setter and
 * an x-prefixed pair that works on the XmlBeans value object, and the optional elements also have
 * isSet and unset methods.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML PromotionEligibilityRequirement.
 *
 * This is a complex type.
 */
public interface PromotionEligibilityRequirement extends XmlObject
{
    /**
     * The constant is computed once, when the interface is first initialized, by loading the
     * schema type system through this interface's class loader and resolving a handle in it. Any
     * Factory call therefore finds it already set, and a change to the lookup string or handle
     * affects every creation and parse below.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PromotionEligibilityRequirement.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("promotioneligibilityrequirement3894type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds a new, empty instance of this type that is not read from any input; passing null
         * options keeps the loader's defaults.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement newInstance() {
          // The cast is to this interface because the loader's return type is the general
          // XmlObject.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, null );
        }

        /**
         * Same as the no-argument form, except that the caller's options go to the loader in place
         * of null.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement newInstance( XmlOptions options ) {
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses XML held in memory as text and raises XmlException when the text is not
          // well-formed XML.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, null );
        }

        /**
         * Every two-argument parse overload differs from its one-argument sibling only in passing
         * the caller's options instead of null.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Options given here affect how this one parse runs and are not stored for later calls.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the document from a file, so besides XmlException for bad XML it can fail with
          // IOException when the file cannot be read.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, null );
        }

        /**
         * File variant that takes caller options; its failure modes are the same as the
         * one-argument form.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Both arguments go straight through to the loader unchanged.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the document from a URL, so a failed connection or read shows up as
          // IOException.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, null );
        }

        /**
         * URL variant that takes caller options.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // As with the other overloads, the stored type handle fixes the expected type, not the
          // caller.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, options );
        }

        /** @param is a InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads bytes from the given stream, which leaves the loader to detect the character
          // encoding rather than the caller.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, null );
        }

        /**
         * InputStream variant that takes caller options.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // IOException here comes from reading the stream, and XmlException from the XML content.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, options );
        }

        /** @param r a Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads characters that are already decoded, so the XML declaration's encoding does not
          // govern how the text is read.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, null );
        }

        /**
         * Reader variant that takes caller options.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Forwards to the loader in the same shape as the other Reader overload.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the object from a StAX reader that the caller supplies; this form declares only
          // XmlException, with no IOException.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, null );
        }

        /**
         * XMLStreamReader variant that takes caller options.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Forwards the caller's reader and options together with the type handle.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, options );
        }

        /** @param node a DOM Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the object from an existing DOM node instead of parsing text.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, null );
        }

        /**
         * DOM variant that takes caller options.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Like the other DOM form, it declares only XmlException.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, options );
        }

        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Reads from the XmlBeans streaming interface, so stream faults come out as that
          // package's XMLStreamException alongside XmlException.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, null );
        }

        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream variant that takes caller options; its failure modes are those of the
          // one-argument form.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, options );
        }

        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapped stream, not a parsed object; the wrapper is tied to this type so
          // that the events read through it are checked against it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, null );
        }

        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same wrapping as the one-argument form, with caller options in place of null.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement.type, options );
        }

        /**
         * The private constructor keeps Factory a holder of static methods only, so that instances
         * of the type come from its newInstance and parse methods.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "EligibilityRequirementType" element
     */
    java.lang.String getEligibilityRequirementType();

    /**
     * Gets (as xml) the "EligibilityRequirementType" element
     */
    org.apache.xmlbeans.XmlString xgetEligibilityRequirementType();

    /**
     * Sets the "EligibilityRequirementType" element
     */
    void setEligibilityRequirementType(java.lang.String eligibilityRequirementType);

    /**
     * Sets (as xml) the "EligibilityRequirementType" element
     */
    void xsetEligibilityRequirementType(org.apache.xmlbeans.XmlString eligibilityRequirementType);

    /**
     * Gets the "Quantity" element
     */
    int getQuantity();

    /**
     * Gets (as xml) the "Quantity" element
     */
    org.apache.xmlbeans.XmlInt xgetQuantity();

    /**
     * True if has "Quantity" element
     */
    boolean isSetQuantity();

    /**
     * Sets the "Quantity" element
     */
    void setQuantity(int quantity);

    /**
     * Sets (as xml) the "Quantity" element
     */
    void xsetQuantity(org.apache.xmlbeans.XmlInt quantity);

    /**
     * Unsets the "Quantity" element
     */
    void unsetQuantity();

    /**
     * Gets the "CurrencyAmount" element
     */
    com.amazon.webservices.awseCommerceService.Price getCurrencyAmount();

    /**
     * True if has "CurrencyAmount" element
     */
    boolean isSetCurrencyAmount();

    /**
     * Sets the "CurrencyAmount" element
     */
    void setCurrencyAmount(com.amazon.webservices.awseCommerceService.Price currencyAmount);

    /**
     * Appends and returns a new empty "CurrencyAmount" element
     */
    com.amazon.webservices.awseCommerceService.Price addNewCurrencyAmount();

    /**
     * Unsets the "CurrencyAmount" element
     */
    void unsetCurrencyAmount();
}
