package com.ibm.pim.common;

import java.util.List;

/**
 * An interface that defines the contract that a PIM entity must provide
 * in order to support batch processing. An entity that supports the Batchable
 * interface is one that bulk processes creates, updates and deletes by first 
 * grouping such updates together  and then bulk flushing the updates to
 * the backing store.
 */
public interface Batchable 
{
    /**
     * The order of use is startBatchProcessing, then any number of flushBatch calls, then
     * stopBatchProcessing. A flush is not transactional, so part of a batch can be stored while
     * the rest fails. The returned error lists are where those failures show.
     */
    public final static String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	/**
	 * Starts batch processing mode for the entity that implements this method.
	 */
	void startBatchProcessing();
	/**
	 * Flushes all pending inserts, update and deletes that 
	 * have been cached in the entity. 
	 * Note that this is non-transactional meaning that when the end of the 
	 * batch is reached some of the items in batch may succeed and some may
	 * not succeed.
	 */
	List<ExtendedValidationErrors> flushBatch();
	
	/**
	 * Flushes all pending inserts, update and deletes that 
	 * have been cached in the entity and iterate over all the items validating
     * them so that callers can query for statistics about the items that have 
     * failed the processing of the batch.
	 */
	List<ExtendedValidationErrors> stopBatchProcessing();
	
	
	
	/**
	 * Returns statistics about the batch processing that is is being performed.
	 * 
	 * @return
	 */
	BatchStatistics getBatchProcessingStatistics();

}
