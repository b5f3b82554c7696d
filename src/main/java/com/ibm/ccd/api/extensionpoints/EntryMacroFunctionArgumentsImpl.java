package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.extensionpoints.CategoryMacroFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryMacroFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemMacroFunctionArguments;
import com.ibm.pim.extensionpoints.ItemMacroFunctionArguments;

/**
 * The arguments of a macro run on an entry.
 */
public class EntryMacroFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements
        ItemMacroFunctionArguments, CategoryMacroFunctionArguments,
        CollaborationItemMacroFunctionArguments, CollaborationCategoryMacroFunctionArguments
{
}
