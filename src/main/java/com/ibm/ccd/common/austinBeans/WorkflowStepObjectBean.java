/*
 * Wraps an IStepAtPath as an INamed item named by the step's path text; it reports the same
 * workflow step type constant as WorkflowStepBean and takes no qualifier.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

public class WorkflowStepObjectBean implements INamed {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " +
			"Copyright IBM Corp. 2000, 2020"
			+ " All Rights Reserved. "
			+ "The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	IStepAtPath bean;
	private static final String type = AvailableBeanTypes.TYPE_WORKFLOW_STEP;

	public WorkflowStepObjectBean () {
		// Starts empty, so getName returns null until a step is supplied.
		bean = null;
	}

	public WorkflowStepObjectBean (IStepAtPath wflStep) {
		this.bean = wflStep;
	}

	public IStepAtPath getBean () {
		return bean;
	}
	public void setBean (IStepAtPath object) {
		bean = object;
	}
	public String getType () {
		return WorkflowStepObjectBean.type;
	}
	public String getName () {
        // Null is returned when no step is wrapped or when getPathAsText throws AustinException,
        // whose stack trace is printed instead of being propagated.
        String path = null;
		try {
	        if (bean != null)
	            path = bean.getPathAsText();
        } catch (AustinException e) {
            e.printStackTrace();
        }
        return path;
	}

}
