/*
 * Builds a role-management console page: it gives the parent console its column headers, search
 * and sort column codes, default filter and per-role row HTML, and produces the action buttons and
 * the inline JavaScript they call. initialize must run before the rendering methods, because it
 * caches whether the user may modify roles, and that flag decides which buttons and row links
 * appear. processTrigoObjectSet fills the shared button list that getButtons hands out, and
 * processTrigoObject turns each role into four cells that line up with the headers. Table
 * checkboxes carry "id#name" values, which the generated scripts split and post through hidden
 * forms with a doit action.
 */
package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class RoleConsole extends AbstractConsole {
	
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
		  
  private static Logger logger = Logger.getLogger(RoleConsole.class.getName());

  /**
   * Rebuilt on every getColumnHearders call, so it only holds the most recent header array.
   */
  private String[] ms_aColumnHeaders = null;
  
  /**
   * Entries line up by index with the four headers (checkbox, name, description, assigned to); the
   * checkbox and assigned-to positions hold 0 instead of a search criterion code.
   */
  private static final int[] ms_aSearchColumnEnumInts = {
	  0,
	  ConsoleSearchCriteriaEnum.ROLE_NAME,
	  ConsoleSearchCriteriaEnum.DESCRIPTION,
	  0
  };
  
  /**
   * Indexed like the headers; unlike the search array, the assigned-to position has a real sorting
   * code here, so only the checkbox position holds 0.
   */
  private static final int[] ms_aSortingColumnEnumInts = {
	  0,
	  ConsoleSortingCriteriaEnum.ROLE_NAME,
	  ConsoleSortingCriteriaEnum.DESCRIPTION,
	  ConsoleSortingCriteriaEnum.ROLE_ASSIGNEDTO
  };
  
  /**
   * Stays false until initialize runs, so any rendering done earlier shows no create, edit or
   * delete buttons and only view links.
   */
  private boolean m_bCanModifyRoles = false;
  
  /**
   * Filled by processTrigoObjectSet and never cleared in this class, so every call to that method
   * appends more buttons to the same list.
   */
  ButtonList      m_buttonList = new ButtonList();

  public RoleConsole(AustinContext ctx, HttpServletRequest request,
      JspWriter out, int iSubMenu) {
    super(ctx, request, out, iSubMenu);
  }
  
	/**
	 * Initialize the configuration here.
	 */
    @Override
    public void initialize() throws AustinException
    {
		super.initialize();
    	// Checked once here and cached, so the button and row code tests the flag instead of
    	// querying the security context for every row.
    	m_bCanModifyRoles = m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access);
    }
    
	/*
	 * Create the headers for the table
	 * 
	 * @see com.ibm.ccd.console.common.AbstractConsole#getColumnHearders()
	 */
	@Override
	public String[] getColumnHearders()
	{
		// Four localized headers; the first is blank because that column holds the row checkbox.
		// processTrigoObject sizes each row from this array's length.
		ms_aColumnHeaders = new String[] { 
				"", 
				m_ctx.getMessage(ResourceList.CONSOLE_INFO_NAME).toString(), 
				m_ctx.getMessage(ResourceList.CONSOLE_INFO_DESCRIPTION).toString(), 
				m_ctx.getMessage(ResourceList.CONSOLE_INFO_ASSIGNED_TO).toString() 
		};
        return ms_aColumnHeaders;
	}

	/*
	 * Returns criteria that gets passed to facade method.
	 * 
	 * @see com.ibm.ccd.console.common.AbstractConsole#getSortColumns()
	 */
	@Override
	public int[] getSortColumns() {
		return ms_aSortingColumnEnumInts;
	}
	
	/*
	 * Returns criteria that the console is to be sorted by default.
	 */
	@Override
	public int getDefaultSortColumn() {
		return ConsoleSortingCriteriaEnum.ROLE_NAME;
	}

	/*
	 * Returns table columns that may be searched.
	 *      
	 * @see com.ibm.ccd.console.common.AbstractConsole#getSearchColumns()
	 */
	@Override
	public int[] getSearchColumns() {
		return ms_aSearchColumnEnumInts;
	}
	
	@Override
	public List getBasicSearchCriterions() {
	  // Returns one criterion that the console applies as its default filter before any user
	  // search.
	  List basicSearchCriterionList = new ArrayList();
	  
	  RoleSearchCriteria searchCriterion = new RoleSearchCriteria(
			  ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM,
			  Const.MAX_VERSION);
	  
	  // Only non-admin users get a real filter: every role id of the company is loaded, and those
	  // the security context marks as admin roles are collected for exclusion.
	  if (!m_bIsAdmin) {
		  // current user is NOT Admin user so Hide Admin Role from non-admin users
		  ArrayList adminRoleIdList = new ArrayList();
		  IQuery q = QueryExec.getAllRoleIdForCompanyQ(m_ctx.getDBContext(), m_iCompanyId);
		  int [] roleIds = (int []) q.execute(Int1DProcessor.inst());
		  for (int i=0; i<roleIds.length; i++) {
			if (m_ctx.getSecurityContext().isAdminRole(roleIds[i])) {
				// add Admin role to the exclusion list.
				adminRoleIdList.add(roleIds[i]+"");
			}
		  }
		  // making a string of admin id's
		  String sDelimitedAdminRoleIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(adminRoleIdList, ","), "-1");
		  // IN over the id list, combined with the negation below, selects roles whose id is not
		  // among the admin role ids.
		  searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
	      searchCriterion.setSearchData(sDelimitedAdminRoleIds);
	  }
	    
      // Negation is set for admin users too, on the criterion that got no predicate or search
      // data.
      searchCriterion.setNegated(true);
	  basicSearchCriterionList.add(searchCriterion);
	  return basicSearchCriterionList;
	}
	
	/*
	 * Gets the proper ISearchCriteria Facade object for this Console.  
	 */
	@Override
	public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction, SearchPredicateEnum enSearchPredicate, String sSearchString) {
		// Copies the user's chosen column, predicate, text and negation into a role-specific
		// criterion object for the facade.
		RoleSearchCriteria searchCriteria = new RoleSearchCriteria(enSearchType);
		searchCriteria.setPredicate(enSearchPredicate);
		searchCriteria.setSearchData(sSearchString, true);
		searchCriteria.setNegated(bNegateSearchFunction);
		return searchCriteria;
	}

	/*
	 * Gets the proper ISortCriteria Facade object for this Console.  
	 */
	@Override
	public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
	{
		return new RoleSortCriteria(enSortType, enSortOrder);
	}

	/*
	 * Returns the proper TrigoObjectSet for this Console.
	 * 
	 * @see com.ibm.ccd.console.common.AbstractConsole#getTrigoObjectSet(int[])
	 */
	@Override
	public ITrigoObjectSet getTrigoObjectSet(int[] aIdList) {
		return new RoleSet(aIdList, false);
	}
	
	/*
	 * Processes the set to create the form buttons
	 */
	@Override
	public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet) throws AustinException
	{
		// The create button depends only on permission, so it appears even when the result set is
		// empty.
		if (m_bCanModifyRoles)
		{
		  m_buttonList.addButton(UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG), 
				  m_ctx.getMessage(ResourceList.CONSOLE_INFO_CREATE_NEW_ROLE).toString(), "onclick=' add_roles_form() ; return false'", true,  
				  m_ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_NEW).toString()));
		}
     	
	  // The edit, delete, custom-tools-map and view buttons act on selected rows, so they are
	  // added only when at least one role is listed.
	  if (trigoObjectSet.getSize() > 0) {
        if (m_bCanModifyRoles)
        {
          // Users with modify rights get edit, delete and map buttons after a gap; everyone else
          // gets a single view button.
          m_buttonList.addSpace();
		  m_buttonList.addButton(UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON_LONG), 
				  m_ctx.getMessage(ResourceList.CONSOLE_INFO_EDIT_SELECTED_ROLES).toString(), "onclick='edit_roles_form() ; return false'", true,  
				  m_ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_EDIT).toString()));
        
          m_buttonList.addButton(UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG), 
				  m_ctx.getMessage(ResourceList.CONSOLE_INFO_DELETE_SELECTED_ROLES).toString(), "onclick='delete_roles() ; return false'", true,  
				  m_ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));
		
          // This button takes its picture from a context map rather than an image and passes null
          // as its text.
          m_buttonList.addButton(UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getMap(ResourceList.SECURITY_MAP_CUSTOM_TOOLS_MAP), 
		          m_ctx.getMessage(ResourceList.CONSOLE_INFO_EDIT_ROLE_TO_TRIGO_APP_MAP).toString(), "onclick='submit_custom_tools_map_form() ; return false'", true, 
		          null)); // no text for long button        	
        }
        else
        {
		  m_buttonList.addButton(UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage(ResourceList.COMMON_IMAGE_VIEW_BUTTON_LONG), 
				  m_ctx.getMessage(ResourceList.CONSOLE_INFO_VIEW_SELECTED_ROLE).toString(), "onclick=' view_roles_form() ; return false'", true,  
				  m_ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_VIEW).toString()));
        }  
      } // end if
	}

    /*
     * Gets the fields corresponding to the GenSecRolRole object of the current RoleObject object. 
     * (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractConsole#processTrigoObject(java.lang.Object, int)
     */
    @Override
    public String[] processTrigoObject(Object trigoObject, int iIndex) throws AustinException
    {
      // When role is null the method returns an array of nulls, one per header column, since no
      // cell is filled.
      RoleObject role = (RoleObject)trigoObject;
      // Calling getColumnHearders here rebuilds the header array for every row just to get its
      // length of four.
      String[] aRowData = new String[getColumnHearders().length];
      int iColumn = 0;
      
      if (role != null)
      {
        int iRoleId = role.getRoleId();
        String sRoleName = role.getRoleName();
        // Each row asks the security context whether this particular role carries admin access.
        boolean isAdminRole = m_ctx.getSecurityContext().hasAccessToObjectActionForRole(iRoleId, ObjectActionInfo.Admin__access);
        
        // Non-admin users never see admin roles because of getBasicSearchCriterions, so this
        // branch covers admins looking at admin roles: those rows get a dash instead of a
        // checkbox, which keeps them out of the delete and edit selection.
        if (m_bIsAdmin && isAdminRole)
        {
          // prevent Admin role from deletion !!
          aRowData[iColumn++] = "<center>-</center>";
        }
        else
        {
          // The value is "id#name", e.g. "12#Buyers", which the scripts split on '#' into the role
          // id and name fields.
          aRowData[iColumn++] = "<input type='checkbox' name='role_chkbox' value='" + iRoleId + "#"
                  + StringUtils.escapeForHTMLNoPreserve(sRoleName) + "'>";
        }

        // Admin roles open in view mode even for users who may modify roles; other roles open for
        // editing only with that permission.
        if (m_bCanModifyRoles && !isAdminRole) {
		  aRowData[iColumn++] = "<A HREF='' onClick='edit_role(\"" + iRoleId + "\", \"" + 
		                          StringUtils.escapeForHTMLNoPreserve(sRoleName)
					              + "\"); return false;'>" + StringUtils.escapeForHTML(sRoleName) + "</A>";	
		}
        else
		{
		  aRowData[iColumn++] = "<A HREF='' onClick='view_role(\"" + iRoleId + "\", \"" + 
				                       StringUtils.escapeForHTMLNoPreserve(sRoleName)
			                           + "\"); return false;'>" + StringUtils.escapeForHTML(sRoleName) + "</A>";
		}          

        // The description is HTML-escaped like the name, so markup stored in a role cannot change
        // the page.
        aRowData[iColumn++] = StringUtils.escapeForHTML(role.getRoleDesc());
        
        int iNumberOfUsers = ((RoleObject)trigoObject).getNumberOfUsers();
        // The count picks the message: 1 uses the singular message, 2 or more the plural one, with
        // the number passed as a string; 0 shows the "none" text with no link.
        if (iNumberOfUsers > 0) 
		{
          aRowData[iColumn++] = "<A HREF='' onClick='displayUsersForRole(\"" + iRoleId + "\", \"" + 
		                         StringUtils.escapeForHTMLNoPreserve(sRoleName)
	                             + "\"); return false' >" + ((iNumberOfUsers>1) ? 
				m_ctx.getMessage(ResourceList.CONSOLE_INFO_USERS, new Object [] {String.valueOf(iNumberOfUsers)}) :
				m_ctx.getMessage(ResourceList.CONSOLE_INFO_USER1, new Object [] {String.valueOf(iNumberOfUsers)})) + "</A>";
		}  
        else
        {
		  aRowData[iColumn++] = m_ctx.getMessage(ResourceList.LOOKUP_INFO_NONE).toString(); 
        }
      }
      return aRowData;
    }
		
	/*
	 * Gets attributes for each cell in order to line up table format on html page.
	 * 
	 * (non-Javadoc)
	 * @see com.ibm.ccd.console.common.AbstractConsole#getRowArgumentsForTrigoObject(java.lang.Object)
	 */
	@Override
	public String[] getRowArgumentsForTrigoObject(Object trigoObject) {
		// One empty attribute string per column, matching the four headers.
		return new String[] { "", "", "", "" }; // all defaults ok
	}

	/*
	 * Returns form buttons for rendering in JSP tag  
	 */
	public ButtonList getButtons() {
		// Empty until processTrigoObjectSet has run for the current result set.
		return m_buttonList;
	}
	
	/*
	 * Gets the JavaScript functions used by the role console buttons and links.
	 */
	public StringBuffer getJS()
	{
	    // The function names written here must match the onclick strings used by the buttons and
	    // row links above, or those clicks fail in the browser.
	    StringBuffer js = new StringBuffer("\n");
	    
	    js.append("<script language=\"JavaScript\">\n");
		
	    js.append("function view_roles_form()\n");
	    js.append("{\n");
		js.append("    view_edit_roles_form(\"view_role\");\n");
		js.append("    return true;\n");  
	    js.append("}\n");

	    // Shared by the view and edit buttons: more than one checked box triggers an alert, none
	    // shows an error, and exactly one posts view_role_form with the id and name split from the
	    // box value.
	    js.append("function view_edit_roles_form(doit)\n");
	    js.append("{\n");
		js.append("    var f = document.view_role_form;\n");
		js.append("    var cb_ct = clicked_chkboxes();\n");
		js.append("    if (cb_ct > 1)\n");
		js.append("    {\n");
		js.append("        alert(\"" + m_ctx.getMessage(ResourceList.CONSOLE_INFO_ROLE_CONSOLE_SELECT_ONLY_ONE_CHECKBOX).toString() + "\");\n");
		js.append("        return true;\n");
		js.append("    }\n");
		js.append("    else if (cb_ct == 0)\n");
		js.append("    { showError(\"" + m_ctx.getMessage(ResourceList.CONSOLE_ERROR_SELECT_A_ROLE).toString() + "\"); return; };\n");		
		js.append("    var view_role_fields = (clicked_chkbox()).split('#');\n");
		js.append("    f.doit.value=doit;\n");
		js.append("    f.roleIDField.value=view_role_fields[0];\n");
		js.append("    f.roleNameField.value=view_role_fields[1];\n");
		js.append("    f.submit();\n");
		js.append("    return true;\n");
	    js.append("}\n");

	    js.append("function edit_roles_form()\n");
	    js.append("{\n");
	    js.append("    view_edit_roles_form(\"edit_role\");\n");
	    js.append("    return true;\n");  
	    js.append("}\n");
	    
	    // Row links skip the checkbox logic and pass the role id and name straight into the form.
	    js.append("function view_role(roleId, roleName)\n");
	    js.append("{\n");
		js.append("    view_edit_role(\"view_role\", roleId, roleName);\n");
		js.append("    return true;\n");  
	    js.append("}\n");
	    
	    // doit tells the server which action the shared view_role_form is posting.
	    js.append("function view_edit_role(doit, roleId, roleName)\n");
	    js.append("{\n");
		js.append("    var f = document.view_role_form;\n");
		js.append("    f.doit.value=doit;\n");
		js.append("    f.roleIDField.value=roleId;\n");
		js.append("    f.roleNameField.value=roleName;\n");
		js.append("    f.submit();\n");
		js.append("    return true;\n");
	    js.append("}\n");
	    
	    js.append("function edit_role(roleId, roleName)\n");
	    js.append("{\n");
	    js.append("    view_edit_role(\"edit_role\", roleId, roleName);\n");
	    js.append("    return true;\n");  
	    js.append("}\n");

		// A new role has no id yet, so "-1" is posted in the id field.
		js.append("function add_roles_form()\n");
	    js.append("{\n");
		js.append("    var f = document.view_role_form;\n");
		js.append("    f.doit.value=\"new_role\";\n");
		js.append("    f.roleIDField.value=\"-1\";\n");
		js.append("    f.submit();\n");
		js.append("    return true;\n");
	    js.append("}\n");
	    
	    // Submits the form that lists the users of the given role
    	js.append("function displayUsersForRole(roleId, roleName)\n");
    	js.append("{\n");
    	js.append("    var f = document.display_users_for_role_form;\n");
    	js.append("    f.doit.value=\"display_users_for_role\";\n");
    	js.append("    f.role_id.value=roleId;\n");
    	js.append("    f.role_name.value=roleName;\n");
    	js.append("    f.submit();\n");
    	js.append("    return true;\n");
    	js.append("}\n");

	    // Submits the custom tools map form for the selected role
    	js.append("function submit_custom_tools_map_form()\n");
    	js.append("{\n");
    	js.append("    var f = document.custom_tools_map_form;\n");
		js.append("    var cb_ct = clicked_chkboxes();\n");
		js.append("\n");
		js.append("    if (cb_ct > 1)\n");
		js.append("    {\n");
        js.append("        alert(\"" + m_ctx.getMessage(ResourceList.CONSOLE_INFO_ROLE_CONSOLE_SELECT_ONLY_ONE_CHECKBOX).toString() + "\");\n");
		js.append("        return true;\n");
		js.append("    }\n");
		js.append("    else if (cb_ct == 0)\n");
		js.append("    { \n");
		js.append("        showError(\"" + m_ctx.getMessage(ResourceList.CONSOLE_ERROR_SELECT_A_ROLE).toString() + "\"); \n");
		js.append("        return false;\n");		
		js.append("    }\n");
		js.append("    var view_role_fields = (clicked_chkbox()).split('#');\n");
		js.append("    f.role_id.value=view_role_fields[0];\n");
		js.append("    f.role_name.value=view_role_fields[1];\n");
		js.append("    f.submit();\n");
		js.append("    return true;\n");
    	js.append("}\n");
	    
    	
	    // Joins every checked value with " | ", e.g. "4#Buyers | 9#Sellers", then picks
	    // delete_roles with a confirmation for several boxes or delete_role without one for a
	    // single box.
	    js.append("function delete_roles()\n");
	    js.append("{\n");
		js.append("    var f = document.view_role_form;\n");
		js.append("    var cb_ct = clicked_chkboxes();\n");
		// The table form name comes from the console at render time, so the script looks up
		// checkboxes in whatever form the table is drawn in.
		js.append("    var cb = document." + getTableFormName() + ".role_chkbox;\n");
		// A lone checkbox is not a collection and has no length, so it is wrapped in an array
		// before the loop.
		js.append("    if (cb.length == null) cb = [cb];\n");
		js.append("    f.role_chkbox.value = '';\n");
		js.append("    for (var ii = 0; ii < cb.length; ii++)\n");
		js.append("    {\n");
		js.append("         if (cb[ii].checked)\n");
		js.append("         {\n");
		js.append("             if (f.role_chkbox.value != '')\n");      
		js.append("             {\n");
		js.append("                 f.role_chkbox.value += \" | \";\n");
		js.append("             }\n");
		js.append("             f.role_chkbox.value += cb[ii].value;\n");
		js.append("         }\n");
		js.append("    }\n");
		js.append("    if (cb_ct > 1)\n");
		js.append("    {\n");
		js.append("        if (confirm(\"" + m_ctx.getMessage(ResourceList.CONSOLE_INFO_SURE_DELETE_SELECTED_ROLES).toString() + "\"))\n");
		js.append("            f.doit.value=\"delete_roles\";\n");
		js.append("        else\n");
		js.append("            return true;\n");
		js.append("    }\n");
		js.append("    else if (cb_ct == 1)\n");
		js.append("        f.doit.value=\"delete_role\";\n");
		js.append("    else if (cb_ct == 0)\n");
		js.append("    { showError(\"" + m_ctx.getMessage(ResourceList.CONSOLE_ERROR_SELECT_A_ROLE).toString() + "\"); return; };\n");
		js.append("    f.submit();\n");
		js.append("    return true;\n");
	    js.append("}\n");

		// Counts checked boxes: 0 when the page has no checkbox field, 1 right away when a lone
		// checkbox is checked, otherwise the number checked in the collection.
		js.append("function clicked_chkboxes()\n");
		js.append("{\n");
	    js.append("    var f = document." + getTableFormName() + ";\n");
		js.append("    var cb = f.role_chkbox;\n");
		js.append("    var cb_ct = 0;\n");
		js.append("    if (cb == null) return cb_ct;    \n");
		js.append("    if ((cb != null) && (cb.checked))\n");
		js.append("    {\n");
		js.append("        return ++cb_ct;\n");
		js.append("    }\n");
		js.append("    for (var ii = 0; ii < cb.length; ii++)\n");
		js.append("    {\n");
		js.append("        if (cb[ii].checked)\n");      
		js.append("            cb_ct++;\n");
		js.append("    }\n");
		js.append("    return cb_ct;\n");
		js.append("}\n");
	    
		// Returns the value of the first checked box, or an empty string when none is checked;
		// callers check the count first and split the value on '#'.
		js.append("function clicked_chkbox()\n");
		js.append("{\n");
	    js.append("    var f = document." + getTableFormName() + ";\n");
		js.append("    var cb = f.role_chkbox;\n");
		js.append("    var cb_ct = 0;\n");
		js.append("    if ((cb != null) && (cb.checked))\n");
		js.append("    {\n");
		js.append("        return cb.value;\n");
		js.append("    }\n");
		js.append("    for (var ii = 0; ii < cb.length; ii++)\n");
		js.append("    {\n");
		js.append("        if (cb[ii].checked)\n");      
		js.append("        {\n");
		js.append("            return cb[ii].value;\n");
		js.append("        }\n");
		js.append("    }\n");
		js.append("    return \"\";\n");
		js.append("}\n");

		js.append("</script>\n\n");
		return js;
		
	}
	
}
