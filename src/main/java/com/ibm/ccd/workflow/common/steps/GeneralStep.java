/*
 * Declares a step kind extending AbstractStep directly with just a forwarding constructor.
 * Routing, node and attribute rules are all inherited unchanged.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

public class GeneralStep extends AbstractStep {

	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	private static final String cvsHeader = "$Header: "
			+ "//depot/dev/release/5_3_2/FP016/src/java/com/ibm/ccd/workflow/common/steps/GeneralStep.java#1 $";

	private static final String cvsTagName = "$Name$";

	/**
	 * Context, workflow and name go to AbstractStep untouched. Any AustinException declared there
	 * is rethrown to the caller.
	 */
	public GeneralStep(AustinContext ctx, IWorkflow wfl, String name) throws AustinException {
		super(ctx, wfl, name);
	}

}
