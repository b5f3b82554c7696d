/*
 * Moves every entry of an entry set out of a workflow step by building a single EndStepEvent from
 * the set's ids, the comment, the step and the exit value. processEntries, inside the thread's DB
 * transaction, either processes the event on the calling thread or posts it to the workflow
 * manager. It then commits, and rolls back on any exception. The work-list range passed to the
 * superclass is not used here; the whole set counts as processed.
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
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

public class MoveToNxStepEntryProcessor extends AbstractEntryProcessor {
	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright Acme Inc. 2000, 2020 All Rights Reserved. The source code for this program "
			+ "is not published or otherwise divested of its trade secrets, irrespective of what "
			+ "has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(MoveToNxStepEntryProcessor.class.getName());

	private IEntrySet _entrySet;
	private IStepAtPath _stepAtPath;
	private ICollaborationArea _colArea;
	/**
	 * Exit value handed to the event; it selects how the entries leave the step.
	 */
	private String _exitValue;
	private String _comment;

	public MoveToNxStepEntryProcessor(ICollaborationArea colArea, IStepAtPath stepAtPath, IEntrySet entrySet,
			IWorkEntryList workEntryList, int start, int end, String exitValue, String comment) throws AustinException {
		super(workEntryList, start, end, null);

		_colArea = colArea;
		_exitValue = exitValue;
		_stepAtPath = stepAtPath;
		_comment = comment;
		_entrySet = entrySet;
	}

	@Override
	public String getRunnableName() {
		return "MoveToNxStepEntryProcessor for [" + _colArea.getName() + "] @ " + System.currentTimeMillis();
	}

	@Override
	public String getType() {
		return "WFL_MOVE";
	}

	@Override
	public boolean processEntries(EntryProcessingLogger epl, GenCtgEprEntryProcessorRun runEntry, boolean useTransaction, boolean synchronous)
	{
		try {
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			EndStepEvent evt = new EndStepEvent(_colArea, _entrySet.getIdSource().getIds(), _comment, _stepAtPath,
					_exitValue);
			if (logger.isDebugEnabled())
				logger.debug("MoveToNxStepEntryProcessor, posting BeginStepEvent evt =" + evt);
			// When synchronous, the event is handled before the commit; otherwise it is handed to
			// the workflow manager.
			if (synchronous)
			{
				evt.processSynchronously();
			}
			else
			{
				AustinContext.getCurrentContext().getWorkflowMgr().postEvent(evt);
			}
			// Set to the size of the whole entry set, whether the event was processed or only
			// posted.
			_processed = _entrySet.getSize();
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		} catch (Exception e) {
			// The failure is logged, the transaction rolled back, and the logger closed in
			// finally.
			_lastRunSuccessful = false;
			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		} finally {
			if (epl != null) {
				epl.close();
			}
		}
		return _lastRunSuccessful;
	}

}
