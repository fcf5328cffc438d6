/*
 * Gives typed access to an XML document whose root is a single ListItem element, and through the
 * nested ListItemImpl to that element's children: six text fields, an Item and a
 * UniversalListItem. Every accessor first locks the shared monitor() and calls check_orphaned().
 * It then reads or edits the backing store using the element-name constant for its field. Getters
 * look up the first matching child and return null when there is none, and setters reuse that
 * first child or append one. addNew methods always append, unset methods remove the first child,
 * and isSet methods count the children.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ItemDocument;
import com.amazon.webservices.awseCommerceService.ListItemDocument;
import com.amazon.webservices.awseCommerceService.UniversalListItemDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper: the root ListItem child is looked up, created and replaced by name in
 * the store that monitor() guards.
 */
public class ListItemDocumentImpl extends XmlComplexContentImpl implements
		ListItemDocument {
	private static final long serialVersionUID = 1L;
	/**
	 * Namespace-qualified name of the root element; getListItem, setListItem and addNewListItem
	 * all pass this constant, so lookup and creation always agree on the same name.
	 */
	private final static javax.xml.namespace.QName LIST_ITEM$0 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"ListItem");

	/**
	 * Passes the schema type to the base class, which uses it to build typed children; no child
	 * element exists until setListItem or addNewListItem creates one.
	 */
	public ListItemDocumentImpl(final SchemaType sType) {
		super(sType);
	}

	/**
	 * Returns the first ListItem child as a live node, so edits made through the returned object
	 * change this document; null means the root element is absent.
	 */
	public ListItemDocument.ListItem getListItem() {
		synchronized (monitor()) {
			// The orphan check runs before any store access, so a node that has been removed from
			// its document can be neither read nor written.
			check_orphaned();
			ListItemDocument.ListItem target = null;
			target = (ListItemDocument.ListItem) get_store().find_element_user(
					ListItemDocumentImpl.LIST_ITEM$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Overwrites the existing ListItem when there is one and appends a new one only otherwise, so
	 * repeated calls never produce a second root element. set() writes the argument's content into
	 * the stored node rather than placing the argument object itself in the tree.
	 */
	public void setListItem(final ListItemDocument.ListItem listItem) {
		synchronized (monitor()) {
			check_orphaned();
			ListItemDocument.ListItem target = null;
			target = (ListItemDocument.ListItem) get_store().find_element_user(
					ListItemDocumentImpl.LIST_ITEM$0, 0);
			if (target == null) {
				target = (ListItemDocument.ListItem) get_store()
						.add_element_user(ListItemDocumentImpl.LIST_ITEM$0);
			}
			target.set(listItem);
		}
	}

	/**
	 * Unlike setListItem, this appends unconditionally. Calling it when a ListItem already exists
	 * leaves two ListItem children, and getListItem keeps returning the first.
	 */
	public ListItemDocument.ListItem addNewListItem() {
		synchronized (monitor()) {
			check_orphaned();
			ListItemDocument.ListItem target = null;
			target = (ListItemDocument.ListItem) get_store().add_element_user(
					ListItemDocumentImpl.LIST_ITEM$0);
			return target;
		}
	}

	/**
	 * Typed view of one ListItem element. Each text field has get (text), xget (XmlString node),
	 * isSet (child present), set and xset (write text or node) and unset (remove). Item and
	 * UniversalListItem are complex children, so they have addNew instead of xget and xset.
	 */
	public static class ListItemImpl extends XmlComplexContentImpl implements
			ListItemDocument.ListItem {
		private static final long serialVersionUID = 1L;
		/**
		 * Element names for the children; each field's accessors pass the same constant to the
		 * store for lookup, creation, counting and removal.
		 */
		private final static javax.xml.namespace.QName LISTITEMID$0 = new javax.xml.namespace.QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"ListItemId");
		private final static javax.xml.namespace.QName DATEADDED$2 = new javax.xml.namespace.QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"DateAdded");
		private final static javax.xml.namespace.QName COMMENT$4 = new javax.xml.namespace.QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"Comment");
		private final static javax.xml.namespace.QName QUANTITYDESIRED$6 = new javax.xml.namespace.QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"QuantityDesired");
		private final static javax.xml.namespace.QName QUANTITYRECEIVED$8 = new javax.xml.namespace.QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"QuantityReceived");
		private final static javax.xml.namespace.QName PRIORITY$10 = new javax.xml.namespace.QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"Priority");
		private final static javax.xml.namespace.QName ITEM$12 = new javax.xml.namespace.QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"Item");
		private final static javax.xml.namespace.QName UNIVERSALLISTITEM$14 = new javax.xml.namespace.QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"UniversalListItem");

		public ListItemImpl(final SchemaType sType) {
			super(sType);
		}

		/**
		 * Reads the text of the first ListItemId child and returns null when the element is
		 * missing; use isSetListItemId when only presence matters.
		 */
		public String getListItemId() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						ListItemImpl.LISTITEMID$0, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Returns the first ListItemId child as an XmlString node, or null if it is absent; unlike
		 * getListItemId this gives schema-typed access, and edits to the node change the document
		 * directly.
		 */
		public XmlString xgetListItemId() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(
						ListItemImpl.LISTITEMID$0, 0);
				return target;
			}
		}

		/**
		 * True when at least one ListItemId child exists; a count of two also gives true, while
		 * the other accessors only ever touch index 0.
		 */
		public boolean isSetListItemId() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(ListItemImpl.LISTITEMID$0) != 0;
			}
		}

		/**
		 * Finds or appends the ListItemId child, then stores the text. For example,
		 * setListItemId("A1") on an item without the element creates it, and getListItemId() then
		 * returns "A1".
		 */
		public void setListItemId(final String listItemId) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						ListItemImpl.LISTITEMID$0, 0);
				// Creation happens only on the first write; later writes reuse the same node.
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							ListItemImpl.LISTITEMID$0);
				}
				target.setStringValue(listItemId);
			}
		}

		/**
		 * Same find-or-append step as setListItemId, but copies the content of an XmlString node
		 * instead of a plain string.
		 */
		public void xsetListItemId(final XmlString listItemId) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(
						ListItemImpl.LISTITEMID$0, 0);
				if (target == null) {
					target = (XmlString) get_store().add_element_user(
							ListItemImpl.LISTITEMID$0);
				}
				target.set(listItemId);
			}
		}

		/**
		 * Removes only the first ListItemId child; any later ones move down to index 0.
		 */
		public void unsetListItemId() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(ListItemImpl.LISTITEMID$0, 0);
			}
		}

		/**
		 * DateAdded is handled as plain text: no date parsing or format check happens here, so the
		 * string comes back exactly as stored.
		 */
		public String getDateAdded() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						ListItemImpl.DATEADDED$2, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetDateAdded() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(
						ListItemImpl.DATEADDED$2, 0);
				return target;
			}
		}

		public boolean isSetDateAdded() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(ListItemImpl.DATEADDED$2) != 0;
			}
		}

		/**
		 * Stores the date string as given; this method checks no format.
		 */
		public void setDateAdded(final String dateAdded) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						ListItemImpl.DATEADDED$2, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							ListItemImpl.DATEADDED$2);
				}
				target.setStringValue(dateAdded);
			}
		}

		public void xsetDateAdded(final XmlString dateAdded) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(
						ListItemImpl.DATEADDED$2, 0);
				if (target == null) {
					target = (XmlString) get_store().add_element_user(
							ListItemImpl.DATEADDED$2);
				}
				target.set(dateAdded);
			}
		}

		public void unsetDateAdded() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(ListItemImpl.DATEADDED$2, 0);
			}
		}

		/**
		 * Returns the Comment text, or null when the element is absent.
		 */
		public String getComment() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						ListItemImpl.COMMENT$4, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetComment() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(
						ListItemImpl.COMMENT$4, 0);
				return target;
			}
		}

		public boolean isSetComment() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(ListItemImpl.COMMENT$4) != 0;
			}
		}

		public void setComment(final String comment) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						ListItemImpl.COMMENT$4, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							ListItemImpl.COMMENT$4);
				}
				target.setStringValue(comment);
			}
		}

		public void xsetComment(final XmlString comment) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(
						ListItemImpl.COMMENT$4, 0);
				if (target == null) {
					target = (XmlString) get_store().add_element_user(
							ListItemImpl.COMMENT$4);
				}
				target.set(comment);
			}
		}

		public void unsetComment() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(ListItemImpl.COMMENT$4, 0);
			}
		}

		/**
		 * QuantityDesired is text, not a number: a stored "3" comes back as the string "3", and
		 * callers must parse it themselves.
		 */
		public String getQuantityDesired() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						ListItemImpl.QUANTITYDESIRED$6, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetQuantityDesired() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(
						ListItemImpl.QUANTITYDESIRED$6, 0);
				return target;
			}
		}

		public boolean isSetQuantityDesired() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(ListItemImpl.QUANTITYDESIRED$6) != 0;
			}
		}

		/**
		 * Accepts any string, numeric or not; this method does no numeric check.
		 */
		public void setQuantityDesired(final String quantityDesired) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						ListItemImpl.QUANTITYDESIRED$6, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							ListItemImpl.QUANTITYDESIRED$6);
				}
				target.setStringValue(quantityDesired);
			}
		}

		public void xsetQuantityDesired(final XmlString quantityDesired) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(
						ListItemImpl.QUANTITYDESIRED$6, 0);
				if (target == null) {
					target = (XmlString) get_store().add_element_user(
							ListItemImpl.QUANTITYDESIRED$6);
				}
				target.set(quantityDesired);
			}
		}

		public void unsetQuantityDesired() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(ListItemImpl.QUANTITYDESIRED$6, 0);
			}
		}

		/**
		 * Returns null when the element is absent rather than "0", so code comparing received
		 * against desired must handle missing values on either side.
		 */
		public String getQuantityReceived() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						ListItemImpl.QUANTITYRECEIVED$8, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetQuantityReceived() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(
						ListItemImpl.QUANTITYRECEIVED$8, 0);
				return target;
			}
		}

		public boolean isSetQuantityReceived() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(
						ListItemImpl.QUANTITYRECEIVED$8) != 0;
			}
		}

		public void setQuantityReceived(final String quantityReceived) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						ListItemImpl.QUANTITYRECEIVED$8, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							ListItemImpl.QUANTITYRECEIVED$8);
				}
				target.setStringValue(quantityReceived);
			}
		}

		public void xsetQuantityReceived(final XmlString quantityReceived) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(
						ListItemImpl.QUANTITYRECEIVED$8, 0);
				if (target == null) {
					target = (XmlString) get_store().add_element_user(
							ListItemImpl.QUANTITYRECEIVED$8);
				}
				target.set(quantityReceived);
			}
		}

		public void unsetQuantityReceived() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(ListItemImpl.QUANTITYRECEIVED$8, 0);
			}
		}

		/**
		 * Priority also comes back as raw text, or null when absent.
		 */
		public String getPriority() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						ListItemImpl.PRIORITY$10, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetPriority() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(
						ListItemImpl.PRIORITY$10, 0);
				return target;
			}
		}

		public boolean isSetPriority() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(ListItemImpl.PRIORITY$10) != 0;
			}
		}

		public void setPriority(final String priority) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						ListItemImpl.PRIORITY$10, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							ListItemImpl.PRIORITY$10);
				}
				target.setStringValue(priority);
			}
		}

		public void xsetPriority(final XmlString priority) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(
						ListItemImpl.PRIORITY$10, 0);
				if (target == null) {
					target = (XmlString) get_store().add_element_user(
							ListItemImpl.PRIORITY$10);
				}
				target.set(priority);
			}
		}

		public void unsetPriority() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(ListItemImpl.PRIORITY$10, 0);
			}
		}

		/**
		 * Returns the first Item child as a live node, or null; edits to the returned object
		 * change this ListItem.
		 */
		public ItemDocument.Item getItem() {
			synchronized (monitor()) {
				check_orphaned();
				ItemDocument.Item target = null;
				target = (ItemDocument.Item) get_store().find_element_user(
						ListItemImpl.ITEM$12, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		public boolean isSetItem() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(ListItemImpl.ITEM$12) != 0;
			}
		}

		/**
		 * Reuses the first Item child or appends one, then writes the argument's content into it,
		 * so a second call overwrites the same element.
		 */
		public void setItem(final ItemDocument.Item item) {
			synchronized (monitor()) {
				check_orphaned();
				ItemDocument.Item target = null;
				target = (ItemDocument.Item) get_store().find_element_user(
						ListItemImpl.ITEM$12, 0);
				if (target == null) {
					target = (ItemDocument.Item) get_store().add_element_user(
							ListItemImpl.ITEM$12);
				}
				target.set(item);
			}
		}

		/**
		 * Always appends a new empty Item, even if one already exists; setItem is the way to
		 * replace the current one.
		 */
		public ItemDocument.Item addNewItem() {
			synchronized (monitor()) {
				check_orphaned();
				ItemDocument.Item target = null;
				target = (ItemDocument.Item) get_store().add_element_user(
						ListItemImpl.ITEM$12);
				return target;
			}
		}

		/**
		 * Removes the first Item child; afterwards getItem returns the next Item if there was one,
		 * otherwise null.
		 */
		public void unsetItem() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(ListItemImpl.ITEM$12, 0);
			}
		}

		/**
		 * Same lookup as getItem, for the UniversalListItem child; null when absent.
		 */
		public UniversalListItemDocument.UniversalListItem getUniversalListItem() {
			synchronized (monitor()) {
				check_orphaned();
				UniversalListItemDocument.UniversalListItem target = null;
				target = (UniversalListItemDocument.UniversalListItem) get_store()
						.find_element_user(ListItemImpl.UNIVERSALLISTITEM$14, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		public boolean isSetUniversalListItem() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(
						ListItemImpl.UNIVERSALLISTITEM$14) != 0;
			}
		}

		/**
		 * Find-or-append then set, as in setItem; repeated calls keep overwriting the first
		 * UniversalListItem.
		 */
		public void setUniversalListItem(
				final UniversalListItemDocument.UniversalListItem universalListItem) {
			synchronized (monitor()) {
				check_orphaned();
				UniversalListItemDocument.UniversalListItem target = null;
				target = (UniversalListItemDocument.UniversalListItem) get_store()
						.find_element_user(ListItemImpl.UNIVERSALLISTITEM$14, 0);
				if (target == null) {
					target = (UniversalListItemDocument.UniversalListItem) get_store()
							.add_element_user(
									ListItemImpl.UNIVERSALLISTITEM$14);
				}
				target.set(universalListItem);
			}
		}

		/**
		 * Appends unconditionally, so it can leave more than one UniversalListItem child.
		 */
		public UniversalListItemDocument.UniversalListItem addNewUniversalListItem() {
			synchronized (monitor()) {
				check_orphaned();
				UniversalListItemDocument.UniversalListItem target = null;
				target = (UniversalListItemDocument.UniversalListItem) get_store()
						.add_element_user(ListItemImpl.UNIVERSALLISTITEM$14);
				return target;
			}
		}

		/**
		 * Removes the first UniversalListItem child only.
		 */
		public void unsetUniversalListItem() {
			synchronized (monitor()) {
				check_orphaned();
				get_store()
						.remove_element(ListItemImpl.UNIVERSALLISTITEM$14, 0);
			}
		}
	}
}
