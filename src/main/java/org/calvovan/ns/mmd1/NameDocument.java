/*
 * Describes a document whose single name element has plain string content, and the ways to build
 * or read one. Unlike the lifespan and metadata documents, the value sits directly on the document
 * interface, with no nested element interface. It has only get and set methods, in text and typed
 * XmlString forms, and no isSet or unset pair. The Factory methods pass NameDocument.type to the
 * thread's context type loader and cast the result, so a name is read by parsing through Factory
 * and calling getName.
 */
package org.calvovan.ns.mmd1;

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

/**
 * Text access and creation both happen on this interface, because no nested element interface
 * wraps the name.
 */
public interface NameDocument extends XmlObject
{
    /**
     * Returns the name element's content as a Java string; no isSet method exists here, so callers
     * cannot ask through this interface whether the element is present.
     */
    public String getName();

    /**
     * Gives the name as an XmlString object, the typed counterpart of getName, for when the
     * XmlBeans value itself is needed.
     */
    public XmlString xgetName();

    /**
     * Writes the name's text content; xsetName does the same from an XmlString.
     */
    public void setName(String name);

    /**
     * Takes its value from an existing XmlString instead of a plain Java string.
     */
    public void xsetName(XmlString name);
    
    /**
     * The type representation of the NameDocument type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(org.calvovan.ns.mmd1.NameDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("namea13ddoctype");

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty NameDocument through the context type loader; the cast throws
         * ClassCastException if the loader returns an object of another type.
         */
        public static org.calvovan.ns.mmd1.NameDocument newInstance() { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.NameDocument.type, null); }
        
        /**
         * Same as the no-argument form, but passes the caller's options to the loader instead of
         * null.
         */
        public static org.calvovan.ns.mmd1.NameDocument newInstance(final XmlOptions options) { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.NameDocument.type, options); }
        
        /** @param xmlAsString the string value to parse */
        public static org.calvovan.ns.mmd1.NameDocument parse(final String xmlAsString) throws XmlException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.NameDocument.type, null); }
        
        /**
         * Every parse overload passes the source, NameDocument.type and the options (null in the
         * one-argument forms) to the context type loader, then casts the result.
         */
        public static org.calvovan.ns.mmd1.NameDocument parse(final String xmlAsString, final XmlOptions options) throws XmlException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.NameDocument.type, options); }
        
        /** @param file the file from which to load an xml document */
        public static org.calvovan.ns.mmd1.NameDocument parse(final File file) throws XmlException, IOException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.NameDocument.type, null); }
        
        /**
         * Reads the document from a file, so IOException is possible as well as XmlException.
         */
        public static org.calvovan.ns.mmd1.NameDocument parse(final File file, final XmlOptions options) throws XmlException, IOException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.NameDocument.type, options); }
        
        /**
         * Loads the document from the resource that the URL points to.
         */
        public static org.calvovan.ns.mmd1.NameDocument parse(final URL u) throws XmlException, IOException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.NameDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.NameDocument parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.NameDocument.type, options); }
        
        /**
         * Parses from a byte stream; the parser has to work out the encoding.
         */
        public static org.calvovan.ns.mmd1.NameDocument parse(final InputStream is) throws XmlException, IOException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.NameDocument.type, null); }
        /** @param is the InputStream to read from */
        public static org.calvovan.ns.mmd1.NameDocument parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.NameDocument.type, options); }
        
        /**
         * Parses from a character stream, so no byte decoding is involved.
         */
        public static org.calvovan.ns.mmd1.NameDocument parse(final Reader r) throws XmlException, IOException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.NameDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.NameDocument parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.NameDocument.type, options); }
        
        /**
         * Builds the document from a StAX reader.
         */
        public static org.calvovan.ns.mmd1.NameDocument parse(final XMLStreamReader sr) throws XmlException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.NameDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.NameDocument parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.NameDocument.type, options); }
        
        /**
         * Builds the document from an existing DOM node.
         */
        public static org.calvovan.ns.mmd1.NameDocument parse(final org.w3c.dom.Node node) throws XmlException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.NameDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.NameDocument parse(final org.w3c.dom.Node node, final XmlOptions options) throws XmlException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.NameDocument.type, options); }
        
        /**
         * Reads from the XmlBeans XMLInputStream event type, which can also raise
         * XMLStreamException.
         */
        public static org.calvovan.ns.mmd1.NameDocument parse(final XMLInputStream xis) throws XmlException, XMLStreamException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.NameDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.NameDocument parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return (org.calvovan.ns.mmd1.NameDocument)XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.NameDocument.type, options); }
        
        /**
         * Wraps a stream so the events read through it are checked against the name document type,
         * instead of building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.NameDocument.type, null); }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.NameDocument.type, options); }
        
        private Factory() { } // No instance of this class allowed
    }
}
