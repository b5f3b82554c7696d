package com.ibm.ccd.common.parsing;

import com.ibm.ccd.common.util.AustinTokenizer;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * <b> Delimiter Separated File Parser </b>
 */
public class DelimiterParser extends Parser {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	String delim;

	/**
	 * @param delim only its first character is used as the delimiter.
	 */
	public DelimiterParser(BufferedReader reader, String delim) {
		super(reader);
		this.delim = delim;
	}

	/**
	 * Reads the next non-blank line and splits it using <code>AustinTokenizer</code>.
	 * This returns <code>null</code> at EOF.
	 */
	@Override
	public String[] splitLine() throws IOException {

		// Reset first so nbLines reads 0 when EOF returns null, and 1 once a line is consumed.
		nbLines = 0;
		
		line = nextLine();
		if (line == null)
			return null;
		nbLines = 1;
		
		// An empty delim string throws here; characters after the first are ignored.
		AustinTokenizer st = new AustinTokenizer(line, delim.charAt(0));

		int numTokens = st.countTokens();
		String allTokens[] = new String[numTokens];

		for (int i = 0; i < numTokens; i++) {
			allTokens[i] = st.nextToken();
		}

		return allTokens;
	}
}
