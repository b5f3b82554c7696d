/*
 * Reserves or releases active locks on a set of entries by posting a single workflow event inside
 * one database transaction. The action string chooses a reserve or a release event. The event runs
 * either synchronously, waiting for completion, or asynchronously. After posting, each entry is
 * told the event id and marked as reserved or released in the collaboration area. A synchronous
 * run then refreshes the work-entry list. Any exception rolls back the transaction and sets
 * _lastRunSuccessful to false, and that flag is what gets returned.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ActiveLockingTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.common.WorkflowMgr;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.Iterator;

public class ActiveLockingEntryProcessor extends AbstractEntryProcessor {

	public static final String copyright =
		"Northwind Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Northwind Inc. 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published or otherwise " +
		"divested of its trade secrets, irrespective of what has been " +
		"deposited with the U.S. Copyright Office.";
	
    private static Logger logger =
        Logger.getLogger(MoveToNxStepEntryProcessor.class.getName());

    private IEntrySet _entrySet;
    private IStepAtPath _stepAtPath;
	private ICollaborationArea _colArea;
    private String _actionString;
    private String _comment;

    public ActiveLockingEntryProcessor(
        ICollaborationArea colArea,
        IStepAtPath stepAtPath,
        IEntrySet entries,
        IWorkEntryList workEntryList,
        int start,
        int end,
        String actionString,
        String comment)
        throws AustinException {

        // No database action is passed on, because the work is done through the posted event.
        super(workEntryList, start, end, null);

        _colArea = colArea;
        _actionString = actionString;
        _stepAtPath = stepAtPath;
        _comment = comment;
        _entrySet = entries;

    }

    public String getRunnableName() {
        // The current time makes each run's name distinct for the same collaboration area.
        return "ActiveLockingEntryProcessor for [" + _colArea.getName() + "] @ " + System.currentTimeMillis();
    }



    public String getType() {
        return "ACTIVE_LOCKING";
    }

    /**
     * Process entries.
     */
    public boolean processEntries(EntryProcessingLogger epl, GenCtgEprEntryProcessorRun runEntry, boolean useTransaction, boolean synchronous) {
        try {
            // Starts a transaction whatever useTransaction says, so posting and the collaboration
            // area updates commit or roll back together.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            int[] entryIds = _entrySet.getIdSource().getIds();

            IWorkflowEvent evt = null;
			if (_actionString.equals(ActiveLockingTypeEnum.RESERVE_ENUM.db)) {
                evt = new ReserveActiveLockEvent(_colArea, entryIds, _comment, _stepAtPath);

			} else if (_actionString.equals(ActiveLockingTypeEnum.RELEASE_ENUM.db)) {
                evt = new ReleaseActiveLockEvent(_colArea, entryIds, _comment, _stepAtPath);
            }

			// Stays -1 only if neither posting branch gives an id.
			int postedEventId = -1;

			AustinContext currentContext = AustinContext.getCurrentContext();

            if(synchronous) {
                WorkflowMgr.WorkflowEventStatusAndIdPair syncStatus = currentContext.getWorkflowMgr().postEventAndWaitForEventCompletion(evt);
				postedEventId = syncStatus.getId();
            } else {
				postedEventId = currentContext.getWorkflowMgr().postEvent(evt);
            }

            //ok, that got posted. Now lets notify all those entries who are listening that this has happened and update the collaboration area
            Iterator itr = _entrySet.getIterator();
            while (itr.hasNext()) {
                IEntry entry = (IEntry)itr.next();
                entry.notifyEventSubmitted(postedEventId);
 	        	_colArea.setReservedOrReleased(entry.getId());
            }

            // Only a synchronous run knows the event has finished, so only then is the work list
            // reloaded to show the new lock state.
            if(synchronous) {
                //synch it up
                _workEntryList.refreshState();
            }

            // no validation etc so we are complete at this point
            _processed = _entrySet.getSize();

            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        } catch (Exception e) {
            _lastRunSuccessful = false;
            logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR), e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        } finally {
            // close off the logger if in use
            if (epl != null) {
                epl.close();
            }
        }

        return _lastRunSuccessful;
    }
}
