package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DBUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.serialized.common.IRelationshipDataProvider;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * This class manages the storage of entry XML records to the DB.
 * Model-based serialized trees (MBSTs) of entries are queued and converted to DB XML by
 * multiple consumer threads. The resulting XMLs are queued again and merged into the DB
 * by the calling thread.
*/
public class EntryXmlProcessor {
    
    private final BlockingQueue<WorkEntry> m_mbstPendingQueue;// read (take) by several consumer threads
	private final BlockingQueue<WorkEntry> m_xmlPendingQueue; // read (take) by 1 thread from a master parent thread
	private final boolean m_useDescriptiveXml;
	/**
	 * Both tokens are single shared instances queued once per consumer thread. The pause token is
	 * recognised by its null MBST and false flag, so it must be built with false.
	 */
	private final WorkEntry PAUSE_CONSUMER_THREAD_TOKEN  = new WorkEntry(false);
	private final WorkEntry SHUTDOWN_CONSUMER_THREAD_TOKEN = new WorkEntry(true);
	private static Logger logger = Logger.getLogger(EntryXmlProcessor.class.getName());
	private final int m_numXmlTransformers;
	private CyclicBarrier m_cyclicBarrier;
	/**
	 * This is a plain HashSet with no locking. The consumer threads never read or write it; only
	 * the processor's own methods use it.
	 */
	private Set<Integer> m_currentEntryIds =new HashSet<Integer>(10);
	protected AustinContext m_ctx;

	/** Clears all of the pending XML requests
	 * by clearing the MBST queue directly, then waits until every consumer
     * thread has passed a pause token, discarding the XMLs they produced meanwhile.
     */
	
	
	
	public void removePendingXmlsAndRequests() {
		//All entries are removed from the MBST (Model-based serialized tree) queue
		m_mbstPendingQueue.clear();
		m_currentEntryIds.clear();
		//Put one pause token on the MBST queue for each transformer thread (m_numXmlTransformers).
		//The transformer threads pass them on to the XML queue, so once all of them
		//have been taken off that queue, the XML queue is expected to be empty
		putPauseConsumerThreadTokensOnEntryQueue();
		// Every XML taken off before the last pause token is discarded rather than merged. Each
		// thread queues the XML of any entry it already took before it queues its own pause token.
		int countPauseThreadTokens = 0;
		while (countPauseThreadTokens < m_numXmlTransformers) {
			try {
				WorkEntry workEntry = m_xmlPendingQueue.take();
				if (workEntry.isPauseConsumerThreadToken()) {
					countPauseThreadTokens++;
				}
			}
			catch (Exception e) {
				throw new RuntimeException(e);
			}
			
		}
		
		//All pause tokens have been taken, so nothing should be left on the XML queue
		if (m_xmlPendingQueue.size() != 0) {
		 throw new RuntimeException("Expected zero size to the m_xmlPendingQueue after placing the pause and commit tokens and waiting for them to be processed");	
		}
	}
    
    public enum EntryType {
        ITEM, CATEGORY
    }
    
    public EntryXmlProcessor(int numXmlTransformers, boolean useDescriptiveXml) {
        m_useDescriptiveXml = useDescriptiveXml;
        m_numXmlTransformers = numXmlTransformers;
        m_mbstPendingQueue = new LinkedBlockingQueue<WorkEntry>();
        m_xmlPendingQueue = new LinkedBlockingQueue<WorkEntry> ();
        // Has one party per consumer thread. numXmlTransformers must be at least 1, or the
        // CyclicBarrier constructor throws.
        m_cyclicBarrier = new CyclicBarrier(m_numXmlTransformers);
        // The constructing thread's context is captured here and installed in every consumer
        // thread.
        m_ctx = AustinContext.getCurrentContext();
        
        if ( logger.isDebugEnabled() ) {
        	logger.debug("Starting com.ibm.ccd.content.common.EntryXmlProcessor with " + m_numXmlTransformers  + " processor threads for parent thread "
        			+ Thread.currentThread().getName() );
        }
        
        String parent = Thread.currentThread().getName();
       
        // The threads start at once and block on the empty MBST queue until work or a token
        // arrives.
        for (int i = 0; i < m_numXmlTransformers ; i++ ) {
        	MbstToXmlTransformerConsumerThread mbstToXmlTransformerConsumerThread =new MbstToXmlTransformerConsumerThread(parent 
        	+ "_MbstConsumer_" + i + "_" + System.currentTimeMillis(), this, m_cyclicBarrier);
        	mbstToXmlTransformerConsumerThread.start();	
        }

    }
    
    
    //WorkEntry works in 2 modes. Either it is a normal work entry, or it is a 'pause' or 'shutdown' token
    //that is a spacer in the queue. The pause or shutdown token is guaranteed to have 0 for the 
    //entryId and containerId and to have null for the mbst
    /*package*/
    class WorkEntry {
    	int m_entryId;
    	int m_containerId;
    	ModelBasedSerializedTree m_mbst;
    	IRelationshipDataProvider m_relationshipDataProvider;
		EntryType m_entryType;
		int m_versionId;
		int m_nextVersionId;
		String m_xmlRepresentation;
		boolean m_shutdownConsumerThreadToken = false;
		
