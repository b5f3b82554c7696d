package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMapTable;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Arrays;
import java.util.HashSet;

public class CustomPagesModuleServer
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   private static Logger logger = Logger.getLogger(CustomPagesModuleServer.class.getName());
    
    /**
     * Fetches all the Custom scripts of type TRIGO_APP_ENUM. 
     * This fetches all the scripts for an admin.
     * This fetches all the scripts mapped to the role, for a non-admin user
     * And returns it in the form of XML.
     */
    
    public static void getScripts(StringBuffer buf) {
        
        AustinContext ctx = AustinContext.getCurrentContext();
        int userId = ctx.getSecurityContext().getUserId();
        int companyId = ctx.getCompanyId();
        boolean isAdminRole = false;
        
        //1. If any role of the user is admin, then no need to check the role-to-script-map table. 
        //Otherwise collect the script names mapped to the user's roles; only those are rendered.
        HashSet mappedScripts = new HashSet();
        GenSecRolRole[] roles = ctx.getSecurityContext().getRolesForUser(userId, companyId);
        if(roles != null)
        {
            for(int y = 0 ; y <roles.length ; y++)
            {
                int rol_id = roles[y].getRoleId();
                // One admin role unlocks every script. The loop still goes on and reads the
                // mappings of the remaining non-admin roles.
                if(ctx.getSecurityContext().hasAccessToObjectActionForRole(rol_id,ObjectActionInfo.Admin__access))
                {
                    isAdminRole = true;
                }
                else
                {
                    //2. If role is not admin, match the required info from GenSecRsmRoleToScriptMapTable.
                    GenSecRsmRoleToScriptMap[] res = GenSecRsmRoleToScriptMapTable.getByRoleId(
                            (ThreadResource.getResourceForCurrentThread().getDBContext()),
                            companyId, rol_id);
                    if(res != null)
                    {
                        for(int x = 0; x < res.length ; x++){
                            mappedScripts.add(res[x].getScriptName());
                        }
                    }
                }
            }
        }
                        
        ScriptManager scriptMgr = new ScriptManager();
        String[] scriptNames = scriptMgr.getScriptNames(ScriptTypeEnum.TRIGO_APP_ENUM);
        if (scriptNames != null) {
            // Sorts the array returned by getScriptNames in place so output is alphabetical.
            Arrays.sort(scriptNames);
            for (int i = 0; i < scriptNames.length; i++) {
               if (isAdminRole || mappedScripts.contains(scriptNames[i]))
               {
                    // The id is looked up by the full path under the app-scripts directory. A name
                    // with no matching row is skipped silently.
                    IQuery iQuery = QueryExec.getScriptIdFromNameQ(
                            (ThreadResource.getResourceForCurrentThread().getDBContext()),
                            companyId , "/" + DirectoriesEnum.TRIGO_APP_SCRIPTS_DIR_ENUM.str +scriptNames[i]);
                    String[][] scriptNameId = (String[][]) (String[][]) iQuery.execute();
                    if (scriptNameId != null && scriptNameId.length > 0) {
                        // Only the first row's id is used if several rows match.
                        String scriptId = StringUtils.escapeForHTMLNoPreserve(scriptNameId[0][0]);
                        String scriptName = StringUtils.escapeForHTMLNoPreserve(scriptNames[i]);
                        buf.append("<script id=\"" + scriptId + "\" name=\"" + scriptName + "\"/>");
                    }
                }
            }
        }
    }

}
