/*
 * Static helpers for attribute values. One checks whether a basic type's database name is one of
 * seven updateable types. The others turn user-entered number and date values, alone or as tokens
 * of a delimited path, into a locale-independent text form chosen by the node's basic type.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.NumberUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * check if basic type is updateable
	 * 
	 * @param type
	 *            basic type
	 * @return boolean
	 */
	public static boolean containsInUpdateableType(String type) {
		boolean result = false;
		// The database name is mapped to its enum, and the switch then tests the enum's numeric
		// code.
		BasicTypeEnum enum_type = BasicTypeEnum.getEnumFromDbName(type);
		switch (enum_type.num) {
			case BasicTypeEnum.CURRENCY :
			case BasicTypeEnum.FLAG :
			case BasicTypeEnum.INTEGER :
			case BasicTypeEnum.NUMBER :
			case BasicTypeEnum.NUMBER_ENUMERATION :
			case BasicTypeEnum.STRING :
			case BasicTypeEnum.STRING_ENUMERATION :
				result = true;
				break;
			// Any other type, such as a date, is not updateable.
			default :
				result = false;
				break;
		}
		return result;
	}

	// parses each non-empty token of the delimited path and returns the rebuilt path
	public static String parsePath(INode m_node, String value, String delimiter) {

		StringBuffer str = new StringBuffer();
		AustinTokenizer atok = new AustinTokenizer(value, delimiter);
		// The token count lets the loop put the delimiter between tokens but not after the last;
		// for three tokens, delimiters follow only the first two.
		int count = atok.countTokens();
		int i = 0;
		while (atok.hasMoreTokens()) {
			String returnValue = atok.nextToken();
			// Tokens that StringUtils.checkString reduces to null are appended unchanged without
			// parsing.
			if (StringUtils.checkString(returnValue, null, true) != null)
				returnValue = parseValue(m_node, returnValue);
			str.append(returnValue);
			if (i != count - 1)
				str.append(delimiter);
			i++;
		}

		return str.toString();

	}

	public static String parseValue(INode m_node, String returnValue) {

		AustinContext ctx = AustinContext.getCurrentContext();

		// Number and currency values are parsed by the locale-aware number parser and rewritten
		// with String.valueOf of the result.
		if (m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUM
				|| m_node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM)

			try {
				returnValue = String.valueOf(NumberUtils.parseNumberWithLocale(
							returnValue, null, null));
			} catch (ParseException e) {
				throw new AustinException(e);
			}

		else if (m_node.getBasicType() == BasicTypeEnum.DATE_ENUM) {

			// The user's date-time output setting gives the input pattern, and "dd-MM-yyyy
			// HH:mm:ss" is used when the setting is empty.
			String dateTimeOutput = StringUtils.checkString(ctx.getSecurityContext()
					.getUserSettingValue(
						UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"),
					"dd-MM-yyyy HH:mm:ss");

			try {
				Date date = DateGlobalizationHelper.parseDate(returnValue, dateTimeOutput,
						ctx.getLocaleContext().getLocale(), true);
				// Output uses the pattern of Date.toString in the US locale, giving an English
				// weekday, month abbreviation, day, time, zone and year whatever the user's
				// locale.
				SimpleDateFormat JavaToString = new SimpleDateFormat(
						"EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
				returnValue = JavaToString.format(date);
			} catch (ParseException e) {
				throw new AustinException(e);
			}
		}

		// Values of any other basic type come back unchanged.
		return returnValue;

	}

}
