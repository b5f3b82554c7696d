/*
 * Wraps an IWorkflow as an INamed item whose name comes from the workflow and whose type is the
 * workflow type constant, optionally qualified by a non-empty whichBean string given at
 * construction.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

public class WorkflowBean implements INamed {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " +
			"Copyright IBM Corp. 2000, 2020"
			+ " All Rights Reserved. "
			+ "The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	IWorkflow bean;
	String whichBean = null;
	private static final String type = AvailableBeanTypes.TYPE_WORKFLOW;
	
	public WorkflowBean () {
		try {
			// Any exception from creating the workflow is swallowed, leaving bean null, so getName
			// would then throw.
			bean = AustinContext.getCurrentContext().getWorkflowMgr().newWorkflow();
		} catch (Exception e) {}
	}

	public WorkflowBean (IWorkflow wfl) {
		this.bean = wfl;
	}

    public WorkflowBean (IWorkflow wfl, String whichBean) {
        this(wfl);
        // Only a non-empty result from checkString is stored; otherwise whichBean stays null and
        // the unqualified forms below apply.
        if (StringUtils.checkString(whichBean, "").equals("") == false) {
            this.whichBean = whichBean;
        }
    }

	public IWorkflow getBean () {
		return bean;
	}
	public void setBean (IWorkflow object) {
		bean = object;
	}
	public String getType () {
		if (whichBean != null)
			return WorkflowBean.type + " " + whichBean;
		return WorkflowBean.type;
	}
	public String getName () {
		return bean.getName();
	}

    public String getWhichString()
    {
        if (whichBean != null)
            return "_" + whichBean;
        return "";
    }
}
