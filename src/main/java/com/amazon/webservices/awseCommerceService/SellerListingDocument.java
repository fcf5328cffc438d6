package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: SellerListing
 * Java type: com.amazon.webservices.awseCommerceService.SellerListingDocument
 */
public interface SellerListingDocument extends XmlObject
{
	/**
	 * The document type wraps a single SellerListing root element. Its handle and the element
	 * handle below must come from the same schema system name, or the two types would not belong
	 * together.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( SellerListingDocument.class.getClassLoader(),
		"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "sellerlisting8b58doctype" );

	/**
	 * Gets the "SellerListing" element
	 */
	SellerListingDocument.SellerListing getSellerListing();

	/**
	 * Sets the "SellerListing" element
	 */
	void setSellerListing( SellerListingDocument.SellerListing sellerListing );

	/**
	 * Appends and returns a new empty "SellerListing" element
	 */
	SellerListingDocument.SellerListing addNewSellerListing();

	/**
	 * An XML SellerListing element.
	 * This is a complex type.
	 */
	public interface SellerListing extends XmlObject
	{
		/**
		 * This handle resolves the element's own complex type. SellerListing.type is distinct from
		 * SellerListingDocument.type: a document holds the root element, while this type describes
		 * its content.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( SellerListing.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "sellerlisting9aa7elemtype" );

		/**
		 * Gets the "ExchangeId" element
		 */
		String getExchangeId();

		/**
		 * Gets (as xml) the "ExchangeId" element
		 */
		XmlString xgetExchangeId();

		/**
		 * True if has "ExchangeId" element
		 */
		boolean isSetExchangeId();

		/**
		 * Sets the "ExchangeId" element
		 */
		void setExchangeId( String exchangeId );

		/**
		 * Sets (as xml) the "ExchangeId" element
		 */
		void xsetExchangeId( XmlString exchangeId );

		/**
		 * Unsets the "ExchangeId" element
		 */
		void unsetExchangeId();

		/**
		 * Gets the "ListingId" element
		 */
		String getListingId();

		/**
		 * Gets (as xml) the "ListingId" element
		 */
		XmlString xgetListingId();

		/**
		 * True if has "ListingId" element
		 */
		boolean isSetListingId();

		/**
		 * Sets the "ListingId" element
		 */
		void setListingId( String listingId );

		/**
		 * Sets (as xml) the "ListingId" element
		 */
		void xsetListingId( XmlString listingId );

		/**
		 * Unsets the "ListingId" element
		 */
		void unsetListingId();

		/**
		 * Gets the "ASIN" element
		 */
		String getASIN();

		/**
		 * Gets (as xml) the "ASIN" element
		 */
		XmlString xgetASIN();

		/**
		 * True if has "ASIN" element
		 */
		boolean isSetASIN();

		/**
		 * Sets the "ASIN" element
		 */
		void setASIN( String asin );

		/**
		 * Sets (as xml) the "ASIN" element
		 */
		void xsetASIN( XmlString asin );

		/**
		 * Unsets the "ASIN" element
		 */
		void unsetASIN();

		/**
		 * Gets the "SKU" element
		 */
		String getSKU();

		/**
		 * Gets (as xml) the "SKU" element
		 */
		XmlString xgetSKU();

		/**
		 * True if has "SKU" element
		 */
		boolean isSetSKU();

		/**
		 * Sets the "SKU" element
		 */
		void setSKU( String sku );

		/**
		 * Sets (as xml) the "SKU" element
		 */
		void xsetSKU( XmlString sku );

		/**
		 * Unsets the "SKU" element
		 */
		void unsetSKU();

		/**
		 * Gets the "UPC" element
		 */
		String getUPC();

		/**
		 * Gets (as xml) the "UPC" element
		 */
		XmlString xgetUPC();

		/**
		 * True if has "UPC" element
		 */
		boolean isSetUPC();

		/**
		 * Sets the "UPC" element
		 */
		void setUPC( String upc );

		/**
		 * Sets (as xml) the "UPC" element
		 */
		void xsetUPC( XmlString upc );

		/**
		 * Unsets the "UPC" element
		 */
		void unsetUPC();

		/**
		 * Gets the "EAN" element
		 */
		String getEAN();

		/**
		 * Gets (as xml) the "EAN" element
		 */
		XmlString xgetEAN();

		/**
		 * True if has "EAN" element
		 */
		boolean isSetEAN();

		/**
		 * Sets the "EAN" element
		 */
		void setEAN( String ean );

		/**
		 * Sets (as xml) the "EAN" element
		 */
		void xsetEAN( XmlString ean );

		/**
		 * Unsets the "EAN" element
		 */
		void unsetEAN();

		/**
		 * Gets the "WillShipExpedited" element
		 */
		boolean getWillShipExpedited();

		/**
		 * Gets (as xml) the "WillShipExpedited" element
		 */
		XmlBoolean xgetWillShipExpedited();

		/**
		 * True if has "WillShipExpedited" element
		 */
		boolean isSetWillShipExpedited();

