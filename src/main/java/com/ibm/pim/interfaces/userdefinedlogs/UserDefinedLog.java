package com.ibm.pim.interfaces.userdefinedlogs;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.item.Item;

/**
 * Provides access to user-defined log categories.
 */
 
public interface UserDefinedLog {

    /**
     * Implicitly public static final, so this is a compile-time constant inherited by every
     * implementation; code that reads it gets the value inlined at compile time and keeps the old
     * text until recompiled. Every method below declares both PIMInternalException and
     * PIMAuthorizationException, so callers must catch or rethrow both, even for read-only lookups
     * such as getDisplayName.
     */
    static final String copyright = "Licensed Material - Property of Exemplar , " +
                                    "5724-I68. Copyright Exemplar Ltd. 2000, 2007 - All Rights " +
                                    "Reserved. US Government Users Restricted Rights - Use, " +
                                    "duplication or disclosure restricted by GSA ADP " +
                                    "Schedule Contract with Exemplar Ltd.";

	/**
     * Returns the user-defined log category name.<p>
     */      
	public String getDisplayName() throws PIMInternalException, PIMAuthorizationException;
	
	/**
     * Returns <em>true</em> if the log category is the running log; <em>false</em> if it
     * is not the running log.<p>
     */      
	public boolean isRunningLog() throws PIMInternalException, PIMAuthorizationException;
	
	/**
     * Returns the PIMCollection of UserDefinedLogEntries in this log category 
     * for a given item.<p>
     * 
     * @param item Item for which entries in the current log category are 
     * returned.
     */      
	public PIMCollection getLogEntry(Item item) throws PIMInternalException, 
		 											   PIMAuthorizationException;

	/**
     * Creates a UserDefinedLogEntry of a specific Category for the given Item.<p>
     *
     * @param category Category to create the entry in.
     * @param item Item in which the entry is to be created.
     * @param value Text describing the log entry.
     */      
	public UserDefinedLogEntry createLogEntry(Category category, Item item, 
	                                          String value)
		throws PIMInternalException, PIMAuthorizationException;
			  
	/**
     * Returns the PIMCollection of UserDefinedLogEntries in this log.<p>
     */      
	public PIMCollection getLogEntries() throws PIMInternalException, 
		 										PIMAuthorizationException;

}
