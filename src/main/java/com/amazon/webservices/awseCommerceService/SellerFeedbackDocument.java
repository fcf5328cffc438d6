/*
 * Describes a seller-feedback XML document as XMLBeans interfaces: a root holding one
 * SellerFeedback element, which holds a repeated list of Feedback entries. As in SellerDocument,
 * each interface resolves its static SchemaType from the same named type system. The Factory
 * classes pass that type, with optional XmlOptions, to the context type loader and cast the
 * result. SellerDocument.Seller also uses the SellerFeedback type defined here, so a change to its
 * shape affects feedback nested in seller documents too. Parsing starts at the document Factory;
 * the nested Factory classes only create empty, detached elements.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SellerFeedbackDocument extends XmlObject {
	/**
	 * Resolved once, when the interface is initialised, through its own handle in the shared type
	 * system. Every Factory overload below passes it.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					SellerFeedbackDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
			.resolveHandle("sellerfeedbackfe07doctype");

	/**
	 * The document holds a single SellerFeedback root. addNewSellerFeedback creates that root in
	 * place and returns it for filling, while setSellerFeedback takes an instance the caller
	 * already holds.
	 */
	SellerFeedbackDocument.SellerFeedback getSellerFeedback();

	void setSellerFeedback(SellerFeedbackDocument.SellerFeedback sellerFeedback);

	SellerFeedbackDocument.SellerFeedback addNewSellerFeedback();

	/**
	 * Holds static entry points only, and the private constructor blocks instantiation. Each
	 * overload without XmlOptions passes null, so the loader uses its defaults.
	 */
	public static final class Factory {
		public static SellerFeedbackDocument newInstance() {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader()
					.newInstance(SellerFeedbackDocument.type, null);
		}

		public static SellerFeedbackDocument newInstance(XmlOptions options) {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader()
					.newInstance(SellerFeedbackDocument.type, options);
		}

		/**
		 * Takes XML text, not a path. The File, URL, stream, Reader, StAX, DOM and XMLBeans-stream
		 * overloads that follow do the same parse from other sources.
		 */
		public static SellerFeedbackDocument parse(String s) throws XmlException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(
					s, SellerFeedbackDocument.type, null);
		}

		public static SellerFeedbackDocument parse(String s, XmlOptions options)
				throws XmlException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(
					s, SellerFeedbackDocument.type, options);
		}

		/**
		 * File, URL, InputStream and Reader sources also declare IOException, because reading them
		 * can fail before any XML is seen.
		 */
		public static SellerFeedbackDocument parse(File file) throws XmlException,
				IOException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(file,
					SellerFeedbackDocument.type, null);
		}

		public static SellerFeedbackDocument parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(file,
					SellerFeedbackDocument.type, options);
		}

		public static SellerFeedbackDocument parse(URL url) throws XmlException, IOException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(url,
					SellerFeedbackDocument.type, null);
		}

		public static SellerFeedbackDocument parse(URL url, XmlOptions options)
				throws XmlException, IOException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(url,
					SellerFeedbackDocument.type, options);
		}

		public static SellerFeedbackDocument parse(InputStream stream)
				throws XmlException, IOException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(stream,
					SellerFeedbackDocument.type, null);
		}

		public static SellerFeedbackDocument parse(InputStream stream,
				XmlOptions options) throws XmlException, IOException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(stream,
					SellerFeedbackDocument.type, options);
		}

		public static SellerFeedbackDocument parse(Reader reader) throws XmlException,
				IOException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(reader,
					SellerFeedbackDocument.type, null);
		}

		public static SellerFeedbackDocument parse(Reader reader, XmlOptions options)
				throws XmlException, IOException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(reader,
					SellerFeedbackDocument.type, options);
		}

		public static SellerFeedbackDocument parse(XMLStreamReader reader)
				throws XmlException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(
					reader, SellerFeedbackDocument.type, null);
		}

		public static SellerFeedbackDocument parse(XMLStreamReader reader,
				XmlOptions options) throws XmlException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(
					reader, SellerFeedbackDocument.type, options);
		}

		public static SellerFeedbackDocument parse(Node node) throws XmlException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(node,
					SellerFeedbackDocument.type, null);
		}

		public static SellerFeedbackDocument parse(Node node, XmlOptions options)
				throws XmlException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(node,
					SellerFeedbackDocument.type, options);
		}

		public static SellerFeedbackDocument parse(XMLInputStream stream)
				throws XmlException, XMLStreamException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(
					stream, SellerFeedbackDocument.type, null);
		}

		public static SellerFeedbackDocument parse(XMLInputStream stream,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (SellerFeedbackDocument) XmlBeans.getContextTypeLoader().parse(
					stream, SellerFeedbackDocument.type, options);
		}

		/**
		 * Wraps the stream so that its events are checked against this document type while they
		 * are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream stream) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					stream, SellerFeedbackDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream stream, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					stream, SellerFeedbackDocument.type, options);
		}

		private Factory() {
		}
	}

	/**
	 * The element that holds the feedback list. Its type is shared with SellerDocument.Seller
	 * through getSellerFeedback and addNewSellerFeedback.
	 */
	public static abstract interface SellerFeedback extends XmlObject {
		public static final SchemaType type = (SchemaType) XmlBeans
				.typeSystemForClassLoader(
						SellerFeedbackDocument.SellerFeedback.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
				.resolveHandle("sellerfeedback10e7elemtype");

		/**
		 * Valid indexes run from 0 to sizeOfFeedbackArray() minus 1. For example, with three
		 * entries, insertNewFeedback(0) puts a new entry first, moves the others to indexes 1 to
		 * 3, and makes the size 4.
		 */
		List<SellerFeedbackDocument.SellerFeedback.Feedback> getFeedbackList();

		SellerFeedbackDocument.SellerFeedback.Feedback[] getFeedbackArray();

		SellerFeedbackDocument.SellerFeedback.Feedback getFeedbackArray(int index);

		int sizeOfFeedbackArray();

		void setFeedbackArray(SellerFeedbackDocument.SellerFeedback.Feedback[] feedbacks);

		void setFeedbackArray(int index, SellerFeedbackDocument.SellerFeedback.Feedback feedback);

		SellerFeedbackDocument.SellerFeedback.Feedback insertNewFeedback(int index);

		SellerFeedbackDocument.SellerFeedback.Feedback addNewFeedback();

		/**
		 * Later entries move down by one index. To remove several entries, go from the highest
		 * index to the lowest so that no index is skipped.
		 */
		void removeFeedback(int index);

		/**
		 * Only creates a detached element and has no parse overloads. To read one, parse a
		 * SellerFeedbackDocument and call getSellerFeedback.
		 */
		public static final class Factory {
			public static SellerFeedbackDocument.SellerFeedback newInstance() {
				return (SellerFeedbackDocument.SellerFeedback) XmlBeans.getContextTypeLoader().newInstance(
						SellerFeedbackDocument.SellerFeedback.type, null);
			}

			public static SellerFeedbackDocument.SellerFeedback newInstance(XmlOptions options) {
				return (SellerFeedbackDocument.SellerFeedback) XmlBeans.getContextTypeLoader().newInstance(
						SellerFeedbackDocument.SellerFeedback.type, options);
			}

			private Factory() {
			}
		}

		/**
		 * One feedback entry, with four properties that can each be set or unset on its own.
		 */
		public static abstract interface Feedback extends XmlObject {
			public static final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							SellerFeedbackDocument.SellerFeedback.Feedback.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
					.resolveHandle("feedback9086elemtype");

			/**
			 * Rating uses the schema nonNegativeInteger type, so valid values are 0 or more; the
			 * Java signature adds no upper bound.
			 */
			BigInteger getRating();

			XmlNonNegativeInteger xgetRating();

			boolean isSetRating();

			void setRating(BigInteger rating);

			void xsetRating(XmlNonNegativeInteger rating);

			void unsetRating();

			String getComment();

			XmlString xgetComment();

			boolean isSetComment();

			void setComment(String comment);

			void xsetComment(XmlString comment);

			void unsetComment();

			/**
			 * Date is kept as XmlString and not as a date type, so this interface neither parses
			 * nor checks its format. Compare or sort dates only after converting them yourself.
			 */
			String getDate();

			XmlString xgetDate();

			boolean isSetDate();

			void setDate(String date);

			void xsetDate(XmlString date);

			void unsetDate();

			String getRatedBy();

			XmlString xgetRatedBy();

			boolean isSetRatedBy();

			void setRatedBy(String ratedBy);

			void xsetRatedBy(XmlString ratedBy);

			void unsetRatedBy();

			public static final class Factory {
				public static SellerFeedbackDocument.SellerFeedback.Feedback newInstance() {
					return (SellerFeedbackDocument.SellerFeedback.Feedback) XmlBeans.getContextTypeLoader().newInstance(
							SellerFeedbackDocument.SellerFeedback.Feedback.type, null);
				}

				public static SellerFeedbackDocument.SellerFeedback.Feedback newInstance(
						XmlOptions options) {
					return (SellerFeedbackDocument.SellerFeedback.Feedback) XmlBeans.getContextTypeLoader().newInstance(
							SellerFeedbackDocument.SellerFeedback.Feedback.type, options);
				}

				private Factory() {
				}
			}
		}
	}
}
