package com.ibm.pim.system;

/**
 * Tracks progress as an int percentage. A return of -1 means no progress has been made, so callers
 * must not assume every returned value lies between 0 and 100.
 */
public interface PIMProgress {
	/** 
	 * com.ibm.pim.system.PIMProgress
	 * 
	 * The PIMProgress interface is to be implemented by objects
	 * that keeps track of a progress of sorts.
	 * Ex. a script that show how much has been done on his lines
	 * 
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	
	/**
	 * This method will return the progress state of the object.
	 * It is up to the implementing object to return a progress percentage.
	 * It return -1 it means that no progress at all has been made
	 * 
	 * @return the ammount of progress in a percentage
	 */
	int getProgress();
	
	/**
	 * This method is meant to set the progress of the action executed.
	 * Once again this is object dependent 
	 * @param percent a percentage of progress 
	 */
	void setProgress(int percent);
			
	
	
}
