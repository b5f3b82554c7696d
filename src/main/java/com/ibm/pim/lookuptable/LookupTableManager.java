package com.ibm.pim.lookuptable;

import com.ibm.pim.common.Manager;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.spec.LookupSpec;

import java.util.Collection;
import java.util.List;

/**
 * Manager interface for lookup tables. 
 */
public interface LookupTableManager extends Manager {

	String copyright = "Licensed Material - Property of Example Software Ltd , 5724-I68. Copyright Example Software Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";
		
	 /**
	 * Create a LookupTable from the given LookupSpec and name.
	 * 
	 * @param lookupSpec a existing LookupSpec
	 * @param name String name of the LookupTable to create
	 * @return LookupTable if successful.
	 */
	public  LookupTable createLookupTable(LookupSpec lookupSpec, String name);
	 	
 	/**
 	 * Retrieve all LookupTables that this manager has access to.
 	 * @return Collection of LookupTables
 	 */
	public Collection<LookupTable> getLookupTables();
	
	/**
	 * Get the LookupTable with the name specified
	 * @param name name of the LookupTable
	 * 
	 * @return LookupTable
	 */
    public LookupTable getLookupTable(String name);
    
    /**
     * Get the LookupTable identified by the name and versionInformation
     * @param name name of the LookupTable
     * @param vInfo VersionInfo representing the LookupTable
     *   
     * @return LookupTable
     */
    public LookupTable getLookupTable(String name, VersionInfo vInfo);   
    
    /**
	 * Returns the versions of a lookup table.
	 * @param name name of the lookup table
	 * @return list of versions
	 */
	List<VersionInfo> getVersionInfo(String name);
	
	/**
	 * Method returns the VersionInfo of the LookupTable identified by name and versionName string.
	 * @param name name of the LookupTable
	 * @param versionName version string representing the LookupTable
	 * 
	 * @return VersionInfo associated with the name and versionName
	 */
	VersionInfo getVersionInfo(String name, String versionName);
}
