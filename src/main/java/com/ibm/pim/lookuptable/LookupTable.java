package com.ibm.pim.lookuptable;

import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.Sequence;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.spec.LookupSpec;

/**
 *Implementations of the LookupTable interface represent a lookup table in the catalog. Lookup tables are base objects which reside closest to the channel level.
Their purpose is to generically store any value pair or combination thereof that has a uniform meaning within a specific channel. For example, 
if a lookup table is used to store DIN or ISO shoe sizes, these should be the same for all users of that channel.
 */
public interface LookupTable {
	/** Copyright notice.
 *	 */
	public static final String copyright =
	    "Licensed Material - Property of IBM "
	    + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government "
	    + "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP"
	    + " Schedule Contract with IBM Corp.";
	/**
	 * Gets all of the entries in the lookup table.
	 * 
	 * @return Collection  (could be empty if no entries found).
	 */
	public PIMCollection<LookupTableEntry> getLookupTableEntries();
	/**
	 * Gets the requested LookupTableEntry object for the supplied entry key.
	 * 
	 * @param entryKey
	 * @return LookupTableEntry
	 */
	public LookupTableEntry getLookupTableEntry(String entryKey);
	/**
	 * Gets the sequence for the given LookupTable and attribute definition. The Sequence could be used
	 * to generate a sequence for the given parent and attribute definition.
	 * @param attributeDefinition attribute definition is needed in order to generate appropriate sequence
	 * @return appropriate sequence
	 */
	public Sequence getSequence(AttributeDefinition attributeDefinition);
	/**
	 * Returns the Lookup table specification object associated with this object.
	 * @return The LookupSpec object
.
	 */
	public LookupSpec getSpec();
	/**
	 * Saves the lookup table to the catalog.
	 * <p>
	 */
	public void save();
	/**
	 * Deletes this lookup table.
	 * @return
	 * <p>
	 */
	public Schedule deleteAsynchronous();
	/**
	 * Creates a new lookup table entry.
	 * <p>
	 * @return The newly created lookup table entry 
	 */
	public LookupTableEntry createEntry();
	/**
	 * Returns the version information of the lookup table.
	 * @return 
	 */
	public VersionInfo getVersionInfo();

	/**
	 * Returns the table's own name, not an entry key. Entries are looked up by key through
	 * getLookupTableEntry.
	 */
	public String getName();
}
