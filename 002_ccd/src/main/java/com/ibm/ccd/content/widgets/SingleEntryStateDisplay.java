package com.ibm.ccd.content.widgets;

public class SingleEntryStateDisplay extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
