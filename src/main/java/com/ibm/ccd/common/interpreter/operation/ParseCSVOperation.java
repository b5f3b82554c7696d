/*
 * Splits one comma-separated line with CSVParser into a map keyed by field position "0", "1", ...,
 * or returns a single field when a field number is given. _init takes the line operand and, only
 * when exactly two arguments are given, the field operand. _invoke and the expression from getJava
 * both end in the static getCSVs or getCSV. main prints both results for a line and field taken
 * from the command line.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.parsing.CSVParser;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parser for comma-separated lines.
 */
public class ParseCSVOperation extends COperation {

	public static final String copyright =
		"Northwind Confidential OCO " +
		"Source Materials, " +
		"5725-E59. " +
		"Copyright Northwind Ltd. 2000, 2020 " +
		"All Rights Reserved. " +
		"The source code for this program is not published " +
		"or otherwise divested of its trade secrets, irrespective " +
		"of what has been deposited with the U.S. Copyright Office.";


	/** Input string. */
	IOperation m_iopLine;
	/** Number of field to extract. */
	IOperation m_iopField = null;

	/**
	 * Statement that says "ParseCSV(myString, 2)"
	 * Initialize the input line and the optional field number.
	 * @param al   an array list of arguments.
	 */
	protected void _init(ArrayList al)
		throws AustinException
	{
		m_iopLine  = (IOperation) al.get(0);
		// Any argument count other than two leaves the field operand null, so the whole map is
		// returned.
		if (2 == al.size()) {
			m_iopField = (IOperation) al.get(1);
		}
	}

	/**
	 * Invoke the operation.
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		String sLine
			= (String) m_iopLine.invoke(hmContext);

		if (null != m_iopField) {
			int iField
				= ((java.lang.Integer)
					m_iopField.invoke(hmContext)).intValue();

			// The field number is zero-based; a number with no matching field gives null.
			return getCSV(sLine, iField);
		}

		return getCSVs(sLine);
	}

	/**
	 * Returns the Java expression for specified operation.
	 */
	public String getJava()
	{
		String sLine = "((String)" + m_iopLine.getJava() + ")";
		if (null != m_iopField) {
			String sField  = "((Integer)("+m_iopField.getJava()+")).intValue()";
			return "ParseCSVOperation.getCSV(" + sLine + ", " + sField + ")";
		}
		return "ParseCSVOperation.getCSVs(" + sLine + ")";
	}

	/**
	 * Returns the field at the given position.
	 */
	public static String getCSV(String s, int jField)
	{
		// Parses the whole line, then looks the position up as a string key. Position 0 is the
		// first field, and a negative or too large number returns null.
		return (String) getCSVs(s).get(""+jField);
	}

	/**
	 * Parses a string into a hash map of fields.
	 */
	public static HashMap getCSVs(String s)
	{
		HashMap       hmFields = new HashMap();

		StringReader  readSt   = new StringReader(s);
		BufferedReader reader  = new BufferedReader(readSt);
 		CSVParser     parser   = new CSVParser(reader);
 		String[]      res      = null;
 		// An IOException from the parser is wrapped in an AustinException that keeps the cause.
 		try {
 			res = parser.splitLine();
 		}
 		catch (IOException ie) {
 			throw new AustinException(ie.toString(), ie);
 		}
 		// A null result from the parser leaves the map empty.
 		if (null != res) {
 			for (int i=0; i<res.length; i++)
 				hmFields.put(""+i, res[i]);
 		}
		return hmFields;
	}

	// Main method for test purpose only
	//
	public static void main(String argv[]) {

		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		// --help must be the first argument; printUsage exits the JVM.
		if (argv.length > 0  &&  "--help".equals(argv[0])) printUsage(0);

		// Each parameter that is not given takes a default, here a line with a quoted field and
		// field number 2.
		String s     = StringUtils.checkString((String) hmParameters.get("string"), "a,\"b,c\",d");
		int jField = StringUtils.checkInt((String) hmParameters.get("field"), 2);
		System.out.println("\nINPUT");
		System.out.println("{"+s+"}");
		System.out.println("{"+jField+"}");
		System.out.println("\nOUTPUT");
		System.out.println("{"+getCSV(s,jField)+"}");
		System.out.println("{"+getCSVs(s)+"}");

		System.exit(0);
	}

	public static void printUsage(int nReturnCode) {
		System.out.println("Usage:\n\t-string=aaa -field=ccc\n\t--help");
		System.exit(nReturnCode);
	}

}
