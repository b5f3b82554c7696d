/*
 * Wraps a GenWflStdStepDef step definition as an INamed item of the workflow step type, taking its
 * name from the definition and optionally qualifying the type with a non-empty whichBean string.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

public class WorkflowStepBean implements INamed {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " +
			"Copyright IBM Corp. 2000, 2020"
			+ " All Rights Reserved. "
			+ "The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	GenWflStdStepDef bean;
	String whichBean = null;
	private static final String type = AvailableBeanTypes.TYPE_WORKFLOW_STEP;

	public WorkflowStepBean () {
		// The default constructor builds a new step definition directly, so bean is non-null until
		// null is passed to setBean or to a constructor.
		bean = new GenWflStdStepDef();
	}

	public WorkflowStepBean (GenWflStdStepDef wflStep) {
		this.bean = wflStep;
	}

    public WorkflowStepBean (GenWflStdStepDef wflStep, String whichBean) {
        this(wflStep);
        // Only a non-empty qualifier is kept; otherwise getType and getWhichString return their
        // unqualified forms.
        if (StringUtils.checkString(whichBean, "").equals("") == false) {
            this.whichBean = whichBean;
        }
    }

	public GenWflStdStepDef getBean () {
		return bean;
	}
	public void setBean (GenWflStdStepDef object) {
		bean = object;
	}
	public String getType () {
		if (whichBean != null)
			return WorkflowStepBean.type + " " + whichBean;
		return WorkflowStepBean.type;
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
