/*
 * Maps a document holding a "label-list" element in the mmd-1.0 namespace onto typed Java
 * accessors, and maps that element's repeated "label" children and its optional "count" and
 * "offset" attributes the same way. The outer class reads, replaces or appends the top-level
 * element, and the nested class manages its content. Every accessor locks monitor(), calls
 * check_orphaned(), and then reads or changes the XMLBeans store returned by get_store(), looking
 * up each node by its QName. No copy of the XML is held in fields, so every value reflects the
 * store at the moment of the call.
 */
package org.calvovan.ns.mmd1.impl;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one "label-list" element.
 */
public class LabelListDocumentImpl extends XmlComplexContentImpl implements org.calvovan.ns.mmd1.LabelListDocument
{
    /**
     * A fixed serialization version, because XMLBeans value objects are serializable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type unchanged to the base class, which uses it to type this object's
     * content.
     */
    public LabelListDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element's name is qualified by the mmd-1.0 namespace, so a "label-list" element in any
     * other namespace is not matched.
     */
    private static final QName LABELLIST$0 = 
        new QName("http://calvovan.org/ns/mmd-1.0#", "label-list");
    
    
    /**
     * Gets the "label-list" element
     */
    public org.calvovan.ns.mmd1.LabelListDocument.LabelList getLabelList()
    {
        // Each accessor locks the shared monitor so that reads and writes on the same store do not
        // interleave, and check_orphaned() fails the call once this object is no longer attached
        // to its store.
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.LabelListDocument.LabelList target = null;
            // Index 0 asks the store for the first matching child, and the store gives null when
            // there is none.
            target = (org.calvovan.ns.mmd1.LabelListDocument.LabelList)get_store().find_element_user(LABELLIST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "label-list" element
     */
    public void setLabelList(org.calvovan.ns.mmd1.LabelListDocument.LabelList labelList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.LabelListDocument.LabelList target = null;
            target = (org.calvovan.ns.mmd1.LabelListDocument.LabelList)get_store().find_element_user(LABELLIST$0, 0);
            // Reusing the existing first element means repeated calls overwrite it instead of
            // adding a second "label-list".
            if (target == null)
            {
                target = (org.calvovan.ns.mmd1.LabelListDocument.LabelList)get_store().add_element_user(LABELLIST$0);
            }
            // XmlObject.set copies the argument's content into the stored element, so the caller's
            // object stays outside the document.
            target.set(labelList);
        }
    }
    
    /**
     * Appends and returns a new empty "label-list" element
     */
    public org.calvovan.ns.mmd1.LabelListDocument.LabelList addNewLabelList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.LabelListDocument.LabelList target = null;
            // Appends even when a "label-list" already exists, and getLabelList then still returns
            // the first one.
            target = (org.calvovan.ns.mmd1.LabelListDocument.LabelList)get_store().add_element_user(LABELLIST$0);
            return target;
        }
    }
    /**
     * An XML label-list(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class LabelListImpl extends XmlComplexContentImpl implements org.calvovan.ns.mmd1.LabelListDocument.LabelList
    {
        private static final long serialVersionUID = 1L;
        
        public LabelListImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The "label" children are namespace-qualified, while "count" and "offset" below use the
         * empty namespace and so are unqualified attributes.
         */
        private static final QName LABEL$0 = 
            new QName("http://calvovan.org/ns/mmd-1.0#", "label");
        private static final QName COUNT$2 = 
            new QName("", "count");
        private static final QName OFFSET$4 = 
            new QName("", "offset");
        
        
        /**
         * Gets a List of "label" elements
         */
        public List<org.calvovan.ns.mmd1.LabelDocument.Label> getLabelList()
        {
            // A live List view, not a snapshot: each method calls the indexed accessors of the
            // enclosing object, so changes made through either side show in the other.
            final class LabelList extends AbstractList<org.calvovan.ns.mmd1.LabelDocument.Label>
            {
                
                @Override
                public org.calvovan.ns.mmd1.LabelDocument.Label get(int i)
                {
                    // Invalid indexes throw IndexOutOfBoundsException from getLabelArray(int), as
                    // the List contract expects.
                    return LabelListImpl.this.getLabelArray(i);
                }
                
                @Override
                public org.calvovan.ns.mmd1.LabelDocument.Label set(int i, org.calvovan.ns.mmd1.LabelDocument.Label o)
                {
                    org.calvovan.ns.mmd1.LabelDocument.Label old = LabelListImpl.this.getLabelArray(i);
                    LabelListImpl.this.setLabelArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, org.calvovan.ns.mmd1.LabelDocument.Label o)
                {
                    // Creates an empty label at position i, shifting later labels up, and then
                    // copies o's content into it.
                    LabelListImpl.this.insertNewLabel(i).set(o);
                }
                
                @Override
                public org.calvovan.ns.mmd1.LabelDocument.Label remove(int i)
                {
                    org.calvovan.ns.mmd1.LabelDocument.Label old = LabelListImpl.this.getLabelArray(i);
                    LabelListImpl.this.removeLabel(i);
                    return old;
                }
                
                @Override
                public int size()
                {
                    // size() asks the store each time, so adding a label through addNewLabel() is
                    // seen at once by an existing view.
                    return LabelListImpl.this.sizeOfLabelArray();
                }
                
            }
            
            // Only the creation of the view is locked here, and each later list call takes the
            // lock again through the accessor it calls.
            synchronized (monitor())
            {
                check_orphaned();
                return new LabelList();
            }
        }
        
        /**
         * Gets array of all "label" elements
         */
        public org.calvovan.ns.mmd1.LabelDocument.Label[] getLabelArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List<org.calvovan.ns.mmd1.LabelDocument.Label> targetList = new ArrayList<org.calvovan.ns.mmd1.LabelDocument.Label>();
                // The store fills targetList with every "label" child, in document order.
                get_store().find_all_element_users(LABEL$0, targetList);
                // The array is sized to the exact count, so an element with no labels yields an
                // empty array rather than null.
                org.calvovan.ns.mmd1.LabelDocument.Label[] result = new org.calvovan.ns.mmd1.LabelDocument.Label[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "label" element
         */
        public org.calvovan.ns.mmd1.LabelDocument.Label getLabelArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.LabelDocument.Label target = null;
                // The store gives null for an index with no label. For example, with two labels, i
                // = 2 returns null and becomes IndexOutOfBoundsException.
                target = (org.calvovan.ns.mmd1.LabelDocument.Label)get_store().find_element_user(LABEL$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "label" element
         */
        public int sizeOfLabelArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(LABEL$0);
            }
        }
        
        /**
         * Sets array of all "label" element
         */
        public void setLabelArray(org.calvovan.ns.mmd1.LabelDocument.Label[] labelArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Delegates to the base-class helper, which makes the "label" children match the
                // given array as a whole.
                arraySetterHelper(labelArray, LABEL$0);
            }
        }
        
        /**
         * Sets ith "label" element
         */
        public void setLabelArray(int i, org.calvovan.ns.mmd1.LabelDocument.Label label)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.LabelDocument.Label target = null;
                // Only existing positions can be overwritten. With three labels, i = 3 throws
                // rather than appending, so addNewLabel() or insertNewLabel() is needed to grow
                // the list.
                target = (org.calvovan.ns.mmd1.LabelDocument.Label)get_store().find_element_user(LABEL$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(label);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "label" element
         */
        public org.calvovan.ns.mmd1.LabelDocument.Label insertNewLabel(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.LabelDocument.Label target = null;
                // Inserting at i moves the labels at i and beyond up by one. For example,
                // inserting at 0 among three labels makes four, and the old first label becomes
                // index 1.
                target = (org.calvovan.ns.mmd1.LabelDocument.Label)get_store().insert_element_user(LABEL$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "label" element
         */
        public org.calvovan.ns.mmd1.LabelDocument.Label addNewLabel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.LabelDocument.Label target = null;
                target = (org.calvovan.ns.mmd1.LabelDocument.Label)get_store().add_element_user(LABEL$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "label" element
         */
        public void removeLabel(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Labels after i shift down by one, so removing index 0 twice removes the first
                // two labels.
                get_store().remove_element(LABEL$0, i);
            }
        }
        
        /**
         * Gets the "count" attribute
         */
        public BigInteger getCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // An absent attribute yields null, which keeps "not set" apart from a count of
                // zero.
                target = (SimpleValue)get_store().find_attribute_user(COUNT$2);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "count" attribute
         */
        public XmlNonNegativeInteger xgetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                // Returns the attribute as its schema type, non-negative integer, or null if it is
                // absent.
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(COUNT$2);
                return target;
            }
        }
        
        /**
         * True if has "count" attribute
         */
        public boolean isSetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(COUNT$2) != null;
            }
        }
        
        /**
         * Sets the "count" attribute
         */
        public void setCount(BigInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Creates the attribute only when it is missing, so setting it twice changes one
                // attribute rather than adding a second.
                target = (SimpleValue)get_store().find_attribute_user(COUNT$2);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(COUNT$2);
                }
                target.setBigIntegerValue(count);
            }
        }
        
        /**
         * Sets (as xml) the "count" attribute
         */
        public void xsetCount(XmlNonNegativeInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(COUNT$2);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_attribute_user(COUNT$2);
                }
                // Copies the typed value's content into the stored attribute.
                target.set(count);
            }
        }
        
        /**
         * Unsets the "count" attribute
         */
        public void unsetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getCount() returns null and isSetCount() returns false.
                get_store().remove_attribute(COUNT$2);
            }
        }
        
        /**
         * Gets the "offset" attribute
         */
        public BigInteger getOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // As with "count", an absent "offset" yields null rather than zero.
                target = (SimpleValue)get_store().find_attribute_user(OFFSET$4);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "offset" attribute
         */
        public XmlNonNegativeInteger xgetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(OFFSET$4);
                return target;
            }
        }
        
        /**
         * True if has "offset" attribute
         */
        public boolean isSetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(OFFSET$4) != null;
            }
        }
        
        /**
         * Sets the "offset" attribute
         */
        public void setOffset(BigInteger offset)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses an existing "offset" attribute, or adds one when it is missing, before
                // storing the value.
                target = (SimpleValue)get_store().find_attribute_user(OFFSET$4);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(OFFSET$4);
                }
                target.setBigIntegerValue(offset);
            }
        }
        
        /**
         * Sets (as xml) the "offset" attribute
         */
        public void xsetOffset(XmlNonNegativeInteger offset)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(OFFSET$4);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_attribute_user(OFFSET$4);
                }
                // Copies the given typed value into the stored attribute, creating the attribute
                // first if it is absent.
                target.set(offset);
            }
        }
        
        /**
         * Unsets the "offset" attribute
         */
        public void unsetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getOffset() returns null and isSetOffset() returns false.
                get_store().remove_attribute(OFFSET$4);
            }
        }
    }
}
