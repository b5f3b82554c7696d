/*
 * Static helpers that turn search-model values into SQL text and back. They map a node's basic
 * type to a SqlColumnType, translate operator and predicate codes into SQL operator text, escape
 * string literals for equality or like, build an ID-selection query, read entity IDs back from a
 * result set, and normalize case and numbers for comparison. Every method, private ones included,
 * reports its arguments before working and its result after, but only when
 * WPCAllTracing.ajc$if_1() is true; each report uses a JoinPoint.StaticPart built once in the
 * static initializer. The only shared mutable state is a synchronized per-locale cache of
 * DecimalFormat templates used by the number helpers, so the public methods can be called in any
 * order.
 */
package com.ibm.ccd.search.util;

import static org.aspectj.runtime.internal.Conversions.booleanObject;
import static org.aspectj.runtime.internal.Conversions.charObject;
import static org.aspectj.runtime.internal.Conversions.doubleObject;
import static org.aspectj.runtime.internal.Conversions.intObject;
import static org.aspectj.runtime.reflect.Factory.makeJP;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.sql.SqlColumnType;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static helpers; creating an instance does nothing beyond firing the constructor
 * tracing hook.
 */
public class SearchUtils
{
	static {
		// Builds one StaticPart per traced method before any method can run, so each method finds
		// its final join-point field already set; the parameter type and name lists are
		// colon-terminated and follow each method's real signature.
		try {
			Factory local = new Factory("SearchUtils.java", Class.forName("com.ibm.ccd.search.util.SearchUtils"));
			constructorJp = local.makeSJP("constructor-execution", local.makeConstructorSig("1", "com.ibm.ccd.search.util.SearchUtils", "", "", ""), 55);

			getSqlColumnTypeForNodeJp = local.makeSJP("method-execution", local.makeMethodSig("9", "getSqlColumnTypeForNode", "com.ibm.ccd.search.util.SearchUtils", "com.ibm.ccd.element.interfaces.INode:", "node:", "", "com.ibm.ccd.search.sql.SqlColumnType"), 86);
			convertOpToStringJp = local.makeSJP("method-execution", local.makeMethodSig("9", "convertOpToString", "com.ibm.ccd.search.util.SearchUtils", "int:", "op:", "", "java.lang.String"), 351);
			getToStringDepthOffsetJp = local.makeSJP("method-execution", local.makeMethodSig("9", "getToStringDepthOffset", "com.ibm.ccd.search.util.SearchUtils", "int:", "depth:", "", "java.lang.String"), 387);
			convertLiteralTypeToStringJp = local.makeSJP("method-execution", local.makeMethodSig("9", "convertLiteralTypeToString", "com.ibm.ccd.search.util.SearchUtils", "int:", "type:", "", "java.lang.String"), 397);
			getIdQueryJp = local.makeSJP("method-execution", local.makeMethodSig("9", "getIdQuery", "com.ibm.ccd.search.util.SearchUtils", "boolean:java.lang.String:[I:", "isItem:subQuery:entityIds:", "", "java.lang.String"), 423);
			getEntityIdsJp = local.makeSJP("method-execution", local.makeMethodSig("9", "getEntityIds", "com.ibm.ccd.search.util.SearchUtils", "com.ibm.ccd.search.query.SearchResultSet:boolean:", "sqlSearchResultSet:isItem:", "", "[I"), 460);
			internalPathFromPathJp = local.makeSJP("method-execution", local.makeMethodSig("9", "internalPathFromPath", "com.ibm.ccd.search.util.SearchUtils", "java.lang.String:char:", "path:delim:", "", "java.lang.String"), 503);
			toUpperCaseForSearchStringJp = local.makeSJP("method-execution", local.makeMethodSig("9", "toUpperCaseForSearchString", "com.ibm.ccd.search.util.SearchUtils", "java.lang.String:", "valueString:", "", "java.lang.String"), 521);
			doesSearchIgnoreCaseJp = local.makeSJP("method-execution", local.makeMethodSig("9", "doesSearchIgnoreCase", "com.ibm.ccd.search.util.SearchUtils", "", "", "", "boolean"), 533);
			canIgnoreCaseForBasicTypeJp = local.makeSJP("method-execution", local.makeMethodSig("9", "canIgnoreCaseForBasicType", "com.ibm.ccd.search.util.SearchUtils", "com.ibm.ccd.common.enums.gen.BasicTypeEnum:", "basicType:", "", "boolean"), 544);
			doubleToFixedPointJp = local.makeSJP("method-execution", local.makeMethodSig("9", "doubleToFixedPoint", "com.ibm.ccd.search.util.SearchUtils", "double:", "value:", "", "java.lang.String"), 565);
			// doubleToFixedPoint is overloaded, so its two join points are told apart only by
			// their parameter lists (double alone versus double plus Locale).
			doubleToFixedPointLocaleJp = local.makeSJP("method-execution", local.makeMethodSig("9", "doubleToFixedPoint", "com.ibm.ccd.search.util.SearchUtils", "double:java.util.Locale:", "value:locale:", "", "java.lang.String"), 578);
			getDecimalFormatterJp = local.makeSJP("method-execution", local.makeMethodSig("a", "getDecimalFormatter", "com.ibm.ccd.search.util.SearchUtils", "java.util.Locale:", "locale:", "", "java.text.DecimalFormat"), 589);
			createDecimalFormatterJp = local.makeSJP("method-execution", local.makeMethodSig("a", "createDecimalFormatter", "com.ibm.ccd.search.util.SearchUtils", "java.util.Locale:", "locale:", "", "java.text.DecimalFormat"), 616);
			numberForSqlJp = local.makeSJP("method-execution", local.makeMethodSig("9", "numberForSql", "com.ibm.ccd.search.util.SearchUtils", "java.lang.String:java.util.Locale:", "num:locale:", "", "java.lang.String"), 654);

			convertOpTypeToSqlStringJp = local.makeSJP("method-execution", local.makeMethodSig("9", "convertOpTypeToSqlString", "com.ibm.ccd.search.util.SearchUtils", "int:boolean:", "operator:isNot:", "", "java.lang.String"), 174);
			convertSpecialOpTypeToSqlStringJp = local.makeSJP("method-execution", local.makeMethodSig("9", "convertSpecialOpTypeToSqlString", "com.ibm.ccd.search.util.SearchUtils", "int:boolean:", "operator:isNot:", "", "java.lang.String"), 210);
			isOperatorValidForColumnTypeJp = local.makeSJP("method-execution", local.makeMethodSig("9", "isOperatorValidForColumnType", "com.ibm.ccd.search.util.SearchUtils", "int:com.ibm.ccd.search.sql.SqlColumnType:", "operator:columnType:", "", "boolean"), 236);
			isConstTypeValidForColumnTypeJp = local.makeSJP("method-execution", local.makeMethodSig("9", "isConstTypeValidForColumnType", "com.ibm.ccd.search.util.SearchUtils", "int:com.ibm.ccd.search.sql.SqlColumnType:", "constType:columnType:", "", "boolean"), 256);
			buildStringOperatorFromSearchPredicateJp = local.makeSJP("method-execution", local.makeMethodSig("9", "buildStringOperatorFromSearchPredicate", "com.ibm.ccd.search.util.SearchUtils", "boolean:com.ibm.ccd.common.enums.gen.SearchPredicateEnum:", "bNegate:predicate:", "", "java.lang.String"), 268);
			escapeSqlLikeOrEqualForSearchJp = local.makeSJP("method-execution", local.makeMethodSig("9", "escapeSqlLikeOrEqualForSearch", "com.ibm.ccd.search.util.SearchUtils", "java.lang.String:com.ibm.ccd.common.enums.gen.SearchPredicateEnum:", "value:predicate:", "", "java.lang.String"), 323);
			escapeSqlEqualForSearchJp = local.makeSJP("method-execution", local.makeMethodSig("9", "escapeSqlEqualForSearch", "com.ibm.ccd.search.util.SearchUtils", "java.lang.String:", "value:", "", "java.lang.String"), 338);
		} catch (ClassNotFoundException e) {
			// A ClassNotFoundException here makes class initialization fail outright, because the
			// final join-point fields could not otherwise be assigned.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Constant text carried by the class; no method in this class reads it.
	 */
	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
	 * SimpleDateFormat pattern with the same layout as java.util.Date.toString() output; nothing
	 * in this class reads it.
	 */
	public static final String SEARCH_DEFAULT_DATE_FORMAT	 = "EEE MMM dd HH:mm:ss zzz yyyy"; //$NON-NLS-1$

	public SearchUtils()
	{
		// addAspects
		if (WPCAllTracing.ajc$if_1()) {
			// The join point is built only inside the guard, so with tracing off the constructor
			// does no extra work.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP(constructorJp, this, this));
		}
	}


	//
	// Utilities
	//
	public static SqlColumnType getSqlColumnTypeForNode(INode node)
	{
		// Arguments are copied to locals and boxed only inside the tracing guard, the pattern
		// every method here follows, so no boxing or join-point object is made when tracing is
		// off.
		INode localNode = node;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(getSqlColumnTypeForNodeJp, null, null, localNode));
		}

		// Rejects a null node or a node without a basic type before the switch below dereferences
		// the basic type, using the invalid-node-type message.
		if (node == null || node.getBasicType() == null)
		{
			throw new LocalizedException(AustinContext.getCurrentContext().getMessage(
						ResourceList.SEARCH_ERROR_INVALID_NODE_TYPE),
					ResourceList.SEARCH_INFO_INVALID_NODE_TYPE);
		}

		int basicTypeNum = node.getBasicType().num;

		// Link nodes map the same two code groups as the plain switch to their link column types.
		// Any other code on a link node falls through to the plain switch, so a link node with
		// code 3 gets DATE rather than a link type.
		if (node.isLink())
		{
			switch (basicTypeNum)
			{
				// string based basic types
				case 0 :
				case 4 :
				case 7 :
				case 8 :
				case 13 :
				case 16 :
				case 17 :
				case 18 :
				case 19 :
				case 20 :
				case 21 :
				case 22 :
					{
						if (WPCAllTracing.ajc$if_1()) {
							WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(SqlColumnType.LINK_STR_ITEM, getSqlColumnTypeForNodeJp);
						}

						return SqlColumnType.LINK_STR_ITEM;
					}

				// numeric basic types
				case 2 :
				case 9 :
				case 11 :
				case 12 :
				case 15 :
					{
						if (WPCAllTracing.ajc$if_1()) {
							WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(SqlColumnType.LINK_INT_ITEM, getSqlColumnTypeForNodeJp);
						}

						return SqlColumnType.LINK_INT_ITEM;
					}
			}
		}

		// Same string and numeric groups as above, plus single codes for date, bool, relationship
		// and lookup table. For example, code 14 returns RELATIONSHIP and code 10 returns
		// LOOKUP_TABLE.
		switch (basicTypeNum)
		{
			case 0 :
			case 4 :
			case 7 :
			case 8 :
			case 13 :
			case 16 :
			case 17 :
			case 18 :
			case 19 :
			case 20 :
			case 21 :
			case 22 :
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(SqlColumnType.STRING, getSqlColumnTypeForNodeJp);
				}

				return SqlColumnType.STRING;
			case 2 :
			case 9 :
			case 11 :
			case 12 :
			case 15 :
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(SqlColumnType.NUMBER, getSqlColumnTypeForNodeJp);
				}

