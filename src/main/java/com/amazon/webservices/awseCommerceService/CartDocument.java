/*
 * Models the Cart response document as XmlBeans interfaces. CartDocument wraps a single Cart root
 * element and offers factories that create or parse whole documents. Cart bundles the request
 * echo, cart identifiers and signature strings, URLs, a subtotal price, the item lists and several
 * product-suggestion sections, each typed by another interface in the same package. Each interface
 * resolves its own SchemaType from one shared compiled type system, and its factory passes that
 * type to the context type loader.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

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

/**
 * Document wrapper: the object parsed from a full XML document whose root element is Cart.
 */
public interface CartDocument extends XmlObject
{
    /**
     * Document-level type, separate from Cart.type below. Parsing through this factory expects a
     * whole document with Cart as root, not a bare Cart fragment.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(CartDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("cart914bdoctype");
    
    /**
     * Returns the root Cart element. There is no isSet/unset here because a document has exactly
     * one root.
     */
    Cart getCart();
    
    void setCart(final Cart p0);
    
    /**
     * Creates an empty Cart as the document root and returns it live for filling.
     */
    Cart addNewCart();
    
    /**
     * Every method delegates to the thread-context type loader with CartDocument.type and casts
     * the result, and null options mean loader defaults.
     */
    public static final class Factory
    {
        public static CartDocument newInstance() {
            return (CartDocument)XmlBeans.getContextTypeLoader().newInstance(CartDocument.type, null);
        }
        
        public static CartDocument newInstance( final XmlOptions options ) {
            return (CartDocument)XmlBeans.getContextTypeLoader().newInstance(CartDocument.type, options);
        }
        
        /**
         * Parses XML text held in the string itself, not a path to it.
         */
        public static CartDocument parse(final String s) throws XmlException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(s, CartDocument.type, null);
        }
        
