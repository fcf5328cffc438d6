/*
 * Exposes two repeating string elements of an XmlBeans-backed request, ResponseGroup and
 * TransactionId, through the same set of accessors for each. Every accessor takes the object's
 * monitor, calls check_orphaned, and then reads or edits the underlying store by element name and
 * position, so the store is the only state and nothing is cached here. Plain String accessors go
 * through SimpleValue, while the x-prefixed ones hand out XmlString element objects. The List
 * views are built on top of the indexed accessors, so each list operation becomes one or two
 * locked calls into the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.TransactionLookupRequest;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TransactionLookupRequestImpl extends XmlComplexContentImpl implements TransactionLookupRequest {
	private static final long serialVersionUID = 1L;
	/**
	 * Namespace-qualified element names that key every store lookup, so the two element runs are
	 * kept apart only by these QNames.
	 */
	private static final QName RESPONSE_GROUP;
	private static final QName TRANSACTION_ID;

	static {
		RESPONSE_GROUP = new QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"ResponseGroup");
		TRANSACTION_ID = new QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"TransactionId");
	}

	/**
	 * The SchemaType comes from the XmlBeans type system that creates the instance; nothing else
	 * is set up here.
	 */
	public TransactionLookupRequestImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Returns a live view rather than a copy: size, get, set, add and remove all call back into
	 * this object. An edit through the list changes the XML, and a later XML change shows in the
	 * list.
	 */
	public List<String> getResponseGroupList() {
		synchronized (monitor()) {
			check_orphaned();
			// Only get, set, add, remove and size are overridden. AbstractList builds everything
			// else, such as iteration and add at the end, on these five, so add(x) becomes
			// add(size(), x).
			final class ResponseGroupList extends AbstractList {
				private TransactionLookupRequestImpl impl;

				ResponseGroupList(TransactionLookupRequestImpl impl) {
					this.impl = impl;
				}

				public final int size() {
					return this.impl.sizeOfResponseGroupArray();
				}

				/**
				 * The old value is read before the element is removed so it can still be returned,
				 * which is what List.remove requires. A bad index fails in the read with
				 * IndexOutOfBoundsException before anything is removed.
				 */
				public final Object remove(int i) {
					String o = this.impl.getResponseGroupArray(i);
					this.impl.removeResponseGroup(i);
					return o;
				}

				/**
				 * Example: with ["Small", "Large"], add(1, "Medium") inserts at position 1 and
				 * gives ["Small", "Medium", "Large"]. A non-String argument fails the cast with
				 * ClassCastException.
				 */
				public final void add(int i, Object object) {
					this.impl.insertResponseGroup(i, (String) object);
				}

				/**
				 * Reads the old value first so the list can return it. The set then overwrites in
				 * place and never grows the run.
				 */
				public final Object set(int i, Object object) {
					String o = this.impl.getResponseGroupArray(i);
					this.impl.setResponseGroupArray(i, (String) object);
					return o;
				}

				public final Object get(int i) {
					return this.impl.getResponseGroupArray(i);
				}
			}
			return new ResponseGroupList(this);
		}
	}

	/**
	 * Unlike the list view, this builds a new String array from the elements present at call time,
	 * so later edits to the XML do not show in it. It returns an empty array when no ResponseGroup
	 * element exists.
	 */
	public String[] getResponseGroupArray() {
		synchronized (monitor()) {
			check_orphaned();
			final java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(RESPONSE_GROUP, targetList);
			final String[] result = new String[targetList.size()];
			for (int i = 0, len = targetList.size(); i < len; i++)
				result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
			return result;
		}
	}

	/**
	 * find_element_user gives null when no element sits at index i, and that null is turned into
	 * IndexOutOfBoundsException. Negative indexes and indexes at or past the count are both
	 * rejected this way.
	 */
	public String getResponseGroupArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue simpleValue = (SimpleValue) get_store()
					.find_element_user(RESPONSE_GROUP, i);
			if (simpleValue == null)
				throw new IndexOutOfBoundsException();
			return simpleValue.getStringValue();
		}
	}

	/**
	 * Same live view as getResponseGroupList, but its elements are XmlString objects taken from
	 * the store instead of their string values.
	 */
	public List<XmlString> xgetResponseGroupList() {
		synchronized (monitor()) {
			check_orphaned();
			final class XmlResponseGroupList extends AbstractList {
				private TransactionLookupRequestImpl impl;

				XmlResponseGroupList(TransactionLookupRequestImpl listOfString) {
					this.impl = listOfString;
				}

				public final int size() {
					return this.impl.sizeOfResponseGroupArray();
				}

				public final Object remove(int index) {
					XmlString xmlString = this.impl.xgetResponseGroupArray(index);
					this.impl.removeResponseGroup(index);
					return xmlString;
				}

				/**
				 * Inserts an empty element at the index and then copies the given XmlString's
				 * content into it.
				 */
				public final void add(int index, Object element) {
					this.impl.insertNewResponseGroup(index).set((XmlString) element);
				}

				public final Object set(int index, Object element) {
					XmlString xmlString = this.impl.xgetResponseGroupArray(index);
					this.impl.xsetResponseGroupArray(index, (XmlString) element);
					return xmlString;
				}

				public final Object get(int index) {
					return this.impl.xgetResponseGroupArray(index);
				}
			}

			return new XmlResponseGroupList(this);
		}
	}

	/**
	 * toArray copies the references into a new array, so later inserts or removals do not resize
	 * it.
	 */
	public XmlString[] xgetResponseGroupArray() {
		synchronized (monitor()) {
			check_orphaned();
			final java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(RESPONSE_GROUP, targetList);
			final XmlString[] result = new XmlString[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public XmlString xgetResponseGroupArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString xString = (XmlString) get_store()
					.find_element_user(RESPONSE_GROUP, i);
			if (xString == null)
				throw new IndexOutOfBoundsException();
			return xString;
		}
	}

	/**
	 * Counts the ResponseGroup children currently in the store. Both list views use this count as
	 * their size, so it is read again on each call.
	 */
	public int sizeOfResponseGroupArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RESPONSE_GROUP);
		}
	}

	/**
	 * arraySetterHelper replaces the whole run of ResponseGroup elements with the array's values,
	 * adding or removing elements so the count matches the array length.
	 */
	public void setResponseGroupArray(String[] responseGroupArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(responseGroupArray, RESPONSE_GROUP);
		}
	}

	/**
	 * Overwrites only an element that already exists. An index equal to the current size is
	 * rejected rather than appended; use add or insert to grow the run.
	 */
	public void setResponseGroupArray(int i, String responseGroup) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue nameValue = (SimpleValue) get_store()
					.find_element_user(RESPONSE_GROUP, i);
			if (nameValue == null)
				throw new IndexOutOfBoundsException();
			nameValue.setStringValue(responseGroup);
		}
	}

	public void xsetResponseGroupArray(XmlString[] responseGroupArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(responseGroupArray, RESPONSE_GROUP);
		}
	}

	public void xsetResponseGroupArray(int i, XmlString responseGroup) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString xstring = (XmlString) get_store().find_element_user(
					RESPONSE_GROUP, i);
			if (xstring == null)
				throw new IndexOutOfBoundsException();
			xstring.set(responseGroup);
		}
	}

	/**
	 * Creates a new element at position i and shifts later ones up by one, then fills in its text.
	 * For example, with 2 elements, insert at 2 appends and insert at 0 puts the new value first.
	 */
	public void insertResponseGroup(int i, String responseGroup) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue simpleValue = (SimpleValue) get_store()
					.insert_element_user(RESPONSE_GROUP, i);
			simpleValue.setStringValue(responseGroup);
		}
	}

	/**
	 * Always appends a new element at the end, even when an equal value is already present.
	 */
	public void addResponseGroup(String responseGroup) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue simpleValue = (SimpleValue) get_store()
					.add_element_user(RESPONSE_GROUP);
			simpleValue.setStringValue(responseGroup);
		}
	}

	/**
	 * Returns the new empty element so the caller can fill it in. The x-list's add relies on this
	 * to place a copied XmlString.
	 */
	public XmlString insertNewResponseGroup(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString xString = (XmlString) get_store().insert_element_user(
					RESPONSE_GROUP, i);
			return xString;
		}
	}

	public XmlString addNewResponseGroup() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString xString = (XmlString) get_store().add_element_user(
					RESPONSE_GROUP);
			return xString;
		}
	}

	/**
	 * Removing at i shifts every later element down by one, so indexes taken before the call are
	 * off by one for elements past i.
	 */
	public void removeResponseGroup(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(RESPONSE_GROUP, i);
		}
	}

	/**
	 * Mirrors getResponseGroupList, but for the TransactionId run, so everything said there holds
	 * here under TRANSACTION_ID.
	 */
	public List<String> getTransactionIdList() {
		synchronized (monitor()) {
			check_orphaned();
			final class TransactionIdList extends AbstractList {
				private TransactionLookupRequestImpl impl;

				TransactionIdList(TransactionLookupRequestImpl listOfString) {
					this.impl = listOfString;
				}

				public final int size() {
					return this.impl.sizeOfTransactionIdArray();
				}

				public final Object remove(int i) {
					String o = this.impl.getTransactionIdArray(i);
					this.impl.removeTransactionId(i);
					return o;
				}

				public final void add(int i, Object object) {
					this.impl.insertTransactionId(i, (String) object);
				}

				public final Object set(int i, Object object) {
					String o = this.impl.getTransactionIdArray(i);
					this.impl.setTransactionIdArray(i, (String) object);
					return o;
				}

				public final Object get(int i) {
					return this.impl.getTransactionIdArray(i);
				}
			}
			return new TransactionIdList(this);
		}
	}

	/**
	 * Builds a new array from the TransactionId elements present now, and an empty array when
	 * there are none.
	 */
	public String[] getTransactionIdArray() {
		synchronized (monitor()) {
			check_orphaned();
			final java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(TRANSACTION_ID, targetList);
			final String[] result = new String[targetList.size()];
			for (int i = 0, len = targetList.size(); i < len; i++)
				result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
			return result;
		}
	}

	public String getTransactionIdArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue simpleValue = (SimpleValue) get_store()
					.find_element_user(TRANSACTION_ID, i);
			if (simpleValue == null)
				throw new IndexOutOfBoundsException();
			return simpleValue.getStringValue();
		}
	}

	/**
	 * Live XmlString view of the TransactionId run. Each operation locks separately, so a sequence
	 * such as a size check followed by a get is not atomic across threads.
	 */
	public List<XmlString> xgetTransactionIdList() {
		synchronized (monitor()) {
			check_orphaned();
			final class XmlTransactionIdList extends AbstractList {
				private TransactionLookupRequestImpl impl;

				XmlTransactionIdList(TransactionLookupRequestImpl listOfString) {
					this.impl = listOfString;
				}

				public final int size() {
					return this.impl.sizeOfTransactionIdArray();
				}

				public final Object remove(int index) {
					XmlString xmlString = this.impl.xgetTransactionIdArray(index);
					this.impl.removeTransactionId(index);
					return xmlString;
				}

				public final void add(int index, Object element) {
					this.impl.insertNewTransactionId(index).set((XmlString) element);
				}

				public final Object set(int index, Object element) {
					XmlString xmlString = this.impl.xgetTransactionIdArray(index);
					this.impl.xsetTransactionIdArray(index, (XmlString) element);
					return xmlString;
				}

				public final Object get(int index) {
					return this.impl.xgetTransactionIdArray(index);
				}
			}
			return new XmlTransactionIdList(this);
		}
	}

	public XmlString[] xgetTransactionIdArray() {
		synchronized (monitor()) {
			check_orphaned();
			final java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(TRANSACTION_ID, targetList);
			final XmlString[] result = new XmlString[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public XmlString xgetTransactionIdArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString xString = (XmlString) get_store()
					.find_element_user(TRANSACTION_ID, i);
			if (xString == null)
				throw new IndexOutOfBoundsException();
			return xString;
		}
	}

	public int sizeOfTransactionIdArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TRANSACTION_ID);
		}
	}

	/**
	 * Replaces every TransactionId element with the array's values through arraySetterHelper. The
	 * parameter name is shared with the ResponseGroup setter, but the target here is
	 * TRANSACTION_ID.
	 */
	public void setTransactionIdArray(String[] responseGroupArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(responseGroupArray, TRANSACTION_ID);
		}
	}

	/**
	 * Rewrites the text of an existing TransactionId at index i, and throws
	 * IndexOutOfBoundsException when no element is there.
	 */
	public void setTransactionIdArray(int i, String responseGroup) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue nameValue = (SimpleValue) get_store()
					.find_element_user(TRANSACTION_ID, i);
			if (nameValue == null)
				throw new IndexOutOfBoundsException();
			nameValue.setStringValue(responseGroup);
		}
	}

	public void xsetTransactionIdArray(XmlString[] responseGroupArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(responseGroupArray, TRANSACTION_ID);
		}
	}

	public void xsetTransactionIdArray(int i, XmlString responseGroup) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString xstring = (XmlString) get_store().find_element_user(
					TRANSACTION_ID, i);
			if (xstring == null)
				throw new IndexOutOfBoundsException();
			xstring.set(responseGroup);
		}
	}

	/**
	 * Inserts at i and shifts later TransactionId elements up by one before setting the text.
	 */
	public void insertTransactionId(int i, String responseGroup) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue simpleValue = (SimpleValue) get_store()
					.insert_element_user(TRANSACTION_ID, i);
			simpleValue.setStringValue(responseGroup);
		}
	}

	public void addTransactionId(String responseGroup) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue simpleValue = (SimpleValue) get_store()
					.add_element_user(TRANSACTION_ID);
			simpleValue.setStringValue(responseGroup);
		}
	}

	public XmlString insertNewTransactionId(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString xString = (XmlString) get_store().insert_element_user(
					TRANSACTION_ID, i);
			return xString;
		}
	}

	public XmlString addNewTransactionId() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString xString = (XmlString) get_store().add_element_user(
					TRANSACTION_ID);
			return xString;
		}
	}

	/**
	 * Later TransactionId elements move down one position after the removal.
	 */
	public void removeTransactionId(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(TRANSACTION_ID, i);
		}
	}
}
