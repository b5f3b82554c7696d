/*
 * Date and time helpers for the application: localized and numeric lists of months, days, hours,
 * minutes and years for pickers; date search operators for queries; normalization of time zone
 * input to a database zone name; parsing and formatting with SimpleDateFormat patterns. The
 * multi-format parsers run the strict four-argument parseDate over a fixed list of patterns and
 * keep the first full match. Localized names come from the message resources of the current
 * AustinContext. Only the three localized name arrays are per-instance state; everything else is
 * static.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.loganalyzer.LogParserConfig;
import com.ibm.ccd.element.common.TypeConversionException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * DateUtils.java
 * Util for date
 */
public class DateUtils {
	public static final String copyright = 
		"Examplesoft Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. " + 
		"The source code for this program is not published or otherwise divested of " + 
		"its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	public static class UnitTest01
	{
		public static void main(String args[])
		{
		}
	}
	
    /**
     * Written in database-side format tokens (DD, MON, RRRR, HH24, MI, SS), not in
     * SimpleDateFormat letters, so it cannot be passed to the Java parse and format methods below.
     */
    public final static String ORACLE_DATE_FORMAT_STRING =
        "DD-MON-RRRR HH24:MI:SS";

	public static final String NULL_DATE = DBConst.NULL_DATE;
	public static final int NUMOFDAYSINWEEK = 7;
	public static final int NUMOFMONTHSINYEAR = 12;

	/**
  	 * Localized medium and long day names
  	 */
	public String[] mediumDays;
	public String[] days;
	/**
	 * Sunday-first ids, "1" for Sunday through "7" for Saturday, lining up by index with the days
	 * and mediumDays arrays built in the constructor.
	 */
	public static final String[] dayIds =
		{"1", "2", "3", "4", "5", "6", "7"};

	/**
	 * One letter per day, Sunday first; Thursday is "R" so it differs from Tuesday's "T", while
	 * Sunday and Saturday share "S".
	 */
	public static final String[] shortDays =
		{"S", "M", "T", "W", "R", "F", "S"};

	public String[] months; //The long month names

    /**
     * Zero-based month ids ("0" is January), unlike shortMonths and getMonthNumbers, which start
     * at "1".
     */
    public static final String[] monthIds =
    	{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};

