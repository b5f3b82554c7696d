package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.WorkflowStepObjectBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * This class provides a drop down to select a workflow step of a collaboration area.
 */
public class SelectWorkflowStep extends DropDownSelectBean{
  public static final String copyright = 
  "IBM Confidential OCO Source Materials, 5725-E59. "
  +"Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
  +"The source code for this program is not published or "
  +"otherwise divested of its trade secrets, irrespective "
  +"of what has been deposited with the U.S. Copyright Office.";
  /**  This member variable is used to display relative workflow step. */
	CatalogBean m_ctgBean;
	/**  This member variable is used to display relative workflow step. */
	CategoryTreeBean m_ctrBean;
	/**  This member variable is used to display the result workflow step. */
	WorkflowStepObjectBean m_wflStepBean;

	/**
	 * The step bean is both the bean handed to the superclass and the target that doSelect fills.
	 * A non-null catalog decides which container the collaboration area is looked up from.
	 */
	public SelectWorkflowStep(WorkflowStepObjectBean wflStep, CatalogBean ctg) throws AustinException{
		super(wflStep);
		m_wflStepBean = wflStep;
		m_ctgBean = ctg;
	}

	/**
	 * Setting a category tree clears the catalog, so getCurrent looks up the collaboration area
	 * from the tree instead. If no catalog was given, a tree must be set before rendering.
	 */
	public void setCtrBean(CategoryTreeBean ctr)
	{
		m_ctrBean = ctr;
		m_ctgBean = null;
	}

	/** 
	 * This method retrieve options from database and prepare for the drop down.
	 */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException
	{
		// Use our own form mapping for this class
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{"", "sel_workflow_step_path_id"});

		// Get the Collaboration Area
		ICollaborationArea ca = null;
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Exactly one container is used: the catalog when present, otherwise the category tree.
		// Whichever is used must be a collaboration area, or the assertion fails.
		if(null != m_ctgBean)
		{
			ICatalog ctg = m_ctgBean.getBean();
			Assertion.failIfNot( ctg.isCollaborationArea() );
			ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(ctg);
		}
		else
		{
			ICategoryTree ctr = m_ctrBean.getBean();
			Assertion.failIfNot( ctr.isCollaborationArea() );
			ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(ctr);
		}

		// Get the workflow
		IWorkflow wf = ca.getWorkflow();

		// Get all the existing steps
		GenWflSptStepPath[] stepPaths = GenWflSptStepPathTable.getByRootWflId(ThreadResource.getResourceForCurrentThread().getDBContext(),currentContext.getCompanyId(), wf.getId());

		// Only show those WF steps that allow adds
		ArrayList addableSteps = new ArrayList();
		// Only steps whose add-entries flag is set become options, so the drop down can be empty
		// when no step accepts new entries.
		for (int i = 0; i < stepPaths.length; i++) {
			StepAtPath stepAtPath = new StepAtPath(stepPaths[i]);
			IWorkflowStep step = stepAtPath.getStep();
			if (step.getAddEntriesFlag())
				addableSteps.add(stepAtPath);
		}

		// Finally draw the select stuff
		int addableStepsCount = addableSteps.size();
		// Texts and values are filled index for index. Option i shows the step's path and submits
		// that step-at-path id, which doSelect parses back as an int.
		selectTxts = new String[addableStepsCount];
		selectValues = new String[addableStepsCount];
		for (int i = 0; i < addableStepsCount; i++) {
			StepAtPath step = (StepAtPath)addableSteps.get(i);
			selectTxts[i] = step.getPathAsText();
			selectValues[i] = "" + step.getId();
		}

		// The superclass renders the drop down from the option arrays, so they must be set before
		// this call.
		return super.getCurrent(request);
	}

	/**
	 * This method returns the update workflow step path to the parent page.
	 */
	@Override
	public StringBuffer getAfter()
	{
		// When a step bean is present, the confirmation is a one-cell table with the bean's type
		// and name.
		if (null != m_wflStepBean)
		{
			StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
			table.append("<td>"+getAfterMsg(bean.getType(), bean.getName())+"</td>\n");
			table.append("</tr></table>\n");
			return table;
		}
		return super.getAfter();
	}

	/** 
	 * This method retrieve the StepAtPath from the database and return to the parent frame.
	 */
	@Override
	public void doSelect(HttpServletRequest request)  throws AustinException {
		// copy all request parameters to beans - to be used by other methods
		setRequest(request);

		// Update the bean
		m_wflStepBean.setBean(StepAtPath.getById(Integer.parseInt(request.getParameter("sel_workflow_step_path_id"))));
	}
}
