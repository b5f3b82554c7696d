package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.extensionpoints.CategoryDefaultValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryDefaultValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemDefaultValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.ItemDefaultValueRuleFunctionArguments;

/**
 * The arguments of the default value rule of an attribute: the entry and the attribute whose value it gives.
 */
public class DefaultValueRuleFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements
        ItemDefaultValueRuleFunctionArguments, CategoryDefaultValueRuleFunctionArguments,
        CollaborationItemDefaultValueRuleFunctionArguments, CollaborationCategoryDefaultValueRuleFunctionArguments
{
}
