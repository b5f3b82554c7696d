/*
 * Lets callers switch the save-time processing steps of one container on and off. Each single-step
 * setter reads the container's current option set, adds or removes one flag, and writes the result
 * back, so calls add up and leave the other flags as they were. resetProcessingOptions and
 * setAllProcessingOptions replace the whole set at once. The script locale restriction is not in
 * that set; it is written as a container attribute instead.
 */
package com.ibm.ccd.api.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.pim.common.exceptions.PIMInternalException;

/**
 * The processing options of a catalog or a hierarchy: which scripts, rules and validations run
 * when its entries are saved.
 */
public class ProcessingOptionsImpl implements com.ibm.pim.common.ProcessingOptions
{
    /**
     * No option state is kept here; every call reads from and writes to the container, so two
     * wrappers of one container see each other's changes.
     */
    private final IContainer m_container;

    public ProcessingOptionsImpl(IContainer container)
    {
        m_container = container;
    }

    private void set(ProcessingOptions option, boolean enabled)
    {
        // Reads the current set on each call and stores the result of add or remove, so enabling
        // one step and then disabling another leaves both changes in place.
        ProcessingOptions current = m_container.getValidateOptions();
        m_container.setValidateOptions(enabled ? current.add(option) : current.remove(option));
    }

    public void resetProcessingOptions()
    {
        // Has the same effect as setAllProcessingOptions(true): every step runs again.
        m_container.setValidateOptions(ProcessingOptions.ALL);
    }

    public void setAllProcessingOptions(boolean enabled)
    {
        // Replaces the whole set, discarding earlier single-step changes in either direction.
        m_container.setValidateOptions(enabled ? ProcessingOptions.ALL : ProcessingOptions.NONE);
    }

    /**
     * Like each single-step setter below, this changes one flag through set and leaves the others
     * as they were.
     */
    public void setCategoryLockingForItemSaveProcessing(boolean enabled)
    {
        set(ProcessingOptions.LOCK_CATEGORIES_FOR_ITEM_SAVE, enabled);
    }

    public void setDefaultValuesProcessing(boolean enabled)
    {
        set(ProcessingOptions.DEFAULT_VALUES, enabled);
    }

    public void setDefaultValueRulesProcessing(boolean enabled)
    {
        set(ProcessingOptions.DEFAULT_VALUE_RULES, enabled);
    }

    public void setEntryBuildScriptProcessing(boolean enabled)
    {
        set(ProcessingOptions.ENTRY_BUILD_SCRIPT, enabled);
    }

    /** Sets whether scripts see only the locales of the user (the container's own setting). */
    public void setLocaleRestrictionsForScripts(boolean enabled)
    {
        try
        {
            // Stored as the text "true" or "false" under the enum's db name;
            // resetProcessingOptions and setAllProcessingOptions do not change it.
            m_container.setAttributeValue(ContainerAttributeEnum.SCRIPT_RESTRICT_LOCALES_ENUM.db, String.valueOf(enabled));
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public void setLockingProcessing(boolean enabled)
    {
        set(ProcessingOptions.LOCKING, enabled);
    }

    public void setCollaborationAreaLocksValidationProcessing(boolean enabled)
    {
        set(ProcessingOptions.COL_AREA_LOCKS_VALIDATION, enabled);
    }

    public void setMergeWithOldVersionProcessing(boolean enabled)
    {
        set(ProcessingOptions.MERGE_WITH_OLD_VERSION, enabled);
    }

    /**
     * The constant keeps its spelling MIN_MAX_OCCURANCE as declared in ProcessingOptions.
     */
    public void setMinMaxOccurrenceValidationProcessing(boolean enabled)
    {
        set(ProcessingOptions.MIN_MAX_OCCURANCE, enabled);
    }

    public void setMinMaxLengthProcessing(boolean enabled)
    {
        set(ProcessingOptions.MIN_MAX_LENGTH, enabled);
    }

    public void setPatternValidationProcessing(boolean enabled)
    {
        set(ProcessingOptions.PATTERN_VALIDATION, enabled);
    }

    public void setPossibleValueProcessing(boolean enabled)
    {
        set(ProcessingOptions.POSSIBLE_VALUES, enabled);
    }

    public void setPostSaveScriptProcessing(boolean enabled)
    {
        set(ProcessingOptions.POST_SAVE_SCRIPT, enabled);
    }

    public void setPostScriptProcessing(boolean enabled)
    {
        set(ProcessingOptions.POST_SCRIPT, enabled);
    }

    public void setPreScriptProcessing(boolean enabled)
    {
        set(ProcessingOptions.PRE_SCRIPT, enabled);
    }

    public void setSequencesProcessing(boolean enabled)
    {
        set(ProcessingOptions.SEQUENCES, enabled);
    }

    public void setTypeValidationProcessing(boolean enabled)
    {
        set(ProcessingOptions.TYPE_VALIDATION, enabled);
    }

    public void setUniquenessValidationProcessing(boolean enabled)
    {
        set(ProcessingOptions.UNIQUE_VALIDATION, enabled);
    }

    public void setValidationRulesProcessing(boolean enabled)
    {
        set(ProcessingOptions.VALIDATION_RULES, enabled);
    }

    public void setValueRulesProcessing(boolean enabled)
    {
        set(ProcessingOptions.VALUE_RULES, enabled);
    }
}
