package com.ibm.ccd.element.interfaces;

import java.util.Iterator;

/**
 * Interface for lists of trigo objects.
 * 
 */
public interface ITrigoObjectSet extends INamed
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	/**
	 * Default number of items read from the backing store and cached in one fetch; setFetchSize
	 * overrides it per set.
	 */
	public static final int TRIGO_OBJECT_SET_DEFAULT_FETCH_SIZE = 100;

	/**
	 * Get the iterator for this trigo object set. Amongst other things, this
	 * iterator could be used in UDF scripts to get values from a trigo object
	 * set.
	 * 
	 * @return the iterator
	 */
	public Iterator<ITrigoObject> getIterator();

	/**
	 * Answer whether the set is empty.
	 */
	public boolean isEmpty();

	/**
	 * Answer whether the set is read-only.
	 * 
	 * @return the value
	 */
	public boolean isReadOnly();

	/**
	 * Get the size of this set, that is the number of trigo objects its
	 * contains.
	 * 
	 * @return the size
	 */
	public int getSize();

	/**
	 * Set the fetch size of this set, that is the amount of items to read into
	 * memory from the backing store and to cache.
	 * 
	 * @param size
	 *            the fetch size
	 */
	public void setFetchSize(int size);

	/**
	 * Get the id source for this trigo object set
	 *
	 */
	public IIdSource getIdSource();
}
