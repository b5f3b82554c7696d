/*
 * Runs a script loop body once for each element of a category set, either by interpreting it or by
 * emitting equivalent Java source. _init reads three operands in order: the set expression, a
 * GetOperation whose name becomes the loop variable, and the body. _invoke evaluates the set,
 * pushes one stack frame, then assigns each element to the loop variable and invokes the body.
 * Each pass is bracketed by perf-log begin and end calls on the context object. Return signals are
 * rethrown, break ends the loop, and continue moves on to the next element.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.content.common.CategorySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ForEachCategorySetElementOperation extends COperation
{
	static public final String copyright =
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	static private final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/interpreter/operation/ForEachCategorySetElementOperation.java#1 $";
	static private final String cvsTagName = "$Name$";

	IOperation m_iopCategorySetObj = null;
	IOperation m_iopCategoryObj = null;
	IOperation m_iop = null;
	
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopCategorySetObj = (IOperation)al.get(0);
		m_iopCategoryObj = (IOperation)al.get(1);
		m_iop = (IOperation)al.get(2);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		AustinContext ctx =
			(AustinContext) getVariable(
				hmContext,
				ScriptContextEnum.CTX_ENUM.db);
	
		CategorySet categorySet =
			(CategorySet) m_iopCategorySetObj.invoke(hmContext);
		// The cast requires the second operand to be a GetOperation, and only its variable name is
		// used, not its value.
		String sCategoryObjName = ((GetOperation) m_iopCategoryObj).getObjName();

		if (categorySet == null) System.out.println("asdf");
		Iterator categories = categorySet.getIterator();
		Object category = null;

		int i = 0;
		int size = categorySet.getSize();

		// The frame is pushed once, before any element is assigned, so every iteration writes the
		// loop variable into the same frame.
		pushStackFrame(hmContext);


		// The finally block ends the perf-log iteration on every path out of the try. The pass
		// that finds the iterator empty also begins and ends one, so 3 categories record 4
		// iterations.
		while(true)
		{
			ctx.getPerfLog().beginIteration("Script::run::ForEachCategorySetElementOperation");
			try
			{
				if(!categories.hasNext())
				{
					break;
				}	
	    
				i++;
				category = categories.next();
				setVariable(hmContext, sCategoryObjName, category);
  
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
					// Before control returns to the top of the loop, the finally block still runs,
					// so each begin has a matching end.
					continue;
				}
			}
			finally
			{
				ctx.getPerfLog().endIteration("Script::run::ForEachCategorySetElementOperation");
			}
		}

		return null;
	}
	
	public String getJava()
	{
		// The hash-based prefix keeps generated local names apart from those of other loops
		// emitted into the same method. A hash of 1234 gives _1234_ctx.
		String sPrefix = "_" + Math.abs(hashCode()) + "_";
		String sCategoryObjName = ((GetOperation)m_iopCategoryObj).getObjName();
		StringBuffer sb = new StringBuffer();

		sb.append("{\n");
		// ctx
		sb.append("    AustinContext " + sPrefix + "ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);\n");			
		// create the categorySet
		sb.append("    ICategorySet " + sPrefix + "categorySet = (ICategorySet) " + m_iopCategorySetObj.getJava() + ";\n");
		// iterate through the categories
		sb.append("    Iterator " + sPrefix + "categories = " + sPrefix + "categorySet.getIterator();\n");

		// start the while loop through the categories
		sb.append("    while (true)\n");
		sb.append("    {\n");
		sb.append("       try\n");
		sb.append("       {\n");
		// get the ctx perf log
		sb.append("            " + sPrefix + "ctx.getPerfLog().beginIteration(\"Script::run::ForEachCategorySetElementOperation\");\n");
		sb.append("            if (!" + sPrefix + "categories.hasNext())\n");
		sb.append("                break;\n");

		String sValue = "(ICategory) " + sPrefix + "categories.next()";
		// A declared loop variable is assigned as a Java local. Otherwise it is stored in
		// hmContext under its script name.
		if (((GetOperation)m_iopCategoryObj).isDeclared())
			sb.append("        " + sCategoryObjName + " = " + sValue + ";\n");
		else
			sb.append("hmContext.put(\"" + sCategoryObjName + "\", " + sValue + ");\n");
		// The body source goes inside the try, so the emitted finally closes the perf-log
		// iteration even when the body exits early.
		sb.append(m_iop.getJava());
		sb.append("        }\n");
		sb.append("        finally\n");
		sb.append("        {\n");
		sb.append("            " + sPrefix + "ctx.getPerfLog().endIteration(\"Script::run::ForEachCategorySetElementOperation\");\n");
		sb.append("        }\n");
		sb.append("    }\n");
		sb.append("}\n");

		return sb.toString();
	}
	
	public HashSet getImports()
	{
		// Adds the content interfaces package so that the ICategorySet and ICategory casts in the
		// generated source resolve.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		return hs;
	}
}
