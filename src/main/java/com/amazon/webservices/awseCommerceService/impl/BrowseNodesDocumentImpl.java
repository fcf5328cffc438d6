/*
 * Wraps a schema document whose root holds one BrowseNodes element, and reads and writes its child
 * elements directly in the XmlBeans store underneath. The outer type finds, creates or replaces
 * that root child. The nested type manages an optional Request child and an ordered, repeatable
 * run of BrowseNode children. Every public accessor locks the object's monitor and calls
 * check_orphaned before touching the store. The list view routes each read and write back through
 * the indexed accessors, so changes appear in the XML at once.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.BrowseNodeDocument;
import com.amazon.webservices.awseCommerceService.BrowseNodesDocument;
import com.amazon.webservices.awseCommerceService.RequestDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 * This is a document type whose content model is the root element.
 */
public class BrowseNodesDocumentImpl extends XmlComplexContentImpl
    implements BrowseNodesDocument {
    private static final long serialVersionUID = 1L;

    /**
     * The schema type goes to the base class unchanged; the class keeps no fields of its own
     * beyond the constants, so all state lives in the store the base class manages.
     */
    public BrowseNodesDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Children are found in the store by this qualified name, so both the namespace and the local
     * part must match the schema or every lookup finds nothing.
     */
    private static final QName BROWSE_NODES_QNAME = new QName(
        "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
        "BrowseNodes");

    /**
     * Gets the "BrowseNodes" element.
     */
    public BrowseNodes getBrowseNodes() {
        // Holding the monitor keeps the lookup and its result consistent against other threads
        // using the same tree; check_orphaned stops access once this object is no longer attached
        // to a document.
        synchronized (monitor()) {
            check_orphaned();
            BrowseNodes target = null;

            // Index 0 selects the first child with this name; a missing element comes back as null
            // and is passed on to the caller as null.
            target = (BrowseNodes) get_store().find_element_user(
                BROWSE_NODES_QNAME, 0);

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * Sets the "BrowseNodes" element.
     */
    public void setBrowseNodes(final BrowseNodes browseNodes) {
        synchronized (monitor()) {
            check_orphaned();
            BrowseNodes target = null;

            target = (BrowseNodes) get_store().find_element_user(
                BROWSE_NODES_QNAME, 0);

            // The element is created only when absent, so repeated calls overwrite the one
            // BrowseNodes child instead of appending more.
            if (target == null) {
                target = (BrowseNodes) get_store().add_element_user(
                    BROWSE_NODES_QNAME);
            }

            // The argument's content is written into the element held by the store, not attached
            // in place of it.
            target.set(browseNodes);
        }
    }

    /**
     * Appends and returns a new empty "BrowseNodes" element.
     */
    public BrowseNodes addNewBrowseNodes() {
        synchronized (monitor()) {
            check_orphaned();
            BrowseNodes target = null;

            // Unlike setBrowseNodes this never looks for an existing child, so calling it when
            // BrowseNodes is already present appends a second one.
            target = (BrowseNodes) get_store().add_element_user(
                BROWSE_NODES_QNAME);

            return target;
        }
    }
    /**
     * An XML BrowseNodes(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class BrowseNodesImpl extends XmlComplexContentImpl
        implements BrowseNodes {

    private static final long serialVersionUID = 1L;

    public BrowseNodesImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Request and BrowseNode children are both located by these names within this element's own
     * content.
     */
    private static final QName REQUEST_QNAME = new QName(
        "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
        "Request");
    private static final QName BROWSE_NODE_QNAME = new QName(
        "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
        "BrowseNode");

    /**
     * Gets the "Request" element.
     */
        public RequestDocument.Request getRequest() {
            synchronized (monitor()) {
                check_orphaned();
                RequestDocument.Request target = null;

                // Absence gives null here; isSetRequest tests presence without fetching the
                // element.
                target = (RequestDocument.Request) get_store().find_element_user(
                    REQUEST_QNAME, 0);

                if (target == null) {
                    return null;
                }

                return target;
            }
        }

    /**
     * Tells whether the "Request" element is set.
     */
        public boolean isSetRequest() {
            synchronized (monitor()) {
                check_orphaned();

                // Any count above zero means present, so a duplicated Request still reports true.
                return get_store().count_elements(REQUEST_QNAME) != 0;
            }
        }

    /**
     * Sets the "Request" element.
     */
        public void setRequest(final RequestDocument.Request request) {
            synchronized (monitor()) {
                check_orphaned();
                RequestDocument.Request target = null;

                target = (RequestDocument.Request) get_store().find_element_user(
                    REQUEST_QNAME, 0);

                // Find-or-create keeps the single Request child from being duplicated by repeated
                // sets.
                if (target == null) {
                    target = (RequestDocument.Request) get_store().add_element_user(
                        REQUEST_QNAME);
                }

                target.set(request);
            }
        }

    /**
     * Appends and returns a new empty "Request" element.
     */
        public RequestDocument.Request addNewRequest() {
            synchronized (monitor()) {
                check_orphaned();
                RequestDocument.Request target = null;

                // Always appends, regardless of whether a Request child already exists.
                target = (RequestDocument.Request) get_store().add_element_user(
                    REQUEST_QNAME);

                return target;
            }
        }

    /**
     * Unsets the "Request" element.
     */
        public void unsetRequest() {
            synchronized (monitor()) {
                check_orphaned();

                get_store().remove_element(REQUEST_QNAME, 0);
            }
        }

    /**
     * Gets a List of "BrowseNode" elements.
     */
        public List<BrowseNodeDocument.BrowseNode> getBrowseNodeList() {
        synchronized (monitor()) {
            check_orphaned();

            // Each call builds a new view holding only a reference to this object; it stores no
            // elements, so its size and contents follow the store live.
            return new BrowseNodeList(this);
        }
    }

        /**
         * Adapts the indexed BrowseNode accessors to java.util.List; AbstractList supplies
         * iteration and add(Object), which calls add(size(), object) below.
         */
        private static final class BrowseNodeList extends AbstractList
            <BrowseNodeDocument.BrowseNode> {

            private BrowseNodesImpl owner;

            BrowseNodeList(final BrowseNodesImpl own) {
                this.owner = own;
            }

            public final int size() {
                return owner.sizeOfBrowseNodeArray();
            }

            public final BrowseNodeDocument.BrowseNode set(
                final int indexI, final BrowseNodeDocument.BrowseNode object) {

                // The old element is fetched first because List.set must return it; an
                // out-of-range index throws from getBrowseNodeArray before anything is written.
                final BrowseNodeDocument.BrowseNode o = owner.getBrowseNodeArray(indexI);
                owner.setBrowseNodeArray(indexI, object);

                return o;
            }

            public final BrowseNodeDocument.BrowseNode get(final int indexI) {
                return owner.getBrowseNodeArray(indexI);
            }

            public final void add(final int indexI,
                                  final BrowseNodeDocument.BrowseNode object) {
                // A new empty element is inserted at the position and then filled from the
                // argument, so later elements shift up by one.
                owner.insertNewBrowseNode(indexI).set(object);
            }

            public final BrowseNodeDocument.BrowseNode remove(final int indexI) {
                // The element is read before removal so it can be returned, as List.remove
                // requires.
                final BrowseNodeDocument.BrowseNode o = owner.getBrowseNodeArray(indexI);
                owner.removeBrowseNode(indexI);

                return o;
            }
        }

    /**
     * Gets array of all "BrowseNode" elements.
     */
        public BrowseNodeDocument.BrowseNode[] getBrowseNodeArray() {
            synchronized (monitor()) {
                check_orphaned();

                List<BrowseNodeDocument.BrowseNode> targetList =
                    new ArrayList<BrowseNodeDocument.BrowseNode>();
                // The store fills the list with every BrowseNode child in document order; with
                // none present the result is a zero-length array.
                get_store().find_all_element_users(BROWSE_NODE_QNAME,
                    targetList);

                BrowseNodeDocument.BrowseNode[] result =
                    new BrowseNodeDocument.BrowseNode[targetList.size()];
                targetList.toArray(result);

                return result;
            }
        }

    /**
     * Gets ith "BrowseNode" element.
     */
        public BrowseNodeDocument.BrowseNode getBrowseNodeArray(final int index) {
            synchronized (monitor()) {
                check_orphaned();
                BrowseNodeDocument.BrowseNode target = null;

                target = (BrowseNodeDocument.BrowseNode) get_store().find_element_user(
                    BROWSE_NODE_QNAME, index);

                // The store returns null for an index with no element, turned here into
                // IndexOutOfBoundsException; with two BrowseNode children, index 2 throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }

                return target;
            }
        }

    /**
     * Returns number of "BrowseNode" element.
     */
        public int sizeOfBrowseNodeArray() {
            synchronized (monitor()) {
                check_orphaned();

                return get_store().count_elements(BROWSE_NODE_QNAME);
            }
        }

    /**
     * Sets array of all "BrowseNode" element.
     */
        public void setBrowseNodeArray(
            final BrowseNodeDocument.BrowseNode[] browseNodeArray) {

            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper makes the BrowseNode children match the given array, replacing
                // the whole run rather than editing one position.
                arraySetterHelper(browseNodeArray, BROWSE_NODE_QNAME);
            }
        }

    /**
     * Sets ith "BrowseNode" element.
     */
        public void setBrowseNodeArray(final int indexI,
                                             final BrowseNodeDocument.BrowseNode browseNode) {

            synchronized (monitor()) {
                check_orphaned();
                BrowseNodeDocument.BrowseNode target = null;

                target = (BrowseNodeDocument.BrowseNode) get_store().find_element_user(
                    BROWSE_NODE_QNAME, indexI);

                // Unlike the single-element setter, an index with no existing element is not
                // created but rejected.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }

                target.set(browseNode);
            }
        }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "BrowseNode" element.
     */
        public BrowseNodeDocument.BrowseNode insertNewBrowseNode(
            final int indexI) {

            synchronized (monitor()) {
                check_orphaned();
                BrowseNodeDocument.BrowseNode target = null;

                // The new element takes position indexI and later ones move up: with three
                // children, inserting at 1 makes the new one second and the old second one third.
                target = (BrowseNodeDocument.BrowseNode) get_store().insert_element_user(
                    BROWSE_NODE_QNAME, indexI);

                return target;
            }
        }

    /**
     * Appends and returns a new empty value (as xml) as the last "BrowseNode" element.
     */
        public BrowseNodeDocument.BrowseNode addNewBrowseNode() {
            synchronized (monitor()) {
                check_orphaned();
                BrowseNodeDocument.BrowseNode target = null;

                target = (BrowseNodeDocument.BrowseNode) get_store().add_element_user(
                    BROWSE_NODE_QNAME);

                return target;
            }
        }

    /**
     * Removes the ith "BrowseNode" element.
     */
        public void removeBrowseNode(final int indexI) {
            synchronized (monitor()) {
                check_orphaned();

                // Later BrowseNode children move down one position, so indexes held from before
                // the call then point one element further along.
                get_store().remove_element(BROWSE_NODE_QNAME, indexI);
            }
        }
    }
}
