package com.ibm.ccd.content.widgets;

public class SelectView extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
