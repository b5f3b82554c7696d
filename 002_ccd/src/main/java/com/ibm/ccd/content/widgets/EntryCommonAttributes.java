package com.ibm.ccd.content.widgets;

public class EntryCommonAttributes extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
