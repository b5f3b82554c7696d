package com.ibm.ccd.common.security.gui.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoView;

/**
 * Factory to return the inteface to the Security Access Information
 */
public class SecurityAccessInfoView {

	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * The logger is static, so all callers of this factory share one.
	 */
	private static Logger logger = Logger.getLogger(SecurityAccessInfoView.class.getName());

	/**
	 * Factory to return the interface to the Security Access Information
	 * @return     Instance of the ISecurityAccessInfoView Object
	 */
	public static ISecurityAccessInfoView getInstance() {
		// A new ObjectTypeActionsView is built on every call, so callers never share an instance.
		ISecurityAccessInfoView instance = null;
		instance = new ObjectTypeActionsView();
		
		return instance;
	}
	
}
