/*
 * Declares the XMLBeans binding for a document whose root holds one VehicleBrakesOptions element,
 * which in turn holds a repeated list of VehicleBrakes elements. Each interface looks up its
 * SchemaType once, when the interface is initialised, by asking the schema type system on its own
 * class loader for a fixed handle. The nested Factory classes pass that SchemaType to the context
 * type loader. They use it to build an empty instance, to parse XML from a string, file, URL,
 * stream, reader, DOM node or pull parser, or to wrap a stream with validation, and then cast the
 * result to this interface. After creating or parsing a document, callers reach the brakes list
 * through getVehicleBrakesOptions or addNewVehicleBrakesOptions.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * Document-level view: its only content accessors deal with the single VehicleBrakesOptions child
 * of the root.
 */
public interface VehicleBrakesOptionsDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is initialised; the type system name and handle must match
     * the compiled schema resources reachable from this class loader, and the nested
     * VehicleBrakesOptions type uses the same type system name.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA"
            ).resolveHandle("vehiclebrakesoptions27a1doctype");

    /**
     * Reads the single VehicleBrakesOptions child of the root; a document made by
     * Factory.newInstance starts empty, so build the child with addNewVehicleBrakesOptions before
     * reading it.
     */
    com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions getVehicleBrakesOptions();

    /**
     * Sets the root's VehicleBrakesOptions child; read it back with getVehicleBrakesOptions.
     */
    void setVehicleBrakesOptions(
            com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions vehicleBrakesOptions
    );

    /**
     * Creates a new empty VehicleBrakesOptions child under the root and returns it, so callers add
     * brakes entries to the returned object.
     */
    com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions addNewVehicleBrakesOptions();

    /**
     * Element-level view holding a repeated VehicleBrakes entry; every accessor below works on
     * that one repeated child.
     */
    interface VehicleBrakesOptions extends org.apache.xmlbeans.XmlObject {
        /**
         * Uses the same type system name as the document type, so both types must come from one
         * compiled schema.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA"
                ).resolveHandle("vehiclebrakesoptions3867elemtype");

        /**
         * List form of the repeated VehicleBrakes children, for callers that want collection
         * access rather than an array.
         */
        java.util.List<com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes> getVehicleBrakesList();

        /**
         * Array form of the same repeated children; its length equals sizeOfVehicleBrakesArray.
         */
        com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes[] getVehicleBrakesArray();

        /**
         * iPos picks one entry among sizeOfVehicleBrakesArray entries; with 3 entries the valid
         * positions run from 0 to 2.
         */
        com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes getVehicleBrakesArray(int iPos);

        /**
         * Count of VehicleBrakes entries, the bound for every iPos argument in this interface.
         */
        int sizeOfVehicleBrakesArray();

        /**
         * Replaces the whole set of VehicleBrakes children with the given array, so the array's
         * length becomes the new size.
         */
        void setVehicleBrakesArray(
                com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes[] vehicleBrakesArray
        );

        /**
         * Replaces only the entry at iPos with disruptivebrakes; the number of entries stays the
         * same.
         */
        void setVehicleBrakesArray(
                int iPos,
                com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes disruptivebrakes
        );

        /**
         * Inserts a fresh empty entry at iPos and returns it for filling; with entries A and B at
         * positions 0 and 1, inserting at 1 gives A, new, B.
         */
        com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes insertNewVehicleBrakes(int iPos);

        /**
         * Appends a fresh empty entry, which then sits at position sizeOfVehicleBrakesArray() - 1.
         */
        com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes addNewVehicleBrakes();

        /**
         * Removes the entry at iPos, and later entries move down one place; when deleting several
         * entries in a loop, remove from the highest index first so the remaining indexes stay
         * valid.
         */
        void removeVehicleBrakes(int iPos);

        /**
         * Only creates blank VehicleBrakesOptions fragments and has no parse methods, so XML input
         * goes through the outer document Factory.
         */
        final class Factory {
            public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions newInstance() {
                // Null options make the context type loader use its default settings.
                return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                                com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions.type, (org.apache.xmlbeans.XmlOptions) null
                        );
            }

            /**
             * Same as newInstance() but applies the caller's options when the instance is created.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                                com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions.type, options
                        );
            }

            /**
             * Private constructor keeps Factory a holder of static methods only.
             */
            private Factory() {
            }
        }
    }

    /**
     * Entry points for whole documents: each method passes VehicleBrakesOptionsDocument.type to
     * the context type loader and casts the XmlObject it returns to this interface.
     */
    final class Factory {
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument newInstance() {
            // Builds an empty document with no root content yet; add it with
            // addNewVehicleBrakesOptions.
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                            com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, (org.apache.xmlbeans.XmlOptions) null
                    );
        }

        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                            com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, options
                    );
        }

        /**
         * Parses the entire string as this document type with default options; malformed XML
         * raises XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            xmlAsString, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, (org.apache.xmlbeans.XmlOptions) null
                    );
        }

        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            xmlAsString, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, options
                    );
        }

        /**
         * File, URL, stream and reader overloads also declare IOException for failures while
         * reading the input.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            file, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, (org.apache.xmlbeans.XmlOptions) null
                    );
        }

        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            file, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, options
                    );
        }

        /**
         * The URL is opened and read by the loader itself, so network or resource errors surface
         * as IOException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            u, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, (org.apache.xmlbeans.XmlOptions) null
                    );
        }

        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            u, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, options
                    );
        }

        /**
         * The parser decodes the raw bytes itself, whereas the Reader overloads take characters
         * that are already decoded.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            is, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, (org.apache.xmlbeans.XmlOptions) null
                    );
        }

        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            is, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, options
                    );
        }

        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            r, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, (org.apache.xmlbeans.XmlOptions) null
                    );
        }

        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            r, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, options
                    );
        }

        /**
         * Reads from a StAX XMLStreamReader; this overload declares only XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            sr, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, (org.apache.xmlbeans.XmlOptions) null
                    );
        }

        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            sr, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, options
                    );
        }

        /**
         * Builds the document from an existing DOM node instead of from text.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            node, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, (org.apache.xmlbeans.XmlOptions) null
                    );
        }

        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            node, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, options
                    );
        }

        /**
         * Reads from the XMLBeans XMLInputStream type, which can also raise that package's
         * XMLStreamException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            xis, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, (org.apache.xmlbeans.XmlOptions) null
                    );
        }

        public static com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            xis, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, options
                    );
        }

        /**
         * Returns a stream that checks the events of xis against this document type as they are
         * read, instead of parsing them into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis
        ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, (org.apache.xmlbeans.XmlOptions) null
            );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options
        ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.type, options
            );
        }

        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }
}
