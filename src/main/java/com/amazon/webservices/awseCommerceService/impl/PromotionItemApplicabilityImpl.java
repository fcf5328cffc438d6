/*
 * Maps an XML element with three single-valued children, an ASIN string and two boolean flags,
 * onto typed getters and setters backed by this node's XmlBeans store. Each property has a plain
 * pair that converts through SimpleValue and an x-prefixed pair that exchanges the XmlString or
 * XmlBoolean child node itself. Every access runs under monitor() after check_orphaned(). Each
 * setter looks for child 0 and appends a child only when none exists, so repeated sets rewrite one
 * element instead of adding more.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.PromotionItemApplicability;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML PromotionItemApplicability(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class PromotionItemApplicabilityImpl extends XmlComplexContentImpl implements PromotionItemApplicability {
  private static final long serialVersionUID = 1L;

  public PromotionItemApplicabilityImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Only index 0 under each of these names is ever read or written by this class.
   */
  private static final QName ASIN_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ASIN");
  private static final QName IS_IN_BENEFIT_SET_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsInBenefitSet");
  private static final QName IS_IN_ELIGIBILITY_REQUIREMENT_SET_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsInEligibilityRequirementSet");

  public String getASIN() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(ASIN_QNAME, 0);
      // An absent ASIN element gives null rather than an empty string, so callers can tell missing
      // from blank.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetASIN() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      // Returns the child node rather than its text, or null when no ASIN element exists.
      target = (XmlString)get_store().find_element_user(ASIN_QNAME, 0);
      return target;
    }
  }

  public void setASIN(String ASIN) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(ASIN_QNAME, 0);
      if (target == null) {
        // ASIN is created on the first write only, so calling setASIN twice leaves one element
        // holding the second value.
        target = (SimpleValue)get_store().add_element_user(ASIN_QNAME);
      }
      target.setStringValue(ASIN);
    }
  }

  public void xsetASIN(XmlString ASIN) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(ASIN_QNAME, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(ASIN_QNAME);
      }
      // The value is written into the found or newly added child rather than attached as a node of
      // its own.
      target.set(ASIN);
    }
  }

  public boolean getIsInBenefitSet() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(IS_IN_BENEFIT_SET_QNAME, 0);
      // A missing IsInBenefitSet element reads as false, so absent and explicitly false look the
      // same here. xgetIsInBenefitSet returns null when absent and can tell them apart.
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  public XmlBoolean xgetIsInBenefitSet() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // null when no IsInBenefitSet element exists, unlike getIsInBenefitSet, which returns false.
      target = (XmlBoolean)get_store().find_element_user(IS_IN_BENEFIT_SET_QNAME, 0);
      return target;
    }
  }

  public void setIsInBenefitSet(boolean isInBenefitSet) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(IS_IN_BENEFIT_SET_QNAME, 0);
      if (target == null) {
        // The flag is added only when missing, so toggling it repeatedly keeps a single element.
        target = (SimpleValue)get_store().add_element_user(IS_IN_BENEFIT_SET_QNAME);
      }
      target.setBooleanValue(isInBenefitSet);
    }
  }

  public void xsetIsInBenefitSet(XmlBoolean isInBenefitSet) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean)get_store().find_element_user(IS_IN_BENEFIT_SET_QNAME, 0);
      if (target == null) {
        target = (XmlBoolean)get_store().add_element_user(IS_IN_BENEFIT_SET_QNAME);
      }
      // Writes the typed value into the one IsInBenefitSet child, creating it above if needed.
      target.set(isInBenefitSet);
    }
  }

  public boolean getIsInEligibilityRequirementSet() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(IS_IN_ELIGIBILITY_REQUIREMENT_SET_QNAME, 0);
      // Same default as IsInBenefitSet: a missing element gives false, not an exception.
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  public XmlBoolean xgetIsInEligibilityRequirementSet() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // null when the element is absent; the plain getter reports that case as false.
      target = (XmlBoolean)get_store().find_element_user(IS_IN_ELIGIBILITY_REQUIREMENT_SET_QNAME, 0);
      return target;
    }
  }

  public void setIsInEligibilityRequirementSet(boolean isInEligibilityRequirementSet) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(IS_IN_ELIGIBILITY_REQUIREMENT_SET_QNAME, 0);
      if (target == null) {
        // Created on first write only, keeping at most one such child through these setters.
        target = (SimpleValue)get_store().add_element_user(IS_IN_ELIGIBILITY_REQUIREMENT_SET_QNAME);
      }
      target.setBooleanValue(isInEligibilityRequirementSet);
    }
  }

  public void xsetIsInEligibilityRequirementSet(XmlBoolean isInEligibilityRequirementSet) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean)get_store().find_element_user(IS_IN_ELIGIBILITY_REQUIREMENT_SET_QNAME, 0);
      if (target == null) {
        target = (XmlBoolean)get_store().add_element_user(IS_IN_ELIGIBILITY_REQUIREMENT_SET_QNAME);
      }
      // Writes into the single existing or freshly appended child.
      target.set(isInEligibilityRequirementSet);
    }
  }
}
