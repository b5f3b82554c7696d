/*
 * Script operation that returns the parent path of a string. _init keeps one argument operation,
 * and _invoke evaluates it to a String and hands it to the static execute, which delegates to
 * StringUtils.getParentPath. getJava emits a call to that same execute with a String cast, and
 * getImports adds the util package that the emitted code needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetParentPathOperation extends COperation {

	private final static Logger logger = Logger.getLogger(GenGetParentPathOperation.class.getName());

	// vars passed in to the function
	protected IOperation m_iopS = null;

	protected void _init(final ArrayList al) throws AustinException{

		m_iopS = (IOperation) al.get(0);

	}

	protected Object _invoke(final HashMap hmContext) throws AustinException{

		// A missing argument operation yields a null string, and a non-String result fails the
		// cast here rather than inside execute.
		String s = (m_iopS != null) ? (String) m_iopS.invoke(hmContext) : null;

		return execute(hmContext , s);
	}

	public static Object execute(HashMap hmContext , String s) throws AustinException{

		return StringUtils.getParentPath(s);
	}

	public String getReturnType(){
		return "java.lang.String";
	}

	public String getJava(){

		String s = (m_iopS == null) ? "null" : m_iopS.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetParentPathOperation.execute(hmContext , (String) " + s + ")");
		return sb.toString();
	}

	public HashSet<String> getImports(){

		HashSet<String> hs = super.getImports();

		hs.add("com.ibm.ccd.common.util.*");

		return hs;
	}
}
