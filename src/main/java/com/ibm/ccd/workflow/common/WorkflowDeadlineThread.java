package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJob;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJobTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
* This thread is to deal with jobs which have been Completed but the Schedules have not yet 
* generated any Workflow EndStepEvents for the steps the jobs were running,
* and jobs which have timed out
*/
public class WorkflowDeadlineThread extends FuzaoThread {

   public static final String copyright = "Confidential Source Materials. Copyright Example Vendor Corp. All Rights Reserved.";

    // Logger
    private static Logger logger = Logger.getLogger(WorkflowDeadlineThread.class.getName());

	private boolean m_done = false;
	private boolean m_keepRunning = true;

    public static final String JOB_SUCCESSFUL_EXIT_VALUE = "JOB_SUCCESSFUL";
    public static final String JOB_FAILED_EXIT_VALUE = "JOB_FAILED";

    public static final String KEY_SEPARATOR = "::";

    // this is the time in milliseconds that the workflow deadline engine will sleep between polling 
    public static final int wePollTime = Integer.parseInt(Configuration.getValue("wfl_engine_poll_time", "5000"));

	/**
	 * The loop only sees this at the top of its next pass, so the current poll and its sleep
	 * finish first.
	 */
	public void pleaseStop()
	{
		synchronized (this)
		{
			m_keepRunning = false;
		}
	}

	public boolean isRunning()
	{
		return !m_done;
	}
	
	public WorkflowDeadlineThread()
	{
		super("wfl_completion", "system", true);
	}