		WorkEntry( int entryId, int containerId, ModelBasedSerializedTree mbst, IRelationshipDataProvider relationshipDataProvider, EntryType entryType,
				int versionId, int nextVersionId) {
			// A normal entry must have a non-null MBST, which is what keeps it from being taken
			// for a pause token.
			if ( mbst == null  || relationshipDataProvider == null || entryType == null) {
				throw new IllegalArgumentException("Illegal null value passed into EntryXmlProcessor.workEntry");
			}
			m_entryId = entryId;
			m_containerId = containerId;
			m_relationshipDataProvider = relationshipDataProvider;
			m_entryType = entryType;
			m_versionId = versionId;
			m_nextVersionId = nextVersionId;
			//this mbst must be a deep copy!!
			m_mbst = mbst;
		}
		@Override
		public String toString() {
			return "WorkEntry: id = " + m_entryId + ",pauseToken= " + isPauseConsumerThreadToken(); 
		}
		/**
		 * Token constructor: IDs stay 0 and the MBST stays null. true gives a shutdown token,
		 * false gives a pause token.
		 */
		WorkEntry(boolean quit) {
			m_shutdownConsumerThreadToken = quit;
		}
		
		boolean isPauseConsumerThreadToken() {
			return ! m_shutdownConsumerThreadToken && m_mbst == null;
		}
		public boolean isShutdownConsumerThreadToken() {
			return  m_shutdownConsumerThreadToken;
		}
		void setXmlRepresentation(String xmlRepresentation) {
			m_xmlRepresentation = xmlRepresentation;
		}
	     	
    }
    

