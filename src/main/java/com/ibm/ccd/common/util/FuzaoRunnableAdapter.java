/*
 * Wraps an IFuzaoRunnable as a plain Runnable: run registers the current thread with the named DB
 * pool under the runnable's name, calls fuzaoRun, logs any Exception instead of rethrowing it, and
 * unregisters the thread in a finally block.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

public final class FuzaoRunnableAdapter 
implements Runnable
{	
	public static final String copyright = "Northwind Confidential OCO Source Materials, " + "5725-E59. Copyright Northwind Ltd. 2000, 2020 "
	+ "All Rights Reserved. The source code for this program is not published "
	+ "or otherwise divested of its trade secrets, irrespective of what has "
	+ "been deposited with the U.S. Copyright Office.";

	//
	// Static Members
	//
	
	private static Logger logger =
	  Logger.getLogger(FuzaoRunnableAdapter.class.getName());
	
	// 
	// Methods that implement the Runnable interface
	//

	public FuzaoRunnableAdapter(IFuzaoRunnable fuzaoRunnable,
			                 		String sPoolName,
			                 		boolean bBlock)
	{
		// The pool name and blocking flag are only stored here and take effect when run registers
		// the thread.
		m_fuzaoRunnable = fuzaoRunnable;
		m_sPoolName = sPoolName;
		m_bBlock = bBlock;
	}
	
	/**
	 * Thread res for this thread is cleaned either when 
	 * the thread exits run method normally or abnormally
	 */
	public void run()
	{
		// The name is read before the try, so a failure here skips both registration and the
		// finally block.
		String name = m_fuzaoRunnable.getRunnableName();
		try
		{
			// Registration sets the thread's name; a thread already registered under that name is
			// warned about and unregistered first.
			FuzaoThread.registerThreadWithPool(name,
					                               m_sPoolName,
					                               m_bBlock);
			m_fuzaoRunnable.fuzaoRun();		
		}
		catch (Exception e)
		{
			// Only Exception is caught; an Error still propagates, after the finally block runs.
			logger.error(
					MessageUtils.getErrorMessage(
							ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), 
							e);
		}
		finally
		{
		  // Releases the thread's resources and pool registration and renames the thread, so a
		  // reused thread does not keep this registration.
		  FuzaoThread.unregisterThread();
		}
	}
	
	//
	// Private Data Members
	//
	private IFuzaoRunnable m_fuzaoRunnable;
	private String m_sPoolName;
	private boolean m_bBlock;
	
}
