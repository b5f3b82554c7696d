/*
 * Handles a drop event that removes entries from a collaboration area. process checks
 * shouldProcessEvent, logs the event to the area history and calls dropEntries, which requires an
 * open transaction. While the area has entries, updateDB clears collaboration info from the
 * matching source entries, deletes the area entry rows and this event's pending new events, then
 * removes the entries from the area container, and the work is committed. If the area is then
 * empty and its delete-on-exit flag is set, it is written with toDB(1).
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.dbutils.DataAccessForStatus;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

public class DropEvent extends AbstractWorkflowEvent {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public DropEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStep) {
		super(collArea, entryIds, comment, sourceStep);
		
		setEventType(ColAreaEventTypeEnum.DROP_ENUM);
	}

	/**
	 * Process method
	 */
	public WorkflowEventStatusEnum process(AustinContext ctx) throws AustinException {
		
		// mark the iteration
		String this_function = "DropEvent::process()";
		ctx.getPerfLog().beginIteration(this_function);
		setContext(ctx);
		
		// Events the area should not process end with ERROR, before any history logging or entry
		// changes; the perf iteration is ended here because the try has not started.
		if( !shouldProcessEvent(getCollaborationArea()) ){
			ctx.getPerfLog().endIteration(this_function);
			return WorkflowEventStatusEnum.ERROR_ENUM;
		}
		
		try {
			// log event entry into coll. area history
			ColAreaHistory.logColAreaEntryEvent(this);
			dropEntries();
		}
		catch(Throwable t) {
			logger.error("Exception in DropEvent event handler=", t);
			// Any failure, errors included, is rethrown as AustinException, so DONE is returned
			// only when nothing was thrown.
			throw new AustinException(t);
		}
		finally {
			ctx.getPerfLog().endIteration(this_function);
		}
		return WorkflowEventStatusEnum.DONE_ENUM;
	}

	/**
	 * Removes the event's entries from the collaboration area.
	 * @return 0 when entries were processed, -1 when there were none
	 */
	private int dropEntries() {
		int count = 0;
		int companyId = m_ctx.getCompanyId();
		ICollaborationArea ca = getCollaborationArea();
		int[] caEntryIds = getEntryIds();

		// A null or empty id array returns -1 before the perf iteration starts and before the
		// transaction check; process does not use the return value.
		if(null == caEntryIds || caEntryIds.length < 1) {
			logger.debug("No entries to process in DropEvent.");
			return -1;
		}
		
		//Event to mark the iteration
		String this_function = "DropEvent::dropEntries";
		m_ctx.getPerfLog().beginIteration(this_function);
		
		IDBContext context = m_ctx.getDBContext();
		// The commit and rollback below need an open transaction; without one the method throws.
		if(!context.inTransaction())
			throw new AustinException("dropEntries - called outside a transaction");
		
		try {
			// if there are entries in the coll area dbupdate tables
			if (ca.hasEntries()) {
				updateDB(ca, caEntryIds, companyId, m_ctx);
				context.commit();
			}

			// if the coll area is configured with 'delete-on-exit' flag and it is empty
			if (!ca.hasEntries() && ca.getDeleteOnExitFlag()){
				ca.toDB(1);
			}
		}
		catch(Throwable t ) {
			// Rolls back only if a transaction is still open, then rethrows the failure as
			// AustinException.
			if(context.inTransaction())
				context.rollback();

			logger.error("Critical Exception caught in dropEntries", t);
			throw new AustinException(t);
		}
		finally  {
			// A new transaction is requested on both the success and the failure path.
			context.useTransaction();
			
			// end iteration
			m_ctx.getPerfLog().endIteration(this_function);
		}	
		
		return count;
	}
	
	private void updateDB(ICollaborationArea ca, int[] caEntryIds, int customerId, AustinContext ctx) {		
		//Event to mark the iteration
		String this_function = "DropEvent::updateDB";
		m_ctx.getPerfLog().beginIteration(this_function);
		try {
			// Maps the area entry ids to source entry ids; source rows are cleaned only when at
			// least one id comes back, while the deletes below always run.
			int[] srcEntryIds = DataAccessForEntries.getSrcEntryIdsForUpdateFromCEM(caEntryIds, ctx, ca);
			if (null != srcEntryIds && srcEntryIds.length > 0) {
				ctx.getPerfLog().beginIteration("DBUpdatesForEntries::deleteCollabInfoFromSrcITM");
				DataAccessForEntries.deleteCollabInfoFromSrcITMCAT(customerId, ca, ca.getSrcContainer(), srcEntryIds, ctx);
				ctx.getPerfLog().endIteration("DBUpdatesForEntries::deleteCollabInfoFromSrcITM");
			}	
	
			ctx.getPerfLog().beginIteration("DBUpdatesForEntries::deleteEntriesFromCAEandCEM");
			DataAccessForEntries.deleteEntriesFromCAEandCEM(customerId, ca.getId(), caEntryIds, ctx);		
			ctx.getPerfLog().endIteration("DBUpdatesForEntries::deleteEntriesFromCAEandCEM");
			
			ctx.getPerfLog().beginIteration("DBUpdatesForEntries::deleteEntriesFromWeeNewEvents");
			// getId is this event's id; its pending new events for these entries are deleted
			// first, then its new events left without entries.
			DataAccessForEntries.deleteEntriesFromWeeNewEvents(getId(), caEntryIds, ctx);
			ctx.getPerfLog().endIteration("DBUpdatesForEntries::deleteEntriesFromWeeNewEvents");

			ctx.getPerfLog().beginIteration("DBUpdatesForEntries::deleteNewEventsWithoutEntries");
			DataAccessForStatus.deleteNewEventsWithoutEntries(getId(), ctx);
			ctx.getPerfLog().endIteration("DBUpdatesForEntries::deleteNewEventsWithoutEntries");

			ctx.getPerfLog().beginIteration("DBUpdatesForEntries::deleteEntryIdsFromCaContainer");
			// Runs last, after the area's tables and events for these entries have been cleared.
			DataAccessForEntries.deleteEntriesFromCaContainer(caEntryIds, ca, ctx);
			ctx.getPerfLog().endIteration("DBUpdatesForEntries::deleteEntryIdsFromCaContainer");
		}
		finally {
			m_ctx.getPerfLog().endIteration(this_function);
		}
	}
}
