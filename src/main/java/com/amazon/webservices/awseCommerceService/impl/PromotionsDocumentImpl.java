/*
 * Wraps a document whose root is a Promotions element, and, in the nested PromotionsImpl, that
 * element's repeated Promotion children. The outer class reads, replaces or creates the root child
 * under the node's monitor after check_orphaned(). The inner class offers the Promotion children
 * as a live List, a new array, and indexed get, set, insert and remove, all reading and writing
 * the XmlBeans store of the Promotions node. The list forwards each operation to those indexed
 * methods, so it shares their locking and their IndexOutOfBoundsException on missing indexes.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.PromotionDocument;
import com.amazon.webservices.awseCommerceService.PromotionsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing Promotions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class PromotionsDocumentImpl extends XmlComplexContentImpl implements PromotionsDocument {
  private static final long serialVersionUID = 1L;

  public PromotionsDocumentImpl(SchemaType sType) {
    super(sType);
  }

  private static final QName PROMOTIONS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Promotions");

  public Promotions getPromotions() {
    synchronized (monitor()) {
      check_orphaned();
      Promotions target = null;
      target = (Promotions)get_store().find_element_user(PROMOTIONS_QNAME, 0);
      // Gives null when the document holds no Promotions element yet.
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  public void setPromotions(Promotions promotions) {
    synchronized (monitor()) {
      check_orphaned();
      Promotions target = null;
      target = (Promotions)get_store().find_element_user(PROMOTIONS_QNAME, 0);
      if (target == null) {
        // The root is created only when absent and then overwritten with promotions, so
        // setPromotions never leaves two roots behind.
        target = (Promotions)get_store().add_element_user(PROMOTIONS_QNAME);
      }
      target.set(promotions);
    }
  }

  public Promotions addNewPromotions() {
    synchronized (monitor()) {
      check_orphaned();
      Promotions target = null;
      // Appends unconditionally, while setPromotions reuses an existing element.
      target = (Promotions)get_store().add_element_user(PROMOTIONS_QNAME);
      return target;
    }
  }

  /**
   * An XML Promotions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
   *
   * This is a complex type.
   */
  public static class PromotionsImpl extends XmlComplexContentImpl implements Promotions {
    private static final long serialVersionUID = 1L;

    public PromotionsImpl(SchemaType sType) {
      super(sType);
    }

    /**
     * The methods below see only children with exactly this name in the service namespace.
     */
    private static final QName PROMOTION_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Promotion");

    /**
     * The lock covers only building the wrapper; each later list call takes the monitor again on
     * its own, so a sequence of list calls is not one atomic step.
     */
    public List<PromotionDocument.Promotion> getPromotionList() {
      final class PromotionList extends AbstractList<PromotionDocument.Promotion> {
        private PromotionsImpl impl;
        PromotionList(PromotionsImpl impl) {
          this.impl = impl;
        }
        public final int size() { return impl.sizeOfPromotionArray(); }
        public final PromotionDocument.Promotion remove(int index) {
          // Fetching before removal returns the element that was at index, and a bad index throws
          // here before anything is removed.
          PromotionDocument.Promotion removed = impl.getPromotionArray(index);
          impl.removePromotion(index);
          return removed;
        }
        /**
         * insertNewPromotion creates an empty node at index, and set then fills it from element.
         */
        public final void add(int index, PromotionDocument.Promotion element) { impl.insertNewPromotion(index).set(element); }
        public final PromotionDocument.Promotion set(int index, PromotionDocument.Promotion element) {
          // Reading previous first makes an out-of-range index throw before setPromotionArray
          // writes anything.
          PromotionDocument.Promotion previous = impl.getPromotionArray(index);
          impl.setPromotionArray(index, element);
          return previous;
        }
        public final PromotionDocument.Promotion get(int index) { return impl.getPromotionArray(index); }
      }
      synchronized (monitor()) {
        check_orphaned();
        return new PromotionList(this);
      }
    }

    public PromotionDocument.Promotion[] getPromotionArray() {
      synchronized (monitor()) {
        check_orphaned();
        List<PromotionDocument.Promotion> targetList = new ArrayList<PromotionDocument.Promotion>();
        // Collects the Promotion children in document order; an element with none gives an empty
        // array.
        get_store().find_all_element_users(PROMOTION_QNAME, targetList);
        PromotionDocument.Promotion[] result = new PromotionDocument.Promotion[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }

    public PromotionDocument.Promotion getPromotionArray(int i) {
      synchronized (monitor()) {
        check_orphaned();
        // null means fewer than i+1 Promotion children; with 1 child, i = 1 throws.
        PromotionDocument.Promotion target = (PromotionDocument.Promotion)get_store().find_element_user(PROMOTION_QNAME, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }

    public int sizeOfPromotionArray() {
      synchronized (monitor()) {
        check_orphaned();
        // Counts only Promotion children, which is the bound every indexed method here checks
        // against.
        return get_store().count_elements(PROMOTION_QNAME);
      }
    }

    public void setPromotionArray(PromotionDocument.Promotion[] promotionArray) {
      synchronized (monitor()) {
        check_orphaned();
        // Replaces the whole set of Promotion children with the array's entries.
        arraySetterHelper(promotionArray, PROMOTION_QNAME);
      }
    }

    public void setPromotionArray(int i, PromotionDocument.Promotion promotion) {
      synchronized (monitor()) {
        check_orphaned();
        PromotionDocument.Promotion target = (PromotionDocument.Promotion)get_store().find_element_user(PROMOTION_QNAME, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        // Rewrites the existing child at i and never grows the count; use insertNewPromotion or
        // addNewPromotion to add.
        target.set(promotion);
      }
    }

    public PromotionDocument.Promotion insertNewPromotion(int i) {
      synchronized (monitor()) {
        check_orphaned();
        PromotionDocument.Promotion target = null;
        // The new empty node takes position i and each later Promotion moves up one index.
        target = (PromotionDocument.Promotion)get_store().insert_element_user(PROMOTION_QNAME, i);
        return target;
      }
    }

    public PromotionDocument.Promotion addNewPromotion() {
      synchronized (monitor()) {
        check_orphaned();
        PromotionDocument.Promotion target = null;
        // Appends after the last Promotion and returns the empty node to be filled.
        target = (PromotionDocument.Promotion)get_store().add_element_user(PROMOTION_QNAME);
        return target;
      }
    }

    public void removePromotion(int i) {
      synchronized (monitor()) {
        check_orphaned();
        // Later Promotion children shift down one index after the removal.
        get_store().remove_element(PROMOTION_QNAME, i);
      }
    }
  }
}
