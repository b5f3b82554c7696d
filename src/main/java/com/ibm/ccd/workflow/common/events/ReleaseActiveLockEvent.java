package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * 
 * Event that releases the active locks held on the given entries
 * of a collaboration area at the source step.
 * 
 * A lock is released if the lock has timed out, or if the current
 * user holds the lock or is an administrator of the collaboration area.
 * 
 */
public class ReleaseActiveLockEvent extends AbstractWorkflowEvent {

	private boolean m_timedOut;
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	/**
	 * Constructor for the ReleaseActiveLockEvent
	 * 
	 * @param collArea collaboration area
	 * @param entryIds entry ids
	 * @param comment comment
	 * @param sourceStep source step
	 */
	public ReleaseActiveLockEvent(ICollaborationArea collArea, int[] entryIds,
			String comment, IStepAtPath sourceStep) {
		super(collArea, entryIds, comment, sourceStep);
		// Events start as not timed out, so the authorization check applies unless
		// setTimedOut(true) is called before processing.
		m_timedOut = false;
		setEventType(ColAreaEventTypeEnum.RELEASE_ACTIVE_LOCK_ENUM);
	}

	/** 
	 * Entry point for processing the event.
	 * 
	 * This event will release the active locks for the entries
	 * of this event and post the release status of each entry.
	 * 
	 * @return WorkflowEventStatusEnum object
	 * @exception AustinException
	 */
	@Override
	public WorkflowEventStatusEnum process() throws AustinException {
		releaseLockForEntries();
		// The event reports DONE even if every release failed; the outcome for each entry is
		// carried only by its posted status.
		return WorkflowEventStatusEnum.DONE_ENUM;
	}

	/**
	 * This method is called during the processing of ReleaseActiveLockEvent 
	 * It releases the active lock for each entry of this event and posts
	 * whether the release succeeded.
	 * 
	 */
	private void releaseLockForEntries() {

		int[] entryIds = getEntryIds();
		IStepAtPath stepAtPath = getSourceStepAtPath();
		for (int i = 0; i < entryIds.length; i++) {
			int entryId = entryIds[i];

			boolean releaseSuccessful = false;

			// Every entry gets a status posted, and a refused check counts as a failure. An
			// exception from the release stops the loop, so the remaining entries get no status.
			if(isUserAuthorized(entryId, stepAtPath)){
				releaseSuccessful = releaseLockForEntry(entryId, stepAtPath);
			}

			WorkEntryStateEnum workEntryState;
			if (releaseSuccessful) {
				workEntryState = WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM;
			} else {
				workEntryState = WorkEntryStateEnum.RELEASE_FAILED_ENUM;
			}
			postEntryStatus(entryId, workEntryState);
		}
	}
	

