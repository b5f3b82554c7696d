package com.ibm.ccd.content.widgets;

public class ItemDataEntryBottomBar extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
