/*
 * Gives a post-save script the event that saved the entry, read from the arguments under the
 * save-event key of the script context; the entry accessors come from EntryFunctionArgumentsImpl.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.pim.extensionpoints.PostCategorySaveFunctionArguments;
import com.ibm.pim.extensionpoints.PostCollaborationCategorySaveFunctionArguments;
import com.ibm.pim.extensionpoints.PostCollaborationItemSaveFunctionArguments;
import com.ibm.pim.extensionpoints.PostItemSaveFunctionArguments;

/**
 * The arguments of the script that runs after an entry is saved.
 */
public class PostSaveFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements PostItemSaveFunctionArguments,
        PostCategorySaveFunctionArguments, PostCollaborationItemSaveFunctionArguments,
        PostCollaborationCategorySaveFunctionArguments
{
    /** @return the event that saved the entry */
    public String getSaveEvent()
    {
        return (String) get(ScriptContextEnum.SAVE_EVENT_ENUM.db);
    }
}
