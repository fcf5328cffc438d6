package org.calvovan.ns.mmd1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: release
 * Java type: org.calvovan.ns.mmd1.ReleaseDocument
 */
public interface ReleaseDocument extends XmlObject {
    /**
     * The schema type of this document
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
	    XmlBeans.typeSystemForClassLoader(ReleaseDocument.class.getClassLoader(),
		    "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("releaseb213doctype");

    /**
     * Gets the "release" element
     */
    ReleaseDocument.Release getRelease();

    /**
     * Sets the "release" element
     */
    void setRelease(ReleaseDocument.Release release);

    /**
     * Appends and returns a new empty "release" element
     */
    ReleaseDocument.Release addNewRelease();

    /**
     * An XML release element.
     */
    public interface Release extends XmlObject {
	/**
	 * The schema type of this element
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
		XmlBeans.typeSystemForClassLoader(Release.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
			.resolveHandle("release0c80elemtype");

	/**
	 * Gets the "title" element
	 */
	java.lang.String getTitle();

	/**
	 * Gets (as xml) the "title" element
	 */
	org.apache.xmlbeans.XmlString xgetTitle();

	/**
	 * True if has "title" element
	 */
	boolean isSetTitle();

	/**
	 * Sets the "title" element
	 */
	void setTitle(java.lang.String title);

	/**
	 * Sets (as xml) the "title" element
	 */
	void xsetTitle(org.apache.xmlbeans.XmlString title);

	/**
	 * Unsets the "title" element
	 */
	void unsetTitle();

	/**
	 * Gets the "text-representation" element
	 */
	TextRepresentationDocument.TextRepresentation getTextRepresentation();

	/**
	 * True if has "text-representation" element
	 */
	boolean isSetTextRepresentation();

	/**
	 * Sets the "text-representation" element
	 */
	void setTextRepresentation(TextRepresentationDocument.TextRepresentation textRepresentation);

	/**
	 * Appends and returns a new empty "text-representation" element
	 */
	TextRepresentationDocument.TextRepresentation addNewTextRepresentation();

	/**
	 * Unsets the "text-representation" element
	 */
	void unsetTextRepresentation();

	/**
	 * Gets the "asin" element
	 */
	java.lang.String getAsin();

	/**
	 * Gets (as xml) the "asin" element
	 */
	AsinDocument.Asin xgetAsin();

	/**
	 * True if has "asin" element
	 */
	boolean isSetAsin();

	/**
	 * Sets the "asin" element
	 */
	void setAsin(java.lang.String asin);

	/**
	 * Sets (as xml) the "asin" element
	 */
	void xsetAsin(AsinDocument.Asin asin);

	/**
	 * Unsets the "asin" element
	 */
	void unsetAsin();

	/**
	 * Gets the "artist" element
	 */
	ArtistDocument.Artist getArtist();

	/**
	 * True if has "artist" element
	 */
	boolean isSetArtist();

	/**
	 * Sets the "artist" element
	 */
	void setArtist(ArtistDocument.Artist artist);

	/**
	 * Appends and returns a new empty "artist" element
	 */
	ArtistDocument.Artist addNewArtist();

	/**
	 * Unsets the "artist" element
	 */
	void unsetArtist();

	/**
	 * Gets the "release-event-list" element
	 */
	ReleaseEventListDocument.ReleaseEventList getReleaseEventList();

	/**
	 * True if has "release-event-list" element
	 */
	boolean isSetReleaseEventList();

	/**
	 * Sets the "release-event-list" element
	 */
	void setReleaseEventList(ReleaseEventListDocument.ReleaseEventList releaseEventList);

	/**
	 * Appends and returns a new empty "release-event-list" element
	 */
	ReleaseEventListDocument.ReleaseEventList addNewReleaseEventList();

	/**
	 * Unsets the "release-event-list" element
	 */
	void unsetReleaseEventList();

	/**
	 * Gets the "disc-list" element
	 */
	DiscListDocument.DiscList getDiscList();

	/**
	 * True if has "disc-list" element
	 */
	boolean isSetDiscList();

	/**
	 * Sets the "disc-list" element
	 */
	void setDiscList(DiscListDocument.DiscList discList);

	/**
	 * Appends and returns a new empty "disc-list" element
	 */
	DiscListDocument.DiscList addNewDiscList();

	/**
	 * Unsets the "disc-list" element
	 */
	void unsetDiscList();

	/**
	 * Gets the "puid-list" element
	 */
	PuidListDocument.PuidList getPuidList();

	/**
	 * True if has "puid-list" element
	 */
	boolean isSetPuidList();

	/**
	 * Sets the "puid-list" element
	 */
	void setPuidList(PuidListDocument.PuidList puidList);

	/**
	 * Appends and returns a new empty "puid-list" element
	 */
	PuidListDocument.PuidList addNewPuidList();

	/**
	 * Unsets the "puid-list" element
	 */
	void unsetPuidList();

	/**
	 * Gets the "track-list" element
	 */
	TrackListDocument.TrackList getTrackList();

	/**
	 * True if has "track-list" element
	 */
	boolean isSetTrackList();

