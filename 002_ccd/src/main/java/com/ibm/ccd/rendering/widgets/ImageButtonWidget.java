package com.ibm.ccd.rendering.widgets;

public class ImageButtonWidget extends AbstractWidget {
}
