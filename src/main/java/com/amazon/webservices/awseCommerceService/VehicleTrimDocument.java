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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Document wrapper for a single VehicleTrim element. TrimName, IsValid and VehicleOptions are
 * optional and have isSet/unset methods; TrimId has no such methods, so it is a required child.
 */
public interface VehicleTrimDocument extends XmlObject
{
    /**
     * Resolved from the same compiled type system as the other documents in this package, through
     * this interface's own class loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( VehicleTrimDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "vehicletrim1acfdoctype" );
    
    
    /**
     * Gets the "VehicleTrim" element
     */
    public VehicleTrim getVehicleTrim();
    
    /**
     * Sets the "VehicleTrim" element
     */
    public void setVehicleTrim( VehicleTrim vehicleTrim );
    
    /**
     * Appends and returns a new empty "VehicleTrim" element
     */
    public VehicleTrim addNewVehicleTrim();
    
    /**
     * An XML VehicleTrim element.
     *
     * This is a complex type.
     */
    public static interface VehicleTrim extends XmlObject
    {
        /**
         * TrimId maps to a BigInteger backed by xs:nonNegativeInteger; a negative value can be
         * set, but then the instance will not validate.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( VehicleTrim.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "vehicletrima0d5elemtype" );
        
        
        /**
         * Gets the "TrimName" element
         */
        public String getTrimName();
        
        /**
         * Gets (as xml) the "TrimName" element
         */
        public XmlString xgetTrimName();
        
        /**
         * True if has "TrimName" element
         */
        public boolean isSetTrimName();
        
        /**
         * Sets the "TrimName" element
         */
        public void setTrimName( String trimName );
        
        /**
         * Sets (as xml) the "TrimName" element
         */
        public void xsetTrimName( XmlString trimName );
        
        /**
         * Unsets the "TrimName" element
         */
        public void unsetTrimName();
        
        /**
         * Gets the "TrimId" element
         */
        public BigInteger getTrimId();
        
        /**
         * Gets (as xml) the "TrimId" element
         */
        public XmlNonNegativeInteger xgetTrimId();
        
        /**
         * Sets the "TrimId" element
         */
        public void setTrimId( BigInteger trimId );
        
        /**
         * Sets (as xml) the "TrimId" element
         */
        public void xsetTrimId( XmlNonNegativeInteger trimId );
        
        /**
         * Gets the "IsValid" element
         */
        public String getIsValid();
        
        /**
         * Gets (as xml) the "IsValid" element
         */
        public XmlString xgetIsValid();
        
        /**
         * True if has "IsValid" element
         */
        public boolean isSetIsValid();
        
        /**
         * Sets the "IsValid" element
         */
        public void setIsValid( String isValid );
        
        /**
         * Sets (as xml) the "IsValid" element
         */
        public void xsetIsValid( XmlString isValid );
        
        /**
         * Unsets the "IsValid" element
         */
        public void unsetIsValid();
        
        /**
         * Gets the "VehicleOptions" element
         */
        public VehicleOptionsDocument.VehicleOptions getVehicleOptions();
        
        /**
         * True if has "VehicleOptions" element
         */
        public boolean isSetVehicleOptions();
        
        /**
         * Sets the "VehicleOptions" element
         */
        public void setVehicleOptions( VehicleOptionsDocument.VehicleOptions vehicleOptions );
        
        /**
         * Appends and returns a new empty "VehicleOptions" element
         */
        public VehicleOptionsDocument.VehicleOptions addNewVehicleOptions();
        
