package org.calvovan.ns.mmd1.impl;

/**
 * An XML defIso639(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is an atomic type that is a restriction of org.calvovan.ns.mmd1.DefIso639.
 */
public class DefIso639Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements org.calvovan.ns.mmd1.DefIso639
{
    private static final long serialVersionUID = 1L;
    
    public DefIso639Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Always passes false to the base holder; subclasses use the protected constructor to vary
        // it.
        super(sType, false);
    }
    
    protected DefIso639Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
