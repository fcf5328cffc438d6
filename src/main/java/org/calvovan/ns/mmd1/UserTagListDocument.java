package org.calvovan.ns.mmd1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: user-tag-list
 * Namespace: http://calvovan.org/ns/mmd-1.0#
 * Java type: org.calvovan.ns.mmd1.UserTagListDocument
 *
 * Automatically generated - do not modify.
 */
public interface UserTagListDocument extends XmlObject
{
    /**
     * Shares the same compiled type system as UserTagDocument. Both interfaces depend on one
     * schema resource being present, and a missing resource breaks loading of either.
     */
    public static final SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader( UserTagListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0" ).resolveHandle( "usertaglistfd27doctype" );
    
    /**
     * Gets the "user-tag-list" element
     */
    org.calvovan.ns.mmd1.UserTagListDocument.UserTagList getUserTagList();
    
    /**
     * Sets the "user-tag-list" element
     */
    void setUserTagList( org.calvovan.ns.mmd1.UserTagListDocument.UserTagList userTagList );
    
    /**
     * Appends and returns a new empty "user-tag-list" element
     */
    org.calvovan.ns.mmd1.UserTagListDocument.UserTagList addNewUserTagList();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static UserTagListDocument newInstance()
        {
            // The new document is empty, and getUserTagList returns nothing until
            // addNewUserTagList or setUserTagList supplies the root element.
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().newInstance( UserTagListDocument.type, null );
        }
        
        public static UserTagListDocument newInstance( XmlOptions options )
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().newInstance( UserTagListDocument.type, options );
        }
        
