package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class is the enum for ProcessingOptions used in the catalog operations.
 */
public class ProcessingOptions   {

    /** {@value} */	
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Each option is one distinct bit, so sets combine with | and are tested with &. A new option
     * needs a bit no other constant uses, and it must stay below 0x80000000 so that hasAnyOption's
     * "> 0" test keeps working.
     */
    public static final ProcessingOptions PRE_SCRIPT 
    = new ProcessingOptions(0x00000001);
    public static final ProcessingOptions POST_SCRIPT
    = new ProcessingOptions(0x00000002);
    public static final ProcessingOptions VALUE_RULES
    = new ProcessingOptions(0x00000004);
    public static final ProcessingOptions VALIDATION_RULES
    = new ProcessingOptions(0x00000008);
    public static final ProcessingOptions DEFAULT_VALUE_RULES
    = new ProcessingOptions(0x00000010);
    public static final ProcessingOptions SEQUENCES
    = new ProcessingOptions(0x00000020);
    public static final ProcessingOptions DEFAULT_VALUES
    = new ProcessingOptions(0x00000040);
    public static final ProcessingOptions POSSIBLE_VALUES
    = new ProcessingOptions(0x00000080);
    public static final ProcessingOptions TYPE_VALIDATION
    = new ProcessingOptions(0x00000100);
    public static final ProcessingOptions MERGE_WITH_OLD_VERSION
    = new ProcessingOptions(0x00000200);
    public static final ProcessingOptions MERGE_PROVIDED_ATTRIBUTES_ONLY
    = new ProcessingOptions(0x00000400);
	
    //Set MIN/MAX length validation
    public static final ProcessingOptions MIN_MAX_LENGTH
    = new ProcessingOptions(0x00000800);
	
    //Set MIN/MAX occurance validation
    public static final ProcessingOptions MIN_MAX_OCCURANCE
    = new ProcessingOptions(0x00001000);
	
    //Set pattern validation
    public static final ProcessingOptions PATTERN_VALIDATION
    = new ProcessingOptions(0x00002000);

    //Set unique validation
    public static final ProcessingOptions UNIQUE_VALIDATION
    = new ProcessingOptions(0x00004000);
    
    //Set column area lock validation
    public static final ProcessingOptions COL_AREA_LOCKS_VALIDATION = 
       new ProcessingOptions(0x00008000);	

    
    /* ANY_VALIDATION includes:
     *     VALIDATION_RULES, POSSIBLE_VALUES, TYPE_VALIDATION, MIN_MAX_LENGTH,
     *     MIN_MAX_OCCURANCE, PATTERN_VALIDATION, UNIQUE_VALIDATION, COL_AREA_LOCKS_VALIDATION
     */		
    public static final ProcessingOptions ANY_VALIDATION = 
        new ProcessingOptions (	VALIDATION_RULES.m_val 	  |  
                				POSSIBLE_VALUES.m_val  	  |
				        		TYPE_VALIDATION.m_val  	  |
					      		MIN_MAX_LENGTH.m_val 	  |
                                MIN_MAX_OCCURANCE.m_val   |
								PATTERN_VALIDATION.m_val  |
					      		UNIQUE_VALIDATION.m_val   |
					      	    COL_AREA_LOCKS_VALIDATION.m_val);
    /** This instance of ProcessingOptions is to determine whether to lock the categories for catalog
     * item or not */
    public static final ProcessingOptions LOCK_CATEGORIES_FOR_ITEM_SAVE = new ProcessingOptions(0x00010000);
    
    /** This instance of ProcessingOptions is to determine whether to execute post save script or not */
    public static final ProcessingOptions POST_SAVE_SCRIPT = new ProcessingOptions(0x00020000);
    
    /** This instance of ProcessingOptions is to determine whether to execute entry build script or not */
    public static final ProcessingOptions ENTRY_BUILD_SCRIPT = new ProcessingOptions(0x00040000);
    
    /** This instance of ProcessingOptions is to determine whether to execute item level locking or not */
    public static final ProcessingOptions LOCKING = new ProcessingOptions(0x00080000);
    
