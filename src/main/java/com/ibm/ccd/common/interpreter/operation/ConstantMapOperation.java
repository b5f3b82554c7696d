package com.ibm.ccd.common.interpreter.operation;

import java.util.HashMap;

public class ConstantMapOperation extends COperation
{
	public final static String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
	private final static String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/interpreter/operation/ConstantMapOperation.java#1 $";
	private final static String cvsTagName = "$Name$";
	
	/**
	 * Should only get constant maps
	 */
	public ConstantMapOperation ( HashMap hm )
	{
		m_oConstantValue = hm;
		// Not flagged constant, so invoke calls _invoke on every evaluation.
		m_bConstant	 = false;
	}
	
	/**
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	public Object _invoke(HashMap hmContext)
	{
		// Clone the contents of table
		return ((HashMap)m_oConstantValue).clone();
	}
	
	public String getJava()
	{
		// Generates an empty map; the constant's entries are not emitted
		//
		return "new HashMap()";
	}
}
