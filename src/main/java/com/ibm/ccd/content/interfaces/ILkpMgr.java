package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.context.interfaces.IManager;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * Manager for lookup tables. The getMutable methods return IMutableLookupTable; the others return
 * the read-only ILookupTable.
 */
public interface ILkpMgr extends IManager
{
	public final static String copyright =
			"IBM Confidential OCO Source Materials, 5725-E59. " +
	           "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
	           "The source code for this program is not published or " +
	           "otherwise divested of its trade secrets, irrespective of " +
	           "what has been deposited with the U.S. Copyright Office.";

	/**
	 * getById and getByName each come in two forms: with an explicit version, or with only the id
	 * or name.
	 */
	public ILookupTable getById(int lookupTableId, int version) throws AustinException;
	public ILookupTable getById(int lookupTableId) throws AustinException;
	public ILookupTable getByName(String name, int version) throws AustinException;
	public IMutableLookupTable getMutableByName(String name) throws AustinException;
	public IMutableLookupTable getMutableById(int lookupTableId) throws AustinException;
	public ILookupTable getByName(String name) throws AustinException;
	public IMutableLookupTable newLookupTable(String name, ISpec def, String description) throws AustinException;
	
	/**
	 * Checks whether a LookupTable of that name exists.
	 * @param name lookup table name
	 * @return true if exists otherwise false
	 * @throws AustinException
	 */ 
	public boolean exists(String name) throws AustinException;
	
	/**
	 * Returns lookup tables typed as ICatalog. maxRows is an array, so any writes the callee makes
	 * to its elements are visible to the caller. This method declares no checked exception.
	 */
	public ICatalog[] getLookupTables(String likeName, int version, int maxCount, 
			int[] maxRows);
	
	/**
	 * Get a lookup table by its name.
	 * @param name - The name of the lookup table you would like to get
	 * @param version - The version of the lookup table
	 * @param includeValues - Whether the values of the table are included
	 */
	public ILookupTable getTable(String name, int version, boolean includeValues) throws AustinException;

}
