/*
 * Walks the entries of a HashMap, binding each key and value to two named script variables before
 * running the body, either by interpretation or as emitted Java. _init expects four operands in
 * order: the map expression, the key variable reference, the value variable reference and the
 * body. Both references must be GetOperation instances. Entries are visited in whatever order the
 * HashMap's entry set yields. Break and continue signals from the body steer the loop, and return
 * signals are rethrown.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ForEachHmElementOperation extends COperation
{
	static public final String copyright =
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	static private final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/interpreter/operation/ForEachHmElementOperation.java#1 $";
	static private final String cvsTagName = "$Name$";

	IOperation m_iopHmObj = null;
	IOperation m_iopHmNameObj = null;
	IOperation m_iopHmValueObj = null;	
	IOperation m_iop = null;
	
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopHmObj = (IOperation)al.get(0);
		m_iopHmNameObj = (IOperation)al.get(1);
		m_iopHmValueObj = (IOperation)al.get(2);		
		m_iop = (IOperation)al.get(3);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		HashMap hm =
			(HashMap) m_iopHmObj.invoke(hmContext);
		String sHmNameObjName = ((GetOperation) m_iopHmNameObj).getObjName();
		String sHmValueObjName = ((GetOperation) m_iopHmValueObj).getObjName();

		// If the map operand yields null, this call throws NullPointerException before any frame
		// is pushed.
		Iterator itr = hm.entrySet().iterator();

		// One frame is pushed for the whole loop, and each entry overwrites the two variables in
		// it.
		pushStackFrame(hmContext);

		while(itr.hasNext())
		{
			try
			{
				Map.Entry en = (Map.Entry)itr.next();
				Object hmName = en.getKey();
				Object hmValue = en.getValue(); 
				// Both variables are set before the body runs, so for an entry "a" to 1 the body
				// sees "a" as the name and 1 as the value.
				setVariable(hmContext, sHmNameObjName, hmName);
				setVariable(hmContext, sHmValueObjName, hmValue);
  
				m_iop.invoke(hmContext);					
			}
			catch (ReturnBreakContinueException re)
			{
				if (re.isReturn())
				{
					throw re;
				}
				else if (re.isBreak())
				{
					break;
				}
				else if (re.isContinue())
				{
					continue;
				}
			}
		}
		return null;
	}
	
	public String getJava()
	{
		String sPrefix = "_" + Math.abs(hashCode()) + "_";
		String sHmNameObjName = ((GetOperation)m_iopHmNameObj).getObjName();
		String sHmValueObjName = ((GetOperation)m_iopHmValueObj).getObjName();

		StringBuffer sb = new StringBuffer();
		sb.append("{\n");
		// get the hash map
		sb.append("    HashMap " + sPrefix + "hm = (HashMap) " + m_iopHmObj.getJava() + ";\n");

		// iterate over the entries
		sb.append("    Iterator " + sPrefix + "itr= " + sPrefix + "hm.entrySet().iterator();\n");

		sb.append("    while(" + sPrefix + "itr.hasNext())\n");
		sb.append("    {\n");

		// Unlike the set loops, the emitted loop has no try, finally or perf logging around the
		// body.
		sb.append("        Map.Entry " + sPrefix + "en = (Map.Entry) " + sPrefix + "itr.next();\n");

		// form the name var
		if (((GetOperation)m_iopHmNameObj).isDeclared())
		{							
			sb.append("        " + sHmNameObjName + " = " + sPrefix + "en.getKey();\n");
		}
		else
		{
			// An undeclared name goes into hmContext, so generated code that reads it from the
			// context still finds the key.
			sb.append("hmContext.put(\"" + sHmNameObjName + "\", " + sPrefix + "en.getKey());\n");
		}

		// form the value var
		if (((GetOperation)m_iopHmValueObj).isDeclared())
		{
			sb.append("        " + sHmValueObjName + " = " + sPrefix + "en.getValue();\n");
		}
		else
		{
			sb.append("hmContext.put(\"" + sHmValueObjName + "\", " + sPrefix + "en.getValue());\n");
		}

		// loop body
		sb.append(m_iop.getJava());
	
		// Closes the while loop and then the outer block, which scopes the prefixed locals
		// declared at the start.
		sb.append("    }\n");		
		sb.append("}\n");		

		return sb.toString();
	}	
}
