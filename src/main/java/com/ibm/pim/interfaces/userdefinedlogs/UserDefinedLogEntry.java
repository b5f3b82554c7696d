package com.ibm.pim.interfaces.userdefinedlogs;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;

/**
 * Provides access to an entry in a user-defined log category.<p>
 */
 
public interface UserDefinedLogEntry {

    /**
     * Implicitly public static final, so this is a compile-time constant inherited by
     * implementations. The interface documents save as the method that commits changes made to
     * this object, such as a new text passed to setValue.
     */
    static final String copyright = "Licensed Material - Property of Exemplar , " +
                                    "5724-I68. Copyright Exemplar Ltd. 2000, 2007 - All Rights " +
                                    "Reserved. US Government Users Restricted Rights - Use, " +
                                    "duplication or disclosure restricted by GSA ADP " +
                                    "Schedule Contract with Exemplar Ltd.";

	/**
     * Commits any changes made to this object.<p>  
     */    
     public void save() throws PIMInternalException, PIMAuthorizationException;
     
	/**
     * Deletes this Entry.<p>
     */    
     public void delete() throws PIMInternalException, PIMAuthorizationException;
     
    /**
     * Sets the Entry to a new, text value.<p>
     */    
     public void setValue(String newText) throws PIMInternalException, 
     											 PIMAuthorizationException;
     
    /**
     * Returns the Entry's text value.<p>
     */    
     public String getValue() throws PIMInternalException, 
     								 PIMAuthorizationException;

}
