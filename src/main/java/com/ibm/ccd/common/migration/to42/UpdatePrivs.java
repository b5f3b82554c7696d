/*
 * Refreshes object-action privileges for roles, either every role in the system (-all=yes) or the
 * roles of one company (-cmp_code=...). For each role, admin roles receive all object actions,
 * both without an object group and in every object group mapped to the role. Non-admin roles have,
 * per mapped group, the actions currently returned for that role and group passed back to
 * updateObjectActionsForRole. All writes share one transaction, committed at the end or rolled
 * back on any exception.
 */
package com.ibm.ccd.common.migration.to42;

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

public class UpdatePrivs {
    public final static String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    //---------------------------------------------------------------------
    public static void printUsage() {
        // Exits with status 0 right after printing, so main never continues past a missing
        // cmp_code.
        System.out.println("Usage: UpdateAdminPrivs [-all=yes | -cmp_code=aaa]");
        System.exit(0);
    }

    //---------------------------------------------------------------------
    public static void main(String[] args)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().setCompanyId(1);
        // A single transaction spans all roles, so a failure undoes every update made in this run.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        int exitCode = 0;

        try {
           boolean allCmp = false;
           HashMap hmParameters = TestUtils.parseInputParameters(args);
           GenSecRolRole roles[] = new GenSecRolRole[0];

           // A missing "all" value compares as "" and anything but "yes" takes the cmp_code path,
           // which needs a code that resolves to a known company or the program exits with status
           // 1.
           if (hmParameters.containsKey("all") &&
               StringUtils.checkString((String)hmParameters.get("all"),"").equals("yes")) {
               roles = ctx.getSecurityContext().getAllRoles();
               allCmp = true;
           } else {
               String sCompanyCode = StringUtils.checkString((String)hmParameters.get("cmp_code"),null);
               if (sCompanyCode == null) printUsage();
               ctx.getSecurityContext().setCompanyId(1);
               if (ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode) == false) {
                   System.err.println("--- Unknown company code <" + sCompanyCode + ">");
                   System.exit(1);
               }
               roles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
           }

           for (int i=0; i<roles.length; i++) {

               int role_id = roles[i].getRoleId();
               int cmp_id = roles[i].getCompanyId();
               String role_name = roles[i].getRoleName();
               // The company is fetched only to name it in the log lines; in -all mode roles come
               // from many companies.
               GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),cmp_id);
               String cmp_name = cmp.getCompanyName();

               if (ctx.getSecurityContext().isAdminRole(role_id)) {
                   System.err.println("updating admin privs for admin role: " + role_name + ", company: " + cmp_name);
                   // The two-argument call, with no object group, comes before the per-group calls
                   // below for the role's mapped groups.
                   ctx.getSecurityContext().insertAllObjectActionsForRole(cmp_id, role_id);
                   GenSecOrmObjectGroupRoleMap orms[] = GenSecOrmObjectGroupRoleMapTable.getByRole(
                       ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, role_id);
                   for (int j=0; j<orms.length; j++) {
                       int object_group_id = orms[j].getObjectGroupId();

                       ctx.getSecurityContext().insertAllObjectActionsForRole(cmp_id, role_id, object_group_id);
                   }

               } else {
                   System.err.println("updating screen privs for role: " + role_name + ", company: " + cmp_name);
                   GenSecOrmObjectGroupRoleMap orms[] = GenSecOrmObjectGroupRoleMapTable.getByRole(
                       ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, role_id);
                   for (int j=0; j<orms.length; j++) {
                       int object_group_id = orms[j].getObjectGroupId();
                       // The actions passed to the update are exactly those returned for this role
                       // and group, so a group with no returned actions is updated with an empty
                       // array.
                       GenSecOacObjectAction oacs[] = ctx.getSecurityContext().getObjectTypeActionsForRole(role_id, object_group_id);
                       ctx.getSecurityContext().updateObjectActionsForRole(cmp_id, role_id, oacs, object_group_id);
                   }
               }
           }

           // Commit happens only once every role has been handled.
           ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e) {
            exitCode = 1;
            // Any exception rolls back the whole transaction, including updates for roles already
            // processed.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
            // The finally block still runs after this return and exits with status 1.
            return;
        }
        finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            AustinContext.shutdown();
            System.exit(exitCode);
        }
   }
}
