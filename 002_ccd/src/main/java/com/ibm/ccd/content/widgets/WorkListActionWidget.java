package com.ibm.ccd.content.widgets;

public class WorkListActionWidget extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
