/*
 * Wraps a list-search response as an XML document whose root element holds an optional
 * operation-request element and a repeatable sequence of lists elements. The document Factory
 * parses or creates whole documents through the context type loader, using the document's schema
 * type. getListSearchResponse, setListSearchResponse and addNewListSearchResponse reach the root
 * element. The nested ListSearchResponse type carries the accessors for those children, and its
 * own Factory only creates empty stand-alone instances, so parsing goes through the document
 * Factory.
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

public abstract interface ListSearchResponseDocument
extends XmlObject {
    /**
     * The type is resolved by handle from the same type system as the request, and every document
     * Factory method passes it to the loader.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ClassLoader)ListSearchResponseDocument.class.getClassLoader(), (String)"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listsearchresponseaf44doctype");

    public abstract ListSearchResponse getListSearchResponse();

    public abstract void setListSearchResponse(ListSearchResponse listSearchResponse);

    /**
     * Creates an empty root element inside this document and returns it for filling. A response is
     * typically built with Factory.newInstance(), then addNewListSearchResponse(), then
     * addNewLists() for each list.
     */
    public abstract ListSearchResponse addNewListSearchResponse();

    /**
     * Each method passes the document schema type to the context type loader; the one-argument
     * overloads pass null for XmlOptions.
     */
    public static final class Factory {
        public static ListSearchResponseDocument newInstance() {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().newInstance(ListSearchResponseDocument.type, null);
        }

        public static ListSearchResponseDocument newInstance(XmlOptions xmlOptions) {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().newInstance(ListSearchResponseDocument.type, xmlOptions);
        }

        public static ListSearchResponseDocument parse(String string) throws XmlException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(string, ListSearchResponseDocument.type, null);
        }

        public static ListSearchResponseDocument parse(String string, XmlOptions xmlOptions) throws XmlException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(string, ListSearchResponseDocument.type, xmlOptions);
        }

        public static ListSearchResponseDocument parse(File file) throws XmlException, IOException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(file, ListSearchResponseDocument.type, null);
        }

        public static ListSearchResponseDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(file, ListSearchResponseDocument.type, xmlOptions);
        }

        public static ListSearchResponseDocument parse(URL url) throws XmlException, IOException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(url, ListSearchResponseDocument.type, null);
        }

        public static ListSearchResponseDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(url, ListSearchResponseDocument.type, xmlOptions);
        }

        /**
         * Stream and reader sources also declare IOException, while the String, Node and
         * XMLStreamReader forms declare only XmlException.
         */
        public static ListSearchResponseDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(inputStream, ListSearchResponseDocument.type, null);
        }

        public static ListSearchResponseDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(inputStream, ListSearchResponseDocument.type, xmlOptions);
        }

        public static ListSearchResponseDocument parse(Reader reader) throws XmlException, IOException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(reader, ListSearchResponseDocument.type, null);
        }

        public static ListSearchResponseDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(reader, ListSearchResponseDocument.type, xmlOptions);
        }

        public static ListSearchResponseDocument parse(XMLStreamReader streamReader) throws XmlException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(streamReader, ListSearchResponseDocument.type, null);
        }

        public static ListSearchResponseDocument parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(streamReader, ListSearchResponseDocument.type, xmlOptions);
        }

        public static ListSearchResponseDocument parse(Node node) throws XmlException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(node, ListSearchResponseDocument.type, null);
        }

        public static ListSearchResponseDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(node, ListSearchResponseDocument.type, xmlOptions);
        }

        public static ListSearchResponseDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, ListSearchResponseDocument.type, null);
        }

        public static ListSearchResponseDocument parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ListSearchResponseDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, ListSearchResponseDocument.type, xmlOptions);
        }

        /**
         * Returns a wrapped stream that checks events against the document type as they are read,
         * instead of parsing into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ListSearchResponseDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ListSearchResponseDocument.type, xmlOptions);
        }

        /**
         * A private constructor keeps the factory from being instantiated, since all of its
         * members are static.
         */
        private Factory() {
        }
    }

    /**
     * This is the root element's own type, with its schema type resolved separately from the
     * document type above.
     */
    public static interface ListSearchResponse
    extends XmlObject {
        public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ClassLoader)ListSearchResponse.class.getClassLoader(), (String)"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listsearchresponse9187elemtype");

        public OperationRequestDocument.OperationRequest getOperationRequest();

        /**
         * The operation request is optional, so this tells an absent element apart from a present
         * one.
         */
        public boolean isSetOperationRequest();

        public void setOperationRequest(OperationRequestDocument.OperationRequest operationRequest);

        /**
         * Creates and returns an empty operation-request element, to be filled in by the caller.
         */
        public OperationRequestDocument.OperationRequest addNewOperationRequest();

        public void unsetOperationRequest();

        /**
         * Lists is a repeatable element, offered both as a List and as arrays, and
         * sizeOfListsArray gives the count that the index arguments refer to.
         */
        public List<ListsDocument.Lists> getListsList();

        public ListsDocument.Lists[] getListsArray();

        public ListsDocument.Lists getListsArray(int index);

        public int sizeOfListsArray();

        public void setListsArray(ListsDocument.Lists[] listsArray);

        public void setListsArray(int index, ListsDocument.Lists lists);

        /**
         * insertNewLists creates an empty Lists element before the entry now at index, while
         * addNewLists appends at the end. Both return the new element for filling.
         */
        public ListsDocument.Lists insertNewLists(int index);

        public ListsDocument.Lists addNewLists();

        /**
         * Removes the Lists entry at index, so later entries move down by one. With [L0, L1, L2],
         * removeLists(1) leaves [L0, L2].
         */
        public void removeLists(int index);

        /**
         * Offers only newInstance, with no parse methods, so a stand-alone root element starts
         * empty.
         */
        public static final class Factory {
            public static ListSearchResponse newInstance() {
                return (ListSearchResponse)XmlBeans.getContextTypeLoader().newInstance(ListSearchResponse.type, null);
            }

            public static ListSearchResponse newInstance(XmlOptions xmlOptions) {
                return (ListSearchResponse)XmlBeans.getContextTypeLoader().newInstance(ListSearchResponse.type, xmlOptions);
            }

            /**
             * A private constructor keeps the factory from being instantiated, since all of its
             * members are static.
             */
            private Factory() {
            }
        }

    }

}