    public static final String[] shortMonths =
    	{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

	/**
	 * Fixed upper-case English names, not localized; use getMonthNames or the months field for
	 * display text.
	 */
	public static final String[] longMonths =
		{"JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY",
         "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER"};

	/**
	 * A fixed list of 22 years from 1999 to 2020, independent of getYearNumbers, which yields 1990
	 * to 2021.
	 */
	public static final String[] years =
		{"1999", "2000", "2001", "2002", "2003", "2004", "2005", "2006", "2007",
		 "2008", "2009", "2010", "2011", "2012", "2013", "2014", "2015", "2016",
		 "2017", "2018", "2019", "2020"};

    public static final String DB2JAVA = DBConst.DB2JAVA;
    public static final String JAVA2HTML_DATE_NO_YEAR = "dd-MMM";
    public static final String JAVA2HTML_DATE1 = "dd-MMM-yyyy";
    public static final String JAVA2HTML_DATE2 = "dd-MM-yyyy";
    public static final String JAVA2HTML_DATE3 = "MM/dd/yyyy";
    public static final String JAVA2HTML_DATE_NO_YEAR2 = "dd-MMMM";
    public static final String JAVA2HTML_TIME = "HH:mm";
    public static final String JAVA2HTML_DATETIME2 = "dd-MMM-yyyy HH:mm";
    public static final String JAVA2HTML_DATETIME3 = "dd-MMM-yyyy HH:mm:ss";
    public static final String JAVA2HTML_DATETIME2_51 = "dd-MM-yyyy HH:mm";
    public static final String JAVA2HTML_DATETIME3_51 = "dd-MM-yyyy HH:mm:ss";
    public static final String MULTIEIDI_DATETIME = "dd-MM-yyyy HH:mm:ss";
    public static final String AUSTINFILENAME = "yyyyMMdd_HHmmss";
    /**
     * One instance is created at class load and shared by every caller; it uses the JVM default
     * locale and time zone.
     */
    public static final SimpleDateFormat UI_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy");

    /**
     * Resolves the localized names once, through the context current at construction; later
     * changes to that context do not update these arrays.
     */
    public DateUtils()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        months = new String[] {
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_JANUARY),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_FEBRUARY),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_MARCH),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_APRIL),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_MAY),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_JUNE),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_JULY),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_AUGUST),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_SEPTEMBER),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_OCTOBER),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_NOVEMBER),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_DECEMBER),
                };
         
        days = new String[] {
                ctx.getMessage(ResourceList.COMMON_INFO_SUNDAY),
                ctx.getMessage(ResourceList.COMMON_INFO_MONDAY),
                ctx.getMessage(ResourceList.COMMON_INFO_TUESDAY),
                ctx.getMessage(ResourceList.COMMON_INFO_WEDNESDAY),
                ctx.getMessage(ResourceList.COMMON_INFO_THURSDAY),
                ctx.getMessage(ResourceList.COMMON_INFO_FRIDAY),
                ctx.getMessage(ResourceList.COMMON_INFO_SATURDAY)};
                
        mediumDays = new String[] {
                ctx.getMessage(ResourceList.COMMON_INFO_SUN),
                ctx.getMessage(ResourceList.COMMON_INFO_MON),
                ctx.getMessage(ResourceList.COMMON_INFO_TUE),
                ctx.getMessage(ResourceList.COMMON_INFO_WED),
                ctx.getMessage(ResourceList.COMMON_INFO_THU),
                ctx.getMessage(ResourceList.COMMON_INFO_FRI),
                ctx.getMessage(ResourceList.COMMON_INFO_SAT)};
    }

    /**
     * Builds a new localized array on each call, January at index 0, so callers may change it
     * without affecting other callers.
     */
    public static String[] getMonthNames()
	{
        AustinContext ctx = AustinContext.getCurrentContext();
        String[]  months = new String[] {
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_JANUARY),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_FEBRUARY),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_MARCH),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_APRIL),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_MAY),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_JUNE),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_JULY),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_AUGUST),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_SEPTEMBER),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_OCTOBER),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_NOVEMBER),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_DECEMBER),
                };
		
        return months;
    }

    public static String[] getMonthNumbers()
    {
        String[] months = new String[] {"1", "2", "3", "4", "5", "6", "7",
                                        "8", "9", "10", "11", "12"};
        return months;
    }

    /**
     * Returns "1" to "31" for every month; it does not know month lengths, so checking a date such
     * as 31 April is left to the caller.
     */
    public static String[] getDayNumbers()
	{
		String[] DAYS = new String [31];
		for (int i = 0; i < DAYS.length; ++i)
		{
			DAYS[i] = "" + (i+1);
		}
		return DAYS;
	}

    /**
     * Returns "0" through "23", the 24-hour clock values.
     */
    public static String[] getHourNumbers()
	{
		String[] HOURS = new String [24];
		for (int i = 0; i < HOURS.length; ++i)
		{
			HOURS[i] = "" + i;
		}
		return HOURS;
	}

    public static String[] getMinuteNumbers()
	{
		String[] MINUTE = new String [60];
		for (int i = 0; i < MINUTE.length; ++i)
		{
			MINUTE[i] = "" + i;
		}
		return MINUTE;
	}

	/**
	 * 32 entries, from "1990" at index 0 to "2021" at index 31.
	 */
	public static String[] getYearNumbers()
	{
		String[] YEARS = new String [32];
		for (int i = 0; i < YEARS.length; ++i)
		{
			YEARS[i] = "" + (1990+i);
		}
		return YEARS;
	}

    /**
	 * Generate db search predicate from a date search option.
	 * @param bIsNegate whether the predicate is negated
	 * @param promptEnumIndex the search predicate index
	 * @return the db comparison operator
	 */
	static public String getDbSearchOpForDate(boolean bIsNegate, int promptEnumIndex) throws AustinException
	{
		// Negating inverts the comparison instead of wrapping it in NOT: for example, 7 with
		// bIsNegate true gives "<", the complement of ">=". Any index other than 7, 8 or 9 throws.
		switch (promptEnumIndex)
	        {
	        case 7: // on or after
	            return bIsNegate ? "<" : ">=";
	
	        case 8: // before
	            return bIsNegate ? ">=" : "<";
	
	        case 9: // equal to
	            return bIsNegate ? "!=" : "=";
	
	        default:
	            throw new AustinException("got invalid SearchPredicateEnum for Date: " + promptEnumIndex);
	        }
	}
	
	/**
	 * 
	 * @param vttimeZone a number or time zone code(GMTX08X30)
	 * @return timezone short name
	 */
	public static String parseTimeZoneValue(String vttimeZone)
    {
        // When checkString yields null for the input, nothing below runs and this empty value is
        // returned.
        String timeZone = "";
        if(StringUtils.checkString(vttimeZone, null) != null)
        {
            timeZone = vttimeZone;
            try
            {
                // Numeric input takes this branch; BigDecimal accepts fractions, and intValue
                // truncates them, so "5.5" becomes 5.
                BigDecimal timeZoneNum = new BigDecimal(vttimeZone);                
                int value = timeZoneNum.intValue();
                try
                {
                    // Values within +/-60 are taken as hours, others as minutes.
                    if(value < 60 && value > -60)
                    {
                        timeZone = TimezoneEnum.getDBNameFromRawOffset(value * 60);
                    }
                    else
                    {
                        timeZone = TimezoneEnum.getDBNameFromRawOffset(value);
                    }
                }
                catch(AustinException aws)
                {
                    // Because the lookup failed, timeZone still holds the raw input, which goes
                    // into the message. AustinException must be unchecked, since the method
                    // declares no throws, so it escapes to the caller and is not caught by the
                    // NumberFormatException handler below.
                    throw new AustinException("The system doesn't support this time zone value '"+timeZone+"'");
                }
            }
            catch(NumberFormatException nfe)
            {
                try
                {
                    // Known database time zone name.
                    TimezoneEnum ezTimeZone = TimezoneEnum.getEnumFromDbName(vttimeZone);                    
                    // Non-numeric input is first matched as a known database zone name and
                    // returned in that enum's db form.
                    timeZone = ezTimeZone.db;
                }
                catch(AustinException aws)
                {
                    // A literal "GMT" has to be handled before the TimeZone lookup, because that
                    // lookup's GMT result is what marks an unknown id below.
                    if("GMT".equalsIgnoreCase(vttimeZone))
                    {
                        timeZone = TimezoneEnum.GMT00_ENUM.db;
                    }
                    else
                    {
                        TimeZone validateTimeZone = TimeZone.getTimeZone(vttimeZone);
                        //if the given time zone ID can't be found by the system, TimeZone.getTimeZone returns GMT timezone.  
                        if("GMT".equalsIgnoreCase(validateTimeZone.getID()))
                        {
                        	throw new AustinException("The system doesn't support this time zone value '"+vttimeZone+"'");
                        }                              
                        // getRawOffset is in milliseconds, so dividing by 60000 gives minutes: an
                        // id with a raw offset of 19800000 ms maps to 330. Daylight saving is not
                        // applied, because only the raw offset is used.
                        timeZone = TimezoneEnum.getDBNameFromRawOffset(validateTimeZone.getRawOffset()/60000);
                    }
                }
            }
        }
        return timeZone;
    }
	
	/**
	 * get timezone list according to the timezone raw offset, return a list of TimezoneEnum objects corresponding to the offset.
	 * @param offset time zone raw offset
	 * @return time zone list
	 */
	public static List getTimeZoneFromRawOffset(int offset)
	{
		// The list is empty when no enum's offset equals the argument; more than one zone may
		// share an offset, so several can be returned in enum order.
		List timezones = new ArrayList();
		TimezoneEnum[] enums = TimezoneEnum.getEnums();
		for(int i=0; i<enums.length; i++)
		{
			TimezoneEnum e = enums[i];
			// Each enum's offset is held as a string and parsed here; a non-integer value would
			// throw NumberFormatException. The argument must use the same unit as getOffset.
			if(Integer.parseInt(e.getOffset())==offset)
			{
				timezones.add(e);
			}
		}
		return timezones;
	}
    
    /**
     * Parses a date, according to the given date format and locale.
     * If date cannot be parsed, returns null unless <code>throwExOnFailure</code>
     * is true.
     * @param srcValue the date.
     * @param pattern the SimpleDateFormat pattern.
     * @param locale the locale.
     * @param throwExOnFailure if true and date cannot be parsed, throws an exception.
     * @return the date in the form of a Date object.
	 * @throws ParseException if <code>throwExOnFailure</code> is true and date cannot be parsed.
     */
    public static Date parseDate(String srcValue, String pattern, Locale locale, boolean throwExOnFailure)
        throws ParseException {
		// if null, defaults to "EEE MMM dd HH:mm:ss zzz yyyy"
		if(pattern == null)
		   pattern = DateUtils.JAVA_TOSTRING; 
		// if null, default to US
		if(locale == null)
			locale = Locale.US; 
        // Called with a ParsePosition, parse signals failure through the position and a null
        // result instead of throwing. The formatter is lenient by default, so "32-01-2020" with
        // "dd-MM-yyyy" rolls over to 1 February.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern.trim(), locale);
        ParsePosition parsePosition = new ParsePosition(0);
        Date date = dateFormat.parse(srcValue.trim(), parsePosition); 
        
          
        // Success requires the whole trimmed input to be consumed: "01-02-2020 10:00" with
        // "dd-MM-yyyy" stops at index 10 of 16 and is rejected. A blank input gives index 0 and
        // length 0, so it passes this check and a null date is returned even when throwExOnFailure
        // is true. srcValue must not be null, because it is trimmed here.
        if (parsePosition.getIndex() != srcValue.trim().length()) 
        {
            if (throwExOnFailure) 
            {
                String errmsg = AustinContext.getCurrentContext().getMessage(
                		ResourceList.COMMON_ERROR_TIMESTAMP_FORMAT_ERROR, new Object[] {srcValue,
                        pattern});
                throw new ParseException(errmsg, parsePosition.getIndex());
            } 
            else
                return null;
        }
        return date;
    }

	/**
	 * Formats a date.
	 * @param date the date.
	 * @param pattern the SimpleDateFormat pattern.
	 * @return the date with modified formattting.
	 */
    public static String formatDate(Date date, String pattern)
	{
		// Uses the JVM default locale and time zone; a null pattern or date throws.
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern.trim());
		return dateFormat.format(date);
	}

	/**
	 * Formats a date.
	 * @param date the date.
	 * @param pattern the SimpleDateFormat pattern.
	 * @return the date with modified formattting.
	 */
    public static String formatDate(Date date, String pattern, Locale locale)
	{
		// Month and day names follow the given locale, but the time zone is still the JVM default.
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern.trim(), locale);
		return dateFormat.format(date);
	}
    
    /**
     * Parse the datetime value to a Date object, trying several known formats.
     * @param value
     *            the string with date value
     * @return the java.util.Date object
     */
    public static Date parseDate(String value) {
        Date d;
        try 
        {
        	// Patterns are tried in a fixed order and the first full match wins; since each
        	// attempt passes false, a failure yields null rather than a ParseException. The first
        	// pattern reads the Date.toString form, so output of Date.toString parses back.
        	d = parseDate(value, DateUtils.JAVA_TOSTRING, Locale.US, false); 
        	
            //try other formats
            if(d==null)
                d = parseDate(value, "dd-MM-yyyy HH:mm:ss",Locale.US,false);
            if(d==null)
                d = parseDate(value, DateUtils.JAVA2DB_DATETIME,Locale.US,false);
            if(d==null)
                d = parseDate(value, "dd-MM-yyyy HH:mm",Locale.US,false);
            if(d==null)
                d = parseDate(value, "dd-MM-yyyy",Locale.US,false);
            if(d==null)
                d = parseDate(value, DateUtils.JAVA2DB_DATE, Locale.US, false);
        } 
        catch (ParseException pe) 
        {
            d = null;
        }
        // Any input that no pattern accepts, blank input included, ends as an unchecked
        // AustinException, so callers never receive null.
        if (d == null)  
        {
            throw new AustinException("Error Formating Date");  
        }
        return d;
    }
    
    /**
     * Parse the MultiEdit date value to Date object,
     * 
     * @param value
     *            the string with date value
     * @return the Date object
     */
    public static Date parseMultiEditDate(String value) {
        // The patterns go from seconds precision down to date only; "dd-MM-yyyy HH" accepts an
        // hour with no minutes.
        Date d;
        try 
        {
            //try other formats
            d = parseDate(value, "dd-MM-yyyy HH:mm:ss",Locale.US,false);
            
            if(d==null)
                d = parseDate(value, "dd-MM-yyyy HH:mm",Locale.US,false);
            if(d==null)
                d = parseDate(value, "dd-MM-yyyy HH",Locale.US,false);
            if(d==null)
                d = parseDate(value, "dd-MM-yyyy",Locale.US,false);
            
        } 
        catch (ParseException pe) 
        {
            d = null;
        }
        if (d == null)  
        {
            throw new AustinException("Error Formating Date");  
        }
        return d;
    }
    
    /**
     * Worked example: 3723004 ms gives 3723 s, 62 min and 1 h, leaving 2 min, 3 s and 4 ms, so the
     * result is "1:2:3:4". Fields are not zero-padded, and hours are not limited to 24.
     */
    public static String convertFormatElapsedMillis(long lMs) {
		long lSecsSinceEpoch = lMs/1000;
		long lMinutesSinceEpoch = lSecsSinceEpoch/60;
		long lHoursSinceEpoch = lSecsSinceEpoch/3600;
		
		long lMinutesLeft = lMinutesSinceEpoch - (lHoursSinceEpoch * 60);
		long lSecsLeft = lSecsSinceEpoch - (lHoursSinceEpoch * 60 * 60) - (lMinutesLeft * 60);
		long lMsLeft = lMs - (lSecsSinceEpoch * 1000);
		return ""+lHoursSinceEpoch + ":" + lMinutesLeft + ":" + lSecsLeft + ":" + lMsLeft;
    }

    /**
     * The layout of Date.toString; it is parsed with Locale.US because that output uses English
     * day and month abbreviations.
     */
    public static final String JAVA_TOSTRING = "EEE MMM dd HH:mm:ss zzz yyyy";
    
    /**
     * No zone designator or fractional seconds, so values are read and written in the JVM default
     * time zone.
     */
    public static final String ISO_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    
   
    /**
     * Returns true when toDate is equal to or after fromDate, and false only when it is strictly
     * earlier. Both values must match toStringFormat in full, or a ParseException is thrown.
     */
    public static boolean compareDates(String fromDate, String toDate, String locale_ID, String toStringFormat) 
        	throws ParseException
    {
        Date startDate = null;
        Date endDate =  null;
        Locale locale = null;
        // The single-argument Locale constructor treats locale_ID as a language code; a null id
        // falls back to the log parser's configured locale.
        if (locale_ID != null)
            locale = new Locale(locale_ID);
        else
            locale = LogParserConfig.LOCALE;
                                    
        startDate = parseDate(fromDate,toStringFormat,locale,true);
        endDate = parseDate(toDate,toStringFormat,locale,true);
        // The strict parse above already throws on a mismatch, so these checks are reached only
        // for blank input, which parseDate returns as null.
        if (startDate == null)
            throw new ParseException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_TIMESTAMP_FORMAT_ERROR, new Object[] {fromDate, toStringFormat}), 0);
        if (endDate == null)
            throw new ParseException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_TIMESTAMP_FORMAT_ERROR, new Object[] {toDate, toStringFormat}), 0);
        if (endDate.before(startDate))
            return false;
        return true;
    }
    
    
    /**
     * Same letters as ISO_DATE_TIME_PATTERN: an XML Schema dateTime without a zone or fraction.
     */
    public static final String JAVA_TOXSDDATETIME = "yyyy-MM-dd'T'HH:mm:ss";

    /**
	 * Database constants
	 *
	 */
    
    public final static String JAVA2DB_DATE = DBConst.JAVA2DB_DATE;
    public final static String JAVA2DB_DATETIME = DBConst.JAVA2DB_DATETIME;
    public final static String JAVA2DB_TIMESTAMP = DBConst.JAVA2DB_TIMESTAMP;
    
    
    public static String formatLongDate(String longDateTimeStr,String dateTimePattern) throws TypeConversionException 
    {
        // The string must be epoch milliseconds in decimal; anything else throws
        // NumberFormatException. For example, "0" formats as the epoch in the JVM default time
        // zone.
        Date date = new Date(Long.parseLong(longDateTimeStr));
        // Names in the output follow the current context's locale, while the caller chooses the
        // pattern.
        SimpleDateFormat formatter = new SimpleDateFormat(dateTimePattern, AustinContext.getCurrentContext().getLocaleContext().getLocale());
        String isoDateStr = formatter.format(date);
        return isoDateStr;
    }
}
