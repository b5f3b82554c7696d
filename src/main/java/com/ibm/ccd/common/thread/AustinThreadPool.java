/*
 * Runs jobs on up to maxThreads worker threads fed by a queue of at most maxJobs waiting jobs,
 * refusing work instead of blocking the caller. The constructor wires the queue into the executor,
 * run wraps and submits each job, and pendingJobs reads that same queue.
 */
package com.ibm.ccd.common.thread;

import EDU.oswego.cs.dl.util.concurrent.BoundedBuffer;
import EDU.oswego.cs.dl.util.concurrent.PooledExecutor;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.FuzaoRunnableAdapter;
import com.ibm.ccd.common.util.IFuzaoRunnable;

public class AustinThreadPool {

	public static final String copyright =
				"Acme Confidential OCO Source Materials, "+
				"5725-E59. "+
				"Copyright Acme Corp. 2000, 2020 "+
				"All Rights Reserved. "+
				"The source code for this program is not published or "+
				"otherwise divested of its trade secrets, "+
				"irrespective of what has been deposited with the "+
				"U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(AustinThreadPool.class.getName());

	private PooledExecutor m_pool;
	private BoundedBuffer m_queue;
	private int m_maxThreads;
	private String m_poolName;

	public AustinThreadPool(int maxThreads, int maxJobs, String poolName) {
		m_queue = new BoundedBuffer(maxJobs);
		m_pool = new PooledExecutor(m_queue, maxThreads);
		// With the minimum equal to the maximum, new threads are started up to maxThreads before
		// any job waits in the queue.
		m_pool.setMinimumPoolSize(maxThreads);
		// When the queue is full and every thread is busy, execute throws a RuntimeException, and
		// run then returns false.
		m_pool.abortWhenBlocked();
		m_maxThreads = maxThreads;
		m_poolName = poolName;
	}

	public boolean run(IFuzaoRunnable r) {
		try {
			m_pool.execute(new FuzaoRunnableAdapter(r,
													"default",
													true));
		}
		catch(RuntimeException e) {
			return false;
		}

		catch(InterruptedException e) {
			logger.debug("got InterruptedException in while queueing job", e);
			return false;
		}

		return true;
	}

	public int pendingJobs() {
		return m_queue.size();
	}

	public int getMaxThreadCount() {
		return m_maxThreads;
	}

	public String getPoolName() {
		return m_poolName;
	}
}
