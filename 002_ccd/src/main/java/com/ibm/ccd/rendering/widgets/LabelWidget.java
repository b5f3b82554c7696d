package com.ibm.ccd.rendering.widgets;

public class LabelWidget extends AbstractWidget {
}
