/*
 * Extends the user console so that it lists the users attached to one role. When the basic search
 * criteria are built, it reads role_id and role_name from the request and appends a role criterion
 * to the inherited criteria. That call must come before the getters, startReloadForm or
 * getConsoleParameters, because until then the role fields still hold their Java defaults of 0 and
 * null. The role id is carried across form reloads in a hidden field.
 */
package com.ibm.ccd.console.user;

import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Const;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class UserRoleConsole extends UserConsole{
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    /**
     * Logging variable
     */
    private static Logger logger =
        Logger.getLogger(UserRoleConsole.class.getName());

    private int m_iRoleId;

    /**
     * Role name.
     */
    private String m_sRoleName;


    ButtonList m_buttonList = new ButtonList();


    public UserRoleConsole(HttpServletRequest request, JspWriter out, int iSubMenu){
		super(request,out,iSubMenu);
	}

	public void initialize() throws AustinException {
        super.initialize();
    }

	public List getBasicSearchCriterions() {
		List basicSearchCriterionList = super.getBasicSearchCriterions();
		// A missing role_id gives -1, and role_name likewise falls back to "-1". The criterion is
		// still added, and its query then filters on role id -1.
		m_iRoleId = getIntParameter ("role_id", -1);
	    m_sRoleName = getStringParameter ("role_name", "-1");

		// The role query built by UserSearchCriteria ignores the version, so Const.MAX_VERSION has
		// no effect on this search.
		UserSearchCriteria searchCriterion = 
		    new UserSearchCriteria(ConsoleSearchCriteriaEnum.USER_FOR_ROLE_ENUM, Const.MAX_VERSION,	m_iRoleId);
		basicSearchCriterionList.add(searchCriterion);
		return basicSearchCriterionList;
	}

	public int getRoleId () {
	    return m_iRoleId;
	}

	public String getRoleName() {
	    return m_sRoleName;
	}

	/**
     * Prints a set of hidden form elements to be included when an HTML
     * form is reloaded.
     * @throws AustinException Wraps an underlying exception
     */
    public void startReloadForm () throws AustinException {
        super.startReloadForm();
        try {
            // Only role_id is re-posted here, so role_name takes its "-1" default on a reload
            // unless the request supplies it some other way.
            m_out.println ("<input type='hidden' name='role_id' value="+m_iRoleId+">");
        } catch (IOException e){
            // The IOException from the JspWriter is wrapped so that callers only have to handle
            // AustinException.
            throw new AustinException (e);
        }

    }

    public String[][] getConsoleParameters () {
	    // Each row is a {name, value} pair under the same names the request is read from, which
	    // lets the values round-trip.
	    String[][] parms = new String[][] {
	            {"role_id", m_iRoleId + ""},
	            {"role_name", m_sRoleName + ""}
	    };
	    return parms;
    }

}
