package com.ibm.ccd.rendering.widgets;

public class PopupContentWidget extends AbstractWidget {
}
