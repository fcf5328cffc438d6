/*
 * Maps an XML document whose root is the RelatedItems element onto typed getters and setters, with
 * a nested class for that element's own children and a string-enumeration holder for its
 * Relationship child. Every method takes the object's monitor, calls check_orphaned so a detached
 * object fails early, then reads or edits children by qualified name through get_store(). Single
 * children are looked up at index 0, and setters reuse that element or append one before writing.
 * Repeated RelatedItem children are exposed as a copied array, a live List view and index-based
 * operations. The store is the only shared state.
 */
package com.amazon.webservices.awseCommerceService.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML RelatedItems(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class RelatedItemsDocumentImpl extends XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.RelatedItemsDocument {
    private static final long serialVersionUID = 1L;

    /**
     * Hands the schema type to the base class, which binds this instance to it; no construction
     * logic of its own is added.
     */
    public RelatedItemsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root child; every lookup and append in this class goes through it, so
     * only RelatedItems elements in the service namespace are seen, not same-named elements in
     * another namespace or in none.
     */
    private static final QName RELATEDITEMS$0 =
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "RelatedItems");

    /**
     * Gets the "RelatedItems" element
     */
    @Override
    public com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems getRelatedItems() {
        // Locks the document's monitor so the lookup below sees a consistent store even if another
        // thread edits the same document.
        synchronized (monitor()) {
            // Throws if this object has been detached from its document, for example after its
            // element was removed, before the store is touched.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems target = null;
            // Index 0 picks the first RelatedItems child; the store returns null when there is
            // none.
            target = (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems) get_store().find_element_user(RELATEDITEMS$0, 0);
            // A missing element yields null rather than an empty object, so callers can tell
            // absent from empty; addNewRelatedItems is the way to create one.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "RelatedItems" element
     */
    @Override
    public void setRelatedItems(com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems relatedItems) {
        synchronized (monitor()) {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems target = null;
            // Looks for an existing first child so that repeated calls overwrite it instead of
            // piling up new elements.
            target = (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems) get_store().find_element_user(RELATEDITEMS$0, 0);
            // An element is appended only when none exists, so after the first call there is
            // exactly one element for later calls to find.
            if (target == null) {
                target = (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems) get_store().add_element_user(RELATEDITEMS$0);
            }
            // set writes the argument's content into the element found or just created; the
            // element keeps its place in the tree.
            target.set(relatedItems);
        }
    }

    /**
     * Appends and returns a new empty "RelatedItems" element
     */
    @Override
    public com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems addNewRelatedItems() {
        synchronized (monitor()) {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems target = null;
            // Always appends, even when a RelatedItems child already exists; after setRelatedItems
            // this leaves two children, and getRelatedItems still returns the first.
            target = (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems) get_store().add_element_user(RELATEDITEMS$0);
            return target;
        }
    }

    /**
     * An XML RelatedItems(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class RelatedItemsImpl extends XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems {
        private static final long serialVersionUID = 1L;

        public RelatedItemsImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Names of the six children this content type reads and writes, all in the root's
         * namespace; each accessor family below uses exactly one of them.
         */
        private static final QName RELATIONSHIP$0 =
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Relationship");
        private static final QName RELATIONSHIPTYPE$2 =
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "RelationshipType");
        private static final QName RELATEDITEMCOUNT$4 =
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "RelatedItemCount");
        private static final QName RELATEDITEMPAGECOUNT$6 =
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "RelatedItemPageCount");
        private static final QName RELATEDITEMPAGE$8 =
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "RelatedItemPage");
        /**
         * RelatedItem is the only child handled as a sequence here; the other five are treated as
         * single optional elements at index 0.
         */
        private static final QName RELATEDITEM$10 =
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "RelatedItem");

        /**
         * Gets the "Relationship" element
         */
        @Override
        public com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems.Relationship.Enum getRelationship() {
            synchronized (monitor()) {
                check_orphaned();
                // SimpleValue is enough here because only its conversion methods are needed, not
                // the Relationship type itself.
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RELATIONSHIP$0, 0);
                // A missing Relationship child gives null, so callers must check before using the
                // constant.
                if (target == null) {
                    return null;
                }
                // getEnumValue turns the element's text into a constant of the library's general
                // enumeration type, and the cast narrows it to the Relationship enumeration.
                return (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems.Relationship.Enum) target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "Relationship" element
         */
        @Override
        public com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems.Relationship xgetRelationship() {
            synchronized (monitor()) {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems.Relationship target = null;
                // Returns the live XML object rather than a converted value, so changes made
                // through it edit the document directly; null when the child is absent.
                target = (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems.Relationship) get_store().find_element_user(RELATIONSHIP$0, 0);
                return target;
            }
        }

        /**
         * True if has "Relationship" element
         */
        @Override
        public boolean isSetRelationship() {
            synchronized (monitor()) {
                check_orphaned();
                // count_elements counts every Relationship child, so 0 gives false and 1 or more
                // gives true.
                return get_store().count_elements(RELATIONSHIP$0) != 0;
            }
        }

        /**
         * Sets the "Relationship" element
         */
        @Override
        public void setRelationship(com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems.Relationship.Enum relationship) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same find-then-append order as the other setters: a second call overwrites the
                // first child instead of adding another.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RELATIONSHIP$0, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(RELATIONSHIP$0);
                }
                // setEnumValue stores the constant's string form as the element's text.
                target.setEnumValue(relationship);
            }
        }

        /**
         * Sets (as xml) the "Relationship" element
         */
        @Override
        public void xsetRelationship(com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems.Relationship relationship) {
            synchronized (monitor()) {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems.Relationship target = null;
                // Takes an XML value rather than an enum constant, but follows the same rule of
                // reusing the first child or appending one.
                target = (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems.Relationship) get_store().find_element_user(RELATIONSHIP$0, 0);
                if (target == null) {
                    target = (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems.Relationship) get_store().add_element_user(RELATIONSHIP$0);
                }
                // set writes the given object's content into the child found or created.
                target.set(relationship);
            }
        }

        /**
         * Unsets the "Relationship" element
         */
        @Override
        public void unsetRelationship() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first Relationship child; any later ones with the same name
                // stay.
                get_store().remove_element(RELATIONSHIP$0, 0);
            }
        }

        /**
         * Gets the "RelationshipType" element
         */
        @Override
        public java.lang.String getRelationshipType() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // RelationshipType is a plain string child, so no enumeration conversion applies.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RELATIONSHIPTYPE$2, 0);
                // A missing child gives null, which is distinct from any text a present child
                // holds.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "RelationshipType" element
         */
        @Override
        public org.apache.xmlbeans.XmlString xgetRelationshipType() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Exposes the child as an XML string object; edits through it change the document.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(RELATIONSHIPTYPE$2, 0);
                return target;
            }
        }

        /**
         * True if has "RelationshipType" element
         */
        @Override
        public boolean isSetRelationshipType() {
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one RelationshipType child exists, e.g. 0 children give
                // false.
                return get_store().count_elements(RELATIONSHIPTYPE$2) != 0;
            }
        }

        /**
         * Sets the "RelationshipType" element
         */
        @Override
        public void setRelationshipType(java.lang.String relationshipType) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first RelationshipType child when present; otherwise the next line
                // appends one, so a first call creates the element and later calls replace its
                // text.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RELATIONSHIPTYPE$2, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(RELATIONSHIPTYPE$2);
                }
                // setStringValue replaces the element's text with the given string.
                target.setStringValue(relationshipType);
            }
        }

        /**
         * Sets (as xml) the "RelationshipType" element
         */
        @Override
        public void xsetRelationshipType(org.apache.xmlbeans.XmlString relationshipType) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(RELATIONSHIPTYPE$2, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(RELATIONSHIPTYPE$2);
                }
                // Writes the XML string's content into the child, keeping the child's position.
                target.set(relationshipType);
            }
        }

        /**
         * Unsets the "RelationshipType" element
         */
        @Override
        public void unsetRelationshipType() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops the first RelationshipType child; isSetRelationshipType then reports false
                // unless another one remains.
                get_store().remove_element(RELATIONSHIPTYPE$2, 0);
            }
        }

        /**
         * Gets the "RelatedItemCount" element
         */
        @Override
        public java.math.BigInteger getRelatedItemCount() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the first RelatedItemCount child; the three numeric children below all
                // follow this same pattern with their own names.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RELATEDITEMCOUNT$4, 0);
                if (target == null) {
                    return null;
                }
                // getBigIntegerValue parses the element's text as an arbitrary-precision integer,
                // so values beyond the long range come back intact.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "RelatedItemCount" element
         */
        @Override
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetRelatedItemCount() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // The XML view is typed as a non-negative integer, the schema type that carries
                // the lower bound of zero that the BigInteger getter does not show.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(RELATEDITEMCOUNT$4, 0);
                return target;
            }
        }

        /**
         * True if has "RelatedItemCount" element
         */
        @Override
        public boolean isSetRelatedItemCount() {
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one RelatedItemCount child exists.
                return get_store().count_elements(RELATEDITEMCOUNT$4) != 0;
            }
        }

        /**
         * Sets the "RelatedItemCount" element
         */
        @Override
        public void setRelatedItemCount(java.math.BigInteger relatedItemCount) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // For example, on an element with no RelatedItemCount, the first call appends one
                // and the second finds it at index 0 and overwrites it, so the count of such
                // children stays 1.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RELATEDITEMCOUNT$4, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(RELATEDITEMCOUNT$4);
                }
                // setBigIntegerValue writes the number's decimal text into the element.
                target.setBigIntegerValue(relatedItemCount);
            }
        }

        /**
         * Sets (as xml) the "RelatedItemCount" element
         */
        @Override
        public void xsetRelatedItemCount(org.apache.xmlbeans.XmlNonNegativeInteger relatedItemCount) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(RELATEDITEMCOUNT$4, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().add_element_user(RELATEDITEMCOUNT$4);
                }
                // Copies the given non-negative integer value into the child found or created.
                target.set(relatedItemCount);
            }
        }

        /**
         * Unsets the "RelatedItemCount" element
         */
        @Override
        public void unsetRelatedItemCount() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first RelatedItemCount child only.
                get_store().remove_element(RELATEDITEMCOUNT$4, 0);
            }
        }

        /**
         * Gets the "RelatedItemPageCount" element
         */
        @Override
        public java.math.BigInteger getRelatedItemPageCount() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same lookup as RelatedItemCount but keyed by RelatedItemPageCount, so the two
                // values never interfere.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RELATEDITEMPAGECOUNT$6, 0);
                if (target == null) {
                    return null;
                }
                // Returns the parsed page count as BigInteger, or null above when the child is
                // absent.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "RelatedItemPageCount" element
         */
        @Override
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetRelatedItemPageCount() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Returns the live non-negative integer object for RelatedItemPageCount, or null.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(RELATEDITEMPAGECOUNT$6, 0);
                return target;
            }
        }

        /**
         * True if has "RelatedItemPageCount" element
         */
        @Override
        public boolean isSetRelatedItemPageCount() {
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one RelatedItemPageCount child exists.
                return get_store().count_elements(RELATEDITEMPAGECOUNT$6) != 0;
            }
        }

        /**
         * Sets the "RelatedItemPageCount" element
         */
        @Override
        public void setRelatedItemPageCount(java.math.BigInteger relatedItemPageCount) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RELATEDITEMPAGECOUNT$6, 0);
                if (target == null) {
                    // Appended only when missing, so this setter never creates a second
                    // RelatedItemPageCount.
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(RELATEDITEMPAGECOUNT$6);
                }
                target.setBigIntegerValue(relatedItemPageCount);
            }
        }

        /**
         * Sets (as xml) the "RelatedItemPageCount" element
         */
        @Override
        public void xsetRelatedItemPageCount(org.apache.xmlbeans.XmlNonNegativeInteger relatedItemPageCount) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(RELATEDITEMPAGECOUNT$6, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().add_element_user(RELATEDITEMPAGECOUNT$6);
                }
                // Writes the XML value's content into the RelatedItemPageCount child.
                target.set(relatedItemPageCount);
            }
        }

        /**
         * Unsets the "RelatedItemPageCount" element
         */
        @Override
        public void unsetRelatedItemPageCount() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first RelatedItemPageCount child only.
                get_store().remove_element(RELATEDITEMPAGECOUNT$6, 0);
            }
        }

        /**
         * Gets the "RelatedItemPage" element
         */
        @Override
        public java.math.BigInteger getRelatedItemPage() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First RelatedItemPage child, parsed like the two counts above.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RELATEDITEMPAGE$8, 0);
                if (target == null) {
                    return null;
                }
                // Returns the page number as BigInteger; null is returned above when the element
                // is missing.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "RelatedItemPage" element
         */
        @Override
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetRelatedItemPage() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Live non-negative integer object for RelatedItemPage, or null when absent.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(RELATEDITEMPAGE$8, 0);
                return target;
            }
        }

        /**
         * True if has "RelatedItemPage" element
         */
        @Override
        public boolean isSetRelatedItemPage() {
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one RelatedItemPage child exists.
                return get_store().count_elements(RELATEDITEMPAGE$8) != 0;
            }
        }

        /**
         * Sets the "RelatedItemPage" element
         */
        @Override
        public void setRelatedItemPage(java.math.BigInteger relatedItemPage) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first RelatedItemPage child; the next line appends one only when it
                // is missing.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RELATEDITEMPAGE$8, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(RELATEDITEMPAGE$8);
                }
                // Writes the page number as the element's text.
                target.setBigIntegerValue(relatedItemPage);
            }
        }

        /**
         * Sets (as xml) the "RelatedItemPage" element
         */
        @Override
        public void xsetRelatedItemPage(org.apache.xmlbeans.XmlNonNegativeInteger relatedItemPage) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().find_element_user(RELATEDITEMPAGE$8, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger) get_store().add_element_user(RELATEDITEMPAGE$8);
                }
                // Copies the XML value into the RelatedItemPage child found or created.
                target.set(relatedItemPage);
            }
        }

        /**
         * Unsets the "RelatedItemPage" element
         */
        @Override
        public void unsetRelatedItemPage() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first RelatedItemPage child only.
                get_store().remove_element(RELATEDITEMPAGE$8, 0);
            }
        }

        /**
         * Gets a List of "RelatedItem" elements
         */
        @Override
        public java.util.List<com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem> getRelatedItemList() {
            // The returned list holds no items itself; each operation calls back into this object,
            // so it is a live view whose size and contents follow the store.
            synchronized (monitor()) {
                check_orphaned();
                // Local class so it can reach the enclosing instance through
                // RelatedItemsImpl.this; AbstractList supplies iteration, contains and indexOf on
                // top of get and size.
                final class RelatedItemList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem> {
                    @Override
                    public com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem get(int i) {
                        // Delegates to getRelatedItemArray(i), so an index past the end throws
                        // IndexOutOfBoundsException as the List contract expects.
                        return RelatedItemsImpl.this.getRelatedItemArray(i);
                    }

                    @Override
                    public com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem set(int i, com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem o) {
                        // Fetching first also makes an out-of-range index throw before anything is
                        // written.
                        com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem old = RelatedItemsImpl.this.getRelatedItemArray(i);
                        // Writes o's content into the element already at position i rather than
                        // swapping in a new element.
                        RelatedItemsImpl.this.setRelatedItemArray(i, o);
                        return old;
                    }

                    @Override
                    public void add(int i, com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem o) {
                        // Inserts an empty element at position i, shifting later items up, then
                        // writes o into it; e.g. with items A, B, add(1, C) gives A, C, B.
                        // AbstractList's add(o) calls add(size(), o), so appends also come through
                        // here.
                        RelatedItemsImpl.this.insertNewRelatedItem(i).set(o);
                    }

                    @Override
                    public com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem remove(int i) {
                        // Reads the element before removing it so it can be returned; an
                        // out-of-range index throws here before any removal.
                        com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem old = RelatedItemsImpl.this.getRelatedItemArray(i);
                        RelatedItemsImpl.this.removeRelatedItem(i);
                        return old;
                    }

                    @Override
                    public int size() {
                        // Reads the live count on every call, so the size changes as items are
                        // added or removed through any path, including the array methods.
                        return RelatedItemsImpl.this.sizeOfRelatedItemArray();
                    }
                }

                // A new view is created per call; all views share this object's store, so edits
                // through one are visible in the others.
                return new RelatedItemList();
            }
        }

        /**
         * Gets array of all "RelatedItem" elements
         */
        @Override
        public com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem[] getRelatedItemArray() {
            // Unlike the list view, this builds a snapshot: later adds or removals do not resize
            // the returned array, though the objects in it still belong to the document.
            synchronized (monitor()) {
                check_orphaned();
                java.util.List<com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem> targetList = new java.util.ArrayList<com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem>();
                // find_all_element_users fills targetList with every RelatedItem child in document
                // order.
                get_store().find_all_element_users(RELATEDITEM$10, targetList);
                // Sized to the list so toArray fills this array instead of allocating another; no
                // children give an empty array, never null.
                com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem[] result = new com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "RelatedItem" element
         */
        @Override
        public com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem getRelatedItemArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem target = null;
                // The store returns null when there are fewer than i + 1 RelatedItem children.
                target = (com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem) get_store().find_element_user(RELATEDITEM$10, i);
                if (target == null) {
                    // E.g. with 3 items, i = 3 reaches here and throws.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "RelatedItem" element
         */
        @Override
        public int sizeOfRelatedItemArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts RelatedItem children only; other children of this element are not
                // included.
                return get_store().count_elements(RELATEDITEM$10);
            }
        }

        /**
         * Sets array of all "RelatedItem" element
         */
        @Override
        public void setRelatedItemArray(com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem[] relatedItemArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper reconciles the RelatedItem children with the array, so
                // afterwards their number and content match it.
                arraySetterHelper(relatedItemArray, RELATEDITEM$10);
            }
        }

        /**
         * Sets ith "RelatedItem" element
         */
        @Override
        public void setRelatedItemArray(int i, com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem relatedItem) {
            synchronized (monitor()) {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem target = null;
                // Unlike the single-element setters, this never appends: a missing ith element
                // throws, so growing the sequence needs insertNewRelatedItem or addNewRelatedItem.
                target = (com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem) get_store().find_element_user(RELATEDITEM$10, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Writes the given item's content into the existing element at i, keeping its
                // position.
                target.set(relatedItem);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "RelatedItem" element
         */
        @Override
        public com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem insertNewRelatedItem(int i) {
            synchronized (monitor()) {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem target = null;
                // Places a new empty element at position i among the RelatedItem children; e.g.
                // inserting at 0 into A, B gives new, A, B. The caller fills the returned object.
                target = (com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem) get_store().insert_element_user(RELATEDITEM$10, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "RelatedItem" element
         */
        @Override
        public com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem addNewRelatedItem() {
            synchronized (monitor()) {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem target = null;
                // Appends after the last RelatedItem, so with n items the new one sits at index n.
                target = (com.amazon.webservices.awseCommerceService.RelatedItemDocument.RelatedItem) get_store().add_element_user(RELATEDITEM$10);
                return target;
            }
        }

        /**
         * Removes the ith "RelatedItem" element
         */
        @Override
        public void removeRelatedItem(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the ith RelatedItem; later ones shift down by one, e.g. removing 0 from
                // A, B, C leaves B, C.
                get_store().remove_element(RELATEDITEM$10, i);
            }
        }

        /**
         * An XML Relationship(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is an atomic type that is a restriction of com.amazon.webservices.awseCommerceService.RelatedItemsDocument$RelatedItems$Relationship.
         */
        public static class RelationshipImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems.Relationship {
            private static final long serialVersionUID = 1L;

            /**
             * Passes false as the flag the base constructor takes; the protected constructor below
             * lets a caller choose that flag.
             */
            public RelationshipImpl(org.apache.xmlbeans.SchemaType sType) {
                super(sType, false);
            }

            protected RelationshipImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
                super(sType, b);
            }
        }
    }
}