	/**
	 * Sets the "track-list" element
	 */
	void setTrackList(TrackListDocument.TrackList trackList);

	/**
	 * Appends and returns a new empty "track-list" element
	 */
	TrackListDocument.TrackList addNewTrackList();

	/**
	 * Unsets the "track-list" element
	 */
	void unsetTrackList();

	/**
	 * Gets a List of "relation-list" elements
	 */
	java.util.List<RelationListDocument.RelationList> getRelationListList();

	/**
	 * Gets array of all "relation-list" elements
	 */
	RelationListDocument.RelationList[] getRelationListArray();

	/**
	 * Gets ith "relation-list" element
	 */
	RelationListDocument.RelationList getRelationListArray(int i);

	/**
	 * Returns number of "relation-list" element
	 */
	int sizeOfRelationListArray();

	/**
	 * Sets array of all "relation-list" element
	 */
	void setRelationListArray(RelationListDocument.RelationList[] relationListArray);

	/**
	 * Sets ith "relation-list" element
	 */
	void setRelationListArray(int i, RelationListDocument.RelationList relationList);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "relation-list" element
	 */
	RelationListDocument.RelationList insertNewRelationList(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "relation-list" element
	 */
	RelationListDocument.RelationList addNewRelationList();

	/**
	 * Removes the ith "relation-list" element
	 */
	void removeRelationList(int i);

	/**
	 * Gets the "tag-list" element
	 */
	TagListDocument.TagList getTagList();

	/**
	 * True if has "tag-list" element
	 */
	boolean isSetTagList();

	/**
	 * Sets the "tag-list" element
	 */
	void setTagList(TagListDocument.TagList tagList);

	/**
	 * Appends and returns a new empty "tag-list" element
	 */
	TagListDocument.TagList addNewTagList();

	/**
	 * Unsets the "tag-list" element
	 */
	void unsetTagList();

	/**
	 * Gets the "user-tag-list" element
	 */
	UserTagListDocument.UserTagList getUserTagList();

	/**
	 * True if has "user-tag-list" element
	 */
	boolean isSetUserTagList();

	/**
	 * Sets the "user-tag-list" element
	 */
	void setUserTagList(UserTagListDocument.UserTagList userTagList);

	/**
	 * Appends and returns a new empty "user-tag-list" element
	 */
	UserTagListDocument.UserTagList addNewUserTagList();

	/**
	 * Unsets the "user-tag-list" element
	 */
	void unsetUserTagList();

	/**
	 * Gets the "rating" element
	 */
	RatingDocument.Rating getRating();

	/**
	 * True if has "rating" element
	 */
	boolean isSetRating();

	/**
	 * Sets the "rating" element
	 */
	void setRating(RatingDocument.Rating rating);

	/**
	 * Appends and returns a new empty "rating" element
	 */
	RatingDocument.Rating addNewRating();

	/**
	 * Unsets the "rating" element
	 */
	void unsetRating();

	/**
	 * Gets the "user-rating" attribute
	 */
	java.math.BigInteger getUserRating();

	/**
	 * Gets (as xml) the "user-rating" attribute
	 */
	org.apache.xmlbeans.XmlNonNegativeInteger xgetUserRating();

	/**
	 * True if has "user-rating" attribute
	 */
	boolean isSetUserRating();

	/**
	 * Sets the "user-rating" attribute
	 */
	void setUserRating(java.math.BigInteger userRating);

	/**
	 * Sets (as xml) the "user-rating" attribute
	 */
	void xsetUserRating(org.apache.xmlbeans.XmlNonNegativeInteger userRating);

	/**
	 * Unsets the "user-rating" attribute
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
	void setId(java.lang.String id);

	/**
	 * Sets (as xml) the "id" attribute
	 */
	void xsetId(org.apache.xmlbeans.XmlAnyURI id);

	/**
	 * Unsets the "id" attribute
	 */
	void unsetId();

	/**
	 * Gets the "type" attribute
	 */
	java.util.List getType();

	/**
	 * Gets (as xml) the "type" attribute
	 */
	DefURIList xgetType();

	/**
	 * True if has "type" attribute
	 */
	boolean isSetType();

	/**
	 * Sets the "type" attribute
	 */
	void setType(java.util.List type);

	/**
	 * Sets (as xml) the "type" attribute
	 */
	void xsetType(DefURIList type);

	/**
	 * Unsets the "type" attribute
	 */
	void unsetType();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory {
	    /**
	     * Creates a detached, empty "release" element bound to Release.type. It is not attached to
	     * any ReleaseDocument until passed to setRelease on one, and it uses the context type
	     * loader of the current thread.
	     */
	    public static ReleaseDocument.Release newInstance() {
		return (ReleaseDocument.Release) XmlBeans.getContextTypeLoader().newInstance(
			ReleaseDocument.Release.type, null);
	    }

	    /**
	     * Same as the no-argument form, but the given options are handed to the loader. A null
	     * options value gives the same behaviour as the no-argument form, which passes null
	     * itself.
	     */
	    public static ReleaseDocument.Release newInstance(XmlOptions options) {
		return (ReleaseDocument.Release) XmlBeans.getContextTypeLoader().newInstance(
			ReleaseDocument.Release.type, options);
	    }

	    /**
	     * Private so that Factory stays a holder of static methods only; the interface cannot have
	     * a constructor, so creation goes through these methods.
	     */
	    private Factory() {
	    } // No instance of this class allowed
	}
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
	/**
	 * Creates an empty release document with no root element yet. getRelease on it has nothing to
	 * return until setRelease or addNewRelease has been called.
	 */
	public static ReleaseDocument newInstance() {
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().newInstance(ReleaseDocument.type, null);
	}

	/**
	 * The options are passed through unchanged to the context type loader; null behaves like the
	 * no-argument form.
	 */
	public static ReleaseDocument newInstance(XmlOptions options) {
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().newInstance(ReleaseDocument.type, options);
	}

	/**
	 * @param xmlAsString the string value to parse
	 */
	public static ReleaseDocument parse(java.lang.String xmlAsString) throws XmlException {
	    // Parses the string against ReleaseDocument.type. A root element that does not match the
	    // expected type is reported as an XmlException, so the cast here only runs on a matching
	    // result.
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ReleaseDocument.type, null);
	}

