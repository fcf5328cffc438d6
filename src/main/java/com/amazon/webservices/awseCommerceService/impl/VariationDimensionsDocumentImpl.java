/*
 * Binds an XML document whose root element, VariationDimensions in the AWSECommerceService
 * 2010-12-01 namespace, holds a repeated string child named VariationDimension. The outer class
 * finds, replaces or appends that root element in the backing store, and the nested class reads
 * and edits the children as arrays, by index, or through live List views. Each public accessor
 * takes the monitor() lock and calls check_orphaned() before using get_store(). The List views
 * keep no data of their own: every call goes back through the indexed methods to the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VariationDimensionsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class VariationDimensionsDocumentImpl extends XmlComplexContentImpl implements VariationDimensionsDocument
{
    private static final long serialVersionUID = 1L;
    
    public VariationDimensionsDocumentImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name; both the namespace and the local part must match the XML exactly, or the
     * store lookups below find nothing.
     */
    private static final QName VARIATIONDIMENSIONS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VariationDimensions");
    
    @Override
    public VariationDimensions getVariationDimensions()
    {
        synchronized (monitor()) {
            check_orphaned();
            VariationDimensions target = null;
            // Index 0 asks for the first matching child; the store returns null when the document
            // has no root element yet.
            target = (VariationDimensions)get_store().find_element_user(VariationDimensionsDocumentImpl.VARIATIONDIMENSIONS$0, 0);
            // Callers get null for a document with no root element, so they must check before
            // using the result.
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    @Override
    public void setVariationDimensions(final VariationDimensions variationDimensions)
    {
        synchronized (monitor()) {
            check_orphaned();
            VariationDimensions target = null;
            target = (VariationDimensions)get_store().find_element_user(VariationDimensionsDocumentImpl.VARIATIONDIMENSIONS$0, 0);
            // The root element is created on demand, so setting works on an empty document;
            // otherwise the first existing element is overwritten.
            if (target == null) {
                target = (VariationDimensions)get_store().add_element_user(VariationDimensionsDocumentImpl.VARIATIONDIMENSIONS$0);
            }
            // set copies the contents of the argument into the stored element found or created
            // above.
            target.set(variationDimensions);
        }
    }
    
    @Override
    public VariationDimensions addNewVariationDimensions()
    {
        VariationDimensions target = null;
        synchronized (monitor()) {
            check_orphaned();
            // This always appends, even when a root element already exists; the getter and setter
            // above only ever touch the first one.
            target = (VariationDimensions)get_store().add_element_user(VariationDimensionsDocumentImpl.VARIATIONDIMENSIONS$0);
            return target;
        }
    }
    
    public static class VariationDimensionsImpl extends XmlComplexContentImpl implements VariationDimensions
    {
        private static final long serialVersionUID = 1L;
        
        public VariationDimensionsImpl(final SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the repeated child element; every indexed, array and List operation in this
         * class counts only children with this name.
         */
        private static final QName VARIATIONDIMENSION$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VariationDimension");
        
        @Override
        public List<String> getVariationDimensionList() {
            // A live view: it has no fields and delegates every operation to the enclosing
            // element, so it always reflects the current children.
            final class VariationDimensionList extends AbstractList<String>
            {
                @Override
                public String get(final int i) {
                    // Goes through the indexed getter, so an index past the last child raises
                    // IndexOutOfBoundsException.
                    return VariationDimensionsImpl.this.getVariationDimensionArray(i);
                }
                
                @Override
                public String set(final int i, final String o) {
                    // The old value is read before overwriting so the method can return it, as the
                    // List contract for set requires.
                    final String old = VariationDimensionsImpl.this.getVariationDimensionArray(i);
                    VariationDimensionsImpl.this.setVariationDimensionArray(i, o);
                    return old;
                }
                
                @Override
                public void add(final int i, final String o) {
                    // AbstractList routes add(e) to add(size(), e), so appending to a view of two
                    // children calls insertVariationDimension(2, e) and the new element lands at
                    // the end.
                    VariationDimensionsImpl.this.insertVariationDimension(i, o);
                }
                
                @Override
                public String remove(final int i) {
                    // Read before removal, because after removeVariationDimension the index refers
                    // to the next child.
                    final String old = VariationDimensionsImpl.this.getVariationDimensionArray(i);
                    VariationDimensionsImpl.this.removeVariationDimension(i);
                    return old;
                }
                
                @Override
                public int size() {
                    // The count is taken from the store on each call, so changes made through
                    // other methods show up here at once.
                    return VariationDimensionsImpl.this.sizeOfVariationDimensionArray();
                }
            }
            
            // The lock only covers building the view; each later list call locks separately inside
            // the delegate, so a get followed by a set is not one atomic step.
            synchronized (monitor()) {
                check_orphaned();
                return new VariationDimensionList();
            }
        }
        
        @Override
        public String[] getVariationDimensionArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Collects every matching child in document order.
                final List<SimpleValue> targetList = new ArrayList<SimpleValue>();
                get_store().find_all_element_users(VariationDimensionsImpl.VARIATIONDIMENSION$0, targetList);
                final String[] result = new String[targetList.size()];
                for (int i = 0, len = targetList.size(); i < len; ++i) {
                    // Each child becomes its text value; with no children the result is a
                    // zero-length array.
                    result[i] = targetList.get(i).getStringValue();
                }
                return result;
            }
        }
        
        @Override
        public String getVariationDimensionArray(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Asking for an index at or past the count (for example i = 3 with three children)
                // makes the store return null, which is reported as IndexOutOfBoundsException.
                final SimpleValue target = (SimpleValue)get_store().find_element_user(VariationDimensionsImpl.VARIATIONDIMENSION$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        @Override
        public List<XmlString> xgetVariationDimensionList() {
            final class XmlVariationDimensionList extends AbstractList<XmlString>
            {
                @Override
                public XmlString get(final int i) {
                    return VariationDimensionsImpl.this.xgetVariationDimensionArray(i);
                }
                
                @Override
                public XmlString set(final int i, final XmlString o) {
                    final XmlString old = VariationDimensionsImpl.this.xgetVariationDimensionArray(i);
                    VariationDimensionsImpl.this.xsetVariationDimensionArray(i, o);
                    return old;
                }
                
                @Override
                public void add(final int i, final XmlString o) {
                    // A new empty element is inserted at i first, and the given XmlString's value
                    // is then copied into it.
                    VariationDimensionsImpl.this.insertNewVariationDimension(i).set(o);
                }
                
                @Override
                public XmlString remove(final int i) {
                    final XmlString old = VariationDimensionsImpl.this.xgetVariationDimensionArray(i);
                    VariationDimensionsImpl.this.removeVariationDimension(i);
                    return old;
                }
                
                @Override
                public int size() {
                    return VariationDimensionsImpl.this.sizeOfVariationDimensionArray();
                }
            }
            
            synchronized (monitor()) {
                check_orphaned();
                return new XmlVariationDimensionList();
            }
        }
        
        @Override
        public XmlString[] xgetVariationDimensionArray() {
            synchronized (monitor()) {
                check_orphaned();
                final List<XmlString> targetList = new ArrayList<XmlString>();
                get_store().find_all_element_users(VariationDimensionsImpl.VARIATIONDIMENSION$0, targetList);
                final XmlString[] result = new XmlString[targetList.size()];
                // The array is presized to the list's length, so toArray fills it in place and the
                // same array is returned.
                targetList.toArray(result);
                return result;
            }
        }
        
        @Override
        public XmlString xgetVariationDimensionArray(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Same bounds handling as the String form, but the result is the typed XmlString
                // element rather than its text.
                final XmlString target = (XmlString)get_store().find_element_user(VariationDimensionsImpl.VARIATIONDIMENSION$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        @Override
        public int sizeOfVariationDimensionArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts only VariationDimension children, recomputed from the store on each call.
                return get_store().count_elements(VariationDimensionsImpl.VARIATIONDIMENSION$0);
            }
        }
        
        @Override
        public void setVariationDimensionArray(final String[] variationDimensionArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replaces the whole run of VariationDimension children with the given values, in
                // array order.
                arraySetterHelper(variationDimensionArray, VariationDimensionsImpl.VARIATIONDIMENSION$0);
            }
        }
        
        @Override
        public void setVariationDimensionArray(final int i, final String variationDimension) {
            synchronized (monitor()) {
                check_orphaned();
                // This only overwrites an existing child and never creates one; to grow the
                // sequence use insert or add.
                final SimpleValue target = (SimpleValue)get_store().find_element_user(VariationDimensionsImpl.VARIATIONDIMENSION$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(variationDimension);
            }
        }
        
        @Override
        public void xsetVariationDimensionArray(final XmlString[] variationDimensionArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Same whole-sequence replacement as the String form, taking XmlString values
                // instead.
                arraySetterHelper(variationDimensionArray, VariationDimensionsImpl.VARIATIONDIMENSION$0);
            }
        }
        
        @Override
        public void xsetVariationDimensionArray(final int i, final XmlString variationDimension) {
            synchronized (monitor()) {
                check_orphaned();
                // As with the String setter, the index must already exist; the value is copied
                // into the stored element.
                final XmlString target = (XmlString)get_store().find_element_user(VariationDimensionsImpl.VARIATIONDIMENSION$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(variationDimension);
            }
        }
        
        @Override
        public void insertVariationDimension(final int i, final String variationDimension) {
            synchronized (monitor()) {
                check_orphaned();
                // The new child goes in at position i, shifting later children up: children [A, B]
                // with insert at 1 of X become [A, X, B].
                final SimpleValue target = (SimpleValue)get_store().insert_element_user(VariationDimensionsImpl.VARIATIONDIMENSION$0, i);
                target.setStringValue(variationDimension);
            }
        }
        
        @Override
        public void addVariationDimension(final String variationDimension) {
            synchronized (monitor()) {
                check_orphaned();
                // Appends after the last existing VariationDimension child.
                final SimpleValue target = (SimpleValue)get_store().add_element_user(VariationDimensionsImpl.VARIATIONDIMENSION$0);
                target.setStringValue(variationDimension);
            }
        }
        
        @Override
        public XmlString insertNewVariationDimension(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Returns an empty element at position i for the caller to fill; the List view's
                // add relies on this.
                final XmlString target = (XmlString)get_store().insert_element_user(VariationDimensionsImpl.VARIATIONDIMENSION$0, i);
                return target;
            }
        }
        
        @Override
        public XmlString addNewVariationDimension() {
            synchronized (monitor()) {
                check_orphaned();
                // Appends an empty element after the last child and returns it to be filled in.
                final XmlString target = (XmlString)get_store().add_element_user(VariationDimensionsImpl.VARIATIONDIMENSION$0);
                return target;
            }
        }
        
        @Override
        public void removeVariationDimension(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Children after i shift down one place, so indices held from before the removal
                // now point one element further on.
                get_store().remove_element(VariationDimensionsImpl.VARIATIONDIMENSION$0, i);
            }
        }
    }
}
