/*
 * Models an Information XML document: a wrapper holding one Information element, which holds an
 * optional Request plus two repeating lists, one of OperationInformation entries and one of
 * ResponseGroupInformation entries. Each level has a static SchemaType taken from a named type
 * system through its own class loader. The nested Factory classes hand that type to the XmlBeans
 * context type loader to create empty instances or to parse and validate XML. Callers parse or
 * create the document, reach the element through getInformation or addNewInformation, then use the
 * Request accessors and the indexed list accessors.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface InformationDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized: the named type system is loaded
     * through this interface's class loader and the handle picks out the document type. Every
     * document Factory method passes this value, so parsed or created objects are bound to this
     * type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(InformationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("information5fd1doctype");

    public interface Information extends XmlObject {
        /**
         * Comes from the same type system as the document type; this handle selects the element
         * type of Information, which Information.Factory uses to create standalone elements.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Information.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("information3f59elemtype");

        /**
         * Request appears at most once: addNewRequest attaches a fresh empty one and returns it
         * for filling, isSetRequest reports whether one is present, and unsetRequest removes it.
         */
        RequestDocument.Request addNewRequest();

        void unsetRequest();

        boolean isSetRequest();

        RequestDocument.Request getRequest();

        void setRequest(RequestDocument.Request request);

        /**
         * OperationInformation repeats, so it is reached by zero-based index, with
         * sizeOfOperationInformationArray giving the count. Under the XmlBeans list convention,
         * with three entries, insertNewOperationInformation(1) places a new empty entry at index
         * 1, the entry that was at 1 moves to 2, and the size becomes four;
         * removeOperationInformation(1) then restores the previous order.
         */
        OperationInformationDocument.OperationInformation getOperationInformationArray(int i);

        void removeOperationInformation(int i);

        /**
         * Offers the same entries as a List, an alternative to the array getter and the per-index
         * getter below.
         */
        List<OperationInformationDocument.OperationInformation> getOperationInformationList();

        /**
         * The whole-array setter replaces every existing entry with the given ones, while the
         * indexed overload further down sets only the entry at position i.
         */
        void setOperationInformationArray(OperationInformationDocument.OperationInformation[] operationInformationArray);

        /**
         * Appends a fresh, empty entry after the existing ones and returns it, so the caller fills
         * it in place.
         */
        OperationInformationDocument.OperationInformation addNewOperationInformation();

        void setOperationInformationArray(int i, OperationInformationDocument.OperationInformation operationInformation);

        OperationInformationDocument.OperationInformation[] getOperationInformationArray();

        int sizeOfOperationInformationArray();

        OperationInformationDocument.OperationInformation insertNewOperationInformation(int i);

        /**
         * ResponseGroupInformation follows the same pattern as OperationInformation: whole-array
         * get and set, a List view, indexed get, set, insert and remove, appending through addNew,
         * and a count from sizeOf.
         */
        ResponseGroupInformationDocument.ResponseGroupInformation[] getResponseGroupInformationArray();

        ResponseGroupInformationDocument.ResponseGroupInformation addNewResponseGroupInformation();

        void removeResponseGroupInformation(int i);

        List<ResponseGroupInformationDocument.ResponseGroupInformation> getResponseGroupInformationList();

        void setResponseGroupInformationArray(ResponseGroupInformationDocument.ResponseGroupInformation[] responseGroupInformationArray);

        void setResponseGroupInformationArray(int i, ResponseGroupInformationDocument.ResponseGroupInformation responseGroupInformation);

        ResponseGroupInformationDocument.ResponseGroupInformation insertNewResponseGroupInformation(int i);

        ResponseGroupInformationDocument.ResponseGroupInformation getResponseGroupInformationArray(int i);

        int sizeOfResponseGroupInformationArray();

        public static final class Factory {
            /**
             * The private constructor keeps the factory from being instantiated; only its static
             * methods are meant to be called.
             */
            private Factory() {
            }

            /**
             * Passes null in place of XmlOptions, so the loader applies its defaults; the overload
             * below forwards caller options.
             */
            public static Information newInstance() {
                return (Information) XmlBeans.getContextTypeLoader().newInstance(Information.type, (XmlOptions) null);
            }

            public static Information newInstance(XmlOptions xmlOptions) {
                return (Information) XmlBeans.getContextTypeLoader().newInstance(Information.type, xmlOptions);
            }
        }
    }

    Information addNewInformation();

    Information getInformation();

    void setInformation(Information information);

    public static final class Factory {
        private Factory() {
        }

        /**
         * Returns a document with no Information element yet; call addNewInformation before adding
         * a request or list entries.
         */
        public static InformationDocument newInstance() {
            return (InformationDocument) XmlBeans.getContextTypeLoader().newInstance(InformationDocument.type, (XmlOptions) null);
        }

        public static InformationDocument newInstance(XmlOptions xmlOptions) {
            return (InformationDocument) XmlBeans.getContextTypeLoader().newInstance(InformationDocument.type, xmlOptions);
        }

        /**
         * Each parse overload reads the whole source through the context type loader, binds it to
         * InformationDocument.type and casts the result to this interface. Bad input is reported
         * as XmlException, and the File, URL, InputStream and Reader sources can also throw
         * IOException.
         */
        public static InformationDocument parse(String str) throws XmlException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(str, InformationDocument.type, (XmlOptions) null);
        }

        public static InformationDocument parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(str, InformationDocument.type, xmlOptions);
        }

        public static InformationDocument parse(File file) throws XmlException, IOException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(file, InformationDocument.type, (XmlOptions) null);
        }

        public static InformationDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(file, InformationDocument.type, xmlOptions);
        }

        public static InformationDocument parse(URL url) throws XmlException, IOException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(url, InformationDocument.type, (XmlOptions) null);
        }

        public static InformationDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(url, InformationDocument.type, xmlOptions);
        }

        public static InformationDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(inputStream, InformationDocument.type, (XmlOptions) null);
        }

        public static InformationDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(inputStream, InformationDocument.type, xmlOptions);
        }

        public static InformationDocument parse(Reader reader) throws XmlException, IOException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(reader, InformationDocument.type, (XmlOptions) null);
        }

        public static InformationDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(reader, InformationDocument.type, xmlOptions);
        }

        /**
         * The XMLStreamReader and Node overloads declare only XmlException, because they read from
         * an already open reader or an in-memory DOM node rather than doing their own I/O.
         */
        public static InformationDocument parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, InformationDocument.type, (XmlOptions) null);
        }

        public static InformationDocument parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, InformationDocument.type, xmlOptions);
        }

        public static InformationDocument parse(Node node) throws XmlException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(node, InformationDocument.type, (XmlOptions) null);
        }

        public static InformationDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(node, InformationDocument.type, xmlOptions);
        }

        public static InformationDocument parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(xMLInputStream, InformationDocument.type, (XmlOptions) null);
        }

        public static InformationDocument parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (InformationDocument) XmlBeans.getContextTypeLoader().parse(xMLInputStream, InformationDocument.type, xmlOptions);
        }

        /**
         * Wraps the given stream so the events read from it are checked against the document type;
         * this overload passes null options and the next one passes the caller's.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, InformationDocument.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, InformationDocument.type, xmlOptions);
        }
    }
}
