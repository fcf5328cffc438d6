/*
 * Wraps an XML tree holding a tag-list element in the mmd-1.0 namespace. The outer class reads,
 * replaces or appends that element. The nested TagListImpl manages the repeated tag children
 * inside it, along with optional unqualified count and offset attributes. Each accessor takes the
 * monitor() lock, rejects a detached node through check_orphaned(), and then reads or changes the
 * store by QName. Tags are addressed by their position among tag siblings, so inserting or
 * removing one shifts the indexes after it.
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
import org.calvovan.ns.mmd1.TagDocument;
import org.calvovan.ns.mmd1.TagListDocument;

public class TagListDocumentImpl extends XmlComplexContentImpl implements TagListDocument
{
    private static final long serialVersionUID = 1L;
    /**
     * Namespace-qualified name of the tag-list child that the outer accessors look up at position
     * 0.
     */
    private static final QName tagListQName = new QName("http://calvovan.org/ns/mmd-1.0#", "tag-list");
    
    public TagListDocumentImpl(SchemaType schemaType)
    {
        super(schemaType);
    }
    
    /**
     * Returns the first tag-list child, or null when the document has none.
     */
    public TagListDocument.TagList getTagList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TagListDocument.TagList target = null;
            target = (TagListDocument.TagList)get_store().find_element_user(tagListQName, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Finds the first tag-list and adds one only if it is missing, then copies the argument's
     * content into it, so calling this twice still leaves one element.
     */
    public void setTagList(TagListDocument.TagList tagList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TagListDocument.TagList target = null;
            target = (TagListDocument.TagList)get_store().find_element_user(tagListQName, 0);
            if (target == null)
            {
                target = (TagListDocument.TagList)get_store().add_element_user(tagListQName);
            }
            target.set(tagList);
        }
    }
    
    /**
     * Always appends, so calling it when a tag-list already exists leaves two, and getTagList
     * reads only the first.
     */
    public TagListDocument.TagList addNewTagList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TagListDocument.TagList target = null;
            target = (TagListDocument.TagList)get_store().add_element_user(tagListQName);
            return target;
        }
    }
    /**
     * An XML tag-list(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class TagListImpl extends XmlComplexContentImpl implements TagListDocument.TagList
    {
        private static final long serialVersionUID = 1L;
        private static final QName tagQName = new QName("http://calvovan.org/ns/mmd-1.0#", "tag");
        /**
         * count and offset use an empty namespace, so they match unqualified attributes, unlike
         * the qualified tag elements above.
         */
        private static final QName countQName = new QName("", "count");
        private static final QName offsetQName = new QName("", "offset");
        
        public TagListImpl(SchemaType schemaType)
        {
            super(schemaType);
        }
        
        /**
         * Builds a live list over the tag children rather than a snapshot; every call re-reads the
         * store through the array methods, each taking the lock separately, so the view tracks
         * later inserts and removals.
         */
        public List<TagDocument.Tag> getTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only size, get, set, add(index) and remove(index) are overridden; AbstractList
                // derives iteration, contains and add(e) from them, and add(e) appends through
                // add(size(), e).
                return new AbstractList<TagDocument.Tag>()
                {
                    public final int size()
                    {
                        return TagListImpl.this.sizeOfTagArray();
                    }
                    
                    // Reads the tag before removing it because afterwards the index refers to the
                    // following sibling; a bad index throws in getTagArray, so nothing is removed.
                    public final TagDocument.Tag remove(int index)
                    {
                        TagDocument.Tag element = TagListImpl.this.getTagArray(index);
                        TagListImpl.this.removeTag(index);
                        return element;
                    }
                    
                    // Creates an empty tag at index and copies element into it: with tags [a, b,
                    // c], add(0, x) gives [x, a, b, c].
                    public final void add(int index, TagDocument.Tag element)
                    {
                        TagListImpl.this.insertNewTag(index).set(element);
                    }
                    
                    // An index with no tag throws IndexOutOfBoundsException from getTagArray
                    // before anything is written; otherwise the tag at index is overwritten
                    // through setTagArray.
                    public final TagDocument.Tag set(int index, TagDocument.Tag element)
                    {
                        TagDocument.Tag oldValue = TagListImpl.this.getTagArray(index);
                        TagListImpl.this.setTagArray(index, element);
                        return oldValue;
                    }
                    
                    public final TagDocument.Tag get(int index)
                    {
                        return TagListImpl.this.getTagArray(index);
                    }
                };
            }
        }
        
        /**
         * Returns the tag children at this moment, in document order, in a new array; length 0
         * when there are none. Later changes to the tree do not resize this array.
         */
        public TagDocument.Tag[] getTagArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List<TagDocument.Tag> targetList = new ArrayList<TagDocument.Tag>();
                get_store().find_all_element_users(tagQName, targetList);
                TagDocument.Tag[] result = new TagDocument.Tag[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Counts only tag siblings from 0: with two tags, index 1 is the last and index 2 throws
         * IndexOutOfBoundsException instead of yielding null.
         */
        public TagDocument.Tag getTagArray(int index)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagDocument.Tag target = null;
                target = (TagDocument.Tag)get_store().find_element_user(tagQName, index);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Recounted from the store each time, so it always matches the current number of tag
         * children.
         */
        public int sizeOfTagArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(tagQName);
            }
        }
        
        /**
         * Replaces the whole set of tag children with the given array; afterwards sizeOfTagArray
         * equals the array's length.
         */
        public void setTagArray(TagDocument.Tag[] tagArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(tagArray, tagQName);
            }
        }
        
        /**
         * Changes an existing tag only; an index at or past the current size throws rather than
         * appending.
         */
        public void setTagArray(int index, TagDocument.Tag tag)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagDocument.Tag target = null;
                target = (TagDocument.Tag)get_store().find_element_user(tagQName, index);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(tag);
            }
        }
        
        /**
         * Inserts an empty tag at index and pushes later tags up by one: with [a, b],
         * insertNewTag(2) appends and insertNewTag(0) gives [new, a, b].
         */
        public TagDocument.Tag insertNewTag(int index)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagDocument.Tag target = null;
                target = (TagDocument.Tag)get_store().insert_element_user(tagQName, index);
                return target;
            }
        }
        
        /**
         * Adds an empty tag after the last one and returns it for filling; with three tags, the
         * new one has index 3.
         */
        public TagDocument.Tag addNewTag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagDocument.Tag target = null;
                target = (TagDocument.Tag)get_store().add_element_user(tagQName);
                return target;
            }
        }
        
        /**
         * Tags after index shift down by one, so any index saved earlier for them becomes stale.
         */
        public void removeTag(int index)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(tagQName, index);
            }
        }
        
        /**
         * Returns null if the count attribute is missing, otherwise its value as a BigInteger.
         */
        public BigInteger getCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(countQName);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Hands back the typed attribute object unchanged, or null when the attribute is absent.
         */
        public XmlNonNegativeInteger xgetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(countQName);
                return target;
            }
        }
        
        public boolean isSetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(countQName) != null;
            }
        }
        
        /**
         * Adds count on first use and updates it in place afterwards, keeping a single attribute.
         */
        public void setCount(BigInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(countQName);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(countQName);
                }
                target.setBigIntegerValue(count);
            }
        }
        
        public void xsetCount(XmlNonNegativeInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(countQName);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_attribute_user(countQName);
                }
                target.set(count);
            }
        }
        
        /**
         * Removes count, after which getCount returns null and isSetCount returns false.
         */
        public void unsetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(countQName);
            }
        }
        
        /**
         * Returns null if offset is missing, so an absent offset is distinguishable from zero.
         */
        public BigInteger getOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(offsetQName);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        public XmlNonNegativeInteger xgetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(offsetQName);
                return target;
            }
        }
        
        public boolean isSetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(offsetQName) != null;
            }
        }
        
        /**
         * Creates the offset attribute when it is missing, then stores the number in it.
         */
        public void setOffset(BigInteger offset)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(offsetQName);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(offsetQName);
                }
                target.setBigIntegerValue(offset);
            }
        }
        
        /**
         * Copies the typed schema value into the offset attribute, adding the attribute first if
         * needed.
         */
        public void xsetOffset(XmlNonNegativeInteger offset)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(offsetQName);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_attribute_user(offsetQName);
                }
                target.set(offset);
            }
        }
        
        /**
         * Drops offset; getOffset and xgetOffset return null until it is set again.
         */
        public void unsetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(offsetQName);
            }
        }
    }
}