        /**
         * Parsing requires "user-tag-list" as the root element. A bare "user-tag" document is
         * rejected with XmlException even though its content could fit inside a list.
         */
        public static UserTagListDocument parse( java.lang.String xmlAsString ) throws XmlException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, UserTagListDocument.type, null );
        }
        
        public static UserTagListDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, UserTagListDocument.type, options );
        }
        
        public static UserTagListDocument parse( java.io.File file ) throws XmlException, IOException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( file, UserTagListDocument.type, null );
        }
        
        public static UserTagListDocument parse( java.io.File file, XmlOptions options ) throws XmlException, IOException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( file, UserTagListDocument.type, options );
        }
        
        public static UserTagListDocument parse( java.net.URL url ) throws XmlException, IOException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( url, UserTagListDocument.type, null );
        }
        
        public static UserTagListDocument parse( java.net.URL url, XmlOptions options ) throws XmlException, IOException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( url, UserTagListDocument.type, options );
        }
        
        /**
         * As with the other overloads, a null options argument means defaults, and closing the
         * stream is left to the caller.
         */
        public static UserTagListDocument parse( java.io.InputStream inputstream ) throws XmlException, IOException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( inputstream, UserTagListDocument.type, null );
        }
        
        public static UserTagListDocument parse( java.io.InputStream inputstream, XmlOptions options ) throws XmlException, IOException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( inputstream, UserTagListDocument.type, options );
        }
        
        public static UserTagListDocument parse( java.io.Reader reader ) throws XmlException, IOException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( reader, UserTagListDocument.type, null );
        }
        
        public static UserTagListDocument parse( java.io.Reader reader, XmlOptions options ) throws XmlException, IOException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( reader, UserTagListDocument.type, options );
        }
        
        public static UserTagListDocument parse( javax.xml.stream.XMLStreamReader xmlstreamreader ) throws XmlException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( xmlstreamreader, UserTagListDocument.type, null );
        }
        
        public static UserTagListDocument parse( javax.xml.stream.XMLStreamReader xmlstreamreader, XmlOptions options ) throws XmlException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( xmlstreamreader, UserTagListDocument.type, options );
        }
        
        public static UserTagListDocument parse( org.w3c.dom.Node node ) throws XmlException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( node, UserTagListDocument.type, null );
        }
        
        public static UserTagListDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( node, UserTagListDocument.type, options );
        }
        
        public static UserTagListDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xmlinputstream ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( xmlinputstream, UserTagListDocument.type, null );
        }
        
        public static UserTagListDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xmlinputstream, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return ( UserTagListDocument ) XmlBeans.getContextTypeLoader().parse( xmlinputstream, UserTagListDocument.type, options );
        }
        
        /**
         * Wraps the caller's stream so that events are validated against the list document type
         * while being read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xmlinputstream ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlinputstream, UserTagListDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xmlinputstream, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlinputstream, UserTagListDocument.type, options );
        }
        
        private Factory() {
        }
        // No instance of this class allowed
    }
    
    /**
     * An XML user-tag-list(@http://calvovan.org/ns/mmd-1.0#).
     * This is a complex type.
     */
    public interface UserTagList extends XmlObject
    {
        /**
         * Describes the element type nested inside the document. It is resolved through the same
         * schema resource as the enclosing document type.
         */
        public static final SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader( UserTagList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0" ).resolveHandle( "usertaglist71a8elemtype" );
        
        /**
         * Gets a List of "user-tag" elements
         */
        java.util.List<java.lang.String> getUserTagList();
        
        /**
         * Gets array of all "user-tag" elements
         */
        java.lang.String[] getUserTagArray();
        
        /**
         * Gets ith "user-tag" element
         */
        java.lang.String getUserTagArray( int i );
        
        /**
         * Gets (as xml) a List of "user-tag" elements
         */
        java.util.List<org.apache.xmlbeans.XmlString> xgetUserTagList();
        
        /**
         * Gets (as xml) array of all "user-tag" elements
         */
        org.apache.xmlbeans.XmlString[] xgetUserTagArray();
        
        /**
         * Gets (as xml) ith "user-tag" element
         */
        org.apache.xmlbeans.XmlString xgetUserTagArray( int i );
        
        /**
         * Returns number of "user-tag" element
         */
        int sizeOfUserTagArray();
        
        /**
         * Sets array of all "user-tag" elements
         */
        void setUserTagArray( java.lang.String[] userTagArray );
        
        /**
         * Sets ith "user-tag" element
         */
        void setUserTagArray( int i, java.lang.String userTag );
        
        /**
         * Sets (as xml) array of all "user-tag" elements
         */
        void xsetUserTagArray( org.apache.xmlbeans.XmlString[] userTagArray );
        
        /**
         * Sets (as xml) ith "user-tag" element
         */
        void xsetUserTagArray( int i, org.apache.xmlbeans.XmlString userTag );
        
        /**
         * Inserts the value as the ith "user-tag" element
         */
        void insertUserTag( int i, java.lang.String userTag );
        
        /**
         * Appends the value as the last "user-tag" element
         */
        void addUserTag( java.lang.String userTag );
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "user-tag" element
         */
        org.apache.xmlbeans.XmlString insertNewUserTag( int i );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "user-tag" element
         */
        org.apache.xmlbeans.XmlString addNewUserTag();
        
        /**
         * Removes the ith "user-tag" element
         */
        void removeUserTag( int i );
        
        /**
         * Gets the "count" attribute
         */
        java.math.BigInteger getCount();
        
        /**
         * Gets (as xml) the "count" attribute
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetCount();
        
        /**
         * True if has "count" attribute
         */
        boolean isSetCount();
        
        /**
         * Sets the "count" attribute
         */
        void setCount( java.math.BigInteger count );
        
        /**
         * Sets (as xml) the "count" attribute
         */
        void xsetCount( org.apache.xmlbeans.XmlNonNegativeInteger count );
        
        /**
         * Unsets the "count" attribute
         */
        void unsetCount();
        
        /**
         * Gets the "offset" attribute
         */
        java.math.BigInteger getOffset();
        
        /**
         * Gets (as xml) the "offset" attribute
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetOffset();
        
        /**
         * True if has "offset" attribute
         */
        boolean isSetOffset();
        
        /**
         * Sets the "offset" attribute
         */
        void setOffset( java.math.BigInteger offset );
        
        /**
         * Sets (as xml) the "offset" attribute
         */
        void xsetOffset( org.apache.xmlbeans.XmlNonNegativeInteger offset );
        
        /**
         * Unsets the "offset" attribute
         */
        void unsetOffset();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Only newInstance is offered for the nested type. A standalone list is parsed through
             * UserTagListDocument.Factory and then read with getUserTagList.
             */
            public static UserTagList newInstance()
            {
                return ( UserTagList ) XmlBeans.getContextTypeLoader().newInstance( UserTagList.type, null );
            }
            
            public static UserTagList newInstance( XmlOptions options )
            {
                return ( UserTagList ) XmlBeans.getContextTypeLoader().newInstance( UserTagList.type, options );
            }
            
            /**
             * The private constructor keeps this holder of static methods from being instantiated.
             */
            private Factory() {
            }
            // No instance of this class allowed
        }
    }
}