	/**
	 * Same as the string parse above, with caller options such as load settings forwarded to the
	 * loader.
	 */
	public static ReleaseDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ReleaseDocument.type, options);
	}

	/**
	 * @param file the file from which to load an xml document
	 */
	public static ReleaseDocument parse(java.io.File file) throws XmlException, java.io.IOException {
	    // Reads and parses the whole file. IOException covers a missing or unreadable file, and
	    // XmlException covers content that is not well-formed or does not match the type.
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(file, ReleaseDocument.type, null);
	}

	/**
	 * File parse with options forwarded unchanged to the loader.
	 */
	public static ReleaseDocument parse(java.io.File file, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(file, ReleaseDocument.type, options);
	}

	/**
	 * @param u the URL from which to load an xml document
	 */
	public static ReleaseDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
	    // Opens the URL and parses what it returns, so this can block on network access. Failures
	    // to read surface as IOException.
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(u, ReleaseDocument.type, null);
	}

	/**
	 * URL parse with options forwarded unchanged to the loader.
	 */
	public static ReleaseDocument parse(java.net.URL u, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(u, ReleaseDocument.type, options);
	}

	/**
	 * @param is the InputStream from which to load an xml document
	 */
	public static ReleaseDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
	    // Parses from the stream as given. The stream is neither opened nor positioned here, so
	    // the caller keeps ownership of it and must close it.
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(is, ReleaseDocument.type, null);
	}

	/**
	 * Stream parse with options forwarded; closing the stream stays with the caller.
	 */
	public static ReleaseDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(is, ReleaseDocument.type, options);
	}

	/**
	 * @param r the Reader from which to load an xml document
	 */
	public static ReleaseDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
	    // Parses from a character reader, so the character decoding is whatever the caller's
	    // Reader already applies. The caller keeps ownership of the reader.
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(r, ReleaseDocument.type, null);
	}

	/**
	 * Reader parse with options forwarded; closing the reader stays with the caller.
	 */
	public static ReleaseDocument parse(java.io.Reader r, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(r, ReleaseDocument.type, options);
	}

	/**
	 * @param sr the XMLStreamReader to be used to load an xml document
	 */
	public static ReleaseDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
	    // Parses from a StAX reader that the caller has created and positioned. The result depends
	    // on where that reader stands when this is called.
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(sr, ReleaseDocument.type, null);
	}

	/**
	 * StAX parse with options forwarded unchanged to the loader.
	 */
	public static ReleaseDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
		throws XmlException {
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(sr, ReleaseDocument.type, options);
	}

	/**
	 * Builds a ReleaseDocument from an existing DOM node. The input node is passed to the loader
	 * as is.
	 */
	public static ReleaseDocument parse(org.w3c.dom.Node node) throws XmlException {
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(node, ReleaseDocument.type, null);
	}

	/**
	 * DOM parse with options forwarded unchanged to the loader.
	 */
	public static ReleaseDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(node, ReleaseDocument.type, options);
	}

	/**
	 * Parses from the XmlBeans XMLInputStream type. Stream read errors surface as
	 * XMLStreamException rather than IOException.
	 */
	public static ReleaseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(xis, ReleaseDocument.type, null);
	}

	/**
	 * XMLInputStream parse with options forwarded unchanged to the loader.
	 */
	public static ReleaseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
		throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (ReleaseDocument) XmlBeans.getContextTypeLoader().parse(xis, ReleaseDocument.type, options);
	}

	/**
	 * Wraps the given stream so that its events are checked against ReleaseDocument.type while the
	 * caller reads them; nothing is parsed into a document here.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ReleaseDocument.type, null);
	}

	/**
	 * Validating wrapper with options forwarded unchanged to the loader.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ReleaseDocument.type, options);
	}

	/**
	 * Private so that Factory stays a holder of static methods and cannot be instantiated.
	 */
	private Factory() {
	} // No instance of this class allowed
    }
}