    /** This instance of ProcessingOptions is to determine whether to execute item level versioning or not */
    public static final ProcessingOptions VERSIONING = new ProcessingOptions(0x00100000);   	
	
    /**
     * no options. Should be used when no options are needed for certain
     * interfaces.
     */
    public static final ProcessingOptions NONE 
    = new ProcessingOptions(0x00000000);

    /**
     * Helper constant that enables all options except VERSIONING.
     */
    public static final ProcessingOptions ALL 
    = new ProcessingOptions(0x000FFFFF);

    // String representations
    //

    /** {@value} */	
    public static final String PRE_SCRIPT_STR = "PRE_SCRIPT";
    /** {@value} */	
    public static final String POST_SCRIPT_STR = "POST_SCRIPT";
    /** {@value} */	
    public static final String VALUE_RULES_STR = "VALUE_RULES";
    /** {@value} */	
    public static final String VALIDATION_RULES_STR = "VALIDATION_RULES";
    /** {@value} */	
    public static final String SEQUENCES_STR = "SEQUENCES";
    /** {@value} */	
    public static final String DEFAULT_VALUES_STR = "DEFAULT_VALUES";
    /** {@value} */	
    public static final String POSSIBLE_VALUES_STR = "POSSIBLE_VALUES";
    /** {@value} */	
    public static final String TYPE_VALIDATION_STR = "TYPE_VALIDATION";
    /** {@value} */	
    public static final String MERGE_WITH_OLD_VERSION_STR = 
        "MERGE_WITH_OLD_VERSION";
    /** {@value} */	
    public static final String MERGE_PROVIDED_ATTRIBUTES_ONLY_STR =
        "MERGE_PROVIDED_ATTRIBUTES_ONLY";
    /** {@value} */	
    public static final String MIN_MAX_LENGTH_STR = "MIN_MAX_LENGTH";
    /** {@value} */	
    public static final String MIN_MAX_OCCURANCE_STR = "MIN_MAX_OCCURANCE";
    /** {@value} */	
    public static final String PATTERN_VALIDATION_STR = "PATTERN_VALIDATION";
    /** {@value} */	
    public static final String UNIQUE_VALIDATION_STR = "UNIQUE_VALIDATION";
    /** {@value} */	
    public static final String COL_AREA_LOCKS_VALIDATION_STR = "COL_AREA_LOCKS_VALIDATION";
    /** {@value} */
    public static final String LOCK_CATEGORIES_FOR_ITEM_SAVE_STR = "LOCK_CATEGORIES_FOR_ITEM_SAVE";
    /** {@value} */
    public static final String POST_SAVE_SCRIPT_STR = "POST_SAVE_SCRIPT";
    /** {@value} */
    public static final String ENTRY_BUILD_SCRIPT_STR = "ENTRY_BUILD_SCRIPT";
    /** {@value} */
    public static final String LOCKING_STR = "LOCKING";
    /** {@value} */
    public static final String VERSIONING_STR = "VERSIONING";
    /** {@value} */	
    public static final String NONE_STR = "NONE";
    /** {@value} */	
    public static final String ALL_STR = "ALL";

    /**
     * Maps each option's name to its constant, including the composites NONE and ALL. It is filled
     * once in the static block and only read afterwards.
     */
    private static final Map strToOpts = new HashMap();

