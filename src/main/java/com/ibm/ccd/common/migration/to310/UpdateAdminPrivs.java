/*
 * Refreshes the object action privileges of security roles, for one company or for all companies,
 * in one transaction. Admin roles get every object action inserted at company level and then for
 * each mapped object group. Other roles have the current actions of each mapped object group read
 * and passed back to updateObjectActionsForRole. The run commits once at the end, or rolls back
 * everything if an exception reaches main.
 */
package com.ibm.ccd.common.migration.to310;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

/**
 * Loops through and adds admin privs to all the 
 * Object Groups for the role (to give them a selection of ALL)
 *
 */
public class UpdateAdminPrivs {
    static public final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Ends the JVM with status 0 at once, so no code after a call to it runs.
     */
    public static void printUsage() {
        System.out.println("Usage: UpdateAdminPrivs [-all=yes | -cmp_code=aaa]");
        System.exit(0);           
    }

    /**
     * Takes -all=yes for every role in the system, or -cmp_code=code for the roles of one company.
     */
    public static void main(String[] args) {
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().setCompanyId(1);       //initialize to simply gain access to securityContext
        // Transactional mode holds every change until the single commit or rollback below.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        int exitCode = 0;
        
        try {
            boolean allCmp = false;
            HashMap hmParameters = TestUtils.parseInputParameters(args);
            GenSecRolRole[] roles = new GenSecRolRole[0];
            // Only the exact value yes selects all roles; otherwise a missing cmp_code prints
            // usage and exits with status 0.
            if(hmParameters.containsKey("all") && StringUtils.checkString((String)hmParameters.get("all"),"").equals("yes")){
                roles = ctx.getSecurityContext().getAllRoles();
                allCmp = true;
            }
            else {
                String sCompanyCode = StringUtils.checkString((String)hmParameters.get("cmp_code"), null);
                if(sCompanyCode == null)
                    printUsage();
                ctx.getSecurityContext().setCompanyId(1);
                if(ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode)==false){
                    System.err.println("--- Unknown company code <" + sCompanyCode + ">");
                    // System.exit here ends the JVM before the finally block, so no cleanup or
                    // shutdown runs on this path.
                    System.exit(1);
                }
                // Loads only the roles of the company just made effective.
                roles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
            }
            for(int i = 0 ; i < roles.length ; i++ ){
                int role_id = roles[i].getRoleId();
                int cmp_id = roles[i].getCompanyId();
                String role_name = roles[i].getRoleName();
                // The company row is loaded only for its name in the log lines.
                GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id);
                String cmp_name = cmp.getCompanyName();

                // admin roles get all privs; other roles get their object actions
                // updated for each of their object groups
                if(ctx.getSecurityContext().isAdminRole(role_id)){
                    System.err.println("updating admin privs for admin role: "+role_name+", company: "+cmp_name);
                    // update and possible new object action
                    ctx.getSecurityContext().insertAllObjectActionsForRole(cmp_id, role_id);
                    // After the company-level insert, admin roles also get all actions for each
                    // object group mapped to them.
                    GenSecOrmObjectGroupRoleMap [] orms = GenSecOrmObjectGroupRoleMapTable.getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, role_id);
                    for(int j = 0; j < orms.length ; j++ ){
                        int  object_group_id = orms[j].getObjectGroupId();
                        ctx.getSecurityContext().insertAllObjectActionsForRole(cmp_id, role_id,object_group_id);
                    }
                }
                else {
                    // update and merge
                    System.err.println("updating screen privs for role: "+role_name+", company: "+cmp_name);
                    GenSecOrmObjectGroupRoleMap [] orms = GenSecOrmObjectGroupRoleMapTable.getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, role_id);
                    for(int j = 0; j < orms.length ; j++ ){
                        int  object_group_id = orms[j].getObjectGroupId();
                        // Reads the role's current actions for this group and passes them
                        // unchanged to the update for the same group.
                        GenSecOacObjectAction [] oacs = ctx.getSecurityContext().getObjectTypeActionsForRole(role_id,object_group_id);
                        ctx.getSecurityContext().updateObjectActionsForRole(cmp_id,role_id,oacs,object_group_id);
                    }
                }
            }
                    
            // Reached only when no exception escaped the role loop, so the changes for every role
            // are committed together.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e) {
            exitCode = 1;
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
        }
        finally {
            // Cleanup and shutdown run on success and after a rollback; the exit status is 0
            // after the commit and 1 after the rollback.
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp(); 
            AustinContext.shutdown();
            System.exit(exitCode);
        }
    }

}
