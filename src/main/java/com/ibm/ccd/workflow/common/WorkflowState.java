/*
 * Pairs a collaboration area with a step at a path; both are set once in the constructor and read
 * directly through public final fields, which cannot be reassigned afterwards.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

public class WorkflowState
{
   public final static String copyright =  
   "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
   
   public final ICollaborationArea colArea;
   public final IStepAtPath stepAtPath;
   
   /**
    * Stores the arguments as given, with no null check.
    */
   public WorkflowState(ICollaborationArea aColArea, IStepAtPath aStepAtPath)
   {
      colArea = aColArea;
      stepAtPath = aStepAtPath;
   }
}
