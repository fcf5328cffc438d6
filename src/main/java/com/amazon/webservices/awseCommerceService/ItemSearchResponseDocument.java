/*
 * Declares the typed XML view of a document whose single root is an ItemSearchResponse element,
 * along with static factories that create or parse such documents through the XmlBeans context
 * type loader. Callers obtain the document from a Factory parse or newInstance call, then reach
 * the root through getItemSearchResponse or addNewItemSearchResponse. The root holds an optional
 * OperationRequest child, which has set, test and unset calls, and a repeatable Items child,
 * addressed by zero-based index or as a whole list or array. Both Factory classes resolve their
 * schema type through the static type field of the interface they belong to.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * A document containing one ItemSearchResponse element.
 */
public interface ItemSearchResponseDocument extends org.apache.xmlbeans.XmlObject {
	/**
	 * Schema type for the whole document, resolved from a named compiled type system visible to
	 * this interface's class loader and then looked up by handle; every document Factory method
	 * below passes this value so the loader knows which root element to build or expect. Being an
	 * interface constant, it is evaluated when the interface is first initialized, so a type
	 * system missing from the class path shows up on that first use.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(ItemSearchResponseDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
			.resolveHandle("itemsearchresponse61afdoctype");

	/**
	 * Gets the "ItemSearchResponse" element
	 */
	com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse getItemSearchResponse();

	/**
	 * Sets the "ItemSearchResponse" element
	 */
	void setItemSearchResponse(
			com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse itemSearchResponse);

