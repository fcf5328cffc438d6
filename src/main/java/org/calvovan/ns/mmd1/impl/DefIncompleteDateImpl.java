package org.calvovan.ns.mmd1.impl;

/**
 * An XML defIncompleteDate(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is an atomic type that is a restriction of org.calvovan.ns.mmd1.DefIncompleteDate.
 */
public class DefIncompleteDateImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements org.calvovan.ns.mmd1.DefIncompleteDate
{
    private static final long serialVersionUID = 1L;
    
    public DefIncompleteDateImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes false to the string holder base; subclasses may
        // pass either value.
        super(sType, false);
    }
    
    protected DefIncompleteDateImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
