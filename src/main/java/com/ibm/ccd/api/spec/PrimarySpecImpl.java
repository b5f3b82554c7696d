/*
 * Wraps a primary spec and adds nothing to SpecImpl; SpecImpl.wrap builds it when the spec type is
 * PRIMARY_SPEC.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.spec.PrimarySpec;

/**
 * A primary spec. getPrimaryKeyAttributeDefinition, hasSubSpec and setPrimaryKey come from SpecImpl.
 */
public class PrimarySpecImpl extends SpecImpl implements PrimarySpec
{
    public PrimarySpecImpl(DefaultContextImpl context, ISpec spec)
    {
        super(context, spec);
    }
}
