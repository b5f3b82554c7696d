package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDateContext;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

/**
 * Formatters are created lazily, cached in instance fields and reused on every call, so one
 * instance must not be used from several threads at once. ThreadResource keeps one instance per
 * thread.
 */
public class DateContext implements IDateContext {
	/** @exclude
	 */public static final String copyright =
	"IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

	private SimpleDateFormat DB2Java;
	private SimpleDateFormat Java2HtmlDate1;
	private SimpleDateFormat Java2HtmlDate2;
	private SimpleDateFormat Java2HtmlDate3;
	private SimpleDateFormat Java2HtmlDateTime2;
	private SimpleDateFormat Java2HtmlDateTime3;
	private SimpleDateFormat AustinFilename;
	private SimpleDateFormat Java2HtmlDateTime2_51;
	private SimpleDateFormat Java2HtmlDateTime3_51;
	
	private SimpleDateFormat Java2DBDate;
	private SimpleDateFormat Java2DBDateTime;
	private SimpleDateFormat Java2DBTimestamp;

	private java.text.SimpleDateFormat JavaToString;
	private SimpleDateFormat JavaToXsdDateTime;
	
	private NumberFormat m_numberFormatDoubleNoScientific;

	/***
	 * checkDatePattern Method is to check if given date pattern is valid for user.
	 *
	 * @param pattern the date pattern to check
	 * 
	 * @return     : if the  return flag is true, the pattern is valid .
	 *                 
	*/
	public boolean checkDatePattern(String pattern){
		boolean isValidFlag = false;
		String locale = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE"), "");
		
		try {
			// For es_ES, "aaaa" is rewritten to "yyyy" before the formatter is built, because 'a'
			// is the am/pm field letter and would leave the pattern without a year. Only the local
			// copy changes.
			if (locale.equals("es_ES") && pattern.contains("aaaa"))
			{
				pattern = pattern.replaceAll("aaaa", "yyyy");
			}
			// Round trip: format now with the pattern, parse it back and compare both as d/M/yy. A
			// pattern that drops the day, month or year parses to a different date (e.g. "HH:mm"
			// yields 1 Jan 1970) and fails. Any exception, such as an illegal pattern letter, also
			// yields false.
			SimpleDateFormat usrSDF = new SimpleDateFormat(pattern);
			Date nowDate = new Date();
			Date usrDate = usrSDF.parse(usrSDF.format(nowDate));
			SimpleDateFormat stdSDF = new SimpleDateFormat("d/M/yy");
			if (stdSDF.format(nowDate).equals(stdSDF.format(usrDate)))
				isValidFlag = true;
		} catch (Exception ex) {
			isValidFlag = false;
		}

		return isValidFlag;
	}
	
	/**
	 * Get the user defined timezone.
	 * 
	 * @return TimeZone
	 */
	public TimeZone getUserJavaTimezone() {
		String usrWPCTimezoneId = StringUtils.checkString(getCtx().getSecurityContext().getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"), "");
		// An unset timezone setting falls back to the JVM default zone.
		if (usrWPCTimezoneId.equals(""))
			return TimeZone.getDefault();
		else
			return TimezoneEnum.getEnumFromDbName(usrWPCTimezoneId).getUserJavaTimezone();
	}

	/**
	 * Format date as user specified. <p>
	 * This method format the date as user specified and will return the string as:
	 * <ul>
	 * <li>if date is null, return an empty string.
	 * <li>if date is not null, return date as string as user specified if timezone is user specified
	 * </ul>
	 * @param d date time as a java standard date
	 * @param convertTimeZone indicate if time zone need to be converted.
	 * @return date as string as user specified
	 */
	public String formatDateAsUserSpecified(Date d, boolean convertTimeZone) throws AustinException {
		if(d == null)
			return "";
		
		// Falls back to DateUtils.DB2JAVA when the user has no output format. Without
		// convertTimeZone the formatter stays in the JVM default zone.
		String userPattern = StringUtils.checkString(getCtx().getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), DateUtils.DB2JAVA);
		Locale userlocale = getCtx().getLocaleContext().getLocale();
		SimpleDateFormat userFormatter = new SimpleDateFormat(userPattern, userlocale);
		
		if (convertTimeZone){
			userFormatter.setTimeZone(getUserJavaTimezone());	//get the user defined timezone
		}

		return userFormatter.format(d);
	}
	
