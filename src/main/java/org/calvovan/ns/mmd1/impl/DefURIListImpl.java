/*
 * Holds the value of an XML list type, a whitespace-separated sequence of items, using the list
 * behaviour of XmlListImpl with no members of its own.
 */
package org.calvovan.ns.mmd1.impl;

/**
 * An XML defURIList(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is a list type.
 */
public class DefURIListImpl extends org.apache.xmlbeans.impl.values.XmlListImpl implements org.calvovan.ns.mmd1.DefURIList
{
    private static final long serialVersionUID = 1L;
    
    public DefURIListImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected DefURIListImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
