package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one deliveryMethod element.
 *
 * This is a complex type.
 */
public interface DeliveryMethodDocument extends XmlObject
{
    /**
     * The schema type is resolved once, when the interface is first loaded, from the compiled type
     * system found through this interface's own class loader. If that type system cannot be found
     * on the classpath, loading the interface fails, and every factory method below fails with it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DeliveryMethodDocument.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("deliverymethod5dd6doctype");
    
    /**
     * Gets the "deliveryMethod" element
     */
    DeliveryMethod.Enum getDeliveryMethod();
    
    /**
     * Gets (as xml) the "deliveryMethod" element
     */
    DeliveryMethod xgetDeliveryMethod();
    
    /**
     * Sets the "deliveryMethod" element
     */
    void setDeliveryMethod(DeliveryMethod.Enum deliveryMethod);
    
    /**
     * Sets (as xml) the "deliveryMethod" element
     */
    void xsetDeliveryMethod(DeliveryMethod deliveryMethod);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static DeliveryMethodDocument newInstance() {
          // Creates an empty document of this type with no options. The caller then fills it, for
          // example with setDeliveryMethod.
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().newInstance( DeliveryMethodDocument.type, null );
        }
        
        public static DeliveryMethodDocument newInstance(XmlOptions options) {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().newInstance( DeliveryMethodDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static DeliveryMethodDocument parse(String xmlAsString) throws XmlException {
          // All parse overloads parse against this document type and cast the result. Input whose
          // root element does not match this document type is rejected by XmlBeans with an
          // XmlException, not with a ClassCastException here.
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DeliveryMethodDocument.type, null );
        }
        
        public static DeliveryMethodDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DeliveryMethodDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static DeliveryMethodDocument parse(File file) throws XmlException, IOException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( file, DeliveryMethodDocument.type, null );
        }
        
        public static DeliveryMethodDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( file, DeliveryMethodDocument.type, options );
        }
        
        public static DeliveryMethodDocument parse(URL u) throws XmlException, IOException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( u, DeliveryMethodDocument.type, null );
        }
        
        public static DeliveryMethodDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( u, DeliveryMethodDocument.type, options );
        }
        
        public static DeliveryMethodDocument parse(InputStream is) throws XmlException, IOException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( is, DeliveryMethodDocument.type, null );
        }
        
        public static DeliveryMethodDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( is, DeliveryMethodDocument.type, options );
        }
        
        /** @param r a reader to pull and parse xml from */
        public static DeliveryMethodDocument parse(Reader r) throws XmlException, IOException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( r, DeliveryMethodDocument.type, null );
        }
        
        public static DeliveryMethodDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( r, DeliveryMethodDocument.type, options );
        }
        
        public static DeliveryMethodDocument parse(XMLStreamReader sr) throws XmlException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( sr, DeliveryMethodDocument.type, null );
        }
        
        public static DeliveryMethodDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( sr, DeliveryMethodDocument.type, options );
        }
        
        public static DeliveryMethodDocument parse(Node node) throws XmlException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( node, DeliveryMethodDocument.type, null );
        }
        
        public static DeliveryMethodDocument parse(Node node, XmlOptions options) throws XmlException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( node, DeliveryMethodDocument.type, options );
        }
        
        public static DeliveryMethodDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( xis, DeliveryMethodDocument.type, null );
        }
        
        public static DeliveryMethodDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (DeliveryMethodDocument) XmlBeans.getContextTypeLoader().parse( xis, DeliveryMethodDocument.type, options );
        }
        
        /**
         * Wraps the stream so that it is validated against this document type while it is read,
         * instead of after it has been parsed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DeliveryMethodDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DeliveryMethodDocument.type, options );
        }
        
        /**
         * The private constructor means the factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML deliveryMethod element.
     *
     * This is a restricted String type.
     */
    public interface DeliveryMethod extends XmlString
    {
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader(DeliveryMethod.class.getClassLoader(), 
          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("deliverymethodc8c7elemtype");

      /**
       * Returns the enumeration singleton for the current text, so callers can compare it with ==
       * or switch on its intValue.
       */
      public StringEnumAbstractBase enumValue();
      public void set(StringEnumAbstractBase e);
      
      /**
       * These constants are looked up in the table when they are initialised, so they are the same
       * instances the table holds. That is why == comparison against SHIP or ISPU works for any
       * value parsed from XML.
       */
      public static final Enum SHIP = Enum.forString("Ship");
      public static final Enum ISPU = Enum.forString("ISPU");

      /**
       * These ints are the keys used by forInt and intValue, and each must match the number paired
       * with its string in the table below. Renumbering one side only would make forInt return the
       * wrong constant.
       */
      public static final int INT_SHIP = 1;
      public static final int INT_ISPU = 2;

      /**
       * Enumeration value class for com.amazon.webservices.awseCommerceService.DeliveryMethodDocument$DeliveryMethod.
       * These enum values can be used as follows:
       * <pre>
       * enum.toString(); // returns the string value of the enum
       * enum.intValue(); // returns an int value, useful for switches
       * // e.g., case INT_SHIP
       * Enum.forString(s); // returns the enum value for a string
       * Enum.forInt(i); // returns the enum value for an int
       * </pre>
       * Enumeration objects are immutable singleton objects that
       * can be compared using == object equality. They have no
       * public constructor. See the constants defined within this
       * class for all the valid values.
       */
      public static final class Enum extends StringEnumAbstractBase
      {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) { return (Enum)table.forInt(i); }
        
        private Enum(String s, int i) { super(s, i); }
        
        /**
         * The table is the only place the strings and ints are paired. Both forString and forInt
         * return null for anything not listed here, for example forString("ship") in lower case,
         * or forInt(3).
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
              new Enum("Ship", INT_SHIP),
              new Enum("ISPU", INT_ISPU),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization the value is swapped for the matching singleton by its int value.
         * This keeps == equality true for enum values that went through Java serialization. If the
         * int is not in the table, forInt returns null.
         */
        private Object readResolve() { return forInt(intValue()); } 
      }
      
      /**
       * A factory class with static methods for creating instances
       * of this type.
       */
      public static final class Factory
      {
        /**
         * Builds a value of this restricted type from obj through the schema type itself. The
         * result is not attached to any document.
         */
        public static com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod newValue(Object obj) {
          return (com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod) type.newValue( obj ); }
        
        public static com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod newInstance() {
          return (com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod.type, options ); }
        
        private Factory() { } // No instance of this class allowed
      }
    }
}
