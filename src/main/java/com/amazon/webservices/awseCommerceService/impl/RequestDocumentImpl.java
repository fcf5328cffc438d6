/*
 * Maps a one-element XML document, whose root child is a Request element, onto typed Java
 * accessors over the XMLBeans store behind each instance. RequestDocumentImpl reads, copies into
 * or appends that root child. The nested RequestImpl exposes the Request element's optional
 * children: an IsValid string, one slot per operation request type, and an Errors block. Every
 * accessor takes the store's monitor and calls check_orphaned before touching the store, then
 * resolves its child by qualified name through find_element_user, add_element_user, count_elements
 * or remove_element. Getters, setters and unsetters act on the first matching child only, while
 * addNew methods always append another one.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.BrowseNodeLookupRequest;
import com.amazon.webservices.awseCommerceService.CartAddRequest;
import com.amazon.webservices.awseCommerceService.CartClearRequest;
import com.amazon.webservices.awseCommerceService.CartCreateRequest;
import com.amazon.webservices.awseCommerceService.CartGetRequest;
import com.amazon.webservices.awseCommerceService.CartModifyRequest;
import com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest;
import com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest;
import com.amazon.webservices.awseCommerceService.ErrorsDocument;
import com.amazon.webservices.awseCommerceService.HelpRequest;
import com.amazon.webservices.awseCommerceService.ItemLookupRequest;
import com.amazon.webservices.awseCommerceService.ItemSearchRequest;
import com.amazon.webservices.awseCommerceService.ListLookupRequest;
import com.amazon.webservices.awseCommerceService.ListSearchRequest;
import com.amazon.webservices.awseCommerceService.RequestDocument;
import com.amazon.webservices.awseCommerceService.SellerListingLookupRequest;
import com.amazon.webservices.awseCommerceService.SellerListingSearchRequest;
import com.amazon.webservices.awseCommerceService.SellerLookupRequest;
import com.amazon.webservices.awseCommerceService.SimilarityLookupRequest;
import com.amazon.webservices.awseCommerceService.TagLookupRequest;
import com.amazon.webservices.awseCommerceService.TransactionLookupRequest;
import com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest;
import com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest;
import com.amazon.webservices.awseCommerceService.VehicleSearchRequest;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Holds no instance fields of its own; all state lives in the store inherited from
 * XmlComplexContentImpl, so two wrappers over the same store see the same Request child.
 */
public class RequestDocumentImpl extends XmlComplexContentImpl implements RequestDocument {
   private static final long serialVersionUID = 1L;
   /**
    * Qualified name of the root Request child and the only key this class uses for lookups; QName
    * equality compares both namespace and local part, so a mismatch in either makes getRequest
    * return null.
    */
   private static final QName REQUEST$0;

   /**
    * Passes the schema type up so the base class knows which type this node represents; instances
    * are normally created by the XMLBeans type system rather than by application code.
    */
   public RequestDocumentImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * Returns the first Request child as a live object, so edits made through it change this
    * document directly; null means the document has no Request child yet.
    */
   public RequestDocument.Request getRequest() {
      // The lock comes from the store, so the lookup and the cast happen as one step with respect
      // to other threads using that store.
      synchronized(this.monitor()) {
         // Fails fast when this object has been disconnected from its store, for example after its
         // element was removed, instead of reading through a stale node.
         this.check_orphaned();
         RequestDocument.Request target = null;
         // Index 0 selects the first child with this name; the cast holds because the store builds
         // child objects of the type the schema assigns to that element.
         target = (RequestDocument.Request)this.get_store().find_element_user(REQUEST$0, 0);
         return target == null ? null : target;
      }
   }

   /**
    * Copies the given value into the first Request child, creating that child only when none
    * exists, so repeated calls never add more elements.
    */
   public void setRequest(RequestDocument.Request request) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         RequestDocument.Request target = null;
         target = (RequestDocument.Request)this.get_store().find_element_user(REQUEST$0, 0);
         // Find-or-add step: on an empty document target would otherwise be null and the set call
         // below would throw NullPointerException.
         if (target == null) {
            target = (RequestDocument.Request)this.get_store().add_element_user(REQUEST$0);
         }

