package com.ibm.ccd.content.widgets;

public class ItemMultiEditGrid extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
