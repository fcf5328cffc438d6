/*
 * Holds one VehicleYear root element and, inside it, a numeric Year, an optional string IsValid
 * and an optional VehicleMakes child, all read and written straight through the XmlBeans store.
 * Each property is found by qualified name at index 0. Getters return null when the element is
 * missing; setters reuse the element or append it first, so a setter never adds a second copy. The
 * x-prefixed pair works on the schema-typed XmlBeans object instead of a plain Java value, and
 * isSet/unset exist only for IsValid and VehicleMakes. Every method locks monitor() and checks
 * that the object is still attached before touching the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleYearDocument;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class VehicleYearDocumentImpl
			   extends XmlComplexContentImpl
			   implements VehicleYearDocument{
		
			private static final long serialVersionUID = 1L;
		/**
		 * Name of the root element that the three document-level methods look up.
		 */
		private static final javax.xml.namespace.QName VEHICLEYEAR$0 =
	        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleYear");

	    public VehicleYearDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
	        super(sType);
	    }

	    /**
	     * Gets the "VehicleYear" element
	     */
	    public VehicleYearDocument.VehicleYear getVehicleYear() {
	        synchronized (monitor()) {
	            check_orphaned();
	            VehicleYearDocument.VehicleYear target = null;
	            // First VehicleYear child, or null when the document has none.
	            target = (VehicleYearDocument.VehicleYear) get_store().find_element_user(VEHICLEYEAR$0, 0);
	            if (target == null) {
	                return null;
	            }
	            return target;
	        }
	    }

	    /**
	     * Sets the "VehicleYear" element
	     */
	    public void setVehicleYear(VehicleYearDocument.VehicleYear vehicleYear) {
	        synchronized (monitor()) {
	            check_orphaned();
	            VehicleYearDocument.VehicleYear target = null;
	            // Reuses the existing root if present and appends only when absent, so this method
	            // keeps the document at one root element.
	            target = (VehicleYearDocument.VehicleYear) get_store().find_element_user(VEHICLEYEAR$0, 0);
	            if (target == null) {
	                target = (VehicleYearDocument.VehicleYear) get_store().add_element_user(VEHICLEYEAR$0);
	            }
	            // Copies the argument's content into the store element rather than storing the
	            // argument itself.
	            target.set(vehicleYear);
	        }
	    }

	    /**
	     * Appends and returns a new empty "VehicleYear" element
	     */
	    public VehicleYearDocument.VehicleYear addNewVehicleYear() {
	        synchronized (monitor()) {
	            check_orphaned();
	            VehicleYearDocument.VehicleYear target = null;
	            // Appends unconditionally; a second call yields a second root element, of which
	            // the getter sees only the first.
	            target = (VehicleYearDocument.VehicleYear) get_store().add_element_user(VEHICLEYEAR$0);
	            return target;
	        }
	    }
	    
	    /**
		 * An XML VehicleYear(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
		 *
		 * This is a complex type.
		 */
		public static class VehicleYearImpl extends XmlComplexContentImpl implements VehicleYearDocument.VehicleYear
		{
			private static final long serialVersionUID = 1L;
			/**
			 * Names of the three child elements; each accessor below reads or writes the first
			 * element carrying its name.
			 */
			private static final javax.xml.namespace.QName YEAR$0 =
				new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Year");
			private static final javax.xml.namespace.QName ISVALID$2 =
				new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsValid");
			private static final javax.xml.namespace.QName VEHICLEMAKES$4 =
				new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleMakes");

			public VehicleYearImpl(org.apache.xmlbeans.SchemaType sType)
			{
				super(sType);
			}

			/**
			 * Gets the "Year" element
			 */
			public java.math.BigInteger getYear()
			{
				synchronized (monitor())
				{
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					// Read through the generic SimpleValue view; a missing Year gives null rather
					// than a number.
					target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(YEAR$0, 0);
					if (target == null)
					{
						return null;
					}
					// Converts the element's text to a BigInteger, which has no fixed range and so
					// cannot overflow.
					return target.getBigIntegerValue();
				}
			}

			/**
			 * Gets (as xml) the "Year" element
			 */
			public org.apache.xmlbeans.XmlNonNegativeInteger xgetYear()
			{
				synchronized (monitor())
				{
					check_orphaned();
					org.apache.xmlbeans.XmlNonNegativeInteger target = null;
					// Same element as getYear but typed as an XmlNonNegativeInteger; the store's
					// null passes straight through when Year is absent.
					target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(YEAR$0, 0);
					return target;
				}
			}

			/**
			 * Sets the "Year" element
			 */
			public void setYear(java.math.BigInteger year)
			{
				synchronized (monitor())
				{
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					// Find-or-create: the first Year element is overwritten, or a new one appended
					// when none exists.
					target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(YEAR$0, 0);
					if (target == null)
					{
						target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(YEAR$0);
					}
					target.setBigIntegerValue(year);
				}
			}

			/**
			 * Sets (as xml) the "Year" element
			 */
			public void xsetYear(org.apache.xmlbeans.XmlNonNegativeInteger year)
			{
				synchronized (monitor())
				{
					check_orphaned();
					org.apache.xmlbeans.XmlNonNegativeInteger target = null;
					// Typed setter: set copies the given XmlNonNegativeInteger into the store
					// element instead of converting a BigInteger.
					target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(YEAR$0, 0);
					if (target == null)
					{
						target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(YEAR$0);
					}
					target.set(year);
				}
			}

			/**
			 * Gets the "IsValid" element
			 */
			public java.lang.String getIsValid()
			{
				synchronized (monitor())
				{
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISVALID$2, 0);
					if (target == null)
					{
						return null;
					}
					// Returns the element's text as a String.
					return target.getStringValue();
				}
			}

			/**
			 * Gets (as xml) the "IsValid" element
			 */
			public org.apache.xmlbeans.XmlString xgetIsValid()
			{
				synchronized (monitor())
				{
					check_orphaned();
					org.apache.xmlbeans.XmlString target = null;
					// Typed view of IsValid, or null when absent.
					target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISVALID$2, 0);
					return target;
				}
			}

			/**
			 * True if has "IsValid" element
			 */
			public boolean isSetIsValid()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// Presence test by count, true whenever at least one IsValid element exists.
					return get_store().count_elements(ISVALID$2) != 0;
				}
			}

			/**
			 * Sets the "IsValid" element
			 */
			public void setIsValid(java.lang.String isValid)
			{
				synchronized (monitor())
				{
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					// Finds the first IsValid element or appends one, then writes the string into
					// it.
					target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISVALID$2, 0);
					if (target == null)
					{
						target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISVALID$2);
					}
					target.setStringValue(isValid);
				}
			}

			/**
			 * Sets (as xml) the "IsValid" element
			 */
			public void xsetIsValid(org.apache.xmlbeans.XmlString isValid)
			{
				synchronized (monitor())
				{
					check_orphaned();
					org.apache.xmlbeans.XmlString target = null;
					// Same find-or-create step as setIsValid, but the typed XmlString argument is
					// copied in whole.
					target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISVALID$2, 0);
					if (target == null)
					{
						target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ISVALID$2);
					}
					target.set(isValid);
				}
			}

			/**
			 * Unsets the "IsValid" element
			 */
			public void unsetIsValid()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// Removes the first IsValid element; afterwards isSetIsValid reports false
					// unless another one remains.
					get_store().remove_element(ISVALID$2, 0);
				}
			}

			/**
			 * Gets the "VehicleMakes" element
			 */
			public com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes getVehicleMakes()
			{
				synchronized (monitor())
				{
					check_orphaned();
					com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes target = null;
					// The nested VehicleMakes child, or null when absent.
					target = (com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes)get_store().find_element_user(VEHICLEMAKES$4, 0);
					if (target == null)
					{
						return null;
					}
					return target;
				}
			}

			/**
			 * True if has "VehicleMakes" element
			 */
			public boolean isSetVehicleMakes()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// True while any VehicleMakes element is present.
					return get_store().count_elements(VEHICLEMAKES$4) != 0;
				}
			}

			/**
			 * Sets the "VehicleMakes" element
			 */
			public void setVehicleMakes(com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes vehicleMakes)
			{
				synchronized (monitor())
				{
					check_orphaned();
					com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes target = null;
					// Find-or-create, then copy the argument into the single VehicleMakes element.
					target = (com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes)get_store().find_element_user(VEHICLEMAKES$4, 0);
					if (target == null)
					{
						target = (com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes)get_store().add_element_user(VEHICLEMAKES$4);
					}
					target.set(vehicleMakes);
				}
			}

			/**
			 * Appends and returns a new empty "VehicleMakes" element
			 */
			public com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes addNewVehicleMakes()
			{
				synchronized (monitor())
				{
					check_orphaned();
					com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes target = null;
					// Appends without checking for an existing element, unlike setVehicleMakes.
					target = (com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes)get_store().add_element_user(VEHICLEMAKES$4);
					return target;
				}
			}

			/**
			 * Unsets the "VehicleMakes" element
			 */
			public void unsetVehicleMakes()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// Drops the first VehicleMakes child; getVehicleMakes then returns null if it
					// was the only one.
					get_store().remove_element(VEHICLEMAKES$4, 0);
				}
			}
		}
	}
