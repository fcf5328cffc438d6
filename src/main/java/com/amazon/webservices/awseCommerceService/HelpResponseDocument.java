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
 * An XML document type.
 * Localname: HelpResponse
 * Java type: com.amazon.webservices.awseCommerceService.HelpResponseDocument
 */
public interface HelpResponseDocument extends XmlObject {

	/**
	 * This is the document type, whose single root element is HelpResponse; parse the document
	 * with this factory, not the nested HelpResponse type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(HelpResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("helpresponseae09doctype");

/**
 * Gets the "HelpResponse" element
 */
	public HelpResponse getHelpResponse();

/**
 * Sets the "HelpResponse" element
 */
	public void setHelpResponse(HelpResponse helpResponse);

/**
 * Appends and returns a new empty "HelpResponse" element
 */
	public HelpResponse addNewHelpResponse();

/**
 * An XML HelpResponse.
 *
 * This is a complex type.
 */
	public interface HelpResponse extends XmlObject {

		/**
		 * Resolved from the same schema system as the document type, by the handle of the
		 * element's anonymous type.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(HelpResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("helpresponse5067elemtype");

/**
 * Gets the "OperationRequest" element
 */
		public OperationRequestDocument.OperationRequest getOperationRequest();

/**
 * True if has "OperationRequest" element
 */
		public boolean isSetOperationRequest();

/**
 * Sets the "OperationRequest" element
 */
		public void setOperationRequest(OperationRequestDocument.OperationRequest operationRequest);

/**
 * Appends and returns a new empty "OperationRequest" element
 */
		public OperationRequestDocument.OperationRequest addNewOperationRequest();

/**
 * Unsets the "OperationRequest" element
 */
		public void unsetOperationRequest();

/**
 * Gets a List of "Information" elements
 */
		public List<InformationDocument.Information> getInformationList();

/**
 * Gets array of all "Information" elements
 */
		public InformationDocument.Information[] getInformationArray();

/**
 * Gets ith "Information" element
 */
		public InformationDocument.Information getInformationArray(int i);

/**
 * Returns number of "Information" element
 */
		public int sizeOfInformationArray();

/**
 * Sets array of all "Information" element
 */
		public void setInformationArray(InformationDocument.Information[] information);

/**
 * Sets ith "Information" element
 */
		public void setInformationArray(int i, InformationDocument.Information information);

/**
 * Inserts and returns a new empty value (as xml) as the ith "Information" element
 */
		public InformationDocument.Information insertNewInformation(int i);

/**
 * Appends and returns a new empty value (as xml) as the last "Information" element
 */
		public InformationDocument.Information addNewInformation();

/**
 * Removes the ith "Information" element
 */
		public void removeInformation(int i);

/**
 * A factory class with static methods for creating instances of this type.
 */
		public static final class Factory {

			public static HelpResponse newInstance() {
					// A standalone HelpResponse not attached to a document; there are no parse
					// methods here, so parse from XML through HelpResponseDocument.Factory and
					// then call getHelpResponse.
					return (HelpResponse) XmlBeans.getContextTypeLoader().newInstance(HelpResponse.type, null);
			}

			public static HelpResponse newInstance(XmlOptions options) {
					return (HelpResponse) XmlBeans.getContextTypeLoader().newInstance(HelpResponse.type, options);
			}

			private Factory() { } // No instance
		}

	}

/**
 * A factory class with static methods for creating instances of this type.
 */
	public static final class Factory {

		/**
		 * The new document is empty: getHelpResponse has no element to return until
		 * setHelpResponse or addNewHelpResponse is called.
		 */
		public static HelpResponseDocument newInstance() {
				return (HelpResponseDocument) XmlBeans.getContextTypeLoader().newInstance(HelpResponseDocument.type, null);
		}

		public static HelpResponseDocument newInstance(XmlOptions options) {
				return (HelpResponseDocument) XmlBeans.getContextTypeLoader().newInstance(HelpResponseDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static HelpResponseDocument parse(String xmlAsString) throws XmlException {
			// The string must hold a whole document rooted at HelpResponse; a bare fragment of a
			// different type throws XmlException.
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, HelpResponseDocument.type, null);
		}

		public static HelpResponseDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, HelpResponseDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static HelpResponseDocument parse(File file) throws XmlException, IOException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(file, HelpResponseDocument.type, null);
		}

		public static HelpResponseDocument parse(File file, XmlOptions options) throws XmlException, IOException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(file, HelpResponseDocument.type, options);
		}

		/** @param u the url from which to load an xml document */
		public static HelpResponseDocument parse(URL u) throws XmlException, IOException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(u, HelpResponseDocument.type, null);
		}

		public static HelpResponseDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(u, HelpResponseDocument.type, options);
		}

		/** @param is the inputstream from which to load an xml document */
		public static HelpResponseDocument parse(InputStream is) throws XmlException, IOException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(is, HelpResponseDocument.type, null);
		}

		public static HelpResponseDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(is, HelpResponseDocument.type, options);
		}

		/** @param r a reader from which to load an xml document */
		public static HelpResponseDocument parse(Reader r) throws XmlException, IOException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(r, HelpResponseDocument.type, null);
		}

		public static HelpResponseDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(r, HelpResponseDocument.type, options);
		}

		public static HelpResponseDocument parse(XMLStreamReader sr) throws XmlException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, HelpResponseDocument.type, null);
		}

		public static HelpResponseDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, HelpResponseDocument.type, options);
		}

		public static HelpResponseDocument parse(Node node) throws XmlException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(node, HelpResponseDocument.type, null);
		}

		public static HelpResponseDocument parse(Node node, XmlOptions options) throws XmlException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(node, HelpResponseDocument.type, options);
		}

		public static HelpResponseDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, HelpResponseDocument.type, null);
		}

		public static HelpResponseDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (HelpResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, HelpResponseDocument.type, options);
		}

		/**
		 * Validation uses HelpResponseDocument.type, so the stream must begin at the HelpResponse
		 * root element.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, HelpResponseDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, HelpResponseDocument.type, options);
		}

		private Factory() { } // No instance
	}

}
