package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.extensionpoints.CategoryRunValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryRunValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemRunValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.ItemRunValueRuleFunctionArguments;

/**
 * The arguments of the value rule of an attribute: the entry, the attribute and the validation errors of the run.
 */
public class RunValueRuleFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements
        ItemRunValueRuleFunctionArguments, CategoryRunValueRuleFunctionArguments,
        CollaborationItemRunValueRuleFunctionArguments, CollaborationCategoryRunValueRuleFunctionArguments
{
}
