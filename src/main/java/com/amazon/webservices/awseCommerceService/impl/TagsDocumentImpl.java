/*
 * Typed XMLBeans access to a document whose root element is Tags, and to that element's content:
 * an optional Request, four text statistics (DistinctTags, DistinctItems, DistinctUsers,
 * TotalUsages), optional FirstTagging and LastTagging entries, and a repeated sequence of Tag
 * elements. Each accessor locks the node's monitor, confirms the node is still attached to its
 * store, and then reads or edits child elements by qualified name. Single children are handled
 * through their first occurrence, and the Tag sequence through positions. The Tag sequence can
 * also be reached through an array snapshot or through a list view that passes each call back to
 * the indexed Tag methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.RequestDocument;
import com.amazon.webservices.awseCommerceService.TagDocument.Tag;
import com.amazon.webservices.awseCommerceService.Tagging;
import com.amazon.webservices.awseCommerceService.TagsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Wraps the document node; its only child of interest is the Tags root element.
 */
public class TagsDocumentImpl extends XmlComplexContentImpl implements TagsDocument {
   private static final long serialVersionUID = 1L;
   /**
    * Both this and every name below share one namespace URI; a child with the right local name in
    * a different namespace is neither found nor changed.
    */
   private static final QName TAGS = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Tags");

