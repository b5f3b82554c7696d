/*
 * Produces a fixed HTML instruction panel that tells users how to find an item in the product
 * hierarchy, by searching or by drilling down, and how to open it for modification. It ignores the
 * request and params and keeps no state, and its name and empty parameter form are constant.
 */
package com.ibm.ccd.common.per.modules;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.customization.common.UserModule;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class CommonInstruction implements UserModule {

	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Systems 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * No settings exist, so the parameter form is always empty.
	 */
	public String getParamFormHTML(String paramPrefix, HashMap params)
			throws AustinException {
		return "";
	}

	public String getModuleHTML(HttpServletRequest request, HashMap params)
			throws AustinException {

		// The markup is built only from string literals, so every call returns the same text
		// whatever the request or params hold.
		StringBuffer html = new StringBuffer();
    html.append("\n<div align=center>");
    html.append("\n<table border=1 cellspacing=0 cellpadding=0");
    html.append("\n style='border-collapse:collapse;border:none;'>");
    html.append("\n <tr>");
    html.append("\n  <td>");
    html.append("\n  <p>&nbsp;</p>");
    html.append("\n  <p><b>Nimbus Product ");
    html.append("\n  Information Management</b></p>");
    html.append("\n  Please follow the steps to select the item desired for maintenance:");
    html.append("\n   <li>Select");
	html.append("\n       the corresponding product hierarchy where the desired item will be");
	html.append("\n       located in. Expand the product hierarchy if it is collapsed. </li>");
	html.append("\n   <li>Enter");
	html.append("\n       the item name in the empty white box at the top of the product");
	html.append("\n       hierarchy. Click the [S] located next to it to perform the search. If a");
	html.append("\n       match is found, the product hierarchy will automatically expand and re-center");
	html.append("\n       on the highlighted item. Alternatively, if the location of the item is");
	html.append("\n       known, drill down the hierarchy to the desired level by clicking on the ");
	html.append("\n       sign to the left of each category. </li>");
	html.append("\n   <li style='mso-list:l0 level1 lfo1;tab-stops:list .5in'>Once");
	html.append("\n       the desired item is located, click on the item link will bring up the");
	html.append("\n       item modification screen on the right pane.</li>");
    html.append("\n  <p>See Nimbus Help Engine for more details.</p>");
    html.append("\n  <p>&nbsp</p>");
    html.append("\n  </td>");
    html.append("\n </tr>");
    html.append("\n</table>");
    html.append("\n</div>");
        
		return html.toString();
	}

	/**
	 * Returns a fixed name rather than a message looked up through the current context.
	 */
	public String getModuleName(HashMap params) throws AustinException {
		return "Common Instruction";
	}

	/**
	 * Nothing is held between calls, so there is nothing to release.
	 */
	public void cleanUpInstance(HashMap params) throws AustinException {
	}
}