				return SqlColumnType.NUMBER;
			case 3 :
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(SqlColumnType.DATE, getSqlColumnTypeForNodeJp);
				}

				return SqlColumnType.DATE;
			case 5 :
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(SqlColumnType.BOOL, getSqlColumnTypeForNodeJp);
				}

				return SqlColumnType.BOOL;
			case 1 :
			// Codes 1 and 6 are recognized but rejected with the invalid-node-type message,
			// whereas an unknown code falls to default and gets the separate invalid-type message.
			case 6 :
				throw new LocalizedException(AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_INVALID_NODE_TYPE),
						ResourceList.SEARCH_INFO_INVALID_NODE_TYPE);
			case 14 :
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(SqlColumnType.RELATIONSHIP, getSqlColumnTypeForNodeJp);
				}

				return SqlColumnType.RELATIONSHIP;
			case 10 :
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(SqlColumnType.LOOKUP_TABLE, getSqlColumnTypeForNodeJp);
				}

				return SqlColumnType.LOOKUP_TABLE;
			default :
				throw new LocalizedException(AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_INVALID_TYPE),
						ResourceList.SEARCH_INFO_INVALID_TYPE);
		}
	}

	/**
	 * Maps an operator code to lower-case SQL operator text. isNot only changes the null, in and
	 * like cases; the comparison codes ignore it, so a caller wanting the opposite comparison must
	 * pass the opposite code. Example: (18, true) gives "not in", while (26, true) still gives
	 * "=".
	 */
	public static String convertOpTypeToSqlString(int operator, boolean isNot)
	{
		String str;

		int localOperator = operator;
		boolean localIsNot = isNot;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(convertOpTypeToSqlStringJp, null, null, intObject(localOperator), 
					booleanObject(localIsNot)));
		}

		switch (operator)
		{

			case 14 :
				str = isNot ? "is not null" : "is null"; //$NON-NLS-1$ //$NON-NLS-2$
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertOpTypeToSqlStringJp);
				}

				return str;

			case 15 :
				// Code 15 is the inverse null test: "is not null" normally, and negating it yields
				// "is null".
				str = isNot ? "is null" : "is not null"; //$NON-NLS-1$ //$NON-NLS-2$
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertOpTypeToSqlStringJp);
				}

				return str;

			case 18 :
				str = isNot ? "not in" : "in"; //$NON-NLS-1$ //$NON-NLS-2$
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertOpTypeToSqlStringJp);
				}

				return str;

			case 26 :
				// From here on, the pure comparison codes return a fixed symbol whatever isNot is.
				str = "="; //$NON-NLS-1$
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertOpTypeToSqlStringJp);
				}

				return str;

			case 25 :
				str = "<"; //$NON-NLS-1$
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertOpTypeToSqlStringJp);
				}

				return str;

			case 23 :
				str = ">"; //$NON-NLS-1$
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertOpTypeToSqlStringJp);
				}

				return str;

			case 27 :
				str = "!="; //$NON-NLS-1$
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertOpTypeToSqlStringJp);
				}

				return str;

			case 28 :
				str = isNot ? "not like" : "like"; //$NON-NLS-1$ //$NON-NLS-2$
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertOpTypeToSqlStringJp);
				}

				return str;
			case 22:
				str = ">="; // $NON-NLS-1$
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertOpTypeToSqlStringJp);
				}

				return str;
			case 24:
				str = "<="; // $NON-NLS-1$
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertOpTypeToSqlStringJp);
				}

				return str;
			default :
				// Codes not listed above throw, and the code appears in both the message and its
				// arguments; this includes 19, 20 and 21, which convertOpToString does accept.
				throw new LocalizedException(AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED, new Object[]
							{ Integer.valueOf(operator) }),
						ResourceList.SEARCH_INFO_OPERATOR_NOT_SUPPORT,
						new Object[]
						{ String.valueOf(operator) });
		}
	}

	/**
	 * Uses the same two codes as the null tests in convertOpTypeToSqlString but yields exists
	 * forms. Code 14 gives "not exists" unless isNot is set, and code 15 gives "exists" unless
	 * isNot is set; for example (14, false) returns "not exists". Every other code throws the
	 * unsupported-operator error.
	 */
	public static String convertSpecialOpTypeToSqlString(int operator, boolean isNot)
	{
		String str;

		int localOperator = operator;
		boolean localIsNot = isNot;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(convertSpecialOpTypeToSqlStringJp, null, null, 
					intObject(localOperator), 
					booleanObject(localIsNot)));
		}

		switch (operator)
		{

			case 14 :
				str = isNot ? "exists" : "not exists"; //$NON-NLS-1$ //$NON-NLS-2$
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertSpecialOpTypeToSqlStringJp);
				}

				return str;

			case 15 :
				str = isNot ? "not exists" : "exists"; //$NON-NLS-1$ //$NON-NLS-2$
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertSpecialOpTypeToSqlStringJp);
				}

				return str;

			default :
				throw new LocalizedException(AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED, new Object[]
							{ Integer.valueOf(operator) }),
						ResourceList.SEARCH_INFO_OPERATOR_NOT_SUPPORT,
						new Object[]
						{ String.valueOf(operator) });
		}
	}

	public static boolean isOperatorValidForColumnType(int operator, SqlColumnType columnType)
	{
		int localOperator = operator;
		SqlColumnType localColumnType = columnType;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(isOperatorValidForColumnTypeJp, null, null, 
					intObject(localOperator), localColumnType));
		}

		// Linear scan of the operators the column type permits; it returns true at the first
		// match, and an empty array gives false.
		int[] operators = columnType.getOperators();
		for (int len = operators.length, i = 0; i < len; i++)
		{
			if (operator == operators[i]){

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(booleanObject(true), isOperatorValidForColumnTypeJp);
				}

				return true;
			}
		}

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(booleanObject(false), isOperatorValidForColumnTypeJp);
		}

		return false;
	}

	public static boolean isConstTypeValidForColumnType(int constType, SqlColumnType columnType)
	{
		int localConstType = constType;
		SqlColumnType localColumnType = columnType;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(isConstTypeValidForColumnTypeJp, null, null, 
					intObject(localConstType), localColumnType));
		}

		// A column type has exactly one accepted constant type, so validity is plain equality with
		// getConstType().
		boolean isValid = constType == columnType.getConstType();

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(booleanObject(isValid), isConstTypeValidForColumnTypeJp);
		}

		return isValid;
	}

	/**
	 * Maps a predicate's num to SQL operator text, with bNegate selecting the logical complement.
	 * Nums 0 and 9 both give "=" (or "!=" negated); 1, 2 and 3 all give "like", so any difference
	 * between them must come from how the caller forms the value; 4 gives "is null". Example: num
	 * 5 gives ">=", and negated gives "<". Other nums throw the invalid-operator error.
	 */
	public static String buildStringOperatorFromSearchPredicate(boolean bNegate,
			SearchPredicateEnum predicate)
	{
		String str;

		boolean localBNegate = bNegate;
		SearchPredicateEnum localPredicate = predicate;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(buildStringOperatorFromSearchPredicateJp, null, null, 
					booleanObject(localBNegate), 
					localPredicate));
		}
		if (bNegate == false)
		{
			switch (predicate.num)
			{
				case 0 :
					str = "="; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 1 :
				case 2 :
				case 3 :
					str = "like"; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 4 :
					str = "is null"; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 8 :
					str = "<"; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 6 :
					str = "<="; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 7 :
					str = ">"; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 5 :
					str = ">="; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 9 :
					str = "="; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 10 :
					str = "!="; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;
				default :
					throw new LocalizedException(AustinContext.getCurrentContext().getMessage(
								ResourceList.SEARCH_ERROR_INVALID_OPERATOR),
							ResourceList.SEARCH_INFO_INVALID_OPERATOR);
			}
		}
		else // bNegate == true
		{
			// Each case returns the complement of the same num in the branch above, e.g. 8 "<"
			// becomes ">=" and 6 "<=" becomes ">".
			switch (predicate.num)
			{
				case 0 :
					str = "!="; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 1 :
				case 2 :
				case 3 :
					str = "not like"; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 4 :
					str = "is not null"; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 5 :
					str = "<"; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 6 :
					str = ">"; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 7 :
					str = "<="; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 8 :
					str = ">="; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 9 :
					str = "!="; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				case 10 :
					str = "="; //$NON-NLS-1$
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, buildStringOperatorFromSearchPredicateJp);
					}

					return str;

				default :
					throw new LocalizedException(AustinContext.getCurrentContext().getMessage(
								ResourceList.SEARCH_ERROR_INVALID_OPERATOR),
							ResourceList.SEARCH_INFO_INVALID_OPERATOR);
			}
		}
	}

	public static String escapeSqlLikeOrEqualForSearch(String value,
			SearchPredicateEnum predicate)
	{
		String res;

		String localValue = value;
		SearchPredicateEnum localPredicate = predicate;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(escapeSqlLikeOrEqualForSearchJp, null, null, localValue, 
					localPredicate));
		}
		// The empty default is always overwritten, because the switch has a default branch.
		res = ""; //$NON-NLS-1$
		// Nums 1 to 3 are exactly the predicates that buildStringOperatorFromSearchPredicate turns
		// into like, so the value gets like escaping precisely when the operator is like; every
		// other predicate gets quote doubling for equality and comparisons.
		switch (predicate.num)
		{
			// predicates translated to "like"
			case 1 :
			case 2 :
			case 3 :
				res = StringUtils.escapeSqlLikeForSearch(value);
				break;

			default :
				res = escapeSqlEqualForSearch(value);
				break;
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, escapeSqlLikeOrEqualForSearchJp);
		}

		return res; 
	}

	public static String escapeSqlEqualForSearch(String value)
	{
		String localValue = value;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(escapeSqlEqualForSearchJp, null, null, localValue));
		}
		// Doubles each single quote, the SQL rule for a quote inside a quoted literal: it's
		// becomes it''s. Other characters are copied unchanged. The buffer starts at the input
		// length and grows only when quotes are found.
		int len = value.length();
		StringBuffer sb = new StringBuffer(len);
		for (int i = 0; i < len; i++)
		{
			char c = value.charAt(i);
			if (c == '\'')
			{ // insert another '
				sb.append(c);
			}
			sb.append(c);
		}
		String escaped = sb.toString();

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(escaped, escapeSqlEqualForSearchJp);
		}

		return escaped;
	}


	/**
	 * Gives upper-case operator names, apparently for display, and also covers the connector codes
	 * 19, 20 and 21 (AND, OR, NOT). There is no negation flag. Code 15 reads "EXISTS" here,
	 * whereas convertOpTypeToSqlString turns 15 into "is not null". Unknown codes throw the
	 * unexpected-value error carrying the code.
	 */
	public static String convertOpToString(int op)
	{
		String str;

		int localOp = op;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(convertOpToStringJp, null, null, intObject(localOp)));
		}
		switch (op)
		{
			case 26:
				str = "="; //$NON-NLS-1$
				break;
			case 27:
				str = "!="; //$NON-NLS-1$
				break;
			case 23:
				str = ">"; //$NON-NLS-1$
				break;
			case 22:
				str = ">="; //$NON-NLS-1$
				break;
			case 25:
				str = "<"; //$NON-NLS-1$
				break;
			case 24:
				str = "<="; //$NON-NLS-1$
				break;

			case 28:
				str = "LIKE"; //$NON-NLS-1$
				break;
			case 14:
				str = "IS NULL"; //$NON-NLS-1$
				break;
			case 15:
				str = "EXISTS"; //$NON-NLS-1$
				break;
			case 18:
				str = "IN"; //$NON-NLS-1$
				break;

			case 19:
				str = "AND"; //$NON-NLS-1$
				break;
			case 20:
				str = "OR"; //$NON-NLS-1$
				break;
			case 21:
				str = "NOT"; //$NON-NLS-1$
				break;


			default:
				throw new LocalizedException(AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_UNEXPECTED_VALUE_FOR,
							new Object[] { Integer.valueOf(op) }),
						ResourceList.SEARCH_INFO_UNEXPECTED_OPERATOR,
						new Object[] { String.valueOf(op) });
		}


		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, convertOpToStringJp);
		}

		return str;
	}


	/**
	 * Utility method to get a string to depict the "depth", for debug messages
	 * 
	 * @param depth
	 * @return string for depth of debug string
	 */
	public static String getToStringDepthOffset(int depth)
	{
		int localDepth = depth;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(getToStringDepthOffsetJp, null, null, intObject(localDepth)));
		}
		// One space per depth level; for example, depth 3 gives three spaces, and zero or a
		// negative depth gives an empty string.
		StringBuffer depthOffset = new StringBuffer();
		for (int i = 0; i < depth; i++)
		{
			depthOffset.append(' ');
		}
		String offset = depthOffset.toString();

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(offset, getToStringDepthOffsetJp);
		}

		return offset;
	}


	/**
	 * Utility method to get a string for the literal Type, for debug messages
	 * 
	 * @param type
	 * @return name of the literal type
	 */
	public static String convertLiteralTypeToString(int type)
	{
		String typeName;

		int localType = type;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(convertLiteralTypeToStringJp, null, null, intObject(localType)));
		}
		// Only four literal codes are recognized: 39, 30, 38 and 37 (e.g. 38 gives "String");
		// anything else throws with the code in the message.
		switch (type)
		{
			case 39:
				typeName = "Boolean"; //$NON-NLS-1$
				break;
			case 30:
				typeName = "Date"; //$NON-NLS-1$
				break;
			case 38:
				typeName = "String"; //$NON-NLS-1$
				break;
			case 37:
				typeName = "Number"; //$NON-NLS-1$
				break;

			default:
				throw new LocalizedException(AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_UNEXPECTED_VALUE_FOR,
							new Object[] { Integer.valueOf(type) }),
						ResourceList.SEARCH_INFO_UNEXPECTED_TYPE,
						new Object[] { String.valueOf(type) });
		}

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(typeName, convertLiteralTypeToStringJp);
		}

		return typeName;
	}

	/**
	 * Creates the query for the sub-query passed in and the given entityIds
	 * <br>
	 * @param isItem - true if entry is item, false if entry is category
	 * @param subQuery - the sub-query that could give the list of entity IDs
	 * @param entityIds - list of entity Ids to evaluate. if null, sub-query is evaluated
	 * @return query to execute
	 */
	public static String getIdQuery(boolean isItem, String subQuery, int[] entityIds)
	{
		String query;

		boolean localIsItem = isItem;
		String localSubQuery = subQuery;
		int[] localEntityIds = entityIds;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(getIdQueryJp, null, null, new Object[] {
					booleanObject(localIsItem), localSubQuery, localEntityIds}));
		}
		// With isItem true and subQuery Q the result is: SELECT ITM_ID FROM ITM WHERE
		// ITM_NEXT_VERSION_ID = 999999999  AND ITM_ID IN ( select c1 from (Q) AS DUMMY_ALIAS_02).
		// With isItem false, CAT replaces ITM in the table and both column names.
		StringBuffer sb = new StringBuffer("SELECT "); //$NON-NLS-1$

		String idColumn = isItem ? "ITM_ID" : "CAT_ID"; //$NON-NLS-1$ //$NON-NLS-2$
		String nextVersionColumn = isItem ? "ITM_NEXT_VERSION_ID" : "CAT_NEXT_VERSION_ID"; //$NON-NLS-1$ //$NON-NLS-2$
		String table = isItem ? "ITM" : "CAT"; //$NON-NLS-1$ //$NON-NLS-2$

		sb.append(idColumn).append(" FROM ").append(table); //$NON-NLS-1$
		sb.append(" WHERE ").append(nextVersionColumn).append(" = 999999999 "); //$NON-NLS-1$ //$NON-NLS-2$

		// add sub-query keys
		sb.append(" AND ").append(idColumn).append(" IN ( "); //$NON-NLS-1$ //$NON-NLS-2$
		// A non-null subQuery takes precedence, and entityIds is read only when subQuery is null.
		// The subquery is wrapped as a derived table and its c1 column is selected, so it must
		// produce a column named c1.
		if (subQuery != null)
		{
			StringBuffer buff = new StringBuffer();

			buff.append("select c1 from (").append(subQuery); //$NON-NLS-1$  
			buff.append(") ");
			buff.append("AS DUMMY_ALIAS_02");

			// Reassigning the parameter affects only this method's copy; the caller's string is
			// unchanged.
			subQuery = buff.toString();

			sb.append(subQuery);
		}
		else
		{ // convert list of ints into a comma separated list
			// The ID text comes from StringUtils.getCommaSeperatedList, and a space is added
			// before the closing parenthesis appended below.
			String idStr = StringUtils.getCommaSeperatedList(entityIds);
			sb.append(idStr + " "); //$NON-NLS-1$

		}
		sb.append(")"); //$NON-NLS-1$

		query = sb.toString();

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(query, getIdQueryJp);
		}

		return query;
	}

	/**
	 * Return the itemIds from the SQL result set
	 * @param sqlSearchResultSet
	 * @param isItem flag indicating if the result set contains Item Ids
	 * @return itemIds
	 */
	public static int[] getEntityIds(SearchResultSet sqlSearchResultSet, boolean isItem)
	{
		int[] itemIds;

		SearchResultSet localSqlSearchResultSet = sqlSearchResultSet;
		boolean localIsItem = isItem;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(getEntityIdsJp, null, null, 
					localSqlSearchResultSet, 
					booleanObject(localIsItem)));
		}
		// find the column for entity ID
		int columnIndex = -1;
		// Finds the first ITEM column (for items) or CATEGORY column (for categories) in the
		// metadata and converts the zero-based array index to the one-based position getInt
		// expects. For example, metadata [STRING, ITEM] with isItem true gives column 2. Null or
		// empty metadata leaves the index at -1, which throws below.
		SqlColumnType[] metaData = sqlSearchResultSet.getMetaData();
		if (metaData != null && metaData.length > 0)
		{
			for (int i = 0; i < metaData.length; i++)
			{
				if ((isItem && metaData[i].equals(SqlColumnType.ITEM)) ||
						(!isItem && metaData[i].equals(SqlColumnType.CATEGORY)))
				{
					columnIndex = i + 1; // add 1 since start from 1
					break;
				}
			}
		}

		if (columnIndex < 0)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.SEARCH_ERROR_NO_ITEM_OR_CATEGORY_COLUMN));
		}

		// get the itemIds from the results
		itemIds = new int[sqlSearchResultSet.size()];
		// Each row returned by next() fills the following array slot, so the IDs keep the result
		// set's row order.
		int i = 0;
		while (sqlSearchResultSet.next())
		{
			int entryId = sqlSearchResultSet.getInt(columnIndex);
			itemIds[i++] = entryId;
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(itemIds, getEntityIdsJp);
		}

		return itemIds;
	}

	/**
	 * From a path substitutes the delimiter char into the internal delimiter char
	 * @param path The original path, containing the path delimiter char
	 * @param delim The path delimiter char, which will be substituted
	 * @return path The same path, specified in input, but with the delimiter char replaced
	 */
	public static String internalPathFromPath(String path, char delim)
	{
		// Every occurrence of delim is replaced and all other characters are kept, so a/b/c with
		// '/' becomes a, b and c joined by the private-use character; if delim already is that
		// character the path comes back unchanged.
		String localPath = path;
		char localDelim = delim;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(internalPathFromPathJp, null, null, localPath, 
					charObject(localDelim)));
		}

		// the internal delimiter is a private-use character
		String internalPath = path.replace(delim, '\uf8ff');

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(internalPath, internalPathFromPathJp);
		}

		return internalPath;
	}

	public static String toUpperCaseForSearchString(String valueString)
	{
		String localValueString = valueString;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(toUpperCaseForSearchStringJp, null, null, localValueString));
		}
		// Upper-cases with the application default locale from LocaleContext rather than the JVM
		// default, so locale-specific case rules follow that setting; null passes through as null.
		String upper = valueString != null ? valueString.toUpperCase(LocaleContext.getDefaultLocale()) : null;

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(upper, toUpperCaseForSearchStringJp);
		}

		return upper;
	}

	/**
	 * Gets the Search Ignore Upper Case property from the configuration.
	 *
	 * @return a boolean value of the search ignore case property
	 */
	public static boolean doesSearchIgnoreCase()
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(doesSearchIgnoreCaseJp, null, null));
		}
		// The setting is read from Configuration on every call, with no caching. A missing value
		// defaults to No, and only Yes in any letter case gives true, so a value such as true
		// yields false.
		String value = Configuration.getValue("search_ignorecase", "No"); //$NON-NLS-1$ //$NON-NLS-2$

		boolean searchIgnorecase = value.equalsIgnoreCase("Yes"); //$NON-NLS-1$

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(booleanObject(searchIgnorecase), doesSearchIgnoreCaseJp);
		}

		return searchIgnorecase;
	}

	public static boolean canIgnoreCaseForBasicType(BasicTypeEnum basicType)
	{

		BasicTypeEnum localBasicType = basicType;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(canIgnoreCaseForBasicTypeJp, null, null, localBasicType));
		}
		// Types that can Ignore Upper Case.
		int basicTypeNum = basicType.num;

		// Nine codes allow case folding. They are a subset of the string codes in
		// getSqlColumnTypeForNode, which also lists 4, 21 and 22, so some string-typed nodes are
		// never treated as case-insensitive.
		if (basicTypeNum == 0
				|| basicTypeNum == 7
				|| basicTypeNum == 8
				|| basicTypeNum == 13
				|| basicTypeNum == 16
				|| basicTypeNum == 17
				|| basicTypeNum == 18
				|| basicTypeNum == 19
				|| basicTypeNum == 20)

		{

			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(booleanObject(true), canIgnoreCaseForBasicTypeJp);
			}

			return true;
		}

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(booleanObject(false), canIgnoreCaseForBasicTypeJp);
		}

		return false;

	}

	public static String doubleToFixedPoint(double value)
	{
		String str;

		double localValue = value;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(doubleToFixedPointJp, null, null,
					doubleObject(localValue)));
		}
		// Always formats with Locale.US, so the decimal separator is a period; numberForSql relies
		// on this for its SQL-ready output.
		str = doubleToFixedPoint(value, Locale.US);

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, doubleToFixedPointJp);
		}

		return str;
	}

	public static String doubleToFixedPoint(double value, Locale locale)
	{
		double localValue = value;
		Locale localLocale = locale;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(doubleToFixedPointLocaleJp, null, null, 
					doubleObject(localValue), localLocale));
		}

		// The pattern set in createDecimalFormatter gives at least one integer digit and one to
		// twelve fraction digits, with no grouping. For example, 5 gives 5.0, 0.25 gives 0.25, and
		// one third gives 0.333333333333. The locale's own decimal separator is kept, so with
		// Locale.GERMANY 2.5 gives 2,5.
		DecimalFormat df = getDecimalFormatter(locale);
		// When no DecimalFormat could be made, String.valueOf is the fallback, and it may use
		// exponent form such as 1.0E20.
		String fixed = (df != null ? df.format(value) : String.valueOf(value));

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(fixed, doubleToFixedPointLocaleJp);
		}

		return fixed;
	}

	/**
	 * Cache of formatter templates keyed by Locale; a null key is possible and means the JVM
	 * default locale. The templates themselves are never returned to callers.
	 */
	private static final HashMap formatters = new HashMap();
	private static DecimalFormat getDecimalFormatter(Locale locale)
	{
		DecimalFormat df;

		Locale localLocale = locale;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(getDecimalFormatterJp, null, null, localLocale));
		}

		// Lookup, creation and cloning all happen under the map's lock, so two threads cannot both
		// create and insert a formatter for one locale. Each caller gets its own clone and can
		// format without sharing a DecimalFormat instance between threads.
		synchronized (formatters)
		{
			df = (DecimalFormat) formatters.get(locale);
			if (df == null)
			{
				df = createDecimalFormatter(locale);
				// A null result is not cached, so a locale whose NumberFormat is not a
				// DecimalFormat is retried on every call.
				if (df != null)
					formatters.put(locale, df);
			}
			if (df != null)
				df = (DecimalFormat) df.clone();
		}

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(df, getDecimalFormatterJp);
		}

		return df;
	}

	private static DecimalFormat createDecimalFormatter(Locale locale)
	{
		DecimalFormat df = null;

		Locale localLocale = locale;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(createDecimalFormatterJp, null, null, localLocale));
		}
		// A null locale falls back to the JVM default. If getInstance returns something other than
		// a DecimalFormat, this returns null and the callers use their fallbacks.
		NumberFormat nf = (locale == null ? NumberFormat.getInstance() : NumberFormat
				.getInstance(locale));
		if (nf instanceof DecimalFormat)
		{
			df = (DecimalFormat) nf;
			// The pattern has no grouping separator, so 1234567.5 is formatted without thousands
			// separators.
			final String maxFixedFormat = "#0.0###########";                  //$NON-NLS-1$
			df.applyPattern(maxFixedFormat);            	
		}

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(df, createDecimalFormatterJp);
		}

		return df;
	}

	public static String numberForSql(String num, Locale locale)
	{
		String result;
		String localNum = num;
		Locale localLocale = locale;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP(numberForSqlJp, null, null, localNum, 
					localLocale));
		}
		result = num;
		// Only Locale.US counts as needing no conversion, so US input is returned exactly as
		// given, without normalization.
		if (!locale.equals(Locale.US)) // No conversion necessary if Locale US
		{
			DecimalFormat df = getDecimalFormatter(locale);
			if (df != null)
			{
				try
				{
					// Reads the number using the locale's separators and then reformats it in US
					// form; for example, 2,5 under Locale.GERMANY becomes 2.5.
					// DecimalFormat.parse(String) throws only when no number can be read at the
					// start, so trailing text after the number is ignored.
					Number n = df.parse(num);
					double x = n.doubleValue();
					result = doubleToFixedPoint(x);
				}
				catch (ParseException e) 
				{
					// A parse failure is wrapped in AustinException with the ParseException as its
					// cause.
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.SEARCH_ERROR_SUPPOSEDLY_VALID_NUMBER_IS_NOT),
							e);
				}
			}
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, numberForSqlJp);
		}

		return result;
	}

	/**
	 * StaticPart holds the fixed signature data for one method; makeJP pairs it with the target
	 * and the argument values on each traced call. These fields are assigned only in the static
	 * initializer at the top of the class.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart getSqlColumnTypeForNodeJp;
	private static final JoinPoint.StaticPart convertOpToStringJp;
	private static final JoinPoint.StaticPart getToStringDepthOffsetJp;
	private static final JoinPoint.StaticPart convertLiteralTypeToStringJp;
	private static final JoinPoint.StaticPart getIdQueryJp;
	private static final JoinPoint.StaticPart getEntityIdsJp;
	private static final JoinPoint.StaticPart internalPathFromPathJp;
	private static final JoinPoint.StaticPart toUpperCaseForSearchStringJp;
	private static final JoinPoint.StaticPart doesSearchIgnoreCaseJp;
	private static final JoinPoint.StaticPart canIgnoreCaseForBasicTypeJp;
	private static final JoinPoint.StaticPart doubleToFixedPointJp;
	private static final JoinPoint.StaticPart doubleToFixedPointLocaleJp;
	private static final JoinPoint.StaticPart getDecimalFormatterJp;
	private static final JoinPoint.StaticPart createDecimalFormatterJp;
	private static final JoinPoint.StaticPart numberForSqlJp;
	private static final JoinPoint.StaticPart convertOpTypeToSqlStringJp;
	private static final JoinPoint.StaticPart convertSpecialOpTypeToSqlStringJp;
	private static final JoinPoint.StaticPart isOperatorValidForColumnTypeJp;
	private static final JoinPoint.StaticPart isConstTypeValidForColumnTypeJp;
	private static final JoinPoint.StaticPart buildStringOperatorFromSearchPredicateJp;
	private static final JoinPoint.StaticPart escapeSqlLikeOrEqualForSearchJp;
	private static final JoinPoint.StaticPart escapeSqlEqualForSearchJp;
}
