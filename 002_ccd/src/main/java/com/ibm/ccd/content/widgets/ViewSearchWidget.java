package com.ibm.ccd.content.widgets;

public class ViewSearchWidget extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
