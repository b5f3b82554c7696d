/*
 * Runs a loop body once for each item of an item set, either by interpreting it or by emitting it
 * as Java. _init takes three operands: the item set expression, a GetOperation naming the loop
 * variable, and the body. _invoke evaluates the set, pushes one stack frame, and for each item
 * sets the loop variable and invokes the body. Each pass is wrapped in perf-log begin and end
 * calls under a single label. Return signals are rethrown, break stops the loop, and continue
 * resumes with the next item.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ForEachItemSetElementOperation extends COperation
{
	static public final String copyright =
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	static private final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/interpreter/operation/ForEachItemSetElementOperation.java#1 $";
	static private final String cvsTagName = "$Name$";

	IOperation m_iopItemSetObj = null;
	IOperation m_iopItemObj = null;
	IOperation m_iop = null;
	
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopItemSetObj = (IOperation)al.get(0);
		m_iopItemObj = (IOperation)al.get(1);
		m_iop = (IOperation)al.get(2);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		AustinContext ctx =
			(AustinContext) getVariable(
				hmContext,
				ScriptContextEnum.CTX_ENUM.db);
	
		IItemSet itemSet =
			(IItemSet) m_iopItemSetObj.invoke(hmContext);
		String sItemObjName = ((GetOperation) m_iopItemObj).getObjName();

		Iterator items = itemSet.getIterator();
		IItem item = (IItem)null;
		int i = 0;
		int size = itemSet.getSize();

		pushStackFrame(hmContext);
		// Keeping the label in one local makes the begin and end calls use the same string.
		String this_function = "Script::run::ForEachItemSetElementOperation";

		while(true)
		{
			try
			{
				// Here the begin call sits inside the try, yet the pass that finds the iterator
				// empty still logs an iteration, so 2 items give 3 begin and end pairs.
				ctx.getPerfLog().beginIteration(this_function);
				if(!items.hasNext())
				{
					break;
				}	
	    
				i++;
				item = (IItem) items.next();
				setVariable(hmContext, sItemObjName, item);
  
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
					// The finally block runs before the loop restarts, so endIteration is logged
					// ahead of the next beginIteration.
					continue;
				}
			}
			finally
			{
				ctx.getPerfLog().endIteration(this_function);
			}
		}

		return null;
	}
	
	public String getJava()
	{	
		String sPrefix = "_" + Math.abs(hashCode()) + "_";
		String sItemObjName = ((GetOperation)m_iopItemObj).getObjName();
		StringBuffer sb = new StringBuffer();

		sb.append("{\n");
		// ctx
		sb.append("    AustinContext " + sPrefix + "ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);\n");			
		// create the itemSet
		sb.append("    IItemSet " + sPrefix + "itemSet = (IItemSet) " + m_iopItemSetObj.getJava() + ";\n");
		// iterate through the items
		sb.append("    Iterator " + sPrefix + "items = " + sPrefix + "itemSet.getIterator();\n");
		// The local's name joins the prefix and the loop variable name, giving _42_item for a
		// variable called item when the hash is 42.
		sb.append("    IItem " + sPrefix + sItemObjName + " = null;\n");

		// start the while loop through the items
		sb.append("    while (true)\n");
		sb.append("    {\n");
		sb.append("       try\n");
		sb.append("       {\n");
		// get the ctx perf log
		sb.append("        " + sPrefix + "ctx.getPerfLog().beginIteration(\"Script::run::ForEachItemSetElementOperation\");\n");
		sb.append("        if (!" + sPrefix + "items.hasNext())\n");
		sb.append("            break;\n");

		String sValue = "(IItem) " + sPrefix + "items.next()";
		// A declared loop variable becomes a direct Java assignment, while an undeclared one is
		// placed in hmContext under its script name.
		if (((GetOperation)m_iopItemObj).isDeclared())
			sb.append("        " + sItemObjName + " = " + sValue + ";\n");
		else
			sb.append("hmContext.put(\"" + sItemObjName + "\", " + sValue + ");\n");
		// The body is emitted inside the try, so the generated finally always ends the perf-log
		// iteration.
		sb.append(m_iop.getJava());
		sb.append("        }\n");
		sb.append("        finally\n");
		sb.append("        {\n");
		sb.append("        " + sPrefix + "ctx.getPerfLog().endIteration(\"Script::run::ForEachItemSetElementOperation\");\n");
		sb.append("        }\n");
		sb.append("    }\n");
		sb.append("}\n");

		return sb.toString();
 	}
	
	public HashSet getImports()
	{
		// Adds the content interfaces package so that the IItemSet and IItem references in the
		// generated source resolve.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		return hs;
	}
}
