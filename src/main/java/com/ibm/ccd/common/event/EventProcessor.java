/*
 * Runs the event processor as a standalone RMI service: main redirects console output, binds and
 * registers the service, then blocks in run until a stop request clears m_running, after which it
 * unregisters, unbinds and exits. run polls DeQueue and handles each event in separate
 * transactions: the queue removal is committed first, then the audit, then, when EventXML marks
 * the event id alertable, alert handling. The event id indexes the EventXML arrays, which supply
 * the auditor and handler class names, an empty name choosing the generic one. A failure rolls
 * back only the transaction open at that point, and the loop goes on with the next event.
 */
package com.ibm.ccd.common.event;

import com.ibm.ccd.admin.common.AbstractJobRunnerRemoteSvc;
import com.ibm.ccd.admin.interfaces.IRemoteEvtProc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.enums.gen.AlertEnum;
import com.ibm.ccd.common.event.common.GenericAlertHandler;
import com.ibm.ccd.common.event.common.GenericAuditor;
import com.ibm.ccd.common.event.interfaces.IAlertHandler;
import com.ibm.ccd.common.event.interfaces.IAuditor;
import com.ibm.ccd.common.event.queue.DeQueue;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.rmi.RemoteException;

public class EventProcessor extends AbstractJobRunnerRemoteSvc implements
IRemoteEvtProc{
  
  public static final String copyright =
    "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
	/**
	 * Read at the top of each loop pass in run and cleared only by stopSystem, so a stop takes
	 * effect once the current event is finished or the poll sleep ends.
	 */
	private boolean m_running = true;
	/**
	 * Sleep in milliseconds when the queue is empty, from the evp_poll_time setting (5000 by
	 * default); it is parsed once at class load, so a non-numeric value fails class
	 * initialisation.
	 */
	private static final int m_epPollTime = Integer.parseInt(Configuration.getValue("evp_poll_time", "5000"));
	/**
	 * Name of the system property naming the directory that setOutandErr writes into.
	 */
	private static final String OUT_DIR = "sysout.dir";
	
	
	protected static Logger m_logger = Logger.getLogger(EventProcessor.class.getName());
	
	/**
	 * Registers the service on the current RMI port under the event-processor service type.
	 */
	protected EventProcessor() throws Exception {
		super(SvcUtils.getCurrentRmiPort(),AdminSvcTypeEnum.EVENTPROCESSOR_ENUM);
	}
	
	
	public static void main(String[] args) throws Exception
	{	 
	  // Redirection comes first so that all later console output from startup goes to the files.
	  setOutandErr();
    RMIUtils.setSvcTypeAndName(AdminSvcTypeEnum.EVENTPROCESSOR_ENUM);
    FuzaoThread.registerThreadWithPool("evt_root", "system", true);
		try{
	
			EventProcessor svc = new EventProcessor();
			System.out.println("Network Listener started! \n");
			svc.validateExistsJVMRegistration();
			RMIUtils.bindLocalSvc(svc);
			svc.registerJVM();
			svc.scheduleHeartBeat();
			// Blocks until m_running is false; the shutdown steps below follow only after that.
			svc.run();
			
			svc.stop();
			svc.unregisterJVM();
			System.out.println("Unbinding");
			RMIUtils.unbindSvc(svc);
			System.out.println("Event Processor is now exiting safely");
			System.exit(0);
		}catch (Exception e){
			// A failure during startup or shutdown is printed, and the process still exits with
			// status 0.
			System.out.println(e);
			e.printStackTrace();
			System.out.println("exiting");
			System.exit(0);
		}finally{
	    AustinContext.shutdown();
		}
	}
	
	private
	void run(){
	
		AustinTimer at = new AustinTimer();
		
		while(m_running){
			// Stays -1 in the log message when a failure occurs before the event id is read.
			int eid = -1;
			
			try{
				
				Event evt = null;
					
				evt = DeQueue.getTop();
				
				/* if there is no event then sleep... */
				if (evt == null)
				{
					// An empty queue makes the loop wait the poll time before asking again.
					Thread.sleep(m_epPollTime);
					continue;
				}

				/* remove the event from the queue in its own transaction */
				
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				
				// The removal is committed on its own before auditing, so the rollback in the
				// catch block does not undo it, and an event whose audit or alerting fails is not
				// retaken from the queue.
				DeQueue.deleteById(evt);
	            
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				
				at.start();
				
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			
				// The id indexes EventXML's per-event arrays here and in performAudit and
				// processEvent, so it must lie within their bounds.
				eid = evt.id;
			
				/* process the audit trail on this event. */
				performAudit(evt);
	            
	            // Committing the audit before alerting means an alert failure rolls back only the
	            // alert transaction and leaves the audit in place.
	            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
	                
				/* if alertable then process this event... */
	            if (EventXML.eventAlertable[eid])
				{	
					ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					
					processEvent(evt);
					
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();
					
				}
			}
			catch (Exception e)
			{
			  e.printStackTrace();
			  // Only the transaction open at the failure is rolled back; earlier commits stay, and
			  // the loop continues with the next event.
			  ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				System.out.println("ERROR "+e);
				m_logger.debug("Could not complete auditing of event " + eid + ".",e);
			}
		}
	}
	
	/**
	 * Redirect System.out and System.err to svc.out and svc.err in the
	 * directory given by the sysout.dir system property, if set.
	 */
	 private static 
	 void setOutandErr() {
	     String outDir = System.getProperty(OUT_DIR);
	     // Without the property, or with a blank value, System.out and System.err stay unchanged.
	     if (outDir == null || outDir.trim().length() == 0) return;
	     String outFilePath = outDir + "/svc.out";
	     String errFilePath = outDir + "/svc.err";
	     
	     File outFile = null;
	     File errFile = null;
	     try {
	         outFile = new File(outFilePath);
	         // createNewFile returns false when the file already exists, and such a file must then
	         // be writable; each failure returns before either stream is replaced.
	         if (!outFile.createNewFile() && !outFile.canWrite()) {
	         System.out.println("File '" + outFilePath 
	           + "' exists but is not writable");
	         return;
	         }
	      } catch (IOException e) {
	      System.out.println("Cannot create file '" 
	        + outFilePath + "'");
	      return;
	      }       
	      try {
	         errFile = new File(errFilePath);
	         if (!errFile.createNewFile() && !errFile.canWrite()) {
	         System.out.println("File '" + errFilePath 
	           + "' exists but is not writable");
	         return;
	         }
	       } catch (IOException e) {
	       System.out.println("Cannot create file '" 
	         + errFilePath + "'");
	       return;
	       }       
	       
	       FileOutputStream outStream = null;
	       FileOutputStream errStream = null;
	      try {
	          // FileOutputStream without an append flag truncates the files, so each start begins
	          // with empty svc.out and svc.err; the PrintStreams flush automatically on println.
	          outStream = new FileOutputStream(outFile);
	          errStream = new FileOutputStream(errFile);           
	          System.setOut(new PrintStream(new BufferedOutputStream(outStream), true));
	          System.setErr(new PrintStream(new BufferedOutputStream(errStream), true));           
	      } catch (FileNotFoundException e) {
	          System.out.println("Cannot open file '" 
	                  + outFilePath + "'");
	             
	      }
	      
	 }

  @Override
  public String getStatusMessage() 
  {
    String ret; 
    // Reports running until a stop is requested and stopping afterwards, followed by the context
    // status on a new line.
    if (this.m_running) 
    {
      ret = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_RUNNING, null);
    }
    else 
      ret = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_STOPPING, null);
    //append the context status
    return ret + "\n" + AustinContext.getStatus();
  }
    
    @Override
    public String getStatusForCommandLine()
      throws RemoteException 
      {
          return getSvcStatus();
      }

      @Override
      public void stopSystem() 
      { 
          // Only requests the stop; run ends after its current pass, and main then performs the
          // unbinding.
          m_running = false;
      }
      
      @Override
      public String _kill(int n)
      { 
        // Answers every kill request with a localized message that there is nothing to kill and
        // stops nothing.
        return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NOTHING_TO_KILL, null);
      }
	
	
	
	
	/**
	 * this code always expects an open transaction.
	 * @param givenEvt
	 * @throws Exception
	 */
	private static 
	void processEvent(Event givenEvt) throws Exception
	{
		int eid = givenEvt.id;
		int companyId = -1;
		// The event must carry a "cmpid" parameter, since parseInt("") on a missing one throws; a
		// value of -1 falls back to the event's cmpId, e.g. "-1" with cmpId 42 gives 42, while "7"
		// gives 7.
		if(companyId == Integer.parseInt(givenEvt.getParamValue("cmpid")))
		  companyId = givenEvt.cmpId;
		else
		  companyId = Integer.parseInt(givenEvt.getParamValue("cmpid"));
		
	     // Loads the enabled alert descriptions for that company and this event's name; none found
	     // means no handler runs.
	     GenEvtAldAlertDescription[] alertDesc = 
                    GenEvtAldAlertDescriptionTable.getByEventType(
                        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                        companyId, 
                        AlertEnum.ENABLED_ENUM.db,
                        EventXML.eventName[eid]);
		
		// All handlers receive this one copy, so changes one handler makes to its parameters are
		// seen by those that run after it, never by the caller's event.
		Event evt = givenEvt.sixthDay();
		
		for (int i = 0; i < alertDesc.length; i++)
		{
			// A new handler instance is created for each alert description.
			IAlertHandler alertHandler;
			
			/* If no custom handler is specified then use the generic one... */
			if (EventXML.eventHandler[eid].equals(""))
			{
				alertHandler = new GenericAlertHandler();
			}
			else
			{
				// The configured name is a simple class name resolved in the
				// com.ibm.ccd.common.event.common package; Class.newInstance needs a no-argument
				// constructor, and the class must implement IAlertHandler.
				Class c = Class.forName("com.ibm.ccd.common.event.common."+ EventXML.eventHandler[eid]);
				alertHandler = (IAlertHandler)c.newInstance();
			}
			
			alertHandler.handleAlert(alertDesc[i], evt);
		}
	}

	/**
	 * this code always expects an open transaction.
	 * 
	 * @param evt
	 * @throws Exception
	 */
	private static void performAudit(Event evt) throws Exception
	{
		int eid = evt.id;
		
		// One auditor per event: the generic one when no name is configured, else the named class
		// from the same package, created through its no-argument constructor.
		if (EventXML.eventAuditor[eid].equals(""))
		{
			IAuditor auditor = new GenericAuditor();
			auditor.audit(evt);
		}
		else
		{
			Class c = Class.forName("com.ibm.ccd.common.event.common." + EventXML.eventAuditor[eid]);
			IAuditor auditor = (IAuditor)c.newInstance();
			auditor.audit(evt);
		}
	}
	@Override
	public String stopSvc(int i) throws RemoteException{
	  
	   // An argument of -1 requests a stop of the whole service; any other value goes to _kill.
	   if(-1 == i){
         stopSystem();
         return "event processor stopped";
       }
       else
         return _kill(i);
    }
}
