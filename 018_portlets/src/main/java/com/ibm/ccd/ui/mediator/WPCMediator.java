package com.ibm.ccd.ui.mediator;

public class WPCMediator  {
}