    static {
    	// Keys are exact, case-sensitive names. HashMap iteration order is unspecified, so
    	// toString lists names in no guaranteed order.
    	strToOpts.put(PRE_SCRIPT_STR, PRE_SCRIPT);
    	strToOpts.put(POST_SCRIPT_STR, POST_SCRIPT);
    	strToOpts.put(VALUE_RULES_STR, VALUE_RULES);
    	strToOpts.put(VALIDATION_RULES_STR, VALIDATION_RULES);
    	strToOpts.put(SEQUENCES_STR, SEQUENCES);
    	strToOpts.put(DEFAULT_VALUES_STR, DEFAULT_VALUES);
    	strToOpts.put(POSSIBLE_VALUES_STR, POSSIBLE_VALUES);
    	strToOpts.put(TYPE_VALIDATION_STR, TYPE_VALIDATION);      
    	strToOpts.put(MERGE_WITH_OLD_VERSION_STR, 
    			MERGE_WITH_OLD_VERSION); 
    	strToOpts.put(MERGE_PROVIDED_ATTRIBUTES_ONLY_STR, 
    			MERGE_PROVIDED_ATTRIBUTES_ONLY);
    	strToOpts.put(MIN_MAX_LENGTH_STR, MIN_MAX_LENGTH);
    	strToOpts.put(MIN_MAX_OCCURANCE_STR, MIN_MAX_OCCURANCE);
    	strToOpts.put(PATTERN_VALIDATION_STR, PATTERN_VALIDATION);
    	strToOpts.put(UNIQUE_VALIDATION_STR, UNIQUE_VALIDATION);
    	strToOpts.put(COL_AREA_LOCKS_VALIDATION_STR, COL_AREA_LOCKS_VALIDATION);
    	strToOpts.put(LOCK_CATEGORIES_FOR_ITEM_SAVE_STR, LOCK_CATEGORIES_FOR_ITEM_SAVE);
    	strToOpts.put(POST_SAVE_SCRIPT_STR, POST_SAVE_SCRIPT);
    	strToOpts.put(ENTRY_BUILD_SCRIPT_STR, ENTRY_BUILD_SCRIPT);    	
    	strToOpts.put(LOCKING_STR, LOCKING);
    	strToOpts.put(VERSIONING_STR, VERSIONING);
    	strToOpts.put(NONE_STR, NONE);
    	strToOpts.put(ALL_STR, ALL);
    }

    //
    // Instance members and methods
    //

    private int m_val;

    /**
     * Private, so instances come only from the constants and from add/remove. m_val is set only
     * here, so every instance is immutable and can be shared.
     */
    private ProcessingOptions(int val) {
        m_val = val;
    }

    /**
     * Does this set of options contain the specified options?
     * @param opts the specified options to check for
     * @return <code>true</code> if all specified <i>opts</i> were found,
     * <code>false</code> if not
     * @exception IllegalArgumentException if <i>opts</i> is <code>null</code>
     */
    public boolean hasOptions(ProcessingOptions opts) {
        // A null argument is rejected with a localized message rather than a NullPointerException.
        if (opts == null)
            throw new IllegalArgumentException(
            		AustinContext.getCurrentContext().getMessage(
            				ResourceList.ELEMENT_ERROR_OPTS_BE_NULL)
            		);
        // True only if every bit of opts is set. For example, ALL.hasOptions(VERSIONING) is false
        // because 0x000FFFFF & 0x00100000 is 0, and hasOptions(NONE) is always true.
        return (m_val & opts.m_val) == opts.m_val;
    }

    /**
     * Does this set of options contain any one of the specified options?
     * @param opts the specified options to check for
     * @return <code>true</code> if any specified <i>opts</i> was found,
     * <code>false</code> if not
     * @exception IllegalArgumentException if <i>opts</i> is <code>null</code>
     */
    public boolean hasAnyOption(ProcessingOptions opts) {
        if (opts == null)
            throw new IllegalArgumentException(
            		AustinContext.getCurrentContext().getMessage(
            				ResourceList.ELEMENT_ERROR_OPTS_BE_NULL)
            		);
        // True if at least one bit is shared, so hasAnyOption(NONE) is always false. "> 0" holds
        // because no option uses the sign bit.
        return (m_val & opts.m_val) > 0;
    }

    /**
     * Sets the specified new options.
     * @param opts the specified options
     * @return the set of options resulting from adding <i>opts</i> to
     * this set; this set is not modified by this method call
     * @exception IllegalArgumentException if <i>opts</i> is <code>null</code>
     */
    public ProcessingOptions add(ProcessingOptions opts) {
        if (opts == null)
            throw new IllegalArgumentException(
            		AustinContext.getCurrentContext().getMessage(
            				ResourceList.ELEMENT_ERROR_OPTS_BE_NULL)
            		);
        // Returns a new instance, e.g. PRE_SCRIPT.add(POST_SCRIPT) has value 0x3. Adding bits that
        // are already set changes nothing.
        return new ProcessingOptions(
                m_val | opts.m_val
        );
    }

