/*
 * Gives a typed XmlBeans view of a simple schema value that is either a positive integer or the
 * literal string "All". The outer interface stands for the combined type, and its two nested types
 * stand for the branches: Member holds the integer case and Member2 the single-value string
 * enumeration. A value's instanceType tells which branch it matched. For example, "25" matches
 * Member, "All" matches Member2, and "0" or "all" matches neither, because a positive integer
 * starts at 1 and the enumeration table only holds "All". Each type resolves its SchemaType from
 * one shared compiled type system and has a Factory that builds values through it.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;

/**
 * Combined simple type: instances carry one value whose Java form depends on the branch it
 * matched.
 */
public interface PositiveIntegerOrAll extends org.apache.xmlbeans.XmlAnySimpleType
{
    /**
     * Resolved when the interface is initialized, through this interface's class loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PositiveIntegerOrAll.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("positiveintegerorall2682type");
    
    /**
     * Returns the held value as a Java object whose class follows the matched branch, so inspect
     * instanceType() before casting.
     */
    public Object getObjectValue();
    
    /**
     * Sets the value from a Java object, which has to fit one of the two branches.
     */
    public void setObjectValue(Object obj);
    
    /**
     * Alternate name for getObjectValue in the XmlBeans simple-value API.
     */
    public Object objectValue();
    
    /**
     * Alternate name for setObjectValue in the XmlBeans simple-value API.
     */
    public void objectSet(Object obj);
    
    /**
     * Returns the branch type that the current value matched, Member.type or Member2.type, which
     * lets callers branch on the case without parsing the text.
     */
    public org.apache.xmlbeans.SchemaType instanceType();
    
    /**
     * Creates and parses values of the combined type; overloads without options pass null for the
     * defaults.
     */
    public static final class Factory
    {
        /**
         * Converts a Java object straight into a value of this type through the schema type,
         * without going through XML text.
         */
        public static PositiveIntegerOrAll newValue(Object obj)
        {
          return (PositiveIntegerOrAll) PositiveIntegerOrAll.type.newValue( obj );
        }
        
        public static PositiveIntegerOrAll newInstance()
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().newInstance( PositiveIntegerOrAll.type, null );
        }
        
