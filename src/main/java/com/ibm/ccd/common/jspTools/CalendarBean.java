/*
 * Builds HTML tables for one month. One is a detailed grid with per-day activity text, its columns
 * ordered by the current locale's first day of the week. Another is a compact summary grid with
 * per-day background colors and Sunday-first columns. There is also a diagnostic listing of
 * calendar fields. Both grid methods set a calendar to the 1st of the requested month and pad the
 * first row with blank cells up to that day's column. They then advance one day per cell and one
 * row per week until the month changes, padding the last row as well. The public color fields are
 * placed directly after bgcolor= or color=, and the constructor replaces three of them from the
 * context's color scheme.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;

import java.util.Date;

public class CalendarBean {
	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	/**
	 * Each value carries its own single quotes because it is concatenated right after bgcolor= or
	 * color= with no quoting added.
	 */
	public String summaryBgHeaderColor = "'#CCCCFF'";
	public String sumBgColor = "'#99ff99'";
	public String detailHeaderBgColor = "'#000099'";
	public String tableBgColor = "'#848484'";
	public String timeColor = "'red'";
	public String invalidDayColor = "'#eeeeee'";
	public String weekdayColor = "'white'";
	public String weekendColor = "'#ccccff'";
	public String weekdaysFontColor = "'#000000'";
	public String weekdaysFontFace = "'Arial, Helvetica, sans-serif'";

	public CalendarBean(int subMenu) {
		AustinContext currentContext = AustinContext.getCurrentContext();

		// The summary header, detail header and weekend colors all take the same getC3() value
		// from the scheme chosen for subMenu; the other fields keep their defaults.
		summaryBgHeaderColor = currentContext.getGUIContext()
				.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC3();
		detailHeaderBgColor = currentContext.getGUIContext()
				.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC3();

		weekendColor = currentContext.getGUIContext()
				.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC3();
	}

	/**
	 * This will return a string that contains a table representing the days of the month in this instance
	 * 
	 * @param month
	 * @param year
	 * @param activityStrings text to show per day of the month, indexed by day
	 */
	public String CalendarTableDetail(int month, int year, String[] activityStrings) {
		String s = "";
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Using the locale's calendar makes the first day of the week, and so the column order,
		// follow the user's locale; month is zero-based, as for Calendar.MONTH.
		Calendar calendar = new GregorianCalendar(currentContext.getLocaleContext().getLocale());
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DATE, 1);

		DateUtils du = new DateUtils();
		// dayOfWeek is the locale's first weekday as a DAY_OF_WEEK value, and a day's column is
		// (DAY_OF_WEEK - dayOfWeek + 7) % 7 + 1; with Monday (2) first and the 1st on a Sunday
		// (1), the column is 7, so six blank cells come before it.
		int dayOfWeek = calendar.getFirstDayOfWeek();

		// Reading a field makes the calendar resolve the year, month and date just set before
		// DAY_OF_WEEK is read.
		calendar.get(Calendar.MONTH);

		// column (1..7) of the day, counted from the locale's first day of the week
		int currentDay = (calendar.get(Calendar.DAY_OF_WEEK) - dayOfWeek + 7) % 7 + 1;
		// build the table
		s = s + "<table border=0 cellspacing ='1' width='100%' bgcolor=" + tableBgColor + ">\n";
		s = s + "<tr>";
		s = s + "<font color=" + weekdaysFontColor + " >";
		// First, loop through all the days on the calendar and print out the header
		for (int i = 0; i < 7; i++) {
			// Header column i shows mediumDays entry (i + dayOfWeek - 1) mod 7, so with dayOfWeek
			// 2 the columns use indexes 1 to 6 and then 0.
			s = s + "  <td width='14%' bgcolor=" + detailHeaderBgColor + "><b><font color=" + weekdaysFontColor + " >"
					+ du.mediumDays[(i + dayOfWeek - 1 + 7) % 7] + "</font></b></td>";
		}
		s = s + "</font>";
		s = s + "</tr>";
		// Each pass emits one week row; after the seventh cell the next day lands in column 1, so
		// leading blanks only appear in the first row.
		while (calendar.get(Calendar.MONTH) == month) {
			s = s + "<tr valign='top'>\n";
			for (int i = 1; i < currentDay; i++) {
				// NULL entry
				s = s + "<td";
				s = s + " height='50' bgcolor=" + invalidDayColor + "  width='14%'";
				s = s + ">\n";
				s = s + "&nbsp;";
				s = s + "</td>\n";
			}
			// Cells past the month's end still advance the calendar, and that advance is what ends
			// the outer loop once the month has changed.
			for (int i = currentDay; i <= 7; i++) {
				s = s + "<td";
				if (calendar.get(Calendar.MONTH) == month) {
					// Saturday and Sunday get the weekend color whatever day the locale starts the
					// week on.
					if ((calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY)
							&& (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY))
						s = s + " height='50' bgcolor=" + weekdayColor + " width='14%'";
					else
						s = s + " height='50' bgcolor=" + weekendColor + " width='14%'";
				} else {
					s = s + " height='50' bgcolor=" + invalidDayColor + " width='14%'";
				}
				s = s + ">\n";
				if (calendar.get(Calendar.MONTH) == month) {
					s = s + "<b>";
					s = s + (calendar.get(Calendar.DAY_OF_MONTH));
					s = s + "</b>";
					s = s + "<br><font size='-2'>";
					//Check to see if there are any events
					if (null != activityStrings[calendar.get(Calendar.DAY_OF_MONTH)]) {
						// activityStrings is indexed by day of month, from 1 to 31, so it needs an
						// entry for the month's last day; null entries add nothing, and text is
						// inserted as raw HTML.
						s = s + activityStrings[calendar.get(Calendar.DAY_OF_MONTH)];
					}
					s = s + "</font>";
				} else {
					s = s + "&nbsp;";
				}
				calendar.add(Calendar.DATE, 1); // Add an increment 
				// Recomputing the column after each step returns it to 1 at a week boundary, which
				// sets the next row's padding to none.
				currentDay = (calendar.get(Calendar.DAY_OF_WEEK) - dayOfWeek + 7) % 7 + 1;
				s = s + "</td>\n";
			}
			s = s + "</tr>";
		}
		// Repeat the header below the days
		s = s + "<tr bgcolor=" + detailHeaderBgColor + ">";
		// The weekday header is repeated below the grid in the same column order.
		s = s + "<font color=" + weekdaysFontColor + " >";
		for (int i = 0; i < 7; i++) {
			s = s + "  <td width='14%'>" + "<b><font color=" + weekdaysFontColor + " >"
					+ du.mediumDays[(i + dayOfWeek - 1 + 7) % 7] + "</font></b></td>";
		}
		s = s + "</font>";
		s = s + "</tr>";
		s = s + "</table>\n";
		return s;
	}

	/**
	 * This will return a string containing a table containing a graphic representation of this month
	 * 
	 * @param month
	 * @param year
	 * @param bgColors background color per day of the month, indexed by day
	 */
	public String CalendarTableSummary(int month, int year, String[] bgColors) {

		DateUtils du = new DateUtils();
		String s = "";
		// This calendar uses the default locale, and the raw DAY_OF_WEEK is the column, so columns
		// always run from Sunday (1) to Saturday (7) under shortDays entries 0 to 6; if the 1st is
		// a Wednesday (4), three blank cells come first.
		Calendar calendar = new GregorianCalendar();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DATE, 1);

		// Reading a field resolves the date just set, so the weekday and month read next belong to
		// the 1st.
		calendar.get(Calendar.MONTH);

		int currentDay = calendar.get(Calendar.DAY_OF_WEEK);

		// build the table
		s = s + "<table border=0>\n";
		s = s + "<tr bgcolor=" + summaryBgHeaderColor + ">";
		s = s + "  <td colspan='8'>";
		// The title row takes the month name from months, indexed by the zero-based month.
		s = s + "      <div align='center'><font size='-1' ><b>" + du.months[calendar.get(Calendar.MONTH)]
				+ "</b></font></div>";
		s = s + "  </td>";
		s = s + "</tr>";
		s = s + "<tr>";
		for (int i = 0; i < 7; i++) {
			s = s + "  <td width='14%'><b><font size='-1'>" + (DateUtils.shortDays[i]) + "</font></b></td>";
		}
		s = s + "</tr>";
		while (calendar.get(Calendar.MONTH) == month) {
			s = s + "<tr valign='top'>\n";
			for (int i = 1; i < currentDay; i++) {
				s = s + "<td width='14%'>\n";
				s = s + "&nbsp;";
				s = s + "</td>\n";
			}
			for (int i = currentDay; i <= 7; i++) {
				s = s + "<td width='14%'";
				// bgColors is indexed by date, and every entry read must be non-null because
				// length() runs before the month check; cells after the month's end read entries
				// from 1 onward for the next month's dates, and an empty string adds no color
				// attribute.
				if (bgColors[calendar.get(Calendar.DATE)].length() > 0 && calendar.get(Calendar.MONTH) == month) {
					s = s + " bgcolor=" + bgColors[calendar.get(Calendar.DATE)];
				}
				s = s + ">\n";
				if (calendar.get(Calendar.MONTH) == month) {
					s = s + "<font size='-1'>";
					s = s + (calendar.get(Calendar.DATE));
					s = s + "</font>";
				} else {
					s = s + "<font size='-1'>";
					s = s + "&nbsp;";
					s = s + "</font>";
				}
				// Advances one day and takes its raw weekday as the next column; after Saturday
				// (7) comes Sunday (1), which ends the row.
				calendar.add(Calendar.DATE, 1); // Add an increment 
				currentDay = calendar.get(Calendar.DAY_OF_WEEK);
				s = s + "</td>\n";
			}
			s = s + "</tr>";
		}
		s = s + "</table>\n";
		return s;
	}

	/**
	 * Appends the fields of the current time, and of the current time with the hour reset to 3, to the given string
	 * @param s
	 */
	static public String CalendarTest(String s) {
		// The first listing covers the current instant in the default zone and locale.
		Calendar calendar = new GregorianCalendar();
		Date trialTime = new Date();
		calendar.setTime(trialTime);
		s = s + "<br>ERA: " + calendar.get(Calendar.ERA);
		s = s + "<br>YEAR: " + calendar.get(Calendar.YEAR);
		s = s + "<br>MONTH: " + calendar.get(Calendar.MONTH);
		s = s + "<br>WEEK_OF_YEAR: " + calendar.get(Calendar.WEEK_OF_YEAR);
		s = s + "<br>WEEK_OF_MONTH: " + calendar.get(Calendar.WEEK_OF_MONTH);
		s = s + "<br>DATE: " + calendar.get(Calendar.DATE);
		s = s + "<br>DAY_OF_MONTH: " + calendar.get(Calendar.DAY_OF_MONTH);
		s = s + "<br>DAY_OF_YEAR: " + calendar.get(Calendar.DAY_OF_YEAR);
		s = s + "<br>DAY_OF_WEEK: " + calendar.get(Calendar.DAY_OF_WEEK);
		s = s + "<br>DAY_OF_WEEK_IN_MONTH: " + calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH);
		s = s + "<br>AM_PM: " + calendar.get(Calendar.AM_PM);
		s = s + "<br>HOUR: " + calendar.get(Calendar.HOUR);
		s = s + "<br>HOUR_OF_DAY: " + calendar.get(Calendar.HOUR_OF_DAY);
		s = s + "<br>MINUTE: " + calendar.get(Calendar.MINUTE);
		s = s + "<br>SECOND: " + calendar.get(Calendar.SECOND);
		s = s + "<br>MILLISECOND: " + calendar.get(Calendar.MILLISECOND);
		// Offsets come in milliseconds, and integer division by 3,600,000 gives whole hours
		// truncated toward zero, so 19,800,000 ms (5.5 h) prints 5.
		s = s + "<br>ZONE_OFFSET: " + (calendar.get(Calendar.ZONE_OFFSET) / (60 * 60 * 1000));
		s = s + "<br>DST_OFFSET: " + (calendar.get(Calendar.DST_OFFSET) / (60 * 60 * 1000));
		s = s + "<br>Current Time, with hour reset to 3";
		// With HOUR_OF_DAY cleared, the hour is resolved from HOUR and the unchanged AM_PM, so the
		// time becomes 3 or 15 depending on whether the current time is before or after noon;
		// minutes and seconds stay as they were.
		calendar.clear(Calendar.HOUR_OF_DAY);
		calendar.set(Calendar.HOUR, 3);
		s = s + "<br>ERA: " + calendar.get(Calendar.ERA);
		s = s + "<br>YEAR: " + calendar.get(Calendar.YEAR);
		s = s + "<br>MONTH: " + calendar.get(Calendar.MONTH);
		s = s + "<br>WEEK_OF_YEAR: " + calendar.get(Calendar.WEEK_OF_YEAR);
		s = s + "<br>WEEK_OF_MONTH: " + calendar.get(Calendar.WEEK_OF_MONTH);
		s = s + "<br>DATE: " + calendar.get(Calendar.DATE);
		s = s + "<br>DAY_OF_MONTH: " + calendar.get(Calendar.DAY_OF_MONTH);
		s = s + "<br>DAY_OF_YEAR: " + calendar.get(Calendar.DAY_OF_YEAR);
		s = s + "<br>DAY_OF_WEEK: " + calendar.get(Calendar.DAY_OF_WEEK);
		s = s + "<br>DAY_OF_WEEK_IN_MONTH: " + calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH);
		s = s + "<br>AM_PM: " + calendar.get(Calendar.AM_PM);
		s = s + "<br>HOUR: " + calendar.get(Calendar.HOUR);
		s = s + "<br>HOUR_OF_DAY: " + calendar.get(Calendar.HOUR_OF_DAY);
		s = s + "<br>MINUTE: " + calendar.get(Calendar.MINUTE);
		s = s + "<br>SECOND: " + calendar.get(Calendar.SECOND);
		s = s + "<br>MILLISECOND: " + calendar.get(Calendar.MILLISECOND);
		s = s + "<br>ZONE_OFFSET: " + (calendar.get(Calendar.ZONE_OFFSET) / (60 * 60 * 1000));
		s = s + "<br>DST_OFFSET: " + (calendar.get(Calendar.DST_OFFSET) / (60 * 60 * 1000));
		// The input string is returned with both listings appended, each field preceded by a <br>.
		return s;
	}
}