    /**
     * Queues the MBST of the given entry for conversion to its DB XML representation
     * @param entryId Entry ID
     * @param containerId Parent container ID
     * @param mbst Serialized tree of the entry; a copy of it is queued
     * @param relationshipDataProvider Provider of the entry's relationship data
     * @param entryType Item or category
     * @param versionId Version ID
     * @param nextVersionId Next version ID
     */
    public void postPendingEntryXml(int entryId, int containerId, ModelBasedSerializedTree mbst, 
    		IRelationshipDataProvider relationshipDataProvider, EntryType entryType, int versionId, int nextVersionId) {
        try {
        	
        	// The ID is recorded before queueing, so entryIsPending sees it while its XML is still
        	// in flight. As a set, a repeated ID is stored once.
        	m_currentEntryIds.add(entryId);
        	//write the XMLs that are already transformed to the DB before queueing more work
        	sendPendingXmlToDb(false);
            
            //This deep copy enhances safety. This data is not handed off when
            //the service returns since it is processed by consumer threads asynchronously 
            WorkEntry we = new WorkEntry(entryId, containerId, mbst.getCopy(), relationshipDataProvider, entryType, versionId, nextVersionId);
        	// The queue is unbounded, so put does not wait for space. Only an interrupt makes it
        	// throw.
        	m_mbstPendingQueue.put(we);
            
        }
        catch (InterruptedException e) {
            throw new AustinException(e);
        }
    }
     
    
   /**
    * Check if the given entry ID is still pending, and if so, write all pending DB XMLs
    * to the DB before the entry is processed again
    * @param dbEntryId
    */
   public void clearPendingXmlIfEntryIdPending(int dbEntryId) {
	   // A true result forces a blocking final flush; a false result leaves the queues untouched.
	   if ( entryIsPending(dbEntryId)) {
		   //flush everything queued so far, including the pending XML of this entry
		   sendPendingXmlToDb(true);
		   if ( logger.isDebugEnabled() ) {
			   logger.debug("CLEARED PENDING XML due to duplicate ID in XML processing: " + dbEntryId);
		   }
	   }
   }
   
   
   private boolean entryIsPending(int dbEntryId) {
	   //an ID is removed from m_currentEntryIds once its XML has been merged into the DB
	   return m_currentEntryIds.contains(dbEntryId);
   }
    /**
     * Send the pending XMLs to the DB one by one. This method is blocking
     * Before sending the data to the DB, parent thread waits for one or more XML processor threads
     * to transform the MBST to XML external serialization format
     */
    
   
    public void sendPendingXmlToDb(boolean finalCommit) {
    	if (finalCommit) {
    		putPauseConsumerThreadTokensOnEntryQueue();
    	}
    	// In final mode, each thread handles all work it took before queueing its pause token. So
    	// once all n tokens have arrived, every entry posted before this call has been merged.
    	int pausedConsumerThreadTokensThreadTokens = 0;
    	//If finalCommit is false, then sendPendingXmlToDb returns when there are no more XMLs on the queues to process
    	//(peek() = null)
    	//If finalCommit is true, then sendPendingXmlToDb will continue pulling in until the token is encountered numThreads times
    	while (finalCommit && pausedConsumerThreadTokensThreadTokens < m_numXmlTransformers
    			|| ! finalCommit && m_xmlPendingQueue.peek() != null) {
    		try {
    			// A value of -1 means the queue was not empty, so no wait is measured or logged.
    			long timeFirstChecked = -1L;
    			if ( logger.isDebugEnabled() && m_xmlPendingQueue.peek() == null )
    				timeFirstChecked = System.currentTimeMillis();//used for measuring blocking period waiting for xml processor threads
	 			//this will block until there is an entry added if they were emptied out
    			WorkEntry workEntry = m_xmlPendingQueue.take();
    			//count the pause tokens passed on by the consumer threads
    			if (workEntry.isPauseConsumerThreadToken()) {
    				// Tokens are never merged. In non-final mode the count is unused.
    				pausedConsumerThreadTokensThreadTokens++;
    				continue;
    			}
	 			if ( timeFirstChecked != -1 && logger.isDebugEnabled()) {//only set if the queue was empty before waiting
	 				long diff = System.currentTimeMillis() - timeFirstChecked;
	 				logger.debug("EntryXmlProcessor waited " + diff
	 		                    + " millsecs for an entry XML to insert into the DB.\nThere were " + m_mbstPendingQueue.size() + " binary objects pending processing." 
	 		                    +"\nConsider increasing the common.properties setting 'num_xml_processor_background_threads' from current value of " + m_numXmlTransformers);
	 			}
	 			boolean isItem = workEntry.m_entryType == EntryType.ITEM; 
	 			// The company ID comes from the calling thread's current context, not from m_ctx.
	 			int companyId = AustinContext.getCurrentContext().getCompanyId();
	             
	            // If the merge fails, the ID stays in m_currentEntryIds and the exception ends the
	            // loop, leaving later XMLs on the queue.
	            DBUtils.getInstance().mergeXML(companyId, workEntry.m_containerId, workEntry.m_entryId, workEntry.m_xmlRepresentation, workEntry.m_versionId, workEntry.m_nextVersionId, isItem);
	            
	            //if no exception, then remove it from the list
	            m_currentEntryIds.remove(workEntry.m_entryId);
	 		}            
    		catch (Exception e) {
                String sMsg = "Error processing xml queue. m_xmlPendingQueue contained at time of failure: " + m_mbstPendingQueue.toString();
                throw new AustinException(sMsg, e);
            }
    		
    	}
    	
    	
    }
    
