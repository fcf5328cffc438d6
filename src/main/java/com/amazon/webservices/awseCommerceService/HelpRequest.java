package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML Bean interface that represents the HelpRequest type.
 */
public interface HelpRequest extends XmlObject {

	/**
	 * Resolved once when the interface is first loaded, using the class loader that loaded
	 * HelpRequest, so the compiled schema resources must be reachable from that same loader. If
	 * the handle cannot be resolved, class initialization fails and every later use of HelpRequest
	 * fails with it.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(HelpRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("helprequestf21ftype");

/**
 * Gets the "About" element
 */
	public String getAbout();

/**
 * Gets (as xml) the "About" element
 */
	public XmlString xgetAbout();

/**
 * True if has "About" element
 */
	public boolean isSetAbout();

/**
 * Sets the "About" element
 */
	public void setAbout(String about);

/**
 * Sets (as xml) the "About" element
 */
	public void xsetAbout(XmlString about);

/**
 * Unsets the "About" element
 */
	public void unsetAbout();

/**
 * Gets the "HelpType" element
 */
	public HelpType.Enum getHelpType();

/**
 * Gets (as xml) the "HelpType" element
 */
	public HelpType xgetHelpType();

/**
 * True if has "HelpType" element
 */
	public boolean isSetHelpType();

/**
 * Sets the "HelpType" element
 */
	public void setHelpType(HelpType.Enum helpType);

/**
 * Sets (as xml) the "HelpType" element
 */
	public void xsetHelpType(HelpType helpType);

/**
 * Unsets the "HelpType" element
 */
	public void unsetHelpType();

/**
 * Gets a List of "ResponseGroup" elements
 */
	public List<String> getResponseGroupList();

/**
 * Gets array of all "ResponseGroup" elements
 */
	public String[] getResponseGroupArray();

/**
 * Gets ith "ResponseGroup" element
 */
	public String getResponseGroupArray(int i);

/**
 * Gets (as xml) a List of "ResponseGroup" elements
 */
	public List<XmlString> xgetResponseGroupList();

/**
 * Gets (as xml) array of all "ResponseGroup" elements
 */
	public XmlString[] xgetResponseGroupArray();

/**
 * Gets (as xml) ith "ResponseGroup" element
 */
	public XmlString xgetResponseGroupArray(int i);

/**
 * Returns number of "ResponseGroup" element
 */
	public int sizeOfResponseGroupArray();

/**
 * Sets array of all "ResponseGroup" element
 */
	public void setResponseGroupArray(String[] responseGroup);

/**
 * Sets ith "ResponseGroup" element
 */
	public void setResponseGroupArray(int i, String responseGroup);

/**
 * Sets (as xml) array of all "ResponseGroup" element
 */
	public void xsetResponseGroupArray(XmlString[] responseGroup);

/**
 * Sets (as xml) ith "ResponseGroup" element
 */
	public void xsetResponseGroupArray(int i, XmlString responseGroup);

/**
 * Inserts the value as the ith "ResponseGroup" element
 */
	public void insertResponseGroup(int i, String responseGroup);

/**
 * Appends the value as the last "ResponseGroup" element
 */
	public void addResponseGroup(String responseGroup);

/**
 * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element
 */
	public XmlString insertNewResponseGroup(int i);

/**
 * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element
 */
	public XmlString addNewResponseGroup();

/**
 * Removes the ith "ResponseGroup" element
 */
	public void removeResponseGroup(int i);

/**
 * Helper class for holding and handling values of xml type "HelpType".
 */
	public interface HelpType extends XmlString {

		/**
		 * Resolved from the same type system as HelpRequest.type, so both must come from the same
		 * compiled schema; a handle that does not match the loaded schema breaks class
		 * initialization of HelpType.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(HelpType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("helptypeaee8elemtype");

		/**
		 * These constants call Enum.forString, which reads the static table inside Enum, so that
		 * table is built before these fields are assigned. A misspelled string here would quietly
		 * give null rather than failing.
		 */
		public static final Enum OPERATION = Enum.forString("Operation");

		public static final Enum RESPONSE_GROUP = Enum.forString("ResponseGroup");

		/**
		 * These ints must equal the ones passed to the Enum constructors in the table below;
		 * forInt and readResolve look values up by them, so changing one side alone breaks
		 * switches and deserialization.
		 */
		public static final int INT_OPERATION = 1;
		public static final int INT_RESPONSE_GROUP = 2;

/**
 * Enumeration value class for com.amazon.webservices.awseCommerceService.HelpRequest$HelpType.
 * These enum values can be used as follows:
 * <pre>
 * enum.toString(); // returns the string value of the enum
 * enum.intValue(); // returns an int value, useful for switches
 * // e.g., case HelpType.INT_OPERATION
 * Enum.forString(s); // returns the enum value for a string
 * Enum.forInt(i); // returns the enum value for an int
 * </pre>
 * Enumeration objects are immutable singleton objects that
 * can be compared using == object equality. They have no
 * public constructor. See the constants defined within this
 * class for all the valid values.
 */
		public static final class Enum extends StringEnumAbstractBase {

/**
 * Returns the enum value for a string, or null if none.
 */
			public static Enum forString(String s) {
				// The lookup matches the exact string, so "operation" in lower case gives null, as
				// does a null argument.
				return (Enum)table.forString(s);
			}

/**
 * Returns the enum value corresponding to an int, or null if none.
 */
			public static Enum forInt(int i) {
				// Only 1 and 2 are in the table; 0 or any other int gives null.
				return (Enum)table.forInt(i);
			}

