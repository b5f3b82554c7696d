/*
 * Renders a form for picking a calendar date and applies the posted choice to a DateBean.
 * getCurrent builds a Calendar in the current user's timezone from the bean's date, or from now if
 * the bean has none. It then writes year, month and day drop-downs in the order the user's locale
 * uses, followed by the user's timezone as plain text and a submit button. doSelect rebuilds a
 * Calendar from the current time, overwrites only the fields that were posted, and stores the
 * result back on the same DateBean. getAfter reports the bean's type and name once the selection
 * is made.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DateBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.icu.util.Calendar;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

/**
 * This class selects date, hour, minute, day of week.
 */
public class SelectDate extends SelectNamedBean {
	public static final String copyright =
		"Northwind Systems Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. "
		+ "The source code for this program is not published or otherwise divested of its trade secrets, "
		+ "irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * The same DateBean is passed to the superclass, so reads and writes here touch the object the
	 * superclass wraps.
	 */
	private DateBean m_date = null;

	/**
	 * @param date DateBean
	 */
	public SelectDate(DateBean date) {
		super(date);
		m_date = date;
		// The date bean's which-string is appended to the prefix so that two date beans on one
		// page get distinct select strings.
		prefix = "date" + date.getWhichString();
	} // ---SelectDate---

	/**
	 * Returns the minute values 5 to 59.
	 * @return String[]
	 */
	private static String[] getMinuteList() {
		// Builds 55 strings counting up from 5: index 0 holds "5" and index 54 holds "59".
		String[] MINUTE = new String[55];
		for (int i=0; i< MINUTE.length; i++)
			MINUTE[i] = "" + (i + 5);
		return MINUTE;
	}


