package org.calvovan.ns.mmd1.impl;

/**
 * An XML defIso15924(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is an atomic type that is a restriction of org.calvovan.ns.mmd1.DefIso15924.
 */
public class DefIso15924Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements org.calvovan.ns.mmd1.DefIso15924
{
    private static final long serialVersionUID = 1L;
    
    public DefIso15924Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor fixes the base flag to false; only subclasses can supply true.
        super(sType, false);
    }
    
    protected DefIso15924Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
