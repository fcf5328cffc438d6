package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.GuideDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 */
public class GuideDocumentImpl extends XmlComplexContentImpl
                               implements GuideDocument {
    private static final long serialVersionUID = 1L;

    public GuideDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    private final static javax.xml.namespace.QName GUIDE$0 =
        new javax.xml.namespace.QName(
            "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
            "Guide");

    /**
     * Getter of the "Guide" child element.
     * @return The "Guide" child element.
     */
    public Guide getGuide() {
        // Document accessors lock the store monitor so lookup and creation happen as one step.
        synchronized (monitor()) {
            check_orphaned();

            Guide target = null;
            // Null means the document has no Guide element yet.
            target = (Guide)get_store().find_element_user(GUIDE$0, 0);

            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Setter of the "Guide" child element.
     * @param guide The "Guide" child element.
     */
    public void setGuide(final Guide guide) {
        synchronized (monitor()) {
            check_orphaned();

            Guide target = null;
            target = (Guide)get_store().find_element_user(GUIDE$0, 0);

            // Adds the root Guide only when it is missing, so repeated sets keep one element.
            if (target == null) {
                target = (Guide)get_store().add_element_user(GUIDE$0);
            }
            target.set(guide);
        }
    }

    /**
     * Appends a new child element "Guide".
     * @return A newly appended element.
     */
    public Guide addNewGuide() {
        synchronized (monitor()) {
            check_orphaned();

            Guide addedEle = null;
            // Always appends, even when a Guide already exists.
            addedEle = (Guide)get_store().add_element_user(GUIDE$0);

            return addedEle;
        }
    }

    /**
     * An XML Guide(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     * This is an element type.
     */
    public static class GuideImpl extends XmlComplexContentImpl
                                  implements Guide {
        private static final long serialVersionUID = 1L;

        public GuideImpl(final SchemaType sType) {
            super(sType);
        }

        private final static javax.xml.namespace.QName GUIDEID$0 =
            new javax.xml.namespace.QName(
                "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
                "GuideId");

        /**
         * Getter of the "GuideId" child element.
         * @return The "GuideId" child element.
         */
        public String getGuideId() {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GUIDEID$0, 0);

                if (target == null) {
                    return null;
                }
                // Returns null when GuideId is absent, so callers cannot tell it apart from a
                // missing value without isSetGuideId.
                return target.getStringValue();
            }
        }

        /**
         * Getter of the "GuideId" child element.
         * @return The "GuideId" child element.
         */
        public XmlString xgetGuideId() {
            synchronized (monitor()) {
                check_orphaned();

                XmlString target = null;
                target = (XmlString)get_store().find_element_user(GUIDEID$0, 0);

                return target;
            }
        }

        /**
         * Tests if "GuideId" child element exists.
         * @return True if exists; False otherwise.
         */
        public boolean isSetGuideId() {
            synchronized (monitor()) {
                check_orphaned();
                // True even when the element exists with empty text.
                return get_store().count_elements(GUIDEID$0) != 0;
            }
        }

        /**
         * Setter of the "GuideId" child element.
         * @param guideId The "GuideId" child element.
         */
        public void setGuideId(final String guideId) {
            synchronized (monitor()) {
                check_orphaned();

                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GUIDEID$0, 0);

                // A missing GuideId is created before the value is written.
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(GUIDEID$0);
                }
                target.setStringValue(guideId);
            }
        }

        /**
         * Setter of the "GuideId" child element.
         * @param guideId The "GuideId" child element.
         */
        public void xsetGuideId(final XmlString guideId) {
            synchronized (monitor()) {
                check_orphaned();

                XmlString target = null;
                target = (XmlString)get_store().find_element_user(GUIDEID$0, 0);

                if (target == null) {
                    target = (XmlString)get_store().add_element_user(GUIDEID$0);
                }
                target.set(guideId);
            }
        }

        /**
         * Unsets the "GuideId" child element.
         */
        public void unsetGuideId() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first GuideId; call isSetGuideId first, because the store call fails
                // when none exists.
                get_store().remove_element(GUIDEID$0, 0);
            }
        }
    }
}
