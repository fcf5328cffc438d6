/*
 * Describes the XML shape of a cart-creation request as typed XmlBeans interfaces, and gives
 * factories that create or parse instances bound to the matching schema type. A request optionally
 * holds a MergeCart string and an Items container, plus any number of ResponseGroup strings. Items
 * holds a list of Item entries. Each Item carries optional identifying and quantity fields and a
 * repeatable list of MetaData key/value pairs. Each interface resolves its own SchemaType once,
 * from the same compiled type system, and every factory method passes that type to the context
 * type loader, so parsed or created objects come back already cast to the right interface.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Root request type; callers build one through Factory and then fill it through the accessors
 * below, which follow the XmlBeans naming pattern of get/set for plain Java values and xget/xset
 * for the typed XmlObject form.
 */
public interface CartCreateRequest extends XmlObject
{
    /**
     * Looked up by handle in the type-system resource named here, through this interface's own
     * class loader. Every Factory method below relies on this value to tell the loader what to
     * build or parse.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(CartCreateRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("cartcreaterequestfadatype");
    
    /**
     * MergeCart is optional, as the isSet/unset pair shows. Under XmlBeans convention the getter
     * gives null while it is absent, so check isSetMergeCart when absence and empty text must be
     * told apart.
     */
    String getMergeCart();
    
    /**
     * Returns the element as an XmlString, which keeps schema-level details the plain String
     * getter drops and can be handed to xsetMergeCart or to another request.
     */
    XmlString xgetMergeCart();
    
    /**
     * Reports presence of the optional element, not whether its text is non-empty.
     */
    boolean isSetMergeCart();
    
    void setMergeCart(final String p0);
    
    void xsetMergeCart(final XmlString p0);
    
    void unsetMergeCart();
    
    /**
     * Items is a single optional child. Reading it while unset follows the XmlBeans convention of
     * giving null, so use addNewItems to create it before adding Item entries.
     */
    Items getItems();
    
    boolean isSetItems();
    
    void setItems(final Items p0);
    
    /**
     * Creates an empty Items child inside this request and returns the live object, so edits to
     * the result change this request directly.
     */
    Items addNewItems();
    
    void unsetItems();
    
    /**
     * ResponseGroup is a repeatable element, reachable as a List view or as a copied array. The
     * plain forms convert each entry to String, and the x-forms keep the XmlString objects.
     */
    List<String> getResponseGroupList();
    
    String[] getResponseGroupArray();
    
    /**
     * Index is zero-based and must be below sizeOfResponseGroupArray().
     */
    String getResponseGroupArray(final int p0);
    
    List<XmlString> xgetResponseGroupList();
    
    XmlString[] xgetResponseGroupArray();
    
    XmlString xgetResponseGroupArray(final int p0);
    
    /**
     * Counts ResponseGroup entries. For example, two addResponseGroup calls on a fresh request
     * make this 2.
     */
    int sizeOfResponseGroupArray();
    
    /**
     * Replaces the whole sequence, so an array of length 1 leaves exactly one ResponseGroup
     * regardless of how many were present before.
     */
    void setResponseGroupArray(final String[] p0);
    
    void setResponseGroupArray(final int p0, final String p1);
    
    void xsetResponseGroupArray(final XmlString[] p0);
    
    void xsetResponseGroupArray(final int p0, final XmlString p1);
    
    /**
     * Inserts before the given index, shifting later entries up. With entries [A, B],
     * insertResponseGroup(0, "C") yields [C, A, B].
     */
    void insertResponseGroup(final int p0, final String p1);
    
    void addResponseGroup(final String p0);
    
    /**
     * Like insertResponseGroup but returns the new empty XmlString for the caller to fill.
     */
    XmlString insertNewResponseGroup(final int p0);
    
    XmlString addNewResponseGroup();
    
    /**
     * Removes the entry at the index and shifts later ones down by one.
     */
    void removeResponseGroup(final int p0);
    
