package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.util.IFuzaoRunnable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.element.common.EntryProcessingLogger;

/**
 * Entry processor work runs through processEntries. countMarked only marks and counts, so a
 * separate processRun is needed to run the processor.
 */
public interface IEntryProcessor extends IProgress, IFuzaoRunnable{

	/**
	 * This actually does the work of the entry processor. This method is employed by 
	 * Fuzao during the fetch and process stages of the EntryProcessorTask's doStuff()
	 * method which is executed on the fuzaoThreadPool.
	 * @param els is the class to that takes the logging messages while the entry processor is running
	 * @param run is the class that provides the run information needed
	 * @param saveAfterEachEntry true if the entry should be saved and then processed by an entry processor
	 */
	public boolean processEntries(EntryProcessingLogger els, GenCtgEprEntryProcessorRun run, boolean runInTransaction,	boolean saveAfterEachEntry);
	public String getType();
	public void setListener(IEntryProcessorListener l);
	
	/**
	 * Returns the listener set through setListener. The interface has room for only one listener.
	 */
	public IEntryProcessorListener getListener();
	
	//The countMarked method is used by the EntryProcessor to allow the marking
	//to happen and be counted. This does not actually call the processor so there 
	//needs to be a call to processRun() for the entry processor to be actually run.
	public int countMarked();
	static final String copyright = IConstants.copyright;
}
