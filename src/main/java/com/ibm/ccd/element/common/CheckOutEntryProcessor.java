/*
 * Runs a workflow checkout as an entry processor job. In one database transaction it builds a
 * CheckoutEvent for all ids of the entry set, aimed at the initial step of the collaboration
 * area's workflow, then runs or posts it and commits. The base class gets the work list and range
 * with null, and processEntries reports its outcome through _lastRunSuccessful while counting the
 * whole set in _processed.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/**
 * Checks every entry in _entrySet out into the initial step of the collaboration area by sending
 * one CheckoutEvent. The start and end range is not used.
 */
public class CheckOutEntryProcessor extends AbstractEntryProcessor {

	private static Logger logger = Logger.getLogger(CheckOutEntryProcessor.class.getName());

	private IEntrySet _entrySet;
	private ICollaborationArea _colArea;

	public CheckOutEntryProcessor(IWorkEntryList workEntryList, int start, int end, IEntrySet entrySet,
			ICollaborationArea colArea) throws AustinException {
		super(workEntryList, start, end, null);
		_entrySet = entrySet;
		_colArea = colArea;
	}

	@Override
	public String getRunnableName() {
		// Includes the current time in milliseconds, so two runs for the same area get different
		// names unless they start in the same millisecond.
		return "CheckOutEntryProcessor for [" + _colArea.getName() + "] @ " + System.currentTimeMillis();
	}

	@Override
	public String getType() {
		return "WFL_CHECKOUT";
	}

	@Override
	public boolean processEntries(EntryProcessingLogger epl, GenCtgEprEntryProcessorRun runEntry, boolean useTransaction, boolean synchronous)
	{
		try {
			// The transaction is opened before the event is built, so the step lookup, the event
			// and the count share it, and the commit or rollback below ends it.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			CheckoutEvent evt = new CheckoutEvent(_colArea, _entrySet.getIdSource().getIds(),
					StepAtPath.getByTextPath(_colArea.getWorkflow().getId(), Workflow.DEFAULT_INITIAL_STEP_NAME), true);
			// In synchronous mode the event runs inside this transaction; otherwise it is only
			// handed to the workflow manager.
			if (synchronous)
				evt.processSynchronously();
			else
				AustinContext.getCurrentContext().getWorkflowMgr().postEvent(evt);
			// The whole set counts as processed once the event is run or posted, even though
			// posting leaves the real work to the workflow manager.
			_processed = _entrySet.getSize();
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		} catch (Exception e) {
			// Any failure, including one while building the event, marks the run failed, logs it
			// and rolls back; the exception is not rethrown, so the caller sees only the returned
			// flag.
			_lastRunSuccessful = false;
			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		} finally {
			// The logger, when given, is closed on success and failure alike.
			if (epl != null) {
				epl.close();
			}
		}
		return _lastRunSuccessful;
	}
}
