/*
 * Holds a fixed string literal, marks the operation as constant, and emits it as a quoted Java
 * string literal after escaping it through StringUtils.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.util.StringUtils;

public class ConstantStringOperation extends COperation
{
	/**
	 * Static data for automatic insertion of version information
	 */
	static public final String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	static private final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/interpreter/operation/ConstantStringOperation.java#1 $";
	static private final String cvsTagName = "$Name:  $";

	public ConstantStringOperation(String sConstant)
	{
		m_oConstantValue = sConstant;
		m_bConstant = true;
	}

	public String getJava()
	{
		// The text is escaped before the surrounding double quotes are added, so the quotes added
		// here are the only unescaped ones.
		return "\"" + StringUtils.escapeForJSKeepLineFeedsAsIs((String) m_oConstantValue) + "\"";
	}
	
	public String getJavaUnboxed()
	{
		// A string has no unboxed form, so this returns the same quoted literal as getJava.
		return getJava();
	}

	public String getReturnType()
	{
		return m_oConstantValue.getClass().getName();
	}
}
