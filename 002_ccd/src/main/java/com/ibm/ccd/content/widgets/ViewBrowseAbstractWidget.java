package com.ibm.ccd.content.widgets;

public class ViewBrowseAbstractWidget extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
