/*
 * Collects the roles of a user into a map for scripts. _invoke evaluates the one child operation
 * to a GenSecScuUser. execute then asks SecurityUtils.getUserRoles for that user's roles, and
 * ScriptUtils.buildHashMapFromArray turns them into the returned map. getJava emits the same
 * execute call as source, and getImports supplies the packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUserRolesOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetUserRolesOperation.class.getName());

	protected IOperation m_iopUser = null;

	@SuppressWarnings("rawtypes")
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The user operation is the first and only argument read from the list.
		m_iopUser = (IOperation) al.get(0);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The child is evaluated on every invocation, so the user is resolved afresh from the
		// current context map.
		GenSecScuUser user  = (m_iopUser != null) ? (GenSecScuUser) m_iopUser.invoke(hmContext) : null;
		return execute(hmContext , user);
	}

	public static Object execute(HashMap hmContext , GenSecScuUser user ) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
return ScriptUtils.buildHashMapFromArray(SecurityUtils.getUserRoles(user));
	}

	/**
	 * Get data type of object returned by execute() method.
	 */
	public String getReturnType() {
		// No return type name is given for the map result.
		return null;
	}

	/**
	 * Get java expression which represents the operation.
	 */
	public String getJava() {
		String user = (m_iopUser == null) ? "null" : m_iopUser.getJava();
		StringBuffer sb = new StringBuffer();
		// With no child this emits "GenGetUserRolesOperation.execute(hmContext , (GenSecScuUser)
		// null)".
		sb.append("GenGetUserRolesOperation.execute(hmContext , (GenSecScuUser) " + user + ")");
		return sb.toString();
	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.common.security.*");
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}

}
