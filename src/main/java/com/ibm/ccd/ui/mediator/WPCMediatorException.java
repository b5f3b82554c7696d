/*
 * Carries the name of what failed, with the underlying runtime cause.
 */
package com.ibm.ccd.ui.mediator;

/**
 * A request of a portlet the product server could not serve.
 */
public class WPCMediatorException extends Exception {

	public WPCMediatorException(String message, Throwable cause) {
		super(message, cause);
	}
}
