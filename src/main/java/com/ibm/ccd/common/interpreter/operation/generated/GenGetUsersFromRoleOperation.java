/*
 * Lists the users assigned to a role, as a map for scripts. execute reads the role id and loads
 * the user-role map rows for it. It fetches each mapped user by id through the current thread's
 * database context, runs LDAP population over the whole array and converts it with
 * ScriptUtils.buildHashMapFromArray. _invoke supplies the role from its single child operation,
 * and getJava emits the same execute call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUsersFromRoleOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetUsersFromRoleOperation.class.getName());

	protected IOperation m_iopRole = null;

	@SuppressWarnings("rawtypes")
	@Override
	protected void _init(ArrayList al) throws AustinException {
		m_iopRole = (IOperation) al.get(0);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		GenSecRolRole role  = (m_iopRole != null) ? (GenSecRolRole) m_iopRole.invoke(hmContext) : null;
		return execute(hmContext , role);
	}

	public static Object execute(HashMap hmContext , GenSecRolRole role ) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
ctx.getSecurityContext().getEffCmpId();
// A null role, as passed when no child operation exists, throws NullPointerException here.
int role_id = role.getRoleId();
GenSecUrmUserRoleMap[] urms = GenSecUrmUserRoleMapTable.getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(), role_id);
// The user array matches the mapping rows one for one, so a role with three mappings yields three
// users in row order.
GenSecScuUser[] users = new GenSecScuUser[urms.length];
for (int u=0; u<urms.length; u++) {
	int user_id = urms[u].getUserId();
	// The database context is fetched from ThreadResource for each lookup, so the calls run
	// against the resource bound to the calling thread.
	users[u] = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id);
}
// This runs once over the full array, after all lookups and before the map is built.
com.ibm.ccd.common.security.SecurityUtils.populateLDAPUserData(users);
return ScriptUtils.buildHashMapFromArray(users);
	}

	/**
	 * Get data type of object returned by execute() method.
	 */
	public String getReturnType() {
		return null;
	}

	/**
	 * Get java expression which represents the operation.
	 */
	public String getJava() {
		String role = (m_iopRole == null) ? "null" : m_iopRole.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetUsersFromRoleOperation.execute(hmContext , (GenSecRolRole) " + role + ")");
		return sb.toString();
	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.common.gendb.*");
		hs.add("com.ibm.ccd.common.security.SecurityUtils");
		return hs;
	}

}
