/*
 * Runs the given command on a thread that carries its own AustinContext, marked as processing a
 * workflow event, which getContext hands to code running on that thread.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;

public class WorkflowProcessorThread extends Thread
{
   public final static String copyright =  
   "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
   
   /**
    * Created per instance, so each thread has a separate context.
    */
   AustinContext m_ctx = new AustinContext();

   public WorkflowProcessorThread(Runnable command)
   {
      super(command);
      m_ctx.setProcessingWorkflowEvent(true);
   }

   public AustinContext getContext()
   {
      return m_ctx;
   }
}
