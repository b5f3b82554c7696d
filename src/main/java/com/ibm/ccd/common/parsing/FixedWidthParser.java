package com.ibm.ccd.common.parsing;

import com.ibm.ccd.common.util.Const;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Vector;

/**
 * <b> Automatic Fixed Width Parser </b>
 */
public class FixedWidthParser extends Parser {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	int[] tokenSizeArray;

	/**
	 * @param tokenSizeArray an array of field widths.
	 */
	public FixedWidthParser(BufferedReader reader, int[] tokenSizeArray) {
		super(reader);
		this.tokenSizeArray = tokenSizeArray;
	}

	/**
	 * Gets the next valid line and parses it with the field widths.
	 * This returns <code>null</code> at EOF.
	 */
	@Override
	public String[] splitLine() throws IOException {

		nbLines = 0;

		line = nextLine();
		if (line == null)
			return null;
		nbLines = 1;

		Vector v = new Vector();
		
		int pointer = 0;
		int end = line.length();

		for (int i = 0; i < tokenSizeArray.length; i++) {
			// A short line never throws. The field straddling the end takes the rest, and later
			// fields become "". Widths {3,3,3} on "abcde" give "abc", "de", "".
			if(pointer + tokenSizeArray[i] > end)				
				if(pointer < end)
					v.addElement(line.substring(pointer));
				else
					v.addElement("");
			else	
				v.addElement(line.substring(pointer, pointer + tokenSizeArray[i]));
			// Advances by the full width even past the end, so the result has one entry per width.
			pointer += tokenSizeArray[i];
		}

		return (String[]) v.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
	}
}
