/*
 * Entries are compared by value, not identity: equals needs the same concrete class and the same
 * int, and hashCode is that int. So a copy rebuilt by serialization still equals its constant.
 */
package com.ibm.ccd.common.enums;

import com.ibm.ccd.common.context.AustinContext;

/**
 * Base of the generated enumerations (see com.ibm.ccd.common.generate.EnumGenerator). Each entry
 * is one instance holding its database name, the resource id of its label and its int value.
 */
public abstract class Enum implements java.io.Serializable
{
    public final String db;
    public final int strIndex;
    public final int num;

    protected Enum(String dbName, int strIndex, int intValue)
    {
        this.db = dbName;
        this.strIndex = strIndex;
        this.num = intValue;
    }

    /**
     * @return the label of this entry in the language of the current context
     */
    @Override
    public String toString()
    {
        // Resolves the label through AustinContext.getCurrentContext(), so the text depends on
        // whichever context is current at the time of the call.
        return toString(AustinContext.getCurrentContext());
    }

    /**
     * @return the label of this entry in the language of the given context
     */
    public String toString(AustinContext ctx)
    {
        return ctx.getMessage(strIndex);
    }

    /**
     * Entries are equal when they belong to the same enumeration and have the same int value.
     */
    @Override
    public boolean equals(Object o)
    {
        // Example: ActionableStatusEnum READ_ENUM and ActionableTypeEnum SYNC_FROM_EXTERNAL_ENUM
        // both hold 1 but differ in class, so they are not equal.
        return o != null && o.getClass() == getClass() && ((Enum) o).num == num;
    }

    @Override
    public int hashCode()
    {
        return num;
    }
}
