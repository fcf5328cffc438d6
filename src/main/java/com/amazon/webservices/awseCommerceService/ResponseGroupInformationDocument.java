package com.amazon.webservices.awseCommerceService;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ResponseGroupInformation.
 *
 * This is a document type.
 *
 */
public interface ResponseGroupInformationDocument extends XmlObject
{
   /**
    * Resolves the document type from the shared schema type system through this interface's class
    * loader. It fails at class initialisation if the type system name or the handle does not match
    * the resources on the classpath.
    */
   public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
         ResponseGroupInformationDocument.class.getClassLoader(),
         "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "responsegroupinformationd21ddoctype" );

   /**
    * Gets the "ResponseGroupInformation" element
    */
   ResponseGroupInformation getResponseGroupInformation();

   /**
    * Sets the "ResponseGroupInformation" element
    */
   void setResponseGroupInformation( ResponseGroupInformation responseGroupInformation );

   /**
    * Appends and returns a new empty "ResponseGroupInformation" element
    */
   ResponseGroupInformation addNewResponseGroupInformation();

   /**
    * A factory class with static methods for creating instances
    * of this type.
    */
   public static final class Factory
   {
      /**
       * Creates an empty document with no ResponseGroupInformation element until one is set or
       * added.
       */
      public static ResponseGroupInformationDocument newInstance()
      {
         // A null options argument means the loader's defaults apply.
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().newInstance( ResponseGroupInformationDocument.type, null );
      }

      /**
       * Same as newInstance(), with caller-supplied options.
       */
      public static ResponseGroupInformationDocument newInstance( XmlOptions options )
      {
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().newInstance( ResponseGroupInformationDocument.type, options );
      }

      /** @param xmlAsString the string value to parse */
      public static ResponseGroupInformationDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
      {
         // Malformed or non-matching XML raises XmlException and never returns null. Schema
         // validation is a separate step, done with validate().
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( xmlAsString, ResponseGroupInformationDocument.type, null );
      }

      /**
       * Same as the string form, with options passed through unchanged.
       */
      public static ResponseGroupInformationDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException
      {
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( xmlAsString, ResponseGroupInformationDocument.type, options );
      }

      /** @param file the file from which to load an xml document */
      public static ResponseGroupInformationDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         // Reads and parses the file. I/O problems and parse problems are reported through
         // different exception types.
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( file, ResponseGroupInformationDocument.type, null );
      }

