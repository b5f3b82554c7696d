package com.ibm.ccd.common.security.gui.interfaces;

/**
 * Handles what the user submitted on a security access information view.
 */
public interface ISecurityAccessInfoViewHandler {

	/**
	 * Applies the submitted data; returns the message to show.
	 */
	public String handleSecurityAccessInfo(Object[] data);
}
