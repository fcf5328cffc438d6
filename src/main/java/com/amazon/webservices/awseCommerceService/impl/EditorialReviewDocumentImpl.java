/*
 * Gives typed access to an EditorialReview document and to that element's three optional children:
 * Source and Content as strings and IsLinkSuppressed as a boolean. Each child has the same set of
 * accessors. get converts the element's text, xget returns the schema-typed object, and isSet
 * tests presence by count. set and xset reuse the first element or append one, and unset removes
 * the first. All accessors lock monitor(), call check_orphaned() and then act through get_store()
 * with the child's QName. Absent strings read as null, but an absent IsLinkSuppressed reads as
 * false.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.EditorialReviewDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 * This is a document type.
 *
 */
public class EditorialReviewDocumentImpl extends XmlComplexContentImpl implements EditorialReviewDocument {
    private static final long serialVersionUID = 1L;
    /**
     * QName of the root element, matched on both namespace URI and local name.
     */
    private static final javax.xml.namespace.QName EDITORIALREVIEW$0 =
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EditorialReview");

    public EditorialReviewDocumentImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public EditorialReviewDocument.EditorialReview getEditorialReview() {
        synchronized (monitor()) {
            check_orphaned();
            EditorialReviewDocument.EditorialReview target = null;
            // First EditorialReview child, or null when the document has none.
            target = (EditorialReviewDocument.EditorialReview) get_store().find_element_user(EDITORIALREVIEW$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public void setEditorialReview(EditorialReviewDocument.EditorialReview editorialReview) {
        synchronized (monitor()) {
            check_orphaned();
            EditorialReviewDocument.EditorialReview target = null;
            // Find-or-create, so repeated calls overwrite the one root element instead of adding
            // another.
            target = (EditorialReviewDocument.EditorialReview) get_store().find_element_user(EDITORIALREVIEW$0, 0);
            if (target == null) {
                target = (EditorialReviewDocument.EditorialReview) get_store().add_element_user(EDITORIALREVIEW$0);
            }
            // Copies the argument's content into the element in the tree rather than inserting the
            // argument itself.
            target.set(editorialReview);
        }
    }

    @Override
    public EditorialReviewDocument.EditorialReview addNewEditorialReview() {
        synchronized (monitor()) {
            check_orphaned();
            EditorialReviewDocument.EditorialReview target = null;
            // Appends unconditionally, so calling this when an EditorialReview already exists
            // leaves two, and the getter keeps returning the first.
            target = (EditorialReviewDocument.EditorialReview) get_store().add_element_user(EDITORIALREVIEW$0);
            return target;
        }
    }

    /**
     * An XML EditorialReview(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class EditorialReviewImpl extends XmlComplexContentImpl implements EditorialReview {
        private static final long serialVersionUID = 1L;
        /**
         * One QName per child element; each accessor group passes only its own name to the store.
         */
        private static final javax.xml.namespace.QName SOURCE$0 =
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Source");
        private static final javax.xml.namespace.QName CONTENT$2 =
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Content");
        private static final javax.xml.namespace.QName ISLINKSUPPRESSED$4 =
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsLinkSuppressed");

        public EditorialReviewImpl(SchemaType sType) {
            super(sType);
        }

        @Override
        public String getSource() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Null means no Source element; otherwise the element's text is returned.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOURCE$0, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        @Override
        public XmlString xgetSource() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Same element as getSource but as the schema-typed XmlString, or null when
                // absent.
                target = (XmlString) get_store().find_element_user(SOURCE$0, 0);
                return target;
            }
        }

        @Override
        public boolean isSetSource() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence is decided by count, so an existing but empty Source still counts as
                // set.
                return get_store().count_elements(SOURCE$0) != 0;
            }
        }

        @Override
        public void setSource(String source) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first Source element when present: setting "A" and then "B" leaves
                // one element holding "B".
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SOURCE$0, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SOURCE$0);
                }
                target.setStringValue(source);
            }
        }

        @Override
        public void xsetSource(XmlString source) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(SOURCE$0, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(SOURCE$0);
                }
                // Copies the value of the given XmlString into the element in the tree.
                target.set(source);
            }
        }

        @Override
        public void unsetSource() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first Source child.
                get_store().remove_element(SOURCE$0, 0);
            }
        }

        @Override
        public String getContent() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Content follows the same pattern as Source, with null meaning the element is
                // absent.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CONTENT$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        @Override
        public XmlString xgetContent() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(CONTENT$2, 0);
                return target;
            }
        }

        @Override
        public boolean isSetContent() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(CONTENT$2) != 0;
            }
        }

        @Override
        public void setContent(String content) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, so the first Content element is overwritten rather than
                // duplicated.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CONTENT$2, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CONTENT$2);
                }
                target.setStringValue(content);
            }
        }

        @Override
        public void xsetContent(XmlString content) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed counterpart of setContent; the first Content element receives a copy of
                // the given value.
                target = (XmlString) get_store().find_element_user(CONTENT$2, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(CONTENT$2);
                }
                target.set(content);
            }
        }

        @Override
        public void unsetContent() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CONTENT$2, 0);
            }
        }

        @Override
        public boolean getIsLinkSuppressed() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An absent IsLinkSuppressed reads as false, the same as an explicit false; only
                // isSetIsLinkSuppressed tells the two apart.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ISLINKSUPPRESSED$4, 0);
                if (target == null) {
                    return false;
                }
                // Converts the text as an XML Schema boolean, where both "true" and "1" give true.
                return target.getBooleanValue();
            }
        }

        @Override
        public XmlBoolean xgetIsLinkSuppressed() {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                // Returns the typed XmlBoolean or null, so callers can see absence that the
                // primitive getter hides.
                target = (XmlBoolean) get_store().find_element_user(ISLINKSUPPRESSED$4, 0);
                return target;
            }
        }

        @Override
        public boolean isSetIsLinkSuppressed() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test by count, the only way to tell a missing flag from an explicit
                // false.
                return get_store().count_elements(ISLINKSUPPRESSED$4) != 0;
            }
        }

        @Override
        public void setIsLinkSuppressed(boolean isLinkSuppressed) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: the first IsLinkSuppressed element is reused, so toggling the
                // flag never adds elements.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ISLINKSUPPRESSED$4, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ISLINKSUPPRESSED$4);
                }
                target.setBooleanValue(isLinkSuppressed);
            }
        }

        @Override
        public void xsetIsLinkSuppressed(XmlBoolean isLinkSuppressed) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_element_user(ISLINKSUPPRESSED$4, 0);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_element_user(ISLINKSUPPRESSED$4);
                }
                // Copies the value of the given XmlBoolean into the element in the tree.
                target.set(isLinkSuppressed);
            }
        }

        @Override
        public void unsetIsLinkSuppressed() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, getIsLinkSuppressed falls back to false and isSetIsLinkSuppressed
                // returns false.
                get_store().remove_element(ISLINKSUPPRESSED$4, 0);
            }
        }
    }
}
