/*
 * Holds one set of per-thread resources in a thread-local: a stack of database contexts, a date
 * context, a performance log and a lock manager, each created lazily on first use. Callers reach
 * it through getResourceForCurrentThread, which registers an unknown thread with the default pool
 * and, once a thread is seen as interrupted, swaps in dummy implementations so later work uses no
 * real resources. The static cleanUp helpers release locks, clean and pop database contexts, and
 * free the thread's connections when a thread finishes.
 */
package com.ibm.ccd.common.context;

import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.common.DateContext;
import com.ibm.ccd.common.context.dummy.DummyDBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.context.interfaces.IDateContext;
import com.ibm.ccd.common.db.DBManagerInstance;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.WarnMessage;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.DummyLockMgr;
import com.ibm.ccd.concurrency.common.LockMgr;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.content.common.EntryXmlProcessor;
import com.ibm.ccd.perf.common.DummyPerfLog;
import com.ibm.ccd.perf.common.PerfLog;
import com.ibm.ccd.perf.interfaces.IPerfLog;

import java.util.Date;
import java.util.Stack;

/**
 * ThreadResource class is a collection of resources that are created on a
 * per Thread basis.
 */
public class ThreadResource {

	/** @exclude
	 */public static final String copyright =
	"IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$
	
	private static Logger logger = Logger.getLogger("DBManager");

	/**
	 * Read once at class load; the configured depth falls back to -1, so profiling is on for "0"
	 * or higher and off when the value is absent.
	 */
	private static final boolean COLLECT_PROFILING_INFO = 
		StringUtils.checkInt(Configuration.getValue("profiling_info_collection_depth"), -1) >= 0;
	
	private Stack m_dbContextStack = null;
	private IDateContext m_dateContext = null;
	private IPerfLog m_perfLog = null;

    private ILockMgr m_lockMgr = null;
	
	/**
	 * Each thread gets its own instance on its first get(); after remove(), the next get() builds
	 * a fresh one.
	 */
	private static ThreadLocal m_threadResource = new ThreadLocal() {
		protected Object initialValue() {
			return new ThreadResource();
		}
	};

	public void cleanUp() {
		cleanUp(true);
	}

