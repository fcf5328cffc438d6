package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.PromotionDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Typed XMLBeans wrapper for a document whose single root element is Promotion. Every accessor
 * locks monitor() and calls check_orphaned() first, so reads and writes on one store are
 * serialized and fail fast once the node is detached from its tree.
 */
public class PromotionDocumentImpl extends XmlComplexContentImpl implements PromotionDocument {
    private static final long serialVersionUID = 1L;

    public PromotionDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Element lookup matches on both namespace URI and local name. A Promotion element in any
     * other namespace is not found here, so the namespace string must match the instance documents
     * exactly.
     */
    private static final QName PROMOTION$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2011-08-01", "Promotion");


    /**
     * Gets the "Promotion" element
     */
    @Override
    public Promotion getPromotion() {
        // The lock is the store-wide monitor, not this object, so threads that touch different
        // wrappers over the same document still take turns.
        synchronized (monitor()) {
            check_orphaned();
            Promotion target = null;
            // Index 0 means the first Promotion child. Any further siblings are ignored by this
            // getter.
            target = (Promotion) get_store().find_element_user(PROMOTION$0, 0);
            // An absent element returns null instead of creating one, so callers must null-check.
            // The separate null branch behaves the same as returning target directly.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Promotion" element
     */
    @Override
    public void setPromotion(Promotion promotion) {
        // Find-or-create keeps at most the first element in play. Calling this twice replaces the
        // content of the same element and does not append a second one.
        synchronized (monitor()) {
            check_orphaned();
            Promotion target = null;
            target = (Promotion) get_store().find_element_user(PROMOTION$0, 0);
            if (target == null) {
                target = (Promotion) get_store().add_element_user(PROMOTION$0);
            }
            // set() copies the argument's content into the element held by this store. Later
            // changes to the argument do not show up here.
            target.set(promotion);
        }
    }

    /**
     * Appends and returns a new empty "Promotion" element
     */
    @Override
    public Promotion addNewPromotion() {
        // This always appends, even when a Promotion already exists. Calling it on a populated
        // document leaves a second root element, and the getters above only ever see the first
        // one.
        synchronized (monitor()) {
            check_orphaned();
            Promotion target = null;
            target = (Promotion) get_store().add_element_user(PROMOTION$0);
            return target;
        }
    }
    /**
     * An XML Promotion(@http://webservices.amazon.com/AWSECommerceService/2011-08-01).
     *
     * This is a complex type.
     */
    public static class PromotionImpl extends XmlComplexContentImpl implements Promotion {
        private static final long serialVersionUID = 1L;

        public PromotionImpl(final SchemaType sType) {
            super(sType);
        }

        private static final QName SUMMARY$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2011-08-01", "Summary");


        /**
         * Gets the "Summary" element
         */
        @Override
        public Summary getSummary() {
            // Same locking and orphan check as the document type. Returns null when no Summary is
            // present.
            synchronized (monitor()) {
                check_orphaned();
                Summary target = null;
                target = (Summary) get_store().find_element_user(SUMMARY$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Summary" element
         */
        @Override
        public boolean isSetSummary() {
            synchronized (monitor()) {
                check_orphaned();
                // This counts all Summary children, not just the first one, so the result is true
                // whenever at least one exists.
                return get_store().count_elements(SUMMARY$0) != 0;
            }
        }

        /**
         * Sets the "Summary" element
         */
        @Override
        public void setSummary(Summary summary) {
            // Reuses the first Summary when present and otherwise creates it. The content of the
            // argument is copied, not the argument object itself.
            synchronized (monitor()) {
                check_orphaned();
                Summary target = null;
                target = (Summary) get_store().find_element_user(SUMMARY$0, 0);
                if (target == null) {
                    target = (Summary) get_store().add_element_user(SUMMARY$0);
                }
                target.set(summary);
            }
        }

        /**
         * Appends and returns a new empty "Summary" element
         */
        @Override
        public Summary addNewSummary() {
            // This appends unconditionally. If a Summary already exists, the new one becomes the
            // second, and getSummary still returns the first.
            synchronized (monitor()) {
                check_orphaned();
                Summary target = null;
                target = (Summary) get_store().add_element_user(SUMMARY$0);
                return target;
            }
        }

        /**
         * Unsets the "Summary" element
         */
        @Override
        public void unsetSummary() {
            synchronized (monitor()) {
                check_orphaned();
                // This removes only the child at index 0. If addNewSummary was used twice, one
                // Summary remains and isSetSummary stays true.
                get_store().remove_element(SUMMARY$0, 0);
            }
        }
        /**
         * An XML Summary(@http://webservices.amazon.com/AWSECommerceService/2011-08-01).
         *
         * This is a complex type.
         */
        public static class SummaryImpl extends XmlComplexContentImpl implements Summary {
            private static final long serialVersionUID = 1L;

            public SummaryImpl(final SchemaType sType) {
                super(sType);
            }

            /**
             * The numeric suffixes step by two and follow the declared order of the children. Each
             * QName must match the schema's local name exactly, or reads return null and writes
             * emit the wrong element.
             */
            private static final QName PROMOTIONID$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2011-08-01", "PromotionId");
            private static final QName CATEGORY$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2011-08-01", "Category");
            private static final QName STARTDATE$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2011-08-01", "StartDate");
            private static final QName ENDDATE$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2011-08-01", "EndDate");
            private static final QName ELIGIBILITYREQUIREMENTDESCRIPTION$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2011-08-01", "EligibilityRequirementDescription");
            private static final QName BENEFITDESCRIPTION$10 = new QName("http://webservices.amazon.com/AWSECommerceService/2011-08-01", "BenefitDescription");
            private static final QName TERMSANDCONDITIONS$12 = new QName("http://webservices.amazon.com/AWSECommerceService/2011-08-01", "TermsAndConditions");


            /**
             * Gets the "PromotionId" element
             */
            @Override
            public String getPromotionId() {
                // The plain getter returns the lexical string value and null when the element is
                // missing. It cannot tell an absent element apart from one that is present but
                // empty, so use xget or an isSet method for that.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(PROMOTIONID$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "PromotionId" element
             */
            @Override
            public XmlString xgetPromotionId() {
                // This returns the live XmlString node, or null. Changes made through that node
                // write straight into this document.
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(PROMOTIONID$0, 0);
                    return target;
                }
            }

            /**
             * Sets the "PromotionId" element
             */
            @Override
            public void setPromotionId(String promotionId) {
                // The string setter creates the element when it is missing and then stores the
                // text as given. It does no validation against the schema type here.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(PROMOTIONID$0, 0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(PROMOTIONID$0);
                    }
                    target.setStringValue(promotionId);
                }
            }

            /**
             * Sets (as xml) the "PromotionId" element
             */
            @Override
            public void xsetPromotionId(XmlString promotionId) {
                // The xset variants copy the value of an XmlString into the first element, so
                // facets and type information come from the argument. Passing a value of an
                // incompatible type is left to XMLBeans to reject.
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(PROMOTIONID$0, 0);
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(PROMOTIONID$0);
                    }
                    target.set(promotionId);
                }
            }

            /**
             * Gets the "Category" element
             */
            @Override
            public String getCategory() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(CATEGORY$2, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "Category" element
             */
            @Override
            public XmlString xgetCategory() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(CATEGORY$2, 0);
                    return target;
                }
            }

            /**
             * True if has "Category" element
             */
            @Override
            public boolean isSetCategory() {
                // Presence test for an optional field, counting any Category children. This is the
                // only reliable way to tell a missing element from an empty one.
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(CATEGORY$2) != 0;
                }
            }

            /**
             * Sets the "Category" element
             */
            @Override
            public void setCategory(String category) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(CATEGORY$2, 0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(CATEGORY$2);
                    }
                    target.setStringValue(category);
                }
            }

            /**
             * Sets (as xml) the "Category" element
             */
            @Override
            public void xsetCategory(XmlString category) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(CATEGORY$2, 0);
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(CATEGORY$2);
                    }
                    target.set(category);
                }
            }

            /**
             * Unsets the "Category" element
             */
            @Override
            public void unsetCategory() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes only the first Category. Any later duplicates stay in place.
                    get_store().remove_element(CATEGORY$2, 0);
                }
            }

            /**
             * Gets the "StartDate" element
             */
            @Override
            public String getStartDate() {
                // StartDate is exposed as a plain string, not a date type. Whatever text the
                // document carries comes back unparsed, and callers do any date parsing and range
                // checks themselves.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(STARTDATE$4, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "StartDate" element
             */
            @Override
            public XmlString xgetStartDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(STARTDATE$4, 0);
                    return target;
                }
            }

            /**
             * True if has "StartDate" element
             */
            @Override
            public boolean isSetStartDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(STARTDATE$4) != 0;
                }
            }

            /**
             * Sets the "StartDate" element
             */
            @Override
            public void setStartDate(String startDate) {
                // No ordering check is made against EndDate. A start after the end is stored
                // exactly as given.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(STARTDATE$4, 0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(STARTDATE$4);
                    }
                    target.setStringValue(startDate);
                }
            }

            /**
             * Sets (as xml) the "StartDate" element
             */
            @Override
            public void xsetStartDate(XmlString startDate) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(STARTDATE$4, 0);
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(STARTDATE$4);
                    }
                    target.set(startDate);
                }
            }

            /**
             * Unsets the "StartDate" element
             */
            @Override
            public void unsetStartDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(STARTDATE$4, 0);
                }
            }

            /**
             * Gets the "EndDate" element
             */
            @Override
            public String getEndDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(ENDDATE$6, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "EndDate" element
             */
            @Override
            public XmlString xgetEndDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(ENDDATE$6, 0);
                    return target;
                }
            }

            /**
             * True if has "EndDate" element
             */
            @Override
            public boolean isSetEndDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(ENDDATE$6) != 0;
                }
            }

            /**
             * Sets the "EndDate" element
             */
            @Override
            public void setEndDate(String endDate) {
                // Like StartDate, the end date is free text, and this setter does not compare it
                // with the start.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(ENDDATE$6, 0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(ENDDATE$6);
                    }
                    target.setStringValue(endDate);
                }
            }

            /**
             * Sets (as xml) the "EndDate" element
             */
            @Override
            public void xsetEndDate(XmlString endDate) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(ENDDATE$6, 0);
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(ENDDATE$6);
                    }
                    target.set(endDate);
                }
            }

            /**
             * Unsets the "EndDate" element
             */
            @Override
            public void unsetEndDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(ENDDATE$6, 0);
                }
            }

            /**
             * Gets the "EligibilityRequirementDescription" element
             */
            @Override
            public String getEligibilityRequirementDescription() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(ELIGIBILITYREQUIREMENTDESCRIPTION$8, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "EligibilityRequirementDescription" element
             */
            @Override
            public XmlString xgetEligibilityRequirementDescription() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(ELIGIBILITYREQUIREMENTDESCRIPTION$8, 0);
                    return target;
                }
            }

            /**
             * True if has "EligibilityRequirementDescription" element
             */
            @Override
            public boolean isSetEligibilityRequirementDescription() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(ELIGIBILITYREQUIREMENTDESCRIPTION$8) != 0;
                }
            }

            /**
             * Sets the "EligibilityRequirementDescription" element
             */
            @Override
            public void setEligibilityRequirementDescription(String eligibilityRequirementDescription) {
                // These descriptive fields all follow the same pattern: find the first element or
                // create it, then overwrite its text.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(ELIGIBILITYREQUIREMENTDESCRIPTION$8, 0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(ELIGIBILITYREQUIREMENTDESCRIPTION$8);
                    }
                    target.setStringValue(eligibilityRequirementDescription);
                }
            }

            /**
             * Sets (as xml) the "EligibilityRequirementDescription" element
             */
            @Override
            public void xsetEligibilityRequirementDescription(XmlString eligibilityRequirementDescription) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(ELIGIBILITYREQUIREMENTDESCRIPTION$8, 0);
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(ELIGIBILITYREQUIREMENTDESCRIPTION$8);
                    }
                    target.set(eligibilityRequirementDescription);
                }
            }

            /**
             * Unsets the "EligibilityRequirementDescription" element
             */
            @Override
            public void unsetEligibilityRequirementDescription() {
                synchronized (monitor()) {
                    check_orphaned();

                    get_store().remove_element(ELIGIBILITYREQUIREMENTDESCRIPTION$8, 0);
                }
            }

            /**
             * Gets the "BenefitDescription" element
             */
            @Override
            public String getBenefitDescription() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;

                    target = (SimpleValue) get_store().find_element_user(BENEFITDESCRIPTION$10, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "BenefitDescription" element
             */
            @Override
            public XmlString xgetBenefitDescription() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;

                    target = (XmlString) get_store().find_element_user(BENEFITDESCRIPTION$10, 0);
                    return target;
                }
            }

            /**
             * True if has "BenefitDescription" element
             */
            @Override
            public boolean isSetBenefitDescription() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(BENEFITDESCRIPTION$10) != 0;
                }
            }

            /**
             * Sets the "BenefitDescription" element
             */
            @Override
            public void setBenefitDescription(String benefitDescription) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;

                    target = (SimpleValue) get_store().find_element_user(BENEFITDESCRIPTION$10, 0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(BENEFITDESCRIPTION$10);
                    }
                    target.setStringValue(benefitDescription);
                }
            }

            /**
             * Sets (as xml) the "BenefitDescription" element
             */
            @Override
            public void xsetBenefitDescription(XmlString benefitDescription) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;

                    target = (XmlString) get_store().find_element_user(BENEFITDESCRIPTION$10, 0);
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(BENEFITDESCRIPTION$10);
                    }
                    target.set(benefitDescription);
                }
            }

            /**
             * Unsets the "BenefitDescription" element
             */
            @Override
            public void unsetBenefitDescription() {
                synchronized (monitor()) {
                    check_orphaned();

                    get_store().remove_element(BENEFITDESCRIPTION$10, 0);
                }
            }

            /**
             * Gets the "TermsAndConditions" element
             */
            @Override
            public String getTermsAndConditions() {
                // TermsAndConditions can be arbitrary text. Any XML escaping happens when the
                // document is serialized, not here.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;

                    target = (SimpleValue) get_store().find_element_user(TERMSANDCONDITIONS$12, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "TermsAndConditions" element
             */
            @Override
            public XmlString xgetTermsAndConditions() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;

                    target = (XmlString) get_store().find_element_user(TERMSANDCONDITIONS$12, 0);
                    return target;
                }
            }

            /**
             * True if has "TermsAndConditions" element
             */
            @Override
            public boolean isSetTermsAndConditions() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(TERMSANDCONDITIONS$12) != 0;
                }
            }

            /**
             * Sets the "TermsAndConditions" element
             */
            @Override
            public void setTermsAndConditions(String termsAndConditions) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;

                    target = (SimpleValue) get_store().find_element_user(TERMSANDCONDITIONS$12, 0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(TERMSANDCONDITIONS$12);
                    }
                    target.setStringValue(termsAndConditions);
                }
            }

            /**
             * Sets (as xml) the "TermsAndConditions" element
             */
            @Override
            public void xsetTermsAndConditions(XmlString termsAndConditions) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;

                    target = (XmlString) get_store().find_element_user(TERMSANDCONDITIONS$12, 0);
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(TERMSANDCONDITIONS$12);
                    }
                    target.set(termsAndConditions);
                }
            }

            /**
             * Unsets the "TermsAndConditions" element
             */
            @Override
            public void unsetTermsAndConditions() {
                synchronized (monitor()) {
                    check_orphaned();

                    get_store().remove_element(TERMSANDCONDITIONS$12, 0);
                }
            }
        }
    }
}
