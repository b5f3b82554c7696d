/*
 * Passes the item or category of a data entry screen to its function by way of the shared entry
 * arguments.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.extensionpoints.DataEntryFunctionArguments;

/**
 * The arguments of a data entry screen script: the item or category shown.
 */
public class DataEntryFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements DataEntryFunctionArguments
{
    /** The data entry functions have one form, for items and categories alike. */
    protected boolean accepts(Class<?> argumentsType)
    {
        // Overrides the entry check, so any single-argument form of the right type is called,
        // whatever the kind of entry.
        return true;
    }
}