	/**
	 * Appends and returns a new empty "ItemSearchResponse" element
	 */
	com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse addNewItemSearchResponse();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	public static final class Factory {
		/**
		 * Creates an empty document with no ItemSearchResponse root yet; call
		 * addNewItemSearchResponse or setItemSearchResponse before reading the root.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument newInstance() {
			// Passing null options means the loader uses its defaults; the cast relies on the
			// loader building an instance of the requested type.
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, null);
		}

		/**
		 * Same as the no-argument form, but the given options steer how the new instance is
		 * created.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// The string must hold a complete XML document; malformed text or a root that does not
			// match the document type surfaces as XmlException, and the default options apply
			// because null is passed.
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, null);
		}

		/**
		 * Variant of the string parse whose options (for example load settings) go straight to the
		 * loader; all other behaviour matches the null-options form.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads and parses the whole file; I/O problems come out as IOException, separate from
			// the XmlException raised for content the parser rejects.
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, null);
		}

		/**
		 * File parse with caller-supplied options passed through unchanged.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, options);
		}

		/**
		 * Fetches the document from the URL and parses it with default options; network or access
		 * errors are raised as IOException.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, null);
		}

		/**
		 * URL parse with caller-supplied options.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, options);
		}

		/**
		 * Parses bytes from the stream, so the XML itself decides the character encoding; the
		 * stream is not closed by anything shown here.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, null);
		}

		/**
		 * Stream parse with caller-supplied options.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, options);
		}

		/**
		 * Parses already decoded characters, so any encoding declared inside the XML is not what
		 * turns bytes into text here.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, null);
		}

		/**
		 * Reader parse with caller-supplied options.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, options);
		}

		/**
		 * Builds the document from a StAX reader's events using the default options; only
		 * XmlException is declared, so reader failures reach the caller through that type or as
		 * unchecked exceptions.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, null);
		}

		/**
		 * StAX parse with caller-supplied options.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, options);
		}

		/**
		 * Builds the document from an existing DOM node, such as a DOM Document, using the default
		 * options.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, null);
		}

		/**
		 * DOM parse with caller-supplied options.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, options);
		}

		/** Uses the legacy {@link org.apache.xmlbeans.xml.stream.XMLInputStream} API. */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Reads from the XmlBeans legacy stream type; stream-level failures are reported
			// separately as XMLStreamException.
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, null);
		}

		/** Uses the legacy {@link org.apache.xmlbeans.xml.stream.XMLInputStream} API. */
		public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Legacy-stream parse with caller-supplied options.
			return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis,
							com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, options);
		}

		/** Uses the legacy {@link org.apache.xmlbeans.xml.stream.XMLInputStream} API. */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Does not build a document object; it returns a stream that wraps the given one and
			// checks its events against the document schema type as they are read, using default
			// options.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, null);
		}

		/** Uses the legacy {@link org.apache.xmlbeans.xml.stream.XMLInputStream} API. */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Validating wrapper as above, with caller-supplied options passed to the loader.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.type, options);
		}

		/**
		 * The private constructor keeps other code from creating a Factory, so its static methods
		 * are the only way to use it.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * An XML ItemSearchResponse element.
	 *
	 * This is a complex type.
	 */
	interface ItemSearchResponse extends org.apache.xmlbeans.XmlObject {
		/**
		 * Schema type for the root element's own complex content, resolved by handle from the same
		 * named type system as the document type; the nested Factory passes it when creating
		 * standalone ItemSearchResponse values. The element allows at most one OperationRequest
		 * and any number of Items entries: removing the entry at index i moves later entries down
		 * by one, and insertNewItems(i) moves them up.
		 */
		public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
				.typeSystemForClassLoader(ItemSearchResponse.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
				.resolveHandle("itemsearchresponsed267elemtype");

		/**
		 * Gets the "OperationRequest" element
		 */
		com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest getOperationRequest();

		/**
		 * True if has "OperationRequest" element
		 */
		boolean isSetOperationRequest();

		/**
		 * Sets the "OperationRequest" element
		 */
		void setOperationRequest(
				com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest operationRequest);

		/**
		 * Appends and returns a new empty "OperationRequest" element
		 */
		com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest addNewOperationRequest();

		/**
		 * Unsets the "OperationRequest" element
		 */
		void unsetOperationRequest();

		/**
		 * Gets a List of "Items" elements
		 */
		java.util.List<com.amazon.webservices.awseCommerceService.ItemsDocument.Items> getItemsList();

		/**
		 * Gets array of all "Items" elements
		 */
		com.amazon.webservices.awseCommerceService.ItemsDocument.Items[] getItemsArray();

		/**
		 * Gets ith "Items" element
		 */
		com.amazon.webservices.awseCommerceService.ItemsDocument.Items getItemsArray(int i);

		/**
		 * Returns number of "Items" element
		 */
		int sizeOfItemsArray();

		/**
		 * Sets array of all "Items" element
		 */
		void setItemsArray(com.amazon.webservices.awseCommerceService.ItemsDocument.Items[] itemsArray);

		/**
		 * Sets ith "Items" element
		 */
		void setItemsArray(int i, com.amazon.webservices.awseCommerceService.ItemsDocument.Items items);

		/**
		 * Inserts and returns a new empty value (as xml) as the ith "Items" element
		 */
		com.amazon.webservices.awseCommerceService.ItemsDocument.Items insertNewItems(int i);

		/**
		 * Appends and returns a new empty value (as xml) as the last "Items" element
		 */
		com.amazon.webservices.awseCommerceService.ItemsDocument.Items addNewItems();

		/**
		 * Removes the ith "Items" element
		 */
		void removeItems(int i);

		/**
		 * A factory class with static methods for creating instances of this type.
		 */
		public static final class Factory {
			/**
			 * Creates a detached, empty ItemSearchResponse with no OperationRequest and zero Items
			 * entries; it can then be given to setItemSearchResponse on a document.
			 */
			public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse newInstance() {
				// Null options select the loader defaults; the nested element type is requested
				// here, not the document type.
				return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(
								com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse.type,
								null);
			}

			/**
			 * Same as the no-argument form, with caller-supplied options passed to the loader.
			 */
			public static com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse newInstance(
					org.apache.xmlbeans.XmlOptions options) {
				// Only the options differ from the call above; the element type requested is the
				// same.
				return (com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(
								com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse.type,
								options);
			}

			/**
			 * The private constructor keeps other code from creating this Factory; only its two
			 * static newInstance methods are meant for use.
			 */
			private Factory() {
			} // No instance of this class allowed
		}
	}
}
