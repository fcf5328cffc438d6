/*
 * Maps an XML document whose root element is VariationSummary onto typed Java accessors, and the
 * nested VariationSummaryImpl does the same for that element's five optional children: four Price
 * elements and one string element. Every accessor holds the object's monitor lock and calls
 * check_orphaned before it reads or changes the backing XMLBeans store. Each child is looked up by
 * its element name at index 0, so only the first occurrence is ever used. Setters reuse an
 * existing child and add a new element only when none exists, while the addNew methods always
 * append. Getters return null when the child is absent and never create anything.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.Price;
import com.amazon.webservices.awseCommerceService.VariationSummaryDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Wrapper for the document root; all three methods address the VariationSummary element through
 * VARIATIONSUMMARY$0.
 */
public class VariationSummaryDocumentImpl extends XmlComplexContentImpl implements VariationSummaryDocument {
   private static final long serialVersionUID = 1L;
   /**
    * Qualified name used to find and create the root element; both the namespace URI and the local
    * part must match exactly for the store lookups to see an element.
    */
   private static final QName VARIATIONSUMMARY$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VariationSummary");

   public VariationSummaryDocumentImpl(SchemaType xsdType) {
      super(xsdType);
   }

   /**
    * Returns the first VariationSummary child, or null when the document has none; reading never
    * creates an element.
    */
   public VariationSummary getVariationSummary() {
      // Holding monitor() keeps the orphan check and the store access together, so other threads
      // locking the same monitor cannot interleave with them.
      synchronized(this.monitor()) {
         // Fails before the store is touched if this object has been disconnected from its
         // document.
         this.check_orphaned();
         VariationSummary target = null;
         target = (VariationSummary)this.get_store().find_element_user(VARIATIONSUMMARY$0, 0);
         return target == null ? null : target;
      }
   }

   /**
    * Copies the given value into the first existing VariationSummary, appending an empty one first
    * only if none exists, so repeated calls overwrite rather than multiply elements.
    */
   public void setVariationSummary(VariationSummary variationSummary) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         VariationSummary target = null;
         target = (VariationSummary)this.get_store().find_element_user(VARIATIONSUMMARY$0, 0);
         if (target == null) {
            target = (VariationSummary)this.get_store().add_element_user(VARIATIONSUMMARY$0);
         }

