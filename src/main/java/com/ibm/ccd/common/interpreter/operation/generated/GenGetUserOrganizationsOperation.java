/*
 * Looks up the organizations of a user and returns them as a map for scripts. _init sets the
 * single child operation, and _invoke evaluates it to a GenSecScuUser. execute passes that user to
 * SecurityUtils.getUserOrganizations with Const.MAX_VERSION and converts the resulting list with
 * StringUtils.convertArrayListToHashMap. getJava writes the same call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class GenGetUserOrganizationsOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetUserOrganizationsOperation.class.getName());

	protected IOperation m_iopUser = null;

	@SuppressWarnings("rawtypes")
	@Override
	protected void _init(ArrayList al) throws AustinException {
		m_iopUser = (IOperation) al.get(0);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A missing child gives a null user, which is still passed to execute.
		GenSecScuUser user  = (m_iopUser != null) ? (GenSecScuUser) m_iopUser.invoke(hmContext) : null;
		return execute(hmContext , user);
	}

	public static Object execute(HashMap hmContext , GenSecScuUser user ) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
List list = SecurityUtils.getUserOrganizations(user, Const.MAX_VERSION);
// The cast needs the returned List to be a java.util.ArrayList or a subclass of it. Any other List
// implementation raises ClassCastException.
return StringUtils.convertArrayListToHashMap((ArrayList)list);
	}

	/**
	 * Get data type of object returned by execute() method.
	 */
	public String getReturnType() {
		// Returns null rather than a type name, unlike the operations here that return
		// "java.lang.String".
		return null;
	}

	/**
	 * Get java expression which represents the operation.
	 */
	public String getJava() {
		String user = (m_iopUser == null) ? "null" : m_iopUser.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetUserOrganizationsOperation.execute(hmContext , (GenSecScuUser) " + user + ")");
		return sb.toString();
	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.common.security.*");
		// The gendb package lets the emitted cast name GenSecScuUser without qualification.
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}

}