	/**
	 * Checks whether the user is authorized to unlock the given activity.
	 * 
	 * @param entryId entry ID 
	 * @param stepAtPath step at the path where the active lock command needs to run
	 * 
	 * @return returns a <code>boolean</code> indicating whether the user is authorized 
	 * to unlock the given activity.
	 * 
	 */
	private boolean isUserAuthorized(int entryId, IStepAtPath stepAtPath) {

		boolean isUserAuthorized = false;
		
		// A timed-out event skips the owner and admin checks entirely, so every entry goes
		// straight to the release step.
		if(m_timedOut){
			// If the lock has already timed out, then unlock it. 
			isUserAuthorized = true;
		}
		else{
			
			ICollaborationArea ca = getCollaborationArea();
			ISecurityContext sctx = AustinContext.getCurrentContext().getSecurityContext();
	        if (sctx != null) {
	            int userID = sctx.getUserId();
	            
	            // A user id of -1 means no known user, so the entry is left unauthorized and is
	            // reported as a failed release.
	            if (userID != -1) {
		            GenSecScuUser userRow = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), userID);
		            
		            if (userRow != null) {
		                String userName = userRow.getUsername();
		                
		                int colAreaId = ca.getId();
		                int stepAtPathId = stepAtPath.getId();
		                
		                String[][] lockIds = 
		                	QueryExec.getColAreaEntryLockId(
		                	ThreadResource.getResourceForCurrentThread().getDBContext(), 
		                	AustinContext.getCurrentContext().getCompanyId(), colAreaId, entryId, stepAtPathId);
		                
		                // The second column holds the id of the user owning the lock
		                int iLockId = -1;
		    			// With no lock row there is nothing to check ownership against, so even an
		    			// administrator is refused here.
		    			if ((lockIds != null) && (lockIds.length>0)){
		    				// Column 1 of the lock row is read as the owning user's id; an
		    				// unparsable value becomes -1, which never equals a real user id, so
		    				// only an administrator can then release the lock.
		    				iLockId = StringUtils.checkInt( lockIds[0][1], -1);
		    				
		    				if(userID == iLockId || ca.isUserAdmin(userName)){
		    					isUserAuthorized = true;
		    				}

		    			}
	            	}
	            }
	        }
			
		}
		
		return isUserAuthorized;
	}

	/**
	 * Releases active lock for the given entry.  
	 * 
	 * @param entryId work (or process) entry id
	 * @param stepAtPath step at path
	 * @exception AustinException
	 * @return returns boolean value
	 */
	public boolean releaseLockForEntry(int entryId, IStepAtPath stepAtPath) throws AustinException
	{
		ICollaborationArea ca = getCollaborationArea();
		int colAreaId = ca.getId();
		int iLockId = -1;
		int stepAtPathId = stepAtPath.getId();
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		boolean bResult = false;

		try {
			
			// An entry that is not reserved at this step has nothing to release and returns false,
			// which is posted as a failed release.
			if (ca.isEntryReserved(entryId, stepAtPath)) {
				// Get the lock id
                String[][] lockIds = QueryExec.getColAreaEntryLockId(
                	ThreadResource.getResourceForCurrentThread().getDBContext(), 
                	companyId, colAreaId, entryId, stepAtPathId );
				if ((lockIds != null) && (lockIds.length>0))
					iLockId = StringUtils.checkInt( lockIds[0][0], -1);
				
				// Now, disassociate the lock id with the entry in the database table.
				// and then remove the row from the lock table. DO THIS ONLY IF
				// WE ARE ABLE TO UPDATE ATLEAST ONE RECORD.
				
				int updates = QueryExec.updateUnsetLockIdForCaeWhereLockSet(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					-1, companyId, colAreaId, stepAtPathId, entryId, iLockId );
					
				// The update only clears entries still pointing at this lock id, so if the lock
				// was already released elsewhere no rows change, the lock row is kept and the
				// result stays false.
				if ( updates > 0 ) {
				
					GenWflCelCollEntryLockTable.delById(
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						companyId, iLockId );
				
					//Flush the cache, so that a caller who is trying to 
					//determine for an entry can be sure to get the latest information
					StringBuilder bfr = new StringBuilder();
					
					// For collaboration area 5, entry 12 and step 3 this builds
					// "IS_ENTRY_RESERVED::5::12::3"; the second key drops the step, giving
					// "IS_ENTRY_RESERVED::5::12".
					bfr.append("IS_ENTRY_RESERVED::");
					bfr.append(colAreaId);
					bfr.append("::");
					bfr.append(entryId);
					bfr.append("::");
					bfr.append(stepAtPathId);
					String isEntryReservedKey = bfr.toString();
					
					bfr = new StringBuilder();
					bfr.append("IS_ENTRY_RESERVED::");
					bfr.append(colAreaId);
					bfr.append("::");
					bfr.append(entryId);
					String isEntryReservedKeyDiffActPath = bfr.toString();
					
					
					ISessionContext sctx = 
						AustinContext.getCurrentContext().getSessionContext();
					
					sctx.flushShortTermCacheByKey(isEntryReservedKey);
					sctx.flushShortTermCacheByKey(isEntryReservedKeyDiffActPath);
					
					//Flush both the keys - the one used when the activity path matters, and the other when the activity path is a don't care

					bResult = true;
				}

			}
		} catch (AustinException ae) {
			// An AustinException is passed through unchanged so that it is not wrapped a second
			// time below.
			throw ae;
		} catch (Throwable t) {
		
			// Error deleting lock
			
			String strMsg = "Error releasing active lock";
			throw new AustinException (strMsg, t, true);
		}

		return bResult;
		
	}



	
	/**
	 * Returns the timed out
	 * 
	 * @return Returns the timed out false(has not timed out) or true(has timed out)
	 */
	public boolean wasTimedOut() {
		return m_timedOut;
	}

	/**
	 * Sets the timed out
	 * 
	 * @param timedOut false(has not timed out) or true(has timed out)
	 */
	public void setTimedOut(boolean timedOut) {
		m_timedOut = timedOut;
	}

    /**
	 * Decides whether the event is to be processed, based on the
	 * collaboration area and the source step of this event.
	 * 
	 * @return returns a <code>boolean</code> indicating whether the event should
	 * be processed or not.
	 * 
	 */
	@Override
	public boolean shouldProcessEvent(){
		return shouldProcessEvent(m_collaborationArea, m_sourceStepAtPath);
	}

}
