package com.ibm.pim.lookuptable;

import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.spec.LookupSpec;

/**
 * The LookupTable interface represents a collection of keys and an optional list of values associated with
 * each key.
 * <UL>
 * <LI>The key is the value that identifies a LookupTableEntry.
 * <LI>The <code>LookupTableEntry.getValues()</code> method returns the values
 * associated with a key.
 * </UL>
 * A LookupTable may be modified with the <code>createEntry()</code> method.
 */
public interface LookupTable {

	/**
	 * Fields of an interface are implicitly public, static and final, so this string is a
	 * compile-time constant shared by every implementation. javac copies such constants into the
	 * classes that read them, so a changed value only shows up after those classes are recompiled.
	 */
	String copyright = "Licensed Material - Property of Example Software Ltd , 5724-I68. Copyright Example Software Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";

	/**
	 *  retrieve collection of lookup table entries
	 * @return PIMCollection of lookup table entries
	 */
	public PIMCollection<LookupTableEntry> getLookupTableEntries();
	
	/**
	 * Retrieve a LookupTableEntry representing the key requested by method argument.
	 * 
	 * @param key - String representing key of the lookup table entry
	 * @return the LookupTableEntry for the key
	 */
	public LookupTableEntry getLookupTableEntry(String key);
	
	/**
	 * Retrieve the LookupSpec associated with this LookupTable
	 * @return LookupSpec associated with this LookupTable
	 */
	public LookupSpec getSpec();
	
	/**
	 * Save the LookupTable.
	 */
	void save();
	
	/**
	 * Delete this LookupTable asynchronously.
	 * 
	 * @return the Schedule of the submitted delete job
	 */
	Schedule deleteAsynchronous();
	
	/**
	 * @return a new LookupTableEntry in this LookupTable
	 */
	public LookupTableEntry createEntry();

    /**
     * @return Get the versionDetails of the LookupTable
     */
    public VersionInfo getVersionInfo();

}
