package org.calvovan.ns.mmd1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: release-event-list
 * Java type: org.calvovan.ns.mmd1.ReleaseEventListDocument
 */
public interface ReleaseEventListDocument extends XmlObject {
    /**
     * The schema type of this document
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
	    XmlBeans.typeSystemForClassLoader(ReleaseEventListDocument.class.getClassLoader(),
		    "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
		    .resolveHandle("releaseeventlist9a91doctype");

    /**
     * Gets the "release-event-list" element
     */
    ReleaseEventListDocument.ReleaseEventList getReleaseEventList();

    /**
     * Sets the "release-event-list" element
     */
    void setReleaseEventList(ReleaseEventListDocument.ReleaseEventList releaseEventList);

    /**
     * Appends and returns a new empty "release-event-list" element
     */
    ReleaseEventListDocument.ReleaseEventList addNewReleaseEventList();

    /**
     * An XML release-event-list element.
     */
    public interface ReleaseEventList extends XmlObject {
	/**
	 * The schema type of this element
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
		XmlBeans.typeSystemForClassLoader(ReleaseEventList.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
			.resolveHandle("releaseeventlist11a4elemtype");

	/**
	 * Gets a List of "event" elements
	 */
	java.util.List<EventDocument.Event> getEventList();

	/**
	 * Gets array of all "event" elements
	 */
	EventDocument.Event[] getEventArray();

	/**
	 * Gets ith "event" element
	 */
	EventDocument.Event getEventArray(int i);

	/**
	 * Returns number of "event" element
	 */
	int sizeOfEventArray();

	/**
	 * Sets array of all "event" element
	 */
	void setEventArray(EventDocument.Event[] eventArray);

	/**
	 * Sets ith "event" element
	 */
	void setEventArray(int i, EventDocument.Event event);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "event" element
	 */
	EventDocument.Event insertNewEvent(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "event" element
	 */
	EventDocument.Event addNewEvent();

	/**
	 * Removes the ith "event" element
	 */
	void removeEvent(int i);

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
	void setCount(java.math.BigInteger count);

	/**
	 * Sets (as xml) the "count" attribute
	 */
	void xsetCount(org.apache.xmlbeans.XmlNonNegativeInteger count);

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
	void setOffset(java.math.BigInteger xoffset);

	/**
	 * Sets (as xml) the "offset" attribute
	 */
	void xsetOffset(org.apache.xmlbeans.XmlNonNegativeInteger xoffset);

	/**
	 * Unsets the "offset" attribute
	 */
	void unsetOffset();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory {
	    /**
	     * Creates a detached, empty "release-event-list" element bound to ReleaseEventList.type.
	     * It has no events and no count or offset attributes until the caller adds them.
	     */
	    public static ReleaseEventListDocument.ReleaseEventList newInstance() {
		return (ReleaseEventListDocument.ReleaseEventList) XmlBeans.getContextTypeLoader().newInstance(
			ReleaseEventListDocument.ReleaseEventList.type, null);
	    }

	    /**
	     * Same as the no-argument form, with the options handed to the loader; null options behave
	     * like the no-argument form.
	     */
	    public static ReleaseEventListDocument.ReleaseEventList newInstance(XmlOptions options) {
		return (ReleaseEventListDocument.ReleaseEventList) XmlBeans.getContextTypeLoader().newInstance(
			ReleaseEventListDocument.ReleaseEventList.type, options);
	    }

	    /**
	     * Private so that Factory stays a holder of static methods only.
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
	 * Creates an empty release-event-list document with no root element yet. Call
	 * addNewReleaseEventList or setReleaseEventList before reading the root.
	 */
	public static ReleaseEventListDocument newInstance() {
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().newInstance(
		    ReleaseEventListDocument.type, null);
	}

	/**
	 * The options are passed through unchanged to the context type loader; null behaves like the
	 * no-argument form.
	 */
	public static ReleaseEventListDocument newInstance(XmlOptions options) {
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().newInstance(
		    ReleaseEventListDocument.type, options);
	}

	/**
	 * @param xmlAsString the string value to parse
	 */
	public static ReleaseEventListDocument parse(java.lang.String xmlAsString) throws XmlException {
	    // Parses the string against ReleaseEventListDocument.type. Input whose root is a different
	    // element, such as a whole "release", fails with XmlException instead of being converted.
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
		    ReleaseEventListDocument.type, null);
	}

	/**
	 * String parse with options forwarded unchanged to the loader.
	 */
	public static ReleaseEventListDocument parse(java.lang.String xmlAsString, XmlOptions options)
		throws XmlException {
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
		    ReleaseEventListDocument.type, options);
	}

