/*
 * Wraps a destination spec; all its behaviour comes from SpecImpl, and SpecImpl.wrap builds it for
 * specs of that type.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.spec.DestinationSpec;

/**
 * A destination spec.
 */
public class DestinationSpecImpl extends SpecImpl implements DestinationSpec
{
    public DestinationSpecImpl(DefaultContextImpl context, ISpec spec)
    {
        super(context, spec);
    }
}
