package org.calvovan.ns.mmd1;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public interface LabelDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema type for the label document from the same bundled type system as the
     * other documents in this package. A missing schema resource fails here, when the interface is
     * first loaded.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LabelDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("labelc646doctype");
    /**
     * Gets the "label" element.
     */
    org.calvovan.ns.mmd1.LabelDocument.Label getLabel();

    /**
     * Sets the "label" element.
     */
    void setLabel( org.calvovan.ns.mmd1.LabelDocument.Label label );

    /**
     * Appends and returns a new empty "label" element.
     */
    org.calvovan.ns.mmd1.LabelDocument.Label addNewLabel();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty label document. It has no label element until setLabel or addNewLabel
         * is called.
         */
        public static org.calvovan.ns.mmd1.LabelDocument newInstance()
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.LabelDocument.type, null );
        }

        /**
         * Same as the no-argument form, but the caller's options are passed through to the context
         * type loader.
         */
        public static org.calvovan.ns.mmd1.LabelDocument newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.LabelDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.calvovan.ns.mmd1.LabelDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        {
          // Parses a string whose root is expected to match this document type. Malformed XML
          // raises XmlException.
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.LabelDocument.type, null );
        }

        /**
         * The options are passed unchanged to the loader and can affect parsing and type checking.
         */
        public static org.calvovan.ns.mmd1.LabelDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.LabelDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.calvovan.ns.mmd1.LabelDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the file and parses it as a label document. Read failures raise IOException.
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.LabelDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.LabelDocument.type, options );
        }

        /**
         * Loads the label document from the URL. Retrieval failures raise IOException.
         */
        public static org.calvovan.ns.mmd1.LabelDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.LabelDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.LabelDocument.type, options );
        }

        /**
         * Parses from the byte stream. This method does not close the stream.
         */
        public static org.calvovan.ns.mmd1.LabelDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.LabelDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.LabelDocument.type, options );
        }

        /**
         * Parses from a character Reader. The decoding is already fixed by the Reader.
         */
        public static org.calvovan.ns.mmd1.LabelDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.LabelDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.LabelDocument.type, options );
        }

        /**
         * Parses from a StAX reader. Only XmlException is declared.
         */
        public static org.calvovan.ns.mmd1.LabelDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.LabelDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.LabelDocument.type, options );
        }

        /**
         * Builds a label document from an existing DOM node.
         */
        public static org.calvovan.ns.mmd1.LabelDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.LabelDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.LabelDocument.type, options );
        }

        /**
         * Parsing from the library's XMLInputStream also throws its XMLStreamException.
         */
        public static org.calvovan.ns.mmd1.LabelDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.LabelDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.calvovan.ns.mmd1.LabelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.LabelDocument.type, options );
        }

        /**
         * Returns a stream whose events are checked against the label document type as they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.LabelDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.LabelDocument.type, options );
        }

        /**
         * The private constructor means Factory holds static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * An XML label element.
     *
     * This is a complex type.
     */
    public interface Label extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolves the schema type of the inner label element. The label element is modelled as
         * its own schema type, separate from the label document.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Label.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("label14e6elemtype");
        /**
         * Gets the "name" element
         */
        java.lang.String getName();

        /**
         * Gets (as xml) the "name" element
         */
        org.apache.xmlbeans.XmlString xgetName();

        /**
         * True if has "name" element
         */
        boolean isSetName();

        /**
         * Sets the "name" element
         */
        void setName( java.lang.String name );

        /**
         * Sets (as xml) the "name" element
         */
        void xsetName( org.apache.xmlbeans.XmlString name );

        /**
         * Unsets the "name" element
         */
        void unsetName();

        /**
         * Gets the "sort-name" element
         */
        java.lang.String getSortName();

        /**
         * Gets (as xml) the "sort-name" element
         */
        org.apache.xmlbeans.XmlString xgetSortName();

        /**
         * True if has "sort-name" element
         */
        boolean isSetSortName();

        /**
         * Sets the "sort-name" element
         */
        void setSortName( java.lang.String sortName );

        /**
         * Sets (as xml) the "sort-name" element
         */
        void xsetSortName( org.apache.xmlbeans.XmlString sortName );

        /**
         * Unsets the "sort-name" element
         */
        void unsetSortName();

        /**
         * Gets the "label-code" element
         */
        java.math.BigInteger getLabelCode();

        /**
         * Gets (as xml) the "label-code" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetLabelCode();

        /**
         * True if has "label-code" element
         */
        boolean isSetLabelCode();

        /**
         * Sets the "label-code" element
         */
        void setLabelCode( java.math.BigInteger labelCode );

        /**
         * Sets (as xml) the "label-code" element
         */
        void xsetLabelCode( org.apache.xmlbeans.XmlNonNegativeInteger labelCode );

        /**
         * Unsets the "label-code" element
         */
        void unsetLabelCode();

        /**
         * Gets the "disambiguation" element
         */
        java.lang.String getDisambiguation();

        /**
         * Gets (as xml) the "disambiguation" element
         */
        org.apache.xmlbeans.XmlString xgetDisambiguation();

        /**
         * True if has "disambiguation" element
         */
        boolean isSetDisambiguation();

        /**
         * Sets the "disambiguation" element
         */
        void setDisambiguation( java.lang.String disambiguation );

        /**
         * Sets (as xml) the "disambiguation" element
         */
        void xsetDisambiguation( org.apache.xmlbeans.XmlString disambiguation );

        /**
         * Unsets the "disambiguation" element
         */
        void unsetDisambiguation();

        /**
         * Gets the "country" element
         */
        java.lang.String getCountry();

        /**
         * Gets (as xml) the "country" element
         */
        org.calvovan.ns.mmd1.DefIso3166 xgetCountry();

        /**
         * True if has "country" element
         */
        boolean isSetCountry();

        /**
         * Sets the "country" element
         */
        void setCountry( java.lang.String country );

        /**
         * Sets (as xml) the "country" element
         */
        void xsetCountry( org.calvovan.ns.mmd1.DefIso3166 country );

        /**
         * Unsets the "country" element
         */
        void unsetCountry();

        /**
         * Gets the "life-span" element
         */
        org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan getLifeSpan();

        /**
         * True if has "life-span" element
         */
        boolean isSetLifeSpan();

        /**
         * Sets the "life-span" element
         */
        void setLifeSpan( org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan lifeSpan );

        /**
         * Appends and returns a new empty "life-span" element
         */
        org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan addNewLifeSpan();

        /**
         * Unsets the "life-span" element
         */
        void unsetLifeSpan();

        /**
         * Gets the "alias-list" element
         */
        org.calvovan.ns.mmd1.AliasListDocument.AliasList getAliasList();

        /**
         * True if has "alias-list" element
         */
        boolean isSetAliasList();

        /**
         * Sets the "alias-list" element
         */
        void setAliasList( org.calvovan.ns.mmd1.AliasListDocument.AliasList aliasList );

        /**
         * Appends and returns a new empty "alias-list" element
         */
        org.calvovan.ns.mmd1.AliasListDocument.AliasList addNewAliasList();

        /**
         * Unsets the "alias-list" element
         */
        void unsetAliasList();

        /**
         * Gets the "release-list" element
         */
        org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList getReleaseList();

        /**
         * True if has "release-list" element
         */
        boolean isSetReleaseList();

        /**
         * Sets the "release-list" element
         */
        void setReleaseList( org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList releaseList );

        /**
         * Appends and returns a new empty "release-list" element
         */
        org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList addNewReleaseList();

        /**
         * Unsets the "release-list" element
         */
        void unsetReleaseList();

        /**
         * Gets a list of all "relation-list" elements
         */
        java.util.List<org.calvovan.ns.mmd1.RelationListDocument.RelationList> getRelationListList();

        /**
         * Gets array of all "relation-list" elements
         */
        org.calvovan.ns.mmd1.RelationListDocument.RelationList[] getRelationListArray();

        /**
         * Gets ith "relation-list" element
         */
        org.calvovan.ns.mmd1.RelationListDocument.RelationList getRelationListArray( int i );

        /**
         * Returns number of "relation-list" element
         */
        int sizeOfRelationListArray();

        /**
         * Sets array of all "relation-list" element
         */
        void setRelationListArray( org.calvovan.ns.mmd1.RelationListDocument.RelationList[] relationListArray );

        /**
         * Sets ith "relation-list" element
         */
        void setRelationListArray( int i, org.calvovan.ns.mmd1.RelationListDocument.RelationList relationList );

        /**
         * Inserts and returns a new empty value (as xml) as the ith "relation-list" element
         */
        org.calvovan.ns.mmd1.RelationListDocument.RelationList insertNewRelationList( int i );

        /**
         * Appends and returns a new empty value (as xml) as the last "relation-list" element
         */
        org.calvovan.ns.mmd1.RelationListDocument.RelationList addNewRelationList();

        /**
         * Removes the ith "relation-list" element
         */
        void removeRelationList( int i );

        /**
         * Gets the "tag-list" element
         */
        org.calvovan.ns.mmd1.TagListDocument.TagList getTagList();

        /**
         * True if has "tag-list" element
         */
        boolean isSetTagList();

        /**
         * Sets the "tag-list" element
         */
        void setTagList( org.calvovan.ns.mmd1.TagListDocument.TagList tagList );

        /**
         * Appends and returns a new empty "tag-list" element
         */
        org.calvovan.ns.mmd1.TagListDocument.TagList addNewTagList();

        /**
         * Unsets the "tag-list" element
         */
        void unsetTagList();

        /**
         * Gets the "user-tag-list" element
         */
        org.calvovan.ns.mmd1.UserTagListDocument.UserTagList getUserTagList();

        /**
         * True if has "user-tag-list" element
         */
        boolean isSetUserTagList();

        /**
         * Sets the "user-tag-list" element
         */
        void setUserTagList( org.calvovan.ns.mmd1.UserTagListDocument.UserTagList userTagList );

        /**
         * Appends and returns a new empty "user-tag-list" element
         */
        org.calvovan.ns.mmd1.UserTagListDocument.UserTagList addNewUserTagList();

        /**
         * Unsets the "user-tag-list" element
         */
        void unsetUserTagList();

        /**
         * Gets the "rating" element
         */
        org.calvovan.ns.mmd1.RatingDocument.Rating getRating();

        /**
         * True if has "rating" element
         */
        boolean isSetRating();

        /**
         * Sets the "rating" element
         */
        void setRating( org.calvovan.ns.mmd1.RatingDocument.Rating rating );

        /**
         * Appends and returns a new empty "rating" element
         */
        org.calvovan.ns.mmd1.RatingDocument.Rating addNewRating();

        /**
         * Unsets the "rating" element
         */
        void unsetRating();

        /**
         * Gets the "user-rating" element
         */
        java.math.BigInteger getUserRating();

        /**
         * Gets (as xml) the "user-rating" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetUserRating();

        /**
         * True if has "user-rating" element
         */
        boolean isSetUserRating();

        /**
         * Sets the "user-rating" element
         */
        void setUserRating( java.math.BigInteger userRating );

        /**
         * Sets (as xml) the "user-rating" element
         */
        void xsetUserRating( org.apache.xmlbeans.XmlNonNegativeInteger userRating );

        /**
         * Unsets the "user-rating" element
         */
        void unsetUserRating();

        /**
         * Gets the "id" attribute
         */
        java.lang.String getId();

        /**
         * Gets (as xml) the "id" attribute
         */
        org.apache.xmlbeans.XmlAnyURI xgetId();

        /**
         * True if has "id" attribute
         */
        boolean isSetId();

        /**
         * Sets the "id" attribute
         */
        void setId( java.lang.String id );

        /**
         * Sets (as xml) the "id" attribute
         */
        void xsetId( org.apache.xmlbeans.XmlAnyURI id );

        /**
         * Unsets the "id" attribute
         */
        void unsetId();

        /**
         * Gets the "type" attribute
         */
        java.lang.String getType();

        /**
         * Gets (as xml) the "type" attribute
         */
        org.apache.xmlbeans.XmlAnyURI xgetType();

        /**
         * True if has "type" attribute
         */
        boolean isSetType();

        /**
         * Sets the "type" attribute
         */
        void setType( java.lang.String type );

        /**
         * Sets (as xml) the "type" attribute
         */
        void xsetType( org.apache.xmlbeans.XmlAnyURI type );

        /**
         * Unsets the "type" attribute
         */
        void unsetType();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates a detached, empty label element. It can be passed to setLabel on a label
             * document, or to setLabelArray on a label list.
             */
            public static org.calvovan.ns.mmd1.LabelDocument.Label newInstance()
            {
              return (org.calvovan.ns.mmd1.LabelDocument.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.LabelDocument.Label.type, null );
            }

            /**
             * Same as the no-argument form, but the caller's options are passed through.
             */
            public static org.calvovan.ns.mmd1.LabelDocument.Label newInstance( org.apache.xmlbeans.XmlOptions options )
            {
              return (org.calvovan.ns.mmd1.LabelDocument.Label) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.LabelDocument.Label.type, options );
            }

            /**
             * The private constructor keeps this Factory to static methods only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