         // set copies the argument's content into the element held by the store; the caller's
         // object itself is not inserted into this document.
         target.set(variationSummary);
      }
   }

   /**
    * Always appends a fresh, empty VariationSummary and returns it for the caller to fill; unlike
    * setVariationSummary, calling this when one already exists creates a second element.
    */
   public VariationSummary addNewVariationSummary() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         VariationSummary target = null;
         target = (VariationSummary)this.get_store().add_element_user(VARIATIONSUMMARY$0);
         return target;
      }
   }

   /**
    * Binding for the VariationSummary element; each child is addressed by its own QName and always
    * at index 0, so only the first occurrence is read, replaced or removed.
    */
   public static class VariationSummaryImpl extends XmlComplexContentImpl implements VariationSummary {
      private static final long serialVersionUID = 1L;
      /**
       * Names of the five children; changing a local part or the namespace makes the matching
       * accessors miss elements already in the store.
       */
      private static final QName LOWESTPRICE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LowestPrice");
      private static final QName HIGHESTPRICE$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "HighestPrice");
      private static final QName LOWESTSALEPRICE$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LowestSalePrice");
      private static final QName HIGHESTSALEPRICE$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "HighestSalePrice");
      private static final QName SINGLEMERCHANTID$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SingleMerchantId");

      public VariationSummaryImpl(SchemaType sType) {
         super(sType);
      }

      /**
       * Null when LowestPrice is absent; isSetLowestPrice tells absence apart without reading the
       * value.
       */
      public Price getLowestPrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Price target = null;
            target = (Price)this.get_store().find_element_user(LOWESTPRICE$0, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetLowestPrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            // Presence is a count test: 0 means unset, and a count of 1 or more means set.
            return this.get_store().count_elements(LOWESTPRICE$0) != 0;
         }
      }

      /**
       * Get-or-create, then copy: with no LowestPrice yet, an empty one is appended and filled
       * from lowestPrice; with one present, its content is overwritten.
       */
      public void setLowestPrice(Price lowestPrice) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Price target = null;
            target = (Price)this.get_store().find_element_user(LOWESTPRICE$0, 0);
            if (target == null) {
               target = (Price)this.get_store().add_element_user(LOWESTPRICE$0);
            }

            target.set(lowestPrice);
         }
      }

      /**
       * Appends a new empty LowestPrice on each call; after two calls the count is 2, while
       * getLowestPrice still returns the first.
       */
      public Price addNewLowestPrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Price target = null;
            target = (Price)this.get_store().add_element_user(LOWESTPRICE$0);
            return target;
         }
      }

      /**
       * Removes only the first LowestPrice element.
       */
      public void unsetLowestPrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(LOWESTPRICE$0, 0);
         }
      }

      /**
       * HighestPrice follows the same get, test, get-or-create set, append and remove-first
       * pattern as LowestPrice, keyed by HIGHESTPRICE$2.
       */
      public Price getHighestPrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Price target = null;
            target = (Price)this.get_store().find_element_user(HIGHESTPRICE$2, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetHighestPrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(HIGHESTPRICE$2) != 0;
         }
      }

      public void setHighestPrice(Price highestPrice) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Price target = null;
            target = (Price)this.get_store().find_element_user(HIGHESTPRICE$2, 0);
            if (target == null) {
               target = (Price)this.get_store().add_element_user(HIGHESTPRICE$2);
            }

            target.set(highestPrice);
         }
      }

      public Price addNewHighestPrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Price target = null;
            target = (Price)this.get_store().add_element_user(HIGHESTPRICE$2);
            return target;
         }
      }

      public void unsetHighestPrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(HIGHESTPRICE$2, 0);
         }
      }

      /**
       * LowestSalePrice repeats the LowestPrice pattern, keyed by LOWESTSALEPRICE$4.
       */
      public Price getLowestSalePrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Price target = null;
            target = (Price)this.get_store().find_element_user(LOWESTSALEPRICE$4, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetLowestSalePrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(LOWESTSALEPRICE$4) != 0;
         }
      }

      public void setLowestSalePrice(Price lowestSalePrice) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Price target = null;
            target = (Price)this.get_store().find_element_user(LOWESTSALEPRICE$4, 0);
            if (target == null) {
               target = (Price)this.get_store().add_element_user(LOWESTSALEPRICE$4);
            }

            target.set(lowestSalePrice);
         }
      }

      public Price addNewLowestSalePrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Price target = null;
            target = (Price)this.get_store().add_element_user(LOWESTSALEPRICE$4);
            return target;
         }
      }

      public void unsetLowestSalePrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(LOWESTSALEPRICE$4, 0);
         }
      }

      /**
       * HighestSalePrice repeats the LowestPrice pattern, keyed by HIGHESTSALEPRICE$6.
       */
      public Price getHighestSalePrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Price target = null;
            target = (Price)this.get_store().find_element_user(HIGHESTSALEPRICE$6, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetHighestSalePrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(HIGHESTSALEPRICE$6) != 0;
         }
      }

      public void setHighestSalePrice(Price highestSalePrice) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Price target = null;
            target = (Price)this.get_store().find_element_user(HIGHESTSALEPRICE$6, 0);
            if (target == null) {
               target = (Price)this.get_store().add_element_user(HIGHESTSALEPRICE$6);
            }

            target.set(highestSalePrice);
         }
      }

      public Price addNewHighestSalePrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Price target = null;
            target = (Price)this.get_store().add_element_user(HIGHESTSALEPRICE$6);
            return target;
         }
      }

      public void unsetHighestSalePrice() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(HIGHESTSALEPRICE$6, 0);
         }
      }

      /**
       * Reads the text of the first SingleMerchantId as a plain String through the SimpleValue
       * view, or returns null when the element is missing.
       */
      public String getSingleMerchantId() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)this.get_store().find_element_user(SINGLEMERCHANTID$8, 0);
            return target == null ? null : target.getStringValue();
         }
      }

      /**
       * Returns the schema-typed XmlString element object itself, or null; changes made through
       * that object alter the element in the store.
       */
      public XmlString xgetSingleMerchantId() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlString target = null;
            target = (XmlString)this.get_store().find_element_user(SINGLEMERCHANTID$8, 0);
            return target;
         }
      }

      public boolean isSetSingleMerchantId() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(SINGLEMERCHANTID$8) != 0;
         }
      }

      /**
       * Finds or appends SingleMerchantId and stores the string as its text, so two calls leave
       * one element holding the second value.
       */
      public void setSingleMerchantId(String singleMerchantId) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)this.get_store().find_element_user(SINGLEMERCHANTID$8, 0);
            if (target == null) {
               target = (SimpleValue)this.get_store().add_element_user(SINGLEMERCHANTID$8);
            }

            target.setStringValue(singleMerchantId);
         }
      }

      /**
       * Typed counterpart of setSingleMerchantId: copies the XmlString's value into the element
       * found or appended here.
       */
      public void xsetSingleMerchantId(XmlString singleMerchantId) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlString target = null;
            target = (XmlString)this.get_store().find_element_user(SINGLEMERCHANTID$8, 0);
            if (target == null) {
               target = (XmlString)this.get_store().add_element_user(SINGLEMERCHANTID$8);
            }

            target.set(singleMerchantId);
         }
      }

      /**
       * Removes only the first SingleMerchantId.
       */
      public void unsetSingleMerchantId() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(SINGLEMERCHANTID$8, 0);
         }
      }
   }
}
