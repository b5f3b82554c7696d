/*
 * Parses one CSV record at a time from the reader inherited from Parser. It sets the inherited
 * line to the record's raw text and nbLines to the number of physical lines the record used. A
 * character loop with a quoted flag builds the fields and reads further lines while a quote is
 * still open.
 */
package com.ibm.ccd.common.parsing;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * <b> Comma Separated Values File Parser </b>
 */
public class CSVParser extends Parser {

	public CSVParser(BufferedReader reader) {
		super(reader);
	}

	/**
	 * Reads the next non-blank line and splits it at commas. A field in double quotes may hold
	 * commas, "" for one quote and line breaks; the lines it runs over are read into it and
	 * counted in nbLines. For example a,"b,""c""",d gives a / b,"c" / d.
	 * This returns <code>null</code> at EOF.
	 */
	@Override
	public String[] splitLine() throws IOException {

		// Reset first, so at EOF callers see nbLines as 0.
		nbLines = 0;

		line = nextLine();
		if (line == null)
			return null;
		nbLines = 1;

		ArrayList fields = new ArrayList();
		StringBuffer field = new StringBuffer();
		boolean quoted = false;
		String current = line;
		int i = 0;
		while (true) {
			if (i == current.length()) {
				if (!quoted)
					break;
				// An open quote goes on over the line break; EOF closes it.
				String next = reader.readLine();
				if (next == null)
					break;
				nbLines++;
				// line keeps the raw record with its line breaks, while the field gets the break
				// itself. Continuation lines come straight from reader, so a blank line inside
				// quotes is kept.
				line = line + "\n" + next;
				field.append('\n');
				current = next;
				i = 0;
				continue;
			}
			char c = current.charAt(i++);
			// A quote in the middle of an unquoted field also opens quoting: a"b,c"d gives the
			// single field ab,cd.
			if (quoted) {
				if (c != '"')
					field.append(c);
				else if (i < current.length() && current.charAt(i) == '"')
					field.append(current.charAt(i++));
				else
					quoted = false;
			}
			else if (c == '"')
				quoted = true;
			else if (c == ',') {
				fields.add(field.toString());
				field.setLength(0);
			}
			else
				field.append(c);
		}
		// The field in progress is always added, so a trailing comma gives a final empty field: a,
		// gives a and an empty string.
		fields.add(field.toString());

		return (String[]) fields.toArray(new String[fields.size()]);
	}
}
