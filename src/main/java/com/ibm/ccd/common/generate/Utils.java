/*
 * Maps database column type names, with an optional "length,precision" qualifier, to Java classes,
 * and maps those classes to the text of a method call that turns a value into a String.
 * getJavaTypeFromDbType picks the class, using parseLength to read the numeric bounds of "number"
 * columns. getStringConversionMtdForType turns such a class into a method name returned as text,
 * not invoked. No state is kept between calls.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.LongVarcharForBitData;

import java.sql.Blob;
import java.util.Date;
import java.util.StringTokenizer;

class Utils {

	public static final String copyright =
		"Acme Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Acme Ltd. 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published or otherwise divested " +
		"of its trade secrets, irrespective of what has been " +
		"deposited with the U.S. Copyright Office.";

	/**
	 * Only the exact classes below are recognised, so a wrapper such as Integer.class or a
	 * java.sql.Date throws AustinException. For String no method name is returned, because the
	 * value is already text.
	 */
	static String getStringConversionMtdForType(Class type) throws AustinException {
		if (type == String.class) {
			return "";
		} else if (type == int.class) {
			return "Integer.toString";
		} else if (type == long.class) {
			return "Long.toString";
		} else if (type == Date.class) {
			return "ThreadResource.getResourceForCurrentThread().getDateContext().formatDateTimeWithSeconds";
		} else if (type == double.class) {
			return "Double.toString";
		} else if (type == char.class) {
			return "String.valueOf";
		} else if (type == Blob.class) {
			return "blobDummyToString"; //TODO: implement!!
		} else {
			throw new AustinException("Unexpected type received: " + type.getName());
		}
	}

	static Class getJavaTypeFromDbType(String db_type) throws AustinException {
		return getJavaTypeFromDbType(db_type, null /* qualifier */);
	}
	/**
	 * Names are compared case-sensitively, and a null db_type throws NullPointerException at the
	 * first equals call. The qualifier matters only for "number", where it is required, and for
	 * "char", where it is optional.
	 */
	static Class getJavaTypeFromDbType(String db_type, String qualifier) throws AustinException {
		if (db_type.equals("number_str")) {
			return String.class;
		} else if (db_type.equals("number")) {
			if (qualifier == null) {
				throw new AustinException("got number as db type, but no " +
					"'length' attribute to qualify it");
			}
			// The qualifier "10,2" gives {10,2}, and precision 2 selects double. "12" gives
			// {12,0}, which selects long. "5" gives {5,0}, which selects int. An empty qualifier
			// keeps the defaults {9,0} and also yields int.
			int [] parsedLength = parseLength(qualifier);
			// Length must lie in 1..38 and precision in 0..length, so "5,6" and "40" are rejected
			// here.
			if (parsedLength[0] < 1 || parsedLength[0] > 38 ||
						parsedLength[1] < 0 || parsedLength[1] > parsedLength[0]) {
				throw new AustinException("Error in length attribute out-of-bounds; " +
					"must be (]0,9],[0,9]), got:  " + qualifier);
			} else if (parsedLength[1] > 0) {
				return double.class;
			} else if (parsedLength[0] > 9) {
				return long.class;
			} else {
				return int.class;
			}
		} else if (db_type.equals("char")) {
			// A null or empty qualifier means length 1, which maps to char. Any other number maps
			// to String, and non-numeric text throws NumberFormatException.
			String length = qualifier;
			int charLength = 1;
			if (length != null && !length.equals(""))
				charLength = Integer.parseInt(length);
			if (charLength == 1)
				return char.class;
			else
				return String.class;
		} else if (db_type.equals("char_str")) {
			return String.class;
		} else if (db_type.equals("date")) {
			return java.util.Date.class;
		} else if (db_type.equals("varchar2")) {
			return String.class;
		} else if (db_type.equals("xmltype") || db_type.equals("xml")) {
			return String.class; // xmltypes aren't parsed out, so they are represented in their
													// entirety by a string
		} else if (db_type.equals("blob")) {
			return Blob.class;
		} else if (db_type.equals("long varchar for bit data")) {
			return LongVarcharForBitData.class;
		} else if (db_type.equals("raw")) {
			return LongVarcharForBitData.class;
		} else {
			// Any name not listed above ends here, including names that differ only in case.
			throw new AustinException("Invalid sql type '" + db_type + "\'");
		}
	}

	/** Rets a 2-element array of ints: {length,precision}.
	 *At most two vals are provided in @param length, and they have defaults;
	 * these 2 should be separated by a comma.  */
	private static int [] parseLength(String length) {
		// The defaults stand for any slot the qualifier leaves out. Each token is trimmed before
		// parsing, so "10, 2" works. The qualifier may hold at most two comma-separated values.
		int [] res = new int[2];
		res[0] = 9; // length
		res[1] = 0; // precision
		StringTokenizer st = new StringTokenizer(length,",");
		int i=0;
		while (st.hasMoreTokens()) {
			res[i++] = Integer.parseInt(st.nextToken().trim());
		}
		return res;
	}

}
