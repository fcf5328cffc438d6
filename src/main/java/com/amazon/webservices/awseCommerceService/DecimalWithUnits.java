/*
 * Binds an XML decimal value that carries a string "Units" attribute to a schema type resolved
 * from a compiled type system. Because the interface extends XmlDecimal, the number is read and
 * written through the inherited decimal accessors, while the attribute has its own plain and
 * XML-typed getters and setters. The nested Factory either creates an empty instance or parses
 * strings, files, URLs, streams, readers, DOM nodes and StAX readers into this type, each time
 * through the context type loader and the resolved type. Each one-argument form passes null
 * options, meaning default behaviour; each two-argument form forwards the caller's options
 * unchanged.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extending XmlDecimal rather than XmlObject makes the decimal the element's own simple content,
 * so Units sits beside the number as an attribute instead of in a child element.
 */
public interface DecimalWithUnits extends org.apache.xmlbeans.XmlDecimal
{
    /**
     * Resolved once, when the interface is first initialized, by looking up the named type system
     * through this interface's class loader; every Factory method passes this value, so whatever
     * they return is typed against it.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            DecimalWithUnits.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
        .resolveHandle("decimalwithunits1303type");

    /**
     * Gets the "Units" attribute
     */
    java.lang.String getUnits();

    /**
     * Gets (as xml) the "Units" attribute
     */
    org.apache.xmlbeans.XmlString xgetUnits();

    /**
     * Sets the "Units" attribute
     */
    void setUnits(java.lang.String units);

    /**
     * Sets (as xml) the "Units" attribute
     */
    void xsetUnits(org.apache.xmlbeans.XmlString units);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * A new instance has neither a decimal value nor a Units attribute until one of the
         * setters is called.
         */
        public static DecimalWithUnits newInstance()
        {
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().newInstance( DecimalWithUnits.type, null );
        }

        /**
         * Identical to the no-argument form except that the caller's options reach the loader
         * instead of null.
         */
        public static DecimalWithUnits newInstance(XmlOptions options)
        {
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().newInstance( DecimalWithUnits.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static DecimalWithUnits parse(java.lang.String xmlAsString) throws XmlException
        {
          // Malformed input surfaces as XmlException rather than as a null result, so callers must
          // handle the checked exception.
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( xmlAsString, DecimalWithUnits.type, null );
        }

        public static DecimalWithUnits parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( xmlAsString, DecimalWithUnits.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static DecimalWithUnits parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // Besides XmlException for bad XML, the file, URL, stream and reader forms also throw
          // IOException when the source itself cannot be read.
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( file, DecimalWithUnits.type, null );
        }

        public static DecimalWithUnits parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( file, DecimalWithUnits.type, options );
        }

        public static DecimalWithUnits parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          // The URL is opened and read by the loader during this call, so network or access
          // failures appear here as IOException.
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( u, DecimalWithUnits.type, null );
        }

        public static DecimalWithUnits parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( u, DecimalWithUnits.type, options );
        }

        public static DecimalWithUnits parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( is, DecimalWithUnits.type, null );
        }

        public static DecimalWithUnits parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( is, DecimalWithUnits.type, options );
        }

        public static DecimalWithUnits parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( r, DecimalWithUnits.type, null );
        }

        public static DecimalWithUnits parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( r, DecimalWithUnits.type, options );
        }

        public static DecimalWithUnits parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          // The StAX reader form declares only XmlException, since reading from an already open
          // reader is reported through the loader's parse errors.
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( sr, DecimalWithUnits.type, null );
        }

        public static DecimalWithUnits parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( sr, DecimalWithUnits.type, options );
        }

        public static DecimalWithUnits parse(org.w3c.dom.Node node) throws XmlException
        {
          // Parsing a DOM node reads from an existing in-memory tree, so no IOException can arise
          // on this path.
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( node, DecimalWithUnits.type, null );
        }

        public static DecimalWithUnits parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( node, DecimalWithUnits.type, options );
        }

        public static DecimalWithUnits parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // The older XMLInputStream API can also fail with its own XMLStreamException, which is
          // passed on to the caller.
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( xis, DecimalWithUnits.type, null );
        }

        public static DecimalWithUnits parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (DecimalWithUnits) XmlBeans.getContextTypeLoader().parse( xis, DecimalWithUnits.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapped stream rather than a parsed instance: events are checked against
          // DecimalWithUnits.type as the caller reads them, so errors appear during reading, not
          // at this call.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DecimalWithUnits.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DecimalWithUnits.type, options );
        }

        private Factory() { } // No instance of this class allowed

    }
}
