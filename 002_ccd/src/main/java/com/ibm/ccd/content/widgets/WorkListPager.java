package com.ibm.ccd.content.widgets;

public class WorkListPager extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
