package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.admin.interfaces.IRemoteQueueManager;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.thread.AustinThreadPool;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.ProfilerUtils;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Hashtable;

/**
 * This class represents the queue manager service.
 */
public class QueueService extends UnicastRemoteObject implements IRemoteQueueManager , IRemoteSvc, IProfilerAction{

	/** The serialized UID. */
	private static final long serialVersionUID = 1L;

	public static final String copyright = "Example Corp Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
	
	/** This service's polling time to see if there are messages that need to be processed */
	public static final int s_pollTime = Integer.parseInt(
			Configuration.getValue("queuemanager_poll_time", "5000"));

	/** The number of threads in this services thread pool. */
	public static final int s_numThreads = Integer.parseInt(
			Configuration.getValue("queuemanager_num_threads", "10"));

	/** The maximum number of jobs the thread pool is allowed to hold. */
	public static final int s_maxJobs = Integer.parseInt(
			Configuration.getValue("queuemanager_max_jobs", "1000"));
	
	/** The name of the RMI resource. */	
	private static String s_rmiName = null;
	
	/** This controls whether the queue service is running or not. */	
	private static boolean s_queueServiceRunning = true;	
	
	private static Logger s_logger = Logger.getLogger(QueueService.class.getName());

	/** This is the thread pool for this service. */
	private AustinThreadPool m_pool = null;

	/** This is the profiler option property string. */
	public static final String CCD_PROFILER_OPTS = "profiler_opts";

	/** This is the profiler instance. */
	protected IProfiler profilerAdapter;

	/** System property naming the directory for the redirected output streams. */
	private static final String OUT_DIR = "sysout.dir";

	/**
	 * Must run after binding, because the adapter is created with s_rmiName, which main sets from
	 * bindLocalSvc. Without profiler_opts, profilerAdapter stays null, and the profiling methods
	 * below dereference it directly.
	 */
	protected void initProfiler()
	{
        // Read profiler_opts from property
		String profilerOpts = System.getProperty(CCD_PROFILER_OPTS);
		if ((profilerOpts != null) && (profilerOpts.trim().length() != 0)) 
		{
			// Create the profiler adapter from the given options
			setProfilerAdapter(ProfilerUtils.createProfilerAdapter(s_rmiName, profilerOpts));
			s_logger.info(MessageUtils.getInfoMessage(ResourceList.PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL));
		}
		return;
	}

	/**
	 * Create a new QueueService. Pass the super class the 
	 * port to be used.
	 * @throws Exception
	 */
	public QueueService() throws Exception
	{
		// The service is exported on the RMI port chosen for the current service.
		super(SvcUtils.getCurrentRmiPort());
	}

	/**
	 * Create a new thread pool
	 */
	public void initializePool()
	{
		// Sizes come from queuemanager_num_threads and queuemanager_max_jobs (defaults 10 and
		// 1000). They are parsed once at class load, so a non-integer value fails class
		// initialization.
		m_pool = new AustinThreadPool(s_numThreads, s_maxJobs, "queuemanager pool");
	}
	
	/**
	 * @see com.ibm.ccd.admin.interfaces.IRemoteSvc#getSvcFullName()
	 */
	public String getSvcFullName() throws RemoteException
	{
		return s_rmiName;
	}

