/*
 * Gives typed XMLBeans access to a document whose root is an event element. The element holds a
 * DefIncompleteDate-typed date, which has no isSet or unset method and so is treated as required,
 * plus label, country, catalog-number, barcode and format parts, each of which has isSet and unset
 * and so may be absent. Country is typed DefIso3166 and format anyURI, while catalog-number and
 * barcode are exposed only as XmlAnySimpleType objects, so their text is reached through that
 * object rather than a String getter. Handles for the document and element types are resolved once
 * from the compiled type system, and the Factory classes hand them to the thread's context type
 * loader.
 */
package org.calvovan.ns.mmd1;

/**
 * Sits one level above the event element: a parsed file yields this object first, and the event's
 * parts are reached through getEvent.
 */
public interface EventDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, on first initialization of the interface, from the type system shared with
     * the other document types here.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            org.calvovan.ns.mmd1.EventDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("event80e0doctype");

    /**
     * Returns the root event element of this document.
     */
    org.calvovan.ns.mmd1.EventDocument.Event getEvent();

    void setEvent(org.calvovan.ns.mmd1.EventDocument.Event event);

    /**
     * Creates the root event element and returns it; on a new document, fill its date afterwards,
     * because the element type has no way to leave the date unset.
     */
    org.calvovan.ns.mmd1.EventDocument.Event addNewEvent();

    /**
     * Each overload pairs one input source with optional XmlOptions; null options fall back to
     * library defaults.
     */
    public static final class Factory {
        /**
         * Starts an empty document; the event element is added with addNewEvent.
         */
        public static org.calvovan.ns.mmd1.EventDocument newInstance() {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    org.calvovan.ns.mmd1.EventDocument.type, null);
        }

        /**
         * The options apply to creating this one instance only.
         */
        public static org.calvovan.ns.mmd1.EventDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    org.calvovan.ns.mmd1.EventDocument.type, options);
        }

        /**
         * Treats the string as XML text, not a location; bad markup or a root other than the event
         * element gives XmlException.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    org.calvovan.ns.mmd1.EventDocument.type, null);
        }

        /**
         * Same as the string overload, with XmlOptions controlling how this parse is done.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(java.lang.String xmlAsString,
                                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    org.calvovan.ns.mmd1.EventDocument.type, options);
        }

        /**
         * Reading problems with the file are IOException, content problems XmlException.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    org.calvovan.ns.mmd1.EventDocument.type, null);
        }

        /**
         * File source with per-call options.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    org.calvovan.ns.mmd1.EventDocument.type, options);
        }

        /**
         * The URL's content is fetched before parsing, so failures reaching it are IOException.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    org.calvovan.ns.mmd1.EventDocument.type, null);
        }

        /**
         * URL source with per-call options.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    org.calvovan.ns.mmd1.EventDocument.type, options);
        }

        /**
         * Byte input; the parser does the character decoding.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    org.calvovan.ns.mmd1.EventDocument.type, null);
        }

        /**
         * Byte stream with per-call options.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(java.io.InputStream is,
                                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    org.calvovan.ns.mmd1.EventDocument.type, options);
        }

        /**
         * Character input; decoding has already happened before the parser sees it.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    org.calvovan.ns.mmd1.EventDocument.type, null);
        }

        /**
         * Reader source with per-call options.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    org.calvovan.ns.mmd1.EventDocument.type, options);
        }

        /**
         * Reads from an open StAX reader; only XmlException is declared here.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    org.calvovan.ns.mmd1.EventDocument.type, null);
        }

        /**
         * StAX source with per-call options.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(javax.xml.stream.XMLStreamReader sr,
                                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    org.calvovan.ns.mmd1.EventDocument.type, options);
        }

        /**
         * Builds the typed object from an existing DOM node instead of parsing text.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    org.calvovan.ns.mmd1.EventDocument.type, null);
        }

        /**
         * DOM source with per-call options.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    org.calvovan.ns.mmd1.EventDocument.type, options);
        }

        /**
         * Reads the library's own XMLInputStream events; its read failures are XMLStreamException.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    org.calvovan.ns.mmd1.EventDocument.type, null);
        }

        /**
         * XMLInputStream source with per-call options.
         */
        public static org.calvovan.ns.mmd1.EventDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.calvovan.ns.mmd1.EventDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    org.calvovan.ns.mmd1.EventDocument.type, options);
        }

        /**
         * Returns a checking stream over the same events rather than a parsed object, so each
         * event is compared with the event document type as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.calvovan.ns.mmd1.EventDocument.type, null);
        }

        /**
         * Validating stream with per-call options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.calvovan.ns.mmd1.EventDocument.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * The "event" element.
     */
    public interface Event extends org.apache.xmlbeans.XmlObject {
        /**
         * Handle for the element type, apart from the document type above; Event.Factory builds
         * objects of this type.
         */
        final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                org.calvovan.ns.mmd1.EventDocument.Event.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("event501aelemtype");

        /**
         * Gets the "label" element.
         */
        org.calvovan.ns.mmd1.LabelDocument.Label getLabel();

        /**
         * Returns true if has "label" element.
         */
        boolean isSetLabel();

        /**
         * Sets the "label" element.
         */
        void setLabel(org.calvovan.ns.mmd1.LabelDocument.Label label);

        /**
         * Appends and returns a new empty "label" element.
         */
        org.calvovan.ns.mmd1.LabelDocument.Label addNewLabel();

        /**
         * Unsets the "label" element.
         */
        void unsetLabel();

        /**Gets the "date" element */
        java.lang.String getDate();

        /**Gets (as xml) the "date" element */
        org.calvovan.ns.mmd1.DefIncompleteDate xgetDate();

        /**Sets the "date" element */
        void setDate(java.lang.String date);

        /**Sets (as xml) the "date" element */
        void xsetDate(org.calvovan.ns.mmd1.DefIncompleteDate date);

        /**
         * Gets the "country" element.
         */
        java.lang.String getCountry();

        /**
         * Gets (as xml) the "country" element.
         */
        org.calvovan.ns.mmd1.DefIso3166 xgetCountry();

        /**
         * Tells whether the "country" element is set.
         */
        boolean isSetCountry();

        /**Sets the "country" element */
        void setCountry(java.lang.String country);

        /**Sets (as xml) the "country" element */
        void xsetCountry(org.calvovan.ns.mmd1.DefIso3166 country);

        /**
         * Unsets the "country" element.
         */
        void unsetCountry();

        /**Gets the "catalog-number" element */
        org.apache.xmlbeans.XmlAnySimpleType getCatalogNumber();

        /**
         * Tells whether the "catalog-number" element is set.
         */
        boolean isSetCatalogNumber();

        /**Sets the "catalog-number" element */
        void setCatalogNumber(org.apache.xmlbeans.XmlAnySimpleType catalogNumber);

        /**Appends and returns a new empty "catalog-number" element */
        org.apache.xmlbeans.XmlAnySimpleType addNewCatalogNumber();

        /**
         * Unsets the "catalog-number" element.
         */
        void unsetCatalogNumber();

        /**Gets the "barcode" element */
        org.apache.xmlbeans.XmlAnySimpleType getBarcode();

        /**
         * Tells whether the "barcode" element is set.
         */
        boolean isSetBarcode();

        /**Sets the "barcode" element */
        void setBarcode(org.apache.xmlbeans.XmlAnySimpleType barcode);

        /**Appends and returns a new empty "barcode" element */
        org.apache.xmlbeans.XmlAnySimpleType addNewBarcode();

        /**
         * Unsets the "barcode" element.
         */
        void unsetBarcode();

        /**Gets the "format" element */
        java.lang.String getFormat();

        /**Gets (as xml) the "format" element */
        org.apache.xmlbeans.XmlAnyURI xgetFormat();

        /** Tells whether the "format" element is set. */
        boolean isSetFormat();

        /** Sets the "format" element */
        void setFormat(java.lang.String format);

        /** Sets (as xml) the "format" element */
        void xsetFormat(org.apache.xmlbeans.XmlAnyURI format);

        /** Unsets the "format" element. */
        void unsetFormat();

        /**
         * Creates standalone event elements only; there are no parse overloads here, so parsed
         * input goes through EventDocument.Factory and getEvent.
         */
        public static final class Factory {
            /**
             * The new element has no date yet, though the type gives no way to leave it unset, so
             * set it before validating or serializing.
             */
            public static org.calvovan.ns.mmd1.EventDocument.Event newInstance() {
                return (org.calvovan.ns.mmd1.EventDocument.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        org.calvovan.ns.mmd1.EventDocument.Event.type, null);
            }

            /**
             * The options apply to creating this one element only.
             */
            public static org.calvovan.ns.mmd1.EventDocument.Event newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (org.calvovan.ns.mmd1.EventDocument.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        org.calvovan.ns.mmd1.EventDocument.Event.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }
}
