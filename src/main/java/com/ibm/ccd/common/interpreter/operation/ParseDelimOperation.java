/*
 * Splits one line on a literal delimiter string into a map keyed by field position "0", "1", ...,
 * or returns a single field when a field number is given. _init takes the line and delimiter
 * operands and, only with exactly three arguments, the field operand. _invoke evaluates them and,
 * like the expression from getJava, ends in the static getFields or getField. main prints both
 * results for a sample line.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parser for delimited lines.
 */
public class ParseDelimOperation extends COperation {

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
	/** Delimiter line. */
	IOperation m_iopDelim;
	/** Number of field to extract. */
	IOperation m_iopField = null;

	/**
	 * Statement that says "ParseDelim(myString, ":", 2)"
	 * Initialize the input line, the delimiter and the optional field number.
	 * @param al   an array list of arguments.
	 */
	protected void _init(ArrayList al)
		throws AustinException
	{
		m_iopLine  = (IOperation) al.get(0);
		m_iopDelim = (IOperation) al.get(1);
		// Any other argument count leaves the field operand null, so the whole map is returned.
		if (3 == al.size()) {
			m_iopField = (IOperation) al.get(2);
		}
	}

	/**
	 * Invoke the operation.
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		String sLine
			= ((java.lang.String)
				m_iopLine.invoke(hmContext));

		String sDelim
			= ((java.lang.String)
				m_iopDelim.invoke(hmContext));

		if (null != m_iopField) {
			int iField
				= ((java.lang.Integer)
					m_iopField.invoke(hmContext)).intValue();

			return getField(sLine, sDelim, iField);
		}

		return getFields(sLine, sDelim);
	}

	/**
	 * Returns the Java expression for specified operation.
	 */
	public String getJava()
	{
		String sLine = "(String)" + m_iopLine.getJava();
		String sDelim = "(String)" + m_iopDelim.getJava();
		if (null != m_iopField) {
			String sField  = "((Integer)("+m_iopField.getJava()+")).intValue()";
			return "ParseDelimOperation.getField(" + sLine + ", " + sDelim + ", " + sField + ")";
		}
		return "ParseDelimOperation.getFields(" + sLine + ", " + sDelim + ")";
	}

	/**
	 * Returns the field at the given position.
	 */
	public static String getField(String s, String sDelim, int jField)
	{
		// The position is zero-based; a position past the last field, or a negative one, gives
		// null.
		return (String) getFields(s, sDelim).get(""+jField);
	}

	/**
	 * Parses a string into a hash map of fields.
	 */
	public static HashMap getFields(String s, String sDelim)
	{
		HashMap hmFields = new HashMap();
		int     iBegin   = 0;
		int     iEnd     = 0;
		int      iField   = 0;

                // A null or empty line returns an empty map rather than a map with one empty
                // field.
                if((s==null) || s.length()<=0)
                {
                  return hmFields;
                }
		// Each pass stores the text before the next delimiter and moves past the whole delimiter,
		// which may be several characters long. Example: "a::b" with ":" gives "a", "" and "b",
		// and a trailing delimiter yields a final empty field.
		while (true) {
			iEnd = s.indexOf(sDelim, iBegin);
			// An empty delimiter stops the loop at once, so the whole line becomes field "0".
			if ((iEnd < 0) || (sDelim.length() == 0)) break;
			hmFields.put(""+iField++, s.substring(iBegin, iEnd));
			iBegin = iEnd + sDelim.length();
		}
		// The text after the last delimiter is always stored, so a line without the delimiter
		// gives one field.
		hmFields.put(""+iField, s.substring(iBegin));
		return hmFields;
	}

	// Main method for test purpose only
	//
	public static void main(String argv[]) {

		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		if (argv.length > 0  &&  "--help".equals(argv[0])) printUsage(0);

		// With the default ":" this sample splits into four fields, "@refdir", " 1112", " 4567 "
		// and " 9876", with spaces kept since nothing is trimmed. The default field 4 therefore
		// prints null.
		String s     = StringUtils.checkString((String) hmParameters.get("string"), "@refdir: 1112: 4567 : 9876");
		String sDelim = StringUtils.checkString((String) hmParameters.get("delimiter"), ":");
		int     jField = StringUtils.checkInt((String) hmParameters.get("field"), 4);
		System.out.println("\nINPUT");
		System.out.println("{"+s+"}");
		System.out.println("{"+sDelim+"}");
		System.out.println("{"+jField+"}");
		System.out.println("\nOUTPUT");
		System.out.println("{"+getField(s, sDelim, jField)+"}");
		System.out.println("{"+getFields(s, sDelim)+"}");

		System.exit(0);
	}

	public static void printUsage(int nReturnCode) {
		System.out.println("Usage:\n\t-string=aaa -delimiter=bbb -field=ccc\n\t--help");
		System.exit(nReturnCode);
	}

}
