/*
 * Maps a "label" XML element onto Java getters and setters that read and write the underlying
 * XMLBeans store directly. Neither class holds any data of its own. The outer document type wraps
 * one root label child. The nested LabelImpl exposes that label's child elements and its two
 * unqualified attributes, id and type. Every accessor method follows the same order: take the
 * store's monitor, call check_orphaned so a detached object fails before any access, then find,
 * create, count or remove a child by its QName. Single-valued setters reuse the first matching
 * child and append one only when none exists, while the addNew methods always append;
 * relation-list is the only child treated as an indexed, repeating sequence.
 */
package org.calvovan.ns.mmd1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.LabelDocument;

/**
 * An XML label(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is a complex type.
 */
public class LabelDocumentImpl extends XmlComplexContentImpl implements LabelDocument
{
    /**
     * Fixed serialization version for the document type; changing it makes instances serialized
     * under the old value incompatible with this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed unchanged to the base class. No other setup happens, because every
     * value is fetched from or written to the store on demand rather than cached in fields.
     */
    public LabelDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the single root child; the lookups in this outer type match both this namespace and
     * the local name, so a label element in a different namespace is not found.
     */
    private static final QName LABEL$0 = 
        new QName("http://calvovan.org/ns/mmd-1.0#", "label");
    
    
    /**
     * Gets the "label" element
     */
    public LabelDocument.Label getLabel()
    {
        // Locking the store's monitor keeps the lookup consistent with other objects editing the
        // same store, and check_orphaned must run first so that use of a detached object throws
        // instead of reading stale data.
        synchronized (monitor())
        {
            check_orphaned();
            LabelDocument.Label target = null;
            // Index 0 selects the first label child. The store yields null when there is none, and
            // that null is passed straight to the caller rather than turned into an exception.
            target = (LabelDocument.Label)get_store().find_element_user(LABEL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "label" element
     */
    public void setLabel(LabelDocument.Label label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LabelDocument.Label target = null;
            // Looking up the existing child first means repeated calls overwrite the same label; a
            // second label is never created here.
            target = (LabelDocument.Label)get_store().find_element_user(LABEL$0, 0);
            if (target == null)
            {
                // Only reached when the document has no label yet: an empty child is appended so
                // there is a target for the copy below.
                target = (LabelDocument.Label)get_store().add_element_user(LABEL$0);
            }
            // set copies the argument's content into the stored element instead of storing the
            // argument object, so later changes to the argument do not reach this document.
            target.set(label);
        }
    }
    
    /**
     * Appends and returns a new empty "label" element
     */
    public LabelDocument.Label addNewLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LabelDocument.Label target = null;
            // Appends unconditionally. Calling this on a document that already has a label leaves
            // two label children, and getLabel keeps returning the first of them.
            target = (LabelDocument.Label)get_store().add_element_user(LABEL$0);
            return target;
        }
    }
    /**
     * An XML label(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class LabelImpl extends XmlComplexContentImpl implements LabelDocument.Label
    {
        /**
         * Fixed serialization version for the nested label type, independent of the outer class's
         * value.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the schema type for the label's content and passes it to the base class; the
         * store supplies everything else.
         */
        public LabelImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each of these names is the only key one accessor group uses to reach its child element,
         * so a child whose name differs even in namespace is invisible to that group.
         */
        private static final QName NAME$0 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "name");
        private static final QName SORTNAME$2 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "sort-name");
        private static final QName LABELCODE$4 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "label-code");
        private static final QName DISAMBIGUATION$6 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "disambiguation");
        private static final QName COUNTRY$8 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "country");
        private static final QName LIFESPAN$10 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "life-span");
        private static final QName ALIASLIST$12 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "alias-list");
        private static final QName RELEASELIST$14 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "release-list");
        private static final QName RELATIONLIST$16 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "relation-list");
        private static final QName TAGLIST$18 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "tag-list");
        private static final QName USERTAGLIST$20 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "user-tag-list");
        private static final QName RATING$22 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "rating");
        private static final QName USERRATING$24 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "user-rating");
        /**
         * The id and type attributes use an empty namespace, so they match only unqualified
         * attributes on the label element, not attributes prefixed with the element namespace.
         */
        private static final QName ID$26 = 
            new QName("", "id");
        private static final QName TYPE$28 = 
            new QName("", "type");
        
        
        /**
         * Gets the "name" element
         */
        public java.lang.String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first name child as a SimpleValue and converts its text with
                // getStringValue. When the child is absent the method returns null, so null means
                // "missing" to the caller.
                target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "name" element
         */
        public org.apache.xmlbeans.XmlString xgetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Unlike getName, this hands back the typed XmlString node itself, or null
                // straight from the store. Edits made through the returned node change the
                // document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "name" element
         */
        public boolean isSetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children rather than fetching one, so any count above zero
                // reports true: with no name child the count is 0 and the result false, with two
                // it is 2 and the result true.
                return get_store().count_elements(NAME$0) != 0;
            }
        }
        
        /**
         * Sets the "name" element
         */
        public void setName(java.lang.String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create: the first call on a label without a name appends one child, and
                // later calls find it at index 0 and overwrite its text.
                target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(NAME$0);
                }
                // Writes the text into the located or newly appended child; the child's existence
                // is guaranteed by the branch above.
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" element
         */
        public void xsetName(org.apache.xmlbeans.XmlString name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create as setName, but the target is cast to XmlString so the typed
                // value can be copied in with set.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
                }
                // Copies the argument's content into the stored node rather than linking the
                // argument object into the document.
                target.set(name);
            }
        }
        
        /**
         * Unsets the "name" element
         */
        public void unsetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0. If a document held two name children, one
                // call leaves the second in place and isSetName still returns true.
                get_store().remove_element(NAME$0, 0);
            }
        }
        
        /**
         * Gets the "sort-name" element
         */
        public java.lang.String getSortName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // First-child lookup keyed on the sort-name element; absence gives null, presence
                // gives its text.
                target = (SimpleValue)get_store().find_element_user(SORTNAME$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "sort-name" element
         */
        public org.apache.xmlbeans.XmlString xgetSortName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live typed node for sort-name, or null when the label has none.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SORTNAME$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "sort-name" element
         */
        public boolean isSetSortName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one sort-name child exists, by count.
                return get_store().count_elements(SORTNAME$2) != 0;
            }
        }
        
        /**
         * Sets the "sort-name" element
         */
        public void setSortName(java.lang.String sortName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first sort-name child when present, so repeated calls keep exactly
                // one element and only its text changes.
                target = (SimpleValue)get_store().find_element_user(SORTNAME$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SORTNAME$2);
                }
                target.setStringValue(sortName);
            }
        }
        
        /**
         * Sets (as xml) the "sort-name" element
         */
        public void xsetSortName(org.apache.xmlbeans.XmlString sortName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed counterpart of setSortName: locates or appends the child, then copies the
                // XmlString content into it.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SORTNAME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SORTNAME$2);
                }
                target.set(sortName);
            }
        }
        
        /**
         * Unsets the "sort-name" element
         */
        public void unsetSortName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first sort-name child only.
                get_store().remove_element(SORTNAME$2, 0);
            }
        }
        
        /**
         * Gets the "label-code" element
         */
        public java.math.BigInteger getLabelCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as the string getters, but the value is read differently below.
                target = (SimpleValue)get_store().find_element_user(LABELCODE$4, 0);
                if (target == null)
                {
                    return null;
                }
                // getBigIntegerValue reads the element text as an arbitrary-size integer, so a
                // large label code is not cut off the way an int or long would be.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "label-code" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetLabelCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Cast to the schema's non-negative integer type; the node is returned as is, or
                // null when the label has no label-code.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(LABELCODE$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "label-code" element
         */
        public boolean isSetLabelCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count: 0 gives false, any positive count gives true.
                return get_store().count_elements(LABELCODE$4) != 0;
            }
        }
        
        /**
         * Sets the "label-code" element
         */
        public void setLabelCode(java.math.BigInteger labelCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create on the label-code child, keeping the setter from adding a second
                // label-code on repeated calls.
                target = (SimpleValue)get_store().find_element_user(LABELCODE$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(LABELCODE$4);
                }
                // Stores the number through the SimpleValue numeric setter rather than as text
                // chosen by the caller.
                target.setBigIntegerValue(labelCode);
            }
        }
        
        /**
         * Sets (as xml) the "label-code" element
         */
        public void xsetLabelCode(org.apache.xmlbeans.XmlNonNegativeInteger labelCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // The typed setter locates or appends the label-code child as an
                // XmlNonNegativeInteger before copying the argument into it.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(LABELCODE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(LABELCODE$4);
                }
                target.set(labelCode);
            }
        }
        
        /**
         * Unsets the "label-code" element
         */
        public void unsetLabelCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first label-code child; getLabelCode returns null afterwards when
                // that was the only one.
                get_store().remove_element(LABELCODE$4, 0);
            }
        }
        
        /**
         * Gets the "disambiguation" element
         */
        public java.lang.String getDisambiguation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first disambiguation child; null when absent.
                target = (SimpleValue)get_store().find_element_user(DISAMBIGUATION$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "disambiguation" element
         */
        public org.apache.xmlbeans.XmlString xgetDisambiguation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the disambiguation node itself so callers can edit it in place.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISAMBIGUATION$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "disambiguation" element
         */
        public boolean isSetDisambiguation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports presence of disambiguation by counting matching children.
                return get_store().count_elements(DISAMBIGUATION$6) != 0;
            }
        }
        
        /**
         * Sets the "disambiguation" element
         */
        public void setDisambiguation(java.lang.String disambiguation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create so a repeated call replaces the text of the single disambiguation
                // child.
                target = (SimpleValue)get_store().find_element_user(DISAMBIGUATION$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(DISAMBIGUATION$6);
                }
                target.setStringValue(disambiguation);
            }
        }
        
        /**
         * Sets (as xml) the "disambiguation" element
         */
        public void xsetDisambiguation(org.apache.xmlbeans.XmlString disambiguation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed find-or-create for disambiguation, followed by a content copy.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISAMBIGUATION$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISAMBIGUATION$6);
                }
                target.set(disambiguation);
            }
        }
        
        /**
         * Unsets the "disambiguation" element
         */
        public void unsetDisambiguation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first disambiguation child.
                get_store().remove_element(DISAMBIGUATION$6, 0);
            }
        }
        
        /**
         * Gets the "country" element
         */
        public java.lang.String getCountry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The country text is read through the generic SimpleValue view, independent of
                // its schema type.
                target = (SimpleValue)get_store().find_element_user(COUNTRY$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "country" element
         */
        public org.calvovan.ns.mmd1.DefIso3166 xgetCountry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIso3166 target = null;
                // Cast to DefIso3166, the schema type declared for country, so callers receive
                // that typed node or null.
                target = (org.calvovan.ns.mmd1.DefIso3166)get_store().find_element_user(COUNTRY$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "country" element
         */
        public boolean isSetCountry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count, as for the other optional children.
                return get_store().count_elements(COUNTRY$8) != 0;
            }
        }
        
        /**
         * Sets the "country" element
         */
        public void setCountry(java.lang.String country)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create on country; this path writes raw text through SimpleValue rather
                // than through the DefIso3166 type.
                target = (SimpleValue)get_store().find_element_user(COUNTRY$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COUNTRY$8);
                }
                target.setStringValue(country);
            }
        }
        
        /**
         * Sets (as xml) the "country" element
         */
        public void xsetCountry(org.calvovan.ns.mmd1.DefIso3166 country)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIso3166 target = null;
                // Typed find-or-create: the new or existing child is cast to DefIso3166 before the
                // argument's content is copied in.
                target = (org.calvovan.ns.mmd1.DefIso3166)get_store().find_element_user(COUNTRY$8, 0);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.DefIso3166)get_store().add_element_user(COUNTRY$8);
                }
                target.set(country);
            }
        }
        
        /**
         * Unsets the "country" element
         */
        public void unsetCountry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first country child.
                get_store().remove_element(COUNTRY$8, 0);
            }
        }
        
        /**
         * Gets the "life-span" element
         */
        public org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan getLifeSpan()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan target = null;
                // Returns the first life-span child as the nested complex type, or null when the
                // label has none.
                target = (org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan)get_store().find_element_user(LIFESPAN$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "life-span" element
         */
        public boolean isSetLifeSpan()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any life-span child exists, whether created by setLifeSpan or
                // addNewLifeSpan.
                return get_store().count_elements(LIFESPAN$10) != 0;
            }
        }
        
        /**
         * Sets the "life-span" element
         */
        public void setLifeSpan(org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan lifeSpan)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan target = null;
                // Reuses an existing life-span so set never adds a second; only a label without
                // one gets a child appended.
                target = (org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan)get_store().find_element_user(LIFESPAN$10, 0);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan)get_store().add_element_user(LIFESPAN$10);
                }
                // Copies the whole content of the argument subtree into the stored life-span,
                // replacing what was there.
                target.set(lifeSpan);
            }
        }
        
        /**
         * Appends and returns a new empty "life-span" element
         */
        public org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan addNewLifeSpan()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan target = null;
                // Always appends a fresh empty life-span. Two calls leave two children, while
                // getLifeSpan and setLifeSpan keep working on the first.
                target = (org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan)get_store().add_element_user(LIFESPAN$10);
                return target;
            }
        }
        
        /**
         * Unsets the "life-span" element
         */
        public void unsetLifeSpan()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first life-span child.
                get_store().remove_element(LIFESPAN$10, 0);
            }
        }
        
        /**
         * Gets the "alias-list" element
         */
        public org.calvovan.ns.mmd1.AliasListDocument.AliasList getAliasList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.AliasListDocument.AliasList target = null;
                // First alias-list child, or null when none is present.
                target = (org.calvovan.ns.mmd1.AliasListDocument.AliasList)get_store().find_element_user(ALIASLIST$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "alias-list" element
         */
        public boolean isSetAliasList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts alias-list children; any positive count is true.
                return get_store().count_elements(ALIASLIST$12) != 0;
            }
        }
        
        /**
         * Sets the "alias-list" element
         */
        public void setAliasList(org.calvovan.ns.mmd1.AliasListDocument.AliasList aliasList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.AliasListDocument.AliasList target = null;
                // Find-or-create keeps setAliasList from multiplying alias-list children across
                // repeated calls.
                target = (org.calvovan.ns.mmd1.AliasListDocument.AliasList)get_store().find_element_user(ALIASLIST$12, 0);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.AliasListDocument.AliasList)get_store().add_element_user(ALIASLIST$12);
                }
                // The stored alias-list receives a copy of the argument's content, not the
                // argument object itself.
                target.set(aliasList);
            }
        }
        
        /**
         * Appends and returns a new empty "alias-list" element
         */
        public org.calvovan.ns.mmd1.AliasListDocument.AliasList addNewAliasList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.AliasListDocument.AliasList target = null;
                // Appends a new empty alias-list on every call, even when one already exists.
                target = (org.calvovan.ns.mmd1.AliasListDocument.AliasList)get_store().add_element_user(ALIASLIST$12);
                return target;
            }
        }
        
        /**
         * Unsets the "alias-list" element
         */
        public void unsetAliasList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first alias-list child.
                get_store().remove_element(ALIASLIST$12, 0);
            }
        }
        
        /**
         * Gets the "release-list" element
         */
        public org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList getReleaseList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList target = null;
                // First release-list child, or null when absent.
                target = (org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList)get_store().find_element_user(RELEASELIST$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "release-list" element
         */
        public boolean isSetReleaseList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of release-list by count.
                return get_store().count_elements(RELEASELIST$14) != 0;
            }
        }
        
        /**
         * Sets the "release-list" element
         */
        public void setReleaseList(org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList releaseList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList target = null;
                // Reuses the first release-list if present; otherwise one is appended before the
                // copy.
                target = (org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList)get_store().find_element_user(RELEASELIST$14, 0);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList)get_store().add_element_user(RELEASELIST$14);
                }
                // Replaces the stored release-list's content with a copy of the argument.
                target.set(releaseList);
            }
        }
        
        /**
         * Appends and returns a new empty "release-list" element
         */
        public org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList addNewReleaseList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList target = null;
                // Unconditional append of an empty release-list; callers wanting a single list
                // should check isSetReleaseList first.
                target = (org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList)get_store().add_element_user(RELEASELIST$14);
                return target;
            }
        }
        
        /**
         * Unsets the "release-list" element
         */
        public void unsetReleaseList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first release-list child.
                get_store().remove_element(RELEASELIST$14, 0);
            }
        }
        
        /**
         * Gets a List of "relation-list" elements
         */
        public java.util.List<org.calvovan.ns.mmd1.RelationListDocument.RelationList> getRelationListList()
        {
            // A live view with no storage of its own: every call goes back through the indexed
            // accessors below, each of which takes the monitor itself. The view therefore reflects
            // changes made elsewhere, and its size can change between two calls.
            final class RelationListList extends java.util.AbstractList<org.calvovan.ns.mmd1.RelationListDocument.RelationList>
            {
                @Override
                public org.calvovan.ns.mmd1.RelationListDocument.RelationList get(int index)
                {
                    // Delegates to the indexed getter, so an index past the end throws
                    // IndexOutOfBoundsException there rather than returning null.
                    return LabelImpl.this.getRelationListArray(index);
                }
                
                @Override
                public org.calvovan.ns.mmd1.RelationListDocument.RelationList set(int index, org.calvovan.ns.mmd1.RelationListDocument.RelationList element)
                {
                    org.calvovan.ns.mmd1.RelationListDocument.RelationList oldValue = LabelImpl.this.getRelationListArray(index);
                    LabelImpl.this.setRelationListArray(index, element);
                    return oldValue;
                }
                
                @Override
                public void add(int index, org.calvovan.ns.mmd1.RelationListDocument.RelationList element)
                {
                    // Inserts an empty relation-list at index and then copies element's content
                    // into it. Because AbstractList.add(E) calls add(size(), e), appending to a
                    // view of 3 elements inserts at index 3.
                    LabelImpl.this.insertNewRelationList(index).set(element);
                }
                
                @Override
                public org.calvovan.ns.mmd1.RelationListDocument.RelationList remove(int index)
                {
                    org.calvovan.ns.mmd1.RelationListDocument.RelationList oldValue = LabelImpl.this.getRelationListArray(index);
                    LabelImpl.this.removeRelationList(index);
                    return oldValue;
                }
                
                @Override
                public int size()
                {
                    // Asks the store for the current count on every call, so loops bounded by size
                    // see additions and removals at once.
                    return LabelImpl.this.sizeOfRelationListArray();
                }
                
            }
            
            // Only the orphan check runs under the lock. The returned view is not locked as a
            // whole, so a multi-step walk over it can interleave with other writers.
            synchronized (monitor())
            {
                check_orphaned();
                return new RelationListList();
            }
        }
        
        /**
         * Gets array of all "relation-list" elements
         */
        public org.calvovan.ns.mmd1.RelationListDocument.RelationList[] getRelationListArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every matching child in document order into a temporary list, which is
                // then copied into an array of exactly that size.
                java.util.List<org.calvovan.ns.mmd1.RelationListDocument.RelationList> targetList = new java.util.ArrayList<org.calvovan.ns.mmd1.RelationListDocument.RelationList>();
                get_store().find_all_element_users(RELATIONLIST$16, targetList);
                org.calvovan.ns.mmd1.RelationListDocument.RelationList[] result = new org.calvovan.ns.mmd1.RelationListDocument.RelationList[targetList.size()];
                // The array is a snapshot of which elements existed: adding a relation-list
                // afterwards does not change its length, though each entry is still the live
                // element.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "relation-list" element
         */
        public org.calvovan.ns.mmd1.RelationListDocument.RelationList getRelationListArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.RelationListDocument.RelationList target = null;
                // Unlike the single-valued getters, a missing child here is an error: with two
                // relation-lists, i of 0 or 1 returns an element, while i of 2 finds null and
                // throws.
                target = (org.calvovan.ns.mmd1.RelationListDocument.RelationList)get_store().find_element_user(RELATIONLIST$16, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "relation-list" element
         */
        public int sizeOfRelationListArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns the raw count of relation-list children, used as the size of the list
                // view.
                return get_store().count_elements(RELATIONLIST$16);
            }
        }
        
        /**
         * Sets array of all "relation-list" element
         */
        public void setRelationListArray(org.calvovan.ns.mmd1.RelationListDocument.RelationList[] relationListArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Hands the whole array to the base-class helper, which makes the document's
                // relation-list children match the array's entries in order.
                arraySetterHelper(relationListArray, RELATIONLIST$16);
            }
        }
        
        /**
         * Sets ith "relation-list" element
         */
        public void setRelationListArray(int i, org.calvovan.ns.mmd1.RelationListDocument.RelationList relationList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.RelationListDocument.RelationList target = null;
                // The indexed setter never appends: with three children, i of 3 finds nothing and
                // throws, so growing the sequence needs insertNewRelationList or
                // addNewRelationList.
                target = (org.calvovan.ns.mmd1.RelationListDocument.RelationList)get_store().find_element_user(RELATIONLIST$16, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Overwrites the content of the existing i-th element with a copy of the argument;
                // the element's position stays the same.
                target.set(relationList);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "relation-list" element
         */
        public org.calvovan.ns.mmd1.RelationListDocument.RelationList insertNewRelationList(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.RelationListDocument.RelationList target = null;
                // Inserts a new empty child at position i among the relation-list children. With
                // two existing children, i of 0 places the new one first and shifts the others to
                // indexes 1 and 2.
                target = (org.calvovan.ns.mmd1.RelationListDocument.RelationList)get_store().insert_element_user(RELATIONLIST$16, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "relation-list" element
         */
        public org.calvovan.ns.mmd1.RelationListDocument.RelationList addNewRelationList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.RelationListDocument.RelationList target = null;
                // Appends after the last relation-list, so the new element's index equals the old
                // count.
                target = (org.calvovan.ns.mmd1.RelationListDocument.RelationList)get_store().add_element_user(RELATIONLIST$16);
                return target;
            }
        }
        
        /**
         * Removes the ith "relation-list" element
         */
        public void removeRelationList(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th relation-list; later children move down one index, so removing
                // index 0 of three leaves the old indexes 1 and 2 at 0 and 1.
                get_store().remove_element(RELATIONLIST$16, i);
            }
        }
        
        /**
         * Gets the "tag-list" element
         */
        public org.calvovan.ns.mmd1.TagListDocument.TagList getTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.TagListDocument.TagList target = null;
                // First tag-list child, or null when the label has none.
                target = (org.calvovan.ns.mmd1.TagListDocument.TagList)get_store().find_element_user(TAGLIST$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "tag-list" element
         */
        public boolean isSetTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of tag-list by count.
                return get_store().count_elements(TAGLIST$18) != 0;
            }
        }
        
        /**
         * Sets the "tag-list" element
         */
        public void setTagList(org.calvovan.ns.mmd1.TagListDocument.TagList tagList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.TagListDocument.TagList target = null;
                // Find-or-create so setTagList keeps one tag-list across repeated calls.
                target = (org.calvovan.ns.mmd1.TagListDocument.TagList)get_store().find_element_user(TAGLIST$18, 0);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.TagListDocument.TagList)get_store().add_element_user(TAGLIST$18);
                }
                // Copies the argument's tag content into the stored tag-list.
                target.set(tagList);
            }
        }
        
        /**
         * Appends and returns a new empty "tag-list" element
         */
        public org.calvovan.ns.mmd1.TagListDocument.TagList addNewTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.TagListDocument.TagList target = null;
                // Appends a new empty tag-list on every call.
                target = (org.calvovan.ns.mmd1.TagListDocument.TagList)get_store().add_element_user(TAGLIST$18);
                return target;
            }
        }
        
        /**
         * Unsets the "tag-list" element
         */
        public void unsetTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first tag-list child.
                get_store().remove_element(TAGLIST$18, 0);
            }
        }
        
        /**
         * Gets the "user-tag-list" element
         */
        public org.calvovan.ns.mmd1.UserTagListDocument.UserTagList getUserTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.UserTagListDocument.UserTagList target = null;
                // First user-tag-list child, or null when absent.
                target = (org.calvovan.ns.mmd1.UserTagListDocument.UserTagList)get_store().find_element_user(USERTAGLIST$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "user-tag-list" element
         */
        public boolean isSetUserTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of user-tag-list by count.
                return get_store().count_elements(USERTAGLIST$20) != 0;
            }
        }
        
        /**
         * Sets the "user-tag-list" element
         */
        public void setUserTagList(org.calvovan.ns.mmd1.UserTagListDocument.UserTagList userTagList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.UserTagListDocument.UserTagList target = null;
                // Reuses the existing user-tag-list if there is one, appending only when the label
                // has none.
                target = (org.calvovan.ns.mmd1.UserTagListDocument.UserTagList)get_store().find_element_user(USERTAGLIST$20, 0);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.UserTagListDocument.UserTagList)get_store().add_element_user(USERTAGLIST$20);
                }
                // Replaces the stored user-tag-list's content with a copy of the argument.
                target.set(userTagList);
            }
        }
        
        /**
         * Appends and returns a new empty "user-tag-list" element
         */
        public org.calvovan.ns.mmd1.UserTagListDocument.UserTagList addNewUserTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.UserTagListDocument.UserTagList target = null;
                // Appends unconditionally; a second call leaves two user-tag-list children.
                target = (org.calvovan.ns.mmd1.UserTagListDocument.UserTagList)get_store().add_element_user(USERTAGLIST$20);
                return target;
            }
        }
        
        /**
         * Unsets the "user-tag-list" element
         */
        public void unsetUserTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first user-tag-list child.
                get_store().remove_element(USERTAGLIST$20, 0);
            }
        }
        
        /**
         * Gets the "rating" element
         */
        public org.calvovan.ns.mmd1.RatingDocument.Rating getRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.RatingDocument.Rating target = null;
                // Rating is a complex child here, returned as its own type, while user-rating
                // below is a plain integer.
                target = (org.calvovan.ns.mmd1.RatingDocument.Rating)get_store().find_element_user(RATING$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "rating" element
         */
        public boolean isSetRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of rating by count.
                return get_store().count_elements(RATING$22) != 0;
            }
        }
        
        /**
         * Sets the "rating" element
         */
        public void setRating(org.calvovan.ns.mmd1.RatingDocument.Rating rating)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.RatingDocument.Rating target = null;
                // Find-or-create on rating before copying the argument into it.
                target = (org.calvovan.ns.mmd1.RatingDocument.Rating)get_store().find_element_user(RATING$22, 0);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.RatingDocument.Rating)get_store().add_element_user(RATING$22);
                }
                target.set(rating);
            }
        }
        
        /**
         * Appends and returns a new empty "rating" element
         */
        public org.calvovan.ns.mmd1.RatingDocument.Rating addNewRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.RatingDocument.Rating target = null;
                // Appends a new empty rating even when one exists.
                target = (org.calvovan.ns.mmd1.RatingDocument.Rating)get_store().add_element_user(RATING$22);
                return target;
            }
        }
        
        /**
         * Unsets the "rating" element
         */
        public void unsetRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first rating child.
                get_store().remove_element(RATING$22, 0);
            }
        }
        
        /**
         * Gets the "user-rating" element
         */
        public java.math.BigInteger getUserRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The first user-rating child is read as a SimpleValue; null comes back when it is
                // absent.
                target = (SimpleValue)get_store().find_element_user(USERRATING$24, 0);
                if (target == null)
                {
                    return null;
                }
                // Converts the text to an arbitrary-size integer, the same way label-code is read.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "user-rating" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetUserRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Returns the typed non-negative integer node, or null when there is no
                // user-rating.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(USERRATING$24, 0);
                return target;
            }
        }
        
        /**
         * True if has "user-rating" element
         */
        public boolean isSetUserRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of user-rating by count.
                return get_store().count_elements(USERRATING$24) != 0;
            }
        }
        
        /**
         * Sets the "user-rating" element
         */
        public void setUserRating(java.math.BigInteger userRating)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single user-rating child across repeated sets.
                target = (SimpleValue)get_store().find_element_user(USERRATING$24, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(USERRATING$24);
                }
                // Writes the number through the SimpleValue numeric setter.
                target.setBigIntegerValue(userRating);
            }
        }
        
        /**
         * Sets (as xml) the "user-rating" element
         */
        public void xsetUserRating(org.apache.xmlbeans.XmlNonNegativeInteger userRating)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Typed find-or-create for user-rating before copying the argument's value.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(USERRATING$24, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(USERRATING$24);
                }
                target.set(userRating);
            }
        }
        
        /**
         * Unsets the "user-rating" element
         */
        public void unsetUserRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first user-rating child.
                get_store().remove_element(USERRATING$24, 0);
            }
        }
        
        /**
         * Gets the "id" attribute
         */
        public java.lang.String getId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Attributes are looked up by name alone with no index, since an XML element can
                // carry at most one attribute of a given name; absence gives null.
                target = (SimpleValue)get_store().find_attribute_user(ID$26);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "id" attribute
         */
        public org.apache.xmlbeans.XmlAnyURI xgetId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Returns the id attribute node typed as XmlAnyURI, or null when the attribute is
                // missing.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ID$26);
                return target;
            }
        }
        
        /**
         * True if has "id" attribute
         */
        public boolean isSetId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence by lookup rather than by count, because one attribute name can
                // appear only once.
                return get_store().find_attribute_user(ID$26) != null;
            }
        }
        
        /**
         * Sets the "id" attribute
         */
        public void setId(java.lang.String id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create for the attribute: the first call adds id, and later calls
                // overwrite the same attribute.
                target = (SimpleValue)get_store().find_attribute_user(ID$26);
                if (target == null)
                {
                    // Creates the id attribute only when the lookup above found none, so the
                    // element never ends up with two.
                    target = (SimpleValue)get_store().add_attribute_user(ID$26);
                }
                target.setStringValue(id);
            }
        }
        
        /**
         * Sets (as xml) the "id" attribute
         */
        public void xsetId(org.apache.xmlbeans.XmlAnyURI id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Typed counterpart of setId: locates or adds the attribute as XmlAnyURI, then
                // copies the argument into it.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ID$26);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(ID$26);
                }
                target.set(id);
            }
        }
        
        /**
         * Unsets the "id" attribute
         */
        public void unsetId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the id attribute by name; no index is needed since there is at most one.
                get_store().remove_attribute(ID$26);
            }
        }
        
        /**
         * Gets the "type" attribute
         */
        public java.lang.String getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same name-only attribute lookup as getId, keyed on the unqualified type
                // attribute.
                target = (SimpleValue)get_store().find_attribute_user(TYPE$28);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "type" attribute
         */
        public org.apache.xmlbeans.XmlAnyURI xgetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Returns the type attribute node as XmlAnyURI, or null when it is absent.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$28);
                return target;
            }
        }
        
        /**
         * True if has "type" attribute
         */
        public boolean isSetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True exactly when the type attribute is present on the element.
                return get_store().find_attribute_user(TYPE$28) != null;
            }
        }
        
        /**
         * Sets the "type" attribute
         */
        public void setType(java.lang.String type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create for the type attribute so repeated calls overwrite one value.
                target = (SimpleValue)get_store().find_attribute_user(TYPE$28);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(TYPE$28);
                }
                target.setStringValue(type);
            }
        }
        
        /**
         * Sets (as xml) the "type" attribute
         */
        public void xsetType(org.apache.xmlbeans.XmlAnyURI type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Typed find-or-create for the type attribute, followed by a copy of the
                // argument's value.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$28);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(TYPE$28);
                }
                target.set(type);
            }
        }
        
        /**
         * Unsets the "type" attribute
         */
        public void unsetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the type attribute from the label element.
                get_store().remove_attribute(TYPE$28);
            }
        }
    }
}
