package org.calvovan.ns.mmd1.impl;

/**
 * An XML defDirection(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is an atomic type that is a restriction of org.calvovan.ns.mmd1.DefDirection.
 */
public class DefDirectionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.calvovan.ns.mmd1.DefDirection
{
    private static final long serialVersionUID = 1L;
    
    public DefDirectionImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes false to the enumeration holder base; subclasses
        // choose through the protected one.
        super(sType, false);
    }
    
    protected DefDirectionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
