/*
 * Declares the counters kept for one script run, fourteen in all, each with a getter, a setter and
 * an increment method taking an int. Nothing here links one counter to another, so callers must
 * update every relevant counter themselves.
 */
package com.ibm.pim.system;

/**
 * <b> ScriptStatistics </b>
 * An ScriptStatistics holds information about all actions that took place
 * during i3s script execution.
 *
 */
public interface ScriptStatistics {
	/**
	 * Interface fields are implicitly public, static and final, so every implementation shares
	 * this one constant.
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
	
	int getLinesProcessedCount();
	void setLinesProcessedCount(int counter);
	/**
	 * The int argument's meaning (step size or new total) and any overflow handling are left to
	 * implementations.
	 */
	void incrementLinesProcessedCount(int counter);

	int getItemsProcessedCount();
	void setItemsProcessedCount(int counter);
	void incrementItemsProcessedCount(int counter);
	
	int getItemsModifiedCount();
	void setItemsModifiedCount(int counter);
	void incrementItemsModifiedCount(int counter);
	
	int getItemsAddedCount();
	void setItemsAddedCount(int counter);
	void incrementItemsAddedCount(int counter);

	int getItemsDeletedCount();
	void setItemsDeletedCount(int counter);
	void incrementItemsDeletedCount(int counter);
	
	/**
	 * Errors and error lines are kept as separate counters; updating one never changes the other.
	 */
	int getErrorCount();
	void setErrorCount(int counter);
	void incrementErrorCount(int counter);
	
	int getWarningCount();
	void setWarningCount(int counter);
	void incrementWarningCount(int counter);

	int getErrorLineCount();
	void setErrorLineCount(int counter);
	void incrementErrorLineCount(int counter);

	int getFailedValidationCount();
	void setFailedValidationCount(int counter);
	void incrementFailedValidationCount(int counter);

	int getItemCategoryMappingAddedCount();
	void setItemCategoryMappingAddedCount(int counter);
	void incrementItemCategoryMappingAddedCount(int counter);

	int getItemsNotFoundCount();
	void setItemsNotFoundCount(int counter);
	void incrementItemsNotFoundCount(int counter);

	/**
	 * Duplicate items have their own counter, apart from items not found and items processed.
	 */
	int getDuplicateItemsFoundCount();
	void setDuplicateItemsFoundCount(int counter);
	void incrementDuplicateItemsFoundCount(int counter);

	int getItemsCheckedOutCount();
	void setItemsCheckedOutCount(int counter);
	void incrementItemsCheckedOutCount(int counter);

	int getItemsAlreadyCheckedOutCount();
	void setItemsAlreadyCheckedOutCount(int counter);
	void incrementItemsAlreadyCheckedOutCount(int counter);
	
	
	
}
