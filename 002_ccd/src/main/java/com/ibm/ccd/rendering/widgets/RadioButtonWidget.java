package com.ibm.ccd.rendering.widgets;

public class RadioButtonWidget extends AbstractWidget {
}
