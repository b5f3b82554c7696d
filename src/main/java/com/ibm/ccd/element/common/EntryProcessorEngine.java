package com.ibm.ccd.element.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.thread.AustinThreadPool;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.element.interfaces.IEntryProcessor;

/**
 * A class to execute the instances of IEntryProcessors.
 * 
 * @see IEntryProcessor
 */
public class EntryProcessorEngine 
{

	public static final String copyright = "Example Corp Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";


	private static Logger logger = Logger.getLogger(EntryProcessorEngine.class.getName());	

	/**
	 * Pool limits are read once when the class loads, defaulting to 2 threads and 32 jobs. Later
	 * configuration changes do not affect the pool, and a non-numeric value fails class
	 * initialization.
	 */
	private final static int MAX_THREADS = Integer.parseInt(Configuration.getValue("max_threads_entry_processor", "2"));
	private final static int MAX_JOBS = Integer.parseInt(Configuration.getValue("max_jobs_entry_processor", "32"));
	private final static String POOL_NAME = "entry processor pool";
	/**
	 * One static pool is shared by every caller of run.
	 */
	private static AustinThreadPool _threadPool = new AustinThreadPool(MAX_THREADS, MAX_JOBS, POOL_NAME);

	private static int run = 0;
	
	
	/**
	 * Run an IEntryProcessor
	 * @param processor the processor to submit
	 * @return true if entry is submitted to thread pool successfully, false otherwise
	 */
	public static boolean run(IEntryProcessor processor) {
		return _threadPool.run(processor);
	}


}
