package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.extensionpoints.CategoryValidationRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryValidationRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemValidationRuleFunctionArguments;
import com.ibm.pim.extensionpoints.ItemValidationRuleFunctionArguments;

/**
 * The arguments of the validation rule of an attribute: the entry and the attribute it checks.
 */
public class ValidationRuleFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements
        ItemValidationRuleFunctionArguments, CategoryValidationRuleFunctionArguments,
        CollaborationItemValidationRuleFunctionArguments, CollaborationCategoryValidationRuleFunctionArguments
{
}
