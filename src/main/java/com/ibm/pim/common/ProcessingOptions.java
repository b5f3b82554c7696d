package com.ibm.pim.common;

/**
 * Interface for setting processing options on organizations and catalogs. With
 * this interface, a client is able to disable processing that normally occurs
 * after a client issues an "save" on an item instance.
 *  
 */
public interface ProcessingOptions
{
    /**
     * Some setters overlap. setAllProcessingOptions and setSequencesProcessing are documented to
     * cover options that also have their own setters, so calling a group setter after an
     * individual one can override it. Decide the order of these calls deliberately.
     * resetProcessingOptions restores the defaults, which are not stated to be the same as
     * setAllProcessingOptions(true). Every option switches off processing that would otherwise run
     * after an item is saved.
     */
    public final static String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	/**
     * Resets processing options to their defaults.
     */
    void resetProcessingOptions();

	/**
     * Sets all processing options to either enabled or disabled.
	 * @param enabled true if all processing should be enabled, or false if it
     * should be disabled.
	 */
	void setAllProcessingOptions(boolean enabled);

    /**
     * Enables/disables category locking for item persistence and notification
     * processing
     *
     * @param enabled
     */
    void setCategoryLockingForItemSaveProcessing(boolean enabled);
    
    /**
     * Enables/disables default value processing.
     *
     * @param enabled
     * @see #setDefaultValueRulesProcessing(boolean)
     */
    void setDefaultValuesProcessing(boolean enabled);
    
    /**
     * Enables/disables use of default value rules.
     *
     * @param enabled
     * @see #setDefaultValuesProcessing(boolean)
     */
    void setDefaultValueRulesProcessing(boolean enabled);
    
    /**
     * Enables/disables entry build script processing.
     *
     * @param enabled
     */
    void setEntryBuildScriptProcessing(boolean enabled);
    
    /**
     * Enables/disables locale (de)normalized validation.
     *
     * @param enabled
     * @see #setPostScriptProcessing(boolean)
     */
    void setLocaleRestrictionsForScripts(boolean enabled);
    
    /**
     * Enables/disables record locking.
     */
    void setLockingProcessing(boolean enabled);
    
    /**
     * Enables/disables collaboration areas locks Validation
     *
     * @param enabled
     */
    void setCollaborationAreaLocksValidationProcessing(boolean enabled);

	/**
     * Enables/disables usage of old version of items for merging
	 */
	void setMergeWithOldVersionProcessing(boolean enabled);
    
    /**
     * Enables/disables minimum/maximum attribute occurrence validation
     * processing.
     *
     * @param enabled
     * @see #setTypeValidationProcessing(boolean)
     */
    void setMinMaxOccurrenceValidationProcessing(boolean enabled);
    
    /**
     * Enables/disables minimum/maximum attribute length validation processing.
     *
     * @param enabled
     * @see #setSequencesProcessing(boolean)
     */
    void setMinMaxLengthProcessing(boolean enabled);
    
    /**
     * Enables/disables pattern validation processing.
     *
     * @param enabled
     * @see #setTypeValidationProcessing(boolean)
     */
    void setPatternValidationProcessing(boolean enabled);
    
    /**
     * Enables/disables possible value processing.
     *
     * @param enabled
     * @see #setTypeValidationProcessing(boolean)
     */
    void setPossibleValueProcessing(boolean enabled); 
    
    /**
     * Enables/disables post save script processing.
     *
     * @param enabled
     * @see #setSequencesProcessing(boolean)
     */
    void setPostSaveScriptProcessing(boolean enabled); 
    
    /**
     * Enables/disables post build script processing.
     *
     * @param enabled
     * @see #setSequencesProcessing(boolean)
     */
    void setPostScriptProcessing(boolean enabled);
    
    /**
     * Enables/disables pre build script processing.
     *
     * @param enabled
     * @see #setSequencesProcessing(boolean)
     */
    void setPreScriptProcessing(boolean enabled);

	/**
	 * Enables/disables all sequenced processing: default value, and pre, post, entry, and 
     * post-save scripts.
	 */
	void setSequencesProcessing(boolean enabled);
    
    /**
     * Enables/disables type (proxy class) validation processing.
     *
     * @param enabled
     */
    void setTypeValidationProcessing(boolean enabled);
    /**
     * Enables/disables uniqueness validation processing.
     */
    void setUniquenessValidationProcessing(boolean enabled);
    /**
     * Enables/disables all validation rules.
     *
     * @param enabled
     */
    void setValidationRulesProcessing(boolean enabled);

    /**
     * Enables/disables value rule processing.
     *
     * @param enabled
     */
    void setValueRulesProcessing(boolean enabled);
}
