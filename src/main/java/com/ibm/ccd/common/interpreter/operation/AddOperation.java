/*
 * Appends values to a list held as a HashMap keyed by decimal index strings, either by evaluating
 * the operands directly or by emitting equivalent Java. _init must run first: it splits the
 * operand list into the target list node and the nodes whose values are appended.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class AddOperation extends COperation
{
	public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	IOperation m_ListObj = null;
	IOperation m_elements[];
	
	protected void _init(ArrayList al) throws AustinException
	{
		m_ListObj = (IOperation) al.get(0);
		m_elements = new IOperation[al.size() - 1];
		for (int i=1; i<al.size(); i++)
		{
			m_elements[i-1] = (IOperation) al.get(i);
		}
	}
	
	protected Object _invoke(HashMap hmContext)	throws AustinException
	{
		AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		HashMap list = (HashMap) m_ListObj.invoke(hmContext);

		// New keys start at the map's current size: with two entries and two elements, the values
		// go in under "2" and then "3".
		int last = list.size();
		
		for (int i=0; i<m_elements.length; ++i)
		{
			Object element = m_elements[i].invoke(hmContext);
			list.put(""+last, element);
			++last;
		}

		return null;
	}

	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		String sHm = "((HashMap<String,Object>)" + m_ListObj.getJava() + ")";
		// The size call is repeated inside every emitted put, so each statement reads the size
		// after the previous put and the keys stay consecutive.
		String sLast = "\"\" + " + sHm + ".size()";

		for (int i=0; i<m_elements.length; ++i)
		{
			String element = m_elements[i].getJava();
			sb.append(sHm + ".put(" + sLast + ", " + element + ");");
		}

		return sb.toString();
	}	
}
