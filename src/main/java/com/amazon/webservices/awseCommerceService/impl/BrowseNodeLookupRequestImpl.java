/*
 * Holds a BrowseNodeLookup request as an XML complex value with two repeating text children,
 * BrowseNodeId and ResponseGroup, whose values live in the XmlBeans store rather than in Java
 * fields. Every accessor locks the shared monitor, checks that this object is still attached to
 * its document, then finds, counts, inserts or removes child elements by qualified name and
 * zero-based position in document order. Each child gets plain accessors that read and write
 * element text, x-prefixed accessors that hand out the XmlString element objects, whole-array
 * getters that build a new array on each call, and list views whose operations call back into the
 * indexed methods, so edits through a list change the document at once.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * An XML BrowseNodeLookupRequest(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class BrowseNodeLookupRequestImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.BrowseNodeLookupRequest
{
    private static final long serialVersionUID = 1L;
    
    public BrowseNodeLookupRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store matches children by namespace URI and local name together, so both strings must
     * equal the element names in the instance documents or every lookup for this child finds
     * nothing.
     */
    private static final javax.xml.namespace.QName BROWSENODEID$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BrowseNodeId");
    private static final javax.xml.namespace.QName RESPONSEGROUP$2 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroup");
    
    
    /**
     * Gets a List of "BrowseNodeId" elements
     */
    public java.util.List<java.lang.String> getBrowseNodeIdList()
    {
        // A live view with no copy of its own: each operation calls the indexed methods of the
        // owning object, so the list always reflects the current BrowseNodeId elements, and
        // AbstractList builds add(E), iteration, clear and the other inherited methods on top of
        // these overrides.
        final class BrowseNodeIdList extends java.util.AbstractList<java.lang.String>
        {
            private BrowseNodeLookupRequestImpl impl;
            
            BrowseNodeIdList(BrowseNodeLookupRequestImpl impl)
            {
                super();
                this.impl = impl;
            }
            
            @Override
            public java.lang.String get(int i)
            {   return impl.getBrowseNodeIdArray(i);
             }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {   java.lang.String old = impl.getBrowseNodeIdArray(i);
                impl.setBrowseNodeIdArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
            {   impl.insertBrowseNodeId(i, o);
             }
            
            @Override
            public java.lang.String remove(int i)
            {   java.lang.String old = impl.getBrowseNodeIdArray(i);
                impl.removeBrowseNodeId(i);
                return old;
            }
            
            @Override
            public int size()
            {   return impl.sizeOfBrowseNodeIdArray();
             }
            
        }
        
        // Only creating the view happens under the lock; later list calls lock again one by one
        // through the methods they delegate to.
        synchronized (monitor())
        {   check_orphaned();
            return new BrowseNodeIdList(this);
        }
    }
    
    /**
     * Gets array of all "BrowseNodeId" elements
     */
    public java.lang.String[] getBrowseNodeIdArray()
    {   synchronized (monitor())
        {   check_orphaned();
            // Copies each element's text into a fresh array in document order, so later edits to
            // the document do not change it; for example, three BrowseNodeId elements give an
            // array of length 3 whose index 0 is the first element's text, and none give an empty
            // array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(BROWSENODEID$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "BrowseNodeId" element
     */
    public java.lang.String getBrowseNodeIdArray(int i)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BROWSENODEID$0, i);
            // A missing element at position i is reported as IndexOutOfBoundsException, which is
            // also what list get, set and remove pass on for a bad index.
            if (target == null)
            {   throw new IndexOutOfBoundsException();
             }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets a List of "BrowseNodeId" elements
     */
    public java.util.List<org.apache.xmlbeans.XmlString> xgetBrowseNodeIdList()
    {
        // Same live view as the string list, but its elements are XmlString objects from the
        // document rather than their text.
        final class XmlBrowseNodeIdList extends java.util.AbstractList<org.apache.xmlbeans.XmlString>
        {
            private BrowseNodeLookupRequestImpl impl;
            
            XmlBrowseNodeIdList(BrowseNodeLookupRequestImpl impl)
            {
                super();
                this.impl = impl;
            }
            
            @Override
            public org.apache.xmlbeans.XmlString get(int i)
            {   return impl.xgetBrowseNodeIdArray(i);
             }
            
            @Override
            public org.apache.xmlbeans.XmlString set(int i, org.apache.xmlbeans.XmlString o)
            {   org.apache.xmlbeans.XmlString old = impl.xgetBrowseNodeIdArray(i);
                impl.xsetBrowseNodeIdArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, org.apache.xmlbeans.XmlString o)
            {   impl.insertNewBrowseNodeId(i).set(o);
             }
            
            @Override
            public org.apache.xmlbeans.XmlString remove(int i)
            {   org.apache.xmlbeans.XmlString old = impl.xgetBrowseNodeIdArray(i);
                impl.removeBrowseNodeId(i);
                return old;
            }
            
            @Override
            public int size()
            {   return impl.sizeOfBrowseNodeIdArray();
             }
            
        }
        
        synchronized (monitor())
        {   check_orphaned();
            return new XmlBrowseNodeIdList(this);
        }
    }
    
    /**
     * Gets (as xml) array of all "BrowseNodeId" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetBrowseNodeIdArray()
    {   synchronized (monitor())
        {   check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(BROWSENODEID$0, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // The array is new, but its entries are the element objects from the store, so
            // changing one of them edits the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "BrowseNodeId" element
     */
    public org.apache.xmlbeans.XmlString xgetBrowseNodeIdArray(int i)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BROWSENODEID$0, i);
            if (target == null)
            {   throw new IndexOutOfBoundsException();
             }
            return target;
        }
    }
    
    /**
     * Number of "BrowseNodeId" element
     */
    public int sizeOfBrowseNodeIdArray()
    {   synchronized (monitor())
        {   check_orphaned();
            // This count is the upper bound for every indexed method here: valid positions run
            // from 0 to this value minus one.
            return get_store().count_elements(BROWSENODEID$0);
        }
    }
    
    /**
     * Sets array of all "BrowseNodeId" element
     */
    public void setBrowseNodeIdArray(java.lang.String[] browseNodeIdArray)
    {   synchronized (monitor())
        {   check_orphaned();
            // The base-class helper makes the BrowseNodeId elements match the given array in
            // number and order, so a shorter array drops trailing elements and a longer one adds
            // new ones.
            arraySetterHelper(browseNodeIdArray, BROWSENODEID$0);
        }
    }
    
    /**
     * Sets ith "BrowseNodeId" element
     */
    public void setBrowseNodeIdArray(int i, java.lang.String browseNodeId)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BROWSENODEID$0, i);
            // Only an existing position can be overwritten; with two BrowseNodeId elements, i = 2
            // throws here, so new values go through addBrowseNodeId or insertBrowseNodeId.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(browseNodeId);
        }
    }
    
    /**
     * Sets (as xml) array of all "BrowseNodeId" element
     */
    public void xsetBrowseNodeIdArray(org.apache.xmlbeans.XmlString[]browseNodeIdArray)
    {   synchronized (monitor())
        {   check_orphaned();
            arraySetterHelper(browseNodeIdArray, BROWSENODEID$0);
        }
    }
    
    /**
     * Sets (as xml) ith "BrowseNodeId" element
     */
    public void xsetBrowseNodeIdArray(int i, org.apache.xmlbeans.XmlString browseNodeId)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BROWSENODEID$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the contents of the given XmlString into the element already at i, so the
            // caller's object is not linked into the document.
            target.set(browseNodeId);
        }
    }
    
    /**
     * Inserts the value as the ith "BrowseNodeId" element
     */
    public void insertBrowseNodeId(int i, java.lang.String browseNodeId)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new element takes position i and later ones move up by one; for example, with
            // values 10 and 20, inserting 15 at i = 1 gives 10, 15, 20.
            target = (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(BROWSENODEID$0, i);
            target.setStringValue(browseNodeId);
        }
    }
    
    /**
     * Appends the value as the last "BrowseNodeId" element
     */
    public void addBrowseNodeId(java.lang.String browseNodeId)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last BrowseNodeId element, so the new value's index equals the
            // count before the call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BROWSENODEID$0);
            target.setStringValue(browseNodeId);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "BrowseNodeId" element
     */
    public org.apache.xmlbeans.XmlString insertNewBrowseNodeId(int i)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the new element with no value yet; the caller fills it, as the XmlString
            // list's add does with set.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(BROWSENODEID$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "BrowseNodeId" element
     */
    public org.apache.xmlbeans.XmlString addNewBrowseNodeId()
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(BROWSENODEID$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "BrowseNodeId" element
     */
    public void removeBrowseNodeId(int i)
    {   synchronized (monitor())
        {   check_orphaned();
            // Later BrowseNodeId elements shift down by one, so removing several by index while
            // counting upward skips every other one.
            get_store().remove_element(BROWSENODEID$0, i);
        }
    }
    
    /**
     * Gets a List of "ResponseGroup" elements
     */
    public java.util.List<java.lang.String> getResponseGroupList()
    {
        // Mirrors the BrowseNodeId list view but delegates to the ResponseGroup methods, so it
        // reads and edits only ResponseGroup elements.
        final class ResponseGroupList extends java.util.AbstractList<java.lang.String>
        {
            private BrowseNodeLookupRequestImpl impl;
            
            ResponseGroupList(BrowseNodeLookupRequestImpl impl)
            {
                super();
                this.impl = impl;
            }
            
            @Override
            public java.lang.String get(int i)
            {   return impl.getResponseGroupArray(i);
             }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {   java.lang.String old = impl.getResponseGroupArray(i);
                impl.setResponseGroupArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
            {   impl.insertResponseGroup(i, o);
             }
            
            @Override
            public java.lang.String remove(int i)
            {   java.lang.String old = impl.getResponseGroupArray(i);
                impl.removeResponseGroup(i);
                return old;
            }
            
            @Override
            public int size()
            {   return impl.sizeOfResponseGroupArray();
             }
            
        }
        
        synchronized (monitor())
        {   check_orphaned();
            return new ResponseGroupList(this);
        }
    }
    
    /**
     * Gets array of all "ResponseGroup" elements
     */
    public java.lang.String[] getResponseGroupArray()
    {   synchronized (monitor())
        {   check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order, so result index 0 is the first ResponseGroup element;
            // with none present the array is empty.
            get_store().find_all_element_users(RESPONSEGROUP$2, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "ResponseGroup" element
     */
    public java.lang.String getResponseGroupArray(int i)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEGROUP$2, i);
            // Reported as IndexOutOfBoundsException, which the ResponseGroup list views pass on to
            // callers for a bad index.
            if (target == null)
            {   throw new IndexOutOfBoundsException();
             }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets a List of "ResponseGroup" elements
     */
    public java.util.List<org.apache.xmlbeans.XmlString> xgetResponseGroupList()
    {
        final class XmlResponseGroupList extends java.util.AbstractList<org.apache.xmlbeans.XmlString>
        {
            private BrowseNodeLookupRequestImpl impl;
            
            XmlResponseGroupList(BrowseNodeLookupRequestImpl impl)
            {
                super();
                this.impl = impl;
            }
            
            @Override
            public org.apache.xmlbeans.XmlString get(int i)
            {   return impl.xgetResponseGroupArray(i);
             }
            
            @Override
            public org.apache.xmlbeans.XmlString set(int i, org.apache.xmlbeans.XmlString o)
            {   org.apache.xmlbeans.XmlString old = impl.xgetResponseGroupArray(i);
                impl.xsetResponseGroupArray(i, o);
                return old;
            }
            
            /**
             * The element stores a copy of o's contents; o stays detached from the document.
             */
            @Override
            public void add(int i, org.apache.xmlbeans.XmlString o)
            {   impl.insertNewResponseGroup(i).set(o);
             }
            
            @Override
            public org.apache.xmlbeans.XmlString remove(int i)
            {   org.apache.xmlbeans.XmlString old = impl.xgetResponseGroupArray(i);
                impl.removeResponseGroup(i);
                return old;
            }
            
            @Override
            public int size()
            {   return impl.sizeOfResponseGroupArray();
             }
            
        }
        
        synchronized (monitor())
        {   check_orphaned();
            return new XmlResponseGroupList(this);
        }
    }
    
    /**
     * Gets (as xml) array of all "ResponseGroup" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetResponseGroupArray()
    {   synchronized (monitor())
        {   check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RESPONSEGROUP$2, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "ResponseGroup" element
     */
    public org.apache.xmlbeans.XmlString xgetResponseGroupArray(int i)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSEGROUP$2, i);
            if (target == null)
            {   throw new IndexOutOfBoundsException();
             }
            return target;
        }
    }
    
    /**
     * Number of "ResponseGroup" element
     */
    public int sizeOfResponseGroupArray()
    {   synchronized (monitor())
        {   check_orphaned();
            return get_store().count_elements(RESPONSEGROUP$2);
        }
    }
    
    /**
     * Sets array of all "ResponseGroup" element
     */
    public void setResponseGroupArray(java.lang.String[] responseGroupArray)
    {   synchronized (monitor())
        {   check_orphaned();
            // Makes the ResponseGroup elements match the array in number and order, replacing
            // whatever ResponseGroup children were there.
            arraySetterHelper(responseGroupArray, RESPONSEGROUP$2);
        }
    }
    
    /**
     * Sets ith "ResponseGroup" element
     */
    public void setResponseGroupArray(int i, java.lang.String responseGroup)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEGROUP$2, i);
            // Only an existing position is overwritten; use addResponseGroup or
            // insertResponseGroup to create new ones.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(responseGroup);
        }
    }
    
    /**
     * Sets (as xml) array of all "ResponseGroup" element
     */
    public void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[]responseGroupArray)
    {   synchronized (monitor())
        {   check_orphaned();
            arraySetterHelper(responseGroupArray, RESPONSEGROUP$2);
        }
    }
    
    /**
     * Sets (as xml) ith "ResponseGroup" element
     */
    public void xsetResponseGroupArray(int i, org.apache.xmlbeans.XmlString responseGroup)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSEGROUP$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(responseGroup);
        }
    }
    
    /**
     * Inserts the value as the ith "ResponseGroup" element
     */
    public void insertResponseGroup(int i, java.lang.String responseGroup)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Existing ResponseGroup elements at i and above each move up by one position.
            target = (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(RESPONSEGROUP$2, i);
            target.setStringValue(responseGroup);
        }
    }
    
    /**
     * Appends the value as the last "ResponseGroup" element
     */
    public void addResponseGroup(java.lang.String responseGroup)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESPONSEGROUP$2);
            target.setStringValue(responseGroup);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element
     */
    public org.apache.xmlbeans.XmlString insertNewResponseGroup(int i)
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the new element empty; the XmlString list's add fills it straight away with
            // the caller's value.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(RESPONSEGROUP$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element
     */
    public org.apache.xmlbeans.XmlString addNewResponseGroup()
    {   synchronized (monitor())
        {   check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RESPONSEGROUP$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "ResponseGroup" element
     */
    public void removeResponseGroup(int i)
    {   synchronized (monitor())
        {   check_orphaned();
            // Later ResponseGroup elements shift down by one, so indexes held from before the call
            // may now point at different elements.
            get_store().remove_element(RESPONSEGROUP$2, i);
        }
    }
}
