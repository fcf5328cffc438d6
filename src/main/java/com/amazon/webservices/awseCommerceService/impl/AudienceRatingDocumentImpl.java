/*
 * Reads and writes the single AudienceRating element of an XML document, whose text holds one of a
 * fixed set of enumerated strings. Each accessor locks monitor(), calls check_orphaned, and acts
 * directly on the underlying store, looking only at the first AudienceRating child. Values can be
 * exchanged either as enum constants or as the typed XML holder, and both setters create the
 * element only when it is missing.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.AudienceRatingDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type whose content model is a subtype of xml document
 * restricted to elements named &lt;AudienceRating&gt;.
 */
public class AudienceRatingDocumentImpl extends XmlComplexContentImpl implements AudienceRatingDocument {
    private static final long serialVersionUID = 1L;

    public AudienceRatingDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName AUDIENCE_RATING_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AudienceRating");

    /**
     * Gets the "AudienceRating" element
     */
    public AudienceRating.Enum getAudienceRating() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 reads only the first AudienceRating child; when none exists the getter
            // returns null instead of an enum constant.
            target = (SimpleValue) get_store().find_element_user(AUDIENCE_RATING_QNAME, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue maps the stored text to its enum constant, so the cast depends on the
            // stored value being held by the enumeration type below.
            return (AudienceRating.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "AudienceRating" element
     */
    public AudienceRating xgetAudienceRating() {
        synchronized (monitor()) {
            check_orphaned();
            AudienceRating target = null;
            target = (AudienceRating) get_store().find_element_user(AUDIENCE_RATING_QNAME, 0);
            // Returns the holder itself, or null when the element is absent; this getter never
            // creates the element.
            return target;
        }
    }

    /**
     * Sets the "AudienceRating" element
     */
    public void setAudienceRating(final AudienceRating.Enum audienceRating) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps at most one element from this setter: an existing first element
            // is reused, and one is added only if none exists.
            target = (SimpleValue) get_store().find_element_user(AUDIENCE_RATING_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(AUDIENCE_RATING_QNAME);
            }
            // setEnumValue writes the text form of the chosen constant into the element.
            target.setEnumValue(audienceRating);
        }
    }

    /**
     * Sets (as xml) the "AudienceRating" element
     */
    public void xsetAudienceRating(final AudienceRating audienceRating) {
        synchronized (monitor()) {
            check_orphaned();
            AudienceRating target = null;
            target = (AudienceRating) get_store().find_element_user(AUDIENCE_RATING_QNAME, 0);
            if (target == null) {
                target = (AudienceRating) get_store().add_element_user(AUDIENCE_RATING_QNAME);
            }
            // set copies the value of the given holder into the stored element rather than
            // attaching the passed object.
            target.set(audienceRating);
        }
    }

    /**
     * An XML AudienceRating(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     * Holds one of the enumerated string values of the "AudienceRating" element.
     */
    public static class AudienceRatingImpl extends JavaStringEnumerationHolderEx implements AudienceRating {
        private static final long serialVersionUID = 1L;

        public AudienceRatingImpl(SchemaType sType) {
            super(sType, false);
        }

        /**
         * The protected constructor lets subclasses pass their own flag to the superclass, while
         * the public constructor always passes false.
         */
        protected AudienceRatingImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
