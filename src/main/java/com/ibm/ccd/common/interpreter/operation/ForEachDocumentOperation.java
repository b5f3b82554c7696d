/*
 * Runs a loop body once for each document, taking documents from an explicit list operand or from
 * the script's DOCS variable, and either interprets the loop or emits Java for it. With two
 * operands, _init takes the loop variable reference and the body. With three, the list expression
 * comes first. The explicit list is a HashMap keyed by the strings "0", "1" and so on, and it is
 * copied into an IDoc array in that order. Each document is bound to the named variable before the
 * body runs. Break and continue signals steer the loop, while return signals propagate.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class ForEachDocumentOperation extends COperation
{
	static public final String copyright =
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	static private final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/interpreter/operation/ForEachDocumentOperation.java#1 $";
	static private final String cvsTagName = "$Name$";

	IOperation m_iopDocsList = null;
	IOperation m_iopDocObj = null;
	IOperation m_iop = null;
	boolean m_list_provided = false;


	protected void _init(ArrayList al) throws AustinException
	{
		// Any other operand count leaves all operand fields null.
		if (al.size() == 2)
		{
			m_iopDocObj = (IOperation)al.get(0);	
			m_iop = (IOperation)al.get(1);
		}
		else if (al.size() == 3)
		{
			m_iopDocsList = (IOperation)al.get(0);	
			m_list_provided = true;
			m_iopDocObj = (IOperation)al.get(1);	
			m_iop = (IOperation)al.get(2);
		}
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// Support the list provided, or implicit list via the Docs variable
		IDoc[] aDocs = null;
		if (m_list_provided)
		{
			HashMap docs_list = (HashMap)m_iopDocsList.invoke(hmContext);		

			aDocs = new IDoc[docs_list.size()];
			// Keys are looked up as strings, so a map holding "0" and "1" gives a two-element
			// array. A missing key leaves a null slot in the array.
			for (int i=0;i<docs_list.size();i++)
			{
				aDocs[i] = (IDoc) docs_list.get(""+i);
			}
		}
		else
		{
			aDocs = (IDoc[]) getVariable(hmContext, ScriptContextEnum.DOCS_ENUM.db);	
		}
		
		
		String sDocObjName = ((GetOperation)m_iopDocObj).getObjName();

		// When no documents are available, the loop is skipped and no stack frame is pushed.
		if(null != aDocs)
		{
			pushStackFrame(hmContext);

			for(int i = 0; i < aDocs.length; i++)
			{
				try
				{
					IDoc doc = aDocs[i];
					setVariable(hmContext, sDocObjName, doc);
	  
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
		}
		return null;
	}
	
	public String getJava()
	{
		String sPrefix = "_" + Math.abs(hashCode()) + "_";
		String sDocObjName = ((GetOperation)m_iopDocObj).getObjName();
		StringBuffer sb = new StringBuffer();
		sb.append("\n");

		sb.append(getSourceAsComment(true));
		sb.append(getIndentation());

		// create the docs array from the variable
		String aDocsVarName = sPrefix + "aDocs"; 
		
		// The generated code builds the array through ScriptUtils.buildArrayFromHashMap rather
		// than with the key loop that _invoke uses.
		if (m_iopDocsList != null)
			sb.append("Object[] " + aDocsVarName + " = ScriptUtils.buildArrayFromHashMap((HashMap)" + m_iopDocsList.getJava() + ");\n");
		else
			sb.append("Object[] " + aDocsVarName + " = (Object[])getVariable(hmContext, ScriptContextEnum.DOCS_ENUM.db);\n");

		sb.append(getIndentation() + "if (null != " + aDocsVarName + ")\n");		
		printOpeningBrace(sb);
				
		sb.append(getIndentation() + "for (int i = 0; i < " + aDocsVarName + ".length; i++)\n");
		printOpeningBrace(sb);
		
		String sValue = aDocsVarName + "[i]";
		sb.append(getIndentation());
		// A declared variable gets a Java assignment, while an undeclared one is put into
		// hmContext so that lookups by name find it.
		if (((GetOperation)m_iopDocObj).isDeclared())
			sb.append(sDocObjName + " = " + sValue + ";\n");
		else				
			sb.append("hmContext.put(\"" + sDocObjName + "\", " + sValue + ");\n");			
		sb.append(m_iop.getJava());				
		// These two calls close the for loop and the null check, and they must stay paired with
		// the two printOpeningBrace calls above.
		printClosingBrace(sb);				
		printClosingBrace(sb);				
		
		return sb.toString();
	}
	
	public HashSet getImports()
	{
		// Adds the docstore interfaces package to the imports of the generated source.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.docstore.interfaces.*");
		return hs;
	}
}
