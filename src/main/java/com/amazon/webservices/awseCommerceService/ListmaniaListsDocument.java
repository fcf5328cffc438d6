/*
 * Lets callers build, read and change an XML document whose root ListmaniaLists element holds a
 * repeated ListmaniaList child, each entry carrying a ListId string and an optional ListName
 * string. Each of the three interfaces binds itself to one compiled schema type through its static
 * type field, and every factory method passes that field to the XmlBeans context type loader,
 * which creates or parses the XML; the result is then cast back to the interface. Callers enter
 * through ListmaniaListsDocument.Factory, move down with getListmaniaLists and the indexed
 * ListmaniaList accessors, and edit the tree in place with the set, insertNew, addNew and remove
 * methods.
 */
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ListmaniaListsDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up the named compiled
     * type system on this interface's own class loader and picking the document type by its
     * handle; every factory method below, and the cast each one performs, depends on this value,
     * and the nested types resolve their handles from the same type system string.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ListmaniaListsDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listmanialists5d6adoctype");
    
    /**
     * Returns the single root element of the document; a document made by Factory.newInstance has
     * had nothing added yet, so addNewListmaniaLists is how a root gets created there.
     */
    ListmaniaLists getListmaniaLists();
    
    /**
     * Puts the given ListmaniaLists value in as this document's root element, so a root built on
     * its own through ListmaniaLists.Factory can be attached here.
     */
    void setListmaniaLists( ListmaniaLists listmaniaLists );
    
    /**
     * Creates an empty root element in this document and returns it, ready for addNewListmaniaList
     * or insertNewListmaniaList calls.
     */
    ListmaniaLists addNewListmaniaLists();
    
    /**
     * Content of the root element: a repeated ListmaniaList child that can be reached as a
     * java.util.List, as an array or by index, with sizeOfListmaniaListArray giving the count that
     * bounds every index i.
     */
    public interface ListmaniaLists extends XmlObject
    {
        /**
         * Looked up from the same type system string as the document type; ListmaniaLists.Factory
         * hands this value to the type loader when it creates a standalone root.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ListmaniaLists.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listmanialists6347elemtype");
        
        /**
         * java.util.List form of the ListmaniaList children, convenient for iteration; the indexed
         * methods below are the ones to use when a position matters.
         */
        List<ListmaniaList> getListmaniaListList();
        
        /**
         * Array form of the same children; its length matches what sizeOfListmaniaListArray
         * reports at the time of the call.
         */
        ListmaniaList[] getListmaniaListArray();
        
        /**
         * Returns the child at position i, where i runs from 0 up to sizeOfListmaniaListArray()
         * minus 1; with three children, for example, 0, 1 and 2 are the valid values.
         */
        ListmaniaList getListmaniaListArray( int i );
        
        int sizeOfListmaniaListArray();
        
        /**
         * Sets all ListmaniaList children at once from the given array, unlike the indexed
         * overload below, which changes one position only.
         */
        void setListmaniaListArray( ListmaniaList[] listmaniaListArray );
        
        /**
         * Sets (as xml) the "ListmaniaList" element
         */
        void setListmaniaListArray( int i,
                                    ListmaniaList listmaniaList );
        
        /**
         * Inserts (as xml) a new value for the "ListmaniaList" element
         */
        ListmaniaList insertNewListmaniaList( int i );
        
        /**
         * Appends and returns a newly added value for the "ListmaniaList" element
         */
        ListmaniaList addNewListmaniaList();
        
        /**
         * Removes the ith "ListmaniaList" element
         */
        void removeListmaniaList( int i );
        
        /**
         * Creates standalone ListmaniaLists values only; it has no parse methods, so XML input is
         * read through ListmaniaListsDocument.Factory and the root is then reached with
         * getListmaniaLists.
         */
        public static final class Factory
        {
            public static ListmaniaLists newInstance()
            {
                // Null options make the type loader use its default settings; the overload below
                // passes the caller's options through unchanged.
                return (ListmaniaLists) XmlBeans.getContextTypeLoader().newInstance( ListmaniaLists.type, null );
            }
            
            public static ListmaniaLists newInstance( XmlOptions options )
            {
                return (ListmaniaLists) XmlBeans.getContextTypeLoader().newInstance( ListmaniaLists.type, options );
            }
            
            /**
             * Private so that this class only serves as a holder for its static methods.
             */
            private Factory()
            {
            } 
            
        }
        
        /**
         * One list entry. ListId has get, xget, set and xset but no isSet or unset, while ListName
         * also has isSetListName and unsetListName, so only ListName is handled as an element that
         * may be absent.
         */
        public interface ListmaniaList extends XmlObject
        {
            /**
             * Resolved from the same type system string as the enclosing types, so all three
             * interfaces in this document share one compiled schema.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(ListmaniaList.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listmanialist5069elemtype");
            
            /**
             * Plain Java String form of ListId; xgetListId returns the same value as an XmlString,
             * which keeps its schema type and can take part in validation.
             */
            String getListId();
            
            XmlString xgetListId();
            
            void setListId( String listId );
            
            /**
             * Takes the schema-typed form, such as a value obtained from another entry's
             * xgetListId, where setListId takes a plain String.
             */
            void xsetListId( XmlString listId );
            
            String getListName();
            
            XmlString xgetListName();
            
            /**
             * Check this before relying on getListName, since a parsed entry may lack the ListName
             * element.
             */
            boolean isSetListName();
            
            void setListName( String listName );
            
            void xsetListName( XmlString listName );
            
            /**
             * Removes the ListName element, after which isSetListName reports false.
             */
            void unsetListName();
            
            /**
             * Only creates empty entries; entries already in a document are reached through the
             * enclosing ListmaniaLists accessors, and new ones inside a document come from
             * insertNewListmaniaList or addNewListmaniaList.
             */
            public static final class Factory
            {
                public static ListmaniaList newInstance()
                {
                    return (ListmaniaList) XmlBeans.getContextTypeLoader().newInstance( ListmaniaList.type, null );
                }
                
                public static ListmaniaList newInstance( XmlOptions options )
                {
                    return (ListmaniaList) XmlBeans.getContextTypeLoader().newInstance( ListmaniaList.type, options );
                }
                
                private Factory()
                {
                } 
                
            }
            
        }
        
    }
    
    /**
     * Entry point for whole documents: newInstance builds an empty document, each parse overload
     * reads one XML source, and every pair of overloads differs only in whether XmlOptions are
     * passed or left null.
     */
    public static final class Factory
    {
        public static ListmaniaListsDocument newInstance()
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().newInstance( ListmaniaListsDocument.type, null );
        }
        
        public static ListmaniaListsDocument newInstance( XmlOptions options )
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().newInstance( ListmaniaListsDocument.type, options );
        }
        
        /**
         * @param xmlAsString the string value to parse
         */
        public static ListmaniaListsDocument parse( String xmlAsString )
            throws XmlException
        {
            // The type loader used here belongs to the current thread's context class loader,
            // while the type field above was resolved through this interface's own class loader;
            // the cast assumes the loader returns an object of the document type.
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ListmaniaListsDocument.type, null );
        }
        
        public static ListmaniaListsDocument parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ListmaniaListsDocument.type, options );
        }
        
        /**
         * @param file the file from which to load an xml document
         */
        public static ListmaniaListsDocument parse( File file )
            throws XmlException, IOException
        {
            // Besides XmlException for XML that cannot be parsed, this form can raise IOException
            // when the file cannot be read.
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( file, ListmaniaListsDocument.type, null );
        }
        
        public static ListmaniaListsDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( file, ListmaniaListsDocument.type, options );
        }
        
        /**
         * @param u the url from which to load an xml document
         */
        public static ListmaniaListsDocument parse( URL u )
            throws XmlException, IOException
        {
            // Opens and reads the resource behind the URL, so failure to reach it surfaces as
            // IOException.
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( u, ListmaniaListsDocument.type, null );
        }
        
        public static ListmaniaListsDocument parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( u, ListmaniaListsDocument.type, options );
        }
        
        /**
         * @param is the inputstream from which to load an xml document
         */
        public static ListmaniaListsDocument parse( InputStream is )
            throws XmlException, IOException
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( is, ListmaniaListsDocument.type, null );
        }
        
        public static ListmaniaListsDocument parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( is, ListmaniaListsDocument.type, options );
        }
        
        /**
         * @param r the reader from which to load an xml document
         */
        public static ListmaniaListsDocument parse( Reader r )
            throws XmlException, IOException
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( r, ListmaniaListsDocument.type, null );
        }
        
        public static ListmaniaListsDocument parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( r, ListmaniaListsDocument.type, options );
        }
        
        /**
         * @param sr an xmlstream positioned at the start of a document to load
         */
        public static ListmaniaListsDocument parse( XMLStreamReader sr )
            throws XmlException
        {
            // Declares only XmlException, unlike the file, URL, stream and reader forms, which
            // also declare IOException.
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( sr, ListmaniaListsDocument.type, null );
        }
        
        public static ListmaniaListsDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( sr, ListmaniaListsDocument.type, options );
        }
        
        /**
         * @param node a DOM node to load as a document
         */
        public static ListmaniaListsDocument parse( Node node )
            throws XmlException
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( node, ListmaniaListsDocument.type, null );
        }
        
        public static ListmaniaListsDocument parse( Node node, XmlOptions options )
            throws XmlException
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( node, ListmaniaListsDocument.type, options );
        }
        
        /**
         * @param xis an xmlinputstream to pull events from in order to parse this document
         */
        public static ListmaniaListsDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            // Pulls events from the older XmlBeans XMLInputStream API, so it declares
            // XMLStreamException alongside XmlException.
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( xis, ListmaniaListsDocument.type, null );
        }
        
        public static ListmaniaListsDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return (ListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( xis, ListmaniaListsDocument.type, options );
        }
        
        /**
         * @param xis an xmlinputstream to wrap in a validating stream
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            // Returns a wrapper over xis that checks the events passing through it against
            // ListmaniaListsDocument.type, instead of building a document.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ListmaniaListsDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ListmaniaListsDocument.type, options );
        }
        
        private Factory()
        {
        } // No instance of this class allowed
        
    }
    
}
