/*
 * Reads and writes the four children of an Image element (URL, Height, Width and IsVerified) in
 * the XMLBeans store. Each accessor first locks the store's monitor and checks that the object is
 * still attached. The two text children have paired accessors: plain getters and setters convert
 * to and from String, while the x-prefixed ones pass the typed XmlString itself. Height and Width
 * are DecimalWithUnits children handled as objects. Of the four, only IsVerified can be tested for
 * presence and removed here.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.DecimalWithUnits;
import com.amazon.webservices.awseCommerceService.Image;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Image(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class ImageImpl extends XmlComplexContentImpl implements Image {
    private static final long serialVersionUID = 1L;
    /**
     * Element names are qualified by the schema namespace; each getter and setter works on the
     * first child with its name.
     */
    private static final QName URL$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "URL");
    private static final QName HEIGHT$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Height");
    private static final QName WIDTH$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Width");
    private static final QName ISVERIFIED$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsVerified");

    public ImageImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the element's text, or null when no URL child exists.
     */
    public String getURL() {
        synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target = (SimpleValue) get_store().find_element_user(URL$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the stored typed value object itself, or null when absent, so a caller can inspect
     * or change it in place.
     */
    public XmlString xgetURL() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(URL$0, 0);
            return target;
        }
    }

    /**
     * Appends a URL child only if none exists, then sets its text; a second call overwrites the
     * same element rather than adding another.
     */
    public void setURL(final String url) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(URL$0, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(URL$0);
            }
            target.setStringValue(url);
        }
    }

    /**
     * Same find-or-create step as setURL, but copies a whole XmlString value instead of a plain
     * string.
     */
    public void xsetURL(final XmlString url) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(URL$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(URL$0);
            }
            target.set(url);
        }
    }

    /**
     * Returns the stored DecimalWithUnits child or null; reading never creates an element.
     */
    public DecimalWithUnits getHeight() {
        synchronized (monitor()) {
            check_orphaned();
            final DecimalWithUnits target = (DecimalWithUnits) get_store().find_element_user(HEIGHT$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Reuses the first Height child or appends one, then copies the argument's content into it.
     */
    public void setHeight(final DecimalWithUnits height) {
        synchronized (monitor()) {
            check_orphaned();
            DecimalWithUnits target = null;
            target = (DecimalWithUnits) get_store().find_element_user(HEIGHT$2, 0);
            if (target == null) {
                target = (DecimalWithUnits) get_store().add_element_user(HEIGHT$2);
            }
            target.set(height);
        }
    }

    /**
     * Appends even when a Height child already exists, leaving two; getHeight keeps returning the
     * first.
     */
    public DecimalWithUnits addNewHeight() {
        synchronized (monitor()) {
            check_orphaned();
            DecimalWithUnits target = null;
            target = (DecimalWithUnits) get_store().add_element_user(HEIGHT$2);
            return target;
        }
    }

    public DecimalWithUnits getWidth() {
        synchronized (monitor()) {
            check_orphaned();
            final DecimalWithUnits target = (DecimalWithUnits) get_store().find_element_user(WIDTH$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Width follows the same find-or-create and append rules as Height.
     */
    public void setWidth(final DecimalWithUnits width) {
        synchronized (monitor()) {
            check_orphaned();
            DecimalWithUnits target = null;
            target = (DecimalWithUnits) get_store().find_element_user(WIDTH$4, 0);
            if (target == null) {
                target = (DecimalWithUnits) get_store().add_element_user(WIDTH$4);
            }
            target.set(width);
        }
    }

    public DecimalWithUnits addNewWidth() {
        synchronized (monitor()) {
            check_orphaned();
            DecimalWithUnits target = null;
            target = (DecimalWithUnits) get_store().add_element_user(WIDTH$4);
            return target;
        }
    }

    public String getIsVerified() {
        synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target = (SimpleValue) get_store()
                    .find_element_user(ISVERIFIED$6, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetIsVerified() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ISVERIFIED$6, 0);
            return target;
        }
    }

    /**
     * Counts IsVerified children instead of fetching one, so the check never creates an element.
     */
    public boolean isSetIsVerified() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ISVERIFIED$6) != 0;
        }
    }

    public void setIsVerified(final String isVerified) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ISVERIFIED$6, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ISVERIFIED$6);
            }
            target.setStringValue(isVerified);
        }
    }

    public void xsetIsVerified(final XmlString isVerified) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ISVERIFIED$6, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(ISVERIFIED$6);
            }
            target.set(isVerified);
        }
    }

    /**
     * Removes the first IsVerified child; getIsVerified then returns null if it was the only one.
     */
    public void unsetIsVerified() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ISVERIFIED$6, 0);
        }
    }
}
