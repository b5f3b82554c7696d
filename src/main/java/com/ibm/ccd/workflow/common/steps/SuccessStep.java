/*
 * Defines a workflow step type with no behavior of its own: it adds no overrides, so everything it
 * does comes from AutomatedStep, and only its class identity sets it apart.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

public class SuccessStep extends AutomatedStep {
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Passes the context, owning workflow and step name straight to AutomatedStep; any
   * AustinException thrown there reaches the caller.
   */
  public SuccessStep ( AustinContext ctx, IWorkflow wfl, String name ) throws AustinException {
    super ( ctx, wfl, name );
  }
	/**
	 * Private source-control keyword text; no step behavior depends on it.
	 */
	private final static String cvsHeader =
		"$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/workflow/common/steps/SuccessStep.java#1 $";
	private static final String cvsTagName = "$Name$";
}
