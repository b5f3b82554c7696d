package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.workflow.common.events.InterimCheckinEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

public class InterimCheckinStep extends AutomatedStep {

	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	private static final String cvsHeader = "$Header: //depot/dev/main/src/java/com/ibm/ccd/workflow/common/steps/InterimCheckinStep.java#1 $";

	private static final String cvsTagName = "$Name$";

	public InterimCheckinStep(AustinContext ctx, IWorkflow wfl, String name) throws AustinException {
		super(ctx, wfl, name);
	}

	/**
	 * Gets the set of entries to move out of the given step. For a fixit exit
	 * value all entries are returned unchanged. Otherwise an interim checkin
	 * is run; if the event asks entries to stay in the step on checkin
	 * failure, only the successfully checked-in entries are returned.
	 * 
	 * @param evt the workflow event
	 * @param entryIds the entries in the step
	 * @param stepAtPath the step at path
	 * 
	 * @return an int array of entries to move out
	 */
	public int[] getEntrySetForMoveOut(IWorkflowEvent evt, int[] entryIds, IStepAtPath stepAtPath,
			FastIntObjectHashMap hmEntryIdToExitValue) throws AustinException {
		String exitValue = evt.getExitValue();
		if (exitValue == null) {
			logger.error("getEntrySetForMoveOut WorkflowEvent has unexpected null exit value");
		}

		boolean isFixitStep = exitValue.equals(WorkflowStepExitValueEnum.FIXIT_ENUM.db);

		// Read before the fixit test but only used after a checkin has run.
		boolean stay_in_step = evt.getCheckinFailureStayInStep();

		// If this was a fixit then no change from what is in fixit.
		if (isFixitStep) {
			return entryIds;
		}

		// The checkin covers every entry in the step, with an empty comment, and uses the event's
		// database handle.
		ICollaborationArea ca = evt.getCollaborationArea();
		InterimCheckinEvent checkinEvent = new InterimCheckinEvent(ca, entryIds, "", stepAtPath);
		checkinEvent.setDb(evt.getDb());

		// Must run before getSuccessfulEntries is read.
		checkinEvent.process();

		// With stay-in-step set, only successfully checked-in entries leave. Otherwise all leave,
		// even failed ones. Example: 5 entries with 2 failing return 3 with the flag set and 5
		// without it.
		if (stay_in_step) {
			return (checkinEvent.getSuccessfulEntries().toNativeArray());
		}
		return entryIds;
	}
}
