package com.ibm.pim.common;

/**
 * 
 * Interface used to retrieve statistics of when a managed object is set into 
 * batch processing mode by "startBatchProcessing()" method.
 * 
 */
public interface BatchStatistics 
{
    /**
     * These counters describe a batch started by startBatchProcessing and are plain ints with no
     * stated range. Per the method docs, itemsModified and itemDeleted can count one entity more
     * than once, for example when it is added and then deleted. The totals therefore need not add
     * up to itemsProcessed.
     */
    public final static String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	/**
	 * Returns number of times a PIM entity was added to the backing store.
	 * 
	 * @return
	 */
	int itemsAdded();
	
	/**
	 * Returns the number of times a PIM entity was modified in the backing store.
	 * This include the number of times an item was added more than once
	 * or first added then deleted.
	 * 
	 * @return
	 */
	int itemsModified();
	
	/**
	 * Returns the number of times a PIM entity was deleted from the backing store.
	 * This include the number of times an item was added then deleted 
	 * or first removed then added.
	 * 
	 * @return
	 */
	int itemDeleted();
	
	/**
	 * Returns the total number of PIM items processed when in batch processing mode.
	 * 
	 * @return
	 */
	int itemsProcessed();
	
	/**
	 * Returns the number of warnings encountered while processing items
	 * when in batch processing mode.
	 * 
	 * @return
	 */
	int warningsCount();
	
	/**
	 * Returns the number of errors encountered while processing items
	 * when in batch processing mode.
	 * 
	 * @return
	 */
	int errorCount();
	
	/**
	 * Returns the number of items that did not pass some or all validation
	 * and enrichment rules when in batch processing mode.
	 * 
	 * @return
	 */
	int failedValidation();
	
	/**
	 * Returns the number of items that could not be found to update,
	 * delete or checkout when when in batch processing mode.
	 * 
	 * @return
	 */
	int itemsNotFound();
	
	/**
	 * Returns the number of item that were found to be duplicates of items
	 * when in batch processing mode.
	 * 
	 * @return
	 */
	int duplicateItemsFound();
	
	/**
	 * Returns the number of items that were successfully checked out by the the user
	 * when in batch processing mode.
	 * 
	 * @return
	 */
	int itemsCheckedOut();
	
	/**
	 * Returns the number of items that currently checked out to the
	 * the user when in batch processing mode.
	 * 
	 * @return
	 */
	int itemsAlreadyCheckedOut();

}
