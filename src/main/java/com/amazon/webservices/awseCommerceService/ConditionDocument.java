/*
 * Gives typed Java access to an XML document whose single root element, Condition, holds a string
 * limited to five values. The static type field looks up the schema type once. Every Factory
 * method hands that type to the current thread's context type loader, so whatever it creates or
 * parses comes back as this document. The accessors read or replace the root's value in one of two
 * forms: as a shared Condition.Enum constant or as the Condition XML object. Condition.Enum keeps
 * one instance per value in a table, so values can be compared with == and keep that identity
 * after serialization.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 * This is a document type holding a single Condition element.
 */
public interface ConditionDocument extends XmlObject
{
    /**
     * Set when the interface is first initialized: the named type system is loaded through this
     * interface's class loader and the handle is resolved in it. Every factory method below passes
     * this same instance. That is why each result carries this schema type and the cast on each
     * return succeeds.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.amazon.webservices.awseCommerceService.ConditionDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("condition1082doctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty document of this type through the loader tied to the current thread's
         * context class loader. Null options means the library defaults apply.
         */
        public static com.amazon.webservices.awseCommerceService.ConditionDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ConditionDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the options, for example a replacement
         * document element name, are applied while the instance is built.
         */
        public static com.amazon.webservices.awseCommerceService.ConditionDocument newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ConditionDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Reads the whole string as XML typed as ConditionDocument.type. Malformed text is
          // reported as XmlException. Parsing does not check the Condition text against the five
          // allowed values, so call validate() on the result when that matters.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ConditionDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options act only on this parse, for example stripping whitespace or comments while
          // loading.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ConditionDocument.type, options );
        } 
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(java.io.File file) throws XmlException, IOException {
          // Loads the file's contents. A failure to read the file is thrown as IOException, kept
          // apart from XmlException, which reports bad XML.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ConditionDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File variant that also applies load options.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ConditionDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(java.net.URL u) throws XmlException, IOException {
          // Opens the URL and parses what it returns. Network and protocol failures arrive as
          // IOException.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ConditionDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL variant with load options.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ConditionDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // Because raw bytes are given rather than characters, decoding the text is left to the
          // parser.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ConditionDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream variant with load options.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ConditionDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(java.io.Reader r) throws XmlException, IOException {
          // Parses characters that are already decoded, so an encoding named in the XML
          // declaration does not change how the text is read.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ConditionDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader variant with load options.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ConditionDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from the events the StAX reader delivers. Only XmlException is
          // declared, since the reader itself does the input.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ConditionDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX variant with load options.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ConditionDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Loads from an existing DOM node instead of text. Only XmlException is declared because
          // no stream is opened.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ConditionDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM variant with load options.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ConditionDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the library's own XMLInputStream. Errors from that stream are reported as
          // XMLStreamException, alongside XmlException for content errors.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ConditionDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ConditionDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant with load options.
          return (com.amazon.webservices.awseCommerceService.ConditionDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ConditionDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build a document. Instead it returns a stream that passes the events of xis
          // along and validates them against ConditionDocument.type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ConditionDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant with options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ConditionDocument.type, options );
        }
        
        /**
         * Private, so Factory cannot be instantiated and serves only as a holder for static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * @return gets the value of this {@link com.amazon.webservices.awseCommerceService.ConditionDocument}'s Condition
     */
    public com.amazon.webservices.awseCommerceService.ConditionDocument.Condition.Enum getCondition();
    
    /**
     * @return gets this {@link com.amazon.webservices.awseCommerceService.ConditionDocument}'s Condition as an {@link org.apache.xmlbeans.XmlObject}
     */
    public com.amazon.webservices.awseCommerceService.ConditionDocument.Condition xgetCondition();
    
    /**
     * Assigns the value <param>condition</param> to this {@link com.amazon.webservices.awseCommerceService.ConditionDocument}'s Condition
     */
    public void setCondition(com.amazon.webservices.awseCommerceService.ConditionDocument.Condition.Enum condition);
    
    /**
     * Assigns the {@link org.apache.xmlbeans.XmlObject} <param>condition</param>
     * to this {@link com.amazon.webservices.awseCommerceService.ConditionDocument}'s Condition as a bean
     */
    public void xsetCondition(com.amazon.webservices.awseCommerceService.ConditionDocument.Condition condition);
    
    /**
     * An XML Condition.
     *
     * This is an simple type whose value must be one of the enumeration values listed.
     * It may have one of the following possible values:
     *  <ul>
     *    <li>{@link #ALL all}</li><li>{@link #NEW new}</li><li>{@link #USED used}</li><li>{@link #COLLECTIBLE collectible}</li><li>{@link #REFURBISHED refurbished}</li></ul>
     */
    public interface Condition extends org.apache.xmlbeans.XmlString
    {
        /**
         * Handle for the simple type of the Condition element. It is resolved in the same type
         * system as the document type, which lets xgetCondition and xsetCondition exchange objects
         * of this type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.amazon.webservices.awseCommerceService.ConditionDocument.Condition.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("condition7cfbelemtype");
        
        /**
         * @return the enumeration value of this Condition
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        
        /**
         * Assigns the enumeration value <param>e</param> to this Condition
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Converts obj through the schema type itself rather than the context loader, so it
             * takes no options. The result is a stand-alone value of this type.
             */
            public static com.amazon.webservices.awseCommerceService.ConditionDocument.Condition newValue(Object obj) {
              return (com.amazon.webservices.awseCommerceService.ConditionDocument.Condition) type.newValue( obj ); }
            
            public static com.amazon.webservices.awseCommerceService.ConditionDocument.Condition newInstance() {
              // Creates an empty Condition value through the context type loader, using default
              // options.
              return (com.amazon.webservices.awseCommerceService.ConditionDocument.Condition) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ConditionDocument.Condition.type, null );
            }
            
            public static com.amazon.webservices.awseCommerceService.ConditionDocument.Condition newInstance(XmlOptions options) {
              // Same as above, with the given options applied.
              return (com.amazon.webservices.awseCommerceService.ConditionDocument.Condition) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ConditionDocument.Condition.type, options );
            }
            
            /**
             * Private, so this Factory cannot be instantiated either.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * Each constant is fetched from Enum's table rather than newly built, so Condition.NEW ==
         * Enum.forString("New") holds. The first lookup initializes Enum, and its table is filled
         * before forString runs.
         */
        final static Enum ALL = Enum.forString( "All" );
        final static Enum NEW = Enum.forString( "New" );
        final static Enum USED = Enum.forString( "Used" );
        final static Enum COLLECTIBLE = Enum.forString( "Collectible" );
        final static Enum REFURBISHED = Enum.forString( "Refurbished" );
        
        /**
         * These are compile-time constants and are inlined. Enum's table can therefore use them
         * even while Condition is still being initialized. Each one equals the intValue() of the
         * constant with the same name, for example USED.intValue() is 3, and they work as switch
         * case labels.
         */
        final static int INT_ALL = 1;
        final static int INT_NEW = 2;
        final static int INT_USED = 3;
        final static int INT_COLLECTIBLE = 4;
        final static int INT_REFURBISHED = 5;
        
        /**
         * Enumeration value class for com.amazon.webservices.awseCommerceService.ConditionDocument$Condition.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Condition.INT_ALL
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * interface for all the valid values.
         */
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s)
                { return (Enum)table.forString(s); }
            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
                { return (Enum)table.forInt(i); }
            
            /**
             * Private, so the only instances that exist are the five built in the table below.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * Maps in both directions between strings and ints. forString matches the exact
             * string, so forString("Used") returns USED while forString("used") returns null.
             * forInt(0) and forInt(6) also return null, because only the ints 1 through 5 are
             * registered.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum( "All", INT_ALL ),
                    new Enum( "New", INT_NEW ),
                    new Enum( "Used", INT_USED ),
                    new Enum( "Collectible", INT_COLLECTIBLE ),
                    new Enum( "Refurbished", INT_REFURBISHED ),
                }
            );
            /**
             * Fixed serial version for this serializable enum class.
             */
            private static final long serialVersionUID = 1L;
            /**
             * During deserialization, replaces the copy that was read with the table's shared
             * instance for the same int, so == comparisons keep working. For example, a
             * deserialized REFURBISHED is resolved through forInt(5).
             */
            private java.lang.Object readResolve() { return forInt( intValue() ); } 
        }
        
    }
}
