/*
 * Gives typed Java views, backed by Apache XmlBeans, of an XML document whose root element holds
 * an ordered, repeatable sequence of Bin elements. Both interfaces resolve their SchemaType from
 * one shared compiled type system when each interface is initialized. Every Factory method passes
 * that type to the context type loader to create or parse instances. A caller parses or creates
 * the outer document, reaches the root with getPartBrowseNodeBins or addNewPartBrowseNodeBins, and
 * then edits the Bin sequence by index through the array accessors.
 */
package com.amazon.webservices.awseCommerceService;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Document-level view whose only content is the single root element below; on a freshly created
 * instance, call addNewPartBrowseNodeBins to create that root before adding any Bin.
 */
public interface PartBrowseNodeBinsDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by looking up the handle in the named type
     * system through this interface's class loader, so that type system must be visible to the
     * same loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PartBrowseNodeBinsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("partbrowsenodebins1720doctype");
    
    /**
     * Content of the root element: BinDocument.Bin children kept in document order and addressed
     * by zero-based index in the accessors below.
     */
    public interface PartBrowseNodeBins extends XmlObject
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(PartBrowseNodeBins.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("partbrowsenodebins5307elemtype");
        
        /**
         * List view of the Bin children, for callers who prefer collection access to the indexed
         * methods.
         */
        public List<BinDocument.Bin> getBinList();
        
        /**
         * Array of all Bin children in document order.
         */
        public BinDocument.Bin[] getBinArray();
        
        /**
         * Returns the Bin at zero-based position i; keep i below sizeOfBinArray().
         */
        public BinDocument.Bin getBinArray(int i);
        
        /**
         * Count of Bin children, which is the exclusive upper bound for every indexed accessor
         * here.
         */
        public int sizeOfBinArray();
        
        /**
         * Replaces the whole Bin sequence with the array's contents, in array order.
         */
        public void setBinArray(BinDocument.Bin[] array);
        
        /**
         * Overwrites the Bin at position i with the given value; the length of the sequence stays
         * the same.
         */
        public void setBinArray(int i, BinDocument.Bin bin);
        
        /**
         * Creates an empty Bin at position i and shifts later ones up: with 3 bins,
         * insertNewBin(1) puts the new bin at index 1, the old bins at 1 and 2 move to 2 and 3,
         * and the size becomes 4.
         */
        public BinDocument.Bin insertNewBin(int i);
        
        /**
         * Appends an empty Bin after the last one and returns it so the caller can fill it in.
         */
        public BinDocument.Bin addNewBin();
        
        /**
         * Removes the Bin at position i and shifts later bins down by one, so a loop that removes
         * while iterating should run from the highest index downward.
         */
        public void removeBin(int i);
        
        /**
         * Creates standalone values of the root-element type; the private constructor keeps the
         * holder from being instantiated.
         */
        public static final class Factory
        {
            public static PartBrowseNodeBins newInstance()
            {
              return (PartBrowseNodeBins) XmlBeans.getContextTypeLoader().newInstance( PartBrowseNodeBins.type, null );
            }
            
            /**
             * Passes the caller's options to the type loader; the no-argument overload passes
             * null, meaning default options.
             */
            public static PartBrowseNodeBins newInstance(XmlOptions options)
            {
              return (PartBrowseNodeBins) XmlBeans.getContextTypeLoader().newInstance( PartBrowseNodeBins.type, options );
            }
            
            private Factory()
            {
            }
        }
    }
    
    /**
     * Reads the root element; edits made through the returned view apply to this document.
     */
    public PartBrowseNodeBins getPartBrowseNodeBins();
    
    public void setPartBrowseNodeBins(PartBrowseNodeBins partBrowseNodeBins);
    
    /**
     * Creates a fresh, empty root element in this document and returns it, ready for addNewBin
     * calls.
     */
    public PartBrowseNodeBins addNewPartBrowseNodeBins();
    
    /**
     * Entry points for creating and parsing whole documents of this type; each parse overload
     * reads from a different kind of source, and overloads without options pass null for the
     * defaults.
     */
    public static final class Factory
    {
        public static PartBrowseNodeBinsDocument newInstance()
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().newInstance( PartBrowseNodeBinsDocument.type, null );
        }
        
        public static PartBrowseNodeBinsDocument newInstance(XmlOptions options)
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().newInstance( PartBrowseNodeBinsDocument.type, options );
        }
        
        /**
         * Parses XML text against the document type; malformed XML raises XmlException.
         */
        public static PartBrowseNodeBinsDocument parse(java.lang.String xmlText)
            throws XmlException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( xmlText, PartBrowseNodeBinsDocument.type, null );
        }
        
        public static PartBrowseNodeBinsDocument parse(java.lang.String xmlText, XmlOptions options)
            throws XmlException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( xmlText, PartBrowseNodeBinsDocument.type, options );
        }
        
        /**
         * File and URL sources can also fail with IOException while they are being read.
         */
        public static PartBrowseNodeBinsDocument parse(java.io.File file)
            throws XmlException, java.io.IOException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( file, PartBrowseNodeBinsDocument.type, null );
        }
        
        public static PartBrowseNodeBinsDocument parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( file, PartBrowseNodeBinsDocument.type, options );
        }
        
        public static PartBrowseNodeBinsDocument parse(java.net.URL u)
            throws XmlException, java.io.IOException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( u, PartBrowseNodeBinsDocument.type, null );
        }
        
        public static PartBrowseNodeBinsDocument parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( u, PartBrowseNodeBinsDocument.type, options );
        }
        
        /**
         * Takes raw bytes, so the parser works out the character encoding itself; the Reader
         * overloads below take characters that are already decoded.
         */
        public static PartBrowseNodeBinsDocument parse(java.io.InputStream is)
            throws XmlException, java.io.IOException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( is, PartBrowseNodeBinsDocument.type, null );
        }
        
        public static PartBrowseNodeBinsDocument parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( is, PartBrowseNodeBinsDocument.type, options );
        }
        
        public static PartBrowseNodeBinsDocument parse(java.io.Reader r)
            throws XmlException, java.io.IOException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( r, PartBrowseNodeBinsDocument.type, null );
        }
        
        public static PartBrowseNodeBinsDocument parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( r, PartBrowseNodeBinsDocument.type, options );
        }
        
        /**
         * Builds the document from events pulled from a StAX reader.
         */
        public static PartBrowseNodeBinsDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( sr, PartBrowseNodeBinsDocument.type, null );
        }
        
        public static PartBrowseNodeBinsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( sr, PartBrowseNodeBinsDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node rather than from raw text.
         */
        public static PartBrowseNodeBinsDocument parse(org.w3c.dom.Node node)
            throws XmlException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( node, PartBrowseNodeBinsDocument.type, null );
        }
        
        public static PartBrowseNodeBinsDocument parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( node, PartBrowseNodeBinsDocument.type, options );
        }
        
        public static PartBrowseNodeBinsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( xis, PartBrowseNodeBinsDocument.type, null );
        }
        
        public static PartBrowseNodeBinsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (PartBrowseNodeBinsDocument) XmlBeans.getContextTypeLoader().parse( xis, PartBrowseNodeBinsDocument.type, options );
        }
        
        /**
         * Wraps an XmlBeans XMLInputStream so that its content is checked against the document
         * type as it is read; the next overload passes the caller's options instead of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PartBrowseNodeBinsDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PartBrowseNodeBinsDocument.type, options );
        }
        
        /**
         * Private, so the factory is used only through its static methods.
         */
        private Factory()
        {
        }
    }
}
