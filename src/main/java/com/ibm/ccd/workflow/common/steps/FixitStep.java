package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Fixit step: entries can be dropped to the failure step or checked in to the
 * success step. Every node used anywhere in the workflow is included,
 * required, editable and viewable in this step.
 */
public class FixitStep extends AbstractStep {

	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP016/src/java/com/ibm/ccd/workflow/common/steps/FixitStep.java#1 $";

	private static final String cvsTagName = "$Name$";

	// Cache the node ids we need to include as attributes.
	ArrayList m_alNodeIds = null;

	public FixitStep(AustinContext ctx, IWorkflow wfl, String name) throws AustinException {
		super(ctx, wfl, name);

		// Initialize the next steps: drop goes to failure, checkin to success.
		Set dropNextStepNames = new HashSet(1);
		// Routing is fixed at construction: drop always leads to the default failure step, and
		// checkin to the default success step.
		dropNextStepNames.add(Workflow.DEFAULT_FAILURE_STEP_NAME);
		Set checkinNextStepNames = new HashSet(1);
		checkinNextStepNames.add(Workflow.DEFAULT_SUCCESS_STEP_NAME);

		setNextStepsForExitValue(WorkflowStepExitValueEnum.DROP_ENUM.db, dropNextStepNames, false);
		setNextStepsForExitValue(WorkflowStepExitValueEnum.CHECKIN_ENUM.db, checkinNextStepNames,
				false);

	}

	public boolean isNodeIncluded(int iNodeId) {
		// The union is fetched once per instance and cached. Later changes to the workflow's nodes
		// are not seen by this step.
		if (m_alNodeIds == null) {
			m_alNodeIds = getWorkflow().getUnionOfAllNodeIds();
		}

		// Boxed because the list holds Integer objects. contains compares with equals, so any
		// Integer of the same value matches.
		if (m_alNodeIds.contains(new Integer(iNodeId))) {
			return true;
		}
		return false;
	}

	/**
	 * Required, editable and viewable all reduce to inclusion, and the subView argument is
	 * ignored.
	 */
	public boolean isNodeRequired(int iNodeId, CtgSubView subView) {
		return isNodeIncluded(iNodeId);
	}

	public boolean isNodeEditable(int iNodeId, CtgSubView subView) {
		return isNodeIncluded(iNodeId);
	}

	public boolean isNodeViewable(int iNodeId, CtgSubView subView) {
		return isNodeIncluded(iNodeId);
	}

	/**
	 * 
	 * @return true if any step in the workflow can change categorization
	 */
	public boolean getRecategorizeFlag() {
		return getWorkflow().canAnyStepRecategorize();
	}

	/**
	 * Returns null, not an empty list, so callers must handle null.
	 */
	public ArrayList getRequiredAttributeGroupIds() {
		return null;
	}
}
