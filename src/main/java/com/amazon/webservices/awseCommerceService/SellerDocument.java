/*
 * Describes a seller XML document and its nested elements as XMLBeans interfaces, with static
 * factories that create or parse them. Each interface holds a static SchemaType, resolved through
 * its own class loader from one named type system. Every Factory method passes that type, plus
 * optional XmlOptions, to the context type loader and casts the result to the interface. The
 * document holds a single Seller with scalar properties, an optional Location, an optional
 * feedback summary and an optional SellerFeedback element whose type is defined in
 * SellerDocument's sibling SellerFeedbackDocument. The summary is built from repeated date ranges,
 * each with repeated ratings. Callers walk or build the tree through get, set and addNew methods
 * on each parent rather than by assembling elements by hand.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SellerDocument extends XmlObject {
	/**
	 * Resolved once, when the interface is first initialised. The handle string selects this
	 * document type inside the named type system, and every Factory method below passes this value
	 * so that what it returns matches this interface.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					SellerDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
			.resolveHandle("seller238cdoctype");

	/**
	 * The document has exactly one Seller root. addNewSeller creates that element in place and
	 * returns it for filling, while setSeller takes a Seller instance the caller already holds.
	 */
	SellerDocument.Seller getSeller();

	void setSeller(SellerDocument.Seller seller);

	SellerDocument.Seller addNewSeller();

	/**
	 * Holds static entry points only, and the private constructor keeps it from being
	 * instantiated. Each overload without XmlOptions passes null, which leaves the loader on its
	 * default behaviour; the paired overload forwards the caller's options unchanged.
	 */
	public static final class Factory {
		/**
		 * Creates an empty document of this type, not bound to any input, through the context type
		 * loader, which is found from the calling thread's context class loader.
		 */
		public static SellerDocument newInstance() {
			return (SellerDocument) XmlBeans.getContextTypeLoader()
					.newInstance(SellerDocument.type, null);
		}

		public static SellerDocument newInstance(XmlOptions options) {
			return (SellerDocument) XmlBeans.getContextTypeLoader()
					.newInstance(SellerDocument.type, options);
		}

		/**
		 * The String overload takes XML text itself, not a file name or address; use the File or
		 * URL overloads to read from a location.
		 */
		public static SellerDocument parse(String s)
				throws XmlException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					s, SellerDocument.type, null);
		}

		public static SellerDocument parse(String s,
				XmlOptions options) throws XmlException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					s, SellerDocument.type, options);
		}

		/**
		 * Reads and parses the named file. It declares IOException as well as XmlException,
		 * because reading can fail before any XML is seen.
		 */
		public static SellerDocument parse(File file) throws XmlException,
				IOException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					file, SellerDocument.type, null);
		}

		public static SellerDocument parse(File file,
				XmlOptions options) throws XmlException, IOException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					file, SellerDocument.type, options);
		}

		public static SellerDocument parse(URL url) throws XmlException,
				IOException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					url, SellerDocument.type, null);
		}

		public static SellerDocument parse(URL url,
				XmlOptions options) throws XmlException, IOException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					url, SellerDocument.type, options);
		}

		/**
		 * A byte stream lets the XML parser work out the character encoding from the document
		 * itself. The Reader overloads further down receive characters that are already decoded.
		 */
		public static SellerDocument parse(InputStream stream)
				throws XmlException, IOException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					stream, SellerDocument.type, null);
		}

		public static SellerDocument parse(InputStream stream,
				XmlOptions options) throws XmlException, IOException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					stream, SellerDocument.type, options);
		}

		public static SellerDocument parse(Reader reader)
				throws XmlException, IOException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					reader, SellerDocument.type, null);
		}

		public static SellerDocument parse(Reader reader,
				XmlOptions options) throws XmlException, IOException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					reader, SellerDocument.type, options);
		}

		/**
		 * Reads from a StAX XMLStreamReader. Unlike the File, URL, stream and Reader overloads, it
		 * declares no IOException.
		 */
		public static SellerDocument parse(XMLStreamReader reader)
				throws XmlException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					reader, SellerDocument.type, null);
		}

		public static SellerDocument parse(XMLStreamReader reader,
				XmlOptions options) throws XmlException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					reader, SellerDocument.type, options);
		}

		/**
		 * Builds the typed document from an existing DOM node instead of from text or a stream.
		 */
		public static SellerDocument parse(Node node) throws XmlException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					node, SellerDocument.type, null);
		}

		public static SellerDocument parse(Node node,
				XmlOptions options) throws XmlException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					node, SellerDocument.type, options);
		}

		/**
		 * Takes the XMLBeans stream API in org.apache.xmlbeans.xml.stream, which is separate from
		 * the javax StAX reader used above. That is why these overloads also declare its
		 * XMLStreamException.
		 */
		public static SellerDocument parse(XMLInputStream stream)
				throws XmlException, XMLStreamException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					stream, SellerDocument.type, null);
		}

		public static SellerDocument parse(XMLInputStream stream,
				XmlOptions options) throws XmlException,
				XMLStreamException {
			return (SellerDocument) XmlBeans.getContextTypeLoader().parse(
					stream, SellerDocument.type, options);
		}

		/**
		 * Returns a stream that wraps the given one and checks events against this document type
		 * as they pass through, rather than parsing everything first.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream stream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(stream,
							SellerDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream stream, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(stream,
							SellerDocument.type, options);
		}

		private Factory() {
		}
	}

	/**
	 * The Seller element type. Each simple property has a plain getter returning a Java value and
	 * an x-prefixed getter returning the XmlObject view (XmlString, XmlDecimal or
	 * XmlNonNegativeInteger) for schema-level work.
	 */
	public static abstract interface Seller extends XmlObject {
		/**
		 * Resolved from the same type system as the document type, but through a different handle,
		 * so it names the Seller element's own type.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans
				.typeSystemForClassLoader(
						SellerDocument.Seller.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
				.resolveHandle("seller6587elemtype");

		/**
		 * SellerId is the only Seller property without isSet and unset methods, so this interface
		 * gives no way to test it for presence or remove it. Every other property can be checked
		 * and cleared.
		 */
		String getSellerId();

		XmlString xgetSellerId();

		void setSellerId(String sellerId);

		void xsetSellerId(XmlString sellerId);

		String getSellerName();

		XmlString xgetSellerName();

		/**
		 * isSetSellerName separates an absent element from a present one. unsetSellerName removes
		 * the element altogether, which is not the same as setting it to an empty string.
		 */
		boolean isSetSellerName();

		void setSellerName(String sellerName);

		void xsetSellerName(XmlString sellerName);

		void unsetSellerName();

		String getSellerLegalName();

		XmlString xgetSellerLegalName();

		boolean isSetSellerLegalName();

		void setSellerLegalName(String sellerLegalName);

		void xsetSellerLegalName(XmlString sellerLegalName);

		void unsetSellerLegalName();

		String getNickname();

		XmlString xgetNickname();

		boolean isSetNickname();

		void setNickname(String nickname);

		void xsetNickname(XmlString nickname);

		void unsetNickname();

		String getGlancePage();

		XmlString xgetGlancePage();

		boolean isSetGlancePage();

		void setGlancePage(String glancePage);

		void xsetGlancePage(XmlString glancePage);

		void unsetGlancePage();

		String getAbout();

		XmlString xgetAbout();

		boolean isSetAbout();

		void setAbout(String about);

		void xsetAbout(XmlString about);

		void unsetAbout();

		String getMoreAbout();

		XmlString xgetMoreAbout();

		boolean isSetMoreAbout();

		void setMoreAbout(String moreAbout);

		void xsetMoreAbout(XmlString moreAbout);

		void unsetMoreAbout();

		/**
		 * Location and the other complex children have addNew, which creates the child in place,
		 * and set, which supplies one. They have no xget method because the child is already an
		 * XmlObject.
		 */
		SellerDocument.Seller.Location getLocation();

		boolean isSetLocation();

		void setLocation(SellerDocument.Seller.Location location);

		SellerDocument.Seller.Location addNewLocation();

		void unsetLocation();

		/**
		 * The rating is a decimal, so BigDecimal keeps its digits exactly; for example, 4.7 stays
		 * 4.7 rather than becoming a binary double approximation.
		 */
		BigDecimal getAverageFeedbackRating();

		XmlDecimal xgetAverageFeedbackRating();

		boolean isSetAverageFeedbackRating();

		void setAverageFeedbackRating(BigDecimal averageFeedbackRating);

		void xsetAverageFeedbackRating(XmlDecimal averageFeedbackRating);

		void unsetAverageFeedbackRating();

		/**
		 * TotalFeedback and TotalFeedbackPages use the schema nonNegativeInteger type, so valid
		 * values are 0 or more. BigInteger holds counts beyond the range of long without
		 * overflowing.
		 */
		BigInteger getTotalFeedback();

		XmlNonNegativeInteger xgetTotalFeedback();

		boolean isSetTotalFeedback();

		void setTotalFeedback(BigInteger totalFeedback);

		void xsetTotalFeedback(XmlNonNegativeInteger totalFeedback);

		void unsetTotalFeedback();

		BigInteger getTotalFeedbackPages();

		XmlNonNegativeInteger xgetTotalFeedbackPages();

		boolean isSetTotalFeedbackPages();

		void setTotalFeedbackPages(BigInteger totalFeedbackPages);

		void xsetTotalFeedbackPages(XmlNonNegativeInteger totalFeedbackPages);

		void unsetTotalFeedbackPages();

		/**
		 * The summary is optional. Once added, it holds date ranges that are reached by index
		 * through the methods of SellerFeedbackSummary.
		 */
		SellerDocument.Seller.SellerFeedbackSummary getSellerFeedbackSummary();

		boolean isSetSellerFeedbackSummary();

		void setSellerFeedbackSummary(SellerDocument.Seller.SellerFeedbackSummary sellerFeedbackSummary);

		SellerDocument.Seller.SellerFeedbackSummary addNewSellerFeedbackSummary();

		void unsetSellerFeedbackSummary();

		/**
		 * Reuses the SellerFeedback element type from SellerFeedbackDocument, so feedback entries
		 * nested in a seller have the same shape as those in a feedback document of their own.
		 */
		SellerFeedbackDocument.SellerFeedback getSellerFeedback();

		boolean isSetSellerFeedback();

		void setSellerFeedback(SellerFeedbackDocument.SellerFeedback sellerFeedback);

		SellerFeedbackDocument.SellerFeedback addNewSellerFeedback();

		void unsetSellerFeedback();

		/**
		 * Only creates a detached Seller and has no parse overloads. To read a Seller from input,
		 * parse a SellerDocument and call getSeller.
		 */
		public static final class Factory {
			public static SellerDocument.Seller newInstance() {
				return (SellerDocument.Seller) XmlBeans.getContextTypeLoader().newInstance(SellerDocument.Seller.type, null);
			}

			public static SellerDocument.Seller newInstance(XmlOptions options) {
				return (SellerDocument.Seller) XmlBeans.getContextTypeLoader().newInstance(SellerDocument.Seller.type, options);
			}

			private Factory() {
			}
		}

		/**
		 * Holds a repeated FeedbackDateRange element, with list, array and indexed access to the
		 * same entries.
		 */
		public static abstract interface SellerFeedbackSummary extends XmlObject {
			public static final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							SellerDocument.Seller.SellerFeedbackSummary.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
					.resolveHandle("sellerfeedbacksummary1e99elemtype");

			/**
			 * Valid indexes run from 0 to sizeOfFeedbackDateRangeArray() minus 1. For example,
			 * with two ranges, insertNewFeedbackDateRange(1) puts a new range between them and the
			 * size becomes 3, while addNewFeedbackDateRange would instead append at index 2.
			 */
			List<SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange> getFeedbackDateRangeList();

			SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange[] getFeedbackDateRangeArray();

			SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange getFeedbackDateRangeArray(int index);

			int sizeOfFeedbackDateRangeArray();

			void setFeedbackDateRangeArray(SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange[] feedbackDateRanges);

			void setFeedbackDateRangeArray(int index, SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange feedbackDateRange);

			SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange insertNewFeedbackDateRange(int index);

			SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange addNewFeedbackDateRange();

			/**
			 * Entries after the removed one move down by one index. If a loop counts upward while
			 * removing, it skips the entry that follows each removed one.
			 */
			void removeFeedbackDateRange(int index);

			public static final class Factory {
				public static SellerDocument.Seller.SellerFeedbackSummary newInstance() {
					return (SellerDocument.Seller.SellerFeedbackSummary) XmlBeans.getContextTypeLoader().newInstance(SellerDocument.Seller.SellerFeedbackSummary.type,
							null);
				}

				public static SellerDocument.Seller.SellerFeedbackSummary newInstance(XmlOptions options) {
					return (SellerDocument.Seller.SellerFeedbackSummary) XmlBeans.getContextTypeLoader()
							.newInstance(SellerDocument.Seller.SellerFeedbackSummary.type, options);
				}

				private Factory() {
				}
			}

			/**
			 * One date range. It holds a repeated list of SellerFeedbackRating entries plus an
			 * optional Period string, and its indexed methods follow the same rules as the
			 * summary's range list.
			 */
			public static abstract interface FeedbackDateRange extends XmlObject {
				public static final SchemaType type = (SchemaType) XmlBeans
						.typeSystemForClassLoader(
								SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.class.getClassLoader(),
								"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
						.resolveHandle("feedbackdaterangecb63elemtype");

				List<SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating> getSellerFeedbackRatingList();

				SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating[] getSellerFeedbackRatingArray();

				SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating getSellerFeedbackRatingArray(int index);

				int sizeOfSellerFeedbackRatingArray();

				void setSellerFeedbackRatingArray(SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating[] sellerFeedbackRatings);

				void setSellerFeedbackRatingArray(int index, SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating sellerFeedbackRating);

				SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating insertNewSellerFeedbackRating(int index);

				SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating addNewSellerFeedbackRating();

				void removeSellerFeedbackRating(int index);

				/**
				 * Period is typed as XmlString, so this interface checks no format or set of
				 * allowed values for it.
				 */
				String getPeriod();

				XmlString xgetPeriod();

				boolean isSetPeriod();

				void setPeriod(String period);

				void xsetPeriod(XmlString period);

				void unsetPeriod();

				public static final class Factory {
					public static SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange newInstance() {
						return (SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange) XmlBeans
								.getContextTypeLoader().newInstance(
										SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.type, null);
					}

					public static SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange newInstance(
							XmlOptions options) {
						return (SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange) XmlBeans
								.getContextTypeLoader().newInstance(
										SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.type,
										options);
					}

					private Factory() {
					}
				}

				/**
				 * One rating within a date range: two non-negative integer properties, Count and
				 * Percentage, and a Type string, each of which can be unset on its own.
				 */
				public static abstract interface SellerFeedbackRating extends XmlObject {
					public static final SchemaType type = (SchemaType) XmlBeans
							.typeSystemForClassLoader(
									SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating.class.getClassLoader(),
									"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
							.resolveHandle("sellerfeedbackrating69a6elemtype");

					BigInteger getCount();

					XmlNonNegativeInteger xgetCount();

					boolean isSetCount();

					void setCount(BigInteger count);

					void xsetCount( XmlNonNegativeInteger count);

					void unsetCount();

					/**
					 * The Java signature sets no upper bound on Percentage; a BigInteger above 100
					 * fits. Its xget view types it only as nonNegativeInteger.
					 */
					BigInteger getPercentage();

					XmlNonNegativeInteger xgetPercentage();

					boolean isSetPercentage();

					void setPercentage(BigInteger percentage);

					void xsetPercentage(XmlNonNegativeInteger percentage);

					void unsetPercentage();

					/**
					 * getType returns the rating's own Type string property. It has nothing to do
					 * with the static SchemaType field named type above.
					 */
					String getType();

					XmlString xgetType();

					boolean isSetType();

					void setType(String ratingType);

					void xsetType(XmlString ratingType);

					void unsetType();

					public static final class Factory {
						public static SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating newInstance() {
							return (SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating) XmlBeans
									.getContextTypeLoader()
									.newInstance(
											SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating.type,
											null);
						}

						public static SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating newInstance(
								XmlOptions options) {
							return (SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating) XmlBeans
									.getContextTypeLoader()
									.newInstance(
											SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating.type,
											options);
						}

						private Factory() {
						}
					}
				}
			}
		}

		/**
		 * The seller's location, made of four text properties that do not depend on each other.
		 */
		public static abstract interface Location extends XmlObject {
			public static final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							SellerDocument.Seller.Location.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
					.resolveHandle("locatione8f6elemtype");

			/**
			 * Each of the four parts has its own isSet and unset methods, so any combination may
			 * be present. Test each part with isSet before relying on its value.
			 */
			String getUserDefinedLocation();

			XmlString xgetUserDefinedLocation();

			boolean isSetUserDefinedLocation();

			void setUserDefinedLocation(String userDefinedLocation);

			void xsetUserDefinedLocation(XmlString userDefinedLocation);

			void unsetUserDefinedLocation();

			String getCity();

			XmlString xgetCity();

			boolean isSetCity();

			void setCity(String city);

			void xsetCity(XmlString city);

			void unsetCity();

			String getState();

			XmlString xgetState();

			boolean isSetState();

			void setState(String state);

			void xsetState(XmlString state);

			void unsetState();

			String getCountry();

			XmlString xgetCountry();

			boolean isSetCountry();

			void setCountry(String country);

			void xsetCountry(XmlString country);

			void unsetCountry();

			public static final class Factory {
				/**
				 * Creates a detached Location. To attach one to a Seller, use setLocation, or call
				 * addNewLocation on the Seller to create it already in place.
				 */
				public static SellerDocument.Seller.Location newInstance() {
					return (SellerDocument.Seller.Location) XmlBeans.getContextTypeLoader().newInstance(SellerDocument.Seller.Location.type, null);
				}

				public static SellerDocument.Seller.Location newInstance(XmlOptions options) {
					return (SellerDocument.Seller.Location) XmlBeans.getContextTypeLoader().newInstance(SellerDocument.Seller.Location.type, options);
				}

				private Factory() {
				}
			}
		}
	}
}
