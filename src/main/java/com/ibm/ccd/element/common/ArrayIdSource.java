/*
 * Serves entry ids from an int array by index range. It can be built from ints, from numeric
 * strings, or from the ids of IUnique objects. size is the array length, and getIds returns a new
 * array copied from the requested range.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.IUnique;

/**
 * Implementation of {@link IIdSource} that takes an array of ids and provides
 * an interface into them.
 * 
 *
 */
public class ArrayIdSource 
    implements IIdSource {

	public static final String copyright = 
		"Northwind Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Northwind Inc. 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published or otherwise " +
		"divested of its trade secrets, irrespective of what has been " +
		"deposited with the U.S. Copyright Office.";
	
	protected int[] _ids;
	
	/**
	 * Keeps a reference to the caller's array rather than a copy, so later changes to it show up
	 * here.
	 */
	public ArrayIdSource(int[] ids) {
		if (ids == null) {
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_IDS_ARRAY_CANNOT_BE_NULL));
		}
		_ids = ids;
	}

	public ArrayIdSource(String[] ids) {
		if (ids == null) {
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_IDS_ARRAY_CANNOT_BE_NULL));
		}
		int len = ids.length;
		int[] temp  = new int[len];
		for (int i=0; i<len; ++i) {
			// Any string that is not a decimal integer makes parseInt throw NumberFormatException.
			temp[i] = Integer.parseInt(ids[i]);
		}
		_ids = temp;
	}
	
	public ArrayIdSource(IUnique[] entries) {
		if (entries == null) {
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_ENTRIES_ARRAY_CANNOT_BE_NULL));
		}

		_ids = new int[entries.length];
		for (int i=0;i<_ids.length;++i) {
			// A null element leaves its slot at the int default of 0.
			if (entries[i] != null) {
				_ids[i] = entries[i].getId();
			}
		}
		
	}
	
	
	public int size() throws AustinException {
		return _ids.length;
	}
	
	/**
	 * Returns a copy of ids from start up to, but not including, end. For example, on {7,8,9},
	 * getIds(1,3) gives {8,9}, and start equal to end gives an empty array. If indices fall
	 * outside the array, System.arraycopy throws IndexOutOfBoundsException.
	 */
	public int[] getIds(int start, int end) throws AustinException {
		// validate range of start
		if (start < 0 && end >= size()) {
			throw new IndexOutOfBoundsException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_SIZE_START,new Object[]{Integer.valueOf(size()), Integer.valueOf(start), Integer.valueOf(end)}));
		}
		// validate end
		if (end < start) {
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_END_MUST_BE_BIGGER_THAN_START,new Object[]{Integer.valueOf(start), Integer.valueOf(end)}));
		}
		
		int[] range = new int[end - start];
		System.arraycopy(_ids, start, range, 0, range.length);
		return range;
	}

	public int[] getIds() throws AustinException {
		return getIds(0, size());
	}

	/**
	 * Replaces the whole id array for subclasses. The size changes to match at once.
	 */
	protected void setIds(int[] ids) {
		_ids = ids;
	}

}
