/*
 * Binds one XML document, whose root child is VehicleOptions, to typed Java accessors built on
 * XmlBeans. The outer class reaches that root child, and the nested VehicleOptionsImpl offers ten
 * optional child elements, each with the same five operations: get, isSet, set, addNew and unset.
 * No element data sits in Java fields; every method locks the tree's shared monitor, calls
 * check_orphaned, and then reads or edits the XmlBeans store through get_store() using a static
 * QName. Getters and setters act on the first matching child at index 0, while addNew always
 * appends, so mixing them can leave duplicates that only the first of is seen.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * A document containing one VehicleOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleOptionsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.VehicleOptionsDocument
{
    /**
     * Explicit serialization version stamp, so the value does not depend on a compiler-computed
     * default that can shift when members change.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed straight to the base class; this class adds no instance state of
     * its own, only the static element name below.
     */
    public VehicleOptionsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus local name used by every store call in this class; if it did not match the
     * schema exactly, lookups would find nothing and added elements would carry the wrong name.
     */
    private static final javax.xml.namespace.QName VEHICLEOPTIONS$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleOptions");
    
    
    /**
     * Gets the "VehicleOptions" element
     */
    public com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions getVehicleOptions()
    {
        // Locks the monitor shared with the rest of the XML tree, so this read cannot interleave
        // with a write made through another node of the same document.
        synchronized (monitor())
        {
            // Throws if this object has been cut off from its document, for instance after its
            // element was removed, so a stale reference cannot read a store it no longer belongs
            // to.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions target = null;
            // Asks the store for the first VehicleOptions child, index 0; if addNewVehicleOptions
            // was called more than once, the later copies are not reachable through this getter.
            target = (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions)get_store().find_element_user(VEHICLEOPTIONS$0, 0);
            // A null here means the document has no VehicleOptions child yet, and null is what the
            // caller gets back, so callers must test it or call addNewVehicleOptions first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleOptions" element
     */
    public void setVehicleOptions(com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions vehicleOptions)
    {
        // The lookup and the possible append below must run under one lock; otherwise two threads
        // could both see no child and both append one.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions target = null;
            // Reuses the existing first child when there is one, so calling the setter repeatedly
            // overwrites in place instead of stacking up elements.
            target = (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions)get_store().find_element_user(VEHICLEOPTIONS$0, 0);
            if (target == null)
            {
                // Only when no child exists is one appended; after the first call to this setter,
                // exactly one VehicleOptions element is present unless addNew adds more.
                target = (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions)get_store().add_element_user(VEHICLEOPTIONS$0);
            }
            // Copies the argument's content into the stored element rather than inserting the
            // argument object itself, so later edits to the caller's object do not reach this
            // document.
            target.set(vehicleOptions);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleOptions" element
     */
    public com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions addNewVehicleOptions()
    {
        // Same locking and orphan check as the accessors above, so appending cannot race with a
        // concurrent lookup on this tree.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions target = null;
            // Appends with no check for an existing child: two calls leave two VehicleOptions
            // elements, and the getter and setter then act on the first only.
            target = (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions)get_store().add_element_user(VEHICLEOPTIONS$0);
            // The returned object is a live view of the new element; anything set on it is written
            // into this document's store.
            return target;
        }
    }
    /**
     * An XML VehicleOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleOptionsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions
    {
        /**
         * Explicit serialization version stamp for the nested type, kept apart from the outer
         * class's stamp.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the schema type for a VehicleOptions element and hands it to the base class;
         * all child data is reached through the store, not through fields.
         */
        public VehicleOptionsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Ten child element names in the service namespace follow; each accessor family passes
         * only its own name to the store, so the children are told apart purely by QName.
         */
        private static final javax.xml.namespace.QName VEHICLEBEDOPTIONS$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleBedOptions");
        /**
         * Name used by every body-style accessor; changing the local part would stop them from
         * finding elements that use the schema's spelling.
         */
        private static final javax.xml.namespace.QName VEHICLEBODYSTYLEOPTIONS$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleBodyStyleOptions");
        /**
         * Name shared by the five brakes accessors; lookups, counts, appends and removals all go
         * through it.
         */
        private static final javax.xml.namespace.QName VEHICLEBRAKESOPTIONS$4 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleBrakesOptions");
        /**
         * Name for the drive-type child; like the others, it is compared by namespace and local
         * part together.
         */
        private static final javax.xml.namespace.QName VEHICLEDRIVETYPEOPTIONS$6 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleDriveTypeOptions");
        /**
         * Name for the engine child, used for every store call in the engine accessor family.
         */
        private static final javax.xml.namespace.QName VEHICLEENGINEOPTIONS$8 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleEngineOptions");
        /**
         * Name for the manufacturer body code child, spelled exactly as the store must see it.
         */
        private static final javax.xml.namespace.QName VEHICLEMFRBODYCODEOPTIONS$10 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleMfrBodyCodeOptions");
        /**
         * Name for the spring types child; note the plural in the local part, which the store
         * matches literally.
         */
        private static final javax.xml.namespace.QName VEHICLESPRINGTYPESOPTIONS$12 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleSpringTypesOptions");
        /**
         * Name for the steering child, used by its get, isSet, set, addNew and unset methods.
         */
        private static final javax.xml.namespace.QName VEHICLESTEERINGOPTIONS$14 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleSteeringOptions");
        /**
         * Name for the transmission child, passed to each store call in that accessor family.
         */
        private static final javax.xml.namespace.QName VEHICLETRANSMISSIONOPTIONS$16 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleTransmissionOptions");
        /**
         * Name for the wheelbase child, the last of the ten optional elements handled here.
         */
        private static final javax.xml.namespace.QName VEHICLEWHEELBASEOPTIONS$18 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleWheelbaseOptions");
        
        
        /**
         * Gets the "VehicleBedOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions getVehicleBedOptions()
        {
            // Every accessor in this class starts by locking the shared tree monitor, so store
            // reads and edits from different threads on one document run one at a time.
            synchronized (monitor())
            {
                // Fails fast with an exception if this VehicleOptions node was detached from its
                // document, rather than reading from a store it no longer owns.
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions target = null;
                // Fetches the first bed-options child, index 0; the store yields null when there
                // is none.
                target = (com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions)get_store().find_element_user(VEHICLEBEDOPTIONS$0, 0);
                // Absence is reported as null, not as an empty element; callers that need an
                // element should use addNewVehicleBedOptions.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehicleBedOptions" element
         */
        public boolean isSetVehicleBedOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children and tests for non-zero: with none present the count is
                // 0 and the result is false, and with two present from repeated addNew calls it is
                // 2 and the result is true.
                return get_store().count_elements(VEHICLEBEDOPTIONS$0) != 0;
            }
        }
        
        /**
         * Sets the "VehicleBedOptions" element
         */
        public void setVehicleBedOptions(com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions vehicleBedOptions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions target = null;
                // Looks for an existing first bed-options child so the setter can overwrite it in
                // place.
                target = (com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions)get_store().find_element_user(VEHICLEBEDOPTIONS$0, 0);
                if (target == null)
                {
                    // Appends a bed-options child only when none exists, keeping repeated setter
                    // calls to a single element.
                    target = (com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions)get_store().add_element_user(VEHICLEBEDOPTIONS$0);
                }
                // Copies the argument's content into the stored child; the argument object itself
                // is not linked into the tree.
                target.set(vehicleBedOptions);
            }
        }
        
        /**
         * Appends and returns a new empty "VehicleBedOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions addNewVehicleBedOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions target = null;
                // Appends without checking existing children, so a second call leaves two
                // bed-options elements, and get and set then see only the first.
                target = (com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions)get_store().add_element_user(VEHICLEBEDOPTIONS$0);
                return target;
            }
        }
        
        /**
         * Unsets the "VehicleBedOptions" element
         */
        public void unsetVehicleBedOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; if addNew had made two, one remains and
                // isSetVehicleBedOptions still returns true afterwards.
                get_store().remove_element(VEHICLEBEDOPTIONS$0, 0);
            }
        }
        
        /**
         * Gets the "VehicleBodyStyleOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions getVehicleBodyStyleOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions target = null;
                // Returns the first body-style child or null; it does not create one, so a read
                // never changes the document.
                target = (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions)get_store().find_element_user(VEHICLEBODYSTYLEOPTIONS$2, 0);
                // A missing element comes back as null, and the caller decides whether to add one.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehicleBodyStyleOptions" element
         */
        public boolean isSetVehicleBodyStyleOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one body-style child exists; for example, a count of 1 gives
                // true and a count of 0 gives false.
                return get_store().count_elements(VEHICLEBODYSTYLEOPTIONS$2) != 0;
            }
        }
        
        /**
         * Sets the "VehicleBodyStyleOptions" element
         */
        public void setVehicleBodyStyleOptions(com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions vehicleBodyStyleOptions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions target = null;
                // Finding the current first child first is what makes this setter replace rather
                // than append.
                target = (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions)get_store().find_element_user(VEHICLEBODYSTYLEOPTIONS$2, 0);
                if (target == null)
                {
                    // Creates the element only on the first set, when the lookup above found none.
                    target = (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions)get_store().add_element_user(VEHICLEBODYSTYLEOPTIONS$2);
                }
                // Writes a copy of the given value into the element, replacing whatever body-style
                // content was there before.
                target.set(vehicleBodyStyleOptions);
            }
        }
        
        /**
         * Appends and returns a new empty "VehicleBodyStyleOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions addNewVehicleBodyStyleOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions target = null;
                // Unconditional append: each call adds one more body-style element, regardless of
                // how many already exist.
                target = (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions)get_store().add_element_user(VEHICLEBODYSTYLEOPTIONS$2);
                return target;
            }
        }
        
        /**
         * Unsets the "VehicleBodyStyleOptions" element
         */
        public void unsetVehicleBodyStyleOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first body-style child only; any further duplicates stay in place and
                // remain counted by isSet.
                get_store().remove_element(VEHICLEBODYSTYLEOPTIONS$2, 0);
            }
        }
        
        /**
         * Gets the "VehicleBrakesOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions getVehicleBrakesOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions target = null;
                // Index 0 picks the first brakes child; later duplicates are never returned by
                // this getter.
                target = (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions)get_store().find_element_user(VEHICLEBRAKESOPTIONS$4, 0);
                // Null signals an absent brakes element, and it is passed through to the caller
                // unchanged.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehicleBrakesOptions" element
         */
        public boolean isSetVehicleBrakesOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Derives presence from the element count instead of a stored flag, so it reflects
                // edits made through any view of the same tree.
                return get_store().count_elements(VEHICLEBRAKESOPTIONS$4) != 0;
            }
        }
        
        /**
         * Sets the "VehicleBrakesOptions" element
         */
        public void setVehicleBrakesOptions(com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions vehicleBrakesOptions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions target = null;
                // Reuses the first brakes child when present, so after any number of set calls
                // there is still one element unless addNew added more.
                target = (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions)get_store().find_element_user(VEHICLEBRAKESOPTIONS$4, 0);
                if (target == null)
                {
                    // The append happens only on the path where no brakes child existed yet.
                    target = (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions)get_store().add_element_user(VEHICLEBRAKESOPTIONS$4);
                }
                // Replaces the element's content with a copy of the argument; the argument stays
                // independent of this document.
                target.set(vehicleBrakesOptions);
            }
        }
        
        /**
         * Appends and returns a new empty "VehicleBrakesOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions addNewVehicleBrakesOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions target = null;
                // Appends a fresh, empty brakes element and returns it for the caller to fill in,
                // with no check for an existing one.
                target = (com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions)get_store().add_element_user(VEHICLEBRAKESOPTIONS$4);
                return target;
            }
        }
        
        /**
         * Unsets the "VehicleBrakesOptions" element
         */
        public void unsetVehicleBrakesOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the child at position 0 only, the same one that get and set act on.
                get_store().remove_element(VEHICLEBRAKESOPTIONS$4, 0);
            }
        }
        
        /**
         * Gets the "VehicleDriveTypeOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions getVehicleDriveTypeOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions target = null;
                // Reads the first drive-type child under the lock; the result is null when the
                // element is absent.
                target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions)get_store().find_element_user(VEHICLEDRIVETYPEOPTIONS$6, 0);
                // No default element is made here; a null result means nothing was found.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehicleDriveTypeOptions" element
         */
        public boolean isSetVehicleDriveTypeOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Two drive-type children would give a count of 2 and still only true; the method
                // does not report how many exist.
                return get_store().count_elements(VEHICLEDRIVETYPEOPTIONS$6) != 0;
            }
        }
        
        /**
         * Sets the "VehicleDriveTypeOptions" element
         */
        public void setVehicleDriveTypeOptions(com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions vehicleDriveTypeOptions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions target = null;
                // Checks for an existing first drive-type child before deciding whether to append.
                target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions)get_store().find_element_user(VEHICLEDRIVETYPEOPTIONS$6, 0);
                if (target == null)
                {
                    // Appending only when absent keeps the setter idempotent with respect to
                    // element count.
                    target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions)get_store().add_element_user(VEHICLEDRIVETYPEOPTIONS$6);
                }
                // Copies the given value in, so the stored drive-type content matches the argument
                // at the moment of the call.
                target.set(vehicleDriveTypeOptions);
            }
        }
        
        /**
         * Appends and returns a new empty "VehicleDriveTypeOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions addNewVehicleDriveTypeOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions target = null;
                // Each call adds one more drive-type element; pairing it with the setter can
                // therefore leave duplicates.
                target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions)get_store().add_element_user(VEHICLEDRIVETYPEOPTIONS$6);
                return target;
            }
        }
        
        /**
         * Unsets the "VehicleDriveTypeOptions" element
         */
        public void unsetVehicleDriveTypeOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first drive-type element goes; call it again to remove a second one.
                get_store().remove_element(VEHICLEDRIVETYPEOPTIONS$6, 0);
            }
        }
        
        /**
         * Gets the "VehicleEngineOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions getVehicleEngineOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions target = null;
                // Returns the first engine child, index 0, or null when the store has none.
                target = (com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions)get_store().find_element_user(VEHICLEENGINEOPTIONS$8, 0);
                // Null passes through unchanged; the getter never creates an engine element.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehicleEngineOptions" element
         */
        public boolean isSetVehicleEngineOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A non-zero count means present; zero means absent, so an empty engine element
                // still counts as set.
                return get_store().count_elements(VEHICLEENGINEOPTIONS$8) != 0;
            }
        }
        
        /**
         * Sets the "VehicleEngineOptions" element
         */
        public void setVehicleEngineOptions(com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions vehicleEngineOptions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions target = null;
                // Finds the current first engine child so that its content, not a new sibling,
                // receives the value.
                target = (com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions)get_store().find_element_user(VEHICLEENGINEOPTIONS$8, 0);
                if (target == null)
                {
                    // Adds the engine element only when missing, so the first set creates it and
                    // later sets reuse it.
                    target = (com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions)get_store().add_element_user(VEHICLEENGINEOPTIONS$8);
                }
                // Overwrites the element's content with a copy of the given engine options.
                target.set(vehicleEngineOptions);
            }
        }
        
        /**
         * Appends and returns a new empty "VehicleEngineOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions addNewVehicleEngineOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions target = null;
                // Appends an empty engine element even if one already exists, and returns that new
                // one.
                target = (com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions)get_store().add_element_user(VEHICLEENGINEOPTIONS$8);
                return target;
            }
        }
        
        /**
         * Unsets the "VehicleEngineOptions" element
         */
        public void unsetVehicleEngineOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first engine element; a duplicate from an earlier addNew would then
                // become the one that get returns.
                get_store().remove_element(VEHICLEENGINEOPTIONS$8, 0);
            }
        }
        
        /**
         * Gets the "VehicleMfrBodyCodeOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions getVehicleMfrBodyCodeOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions target = null;
                // Looks up the first manufacturer body code child and yields null if it is
                // missing.
                target = (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions)get_store().find_element_user(VEHICLEMFRBODYCODEOPTIONS$10, 0);
                // The null result is returned unchanged, leaving it to the caller to add the
                // element if needed.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehicleMfrBodyCodeOptions" element
         */
        public boolean isSetVehicleMfrBodyCodeOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns true for any count of one or more, and false only when no such child
                // exists.
                return get_store().count_elements(VEHICLEMFRBODYCODEOPTIONS$10) != 0;
            }
        }
        
        /**
         * Sets the "VehicleMfrBodyCodeOptions" element
         */
        public void setVehicleMfrBodyCodeOptions(com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions vehicleMfrBodyCodeOptions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions target = null;
                // Lookup first, so a second set call replaces the content instead of adding a
                // sibling element.
                target = (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions)get_store().find_element_user(VEHICLEMFRBODYCODEOPTIONS$10, 0);
                if (target == null)
                {
                    // Appended only when no manufacturer body code child was found by the lookup
                    // above.
                    target = (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions)get_store().add_element_user(VEHICLEMFRBODYCODEOPTIONS$10);
                }
                // Stores a copy of the argument's content; later changes to the argument are not
                // reflected here.
                target.set(vehicleMfrBodyCodeOptions);
            }
        }
        
        /**
         * Appends and returns a new empty "VehicleMfrBodyCodeOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions addNewVehicleMfrBodyCodeOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions target = null;
                // Always appends; with one child already present, the result is two, and only the
                // first is seen by get.
                target = (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions)get_store().add_element_user(VEHICLEMFRBODYCODEOPTIONS$10);
                return target;
            }
        }
        
        /**
         * Unsets the "VehicleMfrBodyCodeOptions" element
         */
        public void unsetVehicleMfrBodyCodeOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes index 0 only, which matches the element that get and set use.
                get_store().remove_element(VEHICLEMFRBODYCODEOPTIONS$10, 0);
            }
        }
        
        /**
         * Gets the "VehicleSpringTypesOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions getVehicleSpringTypesOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions target = null;
                // Fetches the first spring types child, or null when there is none.
                target = (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions)get_store().find_element_user(VEHICLESPRINGTYPESOPTIONS$12, 0);
                // Returning null here, rather than an empty element, keeps reads from changing the
                // document.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehicleSpringTypesOptions" element
         */
        public boolean isSetVehicleSpringTypesOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is computed from the current count, so it changes as soon as unset or
                // addNew edits the tree.
                return get_store().count_elements(VEHICLESPRINGTYPESOPTIONS$12) != 0;
            }
        }
        
        /**
         * Sets the "VehicleSpringTypesOptions" element
         */
        public void setVehicleSpringTypesOptions(com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions vehicleSpringTypesOptions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions target = null;
                // Reuses any existing first spring types child so that repeated sets do not add
                // elements.
                target = (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions)get_store().find_element_user(VEHICLESPRINGTYPESOPTIONS$12, 0);
                if (target == null)
                {
                    // Creates the child only when the lookup above returned null.
                    target = (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions)get_store().add_element_user(VEHICLESPRINGTYPESOPTIONS$12);
                }
                // Copies the argument's content into the stored spring types element, replacing
                // its old content.
                target.set(vehicleSpringTypesOptions);
            }
        }
        
        /**
         * Appends and returns a new empty "VehicleSpringTypesOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions addNewVehicleSpringTypesOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions target = null;
                // Adds another spring types element at the end, whether or not one is already
                // there.
                target = (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions)get_store().add_element_user(VEHICLESPRINGTYPESOPTIONS$12);
                return target;
            }
        }
        
        /**
         * Unsets the "VehicleSpringTypesOptions" element
         */
        public void unsetVehicleSpringTypesOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes only the first spring types child, so one call clears the element
                // completely only when just one exists.
                get_store().remove_element(VEHICLESPRINGTYPESOPTIONS$12, 0);
            }
        }
        
        /**
         * Gets the "VehicleSteeringOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions getVehicleSteeringOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions target = null;
                // Index 0 selects the first steering child; the store gives null if none exists.
                target = (com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions)get_store().find_element_user(VEHICLESTEERINGOPTIONS$14, 0);
                // An absent steering element is reported as null and not created.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehicleSteeringOptions" element
         */
        public boolean isSetVehicleSteeringOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // For example, after one addNew the count is 1 and this is true; after a matching
                // unset it is 0 and false.
                return get_store().count_elements(VEHICLESTEERINGOPTIONS$14) != 0;
            }
        }
        
        /**
         * Sets the "VehicleSteeringOptions" element
         */
        public void setVehicleSteeringOptions(com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions vehicleSteeringOptions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions target = null;
                // Checks for a current first steering child so the value can be written into it.
                target = (com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions)get_store().find_element_user(VEHICLESTEERINGOPTIONS$14, 0);
                if (target == null)
                {
                    // Appends a steering element only on the path where none existed.
                    target = (com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions)get_store().add_element_user(VEHICLESTEERINGOPTIONS$14);
                }
                // Replaces the steering content with a copy of the argument.
                target.set(vehicleSteeringOptions);
            }
        }
        
        /**
         * Appends and returns a new empty "VehicleSteeringOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions addNewVehicleSteeringOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions target = null;
                // Unconditionally appends a new steering element and returns that live element.
                target = (com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions)get_store().add_element_user(VEHICLESTEERINGOPTIONS$14);
                return target;
            }
        }
        
        /**
         * Unsets the "VehicleSteeringOptions" element
         */
        public void unsetVehicleSteeringOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first steering child; any others remain.
                get_store().remove_element(VEHICLESTEERINGOPTIONS$14, 0);
            }
        }
        
        /**
         * Gets the "VehicleTransmissionOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions getVehicleTransmissionOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions target = null;
                // Reads the first transmission child under the shared lock; null means none
                // exists.
                target = (com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions)get_store().find_element_user(VEHICLETRANSMISSIONOPTIONS$16, 0);
                // The getter leaves creation to set or addNew and simply passes null on.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehicleTransmissionOptions" element
         */
        public boolean isSetVehicleTransmissionOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one transmission child is in the store.
                return get_store().count_elements(VEHICLETRANSMISSIONOPTIONS$16) != 0;
            }
        }
        
        /**
         * Sets the "VehicleTransmissionOptions" element
         */
        public void setVehicleTransmissionOptions(com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions vehicleTransmissionOptions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions target = null;
                // Locates the existing first transmission child so the value replaces it rather
                // than adding another.
                target = (com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions)get_store().find_element_user(VEHICLETRANSMISSIONOPTIONS$16, 0);
                if (target == null)
                {
                    // Adds the transmission element only when the lookup above found nothing.
                    target = (com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions)get_store().add_element_user(VEHICLETRANSMISSIONOPTIONS$16);
                }
                // Copies the given transmission options into the stored element.
                target.set(vehicleTransmissionOptions);
            }
        }
        
        /**
         * Appends and returns a new empty "VehicleTransmissionOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions addNewVehicleTransmissionOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions target = null;
                // Appends one more transmission element each call, without checking for an
                // existing one.
                target = (com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions)get_store().add_element_user(VEHICLETRANSMISSIONOPTIONS$16);
                return target;
            }
        }
        
        /**
         * Unsets the "VehicleTransmissionOptions" element
         */
        public void unsetVehicleTransmissionOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the transmission child at index 0 only.
                get_store().remove_element(VEHICLETRANSMISSIONOPTIONS$16, 0);
            }
        }
        
        /**
         * Gets the "VehicleWheelbaseOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions getVehicleWheelbaseOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions target = null;
                // Fetches the first wheelbase child, or null if the element is missing.
                target = (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions)get_store().find_element_user(VEHICLEWHEELBASEOPTIONS$18, 0);
                // Null is returned as is, and the document is left unchanged by this read.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehicleWheelbaseOptions" element
         */
        public boolean isSetVehicleWheelbaseOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts wheelbase children and reports true for one or more, false for zero.
                return get_store().count_elements(VEHICLEWHEELBASEOPTIONS$18) != 0;
            }
        }
        
        /**
         * Sets the "VehicleWheelbaseOptions" element
         */
        public void setVehicleWheelbaseOptions(com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions vehicleWheelbaseOptions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions target = null;
                // Looks up the first wheelbase child so repeated sets reuse it.
                target = (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions)get_store().find_element_user(VEHICLEWHEELBASEOPTIONS$18, 0);
                if (target == null)
                {
                    // A wheelbase element is appended only if none exists yet.
                    target = (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions)get_store().add_element_user(VEHICLEWHEELBASEOPTIONS$18);
                }
                // Writes a copy of the argument's content into the wheelbase element.
                target.set(vehicleWheelbaseOptions);
            }
        }
        
        /**
         * Appends and returns a new empty "VehicleWheelbaseOptions" element
         */
        public com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions addNewVehicleWheelbaseOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions target = null;
                // Appends a new wheelbase element even if one is already present, so the first one
                // stays what get returns.
                target = (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions)get_store().add_element_user(VEHICLEWHEELBASEOPTIONS$18);
                return target;
            }
        }
        
        /**
         * Unsets the "VehicleWheelbaseOptions" element
         */
        public void unsetVehicleWheelbaseOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first wheelbase child; with two present,
                // isSetVehicleWheelbaseOptions stays true after this call.
                get_store().remove_element(VEHICLEWHEELBASEOPTIONS$18, 0);
            }
        }
    }
}
