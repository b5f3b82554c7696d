/*
 * Defines a workflow step type with no behavior of its own: its one constructor passes the
 * context, owning workflow and step name straight to AbstractStep, so all step logic is inherited
 * from that base class.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

public class OrApprovalStep extends AbstractStep
{
  public static final String copyright =
    "Licensed Material - Property of IBM , " +
    "5724-I68. " +
    "Copyright IBM Corp. 2000, 2007 - " +
    "All Rights Reserved. " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted by " +
	"GSA ADP Schedule Contract with IBM Corp.";

 private static final String cvsHeader =
   "$Header: //depot/dev/release/5_3_2/FP011/src/java/com/ibm/ccd/workflow/common/steps/OrApprovalStep.java#1 $";

 private static final String cvsTagName = "$Name$";
 
	/**
	 * OrApprovalStep
	 * 
	 * @param ctx
	 * @param wfl
	 * @param name
	 * @throws AustinException
	 */
	public OrApprovalStep(AustinContext ctx, IWorkflow wfl, String name)
			throws AustinException
	{
      // The base class decides how these three arguments are stored and checked, and any
      // AustinException it raises reaches the caller unchanged.
      super(ctx, wfl, name);
	}



}
