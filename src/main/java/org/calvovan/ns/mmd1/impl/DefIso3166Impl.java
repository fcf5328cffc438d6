package org.calvovan.ns.mmd1.impl;

/**
 * An XML defIso3166(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is an atomic type that is a restriction of org.calvovan.ns.mmd1.DefIso3166.
 */
public class DefIso3166Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements org.calvovan.ns.mmd1.DefIso3166
{
    private static final long serialVersionUID = 1L;
    
    public DefIso3166Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor fixes the base flag to false; the protected one lets subclasses
        // choose.
        super(sType, false);
    }
    
    protected DefIso3166Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
