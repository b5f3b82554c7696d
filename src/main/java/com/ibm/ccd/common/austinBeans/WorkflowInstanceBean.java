/*
 * Wraps an IWorkflow as an INamed item of the workflow instance type, naming it after the workflow
 * and optionally qualifying the type with a non-empty whichBean string.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

public class WorkflowInstanceBean implements INamed {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " +
			"Copyright IBM Corp. 2000, 2020"
			+ " All Rights Reserved. "
			+ "The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	IWorkflow bean;
	String whichBean = null;
	private static final String type = AvailableBeanTypes.TYPE_WORKFLOW_INSTANCE;

	public WorkflowInstanceBean (WorkflowBean wflBean) {
		// The new bean refers to the same IWorkflow object as wflBean, so changes to that workflow
		// are seen through both; a null wflBean throws here.
		this(wflBean.getBean());
	}

	public WorkflowInstanceBean (IWorkflow wflInst) {
		this.bean = wflInst;
	}

    public WorkflowInstanceBean (IWorkflow wflInst, String whichBean) {
        this(wflInst);
        // Only a non-empty qualifier is kept; otherwise whichBean stays null and getType and
        // getWhichString return their unqualified forms.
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
			return WorkflowInstanceBean.type + " " + whichBean;
		return WorkflowInstanceBean.type;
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
