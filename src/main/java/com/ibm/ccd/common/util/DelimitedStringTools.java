/*
 * Joins arrays and collections into delimited text, splits delimited text back into lists, and
 * builds SQL-style IN clauses. buildCSV quotes values in the CSV style, and the arrayToDelim and
 * arrayListToDelim methods join values with a caller-given separator. The delimStringTo methods
 * split with StringTokenizer. Each fixInStatementMaxExpression overload splits its values into
 * groups of at most IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT and joins one clause per group. The
 * String overloads first split on commas and then reuse the Collection overload. No state is kept
 * between calls.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class DelimitedStringTools {

	public final static String copyright = "Licensed Material - Property of Example Software Co. , 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

	/**
	 * Largest number of values placed in one generated IN group by the fixInStatementMaxExpression
	 * overloads.
	 */
	public static final int IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT =  1000;

	public static  String buildCSV(String[] children) {
		ArrayList al = new ArrayList(Arrays.asList(children));
		return buildCSV(al);
	}

	/**
	 * Each element is cast to String, so the list must hold only strings. A value that contains a
	 * comma, CR, LF or double quote is wrapped in double quotes after StringUtils.replaceString is
	 * called to swap each " for "", so a"b is written as "a""b".
	 */
	public static  String buildCSV(ArrayList alChildren) {
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < alChildren.size(); i++) {
			String sChildValue = (String) alChildren.get(i);
			if (i > 0) {
				sb.append(',');
			}

			if   ((sChildValue.indexOf(',') < 0 ) && (sChildValue.indexOf('\n') < 0) && (sChildValue.indexOf('\r') < 0) && (sChildValue.indexOf('"') < 0)){
				sb.append(sChildValue);
			} else {
				sb.append('"');
				sb.append(StringUtils.replaceString(sChildValue, "\"", "\"\""));
				sb.append('"');
			}
		}

		return sb.toString();
	}

	/**
	 * Returns "" for a null or empty array. Otherwise it puts delim between the values, so {1,2,3}
	 * with "-" gives "1-2-3".
	 */
	public static  String arrayToDelim(int [] ids, String delim) {
		String returnStr = "";

		if (ids == null || ids.length == 0 ) return "";

		if (ids.length == 1)  return ids[0] +"";

		returnStr =  ids[0] +"";
		for (int i = 1; i < ids.length; i++) {

			returnStr = returnStr + delim +  ids[i];
		}
		return returnStr;
	}

	public static  String arrayToDelim(String [] ids, String delim) {
		if (ids == null || ids.length == 0 ) return "";

		if (ids.length == 1)  return ids[0];

		StringBuffer returnStr = new StringBuffer(ids[0]);
		for (int i = 1; i < ids.length; i++) {

			returnStr.append(delim +  ids[i]);
		}
		return returnStr.toString();
	}

	/**
	 * Passes stopIndex as size(), which is past the last element; the hasNext check ends the loop
	 * at the final element, so the whole collection is joined.
	 */
	public static  String arrayListToDelim(Collection ids, String delim) {
		if (ids == null) return  "";

		return arrayListToDelim(ids, delim,0, ids.size());

	}

	/**
	 * Steps past startIndex elements with the iterator, then appends elements until count reaches
	 * stopIndex. It returns "" when startIndex is at or beyond size().
	 */
	public static  String arrayListToDelim(Collection ids, String delim, int startIndex, int stopIndex ) {

		if (ids == null || ids.size() == 0) return "";

		if (ids.size() >= startIndex+1) {

			StringBuffer returnStr = new StringBuffer( ids.size() * 2);

			int count = 0;
			Iterator iter = ids.iterator();
			while (iter.hasNext() && (count < startIndex)) {

				iter.next();
				count++;
			}
			// When startIndex is the last position, the method returns that one element on its
			// own. For example, with 41 elements and startIndex 40 it returns "40" whatever
			// stopIndex is.
			if (ids.size() == startIndex + 1)
				return iter.next().toString();

			// stopIndex is inclusive: elements startIndex..stopIndex are joined
			returnStr.append( iter.next().toString());
			while (  count < stopIndex && iter.hasNext()) {
				returnStr.append( delim + iter.next().toString());
				count++;
			}

			return returnStr.toString();

		}

		return "";

	}

	/**
	 * Every character in delim acts as a separator, and empty tokens are skipped. Integer.parseInt
	 * throws NumberFormatException on any token that is not an integer.
	 */
	public static MultiTypeList delimStringToIntArrayList(String delimString, String delim ) {

		if (delim == null ) return new MultiTypeList();

		if (delimString == null) return new MultiTypeList();

		MultiTypeList returnList = new MultiTypeList();

		StringTokenizer tokens = new StringTokenizer(delimString, delim);
		if (tokens.hasMoreTokens() )  {
			while (tokens.hasMoreTokens() ) {
				returnList.addInt(Integer.parseInt(tokens.nextToken()));
			}
		}

		return returnList;

	}

	/**
	 * A null or empty delim, or a null string, gives an empty list. Runs of separators produce no
	 * empty entries, so "a,,b" becomes [a, b].
	 */
	public static ArrayList delimStringToStringArrayList(String delimString, String delim ) {

		if (delim == null || "".equals(delim)) return new ArrayList();

		if (delimString == null) return new ArrayList();

		ArrayList returnList = new ArrayList();

		StringTokenizer tokens = new StringTokenizer(delimString, delim);
		while (tokens.hasMoreTokens() ) {
			returnList.add(tokens.nextToken());

		}

		return returnList;

	}

	/**
	 * Returns null, not an empty list, when the array is null or empty.
	 */
	public static List primitiveIntToStringList(int[] ids ) {

		if (ids != null && ids.length > 0) {
			List returnList = new ArrayList(ids.length);
			for (int i = 0; i < ids.length; i++) {
				returnList.add(ids[i]+"");
			}

			return returnList;
		}

		return null;
	}


	public static String fixInStatementMaxExpression(String statement, Collection expressionParam, boolean notStatement) {
		return fixInStatementMaxExpression (statement,  expressionParam, notStatement, false );
	}

	/**
	 * Returns null for a null collection. The values are read in the collection's iteration order,
	 * and one iterator is shared by all the groups.
	 */
	public static String fixInStatementMaxExpression(String statement, Collection expressionParam, boolean notStatement, boolean quote) {
		if (expressionParam != null) {
			StringBuffer returnStatement = new StringBuffer();

			returnStatement.append("(");
			int expressionParamSize = expressionParam.size();
			// This is a ceiling division that gives at least one group. For example, 2500 values
			// give 2 groups, 2*1000 < 2500 raises it to 3, and the groups hold 1000, 1000 and 500
			// values; an empty collection gives 1 group.
			int subStmtCount = expressionParamSize / IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT;
			if (subStmtCount * IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT  < expressionParamSize || subStmtCount == 0 ) subStmtCount++;

			Iterator iterator = expressionParam.iterator();
			for (int itr = 0; itr < subStmtCount; itr++) {
				StringBuffer param = new StringBuffer();
				// offset is the index of the group's first value, so the last group stops once
				// counter+offset reaches the total size.
				for (int counter = 0, offset = itr*IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT; counter < IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT && counter+offset < expressionParamSize; counter++) {
					if (counter != 0) param.append(",");
					if (quote) param.append("'");
					Object value = iterator.next();
					// single quotes inside a quoted literal are doubled
					param.append(quote ? String.valueOf(value).replace("'", "''") : value);
					if (quote) param.append("'");

				}

				// Groups are joined with AND when notStatement is true and with OR otherwise. The
				// whole result sits in the outer parentheses, so it reads as one condition.
				if (itr != 0) returnStatement.append( notStatement?" AND ":" OR ");

				String paramStr = param.toString();
				// An empty group, which only an empty input produces, becomes '' so the clause
				// still holds a value list.
				if (paramStr.equals("")) paramStr = "''";
				// statement is inserted as given and followed by the group list, so "id IN" with
				// values 1 and 2 gives "id IN (1,2)".
				returnStatement.append((statement + " (" + paramStr +")"));


			}
			returnStatement.append(")");
			return returnStatement.toString();

		} else {
			return null;
		}
	}


	/**
	 * Same grouping as the Collection overload. expressionCounter walks the array across all
	 * groups, and values are written unquoted.
	 */
	public static String fixInStatementMaxExpression(String statement, int[] expressionParam, boolean notStatement) {
		if (expressionParam != null) {
			StringBuffer returnStatement = new StringBuffer();

			returnStatement.append("(");
			int expressionParamSize = expressionParam.length;
			int subStmtCount = expressionParamSize / IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT;
			if (subStmtCount * IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT  < expressionParamSize || subStmtCount == 0 ) subStmtCount++;

			int expressionCounter = 0;
			for (int itr = 0; itr < subStmtCount; itr++) {
				StringBuffer param = new StringBuffer();
				for (int counter = 0, offset = itr*IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT; counter < IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT && counter+offset < expressionParamSize; counter++) {
					if (counter != 0) param.append(",");
					param.append(expressionParam[expressionCounter++]);
				}

				if (itr != 0) returnStatement.append(  notStatement?" AND ":" OR ");

				String paramStr = param.toString();
				if (paramStr.equals("")) paramStr = "''";
				returnStatement.append((statement + " (" + paramStr +")"));


			}
			returnStatement.append(")");
			return returnStatement.toString();

		} else {
			return null;
		}
	}


	/**
	 * Values come in the order of the set's FastIntIterator, so the way values fall into groups
	 * follows that order. They are written as plain integers.
	 */
	public static String fixInStatementMaxExpression(String statement, FastIntHashSet expressionParam, boolean notStatement) {
		if (expressionParam != null) {
			StringBuffer returnStatement = new StringBuffer();

			returnStatement.append("(");
			int expressionParamSize = expressionParam.size();
			int subStmtCount = expressionParamSize / IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT;
			if (subStmtCount * IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT  < expressionParamSize || subStmtCount == 0 ) subStmtCount++;

			FastIntIterator iterator = expressionParam.iterator();


			for (int itr = 0; itr < subStmtCount; itr++) {
				StringBuffer param = new StringBuffer();
				for (int counter = 0, offset = itr*IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT; counter < IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT && counter+offset < expressionParamSize; counter++) {
					if (counter != 0) param.append(",");
					int paramValue = iterator.next();
						param.append(paramValue+"");

				}

				if (itr != 0) returnStatement.append(  notStatement?" AND ":" OR ");

				String paramStr = param.toString();
				if (paramStr.equals("")) paramStr = "''";
				returnStatement.append((statement + " (" + paramStr +")"));


			}
			returnStatement.append(")");
			return returnStatement.toString();

		} else {
			return null;
		}
	}

	public static String fixInStatementMaxExpression(String statement, String expressionParam, boolean notStatement) {
		return fixInStatementMaxExpression(statement, expressionParam, notStatement, false);
	}

	/**
	 * The string is split on commas, so a single value cannot contain a comma, and empty entries
	 * between commas are dropped.
	 */
	public static String fixInStatementMaxExpression(String statement, String expressionParam, boolean notStatement,boolean quote) {
		return fixInStatementMaxExpression(statement, delimStringToStringArrayList(expressionParam, ","), notStatement, quote);
	}


	/**
	 * Demonstrates windowed joining. 41 values with windows of 10 give 41/10 = 4 by integer
	 * division, plus 1, for 5 windows: 0-9 through 30-39, then 40-49, which returns only "40".
	 */
	public static void main(String[] args) {
		System.out.println(" -- 16 -- [DelimitedStringTools.java]  ");

		ArrayList al = new ArrayList();
		for (int i=0; i < 41; i++) {
			al.add( i + "");
		}

		final int MAX = 10;
		double count = Math.round(al.size() / MAX) +1;
		String str = "";
		for (int i = 0; i < count; i++) {
			int start = i * MAX;
			int stop = (i * MAX) + (MAX -1);
			System.out.println("] start -> " + start + " stop -> " +stop);
			 str = arrayListToDelim(al, ", ", start,  stop);
			 System.out.println(" 18 [DelimitedStringTools.java] str -> " + str );
		}
		System.exit(1);


	}

}
