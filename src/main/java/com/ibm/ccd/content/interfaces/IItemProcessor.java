package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.content.common.ItemSecurity;

import java.io.IOException;

/**
 * <p>Title: IItemProcessor.java
 * <p>Description: This interface is included to provide an API to
 * easily integrate a new action into the item flow.
 * */

public interface IItemProcessor {

	public final static String copyright =
	"IBM Confidential OCO Source Materials, 5725-E59. " +
	"Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
	"The source code for this program is not published or " +
	"otherwise divested of its trade secrets, irrespective of " +
	"what has been deposited with the U.S. Copyright Office.";


	/**
	 * Hooks for adding an action to the item flow. preProcess receives a record count, processItem
	 * is called per item, and postProcess takes no arguments. Every hook declares IOException,
	 * which the calling code must handle.
	 */
	public void preProcess(int noOfRecords) throws IOException;

    public void postProcess() throws IOException;

    public void processItem(ICatalog cat, int origRowNum, String catalogId, String internalCatalogId,
    		String catPath, ItemSecurity itemSecurity, boolean addHistoryFlags) throws IOException;
}
