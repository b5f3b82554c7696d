/*
 * Stores the label text itself and passes -1 as the resource id. Both toString methods are
 * overridden to return that text, so neither ever asks a context for message -1.
 */
package com.ibm.ccd.common.enums;

import com.ibm.ccd.common.context.AustinContext;

/**
 * Base of the generated enumerations whose labels are fixed strings instead of resource ids.
 */
public abstract class NonLocalizedEnum extends Enum
{
    public final String str;

    protected NonLocalizedEnum(String dbName, String str, int intValue)
    {
        super(dbName, -1, intValue);
        this.str = str;
    }

    public String getNonLocalizedString()
    {
        return str;
    }

    @Override
    public String toString()
    {
        return str;
    }

    @Override
    public String toString(AustinContext ctx)
    {
        return str;
    }
}
