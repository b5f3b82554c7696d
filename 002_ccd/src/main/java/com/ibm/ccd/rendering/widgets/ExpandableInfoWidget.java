package com.ibm.ccd.rendering.widgets;

public class ExpandableInfoWidget extends AbstractWidget {
}
