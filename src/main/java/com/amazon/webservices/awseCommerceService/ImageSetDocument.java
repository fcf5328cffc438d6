/*
 * Models an ImageSet XML document: a wrapper holding one ImageSet element, which holds optional
 * Image children in six sizes (Swatch, Small, Thumbnail, Tiny, Medium, Large) and an optional
 * Category value. Both levels carry a static SchemaType taken from a named type system through
 * their own class loader. The nested Factory classes pass that type to the XmlBeans context type
 * loader to create empty instances or to parse and validate XML. A caller parses or creates a
 * document, reaches the element through getImageSet or addNewImageSet, then reads or builds it
 * with the per-size accessors.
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

public interface ImageSetDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized: the named type system is loaded
     * through this interface's class loader and the handle selects the document type from it.
     * Every document Factory method passes this value, so parsed or created objects are bound to
     * this type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ImageSetDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("imagesetf144doctype");

    public interface ImageSet extends XmlObject {
        /**
         * Comes from the same type system as the document type, but this handle selects the
         * element type of ImageSet itself; ImageSet.Factory uses it to create standalone elements.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ImageSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("imageset9407elemtype");

        /**
         * Each addNew method attaches a fresh, empty Image in that size's slot and returns it, so
         * the caller fills it in place rather than building an Image separately and handing it to
         * the matching setter.
         */
        Image addNewLargeImage();

        Image addNewMediumImage();

        Image addNewSmallImage();

        Image addNewSwatchImage();

        Image addNewThumbnailImage();

        Image addNewTinyImage();

        /**
         * Every image slot and Category is optional: unset removes it and the matching isSet
         * reports whether it is present, so callers should check isSet before relying on what a
         * getter returns.
         */
        void unsetSwatchImage();

        void unsetSmallImage();

        void unsetThumbnailImage();

        void unsetTinyImage();

        void unsetCategory();

        void unsetMediumImage();

        void unsetLargeImage();

        boolean isSetSwatchImage();

        boolean isSetSmallImage();

        boolean isSetThumbnailImage();

        boolean isSetTinyImage();

        /**
         * Category is offered two ways: as a plain String through getCategory and setCategory, and
         * as a schema-typed XmlString through xgetCategory and xsetCategory.
         */
        String getCategory();

        boolean isSetCategory();

        boolean isSetMediumImage();

        boolean isSetLargeImage();

        void setCategory(String str);

        void setSwatchImage(Image image);

        void setSmallImage(Image image);

        void setThumbnailImage(Image image);

        void setTinyImage(Image image);

        void xsetCategory(XmlString xmlString);

        void setMediumImage(Image image);

        void setLargeImage(Image image);

        Image getSwatchImage();

        Image getSmallImage();

        Image getThumbnailImage();

        Image getTinyImage();

        XmlString xgetCategory();

        Image getMediumImage();

        Image getLargeImage();

        public static final class Factory {
            /**
             * The private constructor keeps the factory from being instantiated; only its static
             * methods are meant to be called.
             */
            private Factory() {
            }

            /**
             * Passes null in place of XmlOptions, so the loader applies its defaults; the overload
             * below lets the caller supply options instead.
             */
            public static ImageSet newInstance() {
                return (ImageSet) XmlBeans.getContextTypeLoader().newInstance(ImageSet.type, (XmlOptions) null);
            }

            public static ImageSet newInstance(XmlOptions xmlOptions) {
                return (ImageSet) XmlBeans.getContextTypeLoader().newInstance(ImageSet.type, xmlOptions);
            }
        }
    }

    ImageSet addNewImageSet();

    ImageSet getImageSet();

    void setImageSet(ImageSet imageSet);

    public static final class Factory {
        private Factory() {
        }

        /**
         * Returns a document with no ImageSet element yet; call addNewImageSet before filling in
         * images or a category.
         */
        public static ImageSetDocument newInstance() {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().newInstance(ImageSetDocument.type, (XmlOptions) null);
        }

        public static ImageSetDocument newInstance(XmlOptions xmlOptions) {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().newInstance(ImageSetDocument.type, xmlOptions);
        }

        /**
         * Each parse overload reads the whole source through the context type loader, binds it to
         * ImageSetDocument.type and casts the result to this interface. Bad input is reported as
         * XmlException, and the File, URL, InputStream and Reader sources can also throw
         * IOException.
         */
        public static ImageSetDocument parse(String str) throws XmlException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(str, ImageSetDocument.type, (XmlOptions) null);
        }

        public static ImageSetDocument parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(str, ImageSetDocument.type, xmlOptions);
        }

        public static ImageSetDocument parse(File file) throws XmlException, IOException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(file, ImageSetDocument.type, (XmlOptions) null);
        }

        public static ImageSetDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(file, ImageSetDocument.type, xmlOptions);
        }

        public static ImageSetDocument parse(URL url) throws XmlException, IOException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(url, ImageSetDocument.type, (XmlOptions) null);
        }

        public static ImageSetDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(url, ImageSetDocument.type, xmlOptions);
        }

        public static ImageSetDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ImageSetDocument.type, (XmlOptions) null);
        }

        public static ImageSetDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ImageSetDocument.type, xmlOptions);
        }

        public static ImageSetDocument parse(Reader reader) throws XmlException, IOException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(reader, ImageSetDocument.type, (XmlOptions) null);
        }

        public static ImageSetDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(reader, ImageSetDocument.type, xmlOptions);
        }

        public static ImageSetDocument parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, ImageSetDocument.type, (XmlOptions) null);
        }

        public static ImageSetDocument parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, ImageSetDocument.type, xmlOptions);
        }

        public static ImageSetDocument parse(Node node) throws XmlException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(node, ImageSetDocument.type, (XmlOptions) null);
        }

        public static ImageSetDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(node, ImageSetDocument.type, xmlOptions);
        }

        public static ImageSetDocument parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(xMLInputStream, ImageSetDocument.type, (XmlOptions) null);
        }

        public static ImageSetDocument parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ImageSetDocument) XmlBeans.getContextTypeLoader().parse(xMLInputStream, ImageSetDocument.type, xmlOptions);
        }

        /**
         * Wraps the given stream so the events read from it are checked against the document type;
         * the second overload passes caller options through, and this one passes null.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, ImageSetDocument.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, ImageSetDocument.type, xmlOptions);
        }
    }
}
