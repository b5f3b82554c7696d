/*
 * Wraps a fixed Boolean as a constant operation. Because m_bConstant is set, COperation.invoke
 * returns the value without calling _invoke.
 */
package com.ibm.ccd.common.interpreter.operation;

public class ConstantBooleanOperation extends COperation {
	
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Labs 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	public ConstantBooleanOperation(Boolean bConstant) {
		m_oConstantValue = bConstant;
		m_bConstant = true; 
	}
	
	public String getJava() {
		return "Boolean." + (((Boolean) m_oConstantValue).booleanValue() ? "TRUE" : "FALSE");
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getJavaUnboxed()
	 */
	public String getJavaUnboxed() {
		// Gives the bare literal "true" or "false", so callers such as ChooseOperation can use it
		// directly as a condition.
		return ""+m_oConstantValue;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
	 */
	public String getReturnType() {
		// Reports the value's runtime class, which is "java.lang.Boolean" for this operation.
		return m_oConstantValue.getClass().getName();
	}


}
