/*
 * Returns a user's phone value for the script interpreter. _init stores one child operation, and
 * _invoke evaluates it to a GenSecScuUser and calls the static execute. getJava renders that same
 * execute call as Java source, so the interpreted and emitted paths share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUserPhoneOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetUserPhoneOperation.class.getName());

	protected IOperation m_iopUser = null;

	@SuppressWarnings("rawtypes")
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Only index 0 is read, and any later entries are ignored. An empty list throws
		// IndexOutOfBoundsException.
		m_iopUser = (IOperation) al.get(0);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		GenSecScuUser user  = (m_iopUser != null) ? (GenSecScuUser) m_iopUser.invoke(hmContext) : null;
		return execute(hmContext , user);
	}

	public static Object execute(HashMap hmContext , GenSecScuUser user ) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// A null user, as passed when no child operation exists, makes this call throw
		// NullPointerException.
		return user.getUserPhone();
	}

	/**
	 * Get data type of object returned by execute() method.
	 */
	public String getReturnType() {
		return "java.lang.String";
	}

	/**
	 * Get java expression which represents the operation.
	 */
	public String getJava() {
		// A missing child renders as the literal "null", which keeps the emitted call's argument
		// count intact.
		String user = (m_iopUser == null) ? "null" : m_iopUser.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetUserPhoneOperation.execute(hmContext , (GenSecScuUser) " + user + ")");
		return sb.toString();
	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}

}
