package com.ibm.ccd.common.globalization;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.element.common.TypeConversionException;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers that parse and format dates with java.text or ICU formats. Every method builds
 * its own format object, so no formatter state is shared between calls.
 */
public class DateGlobalizationHelper
{
   /**
    * copyright statement
    */
   public final static String copyright = "Acme Corp Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   
   private static final String JAVA_TOSTRING = "EEE MMM dd HH:mm:ss zzz yyyy";
   private static final String JS_DATE_PATTERN = "MM/dd/yyyy";
   private static final String YEAR_MONTH_DAY = "YMD";
   private static final String MONTH_DAY_YEAR = "MDY";
   private static final String DAY_MONTH_YEAR = "DMY";

   /**
    * Parse the date string parameter
    * @param srcValue The date string to be parsed
    * @param pattern pattern used to parse date string, if it is null then will use default
    *                pattern EEE MMM dd HH:mm:ss zzz yyyy
    * @param locale locale used to parse date string. if it is null then will use default locale US 
    * @param throwException If true, throw exception when cannot parse the string;If false ,just return null
    * @return the Date represent the date string, or null if it cannot be parsed and throwException is false
    * @throws ParseException if don't be lenient, parse date string is invalid 
    */
   public static Date parseDate(String srcValue, String pattern, Locale locale, boolean throwException) 
   throws ParseException
   {
      if (pattern == null)
         pattern = JAVA_TOSTRING;

      if (locale == null)
         locale = Locale.US;
      
      SimpleDateFormat sdfFormat = new SimpleDateFormat(pattern,locale);
      // Non-lenient parsing rejects out-of-range fields such as month 13 or day 32 instead of
      // rolling them into the next month or year.
      sdfFormat.setLenient(false);
      
      // The position-taking parse signals failure through the position rather than by throwing, so
      // success is judged only by how far it read.
      ParsePosition parsePosition = new ParsePosition(0);
      
      Date date = sdfFormat.parse(srcValue, parsePosition);
      
      // The whole string must be consumed, so a valid date followed by extra text counts as a
      // failure. A failed parse leaves the index at 0, so an empty srcValue passes this check and
      // null is returned even when throwException is true. A null srcValue ends in a
      // NullPointerException.
      if(parsePosition.getIndex()!=srcValue.length()){
         // The error offset is where parsing stopped, which is 0 when nothing matched.
         if (throwException)
            throw new ParseException(AustinContext.getCurrentContext().getMessage(
                  ResourceList.COMMON_ERROR_PARSE_THE_STRING,
                  new Object[]
                  { srcValue, pattern }), parsePosition.getIndex());
         else
            return null;
      }
      
      return date;
   }

