/*
 * Serves items straight from the list passed to the constructor, instead of through the id source
 * the superclass builds from that list. Iteration, size and get all read this list, so items the
 * superclass existence check leaves out of its selection are still returned here.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.Iterator;
import java.util.List;

public class ItemListDataSource extends ItemDataSource{
	public static final String copyright =
		"Acme Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Acme Ltd. 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published " +
		"or otherwise divested of its trade secrets, irrespective " +
		"of what has been deposited with the U.S. Copyright Office.";
	public ItemListDataSource(ICatalog ctg, List items) {
		super(ctg, items);
	}
	/* (non-Javadoc)
	 * @see com.ibm.ccd.content.common.ItemDataSource#getItemIterator(com.ibm.ccd.content.interfaces.ICatalog, int, int)
	 */
	@Override
	public Iterator getItemIterator(ICatalog ctg, int start, int end) throws AustinException {
		
				// The ctg argument is ignored. start and end must satisfy List.subList bounds, or
				// an IndexOutOfBoundsException is thrown.
				return itemsList.subList(start,end).iterator();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.content.common.ItemDataSource#size()
	 */
	@Override
	public int size() throws AustinException {
		return itemsList.size();
	}
	@Override
	public Object get(int i) throws AustinException {
		return itemsList.get(i);
	}
}
