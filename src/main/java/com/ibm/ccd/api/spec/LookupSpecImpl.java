/*
 * Wraps a lookup spec; SpecImpl.wrap builds it for specs of that type, and it adds no members of
 * its own.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.spec.LookupSpec;

/**
 * A lookup spec. getPrimaryKeyAttributeDefinition and setPrimaryKey come from SpecImpl.
 */
public class LookupSpecImpl extends SpecImpl implements LookupSpec
{
    public LookupSpecImpl(DefaultContextImpl context, ISpec spec)
    {
        super(context, spec);
    }
}
