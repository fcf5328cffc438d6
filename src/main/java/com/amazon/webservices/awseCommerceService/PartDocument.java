/*
 * Gives typed XmlBeans views of an XML document whose root Part element has four optional
 * children: an Item, a HasPartCompatibility boolean, a VehiclePartFit and a Fitments element. Each
 * optional child follows the same accessor pattern: get to read, isSet to test for presence, set
 * to replace, addNew to create an empty child, and unset to remove it. Both interfaces take their
 * SchemaType from one shared compiled type system. The factories create or parse instances through
 * the context type loader, and a caller reaches the root through getPart or addNewPart before
 * touching any child.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Document-level view whose single root element is the Part below; on a new empty instance, call
 * addNewPart before setting any child.
 */
public interface PartDocument extends XmlObject
{
    /**
     * Resolved when the interface is initialized, through this interface's class loader, so the
     * compiled type system has to be visible to that loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PartDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("parta958doctype");
    
    /**
     * Content of the Part element, in which every child is optional and can be tested and removed
     * on its own.
     */
    public interface Part extends XmlObject
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Part.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("part9687elemtype");
        
        /**
         * Reads the Item child; call isSetItem first when its absence must be told apart from its
         * content.
         */
        public ItemDocument.Item getItem();
        
        /**
         * True only while an Item child is present in the element.
         */
        public boolean isSetItem();
        
        public void setItem(ItemDocument.Item item);
        
        /**
         * Creates an empty Item child and returns it, so the caller can fill it in place.
         */
        public ItemDocument.Item addNewItem();
        
        /**
         * Removes the Item child, after which isSetItem reports false.
         */
        public void unsetItem();
        
        /**
         * Primitive form of the flag; a plain boolean cannot signal absence, so check
         * isSetHasPartCompatibility to tell a missing element from an explicit false.
         */
        public boolean getHasPartCompatibility();
        
        /**
         * Schema-typed form of the same flag as an XmlBoolean, for callers that need the XML value
         * object rather than a Java boolean.
         */
        public XmlBoolean xgetHasPartCompatibility();
        
        /**
         * True only while the HasPartCompatibility element is present, whatever its value.
         */
        public boolean isSetHasPartCompatibility();
        
        /**
         * Writes the flag from a Java boolean and creates the element if it is absent.
         */
        public void setHasPartCompatibility(boolean bool);
        
        /**
         * Writes the flag from an XmlBoolean value, the counterpart of xgetHasPartCompatibility.
         */
        public void xsetHasPartCompatibility(XmlBoolean hasPartCompatibility);
        
        /**
         * Removes the flag element entirely, which differs from setting it to false.
         */
        public void unsetHasPartCompatibility();
        
        /**
         * Reads the VehiclePartFit child; isSetVehiclePartFit tells whether it is present.
         */
        public VehiclePartFitDocument.VehiclePartFit getVehiclePartFit();
        
        public boolean isSetVehiclePartFit();
        
        public void setVehiclePartFit(VehiclePartFitDocument.VehiclePartFit vehiclePartFit);
        
        /**
         * Creates an empty VehiclePartFit child and returns it for filling in.
         */
        public VehiclePartFitDocument.VehiclePartFit addNewVehiclePartFit();
        
        public void unsetVehiclePartFit();
        
        /**
         * Reads the Fitments child, the fourth optional child, with the same presence rules as the
         * others.
         */
        public FitmentsDocument.Fitments getFitments();
        
        public boolean isSetFitments();
        
        public void setFitments(FitmentsDocument.Fitments fitments);
        
        public FitmentsDocument.Fitments addNewFitments();
        
        /**
         * Removes the Fitments child, after which isSetFitments reports false.
         */
        public void unsetFitments();
        
        /**
         * Creates standalone Part values outside any document; the private constructor blocks
         * instantiation of the holder.
         */
        public static final class Factory
        {
            public static Part newInstance()
            {
              return (Part) XmlBeans.getContextTypeLoader().newInstance( Part.type, null );
            }
            
            /**
             * Passes the caller's options to the type loader, whereas the overload above passes
             * null for the defaults.
             */
            public static Part newInstance(XmlOptions options)
            {
              return (Part) XmlBeans.getContextTypeLoader().newInstance( Part.type, options );
            }
            
            private Factory()
            {
            }
        }
    }
    
    /**
     * Reads the root Part element; edits made through the returned view apply to this document.
     */
    public Part getPart();
    
    public void setPart(Part part);
    
    /**
     * Creates a fresh, empty Part root and returns it, ready for its optional children.
     */
    public Part addNewPart();
    
    /**
     * Entry points for creating and parsing whole documents of this type; each source has a pair
     * of overloads, and the one without options passes null.
     */
    public static final class Factory
    {
        public static PartDocument newInstance()
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().newInstance( PartDocument.type, null );
        }
        
        public static PartDocument newInstance(XmlOptions options)
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().newInstance( PartDocument.type, options );
        }
        
        /**
         * Parses XML text against the document type; malformed XML raises XmlException.
         */
        public static PartDocument parse(java.lang.String xmlText)
            throws XmlException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( xmlText, PartDocument.type, null );
        }
        
        public static PartDocument parse(java.lang.String xmlText, XmlOptions options)
            throws XmlException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( xmlText, PartDocument.type, options );
        }
        
        /**
         * File and URL sources can also fail with IOException while they are being read.
         */
        public static PartDocument parse(java.io.File file)
            throws XmlException, java.io.IOException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( file, PartDocument.type, null );
        }
        
        public static PartDocument parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( file, PartDocument.type, options );
        }
        
        public static PartDocument parse(java.net.URL u)
            throws XmlException, java.io.IOException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( u, PartDocument.type, null );
        }
        
        public static PartDocument parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( u, PartDocument.type, options );
        }
        
        /**
         * Takes raw bytes, so the parser decides the character encoding; the Reader overloads take
         * characters that are already decoded.
         */
        public static PartDocument parse(java.io.InputStream is)
            throws XmlException, java.io.IOException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( is, PartDocument.type, null );
        }
        
        public static PartDocument parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( is, PartDocument.type, options );
        }
        
        public static PartDocument parse(java.io.Reader r)
            throws XmlException, java.io.IOException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( r, PartDocument.type, null );
        }
        
        public static PartDocument parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( r, PartDocument.type, options );
        }
        
        /**
         * Builds the document from events pulled from a StAX reader.
         */
        public static PartDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( sr, PartDocument.type, null );
        }
        
        public static PartDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( sr, PartDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node rather than from text.
         */
        public static PartDocument parse(org.w3c.dom.Node node)
            throws XmlException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( node, PartDocument.type, null );
        }
        
        public static PartDocument parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( node, PartDocument.type, options );
        }
        
        /**
         * Parses from the XmlBeans XMLInputStream type, which can also raise XMLStreamException.
         */
        public static PartDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( xis, PartDocument.type, null );
        }
        
        public static PartDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (PartDocument) XmlBeans.getContextTypeLoader().parse( xis, PartDocument.type, options );
        }
        
        /**
         * Wraps an XmlBeans XMLInputStream so that its content is checked against the document
         * type while it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PartDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PartDocument.type, options );
        }
        
        /**
         * Private, so the holder is used only through its static methods.
         */
        private Factory()
        {
        }
    }
}
