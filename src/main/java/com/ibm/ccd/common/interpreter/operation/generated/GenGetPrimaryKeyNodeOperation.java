/*
 * Script operation that returns a spec's primary key node. _invoke evaluates its single argument
 * to a Spec, and the static execute passes it with the context map to
 * ScriptOperationsSpec.getPrimaryKeyNode. getJava writes the same call with a short Spec cast, and
 * getImports adds Spec, INode and the util package for the emitted code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.common.Spec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetPrimaryKeyNodeOperation extends COperation {

	private final static Logger logger = Logger.getLogger(GenGetPrimaryKeyNodeOperation.class.getName());

	// vars passed in to the function
	protected IOperation m_iopSpec = null;

	protected void _init(final ArrayList al) throws AustinException{

		m_iopSpec = (IOperation) al.get(0);

	}

	protected Object _invoke(final HashMap hmContext) throws AustinException{

		Spec spec = (m_iopSpec != null) ? (Spec) m_iopSpec.invoke(hmContext) : null;

		return execute(hmContext , spec);
	}

	public static Object execute(HashMap hmContext , Spec spec) throws AustinException{

		return ScriptOperationsSpec.getPrimaryKeyNode(hmContext , spec);
	}

	public String getReturnType(){
		return null;
	}

	public String getJava(){

		String spec = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();

		StringBuffer sb = new StringBuffer();
		// An absent argument is emitted as the literal null, which the Spec cast still accepts, so
		// execute receives null just as it does from _invoke.
		sb.append("GenGetPrimaryKeyNodeOperation.execute(hmContext , (Spec) " + spec + ")");
		return sb.toString();
	}

	public HashSet<String> getImports(){

		HashSet<String> hs = super.getImports();

		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.element.common.Spec");
		hs.add("com.ibm.ccd.element.interfaces.INode");

		return hs;
	}
}
