/*
 * Passes the item or category that a catalog or hierarchy build function builds, through the
 * shared entry arguments.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.extensionpoints.EntryBuildFunctionArguments;

/**
 * The arguments of the build script of a catalog or hierarchy: the item or category it builds.
 */
public class EntryBuildFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements EntryBuildFunctionArguments
{
    /** The build function has one form, for items and categories alike. */
    protected boolean accepts(Class<?> argumentsType)
    {
        // Overrides the entry check, so one form fits every kind of entry.
        return true;
    }
}
