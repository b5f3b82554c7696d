package com.ibm.ccd.content.widgets;

public class WorkflowStepBottomBar extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