   /**
    * This method will get all the required resources from the current context
    * and have basic validation for argument values. Ofcourse, this method as 
    * well as the corresponding getDateInstance method doesn't know the corresponding
    * pattern of the destination string, and as a resulte some vital validation
    * has to be performed by the corresponding client side code.
    * 
    * @param date
    * @param locale
    * @return
    * @throws TypeConversionException
    */
   public static Date parseDate(String date, Locale locale) throws TypeConversionException
   {
      // TODO: validate the current usage or replace with newer
      // TODO: DateFormat.MEDIUM or DateFormat.DEFAULT
      com.ibm.icu.text.DateFormat dateFormat =
         com.ibm.icu.text.SimpleDateFormat.getDateInstance(com.ibm.icu.text.DateFormat.SHORT, locale);
      // Non-lenient, as in the pattern-based parse, so out-of-range fields are rejected rather
      // than rolled over.
      dateFormat.setLenient(false);

      ParsePosition parsePosition = new ParsePosition(0);      
      Date value = dateFormat.parse(date, parsePosition);
      // Text left after the parsed date fails the conversion. An empty string passes this check
      // and a null value is returned.
      if (parsePosition.getIndex() != date.length()) {
         throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(
               ResourceList.COMMON_ERROR_ERROR_CONVERTING_TO_DATE,
               new Object[] { date }));
      }
      return value;
   }
   
   /**
    * 
    * @param date
    * @param locale
    * @return
    */
   public static String formatDate(Date date, Locale locale)
   {
      // TODO: validate the current usage or replace with newer
      // TODO: DateFormat.MEDIUM or DateFormat.DEFAULT
      com.ibm.icu.text.DateFormat dateFormat =
               com.ibm.icu.text.SimpleDateFormat.getDateInstance(com.ibm.icu.text.DateFormat.SHORT, locale);
      return dateFormat.format(date);
   }
   
   /**
    * Format the date pattern
    * @param date
    * @param pattern
    * @param locale
    * @return
    */
   public static String formatDate(Date date, String pattern, Locale locale){
      // This applies only to the exact es-ES tag. Every run of "aaaa" becomes a year field, so
      // "dd/MM/aaaa" formats as "dd/MM/yyyy". Otherwise 'a' is the AM/PM marker.
      if (locale.toLanguageTag().equals("es-ES") && pattern.contains("aaaa")){
          pattern = pattern.replaceAll("aaaa","yyyy");
      }
      com.ibm.icu.text.SimpleDateFormat dateFormat =
              new com.ibm.icu.text.SimpleDateFormat(pattern, locale);         
      String tempDate = dateFormat.format(date);
      
      /* With JAVA_TOSTRING, a '+' zone offset formatted without a colon
       * gets ":00" appended.
       */
      String[] dateSplit = tempDate.split(" ");
      // Split on spaces, JAVA_TOSTRING gives day name, month, day, time, zone and year, so index 4
      // is the zone. The pattern test comes first, so other patterns, which may give fewer tokens,
      // never reach dateSplit[4]. For example, a zone token "GMT+5" becomes "GMT+5:00".
      if(pattern.equals(JAVA_TOSTRING) && !dateSplit[4].contains(":") && dateSplit[4].contains("+")){
          tempDate = tempDate.replace(dateSplit[4], dateSplit[4] + ":00");
      }
      
      return tempDate;
   }
   
   /**
    * This method will get all the required resources from the current context
    * and have basic validation for argument values. Ofcourse, this method as 
    * well as the corresponding parseDate method doesn't know the corresponding
    * pattern of the source string, and as a resulte some vital validation
    * has to be performed by the corresponding client side code.
    * 
    * @param date
    * @param locale
    * @return
    */
   public static String formatDateTime(Date date, Locale locale)
   {
      com.ibm.icu.text.DateFormat dateFormat =
               com.ibm.icu.text.SimpleDateFormat.getDateTimeInstance(com.ibm.icu.text.DateFormat.SHORT, com.ibm.icu.text.DateFormat.MEDIUM, locale);
      return dateFormat.format(date);
   }
   
   /**
    * 
    * @param date
    */
   public static String getDateToolTip(Date date, Locale locale)
   {
      com.ibm.icu.text.DateFormat df =
               com.ibm.icu.text.SimpleDateFormat.getDateInstance(com.ibm.icu.text.DateFormat.FULL, locale);
      return df.format(date);
     }
   
   /**
    * @return
    */
   public static String getDateInputPattern(Locale locale)
   {
      com.ibm.icu.text.DateFormat df =
               com.ibm.icu.text.SimpleDateFormat.getDateInstance(com.ibm.icu.text.DateFormat.SHORT, locale);
        // Only SimpleDateFormat exposes its pattern. Any other DateFormat from the factory ends in
        // IllegalStateException.
        if (df instanceof com.ibm.icu.text.SimpleDateFormat) {
            com.ibm.icu.text.SimpleDateFormat sdf = (com.ibm.icu.text.SimpleDateFormat) df;           
            return sdf.toPattern();
        }
        throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_CAN_GET_THE_DATE_FORMAT));
   }
   
   /**
    * 
    * @param value
    * @return
    */
   public static Date parseDate(String value)
   {
      Date d;
      try
      {
         // Patterns are tried in order and the first whole-string match wins. Because each attempt
         // must consume the entire value, a date-only pattern never accepts a value that still has
         // a time after it. An empty value matches nothing and ends in the exception below.
         d = parseDate(value, JAVA_TOSTRING,  Locale.US, false);
         if (d == null)
            d = parseDate(value, "dd-MM-yyyy HH:mm:ss",  Locale.US, false);
         if (d == null)
            d = parseDate(value, DateUtils.JAVA2DB_DATETIME,  Locale.US, false);
         if (d == null)
            d = parseDate(value, "dd-MM-yyyy HH:mm",  Locale.US, false);
         if (d == null)
            d = parseDate(value, "dd-MM-yyyy",  Locale.US, false);
         if (d == null)
            d = parseDate(value, DateUtils.JAVA2DB_DATE,  Locale.US, false);  
      }
      catch (java.text.ParseException e)
      {
         throw new AustinException(AustinContext.getCurrentContext().getMessage(
               ResourceList.COMMON_ERROR_ERROR_FORMATING_DATE,
               new Object[] { value }), e);
      }

      if (d == null)
      {
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.COMMON_ERROR_ERROR_FORMATING_DATE,
               new Object[] { value }));
      }

      return d;
   }
   
   
   /**
    * 
    * @param d
    * @return
    */      
   public static String getJavaScriptDate(Date d)
   {
         // The locale is fixed to US so the output is month/day/year digits whatever the user
         // locale is.
         return formatDate(d, JS_DATE_PATTERN, Locale.US);
   }  
   
   /**
    * Gets the short date and time pattern for the locale; for en_US the
    * first comma is removed from the pattern.
    * @return simpldataformat pattern for date and time
    */
   public static String getSimpleDateFormatPattern(Locale userLocale) {
        // The cast assumes the ICU factory returns a SimpleDateFormat. Any other subclass ends in
        // ClassCastException.
        com.ibm.icu.text.SimpleDateFormat sdf = (com.ibm.icu.text.SimpleDateFormat)
                com.ibm.icu.text.SimpleDateFormat.getDateTimeInstance(
                        com.ibm.icu.text.DateFormat.SHORT, com.ibm.icu.text.DateFormat.SHORT,
                        userLocale);
        String pattern = sdf.toPattern();
        // This compares toString, so only plain en_US qualifies and a US locale with a variant
        // does not. Only the first comma is removed, e.g. "M/d/yy, h:mm a" becomes "M/d/yy h:mm
        // a".
        if (userLocale.toString().equals(Locale.US.toString())) {
            int indexOfComma = pattern.indexOf(',');
            if (indexOfComma >= 0) {
                pattern = pattern.substring(0, indexOfComma) + pattern.substring(indexOfComma + 1);
            }
        }
        return pattern;
    }

    /**
     * gets the order y for year, M for month, and day for date. Years occur so many different ways.
     * @return "YMD", "MDY", "DMY" depending on order for y, M, and d chars
     */
    public static String getYMDSeq(Locale userLocale) {
        String pattern = getSimpleDateFormatPattern(userLocale);
        // The first occurrence of each letter decides the order. For example, "M/d/yy" gives 4, 0,
        // 2 for y, M, d and so MDY, while "dd.MM.yy" gives DMY. A missing letter counts as -1,
        // i.e. as coming first. Any order other than YMD or MDY falls back to DMY.
        int yearIndex = pattern.indexOf('y');
        int monthIndex = pattern.indexOf('M');
        int dayIndex = pattern.indexOf('d');
        if (yearIndex < monthIndex && monthIndex < dayIndex) {
            return YEAR_MONTH_DAY;
        } else if (monthIndex < dayIndex && dayIndex < yearIndex) {
            return MONTH_DAY_YEAR;
        } else {
            return DAY_MONTH_YEAR;
        }
    }   
}
