/*
 * Presents a program spec as a SubSpec of the current Java API, adding no behaviour to SpecImpl.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.spec.SubSpec;

/**
 * A sub spec.
 */
public class SubSpecImpl extends SpecImpl implements SubSpec
{
    public SubSpecImpl(DefaultContextImpl context, ISpec spec)
    {
        super(context, spec);
    }
}
