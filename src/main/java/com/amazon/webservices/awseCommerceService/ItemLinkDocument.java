/*
 * Binds an XML document whose single root element is an ItemLink to typed Java objects. The
 * ItemLink element carries a Description and a URL child, each of which may be present or absent.
 * Each child can be read or set either as a plain String or as an XmlString, tested with isSet and
 * removed with unset. The outer document type and the element type each pin a SchemaType from one
 * compiled type system. The nested Factory classes hand that SchemaType to the context type
 * loader, which builds empty instances or parses XML input into them. The only state is these two
 * static SchemaType constants.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * Generated from an element schema type.
 */
public interface ItemLinkDocument extends org.apache.xmlbeans.XmlObject
{
	/**
	 * Resolved once, when the interface is first initialized, from the compiled schema type system
	 * located through this interface's class loader and picked out by a fixed handle. Every method
	 * of the outer Factory passes this value, so the loader knows which type to create, which type
	 * to parse into, or which type to validate against.
	 */
	final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					ItemLinkDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
			.resolveHandle("itemlink4e5edoctype");

	/**
	 * Gets the "ItemLink" element
	 */
	com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink getItemLink();

	/**
	 * Sets the "ItemLink" element
	 */
	void setItemLink(
			com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink itemLink);

	/**
	 * Appends and returns a new empty "ItemLink" element
	 */
	com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink addNewItemLink();

	/**
	 * An XML ItemLink element.
	 * <p>
	 * This is a complex type.
	 * </p>
	 */
	public interface ItemLink extends org.apache.xmlbeans.XmlObject
	{
		/**
		 * Content type of the ItemLink element. It comes from the same type system as the document
		 * type, so the two always resolve together. Of the accessors declared below, the xget and
		 * xset forms work with the schema-typed XmlString, while get and set convert to and from
		 * java.lang.String.
		 */
		final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
				.typeSystemForClassLoader(
						ItemLink.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
				.resolveHandle("itemlink3fc7elemtype");

		/**
		 * Gets the "Description" element
		 */
		java.lang.String getDescription();

		/**
		 * Gets (as xml) the "Description" element
		 */
		org.apache.xmlbeans.XmlString xgetDescription();

		/**
		 * True if has "Description" element
		 */
		boolean isSetDescription();

		/**
		 * Sets the "Description" element
		 */
		void setDescription(java.lang.String description);

		/**
		 * Sets (as xml) the "Description" element
		 */
		void xsetDescription(org.apache.xmlbeans.XmlString description);

		/**
		 * Unsets the "Description" element
		 */
		void unsetDescription();

		/**
		 * Gets the "URL" element
		 */
		java.lang.String getURL();

		/**
		 * Gets (as xml) the "URL" element
		 */
		org.apache.xmlbeans.XmlString xgetURL();

		/**
		 * True if has "URL" element
		 */
		boolean isSetURL();

		/**
		 * Sets the "URL" element
		 */
		void setURL(java.lang.String url);

		/**
		 * Sets (as xml) the "URL" element
		 */
		void xsetURL(org.apache.xmlbeans.XmlString url);

		/**
		 * Unsets the "URL" element
		 */
		void unsetURL();

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		public static final class Factory
		{
			/**
			 * Creates a detached, empty ItemLink with neither child set; passing null options
			 * leaves the loader's defaults in force.
			 */
			public static com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink newInstance()
			{
				return (com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink)
						org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ItemLink.type, null);
			}

			/**
			 * Same as the no-argument form, but the caller's XmlOptions go to the loader
			 * unchanged.
			 */
			public static com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink newInstance(
					org.apache.xmlbeans.XmlOptions options)
			{
				// The loader returns a plain XmlObject built for ItemLink.type, which is why it is
				// narrowed to the element interface here.
				return (com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink)
						org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ItemLink.type, options);
			}

			/**
			 * This Factory only creates instances. To read an ItemLink from XML, parse an
			 * ItemLinkDocument and call getItemLink on it.
			 */
			private Factory() { } // No instance of this class allowed
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Creates an empty document with no root element yet; fill it afterwards with
		 * addNewItemLink or setItemLink.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument newInstance()
		{
			// getContextTypeLoader looks types up through the current thread's context class
			// loader, so the compiled schema must be visible to that loader.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ItemLinkDocument.type, null);
		}

		/**
		 * Options variant; any XmlOptions given are handed to the loader as they are.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument newInstance(
				org.apache.xmlbeans.XmlOptions options)
		{
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ItemLinkDocument.type, options);
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException
		{
			// Parses the whole string as XML and returns it typed as ItemLinkDocument. Malformed
			// XML raises XmlException, and no IOException is declared because the text is already
			// in memory.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ItemLinkDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			// Identical to the single-argument string parse, apart from forwarding the options.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ItemLinkDocument.type, options);
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Reads the file and parses it. A failure to read it surfaces as IOException, while
			// bad XML surfaces as XmlException.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ItemLinkDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Same file parse, with options forwarded.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ItemLinkDocument.type, options);
		}

		/**
		 * @param u the URL from which to load an xml document
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Opens the URL and parses what it delivers; failures to fetch the content surface as
			// IOException.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ItemLinkDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// URL variant that forwards options.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ItemLinkDocument.type, options);
		}

		/**
		 * @param is the InputStream from which to load an xml document
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Parses from a byte stream, so the bytes are decoded to characters by the parser
			// rather than by the caller.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ItemLinkDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// InputStream variant that forwards options.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ItemLinkDocument.type, options);
		}

		/**
		 * @param r the Reader from which to load an xml document
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Parses from a Reader, whose characters have already been decoded before they reach
			// the parser.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ItemLinkDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Reader variant that forwards options.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ItemLinkDocument.type, options);
		}

		/**
		 * @param sr an XMLStreamReader from which to load an xml document
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException
		{
			// Builds the document from a StAX XMLStreamReader; only XmlException is declared for
			// this source.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ItemLinkDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			// StAX variant that forwards options.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ItemLinkDocument.type, options);
		}

		/**
		 * @param node the Node from which to load an xml document
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException
		{
			// Loads from an existing DOM Node instead of raw text.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ItemLinkDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			// DOM variant that forwards options.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ItemLinkDocument.type, options);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Parses from XMLBeans' own XMLInputStream. Stream errors are declared as
			// XMLStreamException, alongside XmlException for content errors.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ItemLinkDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinkDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// XMLInputStream variant that forwards options.
			return (com.amazon.webservices.awseCommerceService.ItemLinkDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ItemLinkDocument.type, options);
		}

		/**
		 * Produces no parsed object. Instead it wraps xis in a stream that checks its events
		 * against ItemLinkDocument.type as they are read.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Passing null options leaves the loader's default validation settings in place.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ItemLinkDocument.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Same wrapping, with the caller's options applied to the validation.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ItemLinkDocument.type, options);
		}

		private Factory() { } // No instance of this class allowed
	}
}
