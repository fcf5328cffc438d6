/*
 * Maps an XML document rooted at a single Collections element onto Java objects stored in an
 * XmlBeans store, with one static nested class per element kind. Collections holds any number of
 * Collection elements. Each Collection holds an optional CollectionSummary, an optional
 * CollectionParent and any number of CollectionItem children. Every accessor takes the instance's
 * monitor lock, runs check_orphaned, and then reads or edits child elements in the store by
 * qualified name and position. Getters for optional single children return null when the child is
 * absent, setters create the child on first use, and indexed accessors throw
 * IndexOutOfBoundsException for positions that do not exist.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.CollectionsDocument;
import com.amazon.webservices.awseCommerceService.Price;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Root binding: it manages the document's top-level Collections element, which is always looked up
 * at store position 0.
 */
public class CollectionsDocumentImpl extends XmlComplexContentImpl implements CollectionsDocument {
	private static final long serialVersionUID = 1L;

	/**
	 * Qualified name of the root element. Every lookup and append on this store matches children
	 * by this namespace plus local name, so it must match the schema's element name exactly.
	 */
	private static final QName COLLECTIONS$0 = new QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"Collections");

	/**
	 * The schema type decides which implementation class the store builds for each child element,
	 * and the casts in the accessors below depend on that mapping.
	 */
	public CollectionsDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Looks only at the first Collections child (index 0) and returns null rather than throwing
	 * when the document has none, so callers must null-check before navigating further.
	 */
	public CollectionsDocument.Collections getCollections() {
		synchronized (monitor()) {
			check_orphaned();
			CollectionsDocument.Collections target = null;
			target = (CollectionsDocument.Collections) get_store()
					.find_element_user(COLLECTIONS$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Replace-or-create: reuses the Collections element at index 0 if it exists, otherwise appends
	 * a new empty one, and then copies the argument's content into it with set().
	 */
	public void setCollections(CollectionsDocument.Collections collections) {
		synchronized (monitor()) {
			check_orphaned();
			CollectionsDocument.Collections target = null;
			target = (CollectionsDocument.Collections) get_store()
					.find_element_user(COLLECTIONS$0, 0);
			if (target == null) {
				target = (CollectionsDocument.Collections) get_store()
						.add_element_user(COLLECTIONS$0);
			}
			// At this point target has either been found or just appended, so it cannot be null.
			target.set(collections);
		}
	}

	/**
	 * Appends a new empty Collections element on every call, whether or not one is already
	 * present, and returns it for the caller to fill in; getCollections and setCollections only
	 * ever use the first one.
	 */
	public CollectionsDocument.Collections addNewCollections() {
		synchronized (monitor()) {
			check_orphaned();
			CollectionsDocument.Collections target = null;
			target = (CollectionsDocument.Collections) get_store()
					.add_element_user(COLLECTIONS$0);
			return target;
		}
	}

	/**
	 * An XML Collections(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
	 *               
	 *             
	 */
	public static class CollectionsImpl extends XmlComplexContentImpl implements
			CollectionsDocument.Collections {
		private static final long serialVersionUID = 1L;

		/**
		 * Qualified name of each repeated Collection child; the position arguments below count
		 * only children with this name, in document order.
		 */
		private static final QName COLLECTION$0 = new QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"Collection");

		public CollectionsImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Gets array of all "Collection" elements
		 */
		public java.util.List<CollectionsDocument.Collections.Collection> getCollectionList() {
			// Returns a live view, not a copy. The local AbstractList subclass holds no elements
			// and forwards get, set, add, remove and size to the indexed methods of the enclosing
			// instance. Edits made through the list therefore change the XML, and changes made to
			// the store appear in the list. The lock held here covers only creating the view; each
			// later list call takes the lock again inside the method it forwards to, so a sequence
			// of list calls is not atomic as a whole.
			synchronized (monitor()) {
				check_orphaned();
				final class CollectionList extends
						java.util.AbstractList<CollectionsDocument.Collections.Collection> {
					@Override
					public CollectionsDocument.Collections.Collection set(
							int i,
							CollectionsDocument.Collections.Collection o) {
						// The element at i is fetched before writing, so a bad index throws
						// IndexOutOfBoundsException before anything changes, and the fetched
						// element is what List.set must return.
						CollectionsDocument.Collections.Collection old = CollectionsImpl.this
								.getCollectionArray(i);
						CollectionsImpl.this.setCollectionArray(i, o);
						return old;
					}

					@Override
					public CollectionsDocument.Collections.Collection remove(
							int i) {
						// The element is fetched first, so an invalid index fails before any
						// removal and the removed element can be handed back to the caller.
						CollectionsDocument.Collections.Collection old = CollectionsImpl.this
								.getCollectionArray(i);
						CollectionsImpl.this.removeCollection(i);
						return old;
					}

					@Override
					public void add(int i,
							CollectionsDocument.Collections.Collection o) {
						// Inserts an empty element at i and copies o's content into it. For
						// example, with three elements, add(1, o) puts o's content at 1 and moves
						// the former elements 1 and 2 to positions 2 and 3.
						CollectionsImpl.this.insertNewCollection(i).set(o);
					}

					@Override
					public CollectionsDocument.Collections.Collection get(int i) {
						// Delegates to the indexed getter, so an out-of-range i throws
						// IndexOutOfBoundsException, as List.get requires.
						return CollectionsImpl.this.getCollectionArray(i);
					}

					@Override
					public int size() {
						// Counts the matching children again on every call, so the size reflects
						// additions and removals made through any path, not only through this
						// view.
						return CollectionsImpl.this.sizeOfCollectionArray();
					}
				}

				// Each call builds a new view object, but all views of the same instance read the
				// same underlying elements.
				return new CollectionList();
			}
		}

		/**
		 * Gets array of all "Collection" elements
		 */
		public CollectionsDocument.Collections.Collection[] getCollectionArray() {
			// Snapshot: gathers every Collection child in document order into a temporary list,
			// then into an array sized exactly to that list. Assigning into the returned array
			// does not change the document, and elements added afterwards do not appear in it.
			// With no Collection children, the result is an empty array, not null.
			synchronized (monitor()) {
				check_orphaned();
				java.util.List<CollectionsDocument.Collections.Collection> targetList = new java.util.ArrayList<CollectionsDocument.Collections.Collection>();
				get_store().find_all_element_users(COLLECTION$0, targetList);
				CollectionsDocument.Collections.Collection[] result = new CollectionsDocument.Collections.Collection[targetList
						.size()];
				targetList.toArray(result);
				return result;
			}
		}

		/**
		 * Gets ith "Collection" element
		 */
		public CollectionsDocument.Collections.Collection getCollectionArray(
				int i) {
			// Turns the store's null for a missing position into an exception. With two Collection
			// children, i = 0 and i = 1 return elements, while i = 2 throws
			// IndexOutOfBoundsException.
			synchronized (monitor()) {
				check_orphaned();
				CollectionsDocument.Collections.Collection target = null;
				target = (CollectionsDocument.Collections.Collection) get_store()
						.find_element_user(COLLECTION$0, i);
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				return target;
			}
		}

		/**
		 * Returns number of "Collection" element
		 */
		public int sizeOfCollectionArray() {
			// Counts only children named Collection; this count is the valid index range 0 to
			// count minus one for the indexed accessors.
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(COLLECTION$0);
			}
		}

		/**
		 * Sets array of all "Collection" element
		 */
		public void setCollectionArray(
				CollectionsDocument.Collections.Collection[] collectionArray) {
			// Replaces the whole run of Collection children with the array's contents through the
			// base class helper, so afterwards the number of Collection children equals the array
			// length.
			synchronized (monitor()) {
				check_orphaned();
				arraySetterHelper(collectionArray, COLLECTION$0);
			}
		}

		/**
		 * Sets ith "Collection" element
		 */
		public void setCollectionArray(
				int i,
				CollectionsDocument.Collections.Collection collection) {
			// Overwrites an existing position only. Unlike setCollections on the root, it never
			// appends, so i equal to the current count throws; grow the sequence with
			// insertNewCollection or addNewCollection instead.
			synchronized (monitor()) {
				check_orphaned();
				CollectionsDocument.Collections.Collection target = null;
				target = (CollectionsDocument.Collections.Collection) get_store()
						.find_element_user(COLLECTION$0, i);
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				target.set(collection);
			}
		}

		/**
		 * Inserts and returns a new empty value (as xml) as the ith "Collection" element
		 */
		public CollectionsDocument.Collections.Collection insertNewCollection(
				int i) {
			// The new empty element takes position i, and the elements that were at i and later
			// shift up by one; the list view's add depends on this to place values by index.
			synchronized (monitor()) {
				check_orphaned();
				CollectionsDocument.Collections.Collection target = null;
				target = (CollectionsDocument.Collections.Collection) get_store()
						.insert_element_user(COLLECTION$0, i);
				return target;
			}
		}

		/**
		 * Appends and returns a new empty value (as xml) as the last "Collection" element
		 */
		public CollectionsDocument.Collections.Collection addNewCollection() {
			// Appends after the last Collection child, so the new element's index equals the count
			// from before the call.
			synchronized (monitor()) {
				check_orphaned();
				CollectionsDocument.Collections.Collection target = null;
				target = (CollectionsDocument.Collections.Collection) get_store()
						.add_element_user(COLLECTION$0);
				return target;
			}
		}

		/**
		 * Removes the ith "Collection" element
		 */
		public void removeCollection(int i) {
			// Later elements move down one place after a removal. Calling removeCollection(0) once
			// for each of three elements empties the sequence, but removing at indexes 0, 1 and 2
			// in turn skips an element and then throws at index 2.
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(COLLECTION$0, i);
			}
		}

		/**
		 * An XML Collection(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
		 *                   
		 *                 
		 */
		public static class CollectionImpl extends XmlComplexContentImpl
				implements CollectionsDocument.Collections.Collection {
			private static final long serialVersionUID = 1L;

			/**
			 * Qualified names of the three child kinds. Summary and parent are single optional
			 * children addressed at position 0, while items repeat and are addressed by index.
			 */
			private static final QName COLLECTIONSUMMARY$0 = new QName(
					"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
					"CollectionSummary");

			private static final QName COLLECTIONPARENT$2 = new QName(
					"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
					"CollectionParent");

			private static final QName COLLECTIONITEM$4 = new QName(
					"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
					"CollectionItem");

			public CollectionImpl(SchemaType sType) {
				super(sType);
			}

			/**
			 * Gets the "CollectionSummary" element
			 */
			public CollectionsDocument.Collections.Collection.CollectionSummary getCollectionSummary() {
				// Returns null when the optional summary is absent; isSetCollectionSummary answers
				// the same question without fetching the element.
				synchronized (monitor()) {
					check_orphaned();
					CollectionsDocument.Collections.Collection.CollectionSummary target = null;
					target = (CollectionsDocument.Collections.Collection.CollectionSummary) get_store()
							.find_element_user(COLLECTIONSUMMARY$0, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * True if has "CollectionSummary" element
			 */
			public boolean isSetCollectionSummary() {
				synchronized (monitor()) {
					check_orphaned();
					// A count test, so this is true for any nonzero number of summary children,
					// not only for exactly one.
					return get_store().count_elements(COLLECTIONSUMMARY$0) != 0;
				}
			}

			/**
			 * Sets the "CollectionSummary" element
			 */
			public void setCollectionSummary(
					CollectionsDocument.Collections.Collection.CollectionSummary collectionSummary) {
				// Copies the argument into the first summary, creating that summary when it is
				// missing, so repeated calls keep a single summary instead of stacking new ones.
				synchronized (monitor()) {
					check_orphaned();
					CollectionsDocument.Collections.Collection.CollectionSummary target = null;
					target = (CollectionsDocument.Collections.Collection.CollectionSummary) get_store()
							.find_element_user(COLLECTIONSUMMARY$0, 0);
					if (target == null) {
						target = (CollectionsDocument.Collections.Collection.CollectionSummary) get_store()
								.add_element_user(COLLECTIONSUMMARY$0);
					}
					// After the find-or-append step, target is never null here.
					target.set(collectionSummary);
				}
			}

			/**
			 * Appends and returns a new empty "CollectionSummary" element
			 */
			public CollectionsDocument.Collections.Collection.CollectionSummary addNewCollectionSummary() {
				// Appends whether or not a summary exists; if one is already present,
				// getCollectionSummary keeps returning the earlier element, not this one.
				synchronized (monitor()) {
					check_orphaned();
					CollectionsDocument.Collections.Collection.CollectionSummary target = null;
					target = (CollectionsDocument.Collections.Collection.CollectionSummary) get_store()
							.add_element_user(COLLECTIONSUMMARY$0);
					return target;
				}
			}

			/**
			 * Unsets the "CollectionSummary" element
			 */
			public void unsetCollectionSummary() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes only the summary at index 0.
					get_store().remove_element(COLLECTIONSUMMARY$0, 0);
				}
			}

			/**
			 * Gets the "CollectionParent" element
			 */
			public CollectionsDocument.Collections.Collection.CollectionParent getCollectionParent() {
				// Uses the same lookup at index 0 as the summary getter and returns null when no
				// parent element is present.
				synchronized (monitor()) {
					check_orphaned();
					CollectionsDocument.Collections.Collection.CollectionParent target = null;
					target = (CollectionsDocument.Collections.Collection.CollectionParent) get_store()
							.find_element_user(COLLECTIONPARENT$2, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * True if has "CollectionParent" element
			 */
			public boolean isSetCollectionParent() {
				synchronized (monitor()) {
					check_orphaned();
					// True whenever at least one CollectionParent child exists.
					return get_store().count_elements(COLLECTIONPARENT$2) != 0;
				}
			}

			/**
			 * Sets the "CollectionParent" element
			 */
			public void setCollectionParent(
					CollectionsDocument.Collections.Collection.CollectionParent collectionParent) {
				// Find-or-append, then copy: repeated calls overwrite the same first parent
				// element.
				synchronized (monitor()) {
					check_orphaned();
					CollectionsDocument.Collections.Collection.CollectionParent target = null;
					target = (CollectionsDocument.Collections.Collection.CollectionParent) get_store()
							.find_element_user(COLLECTIONPARENT$2, 0);
					if (target == null) {
						target = (CollectionsDocument.Collections.Collection.CollectionParent) get_store()
								.add_element_user(COLLECTIONPARENT$2);
					}
					target.set(collectionParent);
				}
			}

			/**
			 * Appends and returns a new empty "CollectionParent" element
			 */
			public CollectionsDocument.Collections.Collection.CollectionParent addNewCollectionParent() {
				// Appends without checking for an existing parent; the getter and setter keep
				// working on the first one.
				synchronized (monitor()) {
					check_orphaned();
					CollectionsDocument.Collections.Collection.CollectionParent target = null;
					target = (CollectionsDocument.Collections.Collection.CollectionParent) get_store()
							.add_element_user(COLLECTIONPARENT$2);
					return target;
				}
			}

			/**
			 * Unsets the "CollectionParent" element
			 */
			public void unsetCollectionParent() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes only the first CollectionParent child.
					get_store().remove_element(COLLECTIONPARENT$2, 0);
				}
			}

			/**
			 * Gets array of all "CollectionItem" elements
			 */
			public java.util.List<CollectionsDocument.Collections.Collection.CollectionItem> getCollectionItemList() {
				// Live view over the CollectionItem children, built like getCollectionList on
				// Collections. Every list call goes back to this Collection's indexed methods, so
				// the view never holds stale elements, and each call takes the lock separately.
				synchronized (monitor()) {
					check_orphaned();
					final class CollectionItemList
							extends
							java.util.AbstractList<CollectionsDocument.Collections.Collection.CollectionItem> {
						@Override
						public CollectionsDocument.Collections.Collection.CollectionItem set(
								int i,
								CollectionsDocument.Collections.Collection.CollectionItem o) {
							// Reading first makes an invalid index fail before any write and
							// supplies the value that List.set returns.
							CollectionsDocument.Collections.Collection.CollectionItem old = CollectionImpl.this
									.getCollectionItemArray(i);
							CollectionImpl.this.setCollectionItemArray(i, o);
							return old;
						}

						@Override
						public CollectionsDocument.Collections.Collection.CollectionItem remove(
								int i) {
							// Fetches the item before removing it, so the removed item can be
							// returned and a bad index throws before the store changes.
							CollectionsDocument.Collections.Collection.CollectionItem old = CollectionImpl.this
									.getCollectionItemArray(i);
							CollectionImpl.this.removeCollectionItem(i);
							return old;
						}

						@Override
						public void add(
								int i,
								CollectionsDocument.Collections.Collection.CollectionItem o) {
							// Creates an empty item at i, shifting later items up by one, and then
							// copies o's content into it.
							CollectionImpl.this.insertNewCollectionItem(i)
									.set(o);
						}

						@Override
						public CollectionsDocument.Collections.Collection.CollectionItem get(
								int i) {
							return CollectionImpl.this.getCollectionItemArray(i);
						}

						@Override
						public int size() {
							// Counts the items afresh each time, so the view's size follows every
							// change to the store.
							return CollectionImpl.this
									.sizeOfCollectionItemArray();
						}
					}

					return new CollectionItemList();
				}
			}

			/**
			 * Gets array of all "CollectionItem" elements
			 */
			public CollectionsDocument.Collections.Collection.CollectionItem[] getCollectionItemArray() {
				// Snapshot array of all items in document order. It is freshly allocated on each
				// call, is empty rather than null when there are no items, and is not updated by
				// later changes.
				synchronized (monitor()) {
					check_orphaned();
					java.util.List<CollectionsDocument.Collections.Collection.CollectionItem> targetList = new java.util.ArrayList<CollectionsDocument.Collections.Collection.CollectionItem>();
					get_store().find_all_element_users(COLLECTIONITEM$4,
							targetList);
					CollectionsDocument.Collections.Collection.CollectionItem[] result = new CollectionsDocument.Collections.Collection.CollectionItem[targetList
							.size()];
					targetList.toArray(result);
					return result;
				}
			}

			/**
			 * Gets ith "CollectionItem" element
			 */
			public CollectionsDocument.Collections.Collection.CollectionItem getCollectionItemArray(
					int i) {
				// A missing position becomes IndexOutOfBoundsException. With one item, only i = 0
				// succeeds.
				synchronized (monitor()) {
					check_orphaned();
					CollectionsDocument.Collections.Collection.CollectionItem target = null;
					target = (CollectionsDocument.Collections.Collection.CollectionItem) get_store()
							.find_element_user(COLLECTIONITEM$4, i);
					if (target == null) {
						throw new IndexOutOfBoundsException();
					}
					return target;
				}
			}

			/**
			 * Returns number of "CollectionItem" element
			 */
			public int sizeOfCollectionItemArray() {
				synchronized (monitor()) {
					check_orphaned();
					// This count bounds the valid indexes for the indexed item accessors.
					return get_store().count_elements(COLLECTIONITEM$4);
				}
			}

			/**
			 * Sets array of all "CollectionItem" element
			 */
			public void setCollectionItemArray(
					CollectionsDocument.Collections.Collection.CollectionItem[] collectionItemArray) {
				synchronized (monitor()) {
					check_orphaned();
					// Replaces every CollectionItem child with the array's contents, so the item
					// count afterwards equals the array length.
					arraySetterHelper(collectionItemArray, COLLECTIONITEM$4);
				}
			}

			/**
			 * Sets ith "CollectionItem" element
			 */
			public void setCollectionItemArray(
					int i,
					CollectionsDocument.Collections.Collection.CollectionItem collectionItem) {
				// Never appends: i must name an existing item, so i equal to
				// sizeOfCollectionItemArray throws.
				synchronized (monitor()) {
					check_orphaned();
					CollectionsDocument.Collections.Collection.CollectionItem target = null;
					target = (CollectionsDocument.Collections.Collection.CollectionItem) get_store()
							.find_element_user(COLLECTIONITEM$4, i);
					if (target == null) {
						throw new IndexOutOfBoundsException();
					}
					target.set(collectionItem);
				}
			}

			/**
			 * Inserts and returns a new empty value (as xml) as the ith "CollectionItem" element
			 */
			public CollectionsDocument.Collections.Collection.CollectionItem insertNewCollectionItem(
					int i) {
				// The new item takes index i and pushes the items from i onward one place later;
				// it is returned empty for the caller to fill.
				synchronized (monitor()) {
					check_orphaned();
					CollectionsDocument.Collections.Collection.CollectionItem target = null;
					target = (CollectionsDocument.Collections.Collection.CollectionItem) get_store()
							.insert_element_user(COLLECTIONITEM$4, i);
					return target;
				}
			}

			/**
			 * Appends and returns a new empty value (as xml) as the last "CollectionItem" element
			 */
			public CollectionsDocument.Collections.Collection.CollectionItem addNewCollectionItem() {
				// The appended item's index equals the item count from before the call.
				synchronized (monitor()) {
					check_orphaned();
					CollectionsDocument.Collections.Collection.CollectionItem target = null;
					target = (CollectionsDocument.Collections.Collection.CollectionItem) get_store()
							.add_element_user(COLLECTIONITEM$4);
					return target;
				}
			}

			/**
			 * Removes the ith "CollectionItem" element
			 */
			public void removeCollectionItem(int i) {
				// Items after i shift down by one, so indexes held from earlier reads may now
				// point at different items.
				synchronized (monitor()) {
					check_orphaned();
					get_store().remove_element(COLLECTIONITEM$4, i);
				}
			}

			/**
			 * An XML CollectionSummary(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
			 *                         
			 *                       
			 */
			public static class CollectionSummaryImpl extends
					XmlComplexContentImpl implements
					CollectionsDocument.Collections.Collection.CollectionSummary {
				private static final long serialVersionUID = 1L;

				/**
				 * Four optional Price children, each addressed only at position 0. Nothing in this
				 * class checks that a lowest price is at or below the matching highest one.
				 */
				private static final QName LOWESTLISTPRICE$0 = new QName(
						"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
						"LowestListPrice");

				private static final QName HIGHESTLISTPRICE$2 = new QName(
						"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
						"HighestListPrice");

				private static final QName LOWESTSALEPRICE$4 = new QName(
						"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
						"LowestSalePrice");

				private static final QName HIGHESTSALEPRICE$6 = new QName(
						"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
						"HighestSalePrice");

				public CollectionSummaryImpl(SchemaType sType) {
					super(sType);
				}

				/**
				 * Gets the "LowestListPrice" element
				 */
				public Price getLowestListPrice() {
					// Returns null when LowestListPrice is absent, so callers must check before
					// reading any price fields.
					synchronized (monitor()) {
						check_orphaned();
						Price target = null;
						target = (Price) get_store().find_element_user(
								LOWESTLISTPRICE$0, 0);
						if (target == null) {
							return null;
						}
						return target;
					}
				}

				/**
				 * True if has "LowestListPrice" element
				 */
				public boolean isSetLowestListPrice() {
					synchronized (monitor()) {
						check_orphaned();
						// True for any nonzero count of LowestListPrice children.
						return get_store()
								.count_elements(LOWESTLISTPRICE$0) != 0;
					}
				}

				/**
				 * Sets the "LowestListPrice" element
				 */
				public void setLowestListPrice(Price lowestListPrice) {
					// Creates the element on first use and then copies the given Price into it;
					// later calls overwrite that same first element.
					synchronized (monitor()) {
						check_orphaned();
						Price target = null;
						target = (Price) get_store().find_element_user(
								LOWESTLISTPRICE$0, 0);
						if (target == null) {
							target = (Price) get_store().add_element_user(
									LOWESTLISTPRICE$0);
						}
						target.set(lowestListPrice);
					}
				}

				/**
				 * Appends and returns a new empty "LowestListPrice" element
				 */
				public Price addNewLowestListPrice() {
					// Appends even when a LowestListPrice already exists; the getter and setter
					// keep using the first one.
					synchronized (monitor()) {
						check_orphaned();
						Price target = null;
						target = (Price) get_store().add_element_user(
								LOWESTLISTPRICE$0);
						return target;
					}
				}

				/**
				 * Unsets the "LowestListPrice" element
				 */
				public void unsetLowestListPrice() {
					synchronized (monitor()) {
						check_orphaned();
						// Removes only the first LowestListPrice element.
						get_store().remove_element(LOWESTLISTPRICE$0, 0);
					}
				}

				/**
				 * Gets the "HighestListPrice" element
				 */
				public Price getHighestListPrice() {
					// Same pattern as the lowest list price: looks at index 0 and returns null
					// when absent.
					synchronized (monitor()) {
						check_orphaned();
						Price target = null;
						target = (Price) get_store().find_element_user(
								HIGHESTLISTPRICE$2, 0);
						if (target == null) {
							return null;
						}
						return target;
					}
				}

				/**
				 * True if has "HighestListPrice" element
				 */
				public boolean isSetHighestListPrice() {
					synchronized (monitor()) {
						check_orphaned();
						return get_store().count_elements(
								HIGHESTLISTPRICE$2) != 0;
					}
				}

				/**
				 * Sets the "HighestListPrice" element
				 */
				public void setHighestListPrice(Price highestListPrice) {
					// Find-or-append, then copy the Price value into the first HighestListPrice
					// element.
					synchronized (monitor()) {
						check_orphaned();
						Price target = null;
						target = (Price) get_store().find_element_user(
								HIGHESTLISTPRICE$2, 0);
						if (target == null) {
							target = (Price) get_store().add_element_user(
									HIGHESTLISTPRICE$2);
						}
						target.set(highestListPrice);
					}
				}

				/**
				 * Appends and returns a new empty "HighestListPrice" element
				 */
				public Price addNewHighestListPrice() {
					// Appends unconditionally and returns the new empty Price for the caller to
					// fill.
					synchronized (monitor()) {
						check_orphaned();
						Price target = null;
						target = (Price) get_store().add_element_user(
								HIGHESTLISTPRICE$2);
						return target;
					}
				}

				/**
				 * Unsets the "HighestListPrice" element
				 */
				public void unsetHighestListPrice() {
					synchronized (monitor()) {
						check_orphaned();
						get_store().remove_element(HIGHESTLISTPRICE$2, 0);
					}
				}

				/**
				 * Gets the "LowestSalePrice" element
				 */
				public Price getLowestSalePrice() {
					// Returns the first LowestSalePrice element, or null when the summary has
					// none.
					synchronized (monitor()) {
						check_orphaned();
						Price target = null;
						target = (Price) get_store().find_element_user(
								LOWESTSALEPRICE$4, 0);
						if (target == null) {
							return null;
						}
						return target;
					}
				}

				/**
				 * True if has "LowestSalePrice" element
				 */
				public boolean isSetLowestSalePrice() {
					synchronized (monitor()) {
						check_orphaned();
						return get_store().count_elements(LOWESTSALEPRICE$4) != 0;
					}
				}

				/**
				 * Sets the "LowestSalePrice" element
				 */
				public void setLowestSalePrice(Price lowestSalePrice) {
					// Reuses the existing first LowestSalePrice element or appends one, then
					// copies the argument in.
					synchronized (monitor()) {
						check_orphaned();
						Price target = null;
						target = (Price) get_store().find_element_user(
								LOWESTSALEPRICE$4, 0);
						if (target == null) {
							target = (Price) get_store().add_element_user(
									LOWESTSALEPRICE$4);
						}
						target.set(lowestSalePrice);
					}
				}

				/**
				 * Appends and returns a new empty "LowestSalePrice" element
				 */
				public Price addNewLowestSalePrice() {
					// Appends without checking for an existing LowestSalePrice.
					synchronized (monitor()) {
						check_orphaned();
						Price target = null;
						target = (Price) get_store().add_element_user(
								LOWESTSALEPRICE$4);
						return target;
					}
				}

				/**
				 * Unsets the "LowestSalePrice" element
				 */
				public void unsetLowestSalePrice() {
					synchronized (monitor()) {
						check_orphaned();
						get_store().remove_element(LOWESTSALEPRICE$4, 0);
					}
				}

				/**
				 * Gets the "HighestSalePrice" element
				 */
				public Price getHighestSalePrice() {
					// Returns the first HighestSalePrice element, or null when it is missing.
					synchronized (monitor()) {
						check_orphaned();
						Price target = null;
						target = (Price) get_store().find_element_user(
								HIGHESTSALEPRICE$6, 0);
						if (target == null) {
							return null;
						}
						return target;
					}
				}

				/**
				 * True if has "HighestSalePrice" element
				 */
				public boolean isSetHighestSalePrice() {
					synchronized (monitor()) {
						check_orphaned();
						return get_store().count_elements(HIGHESTSALEPRICE$6) != 0;
					}
				}

				/**
				 * Sets the "HighestSalePrice" element
				 */
				public void setHighestSalePrice(Price highestSalePrice) {
					// Find-or-append on index 0, then copy, so repeated calls never create a
					// second HighestSalePrice.
					synchronized (monitor()) {
						check_orphaned();
						Price target = null;
						target = (Price) get_store().find_element_user(
								HIGHESTSALEPRICE$6, 0);
						if (target == null) {
							target = (Price) get_store().add_element_user(
									HIGHESTSALEPRICE$6);
						}
						target.set(highestSalePrice);
					}
				}

				/**
				 * Appends and returns a new empty "HighestSalePrice" element
				 */
				public Price addNewHighestSalePrice() {
					// Each call adds one more HighestSalePrice element; the getter and setter use
					// only the first.
					synchronized (monitor()) {
						check_orphaned();
						Price target = null;
						target = (Price) get_store().add_element_user(
								HIGHESTSALEPRICE$6);
						return target;
					}
				}

				/**
				 * Unsets the "HighestSalePrice" element
				 */
				public void unsetHighestSalePrice() {
					synchronized (monitor()) {
						check_orphaned();
						// Removes only the first HighestSalePrice element.
						get_store().remove_element(HIGHESTSALEPRICE$6, 0);
					}
				}
			}

			/**
			 * An XML CollectionParent(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
			 *                         
			 *                       
			 */
			public static class CollectionParentImpl extends
					XmlComplexContentImpl implements
					CollectionsDocument.Collections.Collection.CollectionParent {
				private static final long serialVersionUID = 1L;

				/**
				 * ASIN and Title are optional text children, each read and written at position 0,
				 * and each is exposed both as a plain Java String and as an XmlString object.
				 */
				private static final QName ASIN$0 = new QName(
						"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
						"ASIN");

				private static final QName TITLE$2 = new QName(
						"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
						"Title");

				public CollectionParentImpl(SchemaType sType) {
					super(sType);
				}

				/**
				 * Gets the "ASIN" element
				 */
				public java.lang.String getASIN() {
					// Reads the element's text through SimpleValue.getStringValue; the result is
					// null only when the ASIN element is absent.
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target = null;
						target = (SimpleValue) get_store().find_element_user(
								ASIN$0, 0);
						if (target == null) {
							return null;
						}
						return target.getStringValue();
					}
				}

				/**
				 * Gets (as xml) the "ASIN" element
				 */
				public XmlString xgetASIN() {
					// Returns the typed XmlString element itself without converting it to text.
					// Casting a null lookup result yields null, so no separate guard is needed.
					synchronized (monitor()) {
						check_orphaned();
						XmlString target = null;
						target = (XmlString) get_store().find_element_user(
								ASIN$0, 0);
						return target;
					}
				}

				/**
				 * True if has "ASIN" element
				 */
				public boolean isSetASIN() {
					synchronized (monitor()) {
						check_orphaned();
						// True whenever at least one ASIN child exists.
						return get_store().count_elements(ASIN$0) != 0;
					}
				}

				/**
				 * Sets the "ASIN" element
				 */
				public void setASIN(java.lang.String asin) {
					// Creates the ASIN element if it is missing, then replaces its text with
					// setStringValue.
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target = null;
						target = (SimpleValue) get_store().find_element_user(
								ASIN$0, 0);
						if (target == null) {
							target = (SimpleValue) get_store()
									.add_element_user(ASIN$0);
						}
						target.setStringValue(asin);
					}
				}

				/**
				 * Sets (as xml) the "ASIN" element
				 */
				public void xsetASIN(XmlString asin) {
					// Copies another XmlString's value into the ASIN element, creating the element
					// if needed; this transfers a typed value rather than raw text.
					synchronized (monitor()) {
						check_orphaned();
						XmlString target = null;
						target = (XmlString) get_store().find_element_user(
								ASIN$0, 0);
						if (target == null) {
							target = (XmlString) get_store().add_element_user(
									ASIN$0);
						}
						target.set(asin);
					}
				}

				/**
				 * Unsets the "ASIN" element
				 */
				public void unsetASIN() {
					synchronized (monitor()) {
						check_orphaned();
						// Removes only the first ASIN element.
						get_store().remove_element(ASIN$0, 0);
					}
				}

				/**
				 * Gets the "Title" element
				 */
				public java.lang.String getTitle() {
					// Same text read as getASIN, applied to the first Title child; returns null
					// when there is no Title.
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target = null;
						target = (SimpleValue) get_store().find_element_user(
								TITLE$2, 0);
						if (target == null) {
							return null;
						}
						return target.getStringValue();
					}
				}

				/**
				 * Gets (as xml) the "Title" element
				 */
				public XmlString xgetTitle() {
					// Returns the Title element as an XmlString, or null when absent.
					synchronized (monitor()) {
						check_orphaned();
						XmlString target = null;
						target = (XmlString) get_store().find_element_user(
								TITLE$2, 0);
						return target;
					}
				}

				/**
				 * True if has "Title" element
				 */
				public boolean isSetTitle() {
					synchronized (monitor()) {
						check_orphaned();
						return get_store().count_elements(TITLE$2) != 0;
					}
				}

				/**
				 * Sets the "Title" element
				 */
				public void setTitle(java.lang.String title) {
					// Find-or-append on the first Title, then set its text.
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target = null;
						target = (SimpleValue) get_store().find_element_user(
								TITLE$2, 0);
						if (target == null) {
							target = (SimpleValue) get_store()
									.add_element_user(TITLE$2);
						}
						target.setStringValue(title);
					}
				}

				/**
				 * Sets (as xml) the "Title" element
				 */
				public void xsetTitle(XmlString title) {
					// Copies a typed XmlString value into the first Title, creating it when
					// missing.
					synchronized (monitor()) {
						check_orphaned();
						XmlString target = null;
						target = (XmlString) get_store().find_element_user(
								TITLE$2, 0);
						if (target == null) {
							target = (XmlString) get_store().add_element_user(
									TITLE$2);
						}
						target.set(title);
					}
				}

				/**
				 * Unsets the "Title" element
				 */
				public void unsetTitle() {
					synchronized (monitor()) {
						check_orphaned();
						// Removes only the first Title element.
						get_store().remove_element(TITLE$2, 0);
					}
				}
			}

			/**
			 * An XML CollectionItem(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
			 *                         
			 *                       
			 */
			public static class CollectionItemImpl extends
					XmlComplexContentImpl implements
					CollectionsDocument.Collections.Collection.CollectionItem {
				private static final long serialVersionUID = 1L;

				/**
				 * Same ASIN and Title children and accessors as CollectionParentImpl. The two
				 * classes differ only in the interface they implement and the position they occupy
				 * under a Collection.
				 */
				private static final QName ASIN$0 = new QName(
						"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
						"ASIN");

				private static final QName TITLE$2 = new QName(
						"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
						"Title");

				public CollectionItemImpl(SchemaType sType) {
					super(sType);
				}

				/**
				 * Gets the "ASIN" element
				 */
				public java.lang.String getASIN() {
					// Returns the first ASIN's text, or null when this item has no ASIN.
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target = null;
						target = (SimpleValue) get_store().find_element_user(
								ASIN$0, 0);
						if (target == null) {
							return null;
						}
						return target.getStringValue();
					}
				}

				/**
				 * Gets (as xml) the "ASIN" element
				 */
				public XmlString xgetASIN() {
					// Typed access to the ASIN element; null when it is absent.
					synchronized (monitor()) {
						check_orphaned();
						XmlString target = null;
						target = (XmlString) get_store().find_element_user(
								ASIN$0, 0);
						return target;
					}
				}

				/**
				 * True if has "ASIN" element
				 */
				public boolean isSetASIN() {
					synchronized (monitor()) {
						check_orphaned();
						return get_store().count_elements(ASIN$0) != 0;
					}
				}

				/**
				 * Sets the "ASIN" element
				 */
				public void setASIN(java.lang.String asin) {
					// Creates the item's ASIN on first use and replaces its text on every later
					// call.
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target = null;
						target = (SimpleValue) get_store().find_element_user(
								ASIN$0, 0);
						if (target == null) {
							target = (SimpleValue) get_store()
									.add_element_user(ASIN$0);
						}
						target.setStringValue(asin);
					}
				}

				/**
				 * Sets (as xml) the "ASIN" element
				 */
				public void xsetASIN(XmlString asin) {
					// Copies a typed XmlString into the ASIN element, creating it if needed.
					synchronized (monitor()) {
						check_orphaned();
						XmlString target = null;
						target = (XmlString) get_store().find_element_user(
								ASIN$0, 0);
						if (target == null) {
							target = (XmlString) get_store().add_element_user(
									ASIN$0);
						}
						target.set(asin);
					}
				}

				/**
				 * Unsets the "ASIN" element
				 */
				public void unsetASIN() {
					synchronized (monitor()) {
						check_orphaned();
						get_store().remove_element(ASIN$0, 0);
					}
				}

				/**
				 * Gets the "Title" element
				 */
				public java.lang.String getTitle() {
					// Returns the first Title's text, or null when the item has no Title.
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target = null;
						target = (SimpleValue) get_store().find_element_user(
								TITLE$2, 0);
						if (target == null) {
							return null;
						}
						return target.getStringValue();
					}
				}

				/**
				 * Gets (as xml) the "Title" element
				 */
				public XmlString xgetTitle() {
					synchronized (monitor()) {
						check_orphaned();
						XmlString target = null;
						target = (XmlString) get_store().find_element_user(
								TITLE$2, 0);
						return target;
					}
				}

				/**
				 * True if has "Title" element
				 */
				public boolean isSetTitle() {
					synchronized (monitor()) {
						check_orphaned();
						return get_store().count_elements(TITLE$2) != 0;
					}
				}

				/**
				 * Sets the "Title" element
				 */
				public void setTitle(java.lang.String title) {
					// Find-or-append on the first Title, then set its text, so one Title element
					// is reused across calls.
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target = null;
						target = (SimpleValue) get_store().find_element_user(
								TITLE$2, 0);
						if (target == null) {
							target = (SimpleValue) get_store()
									.add_element_user(TITLE$2);
						}
						target.setStringValue(title);
					}
				}

				/**
				 * Sets (as xml) the "Title" element
				 */
				public void xsetTitle(XmlString title) {
					// Copies a typed value into the first Title element, creating it when missing.
					synchronized (monitor()) {
						check_orphaned();
						XmlString target = null;
						target = (XmlString) get_store().find_element_user(
								TITLE$2, 0);
						if (target == null) {
							target = (XmlString) get_store().add_element_user(
									TITLE$2);
						}
						target.set(title);
					}
				}

				/**
				 * Unsets the "Title" element
				 */
				public void unsetTitle() {
					synchronized (monitor()) {
						check_orphaned();
						// Removes only the first Title child of this item.
						get_store().remove_element(TITLE$2, 0);
					}
				}
			}
		}
	}
}
