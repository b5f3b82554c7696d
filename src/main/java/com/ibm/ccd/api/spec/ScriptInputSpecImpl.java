/*
 * Wraps a script input spec; SpecImpl.wrap also falls back to it for any spec type it does not
 * list.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.spec.ScriptInputSpec;

/**
 * A script input spec.
 */
public class ScriptInputSpecImpl extends SpecImpl implements ScriptInputSpec
{
    public ScriptInputSpecImpl(DefaultContextImpl context, ISpec spec)
    {
        super(context, spec);
    }
}
