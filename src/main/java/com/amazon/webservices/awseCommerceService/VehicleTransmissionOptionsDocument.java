package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Document wrapper whose single child is the VehicleTransmissionOptions element; instances are
 * created and parsed only through the nested Factory, never constructed directly.
 */
public interface VehicleTransmissionOptionsDocument extends XmlObject
{
    /**
     * Resolved once when the interface loads, from the type system found through this interface's
     * own class loader; if that loader cannot see the compiled schema holder, class initialization
     * fails and every use of the interface fails with it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( VehicleTransmissionOptionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "vehicletransmissionoptionsc69ddoctype" );
    
    
    /**
     * Gets the "VehicleTransmissionOptions" element
     */
    public VehicleTransmissionOptions getVehicleTransmissionOptions();
    
    /**
     * Sets the "VehicleTransmissionOptions" element
     */
    public void setVehicleTransmissionOptions( VehicleTransmissionOptions vehicleTransmissionOptions );
    
    /**
     * Appends and returns a new empty "VehicleTransmissionOptions" element
     */
    public VehicleTransmissionOptions addNewVehicleTransmissionOptions();
    
    /**
     * An XML VehicleTransmissionOptions element.
     *
     * This is a complex type.
     */
    public static interface VehicleTransmissionOptions extends XmlObject
    {
        /**
         * The nested element type resolves its own handle from the same type system, so both types
         * must come from one compiled schema build.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( VehicleTransmissionOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "vehicletransmissionoptions9a27elemtype" );
        
        
        /**
         * Gets a List of all "VehicleTransmission" elements
         */
        public List<VehicleTransmissionDocument.VehicleTransmission> getVehicleTransmissionList();
        
        /**
         * Gets array of all "VehicleTransmission" elements
         */
        public VehicleTransmissionDocument.VehicleTransmission[] getVehicleTransmissionArray();
        
        /**
         * Gets ith "VehicleTransmission" element
         */
        public VehicleTransmissionDocument.VehicleTransmission getVehicleTransmissionArray( int i );
        
        /**
         * Returns number of "VehicleTransmission" element
         */
        public int sizeOfVehicleTransmissionArray();
        
        /**
         * Sets array of all "VehicleTransmission" element
         */
        public void setVehicleTransmissionArray( VehicleTransmissionDocument.VehicleTransmission[] vehicleTransmissionArray );
        
        /**
         * Sets ith "VehicleTransmission" element
         */
        public void setVehicleTransmissionArray( int i, VehicleTransmissionDocument.VehicleTransmission vehicleTransmission );
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleTransmission" element
         */
        public VehicleTransmissionDocument.VehicleTransmission insertNewVehicleTransmission( int i );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleTransmission" element
         */
        public VehicleTransmissionDocument.VehicleTransmission addNewVehicleTransmission();
        
        /**
         * Removes the ith "VehicleTransmission" element
         */
        public void removeVehicleTransmission( int i );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an unattached, empty element of this type; nothing is filled in and nothing
             * is validated at creation.
             */
            public static VehicleTransmissionOptions newInstance()
            {
                // The context type loader belongs to the current thread, so the caller's context
                // class loader must be able to reach the schema types.
                return (VehicleTransmissionOptions) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Same as the no-argument form, but passes the options through to the loader; a null
             * options value is what the other overload sends.
             */
            public static VehicleTransmissionOptions newInstance( XmlOptions options )
            {
                return (VehicleTransmissionOptions) XmlBeans.getContextTypeLoader().newInstance( type, options );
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
         * Builds an empty document of this type; the VehicleTransmissionOptions child is absent
         * until it is added or set.
         */
        public static VehicleTransmissionOptionsDocument newInstance()
        {
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().newInstance( VehicleTransmissionOptionsDocument.type, null );
        }
        
        public static VehicleTransmissionOptionsDocument newInstance( XmlOptions options )
        {
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().newInstance( VehicleTransmissionOptionsDocument.type, options );
        }
        
        /**
         * Parses the XML text into an instance of this type.
         * @throws XmlException 
         */
        public static VehicleTransmissionOptionsDocument parse( String xmlAsString ) throws XmlException
        {
            // The document type is handed to the loader so the parsed root is typed as this
            // document; a root element of another type makes parsing fail with XmlException or
            // leaves a result that fails the cast.
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleTransmissionOptionsDocument.type, null );
        }
        
        public static VehicleTransmissionOptionsDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleTransmissionOptionsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document
         * @throws IOException 
         * @throws XmlException 
         *
         *
         */
        public static VehicleTransmissionOptionsDocument parse( File file ) throws XmlException, IOException
        {
            // The file overloads also throw IOException, because reading the file can fail before
            // any XML is parsed.
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( file, VehicleTransmissionOptionsDocument.type, null );
        }
        
        public static VehicleTransmissionOptionsDocument parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( file, VehicleTransmissionOptionsDocument.type, options );
        }
        
