/*
 * Collects the string constants that the mass update portlet code shares: paths of the view, edit,
 * config and help JSPs, the request key for the bean, form action names, the business function and
 * its actions, property names, message catalog keys and assorted request keys.
 */
package com.ibm.ccd.ui.portlets.massupdate;

/**
 * This interface defines constants for the Mass Update portlets.
 * 
 */
public interface IMassUpdate {
	
	// JSP File Paths
	public static final String VIEW_JSP_PATH = "/jsps/html/massUpdate/MassUpdatePortletView.jsp";
	public static final String EDIT_JSP_PATH = "/jsps/html/massUpdate/MassUpdatePortletEdit.jsp";
	public static final String CONFIG_JSP_PATH = "/jsps/html/massUpdate/MassUpdatePortletConfig.jsp";
	public static final String HELP_JSP_PATH = "/jsps/html/massUpdate/MassUpdatePortletHelp.jsp";	
	
	// JSP Parameters 
	public static final String KEY_MASS_UDATE_BEAN = "MASS_UDATE_BEAN";
	
	// ACTION URI
	public static final String VIEW_FORM_ACTION_URI = "VIEW_FORM";
	public static final String VIEW_FORM_SAVE_ACTION_URI = "SAVE_FORM";
	public static final String VIEW_FORM_DELETE_ACTION_URI = "DELETE_FORM";
	public static final String EDIT_FORM_ACTION_UPDATE = "EDIT_UPDATE";
	public static final String CONFIG_FORM_ACTION_UPDATE = "CONFIG_UPDATE";
	
	// Business function and actions
	public static final String BUSINESS_FUNCTION_MASS_UPDATE = "MASS_UPDATE";
	public static final String BUSINESS_ACTION_CONFIG = "CONFIG";
	public static final String BUSINESS_ACTION_VIEW = "VIEW";
	public static final String BUSINESS_ACTION_EDIT = "EDIT";
	
	
	/*
	 * Properties names
	 */
	public static final String KEY_MAX_ATTRIBUTES = "MAX_ATTRIBUTES";
	public static final String KEY_MAX_ROWS = "MAX_ROWS";	
	
	/*
	 * Message Catalog Keys
	 */
	public static final String MSG_INVALID_NUMBER_VALUE = "MESSAGE_CODE_111";
	/**
	 * Keys into a message catalog, not message texts; the wording shown to users is looked up
	 * elsewhere by these codes.
	 */
	public static final String MSG_UPDATE_SUCCESS = "MESSAGE_CODE_121";
	public static final String MSG_MAX_ATTRIBUTES_AND_ROWS = "MESSAGE_CODE_351";
	public static final String MSG_MAX_ALLOWED_ATTRIBUTES = "MESSAGE_CODE_352";
	
	// Various keys
	public static final String KEY_ITEMSLIST = "ITEM_LIST";
	public static final String KEY_MSG_ITEMIDS = "ITEM_IDS";
	public static final String KEY_MASS_EDIT = "MASS_EDIT";
	
	/**
	 * VIEW holds the same text as BUSINESS_ACTION_VIEW, so a string comparison cannot tell the two
	 * apart.
	 */
	public static final String VIEW = "VIEW";
	public static final String UPDATE = "UPDATE";
	public static final String DELETE = "DELETE";
	public static final String CANCEL = "CANCEL";
	/**
	 * The value is COLLABID, a literal unrelated to the constant's name; any lookup with this key
	 * uses that literal.
	 */
	public static final String REQ_PARAM_KEY_CAT_WORKFLOW = "COLLABID";
		
}
