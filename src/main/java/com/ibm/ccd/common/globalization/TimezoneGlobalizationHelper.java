/*
 * Resolves time zone input to its database form, first by matching TimezoneEnum's localized
 * display strings and then by falling back to DateUtils, and shifts a date's wall-clock time from
 * one zone to another.
 */
package com.ibm.ccd.common.globalization;

import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.icu.util.TimeZone;

import java.util.Date;

/**
 * Static helpers for time zone values: the localized display strings of TimezoneEnum, their
 * database form, and shifting dates between zones.
 */
public class TimezoneGlobalizationHelper
{
   /**
    * Returns the time zone whose localized display string equals strValue, or null if none does.
    */
   public static TimezoneEnum getEnumFromStrValue(String strValue)
   {
      String[] strValues = TimezoneEnum.getStrValues();
      for (int i = 0; i < strValues.length; i++)
      {
         // Relies on getStrValues() and getEnums() listing the zones in the same order, so index i
         // of one matches index i of the other; the first equal string wins.
         if (strValues[i].equals(strValue))
            return TimezoneEnum.getEnums()[i];
      }
      return null;
   }

   /**
    * Returns the database form of a time zone value given as a localized display string, a
    * database name, an offset in hours or minutes, or a Java time zone ID.
    * @throws AustinException if the value names no supported time zone
    */
   public static String parseTimeZoneValue(String value) throws AustinException
   {
      TimezoneEnum timeZone = getEnumFromStrValue(value);
      if (timeZone != null)
         return timeZone.db;
      return DateUtils.parseTimeZoneValue(value);
   }

   /**
    * Returns the date whose wall-clock time in dstTimezone is the wall-clock time of date in
    * srcTimezone, taking daylight saving at that instant into account.
    */
   public static Date convertDate(Date date, TimeZone srcTimezone, TimeZone dstTimezone)
   {
      long time = date.getTime();
      // Both offsets are taken at the original instant; for example, a source of +1h and a
      // destination of -5h give time - 6h. A null date throws NullPointerException at getTime.
      return new Date(time + dstTimezone.getOffset(time) - srcTimezone.getOffset(time));
   }
}
