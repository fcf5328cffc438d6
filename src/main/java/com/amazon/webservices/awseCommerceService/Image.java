package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML Image.
 * 
 * This is a complex type.
 */
public interface Image extends XmlObject {

	/**
	 * Loaded once when Image is first used; the schema resources must be visible to Image's class
	 * loader, or class initialization fails.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Image.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("imaged6b2type");

/**
 * Gets the "URL" element
 */
	public String getURL();

/**
 * Gets (as xml) the "URL" element
 */
	public XmlString xgetURL();

/**
 * Sets the "URL" element
 */
	public void setURL(String url);

/**
 * Sets (as xml) the "URL" element
 */
	public void xsetURL(XmlString url);

/**
 * Gets the "Height" element
 */
	public DecimalWithUnits getHeight();

/**
 * Sets the "Height" element
 */
	public void setHeight(DecimalWithUnits height);

/**
 * Appends and returns a new empty "Height" element
 */
	public DecimalWithUnits addNewHeight();

/**
 * Gets the "Width" element
 */
	public DecimalWithUnits getWidth();

/**
 * Sets the "Width" element
 */
	public void setWidth(DecimalWithUnits width);

/**
 * Appends and returns a new empty "Width" element
 */
	public DecimalWithUnits addNewWidth();

/**
 * Gets the "IsVerified" attribute
 */
	public String getIsVerified();

/**
 * Gets (as xml) the "IsVerified" attribute
 */
	public XmlString xgetIsVerified();

/**
 * True if has "IsVerified" attribute
 */
	public boolean isSetIsVerified();

/**
 * Sets the "IsVerified" attribute
 */
	public void setIsVerified(String isVerified);

/**
 * Sets (as xml) the "IsVerified" attribute
 */
	public void xsetIsVerified(XmlString isVerified);

/**
 * Unsets the "IsVerified" attribute
 */
	public void unsetIsVerified();

/**
 * A factory class with static methods for creating instances of this type.
 */
	public static final class Factory {

		public static Image newInstance() {
				// URL, Height and Width have no isSet or unset methods, unlike IsVerified, but a
				// fresh instance still holds none of them until they are set.
				return (Image) XmlBeans.getContextTypeLoader().newInstance(Image.type, null);
		}

		public static Image newInstance(XmlOptions options) {
				return (Image) XmlBeans.getContextTypeLoader().newInstance(Image.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static Image parse(String xmlAsString) throws XmlException {
			// Input must match the Image complex type; mismatched content throws XmlException
			// rather than giving a partly filled Image.
			return (Image) XmlBeans.getContextTypeLoader().parse(xmlAsString, Image.type, null);
		}

		public static Image parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (Image) XmlBeans.getContextTypeLoader().parse(xmlAsString, Image.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static Image parse(File file) throws XmlException, IOException {
			return (Image) XmlBeans.getContextTypeLoader().parse(file, Image.type, null);
		}

		public static Image parse(File file, XmlOptions options) throws XmlException, IOException {
			return (Image) XmlBeans.getContextTypeLoader().parse(file, Image.type, options);
		}

		/** @param u the url from which to load an xml document */
		public static Image parse(URL u) throws XmlException, IOException {
			return (Image) XmlBeans.getContextTypeLoader().parse(u, Image.type, null);
		}

		public static Image parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (Image) XmlBeans.getContextTypeLoader().parse(u, Image.type, options);
		}

		/** @param is the inputstream from which to load an xml document */
		public static Image parse(InputStream is) throws XmlException, IOException {
			return (Image) XmlBeans.getContextTypeLoader().parse(is, Image.type, null);
		}

		public static Image parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (Image) XmlBeans.getContextTypeLoader().parse(is, Image.type, options);
		}

		/** @param r a reader from which to load an xml document */
		public static Image parse(Reader r) throws XmlException, IOException {
			return (Image) XmlBeans.getContextTypeLoader().parse(r, Image.type, null);
		}

		public static Image parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (Image) XmlBeans.getContextTypeLoader().parse(r, Image.type, options);
		}

		public static Image parse(XMLStreamReader sr) throws XmlException {
			return (Image) XmlBeans.getContextTypeLoader().parse(sr, Image.type, null);
		}

		public static Image parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (Image) XmlBeans.getContextTypeLoader().parse(sr, Image.type, options);
		}

		public static Image parse(Node node) throws XmlException {
			return (Image) XmlBeans.getContextTypeLoader().parse(node, Image.type, null);
		}

		public static Image parse(Node node, XmlOptions options) throws XmlException {
			return (Image) XmlBeans.getContextTypeLoader().parse(node, Image.type, options);
		}

		public static Image parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (Image) XmlBeans.getContextTypeLoader().parse(xis, Image.type, null);
		}

		public static Image parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (Image) XmlBeans.getContextTypeLoader().parse(xis, Image.type, options);
		}

		/**
		 * Returned stream checks events against Image.type as they are read; the options argument
		 * in the overload below is passed through to that check.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Image.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Image.type, options);
		}

		private Factory() { } // No instance
	}

}