    /**
     * Removes the specified options.
     * @param opts the specified options
     * @return the set of options resulting from removing <i>opts</i> from
     * this set; this set is not modified by this method call
     * @exception IllegalArgumentException if <i>opts</i> is <code>null</code>
     */
    public ProcessingOptions remove(ProcessingOptions opts) {
        if (opts == null)
            throw new IllegalArgumentException(
            		AustinContext.getCurrentContext().getMessage(
            				ResourceList.ELEMENT_ERROR_OPTS_BE_NULL)
            		);
        // Clears the bits of opts, e.g. ALL.remove(LOCKING) gives 0x0007FFFF. Removing bits that
        // are not set leaves the value unchanged.
        return new ProcessingOptions(
                m_val & ~opts.m_val
        );
    }

    /**
     * Checks for object equality.
     * @param obj the object
     * @return <code>true</code> if specified object has the same amount
     * of <code>int</code> value; <code>false</code> if not
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is by bit value, so a combination built with add equals a constant with the
        // same bits. Compare with equals, not ==.
        if (!(obj instanceof ProcessingOptions)) return false;
        ProcessingOptions that = (ProcessingOptions)obj;
        return that.m_val == m_val;
    }

    /**
     * Determines the hash code for this intance.
     * @return the hash code determined
     */
    @Override
    public int hashCode() {
        // The bit mask itself serves as the hash, which keeps it consistent with equals.
        return m_val;
    }

    /**
     * Returns the string representations of all available option values.
     * First it gets a stringfied list of options if they are available for
     * processing.
     * @return the string representation.
     */
    @Override
    public String toString() {
        return toStringHelper(this);
    }

    /**
     * Returns the <code>ProcessingOptions</code> object present for
     * the given <i>optStr</i> string.
     * @param optStr The string corresponding to the <code>ProcessingOptions</code> object
     * which is to be fetched
     * @return Returns the <code>ProcessingOptions</code> object corresponding to
     * the <i>optStr</i>
     * @exception IllegalArgumentException If the given <i>optsStr</i> is
     * <code>null</code>
     */
    public static ProcessingOptions getOptionForStr(String optStr) {
        // Null is rejected, but an unknown name is not.
        if (optStr == null)
            throw new IllegalArgumentException(
            		AustinContext.getCurrentContext().getMessage(
            				ResourceList.ELEMENT_ERROR_OPTSTR_BE_NULL)
            		);
        // Returns null for any name not in strToOpts, including differently cased names.
        ProcessingOptions opts = (ProcessingOptions)strToOpts.get(optStr);
        return opts;
    }

    /**
     * Helper method to get the stringfied list of the available
     * <code>ProcessingOptions</code>.
     * @param opts The processing options object
     * @return Returns the stringfied list of available <code>ProcessingOptions</code>
     */
    private static String toStringHelper(ProcessingOptions opts) {
        // Produces "[]" when no registered option is set.
        StringBuffer buf = new StringBuffer("[");
        boolean first = true;
        // Only options registered in strToOpts can appear in the output.
        Iterator it = strToOpts.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            ProcessingOptions value = (ProcessingOptions)entry.getValue();
            // Skips the composites: NONE would match every set and ALL would duplicate its parts.
            // Identity comparison works because the map values are the constant objects
            // themselves.
            if (!(value == ALL || value == NONE)) {
                // For example, PRE_SCRIPT.add(VERSIONING) yields the names PRE_SCRIPT and
                // VERSIONING, in map order.
                if (opts.hasOptions(value)) {
                    String key = (String)entry.getKey();
                    if (first) {
                        first = false;
                    } else {
                        buf.append(", ");
                    }
                    buf.append(key);
                }
            }
        }
        buf.append("]");
        return buf.toString();
    }
}
