/*
 * Gives typed access to one XML element with four optional text children, Name, EntityId, UserId
 * and Time, each handled through strings. Every accessor locks the node's monitor, confirms the
 * node is still attached to its store, and then works only on the first child with the matching
 * qualified name, so any further children of that name are left as they are. Each child has the
 * same set of operations: plain string get and set, XmlString get and set, a presence test and a
 * removal. Reads never create elements; only the two setters add a child when none exists yet.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.Tagging;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * The XMLBeans store holds the actual content; this class keeps no field values of its own, so two
 * wrappers over the same store always see the same data.
 */
public class TaggingImpl extends XmlComplexContentImpl implements Tagging {
   private static final long serialVersionUID = 1L;
   /**
    * Lookups match both the namespace URI and the local name, so a child named Name in any other
    * namespace is not found or changed here.
    */
   private static final QName NAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Name");
   private static final QName ENTITY_ID = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EntityId");
   private static final QName USER_ID = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "UserId");
   private static final QName TIME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Time");

   /**
    * The schema type passed in is the one this node reports and is validated against; no content
    * is created at construction.
    */
   public TaggingImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * A null result means there is no Name child at all; callers that must tell absence apart from
    * content should ask isSetName instead.
    */
   public String getName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_element_user(NAME, 0);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * Hands back the child node itself rather than a copy, so changes made through the returned
    * XmlString write straight into the document; null when the child is absent.
    */
   public XmlString xgetName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = (XmlString)this.get_store().find_element_user(NAME, 0);
         return target;
      }
   }

   public boolean isSetName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         // Only presence is tested here; with two Name children this still answers true, and the
         // other accessors keep using the first one.
         return this.get_store().count_elements(NAME) != 0;
      }
   }

   /**
    * Find-or-create: an existing first Name child is overwritten in place, otherwise one is added,
    * so repeated calls never build up extra children.
    */
   public void setName(String name) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_element_user(NAME, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(NAME);
         }

         target.setStringValue(name);
      }
   }

   /**
    * Copies the content of the given value into this document's own node; the object passed in is
    * not attached to the tree.
    */
   public void xsetName(XmlString name) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = (XmlString)this.get_store().find_element_user(NAME, 0);
         if (target == null) {
            target = (XmlString)this.get_store().add_element_user(NAME);
         }

         target.set(name);
      }
   }

   public void unsetName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         // Removes only the first Name child.
         this.get_store().remove_element(NAME, 0);
      }
   }

   /**
    * EntityId follows the same rules as Name: null when absent, and reads never add the child.
    */
   public String getEntityId() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_element_user(ENTITY_ID, 0);
         return target == null ? null : target.getStringValue();
      }
   }

   public XmlString xgetEntityId() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = (XmlString)this.get_store().find_element_user(ENTITY_ID, 0);
         return target;
      }
   }

   public boolean isSetEntityId() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(ENTITY_ID) != 0;
      }
   }

   /**
    * Reuses the first EntityId child when present, so calling twice with different values leaves
    * one child holding the second value.
    */
   public void setEntityId(String entityId) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_element_user(ENTITY_ID, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(ENTITY_ID);
         }

         target.setStringValue(entityId);
      }
   }

   public void xsetEntityId(XmlString entityId) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = (XmlString)this.get_store().find_element_user(ENTITY_ID, 0);
         if (target == null) {
            target = (XmlString)this.get_store().add_element_user(ENTITY_ID);
         }

         target.set(entityId);
      }
   }

   public void unsetEntityId() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(ENTITY_ID, 0);
      }
   }

   /**
    * Returns the text of the first UserId child, or null when there is none.
    */
   public String getUserId() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_element_user(USER_ID, 0);
         return target == null ? null : target.getStringValue();
      }
   }

   public XmlString xgetUserId() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = (XmlString)this.get_store().find_element_user(USER_ID, 0);
         return target;
      }
   }

   public boolean isSetUserId() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(USER_ID) != 0;
      }
   }

   public void setUserId(String userId) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_element_user(USER_ID, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(USER_ID);
         }

         target.setStringValue(userId);
      }
   }

   /**
    * The argument's content is copied into a found or newly added UserId child, so later edits to
    * the argument do not reach this document.
    */
   public void xsetUserId(XmlString userId) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = (XmlString)this.get_store().find_element_user(USER_ID, 0);
         if (target == null) {
            target = (XmlString)this.get_store().add_element_user(USER_ID);
         }

         target.set(userId);
      }
   }

   public void unsetUserId() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(USER_ID, 0);
      }
   }

   /**
    * Time is read as plain text with no date parsing, so whatever string is stored comes back
    * unchanged.
    */
   public String getTime() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_element_user(TIME, 0);
         return target == null ? null : target.getStringValue();
      }
   }

   public XmlString xgetTime() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = (XmlString)this.get_store().find_element_user(TIME, 0);
         return target;
      }
   }

   public boolean isSetTime() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(TIME) != 0;
      }
   }

   /**
    * Stores the given string as is; no format check on the time value happens in this method.
    */
   public void setTime(String time) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_element_user(TIME, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(TIME);
         }

         target.setStringValue(time);
      }
   }

   public void xsetTime(XmlString time) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = (XmlString)this.get_store().find_element_user(TIME, 0);
         if (target == null) {
            target = (XmlString)this.get_store().add_element_user(TIME);
         }

         target.set(time);
      }
   }

   /**
    * Leaves the other three children untouched; afterwards isSetTime reports false unless another
    * Time child remains.
    */
   public void unsetTime() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(TIME, 0);
      }
   }
}
