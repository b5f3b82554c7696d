/*
 * Joins the string form of every child's result in order, and yields an empty string when there
 * are no children. A null result appears as "null" because of the string concatenation.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.HashMap;

/**
 * Implementation of the CONCAT() Austin function
 */
public class ConcatOperation extends COperation {
	
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Labs 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	protected Object _invoke (HashMap hmContext) throws AustinException {
		StringBuffer sb = new StringBuffer();
		
		for (int i=0; i<m_alChildren.size(); i++)
			sb.append(""+((IOperation)m_alChildren.get( i )).invoke( hmContext ));
		
		return sb.toString();
	}
	
	public String getJava() {
		StringBuffer sb = new StringBuffer();
		
		// The leading "" makes every Java "+" a string concatenation. For example, children 1 and
		// 2 produce ("" + 1 + 2), which gives "12" and not 3.
		sb.append("(\"\"");
		for (int i=0; i<m_alChildren.size(); i++) {
			sb.append(" + " + ((IOperation)m_alChildren.get( i )).getJava());
		}
		sb.append(")");
		
		return sb.toString();
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
	 */
	public String getReturnType() {
		return "java.lang.String";
	}

}
