/*
 * Describes a lifespan element as an XmlBeans object and provides the ways to build or read one.
 * The outer document type holds one LifeSpan child, reached through getLifeSpan, setLifeSpan or
 * addNewLifeSpan. That child carries optional begin and end values typed as DefIncompleteDate.
 * Both interfaces look up their SchemaType in the same named type system, each through its own
 * class loader. Every Factory method passes that type to the thread's context type loader and
 * casts the created or parsed object back to the interface, so a caller first gets a document from
 * Factory and then reaches or creates its child.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * The document level only wraps the element; the begin and end data live on the nested LifeSpan
 * interface.
 */
public interface LifeSpanDocument extends XmlObject
{
    /**
     * A bean class that represents the lifespan XML element.
     */
    public interface LifeSpan extends XmlObject
    {
        /**
         * Returns begin as plain text rather than the typed form; call isSetBegin first when an
         * absent begin must be told apart from a present one.
         */
        public String getBegin();

        /**
         * Gives begin as a DefIncompleteDate object, the typed counterpart of getBegin, for when
         * the schema type of the value matters rather than just its text.
         */
        public DefIncompleteDate xgetBegin();

        /**
         * Begin and end both come with isSet and unset methods, so either may be missing from a
         * lifespan; this reports whether begin is there.
         */
        public boolean isSetBegin();

        /**
         * Writes begin from a string; xsetBegin does the same from an already typed
         * DefIncompleteDate.
         */
        public void setBegin(String begin);

        public void xsetBegin(DefIncompleteDate begin);

        /**
         * After this call isSetBegin reports false until begin is set again.
         */
        public void unsetBegin();

        /**
         * The end methods match the begin methods one for one: text get and set, typed xget and
         * xset, and isSet and unset for presence.
         */
        public String getEnd();

        public DefIncompleteDate xgetEnd();

        public boolean isSetEnd();

        public void setEnd(String end);

        public void xsetEnd(DefIncompleteDate end);

        public void unsetEnd();

        /**
         * The type representation of the LifeSpan type.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("lifespan9b18elemtype");

        /**
         * A factory class with static methods for creating instances of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a standalone LifeSpan of the element type that no LifeSpanDocument wraps; to
             * get one placed inside a document, call addNewLifeSpan on that document instead.
             */
            public static org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan newInstance()
            {
                return (org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan)XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan.type, null);
            }
            /**
             * Same as the no-argument form but passes the caller's options to the loader; the
             * other overload passes null.
             */
            public static org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan newInstance(final XmlOptions options)
            {
                return (org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan)XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan.type, options);
            }
            private Factory() { } // No instance of this class allowed
        }
    }
    /**
     * Reads the single LifeSpan child that this document wraps.
     */
    public org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan getLifeSpan();
    /**
     * Puts the given LifeSpan in place as this document's child.
     */
    public void setLifeSpan(org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan lifeSpan);

    /**
     * Creates an empty LifeSpan inside this document and returns it so begin and end can be filled
     * in; this is the usual way to build a document from nothing.
     */
    public org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan addNewLifeSpan();
    
    /**
     * The type representation of the LifeSpanDocument type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(org.calvovan.ns.mmd1.LifeSpanDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("lifespan33dfdoctype");

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * The context type loader comes from the current thread's context class loader, so the
         * type system must be visible there; if the returned object does not implement
         * LifeSpanDocument, the cast throws ClassCastException.
         */
        public static org.calvovan.ns.mmd1.LifeSpanDocument newInstance() { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.LifeSpanDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.LifeSpanDocument newInstance(final XmlOptions options) { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.LifeSpanDocument.type, options); }
        
        /** @param xmlAsString the string value to parse */
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final String xmlAsString) throws XmlException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.LifeSpanDocument.type, null); }
        
        /**
         * Every parse overload follows this shape: hand the source, LifeSpanDocument.type and the
         * options (null in the one-argument forms) to the context type loader, then cast the
         * result.
         */
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final String xmlAsString, final XmlOptions options) throws XmlException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.LifeSpanDocument.type, options); }
        
        /** @param file the file from which to load an xml document */
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final File file) throws XmlException, IOException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.LifeSpanDocument.type, null); }
        
        /**
         * Reads the document from a file on disk, so IOException is possible as well as
         * XmlException.
         */
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final File file, final XmlOptions options) throws XmlException, IOException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.LifeSpanDocument.type, options); }
        
        /**
         * Loads the document from the resource that the URL points to.
         */
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final URL u) throws XmlException, IOException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.LifeSpanDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.LifeSpanDocument.type, options); }
        
        /**
         * Parses from a byte stream; the parser has to work out the character encoding.
         */
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final InputStream is) throws XmlException, IOException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.LifeSpanDocument.type, null); }
        /** @param is the InputStream to read from */
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.LifeSpanDocument.type, options); }
        
        /**
         * Parses from a character stream, so no byte decoding is involved.
         */
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final Reader r) throws XmlException, IOException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.LifeSpanDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.LifeSpanDocument.type, options); }
        
        /**
         * Builds the document from a StAX reader's events.
         */
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final XMLStreamReader sr) throws XmlException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.LifeSpanDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.LifeSpanDocument.type, options); }
        
        /**
         * Builds the document from an existing DOM node instead of raw text.
         */
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final org.w3c.dom.Node node) throws XmlException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.LifeSpanDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final org.w3c.dom.Node node, final XmlOptions options) throws XmlException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.LifeSpanDocument.type, options); }
        
        /**
         * Reads from the XmlBeans XMLInputStream event type, which can also raise
         * XMLStreamException.
         */
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final XMLInputStream xis) throws XmlException, XMLStreamException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.LifeSpanDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.LifeSpanDocument parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return (org.calvovan.ns.mmd1.LifeSpanDocument)XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.LifeSpanDocument.type, options); }
        
        /**
         * Returns a wrapped stream that checks the events read through it against the lifespan
         * document type, instead of building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.LifeSpanDocument.type, null); }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.LifeSpanDocument.type, options); }
        
        private Factory() { } // No instance of this class allowed
    }
}
