/*
 * Wraps a secondary spec with no members beyond SpecImpl; SpecImpl.wrap builds it for the
 * SECONDARY_SPEC type.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.spec.SecondarySpec;

/**
 * A secondary spec. hasSubSpec comes from SpecImpl.
 */
public class SecondarySpecImpl extends SpecImpl implements SecondarySpec
{
    public SecondarySpecImpl(DefaultContextImpl context, ISpec spec)
    {
        super(context, spec);
    }
}
