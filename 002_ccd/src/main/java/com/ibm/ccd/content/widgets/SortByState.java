package com.ibm.ccd.content.widgets;

public class SortByState extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
