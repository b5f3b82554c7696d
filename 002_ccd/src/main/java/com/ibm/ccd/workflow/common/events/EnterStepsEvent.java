package com.ibm.ccd.workflow.common.events;


public class EnterStepsEvent
{
}
