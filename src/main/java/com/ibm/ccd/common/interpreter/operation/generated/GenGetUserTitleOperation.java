/*
 * Returns a user's title for the script interpreter. _init stores the one child operation, and
 * _invoke evaluates it into a GenSecScuUser and passes it to the static execute. getJava produces
 * a source call to that same execute method, so emitted code shares its behaviour.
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

public class GenGetUserTitleOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetUserTitleOperation.class.getName());

	protected IOperation m_iopUser = null;

	@SuppressWarnings("rawtypes")
	@Override
	protected void _init(ArrayList al) throws AustinException {
		m_iopUser = (IOperation) al.get(0);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The invoke result is cast to GenSecScuUser, so a child yielding any other type throws
		// ClassCastException here.
		GenSecScuUser user  = (m_iopUser != null) ? (GenSecScuUser) m_iopUser.invoke(hmContext) : null;
		return execute(hmContext , user);
	}

	public static Object execute(HashMap hmContext , GenSecScuUser user ) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// A null user makes this throw NullPointerException.
		return user.getUserTitle();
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
		// A missing child operation is emitted as the literal null.
		String user = (m_iopUser == null) ? "null" : m_iopUser.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetUserTitleOperation.execute(hmContext , (GenSecScuUser) " + user + ")");
		return sb.toString();
	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		// gendb.* lets the emitted cast name GenSecScuUser without qualification.
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}

}
