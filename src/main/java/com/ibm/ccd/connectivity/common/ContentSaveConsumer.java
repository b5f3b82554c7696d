/*
 * Drains a blocking queue of SaveEntry items on a worker thread, saving each item through
 * GenSaveCtgItemOperation with a shared context map. The constructor captures the creating
 * thread's AustinContext, and run attaches it before processing. Pause tokens are skipped, and a
 * shutdown token ends the loop. On any exit, this thread's locks and resources are released.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.generated.GenSaveCtgItemOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

public class ContentSaveConsumer implements Runnable {
	private static Logger logger = Logger.getLogger(ContentSaveConsumer.class.getName());
	private ExportImportLogger impLogger = new ExportImportLogger();

	private BlockingQueue<SaveEntry> queue;
	private Map hmContext;
	private String threadName;

	/** Context to be used in this Thread */
	protected AustinContext m_ctx;

	public ContentSaveConsumer(String thName, Map<String, Object> context, BlockingQueue<SaveEntry> q) {
		this.threadName = thName;
		this.queue = q;
		this.hmContext = context;
		// Runs on the constructing thread, so this is that thread's context, not the worker's.
		this.m_ctx = AustinContext.getCurrentContext();
	}

	@Override
	public void run() {
		AustinContext.setCurrentContext(m_ctx);
		try {
			while (true) {
				int size = queue.size();
				logger.debug("queue size is " + size);
				impLogger.logMessage("queue size is " + size + "\n");
				// Blocks until an entry arrives, so the size logged above may already be stale.
				SaveEntry sEntry = queue.take();
				try {
					if (sEntry.isShutdownConsumerThreadToken()) {
						// Put back so any other consumer taking from the same queue also receives
						// the shutdown token and exits.
						queue.put(sEntry);
						break;
					} else if (!sEntry.isPauseConsumerThreadToken()) {
						// hmContext must be a HashMap or the cast throws, and that error is
						// wrapped below and ends this thread.
						GenSaveCtgItemOperation.execute((HashMap) hmContext, sEntry.getItem());
					}
				} catch (Exception e) {
					System.out.println("Caught Exception in processing: " + e);
					throw new RuntimeException(e);
				}
			}
		} catch (InterruptedException ex) {
			throw new AustinException(ex);
		} finally {
			// Runs on every exit path, including rethrown exceptions, so locks held by this thread
			// are not left behind.
			ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
			// The context is shared with the creating thread and other consumers, so only this
			// thread's own resources are cleaned up and the context is detached from it.
			ThreadResource.cleanUpResourcesForThreadResource(true);
			AustinContext.setCurrentContext(null);

		}
	}
}
