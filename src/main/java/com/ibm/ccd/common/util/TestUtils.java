package com.ibm.ccd.common.util;

import java.util.HashMap;

/**
 * Helpers for command-line test programs.
 */
public class TestUtils {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise divested of its trade secrets, "
			+ "irrespective of what has been deposited with the U.S. Copyright Office.";
	/**
	 * This method takes in an aray of string representing all the input parameters
	 * for the program and returns a <code>HashMap</code>. 
	 * 
	 * @param argv A string array of all the command line values.
	 * @return HashMap 
	 */
	public static HashMap parseInputParameters(String[] argv) {
		HashMap hmRet = new HashMap();
		for (int i = 0; i < argv.length; i++) {
			String sArg = argv[i];
			// Without '=' the whole argument is the name and its value is null: "--a=b" gives a=b,
			// "-flag" gives flag=null, and a repeated name keeps the last value.
			int iEqual = sArg.indexOf("=");
			if (iEqual < 0) iEqual = sArg.length();
			int iNbOfDashes = 0;
			try {
				while (sArg.charAt(iNbOfDashes) == '-') iNbOfDashes++;
				String sName = sArg.substring(iNbOfDashes, iEqual);
				hmRet.put(sName, iEqual == sArg.length() ? null : sArg.substring(iEqual + 1));
			} catch (StringIndexOutOfBoundsException sioobe) {
				// An argument made only of dashes, or an empty one, runs charAt past the end; it
				// is stored as an empty name with a null value.
				hmRet.put("", null);
			}
		}
		return hmRet;
	}

	/**
	 * Prints the given message and exits the program with status 1.
	 *  
	 * @param l the message to print before exiting. 
	 */
	public static void leave(String l) {
		System.out.println(" -- " + l + " -- ");
		System.exit(1);
	}

	public static void main(String[] argv) {
		System.out.println(parseInputParameters(argv));
	}
}