         // XmlObject.set copies the argument's contents into the store-owned node rather than
         // attaching the argument object itself to this document.
         target.set(request);
      }
   }

   /**
    * Always appends a fresh, empty Request child and returns it for filling in place; calling it
    * when one already exists leaves two, and getRequest still returns the earlier one.
    */
   public RequestDocument.Request addNewRequest() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         RequestDocument.Request target = null;
         target = (RequestDocument.Request)this.get_store().add_element_user(REQUEST$0);
         return target;
      }
   }

   static {
      // Runs once at class load, before any accessor can use the name; the namespace and local
      // name here must match the schema for lookups to find anything.
      REQUEST$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
   }

   /**
    * Backs the Request element itself; each child slot below is independent and optional, so
    * nothing here stops several different operation children from being present together.
    */
   public static class RequestImpl extends XmlComplexContentImpl implements RequestDocument.Request {
      private static final long serialVersionUID = 1L;
      /**
       * Names the IsValid child, the only simple-content child here, which is why it alone has
       * both string-valued and XmlString-valued accessors.
       */
      private static final QName IS_VALID$0;
      /**
       * This and the following constants up to VEHICLE_PART_LOOKUP_REQUEST$44 each name one
       * operation request child; all are assigned in the static block at the end of the class.
       */
      private static final QName HELP_REQUEST$2;
      private static final QName BROWSE_NODE_LOOKUP_REQUEST$4;
      private static final QName ITEM_SEARCH_REQUEST$6;
      private static final QName ITEM_LOOKUP_REQUEST$8;
      private static final QName LIST_SEARCH_REQUEST$10;
      private static final QName LIST_LOOKUP_REQUEST$12;
      private static final QName CUSTOMER_CONTENT_SEARCH_REQUEST$14;
      private static final QName CUSTOMER_CONTENT_LOOKUP_REQUEST$16;
      private static final QName SIMILARITY_LOOKUP_REQUEST$18;
      private static final QName CART_GET_REQUEST$20;
      private static final QName CART_ADD_REQUEST$22;
      private static final QName CART_CREATE_REQUEST$24;
      private static final QName CART_MODIFY_REQUEST$26;
      private static final QName CART_CLEAR_REQUEST$28;
      private static final QName TRANSACTION_LOOKUP_REQUEST$30;
      private static final QName SELLER_LISTING_SEARCH_REQUEST$32;
      private static final QName SELLER_LISTING_LOOKUP_REQUEST$34;
      private static final QName SELLER_LOOKUP_REQUEST$36;
      private static final QName TAG_LOOKUP_REQUEST$38;
      private static final QName VEHICLE_SEARCH_REQUEST$40;
      private static final QName VEHICLE_PART_SEARCH_REQUEST$42;
      private static final QName VEHICLE_PART_LOOKUP_REQUEST$44;
      /**
       * Names the Errors child, whose Java type comes from ErrorsDocument rather than from this
       * document's own interfaces.
       */
      private static final QName ERRORS$46;

      /**
       * Called by the type system with the Request element's schema type; the instance reads and
       * writes through the store it is later bound to.
       */
      public RequestImpl(SchemaType sType) {
         super(sType);
      }

      /**
       * Reads IsValid as plain text: the child is fetched as a SimpleValue and getStringValue
       * returns its content, with null returned when the element is absent.
       */
      public String getIsValid() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)this.get_store().find_element_user(IS_VALID$0, 0);
            // The null check keeps getStringValue from being called on a missing element, which
            // would otherwise throw NullPointerException.
            return target == null ? null : target.getStringValue();
         }
      }

      /**
       * Returns the typed XmlString node rather than its text, so a caller can inspect or edit it
       * in place; an absent element gives null.
       */
      public XmlString xgetIsValid() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlString target = null;
            target = (XmlString)this.get_store().find_element_user(IS_VALID$0, 0);
            return target;
         }
      }

      /**
       * Tests presence by counting IsValid children instead of fetching one; any count above zero
       * is true, which matches getIsValid returning non-null.
       */
      public boolean isSetIsValid() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(IS_VALID$0) != 0;
         }
      }

      /**
       * Writes text into the first IsValid child, adding the child when it is missing, so a first
       * call creates the element and later calls overwrite its text.
       */
      public void setIsValid(String isValid) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)this.get_store().find_element_user(IS_VALID$0, 0);
            if (target == null) {
               target = (org.apache.xmlbeans.SimpleValue)this.get_store().add_element_user(IS_VALID$0);
            }

            // setStringValue replaces the element's text content while the element node itself,
            // and any object already returned for it, stays attached.
            target.setStringValue(isValid);
         }
      }

      /**
       * Same find-or-add as setIsValid, but takes a whole XmlString, whose value is copied across
       * by set instead of being converted from a Java string.
       */
      public void xsetIsValid(XmlString isValid) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            XmlString target = null;
            target = (XmlString)this.get_store().find_element_user(IS_VALID$0, 0);
            if (target == null) {
               target = (XmlString)this.get_store().add_element_user(IS_VALID$0);
            }

            target.set(isValid);
         }
      }

      /**
       * Removes only the first IsValid child; with exactly one present, isSetIsValid afterwards
       * returns false and getIsValid returns null.
       */
      public void unsetIsValid() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(IS_VALID$0, 0);
         }
      }

      /**
       * Returns the first HelpRequest child as a live view, or null when none exists; checking
       * isSetHelpRequest first avoids a null result.
       */
      public HelpRequest getHelpRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            HelpRequest target = null;
            target = (HelpRequest)this.get_store().find_element_user(HELP_REQUEST$2, 0);
            return target == null ? null : target;
         }
      }

      /**
       * Presence by count, which avoids fetching and casting the child; true for one or more
       * HelpRequest elements.
       */
      public boolean isSetHelpRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(HELP_REQUEST$2) != 0;
         }
      }

      /**
       * Replaces the content of the first HelpRequest child with a copy of helpRequest, creating
       * the child on demand so the element count grows by at most one.
       */
      public void setHelpRequest(HelpRequest helpRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            HelpRequest target = null;
            target = (HelpRequest)this.get_store().find_element_user(HELP_REQUEST$2, 0);
            if (target == null) {
               target = (HelpRequest)this.get_store().add_element_user(HELP_REQUEST$2);
            }

            target.set(helpRequest);
         }
      }

      /**
       * Appends a new empty HelpRequest even when one exists; the returned object is already
       * attached, so filling it in needs no later set call.
       */
      public HelpRequest addNewHelpRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            HelpRequest target = null;
            target = (HelpRequest)this.get_store().add_element_user(HELP_REQUEST$2);
            return target;
         }
      }

      /**
       * Detaches the first HelpRequest; an object previously returned by getHelpRequest for it
       * becomes orphaned, so its next accessor call fails in check_orphaned.
       */
      public void unsetHelpRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(HELP_REQUEST$2, 0);
         }
      }

      /**
       * Same first-child lookup as getHelpRequest but keyed on the BrowseNodeLookupRequest name;
       * null when that slot is empty.
       */
      public BrowseNodeLookupRequest getBrowseNodeLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            BrowseNodeLookupRequest target = null;
            target = (BrowseNodeLookupRequest)this.get_store().find_element_user(BROWSE_NODE_LOOKUP_REQUEST$4, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetBrowseNodeLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(BROWSE_NODE_LOOKUP_REQUEST$4) != 0;
         }
      }

      /**
       * If a BrowseNodeLookupRequest already exists its node is reused and overwritten, so objects
       * a caller obtained from the getter stay attached and show the new content.
       */
      public void setBrowseNodeLookupRequest(BrowseNodeLookupRequest browseNodeLookupRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            BrowseNodeLookupRequest target = null;
            target = (BrowseNodeLookupRequest)this.get_store().find_element_user(BROWSE_NODE_LOOKUP_REQUEST$4, 0);
            if (target == null) {
               target = (BrowseNodeLookupRequest)this.get_store().add_element_user(BROWSE_NODE_LOOKUP_REQUEST$4);
            }

            target.set(browseNodeLookupRequest);
         }
      }

      /**
       * Appends unconditionally; after two calls the store holds two BrowseNodeLookupRequest
       * children, and the getter and setter reach only the first.
       */
      public BrowseNodeLookupRequest addNewBrowseNodeLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            BrowseNodeLookupRequest target = null;
            target = (BrowseNodeLookupRequest)this.get_store().add_element_user(BROWSE_NODE_LOOKUP_REQUEST$4);
            return target;
         }
      }

      /**
       * Removes index 0 only; with two children present, one remains and
       * isSetBrowseNodeLookupRequest stays true.
       */
      public void unsetBrowseNodeLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(BROWSE_NODE_LOOKUP_REQUEST$4, 0);
         }
      }

      /**
       * Returns the live first ItemSearchRequest child, or null; the null check at the end of the
       * method has no effect on the result.
       */
      public ItemSearchRequest getItemSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ItemSearchRequest target = null;
            target = (ItemSearchRequest)this.get_store().find_element_user(ITEM_SEARCH_REQUEST$6, 0);
            return target == null ? null : target;
         }
      }

      /**
       * Worked case: calling addNewItemSearchRequest twice and then unsetItemSearchRequest once
       * leaves a count of 1, so this returns true.
       */
      public boolean isSetItemSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(ITEM_SEARCH_REQUEST$6) != 0;
         }
      }

      /**
       * Find-or-add then copy, mirroring setHelpRequest; the store is only changed while the
       * monitor is held, so another thread cannot add a duplicate between the find and the add.
       */
      public void setItemSearchRequest(ItemSearchRequest itemSearchRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ItemSearchRequest target = null;
            target = (ItemSearchRequest)this.get_store().find_element_user(ITEM_SEARCH_REQUEST$6, 0);
            if (target == null) {
               target = (ItemSearchRequest)this.get_store().add_element_user(ITEM_SEARCH_REQUEST$6);
            }

            target.set(itemSearchRequest);
         }
      }

      /**
       * Returns the newly appended ItemSearchRequest so the caller builds its content in place
       * rather than building a detached object and copying it in with the setter.
       */
      public ItemSearchRequest addNewItemSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ItemSearchRequest target = null;
            target = (ItemSearchRequest)this.get_store().add_element_user(ITEM_SEARCH_REQUEST$6);
            return target;
         }
      }

      /**
       * Removing the first ItemSearchRequest shifts any later one to index 0, where the getter
       * will then find it.
       */
      public void unsetItemSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(ITEM_SEARCH_REQUEST$6, 0);
         }
      }

      /**
       * Reads the first ItemLookupRequest child under the store's monitor; null means the slot is
       * empty.
       */
      public ItemLookupRequest getItemLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ItemLookupRequest target = null;
            target = (ItemLookupRequest)this.get_store().find_element_user(ITEM_LOOKUP_REQUEST$8, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetItemLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(ITEM_LOOKUP_REQUEST$8) != 0;
         }
      }

      /**
       * Worked case: after two addNewItemLookupRequest calls, this copies into the first child
       * only and the count stays at 2.
       */
      public void setItemLookupRequest(ItemLookupRequest itemLookupRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ItemLookupRequest target = null;
            target = (ItemLookupRequest)this.get_store().find_element_user(ITEM_LOOKUP_REQUEST$8, 0);
            if (target == null) {
               target = (ItemLookupRequest)this.get_store().add_element_user(ITEM_LOOKUP_REQUEST$8);
            }

            target.set(itemLookupRequest);
         }
      }

      /**
       * Appends a new ItemLookupRequest without checking for existing ones; prefer
       * setItemLookupRequest when at most one element is wanted.
       */
      public ItemLookupRequest addNewItemLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ItemLookupRequest target = null;
            target = (ItemLookupRequest)this.get_store().add_element_user(ITEM_LOOKUP_REQUEST$8);
            return target;
         }
      }

      /**
       * Detaches the first ItemLookupRequest; objects held for it become orphaned.
       */
      public void unsetItemLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(ITEM_LOOKUP_REQUEST$8, 0);
         }
      }

      /**
       * Live view of the first ListSearchRequest, or null when absent.
       */
      public ListSearchRequest getListSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ListSearchRequest target = null;
            target = (ListSearchRequest)this.get_store().find_element_user(LIST_SEARCH_REQUEST$10, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetListSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(LIST_SEARCH_REQUEST$10) != 0;
         }
      }

      /**
       * Creates the ListSearchRequest element only on the first call; later calls overwrite the
       * same node's content with a copy of the argument.
       */
      public void setListSearchRequest(ListSearchRequest listSearchRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ListSearchRequest target = null;
            target = (ListSearchRequest)this.get_store().find_element_user(LIST_SEARCH_REQUEST$10, 0);
            if (target == null) {
               target = (ListSearchRequest)this.get_store().add_element_user(LIST_SEARCH_REQUEST$10);
            }

            target.set(listSearchRequest);
         }
      }

      /**
       * Each call adds one more ListSearchRequest element, so the number of calls equals the
       * number of elements it adds.
       */
      public ListSearchRequest addNewListSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ListSearchRequest target = null;
            target = (ListSearchRequest)this.get_store().add_element_user(LIST_SEARCH_REQUEST$10);
            return target;
         }
      }

      /**
       * Removes the first ListSearchRequest only, leaving any other operation slots of this
       * Request untouched.
       */
      public void unsetListSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(LIST_SEARCH_REQUEST$10, 0);
         }
      }

      /**
       * First ListLookupRequest child or null, fetched by its qualified name.
       */
      public ListLookupRequest getListLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ListLookupRequest target = null;
            target = (ListLookupRequest)this.get_store().find_element_user(LIST_LOOKUP_REQUEST$12, 0);
            return target == null ? null : target;
         }
      }

      /**
       * True while at least one ListLookupRequest exists, whether it came from the setter or from
       * addNewListLookupRequest.
       */
      public boolean isSetListLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(LIST_LOOKUP_REQUEST$12) != 0;
         }
      }

      /**
       * Find-or-add keeps the ListLookupRequest count from growing past what it was, or past one
       * when starting empty.
       */
      public void setListLookupRequest(ListLookupRequest listLookupRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ListLookupRequest target = null;
            target = (ListLookupRequest)this.get_store().find_element_user(LIST_LOOKUP_REQUEST$12, 0);
            if (target == null) {
               target = (ListLookupRequest)this.get_store().add_element_user(LIST_LOOKUP_REQUEST$12);
            }

            target.set(listLookupRequest);
         }
      }

      /**
       * Appends and returns a fresh ListLookupRequest attached to this Request.
       */
      public ListLookupRequest addNewListLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ListLookupRequest target = null;
            target = (ListLookupRequest)this.get_store().add_element_user(LIST_LOOKUP_REQUEST$12);
            return target;
         }
      }

      public void unsetListLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(LIST_LOOKUP_REQUEST$12, 0);
         }
      }

      /**
       * Returns the first CustomerContentSearchRequest as a live object or null; writes through it
       * land in this Request directly.
       */
      public CustomerContentSearchRequest getCustomerContentSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CustomerContentSearchRequest target = null;
            target = (CustomerContentSearchRequest)this.get_store().find_element_user(CUSTOMER_CONTENT_SEARCH_REQUEST$14, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetCustomerContentSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(CUSTOMER_CONTENT_SEARCH_REQUEST$14) != 0;
         }
      }

      /**
       * Copies the argument into the first CustomerContentSearchRequest, adding the element first
       * on an empty slot so set always has a target.
       */
      public void setCustomerContentSearchRequest(CustomerContentSearchRequest customerContentSearchRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CustomerContentSearchRequest target = null;
            target = (CustomerContentSearchRequest)this.get_store().find_element_user(CUSTOMER_CONTENT_SEARCH_REQUEST$14, 0);
            if (target == null) {
               target = (CustomerContentSearchRequest)this.get_store().add_element_user(CUSTOMER_CONTENT_SEARCH_REQUEST$14);
            }

            target.set(customerContentSearchRequest);
         }
      }

      /**
       * Appends one more CustomerContentSearchRequest regardless of what the slot already holds.
       */
      public CustomerContentSearchRequest addNewCustomerContentSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CustomerContentSearchRequest target = null;
            target = (CustomerContentSearchRequest)this.get_store().add_element_user(CUSTOMER_CONTENT_SEARCH_REQUEST$14);
            return target;
         }
      }

      /**
       * Detaches the first CustomerContentSearchRequest; a count of 1 drops to 0 and the getter
       * then returns null.
       */
      public void unsetCustomerContentSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(CUSTOMER_CONTENT_SEARCH_REQUEST$14, 0);
         }
      }

      /**
       * First CustomerContentLookupRequest child or null.
       */
      public CustomerContentLookupRequest getCustomerContentLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CustomerContentLookupRequest target = null;
            target = (CustomerContentLookupRequest)this.get_store().find_element_user(CUSTOMER_CONTENT_LOOKUP_REQUEST$16, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetCustomerContentLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(CUSTOMER_CONTENT_LOOKUP_REQUEST$16) != 0;
         }
      }

      /**
       * Overwrites the first CustomerContentLookupRequest in place or creates it; the element
       * count rises only when the slot was empty.
       */
      public void setCustomerContentLookupRequest(CustomerContentLookupRequest customerContentLookupRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CustomerContentLookupRequest target = null;
            target = (CustomerContentLookupRequest)this.get_store().find_element_user(CUSTOMER_CONTENT_LOOKUP_REQUEST$16, 0);
            if (target == null) {
               target = (CustomerContentLookupRequest)this.get_store().add_element_user(CUSTOMER_CONTENT_LOOKUP_REQUEST$16);
            }

            target.set(customerContentLookupRequest);
         }
      }

      /**
       * Returns a newly appended, empty CustomerContentLookupRequest for in-place filling.
       */
      public CustomerContentLookupRequest addNewCustomerContentLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CustomerContentLookupRequest target = null;
            target = (CustomerContentLookupRequest)this.get_store().add_element_user(CUSTOMER_CONTENT_LOOKUP_REQUEST$16);
            return target;
         }
      }

      public void unsetCustomerContentLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(CUSTOMER_CONTENT_LOOKUP_REQUEST$16, 0);
         }
      }

      /**
       * Live first SimilarityLookupRequest, or null when none is present.
       */
      public SimilarityLookupRequest getSimilarityLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimilarityLookupRequest target = null;
            target = (SimilarityLookupRequest)this.get_store().find_element_user(SIMILARITY_LOOKUP_REQUEST$18, 0);
            return target == null ? null : target;
         }
      }

      /**
       * Presence by count of SimilarityLookupRequest elements, true for any count above zero.
       */
      public boolean isSetSimilarityLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(SIMILARITY_LOOKUP_REQUEST$18) != 0;
         }
      }

      /**
       * Find-or-add then copy, so the SimilarityLookupRequest node identity survives repeated
       * calls.
       */
      public void setSimilarityLookupRequest(SimilarityLookupRequest similarityLookupRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimilarityLookupRequest target = null;
            target = (SimilarityLookupRequest)this.get_store().find_element_user(SIMILARITY_LOOKUP_REQUEST$18, 0);
            if (target == null) {
               target = (SimilarityLookupRequest)this.get_store().add_element_user(SIMILARITY_LOOKUP_REQUEST$18);
            }

            target.set(similarityLookupRequest);
         }
      }

      public SimilarityLookupRequest addNewSimilarityLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SimilarityLookupRequest target = null;
            target = (SimilarityLookupRequest)this.get_store().add_element_user(SIMILARITY_LOOKUP_REQUEST$18);
            return target;
         }
      }

      /**
       * Removes the first SimilarityLookupRequest; a caller's reference to it becomes orphaned.
       */
      public void unsetSimilarityLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(SIMILARITY_LOOKUP_REQUEST$18, 0);
         }
      }

      /**
       * First CartGetRequest child or null, read under the store's monitor.
       */
      public CartGetRequest getCartGetRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartGetRequest target = null;
            target = (CartGetRequest)this.get_store().find_element_user(CART_GET_REQUEST$20, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetCartGetRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(CART_GET_REQUEST$20) != 0;
         }
      }

      /**
       * Copies cartGetRequest into the first CartGetRequest element, creating it when absent so
       * the slot holds at least one afterwards.
       */
      public void setCartGetRequest(CartGetRequest cartGetRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartGetRequest target = null;
            target = (CartGetRequest)this.get_store().find_element_user(CART_GET_REQUEST$20, 0);
            if (target == null) {
               target = (CartGetRequest)this.get_store().add_element_user(CART_GET_REQUEST$20);
            }

            target.set(cartGetRequest);
         }
      }

      /**
       * Appends an empty CartGetRequest; calling it when the slot is filled leaves two, and the
       * getter keeps returning the older one.
       */
      public CartGetRequest addNewCartGetRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartGetRequest target = null;
            target = (CartGetRequest)this.get_store().add_element_user(CART_GET_REQUEST$20);
            return target;
         }
      }

      public void unsetCartGetRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(CART_GET_REQUEST$20, 0);
         }
      }

      /**
       * Live first CartAddRequest or null.
       */
      public CartAddRequest getCartAddRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartAddRequest target = null;
            target = (CartAddRequest)this.get_store().find_element_user(CART_ADD_REQUEST$22, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetCartAddRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(CART_ADD_REQUEST$22) != 0;
         }
      }

      /**
       * Reuses an existing CartAddRequest node when present; otherwise the store appends one
       * before the copy.
       */
      public void setCartAddRequest(CartAddRequest cartAddRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartAddRequest target = null;
            target = (CartAddRequest)this.get_store().find_element_user(CART_ADD_REQUEST$22, 0);
            if (target == null) {
               target = (CartAddRequest)this.get_store().add_element_user(CART_ADD_REQUEST$22);
            }

            target.set(cartAddRequest);
         }
      }

      /**
       * Always appends a CartAddRequest and hands back the attached object.
       */
      public CartAddRequest addNewCartAddRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartAddRequest target = null;
            target = (CartAddRequest)this.get_store().add_element_user(CART_ADD_REQUEST$22);
            return target;
         }
      }

      /**
       * Detaches only the first CartAddRequest element.
       */
      public void unsetCartAddRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(CART_ADD_REQUEST$22, 0);
         }
      }

      /**
       * First CartCreateRequest child or null, fetched by qualified name.
       */
      public CartCreateRequest getCartCreateRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartCreateRequest target = null;
            target = (CartCreateRequest)this.get_store().find_element_user(CART_CREATE_REQUEST$24, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetCartCreateRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(CART_CREATE_REQUEST$24) != 0;
         }
      }

      /**
       * Find-or-add then copy; the element count for CartCreateRequest moves from 0 to 1 on the
       * first call and stays there on later calls.
       */
      public void setCartCreateRequest(CartCreateRequest cartCreateRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartCreateRequest target = null;
            target = (CartCreateRequest)this.get_store().find_element_user(CART_CREATE_REQUEST$24, 0);
            if (target == null) {
               target = (CartCreateRequest)this.get_store().add_element_user(CART_CREATE_REQUEST$24);
            }

            target.set(cartCreateRequest);
         }
      }

      /**
       * Appends a new CartCreateRequest, never replacing an existing one.
       */
      public CartCreateRequest addNewCartCreateRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartCreateRequest target = null;
            target = (CartCreateRequest)this.get_store().add_element_user(CART_CREATE_REQUEST$24);
            return target;
         }
      }

      public void unsetCartCreateRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(CART_CREATE_REQUEST$24, 0);
         }
      }

      /**
       * Live first CartModifyRequest or null.
       */
      public CartModifyRequest getCartModifyRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartModifyRequest target = null;
            target = (CartModifyRequest)this.get_store().find_element_user(CART_MODIFY_REQUEST$26, 0);
            return target == null ? null : target;
         }
      }

      /**
       * True when one or more CartModifyRequest elements exist.
       */
      public boolean isSetCartModifyRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(CART_MODIFY_REQUEST$26) != 0;
         }
      }

      /**
       * Overwrites the first CartModifyRequest with a copy, creating the element on an empty slot.
       */
      public void setCartModifyRequest(CartModifyRequest cartModifyRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartModifyRequest target = null;
            target = (CartModifyRequest)this.get_store().find_element_user(CART_MODIFY_REQUEST$26, 0);
            if (target == null) {
               target = (CartModifyRequest)this.get_store().add_element_user(CART_MODIFY_REQUEST$26);
            }

            target.set(cartModifyRequest);
         }
      }

      public CartModifyRequest addNewCartModifyRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartModifyRequest target = null;
            target = (CartModifyRequest)this.get_store().add_element_user(CART_MODIFY_REQUEST$26);
            return target;
         }
      }

      /**
       * Removes the first CartModifyRequest, shifting any second one into first position.
       */
      public void unsetCartModifyRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(CART_MODIFY_REQUEST$26, 0);
         }
      }

      /**
       * First CartClearRequest child or null.
       */
      public CartClearRequest getCartClearRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartClearRequest target = null;
            target = (CartClearRequest)this.get_store().find_element_user(CART_CLEAR_REQUEST$28, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetCartClearRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(CART_CLEAR_REQUEST$28) != 0;
         }
      }

      /**
       * Find-or-add then copy, so repeated calls leave the CartClearRequest count unchanged once
       * it is above zero.
       */
      public void setCartClearRequest(CartClearRequest cartClearRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartClearRequest target = null;
            target = (CartClearRequest)this.get_store().find_element_user(CART_CLEAR_REQUEST$28, 0);
            if (target == null) {
               target = (CartClearRequest)this.get_store().add_element_user(CART_CLEAR_REQUEST$28);
            }

            target.set(cartClearRequest);
         }
      }

      /**
       * Appends an empty CartClearRequest for in-place construction.
       */
      public CartClearRequest addNewCartClearRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            CartClearRequest target = null;
            target = (CartClearRequest)this.get_store().add_element_user(CART_CLEAR_REQUEST$28);
            return target;
         }
      }

      public void unsetCartClearRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(CART_CLEAR_REQUEST$28, 0);
         }
      }

      /**
       * Live first TransactionLookupRequest or null.
       */
      public TransactionLookupRequest getTransactionLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            TransactionLookupRequest target = null;
            target = (TransactionLookupRequest)this.get_store().find_element_user(TRANSACTION_LOOKUP_REQUEST$30, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetTransactionLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(TRANSACTION_LOOKUP_REQUEST$30) != 0;
         }
      }

      /**
       * Copies into the first TransactionLookupRequest, adding the element only when the slot is
       * empty.
       */
      public void setTransactionLookupRequest(TransactionLookupRequest transactionLookupRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            TransactionLookupRequest target = null;
            target = (TransactionLookupRequest)this.get_store().find_element_user(TRANSACTION_LOOKUP_REQUEST$30, 0);
            if (target == null) {
               target = (TransactionLookupRequest)this.get_store().add_element_user(TRANSACTION_LOOKUP_REQUEST$30);
            }

            target.set(transactionLookupRequest);
         }
      }

      /**
       * Appends one more TransactionLookupRequest on every call.
       */
      public TransactionLookupRequest addNewTransactionLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            TransactionLookupRequest target = null;
            target = (TransactionLookupRequest)this.get_store().add_element_user(TRANSACTION_LOOKUP_REQUEST$30);
            return target;
         }
      }

      /**
       * Detaches the first TransactionLookupRequest; objects held for it stop working.
       */
      public void unsetTransactionLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(TRANSACTION_LOOKUP_REQUEST$30, 0);
         }
      }

      /**
       * First SellerListingSearchRequest child or null.
       */
      public SellerListingSearchRequest getSellerListingSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SellerListingSearchRequest target = null;
            target = (SellerListingSearchRequest)this.get_store().find_element_user(SELLER_LISTING_SEARCH_REQUEST$32, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetSellerListingSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(SELLER_LISTING_SEARCH_REQUEST$32) != 0;
         }
      }

      /**
       * Find-or-add then copy for SellerListingSearchRequest; node identity is kept across calls.
       */
      public void setSellerListingSearchRequest(SellerListingSearchRequest sellerListingSearchRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SellerListingSearchRequest target = null;
            target = (SellerListingSearchRequest)this.get_store().find_element_user(SELLER_LISTING_SEARCH_REQUEST$32, 0);
            if (target == null) {
               target = (SellerListingSearchRequest)this.get_store().add_element_user(SELLER_LISTING_SEARCH_REQUEST$32);
            }

            target.set(sellerListingSearchRequest);
         }
      }

      /**
       * Appends and returns an attached, empty SellerListingSearchRequest.
       */
      public SellerListingSearchRequest addNewSellerListingSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SellerListingSearchRequest target = null;
            target = (SellerListingSearchRequest)this.get_store().add_element_user(SELLER_LISTING_SEARCH_REQUEST$32);
            return target;
         }
      }

      public void unsetSellerListingSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(SELLER_LISTING_SEARCH_REQUEST$32, 0);
         }
      }

      /**
       * Live first SellerListingLookupRequest or null.
       */
      public SellerListingLookupRequest getSellerListingLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SellerListingLookupRequest target = null;
            target = (SellerListingLookupRequest)this.get_store().find_element_user(SELLER_LISTING_LOOKUP_REQUEST$34, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetSellerListingLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(SELLER_LISTING_LOOKUP_REQUEST$34) != 0;
         }
      }

      /**
       * Writes a copy into the first SellerListingLookupRequest, creating it when absent.
       */
      public void setSellerListingLookupRequest(SellerListingLookupRequest sellerListingLookupRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SellerListingLookupRequest target = null;
            target = (SellerListingLookupRequest)this.get_store().find_element_user(SELLER_LISTING_LOOKUP_REQUEST$34, 0);
            if (target == null) {
               target = (SellerListingLookupRequest)this.get_store().add_element_user(SELLER_LISTING_LOOKUP_REQUEST$34);
            }

            target.set(sellerListingLookupRequest);
         }
      }

      public SellerListingLookupRequest addNewSellerListingLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SellerListingLookupRequest target = null;
            target = (SellerListingLookupRequest)this.get_store().add_element_user(SELLER_LISTING_LOOKUP_REQUEST$34);
            return target;
         }
      }

      /**
       * Removes only index 0 of the SellerListingLookupRequest elements.
       */
      public void unsetSellerListingLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(SELLER_LISTING_LOOKUP_REQUEST$34, 0);
         }
      }

      /**
       * First SellerLookupRequest child or null.
       */
      public SellerLookupRequest getSellerLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SellerLookupRequest target = null;
            target = (SellerLookupRequest)this.get_store().find_element_user(SELLER_LOOKUP_REQUEST$36, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetSellerLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(SELLER_LOOKUP_REQUEST$36) != 0;
         }
      }

      /**
       * Find-or-add then copy; SellerLookupRequest count grows only from zero to one.
       */
      public void setSellerLookupRequest(SellerLookupRequest sellerLookupRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SellerLookupRequest target = null;
            target = (SellerLookupRequest)this.get_store().find_element_user(SELLER_LOOKUP_REQUEST$36, 0);
            if (target == null) {
               target = (SellerLookupRequest)this.get_store().add_element_user(SELLER_LOOKUP_REQUEST$36);
            }

            target.set(sellerLookupRequest);
         }
      }

      /**
       * Appends a SellerLookupRequest regardless of existing ones.
       */
      public SellerLookupRequest addNewSellerLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            SellerLookupRequest target = null;
            target = (SellerLookupRequest)this.get_store().add_element_user(SELLER_LOOKUP_REQUEST$36);
            return target;
         }
      }

      public void unsetSellerLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(SELLER_LOOKUP_REQUEST$36, 0);
         }
      }

      /**
       * Live first TagLookupRequest or null.
       */
      public TagLookupRequest getTagLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            TagLookupRequest target = null;
            target = (TagLookupRequest)this.get_store().find_element_user(TAG_LOOKUP_REQUEST$38, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetTagLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(TAG_LOOKUP_REQUEST$38) != 0;
         }
      }

      /**
       * Copies into the first TagLookupRequest, adding it on an empty slot.
       */
      public void setTagLookupRequest(TagLookupRequest tagLookupRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            TagLookupRequest target = null;
            target = (TagLookupRequest)this.get_store().find_element_user(TAG_LOOKUP_REQUEST$38, 0);
            if (target == null) {
               target = (TagLookupRequest)this.get_store().add_element_user(TAG_LOOKUP_REQUEST$38);
            }

            target.set(tagLookupRequest);
         }
      }

      /**
       * Appends and returns a new, attached TagLookupRequest.
       */
      public TagLookupRequest addNewTagLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            TagLookupRequest target = null;
            target = (TagLookupRequest)this.get_store().add_element_user(TAG_LOOKUP_REQUEST$38);
            return target;
         }
      }

      public void unsetTagLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(TAG_LOOKUP_REQUEST$38, 0);
         }
      }

      /**
       * First VehicleSearchRequest child or null.
       */
      public VehicleSearchRequest getVehicleSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            VehicleSearchRequest target = null;
            target = (VehicleSearchRequest)this.get_store().find_element_user(VEHICLE_SEARCH_REQUEST$40, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetVehicleSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(VEHICLE_SEARCH_REQUEST$40) != 0;
         }
      }

      /**
       * Find-or-add then copy for VehicleSearchRequest under the monitor.
       */
      public void setVehicleSearchRequest(VehicleSearchRequest vehicleSearchRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            VehicleSearchRequest target = null;
            target = (VehicleSearchRequest)this.get_store().find_element_user(VEHICLE_SEARCH_REQUEST$40, 0);
            if (target == null) {
               target = (VehicleSearchRequest)this.get_store().add_element_user(VEHICLE_SEARCH_REQUEST$40);
            }

            target.set(vehicleSearchRequest);
         }
      }

      public VehicleSearchRequest addNewVehicleSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            VehicleSearchRequest target = null;
            target = (VehicleSearchRequest)this.get_store().add_element_user(VEHICLE_SEARCH_REQUEST$40);
            return target;
         }
      }

      /**
       * Detaches the first VehicleSearchRequest.
       */
      public void unsetVehicleSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(VEHICLE_SEARCH_REQUEST$40, 0);
         }
      }

      /**
       * Live first VehiclePartSearchRequest or null.
       */
      public VehiclePartSearchRequest getVehiclePartSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            VehiclePartSearchRequest target = null;
            target = (VehiclePartSearchRequest)this.get_store().find_element_user(VEHICLE_PART_SEARCH_REQUEST$42, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetVehiclePartSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(VEHICLE_PART_SEARCH_REQUEST$42) != 0;
         }
      }

      /**
       * Overwrites or creates the first VehiclePartSearchRequest, never adding a second.
       */
      public void setVehiclePartSearchRequest(VehiclePartSearchRequest vehiclePartSearchRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            VehiclePartSearchRequest target = null;
            target = (VehiclePartSearchRequest)this.get_store().find_element_user(VEHICLE_PART_SEARCH_REQUEST$42, 0);
            if (target == null) {
               target = (VehiclePartSearchRequest)this.get_store().add_element_user(VEHICLE_PART_SEARCH_REQUEST$42);
            }

            target.set(vehiclePartSearchRequest);
         }
      }

      /**
       * Each call appends one more VehiclePartSearchRequest.
       */
      public VehiclePartSearchRequest addNewVehiclePartSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            VehiclePartSearchRequest target = null;
            target = (VehiclePartSearchRequest)this.get_store().add_element_user(VEHICLE_PART_SEARCH_REQUEST$42);
            return target;
         }
      }

      public void unsetVehiclePartSearchRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(VEHICLE_PART_SEARCH_REQUEST$42, 0);
         }
      }

      /**
       * First VehiclePartLookupRequest child or null.
       */
      public VehiclePartLookupRequest getVehiclePartLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            VehiclePartLookupRequest target = null;
            target = (VehiclePartLookupRequest)this.get_store().find_element_user(VEHICLE_PART_LOOKUP_REQUEST$44, 0);
            return target == null ? null : target;
         }
      }

      public boolean isSetVehiclePartLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(VEHICLE_PART_LOOKUP_REQUEST$44) != 0;
         }
      }

      /**
       * Find-or-add then copy for VehiclePartLookupRequest, matching the other operation setters.
       */
      public void setVehiclePartLookupRequest(VehiclePartLookupRequest vehiclePartLookupRequest) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            VehiclePartLookupRequest target = null;
            target = (VehiclePartLookupRequest)this.get_store().find_element_user(VEHICLE_PART_LOOKUP_REQUEST$44, 0);
            if (target == null) {
               target = (VehiclePartLookupRequest)this.get_store().add_element_user(VEHICLE_PART_LOOKUP_REQUEST$44);
            }

            target.set(vehiclePartLookupRequest);
         }
      }

      public VehiclePartLookupRequest addNewVehiclePartLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            VehiclePartLookupRequest target = null;
            target = (VehiclePartLookupRequest)this.get_store().add_element_user(VEHICLE_PART_LOOKUP_REQUEST$44);
            return target;
         }
      }

      /**
       * Removes the first VehiclePartLookupRequest; a count of 2 becomes 1.
       */
      public void unsetVehiclePartLookupRequest() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(VEHICLE_PART_LOOKUP_REQUEST$44, 0);
         }
      }

      /**
       * Returns the first Errors child, typed from ErrorsDocument, as a live object or null when
       * the Request carries no errors.
       */
      public ErrorsDocument.Errors getErrors() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ErrorsDocument.Errors target = null;
            target = (ErrorsDocument.Errors)this.get_store().find_element_user(ERRORS$46, 0);
            return target == null ? null : target;
         }
      }

      /**
       * True when at least one Errors element is present, independent of which operation slots are
       * filled.
       */
      public boolean isSetErrors() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(ERRORS$46) != 0;
         }
      }

      /**
       * Copies errors into the first Errors element, creating it on demand, so repeated calls
       * replace the error content instead of stacking elements.
       */
      public void setErrors(ErrorsDocument.Errors errors) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ErrorsDocument.Errors target = null;
            target = (ErrorsDocument.Errors)this.get_store().find_element_user(ERRORS$46, 0);
            if (target == null) {
               target = (ErrorsDocument.Errors)this.get_store().add_element_user(ERRORS$46);
            }

            target.set(errors);
         }
      }

      /**
       * Appends a new empty Errors element; with one already present the getter still returns the
       * older one.
       */
      public ErrorsDocument.Errors addNewErrors() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            ErrorsDocument.Errors target = null;
            target = (ErrorsDocument.Errors)this.get_store().add_element_user(ERRORS$46);
            return target;
         }
      }

      /**
       * Detaches the first Errors element; references to it obtained earlier become orphaned.
       */
      public void unsetErrors() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(ERRORS$46, 0);
         }
      }

      static {
         // Assigns every child name in one place at class load; each local name must match its
         // schema element exactly, or the accessors bound to that constant find nothing.
         IS_VALID$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsValid");
         HELP_REQUEST$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "HelpRequest");
         BROWSE_NODE_LOOKUP_REQUEST$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BrowseNodeLookupRequest");
         ITEM_SEARCH_REQUEST$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ItemSearchRequest");
         ITEM_LOOKUP_REQUEST$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ItemLookupRequest");
         LIST_SEARCH_REQUEST$10 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListSearchRequest");
         LIST_LOOKUP_REQUEST$12 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListLookupRequest");
         CUSTOMER_CONTENT_SEARCH_REQUEST$14 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CustomerContentSearchRequest");
         CUSTOMER_CONTENT_LOOKUP_REQUEST$16 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CustomerContentLookupRequest");
         SIMILARITY_LOOKUP_REQUEST$18 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SimilarityLookupRequest");
         CART_GET_REQUEST$20 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CartGetRequest");
         CART_ADD_REQUEST$22 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CartAddRequest");
         CART_CREATE_REQUEST$24 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CartCreateRequest");
         CART_MODIFY_REQUEST$26 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CartModifyRequest");
         CART_CLEAR_REQUEST$28 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CartClearRequest");
         TRANSACTION_LOOKUP_REQUEST$30 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TransactionLookupRequest");
         SELLER_LISTING_SEARCH_REQUEST$32 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SellerListingSearchRequest");
         SELLER_LISTING_LOOKUP_REQUEST$34 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SellerListingLookupRequest");
         SELLER_LOOKUP_REQUEST$36 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SellerLookupRequest");
         TAG_LOOKUP_REQUEST$38 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagLookupRequest");
         VEHICLE_SEARCH_REQUEST$40 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleSearchRequest");
         VEHICLE_PART_SEARCH_REQUEST$42 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehiclePartSearchRequest");
         VEHICLE_PART_LOOKUP_REQUEST$44 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehiclePartLookupRequest");
         // Errors shares the same namespace as the operation children, so all lookups in this
         // class resolve within a single namespace.
         ERRORS$46 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Errors");
      }
   }
}
