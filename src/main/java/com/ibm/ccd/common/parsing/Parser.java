package com.ibm.ccd.common.parsing;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinReader;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * <b> Generic File Parser </b>
 * Extend with real parser by overriding <code>splitLine</code>
 */
public abstract class Parser {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Holds the last line read; "" before any read, null after EOF.
	 */
	public String line = "";
	protected int nbLines = 0;
	protected AustinReader reader;

	/**
	 * Leaves reader null, so nextLine fails until a subclass sets it.
	 */
	public Parser() {
	}

	public Parser(BufferedReader reader) {
		// Any other BufferedReader is wrapped so nextLine always reads through an AustinReader.
		if (!(reader instanceof AustinReader))
			this.reader = new AustinReader(reader);
		else
			this.reader = (AustinReader) reader;
	}
	
	/**
	 * Returns the next valid line from reader, or null at end of input.
	 * Blank lines are skipped.
	 */
	protected String nextLine() throws IOException {
		while(true) {
			line = reader.readLine();
			if (line == null)
				return null;
			// Lines of only whitespace count as blank and are skipped.
			if (!line.trim().equals(""))
				return line;
		}
	}
	
	/**
	 * Returns an array of <code>String</code>, each resulting from splitting a read line.
	 * Must be overriden.
	 */
	public abstract String[] splitLine() throws AustinException, IOException;
}
