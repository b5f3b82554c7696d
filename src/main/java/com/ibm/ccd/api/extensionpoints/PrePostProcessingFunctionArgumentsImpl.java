package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.extensionpoints.CategoryPrePostProcessingFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryPrePostProcessingFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemPrePostProcessingFunctionArguments;
import com.ibm.pim.extensionpoints.ItemPrePostProcessingFunctionArguments;

/**
 * The arguments of the scripts that run before and after the attributes of an entry are processed.
 */
public class PrePostProcessingFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements
        ItemPrePostProcessingFunctionArguments, CategoryPrePostProcessingFunctionArguments,
        CollaborationItemPrePostProcessingFunctionArguments, CollaborationCategoryPrePostProcessingFunctionArguments
{
}
