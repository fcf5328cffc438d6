/*
 * Binds an XML document whose root element holds an ordered sequence of ItemLink elements. The
 * type of those elements comes from ItemLinkDocument. The element interface exposes that sequence
 * as a List, as an array and by index. Through it a caller can read, replace, insert, append and
 * remove entries, and the index of an entry is its position in the XML. Both types here resolve
 * their SchemaType from the same compiled type system that ItemLinkDocument uses. The nested
 * Factory classes pass those types to the context type loader, which creates empty instances or
 * parses XML input into them.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * Generated from an element schema type.
 */
public interface ItemLinksDocument extends org.apache.xmlbeans.XmlObject
{
	/**
	 * Looked up once, when the interface is initialized, by a fixed handle in the type system
	 * found through this interface's class loader. Every method of the outer Factory depends on it
	 * to choose what to build, parse into or validate against.
	 */
	final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					ItemLinksDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
			.resolveHandle("itemlinks3917doctype");

	/**
	 * Gets the "ItemLinks" element
	 */
	com.amazon.webservices.awseCommerceService.ItemLinksDocument.ItemLinks getItemLinks();

	/**
	 * Sets the "ItemLinks" element
	 */
	void setItemLinks(
			com.amazon.webservices.awseCommerceService.ItemLinksDocument.ItemLinks itemLinks);

	/**
	 * Appends and returns a new empty "ItemLinks" element
	 */
	com.amazon.webservices.awseCommerceService.ItemLinksDocument.ItemLinks addNewItemLinks();

	/**
	 * An XML ItemLinks element.
	 * <p>
	 * This is a complex type.
	 * </p>
	 */
	public interface ItemLinks extends org.apache.xmlbeans.XmlObject
	{
		/**
		 * Content type of the ItemLinks element. Indexes used by the accessors below are
		 * zero-based positions in document order. With three links, insertNewItemLink(1) places a
		 * new empty link at index 1 and moves the old entries at 1 and 2 to 2 and 3, so
		 * sizeOfItemLinkArray becomes 4. A later removeItemLink(1) brings it back to 3.
		 * addNewItemLink always appends, so the new link lands at the old size as its index.
		 */
		final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
				.typeSystemForClassLoader(
						ItemLinks.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
				.resolveHandle("itemlinks96a5elemtype");

		/**
		 * Gets a List of "ItemLink" elements
		 */
		java.util.List<com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink> getItemLinkList();

		/**
		 * Gets array of all "ItemLink" elements
		 */
		com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink[] getItemLinkArray();

		/**
		 * Gets ith "ItemLink" element
		 */
		com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink getItemLinkArray(int i);

		/**
		 * Returns number of "ItemLink" element
		 */
		int sizeOfItemLinkArray();

		/**
		 * Sets array of all "ItemLink" element
		 */
		void setItemLinkArray(
				com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink[] itemLinkArray);

		/**
		 * Sets ith "ItemLink" element
		 */
		void setItemLinkArray(
				int i,
				com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink itemLink);

		/**
		 * Inserts and returns a new empty value (as xml) as the ith "ItemLink" element
		 */
		com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink insertNewItemLink(int i);

		/**
		 * Appends and returns a new empty value (as xml) as the last "ItemLink" element
		 */
		com.amazon.webservices.awseCommerceService.ItemLinkDocument.ItemLink addNewItemLink();

		/**
		 * Removes the ith "ItemLink" element
		 */
		void removeItemLink(int i);

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		public static final class Factory
		{
			/**
			 * Creates a detached ItemLinks with an empty sequence; null options mean the loader's
			 * defaults.
			 */
			public static com.amazon.webservices.awseCommerceService.ItemLinksDocument.ItemLinks newInstance()
			{
				// The loader hands back an XmlObject built for ItemLinks.type, so the cast narrows
				// it to the element interface.
				return (com.amazon.webservices.awseCommerceService.ItemLinksDocument.ItemLinks)
						org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ItemLinks.type, null);
			}

			/**
			 * Creation with the caller's XmlOptions forwarded unchanged.
			 */
			public static com.amazon.webservices.awseCommerceService.ItemLinksDocument.ItemLinks newInstance(
					org.apache.xmlbeans.XmlOptions options)
			{
				return (com.amazon.webservices.awseCommerceService.ItemLinksDocument.ItemLinks)
						org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ItemLinks.type, options);
			}

			/**
			 * Creation is all this Factory offers. Reading an ItemLinks list from XML goes through
			 * the document Factory followed by getItemLinks.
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
		 * Creates a document with no root element; addNewItemLinks or setItemLinks supplies one.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument newInstance()
		{
			// Types are resolved through the current thread's context class loader, which must
			// therefore be able to see the compiled schema.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ItemLinksDocument.type, null);
		}

		/**
		 * Options variant of the empty-document creation.
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument newInstance(
				org.apache.xmlbeans.XmlOptions options)
		{
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ItemLinksDocument.type, options);
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException
		{
			// Parses the complete string into an ItemLinksDocument. Malformed XML gives
			// XmlException, and there is no IOException because no reading takes place.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ItemLinksDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			// String parse with options passed through.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ItemLinksDocument.type, options);
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Reads and parses the file. Read errors come back as IOException and XML errors as
			// XmlException.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ItemLinksDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// File parse with options passed through.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ItemLinksDocument.type, options);
		}

		/**
		 * @param u the URL from which to load an xml document
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Fetches the URL's content and parses it, so an unreachable or unreadable resource
			// raises IOException.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ItemLinksDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// URL parse with options passed through.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ItemLinksDocument.type, options);
		}

		/**
		 * @param is the InputStream from which to load an xml document
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Bytes from the stream are decoded by the parser itself.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ItemLinksDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// InputStream parse with options passed through.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ItemLinksDocument.type, options);
		}

		/**
		 * @param r the Reader from which to load an xml document
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// The Reader supplies characters that are already decoded.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ItemLinksDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Reader parse with options passed through.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ItemLinksDocument.type, options);
		}

		/**
		 * @param sr an XMLStreamReader from which to load an xml document
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException
		{
			// Builds the document from a StAX XMLStreamReader, declaring only XmlException.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ItemLinksDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			// StAX parse with options passed through.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ItemLinksDocument.type, options);
		}

		/**
		 * @param node the Node from which to load an xml document
		 */
		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException
		{
			// Builds from an existing DOM Node rather than from serialized XML.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ItemLinksDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			// DOM parse with options passed through.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ItemLinksDocument.type, options);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Accepts XMLBeans' XMLInputStream. Errors in the stream are declared as
			// XMLStreamException, next to XmlException for content.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ItemLinksDocument.type, null);
		}

		public static com.amazon.webservices.awseCommerceService.ItemLinksDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// XMLInputStream parse with options passed through.
			return (com.amazon.webservices.awseCommerceService.ItemLinksDocument)
					org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ItemLinksDocument.type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns no document. The result is a wrapper around xis whose events are checked
			// against ItemLinksDocument.type while they are consumed.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ItemLinksDocument.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Same validating wrapper, with the caller's options governing the checks.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ItemLinksDocument.type, options);
		}

		/**
		 * Only this outer Factory has parse and validating-stream methods; the element Factory
		 * above can only create instances.
		 */
		private Factory() { } // No instance of this class allowed
	}
}
