/*
 * Implements the increment and decrement operators on a script variable, in prefix or postfix
 * form, both at run time through the context map and as generated Java expressions. The static
 * helpers are called by that generated code: incDecValue for variables kept in the context map,
 * and incDecNumber with valueBefore for Java locals.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.CompileTimeContext;

import java.util.HashMap;

public class AutoIncDecOperation extends COperation
{
    /**
     * Named values for the bInc and bPre constructor arguments: true means increment, and false
     * means the postfix form.
     */
    public static final boolean B_INCREMENT = true;
    public static final boolean B_POST = false;
	public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	CompileTimeContext.Variable m_variable = null;
	boolean m_bInc;
	boolean m_bPre;
	
	public AutoIncDecOperation(CompileTimeContext.Variable variable, boolean bInc, boolean bPre) throws AustinException
	{
		m_variable = variable;
		m_bInc = bInc;
		m_bPre = bPre;
	}
	
	public static Object incDecNumber(Object o, boolean bInc)
	{
		// Only Integer and Double are stepped by one; any other value, null included, yields null,
		// which callers then store back.
		if (o instanceof Integer) { return new Integer( ((Integer)o).intValue() + (bInc ? 1 : -1) ); }
		else if (o instanceof Double) { return new Double( ((Double)o).doubleValue() + (bInc ? 1 : -1) ); }
		return null;
	}
	
	public static Object incDecValue(HashMap hm, String sName, boolean bInc, boolean bPre)
	{
		Object valueBefore = hm.get(sName);
		Object valueAfter = incDecNumber(valueBefore, bInc);
		hm.put(sName, valueAfter);
		return bPre ? valueAfter : valueBefore;
	}
	
	/** The first value, once the second, the assignment of a local, has run: the post form's value. */
	public static Object valueBefore(Object valueBefore, Object valueAfter)
	{
		return valueBefore;
	}
	
	protected Object _invoke(HashMap hmContext)	throws AustinException
	{
		String sVariableName = m_variable.getName();
		Object valueBefore = getVariable(hmContext, sVariableName);
		Object valueAfter = incDecNumber(valueBefore, m_bInc);
		setVariable(hmContext, sVariableName, valueAfter);
		// the pre form yields the updated value, the post form the value before the step
		return m_bPre ? valueAfter : valueBefore; 
	}

	public String getJava()
	{
		String sVariableName = m_variable.getName();

		// Undeclared and global variables live in the context map, so the emitted code updates
		// them there rather than as a Java local.
		if (m_variable.isUndeclared() || m_variable.isGlobal())
		{
			return "AutoIncDecOperation.incDecValue(hmContext, \"" + sVariableName + "\", " + m_bInc + ", " + m_bPre + ")";
		}
		
		if (!m_bPre)
		{
			// Java evaluates arguments left to right, so with x = 5 this becomes valueBefore(5,
			// 6): x is set to 6 and the expression yields 5.
			return "AutoIncDecOperation.valueBefore(" + sVariableName + ", " + sVariableName + " = AutoIncDecOperation.incDecNumber(" + sVariableName + ", " + m_bInc + "))";
		}
		return "" + sVariableName + " = AutoIncDecOperation.incDecNumber(" + sVariableName + ", " + m_bInc + ")";
	}

	@Override
	public String getReturnType()
	{		
		return m_variable.getType();
	}
}