        /**
         * Unsets the "VehicleOptions" element
         */
        public void unsetVehicleOptions();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * The new element is empty, so the required TrimId is missing until it is set, and
             * validate() on it reports that.
             */
            public static VehicleTrim newInstance()
            {
                // The type loader comes from the calling thread's context, so the context class
                // loader must be able to see the schema.
                return (VehicleTrim) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Same as the no-argument form, with the options passed through to the loader.
             */
            public static VehicleTrim newInstance( XmlOptions options )
            {
                return (VehicleTrim) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            /**
             * Private constructor so the factory can only be used through its static methods.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no VehicleTrim child yet.
         */
        public static VehicleTrimDocument newInstance()
        {
            // Options are passed as null, so the loader's default settings apply.
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().newInstance( VehicleTrimDocument.type, null );
        }
        
        public static VehicleTrimDocument newInstance( XmlOptions options )
        {
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().newInstance( VehicleTrimDocument.type, options );
        }
        
        /**
         * Parses the XML text into an instance of this type.
         * @throws XmlException 
         */
        public static VehicleTrimDocument parse( String xmlAsString ) throws XmlException
        {
            // Parsing is typed by VehicleTrimDocument.type; the result is cast, so the input must
            // have a VehicleTrim root element.
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleTrimDocument.type, null );
        }
        
        public static VehicleTrimDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleTrimDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document
         * @throws IOException 
         * @throws XmlException 
         *
         *
         */
        public static VehicleTrimDocument parse( File file ) throws XmlException, IOException
        {
            // Parsing from a file can fail with IOException before any XML is read, and with
            // XmlException for content that is not well-formed.
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( file, VehicleTrimDocument.type, null );
        }
        
        public static VehicleTrimDocument parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( file, VehicleTrimDocument.type, options );
        }
        
        /** @param u the url from which to fetch an xml document
         * @throws XmlException 
         * @throws IOException
         */
        public static VehicleTrimDocument parse( URL u ) throws XmlException, IOException
        {
            // The loader opens and reads the URL itself.
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( u, VehicleTrimDocument.type, null );
        }
        
        public static VehicleTrimDocument parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( u, VehicleTrimDocument.type, options );
        }
        
        /** @param is InputStream from which to load an xml document
         * @throws IOException 
         * @throws XmlException 
         *
         *
         */
        public static VehicleTrimDocument parse( InputStream is ) throws XmlException, IOException
        {
            // The loader reads the stream but does not own it, so the caller must close it.
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( is, VehicleTrimDocument.type, null );
        }
        
        public static VehicleTrimDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( is, VehicleTrimDocument.type, options );
        }
        
        /** @param r Reader from which to load an xml document
         * @throws IOException 
         * @throws XmlException 
         *
         *
         */
        public static VehicleTrimDocument parse( Reader r ) throws XmlException, IOException
        {
            // A Reader supplies characters that are already decoded.
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( r, VehicleTrimDocument.type, null );
        }
        
        public static VehicleTrimDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( r, VehicleTrimDocument.type, options );
        }
        
        /** @param sr XMLStreamReader from which to load an xml document
         * @throws XmlException 
         *
         *
         */
        public static VehicleTrimDocument parse( XMLStreamReader sr ) throws XmlException
        {
            // Reading starts at the stream reader's current event.
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( sr, VehicleTrimDocument.type, null );
        }
        
        public static VehicleTrimDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( sr, VehicleTrimDocument.type, options );
        }
        
        /** @param node Node from which to load an xml document
         * @throws XmlException 
         *
         *
         */
        public static VehicleTrimDocument parse( Node node ) throws XmlException
        {
            // The given DOM node is the source that gets parsed into a typed document.
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( node, VehicleTrimDocument.type, null );
        }
        
        public static VehicleTrimDocument parse( Node node, XmlOptions options ) throws XmlException
        {
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( node, VehicleTrimDocument.type, options );
        }
        
        /**
         * These overloads use the older XmlBeans stream type and its XMLStreamException.
         */
        public static VehicleTrimDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( xis, VehicleTrimDocument.type, null );
        }
        
        public static VehicleTrimDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return (VehicleTrimDocument) XmlBeans.getContextTypeLoader().parse( xis, VehicleTrimDocument.type, options );
        }
        
        /**
         * Returns a stream that checks events against the VehicleTrim document type while they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleTrimDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleTrimDocument.type, options );
        }
        
        /**
         * Private constructor so the factory can only be used through its static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
