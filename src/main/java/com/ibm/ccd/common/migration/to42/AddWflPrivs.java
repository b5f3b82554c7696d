/*
 * Grants the CollaborationArea__list privilege to roles, either every role in the system
 * (-all=yes) or the roles of one company (-cmp_code=...). main resolves the roles, then for each
 * one records its name and company in static fields and calls insertPrivsForRole. That call grants
 * the privilege once in the default object group and once more in each object group mapped to the
 * role. All inserts share one database transaction, which main commits at the end or rolls back on
 * any exception.
 */
package com.ibm.ccd.common.migration.to42;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

public class AddWflPrivs
{
    public final static String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Set by main before each role's inserts and read only by the three-argument
     * insertPrivsForRole for its log line, so calls made outside main log null or the previous
     * role's names.
     */
    private static String m_roleName;
    private static String m_cmpName;

    //---------------------------------------------------------------------
    public static void printUsage() {
        System.out.println("Usage: AddWflPrivs [-all=yes | -cmp_code=aaa]");
        System.exit(0);
    }

    //---------------------------------------------------------------------
    public static void insertPrivsForRole(
        int role_id,
        int cmp_id)
        throws Exception {

        // Grants the privilege in the current security context's default object group, on top of
        // the role's mapped groups that main handles separately.
        AustinContext ctx = AustinContext.getCurrentContext();
        int default_obg_id = ctx.getSecurityContext().getDefaultObjectGroupId();
        insertPrivsForRole(role_id, cmp_id, default_obg_id);
    }

    //---------------------------------------------------------------------
    public static void insertPrivsForRole(
        int role_id,
        int cmp_id,
        int object_group_id)
        throws Exception
    {
        System.err.println("inserting priv: CollaborationArea__list, for role: " + m_roleName + ", company: " + m_cmpName);
        AustinContext.getCurrentContext().getSecurityContext().insertObjectActionForRole(cmp_id, role_id, ObjectActionInfo.CollaborationArea__list, object_group_id);
    }

    //---------------------------------------------------------------------
    public static void main(String[] args) {

        AustinContext ctx = AustinContext.getCurrentContext();
        // Company 1 is set before any lookup, so the parameter and role queries below run under
        // that company.
        ctx.getSecurityContext().setCompanyId(1);
        // One transaction covers every insert for every role, so a failure part way leaves no
        // partial grants once rolled back.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        int exitCode = 0;

        try {
            boolean allCmp = false;
            HashMap hmParameters = TestUtils.parseInputParameters(args);
            GenSecRolRole roles[] = new GenSecRolRole[0];

            // A missing "all" value becomes "" rather than null before the compare, and any value
            // other than "yes" falls through to the cmp_code path.
            if (hmParameters.containsKey("all") &&
                StringUtils.checkString((String)hmParameters.get("all"),"").equals("yes")) {
                roles = ctx.getSecurityContext().getAllRoles();
                allCmp = true;
            } else {
                // A null default means a missing cmp_code yields null and printUsage ends the
                // program.
                String sCompanyCode = StringUtils.checkString((String)hmParameters.get("cmp_code"),null);
                if (sCompanyCode == null) printUsage();
                ctx.getSecurityContext().setCompanyId(1);
                // An unknown code exits with status 1 before any privilege has been inserted.
                if (ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode) == false) {
                    System.err.println("--- Unknown company code <" + sCompanyCode + ">");
                    System.exit(1);
                }
                // Only roles of the effective company resolved from the code are processed on this
                // path.
                roles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
            }

            for (int i=0; i<roles.length; i++) {

                int role_id = roles[i].getRoleId();
                int cmp_id = roles[i].getCompanyId();
                String role_name = roles[i].getRoleName();
                // The company is looked up per role because in -all mode the roles span several
                // companies; the name is used only in log lines.
                GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),cmp_id);
                String cmp_name = cmp.getCompanyName();

                m_roleName = role_name;
                m_cmpName = cmp_name;
                System.err.println("\ninserting ctg privs for role: " + role_name + ", company: " + cmp_name);
                // Example: a role mapped to object groups 5 and 7 gets three inserts, one in the
                // default group here and then one each for groups 5 and 7 below.
                insertPrivsForRole(role_id, cmp_id);
                GenSecOrmObjectGroupRoleMap orms[] = GenSecOrmObjectGroupRoleMapTable.getByRole(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, role_id);
                for (int j=0; j<orms.length; j++) {
                    int object_group_id = orms[j].getObjectGroupId();

                    insertPrivsForRole(role_id, cmp_id, object_group_id);
                }
            }

            // Commit happens only after every role and every mapped group has been processed.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e) {
            exitCode = 1;
            // Any exception from a lookup or insert rolls back all grants made so far in this run.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
        }
        finally {
            // The exit status is 0 after the commit and 1 after the rollback.
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            AustinContext.shutdown();
            System.exit(exitCode);
        }
        System.exit(0);
    }
    //---------------------------------------------------------------------
}
