package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.DBManagerInstance;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.WarnMessage;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.connectivity.common.HTTPUtils;

import javax.servlet.http.HttpServletRequest;

public abstract class FuzaoThread
extends Thread 
implements IFuzaoRunnable
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, " + "5725-E59. Copyright Northwind Ltd. 2000, 2020 "
	+ "All Rights Reserved. The source code for this program is not published "
	+ "or otherwise divested of its trade secrets, irrespective of what has "
	+ "been deposited with the U.S. Copyright Office.";

	/**
	 * Separate counters for JSP names and for other generated names. Both are read only through
	 * synchronized getters.
	 */
	private static int iUniqJSPId = 0;
	private static int iUniqThreadId = 0;
	private static final String UNKNOWN_THREAD_NAME = "unknown";
	
	private static Logger logger =
	  Logger.getLogger(FuzaoThread.class.getName());
	
	public static String getCurrentThreadName()
	{
		return getCurrentThreadName(null);
	}
	
	public static String getCurrentThreadName(String sThreadName)
	{
		return getThreadName(Thread.currentThread(), sThreadName);
	}
	
	
	/**
	 * Returns the thread name. A given name is set on the thread; without one
	 * the thread's own name is used, and a unique name is set if it has none.
	 *   
	 * @param thread : the thread for which we want to set a name
	 * @param sThreadName : the name to use (can be null)
	 * @return the thread name
	 */
	private static String getThreadName(Thread thread, String sThreadName)
	{
		if (null != sThreadName)
		{
			thread.setName(sThreadName);
		}
		else
		{
			sThreadName = thread.getName();
			if (null == sThreadName)
			{
				sThreadName = "unknown_" +  getUniqThreadId();
				thread.setName(sThreadName);
			}
		}
		
		return sThreadName;
	}
	
	
	
	private static synchronized int getUniqThreadId()
	{		
		return iUniqThreadId++;
	}
	
	/***
	 * Parametrized constructor
	 * @param sName name of thread
	 * @param sPoolName name of thread pool used for connection registry for the thread
	 * @param bBlock True if thread must wait for a free connection of false (else) if thread gets a connection
	 * registry exception when asking for a non blocking connection
	 */
	public 
	FuzaoThread(String sName, String sPoolName, boolean bBlock)
	{
		m_name = sName;
		// Routing run through the adapter registers this thread under m_name, renaming it, for the
		// duration of fuzaoRun and unregisters it afterwards.
		m_fuzaoRunnable = new FuzaoRunnableAdapter(this, sPoolName, bBlock);

	}
	
	/**
	 * Handles context registration in Austin and JSP thread registration
	 * @param request
	 * @param resourceName
	 */
	public static void doInit(HttpServletRequest request, String resourceName)
	{
		// To be able to use FuzaoRunnable.fuzaoRun() method instead of JSP
		FuzaoThread.registerJSP(resourceName,  request);
		
		// Set the request context
		HTTPUtils.setRequestCtxToCurrent(request);
	}
	
	/**
	 * Get the dbcontext close it, process thread, release resource, etc
	 * @param request to get the context using HTTP utils
	 * @param resourceName (for logging only)
	 */
	public static void doCleanup(HttpServletRequest request, String resourceName)
	{	
		// It's important to cleanup the db manager, otherwise 
		// we could not get a connection in subsequent request
		ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		// Must run after the DB context cleanup above, because unregistering releases the thread's
		// resources, which hold that context.
		unregisterJSP(resourceName, request);
	}

	/**
	 * Runs this thread through its runnable adapter.
	 */
	public void run()
	{
		m_fuzaoRunnable.run();
	}
	
	public String getRunnableName()
	{
		return m_name;
	}
	
	/**
	 * Register a thread that has not been created by automated means e.g 
	 * by getting a thread from the thread pool.
	 * 
	 * @param sThreadName name given for that thread should be unique
	 * 
	 * @param sPoolName name of pool that will serve sql connections for that thread
	 * 
	 * @param bBlock in the case of HttpServletRequest (see JSP's) that
	 * 		       all the connections will be found in the pool, this is of no
	 *         importance, as no connections will be drawn from the pool. For a true thread
	 *         started from another thread this is meaningfull. Tru = block, else
	 *         no connection registry exception will be thrown by DBManager.
	 */
	public static void 
	registerThreadWithPool(String sThreadName, String sPoolName,boolean bBlock)
	{
		registerThreadWithPool(
				      Thread.currentThread(), 
				      sThreadName, 
				      sPoolName, 
				      bBlock);
	}
	
	/**
	 * Register the current thread under a unique name if it is not registered yet.
	 * 
	 * @param contextOwner Name of the thread 
	 * @param block Blocking
	 * 
	 * @return result <code>true</code> if the thread has been registered, <code>false</code> otherwise.
	 */
	public static boolean registerUniqueThreadNameWithPoolIfCurrentThreadUnregistered(String contextOwner, boolean block)
	{
		// Checks under the current name but registers under contextOwner plus a JSP counter value,
		// which renames the thread. The "default" pool is always used.
		if( !DBManagerInstance.getInstance().isThreadRegistered(FuzaoThread.getCurrentThreadName()))
		{
			registerThreadWithPool(contextOwner + ":" + FuzaoThread.getUniqJSPId(), "default", block);
			return true;
		}
		return false;
	}
	
	/**
	 * Register a given thread that has not been created by automated means 
	 * e.g by getting a thread from the thread pool.
	 * 
	 * @param thread
	 * @param sThreadName name given for that thread should be unique
	 * 
	 * @param sPoolName name of pool that will serve sql connections for that thread
	 * 
	 * @param bBlock in the case of HttpServletRequest (see JSP's) that
	 * 		       all the connections will be found in the pool, this is of no
	 *         importance, as no connections will be drawn from the pool. For a true thread
	 *         started from another thread this is meaningfull. Tru = block, else
	 *         no connection registry exception will be thrown by DBManager.
	 */
	public static void 
	registerThreadWithPool(Thread thread,
			                   String sThreadName,
			                   String sPoolName,
			                   boolean bBlock)
	{
		
		// Also renames the thread when a name is given, so later lookups by the current thread
		// name find this registration.
		sThreadName = getThreadName(thread, sThreadName);
				
		// A name that is already registered is unregistered first, which releases its resources.
		// The warning carries a fresh exception so the log shows the calling stack.
		if (DBManagerInstance.getInstance().isThreadRegistered(sThreadName))
		{
			WarnMessage warnMessage = MessageUtils.getWarnMessage(
					ResourceList.COMMON_WARN_REGISTERING_THREAD,
					new Object[]{ sThreadName });
			logger.warn(warnMessage, 
					        new RuntimeException(warnMessage.toString()));
			unregisterThread(sThreadName);		
		}
		DBManagerInstance.getInstance().
		registerThreadWithPool(sThreadName,
				                   sPoolName,
		                       bBlock);
	}
	
	/**
	 * Unregister the given thread and mark its name as unregistered.
	 */
	public static void 
	unregisterThread(Thread thread)
	{
			// Unregisters under the current name before renaming. The renamed thread then reads as
			// unregistered to the IfCurrentThreadNotRegistered checks.
			unregisterThread(thread.getName());
			thread.setName("unregistered (formely: " + thread.getName() + ")");
	}

	/**
	 * Release the resources and the pool registration of the named thread.
	 */
	public static void 
	unregisterThread(String sThreadName)
	{
		// A null name is ignored.
		if (sThreadName != null)
		{
			ThreadResource.cleanUpResourcesForThread(
					sThreadName);
			DBManagerInstance.getInstance().
				unregisterThreadWithPool(sThreadName);
		}
	}
	
	private static synchronized int getUniqJSPId()
	{
		return iUniqJSPId++;
	}
	
	/**
	 * Register a jsp to a fuzao thread in DBManager (which might throw a connection
	 * registration exception because no blocking is allowed and all connections of the 
	 * pool have been assigned to threads. 
	 * 
	 * Therefore an alternative is to check if the thread has been registered and then
	 * register that thread. (which will not throw an exception)
	 
	 */
	public static boolean 
	registerJSPIfCurrentThreadNotRegistered(String sPageName, HttpServletRequest request)
	{
		if( !DBManagerInstance.getInstance().isThreadRegistered(Thread.currentThread().getName()))
		{
			registerJSP(sPageName, request);
			return true;
		}
		return false;
		
	}

	/**
	 * sThreadName registered as "jsp_" + unique id + ": " + sPageName
	 */
	public static void 
	registerJSP(String sPageName, HttpServletRequest request)
	{
		if (logger.isDebugEnabled())
			logger.debug("registerJSP, pageName ="+sPageName);
		
		// Example: the fourth JSP registration for "home.jsp" is named "jsp_3: home.jsp". The page
		// name is kept so that unregisterJSP can match it.
		String sThreadName = "jsp_" + getUniqJSPId() + ": " + sPageName;

		// Blocking, on the "default" pool.
		registerThreadWithPool(
				sThreadName, 
				"default",
				true);
		
		
        /* extract the context from the session to initialize
         * the current context in ThreadResouce */
        AustinContext ctx = 
        	(AustinContext)request.getSession().getAttribute("ctx");
        
     		// The session context becomes the current context before it is locked. The lock is
     		// keyed by the thread name.
     		AustinContext.setCurrentContext(ctx);

     		/* lock the session */
		ctx.getExclusiveLock(sThreadName);
	}
	
	/**
	 * Like registerJSP(String, HttpServletRequest) for a caller without a session: the thread is
	 * registered, and no session is locked.
	 */
	public static void 
	registerJSP(String sPageName)
	{
		registerThreadWithPool("jsp_" + getUniqJSPId() + ": " + sPageName, "default", true);
	}

	/**
	 * sClassName registered as "class_" + unique id + ": " + sClassName
	 */
	public static void 
	registerClass(String sClassName)
	{
		// Uses the thread counter, not the JSP counter, so "class_" and "unknown_" names share one
		// sequence.
		String sThreadName = "class_" + getUniqThreadId() + ": " + sClassName;
		registerThreadWithPool(
				sThreadName, 
				"default", 
				true);
	}

	
	/**
	 * unregister the current thread.
	 */
	public static void unregisterThread()
	{
		unregisterThread(Thread.currentThread());
	}

	/**
	 * Release the session lock held by the current thread and unregister it.
	 */
	public static void 
	unregisterJSP(String contextOwner, HttpServletRequest request)
	{
		if (logger.isDebugEnabled())
			logger.debug("unregisterJSP, contextOwner=" +contextOwner);
		
		/* Retrieve the context using the session */
		AustinContext ctx = 
			(AustinContext)request.getSession().getAttribute("ctx");
		String threadName = Thread.currentThread().getName();
		// The owner is expected inside the thread name set by registerJSP. A mismatch is logged,
		// not thrown, and the lock is still released.
		if(threadName.indexOf(contextOwner) < 0)
		{
			ErrorMessage errorMsg = ctx.getErrorMessage(
										ResourceList.COMMON_ERROR_RELEASING_LOCK_FOR_JSP, 
										new Object[]
											{
												threadName,
												contextOwner
											});
			Exception e = new RuntimeException(errorMsg + "");
			logger.error(
					errorMsg, 
                    e);
		}
		// Released under the current thread name. This must happen before unregisterThread renames
		// the thread, after which the name would no longer match the lock owner.
		if (ctx != null)
			ctx.releaseExclusiveLock(threadName);
        
		unregisterThread(Thread.currentThread());
	}    
	
	private FuzaoRunnableAdapter m_fuzaoRunnable;
	private String m_name;
}
