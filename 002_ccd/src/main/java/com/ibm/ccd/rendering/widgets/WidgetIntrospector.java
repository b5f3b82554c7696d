package com.ibm.ccd.rendering.widgets;

public class WidgetIntrospector extends AbstractWidget {
}