        public static PositiveIntegerOrAll newInstance(XmlOptions options)
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().newInstance( PositiveIntegerOrAll.type, options );
        }
        
        /**
         * Parses XML text against the combined type; malformed XML raises XmlException.
         */
        public static PositiveIntegerOrAll parse(java.lang.String xmlText)
            throws XmlException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( xmlText, PositiveIntegerOrAll.type, null );
        }
        
        public static PositiveIntegerOrAll parse(java.lang.String xmlText, XmlOptions options)
            throws XmlException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( xmlText, PositiveIntegerOrAll.type, options );
        }
        
        /**
         * File and URL sources can also fail with IOException while they are being read.
         */
        public static PositiveIntegerOrAll parse(java.io.File file)
            throws XmlException, java.io.IOException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( file, PositiveIntegerOrAll.type, null );
        }
        
        public static PositiveIntegerOrAll parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( file, PositiveIntegerOrAll.type, options );
        }
        
        public static PositiveIntegerOrAll parse(java.net.URL u)
            throws XmlException, java.io.IOException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( u, PositiveIntegerOrAll.type, null );
        }
        
        public static PositiveIntegerOrAll parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( u, PositiveIntegerOrAll.type, options );
        }
        
        /**
         * Stream and reader sources follow the same rules as the text overloads, with IOException
         * added for read failures.
         */
        public static PositiveIntegerOrAll parse(java.io.InputStream is)
            throws XmlException, java.io.IOException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( is, PositiveIntegerOrAll.type, null );
        }
        
        public static PositiveIntegerOrAll parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( is, PositiveIntegerOrAll.type, options );
        }
        
        public static PositiveIntegerOrAll parse(java.io.Reader r)
            throws XmlException, java.io.IOException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( r, PositiveIntegerOrAll.type, null );
        }
        
        public static PositiveIntegerOrAll parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( r, PositiveIntegerOrAll.type, options );
        }
        
        /**
         * Builds the value from events pulled from a StAX reader.
         */
        public static PositiveIntegerOrAll parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( sr, PositiveIntegerOrAll.type, null );
        }
        
        public static PositiveIntegerOrAll parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( sr, PositiveIntegerOrAll.type, options );
        }
        
        /**
         * Builds the value from an existing DOM node.
         */
        public static PositiveIntegerOrAll parse(org.w3c.dom.Node node)
            throws XmlException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( node, PositiveIntegerOrAll.type, null );
        }
        
        public static PositiveIntegerOrAll parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( node, PositiveIntegerOrAll.type, options );
        }
        
        public static PositiveIntegerOrAll parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( xis, PositiveIntegerOrAll.type, null );
        }
        
        public static PositiveIntegerOrAll parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (PositiveIntegerOrAll) XmlBeans.getContextTypeLoader().parse( xis, PositiveIntegerOrAll.type, options );
        }
        
        /**
         * Wraps an XmlBeans XMLInputStream so that its content is checked against the combined
         * type while it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PositiveIntegerOrAll.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PositiveIntegerOrAll.type, options );
        }
        
        /**
         * Private, so the holder is used only through its static methods.
         */
        private Factory()
        {
        }
    }
    
    /**
     * String branch of the combined type, restricted to the single enumerated value "All".
     */
    public interface Member2 extends XmlString
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Member2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("anon5028type");
        /**
         * Canonical constant for "All", looked up in Enum's table so that it is the same instance
         * forString returns.
         */
        public static final Enum ALL = Enum.forString("All");
        /**
         * Integer code of "All"; it matches the code stored in the Enum table, so a switch on
         * enumValue().intValue() can test against it.
         */
        public static final int INT_ALL = 1;
        
        /**
         * Returns the held string as its enumeration constant, which can be compared with ALL by
         * identity.
         */
        public StringEnumAbstractBase enumValue();
        
        /**
         * Stores an enumeration constant as the string value.
         */
        public void set(StringEnumAbstractBase stringEnumAbstractBase);
        
        /**
         * Creates standalone values of the string branch; the private constructor blocks
         * instantiation of the holder.
         */
        public static final class Factory
        {
            /**
             * Converts a Java object into a value of the string branch through the schema type.
             */
            public static Member2 newValue(Object obj)
            {
              return (Member2) Member2.type.newValue( obj );
            }
            
            public static Member2 newInstance()
            {
              return (Member2) XmlBeans.getContextTypeLoader().newInstance( Member2.type, null );
            }
            
            public static Member2 newInstance(XmlOptions options)
            {
              return (Member2) XmlBeans.getContextTypeLoader().newInstance( Member2.type, options );
            }
            
            private Factory()
            {
            }
        }
        
        /**
         * Maps the enumeration between its string form and its integer code; the private
         * constructor keeps the entries in the table the only instances.
         */
        public static final class Enum extends StringEnumAbstractBase
        {
            /**
             * Sole lookup table, pairing "All" with code 1; forString and forInt both read from
             * it.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[]
                { new Enum("All", 1)});
            /**
             * Fixed serialization version, kept so that serialized constants can be read back.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Looks up a constant by its exact string; "All" is the only key in the table.
             */
            public static Enum forString(java.lang.String s)
            {
                return (Enum) table.forString(s);
            }
            
            /**
             * Looks up a constant by integer code; 1 is the only code in the table.
             */
            public static Enum forInt(int i)
            {
                return (Enum) table.forInt(i);
            }
            
            /**
             * Records the string form and integer code that the base class exposes, and is used
             * only when the table is built.
             */
            private Enum(java.lang.String s, int i)
            {
                super(s, i);
            }
            
            /**
             * Java serialization hook that swaps a deserialized copy for the table's canonical
             * instance, so identity comparisons against ALL still hold afterwards.
             */
            private java.lang.Object readResolve()
            {
                return forInt(intValue());
            }
        }
    }
    
    /**
     * Integer branch of the combined type, built on the XML Schema positiveInteger type, so its
     * values start at 1.
     */
    public interface Member extends XmlPositiveInteger
    {
        /**
         * Resolved when the interface is initialized, from the same type system as the other
         * types.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Member.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("anone2a7type");
        
        /**
         * Creates standalone values of the integer branch; the private constructor blocks
         * instantiation of the holder.
         */
        public static final class Factory
        {
            /**
             * Converts a Java object into a value of the integer branch through the schema type.
             */
            public static Member newValue(Object obj)
            {
              return (Member) Member.type.newValue( obj );
            }
            
            public static Member newInstance()
            {
              return (Member) XmlBeans.getContextTypeLoader().newInstance( Member.type, null );
            }
            
            public static Member newInstance(XmlOptions options)
            {
              return (Member) XmlBeans.getContextTypeLoader().newInstance( Member.type, options );
            }
            
            private Factory()
            {
            }
        }
    }
}