        public static CartDocument parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(s, CartDocument.type, xmlOptions);
        }
        
        /**
         * Reads from the file and can throw IOException as well as XmlException.
         */
        public static CartDocument parse(final File file) throws XmlException, IOException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(file, CartDocument.type, null);
        }
        
        public static CartDocument parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(file, CartDocument.type, xmlOptions);
        }
        
        /**
         * Fetches and parses the URL's content, so network failures appear as IOException.
         */
        public static CartDocument parse(final URL url) throws XmlException, IOException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(url, CartDocument.type, null);
        }
        
        public static CartDocument parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(url, CartDocument.type, xmlOptions);
        }
        
        public static CartDocument parse(final InputStream inputStream) throws XmlException, IOException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(inputStream, CartDocument.type, null);
        }
        
        public static CartDocument parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(inputStream, CartDocument.type, xmlOptions);
        }
        
        public static CartDocument parse(final Reader reader) throws XmlException, IOException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(reader, CartDocument.type, null);
        }
        
        public static CartDocument parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(reader, CartDocument.type, xmlOptions);
        }
        
        public static CartDocument parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CartDocument.type, null);
        }
        
        public static CartDocument parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CartDocument.type, xmlOptions);
        }
        
        public static CartDocument parse(final Node node) throws XmlException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(node, CartDocument.type, null);
        }
        
        public static CartDocument parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(node, CartDocument.type, xmlOptions);
        }
        
        public static CartDocument parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, CartDocument.type, null);
        }
        
        public static CartDocument parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (CartDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, CartDocument.type, xmlOptions);
        }
        
        /**
         * Returns a stream that checks events against the document type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CartDocument.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CartDocument.type, xmlOptions);
        }
        
        /**
         * Private constructor keeps Factory static-only.
         */
        private Factory() {
        }
    }
    
    /**
     * Cart element body. Sub-structures come from types defined elsewhere, such as
     * RequestDocument.Request and Price. Their addNew methods create an empty child in place and
     * return it.
     */
    public static interface Cart extends XmlObject
    {
        public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(Cart.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("cart4f27elemtype");
        
        /**
         * Optional copy of the request data; check isSetRequest before relying on it.
         */
        RequestDocument.Request getRequest();
        
        boolean isSetRequest();
        
        void setRequest(final RequestDocument.Request p0);
        
        RequestDocument.Request addNewRequest();
        
        void unsetRequest();
        
        /**
         * CartId, HMAC and URLEncodedHMAC have no isSet/unset methods, which under XmlBeans
         * convention marks them as required single elements that a valid Cart must carry.
         */
        String getCartId();
        
        XmlString xgetCartId();
        
        void setCartId(final String p0);
        
        void xsetCartId(final XmlString p0);
        
        /**
         * HMAC holds the cart's signature value, carried as a plain string.
         */
        String getHMAC();
        
        XmlString xgetHMAC();
        
        void setHMAC(final String p0);
        
        void xsetHMAC(final XmlString p0);
        
        /**
         * URL-encoded form of the HMAC, kept as its own field so callers can use it directly
         * without encoding HMAC themselves.
         */
        String getURLEncodedHMAC();
        
        XmlString xgetURLEncodedHMAC();
        
        void setURLEncodedHMAC(final String p0);
        
        void xsetURLEncodedHMAC(final XmlString p0);
        
        /**
         * PurchaseURL and MobileCartURL are optional strings; an unset one reads as null under
         * XmlBeans convention.
         */
        String getPurchaseURL();
        
        XmlString xgetPurchaseURL();
        
        boolean isSetPurchaseURL();
        
        void setPurchaseURL(final String p0);
        
        void xsetPurchaseURL(final XmlString p0);
        
        void unsetPurchaseURL();
        
        String getMobileCartURL();
        
        XmlString xgetMobileCartURL();
        
        boolean isSetMobileCartURL();
        
        void setMobileCartURL(final String p0);
        
        void xsetMobileCartURL(final XmlString p0);
        
        void unsetMobileCartURL();
        
        /**
         * Optional subtotal as a Price structure rather than a number; create it with
         * addNewSubTotal before filling its parts.
         */
        Price getSubTotal();
        
        boolean isSetSubTotal();
        
        void setSubTotal(final Price p0);
        
        Price addNewSubTotal();
        
        void unsetSubTotal();
        
        /**
         * Optional container for the cart's active items, with the usual
         * get/isSet/set/addNew/unset pattern.
         */
        CartItemsDocument.CartItems getCartItems();
        
        boolean isSetCartItems();
        
        void setCartItems(final CartItemsDocument.CartItems p0);
        
        CartItemsDocument.CartItems addNewCartItems();
        
        void unsetCartItems();
        
        /**
         * SavedForLaterItems and each suggestion section below (similar products, top sellers, new
         * releases, similar viewed, other-category similar) are independent optional children, so
         * any subset may be present.
         */
        SavedForLaterItemsDocument.SavedForLaterItems getSavedForLaterItems();
        
        boolean isSetSavedForLaterItems();
        
        void setSavedForLaterItems(final SavedForLaterItemsDocument.SavedForLaterItems p0);
        
        SavedForLaterItemsDocument.SavedForLaterItems addNewSavedForLaterItems();
        
        void unsetSavedForLaterItems();
        
        SimilarProductsDocument.SimilarProducts getSimilarProducts();
        
        boolean isSetSimilarProducts();
        
        void setSimilarProducts(final SimilarProductsDocument.SimilarProducts p0);
        
        SimilarProductsDocument.SimilarProducts addNewSimilarProducts();
        
        void unsetSimilarProducts();
        
        TopSellersDocument.TopSellers getTopSellers();
        
        boolean isSetTopSellers();
        
        void setTopSellers(final TopSellersDocument.TopSellers p0);
        
        TopSellersDocument.TopSellers addNewTopSellers();
        
        void unsetTopSellers();
        
        NewReleasesDocument.NewReleases getNewReleases();
        
        boolean isSetNewReleases();
        
        void setNewReleases(final NewReleasesDocument.NewReleases p0);
        
        NewReleasesDocument.NewReleases addNewNewReleases();
        
        void unsetNewReleases();
        
        SimilarViewedProductsDocument.SimilarViewedProducts getSimilarViewedProducts();
        
        boolean isSetSimilarViewedProducts();
        
        void setSimilarViewedProducts(final SimilarViewedProductsDocument.SimilarViewedProducts p0);
        
        SimilarViewedProductsDocument.SimilarViewedProducts addNewSimilarViewedProducts();
        
        void unsetSimilarViewedProducts();
        
        OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts getOtherCategoriesSimilarProducts();
        
        boolean isSetOtherCategoriesSimilarProducts();
        
        void setOtherCategoriesSimilarProducts(final OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts p0);
        
        OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts addNewOtherCategoriesSimilarProducts();
        
        void unsetOtherCategoriesSimilarProducts();
        
        /**
         * Offers newInstance only, so standalone Cart objects start empty. A Cart inside a
         * document is usually obtained through CartDocument.addNewCart.
         */
        public static final class Factory
        {
            public static Cart newInstance() {
                return (Cart)XmlBeans.getContextTypeLoader().newInstance(Cart.type, null);
            }
            
            public static Cart newInstance( final XmlOptions options ) {
                return (Cart)XmlBeans.getContextTypeLoader().newInstance(Cart.type, options);
            }
            
            private Factory() {
            }
        }
    }
}