	/**
	 * @see com.ibm.ccd.admin.interfaces.IRemoteSvc#getSvcStatus
	 */
	public String getSvcStatus() throws RemoteException
	{
		// Relies on m_pool, which main sets before the service is bound and reachable remotely.
		return AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_NO_OF_JOBS_THAT_ARE_WAITING, 
				new Object[]{String.valueOf(m_pool.pendingJobs())}) + AustinContext.getStatus();
	}	
	
	
	/////////////////// Methods from IRemoteSvc /////////////////////
	/**
	 * @see com.ibm.ccd.admin.interfaces.IRemoteSvc#getStatusForCommandLine()
	 */
	public String getStatusForCommandLine() throws RemoteException
	{
		return getSvcStatus();
	}

	/**
	 * @see com.ibm.ccd.admin.interfaces.IRemoteSvc#execSupportCommand(SupportUtil.Command)
	 */
	public String execSupportCommand(SupportUtil.Command command) 
	{
		return SupportUtil.execSupportCommand(command);
	}

	/**
	 * @see com.ibm.ccd.admin.interfaces.IRemoteSvc#getSvcType()
	 */
	public int getSvcType() throws RemoteException 
	{
		return 2;
	}
	
	/**
	 * @see com.ibm.ccd.admin.interfaces.IRemoteSvc#heartBeat()
	 */
	public void heartBeat() throws RemoteException 
	{
		//just a heartbeat check, no implementation
	}


	/* (non-Javadoc)
	 * @see com.ibm.ccd.admin.interfaces.IRemoteSvc#stopSvc(int)
	 */
	public String stopSvc(int killPassword) throws RemoteException
	{
		// Only -1 stops the service. It clears the running flag, so the poll loop ends after its
		// current pass and sleep, then unbinds and exits. Any other value just returns a message.
		if (killPassword == -1) 
		{
			s_queueServiceRunning = false;
			return AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_QUEUE_MANAGER_WILL_STOP);
			
		}
		else
			return AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_THREAD_KILL_NOT_SUPPORTED);
			
	}
	/////////////////// Methods from IRemoteSvc /////////////////////

	
	public void invalidateCacheEntry(String cacheName, Serializable entryKey) 
	{
		//stateless
	}

	public void notifyOfNewVersion(String cacheName, Serializable key) throws RemoteException 
	{
		//stateless
	}

	/**
	 * Poll for messages every s_pollTime milliseconds
	 */
	private void pollForMessages()
	{
		while (s_queueServiceRunning)
		{
			try
			{
				// retrieve any records that need to have a thread running for it
				int j = 0;
				GenQueMsgMessage [] toBeProcessedMsgs = null;
				IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
				// Selecting processable messages and marking them "FALSE" share one transaction,
				// so a committed batch is not selected again by the next poll.
				idbContext.useTransaction();
				try
				{
					GenQueMsgMessage [] msgs = GenQueMsgMessageTable.getProcessable(idbContext, "TRUE");
					s_logger.debug("In QMgr: got " + msgs.length + " messages to be processed");
					// Each pass takes at most as many messages as the pool has threads. For
					// example, with 25 processable messages and 10 threads, the first 10 are
					// handled and the remaining 15 wait for a later pass.
					int capacity = m_pool.getMaxThreadCount();
					s_logger.debug("In QMgr: capacity = " + capacity);
					
					if (capacity > msgs.length) capacity = msgs.length;
					s_logger.debug("In QMgr: capacity = " + capacity);
					toBeProcessedMsgs = new GenQueMsgMessage[capacity];
					for (int i=0; i<capacity; i++)
					{
						s_logger.debug("In QMgr: Looping = " + i);
						// Every message in the batch is marked not processable, including ones
						// with an unexpected status.
						msgs[i].setProcessable("FALSE");
						if (MsgStatusEnum.MSG_ARRIVED_ENUM.db.equals(msgs[i].getStatus()))
						{
							s_logger.debug("+++ setting to MSG_PICKED_UP_FOR_SEND");
							msgs[i].setStatus(MsgStatusEnum.MSG_PICKED_UP_FOR_SEND_ENUM.db);
							msgs[i].setSendPickupTime(new Date());
							// j counts only MSG_ARRIVED messages, so the array may end in nulls,
							// and only its first j entries are dispatched.
							toBeProcessedMsgs[j++] = msgs[i];
						}
						else
						{
							s_logger.debug("+++ status was messed up:" + msgs[i].toString());
							// alertOnQueue logs the problem; the message is left not processable.
							alertOnQueue(msgs[i].getQueueId(), 
									AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_INVALID_STATUS_WHEN_MESSAGE,
											new Object[]{new Integer(msgs[i].getMsgId()), msgs[i].getStatus()}));
						}
						GenQueMsgMessageTable.updateProcessed(idbContext, msgs[i]);
					}
					idbContext.commit();
				}
				catch (AustinException e)
				{
					s_logger.debug("Exception in QueueService: " + e);
					idbContext.rollback();
					e.printStackTrace();
					// After a rollback, nothing is dispatched from the batch whose updates were
					// undone.
					j=0;
				}
				int capacity = j;
				for (int i=0; i<capacity; i++)
				{
					s_logger.debug("Queueing " + i);
					QueueServiceRunnable r = new QueueServiceRunnable(toBeProcessedMsgs[i]);
					// By this point the message is already committed as picked up and not
					// processable, so a job the pool refuses is not reselected by later polls.
					if (!m_pool.run(r))
					{
						alertOnQueue(toBeProcessedMsgs[i].getQueueId(),
								AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_UNABLE_TO_QUEUE_MESSAGE,
										new Object[]{new Integer(toBeProcessedMsgs[i].getMsgId()), 
												     toBeProcessedMsgs[i].getStatus()}));
					}
				}
				
				// sleep for s_pollTime to catch the next batch of messages
				Thread.sleep(s_pollTime);
			}
			catch (Exception e)
			{
				// If the qmgr gets an error, just continue to the next set of messages
				s_logger.debug("Exception in queuemanager pollForMessages(): " + e);
			}
		}
		// if we fell through then it's time to stop, unbind and exit
		s_logger.debug("Unbinding queue manager");
		// Reached only after stopSvc(-1). The service is unbound from RMI before the process exits
		// with status 0.
		RMIUtils.unbindSvc(this);
		s_logger.debug("Queue manager is now exiting safely");
		System.exit(0);
	}
	
	
	/**
	 * alert on a problem in the queue
	 * @param queueId
	 * @param alertTxt
	 */
	private void alertOnQueue(int queueId, String alertTxt)
	{
		s_logger.error("Queue " + queueId + ": " + alertTxt);
	}	

	
	//////////////  Profiling Method Interface
	// These methods simply pass the request to the profiler adapter of this class 
	/////////////////////////////////////////////////////////////////////////////
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.profiler.common.IProfilerAction#captureMemorySnapshot(java.util.Hashtable)
	 */
	public boolean captureMemorySnapshot(Hashtable<String,String> arguments) throws Exception {
		return profilerAdapter.captureMemorySnapshot(arguments);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.profiler.common.IProfilerAction#getParameter(java.lang.String)
	 */
	public String getParameter(String name) throws Exception {
		return profilerAdapter.getParameter(name);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.profiler.common.IProfilerAction#saveSnapshot(java.util.Hashtable)
	 */
	public boolean saveSnapshot(Hashtable<String,String> arguments) throws Exception {
		return profilerAdapter.saveSnapshot(arguments);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.profiler.common.IProfilerAction#setParameter(java.lang.String, java.lang.String)
	 */
	public void setParameter(String name, String value) throws Exception {
		profilerAdapter.setParameter(name, value);
	}

	/**
	 * @param profilerAdapter the profilerAdapter to set
	 */
	private void setProfilerAdapter(IProfiler profilerAdapter) {
		this.profilerAdapter = profilerAdapter;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.profiler.common.IProfilerAction#startCPUProfiling(java.util.Hashtable)
	 */
	public boolean startCPUProfiling(Hashtable<String,String> arguments) throws Exception {
		return profilerAdapter.startCPUProfiling(arguments);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.profiler.common.IProfilerAction#startObjectAllocationTracking(java.util.Hashtable)
	 */
	public boolean startObjectAllocationTracking(Hashtable<String,String> arguments) throws Exception {
		return profilerAdapter.startObjectAllocationTracking(arguments);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.profiler.common.IProfilerAction#stopCPUProfiling(java.util.Hashtable)
	 */
	public boolean stopCPUProfiling(Hashtable<String,String> arguments) throws Exception {
		return profilerAdapter.stopCPUProfiling(arguments);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.profiler.common.IProfilerAction#stopObjectAllocationTracking(java.util.Hashtable)
	 */
	public boolean stopObjectAllocationTracking(Hashtable<String,String> arguments) throws Exception {
		return profilerAdapter.stopObjectAllocationTracking(arguments);
	}
	
	/**
	 * Get the IProfiler instance of this service
	 */
	public IProfiler getProfilerAdapter() throws RemoteException 
	{
		
		return profilerAdapter;
	}

	//////////////////////////////////////////////////////////////////////////


	
	/**
	 * Startup method.
	 * @param args jvm arguments
	 */
	public static void main(String [] args)
	{			
		// Streams are redirected first, so all later console output goes to the files.
		setOutandErr();
		
		RMIUtils.setSvcTypeAndName(SVC_ENUM);
		// register the main thread with the pool
		FuzaoThread.registerThreadWithPool("qmgr_root", "system", true);
		try
		{
			// The pool is created before binding because remote status calls read it. Binding
			// comes before initProfiler, which needs s_rmiName. pollForMessages then blocks this
			// thread until the service is stopped.
			QueueService qsvc = new QueueService();
			qsvc.initializePool();
			// Bind.
			s_rmiName = RMIUtils.bindLocalSvc(qsvc);
			
			// Initialize profiler
			qsvc.initProfiler();
			
			// Starting polling database for messages
			qsvc.pollForMessages();
		}
		catch (Exception e)
		{
			// A startup failure also exits with status 0.
			s_logger.debug(e);	
			e.printStackTrace();
			s_logger.debug("QueueService exiting due to exception");
			System.exit(0);
		}
	}
	
	/**
	 * Redirect System.out and System.err to svc.out and svc.err in the
	 * directory given by the sysout.dir system property
	 */
	private static void setOutandErr() 
	{
		String outDir = null;
		outDir = System.getProperty(OUT_DIR);
		// Without a non-blank sysout.dir, System.out and System.err are left unchanged.
		if ( (outDir == null) || (outDir.trim().length()==0) )
			return ;	// original setting
		
		String outFilePath = outDir + "/svc.out";
		String errFilePath = outDir + "/svc.err";
		File outFile = null;
		File errFile = null;

		// Create if files does not exist
		try 
		{ 
			outFile = new File(outFilePath); 
			// createNewFile returns false when the file already exists. An existing writable file
			// is reused, and FileOutputStream truncates it when opened.
			if( !(outFile.createNewFile()) )
			{
				if( !outFile.canWrite() )
				{
					System.out.println("File '"+outFilePath + "' exists but is not writable");
					return;
				}
			}
		} 
		catch(IOException e) 
		{
			System.out.println("Cannot create file '"+outFilePath + "'");
			return;
		}

		try 
		{ 
			errFile = new File(errFilePath); 
			if( !(errFile.createNewFile()) )
			{
				if( !errFile.canWrite() ) 
				{
					System.out.println("File '"+errFilePath + "' exists but is not writable");
					return;
				}
			}
		} 
		catch(IOException e) 
		{
			System.out.println("Cannot create file '"+errFilePath + "'");
			return;
		}

		// Now set the new streams 
		try 
		{
			FileOutputStream outStream = new FileOutputStream(outFile);
			FileOutputStream errStream = new FileOutputStream(errFile);
			// Autoflush makes each println reach the file despite buffering. Both streams are
			// opened before either is replaced, so a failure to open either leaves both unchanged.
			System.setOut(new PrintStream(new BufferedOutputStream(outStream), true));
			System.setErr(new PrintStream(new BufferedOutputStream(errStream), true));
		} catch(FileNotFoundException e) {
				System.out.println("Cannot open file '"+outFilePath + "'");
			}
	}

}
