/*
 * Gives a UI refresh script the refreshed entry through EntryFunctionArgumentsImpl, and has
 * accepts answer true for every arguments type.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.extensionpoints.UIRefreshFunctionArguments;

/**
 * The arguments of the UI refresh script of a catalog or hierarchy: the entry refreshed.
 */
public class UIRefreshFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements UIRefreshFunctionArguments
{
    /** The refresh function has one form, for all kinds of entries. */
    protected boolean accepts(Class<?> argumentsType)
    {
        return true;
    }
}
