package com.amazon.webservices.awseCommerceService;

/**
 * A document containing OperationInformation.
 *
 * This is a complex type.
 */
public interface OperationInformationDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized. It looks up the compiled schema
     * type system through the class loader that defined this interface, so the schema resources
     * must be reachable from that loader. If they are not, initialization of this interface fails
     * and every use of it fails too.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OperationInformationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("operationinformation4f46doctype");
    
    /**
     * Gets the "OperationInformation" element
     */
    com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation getOperationInformation();
    
    /**
     * Sets the "OperationInformation" element
     */
    void setOperationInformation(com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation operationInformation);
    
    /**
     * Appends and returns a new empty "OperationInformation" element
     */
    com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation addNewOperationInformation();
    
    /**
     * An XML OperationInformation.
     *
     * This is a complex type.
     */
    public interface OperationInformation extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The nested element type is looked up by its own handle in the same type system as the
         * document type. The handle string must match the compiled schema exactly, or the lookup
         * cannot find the type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OperationInformation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("operationinformation6ec7elemtype");
        
        /**
         * Gets the "Name" element
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "Name" element
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * True if has "Name" element
         */
        boolean isSetName();
        
        /**
         * Sets the "Name" element
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "Name" element
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * Unsets the "Name" element
         */
        void unsetName();
        
        /**
         * Gets the "Description" element
         */
        java.lang.String getDescription();
        
        /**
         * Gets (as xml) the "Description" element
         */
        org.apache.xmlbeans.XmlString xgetDescription();
        
        /**
         * True if has "Description" element
         */
        boolean isSetDescription();
        
        /**
         * Sets the "Description" element
         */
        void setDescription(java.lang.String description);
        
        /**
         * Sets (as xml) the "Description" element
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);
        
        /**
         * Unsets the "Description" element
         */
        void unsetDescription();
        
        /**
         * Gets the "RequiredParameters" element
         */
        com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.RequiredParameters getRequiredParameters();
        
        /**
         * True if has "RequiredParameters" element
         */
        boolean isSetRequiredParameters();
        
        /**
         * Sets the "RequiredParameters" element
         */
        void setRequiredParameters(com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.RequiredParameters requiredParameters);
        
        /**
         * Appends and returns a new empty "RequiredParameters" element
         */
        com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.RequiredParameters addNewRequiredParameters();
        
        /**
         * Unsets the "RequiredParameters" element
         */
        void unsetRequiredParameters();
        
        /**
         * Gets the "AvailableParameters" element
         */
        com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableParameters getAvailableParameters();
        
        /**
         * True if has "AvailableParameters" element
         */
        boolean isSetAvailableParameters();
        
        /**
         * Sets the "AvailableParameters" element
         */
        void setAvailableParameters(com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableParameters availableParameters);
        
        /**
         * Appends and returns a new empty "AvailableParameters" element
         */
        com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableParameters addNewAvailableParameters();
        
        /**
         * Unsets the "AvailableParameters" element
         */
        void unsetAvailableParameters();
        
        /**
         * Gets the "DefaultResponseGroups" element
         */
        com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.DefaultResponseGroups getDefaultResponseGroups();
        
        /**
         * True if has "DefaultResponseGroups" element
         */
        boolean isSetDefaultResponseGroups();
        
        /**
         * Sets the "DefaultResponseGroups" element
         */
        void setDefaultResponseGroups(com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.DefaultResponseGroups defaultResponseGroups);
        
        /**
         * Appends and returns a new empty "DefaultResponseGroups" element
         */
        com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.DefaultResponseGroups addNewDefaultResponseGroups();
        
        /**
         * Unsets the "DefaultResponseGroups" element
         */
        void unsetDefaultResponseGroups();
        
        /**
         * Gets the "AvailableResponseGroups" element
         */
        com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableResponseGroups getAvailableResponseGroups();
        
        /**
         * True if has "AvailableResponseGroups" element
         */
        boolean isSetAvailableResponseGroups();
        
        /**
         * Sets the "AvailableResponseGroups" element
         */
        void setAvailableResponseGroups(com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableResponseGroups availableResponseGroups);
        
        /**
         * Appends and returns a new empty "AvailableResponseGroups" element
         */
        com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableResponseGroups addNewAvailableResponseGroups();
        
        /**
         * Unsets the "AvailableResponseGroups" element
         */
        void unsetAvailableResponseGroups();
        
        /**
         * An XML RequiredParameters.
         *
         * This is a complex type.
         */
        public interface RequiredParameters extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This is the type of the RequiredParameters container. Its Parameter children are
             * plain strings, kept in document order, and the indexed accessors below use
             * zero-based positions into that order.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequiredParameters.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("requiredparameters0402elemtype");
            
            /**
             * Gets a List of "Parameter" elements
             */
            java.util.List<java.lang.String> getParameterList();
            
            /**
             * Gets array of all "Parameter" elements
             */
            java.lang.String[] getParameterArray();
            
            /**
             * Gets ith "Parameter" element
             */
            java.lang.String getParameterArray(int i);
            
            /**
             * Gets (as xml) a List of "Parameter" elements
             */
            java.util.List<org.apache.xmlbeans.XmlString> xgetParameterList();
            
            /**
             * Gets (as xml) array of all "Parameter" elements
             */
            org.apache.xmlbeans.XmlString[] xgetParameterArray();
            
            /**
             * Gets (as xml) ith "Parameter" element
             */
            org.apache.xmlbeans.XmlString xgetParameterArray(int i);
            
            /**
             * Returns number of "Parameter" element
             */
            int sizeOfParameterArray();
            
            /**
             * Sets array of all "Parameter" element
             */
            void setParameterArray(java.lang.String[] parameterArray);
            
            /**
             * Sets ith "Parameter" element
             */
            void setParameterArray(int i, java.lang.String parameter);
            
            /**
             * Sets (as xml) array of all "Parameter" element
             */
            void xsetParameterArray(org.apache.xmlbeans.XmlString[]parameterArray);
            
            /**
             * Sets (as xml) ith "Parameter" element
             */
            void xsetParameterArray(int i, org.apache.xmlbeans.XmlString parameter);
            
            /**
             * Inserts the value as the ith "Parameter" element
             */
            void insertParameter(int i, java.lang.String parameter);
            
            /**
             * Appends the value as the last "Parameter" element
             */
            void addParameter(java.lang.String parameter);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Parameter" element
             */
            org.apache.xmlbeans.XmlString insertNewParameter(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Parameter" element
             */
            org.apache.xmlbeans.XmlString addNewParameter();
            
            /**
             * Removes the ith "Parameter" element
             */
            void removeParameter(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached, empty RequiredParameters with default options. Instances
                 * come from the context type loader, while `type` was resolved through this
                 * interface's defining loader, so both loaders must see the same schema classes or
                 * the cast fails.
                 */
                public static com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.RequiredParameters newInstance() {
                  // A null options argument means the library defaults apply.
                  return (com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.RequiredParameters) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.RequiredParameters.type, null ); }
                
                /**
                 * Same as the no-argument form, but the caller's options control how the new
                 * instance is created.
                 */
                public static com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.RequiredParameters newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.RequiredParameters) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.RequiredParameters.type, options ); }
                
                /**
                 * The private constructor keeps this holder of static methods from being
                 * instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML AvailableParameters.
         *
         * This is a complex type.
         */
        public interface AvailableParameters extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This is the type of the AvailableParameters container. Its layout matches
             * RequiredParameters, but it is a distinct schema type, so instances of the two are
             * not interchangeable even though their methods look alike.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AvailableParameters.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("availableparameters0788elemtype");
            
            /**
             * Gets a List of "Parameter" elements
             */
            java.util.List<java.lang.String> getParameterList();
            
            /**
             * Gets array of all "Parameter" elements
             */
            java.lang.String[] getParameterArray();
            
            /**
             * Gets ith "Parameter" element
             */
            java.lang.String getParameterArray(int i);
            
            /**
             * Gets (as xml) a List of "Parameter" elements
             */
            java.util.List<org.apache.xmlbeans.XmlString> xgetParameterList();
            
            /**
             * Gets (as xml) array of all "Parameter" elements
             */
            org.apache.xmlbeans.XmlString[] xgetParameterArray();
            
            /**
             * Gets (as xml) ith "Parameter" element
             */
            org.apache.xmlbeans.XmlString xgetParameterArray(int i);
            
            /**
             * Returns number of "Parameter" element
             */
            int sizeOfParameterArray();
            
            /**
             * Sets array of all "Parameter" element
             */
            void setParameterArray(java.lang.String[] parameterArray);
            
            /**
             * Sets ith "Parameter" element
             */
            void setParameterArray(int i, java.lang.String parameter);
            
            /**
             * Sets (as xml) array of all "Parameter" element
             */
            void xsetParameterArray(org.apache.xmlbeans.XmlString[]parameterArray);
            
            /**
             * Sets (as xml) ith "Parameter" element
             */
            void xsetParameterArray(int i, org.apache.xmlbeans.XmlString parameter);
            
            /**
             * Inserts the value as the ith "Parameter" element
             */
            void insertParameter(int i, java.lang.String parameter);
            
            /**
             * Appends the value as the last "Parameter" element
             */
            void addParameter(java.lang.String parameter);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Parameter" element
             */
            org.apache.xmlbeans.XmlString insertNewParameter(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Parameter" element
             */
            org.apache.xmlbeans.XmlString addNewParameter();
            
            /**
             * Removes the ith "Parameter" element
             */
            void removeParameter(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached, empty AvailableParameters with default options. It relies on
                 * the context type loader seeing the same schema as the loader that resolved
                 * `type`.
                 */
                public static com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableParameters newInstance() {
                  return (com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableParameters) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableParameters.type, null ); }
                
                /**
                 * Same as the no-argument form, with caller-supplied options.
                 */
                public static com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableParameters newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableParameters) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableParameters.type, options ); }
                
                /**
                 * The private constructor keeps this static holder from being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML DefaultResponseGroups.
         *
         * This is a complex type.
         */
        public interface DefaultResponseGroups extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This is the type of the DefaultResponseGroups container, which holds an ordered list
             * of ResponseGroup strings. Indexes are zero-based and follow document order.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DefaultResponseGroups.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("defaultresponsegroupsbd25elemtype");
            
            /**
             * Gets a List of "ResponseGroup" elements
             */
            java.util.List<java.lang.String> getResponseGroupList();
            
            /**
             * Gets array of all "ResponseGroup" elements
             */
            java.lang.String[] getResponseGroupArray();
            
            /**
             * Gets ith "ResponseGroup" element
             */
            java.lang.String getResponseGroupArray(int i);
            
            /**
             * Gets (as xml) a List of "ResponseGroup" elements
             */
            java.util.List<org.apache.xmlbeans.XmlString> xgetResponseGroupList();
            
            /**
             * Gets (as xml) array of all "ResponseGroup" elements
             */
            org.apache.xmlbeans.XmlString[] xgetResponseGroupArray();
            
            /**
             * Gets (as xml) ith "ResponseGroup" element
             */
            org.apache.xmlbeans.XmlString xgetResponseGroupArray(int i);
            
            /**
             * Returns number of "ResponseGroup" element
             */
            int sizeOfResponseGroupArray();
            
            /**
             * Sets array of all "ResponseGroup" element
             */
            void setResponseGroupArray(java.lang.String[] responseGroupArray);
            
            /**
             * Sets ith "ResponseGroup" element
             */
            void setResponseGroupArray(int i, java.lang.String responseGroup);
            
            /**
             * Sets (as xml) array of all "ResponseGroup" element
             */
            void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[]responseGroupArray);
            
            /**
             * Sets (as xml) ith "ResponseGroup" element
             */
            void xsetResponseGroupArray(int i, org.apache.xmlbeans.XmlString responseGroup);
            
            /**
             * Inserts the value as the ith "ResponseGroup" element
             */
            void insertResponseGroup(int i, java.lang.String responseGroup);
            
            /**
             * Appends the value as the last "ResponseGroup" element
             */
            void addResponseGroup(java.lang.String responseGroup);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element
             */
            org.apache.xmlbeans.XmlString insertNewResponseGroup(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element
             */
            org.apache.xmlbeans.XmlString addNewResponseGroup();
            
            /**
             * Removes the ith "ResponseGroup" element
             */
            void removeResponseGroup(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached, empty DefaultResponseGroups with default options. If the
                 * context loader cannot see this schema, the cast or the lookup fails.
                 */
                public static com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.DefaultResponseGroups newInstance() {
                  return (com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.DefaultResponseGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.DefaultResponseGroups.type, null ); }
                
                /**
                 * Same as the no-argument form, with caller-supplied options.
                 */
                public static com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.DefaultResponseGroups newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.DefaultResponseGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.DefaultResponseGroups.type, options ); }
                
                /**
                 * The private constructor keeps this static holder from being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML AvailableResponseGroups.
         *
         * This is a complex type.
         */
        public interface AvailableResponseGroups extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This is the type of the AvailableResponseGroups container. It has the same shape as
             * DefaultResponseGroups but is a separate schema type, so instances of one cannot be
             * set where the other is expected.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AvailableResponseGroups.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("availableresponsegroupsc39delemtype");
            
            /**
             * Gets a List of "ResponseGroup" elements
             */
            java.util.List<java.lang.String> getResponseGroupList();
            
            /**
             * Gets array of all "ResponseGroup" elements
             */
            java.lang.String[] getResponseGroupArray();
            
            /**
             * Gets ith "ResponseGroup" element
             */
            java.lang.String getResponseGroupArray(int i);
            
            /**
             * Gets (as xml) a List of "ResponseGroup" elements
             */
            java.util.List<org.apache.xmlbeans.XmlString> xgetResponseGroupList();
            
            /**
             * Gets (as xml) array of all "ResponseGroup" elements
             */
            org.apache.xmlbeans.XmlString[] xgetResponseGroupArray();
            
            /**
             * Gets (as xml) ith "ResponseGroup" element
             */
            org.apache.xmlbeans.XmlString xgetResponseGroupArray(int i);
            
            /**
             * Returns number of "ResponseGroup" element
             */
            int sizeOfResponseGroupArray();
            
            /**
             * Sets array of all "ResponseGroup" element
             */
            void setResponseGroupArray(java.lang.String[] responseGroupArray);
            
            /**
             * Sets ith "ResponseGroup" element
             */
            void setResponseGroupArray(int i, java.lang.String responseGroup);
            
            /**
             * Sets (as xml) array of all "ResponseGroup" element
             */
            void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[]responseGroupArray);
            
            /**
             * Sets (as xml) ith "ResponseGroup" element
             */
            void xsetResponseGroupArray(int i, org.apache.xmlbeans.XmlString responseGroup);
            
            /**
             * Inserts the value as the ith "ResponseGroup" element
             */
            void insertResponseGroup(int i, java.lang.String responseGroup);
            
            /**
             * Appends the value as the last "ResponseGroup" element
             */
            void addResponseGroup(java.lang.String responseGroup);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element
             */
            org.apache.xmlbeans.XmlString insertNewResponseGroup(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element
             */
            org.apache.xmlbeans.XmlString addNewResponseGroup();
            
            /**
             * Removes the ith "ResponseGroup" element
             */
            void removeResponseGroup(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached, empty AvailableResponseGroups with default options. It
                 * relies on the context type loader seeing the same schema as the loader that
                 * resolved `type`.
                 */
                public static com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableResponseGroups newInstance() {
                  return (com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableResponseGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableResponseGroups.type, null ); }
                
                /**
                 * Same as the no-argument form, with caller-supplied options.
                 */
                public static com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableResponseGroups newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableResponseGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.AvailableResponseGroups.type, options ); }
                
                /**
                 * The private constructor keeps this static holder from being instantiated.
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
             * Creates a detached OperationInformation that is not inside any document. To place it
             * in a document, pass it to setOperationInformation, or use addNewOperationInformation
             * on a document instead.
             */
            public static com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation newInstance() {
              return (com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.type, null ); }
            
            /**
             * Same as the no-argument form, with caller-supplied options.
             */
            public static com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationInformationDocument.OperationInformation.type, options ); }
            
            /**
             * The private constructor keeps this static holder from being instantiated.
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
         * Creates an empty document with no OperationInformation root element yet. Call
         * addNewOperationInformation or setOperationInformation before reading from it, because
         * until then the root element is absent.
         */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, null ); }
        
        /**
         * Same as the no-argument form, with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type. Malformed XML raises XmlException
          // rather than returning null.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This overload lets the caller pass parse options. Passing null behaves like the
          // one-argument form.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file. I/O failures surface as IOException, and XML
          // problems surface as XmlException.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the file form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL, so this call can block on network I/O. Failures to
          // reach the URL surface as IOException.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the URL form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the stream. The caller still owns the stream, since nothing
          // here closes it.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the stream form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from character data. Because a Reader supplies characters, any
          // encoding declared inside the XML cannot change how those characters were decoded.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the Reader form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the StAX reader's current position, so the reader must be
          // positioned where the document begins.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the StAX form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds this typed view from an existing DOM node. The node is read as input, and its
          // tree structure is not re-typed in place.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the DOM form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the document from the library's own XMLInputStream type rather than
          // javax.xml.stream. Stream failures surface as XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationInformationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the XMLInputStream form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationInformationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, options ); }
        
        /** @param xis the XMLInputStream to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that reading through the returned stream checks the events against
          // this document type. No document object is built; the caller must consume the returned
          // stream for the check to happen.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, null ); }
        
        /** @param xis the XMLInputStream to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the wrapping form, with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.OperationInformationDocument.type, options ); }
        
        /**
         * The private constructor keeps this static holder from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