			/**
			 * Kept private so the two instances in the table stay the only ones, which is what
			 * lets callers compare values with ==.
			 */
			private Enum(String s, int i) {
				super(s, i);
			}

			/**
			 * Each entry pairs a schema string with its int code; a new value needs both a new
			 * entry here and a matching INT_ constant and Enum constant above.
			 */
			public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
			(
				new Enum[]
				{
					new Enum("Operation", INT_OPERATION),
					new Enum("ResponseGroup", INT_RESPONSE_GROUP),
				}
			);

			/**
			 * Deserialization would otherwise produce a fresh copy, and == against OPERATION or
			 * RESPONSE_GROUP would then fail; swapping in the table instance by int code keeps
			 * each value a singleton.
			 */
			private Object readResolve() { return forInt(intValue()); }
			private static final long serialVersionUID = 1L;
		}

		public static final class Factory {

			public static HelpType newValue(Object obj) {
				// The value is checked against the HelpType schema type, so a string outside the
				// enumeration is expected to be rejected here, not kept.
				return (HelpType) type.newValue(obj);
			}

			public static HelpType newInstance() {
				// Uses the context type loader instead of the loader named in the type field; both
				// must see the same schema for the cast to HelpType to hold.
				return (HelpType) XmlBeans.getContextTypeLoader().newInstance(HelpType.type, null);
			}

			public static HelpType newInstance(XmlOptions options) {
				return (HelpType) XmlBeans.getContextTypeLoader().newInstance(HelpType.type, options);
			}

			private Factory() { } // No instance
		}

/**
 * Gets the enum value
 */
		public StringEnumAbstractBase enumValue();

/**
 * Sets the enum value
 */
		public void set(StringEnumAbstractBase e);

	}

/**
 * A factory class with static methods for creating instances of this type.
 */
	public static final class Factory {

		/**
		 * The new instance has no About, HelpType or ResponseGroup set; the isSet methods return
		 * false until a setter is called.
		 */
		public static HelpRequest newInstance() {
				return (HelpRequest) XmlBeans.getContextTypeLoader().newInstance(HelpRequest.type, null);
		}

		public static HelpRequest newInstance(XmlOptions options) {
				return (HelpRequest) XmlBeans.getContextTypeLoader().newInstance(HelpRequest.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static HelpRequest parse(String xmlAsString) throws XmlException {
			// Parsing is tied to HelpRequest.type; if the document's root does not fit that type,
			// an XmlException is thrown instead of a failed cast.
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, HelpRequest.type, null);
		}

		public static HelpRequest parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, HelpRequest.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static HelpRequest parse(File file) throws XmlException, IOException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(file, HelpRequest.type, null);
		}

		public static HelpRequest parse(File file, XmlOptions options) throws XmlException, IOException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(file, HelpRequest.type, options);
		}

		/** @param u the url from which to load an xml document */
		public static HelpRequest parse(URL u) throws XmlException, IOException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(u, HelpRequest.type, null);
		}

		public static HelpRequest parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(u, HelpRequest.type, options);
		}

		/** @param is the inputstream from which to load an xml document */
		public static HelpRequest parse(InputStream is) throws XmlException, IOException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(is, HelpRequest.type, null);
		}

		public static HelpRequest parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(is, HelpRequest.type, options);
		}

		/** @param r a reader from which to load an xml document */
		public static HelpRequest parse(Reader r) throws XmlException, IOException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(r, HelpRequest.type, null);
		}

		public static HelpRequest parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(r, HelpRequest.type, options);
		}

		public static HelpRequest parse(XMLStreamReader sr) throws XmlException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(sr, HelpRequest.type, null);
		}

		public static HelpRequest parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(sr, HelpRequest.type, options);
		}

		public static HelpRequest parse(Node node) throws XmlException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(node, HelpRequest.type, null);
		}

		public static HelpRequest parse(Node node, XmlOptions options) throws XmlException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(node, HelpRequest.type, options);
		}

		public static HelpRequest parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(xis, HelpRequest.type, null);
		}

		public static HelpRequest parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (HelpRequest) XmlBeans.getContextTypeLoader().parse(xis, HelpRequest.type, options);
		}

		/**
		 * Wraps the stream so that events are checked against HelpRequest.type as they are read,
		 * rather than after a full parse.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, HelpRequest.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, HelpRequest.type, options);
		}

		private Factory() { } // No instance
	}

}
