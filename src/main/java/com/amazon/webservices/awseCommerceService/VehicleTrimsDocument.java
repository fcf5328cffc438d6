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
 * Document wrapper for a VehicleTrims element, which holds a repeated sequence of VehicleTrim
 * children.
 */
public interface VehicleTrimsDocument extends XmlObject
{
    /**
     * Shares the one compiled type system with the VehicleTrim types, so the child element types
     * resolve consistently.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( VehicleTrimsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "vehicletrimsfac6doctype" );
    
    
    /**
     * Gets the "VehicleTrims" element
     */
    public VehicleTrims getVehicleTrims();
    
    /**
     * Sets the "VehicleTrims" element
     */
    public void setVehicleTrims( VehicleTrims vehicleTrims );
    
    /**
     * Appends and returns a new empty "VehicleTrims" element
     */
    public VehicleTrims addNewVehicleTrims();
    
    /**
     * An XML VehicleTrims element.
     *
     * This is a complex type.
     */
    public static interface VehicleTrims extends XmlObject
    {
        /**
         * List and array accessors act on the same ordered run of VehicleTrim children.
         * Index-based methods take a zero-based i from 0 up to one less than
         * sizeOfVehicleTrimArray(); insertNewVehicleTrim also accepts i equal to the size, which
         * appends.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( VehicleTrims.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "vehicletrims9ec7elemtype" );
        
        
        /**
         * Gets a List of all "VehicleTrim" elements
         */
        public List<VehicleTrimDocument.VehicleTrim> getVehicleTrimList();
        
        /**
         * Gets array of all "VehicleTrim" elements
         */
        public VehicleTrimDocument.VehicleTrim[] getVehicleTrimArray();
        
        /**
         * Gets ith "VehicleTrim" element
         */
        public VehicleTrimDocument.VehicleTrim getVehicleTrimArray( int i );
        
        /**
         * Returns number of "VehicleTrim" element
         */
        public int sizeOfVehicleTrimArray();
        
        /**
         * Sets array of all "VehicleTrim" element
         */
        public void setVehicleTrimArray( VehicleTrimDocument.VehicleTrim[] vehicleTrimArray );
        
        /**
         * Sets ith "VehicleTrim" element
         */
        public void setVehicleTrimArray( int i, VehicleTrimDocument.VehicleTrim vehicleTrim );
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleTrim" element
         */
        public VehicleTrimDocument.VehicleTrim insertNewVehicleTrim( int i );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleTrim" element
         */
        public VehicleTrimDocument.VehicleTrim addNewVehicleTrim();
        
        /**
         * Removes the ith "VehicleTrim" element
         */
        public void removeVehicleTrim( int i );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty container; sizeOfVehicleTrimArray() is 0 until children are added.
             */
            public static VehicleTrims newInstance()
            {
                // Loads the type through the calling thread's context class loader.
                return (VehicleTrims) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Same as the no-argument form, with the options passed through to the loader.
             */
            public static VehicleTrims newInstance( XmlOptions options )
            {
                return (VehicleTrims) XmlBeans.getContextTypeLoader().newInstance( type, options );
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
         * Creates an empty document with no VehicleTrims child yet.
         */
        public static VehicleTrimsDocument newInstance()
        {
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().newInstance( VehicleTrimsDocument.type, null );
        }
        
        public static VehicleTrimsDocument newInstance( XmlOptions options )
        {
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().newInstance( VehicleTrimsDocument.type, options );
        }
        
        /**
         * Parses the XML text into an instance of this type.
         * @throws XmlException 
         */
        public static VehicleTrimsDocument parse( String xmlAsString ) throws XmlException
        {
            // The root element must match the VehicleTrims document type, or the parse or the cast
            // fails.
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleTrimsDocument.type, null );
        }
        
        public static VehicleTrimsDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleTrimsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document
         * @throws IOException 
         * @throws XmlException 
         *
         *
         */
        public static VehicleTrimsDocument parse( File file ) throws XmlException, IOException
        {
            // The file overloads also throw IOException, because reading the file can fail before
            // any XML is parsed.
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( file, VehicleTrimsDocument.type, null );
        }
        
        public static VehicleTrimsDocument parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( file, VehicleTrimsDocument.type, options );
        }
        
        /** @param u the url from which to fetch an xml document
         * @throws XmlException 
         * @throws IOException
         */
        public static VehicleTrimsDocument parse( URL u ) throws XmlException, IOException
        {
            // The loader fetches the URL itself.
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( u, VehicleTrimsDocument.type, null );
        }
        
        public static VehicleTrimsDocument parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( u, VehicleTrimsDocument.type, options );
        }
        
        /** @param is InputStream from which to load an xml document
         * @throws IOException 
         * @throws XmlException 
         *
         *
         */
        public static VehicleTrimsDocument parse( InputStream is ) throws XmlException, IOException
        {
            // The caller keeps ownership of the stream and must close it.
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( is, VehicleTrimsDocument.type, null );
        }
        
        public static VehicleTrimsDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( is, VehicleTrimsDocument.type, options );
        }
        
        /** @param r Reader from which to load an xml document
         * @throws IOException 
         * @throws XmlException 
         *
         *
         */
        public static VehicleTrimsDocument parse( Reader r ) throws XmlException, IOException
        {
            // A Reader supplies decoded characters, not bytes.
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( r, VehicleTrimsDocument.type, null );
        }
        
        public static VehicleTrimsDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( r, VehicleTrimsDocument.type, options );
        }
        
        /** @param sr XMLStreamReader from which to load an xml document
         * @throws XmlException 
         *
         *
         */
        public static VehicleTrimsDocument parse( XMLStreamReader sr ) throws XmlException
        {
            // Reading starts from the stream reader's current position.
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( sr, VehicleTrimsDocument.type, null );
        }
        
        public static VehicleTrimsDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( sr, VehicleTrimsDocument.type, options );
        }
        
        /** @param node Node from which to load an xml document
         * @throws XmlException 
         *
         *
         */
        public static VehicleTrimsDocument parse( Node node ) throws XmlException
        {
            // The given DOM node is the source that gets parsed into a typed document.
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( node, VehicleTrimsDocument.type, null );
        }
        
        public static VehicleTrimsDocument parse( Node node, XmlOptions options ) throws XmlException
        {
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( node, VehicleTrimsDocument.type, options );
        }
        
        /**
         * Overloads for the older XmlBeans streaming API.
         */
        public static VehicleTrimsDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( xis, VehicleTrimsDocument.type, null );
        }
        
        public static VehicleTrimsDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return (VehicleTrimsDocument) XmlBeans.getContextTypeLoader().parse( xis, VehicleTrimsDocument.type, options );
        }
        
        /**
         * Validates the events against the VehicleTrims document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleTrimsDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleTrimsDocument.type, options );
        }
        
        /**
         * Private constructor so the factory can only be used through its static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
