/*
 * Binds the CorrectedQuery element, which wraps optional Keywords and Message strings, to Java
 * through XmlBeans. The outer document type manages one CorrectedQuery child. getCorrectedQuery
 * returns that child or null, setCorrectedQuery copies a value into it and creates it if needed,
 * and addNewCorrectedQuery appends a fresh one. The nested implementation exposes each string
 * child as a plain String and as an XmlString object, plus isSet and unset calls that test for the
 * element and remove it. Each accessor locks the object's monitor and checks that it is still
 * attached before it touches the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.CorrectedQueryDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML CorrectedQuery(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class CorrectedQueryDocumentImpl extends XmlComplexContentImpl implements CorrectedQueryDocument
{
    private static final long serialVersionUID = 1L;

    public CorrectedQueryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName CORRECTEDQUERY$0 =
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CorrectedQuery");


    /**
     * Gets the "CorrectedQuery" element
     */
    public CorrectedQueryDocument.CorrectedQuery getCorrectedQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CorrectedQueryDocument.CorrectedQuery target = null;
            // The first CorrectedQuery child is returned as the store's own object, so edits made
            // through it change this document; when the child is absent the result is null.
            target = (CorrectedQueryDocument.CorrectedQuery)get_store().find_element_user(CORRECTEDQUERY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "CorrectedQuery" element
     */
    public void setCorrectedQuery(CorrectedQueryDocument.CorrectedQuery correctedQuery)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CorrectedQueryDocument.CorrectedQuery target = null;
            target = (CorrectedQueryDocument.CorrectedQuery)get_store().find_element_user(CORRECTEDQUERY$0, 0);
            if (target == null)
            {
                // The child is created only on the first set, so repeated calls overwrite index 0
                // and never add a second CorrectedQuery.
                target = (CorrectedQueryDocument.CorrectedQuery)get_store().add_element_user(CORRECTEDQUERY$0);
            }
            // set copies the argument's contents into the child held by this document; the
            // caller's object stays separate from it.
            target.set(correctedQuery);
        }
    }

    /**
     * Appends and returns a new empty "CorrectedQuery" element
     */
    public CorrectedQueryDocument.CorrectedQuery addNewCorrectedQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CorrectedQueryDocument.CorrectedQuery target = null;
            // Unlike setCorrectedQuery, this method always appends. Calling it twice leaves two
            // CorrectedQuery children, and getCorrectedQuery keeps returning the first one.
            target = (CorrectedQueryDocument.CorrectedQuery)get_store().add_element_user(CORRECTEDQUERY$0);
            return target;
        }
    }
    /**
     * An XML CorrectedQuery(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class CorrectedQueryImpl extends XmlComplexContentImpl implements CorrectedQueryDocument.CorrectedQuery
    {
        private static final long serialVersionUID = 1L;

        public CorrectedQueryImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Names of the two optional children; each accessor group below is keyed on one of them.
         */
        private static final QName KEYWORDS$0 =
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Keywords");
        private static final QName MESSAGE$2 =
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Message");


        /**
         * Gets the "Keywords" element
         */
        public java.lang.String getKeywords()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first Keywords child. A missing element gives null, and isSetKeywords
                // can tell absence apart without reading the text.
                target = (SimpleValue)get_store().find_element_user(KEYWORDS$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Keywords" element
         */
        public org.apache.xmlbeans.XmlString xgetKeywords()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the store's own XmlString object, or null when the element is absent;
                // unlike getKeywords, it does not convert the value to a String.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYWORDS$0, 0);
                return target;
            }
        }

        /**
         * True if has "Keywords" element
         */
        public boolean isSetKeywords()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Compares the count with zero, so the result is true for one or more Keywords
                // children.
                return get_store().count_elements(KEYWORDS$0) != 0;
            }
        }

        /**
         * Sets the "Keywords" element
         */
        public void setKeywords(java.lang.String keywords)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(KEYWORDS$0, 0);
                if (target == null)
                {
                    // The element is added only on the first set; later calls rewrite the text of
                    // index 0.
                    target = (SimpleValue)get_store().add_element_user(KEYWORDS$0);
                }
                target.setStringValue(keywords);
            }
        }

        /**
         * Sets (as xml) the "Keywords" element
         */
        public void xsetKeywords(org.apache.xmlbeans.XmlString keywords)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEYWORDS$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(KEYWORDS$0);
                }
                // The XmlString's value is copied into the child, and the argument is not attached
                // to this document.
                target.set(keywords);
            }
        }

        /**
         * Unsets the "Keywords" element
         */
        public void unsetKeywords()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; once the single Keywords element is gone,
                // isSetKeywords returns false.
                get_store().remove_element(KEYWORDS$0, 0);
            }
        }

        /**
         * Gets the "Message" element
         */
        public java.lang.String getMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The Message accessors follow the same find-or-null pattern as Keywords, keyed on
                // the Message name instead.
                target = (SimpleValue)get_store().find_element_user(MESSAGE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Message" element
         */
        public org.apache.xmlbeans.XmlString xgetMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the store's own XmlString object for Message, or null when the element
                // is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGE$2, 0);
                return target;
            }
        }

        /**
         * True if has "Message" element
         */
        public boolean isSetMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one Message child exists.
                return get_store().count_elements(MESSAGE$2) != 0;
            }
        }

        /**
         * Sets the "Message" element
         */
        public void setMessage(java.lang.String message)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(MESSAGE$2, 0);
                if (target == null)
                {
                    // Appends Message only when it is missing, so the element is present once
                    // after any number of sets.
                    target = (SimpleValue)get_store().add_element_user(MESSAGE$2);
                }
                target.setStringValue(message);
            }
        }

        /**
         * Sets (as xml) the "Message" element
         */
        public void xsetMessage(org.apache.xmlbeans.XmlString message)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGE$2);
                }
                // Copies the given value into the existing or newly created Message child.
                target.set(message);
            }
        }

        /**
         * Unsets the "Message" element
         */
        public void unsetMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Message child, leaving Keywords untouched.
                get_store().remove_element(MESSAGE$2, 0);
            }
        }
    }
}
