/*
 * Evaluates a condition child, then evaluates and returns only the branch it selects, so the other
 * branch's side effects never run. getJava emits the same choice as a Java conditional expression.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implementation of the CHOOSE() Austin function
 */
public class ChooseOperation extends COperation {
	
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Labs 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	IOperation m_iopCond, m_iopIfTrueExpr, m_iopIfFalseExpr;

	/**
	 * @param iopCond            first operand of the CHOOSE()
	 * @param iopIfTrueExpr      second operand that CHOOSE() will return if the first evaluates to 'true'
	 * @param iopIfFalseExpr     third operand that CHOOSE() will return if the first evaluates to 'false'
	 * 
	 */
	public ChooseOperation(IOperation iopCond, IOperation iopIfTrueExpr, IOperation iopIfFalseExpr) throws AustinException {
		// Keeping all three operands in the base child list lets the inherited child walks, such
		// as getImports, getJavaOther and shouldPrint, see them.
		m_alChildren = new ArrayList();
		m_alChildren.add (iopCond      );
		m_alChildren.add (iopIfTrueExpr);
		m_alChildren.add (iopIfFalseExpr);
		
		m_iopCond       = iopCond      ;
		m_iopIfTrueExpr = iopIfTrueExpr;
		m_iopIfFalseExpr= iopIfFalseExpr;
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		// The condition must yield a Boolean. Any other value, or null, fails on the cast or
		// unboxing, and COperation.invoke wraps that failure in a ScriptException.
		if ((Boolean)m_iopCond.invoke( hmContext ))
			return m_iopIfTrueExpr.invoke(hmContext);
		return m_iopIfFalseExpr.invoke(hmContext);
	}

	public String getJava() {
		String sCondUnBoxed = m_iopCond.getJavaUnboxed();
		m_iopCond.getJava();
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("(");
		// The cheaper unboxed form is used only when the condition declares Boolean and supplies
		// it. For example, a constant true condition gives "(true ? a : b)". Otherwise the boxed
		// Java is cast and unwrapped.
		if ("java.lang.Boolean".equals(m_iopCond.getReturnType()) && sCondUnBoxed != null)
			sb.append(sCondUnBoxed);
		else
			sb.append("((Boolean) " + m_iopCond.getJava() +").booleanValue()");
		sb.append(" ? ");
		sb.append(m_iopIfTrueExpr.getJava());
		sb.append(" : ");
		sb.append(m_iopIfFalseExpr.getJava());
		sb.append(")");
		
		return sb.toString();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
	 */
	public String getReturnType() {
		// A type is reported only when both branches declare the same one, for example both
		// "java.lang.String". A mismatch or an unknown type gives null, so enclosing code treats
		// the result as untyped.
		String sTrueType = m_iopIfTrueExpr. getReturnType();
		String sFalseType= m_iopIfFalseExpr.getReturnType();
		if (null != sTrueType && sTrueType.equals(sFalseType))
			return sTrueType;

		return null;
	}
}