   public TagsDocumentImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * Returns the first Tags child as a live node, or null when the document has none yet.
    */
   public TagsDocument.Tags getTags() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TagsDocument.Tags target = (TagsDocument.Tags)this.get_store().find_element_user(TAGS, 0);
         return target == null ? null : target;
      }
   }

   /**
    * Overwrites the existing Tags element in place, or adds one first, so the document keeps a
    * single root that now holds a copy of the argument's content.
    */
   public void setTags(TagsDocument.Tags tags) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TagsDocument.Tags target = (TagsDocument.Tags)this.get_store().find_element_user(TAGS, 0);
         if (target == null) {
            target = (TagsDocument.Tags)this.get_store().add_element_user(TAGS);
         }

         target.set(tags);
      }
   }

   /**
    * Always adds a new, empty Tags element without checking for an existing one, and returns it
    * for the caller to fill. getTags keeps returning the first one.
    */
   public TagsDocument.Tags addNewTags() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TagsDocument.Tags target = (TagsDocument.Tags)this.get_store().add_element_user(TAGS);
         return target;
      }
   }

   /**
    * Typed view of the Tags element; like the outer class, it keeps no copies of values, and every
    * accessor goes back to the XMLBeans store.
    */
   public static class TagsImpl extends XmlComplexContentImpl implements TagsDocument.Tags {
      private static final long serialVersionUID = 1L;
      private static final QName REQUEST = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
      private static final QName DISTINCT_TAGS = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DistinctTags");
      private static final QName DISTINCT_ITEMS = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DistinctItems");
      private static final QName DISTINCT_USERS = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DistinctUsers");
      private static final QName TOTAL_USAGES = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalUsages");
      private static final QName FIRST_TAGGING = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "FirstTagging");
      private static final QName LAST_TAGGING = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LastTagging");
      /**
       * Unlike the names above, Tag may occur many times; its methods address occurrences by
       * zero-based position in document order.
       */
      private static final QName TAG = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Tag");

      public TagsImpl(SchemaType sType) {
         super(sType);
      }

      /**
       * Gives back the live Request node, so edits through it change this element; null when
       * absent.
       */
      public RequestDocument.Request getRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            RequestDocument.Request target = (RequestDocument.Request)this.get_store().find_element_user(REQUEST, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(REQUEST) != 0;
         }
      }

      /**
       * Copies the given request's content into the first Request child, creating that child if
       * needed; the passed object itself is not linked into the tree.
       */
      public void setRequest(RequestDocument.Request request) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            RequestDocument.Request target = (RequestDocument.Request)this.get_store().find_element_user(REQUEST, 0);
            if (target == null) {
               target = (RequestDocument.Request)this.get_store().add_element_user(REQUEST);
            }

            target.set(request);
         }
      }

      /**
       * Adds an empty Request even if one already exists; use setRequest to replace content
       * without adding a second element.
       */
      public RequestDocument.Request addNewRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            RequestDocument.Request target = (RequestDocument.Request)this.get_store().add_element_user(REQUEST);
            return target;
         }
      }

      public void unsetRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(REQUEST, 0);
         }
      }

      /**
       * The count is kept as text, so a caller wanting a number must parse it and handle a null
       * result when the child is absent.
       */
      public String getDistinctTags() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue)this.get_store().find_element_user(DISTINCT_TAGS, 0);
            return target == null ? null : target.getStringValue();
         }
      }

      public XmlString xgetDistinctTags() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString)this.get_store().find_element_user(DISTINCT_TAGS, 0);
            return target;
         }
      }

      public boolean isSetDistinctTags() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DISTINCT_TAGS) != 0;
         }
      }

      /**
       * Find-or-create on the first DistinctTags child; the string is stored with no numeric check
       * here.
       */
      public void setDistinctTags(String distinctTags) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue)this.get_store().find_element_user(DISTINCT_TAGS, 0);
            if (target == null) {
               target = (SimpleValue)this.get_store().add_element_user(DISTINCT_TAGS);
            }

            target.setStringValue(distinctTags);
         }
      }

      public void xsetDistinctTags(XmlString distinctTags) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString)this.get_store().find_element_user(DISTINCT_TAGS, 0);
            if (target == null) {
               target = (XmlString)this.get_store().add_element_user(DISTINCT_TAGS);
            }

            target.set(distinctTags);
         }
      }

      public void unsetDistinctTags() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(DISTINCT_TAGS, 0);
         }
      }

      /**
       * Returns the first DistinctItems text or null, with no parsing.
       */
      public String getDistinctItems() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue)this.get_store().find_element_user(DISTINCT_ITEMS, 0);
            return target == null ? null : target.getStringValue();
         }
      }

      public XmlString xgetDistinctItems() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString)this.get_store().find_element_user(DISTINCT_ITEMS, 0);
            return target;
         }
      }

      public boolean isSetDistinctItems() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DISTINCT_ITEMS) != 0;
         }
      }

      public void setDistinctItems(String distinctItems) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue)this.get_store().find_element_user(DISTINCT_ITEMS, 0);
            if (target == null) {
               target = (SimpleValue)this.get_store().add_element_user(DISTINCT_ITEMS);
            }

            target.setStringValue(distinctItems);
         }
      }

      public void xsetDistinctItems(XmlString distinctItems) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString)this.get_store().find_element_user(DISTINCT_ITEMS, 0);
            if (target == null) {
               target = (XmlString)this.get_store().add_element_user(DISTINCT_ITEMS);
            }

            target.set(distinctItems);
         }
      }

      public void unsetDistinctItems() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(DISTINCT_ITEMS, 0);
         }
      }

      /**
       * Same pattern for DistinctUsers: null when absent, text otherwise, and the read never
       * creates the child.
       */
      public String getDistinctUsers() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue)this.get_store().find_element_user(DISTINCT_USERS, 0);
            return target == null ? null : target.getStringValue();
         }
      }

      public XmlString xgetDistinctUsers() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString)this.get_store().find_element_user(DISTINCT_USERS, 0);
            return target;
         }
      }

      public boolean isSetDistinctUsers() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DISTINCT_USERS) != 0;
         }
      }

      public void setDistinctUsers(String distinctUsers) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue)this.get_store().find_element_user(DISTINCT_USERS, 0);
            if (target == null) {
               target = (SimpleValue)this.get_store().add_element_user(DISTINCT_USERS);
            }

            target.setStringValue(distinctUsers);
         }
      }

      public void xsetDistinctUsers(XmlString distinctUsers) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString)this.get_store().find_element_user(DISTINCT_USERS, 0);
            if (target == null) {
               target = (XmlString)this.get_store().add_element_user(DISTINCT_USERS);
            }

            target.set(distinctUsers);
         }
      }

      public void unsetDistinctUsers() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(DISTINCT_USERS, 0);
         }
      }

      /**
       * TotalUsages comes back as text like the other statistics.
       */
      public String getTotalUsages() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue)this.get_store().find_element_user(TOTAL_USAGES, 0);
            return target == null ? null : target.getStringValue();
         }
      }

      public XmlString xgetTotalUsages() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString)this.get_store().find_element_user(TOTAL_USAGES, 0);
            return target;
         }
      }

      public boolean isSetTotalUsages() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(TOTAL_USAGES) != 0;
         }
      }

      public void setTotalUsages(String totalUsages) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue)this.get_store().find_element_user(TOTAL_USAGES, 0);
            if (target == null) {
               target = (SimpleValue)this.get_store().add_element_user(TOTAL_USAGES);
            }

            target.setStringValue(totalUsages);
         }
      }

      /**
       * Copies the XmlString's content into this element's own TotalUsages child, adding that
       * child first when it is missing.
       */
      public void xsetTotalUsages(XmlString totalUsages) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString)this.get_store().find_element_user(TOTAL_USAGES, 0);
            if (target == null) {
               target = (XmlString)this.get_store().add_element_user(TOTAL_USAGES);
            }

            target.set(totalUsages);
         }
      }

      public void unsetTotalUsages() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(TOTAL_USAGES, 0);
         }
      }

      /**
       * Returns the live FirstTagging node, whose Name, EntityId, UserId and Time can then be
       * edited in place; null when absent.
       */
      public Tagging getFirstTagging() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Tagging target = (Tagging)this.get_store().find_element_user(FIRST_TAGGING, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetFirstTagging() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(FIRST_TAGGING) != 0;
         }
      }

      /**
       * Copies all of the given Tagging's content into the first FirstTagging child, creating it
       * when absent.
       */
      public void setFirstTagging(Tagging firstTagging) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Tagging target = (Tagging)this.get_store().find_element_user(FIRST_TAGGING, 0);
            if (target == null) {
               target = (Tagging)this.get_store().add_element_user(FIRST_TAGGING);
            }

            target.set(firstTagging);
         }
      }

      /**
       * Adds an empty FirstTagging without looking for an existing one; filling it is left to the
       * caller through the returned node.
       */
      public Tagging addNewFirstTagging() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Tagging target = (Tagging)this.get_store().add_element_user(FIRST_TAGGING);
            return target;
         }
      }

      public void unsetFirstTagging() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(FIRST_TAGGING, 0);
         }
      }

      /**
       * Returns the live LastTagging node, or null when absent.
       */
      public Tagging getLastTagging() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Tagging target = (Tagging)this.get_store().find_element_user(LAST_TAGGING, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetLastTagging() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(LAST_TAGGING) != 0;
         }
      }

      public void setLastTagging(Tagging lastTagging) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Tagging target = (Tagging)this.get_store().find_element_user(LAST_TAGGING, 0);
            if (target == null) {
               target = (Tagging)this.get_store().add_element_user(LAST_TAGGING);
            }

            target.set(lastTagging);
         }
      }

      /**
       * Like addNewFirstTagging, this adds a new element on every call.
       */
      public Tagging addNewLastTagging() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Tagging target = (Tagging)this.get_store().add_element_user(LAST_TAGGING);
            return target;
         }
      }

      /**
       * Removes only the first LastTagging child; FirstTagging and the Tag sequence are not
       * affected.
       */
      public void unsetLastTagging() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(LAST_TAGGING, 0);
         }
      }

      // Live list view backed by the Tag elements of the owning TagsImpl.
      private static final class TagList extends AbstractList<Tag> {
         /**
          * The view keeps no elements of its own; every call is passed on to this owner, so the
          * list always matches the document's current Tag children.
          */
         private final TagsImpl owner;

         TagList(TagsImpl owner) {
            this.owner = owner;
         }

         /**
          * Recounted from the store on each call, so the size follows inserts and removals done
          * directly on the owner.
          */
         @Override
         public int size() {
            return this.owner.sizeOfTagArray();
         }

         @Override
         public Tag get(int i) {
            return this.owner.getTagArray(i);
         }

         /**
          * Delegates to the indexed getter and setter, so an index with no Tag there throws
          * IndexOutOfBoundsException before anything is written.
          */
         @Override
         public Tag set(int i, Tag tag) {
            Tag old = this.owner.getTagArray(i);
            this.owner.setTagArray(i, tag);
            return old;
         }

         /**
          * Inserts an empty Tag at position i and then copies the argument into it. With three
          * Tags, add(1, t) moves the old entries at 1 and 2 to 2 and 3, and size becomes 4.
          * AbstractList routes add(t) here as add(size(), t).
          */
         @Override
         public void add(int i, Tag tag) {
            this.owner.insertNewTag(i).set(tag);
         }

         /**
          * Reads the element first so it can be returned, then removes the i-th Tag; a missing
          * index fails in the read before any removal.
          */
         @Override
         public Tag remove(int i) {
            Tag old = this.owner.getTagArray(i);
            this.owner.removeTag(i);
            return old;
         }
      }

      /**
       * Builds a new view on each call without copying elements. The view takes no lock of its
       * own; each call it passes on takes the owner's monitor separately.
       */
      public List<Tag> getTagList() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return new TagList(this);
         }
      }

      /**
       * Snapshot in document order: the array does not grow or shrink with later edits, but its
       * entries are the live nodes, so changing their content changes the document.
       */
      public Tag[] getTagArray() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            List targetList = new ArrayList();
            // Gathers every Tag child into the list, in order, from which the array is sized and
            // filled.
            this.get_store().find_all_element_users(TAG, targetList);
            Tag[] result = new Tag[targetList.size()];
            targetList.toArray(result);
            return result;
         }
      }

      /**
       * With three Tags, indexes 0 to 2 return nodes and index 3 finds nothing, so the null check
       * turns that into IndexOutOfBoundsException rather than returning null.
       */
      public Tag getTagArray(int i) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Tag target = (Tag)this.get_store().find_element_user(TAG, i);
            if (target == null) {
               throw new IndexOutOfBoundsException();
            } else {
               return target;
            }
         }
      }

      /**
       * Counts every Tag child, which is the bound for the indexed methods: valid positions run
       * from 0 to this value minus 1.
       */
      public int sizeOfTagArray() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(TAG);
         }
      }

      /**
       * Replaces the whole Tag sequence with the given array through the XMLBeans helper, so the
       * number of Tag children matches the array afterwards.
       */
      public void setTagArray(Tag[] tagArray) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.arraySetterHelper(tagArray, TAG);
         }
      }

      /**
       * Only overwrites an existing position and never appends; an index at or past the count
       * throws instead of creating a Tag.
       */
      public void setTagArray(int i, Tag tag) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Tag target = (Tag)this.get_store().find_element_user(TAG, i);
            if (target == null) {
               throw new IndexOutOfBoundsException();
            } else {
               target.set(tag);
            }
         }
      }

      /**
       * Returns the new empty Tag placed at position i; later Tags shift up by one, so indexes
       * held from before the call now point one place off.
       */
      public Tag insertNewTag(int i) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Tag target = (Tag)this.get_store().insert_element_user(TAG, i);
            return target;
         }
      }

      /**
       * Adds an empty Tag to the Tag sequence and returns it for filling; the count rises by one.
       */
      public Tag addNewTag() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            Tag target = (Tag)this.get_store().add_element_user(TAG);
            return target;
         }
      }

      /**
       * Later Tags shift down by one, so a loop that removes by rising index skips the element
       * that moves into the removed slot.
       */
      public void removeTag(int i) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(TAG, i);
         }
      }
   }
}
