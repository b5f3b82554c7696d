/*
 * Builds a FixedWidthParser over a reader. The first child yields the BufferedReader and each
 * later child yields one field width as an Integer. _invoke evaluates them and constructs the
 * parser; getJava emits the same constructor call with each width unboxed.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.parsing.FixedWidthParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Processor that creates a fixed width parser over a reader.
 */
public class NewFixedWidthParserOperation extends COperation
{

	public static final String copyright =
		"Northwind Confidential OCO " +
		"Source Materials, " +
		"5725-E59. " +
		"Copyright Northwind Ltd. 2000, 2020 " +
		"All Rights Reserved. " +
		"The source code for this program is not published " +
		"or otherwise divested of its trade secrets, irrespective " +
		"of what has been deposited with the U.S. Copyright Office.";


	protected IOperation m_iopIn = null;
	protected IOperation m_iopSizes = null;
	/**
	 * Initialize the input reader operand.
	 * @param al   an array list of arguments.
	 */
	protected void _init(ArrayList al)
		throws AustinException
	{
		m_iopIn = (IOperation)al.get(0);
	}

	/**
	 * Invoke the operation.
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		BufferedReader             in               = (BufferedReader)m_iopIn.invoke(hmContext);

 		// remaining children give the field widths
 		int[] aSizes = new int[m_alChildren.size()-1];
 		// Example: children (reader, 5, 10) give widths {5, 10}; with only the reader child the
 		// array is empty. Each width must evaluate to an Integer or the cast fails.
 		for(int i=0;i<(m_alChildren.size()-1);i++) {
 	        aSizes[i] = (Integer) (((IOperation)m_alChildren.get(i+1)).invoke(hmContext));
 		}

 		FixedWidthParser parser = new FixedWidthParser(in,aSizes);
  		return parser;
	}

	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("new com.ibm.ccd.common.parsing.FixedWidthParser((BufferedReader)"+m_iopIn.getJava()+", new int[] {");
 		for(int i=0;i<(m_alChildren.size()-1);i++) {
 			// Widths keep child order from index 1, matching _invoke.
 			sb.append((i>0 ? ", "  : "") + "((Integer)" + ((IOperation)m_alChildren.get(i+1)).getJava() + ").intValue()");
 		}
		sb.append("})");
		return sb.toString();
	}

}
