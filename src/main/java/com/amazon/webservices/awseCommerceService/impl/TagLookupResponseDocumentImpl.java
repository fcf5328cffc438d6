/*
 * Wraps an XML document whose single root element is a tag-lookup response. It gives typed read
 * and write access to that root and, through the nested type, to the root's optional
 * operation-request child and its repeated Tags children. Every accessor takes the monitor() lock,
 * runs check_orphaned, and then asks the XmlBeans store to find, add, insert, count or remove
 * child elements by qualified name. Setters reuse the first element with that name and create one
 * only when none exists, while addNew methods always append. The repeated children are exposed as
 * snapshot arrays and as a live list whose operations call the indexed methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.OperationRequestDocument;
import com.amazon.webservices.awseCommerceService.TagLookupResponseDocument;
import com.amazon.webservices.awseCommerceService.TagsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TagLookupResponseDocumentImpl extends XmlComplexContentImpl implements TagLookupResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    public TagLookupResponseDocumentImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; every root accessor looks up children by this exact name
     * and namespace, so a mismatch would make the getter return null and the setter add a
     * differently named element.
     */
    private static final QName TAGLOOKUPRESPONSE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagLookupResponse");
    
    /**
     * Looks only at index 0 and returns null when the document has no such element yet; the
     * returned object is a live node, so changing it changes the document.
     */
    public TagLookupResponse getTagLookupResponse()
    {
        // monitor() supplies the lock XmlBeans uses for the whole store, so this read is
        // serialized with edits made through other objects in the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its tree, so stale references fail
            // instead of reading detached data.
            check_orphaned();
            TagLookupResponse target = null;
            target = (TagLookupResponse)this.get_store().find_element_user(TagLookupResponseDocumentImpl.TAGLOOKUPRESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Copies the argument into the existing root element and creates the element first only if it
     * is absent, so repeated calls overwrite one element rather than adding more.
     */
    public void setTagLookupResponse(final TagLookupResponse tagLookupResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TagLookupResponse target = null;
            target = (TagLookupResponse)this.get_store().find_element_user(TagLookupResponseDocumentImpl.TAGLOOKUPRESPONSE$0, 0);
            if (target == null)
            {
                target = (TagLookupResponse)this.get_store().add_element_user(TagLookupResponseDocumentImpl.TAGLOOKUPRESPONSE$0);
            }
            // set copies content from the argument into target; the argument object itself does
            // not become part of this document.
            target.set(tagLookupResponse);
        }
    }
    
    /**
     * Appends a fresh empty element without looking for an existing one, unlike the setter;
     * callers fill in the returned live node.
     */
    public TagLookupResponse addNewTagLookupResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TagLookupResponse target = null;
            target = (TagLookupResponse)this.get_store().add_element_user(TagLookupResponseDocumentImpl.TAGLOOKUPRESPONSE$0);
            return target;
        }
    }
    
    /**
     * An XML TagLookupResponse(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class TagLookupResponseImpl extends XmlComplexContentImpl
        implements TagLookupResponse
    {
        private static final long serialVersionUID = 1L;
        
        public TagLookupResponseImpl(final SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names in the same namespace as the root; each accessor group below is
         * keyed by exactly one of them.
         */
        private static final QName OPERATIONREQUEST$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OperationRequest");
        private static final QName TAGS$1 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Tags");
        
        public OperationRequestDocument.OperationRequest getOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationRequestDocument.OperationRequest target = null;
                target = (OperationRequestDocument.OperationRequest)this.get_store().find_element_user(TagLookupResponseImpl.OPERATIONREQUEST$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Counts rather than fetches: zero OperationRequest children gives false, and one or more
         * gives true.
         */
        public boolean isSetOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return this.get_store().count_elements(TagLookupResponseImpl.OPERATIONREQUEST$0) != 0;
            }
        }
        
        public void setOperationRequest(final OperationRequestDocument.OperationRequest operationRequest)
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationRequestDocument.OperationRequest target = null;
                target = (OperationRequestDocument.OperationRequest)this.get_store().find_element_user(TagLookupResponseImpl.OPERATIONREQUEST$0, 0);
                if (target == null)
                {
                    target = (OperationRequestDocument.OperationRequest)this.get_store().add_element_user(TagLookupResponseImpl.OPERATIONREQUEST$0);
                }
                target.set(operationRequest);
            }
        }
        
        public OperationRequestDocument.OperationRequest addNewOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationRequestDocument.OperationRequest target = null;
                target = (OperationRequestDocument.OperationRequest)this.get_store().add_element_user(TagLookupResponseImpl.OPERATIONREQUEST$0);
                return target;
            }
        }
        
        /**
         * Removes only the child at index 0, after which isSetOperationRequest is false if that
         * was the only one.
         */
        public void unsetOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                this.get_store().remove_element(TagLookupResponseImpl.OPERATIONREQUEST$0, 0);
            }
        }
        
        /**
         * Builds a new view on each call that holds no copied elements, so its size and contents
         * always follow the current Tags children.
         */
        public List<TagsDocument.Tags> getTagsList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                final _TagsList xbeanList = new _TagsList(this);
                return xbeanList;
            }
        }
        
        /**
         * Unlike the list view, this array is a snapshot: Tags children added or removed later do
         * not change it, though each entry is still a live node.
         */
        public TagsDocument.Tags[] getTagsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                final List targetList = new ArrayList();
                // The store fills targetList in document order, and that order carries over to the
                // returned array.
                this.get_store().find_all_element_users(TagLookupResponseImpl.TAGS$1, targetList);
                final TagsDocument.Tags[] result = new TagsDocument.Tags[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * The index counts Tags children only; with two of them, i = 0 or 1 returns a node, while
         * i = 2 finds null and throws IndexOutOfBoundsException.
         */
        public TagsDocument.Tags getTagsArray(final int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagsDocument.Tags target = null;
                target = (TagsDocument.Tags)this.get_store().find_element_user(TagLookupResponseImpl.TAGS$1, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        public int sizeOfTagsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return this.get_store().count_elements(TagLookupResponseImpl.TAGS$1);
            }
        }
        
        /**
         * Replaces the whole sequence of Tags children with the array's items through the
         * inherited helper, so the count afterwards equals the array length.
         */
        public void setTagsArray(final TagsDocument.Tags[] tagsArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(tagsArray, TagLookupResponseImpl.TAGS$1);
            }
        }
        
        /**
         * Overwrites the i-th element in place and, unlike the single-element setters, never
         * creates one, so an index equal to the current size throws.
         */
        public void setTagsArray(final int i, final TagsDocument.Tags tags)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagsDocument.Tags target = null;
                target = (TagsDocument.Tags)this.get_store().find_element_user(TagLookupResponseImpl.TAGS$1, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(tags);
            }
        }
        
        /**
         * With three Tags children, insertNewTags(1) places the new empty element at index 1 and
         * shifts the former 1 and 2 to 2 and 3.
         */
        public TagsDocument.Tags insertNewTags(final int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagsDocument.Tags target = null;
                target = (TagsDocument.Tags)this.get_store().insert_element_user(TagLookupResponseImpl.TAGS$1, i);
                return target;
            }
        }
        
        public TagsDocument.Tags addNewTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagsDocument.Tags target = null;
                target = (TagsDocument.Tags)this.get_store().add_element_user(TagLookupResponseImpl.TAGS$1);
                return target;
            }
        }
        
        /**
         * Later Tags children move down one index after the removal.
         */
        public void removeTags(final int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                this.get_store().remove_element(TagLookupResponseImpl.TAGS$1, i);
            }
        }
        
        /**
         * Live list view backed by the Tags elements of the owning response.
         */
        private static final class _TagsList extends AbstractList
        {
            /**
             * Owning response; every list operation delegates to it, so the list keeps no element
             * state of its own.
             */
            private TagLookupResponseImpl impl;
            
            _TagsList(final TagLookupResponseImpl impl)
            {
                this.impl = impl;
            }
            
            public Object get(final int i)
            {
                return this.impl.getTagsArray(i);
            }
            
            /**
             * The getter runs first, so a bad index throws before anything is written.
             */
            public Object set(final int i, final Object o)
            {
                final TagsDocument.Tags old = this.impl.getTagsArray(i);
                this.impl.setTagsArray(i, (TagsDocument.Tags)o);
                return old;
            }
            
            /**
             * Inserts an empty element at i and copies o into it, so the size grows by one;
             * AbstractList's add(Object) calls this with i equal to size(), which appends.
             */
            public void add(final int i, final Object o)
            {
                this.impl.insertNewTags(i).set((TagsDocument.Tags)o);
            }
            
            /**
             * Fetches the node before removing it so it can be returned; an out-of-range index
             * throws from the getter before any removal.
             */
            public Object remove(final int i)
            {
                final TagsDocument.Tags old = this.impl.getTagsArray(i);
                this.impl.removeTags(i);
                return old;
            }
            
            /**
             * Recounted from the store on every call, which keeps iteration and add(Object) in
             * step with the document.
             */
            public int size()
            {
                return this.impl.sizeOfTagsArray();
            }
        }
    }
}
