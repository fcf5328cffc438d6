package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Document wrapper for the single Customers root element.
 */
public interface CustomersDocument extends XmlObject
{
    /**
     * Uses the same compiled type system as the other documents in this package, but resolves a
     * different handle. The handle string must match an entry in that system, or loading the
     * interface fails.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            CustomersDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
        .resolveHandle("customersab88doctype");

    /**
     * Gets the "Customers" element
     */
    CustomersDocument.Customers getCustomers();

    /**
     * Sets the "Customers" element
     */
    void setCustomers( CustomersDocument.Customers customers);

    /**
     * Appends and returns a new empty "Customers" element
     */
    CustomersDocument.Customers addNewCustomers();

    /**
     * An XML Customers element.
     *
     * This is a complex type.
     */
    public interface Customers extends XmlObject
    {
        /**
         * Nested element type with its own handle; its factory builds Customers fragments, not
         * whole documents.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                Customers.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("customers5a07elemtype");

        /**
         * Gets the "Request" element
         */
        RequestDocument.Request getRequest();

        /**
         * True if has "Request" element
         */
        boolean isSetRequest();

        /**
         * Sets the "Request" element
         */
        void setRequest(RequestDocument.Request request);

        /**
         * Appends and returns a new empty "Request" element
         */
        RequestDocument.Request addNewRequest();

        /**
         * Unsets the "Request" element
         */
        void unsetRequest();

        /**
         * Gets the "TotalResults" element
         */
        java.math.BigInteger getTotalResults();

        /**
         * Gets (as xml) the "TotalResults" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalResults();

        /**
         * True if has "TotalResults" element
         */
        boolean isSetTotalResults();

        /**
         * Sets the "TotalResults" element
         */
        void setTotalResults(java.math.BigInteger totalResults);

        /**
         * Sets (as xml) the "TotalResults" element
         */
        void xsetTotalResults(org.apache.xmlbeans.XmlNonNegativeInteger totalResults);

        /**
         * Unsets the "TotalResults" element
         */
        void unsetTotalResults();

        /**
         * Gets the "TotalPages" element
         */
        java.math.BigInteger getTotalPages();

        /**
         * Gets (as xml) the "TotalPages" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalPages();

        /**
         * True if has "TotalPages" element
         */
        boolean isSetTotalPages();

        /**
         * Sets the "TotalPages" element
         */
        void setTotalPages(java.math.BigInteger totalPages);

        /**
         * Sets (as xml) the "TotalPages" element
         */
        void xsetTotalPages(org.apache.xmlbeans.XmlNonNegativeInteger totalPages);

        /**
         * Unsets the "TotalPages" element
         */
        void unsetTotalPages();

        /**
         * Gets a list of all "Customer" elements
         */
        java.util.List<CustomerDocument.Customer> getCustomerList();

        /**
         * Gets array of all "Customer" elements
         */
        CustomerDocument.Customer[] getCustomerArray();

        /**
         * Gets ith "Customer" element
         */
        CustomerDocument.Customer getCustomerArray(int i);

        /**
         * Returns number of "Customer" element
         */
        int sizeOfCustomerArray();

        /**
         * Sets array of all "Customer" element
         */
        void setCustomerArray(CustomerDocument.Customer[] customerArray);

        /**
         * Sets ith "Customer" element
         */
        void setCustomerArray(int i, CustomerDocument.Customer customer);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Customer" element
         */
        CustomerDocument.Customer insertNewCustomer(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "Customer" element
         */
        CustomerDocument.Customer addNewCustomer();

        /**
         * Removes the ith "Customer" element
         */
        void removeCustomer(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates an unattached Customers fragment; it still has to be set into a document to
             * be written under a Customers element.
             */
            public static CustomersDocument.Customers newInstance()
            {
              // The loader is fetched on every call rather than cached, so it follows the current
              // thread's context class loader.
              return (CustomersDocument.Customers) XmlBeans.getContextTypeLoader().newInstance( CustomersDocument.Customers.type, null );
            }

            public static CustomersDocument.Customers newInstance(XmlOptions options)
            {
              return (CustomersDocument.Customers) XmlBeans.getContextTypeLoader().newInstance( CustomersDocument.Customers.type, options );
            }

            /**
             * Private constructor; the class only holds static helpers.
             */
            private Factory() { } // No instance of this class allowed

        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document; the Customers root is absent until addNewCustomers or
         * setCustomers is called.
         */
        public static CustomersDocument newInstance()
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().newInstance( CustomersDocument.type, null );
        }

        public static CustomersDocument newInstance(XmlOptions options)
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().newInstance( CustomersDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static CustomersDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          // The result is cast only after the loader has checked the root against
          // CustomersDocument.type, and a mismatch raises XmlException.
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, CustomersDocument.type, null );
        }

        public static CustomersDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, CustomersDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static CustomersDocument parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // Malformed or mismatched XML raises XmlException, and a read failure raises
          // IOException.
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( file, CustomersDocument.type, null );
        }

        public static CustomersDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( file, CustomersDocument.type, options );
        }

        public static CustomersDocument parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( u, CustomersDocument.type, null );
        }

        public static CustomersDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( u, CustomersDocument.type, options );
        }

        /**
         * The stream is not closed here; the caller keeps ownership of it.
         */
        public static CustomersDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( is, CustomersDocument.type, null );
        }

        public static CustomersDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( is, CustomersDocument.type, options );
        }

        public static CustomersDocument parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( r, CustomersDocument.type, null );
        }

        public static CustomersDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( r, CustomersDocument.type, options );
        }

        public static CustomersDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( sr, CustomersDocument.type, null );
        }

        public static CustomersDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( sr, CustomersDocument.type, options );
        }

        /**
         * The DOM node is read into a new store; the returned object is not linked to the node.
         */
        public static CustomersDocument parse(org.w3c.dom.Node node) throws XmlException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( node, CustomersDocument.type, null );
        }

        public static CustomersDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( node, CustomersDocument.type, options );
        }

        public static CustomersDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( xis, CustomersDocument.type, null );
        }

        public static CustomersDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (CustomersDocument) XmlBeans.getContextTypeLoader().parse( xis, CustomersDocument.type, options );
        }

        /**
         * Checks the stream against CustomersDocument.type while it is read, instead of parsing it
         * into objects.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CustomersDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CustomersDocument.type, options );
        }

        /**
         * Private constructor; the class only holds static helpers.
         */
        private Factory() { } // No instance of this class allowed

    }
}
