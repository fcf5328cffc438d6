/*
 * Gives typed XMLBeans access to a document whose root is a disc list element, and to that
 * element's ordered sequence of disc entries with optional count and offset numbers. Two schema
 * type handles, one for the document and one for the element, are looked up once in a compiled
 * type system through the interface's own class loader. Each static Factory method hands its
 * type's handle to the thread's context type loader, which builds or parses an object of that
 * type. A caller gets a document from Factory.parse, or from Factory.newInstance followed by
 * addNewDiscList, and then edits entries by index on the returned element.
 */
package org.calvovan.ns.mmd1;

public interface DiscListDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Interface fields are static, so this lookup runs once, when the interface is first
     * initialized, for example on the first Factory call. Both the type system name and the handle
     * must exist in the compiled schema resources visible to this class loader, or that first
     * access ends in an error instead of a type.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            org.calvovan.ns.mmd1.DiscListDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("disclist6ba4doctype");

    /**
     * Same method name as DiscList.getDiscList below, but here it returns the root element, not
     * the list of entries.
     */
    org.calvovan.ns.mmd1.DiscListDocument.DiscList getDiscList();

    void setDiscList(org.calvovan.ns.mmd1.DiscListDocument.DiscList discList);

    /**
     * Creates the root element inside this document and returns it for filling; a document from
     * Factory.newInstance starts empty, so call this before adding entries.
     */
    org.calvovan.ns.mmd1.DiscListDocument.DiscList addNewDiscList();

    /**
     * Overloads differ only in the input source and in whether XmlOptions are given; the variants
     * without options pass null, so the library defaults apply.
     */
    public static final class Factory {
        public static org.calvovan.ns.mmd1.DiscListDocument newInstance() {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    org.calvovan.ns.mmd1.DiscListDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DiscListDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    org.calvovan.ns.mmd1.DiscListDocument.type, options);
        }

        /**
         * The string holds the XML markup itself, not a file name or URL; malformed text, or a
         * root element that does not match this document type, is reported as XmlException.
         */
        public static org.calvovan.ns.mmd1.DiscListDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, org.calvovan.ns.mmd1.DiscListDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DiscListDocument parse(java.lang.String xmlAsString,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, org.calvovan.ns.mmd1.DiscListDocument.type, options);
        }

        /**
         * Trouble opening or reading the file comes out as IOException, kept apart from
         * XmlException for bad content.
         */
        public static org.calvovan.ns.mmd1.DiscListDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    org.calvovan.ns.mmd1.DiscListDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DiscListDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    org.calvovan.ns.mmd1.DiscListDocument.type, options);
        }

        /**
         * Fetches the content from the URL's location before parsing, so access errors there
         * surface as IOException.
         */
        public static org.calvovan.ns.mmd1.DiscListDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    org.calvovan.ns.mmd1.DiscListDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DiscListDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    org.calvovan.ns.mmd1.DiscListDocument.type, options);
        }

        /**
         * Takes raw bytes and leaves character decoding to the parser, unlike the Reader overload,
         * whose characters are already decoded.
         */
        public static org.calvovan.ns.mmd1.DiscListDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    org.calvovan.ns.mmd1.DiscListDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DiscListDocument parse(java.io.InputStream is,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    org.calvovan.ns.mmd1.DiscListDocument.type, options);
        }

        public static org.calvovan.ns.mmd1.DiscListDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    org.calvovan.ns.mmd1.DiscListDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DiscListDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    org.calvovan.ns.mmd1.DiscListDocument.type, options);
        }

        public static org.calvovan.ns.mmd1.DiscListDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    org.calvovan.ns.mmd1.DiscListDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DiscListDocument parse(javax.xml.stream.XMLStreamReader sr,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    org.calvovan.ns.mmd1.DiscListDocument.type, options);
        }

        /**
         * Builds the typed object from an existing DOM node instead of from text.
         */
        public static org.calvovan.ns.mmd1.DiscListDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    org.calvovan.ns.mmd1.DiscListDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DiscListDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    org.calvovan.ns.mmd1.DiscListDocument.type, options);
        }

        public static org.calvovan.ns.mmd1.DiscListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    org.calvovan.ns.mmd1.DiscListDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DiscListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.calvovan.ns.mmd1.DiscListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    org.calvovan.ns.mmd1.DiscListDocument.type, options);
        }

        /**
         * Builds no object: returns a stream over the same events that checks them against this
         * document type while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.calvovan.ns.mmd1.DiscListDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.calvovan.ns.mmd1.DiscListDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * The root element: an ordered sequence of disc entries plus optional count and offset values,
     * both non-negative integers.
     */
    public interface DiscList extends org.apache.xmlbeans.XmlObject {
        /**
         * Separate from the document's handle, because the element type is what DiscList.Factory
         * builds and what sits at the document's root.
         */
        final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                org.calvovan.ns.mmd1.DiscListDocument.DiscList.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("disclist8b22elemtype");

        /**
         * Two views of one sequence: a java.util.List here and an array from getDiscArray; indexes
         * run from 0 to sizeOfDiscArray() minus one.
         */
        java.util.List<DiscDocument.Disc> getDiscList();

        DiscDocument.Disc[] getDiscArray();

        DiscDocument.Disc getDiscArray(int i);

        int sizeOfDiscArray();

        /**
         * Replaces the whole sequence, so afterwards sizeOfDiscArray() equals the array's length;
         * the indexed overload below replaces one entry in place.
         */
        void setDiscArray(DiscDocument.Disc[] disc);

        void setDiscArray(int i, DiscDocument.Disc disc);

        /**
         * Places a new empty entry at index i and shifts later ones up: with three entries,
         * insertNewDisc(1) returns the new index 1, the old indexes 1 and 2 become 2 and 3, and
         * the size becomes 4. addNewDisc appends at index size instead.
         */
        DiscDocument.Disc insertNewDisc(int i);

        DiscDocument.Disc addNewDisc();

        /**
         * Entries after i move down one index, so removing while looping forward over indexes
         * skips the entry that slides into the removed slot.
         */
        void removeDisc(int i);

        /**
         * get returns a plain BigInteger and xget the schema-typed XmlNonNegativeInteger;
         * BigInteger has no upper limit, so large counts need no overflow check, but any value
         * below zero lies outside the type.
         */
        java.math.BigInteger getCount();

        org.apache.xmlbeans.XmlNonNegativeInteger xgetCount();

        /**
         * count is optional: isSetCount tells an absent count from a present one, and unsetCount
         * removes it rather than setting it to zero.
         */
        boolean isSetCount();

        void setCount(java.math.BigInteger bigInteger);

        void xsetCount(org.apache.xmlbeans.XmlNonNegativeInteger xNonNegativeInteger);

        void unsetCount();

        /**
         * offset follows the same optional get, xget, isSet and unset pattern as count, with the
         * same non-negative range.
         */
        java.math.BigInteger getOffset();

        org.apache.xmlbeans.XmlNonNegativeInteger xgetOffset();

        boolean isSetOffset();

        void setOffset(java.math.BigInteger bigInteger);

        void xsetOffset(org.apache.xmlbeans.XmlNonNegativeInteger xNonNegativeInteger);

        void unsetOffset();

        /**
         * Builds a DiscList element outside any document; this Factory has no parse overloads, so
         * parsed input goes through DiscListDocument.Factory and then getDiscList.
         */
        public static final class Factory {
            public static org.calvovan.ns.mmd1.DiscListDocument.DiscList newInstance() {
                return (org.calvovan.ns.mmd1.DiscListDocument.DiscList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(org.calvovan.ns.mmd1.DiscListDocument.DiscList.type, null);
            }

            public static org.calvovan.ns.mmd1.DiscListDocument.DiscList newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (org.calvovan.ns.mmd1.DiscListDocument.DiscList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(org.calvovan.ns.mmd1.DiscListDocument.DiscList.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }
}
