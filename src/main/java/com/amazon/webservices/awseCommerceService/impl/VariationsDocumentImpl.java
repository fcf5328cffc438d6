/*
 * Maps a document rooted at Variations onto Java accessors, and the nested VariationsImpl does the
 * same for that element's children: two non-negative integer counts, an optional
 * VariationDimensions element and a repeating sequence of Item elements. Every method locks
 * monitor(), checks that the object is still attached, and then queries or edits the XMLBeans
 * store by element name and position. Single-valued children are always addressed at index 0:
 * getters return null when the child is absent, and setters reuse an existing element before
 * appending a new one. Item elements can be reached by index, as a copied array, or through
 * ItemList, a live List view that routes every call back to the indexed methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ItemDocument.Item;
import com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions;
import com.amazon.webservices.awseCommerceService.VariationsDocument;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Root document wrapper; its three accessors find, copy into or append the Variations element
 * named by VARIATIONS$0.
 */
public class VariationsDocumentImpl extends XmlComplexContentImpl implements VariationsDocument {
   private static final long serialVersionUID = 1L;
   private static final QName VARIATIONS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Variations");

   public VariationsDocumentImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * Null when the document has no Variations element yet; reading never creates one.
    */
   public Variations getVariations() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Variations target = null;
         target = (Variations)this.get_store().find_element_user(VARIATIONS$0, 0);
         return target == null ? null : target;
      }
   }

   /**
    * Copies into the first existing Variations element and appends an empty one only if there is
    * none.
    */
   public void setVariations(Variations variations) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Variations target = null;
         target = (Variations)this.get_store().find_element_user(VARIATIONS$0, 0);
         if (target == null) {
            target = (Variations)this.get_store().add_element_user(VARIATIONS$0);
         }

         target.set(variations);
      }
   }

   /**
    * Appends unconditionally, so a second call yields a second Variations element.
    */
   public Variations addNewVariations() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Variations target = null;
         target = (Variations)this.get_store().add_element_user(VARIATIONS$0);
         return target;
      }
   }

   /**
    * Binding for the Variations element; children are looked up by the four QNames below, which
    * must match the namespace and local names in the store exactly.
    */
   public static class VariationsImpl extends XmlComplexContentImpl implements Variations {
      private static final long serialVersionUID = 1L;
      private static final QName TOTALVARIATIONS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalVariations");
      private static final QName TOTALVARIATIONPAGES$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalVariationPages");
      private static final QName VARIATIONDIMENSIONS$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VariationDimensions");
      private static final QName ITEM$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Item");

      public VariationsImpl(SchemaType sType) {
         super(sType);
      }

      /**
       * Converts the text of the first TotalVariations to a BigInteger through SimpleValue;
       * returns null when the element is missing.
       */
      public BigInteger getTotalVariations() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)this.get_store().find_element_user(TOTALVARIATIONS$0, 0);
            return target == null ? null : target.getBigIntegerValue();
         }
      }

      /**
       * Returns the typed element object itself, or null, giving schema-level access to the value
       * without conversion.
       */
      public XmlNonNegativeInteger xgetTotalVariations() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)this.get_store().find_element_user(TOTALVARIATIONS$0, 0);
            return target;
         }
      }

      /**
       * Count test: set when at least one TotalVariations element exists.
       */
      public boolean isSetTotalVariations() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(TOTALVARIATIONS$0) != 0;
         }
      }

      /**
       * Finds or appends TotalVariations, then writes the number as its value, so a second call
       * replaces the first value instead of adding an element.
       */
      public void setTotalVariations(BigInteger totalVariations) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)this.get_store().find_element_user(TOTALVARIATIONS$0, 0);
            if (target == null) {
               target = (SimpleValue)this.get_store().add_element_user(TOTALVARIATIONS$0);
            }

            target.setBigIntegerValue(totalVariations);
         }
      }

      /**
       * Typed form: copies the given XmlNonNegativeInteger's value into the element found or
       * appended here.
       */
      public void xsetTotalVariations(XmlNonNegativeInteger totalVariations) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)this.get_store().find_element_user(TOTALVARIATIONS$0, 0);
            if (target == null) {
               target = (XmlNonNegativeInteger)this.get_store().add_element_user(TOTALVARIATIONS$0);
            }

            target.set(totalVariations);
         }
      }

      /**
       * Removes only the first TotalVariations element.
       */
      public void unsetTotalVariations() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(TOTALVARIATIONS$0, 0);
         }
      }

      /**
       * TotalVariationPages uses the same untyped, typed, presence, set and remove pattern as
       * TotalVariations, keyed by TOTALVARIATIONPAGES$2.
       */
      public BigInteger getTotalVariationPages() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)this.get_store().find_element_user(TOTALVARIATIONPAGES$2, 0);
            return target == null ? null : target.getBigIntegerValue();
         }
      }

      public XmlNonNegativeInteger xgetTotalVariationPages() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)this.get_store().find_element_user(TOTALVARIATIONPAGES$2, 0);
            return target;
         }
      }

      public boolean isSetTotalVariationPages() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(TOTALVARIATIONPAGES$2) != 0;
         }
      }

      public void setTotalVariationPages(BigInteger totalVariationPages) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)this.get_store().find_element_user(TOTALVARIATIONPAGES$2, 0);
            if (target == null) {
               target = (SimpleValue)this.get_store().add_element_user(TOTALVARIATIONPAGES$2);
            }

            target.setBigIntegerValue(totalVariationPages);
         }
      }

      public void xsetTotalVariationPages(XmlNonNegativeInteger totalVariationPages) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)this.get_store().find_element_user(TOTALVARIATIONPAGES$2, 0);
            if (target == null) {
               target = (XmlNonNegativeInteger)this.get_store().add_element_user(TOTALVARIATIONPAGES$2);
            }

            target.set(totalVariationPages);
         }
      }

      public void unsetTotalVariationPages() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(TOTALVARIATIONPAGES$2, 0);
         }
      }

      /**
       * Null when VariationDimensions is absent.
       */
      public VariationDimensions getVariationDimensions() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            VariationDimensions target = null;
            target = (VariationDimensions)this.get_store().find_element_user(VARIATIONDIMENSIONS$4, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetVariationDimensions() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(VARIATIONDIMENSIONS$4) != 0;
         }
      }

      /**
       * Get-or-create, then copy, so one call adds at most one element.
       */
      public void setVariationDimensions(VariationDimensions variationDimensions) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            VariationDimensions target = null;
            target = (VariationDimensions)this.get_store().find_element_user(VARIATIONDIMENSIONS$4, 0);
            if (target == null) {
               target = (VariationDimensions)this.get_store().add_element_user(VARIATIONDIMENSIONS$4);
            }

            target.set(variationDimensions);
         }
      }

      /**
       * Appends an empty VariationDimensions on every call, even when one already exists.
       */
      public VariationDimensions addNewVariationDimensions() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            VariationDimensions target = null;
            target = (VariationDimensions)this.get_store().add_element_user(VARIATIONDIMENSIONS$4);
            return target;
         }
      }

      /**
       * Removes only the first VariationDimensions element.
       */
      public void unsetVariationDimensions() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(VARIATIONDIMENSIONS$4, 0);
         }
      }

      // Live list view backed by the Item elements of this object.
      final class ItemList extends AbstractList<Item> {
         /**
          * Owner whose store holds the Items; every list operation delegates to it, so the view
          * caches nothing and always reflects the current store.
          */
         private final VariationsImpl impl;

         ItemList(VariationsImpl impl) {
            this.impl = impl;
         }

         /**
          * The size is recounted from the store on each call, so an element added through
          * addNewItem shows up at once.
          */
         @Override
         public int size() {
            return this.impl.sizeOfItemArray();
         }

         /**
          * Fetches the element before removing it so the caller gets the removed item; an index
          * past the end throws IndexOutOfBoundsException from getItemArray(i) before anything is
          * removed.
          */
         @Override
         public Item remove(int i) {
            Item old = this.impl.getItemArray(i);
            this.impl.removeItem(i);
            return old;
         }

         /**
          * Inserts an empty Item at position i and copies o into it; AbstractList.add(o) calls
          * this with i equal to size(), for example 3 for a three-item list.
          */
         @Override
         public void add(int i, Item o) {
            this.impl.insertNewItem(i).set(o);
         }

         /**
          * Both the read and the write address position i; an index with no element throws
          * IndexOutOfBoundsException before anything changes.
          */
         @Override
         public Item set(int i, Item o) {
            Item old = this.impl.getItemArray(i);
            this.impl.setItemArray(i, o);
            return old;
         }

         /**
          * Out-of-range indexes throw IndexOutOfBoundsException, as the List contract expects.
          */
         @Override
         public Item get(int i) {
            return this.impl.getItemArray(i);
         }
      }

      /**
       * Creates a new view on each call; the view holds no copy, so edits made through it change
       * this element's Items, and edits made elsewhere show through it.
       */
      public List<Item> getItemList() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return new VariationsDocumentImpl.VariationsImpl.ItemList(this);
         }
      }

      /**
       * Gathers all Item elements into a list and copies them into a fresh array; resizing or
       * reassigning the array does not change the store, but each entry is the element object the
       * store holds.
       */
      public Item[] getItemArray() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ArrayList<Item> targetList = new ArrayList<Item>();
            this.get_store().find_all_element_users(ITEM$6, targetList);
            Item[] result = new Item[targetList.size()];
            targetList.toArray(result);
            return result;
         }
      }

      /**
       * Throws IndexOutOfBoundsException when no Item exists at i; with two items, i = 2 throws
       * while 0 and 1 return elements.
       */
      public Item getItemArray(int i) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Item target = null;
            target = (Item)this.get_store().find_element_user(ITEM$6, i);
            if (target == null) {
               throw new IndexOutOfBoundsException();
            } else {
               return target;
            }
         }
      }

      /**
       * Recounted from the store on every call; ItemList.size depends on this.
       */
      public int sizeOfItemArray() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(ITEM$6);
         }
      }

      /**
       * Delegates to the base class's arraySetterHelper, which makes the Item elements follow the
       * given array.
       */
      public void setItemArray(Item[] itemArray) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.arraySetterHelper(itemArray, ITEM$6);
         }
      }

      /**
       * Only overwrites an existing element: with two items, i = 2 throws
       * IndexOutOfBoundsException instead of appending, so insertNewItem or addNewItem must be
       * used to grow the sequence.
       */
      public void setItemArray(int i, Item item) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Item target = null;
            target = (Item)this.get_store().find_element_user(ITEM$6, i);
            if (target == null) {
               throw new IndexOutOfBoundsException();
            } else {
               target.set(item);
            }
         }
      }

      /**
       * Inserts an empty Item at position i and returns it for filling; ItemList.add relies on
       * this before copying in the caller's value.
       */
      public Item insertNewItem(int i) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Item target = null;
            target = (Item)this.get_store().insert_element_user(ITEM$6, i);
            return target;
         }
      }

      /**
       * Appends an empty Item after the existing ones and returns it.
       */
      public Item addNewItem() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Item target = null;
            target = (Item)this.get_store().add_element_user(ITEM$6);
            return target;
         }
      }

      /**
       * Removes the Item at position i; later items move down one position, so getItemArray(i)
       * then returns what was at i + 1.
       */
      public void removeItem(int i) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(ITEM$6, i);
         }
      }
   }
}