      /**
       * Same as the file form, with caller-supplied parse options.
       */
      public static ResponseGroupInformationDocument parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( file, ResponseGroupInformationDocument.type, options );
      }

      public static ResponseGroupInformationDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         // Reading the URL can block on the network. Failures surface as IOException or
         // XmlException.
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( u, ResponseGroupInformationDocument.type, null );
      }

      /**
       * Same as the URL form, with caller-supplied parse options.
       */
      public static ResponseGroupInformationDocument parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( u, ResponseGroupInformationDocument.type, options );
      }

      public static ResponseGroupInformationDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         // The stream is read but not closed here, so the caller must close it.
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( is, ResponseGroupInformationDocument.type, null );
      }

      /**
       * Same as the InputStream form, with caller-supplied parse options.
       */
      public static ResponseGroupInformationDocument parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( is, ResponseGroupInformationDocument.type, options );
      }

      public static ResponseGroupInformationDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         // The Reader supplies decoded characters, so the encoding in the XML declaration plays no
         // part. The caller must close the Reader.
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( r, ResponseGroupInformationDocument.type, null );
      }

      /**
       * Same as the Reader form, with caller-supplied parse options.
       */
      public static ResponseGroupInformationDocument parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( r, ResponseGroupInformationDocument.type, options );
      }

      public static ResponseGroupInformationDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
      {
         // Parses from the StAX reader's current position, so the reader must be positioned at the
         // content to consume.
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( sr, ResponseGroupInformationDocument.type, null );
      }

      /**
       * Same as the StAX form, with caller-supplied parse options.
       */
      public static ResponseGroupInformationDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException
      {
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( sr, ResponseGroupInformationDocument.type, options );
      }

      public static ResponseGroupInformationDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
      {
         // Builds a separate XmlBeans document from the DOM node.
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( node, ResponseGroupInformationDocument.type, null );
      }

      /**
       * Same as the DOM form, with caller-supplied parse options.
       */
      public static ResponseGroupInformationDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException
      {
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( node, ResponseGroupInformationDocument.type, options );
      }

      public static ResponseGroupInformationDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
         // Uses the XmlBeans XMLInputStream API, not javax.xml.stream, and so can also throw that
         // API's XMLStreamException.
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( xis, ResponseGroupInformationDocument.type, null );
      }

      /**
       * Same as the XMLInputStream form, with caller-supplied parse options.
       */
      public static ResponseGroupInformationDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
         return (ResponseGroupInformationDocument)XmlBeans.getContextTypeLoader().parse( xis, ResponseGroupInformationDocument.type, options );
      }

      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
         // Wraps the stream so that its events are checked against this document type while they
         // are read.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ResponseGroupInformationDocument.type, null );
      }

      /**
       * Same as the validating form above, with options such as error listeners passed through.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ResponseGroupInformationDocument.type, options );
      }

      /**
       * The private constructor keeps this class as a holder of static methods only.
       */
      private Factory() {} // No instance of this class allowed
   }

   /**
    * An XML ResponseGroupInformation.
    *
    * This is a complex type.
    */
   public interface ResponseGroupInformation extends XmlObject
   {
      /**
       * Element type of ResponseGroupInformation, resolved from the same type system as the
       * document type.
       */
      public static final SchemaType type = (SchemaType)
         XmlBeans.typeSystemForClassLoader(
            ResponseGroupInformation.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "responsegroupinformationd067elemtype" );

      /**
       * Gets the "Name" element
       */
      java.lang.String getName();

      /**
       * Gets (as xml) the "Name" element
       */
      org.apache.xmlbeans.XmlString xgetName();

      /**
       * True if has "Name" element
       */
      boolean isSetName();

      /**
       * Sets the "Name" element
       */
      void setName( java.lang.String name );

      /**
       * Sets (as xml) the "Name" element
       */
      void xsetName( org.apache.xmlbeans.XmlString name );

      /**
       * Unsets the "Name" element
       */
      void unsetName();

      /**
       * Gets the "CreationDate" element
       */
      java.lang.String getCreationDate();

      /**
       * Gets (as xml) the "CreationDate" element
       */
      org.apache.xmlbeans.XmlString xgetCreationDate();

      /**
       * True if has "CreationDate" element
       */
      boolean isSetCreationDate();

      /**
       * Sets the "CreationDate" element
       */
      void setCreationDate( java.lang.String creationDate );

      /**
       * Sets (as xml) the "CreationDate" element
       */
      void xsetCreationDate( org.apache.xmlbeans.XmlString creationDate );

      /**
       * Unsets the "CreationDate" element
       */
      void unsetCreationDate();

      /**
       * Gets the "ValidOperations" element
       */
      ValidOperations getValidOperations();

      /**
       * True if has "ValidOperations" element
       */
      boolean isSetValidOperations();

      /**
       * Sets the "ValidOperations" element
       */
      void setValidOperations( ValidOperations validOperations );

      /**
       * Appends and returns a new empty "ValidOperations" element
       */
      ValidOperations addNewValidOperations();

      /**
       * Unsets the "ValidOperations" element
       */
      void unsetValidOperations();

      /**
       * Gets the "Elements" element
       */
      Elements getElements();

      /**
       * True if has "Elements" element
       */
      boolean isSetElements();

      /**
       * Sets the "Elements" element
       */
      void setElements( Elements elements );

      /**
       * Appends and returns a new empty "Elements" element
       */
      Elements addNewElements();

      /**
       * Unsets the "Elements" element
       */
      void unsetElements();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */
      public static final class Factory
      {
         /**
          * Creates a detached instance. Insert it into a document with
          * setResponseGroupInformation.
          */
         public static ResponseGroupInformation newInstance()
         {
            return (ResponseGroupInformation)XmlBeans.getContextTypeLoader().newInstance( ResponseGroupInformation.type, null );
         }

         /**
          * Same as newInstance(), with caller-supplied options.
          */
         public static ResponseGroupInformation newInstance( XmlOptions options )
         {
            return (ResponseGroupInformation)XmlBeans.getContextTypeLoader().newInstance( ResponseGroupInformation.type, options );
         }

         /**
          * The private constructor keeps this class as a holder of static methods only.
          */
         private Factory() {} // No instance of this class allowed
      }

      /**
       * An anonymous XML element type.
       *
       * This is a complex type.
       */
      public interface ValidOperations extends XmlObject
      {
         /**
          * Anonymous element type of ValidOperations, which holds a repeated Operation string
          * element. The indexed accessors take zero-based positions below sizeOfOperationArray().
          */
         public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
               ValidOperations.class.getClassLoader(),
               "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "validoperations1293elemtype" );

         /**
          * Gets a List of "Operation" elements
          */
         List<java.lang.String> getOperationList();

         /**
          * Gets array of all "Operation" elements
          */
         java.lang.String[] getOperationArray();

         /**
          * Gets ith "Operation" element
          */
         java.lang.String getOperationArray( int i );

         /**
          * Gets (as xml) a List of "Operation" elements
          */
         List<org.apache.xmlbeans.XmlString> xgetOperationList();

         /**
          * Gets (as xml) array of all "Operation" elements
          */
         org.apache.xmlbeans.XmlString[] xgetOperationArray();

         /**
          * Gets (as xml) ith "Operation" element
          */
         org.apache.xmlbeans.XmlString xgetOperationArray( int i );

         /**
          * Returns number of "Operation" element
          */
         int sizeOfOperationArray();

         /**
          * Sets array of all "Operation" element
          */
         void setOperationArray( java.lang.String[] operationArray );

         /**
          * Sets ith "Operation" element
          */
         void setOperationArray( int i, java.lang.String operation );

         /**
          * Sets (as xml) array of all "Operation" element
          */
         void xsetOperationArray( org.apache.xmlbeans.XmlString[] operationArray );

         /**
          * Sets (as xml) ith "Operation" element
          */
         void xsetOperationArray( int i, org.apache.xmlbeans.XmlString operation );

         /**
          * Inserts the value as the ith "Operation" element
          */
         void insertOperation( int i, java.lang.String operation );

         /**
          * Appends the value as the last "Operation" element
          */
         void addOperation( java.lang.String operation );

         /**
          * Inserts and returns a new empty value (as xml) as the ith "Operation" element
          */
         org.apache.xmlbeans.XmlString insertNewOperation( int i );

         /**
          * Appends and returns a new empty value (as xml) as the last "Operation" element
          */
         org.apache.xmlbeans.XmlString addNewOperation();

         /**
          * Removes the ith "Operation" element
          */
         void removeOperation( int i );

         /**
          * A factory class with static methods for creating instances
          * of this type.
          */
         public static final class Factory
         {
            /**
             * Creates an empty detached ValidOperations, where sizeOfOperationArray() is zero
             * until operations are added.
             */
            public static ValidOperations newInstance()
            {
               return (ValidOperations)XmlBeans.getContextTypeLoader().newInstance( ValidOperations.type, null );
            }

            /**
             * Same as newInstance(), with caller-supplied options.
             */
            public static ValidOperations newInstance( XmlOptions options )
            {
               return (ValidOperations)XmlBeans.getContextTypeLoader().newInstance( ValidOperations.type, options );
            }

            /**
             * The private constructor keeps this class as a holder of static methods only.
             */
            private Factory() {} // No instance of this class allowed
         }
      }

      /**
       * An anonymous XML element type.
       *
       * This is a complex type.
       */
      public interface Elements extends XmlObject
      {
         /**
          * Anonymous element type of Elements, which holds a repeated Element string element. The
          * indexed accessors use zero-based positions below sizeOfElementArray().
          */
         public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
               Elements.class.getClassLoader(),
               "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "elementsa3d4elemtype" );

         /**
          * Gets a List of "Element" elements
          */
         List<java.lang.String> getElementList();

         /**
          * Gets array of all "Element" elements
          */
         java.lang.String[] getElementArray();

         /**
          * Gets ith "Element" element
          */
         java.lang.String getElementArray( int i );

         /**
          * Gets (as xml) a List of "Element" elements
          */
         List<org.apache.xmlbeans.XmlString> xgetElementList();

         /**
          * Gets (as xml) array of all "Element" elements
          */
         org.apache.xmlbeans.XmlString[] xgetElementArray();

         /**
          * Gets (as xml) ith "Element" element
          */
         org.apache.xmlbeans.XmlString xgetElementArray( int i );

         /**
          * Returns number of "Element" element
          */
         int sizeOfElementArray();

         /**
          * Sets array of all "Element" element
          */
         void setElementArray( java.lang.String[] elementArray );

         /**
          * Sets ith "Element" element
          */
         void setElementArray( int i, java.lang.String element );

         /**
          * Sets (as xml) array of all "Element" element
          */
         void xsetElementArray( org.apache.xmlbeans.XmlString[] elementArray );

         /**
          * Sets (as xml) ith "Element" element
          */
         void xsetElementArray( int i, org.apache.xmlbeans.XmlString element );

         /**
          * Inserts the value as the ith "Element" element
          */
         void insertElement( int i, java.lang.String element );

         /**
          * Appends the value as the last "Element" element
          */
         void addElement( java.lang.String element );

         /**
          * Inserts and returns a new empty value (as xml) as the ith "Element" element
          */
         org.apache.xmlbeans.XmlString insertNewElement( int i );

         /**
          * Appends and returns a new empty value (as xml) as the last "Element" element
          */
         org.apache.xmlbeans.XmlString addNewElement();

         /**
          * Removes the ith "Element" element
          */
         void removeElement( int i );

         /**
          * A factory class with static methods for creating instances
          * of this type.
          */
         public static final class Factory
         {
            /**
             * Creates an empty detached Elements, which holds no Element entries until some are
             * added.
             */
            public static Elements newInstance()
            {
               return (Elements)XmlBeans.getContextTypeLoader().newInstance( Elements.type, null );
            }

            /**
             * Same as newInstance(), with caller-supplied options.
             */
            public static Elements newInstance( XmlOptions options )
            {
               return (Elements)XmlBeans.getContextTypeLoader().newInstance( Elements.type, options );
            }

            /**
             * The private constructor keeps this class as a holder of static methods only.
             */
            private Factory() {} // No instance of this class allowed
         }
      }
   }
}
