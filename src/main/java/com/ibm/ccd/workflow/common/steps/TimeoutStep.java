/*
 * Defines a workflow step that inherits all its behavior from AutomatedStep and adds only a
 * constructor passing its arguments through unchanged.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

/**
 * TimeoutStep.java
 * 
 */

public class TimeoutStep extends AutomatedStep {
	/**
	 * Static final string holding the license notice, shared at class level rather than stored per
	 * step.
	 */
	public final static String copyright =
					"Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	static final private String cvsHeader =
		"$Header: //depot/dev/main/src/java/com/ibm/ccd/workflow/common/steps/TimeoutStep.java#5 $";
	static final private String cvsTagName = "$Name$";

	/**
	 * Any AustinException thrown here can only come from the AutomatedStep constructor, since the
	 * body does nothing else.
	 */
	public TimeoutStep(AustinContext ctx, IWorkflow wfl, String name) throws AustinException {
		super(ctx, wfl, name);
	}

}
