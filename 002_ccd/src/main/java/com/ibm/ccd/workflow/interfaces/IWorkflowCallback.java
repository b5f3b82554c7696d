package com.ibm.ccd.workflow.interfaces;


public interface IWorkflowCallback
{
}
