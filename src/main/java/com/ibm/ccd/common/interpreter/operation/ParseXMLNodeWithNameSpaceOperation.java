/*
 * Reads a string value from the script's XML node at a sub-path produced by one child operation,
 * by interpretation or by generated Java. _invoke evaluates the child to a String and calls
 * execute, which reads the XML_ROOT variable, calls getValue(path, false) on it and returns the
 * result through StringUtils.checkString with an empty default. The generated Java calls
 * ParseXMLNodeOperation.getNodeFromStack rather than the getNodeFromStack declared here. That call
 * prefers the top of the XML root stack over XML_ROOT, so generated code and interpretation read
 * the same node only when no stack is in the context.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

public class ParseXMLNodeWithNameSpaceOperation extends COperation
{
	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(ParseXMLNodeWithNameSpaceOperation.class.getName());

	protected IOperation m_iopSXMLSubPath = null;
	
	/**
	 * At least one argument is required, since get(0) on an empty list throws
	 * IndexOutOfBoundsException; a null argument leaves the path null.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
	   m_iopSXMLSubPath = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		String sXMLSubPath = m_iopSXMLSubPath!=null ? (String)m_iopSXMLSubPath.invoke(hmContext) : null;
		return execute(hmContext, sXMLSubPath);
	}

	public static Object execute(HashMap hmContext, String sXMLSubPath) throws AustinException
	{
		AustinNode node = (AustinNode)getVariable(hmContext, ScriptContextEnum.XML_ROOT_ENUM.db);
		String sValue = node.getValue(sXMLSubPath, false);
		return StringUtils.checkString(sValue, "");
	}
	
	public String getReturnType()
	{
	   return "java.lang.String";
	}
    
    // Top of the XML root stack if one exists, otherwise the plain XML root
    public static AustinNode getNodeFromStack(HashMap hmContext) {
        // When the stack key is present its top wins, and an empty stack makes peek throw
        // EmptyStackException.
        Stack rootStack = (Stack)hmContext.get(ScriptContextEnum.XML_ROOT_STACK_ENUM.db);
        if (rootStack == null) {
            return (AustinNode)hmContext.get(ScriptContextEnum.XML_ROOT_ENUM.db);
        }
        return (AustinNode)rootStack.peek();
    }
    
    public String getJava() {
        // The literal null stands in for a missing child; a child whose return type is not
        // java.lang.String gets a "" + prefix so that concatenation turns its value into text,
        // e.g. 7 becomes "7".
        String sXMLSubPath = "null";
        if (m_iopSXMLSubPath != null ) {
            String sType = m_iopSXMLSubPath.getReturnType();
            if ("java.lang.String".equals(sType)) {
                sXMLSubPath = m_iopSXMLSubPath.getJava();
            }
            else {
                sXMLSubPath = "\"\" + " + m_iopSXMLSubPath.getJava();
            }
        }
        return "StringUtils.checkString(ParseXMLNodeOperation.getNodeFromStack(hmContext).getValue((String)" + sXMLSubPath + ", false), \"\")";
    }
}
