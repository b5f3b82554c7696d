package com.ibm.ccd.ui.mediator;

public class WPCMediatorException extends Exception {
}