    /**
     * Static entry points; every one delegates to XmlBeans.getContextTypeLoader(), which resolves
     * types through the current thread's context class loader, and casts the result to
     * CartCreateRequest.
     */
    public static final class Factory
    {
        /**
         * Makes an empty request with default options.
         */
        public static CartCreateRequest newInstance() {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().newInstance(CartCreateRequest.type, null);
        }
        
        public static CartCreateRequest newInstance( final XmlOptions options ) {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().newInstance(CartCreateRequest.type, options);
        }
        
        /**
         * The one-argument parse overloads pass null options, so the loader's defaults apply.
         * Input the loader cannot read as this type surfaces as XmlException.
         */
        public static CartCreateRequest parse(final String s) throws XmlException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(s, CartCreateRequest.type, null);
        }
        
        public static CartCreateRequest parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(s, CartCreateRequest.type, xmlOptions);
        }
        
        public static CartCreateRequest parse(final File file) throws XmlException, IOException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(file, CartCreateRequest.type, null);
        }
        
        public static CartCreateRequest parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(file, CartCreateRequest.type, xmlOptions);
        }
        
        public static CartCreateRequest parse(final URL url) throws XmlException, IOException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(url, CartCreateRequest.type, null);
        }
        
        public static CartCreateRequest parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(url, CartCreateRequest.type, xmlOptions);
        }
        
        public static CartCreateRequest parse(final InputStream inputStream) throws XmlException, IOException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(inputStream, CartCreateRequest.type, null);
        }
        
        public static CartCreateRequest parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(inputStream, CartCreateRequest.type, xmlOptions);
        }
        
        public static CartCreateRequest parse(final Reader reader) throws XmlException, IOException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(reader, CartCreateRequest.type, null);
        }
        
        public static CartCreateRequest parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(reader, CartCreateRequest.type, xmlOptions);
        }
        
        /**
         * Reads from a StAX reader positioned by the caller.
         */
        public static CartCreateRequest parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CartCreateRequest.type, null);
        }
        
        public static CartCreateRequest parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CartCreateRequest.type, xmlOptions);
        }
        
        public static CartCreateRequest parse(final Node node) throws XmlException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(node, CartCreateRequest.type, null);
        }
        
        public static CartCreateRequest parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(node, CartCreateRequest.type, xmlOptions);
        }
        
        /**
         * Uses the XmlBeans-specific XMLInputStream API, which can additionally throw its own
         * XMLStreamException.
         */
        public static CartCreateRequest parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(xmlInputStream, CartCreateRequest.type, null);
        }
        
        public static CartCreateRequest parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (CartCreateRequest)XmlBeans.getContextTypeLoader().parse(xmlInputStream, CartCreateRequest.type, xmlOptions);
        }
        
        /**
         * Wraps the stream so events are checked against this type as they are read, rather than
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CartCreateRequest.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CartCreateRequest.type, xmlOptions);
        }
        
        /**
         * Private so Factory stays a holder of static methods only.
         */
        private Factory() {
        }
    }
    
    /**
     * Container for the request's Item entries. Its Factory offers newInstance only, so Items are
     * either created empty there or obtained through addNewItems on a request.
     */
    public static interface Items extends XmlObject
    {
        public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(Items.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("items264eelemtype");
        
        List<Item> getItemList();
        
        Item[] getItemArray();
        
        Item getItemArray(final int p0);
        
        int sizeOfItemArray();
        
        void setItemArray(final Item[] p0);
        
        void setItemArray(final int p0, final Item p1);
        
        /**
         * Inserts an empty Item at the index and returns it for filling, shifting later Items up.
         */
        Item insertNewItem(final int p0);
        
        Item addNewItem();
        
        void removeItem(final int p0);
        
        public static final class Factory
        {
            public static Items newInstance() {
                return (Items)XmlBeans.getContextTypeLoader().newInstance(Items.type, null);
            }
            
            public static Items newInstance( final XmlOptions options ) {
                return (Items)XmlBeans.getContextTypeLoader().newInstance(Items.type, options);
            }
            
            private Factory() {
            }
        }
        
        /**
         * One line of the cart request. Every scalar field has an isSet/unset pair, so all are
         * optional here. The schema alone does not force any particular combination to be present.
         */
        public static interface Item extends XmlObject
        {
            public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(Item.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("itemc95felemtype");
            
            String getASIN();
            
            XmlString xgetASIN();
            
            boolean isSetASIN();
            
            void setASIN(final String p0);
            
            void xsetASIN(final XmlString p0);
            
            void unsetASIN();
            
            String getOfferListingId();
            
            XmlString xgetOfferListingId();
            
            boolean isSetOfferListingId();
            
            void setOfferListingId(final String p0);
            
            void xsetOfferListingId(final XmlString p0);
            
            void unsetOfferListingId();
            
            /**
             * Quantity is typed as XmlPositiveInteger, so valid values start at 1. A value of 0
             * can still be stored through setQuantity, but schema validation of the object would
             * then fail.
             */
            BigInteger getQuantity();
            
            XmlPositiveInteger xgetQuantity();
            
            boolean isSetQuantity();
            
            void setQuantity(final BigInteger p0);
            
            void xsetQuantity(final XmlPositiveInteger p0);
            
            void unsetQuantity();
            
            String getAssociateTag();
            
            XmlString xgetAssociateTag();
            
            boolean isSetAssociateTag();
            
            void setAssociateTag(final String p0);
            
            void xsetAssociateTag(final XmlString p0);
            
            void unsetAssociateTag();
            
            String getListItemId();
            
            XmlString xgetListItemId();
            
            boolean isSetListItemId();
            
            void setListItemId(final String p0);
            
            void xsetListItemId(final XmlString p0);
            
            void unsetListItemId();
            
            /**
             * Repeatable MetaData pairs attached to this Item. Access and edits follow the same
             * list/array/index pattern as ResponseGroup on the request.
             */
            List<MetaData> getMetaDataList();
            
            MetaData[] getMetaDataArray();
            
            MetaData getMetaDataArray(final int p0);
            
            int sizeOfMetaDataArray();
            
            void setMetaDataArray(final MetaData[] p0);
            
            void setMetaDataArray(final int p0, final MetaData p1);
            
            MetaData insertNewMetaData(final int p0);
            
            MetaData addNewMetaData();
            
            void removeMetaData(final int p0);
            
            /**
             * Creates standalone Item objects. To place one inside an Items container, use
             * setItemArray, or use addNewItem, which creates the Item in place.
             */
            public static final class Factory
            {
                public static Item newInstance() {
                    return (Item)XmlBeans.getContextTypeLoader().newInstance(Item.type, null);
                }
                
                public static Item newInstance( final XmlOptions options ) {
                    return (Item)XmlBeans.getContextTypeLoader().newInstance(Item.type, options);
                }
                
                private Factory() {
                }
            }
            
            /**
             * A key/value annotation on an Item. Both parts are optional strings.
             */
            public static interface MetaData extends XmlObject
            {
                public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(MetaData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("metadata496aelemtype");
                
                /**
                 * Key and Value are independent, so a MetaData may carry either one, both or
                 * neither.
                 */
                String getKey();
                
                XmlString xgetKey();
                
                boolean isSetKey();
                
                void setKey(final String p0);
                
                void xsetKey(final XmlString p0);
                
                void unsetKey();
                
                String getValue();
                
                XmlString xgetValue();
                
                boolean isSetValue();
                
                void setValue(final String p0);
                
                void xsetValue(final XmlString p0);
                
                void unsetValue();
                
                public static final class Factory
                {
                    public static MetaData newInstance() {
                        return (MetaData)XmlBeans.getContextTypeLoader().newInstance(MetaData.type, null);
                    }
                    
                    public static MetaData newInstance( final XmlOptions options ) {
                        return (MetaData)XmlBeans.getContextTypeLoader().newInstance(MetaData.type, options);
                    }
                    
                    private Factory() {
                    }
                }
            }
        }
    }
}
