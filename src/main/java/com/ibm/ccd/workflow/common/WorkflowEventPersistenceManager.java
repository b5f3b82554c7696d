/*
 * Stores workflow events in the database and rebuilds them from stored rows. Saving splits an
 * event into one event row plus entry rows. It asks the queue for entries already queued under the
 * same signature and writes the event and only the new entries, opening its own transaction only
 * when the caller has none. Whenever at least one entry row was inserted, even if a later step
 * fails, the current thread's master locks on those entry ids are released. Loading maps the
 * stored event type to a concrete event class and resolves source, prior and destination
 * step-at-path ids through the step path table.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntry;
import com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.events.CheckinEvent;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.events.DropEvent;
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.common.events.MoveToOtherCollaborationAreaEvent;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

public class WorkflowEventPersistenceManager {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	/** logger */
	protected static Logger logger = Logger.getLogger(WorkflowEventPersistenceManager.class.getName());    

	/**
	 * saves a new workflow event to the db
	 * @param workflowEvent - the event to post
	 * @return the GenId of the workflow event posted
	 */
	public static int saveNewWorkflowEventToDb(IWorkflowEvent workflowEvent) {
		AustinContext ctx = AustinContext.getCurrentContext();
		if (logger.isDebugEnabled() == true) {
			logger.debug(Thread.currentThread().getName() + ", WorkflowEventPersistenceManager.saveNewWorkflowEventToDb");
		}
		int postedEventId = -1;
		// A transaction is opened, committed or rolled back here only when none is active; inside
		// a caller's transaction the writes join it and committing is left to the caller.
		boolean bUseTx = (ctx.getDBContext().inTransaction() == false);
		int countEntriesInserted = 0;
		// Stays null until the queue query has run, so a failure before that point makes the
		// finally block release no locks.
		MultiTypeList entryIdsPostedSet = null;
		
		try {
			// The casts below depend on this layout: index 0 holds the event row and index 1 the
			// array of entry rows.
			Object[] rowsToInsert = workflowEvent.createGenDbObjectsForPersistence();
			GenWflWfeWorkflowEvent wfeDb = (GenWflWfeWorkflowEvent) rowsToInsert[0];
			GenWflWeeWorkflowEventEntry[] eventEntries = (GenWflWeeWorkflowEventEntry[]) rowsToInsert[1];
			// find out if there are any entries in the queue that match the new event
			FastIntHashSet entryIdForRemovalSet = null;
			// For these events the query also matches on user id, so an entry queued by a
			// different user does not count as a duplicate.
			boolean isLeaveStepAndApproval =  WorkflowEngine.isLeaveStepAndApproval(workflowEvent);
			IQuery q = null;
			if (isLeaveStepAndApproval) {
				q = QueryExec.getEventEntryMatchingSignatureWithUserIdQ(
		    		ctx.getDBContext(),
		    		wfeDb.getCmpId(),
		    		wfeDb.getEventType(),
		    		wfeDb.getCollaborationAreaId(),
		    		wfeDb.getSourceStepAtPathId(),
		    		wfeDb.getDestStepAtPathIds(),
		    		wfeDb.getPriorStepAtPathId(),
		    		wfeDb.getUserId());	
			} else {			
				q = QueryExec.getEventEntryMatchingSignatureQ(
	    		ctx.getDBContext(),
	    		wfeDb.getCmpId(),
	    		wfeDb.getEventType(),
	    		wfeDb.getCollaborationAreaId(),
	    		wfeDb.getSourceStepAtPathId(),
	    		wfeDb.getDestStepAtPathIds(),
	    		wfeDb.getPriorStepAtPathId());
			}
			// Column 0 of each result row is the id of an entry already queued with this
			// signature; for example, rows starting with 7 and 9 give a removal set of {7, 9}.
			int [][] eventEntriesInQueue = (int [][]) q.execute(Int2DProcessor.inst());
			entryIdForRemovalSet = new FastIntHashSet(eventEntriesInQueue.length);
			entryIdsPostedSet = new MultiTypeList(eventEntriesInQueue.length);
			for (int i = 0; i < eventEntriesInQueue.length; ++i) {
				int rows[] = eventEntriesInQueue[i];
				int entryIdForRemoval = rows[0];
				entryIdForRemovalSet.add(entryIdForRemoval);
			}
			
			// find out if at least one of the event entries created needs to be added to the queue
			boolean insertRequired = false;
			// The scan stops at the first entry not yet queued; with entries 7, 9 and 12 against
			// {7, 9}, entry 12 sets insertRequired.
			for (int i = 0; i < eventEntries.length; ++i) {
				GenWflWeeWorkflowEventEntry eventEntry = eventEntries[i];
				// An entry already queued with the same signature is a duplicate and needs no
				// insert. For leave-step-and-approval events, only entries queued for the same user
				// match. If no entry is new, no event row is written and -1 is returned.
				if (entryIdForRemovalSet.contains(eventEntry.getEntryId()) == false) {
					insertRequired = true;
					break;
				}
			}
			if (insertRequired) {
				// insert the new event and its entries
				if (bUseTx) {ctx.getDBContext().useTransaction();}
				// The event row is written before any entry rows, and postedEventId is read from
				// wfeDb only after this insert.
				GenWflWfeWorkflowEventTable.insertAll(ctx.getDBContext(), wfeDb);
				for (int i = 0; i < eventEntries.length; ++i) {
					GenWflWeeWorkflowEventEntry eventEntry = eventEntries[i];					
					// This is the same filter as the check above, so with {7, 9} queued and
					// entries 7, 9 and 12, only 12 is inserted, recorded and counted.
					if (entryIdForRemovalSet.contains(eventEntry.getEntryId()) == false) {
						GenWflWeeWorkflowEventEntryTable.insert(ctx.getDBContext(), eventEntry);
						// The ids collected here are the only ones whose locks the finally block
						// releases.
						entryIdsPostedSet.addInt(eventEntry.getEntryId());
						++countEntriesInserted;
					}
				}

				// set db on the workflow event
				postedEventId = wfeDb.getId();
				// Links the in-memory event to the row just written.
				workflowEvent.setDb(wfeDb);
				if (bUseTx) {ctx.getDBContext().commit();}
			} else {
				if (logger.isDebugEnabled() == true) {
					logger.debug(Thread.currentThread().getName() + ", Event not posted because duplicate detected in the queue");
				}
			}
		} catch (Exception e) {
			// roll back and rethrow wrapped
			if (bUseTx) {ctx.getDBContext().rollback();}
			throw new AustinException(e);
		} finally {
			// release the locks on these IDs
			if ((countEntriesInserted > 0) && (entryIdsPostedSet != null)) {
				// Catalog-type containers release item master locks; every other container
				// releases category master locks.
				if (workflowEvent.getCollaborationArea().isContainerTypeCatalog() == true) {
					ctx.getLockMgr().releaseItemMasterLocksForCurrentThread(entryIdsPostedSet.toArrayInt());
				} else {
					ctx.getLockMgr().releaseCategoryMasterLocksForCurrentThread(entryIdsPostedSet.toArrayInt());
				}
			}
		}

		// Stays -1 when every entry was a duplicate and nothing was written.
		return postedEventId;
	}
	
	/**
	 * constructs a workflow event from a gen db object.
	 */
	public static AbstractWorkflowEvent createWorkflowEventFromDb(GenWflWfeWorkflowEvent genWorkflowEvent, int[] eventEntries){
		AustinContext ctx = AustinContext.getCurrentContext();
		String sEventType = genWorkflowEvent.getEventType();
		// The stored event type string selects which event class the switch below builds.
		ColAreaEventTypeEnum eventTypeEnum = ColAreaEventTypeEnum.getEnumFromDbName(sEventType);
		AbstractWorkflowEvent newEvent = null;
		int collaborationAreaId = genWorkflowEvent.getCollaborationAreaId();
		ICollaborationArea collaborationArea = CollaborationArea.getById(collaborationAreaId);
		String comment = genWorkflowEvent.getComment();
		
		// determine the source step at path
		IStepAtPath sourceStepAtPath = null;
		int sourceStepId = genWorkflowEvent.getSourceStepAtPathId();
		// An id of -1 means the event has no source step; an id with no matching row is logged and
		// leaves the source null.
		if(sourceStepId != -1) {
			GenWflSptStepPath stepAtPathDb = GenWflSptStepPathTable.getById(ctx.getDBContext(), ctx.getCompanyId(), sourceStepId);
			if (stepAtPathDb != null) {
				sourceStepAtPath = new StepAtPath(stepAtPathDb);
			} else {
				logger.error("Could not find step at path by id " + sourceStepId);
			}
		}

		// determine the prior step at path
		IStepAtPath priorStepAtPath = null;
		int priorStepId = genWorkflowEvent.getPriorStepAtPathId();
		// Unlike the source step, a prior id with no matching row leaves the prior step null
		// without logging.
		if(priorStepId != -1) {
			GenWflSptStepPath stepAtPathDb = GenWflSptStepPathTable.getById(ctx.getDBContext(), ctx.getCompanyId(), priorStepId);
			if (stepAtPathDb != null) {
				priorStepAtPath = new StepAtPath(stepAtPathDb);
			}			
		}
		
		switch(eventTypeEnum.num){
			case ColAreaEventTypeEnum.BEGINSTEP:
				IStepAtPath [] destinationStepsAtPaths = getDestinationStepsAtPaths(genWorkflowEvent, ctx);
				// A begin-step event needs exactly one destination; for example, stored ids
				// "12,15" give length 2 and the method throws.
				if (destinationStepsAtPaths.length == 1) {
					IStepAtPath destinationStepAtPath = destinationStepsAtPaths[0];
					String exitValue = genWorkflowEvent.getExitValue();
					newEvent =  new BeginStepEvent(collaborationArea, eventEntries, comment, sourceStepAtPath, destinationStepAtPath, priorStepAtPath, exitValue);
				} else {
					throw new AustinException("WorkflowEventPersistenceManager: Expected one destination step, got an array of length " + destinationStepsAtPaths.length);
				}
				break;
			case ColAreaEventTypeEnum.CHECKIN:
				newEvent =  new CheckinEvent(collaborationArea, eventEntries, comment, sourceStepAtPath);
				break;
			case ColAreaEventTypeEnum.CHECKOUT:
				// A checkout is rebuilt without the stored comment and with the flag set to true.
				newEvent =  new CheckoutEvent(collaborationArea, eventEntries, sourceStepAtPath, true);
				break;
			case ColAreaEventTypeEnum.DROP:
				newEvent =  new DropEvent(collaborationArea, eventEntries, comment, sourceStepAtPath);
				break;
			case ColAreaEventTypeEnum.ENDSTEP:
				destinationStepsAtPaths = getDestinationStepsAtPaths(genWorkflowEvent, ctx);
				int numberOfDestinationSteps = destinationStepsAtPaths.length;
				IStepAtPath destinationStepAtPath = null;
				// An end-step event accepts zero destinations, which leaves the destination null,
				// or exactly one; two or more throw.
				switch(numberOfDestinationSteps) {
					case 0:
						// no destination step
						break;
					case 1:
						destinationStepAtPath = destinationStepsAtPaths[0];
						break;
					default:
						throw new AustinException("WorkflowEventPersistenceManager: Expected zero or one destination step, got an array of length " + numberOfDestinationSteps);
				}
				String exitValue = genWorkflowEvent.getExitValue();
				newEvent =  new EndStepEvent(collaborationArea, eventEntries, comment, sourceStepAtPath, destinationStepAtPath, priorStepAtPath, exitValue);
				break;
			case ColAreaEventTypeEnum.RESERVE_ACTIVE_LOCK:
				// For this type the comment field carries a user id. For example, "42" builds a
				// user-specific lock event, while empty, non-numeric or non-positive text falls
				// back to the constructor without a user.
				int userId = 0;
				if ((comment != null) && (comment.length() > 0)) {
					try {
						userId = Integer.parseInt(comment);
					} catch (Exception e) {
						userId = 0;
					}
				}
				if (userId > 0) {
					newEvent =  new ReserveActiveLockEvent(collaborationArea, eventEntries, comment, sourceStepAtPath, userId);
				} else {
					newEvent =  new ReserveActiveLockEvent(collaborationArea, eventEntries, comment, sourceStepAtPath);
				}
				break;
			case ColAreaEventTypeEnum.RELEASE_ACTIVE_LOCK:
				newEvent =  new ReleaseActiveLockEvent(collaborationArea, eventEntries, comment, sourceStepAtPath);
				break;
			case ColAreaEventTypeEnum.MOVETOOTHERCOLLABORATIONAREA:
				newEvent =  new MoveToOtherCollaborationAreaEvent(collaborationArea, eventEntries, comment, sourceStepAtPath);
				break;
		}	
		// Ties the rebuilt event to the row it was read from.
		newEvent.setDb(genWorkflowEvent);
		if (logger.isDebugEnabled() == true) {
			logger.debug(Thread.currentThread().getName() + ", createWorkflowEventFromDb created " + newEvent);
		}
		return newEvent;
		
	}

	/**
	 * Splits the comma-separated destination ids and returns one slot per id, in order. An id with
	 * no matching row is logged and leaves a null slot, so "12,15" with 15 missing gives [step 12,
	 * null].
	 */
	private static IStepAtPath[] getDestinationStepsAtPaths(GenWflWfeWorkflowEvent genWorkflowEvent, AustinContext ctx) {
		String destinationStepAtPathCsv = genWorkflowEvent.getDestStepAtPathIds();
		String destinationStepsAtPathIds[] = StringUtils.getFields(destinationStepAtPathCsv, ",");
		IStepAtPath [] destinationStepsAtPaths = new IStepAtPath[destinationStepsAtPathIds.length];
		for (int i = 0; i < destinationStepsAtPathIds.length; ++i) {
			String sDestinationStepsAtPathId = destinationStepsAtPathIds[i];
			// Each field must parse as an int; any other text throws NumberFormatException to the
			// caller.
			int destinationStepsAtPathId = Integer.parseInt(sDestinationStepsAtPathId);
			IStepAtPath destinationStepAtPath = null;
			GenWflSptStepPath destinationStepAtPathDb = GenWflSptStepPathTable.getById(ctx.getDBContext(), ctx.getCompanyId(), destinationStepsAtPathId);
			if (destinationStepAtPathDb != null) {
				destinationStepAtPath = new StepAtPath(destinationStepAtPathDb);
			} else {
				logger.error("Could not find destination step at path by id " + destinationStepsAtPathId);
			}
			destinationStepsAtPaths[i] = destinationStepAtPath;
		}
		return destinationStepsAtPaths;
	}
	
}
