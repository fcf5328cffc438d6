/*
 * Typed XML binding for a document whose root element holds vehicle bed options. The outer
 * interface stands for the whole document and exposes that single root element. The nested
 * VehicleBedOptions interface models the element itself as an ordered, repeatable sequence of
 * VehicleBedDocument.VehicleBed children. Both interfaces resolve their SchemaType once, when the
 * interface is initialised, from a named schema type system found through their own class loader.
 * The nested Factory classes turn strings, files, URLs, streams, readers, StAX readers and DOM
 * nodes into instances by passing that type to the XmlBeans context type loader, and callers then
 * go from the document to its root element and on to each VehicleBed entry.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface VehicleBedOptionsDocument extends XmlObject {
    
    /**
     * Every Factory method below hands this SchemaType to the loader, and its casts to
     * VehicleBedOptionsDocument hold only if the handle resolves to the document type in this type
     * system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            VehicleBedOptionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("vehiclebedoptions4c34doctype");

    /**
     * Returns the single root element; set replaces it with the given value, while addNew creates
     * an empty root element to be filled through the VehicleBedOptions methods.
     */
    VehicleBedOptions getVehicleBedOptions();

    void setVehicleBedOptions(VehicleBedOptions vehicleBedOptions);

    VehicleBedOptions addNewVehicleBedOptions();

    /**
     * Every method delegates to XmlBeans.getContextTypeLoader(), which looks types up through the
     * current thread's context class loader, then casts the result; the overloads without
     * XmlOptions pass null, so default options apply.
     */
    public static final class Factory {
        /**
         * Creates an empty document of this type; it has no root element until set or addNew is
         * called.
         */
        public static VehicleBedOptionsDocument newInstance() {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().newInstance(
                    VehicleBedOptionsDocument.type, null);
        }

        public static VehicleBedOptionsDocument newInstance(XmlOptions options) {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().newInstance(
                    VehicleBedOptionsDocument.type, options);
        }

        /**
         * The string is the XML text itself, not a path; malformed or unexpected content surfaces
         * as XmlException.
         */
        public static VehicleBedOptionsDocument parse(java.lang.String xmlAsString)
                throws XmlException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    VehicleBedOptionsDocument.type, null);
        }

        public static VehicleBedOptionsDocument parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    VehicleBedOptionsDocument.type, options);
        }

        /**
         * File and URL overloads read from the named resource, so I/O failures come as
         * IOException, apart from XmlException for bad content.
         */
        public static VehicleBedOptionsDocument parse(java.io.File file) throws XmlException,
                IOException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VehicleBedOptionsDocument.type, null);
        }

        public static VehicleBedOptionsDocument parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VehicleBedOptionsDocument.type, options);
        }

        public static VehicleBedOptionsDocument parse(java.net.URL file) throws XmlException,
                IOException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VehicleBedOptionsDocument.type, null);
        }

        public static VehicleBedOptionsDocument parse(java.net.URL file, XmlOptions options)
                throws XmlException, IOException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VehicleBedOptionsDocument.type, options);
        }

        /**
         * With an InputStream the parser works out the character encoding from the XML bytes,
         * whereas a Reader supplies characters that are already decoded.
         */
        public static VehicleBedOptionsDocument parse(java.io.InputStream is) throws XmlException,
                IOException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(is,
                    VehicleBedOptionsDocument.type, null);
        }

        public static VehicleBedOptionsDocument parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(is,
                    VehicleBedOptionsDocument.type, options);
        }

        public static VehicleBedOptionsDocument parse(java.io.Reader r) throws XmlException,
                IOException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(r,
                    VehicleBedOptionsDocument.type, null);
        }

        public static VehicleBedOptionsDocument parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(r,
                    VehicleBedOptionsDocument.type, options);
        }

        /**
         * Reads events from the supplied StAX reader; only XmlException is declared because no
         * file or URL is opened here.
         */
        public static VehicleBedOptionsDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    VehicleBedOptionsDocument.type, null);
        }

        public static VehicleBedOptionsDocument parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    VehicleBedOptionsDocument.type, options);
        }

        /**
         * Builds the typed view from an existing DOM node rather than from text.
         */
        public static VehicleBedOptionsDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(node,
                    VehicleBedOptionsDocument.type, null);
        }

        public static VehicleBedOptionsDocument parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(node,
                    VehicleBedOptionsDocument.type, options);
        }

        /**
         * These overloads take XmlBeans' own XMLInputStream, so errors from that stream are also
         * reported as XMLStreamException.
         */
        public static VehicleBedOptionsDocument parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(
                    xis,
                    VehicleBedOptionsDocument.type,
                    null);
        }

        public static VehicleBedOptionsDocument parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (VehicleBedOptionsDocument) XmlBeans.getContextTypeLoader().parse(
                    xis,
                    VehicleBedOptionsDocument.type,
                    options);
        }

        /**
         * Unlike parse, this returns a stream, not an object: events pass through while being
         * validated against the document type, so errors appear as the caller reads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VehicleBedOptionsDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VehicleBedOptionsDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Content of the root element: an ordered sequence of VehicleBed children, reachable as a
     * List, as an array or by zero-based index.
     */
    public interface VehicleBedOptions extends XmlObject {
        
        /**
         * Resolved separately from the document type because it describes the element's content,
         * not the document around it.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                VehicleBedOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                .resolveHandle("vehiclebedoptionscf5felemtype");

        /**
         * List and array forms cover all VehicleBed children in document order; the indexed
         * accessors below address one position.
         */
        java.util.List<VehicleBedDocument.VehicleBed> getVehicleBedList();

        VehicleBedDocument.VehicleBed[] getVehicleBedArray();

        VehicleBedDocument.VehicleBed getVehicleBedArray(int i);

        /**
         * Valid indexes for the indexed get, set and remove run from 0 to this count minus one.
         */
        int sizeOfVehicleBedArray();

        /**
         * Replaces every existing VehicleBed child with the entries of the given array.
         */
        void setVehicleBedArray(VehicleBedDocument.VehicleBed[] vehicleBed);

        void setVehicleBedArray(int i, VehicleBedDocument.VehicleBed vehicleBed);

        /**
         * Inserts a new empty child before position i and moves later entries up; with 2 children,
         * insertNewVehicleBed(0) leaves 3, the former first now at index 1.
         */
        VehicleBedDocument.VehicleBed insertNewVehicleBed(int i);

        /**
         * Appends a new empty child after the last one and returns it for filling in.
         */
        VehicleBedDocument.VehicleBed addNewVehicleBed();

        /**
         * Later children move down by one, so when removing several, going from the highest index
         * down keeps the remaining indexes valid.
         */
        void removeVehicleBed(int i);

        /**
         * Offers only newInstance: parsing goes through VehicleBedOptionsDocument.Factory and
         * reaches this element through getVehicleBedOptions.
         */
        public static final class Factory {
            public static VehicleBedOptions newInstance() {
                return (VehicleBedOptions) XmlBeans.getContextTypeLoader().newInstance(
                        VehicleBedOptions.type, null);
            }

            public static VehicleBedOptions newInstance(XmlOptions options) {
                return (VehicleBedOptions) XmlBeans.getContextTypeLoader().newInstance(
                        VehicleBedOptions.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }
}
