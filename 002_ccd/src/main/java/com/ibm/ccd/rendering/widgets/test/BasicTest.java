package com.ibm.ccd.rendering.widgets.test;

public class BasicTest  {
}
