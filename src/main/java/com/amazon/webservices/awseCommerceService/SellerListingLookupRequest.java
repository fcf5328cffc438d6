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
 * An XML SellerListingLookupRequest.
 * This is a complex type.
 */
public interface SellerListingLookupRequest extends XmlObject
{
	/**
	 * The handle name ties this interface to a single type in the compiled schema system. Renaming
	 * the handle, or the system name, without recompiling the schema breaks resolution when the
	 * class initializes.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( SellerListingLookupRequest.class.getClassLoader(),
		"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "sellerlistinglookuprequest198btype" );

	/**
	 * Gets the "Id" element
	 */
	String getId();

	/**
	 * Gets (as xml) the "Id" element
	 */
	XmlString xgetId();

	/*
	 * Sets the "Id" element 
	 */
	void setId( String id );

	/*
	 * Sets (as xml) the "Id" element 
	 */
	void xsetId( XmlString id );

	/**
	 * Gets the "SellerId" element
	 */
	String getSellerId();

	/**
	 * Gets (as xml) the "SellerId" element
	 */
	XmlString xgetSellerId();

	/**
	 * True if has "SellerId" element
	 */
	boolean isSetSellerId();

	/**
	 * Sets the "SellerId" element
	 */
	void setSellerId( String sellerId );

	/**
	 * Sets (as xml) the "SellerId" element
	 */
	void xsetSellerId( XmlString sellerId );

	/**
	 * Unsets the "SellerId" element
	 */
	void unsetSellerId();

	/**
	 * Gets the "IdType" element
	 */
	IdType.Enum getIdType();

	/**
	 * Gets (as xml) the "IdType" element
	 */
	IdType xgetIdType();

	/*
	 * Sets the "IdType" element 
	 */
	void setIdType( IdType.Enum idType );

	/*
	 * Sets (as xml) the "IdType" element 
	 */
	void xsetIdType( IdType idType );

	/**
	 * Gets a List of "ResponseGroup" elements
	 */
	List<String> getResponseGroupList();

	/**
	 * Gets array of all "ResponseGroup" elements
	 */
	String[] getResponseGroupArray();

	/**
	 * Gets ith "ResponseGroup" element
	 */
	String getResponseGroupArray( int i );

	/**
	 * Gets (as xml) a List of "ResponseGroup" elements
	 */
	List<XmlString> xgetResponseGroupList();

	/**
	 * Gets (as xml) array of all "ResponseGroup" elements
	 */
	XmlString[] xgetResponseGroupArray();

	/**
	 * Gets (as xml) ith "ResponseGroup" element
	 */
	XmlString xgetResponseGroupArray( int i );

	/**
	 * Returns number of "ResponseGroup" element
	 */
	int sizeOfResponseGroupArray();

	/*
	 * Sets array of all "ResponseGroup" element
	 */
	void setResponseGroupArray( String[] responseGroupArray );

	/*
	 * Sets ith "ResponseGroup" element
	 */
	void setResponseGroupArray( int i, String responseGroup );

	/*
	 * Sets (as xml) array of all "ResponseGroup" element
	 */
	void xsetResponseGroupArray( XmlString[] responseGroupArray );

	/*
	 * Sets (as xml) ith "ResponseGroup" element
	 */
	void xsetResponseGroupArray( int i, XmlString responseGroup );

	/*
	 * Inserts the value as the ith "ResponseGroup" element
	 */
	void insertResponseGroup( int i, String responseGroup );

	/*
	 * Appends the value as the last "ResponseGroup" element
	 */
	void addResponseGroup( String responseGroup );

	/*
	 * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element
	 */
	XmlString insertNewResponseGroup( int i );

	/*
	 * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element
	 */
	XmlString addNewResponseGroup();

