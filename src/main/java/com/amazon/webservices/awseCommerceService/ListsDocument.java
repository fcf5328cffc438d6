/*
 * Gives typed XML access to a document whose root Lists element carries an optional Request,
 * optional TotalResults and TotalPages counts, and a repeated List child of type
 * ListDocument.List. Each interface binds to one schema type through its static type field,
 * resolved from the same compiled type system string used by the other documents in this package,
 * and every factory method hands that field to the XmlBeans context type loader and casts the
 * result. Callers parse or create a document through ListsDocument.Factory, reach the root with
 * getLists and then read or edit its children; the Request and List entry types are declared in
 * RequestDocument and ListDocument, so their own fields are defined there.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ListsDocument extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the named compiled type system on this
     * interface's class loader; every factory method and cast below relies on it.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ListsDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listse0c8doctype");
    
    /**
     * Returns the single root element; on a document from Factory.newInstance nothing has been
     * added yet, so addNewLists is how a root is created there.
     */
    Lists getLists();
    
    void setLists( Lists lists );
    
    /**
     * Creates an empty root element in this document and returns it, ready for its children to be
     * added.
     */
    Lists addNewLists();
    
    /**
     * Content of the root element. Request, TotalResults and TotalPages each come with isSet and
     * unset methods, so any of them may be absent and isSet should be checked before a get result
     * is relied on.
     */
    public interface Lists extends XmlObject
    {
        /**
         * Uses the same type system string as the document type, so Lists.Factory and
         * ListsDocument.Factory work from one compiled schema.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Lists.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("lists6387elemtype");
        
        /**
         * Returns the Request child, whose type is the one declared inside RequestDocument, so its
         * fields are read through that interface.
         */
        RequestDocument.Request getRequest();
        
        boolean isSetRequest();
        
        void setRequest( RequestDocument.Request request );
        
        /**
         * Creates an empty Request child in place and returns it for filling in.
         */
        RequestDocument.Request addNewRequest();
        
        void unsetRequest();
        
        /**
         * TotalResults as a BigInteger, which has no fixed upper bound, so very large counts do
         * not overflow as they could in an int or long.
         */
        BigInteger getTotalResults();
        
        /**
         * Schema-typed view of the same value; XmlNonNegativeInteger is the XmlBeans type for
         * xs:nonNegativeInteger, so 0 and above are the values the schema allows.
         */
        XmlNonNegativeInteger xgetTotalResults();
        
        boolean isSetTotalResults();
        
        /**
         * The BigInteger parameter does not itself rule out negative numbers, so keep to 0 and
         * above to match the schema type shown by xgetTotalResults.
         */
        void setTotalResults( BigInteger totalResults );
        
        void xsetTotalResults( XmlNonNegativeInteger totalResults );
        
        void unsetTotalResults();
        
        /**
         * TotalPages follows the same pattern as TotalResults: BigInteger get and set,
         * XmlNonNegativeInteger xget and xset, and isSet and unset for absence.
         */
        BigInteger getTotalPages();
        
        XmlNonNegativeInteger xgetTotalPages();
        
        boolean isSetTotalPages();
        
        void setTotalPages( BigInteger totalPages );
        
        void xsetTotalPages( XmlNonNegativeInteger totalPages );
        
        void unsetTotalPages();
        
        /**
         * The List children, each a ListDocument.List; the list, array and indexed forms all
         * address the same elements.
         */
        List<ListDocument.List> getListList();
        
        ListDocument.List[] getListArray();
        
        /**
         * Index i runs from 0 to sizeOfListArray() minus 1; with two List children, 0 and 1 are
         * the valid values.
         */
        ListDocument.List getListArray( int i );
        
        int sizeOfListArray();
        
        /**
         * Sets all List children from the array in one call, unlike the indexed setListArray
         * below, which changes one position.
         */
        void setListArray( ListDocument.List[] listArray );
        
        /**
         * Sets (as xml) the "List" element
         */
        void setListArray( int i,
                           ListDocument.List list );
        
        /**
         * Inserts (as xml) a new value for the "List" element
         */
        ListDocument.List insertNewList( int i );
        
        /**
         * Appends and returns a newly added value for the "List" element
         */
        ListDocument.List addNewList();
        
        /**
         * Removes the ith "List" element
         */
        void removeList( int i );
        
        /**
         * Offers only newInstance; a Lists value read from XML is reached through
         * ListsDocument.Factory.parse followed by getLists.
         */
        public static final class Factory
        {
            public static Lists newInstance()
            {
                // Null options make the type loader use its default settings.
                return (Lists) XmlBeans.getContextTypeLoader().newInstance( Lists.type, null );
            }
            
            public static Lists newInstance( XmlOptions options )
            {
                return (Lists) XmlBeans.getContextTypeLoader().newInstance( Lists.type, options );
            }
            
            /**
             * Private so that this class only serves as a holder for its static methods.
             */
            private Factory()
            {
            } 
            
        }
        
    }
    
    /**
     * Entry point for whole Lists documents: newInstance builds an empty one, each parse overload
     * reads one XML source, and every pair of overloads differs only in whether XmlOptions are
     * passed or left null.
     */
    public static final class Factory
    {
        public static ListsDocument newInstance()
        {
            return (ListsDocument) XmlBeans.getContextTypeLoader().newInstance( ListsDocument.type, null );
        }
        
        public static ListsDocument newInstance( XmlOptions options )
        {
            return (ListsDocument) XmlBeans.getContextTypeLoader().newInstance( ListsDocument.type, options );
        }
        
        /**
         * @param xmlAsString the string value to parse
         */
        public static ListsDocument parse( String xmlAsString )
            throws XmlException
        {
            // The loader comes from the current thread's context class loader; the cast assumes it
            // returns an object of ListsDocument.type.
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ListsDocument.type, null );
        }
        
        public static ListsDocument parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ListsDocument.type, options );
        }
        
        /**
         * @param file the file from which to load an xml document
         */
        public static ListsDocument parse( File file )
            throws XmlException, IOException
        {
            // Can raise IOException when the file cannot be read, as well as XmlException for XML
            // that cannot be parsed.
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( file, ListsDocument.type, null );
        }
        
        public static ListsDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( file, ListsDocument.type, options );
        }
        
        /**
         * @param u the url from which to load an xml document
         */
        public static ListsDocument parse( URL u )
            throws XmlException, IOException
        {
            // Reads the resource behind the URL, so failure to open it surfaces as IOException.
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( u, ListsDocument.type, null );
        }
        
        public static ListsDocument parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( u, ListsDocument.type, options );
        }
        
        /**
         * @param is the inputstream from which to load an xml document
         */
        public static ListsDocument parse( InputStream is )
            throws XmlException, IOException
        {
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( is, ListsDocument.type, null );
        }
        
        public static ListsDocument parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( is, ListsDocument.type, options );
        }
        
        /**
         * @param r the reader from which to load an xml document
         */
        public static ListsDocument parse( Reader r )
            throws XmlException, IOException
        {
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( r, ListsDocument.type, null );
        }
        
        public static ListsDocument parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( r, ListsDocument.type, options );
        }
        
        /**
         * @param sr an xmlstream positioned at the start of a document to load
         */
        public static ListsDocument parse( XMLStreamReader sr )
            throws XmlException
        {
            // Declares only XmlException, unlike the file, URL, stream and reader forms, which
            // also declare IOException.
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( sr, ListsDocument.type, null );
        }
        
        public static ListsDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( sr, ListsDocument.type, options );
        }
        
        /**
         * @param node a DOM node to load as a document
         */
        public static ListsDocument parse( Node node )
            throws XmlException
        {
            // Loads the given DOM node as a document without going through text or a stream, which
            // is why no IOException is declared.
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( node, ListsDocument.type, null );
        }
        
        public static ListsDocument parse( Node node, XmlOptions options )
            throws XmlException
        {
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( node, ListsDocument.type, options );
        }
        
        /**
         * @param xis an xmlinputstream to pull events from in order to parse this document
         */
        public static ListsDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            // Pulls events from the older XmlBeans XMLInputStream API, so XMLStreamException is
            // declared alongside XmlException.
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( xis, ListsDocument.type, null );
        }
        
        public static ListsDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return (ListsDocument) XmlBeans.getContextTypeLoader().parse( xis, ListsDocument.type, options );
        }
        
        /**
         * @param xis an xmlinputstream to wrap in a validating stream
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            // Returns a wrapper over xis that checks the events passing through it against
            // ListsDocument.type, instead of building a document.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ListsDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ListsDocument.type, options );
        }
        
        private Factory()
        {
        } // No instance of this class allowed
        
    }
    
}