	public String formatTimeOnly4UI(Date date) throws AustinException {
		if (date == null) {
			return "";
		}
		
		// Uses the SHORT time style in the user's locale and zone, with no date part.
		DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, getCtx().getLocaleContext().getLocale());
		timeFormat.setTimeZone(getUserJavaTimezone());

		return timeFormat.format(date);
	}
	
	public java.util.Date addDateForDisplay(java.util.Date svrDate) {		
		if (svrDate==null) return null;
		// Shifts a server-zone date into the user's zone for display. addDateForJava applies the
		// inverse shift, so the two cancel out.
		TimeZone srcTimezone = TimeZone.getDefault();
		TimeZone dstTimezone = getUserJavaTimezone(); 
		return  TimezoneGlobalizationHelper.convertDate(svrDate, srcTimezone, dstTimezone);
	}
	
	public java.util.Date addDateForJava(java.util.Date usrDate) {
		if (usrDate==null) return null;
		TimeZone srcTimezone = getUserJavaTimezone();
		TimeZone dstTimezone = TimeZone.getDefault(); 
		return  TimezoneGlobalizationHelper.convertDate(usrDate, srcTimezone, dstTimezone);
	}	

	/*******
	* Formats a Java standard date in the DB datetime format.
	* @param d -- date in java standard
	* @return date in DB2 format
	*******/
	public String formatJava4DBDateTimeForAttrValue(Date d) {
		if(d == null)
			return DateUtils.NULL_DATE;
		
		// Upper-cases any alphabetic fields the pattern emits, such as month abbreviations.
		return getJava2DBDateTime().format(d).toUpperCase();
	}

	/*******
	* Formats a Java standard date in the DB datetime format.
	* @param d -- date in java standard
	* @return date in DB2 format
	*******/
	public String formatJava4DBDateTime(Date d) {
		if(d == null)
			return DateUtils.NULL_DATE;
		
		return getJava2DBDateTime().format(d).toUpperCase();
	}

	/** This takes in a Java standard date and formats it as a DB2 timestamp formatted string
	 * @param d date time as a java standard date
	 * @param roundUp sets the seconds to 59 and rounds the resulting timestamp up
	 * @return date in DB2 timestamp format string
	 */
	public String formatJava4DBTimestamp(Date d, boolean roundUp) {
		String result;
		if (null == d) {
			return DateUtils.NULL_DATE;
		} else {
			// Seconds are forced to 59 before formatting, and the resulting string is then passed
			// to DBConst.roundUpTimestamp. For example, 10:15:07 becomes 10:15:59 before rounding.
			// Milliseconds are left unchanged.
			if (roundUp) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(d);
				cal.set(Calendar.SECOND,59);
				d = cal.getTime();
			}
			result = getJava2DBTimestamp().format(d).toUpperCase();
			if (roundUp) {
				result = DBConst.roundUpTimestamp(result);
			}
		}
		return result;
	}

	/**
	 * @param d date time as a java standard date
	 * @return date in DB2 format
	 */
	public String formatJava4DBDate(Date d) {
		return formatJava4DBDate(d, false);
	}
	
	/**
	 * @param d date time as a java standard date
	 * @param incrementDay indicates if add 1 day to d
	 * @return date in DB2 format
	 */
	public String formatJava4DBDate(Date d, boolean incrementDay) {

		if(d == null) {
			return DateUtils.NULL_DATE;
		}
		
		//add one day to d if needed.
		if(incrementDay) {
			// Calendar.add rolls over the month and year, so 31 Dec 2019 becomes 1 Jan 2020.
			Calendar cal  = Calendar.getInstance();
			cal.setTime(d);
			cal.add(Calendar.DATE, 1);
			d = cal.getTime();
		}	
		return getJava2DBDate().format(d).toUpperCase();
	}

	public String formatDateTimeWithSeconds(Date d) {
		if(d == null)
			return DateUtils.NULL_DATE;
		
		return getJava2HtmlDateTime3().format(d).toUpperCase();
	}

	/**
	 * Parses the value using the given pattern and the default locale.
	 */
	public Date parseDateTimeUsingPattern(String value, String pattern)
		throws ParseException {
			return parseDateTimeUsingPatternAndLocale(value, pattern, Locale.getDefault());
	}

	public Date parseDateTimeUsingPatternAndLocale(String value, String pattern, Locale locale)
		throws ParseException {
			// A new formatter is built on each call because pattern and locale vary. Unlike the
			// cached formatters, it keeps the default leniency, so e.g. day 32 rolls into the next
			// month.
			SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
			return dateFormat.parse(value);
	}
	
	public Date parseDateTimeWithSeconds(String dateTimeWithSeconds) {
		ParsePosition pos = new ParsePosition(0);

		// Returns null instead of throwing when the text does not match; text after a matching
		// prefix is ignored.
		return getJava2HtmlDateTime3().parse(dateTimeWithSeconds, pos);
	}

	public String formatDateTime(Date d) {
		
		if(d == null)
			return DateUtils.NULL_DATE;
		
		return getJava2HtmlDateTime2().format(d).toUpperCase();
	}

	public Date parseDateTime(String dateTime) {
		ParsePosition pos = new ParsePosition(0);

		return getJava2HtmlDateTime2().parse(dateTime, pos);
	}
	
	public String formatDateForDB(Date d) {
		
		if(d == null)
			return DateUtils.NULL_DATE;
		
		return getDB2Java().format(d).toUpperCase();
	}
	
	public static boolean isDateNull(String dbDate) {		
		return ( (dbDate == null) || (dbDate == DateUtils.NULL_DATE) || dbDate.equals("") );                   
	}	

	/**
	* Converts DB2 timestamp to Date object
	*/
	public Date dateFromDB(String dbDate) throws AustinException {
		Date returnValue = null;
		
		if ( isDateNull(dbDate) ) {			
				return null;
		} else {
			try {
				// parse the passed in DB2 date
				ParsePosition pos = new ParsePosition(0);
				// With a ParsePosition the parse does not throw: unparseable input returns null
				// rather than an AustinException, and text after a valid prefix is ignored.
				returnValue = getDB2Java().parse(dbDate, pos);
				return returnValue;
			} catch (Exception e) {
				throw new AustinException(getCtx().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_DATA_FORMAT, new Object[] {dbDate}));
			}
		} // end if
	} // end dateFromDB(...)

	public Date parseDate(String sDate) throws ParseException {
		if ( isDateNull(sDate) ) {			
				return null;
		}
		return getJavaToString().parse(sDate);
	}
	
	/**
	* Generate a filename to be used for Austin generated temp files.
	*/
	public String formatAustinFilename(Date d) throws AustinException {
   		return getAustinFilename().format(d).toUpperCase();
	}


	/**
	* Returns the current date and time in format "dd-MM-yyyy HH:mm".
	*/
   	public String getCurrentDateTime() {
		return getJava2HtmlDateTime2_51().format(new Date()).toUpperCase();
	}
	
	public Date parseCurrentDateTime(String value)
		throws ParseException {
			return getJava2HtmlDateTime2_51().parse(value);

		}
