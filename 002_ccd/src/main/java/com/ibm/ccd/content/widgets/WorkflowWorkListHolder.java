package com.ibm.ccd.content.widgets;

public class WorkflowWorkListHolder extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
