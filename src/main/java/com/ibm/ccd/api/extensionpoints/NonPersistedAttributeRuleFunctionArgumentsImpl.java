package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.extensionpoints.CategoryNonPersistedAttributeRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryNonPersistedAttributeRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemNonPersistedAttributeRuleFunctionArguments;
import com.ibm.pim.extensionpoints.ItemNonPersistedAttributeRuleFunctionArguments;

/**
 * The arguments of the rule that computes an attribute that is not stored: the entry and the attribute.
 */
public class NonPersistedAttributeRuleFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements
        ItemNonPersistedAttributeRuleFunctionArguments, CategoryNonPersistedAttributeRuleFunctionArguments,
        CollaborationItemNonPersistedAttributeRuleFunctionArguments, CollaborationCategoryNonPersistedAttributeRuleFunctionArguments
{
}