    /**
     * Takes MBSTs off the shared queue, turns them into XML and passes them on, forwarding tokens
     * unchanged. Several instances share one barrier.
     */
    class MbstToXmlTransformerConsumerThread extends FuzaoThread {
    	EntryXmlProcessor m_owner;
    	CyclicBarrier m_cyclicBarrier;
		public MbstToXmlTransformerConsumerThread(String sName,
				EntryXmlProcessor owner, CyclicBarrier cyclicBarrier) {
			super(sName, "default",true);
			m_owner = owner;
			m_cyclicBarrier = cyclicBarrier ;
		
		}
		
		@Override
		public void fuzaoRun() {
			AustinContext.setCurrentContext(m_ctx);//run with the context of the thread that created the processor
			try {
				while ( true ) {
					// Blocks until work or a token is queued.
					WorkEntry workEntry = m_mbstPendingQueue.take();
					try {
					// Each thread stops after its first shutdown token, so the n tokens are spread
					// one per thread without using the barrier.
					if (workEntry.isShutdownConsumerThreadToken()) {
						// passes outside the loop and this thread terminates
						m_xmlPendingQueue.put(workEntry);
						break;
					}
					//check whether it is the pause token
		 			if ( workEntry.isPauseConsumerThreadToken() ) {
		 				// The thread then waits at the barrier until every thread has taken a
		 				// pause token, so each thread takes exactly one per round. The barrier
		 				// resets after it trips, so later rounds reuse it.
		 				m_xmlPendingQueue.put(workEntry);//return it to the queue for the caller to detect
		 				//then wait for other XmlProcessorConsumerThreads to finish
		 				m_cyclicBarrier.await();
		 				//resume pulling data
		 				continue;
		 			}
		 			boolean useNodeIdAsName = true;
		 			 // The relationship data provider must also implement IEntry; otherwise the
		 			 // cast throws and the entry is skipped.
		 			 String entryXMLRepresentation = workEntry.m_mbst.getEntryXMLRepresentation((IEntry)workEntry.m_relationshipDataProvider, workEntry.m_versionId, m_useDescriptiveXml,useNodeIdAsName);
		             
		             workEntry.setXmlRepresentation(entryXMLRepresentation);
		             m_xmlPendingQueue.put(workEntry);
					}  
					
					catch (Exception e) {
						System.out.println("Caught Exception in processing: " + e);
						if (e instanceof InterruptedException) {
							throw new RuntimeException(e); //an interrupt ends this consumer thread
						}
						//a failed entry is skipped so this thread keeps forwarding tokens
					}

				}
			}
		     catch ( InterruptedException ex) {
		     	throw new AustinException(ex);
		     }
			//we just passed the SHUTDOWN token along the chain to confirm it was handled and we needed to do nothing about it
			finally {
				// Runs on every exit, including an interrupt. The context is the creating
				// thread's, so only this thread's resources are cleaned up.
				ThreadResource.cleanUpResourcesForThreadResource(true);
				AustinContext.clearCurrentContext();
			}

		}
    	
    }
    
    /**
     * Does not wait for the threads to end. The tokens queue behind pending MBSTs, so that work is
     * still transformed first.
     */
    public void requestShutdown() {
    	
    	if ( logger.isDebugEnabled() ) {
        	logger.debug("Shutting down  com.ibm.ccd.content.common.EntryXmlProcessor with " + m_numXmlTransformers  + " processor threads for parent thread "
        			+ Thread.currentThread().getName() );
        }
    	putShutdownThreadTokensOnEntryQueue();
    	
    }
    
    private void putPauseConsumerThreadTokensOnEntryQueue() {
    	putSpecialTokensOnEntryQueue (PAUSE_CONSUMER_THREAD_TOKEN) ;
    }
    private void putShutdownThreadTokensOnEntryQueue() {
    	putSpecialTokensOnEntryQueue (SHUTDOWN_CONSUMER_THREAD_TOKEN) ;
    	
    }
    
    /**
     * The same token instance is added once per consumer thread.
     */
    private void putSpecialTokensOnEntryQueue(WorkEntry token) {
    	//one token is added per consumer thread
    	int i = 0; 
    	while ( i < m_numXmlTransformers) {
    		
    		try {
    			m_mbstPendingQueue.put(token);
    			i++;
    		} catch (InterruptedException e) {
    			throw new AustinException(e);
    		}
    	}
    	
    }

}
