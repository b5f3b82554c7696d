/*
 * Grants document store privileges to security roles inside one database transaction. main picks
 * the roles of one company, or of all companies, and for each role calls insertPrivsForRole once
 * for the default object group and then once per object group mapped to that role. Each call adds
 * the view-files action. The delete-files action is added only when the role already holds a
 * privilege named delete_files in the prv and rpm tables. All inserts are committed together at
 * the end, or rolled back if an exception reaches main.
 */
package com.ibm.ccd.common.migration.to310;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.HashMap;

public class AddDocPrivs {
    static public final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Ends the JVM with status 0 at once, so no code after a call to it runs.
     */
    public static void printUsage() {
        System.out.println("Usage: AddDocPrivs [-all=yes | -cmp_code=aaa]");
        System.exit(0);           
    }

    /**
     * Uses the security context's default object group; main calls this once per role, before the
     * per-group calls.
     */
    public static void insertPrivsForRole(int role_id, int cmp_id)
        throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        int default_obg_id = ctx.getSecurityContext().getDefaultObjectGroupId();

        insertPrivsForRole(role_id, cmp_id, default_obg_id);
    }

    /**
     * The view insert sits outside the try, so a failure there propagates to main and causes a
     * rollback. Failures while checking for or adding the delete action are caught below and leave
     * the view insert in place.
     */
    public static void insertPrivsForRole(int role_id, int cmp_id, int object_group_id)
        throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();

        // insert view privs
        ctx.getSecurityContext().insertObjectActionForRole(cmp_id, role_id,
                                                           ObjectActionInfo.DocStore__view_files,
                                                           object_group_id);
            
        try {
            // Matches only when one of the role's rpm rows links to a prv row named delete_files;
            // the role id is bound as the single parameter.
            String sql_stmt = "select prv_prv_name from prv, rpm where rpm_role_id = ? and prv_prv_id = rpm_prv_id and prv_prv_name = 'delete_files'";
            Connection conn = null;
            PreparedStatement stmt = null;                    
            conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
            stmt = conn.prepareStatement(sql_stmt);
            stmt.setInt(1,role_id);
            stmt.executeQuery();
                    
            ResultSet rs = stmt.getResultSet();
            if (rs != null) {
                ResultSetMetaData rsmd = rs.getMetaData();
                final int numCols = rsmd.getColumnCount();
                int o = 0;                          
                // Each matching row adds the delete action through the overload without an object
                // group argument, and counts the match in o.
                while (rs.next()) {
                    String prv_name = rs.getString(1);
                    if (null !=  prv_name){
                        o++;
                        int oac_id = ObjectActionInfo.DocStore__delete_files;
                        if ( oac_id >= 0) {
                            ctx.getSecurityContext().insertObjectActionForRole(cmp_id, role_id, oac_id);                                        
                        }
                    }
                }
                // When at least one row matched, the delete action is also added for the given
                // object group, once, however many rows matched.
                if (o > 0) {
                    ctx.getSecurityContext().insertObjectActionForRole(cmp_id, role_id,
                                                                       ObjectActionInfo.DocStore__delete_files,
                                                                       object_group_id);
                }
            }
                    
                
        } catch (Exception e) {
            // just load as is.
        }
    }

    /**
     * Exits with status 0 after the commit, and with 1 after a rollback or for an unknown company
     * code.
     */
    public static void main(String[] args) {
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().setCompanyId(1);       //initialize to simply gain access to securityContext
        // Turns on transactional mode, so every insert below is held until the commit or rollback
        // at the end.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        int exitCode = 0;
        
        try {
            boolean allCmp = false;
            HashMap hmParameters = TestUtils.parseInputParameters(args);
            GenSecRolRole[] roles = new GenSecRolRole[0];
            // Only the exact value yes selects every role in the system; in the other branch a
            // missing cmp_code prints usage and exits with status 0.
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
                    // System.exit here ends the JVM before any insert, and the finally block with
                    // its cleanup does not run.
                    System.exit(1);
                }
                // Only the roles of the company just made effective are processed in this mode.
                roles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
            }
            for(int i = 0 ; i < roles.length ; i++ ){
                int role_id = roles[i].getRoleId();
                int cmp_id = roles[i].getCompanyId();
                String role_name = roles[i].getRoleName();
                // The company row is loaded only for its name in the log line.
                GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id);
                String cmp_name = cmp.getCompanyName();

                System.err.println("inserting doc privs for role: "+role_name+", company: "+cmp_name);
                insertPrivsForRole(role_id, cmp_id);

                // include doc privs for object groups
                GenSecOrmObjectGroupRoleMap [] orms = GenSecOrmObjectGroupRoleMapTable.getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, role_id);
                // A role with no mapped object groups gets only the default-group privileges from
                // the call above.
                for(int j = 0; j < orms.length ; j++ ){
                    int  object_group_id = orms[j].getObjectGroupId();
                    insertPrivsForRole(role_id, cmp_id, object_group_id);
                }
            }        
            // Reached only when no exception escaped the loop, so all roles' inserts are committed
            // at once.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e) {
            exitCode = 1;
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
        }
        finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp(); 
            AustinContext.shutdown();
            System.exit(exitCode);
        }
        System.exit(0);
    }

}