/**
 * Parses a date of format "dd-MMM-yyyy".
*/		
		public Date parseDateWithAlphabeticalMonth(String value)
			throws ParseException {
				return getJava2HtmlDate1().parse(value);
		}
				
   	public Date parseCurrentDate(String value)
   		throws ParseException {
 			return getJava2HtmlDate2().parse(value);
   	}	

   	public Date parseCurrentDateWithSlash(String value)
	throws ParseException {
		return getJava2HtmlDate3().parse(value);
	}	
	
	   	/**
   	 * Return a string with date in format "dd-MMM-yyyy HH:mm:ss"
   	 * @return string 
   	 */   
   	public String getCurrentDateTimeWithSeconds() {
  		return getJava2HtmlDateTime3().format(new Date()).toUpperCase();
  	}
   	
	public Date getDatefromDateTimeWithSeconds(String dateTimeWithSeconds) {
		ParsePosition pos = new ParsePosition(0);

		return getJava2HtmlDateTime3_51().parse(dateTimeWithSeconds, pos);

	}	
	/*
	 * parseJava2HtmlDate - parse date of format "dd-MM-yyyy"
	 */	
	public Date parseJava2HtmlDate(String date) throws ParseException {
		return getJava2HtmlDate2().parse(date);
	}
	
	/*
	 * get check date whether valid date with format "dd-MM-yyyy"
	 */
	public boolean isValid(String date){
		Date curDate;
		ParsePosition pos = new ParsePosition(0);
		// Non-lenient, so "31-02-2020" parses to null and gives false. Only a matching prefix is
		// required; trailing characters are not checked.
		curDate = getJava2HtmlDate2().parse(date,pos);
		return curDate!=null;
	}

	public Date dbNormalizeDate(Date d) {
		try {
			// Null passes through. The round trip through the DB datetime format drops any
			// precision the pattern does not carry, so two dates that format the same compare
			// equal afterwards. A ParseException yields null.
			if (d == null) return d;

			// use this as a recipe to normalize the date
			return getJava2DBDateTime().parse(getJava2DBDateTime().format(d));
		} catch (ParseException e) {
			return null;
		}		
	}
	
	/**
    * Parses a date string in the DB date format.
    * @param date date in String format
    * @return the parsed date
    */
    public Date parseJava2DBDate(String date) throws ParseException {
       return getJava2DBDate().parse(date);
    }
    
    /**
    * Parses a datetime string in the DB datetime format.
    * @param datetime datetime in String format
    * @return the parsed date
    */
    public Date parseJava2DBDateTime(String datetime) throws ParseException {
       return getJava2DBDateTime().parse(datetime);
    }
	

	/**
	 * Any exception from parsing, including one caused by bad input, returns defaultDate.
	 */
	public Date checkDate(String date,Date defaultDate){
		Date d;
		try {
			d=parseJava2DBDate(date);
		} catch (Exception e) {
			d=defaultDate;
		}
		return d;
	}
	
	public Date checkDateTime(String datetime,Date defaultDate){
		Date d;
		try {
			d=parseJava2DBDateTime(datetime);
		} catch (Exception e) {
			d=defaultDate;
		}
		return d;
	}

   /**
    * Returns a US number format that never uses scientific notation or grouping.
    */	
   public NumberFormat getNumberFormatDoubleNoScientific() {
	    // Built once per instance. Examples: 1.0E10 prints as "10000000000.0", 3 as "3.0", and
	    // 1234567.25 as "1234567.25" with no grouping separators.
	    if (m_numberFormatDoubleNoScientific == null) {
			m_numberFormatDoubleNoScientific = NumberFormat.getInstance(Locale.US);
			m_numberFormatDoubleNoScientific.setGroupingUsed(false);
			m_numberFormatDoubleNoScientific.setMaximumIntegerDigits(Integer.MAX_VALUE);
			m_numberFormatDoubleNoScientific.setMinimumFractionDigits(1);
			m_numberFormatDoubleNoScientific.setMaximumFractionDigits(Integer.MAX_VALUE);
	    }
		return m_numberFormatDoubleNoScientific;
   }
	/**	
	 * Tests whether the given date object is null, if so, returns
	 * the given <code>defaultDate</code>, otherwise returns the given date object.
	 */	
	public static Date checkDate(Date date, Date defaultDate) {
		if (date == null)
			return defaultDate;
		else
			return date;
	}
	
	/**	
	 * Tests whether the given date object is null, if so, returns
	 * new Date(0), otherwise returns the given date object.
	 */	
	public static Date checkDate(Date date) {
		// Null maps to the epoch, 1 Jan 1970 00:00:00 UTC.
		return checkDate(date, new Date(0));
	}

	public String formatDateForXSDDateType(Date date){
		return getJavaToXsdDateTime().format(date);
	}
	

	public SimpleDateFormat getDB2Java() {
		if (DB2Java == null) {
			// Non-lenient, so out-of-range fields such as month 13 fail instead of rolling over.
			// Locale.US keeps month and day names in English whatever the JVM locale is.
			DB2Java = new SimpleDateFormat(DateUtils.DB2JAVA, Locale.US);
			DB2Java.setLenient(false);
		}
		return DB2Java;
	}	
	
	public AustinContext getCtx(){
		return AustinContext.getCurrentContext();
	}	

	public SimpleDateFormat getJava2HtmlDate1() {
		if (Java2HtmlDate1 == null) {
			Java2HtmlDate1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
			Java2HtmlDate1.setLenient(false);
		}
		return Java2HtmlDate1;
	}

	public SimpleDateFormat getJava2HtmlDate2() {
		if (Java2HtmlDate2 == null) {
			Java2HtmlDate2 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
			Java2HtmlDate2.setLenient(false);
		}
		return Java2HtmlDate2;
	}

	public SimpleDateFormat getJava2HtmlDate3() {
		if (Java2HtmlDate3 == null) {
			// Uses the JVM default locale, unlike the Locale.US formatters.
			Java2HtmlDate3 = new SimpleDateFormat("MM/dd/yyyy");
			Java2HtmlDate3.setLenient(false);
		}
		return Java2HtmlDate3;
	}

	public SimpleDateFormat getJava2HtmlDateTime2() {
		if (Java2HtmlDateTime2 == null) {
			Java2HtmlDateTime2 = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US);
			Java2HtmlDateTime2.setLenient(false);
		}
		return Java2HtmlDateTime2;
	}

	public SimpleDateFormat getJava2HtmlDateTime3() {
		if (Java2HtmlDateTime3 == null) {
			Java2HtmlDateTime3 = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US);
			Java2HtmlDateTime3.setLenient(false);
		}
		return Java2HtmlDateTime3;
	}
	
	public SimpleDateFormat getAustinFilename() {
		if (AustinFilename == null) {
			AustinFilename = new SimpleDateFormat("yyyyMMdd_HHmmss");
			AustinFilename.setLenient(false);
		}
		return AustinFilename;
	}
	
	public SimpleDateFormat getJava2HtmlDateTime2_51() {
		if (Java2HtmlDateTime2_51 == null) {
			Java2HtmlDateTime2_51 = new SimpleDateFormat("dd-MM-yyyy HH:mm");
			Java2HtmlDateTime2_51.setLenient(false);
		}
		return Java2HtmlDateTime2_51;
	}
	
	public SimpleDateFormat getJava2HtmlDateTime3_51() {
		if (Java2HtmlDateTime3_51 == null) {
			Java2HtmlDateTime3_51 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
			Java2HtmlDateTime3_51.setLenient(false);
		}
		return Java2HtmlDateTime3_51;
	}

	public SimpleDateFormat getJava2DBDate() {
		if (Java2DBDate == null) {
			Java2DBDate = new SimpleDateFormat(DateUtils.JAVA2DB_DATE, Locale.US);
			Java2DBDate.setLenient(false);
		}
		return Java2DBDate;
	}
	
	public SimpleDateFormat getJava2DBDateTime() {
		if (Java2DBDateTime == null) {
			Java2DBDateTime = new SimpleDateFormat(DateUtils.JAVA2DB_DATETIME, Locale.US);
			Java2DBDateTime.setLenient(false);
		}
		return Java2DBDateTime;
	}

	public SimpleDateFormat getJava2DBTimestamp() {
		if (Java2DBTimestamp == null) {
			Java2DBTimestamp = new SimpleDateFormat(DateUtils.JAVA2DB_TIMESTAMP, Locale.US);
			Java2DBTimestamp.setLenient(false);
		}
		return Java2DBTimestamp;
	}
	
	public java.text.SimpleDateFormat getJavaToString() {
		if (JavaToString == null) {
			// This is java.text rather than ICU. The pattern matches java.util.Date.toString()
			// output, which parseDate reads back.
			JavaToString = new java.text.SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy",Locale.US);
			JavaToString.setLenient(false);
		}
		return JavaToString;
	}

	public SimpleDateFormat getJavaToXsdDateTime() {
		if (JavaToXsdDateTime == null) {
			// There is no zone designator; output is in the JVM default zone with no offset.
			JavaToXsdDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
			JavaToXsdDateTime.setLenient(false);
		}
		return JavaToXsdDateTime;
	}
	
}
