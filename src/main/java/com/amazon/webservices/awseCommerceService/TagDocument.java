package com.amazon.webservices.awseCommerceService;

/**
 * An XML document type holding a single "Tag" element.
 */
public interface TagDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type is resolved once, when the interface is first loaded, from the compiled type
     * system found through this interface's own class loader. Every factory method below casts to
     * TagDocument on the strength of this handle, so the handle string and the type system name
     * must stay in step with the compiled schema resources or class initialisation fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TagDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("tagf523doctype");
    
    /**
     * Gets the "Tag" element
     */
    TagDocument.Tag getTag();
    
    /**
     * Sets the "Tag" element
     */
    void setTag(TagDocument.Tag tag);
    
    /**
     * Appends and returns a new empty "Tag" element
     */
    TagDocument.Tag addNewTag();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type through the context type loader. Passing null
         * options means library defaults apply.
         */
        public static TagDocument newInstance() {
          return (TagDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( TagDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options steer how the new instance is built.
         * A null options argument behaves like the no-argument form.
         */
        public static TagDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (TagDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( TagDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TagDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type. Malformed XML, or a root that does
          // not fit the schema type, raises XmlException instead of returning null.
          return (TagDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, TagDocument.type, null );
        }
        
        /**
         * Options passed here govern parsing, for example whether the document element is checked
         * against the expected type.
         */
        public static TagDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TagDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, TagDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TagDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      // The file is read by the loader; I/O failures surface as IOException, while XML and schema
      // problems surface as XmlException. The cast holds because the loader is asked for exactly
      // TagDocument.type.
      TagDocument retval=  (TagDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TagDocument.type, null);
      return retval;
      }
      /**
       * Same as the single-argument file form, with caller-supplied parse options.
       */
      public static TagDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      TagDocument retval=  (TagDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TagDocument.type, options);
      return retval;
      }
      /**
       * The URL is opened and read by the loader, so network or access errors appear as
       * IOException.
       */
      public static TagDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      TagDocument retval=  (TagDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TagDocument.type, null);
      return retval;
      }
      /**
       * URL form with caller-supplied parse options.
       */
      public static TagDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      TagDocument retval=  (TagDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TagDocument.type, options);
      return retval;
      }
      /**
       * The stream is consumed by the parse; the caller keeps ownership and must close it
       * afterwards.
       */
      public static TagDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      TagDocument retval=  (TagDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TagDocument.type, null);
      return retval;
      }
      /**
       * Stream form with parse options; closing the stream remains the caller's job.
       */
      public static TagDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      TagDocument retval=  (TagDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TagDocument.type, options);
      return retval;
      }
      /**
       * Reader form for character input, where decoding is already done by the reader; the caller
       * closes the reader.
       */
      public static TagDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      TagDocument retval=  (TagDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TagDocument.type, null);
      return retval;
      }
      /**
       * Reader form with caller-supplied parse options.
       */
      public static TagDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      TagDocument retval=  (TagDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TagDocument.type, options);
      return retval;
      }
      /**
       * Reads from a StAX reader positioned by the caller; no IOException is declared because the
       * reader does its own I/O.
       */
      public static TagDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
      {
      return (TagDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, TagDocument.type, null );
      }
      /**
       * StAX reader form with caller-supplied parse options.
       */
      public static TagDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
      {
      return (TagDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, TagDocument.type, options );
      }
      /**
       * Builds the XML bean from an existing DOM node rather than from text.
       */
      public static TagDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
      {
      TagDocument retval =  (TagDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, TagDocument.type, null );
      return retval;
      }
      /**
       * DOM node form with caller-supplied parse options.
       */
      public static TagDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
      {
      TagDocument retval = (TagDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, TagDocument.type, options );
      return retval;
      }
      /**
       * Uses the older XMLBeans stream interface; stream errors surface as XMLStreamException.
       */
      public static TagDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return (TagDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, TagDocument.type, null );
      }
      /**
       * Older stream interface form with caller-supplied parse options.
       */
      public static TagDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return (TagDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, TagDocument.type, options );
      }
      /**
       * Wraps the stream so events are checked against this document type while they are read,
       * instead of building an object.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TagDocument.type, null );
      }
      /**
       * Validating wrapper with caller-supplied options.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TagDocument.type, options );
      }
      
      /**
       * Only static factory methods are offered, so the constructor is private.
       */
      private Factory() { } // No instance of this class allowed
    }
    
    /**
     * The "Tag" element type.
     */
    public interface Tag extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved from the same type system as the enclosing document, under its own handle for
         * the anonymous "Tag" element type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Tag.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("tagfb7delemtype");
        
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
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "Name" element
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * Unsets the "Name" element
         */
        void unsetName();
        
        /**
         * Gets the "TagType" element
         */
        TagDocument.Tag.TagType.Enum getTagType();
        
        /**
         * Gets (as xml) the "TagType" element
         */
        TagDocument.Tag.TagType xgetTagType();
        
        /**
         * True if has "TagType" element
         */
        boolean isSetTagType();
        
        /**
         * Sets the "TagType" element
         */
        void setTagType(TagDocument.Tag.TagType.Enum tagType);
        
        /**
         * Sets (as xml) the "TagType" element
         */
        void xsetTagType(TagDocument.Tag.TagType tagType);
        
        /**
         * Unsets the "TagType" element
         */
        void unsetTagType();
        
        /**
         * Gets the "DistinctItems" element
         */
        java.lang.String getDistinctItems();
        
        /**
         * Gets (as xml) the "DistinctItems" element
         */
        org.apache.xmlbeans.XmlString xgetDistinctItems();
        
        /**
         * True if has "DistinctItems" element
         */
        boolean isSetDistinctItems();
        
        /**
         * Sets the "DistinctItems" element
         */
        void setDistinctItems(java.lang.String distinctItems);
        
        /**
         * Sets (as xml) the "DistinctItems" element
         */
        void xsetDistinctItems(org.apache.xmlbeans.XmlString distinctItems);
        
        /**
         * Unsets the "DistinctItems" element
         */
        void unsetDistinctItems();
        
        /**
         * Gets the "DistinctUsers" element
         */
        java.lang.String getDistinctUsers();
        
        /**
         * Gets (as xml) the "DistinctUsers" element
         */
        org.apache.xmlbeans.XmlString xgetDistinctUsers();
        
        /**
         * True if has "DistinctUsers" element
         */
        boolean isSetDistinctUsers();
        
        /**
         * Sets the "DistinctUsers" element
         */
        void setDistinctUsers(java.lang.String distinctUsers);
        
        /**
         * Sets (as xml) the "DistinctUsers" element
         */
        void xsetDistinctUsers(org.apache.xmlbeans.XmlString distinctUsers);
        
        /**
         * Unsets the "DistinctUsers" element
         */
        void unsetDistinctUsers();
        
        /**
         * Gets the "TotalUsages" element
         */
        java.lang.String getTotalUsages();
        
        /**
         * Gets (as xml) the "TotalUsages" element
         */
        org.apache.xmlbeans.XmlString xgetTotalUsages();
        
        /**
         * True if has "TotalUsages" element
         */
        boolean isSetTotalUsages();
        
        /**
         * Sets the "TotalUsages" element
         */
        void setTotalUsages(java.lang.String totalUsages);
        
        /**
         * Sets (as xml) the "TotalUsages" element
         */
        void xsetTotalUsages(org.apache.xmlbeans.XmlString totalUsages);
        
        /**
         * Unsets the "TotalUsages" element
         */
        void unsetTotalUsages();
        
        /**
         * Gets the "FirstTagging" element
         */
        com.amazon.webservices.awseCommerceService.Tagging getFirstTagging();
        
        /**
         * True if has "FirstTagging" element
         */
        boolean isSetFirstTagging();
        
        /**
         * Sets the "FirstTagging" element
         */
        void setFirstTagging(com.amazon.webservices.awseCommerceService.Tagging firstTagging);
        
        /**
         * Appends and returns a new empty "FirstTagging" element
         */
        com.amazon.webservices.awseCommerceService.Tagging addNewFirstTagging();
        
        /**
         * Unsets the "FirstTagging" element
         */
        void unsetFirstTagging();
        
        /**
         * Gets the "LastTagging" element
         */
        com.amazon.webservices.awseCommerceService.Tagging getLastTagging();
        
        /**
         * True if has "LastTagging" element
         */
        boolean isSetLastTagging();
        
        /**
         * Sets the "LastTagging" element
         */
        void setLastTagging(com.amazon.webservices.awseCommerceService.Tagging lastTagging);
        
        /**
         * Appends and returns a new empty "LastTagging" element
         */
        com.amazon.webservices.awseCommerceService.Tagging addNewLastTagging();
        
        /**
         * Unsets the "LastTagging" element
         */
        void unsetLastTagging();
        
        /**
         * Gets a List of "TaggedItems" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems> getTaggedItemsList();
        
        /**
         * Gets array of all "TaggedItems" elements
         */
        com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems[] getTaggedItemsArray();
        
        /**
         * Gets ith "TaggedItems" element
         */
        com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems getTaggedItemsArray(int i);
        
        /**
         * Returns number of "TaggedItems" element
         */
        int sizeOfTaggedItemsArray();
        
        /**
         * Sets array of all "TaggedItems" element
         */
        void setTaggedItemsArray(com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems[] taggedItemsArray);
        
        /**
         * Sets ith "TaggedItems" element
         */
        void setTaggedItemsArray(int i, com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems taggedItems);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "TaggedItems" element
         */
        com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems insertNewTaggedItems(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "TaggedItems" element
         */
        com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems addNewTaggedItems();
        
        /**
         * Removes the ith "TaggedItems" element
         */
        void removeTaggedItems(int i);
        
        /**
         * Gets a List of "TaggedListmaniaLists" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists> getTaggedListmaniaListsList();
        
        /**
         * Gets array of all "TaggedListmaniaLists" elements
         */
        com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists[] getTaggedListmaniaListsArray();
        
        /**
         * Gets ith "TaggedListmaniaLists" element
         */
        com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists getTaggedListmaniaListsArray(int i);
        
        /**
         * Returns number of "TaggedListmaniaLists" element
         */
        int sizeOfTaggedListmaniaListsArray();
        
        /**
         * Sets array of all "TaggedListmaniaLists" element
         */
        void setTaggedListmaniaListsArray(com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists[] taggedListmaniaListsArray);
        
        /**
         * Sets ith "TaggedListmaniaLists" element
         */
        void setTaggedListmaniaListsArray(int i, com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists taggedListmaniaLists);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "TaggedListmaniaLists" element
         */
        com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists insertNewTaggedListmaniaLists(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "TaggedListmaniaLists" element
         */
        com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists addNewTaggedListmaniaLists();
        
        /**
         * Removes the ith "TaggedListmaniaLists" element
         */
        void removeTaggedListmaniaLists(int i);
        
        /**
         * Gets a List of "TaggedGuides" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides> getTaggedGuidesList();
        
        /**
         * Gets array of all "TaggedGuides" elements
         */
        com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides[] getTaggedGuidesArray();
        
        /**
         * Gets ith "TaggedGuides" element
         */
        com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides getTaggedGuidesArray(int i);
        
        /**
         * Returns number of "TaggedGuides" element
         */
        int sizeOfTaggedGuidesArray();
        
        /**
         * Sets array of all "TaggedGuides" element
         */
        void setTaggedGuidesArray(com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides[] taggedGuidesArray);
        
        /**
         * Sets ith "TaggedGuides" element
         */
        void setTaggedGuidesArray(int i, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides taggedGuides);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "TaggedGuides" element
         */
        com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides insertNewTaggedGuides(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "TaggedGuides" element
         */
        com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides addNewTaggedGuides();
        
        /**
         * Removes the ith "TaggedGuides" element
         */
        void removeTaggedGuides(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a free-standing Tag not yet attached to any TagDocument. Use setTag to place
             * a copy of it, or addNewTag to create one in place.
             */
            public static TagDocument.Tag newInstance() {
              return (TagDocument.Tag) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( TagDocument.Tag.type, null );
            }
            
            /**
             * Same as the no-argument form, with caller-supplied options.
             */
            public static TagDocument.Tag newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (TagDocument.Tag) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( TagDocument.Tag.type, options );
            }
            
            /**
             * Only static factory methods are offered, so the constructor is private.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * The "TagType" element type, a string restricted to an enumeration.
         */
        public interface TagType extends org.apache.xmlbeans.XmlString
        {
            /**
             * Type for the restricted string held in "TagType". Only the three values in Enum
             * below are valid for it.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TagType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("tagtypee93delemtype");
            
            /**
             * Returns the current value as an enum constant, which can be cast to TagType.Enum.
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            /**
             * Sets the value from an enum constant. Passing a constant from another enumeration
             * breaks the schema restriction.
             */
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);
            
            /**
             * Constants looked up by their exact, case-sensitive string; they must match the
             * strings in the table below.
             */
            static final Enum ITEM = Enum.forString("Item");
            static final Enum LISTMANIA_LIST = Enum.forString("ListmaniaList");
            static final Enum GUIDE = Enum.forString("Guide");
            
            /**
             * Integer codes used in switch statements. They start at 1 and must equal the codes
             * given to the matching entries in the table.
             */
            static final int INT_ITEM = 1;
            static final int INT_LISTMANIA_LIST = 2;
            static final int INT_GUIDE = 3;
            
            /**
             * Enumeration value class for TagDocument.Tag.TagType.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case TagType.INT_ITEM
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constant declarations
             * within this class for all the valid values.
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
                 * Private so that the only instances are the singletons in the table, which lets
                 * callers compare them with ==.
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }
                
                /**
                 * Maps each string and integer code to its singleton. Adding a schema value needs
                 * a new entry here as well as a new constant pair above, for example "Guide" with
                 * code 3.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                        new Enum("Item", INT_ITEM),
                        new Enum("ListmaniaList", INT_LISTMANIA_LIST),
                        new Enum("Guide", INT_GUIDE),
                    }
                );
                /**
                 * Fixed version number for the serialised form of this enum class.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * After deserialisation, swaps the new copy for the singleton with the same code,
                 * so that == comparisons still hold.
                 */
                private java.lang.Object readResolve() { return forInt(intValue()); } 
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Converts an arbitrary value to this restricted type. A string outside the three
                 * allowed values fails to convert rather than giving an invalid instance.
                 */
                public static TagDocument.Tag.TagType newValue(java.lang.Object obj) {
                  return (TagDocument.Tag.TagType) type.newValue( obj ); }
                
                /**
                 * Creates an empty TagType value with no enum value set yet.
                 */
                public static TagDocument.Tag.TagType newInstance() {
                  return (TagDocument.Tag.TagType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( TagDocument.Tag.TagType.type, null );
                }
                
                /**
                 * Same as the no-argument form, with caller-supplied options.
                 */
                public static TagDocument.Tag.TagType newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (TagDocument.Tag.TagType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( TagDocument.Tag.TagType.type, options );
                }
                
                /**
                 * Only static factory methods are offered, so the constructor is private.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
    }
}
