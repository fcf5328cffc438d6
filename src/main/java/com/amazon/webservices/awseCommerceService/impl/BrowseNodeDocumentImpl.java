/*
 * Binds a document whose root is a BrowseNode element, and the nested BrowseNode, Properties,
 * Children and Ancestors types, onto the XMLBeans store behind each object. Every accessor locks
 * the object's monitor, checks that the object is still attached to its document, and then reads
 * or writes child elements matched by qualified name. Single-valued children use position 0. Their
 * getters return null, or false for the flag, when the element is absent; their setters find the
 * first element or create it, then copy the value in; unset removes it. Repeated children get
 * indexed accessors and a live List view built on those accessors. Children and Ancestors both
 * hold BrowseNode elements, so nodes nest recursively.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.BrowseNodeDocument;
import com.amazon.webservices.awseCommerceService.NewReleasesDocument;
import com.amazon.webservices.awseCommerceService.PropertyDocument;
import com.amazon.webservices.awseCommerceService.TopItemSetDocument;
import com.amazon.webservices.awseCommerceService.TopSellersDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML BrowseNode(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class BrowseNodeDocumentImpl extends XmlComplexContentImpl implements BrowseNodeDocument {
    /**
     * Fixed serialization version id; each nested implementation below declares its own with the
     * same value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The XMLBeans type system supplies the schema type when it instantiates this class, and
     * passing it to the superclass binds the object to that type for every store operation.
     */
    public BrowseNodeDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Child elements are matched on both namespace and local name, so a BrowseNode element in any
     * other namespace is invisible to every accessor below.
     */
    private static final QName BROWSENODE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BrowseNode");

    /**
     * Gets the "BrowseNode" element
     */
    public BrowseNode getBrowseNode() {
        // Synchronizing on monitor(), the lock the XMLBeans object exposes, keeps a read or write
        // on the store from interleaving with another thread's accessor call on the same object.
        synchronized (monitor()) {
            // check_orphaned rejects any object that has been detached from its document, so the
            // store calls that follow never run against a removed node.
            check_orphaned();
            BrowseNode target = null;
            // find_element_user with index 0 returns the first matching child, or null. If
            // addNewBrowseNode has appended several BrowseNode elements, this getter only ever
            // sees the first one.
            target = (BrowseNode) get_store().find_element_user(BROWSENODE$0, 0);
            // A missing element is reported as null rather than created, so reading never changes
            // the document.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "BrowseNode" element
     */
    @Override
    public void setBrowseNode(BrowseNode browseNode) {
        synchronized (monitor()) {
            check_orphaned();
            BrowseNode target = null;
            // Looking up the existing element first means repeated setBrowseNode calls overwrite
            // one element instead of appending a new one each time.
            target = (BrowseNode) get_store().find_element_user(BROWSENODE$0, 0);
            if (target == null) {
                // Created only when none exists; the new element stays empty until the copy on the
                // next step fills it.
                target = (BrowseNode) get_store().add_element_user(BROWSENODE$0);
            }
            // set copies the argument's content into the stored element, so later changes to the
            // caller's object do not reach the document, and the reverse is also true.
            target.set(browseNode);
        }
    }

    /**
     * Appends and returns a new empty "BrowseNode" element
     */
    @Override
    public BrowseNode addNewBrowseNode() {
        synchronized (monitor()) {
            check_orphaned();
            BrowseNode target = null;
            // Always appends, even when a BrowseNode already exists. After setBrowseNode followed
            // by addNewBrowseNode the document holds two, and getBrowseNode still returns the
            // first.
            target = (BrowseNode) get_store().add_element_user(BROWSENODE$0);
            return target;
        }
    }

    /**
     * An XML BrowseNode(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class BrowseNodeImpl extends XmlComplexContentImpl implements BrowseNode {
        private static final long serialVersionUID = 1L;

        /**
         * Binds the BrowseNode complex type, which is used at the document root and also inside
         * Children and Ancestors.
         */
        public BrowseNodeImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Each child element of a BrowseNode has its own qualified-name constant, and the
         * accessors for that child pass only this constant to the store.
         */
        private static final QName BROWSENODEID$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BrowseNodeId");

        /**
         * Gets the "BrowseNodeId" element
         */
        public String getBrowseNodeId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The cast to SimpleValue gives access to text conversion; index 0 selects the
                // first BrowseNodeId child.
                target = (SimpleValue) get_store().find_element_user(BROWSENODEID$0, 0);
                if (target == null) {
                    // A missing id returns null, so callers can tell absence from presence either
                    // by testing for null or by calling isSetBrowseNodeId.
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "BrowseNodeId" element
         */
        public XmlString xgetBrowseNodeId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live XmlString node, or null. Writing through that node edits the
                // document directly, unlike getBrowseNodeId, which hands back a plain String.
                target = (XmlString) get_store().find_element_user(BROWSENODEID$0, 0);
                return target;
            }
        }

        /**
         * True if has "BrowseNodeId" element
         */
        public boolean isSetBrowseNodeId() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence means any nonzero count. With two BrowseNodeId children this still
                // returns true, while the getters read only the first.
                return get_store().count_elements(BROWSENODEID$0) != 0;
            }
        }

        /**
         * Sets the "BrowseNodeId" element
         */
        @Override
        public void setBrowseNodeId(String browseNodeId) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single BrowseNodeId: the first call adds the element, and
                // later calls rewrite its text.
                target = (SimpleValue) get_store().find_element_user(BROWSENODEID$0, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(BROWSENODEID$0);
                }
                // setStringValue replaces the element's whole text content with the given string.
                target.setStringValue(browseNodeId);
            }
        }

        /**
         * Sets (as xml) the "BrowseNodeId" element
         */
        @Override
        public void xsetBrowseNodeId(XmlString browseNodeId) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Follows the same find-or-create step as setBrowseNodeId, but takes an XmlString
                // instead of a plain string.
                target = (XmlString) get_store().find_element_user(BROWSENODEID$0, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(BROWSENODEID$0);
                }
                // set copies the given XmlString's value into the stored node; the argument object
                // itself is not kept.
                target.set(browseNodeId);
            }
        }

        /**
         * Unsets the "BrowseNodeId" element
         */
        public void unsetBrowseNodeId() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first BrowseNodeId child. isSetBrowseNodeId turns false
                // afterwards only if there was exactly one.
                get_store().remove_element(BROWSENODEID$0, 0);
            }
        }

        private static final QName NAME$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Name");

        /**
         * Gets the "Name" element
         */
        public String getName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Name is read exactly like BrowseNodeId: the first child's text, or null when
                // there is no Name element.
                target = (SimpleValue) get_store().find_element_user(NAME$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Name" element
         */
        @Override
        public XmlString xgetName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Hands back the stored node itself, so edits to it change the Name element in
                // place; null means no Name element exists yet.
                target = (XmlString) get_store().find_element_user(NAME$2, 0);
                return target;
            }
        }

        /**
         * True if has "Name" element
         */
        @Override
        public boolean isSetName() {
            synchronized (monitor()) {
                check_orphaned();
                // True for one or more Name elements, not just exactly one.
                return get_store().count_elements(NAME$2) != 0;
            }
        }

        /**
         * Sets the "Name" element
         */
        @Override
        public void setName(String name) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Because of this lookup, setName never creates a second Name element; it adds one
                // only when none exists.
                target = (SimpleValue) get_store().find_element_user(NAME$2, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(NAME$2);
                }
                target.setStringValue(name);
            }
        }

        /**
         * Sets (as xml) the "Name" element
         */
        @Override
        public void xsetName(XmlString name) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(NAME$2, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(NAME$2);
                }
                // Copies the value out of the given XmlString; the caller keeps a separate object.
                target.set(name);
            }
        }

        /**
         * Unsets the "Name" element
         */
        @Override
        public void unsetName() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops the first Name element, after which getName returns null if no other Name
                // element remains.
                get_store().remove_element(NAME$2, 0);
            }
        }

        private static final QName ISCATEGORYROOT$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsCategoryRoot");

        /**
         * Gets the "IsCategoryRoot" element
         */
        public boolean getIsCategoryRoot() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first IsCategoryRoot child through SimpleValue so that its text can be
                // converted to a boolean.
                target = (SimpleValue) get_store().find_element_user(ISCATEGORYROOT$4, 0);
                if (target == null) {
                    // An absent flag reads as false, the same result as an explicit false.
                    // isSetIsCategoryRoot is the only way to tell the two cases apart.
                    return false;
                }
                // getBooleanValue converts the text by XML Schema boolean rules: "true" and "1"
                // give true, "false" and "0" give false.
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "IsCategoryRoot" element
         */
        @Override
        public XmlBoolean xgetIsCategoryRoot() {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                // Unlike getIsCategoryRoot, this returns null rather than false when the element
                // is missing.
                target = (XmlBoolean) get_store().find_element_user(ISCATEGORYROOT$4, 0);
                return target;
            }
        }

        /**
         * True if has "IsCategoryRoot" element
         */
        @Override
        public boolean isSetIsCategoryRoot() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts IsCategoryRoot children; this is the check to use before trusting a false
                // from getIsCategoryRoot.
                return get_store().count_elements(ISCATEGORYROOT$4) != 0;
            }
        }

        /**
         * Sets the "IsCategoryRoot" element
         */
        @Override
        public void setIsCategoryRoot(boolean isCategoryRoot) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(ISCATEGORYROOT$4, 0);
                if (target == null) {
                    // Creates the element when it is missing. For example,
                    // setIsCategoryRoot(false) on a node without the flag makes
                    // isSetIsCategoryRoot true, even though getIsCategoryRoot returned false both
                    // before and after.
                    target = (SimpleValue) get_store().add_element_user(ISCATEGORYROOT$4);
                }
                // setBooleanValue stores the value as the element's boolean content, replacing any
                // text that was there.
                target.setBooleanValue(isCategoryRoot);
            }
        }

        /**
         * Sets (as xml) the "IsCategoryRoot" element
         */
        @Override
        public void xsetIsCategoryRoot(XmlBoolean isCategoryRoot) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_element_user(ISCATEGORYROOT$4, 0);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_element_user(ISCATEGORYROOT$4);
                }
                // Copies the value of the given XmlBoolean into the stored flag element.
                target.set(isCategoryRoot);
            }
        }

        /**
         * Unsets the "IsCategoryRoot" element
         */
        @Override
        public void unsetIsCategoryRoot() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, getIsCategoryRoot falls back to false and isSetIsCategoryRoot
                // reports the absence.
                get_store().remove_element(ISCATEGORYROOT$4, 0);
            }
        }

        /**
         * The store builds Properties children from their schema type, which is what makes the
         * cast to Properties in each accessor hold.
         */
        private static final QName PROPERTIES$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Properties");

        /**
         * Gets the "Properties" element
         */
        public Properties getProperties() {
            synchronized (monitor()) {
                check_orphaned();
                Properties target = null;
                // Returns the first Properties element as a live object, so adding Property
                // entries to it changes this node's document.
                target = (Properties) get_store().find_element_user(PROPERTIES$6, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Properties" element
         */
        @Override
        public boolean isSetProperties() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PROPERTIES$6) != 0;
            }
        }

        /**
         * Sets the "Properties" element
         */
        @Override
        public void setProperties(Properties properties) {
            synchronized (monitor()) {
                check_orphaned();
                Properties target = null;
                target = (Properties) get_store().find_element_user(PROPERTIES$6, 0);
                if (target == null) {
                    // A new, empty Properties element is added only when none exists, keeping one
                    // Properties per node through this setter.
                    target = (Properties) get_store().add_element_user(PROPERTIES$6);
                }
                // set replaces the stored element's content with a copy of the argument's whole
                // subtree, including every Property inside it.
                target.set(properties);
            }
        }

        /**
         * Appends and returns a new empty "Properties" element
         */
        @Override
        public Properties addNewProperties() {
            synchronized (monitor()) {
                check_orphaned();
                Properties target = null;
                // Appends another Properties element without checking for an existing one;
                // getProperties keeps returning the first.
                target = (Properties) get_store().add_element_user(PROPERTIES$6);
                return target;
            }
        }

        /**
         * Unsets the "Properties" element
         */
        @Override
        public void unsetProperties() {
            synchronized (monitor()) {
                check_orphaned();
                // Removing the first Properties element also removes every Property element nested
                // inside it.
                get_store().remove_element(PROPERTIES$6, 0);
            }
        }

        /**
         * Children elements hold nested BrowseNode elements, as bound by ChildrenImpl, which is
         * what lets nodes form a tree.
         */
        private static final QName CHILDREN$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Children");

        /**
         * Gets the "Children" element
         */
        public Children getChildren() {
            synchronized (monitor()) {
                check_orphaned();
                Children target = null;
                // The first Children element, or null. Its BrowseNode entries are reached through
                // the list and array accessors of ChildrenImpl.
                target = (Children) get_store().find_element_user(CHILDREN$8, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Children" element
         */
        @Override
        public boolean isSetChildren() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(CHILDREN$8) != 0;
            }
        }

        /**
         * Sets the "Children" element
         */
        @Override
        public void setChildren(Children children) {
            synchronized (monitor()) {
                check_orphaned();
                Children target = null;
                target = (Children) get_store().find_element_user(CHILDREN$8, 0);
                if (target == null) {
                    // Creates an empty Children element when none exists, so that the copy on the
                    // next step has a target.
                    target = (Children) get_store().add_element_user(CHILDREN$8);
                }
                // The copy brings along nested BrowseNode elements at every depth, together with
                // their own Children and Ancestors.
                target.set(children);
            }
        }

        /**
         * Appends and returns a new empty "Children" element
         */
        @Override
        public Children addNewChildren() {
            synchronized (monitor()) {
                check_orphaned();
                Children target = null;
                // Appends an empty Children element; callers then fill it through addNewBrowseNode
                // or insertNewBrowseNode on the returned object.
                target = (Children) get_store().add_element_user(CHILDREN$8);
                return target;
            }
        }

        /**
         * Unsets the "Children" element
         */
        @Override
        public void unsetChildren() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first Children element together with all the BrowseNode subtrees
                // below it.
                get_store().remove_element(CHILDREN$8, 0);
            }
        }

        private static final QName ANCESTORS$10 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Ancestors");

        /**
         * Gets the "Ancestors" element
         */
        public Ancestors getAncestors() {
            synchronized (monitor()) {
                check_orphaned();
                Ancestors target = null;
                // Returns the first Ancestors element or null; its BrowseNode entries are handled
                // by AncestorsImpl.
                target = (Ancestors) get_store().find_element_user(ANCESTORS$10, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Ancestors" element
         */
        @Override
        public boolean isSetAncestors() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(ANCESTORS$10) != 0;
            }
        }

        /**
         * Sets the "Ancestors" element
         */
        @Override
        public void setAncestors(Ancestors ancestors) {
            synchronized (monitor()) {
                check_orphaned();
                Ancestors target = null;
                target = (Ancestors) get_store().find_element_user(ANCESTORS$10, 0);
                if (target == null) {
                    // Find-or-create, as with Children: only a missing Ancestors element is added.
                    target = (Ancestors) get_store().add_element_user(ANCESTORS$10);
                }
                // Copies the argument's Ancestors content, including the BrowseNode entries, into
                // the stored element.
                target.set(ancestors);
            }
        }

        /**
         * Appends and returns a new empty "Ancestors" element
         */
        @Override
        public Ancestors addNewAncestors() {
            synchronized (monitor()) {
                check_orphaned();
                Ancestors target = null;
                // Appends a new empty Ancestors element even if one already exists.
                target = (Ancestors) get_store().add_element_user(ANCESTORS$10);
                return target;
            }
        }

        /**
         * Unsets the "Ancestors" element
         */
        @Override
        public void unsetAncestors() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first Ancestors element and every BrowseNode it contains.
                get_store().remove_element(ANCESTORS$10, 0);
            }
        }

        /**
         * This child's type is declared by TopSellersDocument, so its accessors cast to the
         * TopSellers type nested in that interface.
         */
        private static final QName TOPSELLERS$12 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TopSellers");

        /**
         * Gets the "TopSellers" element
         */
        public TopSellersDocument.TopSellers getTopSellers() {
            synchronized (monitor()) {
                check_orphaned();
                TopSellersDocument.TopSellers target = null;
                // Returns the first TopSellers element, or null when there is none.
                target = (TopSellersDocument.TopSellers) get_store().find_element_user(TOPSELLERS$12, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "TopSellers" element
         */
        @Override
        public boolean isSetTopSellers() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TOPSELLERS$12) != 0;
            }
        }

        /**
         * Sets the "TopSellers" element
         */
        @Override
        public void setTopSellers(TopSellersDocument.TopSellers topSellers) {
            synchronized (monitor()) {
                check_orphaned();
                TopSellersDocument.TopSellers target = null;
                target = (TopSellersDocument.TopSellers) get_store().find_element_user(TOPSELLERS$12, 0);
                if (target == null) {
                    // A TopSellers element is added only when missing, so repeated setTopSellers
                    // calls keep a single element.
                    target = (TopSellersDocument.TopSellers) get_store().add_element_user(TOPSELLERS$12);
                }
                // Replaces the stored TopSellers content with a copy of the argument.
                target.set(topSellers);
            }
        }

        /**
         * Appends and returns a new empty "TopSellers" element
         */
        @Override
        public TopSellersDocument.TopSellers addNewTopSellers() {
            synchronized (monitor()) {
                check_orphaned();
                TopSellersDocument.TopSellers target = null;
                // Appends without checking, so two calls leave two TopSellers elements, of which
                // getTopSellers returns only the first.
                target = (TopSellersDocument.TopSellers) get_store().add_element_user(TOPSELLERS$12);
                return target;
            }
        }

        /**
         * Unsets the "TopSellers" element
         */
        @Override
        public void unsetTopSellers() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(TOPSELLERS$12, 0);
            }
        }

        /**
         * NewReleases is typed by NewReleasesDocument and is handled with the same single-element
         * pattern as TopSellers.
         */
        private static final QName NEWRELEASES$14 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "NewReleases");

        /**
         * Gets the "NewReleases" element
         */
        public NewReleasesDocument.NewReleases getNewReleases() {
            synchronized (monitor()) {
                check_orphaned();
                NewReleasesDocument.NewReleases target = null;
                // Returns the first NewReleases element, or null when there is none.
                target = (NewReleasesDocument.NewReleases) get_store().find_element_user(NEWRELEASES$14, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "NewReleases" element
         */
        @Override
        public boolean isSetNewReleases() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(NEWRELEASES$14) != 0;
            }
        }

        /**
         * Sets the "NewReleases" element
         */
        @Override
        public void setNewReleases(NewReleasesDocument.NewReleases newReleases) {
            synchronized (monitor()) {
                check_orphaned();
                NewReleasesDocument.NewReleases target = null;
                target = (NewReleasesDocument.NewReleases) get_store().find_element_user(NEWRELEASES$14, 0);
                if (target == null) {
                    // Adds a NewReleases element only when there is none yet.
                    target = (NewReleasesDocument.NewReleases) get_store().add_element_user(NEWRELEASES$14);
                }
                // Copies the argument's content into the stored NewReleases element.
                target.set(newReleases);
            }
        }

        /**
         * Appends and returns a new empty "NewReleases" element
         */
        @Override
        public NewReleasesDocument.NewReleases addNewNewReleases() {
            synchronized (monitor()) {
                check_orphaned();
                NewReleasesDocument.NewReleases target = null;
                // Appends another NewReleases element regardless of existing ones.
                target = (NewReleasesDocument.NewReleases) get_store().add_element_user(NEWRELEASES$14);
                return target;
            }
        }

        /**
         * Unsets the "NewReleases" element
         */
        @Override
        public void unsetNewReleases() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first NewReleases element.
                get_store().remove_element(NEWRELEASES$14, 0);
            }
        }

        /**
         * TopItemSet may repeat, so its accessors take positions among the TopItemSet children,
         * counted from 0 in document order.
         */
        private static final QName TOPITEMSET$16 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TopItemSet");

        /**
         * Gets a List of "TopItemSet" elements
         */
        @Override
        public List<TopItemSetDocument.TopItemSet> getTopItemSetList() {
            synchronized (monitor()) {
                check_orphaned();
                // The returned list holds no data of its own. Each operation calls the indexed
                // accessors below, so it always reflects the current store, including changes made
                // through other accessors.
                return new AbstractList<TopItemSetDocument.TopItemSet>() {

                    @Override
                    public final TopItemSetDocument.TopItemSet get(int i) {
                        // Delegates to getTopItemSetArray(i), which throws
                        // IndexOutOfBoundsException when i is not below the current count.
                        return getTopItemSetArray(i);
                    }

                    @Override
                    public final TopItemSetDocument.TopItemSet set(int i, TopItemSetDocument.TopItemSet newValue) {
                        // Fetching first makes an out-of-range index fail before anything is
                        // written.
                        TopItemSetDocument.TopItemSet result = getTopItemSetArray(i);
                        setTopItemSetArray(i, newValue);
                        return result;
                    }

                    @Override
                    public final void add(int i, TopItemSetDocument.TopItemSet newValue) {
                        // AbstractList.add(e) calls add(size(), e), so an append arrives here as
                        // an insert at the current count. For example, with 2 elements, add(x)
                        // calls insertNewTopItemSet(2) and then copies x into the new element.
                        insertNewTopItemSet(i).set(newValue);
                    }

                    @Override
                    public final TopItemSetDocument.TopItemSet remove(int i) {
                        // The element is fetched before removal, and an invalid index throws at
                        // this step. Removing index 1 from [A, B, C] leaves A and C, with C now at
                        // index 1.
                        TopItemSetDocument.TopItemSet result = getTopItemSetArray(i);
                        removeTopItemSet(i);
                        return result;
                    }

                    @Override
                    public final int size() {
                        // The size is recounted from the store on every call rather than cached.
                        // Each delegated method also locks on its own, so set and remove run as
                        // two separately locked steps.
                        return sizeOfTopItemSetArray();
                    }
                };
            }
        }

        /**
         * Gets array of all "TopItemSet" elements
         */
        public TopItemSetDocument.TopItemSet[] getTopItemSetArray() {
            synchronized (monitor()) {
                check_orphaned();
                // find_all_element_users fills this list with every TopItemSet child in document
                // order.
                List<TopItemSetDocument.TopItemSet> targetList = new ArrayList<TopItemSetDocument.TopItemSet>();
                get_store().find_all_element_users(TOPITEMSET$16, targetList);
                // The array is sized to match, so toArray fills it in place. The array is a
                // snapshot: elements added or removed later do not appear, although each entry is
                // still a live node.
                TopItemSetDocument.TopItemSet[] result = new TopItemSetDocument.TopItemSet[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "TopItemSet" element
         */
        public TopItemSetDocument.TopItemSet getTopItemSetArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                TopItemSetDocument.TopItemSet target = null;
                // Returns null for an index beyond the last element. For example, with 3
                // TopItemSet children, i = 3 reaches the exception below.
                target = (TopItemSetDocument.TopItemSet) get_store().find_element_user(TOPITEMSET$16, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "TopItemSet" element
         */
        @Override
        public int sizeOfTopItemSetArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The count is taken fresh from the store, so it matches what the list view and
                // the indexed getters see at that moment.
                return get_store().count_elements(TOPITEMSET$16);
            }
        }

        /**
         * Sets array of all "TopItemSet" element
         */
        @Override
        public void setTopItemSetArray(TopItemSetDocument.TopItemSet[] topItemSetArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper makes the TopItemSet children match the given array, one
                // element per entry, replacing the previous set.
                arraySetterHelper(topItemSetArray, TOPITEMSET$16);
            }
        }

        /**
         * Sets ith "TopItemSet" element
         */
        @Override
        public void setTopItemSetArray(int i, TopItemSetDocument.TopItemSet topItemSet) {
            synchronized (monitor()) {
                check_orphaned();
                TopItemSetDocument.TopItemSet target = null;
                // Only an existing position can be overwritten; this method never appends, so use
                // insertNewTopItemSet or addNewTopItemSet to grow the sequence.
                target = (TopItemSetDocument.TopItemSet) get_store().find_element_user(TOPITEMSET$16, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content into the element at position i; the other elements
                // keep their positions.
                target.set(topItemSet);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "TopItemSet" element
         */
        @Override
        public TopItemSetDocument.TopItemSet insertNewTopItemSet(int i) {
            synchronized (monitor()) {
                check_orphaned();
                TopItemSetDocument.TopItemSet target = null;
                // Inserts a new empty element at position i and shifts later ones up.
                // insertNewTopItemSet(0) on [A, B] gives [new, A, B].
                target = (TopItemSetDocument.TopItemSet) get_store().insert_element_user(TOPITEMSET$16, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "TopItemSet" element
         */
        @Override
        public TopItemSetDocument.TopItemSet addNewTopItemSet() {
            synchronized (monitor()) {
                check_orphaned();
                TopItemSetDocument.TopItemSet target = null;
                // Appends after the last TopItemSet, so the new element's index equals the count
                // before the call.
                target = (TopItemSetDocument.TopItemSet) get_store().add_element_user(TOPITEMSET$16);
                return target;
            }
        }

        /**
         * Removes the ith "TopItemSet" element
         */
        @Override
        public void removeTopItemSet(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the element at position i; every later TopItemSet moves down by one
                // position.
                get_store().remove_element(TOPITEMSET$16, i);
            }
        }

        /**
         * An XML Properties(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class PropertiesImpl extends XmlComplexContentImpl implements Properties {
            private static final long serialVersionUID = 1L;

            public PropertiesImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Property elements repeat inside Properties, so this type exposes the same list,
             * array and indexed accessors as TopItemSet.
             */
            private static final QName PROPERTY$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Property");

            /**
             * Gets a List of "Property" elements
             */
            @Override
            public List<PropertyDocument.Property> getPropertyList() {
                synchronized (monitor()) {
                    check_orphaned();
                    // A live view over the Property children: each get, set, add, remove and size
                    // call goes back to the store through the methods below.
                    return new AbstractList<PropertyDocument.Property>() {

                        @Override
                        public final PropertyDocument.Property get(int i) {
                            return getPropertyArray(i);
                        }

                        @Override
                        public final PropertyDocument.Property set(int i, PropertyDocument.Property newValue) {
                            PropertyDocument.Property result = getPropertyArray(i);
                            setPropertyArray(i, newValue);
                            return result;
                        }

                        @Override
                        public final void add(int i, PropertyDocument.Property newValue) {
                            // Appending through the list calls add(size(), e), which becomes
                            // insertNewProperty at the current count followed by a copy of the new
                            // value.
                            insertNewProperty(i).set(newValue);
                        }

                        @Override
                        public final PropertyDocument.Property remove(int i) {
                            // An invalid index throws in getPropertyArray before any element is
                            // removed.
                            PropertyDocument.Property result = getPropertyArray(i);
                            removeProperty(i);
                            return result;
                        }

                        @Override
                        public final int size() {
                            return sizeOfPropertyArray();
                        }
                    };
                }
            }

            /**
             * Gets array of all "Property" elements
             */
            public PropertyDocument.Property[] getPropertyArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    List<PropertyDocument.Property> targetList = new ArrayList<PropertyDocument.Property>();
                    // Collects every Property child in document order into a fresh array that does
                    // not track later inserts or removals.
                    get_store().find_all_element_users(PROPERTY$0, targetList);
                    PropertyDocument.Property[] result = new PropertyDocument.Property[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Gets ith "Property" element
             */
            public PropertyDocument.Property getPropertyArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    PropertyDocument.Property target = null;
                    // Positions run from 0 to sizeOfPropertyArray() - 1; any other index yields
                    // null here and the exception below.
                    target = (PropertyDocument.Property) get_store().find_element_user(PROPERTY$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Returns number of "Property" element
             */
            @Override
            public int sizeOfPropertyArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(PROPERTY$0);
                }
            }

            /**
             * Sets array of all "Property" element
             */
            @Override
            public void setPropertyArray(PropertyDocument.Property[] propertyArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Replaces the whole sequence of Property children with one element per entry
                    // of the given array.
                    arraySetterHelper(propertyArray, PROPERTY$0);
                }
            }

            /**
             * Sets ith "Property" element
             */
            @Override
            public void setPropertyArray(int i, PropertyDocument.Property property) {
                synchronized (monitor()) {
                    check_orphaned();
                    PropertyDocument.Property target = null;
                    target = (PropertyDocument.Property) get_store().find_element_user(PROPERTY$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Overwrites the content of the existing Property at position i without
                    // changing the count.
                    target.set(property);
                }
            }

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Property" element
             */
            @Override
            public PropertyDocument.Property insertNewProperty(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    PropertyDocument.Property target = null;
                    // Shifts the Property at position i and all later ones up by one to make room
                    // for the new empty element.
                    target = (PropertyDocument.Property) get_store().insert_element_user(PROPERTY$0, i);
                    return target;
                }
            }

            /**
             * Appends and returns a new empty value (as xml) as the last "Property" element
             */
            @Override
            public PropertyDocument.Property addNewProperty() {
                synchronized (monitor()) {
                    check_orphaned();
                    PropertyDocument.Property target = null;
                    target = (PropertyDocument.Property) get_store().add_element_user(PROPERTY$0);
                    return target;
                }
            }

            /**
             * Removes the ith "Property" element
             */
            @Override
            public void removeProperty(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Later Property elements move down one position after this removal.
                    get_store().remove_element(PROPERTY$0, i);
                }
            }
        }

        /**
         * An XML Children(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class ChildrenImpl extends XmlComplexContentImpl implements Children {
            private static final long serialVersionUID = 1L;

            public ChildrenImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Uses the same qualified name as the root element, so each child node is a full
             * BrowseNode with its own Children, allowing nesting to any depth.
             */
            private static final QName BROWSENODE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BrowseNode");

            /**
             * Gets a List of "BrowseNode" elements
             */
            @Override
            public List<com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode> getBrowseNodeList() {
                synchronized (monitor()) {
                    check_orphaned();
                    // A live list of child nodes; changes through it are made in this Children
                    // element's part of the document.
                    return new AbstractList<com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode>() {

                        @Override
                        public final com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode get(int i) {
                            return getBrowseNodeArray(i);
                        }

                        @Override
                        public final com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode set(int i, com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode newValue) {
                            com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode result = getBrowseNodeArray(i);
                            setBrowseNodeArray(i, newValue);
                            return result;
                        }

                        @Override
                        public final void add(int i, com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode newValue) {
                            // add(e) on the list reaches here with i equal to the current size,
                            // appending a copy of the node after the existing children.
                            insertNewBrowseNode(i).set(newValue);
                        }

                        @Override
                        public final com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode remove(int i) {
                            // The child is fetched first, so an invalid index throws before the
                            // removal.
                            com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode result = getBrowseNodeArray(i);
                            removeBrowseNode(i);
                            return result;
                        }

                        @Override
                        public final int size() {
                            return sizeOfBrowseNodeArray();
                        }
                    };
                }
            }

            /**
             * Gets array of all "BrowseNode" elements
             */
            public com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode[] getBrowseNodeArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    List<com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode> targetList = new ArrayList<com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode>();
                    // Gathers every child BrowseNode in document order; the resulting array is a
                    // snapshot of the sequence.
                    get_store().find_all_element_users(BROWSENODE$0, targetList);
                    com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode[] result = new com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Gets ith "BrowseNode" element
             */
            public com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode getBrowseNodeArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode target = null;
                    // A null result means i is outside 0 to count - 1, which is reported as
                    // IndexOutOfBoundsException.
                    target = (com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode) get_store().find_element_user(BROWSENODE$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Returns number of "BrowseNode" element
             */
            @Override
            public int sizeOfBrowseNodeArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(BROWSENODE$0);
                }
            }

            /**
             * Sets array of all "BrowseNode" element
             */
            @Override
            public void setBrowseNodeArray(com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode[] browseNodeArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Makes the child BrowseNode sequence match the given array, copying one node
                    // per entry.
                    arraySetterHelper(browseNodeArray, BROWSENODE$0);
                }
            }

            /**
             * Sets ith "BrowseNode" element
             */
            @Override
            public void setBrowseNodeArray(int i, com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode browseNode) {
                synchronized (monitor()) {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode target = null;
                    target = (com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode) get_store().find_element_user(BROWSENODE$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given node, including its own subtree, over the child at position
                    // i.
                    target.set(browseNode);
                }
            }

            /**
             * Inserts and returns a new empty value (as xml) as the ith "BrowseNode" element
             */
            @Override
            public com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode insertNewBrowseNode(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode target = null;
                    // Inserting at i pushes the existing child at i, and every later child, one
                    // position up.
                    target = (com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode) get_store().insert_element_user(BROWSENODE$0, i);
                    return target;
                }
            }

            /**
             * Appends and returns a new empty value (as xml) as the last "BrowseNode" element
             */
            @Override
            public com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode addNewBrowseNode() {
                synchronized (monitor()) {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode target = null;
                    // Appends an empty child node; the caller fills it through the returned
                    // BrowseNode's setters.
                    target = (com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode) get_store().add_element_user(BROWSENODE$0);
                    return target;
                }
            }

            /**
             * Removes the ith "BrowseNode" element
             */
            @Override
            public void removeBrowseNode(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the child node at i together with everything nested inside it.
                    get_store().remove_element(BROWSENODE$0, i);
                }
            }
        }

        /**
         * An XML Ancestors(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class AncestorsImpl extends XmlComplexContentImpl implements Ancestors {
            private static final long serialVersionUID = 1L;

            public AncestorsImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Ancestors also holds BrowseNode elements under the same qualified name as the root,
             * so each ancestor is a complete BrowseNode.
             */
            private static final QName BROWSENODE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BrowseNode");

            /**
             * Gets a List of "BrowseNode" elements
             */
            @Override
            public List<BrowseNodeDocument.BrowseNode> getBrowseNodeList() {
                synchronized (monitor()) {
                    check_orphaned();
                    // A live list over the ancestor nodes, with every operation going back to the
                    // store through the indexed methods of this class.
                    return new AbstractList<BrowseNodeDocument.BrowseNode>() {

                        @Override
                        public final BrowseNodeDocument.BrowseNode get(int i) {
                            return getBrowseNodeArray(i);
                        }

                        @Override
                        public final BrowseNodeDocument.BrowseNode set(int i, BrowseNodeDocument.BrowseNode newValue) {
                            BrowseNodeDocument.BrowseNode result = getBrowseNodeArray(i);
                            setBrowseNodeArray(i, newValue);
                            return result;
                        }

                        @Override
                        public final void add(int i, BrowseNodeDocument.BrowseNode newValue) {
                            // Inserting at i and then copying means the stored ancestor is a copy
                            // of newValue, not newValue itself.
                            insertNewBrowseNode(i).set(newValue);
                        }

                        @Override
                        public final BrowseNodeDocument.BrowseNode remove(int i) {
                            // An out-of-range index throws here, before anything is removed.
                            BrowseNodeDocument.BrowseNode result = getBrowseNodeArray(i);
                            removeBrowseNode(i);
                            return result;
                        }

                        @Override
                        public final int size() {
                            return sizeOfBrowseNodeArray();
                        }
                    };
                }
            }

            /**
             * Gets array of all "BrowseNode" elements
             */
            public BrowseNodeDocument.BrowseNode[] getBrowseNodeArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    List<BrowseNodeDocument.BrowseNode> targetList = new ArrayList<BrowseNodeDocument.BrowseNode>();
                    // Snapshot of the ancestor nodes in document order.
                    get_store().find_all_element_users(BROWSENODE$0, targetList);
                    BrowseNodeDocument.BrowseNode[] result = new BrowseNodeDocument.BrowseNode[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Gets ith "BrowseNode" element
             */
            public BrowseNodeDocument.BrowseNode getBrowseNodeArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    BrowseNodeDocument.BrowseNode target = null;
                    // An index outside 0 to count - 1 yields null and then the exception below.
                    target = (BrowseNodeDocument.BrowseNode) get_store().find_element_user(BROWSENODE$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Returns number of "BrowseNode" element
             */
            @Override
            public int sizeOfBrowseNodeArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(BROWSENODE$0);
                }
            }

            /**
             * Sets array of all "BrowseNode" element
             */
            @Override
            public void setBrowseNodeArray(BrowseNodeDocument.BrowseNode[] browseNodeArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Replaces all ancestor nodes with copies of the array's entries, one element
                    // per entry.
                    arraySetterHelper(browseNodeArray, BROWSENODE$0);
                }
            }

            /**
             * Sets ith "BrowseNode" element
             */
            @Override
            public void setBrowseNodeArray(int i, BrowseNodeDocument.BrowseNode browseNode) {
                synchronized (monitor()) {
                    check_orphaned();
                    BrowseNodeDocument.BrowseNode target = null;
                    target = (BrowseNodeDocument.BrowseNode) get_store().find_element_user(BROWSENODE$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Overwrites the ancestor at position i in place; the count stays the same.
                    target.set(browseNode);
                }
            }

            /**
             * Inserts and returns a new empty value (as xml) as the ith "BrowseNode" element
             */
            @Override
            public BrowseNodeDocument.BrowseNode insertNewBrowseNode(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    BrowseNodeDocument.BrowseNode target = null;
                    // The new empty ancestor takes position i, and later ancestors shift up by
                    // one.
                    target = (BrowseNodeDocument.BrowseNode) get_store().insert_element_user(BROWSENODE$0, i);
                    return target;
                }
            }

            /**
             * Appends and returns a new empty value (as xml) as the last "BrowseNode" element
             */
            @Override
            public BrowseNodeDocument.BrowseNode addNewBrowseNode() {
                synchronized (monitor()) {
                    check_orphaned();
                    BrowseNodeDocument.BrowseNode target = null;
                    // Appends a new empty ancestor after the existing ones.
                    target = (BrowseNodeDocument.BrowseNode) get_store().add_element_user(BROWSENODE$0);
                    return target;
                }
            }

            /**
             * Removes the ith "BrowseNode" element
             */
            @Override
            public void removeBrowseNode(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the ancestor at i, and later ancestors shift down by one.
                    get_store().remove_element(BROWSENODE$0, i);
                }
            }
        }
    }
}
