/*
 * Lets a versioned cache decide which start version a value is stored under and whether it becomes
 * the current entry of its key.
 */
package com.ibm.ccd.cache;

/**
 * A value that an MdmVersionedCache holds in several versions; each one is valid from its start
 * version up to its end version.
 */
public interface MdmVersioned {

	public int getStartVersion();

	public int getEndVersion();

	/**
	 * @return true when this is the current version of the value
	 */
	public boolean isLatest();
}
