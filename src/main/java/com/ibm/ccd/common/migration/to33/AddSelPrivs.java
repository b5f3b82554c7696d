/*
 * Grants three Selection privileges (edit rule, delete, list) to roles, either to every role
 * (-all=yes) or to the roles of one company (-cmp_code=...). For each role, main first grants them
 * in the default object group. It then grants them again in each object group mapped to that role.
 * All inserts run in one transaction, which is committed once at the end or rolled back on any
 * exception, and the process exit code becomes 1 on failure.
 */
package com.ibm.ccd.common.migration.to33;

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

import java.util.HashMap;

public class AddSelPrivs {
	
	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	/**
	 * Ends the process with status 0, so no code after a call to this method runs.
	 */
	public static void printUsage() {
		System.out.println("Usage: AddSelPrivs [-all=yes | -cmp_code=aaa]");
		System.exit(0);
	}
	
	/**
	 * The object group id comes from the current security context's default, not from a lookup by
	 * cmp_id.
	 */
	public static void insertPrivsForRole(int role_id, int cmp_id) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		int default_obg_id = ctx.getSecurityContext().getDefaultObjectGroupId();
		insertPrivsForRole(role_id, cmp_id, default_obg_id);
	}

	/**
	 * Inserts one object action per call for the role in the given company and object group, three
	 * in all.
	 */
	public static void insertPrivsForRole(int role_id, int cmp_id, int object_group_id) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		ctx.getSecurityContext().insertObjectActionForRole(cmp_id, role_id, ObjectActionInfo.Selection__edit_rule, object_group_id);
		ctx.getSecurityContext().insertObjectActionForRole(cmp_id, role_id, ObjectActionInfo.Selection__delete, object_group_id);
		ctx.getSecurityContext().insertObjectActionForRole(cmp_id, role_id, ObjectActionInfo.Selection__list, object_group_id);
	}

	public static void main(String[] args) {
		AustinContext ctx = AustinContext.getCurrentContext();
		ctx.getSecurityContext().setCompanyId(1);
		
		// Start a new transaction
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		int exitCode = 0;
		
		// Get all roles for all companies(option) or for one company (default) and insert access for Selection* objects
		try {
			boolean allCmp = false;
			HashMap hmParameters = TestUtils.parseInputParameters(args);
			GenSecRolRole roles[] = new GenSecRolRole[0];
			
			// Only a value of exactly "yes" selects all roles; for example, "-all=YES" falls
			// through to the single-company branch and then needs cmp_code.
			if (hmParameters.containsKey("all") && StringUtils.checkString((String)hmParameters.get("all"), "").equals("yes")) {
				roles = ctx.getSecurityContext().getAllRoles();
				allCmp = true;
			}
			else {
				// A missing cmp_code becomes null here, and printUsage then ends the process
				// before any insert.
				String sCompanyCode = StringUtils.checkString((String)hmParameters.get("cmp_code"), null);
				if (sCompanyCode == null) printUsage();
				ctx.getSecurityContext().setCompanyId(1); // assume admin company
	            // An unknown code ends the process with status 1 before any privilege is inserted.
	            if (!ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode)) {
	            	System.err.println("--- Unknown company code <" + sCompanyCode + ">");
	                System.exit(1);
	            }
	            // Roles are read for the company that setEffCmpUsingCode just made effective.
	            roles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
			}
			
			for(int i=0; i<roles.length; i++) {
				int role_id = roles[i].getRoleId();
				// The company id is taken from each role row, so in all-company mode each role is
				// granted under its own company.
				int cmp_id = roles[i].getCompanyId();
				String role_name = roles[i].getRoleName();
				// The company row is read only to print its name in the progress message.
				GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id);
				String cmp_name =  cmp.getCompanyName();
				System.err.println( "inserting selection privs for role: " + role_name + ", company: " + cmp_name);
				
				// first, insert for default obj group/company
				insertPrivsForRole(role_id, cmp_id);
				
				// now, get any other object groups
				GenSecOrmObjectGroupRoleMap[] orms = GenSecOrmObjectGroupRoleMapTable.getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, role_id);
				// Repeats the three grants for every additional object group mapped to this role
				// in this company; no mapping means no extra grants.
				for(int j=0; j<orms.length; j++) {
					int object_group_id = orms[j].getObjectGroupId();
					insertPrivsForRole(role_id, cmp_id, object_group_id);
				}
			}
			
			// A single commit after every role has been processed, so a failure anywhere leaves
			// none of the grants in place.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		} catch (Exception e){
			exitCode = 1;
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace();
		} finally {
			// Cleans up the DB context and then ends the process with the exit code: 0 on success,
			// 1 after a rollback.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			System.exit(exitCode);
			AustinContext.shutdown();
		}
		
		System.exit(0);
	}	
}