		/**
		 * Sets the "WillShipExpedited" element
		 */
		void setWillShipExpedited( boolean willShipExpedited );

		/**
		 * Sets (as xml) the "WillShipExpedited" element
		 */
		void xsetWillShipExpedited( XmlBoolean willShipExpedited );

		/**
		 * Unsets the "WillShipExpedited" element
		 */
		void unsetWillShipExpedited();

		/**
		 * Gets the "WillShipInternational" element
		 */
		boolean getWillShipInternational();

		/**
		 * Gets (as xml) the "WillShipInternational" element
		 */
		XmlBoolean xgetWillShipInternational();

		/**
		 * True if has "WillShipInternational" element
		 */
		boolean isSetWillShipInternational();

		/**
		 * Sets the "WillShipInternational" element
		 */
		void setWillShipInternational( boolean willShipInternational );

		/**
		 * Sets (as xml) the "WillShipInternational" element
		 */
		void xsetWillShipInternational( XmlBoolean willShipInternational );

		/**
		 * Unsets the "WillShipInternational" element
		 */
		void unsetWillShipInternational();

		/**
		 * Gets the "Title" element
		 */
		String getTitle();

		/**
		 * Gets (as xml) the "Title" element
		 */
		XmlString xgetTitle();

		/**
		 * True if has "Title" element
		 */
		boolean isSetTitle();

		/**
		 * Sets the "Title" element
		 */
		void setTitle( String title );

		/**
		 * Sets (as xml) the "Title" element
		 */
		void xsetTitle( XmlString title );

		/**
		 * Unsets the "Title" element
		 */
		void unsetTitle();

		/**
		 * Gets the "Price" element
		 */
		Price getPrice();

		/**
		 * True if has "Price" element
		 */
		boolean isSetPrice();

		/**
		 * Sets the "Price" element
		 */
		void setPrice( Price price );

		/**
		 * Appends and returns a new empty "Price" element
		 */
		Price addNewPrice();

		/**
		 * Unsets the "Price" element
		 */
		void unsetPrice();

		/**
		 * Gets the "StartDate" element
		 */
		String getStartDate();

		/**
		 * Gets (as xml) the "StartDate" element
		 */
		XmlString xgetStartDate();

		/**
		 * True if has "StartDate" element
		 */
		boolean isSetStartDate();

		/**
		 * Sets the "StartDate" element
		 */
		void setStartDate( String startDate );

		/**
		 * Sets (as xml) the "StartDate" element
		 */
		void xsetStartDate( XmlString startDate );

		/**
		 * Unsets the "StartDate" element
		 */
		void unsetStartDate();

		/**
		 * Gets the "EndDate" element
		 */
		String getEndDate();

		/**
		 * Gets (as xml) the "EndDate" element
		 */
		XmlString xgetEndDate();

		/**
		 * True if has "EndDate" element
		 */
		boolean isSetEndDate();

		/**
		 * Sets the "EndDate" element
		 */
		void setEndDate( String endDate );

		/**
		 * Sets (as xml) the "EndDate" element
		 */
		void xsetEndDate( XmlString endDate );

		/**
		 * Unsets the "EndDate" element
		 */
		void unsetEndDate();

		/**
		 * Gets the "Status" element
		 */
		String getStatus();

		/**
		 * Gets (as xml) the "Status" element
		 */
		XmlString xgetStatus();

		/**
		 * True if has "Status" element
		 */
		boolean isSetStatus();

		/**
		 * Sets the "Status" element
		 */
		void setStatus( String status );

		/**
		 * Sets (as xml) the "Status" element
		 */
		void xsetStatus( XmlString status );

		/**
		 * Unsets the "Status" element
		 */
		void unsetStatus();

		/**
		 * Gets the "Quantity" element
		 */
		String getQuantity();

		/**
		 * Gets (as xml) the "Quantity" element
		 */
		XmlString xgetQuantity();

		/**
		 * True if has "Quantity" element
		 */
		boolean isSetQuantity();

		/**
		 * Sets the "Quantity" element
		 */
		void setQuantity( String quantity );

		/**
		 * Sets (as xml) the "Quantity" element
		 */
		void xsetQuantity( XmlString quantity );

		/**
		 * Unsets the "Quantity" element
		 */
		void unsetQuantity();

		/**
		 * Gets the "Condition" element
		 */
		String getCondition();

		/**
		 * Gets (as xml) the "Condition" element
		 */
		XmlString xgetCondition();

		/**
		 * True if has "Condition" element
		 */
		boolean isSetCondition();

		/**
		 * Sets the "Condition" element
		 */
		void setCondition( String condition );

		/**
		 * Sets (as xml) the "Condition" element
		 */
		void xsetCondition( XmlString condition );

		/**
		 * Unsets the "Condition" element
		 */
		void unsetCondition();

		/**
		 * Gets the "SubCondition" element
		 */
		String getSubCondition();

		/**
		 * Gets (as xml) the "SubCondition" element
		 */
		XmlString xgetSubCondition();

