/*
 * Calls a function operand with the remaining children as its arguments. The first init argument
 * is kept as the function operand. At run time it is evaluated to a FunctionOperation, which is
 * initialized with the children from index 1 on and then invoked with the same context. getJava
 * instead treats the function expression as a java.lang.reflect.Method, called statically with the
 * context plus the evaluated argument expressions.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Processor for operation of <B>invoke</B> clause.
 */
public class InvokeOperation extends COperation {

	public static final String copyright =
		"Northwind Confidential OCO " +
		"Source Materials, " +
		"5725-E59. " +
		"Copyright Northwind Ltd. 2000, 2020 " +
		"All Rights Reserved. " +
		"The source code for this program is not published " +
		"or otherwise divested of its trade secrets, irrespective " +
		"of what has been deposited with the U.S. Copyright Office.";


	protected IOperation m_iopFunction = null;

	/**
	 * Initialize clause.
	 * @param al   an array list of arguments.
	 */
	protected void _init(ArrayList al)
		throws AustinException
	{
		m_iopFunction = (IOperation) al.get(0);
	}

	/**********************************************************************************
	 * INVOKE
	 *********************************************************************************/

	/**
	 * Invoke the invoke operation.
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{

		FunctionOperation function    = (null != m_iopFunction)? (FunctionOperation)m_iopFunction.invoke(hmContext) : null;

		// The arguments are passed as unevaluated operations. init runs on every call, so the
		// function's arguments are replaced each time.
		ArrayList         al          = new ArrayList();
		for (int i=1; i<m_alChildren.size(); i++)
			al.add(m_alChildren.get(i));

		function.init(al);

		return function.invoke(hmContext);
	}

	/**
	 * Returns the Java expression for specified operation.
	 */
	public String getJava()
	{
		StringBuffer sb = new StringBuffer();

		String           sMethod      = "((java.lang.reflect.Method) " + m_iopFunction.getJava() + ")";

		StringBuffer     sbArgsObjects = new StringBuffer();
		// The context is always the first argument, ahead of the children from index 1.
		sbArgsObjects.append("new Object[] { hmContext");
		for (int i=1; i<m_alChildren.size(); i++) {
			sbArgsObjects.append(", "+ ((IOperation)m_alChildren.get(i)).getJava());
		}
		sbArgsObjects.append("}");

		// A null receiver means the reflected method must be static.
		sb.append(sMethod + ".invoke(null, ");
		sb.append(sbArgsObjects);
		sb.append(")");
		return sb.toString();
	}

}