	/**
	 * @param request HttpServletRequest
	 * @return StringBuffer
	 * @throws AustinException
	 */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request)
		throws AustinException {
		// The calendar uses the user's timezone, so the year, month and day shown are the user's
		// local ones rather than the server's.
		Calendar cal = Calendar.getInstance();
		cal.setTimeZone(ThreadResource.getResourceForCurrentThread().
				getDateContext().getUserJavaTimezone());

		// A bean with no date yet is shown at the current moment, so the drop-downs always have
		// something preselected.
		Date dbDate =
			(m_date.getDate() == null ? new Date() : m_date.getDate());
		cal.setTime(dbDate);

		StringBuffer table = new StringBuffer(200);

		// The form's submit check always passes, so no client-side validation runs before posting.
		String jsCheck = "return true;";
		table.append("\n<table>\n");
		table.append(
			"<form method=post name=\"sel_sch_details_form\" action=\""+ url +
			"\" onsubmit='" +
			jsCheck +
			"'>\n");

		// The hidden doit field carries this bean's select string and the hidden sequence field
		// carries nextSequence; these two fields route the post back to this bean.
		table.append(
			"<input type=hidden name=\"doit\" value=\"" +
			getSelectBeanString() +
			"\">\n");
		table.append(
			"<input type=hidden name=\"sequence\" value=\"" +
			nextSequence +
			"\">\n");
		// Back links are embedded as hidden form content so they travel with the post.
		table.append(currentBackLinks.getIntoForm() + "\n");

		table.append(
			"<tr> <td>\n " +
				getCurrentSelectMsg(bean.getType(), false) +
				" </td> <td> <table> <tr> ");

		AustinContext currentContext = AustinContext.getCurrentContext();
		// order the year, month and day drop downs as the user's locale does
		String ymdSequence = DateGlobalizationHelper.getYMDSeq(
				currentContext.getLocaleContext().getLocale());			
		// Only the first three characters of the locale sequence are read, and each is Y, M or D
		// to produce a drop-down; any other character produces no cell. For example, a sequence of
		// "DMY" renders day, then month, then year.
		for(int i = 0; i < 3; i++){
			if(ymdSequence.charAt(i) == 'Y' ){
				table.append(
						"<td>" +
						currentContext.getMessage(
								ResourceList.COMMON_INFO_AUSTINBEANS_YEAR) + "</td> \n<td> " +
						UtilBean.dropDown(
								"sel_year",
								DateUtils.getYearNumbers(),
								DateUtils.getYearNumbers(),
								"" + cal.get(Calendar.YEAR),
								"")
						+ "</td>\n");

			}
			else if(ymdSequence.charAt(i) == 'M'){
				// Calendar.MONTH counts from zero, so the month ids used as option values must use
				// the same zero-based numbering for the preselection to match.
				table.append(
						"<td>" +
						currentContext.getMessage(
						ResourceList.COMMON_INFO_AUSTINBEANS_MONTH) + "</td> \n<td> " +
						UtilBean.dropDown(
								"sel_month",
								DateUtils.monthIds,
								DateUtils.getMonthNames(),
								"" + cal.get(Calendar.MONTH),
								"",
								false
						)
						+ "</td>\n");

			}
			else if(ymdSequence.charAt(i) == 'D'){
				table.append(
						"<td>" +
						currentContext.getMessage(
						ResourceList.COMMON_INFO_AUSTINBEANS_DATE) + "</td> \n<td> " +
						UtilBean.dropDown(
								"sel_day",
								DateUtils.getDayNumbers(),
								DateUtils.getDayNumbers(),
								"" + cal.get(Calendar.DAY_OF_MONTH),
								"",
								false
						)
						+ "</td>\n");				

			}

		}
		
		// The timezone is read from the user's settings for the default instance; a missing
		// setting becomes an empty string before the enum lookup.
		String timezone = StringUtils.checkString(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"),""); 
		String desTimezone = TimezoneEnum.getEnumFromDbName(timezone).toString();
		
		String timezoneName = ""
			+ currentContext.getMessage(
					ResourceList.COMMON_INFO_TIMEZONE);
		
		// The timezone is shown as text only; it is not posted, and doSelect always uses the
		// thread's date context timezone instead.
		table.append("<td>"+ timezoneName + "</td> \n"
						+ "<td> "
						+ desTimezone
						+ "</td>\n");

		table.append(
			"</td> </tr> </table> \n"
				+ "</td> \n");
		table.append("");

		// The submit button is bound to the form by its name, sel_sch_details_form, so renaming
		// the form requires changing both places.
		table.append(
			"<td>" +
				UtilBean.getSubmitButton(
					currentContext.getImage(1664),
					"sel_sch_details_form",
					true,
					currentContext.getMessage(
						ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT)) +
				"</td>");
		table.append(" </tr>");
		table.append("\n </form>");
		table.append("</table>\n");
		return table;
	}

	/**
	 * @return StringBuffer
	 * @see
	 * com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getAfter()
	 */
	@Override
	public StringBuffer getAfter() {
		// The after message uses the DateBean's own type and name.
		StringBuffer table = new StringBuffer("\n<table> <tr><td>\n");
		table.append(getAfterMsg(m_date.getType(), m_date.getName()));
		table.append("</td></tr></table>\n");
		return table;
	}

	/**
	 * @param request HttpServletRequest 
	 * @throws AustinException
	 */
	@Override
	public void doSelect(HttpServletRequest request)
		throws AustinException {
		// The calendar starts from the current time, not from the bean's stored date, so any field
		// not posted takes today's value. This form posts only year, month and day, so hour and
		// minute come from the moment of submission.
		setRequest(request);
		Calendar cal = Calendar.getInstance();
		cal.setTimeZone(ThreadResource.getResourceForCurrentThread().
				getDateContext().getUserJavaTimezone());
		
		// A missing or non-numeric parameter becomes -1, which is the marker for leaving that
		// calendar field untouched.
		int hour = StringUtils.checkInt(request.getParameter("sel_hour"), -1);
		int minute = StringUtils.checkInt(request.getParameter("sel_minute"), -1);
		int date = StringUtils.checkInt(request.getParameter("sel_day"), -1);
		int month = StringUtils.checkInt(request.getParameter("sel_month"), -1);
		int year = StringUtils.checkInt(request.getParameter("sel_year"), -1);
		int dayofweek = StringUtils.checkInt(request.getParameter("sel_dayofweek"), -1);
	
				
		// Fields are set from largest to smallest, with day of week set last of all.
		if (-1 != year)
			cal.set(Calendar.YEAR, year);
		
		if (-1 != month)
			cal.set(Calendar.MONTH, month);
			
		if (-1 != date)
			cal.set(Calendar.DATE, date);
		
		if (-1 != hour)
			cal.set(Calendar.HOUR_OF_DAY, hour);

		if (-1 != minute)
			cal.set(Calendar.MINUTE, minute);
		
		if(-1 != dayofweek)
			cal.set(Calendar.DAY_OF_WEEK, dayofweek);

		// The assembled time overwrites the bean's date, which the next getCurrent renders.
		m_date.setDate(cal.getTime());
	}
} // ---SelectDate---