		/**
		 * True if has "SubCondition" element
		 */
		boolean isSetSubCondition();

		/**
		 * Sets the "SubCondition" element
		 */
		void setSubCondition( String subCondition );

		/**
		 * Sets (as xml) the "SubCondition" element
		 */
		void xsetSubCondition( XmlString subCondition );

		/**
		 * Unsets the "SubCondition" element
		 */
		void unsetSubCondition();

		/**
		 * Gets the "Seller" element
		 */
		SellerDocument.Seller getSeller();

		/**
		 * True if has "Seller" element
		 */
		boolean isSetSeller();

		/**
		 * Sets the "Seller" element
		 */
		void setSeller( SellerDocument.Seller seller );

		/**
		 * Appends and returns a new empty "Seller" element
		 */
		SellerDocument.Seller addNewSeller();

		/**
		 * Unsets the "Seller" element
		 */
		void unsetSeller();

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */
		public static final class Factory
		{
			public static SellerListingDocument.SellerListing newInstance()
			{
				// Creates a SellerListing that stands alone, outside any document. To attach it
				// under a document, use addNewSellerListing or setSellerListing, which places a
				// copy of its content.
				return (SellerListingDocument.SellerListing) XmlBeans.getContextTypeLoader().newInstance(
					SellerListingDocument.SellerListing.type,
					null );
			}

			public static SellerListingDocument.SellerListing newInstance( XmlOptions options )
			{
				return (SellerListingDocument.SellerListing) XmlBeans.getContextTypeLoader().newInstance(
					SellerListingDocument.SellerListing.type,
					options );
			}

			/**
			 * The private constructor stops instantiation, since every method is static.
			 */
			private Factory()
			{} // No instance of this class allowed
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory
	{
		public static SellerListingDocument newInstance()
		{
			// The new document has no root element until addNewSellerListing or setSellerListing
			// is called. Until then, getSellerListing has nothing to return.
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().newInstance( SellerListingDocument.type, null );
		}

		public static SellerListingDocument newInstance( XmlOptions options )
		{
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().newInstance( SellerListingDocument.type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static SellerListingDocument parse( String xmlAsString ) throws XmlException
		{
			// Throws XmlException when the text is not well formed, or when its root does not
			// match the SellerListing document type. Success does not mean the contents are valid
			// against the schema.
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SellerListingDocument.type, null );
		}

		public static SellerListingDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
		{
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SellerListingDocument.type, options );
		}

		/** @param file the file from which to load an xml document */
		public static SellerListingDocument parse( File file ) throws XmlException, IOException
		{
			// Besides XmlException for bad content, the file overloads throw IOException when the
			// file cannot be read.
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( file, SellerListingDocument.type, null );
		}

		public static SellerListingDocument parse( File file, XmlOptions options ) throws XmlException, IOException
		{
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( file, SellerListingDocument.type, options );
		}

		public static SellerListingDocument parse( URL url ) throws XmlException, IOException
		{
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( url, SellerListingDocument.type, null );
		}

		public static SellerListingDocument parse( URL url, XmlOptions options ) throws XmlException, IOException
		{
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( url, SellerListingDocument.type, options );
		}

		public static SellerListingDocument parse( InputStream is ) throws XmlException, IOException
		{
			// The stream is read by the parser. Closing it is left to the caller.
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( is, SellerListingDocument.type, null );
		}

		public static SellerListingDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
		{
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( is, SellerListingDocument.type, options );
		}

		public static SellerListingDocument parse( Reader r ) throws XmlException, IOException
		{
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( r, SellerListingDocument.type, null );
		}

		public static SellerListingDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
		{
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( r, SellerListingDocument.type, options );
		}

		public static SellerListingDocument parse( XMLStreamReader sr ) throws XmlException
		{
			// Parsing starts from the current position of the reader, which must be on a point the
			// document type can start from.
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( sr, SellerListingDocument.type, null );
		}

		public static SellerListingDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
		{
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( sr, SellerListingDocument.type, options );
		}

		public static SellerListingDocument parse( Node node ) throws XmlException
		{
			// The node's content is read into a new store. Later changes to the DOM node are not
			// reflected in the returned object.
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( node, SellerListingDocument.type, null );
		}

		public static SellerListingDocument parse( Node node, XmlOptions options ) throws XmlException
		{
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( node, SellerListingDocument.type, options );
		}

		public static SellerListingDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
		{
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( xis, SellerListingDocument.type, null );
		}

		public static SellerListingDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
		{
			return (SellerListingDocument) XmlBeans.getContextTypeLoader().parse( xis, SellerListingDocument.type, options );
		}

		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
		{
			// The returned stream validates events against the document type as they are read.
			// Errors surface while reading, not at this call.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SellerListingDocument.type, null );
		}

		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException,
			XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SellerListingDocument.type, options );
		}

		/**
		 * The private constructor stops instantiation, since every method is static.
		 */
		private Factory()
		{} // No instance of this class allowed
	}
}
