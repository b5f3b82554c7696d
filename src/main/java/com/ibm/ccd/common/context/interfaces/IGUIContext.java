package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.menu.interfaces.ILook;

import java.util.HashMap;

/**
 * Per-context UI state: where to forward next (a URL plus parameters), and the look, color scheme,
 * logo and submenu in use.
 */
public interface IGUIContext extends IManager {

	static final String copyright = "Contoso Confidential OCO Source Materials, 5725-E59. Copyright Contoso Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/*
	 * @return void
	 * @param url
	 */
	public void setJSPForwardURL(String url);

	/*
	 * Checks to see if the continue servlet element was set
	 * 
	 * @return boolean
	 *  
	 */
	public boolean isJSPForwardSet();

	/**
	 * set the next JSP to forward to along with a param to signal the next servlet..
	 * 
	 * @param param
	 * @param value
	 */
	public void setJSPForwardParam(String param, String value);

	/*
	 * returns the value of the forward parameter specified. If this parameter
	 * has not been set or has been used up, it will return the empty string.
	 * 
	 * @param param @return value
	 */
	public String getJSPForwardParamValue(String param);

	/*
	 * Returns the JSPForwardParams.
	 * 
	 * @return map of the forward params.
	 *  
	 */
	public HashMap getJSPForwardParams();

	/**
	 * Checking a URL against the list of valid URLs, with a fallback to the default, is the job of
	 * validateJSPForwardURL below.
	 */
	public String getJSPForwardURL();

	/*
	 * This method will validate a url a check it with against a list of valid
	 * urls. It will return the valid url or the default url if not found.
	 * 
	 * @param url
	 * @return valid url or the default url if not found.
	 *  
	 */
	public String validateJSPForwardURL(String url);

	public String getLogoName();

	public void resetLogoName();

	/** Start look functions * */
	public void buildLook(String lookName);

	public ILook getLook();

	public IColorScheme getColorScheme(String scheme);

	/**
	 * @param id
	 */
	public void setCurrentSubMenu(int id);

	/**
	 * @return int
	 */
	public int getCurrentSubMenu();
}
