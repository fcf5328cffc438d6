/*
 * Binds the Condition element of the service schema to Java through XmlBeans. The outer document
 * type reads and writes a single Condition child, either as an enumeration constant or as the
 * typed XML object. The nested holder class represents that child's restricted string value. Every
 * accessor first locks the object's monitor, then checks that the object is still attached to its
 * store, then looks up the first Condition child. Setters create that child the first time they
 * run, so a later set overwrites the value rather than adding a second element.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ConditionDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Condition(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class ConditionDocumentImpl extends XmlComplexContentImpl implements ConditionDocument
{
    private static final long serialVersionUID = 1L;

    public ConditionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Every lookup below matches on this namespace and local-name pair, so a Condition element in
     * any other namespace is not found.
     */
    private static final QName CONDITION$0 =
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Condition");


    /**
     * Gets the "Condition" element
     */
    public ConditionDocument.Condition.Enum getCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first Condition child; when there is none, the getter returns
            // null instead of throwing.
            target = (SimpleValue)get_store().find_element_user(CONDITION$0, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the stored text to its enumeration constant; the cast depends on
            // this element's schema type being the Condition enumeration.
            return (ConditionDocument.Condition.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "Condition" element
     */
    public ConditionDocument.Condition xgetCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConditionDocument.Condition target = null;
            target = (ConditionDocument.Condition)get_store().find_element_user(CONDITION$0, 0);
            return target;
        }
    }

    /**
     * Sets the "Condition" element
     */
    public void setCondition(ConditionDocument.Condition.Enum condition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONDITION$0, 0);
            if (target == null)
            {
                // The element is appended only when it is missing. The first call adds it and
                // later calls reuse index 0.
                target = (SimpleValue)get_store().add_element_user(CONDITION$0);
            }
            target.setEnumValue(condition);
        }
    }

    /**
     * Sets (as xml) the "Condition" element
     */
    public void xsetCondition(ConditionDocument.Condition condition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConditionDocument.Condition target = null;
            target = (ConditionDocument.Condition)get_store().find_element_user(CONDITION$0, 0);
            if (target == null)
            {
                target = (ConditionDocument.Condition)get_store().add_element_user(CONDITION$0);
            }
            // set copies the argument's value into the existing child rather than attaching the
            // argument itself.
            target.set(condition);
        }
    }
    /**
     * An XML Condition(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a restricted String type.
     */
    public static class ConditionImpl extends JavaStringEnumerationHolderEx implements ConditionDocument.Condition
    {
        private static final long serialVersionUID = 1L;

        public ConditionImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Lets subclasses choose the second flag passed to the enumeration holder, where the
         * public constructor always passes false.
         */
        protected ConditionImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