    public void fuzaoRun()
    {
    	logger.debug("WorkflowDeadlineThread fuzaoRun");
		AustinContext.getCurrentContext();

        while (m_keepRunning) {
			// set when timeout entries are processed or a completed job posts its end event, so the thread's locks are released after the commit or rollback
            boolean acquiredSlaveLockOnWorkflow = false;

            // Timeout handling and completed-job handling share one transaction, so an exception
            // from either one rolls back both for this poll.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            try {
				// Loads the collaboration area entries found by their deadline compared with the
				// current time.
				GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable.getByDeadline(ThreadResource.getResourceForCurrentThread().getDBContext(), new Date(System.currentTimeMillis()));
                if (cae != null && cae.length > 0) {
					// locks taken while processing the timeouts must be released after the ensuing commit or rollback of the current thread
					acquiredSlaveLockOnWorkflow = true;
					processTimeoutEntries(cae);
                }
                // posting an end event takes a workflow lock as well
                if (processCompletedJobs())
                    acquiredSlaveLockOnWorkflow = true;
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            } catch (Exception e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }

            try {  
				if (acquiredSlaveLockOnWorkflow)
				{
					// Locks are released only in polls that processed timeout entries or posted end events, and only
					// after the commit or rollback above, so the posted events are committed
					// before other threads can take the locks.
					ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
				}

				// sleep for a bit before checking again for timeouts in the work flows
				Thread.sleep(wePollTime);
            } catch (InterruptedException e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            }
        }
    }
    
    private boolean processCompletedJobs() throws AustinException {
        boolean posted = false;
        int y,j,caId,iStepAtPathId;
        int companyId;
        int schId;
        int entryId;
        char status;
        String returnValue;
        boolean stillInCa;
        AustinContext ctx = AustinContext.getCurrentContext();
        int[] entryIds;
        String comment;
        //look up the CSJ table for completed jobs
        String res[][]=QueryExec.getCaCompletedStepJobs(ThreadResource.getResourceForCurrentThread().getDBContext());
        
        if(null == res || res.length <= 0){
            
        }else{
            try{
	            for(j=0;j<res.length;j++){
	                //get the company id and the sch id and status of the completed schedule
	                companyId = StringUtils.checkInt(res[j][0], -1);
	                schId = StringUtils.checkInt(res[j][1], -1);
	                Schedule m_sch = Schedule.getById(schId);
	                // An empty status string throws here. It is wrapped below into an
	                // AustinException, which rolls back the whole poll.
	                status = res[j][2].charAt(0);
	                returnValue = res[j][3];

	                logger.debug("processCompletedJobs, j=" + j + ", companyId=" + companyId + ", schId=" + schId + ", status=" + status + ", returnValue=" + returnValue);

					// The effective company is set before the company-scoped lookups below.
					ctx.getSecurityContext().setEffCmpId(companyId);
	                
	                //for each completed schedule - get the ca and the step at path id and all entry ids from CSJ table
	                GenWflCsjCollAreaStepJob[] csjEntries = GenWflCsjCollAreaStepJobTable.getByScheduleId(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, schId);
	                
	                //for each stepAtPathId for the csjEntries - need to go thru everything to match - ca id --> stepatpathid --> entry ids
	                if(csjEntries.length>0){
		                logger.debug("processCompletedJobs, found " + csjEntries.length + " CSJ rows for schedule=" + m_sch);
		                
		                String exitValue = null;
		                
		                // Any status other than COMPLETED counts as a failed job.
		                if(status!=ScheduleStatusEnum.COMPLETED_ENUM.db.charAt(0))
		                {
		                      exitValue = JOB_FAILED_EXIT_VALUE;
		                }
		                else{
		                      exitValue = JOB_SUCCESSFUL_EXIT_VALUE;
		                }
		                logger.debug("processCompletedJobs, found status=" + status + ", returnValue=" + returnValue + ", exitValue=" + exitValue);
		                // The collaboration area and step path come from the first CSJ row only,
		                // so every row of one schedule is taken to share them.
		                caId = csjEntries[0].getCaId();
		                ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaById(caId);
		
		                iStepAtPathId = csjEntries[0].getStepPathId();
		                
		                GenWflSptStepPath stepAtPathDb = GenWflSptStepPathTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, iStepAtPathId);
		                IStepAtPath stepAtPath = null;
		                if(stepAtPathDb!=null){
		                	//search the stepAtPathId in the sp-->WflSptStepPath
		                	stepAtPath = new StepAtPath(stepAtPathDb);
		                
			                FastIntArrayList alEntryIds = new FastIntArrayList();
							
			                for (y=0;y<csjEntries.length;y++){
			                   //get the list of entryIds from the csjEntries
			                   GenWflCsjCollAreaStepJob csj = csjEntries[y];
			                   entryId = csj.getEntryId();
			                   
			                   // verify that this Entry is still in the CA
			                   GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, caId, entryId);
			                   stillInCa = (cem != null);
			                   
			                   if(stillInCa) {
			                       alEntryIds.add(entryId);
			                   }else{
			                      logger.debug("processCompletedJobs, ignoring csj for Entry that is no longer in the collaboration area, csj="+csj);
			                   }
			                }
			
			                logger.debug("processCompletedJobs, Entry ids still in collaboration area are ="+alEntryIds);
			                int numEntries = alEntryIds.size(); 
			                // All remaining entries go into one EndStepEvent. When none remain, no
			                // event is posted, but the CSJ rows are still deleted.
			                if ( numEntries > 0 ) {
			                        //create a single raise workflow event with the entriIds for the step at path from the configuration
				               	 	try {

										if((alEntryIds == null || alEntryIds.size()==0))
										{
											logger.debug("processCompletedJobs, got null or empty entrySet for stepPath id="+iStepAtPathId
										            +" for caId="+caId
										            +", schId="+schId
										            +", skipping and deleting "+csjEntries.length+" corresponding CSJ rows");
											//skip this to the next set of csjEntries and delete this 
						                    GenWflCsjCollAreaStepJobTable.delByScheduleId(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, schId);
						                    
											continue;
			
										}
											
										String pathAsText = stepAtPath.getPathAsText();
										//the result coming from the audit is the same for all the completed jobs ...so use string for exit value
										logger.debug("processCompletedJobs, entrySet[0].exitValue(" + pathAsText + ")=" + exitValue);
										
										// Records the raw schedule status character and return
										// value in the event comment.
										comment="Schedule status="+status+", return value="+returnValue;

				                        entryIds = alEntryIds.toNativeArray();
									
										IWorkflowEvent endEvt = new EndStepEvent(ca, entryIds,
											comment,
											stepAtPath,
											stepAtPath,
											exitValue);
										ctx.getWorkflowMgr().postEvent(endEvt);
										posted = true;
										logger.debug("processCompletedJobs generates EndStepEvent="+endEvt);
								   	 	} catch (Throwable t) {
											logger.debug("processCompletedJobs gets Throwable="+t);
											if(t instanceof AustinException)
												throw (AustinException)t;
											throw new AustinException(t);
								  	 	}
			                }
		                
			                //delete the rows from CSJ table after it is converted to raise workflow event
		                    GenWflCsjCollAreaStepJobTable.delByScheduleId(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, schId);
		                    
		                }
		                else{
		                    logger.debug("processCompletedJobs, got nonexistent stepPath id="+iStepAtPathId
		                            +" for caId="+caId
		                            +", schId="+schId
		                            +", skipping and deleting "+csjEntries.length+" corresponding CSJ rows");
		                    //skip this to the next set of csjEntries and delete this 
		                    GenWflCsjCollAreaStepJobTable.delByScheduleId(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, schId);
		                
		                }
	                }
	            }
            }catch (Exception e){
            	// Everything leaves as an AustinException, so fuzaoRun's rollback applies.
            	e.printStackTrace();
				if(e instanceof AustinException)
					throw (AustinException)e;
				throw new AustinException(e);
            }
        }
        return posted;
    }

	private void processTimeoutEntries(GenWflCaeCollAreaEntry[] cae)
	{
		String key;
		Map.Entry mapEntry;
		FastIntArrayList alEntryIds;
		HashMap hmCaEntries = new HashMap();
		for(int i=0;i<cae.length;i++) {
		 	int entryId = cae[i].getEntryId();
		    int iTimedOutStepAtPathId = cae[i].getStepPathId();
		    int iDeadlineStepAtPathId = cae[i].getDeadlineStepPathId();
		    int companyId = cae[i].getCmpId();
		    int caId = cae[i].getCaId();
			// Groups entries that share company, collaboration area, timed-out step path and
			// deadline step path, e.g. "3::12::40::41", so that each group raises one
			// EndStepEvent.
			key = companyId + KEY_SEPARATOR + caId + KEY_SEPARATOR + iTimedOutStepAtPathId + KEY_SEPARATOR + iDeadlineStepAtPathId ;
			if ( hmCaEntries.containsKey(key) ) {
				alEntryIds = (FastIntArrayList)hmCaEntries.get(key); 
			}else {
				alEntryIds = new FastIntArrayList();
			}
			alEntryIds.add(entryId);
			hmCaEntries.put(key,alEntryIds);
		}
		
		// Caches admin users for this call only, so each company is looked up at most once per
		// poll.
		HashMap<Integer, GenSecScuUser> cmpToAdminUser = new HashMap<Integer, GenSecScuUser>(); 
		Iterator i = hmCaEntries.entrySet().iterator();
		while ( i.hasNext()) {
			// Only an AustinException is caught. It is rethrown, which ends the remaining groups,
			// and fuzaoRun rolls back every event posted in this poll.
			try {
				mapEntry = ( Map.Entry ) i.next();
				key = ( String )mapEntry.getKey();
				alEntryIds = (FastIntArrayList) mapEntry.getValue();
		
				// StringTokenizer splits on each ':' character rather than on the pair. Integer
				// ids hold no ':', so exactly four tokens come back.
				StringTokenizer st = new StringTokenizer(key,KEY_SEPARATOR); 
				int companyId = Checks.checkCompanyId(st.nextToken());
				int caId  = Checks.checkCatalogId(st.nextToken());
				int iTimedOutStepAtPathId  = Checks.checkStepId(st.nextToken()); 
				int iDeadlineStepAtPathId  = Checks.checkStepId(st.nextToken());
	
				AustinContext ctx = AustinContext.getCurrentContext();

				ISecurityContext securityContext = ctx.getSecurityContext();
				securityContext.reallySetEffCmpId(companyId);
				// When the context is invalid or belongs to another company, it is repopulated
				// with that company's "Admin" user, so the events are posted under that company.
				if (!securityContext.isValid() || securityContext.getCompanyId() != companyId )
				{
					// act as the company admin when the current security context does not belong to this company
					securityContext.populateSecurityContext(getAdminUserForCompany(companyId, cmpToAdminUser));
				}

				ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaById(caId);
	
			    if((alEntryIds == null || alEntryIds.size()==0))
		    	{
					// do nothing
					logger.debug("processTimeoutEntries, got null or empty entrySet for stepPath id="+iTimedOutStepAtPathId
		                    +" for caId="+caId
		                    +", no EndStepEvent will be generated");
					continue;
		    	}

			    GenWflSptStepPath timedOutStepAtPathDb = GenWflSptStepPathTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, iTimedOutStepAtPathId);
			    if(timedOutStepAtPathDb==null){
			        logger.debug("WorkflowEngine.processTimeoutEntries sees bad iTimedOutStepAtPathId="+iTimedOutStepAtPathId);
			        continue;
			    }
			
			    
			    IStepAtPath timedOutStepAtPath = new StepAtPath(timedOutStepAtPathDb);
			    if(timedOutStepAtPath==null){
			        logger.debug("WorkflowEngine.processTimeoutEntries sees bad timedOutStepAtPathDb="+timedOutStepAtPathDb);
			        continue;
			    }
			
			    IWorkflowStep timedOutStep = timedOutStepAtPath.getStep();
		    	IWorkflow wfl = ca.getWorkflow();
	
		    	int iFixitStepId = wfl.getFixitStep().getId();
			    //we dont want to do anything if it already in the fixit step
			    if(iFixitStepId==timedOutStep.getId())
			        continue;
			
			    //get the stepAtPath from the database
			    GenWflSptStepPath deadlineStepAtPathDb = (Checks.PATH_ID_DEFAULT_VALUE != iDeadlineStepAtPathId) ? GenWflSptStepPathTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, iDeadlineStepAtPathId) : null;
			    // When the deadline id is Checks.PATH_ID_DEFAULT_VALUE, no step path is loaded and
			    // the event gets a null deadline step. The raw id is still set on the event.
			    IStepAtPath deadlineStepAtPath = (null != deadlineStepAtPathDb ? new StepAtPath(deadlineStepAtPathDb) : null);
				int[] entryIds = alEntryIds.toNativeArray();
				// The event carries the TIMEOUT exit value so the engine can route the entries to
				// the deadline step path.
				IWorkflowEvent evt =  new EndStepEvent(ca,
							entryIds, // an array containing the entryId[s]
							"",
							timedOutStepAtPath,
							deadlineStepAtPath,
							null,
							WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
			    ((EndStepEvent)evt).setDeadlineStepAtPathId(iDeadlineStepAtPathId);
				logger.debug("WorkflowEngine.processTimeoutEntries, evt="+evt
				+",iDeadlineStepAtPathId="+iDeadlineStepAtPathId);
				
				ctx.getWorkflowMgr().postEvent(evt);
			} catch (AustinException e) {
				e.printStackTrace();
				throw e;
			}
		}
	}
	
	private GenSecScuUser getAdminUserForCompany(int companyId, HashMap<Integer, GenSecScuUser> cmpToAdminUser)
	{
		Integer key = new Integer(companyId);
		// A null lookup result is stored but reads back as null, so a company with no "Admin" user
		// is queried again each time.
		GenSecScuUser result = cmpToAdminUser.get(key);
		if (result == null)
		{
			IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
			result = GenSecScuUserTable.getByUserCompany(dbCtx, "Admin", companyId);
			cmpToAdminUser.put(key, result);
		}
		
		return result;
	}
}
