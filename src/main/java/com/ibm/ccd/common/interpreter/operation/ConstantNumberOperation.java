/*
 * Holds a fixed Integer or Double literal, marks the operation as constant, and renders it as
 * boxed Java source, as a bare literal, or by its runtime class name.
 */
package com.ibm.ccd.common.interpreter.operation;

public class ConstantNumberOperation extends COperation
{

	/**
	 * Static data for automatic insertion of version information
	 */
	static public final String copyright =
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	static private final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/interpreter/operation/ConstantNumberOperation.java#1 $";
	static private final String cvsTagName = "$Name:  $";

	public ConstantNumberOperation(Integer value)
	{
		m_oConstantValue = value;
		m_bConstant = true;
	}
	
	public ConstantNumberOperation(Double value)
	{
		m_oConstantValue = value;
		m_bConstant = true;
	}
	
	public String getJava()
	{
		// The wrapper follows the stored type, so an Integer 5 becomes new Integer(5) and a Double
		// 2.5 becomes new Double(2.5).
		return (m_oConstantValue instanceof Integer ? "new Integer" : "new Double") + "(" + m_oConstantValue + ")";
	}
	
	public String getJavaUnboxed()
	{
		// Concatenating with an empty string yields the literal text alone, such as 5 or 2.5.
		return m_oConstantValue + "";
	}
	
	public String getReturnType()
	{
		return m_oConstantValue.getClass().getName();
	}
}
