/*
 * Wraps a document whose root is a Property element, and, in the nested PropertyImpl, that
 * element's optional Name and Value string children. The outer class gets, replaces or appends the
 * root child. The inner class gives each child a string pair, an XmlString pair, an isSet test and
 * an unset that removes it. Every method locks monitor() and calls check_orphaned() before using
 * the XmlBeans store. Each setter reuses child 0 when present and appends only when absent.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.PropertyDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing Property(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class PropertyDocumentImpl extends XmlComplexContentImpl implements PropertyDocument {
  private static final long serialVersionUID = 1L;

  public PropertyDocumentImpl(SchemaType sType) {
    super(sType);
  }

  private static final QName PROPERTY_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Property");

  public Property getProperty() {
    synchronized (monitor()) {
      check_orphaned();
      Property target = null;
      target = (Property)get_store().find_element_user(PROPERTY_QNAME, 0);
      // Gives null when the document has no Property root yet.
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  public void setProperty(Property property) {
    synchronized (monitor()) {
      check_orphaned();
      Property target = null;
      target = (Property)get_store().find_element_user(PROPERTY_QNAME, 0);
      if (target == null) {
        // The root is created on demand, then overwritten with property's content.
        target = (Property)get_store().add_element_user(PROPERTY_QNAME);
      }
      target.set(property);
    }
  }

  public Property addNewProperty() {
    synchronized (monitor()) {
      check_orphaned();
      Property target = null;
      // Appends without checking for an existing root, unlike setProperty.
      target = (Property)get_store().add_element_user(PROPERTY_QNAME);
      return target;
    }
  }

  /**
   * An XML Property(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
   *
   * This is a complex type.
   */
  public static class PropertyImpl extends XmlComplexContentImpl implements Property {
    private static final long serialVersionUID = 1L;

    public PropertyImpl(SchemaType sType) {
      super(sType);
    }

    /**
     * Both names are optional children; the isSet and unset methods below exist because either may
     * be missing.
     */
    private static final QName NAME_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Name");
    private static final QName VALUE_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Value");

    public String getName() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(NAME_QNAME, 0);
        if (target == null) {
          // An absent Name gives null; isSetName answers the same question without reading the
          // text.
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetName() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(NAME_QNAME, 0);
        return target;
      }
    }

    public boolean isSetName() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one Name child exists, even if its text is empty.
        return get_store().count_elements(NAME_QNAME) != 0;
      }
    }

    public void setName(String name) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(NAME_QNAME, 0);
        if (target == null) {
          // Name is created on first write only, so repeated calls rewrite one element.
          target = (SimpleValue)get_store().add_element_user(NAME_QNAME);
        }
        target.setStringValue(name);
      }
    }

    public void xsetName(XmlString name) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(NAME_QNAME, 0);
        if (target == null) {
          target = (XmlString)get_store().add_element_user(NAME_QNAME);
        }
        // Writes into the found or newly added Name child.
        target.set(name);
      }
    }

    public void unsetName() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes only the first Name child; if a parsed element carried two, one remains and
        // isSetName still returns true.
        get_store().remove_element(NAME_QNAME, 0);
      }
    }

    public String getValue() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(VALUE_QNAME, 0);
        if (target == null) {
          // An absent Value gives null, the same as getName does for Name.
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetValue() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(VALUE_QNAME, 0);
        return target;
      }
    }

    public boolean isSetValue() {
      synchronized (monitor()) {
        check_orphaned();
        // Counts Value children, so an empty Value element still reports as set.
        return get_store().count_elements(VALUE_QNAME) != 0;
      }
    }

    public void setValue(String value) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(VALUE_QNAME, 0);
        if (target == null) {
          // Value is created on first write only, so repeated calls keep a single element.
          target = (SimpleValue)get_store().add_element_user(VALUE_QNAME);
        }
        target.setStringValue(value);
      }
    }

    public void xsetValue(XmlString value) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(VALUE_QNAME, 0);
        if (target == null) {
          target = (XmlString)get_store().add_element_user(VALUE_QNAME);
        }
        target.set(value);
      }
    }

    public void unsetValue() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes only the first Value child, mirroring unsetName.
        get_store().remove_element(VALUE_QNAME, 0);
      }
    }
  }
}
