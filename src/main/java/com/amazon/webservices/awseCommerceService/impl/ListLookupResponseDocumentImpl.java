/*
 * Gives typed access to a document whose root is a ListLookupResponse holding an optional
 * OperationRequest child and any number of Lists children. All accessors lock monitor() and call
 * check_orphaned() before touching the backing store. The repeated Lists children can be reached
 * by index through getListsArray(i), setListsArray(i, ...), insertNewLists and removeLists.
 * getListsArray() returns them as a snapshot array, and getListsList returns a live java.util.List
 * whose operations call those index methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ListLookupResponseDocument;
import com.amazon.webservices.awseCommerceService.ListsDocument;
import com.amazon.webservices.awseCommerceService.OperationRequestDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper that holds the root ListLookupResponse element.
 */
public class ListLookupResponseDocumentImpl extends XmlComplexContentImpl
		implements ListLookupResponseDocument {
	private static final long serialVersionUID = 1L;
	private final static javax.xml.namespace.QName LISTLOOKUPRESPONSE$0 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"ListLookupResponse");

	public ListLookupResponseDocumentImpl(final SchemaType sType) {
		super(sType);
	}

	/**
	 * Returns the first ListLookupResponse child as a live node, or null when the document has
	 * none.
	 */
	public ListLookupResponseDocument.ListLookupResponse getListLookupResponse() {
		synchronized (monitor()) {
			check_orphaned();
			ListLookupResponseDocument.ListLookupResponse target = null;
			target = (ListLookupResponseDocument.ListLookupResponse) get_store()
					.find_element_user(
							ListLookupResponseDocumentImpl.LISTLOOKUPRESPONSE$0,
							0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Reuses the existing root element when there is one, otherwise appends it, then writes the
	 * argument's content into it.
	 */
	public void setListLookupResponse(
			final ListLookupResponseDocument.ListLookupResponse listLookupResponse) {
		synchronized (monitor()) {
			check_orphaned();
			ListLookupResponseDocument.ListLookupResponse target = null;
			target = (ListLookupResponseDocument.ListLookupResponse) get_store()
					.find_element_user(
							ListLookupResponseDocumentImpl.LISTLOOKUPRESPONSE$0,
							0);
			if (target == null) {
				target = (ListLookupResponseDocument.ListLookupResponse) get_store()
						.add_element_user(
								ListLookupResponseDocumentImpl.LISTLOOKUPRESPONSE$0);
			}
			target.set(listLookupResponse);
		}
	}

	/**
	 * Always appends; calling it on a document that already has a root leaves two
	 * ListLookupResponse children.
	 */
	public ListLookupResponseDocument.ListLookupResponse addNewListLookupResponse() {
		synchronized (monitor()) {
			check_orphaned();
			ListLookupResponseDocument.ListLookupResponse target = null;
			target = (ListLookupResponseDocument.ListLookupResponse) get_store()
					.add_element_user(
							ListLookupResponseDocumentImpl.LISTLOOKUPRESPONSE$0);
			return target;
		}
	}

	/**
	 * Typed view of the ListLookupResponse element. OperationRequest is single and optional, Lists
	 * repeats, and each field's accessors go through its element-name constant.
	 */
	public static class ListLookupResponseImpl extends XmlComplexContentImpl
			implements ListLookupResponseDocument.ListLookupResponse {
		private static final long serialVersionUID = 1L;
		private final static javax.xml.namespace.QName OPERATIONREQUEST$0 = new javax.xml.namespace.QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"OperationRequest");
		private final static javax.xml.namespace.QName LISTS$2 = new javax.xml.namespace.QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"Lists");

		public ListLookupResponseImpl(final SchemaType sType) {
			super(sType);
		}

		/**
		 * Returns the first OperationRequest child, or null when it is absent.
		 */
		public OperationRequestDocument.OperationRequest getOperationRequest() {
			synchronized (monitor()) {
				check_orphaned();
				OperationRequestDocument.OperationRequest target = null;
				target = (OperationRequestDocument.OperationRequest) get_store()
						.find_element_user(
								ListLookupResponseImpl.OPERATIONREQUEST$0, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		public boolean isSetOperationRequest() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(
						ListLookupResponseImpl.OPERATIONREQUEST$0) != 0;
			}
		}

		public void setOperationRequest(
				final OperationRequestDocument.OperationRequest operationRequest) {
			synchronized (monitor()) {
				check_orphaned();
				OperationRequestDocument.OperationRequest target = null;
				target = (OperationRequestDocument.OperationRequest) get_store()
						.find_element_user(
								ListLookupResponseImpl.OPERATIONREQUEST$0, 0);
				if (target == null) {
					target = (OperationRequestDocument.OperationRequest) get_store()
							.add_element_user(
									ListLookupResponseImpl.OPERATIONREQUEST$0);
				}
				target.set(operationRequest);
			}
		}

		/**
		 * Appends unconditionally, unlike setOperationRequest, which overwrites the first existing
		 * child.
		 */
		public OperationRequestDocument.OperationRequest addNewOperationRequest() {
			synchronized (monitor()) {
				check_orphaned();
				OperationRequestDocument.OperationRequest target = null;
				target = (OperationRequestDocument.OperationRequest) get_store()
						.add_element_user(
								ListLookupResponseImpl.OPERATIONREQUEST$0);
				return target;
			}
		}

		public void unsetOperationRequest() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(
						ListLookupResponseImpl.OPERATIONREQUEST$0, 0);
			}
		}

		/**
		 * Gets a List of "Lists" elements
		 */
		public java.util.List<ListsDocument.Lists> getListsList() {
			// Live list adapter that holds no elements itself. Every get, set, add, remove and
			// size call goes back to the store through the outer instance, so changes made
			// elsewhere show up at once.
			final class ListsList extends java.util.AbstractList {

				public Object get(final int i) {
					return ListLookupResponseImpl.this.getListsArray(i);
				}

				public Object set(final int i, final Object o) {
					final ListsDocument.Lists old = ListLookupResponseImpl.this
							.getListsArray(i);
					ListLookupResponseImpl.this.setListsArray(i,
							(ListsDocument.Lists) o);
					return old;
				}

				/**
				 * Inserts an empty element at index i, then copies o into it. AbstractList.add(o)
				 * routes here with i equal to size(), so with two Lists present add(x) calls
				 * insertNewLists(2) and x becomes the third.
				 */
				public void add(final int i, final Object o) {
					ListLookupResponseImpl.this.insertNewLists(i).set(
							(ListsDocument.Lists) o);
				}

				/**
				 * Fetches the element before removing it so that it can be returned, as the List
				 * contract expects.
				 */
				public Object remove(final int i) {
					final ListsDocument.Lists old = ListLookupResponseImpl.this
							.getListsArray(i);
					ListLookupResponseImpl.this.removeLists(i);
					return old;
				}

				public int size() {
					return ListLookupResponseImpl.this.sizeOfListsArray();
				}

			}
			// The lock guards only the orphan check and the creation of the adapter; each later
			// call on the list takes the lock again inside the outer methods.
			synchronized (monitor()) {
				check_orphaned();
				return new ListsList();
			}
		}

		/**
		 * Gets array of all "Lists" elements
		 */
		public ListsDocument.Lists[] getListsArray() {
			synchronized (monitor()) {
				check_orphaned();
				// Collects every Lists child into a new array whose length is fixed at call time;
				// elements added or removed afterwards do not change it.
				final java.util.List targetList = new java.util.ArrayList();
				get_store().find_all_element_users(
						ListLookupResponseImpl.LISTS$2, targetList);
				final ListsDocument.Lists[] result = new ListsDocument.Lists[targetList
						.size()];
				targetList.toArray(result);
				return result;
			}
		}

		/**
		 * Gets ith "Lists" element
		 */
		public ListsDocument.Lists getListsArray(final int i) {
			synchronized (monitor()) {
				check_orphaned();
				ListsDocument.Lists target = null;
				target = (ListsDocument.Lists) get_store().find_element_user(
						ListLookupResponseImpl.LISTS$2, i);
				// Index beyond the children present: with two Lists, i = 2 makes find_element_user
				// return null, and this throws.
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				return target;
			}
		}

		/**
		 * Returns number of "Lists" element
		 */
		public int sizeOfListsArray() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(
						ListLookupResponseImpl.LISTS$2);
			}
		}

		/**
		 * Sets array of all "Lists" element
		 */
		public void setListsArray(final ListsDocument.Lists[] listsArray) {
			synchronized (monitor()) {
				check_orphaned();
				// Hands the whole array to the base-class helper, which replaces the existing
				// Lists children with the array's contents.
				arraySetterHelper(listsArray,
						ListLookupResponseImpl.LISTS$2);
			}
		}

		/**
		 * Sets ith "Lists" element
		 */
		public void setListsArray(final int i,
				final ListsDocument.Lists lists) {
			synchronized (monitor()) {
				check_orphaned();
				ListsDocument.Lists target = null;
				target = (ListsDocument.Lists) get_store().find_element_user(
						ListLookupResponseImpl.LISTS$2, i);
				// Unlike the single-element setters, this never appends: the i-th element must
				// already exist.
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				target.set(lists);
			}
		}

		/**
		 * Inserts and returns a new empty value (as xml) as the ith "Lists"
		 * element
		 */
		public ListsDocument.Lists insertNewLists(final int i) {
			synchronized (monitor()) {
				check_orphaned();
				ListsDocument.Lists target = null;
				// The new empty element goes in at position i and later ones shift up; i equal to
				// the current count places it last.
				target = (ListsDocument.Lists) get_store().insert_element_user(
						ListLookupResponseImpl.LISTS$2, i);
				return target;
			}
		}

		/**
		 * Appends and returns a new empty value (as xml) as the last "Lists"
		 * element
		 */
		public ListsDocument.Lists addNewLists() {
			// Appends after the last Lists child, the same result as
			// insertNewLists(sizeOfListsArray()).
			synchronized (monitor()) {
				check_orphaned();
				ListsDocument.Lists target = null;
				target = (ListsDocument.Lists) get_store().add_element_user(
						ListLookupResponseImpl.LISTS$2);
				return target;
			}
		}

		/**
		 * Removes the ith "Lists" element
		 */
		public void removeLists(final int i) {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the i-th Lists child; later ones move down one index.
				get_store().remove_element(ListLookupResponseImpl.LISTS$2, i);
			}
		}
	}
}