	/**
	 * With bReleaseLocks false, the log and lock manager references are still dropped, but locks
	 * stay held and the database contexts stay on the stack.
	 */
	public void cleanUp(boolean bReleaseLocks) {
		if (null != m_perfLog) {
			m_perfLog.reset();
		}
		if (null != m_lockMgr && bReleaseLocks) {
			try {
				m_lockMgr.releaseLocksForThread();
			} catch (AustinException ae) {
				logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_COULD_NOT_RELEASE_LOCKS));
			}
		}
		
		// The null check keeps getDbContextStack from creating a stack only to empty it again.
		if (null != m_dbContextStack && bReleaseLocks) {
			while (!getDbContextStack().isEmpty()) {
				// Each context is cleaned while still on the stack and popped only afterwards,
				// working from the top down.
				IDBContext dbContext = (IDBContext)getDbContextStack().peek();
				dbContext.cleanUp();
				getDbContextStack().pop();
			}
		}

		m_perfLog = null;
		m_lockMgr = null;
	}
         
	public static ThreadResource getResourceForCurrentThread() {
		String sThreadName = FuzaoThread.getCurrentThreadName();

		if (!DBManagerInstance.getInstance().isThreadRegistered(sThreadName)) {
			WarnMessage warnMessage = MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_THREAD_NOT_REGISTERED, new Object[] {Thread.currentThread().getName(), sThreadName});
			// The RuntimeException is logged only to record the stack trace of the unregistered
			// caller.
			logger.debug(warnMessage, new RuntimeException(warnMessage.toString()));

			FuzaoThread.registerThreadWithPool(sThreadName, "default", false);
		}

		AustinContext ctx = AustinContext.getCurrentContext();

		ThreadResource resource = (ThreadResource)m_threadResource.get();

		// Thread.isInterrupted does not clear the flag; the ctx.isInterrupted guard makes the
		// switch to dummies happen once per context.
		if (Thread.currentThread().isInterrupted() && !ctx.isInterrupted())
		{
			ctx.setValid(false);
			ctx.setInterrupted(true);
			
			//Set them to dummy implementations so that they don't use any resources etc.
			resource.cleanUp();
			resource.m_perfLog = DummyPerfLog.getInstance();
			resource.m_lockMgr = DummyLockMgr.getInstance();

			resource.setDbContextStack(new Stack());
			resource.getDbContextStack().push(DummyDBContext.getInstance());
		}

		return resource;
	}

	public static void clearResourceForCurrentThread()
	{
		m_threadResource.remove();
	}

	/**
	 * Gets the DBContext that is currently active for the current thread. If no context is currently active,
 	 * a new DBContext is pushed onto the stack and a reference to that context returned.
	 * @return the current (newly pushed if no other) DBContext as a IDBContext; never returns null
	 */
	public IDBContext getDBContext() {
		if (!getDbContextStack().isEmpty())
		{
			return (IDBContext) getDbContextStack().peek();
		}
		return pushNewDBContext();
	}

	/**
	 * Removes the DBContext for this thread from the context stack and rolls it back.
	 */
	public void popDBContext() {
		// Throws EmptyStackException if the stack is empty; popping the last context leaves an
		// empty stack, so the next getDBContext pushes a new one.
		IDBContext idbContext = (IDBContext) getDbContextStack().pop();
		idbContext.rollback();
		
		if (getDbContextStack().isEmpty())
		{
			logger.debug("ThreadResource.popDBContext and stack is empty -- investigate");
		}
	}

	/**
	 * Creates a DBContext associated with the current thread and returns a reference to that
	 * context.
	 * @return a new DBContext
	 */	
	public IDBContext pushNewDBContext() {
		DBContext dbContext = DBContext.getNewDBContext();
		getDbContextStack().push(dbContext);
		return dbContext;
	}
	
	public IDateContext getDateContext() {
		if (m_dateContext == null) {
			m_dateContext = new DateContext();
		}
		return m_dateContext;
	}
	
	public IPerfLog getPerfLog() {
		if (m_perfLog == null) {
			// When profiling is off, the log is a shared dummy instance.
			if (COLLECT_PROFILING_INFO) {
				m_perfLog = new PerfLog();
			} else {
				m_perfLog = DummyPerfLog.getInstance();
			}
		}
		return m_perfLog;
	}

	public ILockMgr getLockMgr() {
		if (m_lockMgr == null) {
			m_lockMgr = new LockMgr();
		}
		return m_lockMgr;
	}
	
	public static void cleanUpResourcesForThreadResource(boolean bReleaseLocks) {
		// The thread-local get() creates an instance if none exists, so cleanup runs even for a
		// thread that never used one.
		ThreadResource resource = (ThreadResource)m_threadResource.get();
		
		if (null != resource) {
			resource.cleanUp(bReleaseLocks);
			resource = null;
		}
	}

	public static void cleanUpResourcesForThread(String sThreadName) {
		// Only the connection release at the end uses sThreadName; the thread-local and context
		// cleanup act on the calling thread.
		ThreadResource resource = (ThreadResource)m_threadResource.get();
		if (null != resource) {
			resource.cleanUp();
			resource = null;
			clearResourceForCurrentThread();
		}

		AustinContext ctx = AustinContext.getCurrentContext();
		if (null != ctx) {
			ctx.cleanUp(false);
			ctx = null;
		}

		DBManagerInstance.getInstance().freeAllConnectionsForThread(sThreadName);
	}

	/**
	 * Figures are in units of 1000 bytes: total 2,000,000 and free 500,000 print as used 1500,
	 * free 500, total 2000.
	 */
	public static void debugInfo(String message) {
		if (null != message) {
			System.err.println("--ThreadResource [" + Thread.currentThread().getName() + "] " + message);
		}

		//force run gc
		System.gc();

		System.err.println("**TheadResource ["+Thread.currentThread().getName()+"] used: " + (int)((Runtime.getRuntime().totalMemory()
																	   -Runtime.getRuntime().freeMemory())/1000) +
						   ", free: " + (int)(Runtime.getRuntime().freeMemory()/1000) +
						   ", total: " + (int)(Runtime.getRuntime().totalMemory()/1000) +
						   " (" + new Date() + ")");
	}

	
	/**
	 * The field is assigned before pushNewDBContext runs, so its nested call here returns the new
	 * stack instead of recursing, and a fresh stack always starts with one context.
	 */
	private Stack getDbContextStack() {
		if (m_dbContextStack == null)
		{
			m_dbContextStack = new Stack();
			pushNewDBContext();
		}
		return m_dbContextStack;
	}
	private void setDbContextStack(Stack dbContextStack) {
		m_dbContextStack = dbContextStack;
	}

	// delegate to dbContext
	
	public boolean entryXmlProcessorExists() {
		return getDBContext().entryXmlProcessorExists();
	}	

	public synchronized EntryXmlProcessor getEntryXmlProcessor() {
		return getDBContext().getEntryXmlProcessor();
	}
}