        /** @param u the url from which to fetch an xml document
         * @throws XmlException 
         * @throws IOException
         */
        public static VehicleTransmissionOptionsDocument parse( URL u ) throws XmlException, IOException
        {
            // The URL is fetched by the loader itself, so network and I/O failures come out as
            // IOException.
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( u, VehicleTransmissionOptionsDocument.type, null );
        }
        
        public static VehicleTransmissionOptionsDocument parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( u, VehicleTransmissionOptionsDocument.type, options );
        }
        
        /** @param is InputStream from which to load an xml document
         * @throws IOException 
         * @throws XmlException 
         *
         *
         */
        public static VehicleTransmissionOptionsDocument parse( InputStream is ) throws XmlException, IOException
        {
            // The stream is read by the loader and the caller still owns it, so the caller must
            // close it afterwards.
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( is, VehicleTransmissionOptionsDocument.type, null );
        }
        
        public static VehicleTransmissionOptionsDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( is, VehicleTransmissionOptionsDocument.type, options );
        }
        
        /** @param r Reader from which to load an xml document
         * @throws IOException 
         * @throws XmlException 
         *
         *
         */
        public static VehicleTransmissionOptionsDocument parse( Reader r ) throws XmlException, IOException
        {
            // A Reader supplies characters, so any encoding declaration in the XML does not decide
            // how the text is decoded.
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( r, VehicleTransmissionOptionsDocument.type, null );
        }
        
        public static VehicleTransmissionOptionsDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( r, VehicleTransmissionOptionsDocument.type, options );
        }
        
        /** @param sr XMLStreamReader from which to load an xml document
         * @throws XmlException 
         *
         *
         */
        public static VehicleTransmissionOptionsDocument parse( XMLStreamReader sr ) throws XmlException
        {
            // The stream reader is consumed from its current position, so it should be placed at
            // the start of the document or of the root element.
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( sr, VehicleTransmissionOptionsDocument.type, null );
        }
        
        public static VehicleTransmissionOptionsDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( sr, VehicleTransmissionOptionsDocument.type, options );
        }
        
        /** @param node Node from which to load an xml document
         * @throws XmlException 
         *
         *
         */
        public static VehicleTransmissionOptionsDocument parse( Node node ) throws XmlException
        {
            // The given DOM node is the source that gets parsed into a typed document.
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( node, VehicleTransmissionOptionsDocument.type, null );
        }
        
        public static VehicleTransmissionOptionsDocument parse( Node node, XmlOptions options ) throws XmlException
        {
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( node, VehicleTransmissionOptionsDocument.type, options );
        }
        
        /**
         * XMLInputStream comes from the older XmlBeans streaming API, which is why these overloads
         * also declare that API's XMLStreamException.
         */
        public static VehicleTransmissionOptionsDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( xis, VehicleTransmissionOptionsDocument.type, null );
        }
        
        public static VehicleTransmissionOptionsDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return (VehicleTransmissionOptionsDocument) XmlBeans.getContextTypeLoader().parse( xis, VehicleTransmissionOptionsDocument.type, options );
        }
        
        /**
         * Wraps the stream so events are checked against this document type as they are read,
         * instead of parsing them into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleTransmissionOptionsDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleTransmissionOptionsDocument.type, options );
        }
        
        /**
         * Private constructor so the factory can only be used through its static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
