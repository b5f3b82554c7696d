/*
 * Handles a checkout event on a collaboration area: process logs the event to the area history,
 * then checkOutEntries loads the event's entries from the area's source container and clones each
 * one into the area's own container. For each entry, checkOutEntry first refuses it if its master
 * lock cannot be taken, it is already checked out or one of its attributes is locked. Otherwise it
 * clones the entry, inserts the clone through DataAccessForEntries with a callback, and commits or
 * rolls back the open transaction before starting a new one. A work-entry status is posted for
 * each source entry whatever the outcome. When the event is built with the post flag, the ids of
 * successful clones go to the workflow engine, which moves them to the source step.
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.WorkflowEngine;
import com.ibm.ccd.workflow.common.events.callbacks.CheckoutEventCallback;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.Iterator;

public class CheckoutEvent extends AbstractWorkflowEvent {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Set once in the constructor; when true, the ids of successful clones are collected and a
	 * move-to-step event is posted after the loop.
	 */
	private boolean m_doPostBeginStepEvent;
	/**
	 * Clone made by the latest checkOutEntry call; it is reset to null at the start of each call,
	 * so a failed entry leaves null here.
	 */
	private IEntry m_lastClonedEntry;
	/**
	 * Filled from getSourceStepAtPath when checkOutEntries starts, then used both by the per-entry
	 * callback and as the target step of the posted move.
	 */
	private IStepAtPath m_stepAtPath;
	
	public CheckoutEvent(ICollaborationArea collArea, int[] entryIds, IStepAtPath stepAtPath, boolean doPostBeginStepEvent) {
		super(collArea, entryIds, stepAtPath);
		
		m_doPostBeginStepEvent = doPostBeginStepEvent;
		setEventType(ColAreaEventTypeEnum.CHECKOUT_ENUM);
	}

	/**
	 * Process method
	 */
	public WorkflowEventStatusEnum process(AustinContext ctx) throws AustinException {
		// The context is set first because checkOutEntries reads it back through getContext.
		setContext(ctx);
		
		//Event to mark the iteration
		String this_function = "CheckoutEvent::process()";
		ctx.getPerfLog().beginIteration(this_function);

		try {
			// log event entry into coll. area history
			ColAreaHistory.logColAreaEntryEvent(this);
			checkOutEntries();
		}
		catch(Throwable t) {
			logger.error("Exception in CheckoutEvent event handler=", t);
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
	 * Checks out every entry of the event and, if requested, posts the move of the
	 * checked out entries to the step.
	 */
	public void checkOutEntries() {
		IContainer container = getCollaborationArea().getSrcContainer();
		IEntrySet entrySet = getEntrySet(getContext(), container, getEntryIds()); 
		m_stepAtPath = getSourceStepAtPath();

		//Event to mark the iteration
		String this_function = "CheckoutEvent::checkOutEntries()";
		getContext().getPerfLog().beginIteration(this_function);

		try {
			// Holds clone ids, not source ids, and only when the post flag is set; failed entries
			// add nothing.
			FastIntArrayList caEntries = new FastIntArrayList();
			
			Iterator i = entrySet.getIterator();
			while (i.hasNext()) {
				IEntry entry = (IEntry) i.next();
				IEntry clonedEntry = checkOutEntry(entry);
				if (null != clonedEntry && m_doPostBeginStepEvent) {
					caEntries.add(clonedEntry.getId());
				}
			}
			// Posted whenever the flag is set, even if every entry failed and caEntries is empty.
			if (m_doPostBeginStepEvent) {
				ICollaborationArea collaborationArea = getCollaborationArea();
				WorkflowEngine.postEventOnMoveEntriesToStep(collaborationArea, caEntries,
									m_stepAtPath, isProcessSynchronously());
			}
		}
		catch(Throwable t) {
			logger.error("Critical Exception caught in checkOutEntries", t);
			throw new AustinException(t);
		}
		finally {
			getContext().getPerfLog().endIteration(this_function);
		}
	}

	/**
	 * Checks out the source entry into the collaboration area container.
	 * The caller must have an open transaction; this method commits or rolls back itself.
	 * @return IEntry checked out image of the source entry or null if something
	 * failed.
	 */
	private IEntry checkOutEntry(IEntry sourceEntry) throws AustinException {
		
		String this_function = "CheckoutEvent::checkOutEntry()";
		// Each early return below ends this perf iteration itself, because they return before the
		// try whose finally ends it.
		m_ctx.getPerfLog().beginIteration(this_function);
		
		ICollaborationArea ca = getCollaborationArea();
		IContainer container = ca.getContainer();
		IContainer srcCtg = ca.getSrcContainer();
		int srcCtgId = srcCtg.getId();
		IEntry clonedEntry = null;
		// Cleared first so that getLastClonedEntry never returns a clone left over from an earlier
		// entry when this one fails.
		setLastClonedEntry(null);

		IAttributes checkedOutNodes = sourceEntry.getColAreaInfoNodes();
		IAttributes checkedOutGroups = sourceEntry.getColAreaInfoGroups();
		// A non-null state says why the entry can't be checked out; that state is posted and null
		// is returned before any cloning.
		WorkEntryStateEnum workEntryStateEnum = validateEntryStatusForCheckout(sourceEntry, ca, checkedOutNodes);
		if (null != workEntryStateEnum) {
			postEntryStatus(sourceEntry.getId(), workEntryStateEnum);
			m_ctx.getPerfLog().endIteration(this_function);
			return null;
		}

		m_ctx.getPerfLog().beginIteration("checkOutEntry::cloneEntry");
		// True when the area's container is a catalog; the insert and the callback both receive
		// this flag.
		boolean bCatalogContainer = ca.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM;
		clonedEntry = sourceEntry.cloneEntry(false, container);
		m_ctx.getPerfLog().endIteration("checkOutEntry::cloneEntry");
		
		if( clonedEntry == null ){
			postEntryStatus(sourceEntry.getId(), WorkEntryStateEnum.CHECKOUT_FAILED_ENUM);
			m_ctx.getPerfLog().endIteration(this_function);
			return null;
		}

		// The clone starts with an empty collaboration-area info string.
		clonedEntry.setColAreaInfoString("");
		
		IDBContext context = m_ctx.getDBContext();
		// The commit and rollback below need an open transaction; without one the method throws
		// instead.
		if(!context.inTransaction())
			throw new AustinException("checkoutEvent - processEntry called outside a transaction");
			
		try {
			ArrayList invalidAttrs = new ArrayList();

			CheckoutEventCallback callback = new CheckoutEventCallback(bCatalogContainer, ca, 
				checkedOutGroups, clonedEntry, m_ctx, sourceEntry, srcCtgId, m_stepAtPath);
			DataAccessForEntries.insertClonedEntryIntoITMCAT(sourceEntry, clonedEntry, bCatalogContainer, invalidAttrs, m_ctx, callback);

			postEntryStatus(sourceEntry.getId(), WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM);
			// The success status is posted before the commit, so it goes into the same transaction
			// as the insert; logging is switched off only around the commit.
			context.setDoNotLog(true);
			context.commit();
			context.setDoNotLog(false);						
		}
		catch (AustinException e) {
			// On an AustinException the work done in this transaction is rolled back, the clone is
			// dropped so null is returned, and a failure status is posted.
			context.setDoNotLog(true);
			context.rollback();
			context.setDoNotLog(false);
			logger.error("Error updating the database. Rolled back");
			clonedEntry = null;
			postEntryStatus(sourceEntry.getId(), WorkEntryStateEnum.CHECKOUT_FAILED_ENUM);
		} 
		finally {
			m_ctx.getPerfLog().endIteration(this_function);
			context.setDoNotLog(true);
			// useTransaction runs after both the commit and the rollback path, so the next entry's
			// inTransaction check can pass.
			context.useTransaction();			
			context.setDoNotLog(false);

		}
		setLastClonedEntry(clonedEntry);
		return clonedEntry;
	}
	
	/**
	 * Runs the checks in a fixed order and returns the first failing state, or null when checkout
	 * may go ahead; the checked-out and attribute-lock tests run only after the master lock was
	 * granted.
	 */
	private WorkEntryStateEnum validateEntryStatusForCheckout(IEntry sourceEntry, ICollaborationArea ca, IAttributes checkedOutNodes) {
		WorkEntryStateEnum workEntryStateEnum = null;
		
		if (!m_ctx.getLockMgr().acquireMasterLock(sourceEntry.getLockEntityType(), sourceEntry.getId())) {
			workEntryStateEnum = WorkEntryStateEnum.ENTRY_LOCKED_ENUM;
		}
		else if (ca.isAlreadyCheckedOut(checkedOutNodes)) {
				workEntryStateEnum = WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM;
		}
		else if (ca.isAnyAttributeLocked(checkedOutNodes)) {
				workEntryStateEnum = WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM;
		}
		return workEntryStateEnum;
	}

	/**
	 * Gets the container for the entry ids associated with the event.
	 * @return The container containing the entry ids.
	 */
	protected IContainer getContainerForEntryIds() {
		// The event's entry ids refer to the source container, not to the area's own container.
		return getCollaborationArea().getSrcContainer();
	}

	public IEntry getLastClonedEntry() {
		return m_lastClonedEntry;
	}

	public void setLastClonedEntry(IEntry lastClonedEntry) {
		m_lastClonedEntry = lastClonedEntry;
	}
}
