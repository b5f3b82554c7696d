package com.ibm.ccd.common.security.gui.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * Shows the security access information of a user or role.
 */
public interface ISecurityAccessInfoView {

	/**
	 * The HTML view of the access information given in data.
	 */
	public String getView(Object[] data) throws AustinException;
}
