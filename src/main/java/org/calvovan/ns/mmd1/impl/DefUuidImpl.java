package org.calvovan.ns.mmd1.impl;

/**
 * An XML defUuid(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is an atomic type that is a restriction of org.calvovan.ns.mmd1.DefUuid.
 */
public class DefUuidImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements org.calvovan.ns.mmd1.DefUuid
{
    private static final long serialVersionUID = 1L;
    
    public DefUuidImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor fixes the base flag to false; subclasses choose through the
        // protected one.
        super(sType, false);
    }
    
    protected DefUuidImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