	/*
	 * Removes the ith "ResponseGroup" element 
	 */
	void removeResponseGroup( int i );

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory
	{
		public static SellerListingLookupRequest newInstance()
		{
			// A null options argument means default creation options. The result is an empty
			// request with no Id, IdType or ResponseGroup set.
			return (SellerListingLookupRequest) XmlBeans
				.getContextTypeLoader()
				.newInstance( SellerListingLookupRequest.type, null );
		}

		public static SellerListingLookupRequest newInstance( XmlOptions options )
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().newInstance( SellerListingLookupRequest.type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static SellerListingLookupRequest parse( String xmlAsString ) throws XmlException
		{
			// Parsing checks that the document matches SellerListingLookupRequest.type, and throws
			// XmlException on malformed or mismatched input. It does not validate the content;
			// call validate() on the result for that.
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, SellerListingLookupRequest.type, null );
		}

		public static SellerListingLookupRequest parse( String xmlAsString, XmlOptions options ) throws XmlException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, SellerListingLookupRequest.type, options );
		}

		/** @param file the file from which to load an xml document */
		public static SellerListingLookupRequest parse( File file ) throws XmlException, IOException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( file, SellerListingLookupRequest.type, null );
		}

		public static SellerListingLookupRequest parse( File file, XmlOptions options ) throws XmlException, IOException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( file, SellerListingLookupRequest.type, options );
		}

		public static SellerListingLookupRequest parse( URL url ) throws XmlException, IOException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( url, SellerListingLookupRequest.type, null );
		}

		public static SellerListingLookupRequest parse( URL url, XmlOptions options ) throws XmlException, IOException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( url, SellerListingLookupRequest.type, options );
		}

		public static SellerListingLookupRequest parse( InputStream is ) throws XmlException, IOException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( is, SellerListingLookupRequest.type, null );
		}

		public static SellerListingLookupRequest parse( InputStream is, XmlOptions options ) throws XmlException, IOException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( is, SellerListingLookupRequest.type, options );
		}

		public static SellerListingLookupRequest parse( Reader r ) throws XmlException, IOException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( r, SellerListingLookupRequest.type, null );
		}

		public static SellerListingLookupRequest parse( Reader r, XmlOptions options ) throws XmlException, IOException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( r, SellerListingLookupRequest.type, options );
		}

		public static SellerListingLookupRequest parse( XMLStreamReader sr ) throws XmlException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( sr, SellerListingLookupRequest.type, null );
		}

		public static SellerListingLookupRequest parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( sr, SellerListingLookupRequest.type, options );
		}

		public static SellerListingLookupRequest parse( Node node ) throws XmlException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( node, SellerListingLookupRequest.type, null );
		}

		public static SellerListingLookupRequest parse( Node node, XmlOptions options ) throws XmlException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( node, SellerListingLookupRequest.type, options );
		}

		public static SellerListingLookupRequest parse( XMLInputStream xis ) throws XmlException, XMLStreamException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( xis, SellerListingLookupRequest.type, null );
		}

		public static SellerListingLookupRequest parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
		{
			return (SellerListingLookupRequest) XmlBeans.getContextTypeLoader().parse( xis, SellerListingLookupRequest.type, options );
		}

		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
		{
			// Wraps the stream so that events are checked against this type while they are read.
			// The wrapper adds no validation beyond what the schema type defines.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SellerListingLookupRequest.type, null );
		}

		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
			throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SellerListingLookupRequest.type, options );
		}

		/**
		 * The private constructor stops instantiation, since every method is static.
		 */
		private Factory()
		{} // No instance of this class allowed
	}

	/**
	 * The IdType element takes one of a fixed set of strings, and this enum restricts it to those
	 * four values. getIdType returns the Enum, while xgetIdType returns the XML value, which can
	 * still hold text the schema does not allow.
	 */
	public interface IdType extends XmlString
	{
		/**
		 * This is resolved when the interface is loaded, using the class loader of the interface.
		 * If the compiled schema system cannot be found through that loader, loading this type
		 * fails.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( IdType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "idtype93fcelemtype" );

		/**
		 * These constants are filled by lookup in the table rather than by calling the
		 * constructor. They are therefore the same objects that forString and forInt return, so ==
		 * comparison works. A string outside the table would leave the constant null.
		 */
		public static final Enum EXCHANGE = Enum.forString( "Exchange" );
		public static final Enum LISTING = Enum.forString( "Listing" );
		public static final Enum ASIN = Enum.forString( "ASIN" );
		public static final Enum SKU = Enum.forString( "SKU" );

		/**
		 * The int codes start at 1 and follow the order of the table entries. Code that switches
		 * on intValue() depends on these numbers, so renumbering breaks such switches. Any code
		 * with no entry, such as 0 or 5, makes forInt return null.
		 */
		public static final int INT_EXCHANGE = 1;
		public static final int INT_LISTING = 2;
		public static final int INT_ASIN = 3;
		public static final int INT_SKU = 4;

		StringEnumAbstractBase enumValue();

		void set( StringEnumAbstractBase e );

		/**
		 * Enumeration value class for com.amazon.webservices.awseCommerceService.SellerListingLookupRequest$IdType.
		 * These enum values can be used as follows:
		 * 
		 * <pre>
		 * enum.toString(); // returns the string value of the enum
		 * enum.intValue(); // returns an int value, useful for switches
		 * // e.g., case Enum.INT_EXCHANGE
		 * Enum.forString(s); // returns the enum value for a string
		 * Enum.forInt(i); // returns the enum value for an int
		 * </pre>
		 *
		 * Enumeration objects are immutable singleton objects that all share the same
		 * class. They proxy for int values and maintain a mapping of string values
		 * to int values.
		 */
		public static final class Enum extends StringEnumAbstractBase
		{
			/**
			 * Returns the enum value for a string, or null if none.
			 */
			public static Enum forString( String s )
			{
				// Matching is on the exact string, so "asin" does not match "ASIN" and returns
				// null, as does a null argument. Callers must check for null before calling
				// intValue() on the result.
				return (Enum) table.forString( s );
			}

			/**
			 * Returns the enum value corresponding to an int, or null if none.
			 */
			public static Enum forInt( int i )
			{
				// Returns null for any int outside 1 to 4, for example forInt(0).
				return (Enum) table.forInt( i );
			}

			/**
			 * The constructor is private so that no instances exist outside the fixed table. This
			 * keeps each string and int pair unique.
			 */
			private Enum( String s, int i )
			{
				super( s, i );
			}

			/**
			 * The table is the only source of Enum instances because the constructor is private.
			 * Each string must pair with the INT_ constant of the same name, since forString and
			 * forInt both read from here. A duplicate string or int would make one lookup return
			 * the wrong value.
			 */
			public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new Enum[] { new Enum( "Exchange", INT_EXCHANGE ),
				new Enum( "Listing", INT_LISTING ), new Enum( "ASIN", INT_ASIN ), new Enum( "SKU", INT_SKU ), } );
			/**
			 * The serial form carries the string and the int held by the base class. readResolve
			 * maps it back onto the shared instance.
			 */
			private static final long serialVersionUID = 1L;

			/**
			 * Deserialization would otherwise produce a second Enum object with the same int, and
			 * comparisons with == against EXCHANGE, LISTING, ASIN or SKU would then fail. Looking
			 * the int up again returns the single shared instance from the table, so identity
			 * holds after a round trip through Java serialization.
			 */
			private Object readResolve()
			{
				return forInt( intValue() );
			}
		}

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		public static final class Factory
		{
			public static IdType newValue( Object obj )
			{
				// The conversion is done by the schema type, so an object that is not a valid
				// IdType value is rejected there instead of being stored.
				return (IdType) type.newValue( obj );
			}

			public static IdType newInstance()
			{
				// The context type loader depends on the thread's context class loader. It must be
				// able to see the same schema system that IdType.type was resolved from.
				return (IdType) XmlBeans.getContextTypeLoader().newInstance( IdType.type, null );
			}

			public static IdType newInstance( XmlOptions options )
			{
				return (IdType) XmlBeans.getContextTypeLoader().newInstance( IdType.type, options );
			}

			/**
			 * The private constructor stops instantiation, since every method is static.
			 */
			private Factory()
			{} // No instance of this class allowed
		}
	}
}