	/**
	 * @param file the file from which to load an xml document
	 */
	public static ReleaseEventListDocument parse(java.io.File file) throws XmlException, java.io.IOException {
	    // Reads the whole file. IOException covers access failures, and XmlException covers
	    // content that is malformed or of the wrong type.
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(file,
		    ReleaseEventListDocument.type, null);
	}

	/**
	 * File parse with options forwarded unchanged to the loader.
	 */
	public static ReleaseEventListDocument parse(java.io.File file, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(file,
		    ReleaseEventListDocument.type, options);
	}

	/**
	 * @param u the URL from which to load an xml document
	 */
	public static ReleaseEventListDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
	    // Fetches the URL content, which may block; read failures surface as IOException.
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(u,
		    ReleaseEventListDocument.type, null);
	}

	/**
	 * URL parse with options forwarded unchanged to the loader.
	 */
	public static ReleaseEventListDocument parse(java.net.URL u, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(u,
		    ReleaseEventListDocument.type, options);
	}

	/**
	 * @param is the InputStream from which to load an xml document
	 */
	public static ReleaseEventListDocument parse(java.io.InputStream is) throws XmlException,
		java.io.IOException {
	    // Parses from the stream as given; the caller keeps ownership of it and must close it.
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(is,
		    ReleaseEventListDocument.type, null);
	}

	/**
	 * Stream parse with options forwarded; closing the stream stays with the caller.
	 */
	public static ReleaseEventListDocument parse(java.io.InputStream is, XmlOptions options)
		throws XmlException, java.io.IOException {
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(is,
		    ReleaseEventListDocument.type, options);
	}

	/**
	 * @param r the Reader from which to load an xml document
	 */
	public static ReleaseEventListDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
	    // Parses from a Reader, so the caller's Reader decides the character decoding.
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(r,
		    ReleaseEventListDocument.type, null);
	}

	/**
	 * Reader parse with options forwarded unchanged to the loader.
	 */
	public static ReleaseEventListDocument parse(java.io.Reader r, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(r,
		    ReleaseEventListDocument.type, options);
	}

	/**
	 * @param sr the XMLStreamReader to be used to load an xml document
	 */
	public static ReleaseEventListDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
	    // Parses from a StAX reader starting at its current position.
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(sr,
		    ReleaseEventListDocument.type, null);
	}

	/**
	 * StAX parse with options forwarded unchanged to the loader.
	 */
	public static ReleaseEventListDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
		throws XmlException {
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(sr,
		    ReleaseEventListDocument.type, options);
	}

	public static ReleaseEventListDocument parse(org.w3c.dom.Node node) throws XmlException {
	    // Builds the document from an existing DOM node.
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(node,
		    ReleaseEventListDocument.type, null);
	}

	/**
	 * DOM parse with options forwarded unchanged to the loader.
	 */
	public static ReleaseEventListDocument parse(org.w3c.dom.Node node, XmlOptions options)
		throws XmlException {
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(node,
		    ReleaseEventListDocument.type, options);
	}

	public static ReleaseEventListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
		throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    // XmlBeans stream input; read errors surface as XMLStreamException.
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(xis,
		    ReleaseEventListDocument.type, null);
	}

	/**
	 * XMLInputStream parse with options forwarded unchanged to the loader.
	 */
	public static ReleaseEventListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
		XmlOptions options) throws XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (ReleaseEventListDocument) XmlBeans.getContextTypeLoader().parse(xis,
		    ReleaseEventListDocument.type, options);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    // Returns a wrapped stream that checks its events against ReleaseEventListDocument.type as
	    // they are read; no document is built here.
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
		    ReleaseEventListDocument.type, null);
	}

	/**
	 * Validating wrapper with options forwarded unchanged to the loader.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
		    ReleaseEventListDocument.type, options);
	}

	/**
	 * Private so that Factory cannot be instantiated.
	 */
	private Factory() {
	} // No instance of this class allowed
    }
}
