/*
 * Binds a Promotion XML document to typed Java accessors through Apache XMLBeans. The document
 * wrapper reaches its Promotion root, PromotionImpl holds a Summary and a Details child, and
 * SummaryImpl and DetailsImpl expose the leaf strings, three nested complex children and one
 * boolean attribute. None of the classes holds instance fields. Every accessor resolves a static
 * QName against the store from get_store(), so reads and writes go straight to the shared XML
 * tree. Singular getters and setters work on the child at index 0, setters create that child when
 * it is missing, and addNew methods append. String fields come as a plain String pair and an
 * XmlString pair prefixed with x, and some children also get isSet and unset methods for presence
 * checks and removal.
 */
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
    /**
     * Fixed at 1 so Java serialization does not derive a version from the class shape; changing it
     * makes instances serialized under the old value fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The class declares no instance fields, so the constructor only passes the SchemaType up; all
     * element data is held in the store that get_store() returns.
     */
    public PromotionDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Element lookup matches on both namespace URI and local name. A Promotion element in any
     * other namespace is not found here, so the namespace string must match the instance documents
     * exactly.
     */
    private static final QName PROMOTION$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Promotion");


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
            // The value returned is the store's own child object, not a detached copy, so calls
            // made on it, such as setSummary, change this document in place.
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
                // Reached only when the document has no Promotion yet; the element added here
                // starts with no Summary or Details until set() copies them from the argument.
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
            // The returned Promotion is empty; callers fill it through its own methods, such as
            // addNewSummary or setDetails, and those edits land directly in this document.
            return target;
        }
    }
    /**
     * An XML Promotion(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class PromotionImpl extends XmlComplexContentImpl implements Promotion {
        /**
         * Each nested class declares its own copy because serialVersionUID is a private per-class
         * field and is not inherited from the enclosing wrapper.
         */
        private static final long serialVersionUID = 1L;

        /**
         * PromotionImpl declares no instance fields either; its Summary accessors sit before the
         * nested SummaryImpl and its Details accessors after it, but all of them belong to this
         * class.
         */
        public PromotionImpl(final SchemaType sType) {
            super(sType);
        }

        /**
         * Paired with DETAILS$2, declared after SummaryImpl further down; both QNames name direct
         * children of Promotion, so Summary and Details are siblings rather than one nested in the
         * other.
         */
        private static final QName SUMMARY$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Summary");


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
                // Returns the live Summary child; for example, calling setCategory on the result
                // changes the Category text inside this Promotion with no further set call on the
                // Promotion.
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
                    // Runs only when Promotion has no Summary yet; an empty Summary is added here
                    // and then filled by set(), so what ends up inside depends entirely on the
                    // argument's content.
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
                // The new Summary has none of its string fields yet, so each of its getters
                // returns null until the matching setter or xset method is called.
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
         * An XML Summary(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class SummaryImpl extends XmlComplexContentImpl implements Summary {
            private static final long serialVersionUID = 1L;

            /**
             * SummaryImpl holds only simple string children, so every accessor below reduces to a
             * find, add, count or remove on the store, keyed by one of the QNames that follow.
             */
            public SummaryImpl(final SchemaType sType) {
                super(sType);
            }

            /**
             * The numeric suffixes step by two and follow the declared order of the children. Each
             * QName must match the schema's local name exactly, or reads return null and writes
             * emit the wrong element.
             */
            private static final QName PROMOTIONID$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PromotionId");
            /**
             * Category here is a plain text child of Summary; Details carries a differently named
             * PromotionCategory element, and the two are never read through each other's
             * accessors.
             */
            private static final QName CATEGORY$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Category");
            /**
             * StartDate and EndDate are declared again in DetailsImpl as STARTDATE$14 and
             * ENDDATE$16 with the same local names; each store searches only the children of its
             * own node, so the two pairs never collide.
             */
            private static final QName STARTDATE$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "StartDate");
            private static final QName ENDDATE$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EndDate");
            /**
             * These two description names differ from Details' EligibilityRequirements and
             * Benefits, which are complex children rather than text; a mix-up in the local name
             * would bind the wrong element.
             */
            private static final QName ELIGIBILITYREQUIREMENTDESCRIPTION$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EligibilityRequirementDescription");
            private static final QName BENEFITDESCRIPTION$10 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BenefitDescription");
            /**
             * TermsAndConditions also appears in DetailsImpl as TERMSANDCONDITIONS$18; which one a
             * caller gets depends only on whether the method is invoked on a Summary or on a
             * Details.
             */
            private static final QName TERMSANDCONDITIONS$12 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TermsAndConditions");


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
                    // getStringValue yields the element's text content; for a Summary holding a
                    // PromotionId element with text X1, this returns "X1".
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
                    // No null branch is needed here: find_element_user already yields null for a
                    // missing element, and that null is passed back unchanged.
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
                        // PromotionId has no isSet or unset method in this class, so once this
                        // branch creates the element it stays, as far as these accessors go, and
                        // later calls only change its text.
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
                    // Category has isSetCategory and unsetCategory alongside it, so a null here
                    // simply means no Category child is present at this moment.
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
                    // An empty Category element gives a non-null XmlString whose string value is
                    // empty, whereas a missing element gives null, so this getter tells the two
                    // cases apart.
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
                    // Overwrites the text of the first Category only; with two Category children
                    // holding A and B, setCategory("C") leaves C and B.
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
                    // If category is an XmlString taken from another document, only its value
                    // moves across; later edits to that source do not reach this Summary.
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
                    // An unset StartDate and one removed by unsetStartDate both read as null here,
                    // since either way the lookup at index 0 finds nothing.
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
                    // The cast to XmlString reflects the string typing of StartDate in this
                    // binding, so the returned node offers no date-specific accessors either.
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
                    // Counting ignores content, so a StartDate element with empty text still
                    // counts; isSetStartDate can be true while getStartDate returns "".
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
                    // Follows the same find-or-create path as setStartDate; the two setters differ
                    // only in taking a typed XmlString rather than raw text.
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
                    // With exactly one StartDate, getStartDate then returns null and
                    // isSetStartDate false; with two, the second moves up to index 0 and becomes
                    // what getStartDate reports.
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
                    // Whatever setEndDate or xsetEndDate stored comes back here as text; this
                    // method does no trimming or conversion of its own.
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
                    // A non-null result means EndDate exists even if its text is empty, which
                    // gives a second presence test alongside isSetEndDate.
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
                    // An EndDate element with no text still makes this true; pair it with
                    // getEndDate when an empty value must be treated as missing.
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
                    // Writes only the first EndDate; if unsetEndDate removed it earlier, the find
                    // above returns null and the add branch appends a fresh EndDate first.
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
                    // Calling xsetEndDate on a Summary without EndDate adds exactly one element
                    // before copying the value, because the find at index 0 comes first.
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
                    // Removal leaves StartDate in place, so a Summary can end up with a start and
                    // no end; nothing in this class restores or checks the pair.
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
                    // Reads the first EligibilityRequirementDescription; a Summary without one
                    // yields null, which differs from the empty string an empty element would
                    // give.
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
                    // Live node of the description: calling setStringValue on the result has the
                    // same effect as setEligibilityRequirementDescription on this Summary.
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
                    // True whenever one or more description elements exist; after
                    // unsetEligibilityRequirementDescription on a Summary that had exactly one, it
                    // turns false.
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
                    // Only index 0 is ever targeted, so when duplicates exist, every element after
                    // the first keeps its old value after this call.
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

                    // Only this description is removed; BenefitDescription and TermsAndConditions
                    // stay, because removal is keyed by QName and position.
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
                    // Null means no BenefitDescription child exists; a present but empty element
                    // returns an empty string, so the two cases reach callers differently.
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

                    // Returns the store's own XmlString for the first BenefitDescription, or null;
                    // edits through it are visible to getBenefitDescription right away.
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
                    // Counts BenefitDescription children by QName alone; text plays no part, and
                    // two duplicates give the same true as one.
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
                    // With an existing BenefitDescription this only replaces its text; otherwise
                    // the add branch above creates the element first, so the value always has a
                    // place to go.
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
                    // For a Summary lacking BenefitDescription, the add branch runs before the
                    // copy, so the argument's value always lands in an element of this Summary.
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

                    // Afterwards getBenefitDescription returns null, unless another
                    // BenefitDescription followed, in which case that one now sits at index 0 and
                    // is returned instead.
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
                    // For an element serialized with the text A &amp; B, this returns the
                    // unescaped string A & B.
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
                    // Null when the Summary has no TermsAndConditions; otherwise the element
                    // itself, so its text can be replaced directly through the returned XmlString.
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
                    // Presence only: a TermsAndConditions element with empty text still makes this
                    // true, even though the text carries no terms.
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
                    // Replaces the whole text of the first TermsAndConditions; nothing is
                    // appended, so the full terms must be passed as one complete string.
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
                    // Ensures the element exists, then copies the value of the given XmlString
                    // into it; the argument object itself is not inserted into the tree.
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

                    // Any TermsAndConditions under Details is left alone, since this store only
                    // holds the Summary's own children.
                    get_store().remove_element(TERMSANDCONDITIONS$12, 0);
                }
            }
        }
        /**
         * Declared on PromotionImpl, so Details hangs directly under Promotion next to Summary;
         * its suffix 2 follows SUMMARY$0 in the same class.
         */
        private static final javax.xml.namespace.QName DETAILS$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Details");
        
        /**
         * Gets the "Details" element
         */
        public com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details getDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details target = null;
                // The result is the live Details node or null; calling, for example, getMerchantId
                // on a null result throws NullPointerException, so test isSetDetails or the value
                // first.
                target = (com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details)get_store().find_element_user(DETAILS$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Details" element
         */
        public boolean isSetDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every Details child, so after two addNewDetails calls this stays true
                // even after one unsetDetails.
                return get_store().count_elements(DETAILS$2) != 0;
            }
        }
        
        /**
         * Sets the "Details" element
         */
        public void setDetails(com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details details)
        {
            // This method takes no lock and makes no orphan check itself; it hands the QName and
            // index 0 to the base-class helper, whose singleton kind reuses the first Details or
            // creates it before copying the argument's content in.
            generatedSetterHelperImpl(details, DETAILS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Details" element
         */
        public com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details addNewDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details target = null;
                // Appends even when a Details already exists; getDetails and setDetails keep
                // working on the first one, so a second Details added here is not reached through
                // this class's getters.
                target = (com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details)get_store().add_element_user(DETAILS$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Details" element
         */
        public void unsetDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the Details at index 0 together with all of its nested content,
                // including any EligibilityRequirements, Benefits and ItemApplicability it held.
                get_store().remove_element(DETAILS$2, 0);
            }
        }
        /**
         * An XML Details(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class DetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion.Details
        {
            /**
             * Its own serialization version, separate from the enclosing classes because the field
             * is private to each class.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * DetailsImpl holds text elements, three complex children and one boolean attribute,
             * all read and written through the store and keyed by the QNames below.
             */
            public DetailsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * All element names here share one namespace URI; only ISICONMEDIAIDCUSTOM$30 differs,
             * using an empty URI, since it is looked up as an attribute and an unprefixed
             * attribute has no namespace.
             */
            private static final javax.xml.namespace.QName MERCHANTID$0 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MerchantId");
            private static final javax.xml.namespace.QName OWNINGMERCHANTID$2 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OwningMerchantId");
            /**
             * Same QName as SummaryImpl's PROMOTIONID$0 but a separate constant; each lookup
             * searches only the node it is called on, so the Summary and Details PromotionId
             * values are independent.
             */
            private static final javax.xml.namespace.QName PROMOTIONID$4 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PromotionId");
            /**
             * PromotionCategory is a different local name from Summary's Category, so a Details
             * carrying only a Category child reads as null through getPromotionCategory.
             */
            private static final javax.xml.namespace.QName PROMOTIONCATEGORY$6 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PromotionCategory");
            private static final javax.xml.namespace.QName MERCHANTPROMOTIONID$8 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MerchantPromotionId");
            private static final javax.xml.namespace.QName GROUPCLAIMCODE$10 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "GroupClaimCode");
            private static final javax.xml.namespace.QName COUPONCOMBINATIONTYPE$12 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CouponCombinationType");
            /**
             * Matches Summary's StartDate and EndDate by local name but lives under Details;
             * setting one pair never updates the other.
             */
            private static final javax.xml.namespace.QName STARTDATE$14 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "StartDate");
            private static final javax.xml.namespace.QName ENDDATE$16 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EndDate");
            private static final javax.xml.namespace.QName TERMSANDCONDITIONS$18 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TermsAndConditions");
            /**
             * The names from here through ITEMAPPLICABILITY$24 bind complex child types, so they
             * get addNew methods and helper-based setters instead of string and XmlString pairs.
             */
            private static final javax.xml.namespace.QName ELIGIBILITYREQUIREMENTS$20 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EligibilityRequirements");
            private static final javax.xml.namespace.QName BENEFITS$22 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Benefits");
            private static final javax.xml.namespace.QName ITEMAPPLICABILITY$24 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ItemApplicability");
            private static final javax.xml.namespace.QName MERCHANDISINGMESSAGE$26 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MerchandisingMessage");
            private static final javax.xml.namespace.QName ICONMEDIAID$28 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IconMediaId");
            /**
             * An empty namespace URI with an attribute lookup; an IsIconMediaIdCustom attribute
             * carrying a namespace prefix would not be found by this QName.
             */
            private static final javax.xml.namespace.QName ISICONMEDIAIDCUSTOM$30 = 
                new javax.xml.namespace.QName("", "IsIconMediaIdCustom");
            
            
            /**
             * Gets the "MerchantId" element
             */
            public java.lang.String getMerchantId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks only at the first MerchantId; any duplicate in the same Details is
                    // never read by this getter.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MERCHANTID$0, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    // For a Details holding a MerchantId with text M1 this returns "M1"; an empty
                    // MerchantId element gives an empty string rather than null.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "MerchantId" element
             */
            public org.apache.xmlbeans.XmlString xgetMerchantId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MERCHANTID$0, 0);
                    // This class has no isSetMerchantId, so a null from this getter or from
                    // getMerchantId is how absence of MerchantId shows.
                    return target;
                }
            }
            
            /**
             * Sets the "MerchantId" element
             */
            public void setMerchantId(java.lang.String merchantId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MERCHANTID$0, 0);
                    if (target == null)
                    {
                      // Adds MerchantId on first write; with no unset method in this class, the
                      // element stays once created and later calls only change its text.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MERCHANTID$0);
                    }
                    target.setStringValue(merchantId);
                }
            }
            
            /**
             * Sets (as xml) the "MerchantId" element
             */
            public void xsetMerchantId(org.apache.xmlbeans.XmlString merchantId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MERCHANTID$0, 0);
                    if (target == null)
                    {
                      // Same find-or-add path as setMerchantId; the XmlString's value is copied in
                      // whether or not MerchantId existed before the call.
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MERCHANTID$0);
                    }
                    target.set(merchantId);
                }
            }
            
            /**
             * Gets the "OwningMerchantId" element
             */
            public java.lang.String getOwningMerchantId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // OwningMerchantId is a separate element from MerchantId; reading or writing
                    // one never affects the other, even when both hold the same text.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OWNINGMERCHANTID$2, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "OwningMerchantId" element
             */
            public org.apache.xmlbeans.XmlString xgetOwningMerchantId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OWNINGMERCHANTID$2, 0);
                    // Returns the first OwningMerchantId node or null; as with MerchantId, this
                    // class offers no isSet for it, so null here shows absence.
                    return target;
                }
            }
            
            /**
             * Sets the "OwningMerchantId" element
             */
            public void setOwningMerchantId(java.lang.String owningMerchantId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OWNINGMERCHANTID$2, 0);
                    if (target == null)
                    {
                      // Creates OwningMerchantId when absent, then sets its text; the value is not
                      // compared with MerchantId, so the two may differ or match freely.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OWNINGMERCHANTID$2);
                    }
                    target.setStringValue(owningMerchantId);
                }
            }
            
            /**
             * Sets (as xml) the "OwningMerchantId" element
             */
            public void xsetOwningMerchantId(org.apache.xmlbeans.XmlString owningMerchantId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OWNINGMERCHANTID$2, 0);
                    if (target == null)
                    {
                      // The copy always has a target because the add branch runs whenever the find
                      // at index 0 returns null.
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(OWNINGMERCHANTID$2);
                    }
                    target.set(owningMerchantId);
                }
            }
            
            /**
             * Gets the "PromotionId" element
             */
            public java.lang.String getPromotionId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the PromotionId under Details only; a Summary's PromotionId under the
                    // same Promotion is a different element and is not consulted.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROMOTIONID$4, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "PromotionId" element
             */
            public org.apache.xmlbeans.XmlString xgetPromotionId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROMOTIONID$4, 0);
                    // To reach the other PromotionId, go through getSummary().xgetPromotionId() on
                    // the parent Promotion instead of this node.
                    return target;
                }
            }
            
            /**
             * Sets the "PromotionId" element
             */
            public void setPromotionId(java.lang.String promotionId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROMOTIONID$4, 0);
                    if (target == null)
                    {
                      // The first write adds the element; the Summary-level PromotionId is not
                      // touched or kept in step with it.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROMOTIONID$4);
                    }
                    target.setStringValue(promotionId);
                }
            }
            
            /**
             * Sets (as xml) the "PromotionId" element
             */
            public void xsetPromotionId(org.apache.xmlbeans.XmlString promotionId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROMOTIONID$4, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROMOTIONID$4);
                    }
                    target.set(promotionId);
                }
            }
            
            /**
             * Gets the "PromotionCategory" element
             */
            public java.lang.String getPromotionCategory()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // A Details that has a PromotionCategory element with empty text returns ""
                    // here, while one without the element returns null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROMOTIONCATEGORY$6, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "PromotionCategory" element
             */
            public org.apache.xmlbeans.XmlString xgetPromotionCategory()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROMOTIONCATEGORY$6, 0);
                    // Returns the live PromotionCategory node; setting its string value writes
                    // into this Details directly.
                    return target;
                }
            }
            
            /**
             * Sets the "PromotionCategory" element
             */
            public void setPromotionCategory(java.lang.String promotionCategory)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROMOTIONCATEGORY$6, 0);
                    if (target == null)
                    {
                      // There is no unset for PromotionCategory in this class, so once this add
                      // branch runs, the element remains and only its text changes on later calls.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROMOTIONCATEGORY$6);
                    }
                    target.setStringValue(promotionCategory);
                }
            }
            
            /**
             * Sets (as xml) the "PromotionCategory" element
             */
            public void xsetPromotionCategory(org.apache.xmlbeans.XmlString promotionCategory)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROMOTIONCATEGORY$6, 0);
                    if (target == null)
                    {
                      // Takes the value from the XmlString argument; if PromotionCategory was
                      // missing, the element is appended just before the copy.
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROMOTIONCATEGORY$6);
                    }
                    target.set(promotionCategory);
                }
            }
            
            /**
             * Gets the "MerchantPromotionId" element
             */
            public java.lang.String getMerchantPromotionId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // MerchantPromotionId is one of the fields with isSet and unset methods, so
                    // null here is an expected result on a Details that never had it set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MERCHANTPROMOTIONID$8, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "MerchantPromotionId" element
             */
            public org.apache.xmlbeans.XmlString xgetMerchantPromotionId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MERCHANTPROMOTIONID$8, 0);
                    return target;
                }
            }
            
            /**
             * True if has "MerchantPromotionId" element
             */
            public boolean isSetMerchantPromotionId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True for one or more MerchantPromotionId children; after
                    // unsetMerchantPromotionId on a Details with exactly one, it reads false.
                    return get_store().count_elements(MERCHANTPROMOTIONID$8) != 0;
                }
            }
            
            /**
             * Sets the "MerchantPromotionId" element
             */
            public void setMerchantPromotionId(java.lang.String merchantPromotionId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MERCHANTPROMOTIONID$8, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MERCHANTPROMOTIONID$8);
                    }
                    // Overwrites the text of the first MerchantPromotionId or creates it; a later
                    // unsetMerchantPromotionId removes what this wrote.
                    target.setStringValue(merchantPromotionId);
                }
            }
            
            /**
             * Sets (as xml) the "MerchantPromotionId" element
             */
            public void xsetMerchantPromotionId(org.apache.xmlbeans.XmlString merchantPromotionId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MERCHANTPROMOTIONID$8, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MERCHANTPROMOTIONID$8);
                    }
                    // Copies the XmlString's value into the first MerchantPromotionId after
                    // creating it if needed; the argument stays a separate object.
                    target.set(merchantPromotionId);
                }
            }
            
            /**
             * Unsets the "MerchantPromotionId" element
             */
            public void unsetMerchantPromotionId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first MerchantPromotionId only; if a second one existed,
                    // getMerchantPromotionId then returns its text.
                    get_store().remove_element(MERCHANTPROMOTIONID$8, 0);
                }
            }
            
            /**
             * Gets the "GroupClaimCode" element
             */
            public java.lang.String getGroupClaimCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Returns the claim code exactly as text; no format or length check is applied
                    // in this getter.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPCLAIMCODE$10, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "GroupClaimCode" element
             */
            public org.apache.xmlbeans.XmlString xgetGroupClaimCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GROUPCLAIMCODE$10, 0);
                    return target;
                }
            }
            
            /**
             * True if has "GroupClaimCode" element
             */
            public boolean isSetGroupClaimCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts GroupClaimCode children; an empty GroupClaimCode element still makes
                    // this true while getGroupClaimCode returns "".
                    return get_store().count_elements(GROUPCLAIMCODE$10) != 0;
                }
            }
            
            /**
             * Sets the "GroupClaimCode" element
             */
            public void setGroupClaimCode(java.lang.String groupClaimCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPCLAIMCODE$10, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GROUPCLAIMCODE$10);
                    }
                    // With GroupClaimCode absent, the add branch above creates it first; with it
                    // present, only its text is replaced.
                    target.setStringValue(groupClaimCode);
                }
            }
            
            /**
             * Sets (as xml) the "GroupClaimCode" element
             */
            public void xsetGroupClaimCode(org.apache.xmlbeans.XmlString groupClaimCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GROUPCLAIMCODE$10, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GROUPCLAIMCODE$10);
                    }
                    // Goes through the same find-or-add path as setGroupClaimCode, then copies the
                    // XmlString's value rather than attaching the argument.
                    target.set(groupClaimCode);
                }
            }
            
            /**
             * Unsets the "GroupClaimCode" element
             */
            public void unsetGroupClaimCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the GroupClaimCode at index 0; afterwards getGroupClaimCode returns
                    // null unless a later duplicate moved up into that slot.
                    get_store().remove_element(GROUPCLAIMCODE$10, 0);
                }
            }
            
            /**
             * Gets the "CouponCombinationType" element
             */
            public java.lang.String getCouponCombinationType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The Java side offers only a String for this field, so any check against
                    // known combination values is left to callers.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUPONCOMBINATIONTYPE$12, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "CouponCombinationType" element
             */
            public org.apache.xmlbeans.XmlString xgetCouponCombinationType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COUPONCOMBINATIONTYPE$12, 0);
                    return target;
                }
            }
            
            /**
             * True if has "CouponCombinationType" element
             */
            public boolean isSetCouponCombinationType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when any CouponCombinationType is present, regardless of its text.
                    return get_store().count_elements(COUPONCOMBINATIONTYPE$12) != 0;
                }
            }
            
            /**
             * Sets the "CouponCombinationType" element
             */
            public void setCouponCombinationType(java.lang.String couponCombinationType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUPONCOMBINATIONTYPE$12, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUPONCOMBINATIONTYPE$12);
                    }
                    // Stores the given text as is into the first CouponCombinationType, creating
                    // it when absent; no value set is enforced here.
                    target.setStringValue(couponCombinationType);
                }
            }
            
            /**
             * Sets (as xml) the "CouponCombinationType" element
             */
            public void xsetCouponCombinationType(org.apache.xmlbeans.XmlString couponCombinationType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COUPONCOMBINATIONTYPE$12, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COUPONCOMBINATIONTYPE$12);
                    }
                    // Copies the typed value into the first CouponCombinationType after ensuring
                    // it exists.
                    target.set(couponCombinationType);
                }
            }
            
            /**
             * Unsets the "CouponCombinationType" element
             */
            public void unsetCouponCombinationType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first CouponCombinationType; a Details with only that one reads
                    // isSetCouponCombinationType as false afterwards.
                    get_store().remove_element(COUPONCOMBINATIONTYPE$12, 0);
                }
            }
            
            /**
             * Gets the "StartDate" element
             */
            public java.lang.String getStartDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Returns the Details StartDate as unparsed text; callers that need a date
                    // parse it themselves.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STARTDATE$14, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "StartDate" element
             */
            public org.apache.xmlbeans.XmlString xgetStartDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STARTDATE$14, 0);
                    return target;
                }
            }
            
            /**
             * True if has "StartDate" element
             */
            public boolean isSetStartDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts StartDate children of this Details only; a StartDate under Summary
                    // has no effect on the result.
                    return get_store().count_elements(STARTDATE$14) != 0;
                }
            }
            
            /**
             * Sets the "StartDate" element
             */
            public void setStartDate(java.lang.String startDate)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STARTDATE$14, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STARTDATE$14);
                    }
                    // The start date is written without comparison to EndDate, so a start after
                    // the end is kept as given.
                    target.setStringValue(startDate);
                }
            }
            
            /**
             * Sets (as xml) the "StartDate" element
             */
            public void xsetStartDate(org.apache.xmlbeans.XmlString startDate)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STARTDATE$14, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STARTDATE$14);
                    }
                    // Creates StartDate when missing, then copies the XmlString's value into it.
                    target.set(startDate);
                }
            }
            
            /**
             * Unsets the "StartDate" element
             */
            public void unsetStartDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Only the first StartDate under this Details is removed; Summary's StartDate
                    // is unaffected.
                    get_store().remove_element(STARTDATE$14, 0);
                }
            }
            
            /**
             * Gets the "EndDate" element
             */
            public java.lang.String getEndDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Returns the Details EndDate text or null when absent; no parsing or range
                    // check is done here.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDDATE$16, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "EndDate" element
             */
            public org.apache.xmlbeans.XmlString xgetEndDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENDDATE$16, 0);
                    return target;
                }
            }
            
            /**
             * True if has "EndDate" element
             */
            public boolean isSetEndDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True for any EndDate child of this Details, even one holding empty text.
                    return get_store().count_elements(ENDDATE$16) != 0;
                }
            }
            
            /**
             * Sets the "EndDate" element
             */
            public void setEndDate(java.lang.String endDate)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDDATE$16, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENDDATE$16);
                    }
                    // Writes the end date without checking it against StartDate; the text is
                    // stored exactly as given.
                    target.setStringValue(endDate);
                }
            }
            
            /**
             * Sets (as xml) the "EndDate" element
             */
            public void xsetEndDate(org.apache.xmlbeans.XmlString endDate)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENDDATE$16, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ENDDATE$16);
                    }
                    target.set(endDate);
                }
            }
            
            /**
             * Unsets the "EndDate" element
             */
            public void unsetEndDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal, getEndDate returns null unless a second EndDate had followed
                    // the first.
                    get_store().remove_element(ENDDATE$16, 0);
                }
            }
            
            /**
             * Gets the "TermsAndConditions" element
             */
            public java.lang.String getTermsAndConditions()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the TermsAndConditions under Details; the one under Summary is a
                    // separate element found through getSummary().
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TERMSANDCONDITIONS$18, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "TermsAndConditions" element
             */
            public org.apache.xmlbeans.XmlString xgetTermsAndConditions()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TERMSANDCONDITIONS$18, 0);
                    return target;
                }
            }
            
            /**
             * True if has "TermsAndConditions" element
             */
            public boolean isSetTermsAndConditions()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True for one or more TermsAndConditions children of this Details.
                    return get_store().count_elements(TERMSANDCONDITIONS$18) != 0;
                }
            }
            
            /**
             * Sets the "TermsAndConditions" element
             */
            public void setTermsAndConditions(java.lang.String termsAndConditions)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TERMSANDCONDITIONS$18, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TERMSANDCONDITIONS$18);
                    }
                    // Replaces the whole text of the first TermsAndConditions under Details,
                    // creating the element if needed.
                    target.setStringValue(termsAndConditions);
                }
            }
            
            /**
             * Sets (as xml) the "TermsAndConditions" element
             */
            public void xsetTermsAndConditions(org.apache.xmlbeans.XmlString termsAndConditions)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TERMSANDCONDITIONS$18, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TERMSANDCONDITIONS$18);
                    }
                    target.set(termsAndConditions);
                }
            }
            
            /**
             * Unsets the "TermsAndConditions" element
             */
            public void unsetTermsAndConditions()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the Details-level TermsAndConditions only; the Summary-level one
                    // stays.
                    get_store().remove_element(TERMSANDCONDITIONS$18, 0);
                }
            }
            
            /**
             * Gets the "EligibilityRequirements" element
             */
            public com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements getEligibilityRequirements()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements target = null;
                    // Returns the live EligibilityRequirements child or null; its contents are
                    // read and changed through the returned object, not through methods here.
                    target = (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements)get_store().find_element_user(ELIGIBILITYREQUIREMENTS$20, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "EligibilityRequirements" element
             */
            public boolean isSetEligibilityRequirements()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts EligibilityRequirements children, so one empty
                    // EligibilityRequirements element is enough to make this true.
                    return get_store().count_elements(ELIGIBILITYREQUIREMENTS$20) != 0;
                }
            }
            
            /**
             * Sets the "EligibilityRequirements" element
             */
            public void setEligibilityRequirements(com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements eligibilityRequirements)
            {
                // Delegates to the base-class helper with index 0 and the singleton kind, so the
                // first EligibilityRequirements is reused or created and then receives a copy of
                // the argument's content.
                generatedSetterHelperImpl(eligibilityRequirements, ELIGIBILITYREQUIREMENTS$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "EligibilityRequirements" element
             */
            public com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements addNewEligibilityRequirements()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements target = null;
                    // Appends an empty EligibilityRequirements even when one exists;
                    // getEligibilityRequirements keeps returning the first, so call this only when
                    // none is present.
                    target = (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements)get_store().add_element_user(ELIGIBILITYREQUIREMENTS$20);
                    return target;
                }
            }
            
            /**
             * Unsets the "EligibilityRequirements" element
             */
            public void unsetEligibilityRequirements()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first EligibilityRequirements along with everything nested
                    // inside it.
                    get_store().remove_element(ELIGIBILITYREQUIREMENTS$20, 0);
                }
            }
            
            /**
             * Gets the "Benefits" element
             */
            public com.amazon.webservices.awseCommerceService.PromotionBenefits getBenefits()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.PromotionBenefits target = null;
                    // Returns the live Benefits child or null; changes through the result land in
                    // this Details directly.
                    target = (com.amazon.webservices.awseCommerceService.PromotionBenefits)get_store().find_element_user(BENEFITS$22, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Benefits" element
             */
            public boolean isSetBenefits()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when at least one Benefits child exists, whatever it contains.
                    return get_store().count_elements(BENEFITS$22) != 0;
                }
            }
            
            /**
             * Sets the "Benefits" element
             */
            public void setBenefits(com.amazon.webservices.awseCommerceService.PromotionBenefits benefits)
            {
                // Like setEligibilityRequirements, this reuses or creates the first Benefits
                // through the helper and copies the argument's content into it.
                generatedSetterHelperImpl(benefits, BENEFITS$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "Benefits" element
             */
            public com.amazon.webservices.awseCommerceService.PromotionBenefits addNewBenefits()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.PromotionBenefits target = null;
                    // Adds a new empty Benefits every time; a second call leaves two, and
                    // getBenefits still returns the first.
                    target = (com.amazon.webservices.awseCommerceService.PromotionBenefits)get_store().add_element_user(BENEFITS$22);
                    return target;
                }
            }
            
            /**
             * Unsets the "Benefits" element
             */
            public void unsetBenefits()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first Benefits and all of its content.
                    get_store().remove_element(BENEFITS$22, 0);
                }
            }
            
            /**
             * Gets the "ItemApplicability" element
             */
            public com.amazon.webservices.awseCommerceService.PromotionItemApplicability getItemApplicability()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.PromotionItemApplicability target = null;
                    // Returns the live ItemApplicability child or null.
                    target = (com.amazon.webservices.awseCommerceService.PromotionItemApplicability)get_store().find_element_user(ITEMAPPLICABILITY$24, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "ItemApplicability" element
             */
            public boolean isSetItemApplicability()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts ItemApplicability children; true for one or more.
                    return get_store().count_elements(ITEMAPPLICABILITY$24) != 0;
                }
            }
            
            /**
             * Sets the "ItemApplicability" element
             */
            public void setItemApplicability(com.amazon.webservices.awseCommerceService.PromotionItemApplicability itemApplicability)
            {
                // Reuses or creates the first ItemApplicability through the helper, then copies
                // the argument's content into it rather than attaching the argument itself.
                generatedSetterHelperImpl(itemApplicability, ITEMAPPLICABILITY$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "ItemApplicability" element
             */
            public com.amazon.webservices.awseCommerceService.PromotionItemApplicability addNewItemApplicability()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.PromotionItemApplicability target = null;
                    // Appends an empty ItemApplicability unconditionally; on a Details that
                    // already has one, the new element is not returned by getItemApplicability.
                    target = (com.amazon.webservices.awseCommerceService.PromotionItemApplicability)get_store().add_element_user(ITEMAPPLICABILITY$24);
                    return target;
                }
            }
            
            /**
             * Unsets the "ItemApplicability" element
             */
            public void unsetItemApplicability()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first ItemApplicability along with its nested content.
                    get_store().remove_element(ITEMAPPLICABILITY$24, 0);
                }
            }
            
            /**
             * Gets the "MerchandisingMessage" element
             */
            public java.lang.String getMerchandisingMessage()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Returns the merchandising text of the first MerchandisingMessage, or null
                    // when the element is absent.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MERCHANDISINGMESSAGE$26, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "MerchandisingMessage" element
             */
            public org.apache.xmlbeans.XmlString xgetMerchandisingMessage()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MERCHANDISINGMESSAGE$26, 0);
                    return target;
                }
            }
            
            /**
             * True if has "MerchandisingMessage" element
             */
            public boolean isSetMerchandisingMessage()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True whenever a MerchandisingMessage element exists, including an empty one.
                    return get_store().count_elements(MERCHANDISINGMESSAGE$26) != 0;
                }
            }
            
            /**
             * Sets the "MerchandisingMessage" element
             */
            public void setMerchandisingMessage(java.lang.String merchandisingMessage)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MERCHANDISINGMESSAGE$26, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MERCHANDISINGMESSAGE$26);
                    }
                    // Creates MerchandisingMessage when absent, then replaces its text in full.
                    target.setStringValue(merchandisingMessage);
                }
            }
            
            /**
             * Sets (as xml) the "MerchandisingMessage" element
             */
            public void xsetMerchandisingMessage(org.apache.xmlbeans.XmlString merchandisingMessage)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MERCHANDISINGMESSAGE$26, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MERCHANDISINGMESSAGE$26);
                    }
                    // Copies the XmlString's value into the first MerchandisingMessage after
                    // ensuring it exists.
                    target.set(merchandisingMessage);
                }
            }
            
            /**
             * Unsets the "MerchandisingMessage" element
             */
            public void unsetMerchandisingMessage()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first MerchandisingMessage; with a single one,
                    // getMerchandisingMessage then returns null.
                    get_store().remove_element(MERCHANDISINGMESSAGE$26, 0);
                }
            }
            
            /**
             * Gets the "IconMediaId" element
             */
            public java.lang.String getIconMediaId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // IconMediaId is an element read as text; the IsIconMediaIdCustom attribute
                    // below is stored separately and is not consulted here.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ICONMEDIAID$28, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "IconMediaId" element
             */
            public org.apache.xmlbeans.XmlString xgetIconMediaId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ICONMEDIAID$28, 0);
                    return target;
                }
            }
            
            /**
             * True if has "IconMediaId" element
             */
            public boolean isSetIconMediaId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence of IconMediaId only; it says nothing about whether the
                    // IsIconMediaIdCustom attribute is set.
                    return get_store().count_elements(ICONMEDIAID$28) != 0;
                }
            }
            
            /**
             * Sets the "IconMediaId" element
             */
            public void setIconMediaId(java.lang.String iconMediaId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ICONMEDIAID$28, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ICONMEDIAID$28);
                    }
                    // Setting IconMediaId does not touch IsIconMediaIdCustom, so callers that keep
                    // the two in step must set both.
                    target.setStringValue(iconMediaId);
                }
            }
            
            /**
             * Sets (as xml) the "IconMediaId" element
             */
            public void xsetIconMediaId(org.apache.xmlbeans.XmlString iconMediaId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ICONMEDIAID$28, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ICONMEDIAID$28);
                    }
                    // Copies the typed value into the first IconMediaId, appending the element
                    // first if needed.
                    target.set(iconMediaId);
                }
            }
            
            /**
             * Unsets the "IconMediaId" element
             */
            public void unsetIconMediaId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removing IconMediaId leaves IsIconMediaIdCustom in place on this Details.
                    get_store().remove_element(ICONMEDIAID$28, 0);
                }
            }
            
            /**
             * Gets the "IsIconMediaIdCustom" attribute
             */
            public boolean getIsIconMediaIdCustom()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes are found by name alone, with no index, because an element
                    // carries at most one attribute of a given name.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISICONMEDIAIDCUSTOM$30);
                    if (target == null)
                    {
                      // An absent attribute reads as false, the same as an explicit false;
                      // isSetIsIconMediaIdCustom is the way to tell the two apart.
                      return false;
                    }
                    // getBooleanValue reads the xs:boolean lexical form, so an attribute value of
                    // "1" or "true" both return true here.
                    return target.getBooleanValue();
                }
            }
            
            /**
             * Gets (as xml) the "IsIconMediaIdCustom" attribute
             */
            public org.apache.xmlbeans.XmlBoolean xgetIsIconMediaIdCustom()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlBoolean target = null;
                    // Returns the attribute node or null; unlike getIsIconMediaIdCustom, null here
                    // shows that the attribute is absent.
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISICONMEDIAIDCUSTOM$30);
                    return target;
                }
            }
            
            /**
             * True if has "IsIconMediaIdCustom" attribute
             */
            public boolean isSetIsIconMediaIdCustom()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Attributes are tested through find_attribute_user rather than
                    // count_elements, since at most one can exist per name.
                    return get_store().find_attribute_user(ISICONMEDIAIDCUSTOM$30) != null;
                }
            }
            
            /**
             * Sets the "IsIconMediaIdCustom" attribute
             */
            public void setIsIconMediaIdCustom(boolean isIconMediaIdCustom)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISICONMEDIAIDCUSTOM$30);
                    if (target == null)
                    {
                      // Adds the attribute when missing, so setIsIconMediaIdCustom(false) on a
                      // Details without it makes isSetIsIconMediaIdCustom true.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISICONMEDIAIDCUSTOM$30);
                    }
                    // Stores the Java boolean as the attribute's value; reading it back through
                    // getIsIconMediaIdCustom returns the same boolean.
                    target.setBooleanValue(isIconMediaIdCustom);
                }
            }
            
            /**
             * Sets (as xml) the "IsIconMediaIdCustom" attribute
             */
            public void xsetIsIconMediaIdCustom(org.apache.xmlbeans.XmlBoolean isIconMediaIdCustom)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlBoolean target = null;
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISICONMEDIAIDCUSTOM$30);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISICONMEDIAIDCUSTOM$30);
                    }
                    // Copies the XmlBoolean's value into the attribute created or found above; the
                    // argument object stays separate from this Details.
                    target.set(isIconMediaIdCustom);
                }
            }
            
            /**
             * Unsets the "IsIconMediaIdCustom" attribute
             */
            public void unsetIsIconMediaIdCustom()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal, getIsIconMediaIdCustom returns false and
                    // xgetIsIconMediaIdCustom returns null.
                    get_store().remove_attribute(ISICONMEDIAIDCUSTOM$30);
                }
            }
        }
    }
}
