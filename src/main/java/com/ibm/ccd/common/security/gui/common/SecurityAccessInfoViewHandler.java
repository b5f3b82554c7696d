package com.ibm.ccd.common.security.gui.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoViewHandler;

/**
 * Factory to return the inteface to the Security Access Information
 */
public class SecurityAccessInfoViewHandler {

	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(SecurityAccessInfoViewHandler.class.getName());
	/**
	 * Package-private, so any class in this package can read, replace or reset the cached handler.
	 */
	static ISecurityAccessInfoViewHandler instance = null;		// Interface to Security Purview Handler

	/**
	 * Factory to return the interface to the Security Access Information
	 * @return     Instance of the ISecurityAccessInfoViewHandler Object
	 */
	public static ISecurityAccessInfoViewHandler getInstance() {
		// Created on first use. The check and the assignment are not synchronized, so concurrent
		// first calls can each build their own instance.
		if (instance == null) {
			instance = new ObjectTypeActionsViewHandler();
		}
		return instance;
	}
}
