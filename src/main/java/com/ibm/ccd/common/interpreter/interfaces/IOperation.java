/*
 * Declares the contract for one node of an interpreted script's operation tree. A node is
 * evaluated by invoke against a context map and exposes its sub-nodes through getChildren. It can
 * instead be rendered as Java source text through the getJava methods, getReturnType and
 * getImports, and setOffset records where the node sits in the script.
 */
package com.ibm.ccd.common.interpreter.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public interface IOperation
{
	public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	Object invoke (HashMap hmContext) throws AustinException;
	
	ArrayList getChildren();
	
	boolean isConstant();
	Object getConstantValue();
	
	int getLine();
	int getBeginOffset();
	int getEndOffset();
	boolean setOffsetWasCalled();
	void setOffset (int nBeginOffset, int nEndOffset, int nLine);
	
	String getJava();
	String getJavaUnboxed();
	String getJavaOther();
	String getReturnType();
	
	HashSet<String> getImports();
	
	String getSourceAsComment(boolean singleLine);
	
	boolean shouldPrint();
	
	void setScript(Script s);
	Script getScript();
	
	String toString();
}
