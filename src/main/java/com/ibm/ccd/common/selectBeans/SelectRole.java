/*
 * Builds the drop-down for choosing a role. getCurrent loads the current company's roles, all of
 * them for an administrator and only the user's own otherwise. It then drops admin roles,
 * optionally prepends an "All Roles" and a "None Required" entry, and hands the parallel text and
 * value arrays to DropDownSelectBean to render. doSelect copies the posted name and id back into
 * the RoleBean, so the field names mapped in getCurrent must match the parameters doSelect reads.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.RoleBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
   selectBean to select a role.
*/
public class SelectRole extends DropDownSelectBean {

    public static final String copyright =
    "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. " +
    "The source code for this program is not published or otherwise divested of its " +
    "trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /**
    * When true, getCurrent puts an "All Roles" entry with id -1 at the top of the list.
    */
   boolean m_bAllRoles = false;
   /**
    * When true, getCurrent adds a "None Required" entry, placed after "All Roles" if that entry is
    * also shown.
    */
   boolean m_bNoneRequiredRole = false;

    /**
    <pre>
    Constructor
    @param bean  Bean holding select information.
    @param bAllRoles boolean to display "All Roles" option or not.
    @param bNoneRequiredRole boolean to display "None Required" option or not.
    @throws AustinException
    </pre>
    **/
    public SelectRole(RoleBean bean, boolean bAllRoles, boolean bNoneRequiredRole) throws AustinException {
       super(bean);
       prefix = "sel_role";
       m_bAllRoles = bAllRoles;
       m_bNoneRequiredRole = bNoneRequiredRole;
    }


    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        // The bean's current role name, or an empty string, becomes the preselected entry.
        initialValue = StringUtils.checkString(((RoleBean)bean).getRoleName(),"");
        // Maps the chosen option to the sel_role_name and sel_role_id fields that doSelect reads.
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] {"sel_role_name", "sel_role_id"});
        fmEdit = null;
        fmView = null;
        fmNew = null;
        GenSecRolRole[] roles = null;

        AustinContext currentContext = AustinContext.getCurrentContext();

        if (currentContext.getSecurityContext().isAdmin()) {
            // get all roles
            roles = GenSecRolRoleTable.getByCompany(
                                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                    currentContext.getCompanyId());
        } else {
            // get only assigned roles
            roles = currentContext.getSecurityContext().getRolesForUser(
                            currentContext.getSecurityContext().getUserId(),
                            currentContext.getCompanyId()
                        );
        }

        // remove the admin roles from the list
        ArrayList al_roles = new ArrayList();
        int rSize = 0;
        if (null != roles) rSize = roles.length;
        for (int i = 0; i < rSize; i ++) {
            // Admin roles are filtered out even for administrators, who otherwise get every role
            // of the company.
            if (!currentContext.getSecurityContext().isAdminRole(roles[i].getRoleId())) {
                al_roles.add(roles[i]);
            }
        }
        roles = (GenSecRolRole[]) al_roles.toArray(new GenSecRolRole[0]);
        

        // we need to add extra fields for "all roles" and "none required" if necessary
        if ((null != roles) && (0 != roles.length)) {
            // Example: with both flags on and 3 roles there are 5 rows. All Roles is at 0 with id
            // -1, None Required is at 1 with id -2, and the roles fill 2 to 4.
            int rows = roles.length + (m_bAllRoles?1:0) + (m_bNoneRequiredRole?1:0);
            int idx = 0;

            String[] names = new String[rows];
            String[] ids = new String[rows];

            if (m_bAllRoles) {
                names[0] = currentContext.getMessage(ResourceList.COMMON_INFO_ALL_ROLES);
                ids[0] = "-1";
                idx ++;
            }
            if (m_bNoneRequiredRole) {
                names[idx] = currentContext.getMessage(ResourceList.COMMON_INFO_NONE_REQUIRED);
                // None Required takes id -1 when it is the first entry, that is when All Roles is
                // off, and -2 otherwise.
                ids[idx] = (0==idx)?"-1":"-2";
                idx ++;
            }
            // idx counts the extra entries already written, so the roles start right after them.
            for (int x = 0; x < roles.length; x ++) {
            	names[x + idx] = roles[x].getRoleName();
            	ids[x + idx] = roles[x].getRoleId()+"";
            }
            selectTxts = names;
            selectValues = ids;
        }

        // The superclass renders from the fields set above; when no non-admin role remains,
        // selectTxts and selectValues keep whatever they held before.
        return super.getCurrent(request);
    }

    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
        // A missing name becomes an empty string and a missing or non-numeric id becomes -1, the
        // same id the All Roles entry posts.
        setRequest(request);
        ((RoleBean)bean).setRoleName( StringUtils.checkString(request.getParameter("sel_role_name"), ""));
        ((RoleBean)bean).setRoleId( StringUtils.checkInt(request.getParameter("sel_role_id"), -1));
    }
}
