/*
 * Gives typed XML access to a document whose root LoyaltyPoints element has an optional Points
 * count and an optional TypicalRedemptionValue of type Price. Both interfaces bind to schema types
 * through static type fields resolved from the same compiled type system string used by the other
 * documents in this package, and every factory method hands its type field to the XmlBeans context
 * type loader and casts the result. Callers parse or create a document through
 * LoyaltyPointsDocument.Factory, reach the root with getLoyaltyPoints, and use the isSet and unset
 * methods to find out whether each child is present or to remove it.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface LoyaltyPointsDocument extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the named compiled type system on this
     * interface's class loader; every factory method and cast below relies on it.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(LoyaltyPointsDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("loyaltypoints6714doctype");
    
    /**
     * Returns the single root element; a document from Factory.newInstance has nothing added yet,
     * so addNewLoyaltyPoints is how a root is created there.
     */
    LoyaltyPoints getLoyaltyPoints();
    
    void setLoyaltyPoints( LoyaltyPoints loyaltyPoints );
    
    /**
     * Creates an empty root element in this document and returns it, ready for its children to be
     * set.
     */
    LoyaltyPoints addNewLoyaltyPoints();
    
    /**
     * Content of the root element. Points and TypicalRedemptionValue both have isSet and unset
     * methods, so either can be absent and should be checked before its value is used.
     */
    public interface LoyaltyPoints extends XmlObject
    {
        /**
         * Uses the same type system string as the document type, so both interfaces here work from
         * one compiled schema.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(LoyaltyPoints.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("loyaltypoints5a1felemtype");
        
        /**
         * Points as a BigInteger, which has no fixed upper bound, so a large balance does not
         * overflow as it could in an int or long.
         */
        BigInteger getPoints();
        
        /**
         * Schema-typed view of the same value; XmlNonNegativeInteger is the XmlBeans type for
         * xs:nonNegativeInteger, so 0 and above are the values the schema allows.
         */
        XmlNonNegativeInteger xgetPoints();
        
        boolean isSetPoints();
        
        /**
         * The BigInteger parameter does not itself rule out negative numbers, so keep to 0 and
         * above to match the schema type returned by xgetPoints.
         */
        void setPoints( BigInteger points );
        
        void xsetPoints( XmlNonNegativeInteger points );
        
        /**
         * Removes the Points element, after which isSetPoints reports false.
         */
        void unsetPoints();
        
        /**
         * Returns the TypicalRedemptionValue child as a Price, a type defined elsewhere in this
         * package, so its amount fields are read through Price.
         */
        Price getTypicalRedemptionValue();
        
        boolean isSetTypicalRedemptionValue();
        
        void setTypicalRedemptionValue( Price typicalRedemptionValue );
        
        /**
         * Creates an empty Price child in place and returns it for filling in.
         */
        Price addNewTypicalRedemptionValue();
        
        /**
         * Removes the TypicalRedemptionValue element, after which isSetTypicalRedemptionValue
         * reports false.
         */
        void unsetTypicalRedemptionValue();
        
        /**
         * Offers only newInstance; a LoyaltyPoints value read from XML is reached through
         * LoyaltyPointsDocument.Factory.parse followed by getLoyaltyPoints.
         */
        public static final class Factory
        {
            public static LoyaltyPoints newInstance()
            {
                // Null options make the type loader use its default settings.
                return (LoyaltyPoints) XmlBeans.getContextTypeLoader().newInstance( LoyaltyPoints.type, null );
            }
            
            public static LoyaltyPoints newInstance( XmlOptions options )
            {
                return (LoyaltyPoints) XmlBeans.getContextTypeLoader().newInstance( LoyaltyPoints.type, options );
            }
            
            /**
             * Private so that this class only serves as a holder for its static methods.
             */
            private Factory()
            {
            } 
            
        }
        
    }
    
    /**
     * Entry point for whole LoyaltyPoints documents: newInstance builds an empty one, each parse
     * overload reads one XML source, and every pair of overloads differs only in whether
     * XmlOptions are passed or left null.
     */
    public static final class Factory
    {
        public static LoyaltyPointsDocument newInstance()
        {
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().newInstance( LoyaltyPointsDocument.type, null );
        }
        
        public static LoyaltyPointsDocument newInstance( XmlOptions options )
        {
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().newInstance( LoyaltyPointsDocument.type, options );
        }
        
        /**
         * @param xmlAsString the string value to parse
         */
        public static LoyaltyPointsDocument parse( String xmlAsString )
            throws XmlException
        {
            // The loader comes from the current thread's context class loader; the cast assumes it
            // returns an object of LoyaltyPointsDocument.type.
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoyaltyPointsDocument.type, null );
        }
        
        public static LoyaltyPointsDocument parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoyaltyPointsDocument.type, options );
        }
        
        /**
         * @param file the file from which to load an xml document
         */
        public static LoyaltyPointsDocument parse( File file )
            throws XmlException, IOException
        {
            // Can raise IOException when the file cannot be read, as well as XmlException for XML
            // that cannot be parsed.
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( file, LoyaltyPointsDocument.type, null );
        }
        
        public static LoyaltyPointsDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( file, LoyaltyPointsDocument.type, options );
        }
        
        /**
         * @param u the url from which to load an xml document
         */
        public static LoyaltyPointsDocument parse( URL u )
            throws XmlException, IOException
        {
            // Reads the resource behind the URL, so failure to open it surfaces as IOException.
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( u, LoyaltyPointsDocument.type, null );
        }
        
        public static LoyaltyPointsDocument parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( u, LoyaltyPointsDocument.type, options );
        }
        
        /**
         * @param is the inputstream from which to load an xml document
         */
        public static LoyaltyPointsDocument parse( InputStream is )
            throws XmlException, IOException
        {
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( is, LoyaltyPointsDocument.type, null );
        }
        
        public static LoyaltyPointsDocument parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( is, LoyaltyPointsDocument.type, options );
        }
        
        /**
         * @param r the reader from which to load an xml document
         */
        public static LoyaltyPointsDocument parse( Reader r )
            throws XmlException, IOException
        {
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( r, LoyaltyPointsDocument.type, null );
        }
        
        public static LoyaltyPointsDocument parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( r, LoyaltyPointsDocument.type, options );
        }
        
        /**
         * @param sr an xmlstream positioned at the start of a document to load
         */
        public static LoyaltyPointsDocument parse( XMLStreamReader sr )
            throws XmlException
        {
            // Declares only XmlException, unlike the file, URL, stream and reader forms, which
            // also declare IOException.
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( sr, LoyaltyPointsDocument.type, null );
        }
        
        public static LoyaltyPointsDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( sr, LoyaltyPointsDocument.type, options );
        }
        
        /**
         * @param node a DOM node to load as a document
         */
        public static LoyaltyPointsDocument parse( Node node )
            throws XmlException
        {
            // Loads the given DOM node as a document without going through text or a stream, which
            // is why no IOException is declared.
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( node, LoyaltyPointsDocument.type, null );
        }
        
        public static LoyaltyPointsDocument parse( Node node, XmlOptions options )
            throws XmlException
        {
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( node, LoyaltyPointsDocument.type, options );
        }
        
        /**
         * @param xis an xmlinputstream to pull events from in order to parse this document
         */
        public static LoyaltyPointsDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            // Pulls events from the older XmlBeans XMLInputStream API, so XMLStreamException is
            // declared alongside XmlException.
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( xis, LoyaltyPointsDocument.type, null );
        }
        
        public static LoyaltyPointsDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return (LoyaltyPointsDocument) XmlBeans.getContextTypeLoader().parse( xis, LoyaltyPointsDocument.type, options );
        }
        
        /**
         * @param xis an xmlinputstream to wrap in a validating stream
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            // Returns a wrapper over xis that checks the events passing through it against
            // LoyaltyPointsDocument.type, instead of building a document.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoyaltyPointsDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoyaltyPointsDocument.type, options );
        }
        
        private Factory()
        {
        } // No instance of this class allowed
        
    }
    
}
