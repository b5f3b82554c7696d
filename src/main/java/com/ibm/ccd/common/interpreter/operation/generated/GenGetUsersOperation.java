/*
 * Returns all users known to SecurityUtils as a map for scripts and takes no argument operations.
 * execute copies the array from SecurityUtils.getUsers into an ArrayList and converts it with
 * StringUtils.convertArrayListToHashMap. _invoke calls execute directly, and getJava emits the
 * same call as source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUsersOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetUsersOperation.class.getName());

	@SuppressWarnings("rawtypes")
	@Override
	protected void _init(ArrayList al) throws AustinException {
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		return execute(hmContext );
	}

	public static Object execute(HashMap hmContext ) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
ArrayList al = new ArrayList(Arrays.asList(SecurityUtils.getUsers()));
return StringUtils.convertArrayListToHashMap(al);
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
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetUsersOperation.execute(hmContext )");
		return sb.toString();
	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		// Wildcard imports for the util, security and java.util packages are added to the set
		// returned by the superclass.
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.common.security.*");
		hs.add("java.util.*");
		return hs;
	}

}
