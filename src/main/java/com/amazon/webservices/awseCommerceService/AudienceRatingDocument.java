/*
 * A typed XMLBeans binding for an XML document whose root element holds one audience rating drawn
 * from a closed set of twelve strings. The schema type handle is resolved once, and every factory
 * method passes it to the context type loader to create, parse or validate documents. Callers read
 * and write the rating either as an Enum constant or through the XmlString-typed AudienceRating
 * wrapper. Each rating's string and int code live in one shared Enum table, so constants, lookups
 * and deserialized values all resolve to the same instance.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

public interface AudienceRatingDocument extends XmlObject {
	/**
	 * Loads the type system through this interface's class loader and looks up the document type
	 * by handle; every Factory method below hands this object to the loader, so creating or
	 * parsing yields an instance of this interface and not a generic XmlObject.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					AudienceRatingDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
			.resolveHandle("audienceratingae8adoctype");

	/**
	 * Returns the rating as an Enum constant; the x-prefixed pair below works on the typed
	 * XmlString wrapper, which keeps access to the raw text and schema validation.
	 */
	AudienceRatingDocument.AudienceRating.Enum getAudienceRating();

	AudienceRatingDocument.AudienceRating xgetAudienceRating();

	/**
	 * Stores the rating from an Enum constant, so only the twelve table values can be written this
	 * way.
	 */
	void setAudienceRating(AudienceRatingDocument.AudienceRating.Enum audienceRating);

	/**
	 * Writes the rating from a wrapper object, for example one built by
	 * AudienceRating.Factory.newValue.
	 */
	void xsetAudienceRating(AudienceRatingDocument.AudienceRating audienceRating);

	/**
	 * Each method delegates to the context type loader with this document's type; overloads differ
	 * only in input source and in XmlOptions, where null means default options.
	 */
	public static final class Factory {
		public static AudienceRatingDocument newInstance() {
			// The context type loader comes from the thread's context class loader, so the schema
			// classes must be visible to it.
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							AudienceRatingDocument.type, null);
		}

		public static AudienceRatingDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							AudienceRatingDocument.type, options);
		}

		/**
		 * Throws XmlException when the text cannot be parsed into this document type.
		 */
		public static AudienceRatingDocument parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							AudienceRatingDocument.type, null);
		}

		public static AudienceRatingDocument parse(
				java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							AudienceRatingDocument.type, options);
		}

		/**
		 * Sources read from a file, URL, stream or reader also declare IOException for read
		 * failures.
		 */
		public static AudienceRatingDocument parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file,
							AudienceRatingDocument.type, null);
		}

		public static AudienceRatingDocument parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file,
							AudienceRatingDocument.type, options);
		}

		public static AudienceRatingDocument parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u,
							AudienceRatingDocument.type, null);
		}

		public static AudienceRatingDocument parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u,
							AudienceRatingDocument.type, options);
		}

		public static AudienceRatingDocument parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is,
							AudienceRatingDocument.type, null);
		}

		public static AudienceRatingDocument parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is,
							AudienceRatingDocument.type, options);
		}

		public static AudienceRatingDocument parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r,
							AudienceRatingDocument.type, null);
		}

		public static AudienceRatingDocument parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r,
							AudienceRatingDocument.type, options);
		}

		/**
		 * Takes a StAX reader, so no IOException is declared; read errors surface as XmlException.
		 */
		public static AudienceRatingDocument parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr,
							AudienceRatingDocument.type, null);
		}

		public static AudienceRatingDocument parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr,
							AudienceRatingDocument.type, options);
		}

		/**
		 * Binds from an existing DOM node rather than from text.
		 */
		public static AudienceRatingDocument parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node,
							AudienceRatingDocument.type, null);
		}

		public static AudienceRatingDocument parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node,
							AudienceRatingDocument.type, options);
		}

		/**
		 * Uses the older XMLBeans XMLInputStream API, which adds its own XMLStreamException.
		 */
		public static AudienceRatingDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis,
							AudienceRatingDocument.type, null);
		}

		public static AudienceRatingDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (AudienceRatingDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis,
							AudienceRatingDocument.type, options);
		}

		/**
		 * Wraps the stream so that its events are checked against this document type as they are
		 * read, instead of returning a parsed object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							AudienceRatingDocument.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							AudienceRatingDocument.type, options);
		}

		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() {
		}
	}

	/**
	 * The element's value type, an XmlString whose value is limited to the twelve Enum strings
	 * below.
	 */
	public interface AudienceRating extends XmlString {
		public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
				.typeSystemForClassLoader(
						AudienceRating.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
				.resolveHandle("audienceratingc747elemtype");

		/**
		 * Returns the current text as its table entry, which can be cast to AudienceRating.Enum.
		 */
		org.apache.xmlbeans.StringEnumAbstractBase enumValue();

		void set(org.apache.xmlbeans.StringEnumAbstractBase e);

		/**
		 * Each constant is fetched with forString, so it is the very instance stored in
		 * Enum.table; for example PG_13 is the entry with text "PG-13" and int 3, and ==
		 * comparison against values read from XML works.
		 */
		AudienceRatingDocument.AudienceRating.Enum G = AudienceRatingDocument.AudienceRating.Enum
				.forString("G");
		AudienceRatingDocument.AudienceRating.Enum PG = AudienceRatingDocument.AudienceRating.Enum
				.forString("PG");
		AudienceRatingDocument.AudienceRating.Enum PG_13 = AudienceRatingDocument.AudienceRating.Enum
				.forString("PG-13");
		AudienceRatingDocument.AudienceRating.Enum R = AudienceRatingDocument.AudienceRating.Enum
				.forString("R");
		AudienceRatingDocument.AudienceRating.Enum NC_17 = AudienceRatingDocument.AudienceRating.Enum
				.forString("NC-17");
		AudienceRatingDocument.AudienceRating.Enum NR = AudienceRatingDocument.AudienceRating.Enum
				.forString("NR");
		AudienceRatingDocument.AudienceRating.Enum UNRATED = AudienceRatingDocument.AudienceRating.Enum
				.forString("Unrated");
		/**
		 * Java identifiers cannot begin with a digit, so the numeric ratings carry an X_ prefix:
		 * X_6 holds the string "6" with int code 8.
		 */
		AudienceRatingDocument.AudienceRating.Enum X_6 = AudienceRatingDocument.AudienceRating.Enum
				.forString("6");
		AudienceRatingDocument.AudienceRating.Enum X_12 = AudienceRatingDocument.AudienceRating.Enum
				.forString("12");
		AudienceRatingDocument.AudienceRating.Enum X_16 = AudienceRatingDocument.AudienceRating.Enum
				.forString("16");
		AudienceRatingDocument.AudienceRating.Enum X_18 = AudienceRatingDocument.AudienceRating.Enum
				.forString("18");
		AudienceRatingDocument.AudienceRating.Enum FAMILY_VIEWING = AudienceRatingDocument.AudienceRating.Enum
				.forString("FamilyViewing");
		/**
		 * These codes equal the ints given to each table entry, for use in a switch on intValue();
		 * INT_X_12 is 9 because "12" is the ninth entry.
		 */
		int INT_G = 1;
		int INT_PG = 2;
		int INT_PG_13 = 3;
		int INT_R = 4;
		int INT_NC_17 = 5;
		int INT_NR = 6;
		int INT_UNRATED = 7;
		int INT_X_6 = 8;
		int INT_X_12 = 9;
		int INT_X_16 = 10;
		int INT_X_18 = 11;
		int INT_FAMILY_VIEWING = 12;

		public static final class Factory {
			/**
			 * Converts an arbitrary object into a value of this type through SchemaType.newValue;
			 * whether the result is a valid rating depends on that conversion.
			 */
			public static AudienceRatingDocument.AudienceRating newValue(
					java.lang.Object obj) {
				return (AudienceRatingDocument.AudienceRating) AudienceRatingDocument.AudienceRating.type
						.newValue(obj);
			}

			/**
			 * Builds an empty, unattached value of the element type rather than a whole document.
			 */
			public static AudienceRatingDocument.AudienceRating newInstance() {
				return (AudienceRatingDocument.AudienceRating) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(
								AudienceRatingDocument.AudienceRating.type,
								null);
			}

			public static AudienceRatingDocument.AudienceRating newInstance(
					org.apache.xmlbeans.XmlOptions options) {
				return (AudienceRatingDocument.AudienceRating) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(
								AudienceRatingDocument.AudienceRating.type,
								options);
			}

			private Factory() {
			}
		}

		/**
		 * Fixed set of rating values, each pairing a string with an int code; instances are made
		 * only inside the table.
		 */
		public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
			/**
			 * The single registry of ratings; entry order and int codes must stay in step with the
			 * INT_ constants, since forInt and readResolve find entries by int.
			 */
			public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
					new AudienceRatingDocument.AudienceRating.Enum[] {
							new AudienceRatingDocument.AudienceRating.Enum(
									"G", 1),
							new AudienceRatingDocument.AudienceRating.Enum(
									"PG", 2),
							new AudienceRatingDocument.AudienceRating.Enum(
									"PG-13", 3),
							new AudienceRatingDocument.AudienceRating.Enum(
									"R", 4),
							new AudienceRatingDocument.AudienceRating.Enum(
									"NC-17", 5),
							new AudienceRatingDocument.AudienceRating.Enum(
									"NR", 6),
							new AudienceRatingDocument.AudienceRating.Enum(
									"Unrated", 7),
							new AudienceRatingDocument.AudienceRating.Enum(
									"6", 8),
							new AudienceRatingDocument.AudienceRating.Enum(
									"12", 9),
							new AudienceRatingDocument.AudienceRating.Enum(
									"16", 10),
							new AudienceRatingDocument.AudienceRating.Enum(
									"18", 11),
							new AudienceRatingDocument.AudienceRating.Enum(
									"FamilyViewing", 12), });
			/**
			 * Fixed serial version, so serialized Enum values stay readable while the class's form
			 * is kept.
			 */
			private static final long serialVersionUID = 1L;

			/**
			 * Maps the exact text to its table entry; matching is case-sensitive, so "Unrated"
			 * matches and "unrated" does not.
			 */
			public static AudienceRatingDocument.AudienceRating.Enum forString(
					java.lang.String s) {
				return (AudienceRatingDocument.AudienceRating.Enum) table
						.forString(s);
			}

			/**
			 * Maps an int code to its entry; forInt(4) returns R.
			 */
			public static AudienceRatingDocument.AudienceRating.Enum forInt(
					int i) {
				return (AudienceRatingDocument.AudienceRating.Enum) table
						.forInt(i);
			}

			/**
			 * Private so that no entries beyond those built in the table can exist.
			 */
			private Enum(java.lang.String s, int i) {
				super(s, i);
			}

			/**
			 * On deserialization the stream yields a fresh object, so this swaps it for the table
			 * entry with the same int; a deserialized "R" with code 4 becomes the R constant,
			 * keeping identity comparison valid.
			 */
			private java.lang.Object readResolve() {
				return forInt(intValue());
			}
		}
	}
}
