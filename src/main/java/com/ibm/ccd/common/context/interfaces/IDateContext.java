package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.util.TimeZone;

import java.text.ParseException;
import java.util.Date;

/**
 * Date parsing and formatting for the UI, the database and file names. Failure reporting differs
 * by method: several parse methods throw ParseException, dateFromDB throws AustinException, and
 * parseDateTimeWithSeconds declares nothing.
 */
public interface IDateContext extends IManager {

	static final String copyright = "Contoso Confidential OCO Source Materials, 5725-E59. Copyright Contoso Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public Date addDateForDisplay(Date date);

	public Date addDateForJava(Date date);

	public Date dbNormalizeDate(Date date);

	// create a string representation of the date according to the UserSettings
	// of the context in which this was called.
	public String formatDateAsUserSpecified(Date date, boolean convertTimeZone) throws AustinException;

	public String formatTimeOnly4UI(Date date) throws AustinException;

	// Check date pattern for valid characters
	public boolean checkDatePattern(String pattern);

	public String formatJava4DBDateTime(Date date);

	public String formatJava4DBTimestamp(Date date, boolean roundUp);

	public String formatJava4DBDate(Date date);

	public String formatJava4DBDate(Date date, boolean incrementDay);

	// takes a java date format them in the DB standard format.
	// returns a String that is the date in the format
	// YYYY-MM-DD HH:MI:SS.mmmmmm
	public String formatDateTimeWithSeconds(Date date);

	// takes a String formated like YYYY-MM-DD HH:MI:SS.mmmmmm
	// and converts it to a Java date
	public Date parseDateTimeWithSeconds(String s);

	public String formatDateForDB(Date date);

	/**
	 * Reports a bad input string as AustinException, not the ParseException used by the parse
	 * methods.
	 */
	public Date dateFromDB(String string) throws AustinException;

	/**
	 * Return a String formatted in the Austin standard date pattern representing this date
	 */
	public String formatAustinFilename(Date date) throws AustinException;

	public String getCurrentDateTime();

	/**
	 * Get the current time
	 * 
	 * @return the current time
	 */
	public String getCurrentDateTimeWithSeconds();

	/**
	 * Lets a caller test a string before using a parse method that throws ParseException.
	 */
	public boolean isValid(String dateStr);

	public Date parseJava2HtmlDate(String date) throws ParseException;

	public String formatJava4DBDateTimeForAttrValue(Date ts);

	/**
	 * Parses the passed-in date string.  If its valid but the time part is missing,
	 * then the current time will be filled in.
	 * 
	 * @param date
	 * @return
	 * @throws ParseException
	 */
	public Date parseDate(String date) throws ParseException;

	public Date parseCurrentDateTime(String date) throws ParseException;

	public Date parseCurrentDate(String date) throws ParseException;

	/**
	 * Declares no checked exception, like parseDateTimeWithSeconds.
	 */
	public Date getDatefromDateTimeWithSeconds(String date);

	public Date parseJava2DBDate(String date) throws ParseException;

	public Date parseJava2DBDateTime(String date) throws ParseException;

	/**
	 * Checks a date to see if it is valid.
	 * 
	 * @param dateString
	 * @param defaultDate
	 * @return the parsed date or defaultDate
	 */
	public Date checkDate(String dateString, Date defaultDate);

	/**
	 * Checks a date to see if it is valid.
	 * If valid, then the parsed date is returned.
	 * If invalid, then the defaultDate is returned.
	 * If the parsed date did not have a time, then the
	 * current time is filled in
	 * @param dateString
	 * @param defaultDate
	 * @return the parsedDate or defaultDate(if invalid)
	 */
	public Date checkDateTime(String dateString, Date defaultDate);

	/**
	 * Returns the ICU NumberFormat, not java.text.NumberFormat; the two types are not
	 * interchangeable.
	 */
	public NumberFormat getNumberFormatDoubleNoScientific();

	/**
	 * XSD Date types don't like the millisecond portion of
	 * a date.  So this method simply returns a date
	 * without it's milliseconds.
	 * @param curr
	 * @return formatter.format(curr)
	 */
	public String formatDateForXSDDateType(Date curr);

	/**
	 * Return the TimeZone in which Java is running.  This is really only used by the element mark expression
	 * compiler to resolve dates that are entered without timezones, regardless of the user's selected timezone
	 * in DIS.
	 */
	public TimeZone getUserJavaTimezone();

}
