package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.ButtonList;

import javax.servlet.http.HttpServletRequest;

/**
 * Used by the UI and the AS
 * 
 */
public interface ISpecView
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	// Constants used by the UI to control app states
	// add, remove, update
	public static final String _EXPAND = "expand";
	/**
	 * Each string below is an action value carried in UI requests. A change must match every page
	 * that sends it.
	 */
	public static final String _COLLAPSE = "collapse";
	public static final String _DETAIL = "detail";
	public static final String _ADD_ATTR = "add_attr";
	public static final String _REM_ATTR = "rem_attr";
	public static final String _ADD_NODE = "add_node";
	public static final String _REM_NODE = "rem_node";
	public static final String _NEW_NODE = "new_node";
	public static final String _UPD_ATTR = "upd_attr";
	public static final String _MOVE_NODE_DOWN = "upnode";
	public static final String _MOVE_NODE_UP = "downnode";
	public static final String _SAVE_SPEC = "save_spec";
	public static final String _TOGGLE_EDIT_VIEW = "toggle_edit_view";

	/**
	 * Returns the mutable form, so edits made through the view change the spec itself.
	 */
	public IMutableSpec getSpec();

	public void populateImages();

	public int getId();

	public boolean isReadOnly();

	/**
	 * Needs the live request and button list, so it can run only inside request handling.
	 */
	public String getHTML(HttpServletRequest request, ButtonList buttonList)
			throws AustinException;

	/**
	 * Service the http request, such as refresh/reload, collapse/expand,
	 * add/remove & update data
	 * 
	 * @param request
	 * @return Page as a string
	 * @throws AustinException
	 */
	public String processRequest(HttpServletRequest request)
			throws AustinException;

	/**
	 * Looks up by path, so the path must use SPEC_DELIMITER between its parts.
	 */
	public INodeView getNodeViewByPath(String path) throws AustinException;

	public String getFormJS(HttpServletRequest request);

}
