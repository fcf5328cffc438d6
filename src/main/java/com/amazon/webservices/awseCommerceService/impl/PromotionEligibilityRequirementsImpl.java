/*
 * Binds an XML element holding a repeated EligibilityRequirement child to Java, reading and
 * writing those children through this node's XmlBeans store. Every accessor locks monitor() and
 * calls check_orphaned() before touching the store, so a node detached from its document fails
 * early. Indexed reads and writes go through find_element_user, and a missing index becomes an
 * IndexOutOfBoundsException. The list view and the array getters read the same store, and the list
 * never holds entries of its own.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement;
import com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML PromotionEligibilityRequirements(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class PromotionEligibilityRequirementsImpl extends XmlComplexContentImpl implements PromotionEligibilityRequirements {
  private static final long serialVersionUID = 1L;

  public PromotionEligibilityRequirementsImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Every store lookup in this class uses this qualified name, so children with another local name
   * or namespace are neither counted nor returned.
   */
  private static final QName ELIGIBILITY_REQUIREMENT_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EligibilityRequirement");

  /**
   * Each call on the returned list goes back to the store through the indexed methods below. A
   * size read earlier can therefore be stale by the next get if the element changes in between.
   */
  public List<PromotionEligibilityRequirement> getEligibilityRequirementList() {
    final class EligibilityRequirementList extends AbstractList<PromotionEligibilityRequirement> {
      private PromotionEligibilityRequirementsImpl impl;
      EligibilityRequirementList(PromotionEligibilityRequirementsImpl impl) {
        this.impl = impl;
      }
      public final int size() { return impl.sizeOfEligibilityRequirementArray(); }
      /**
       * The child is fetched before removal so the removed one can be returned; fetching
       * afterwards would give the next sibling or throw.
       */
      public final PromotionEligibilityRequirement remove(int index) {
        PromotionEligibilityRequirement removed = impl.getEligibilityRequirementArray(index);
        impl.removeEligibilityRequirement(index);
        return removed;
      }
      /**
       * The store only creates new element users, so an empty child is inserted at index first and
       * then filled from element through set.
       */
      public final void add(int index, PromotionEligibilityRequirement element) { impl.insertNewEligibilityRequirement(index).set(element); }
      public final PromotionEligibilityRequirement set(int index, PromotionEligibilityRequirement element) {
        // Looking up previous first makes an out-of-range index throw before anything is written.
        PromotionEligibilityRequirement previous = impl.getEligibilityRequirementArray(index);
        impl.setEligibilityRequirementArray(index, element);
        return previous;
      }
      public final PromotionEligibilityRequirement get(int index) { return impl.getEligibilityRequirementArray(index); }
    }
    synchronized (monitor()) {
      check_orphaned();
      return new EligibilityRequirementList(this);
    }
  }

  public PromotionEligibilityRequirement[] getEligibilityRequirementArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<PromotionEligibilityRequirement> targetList = new ArrayList<PromotionEligibilityRequirement>();
      // Gathers the matching children in document order; with none, the array below has length 0,
      // not null.
      get_store().find_all_element_users(ELIGIBILITY_REQUIREMENT_QNAME, targetList);
      PromotionEligibilityRequirement[] result = new PromotionEligibilityRequirement[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  public PromotionEligibilityRequirement getEligibilityRequirementArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // find_element_user gives null when fewer than i+1 matching children exist; for example,
      // with 2 children, i = 2 reaches the exception below.
      PromotionEligibilityRequirement target = (PromotionEligibilityRequirement)get_store().find_element_user(ELIGIBILITY_REQUIREMENT_QNAME, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  public int sizeOfEligibilityRequirementArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(ELIGIBILITY_REQUIREMENT_QNAME);
    }
  }

  public void setEligibilityRequirementArray(PromotionEligibilityRequirement[] promotionEligibilityRequirementArray) {
    synchronized (monitor()) {
      check_orphaned();
      // arraySetterHelper makes the stored EligibilityRequirement children match the given array
      // as a whole.
      arraySetterHelper(promotionEligibilityRequirementArray, ELIGIBILITY_REQUIREMENT_QNAME);
    }
  }

  public void setEligibilityRequirementArray(int i, PromotionEligibilityRequirement promotionEligibilityRequirement) {
    synchronized (monitor()) {
      check_orphaned();
      PromotionEligibilityRequirement target = (PromotionEligibilityRequirement)get_store().find_element_user(ELIGIBILITY_REQUIREMENT_QNAME, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      // Rewrites the content of the existing child at i; unlike insertNewEligibilityRequirement,
      // this never changes the count.
      target.set(promotionEligibilityRequirement);
    }
  }

  public PromotionEligibilityRequirement insertNewEligibilityRequirement(int i) {
    synchronized (monitor()) {
      check_orphaned();
      PromotionEligibilityRequirement target = null;
      // The new empty child takes position i and later children shift up; with 3 children, i = 1
      // puts the new node at 1 and the old index-1 node at 2.
      target = (PromotionEligibilityRequirement)get_store().insert_element_user(ELIGIBILITY_REQUIREMENT_QNAME, i);
      return target;
    }
  }

  public PromotionEligibilityRequirement addNewEligibilityRequirement() {
    synchronized (monitor()) {
      check_orphaned();
      PromotionEligibilityRequirement target = null;
      // Appends after the last matching child and returns the empty node for the caller to fill.
      target = (PromotionEligibilityRequirement)get_store().add_element_user(ELIGIBILITY_REQUIREMENT_QNAME);
      return target;
    }
  }

  public void removeEligibilityRequirement(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later children shift down by one, so indexes held by callers past i now point one element
      // further on.
      get_store().remove_element(ELIGIBILITY_REQUIREMENT_QNAME, i);
    }
  }
}
