package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

/**
 * Automated step with no logic of its own; all behaviour comes from AutomatedStep.
 */
public class MakeUniqueStep extends AutomatedStep
{
   //copyright string
   public static final String copyright = "Licensed Material - Property of Example , " +
                                          "5724-I68" +
                                          ". Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
                                          "US Government Users Restricted Rights - Use, duplication " +
                                          "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	   //cvs tags
   private static final String tagName =     "$Name$";
   private static final String cvsHeader =   "$Header: //depot/dev/wpc/projects/2008/nls/src/java/com/ibm/ccd/workflow/common/steps/MakeUniqueStep.java#1 $";

   /**
    * Normal constructor.
    * @param wfl the workflow this step belongs to
    * @param name the name of the step
    */
   public MakeUniqueStep( IWorkflow wfl, String name) throws AustinException
   {
      // Only forwards the workflow and step name; any AustinException from the superclass
      // propagates to the caller.
      super(wfl, name);
   }
}
