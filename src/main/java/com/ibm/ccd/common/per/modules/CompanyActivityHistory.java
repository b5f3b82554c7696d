/*
 * Builds a calendar module that shows company activity events for one month or a span of months,
 * driven entirely by request parameters. Each entry point parses the same values (doit as the
 * action, month, year, __subMenu__). When doit is absent (-1), each one substitutes the current
 * month and year, so the form, body and title agree on a first visit. The form and body hand
 * rendering to an EventsCalendar built from those values, while the title formats the month range
 * in the locale's year/month order. No per-instance state is kept.
 */
package com.ibm.ccd.common.per.modules;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.EventsCalendar;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.customization.common2.ModuleTools;
import com.ibm.ccd.customization.common.UserModule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class CompanyActivityHistory implements UserModule
{
	/***************************** Class variables**********************************/

	public final static String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/** Returns the parameter form of the module.
	*
	*/
	public String getParamFormHTML(String formName, HashMap params)
		throws AustinException
	{
		// Integer.parseInt throws NumberFormatException on a non-numeric value, and nothing here
		// catches it.
		int subMenu = Integer.parseInt(ModuleTools.getParamVal(params, "__subMenu__", "1"));
		int action  = Integer.parseInt(ModuleTools.getParamVal(params, "doit", "-1"));
		// month is zero-based like Calendar.MONTH, which is why getModuleName adds 1 before
		// displaying it.
		int month   = Integer.parseInt(ModuleTools.getParamVal(params, "month", "0"));
		int year    = Integer.parseInt(ModuleTools.getParamVal(params, "year", "0"));

		// A doit of -1 marks a first visit: month and year become today's values, so in March
		// month becomes 2.
		if (action==-1)
		{
			// Load defaults for first visit
			Calendar firstVisit = new GregorianCalendar();
			month = firstVisit.get(Calendar.MONTH);
			year  = firstVisit.get(Calendar.YEAR);
		}

		// Create EventCalendar object
		EventsCalendar ec = new EventsCalendar(subMenu, month,year);
		// The action is passed on unchanged, so the form still sees -1 on a first visit even
		// though getModuleHTML turns it into 1.
		return ec.getUserEventsSelectionForm("per_form",action);
	}

	/** Returns the HTML for the modules.
	*
	*/
	public String getModuleHTML(HttpServletRequest request, HashMap params)
		throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		int subMenu = Integer.parseInt(ModuleTools.getParamVal(params, "__subMenu__", "1"));
		// The effective company id is checked before any calendar is built; "default" is used when
		// the parameter is absent.
		Checks.checkCompanyId(ModuleTools.getParamVal(params, "__effCmpId__", "default"));
		int action  = Integer.parseInt(ModuleTools.getParamVal(params, "doit", "-1"));
		int month   = Integer.parseInt(ModuleTools.getParamVal(params, "month", "0"));
		int year    = Integer.parseInt(ModuleTools.getParamVal(params, "year", "0"));

		ArrayList event_names = new ArrayList();
		// Gathers the selected event names from every group's "<abbr>_events" parameter; groups
		// and groupsAbbr are indexed in parallel, so groupsAbbr needs at least as many entries as
		// groups.
		for (int y=0; y < EventXML.groups.length; y++)
			event_names.addAll(ModuleTools.getParamValues(params, EventXML.groupsAbbr[y]+"_events"));

		if (action==-1)
		{
			Calendar firstVisit = new GregorianCalendar();
			month  = firstVisit.get(Calendar.MONTH);
			year   = firstVisit.get(Calendar.YEAR);
			// Forcing action to 1 makes a first visit render the single-month detail view below.
			action = 1;
		}

		// Create EventCalendar object
		EventsCalendar ec = new EventsCalendar(subMenu,month,year);

		// Create Event List
		if (event_names.size()==0)
		{	// No events selected - use the company preference.
			// The company's saved event preference is used only when the request itself selected
			// no events.
			event_names = ec.getCompanyPreference();
		}

		// Still empty means no preference is configured, so a message linking to the company
		// preference page is returned instead of a calendar.
		if (event_names.size()==0)
		{
			// Administrator has to choose pref - Give message.
			return ctx.getMessage(ResourceList.COMMON_INFO_COMPANY_EVENT_LIST_NOT_CONFIGURED,
								new Object[]{
			                                Tools.getURL(ResourceList.PAGE_OBJ_CAL_COMPANY_PREFERENCE)
                                            });
		}
		else
		{
			// An action above 1 counts months and gets the summary table; 1 gets the detailed
			// single-month table.
			if (action>1)
				return ec.getCalendarTableSummary(false, action, event_names);
			else
				return ec.getCalendarTableDetail(event_names);
		}
	}

	/** Returns the module's name.
	*
	*/
	public String getModuleName(HashMap params)
		throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		DateUtils du = new DateUtils();
		String yearFullMonthFrom = null;
		String yearFullMonthTo   = null;
		String yearFullMonth = null;

		// Unlike the other entry points, defaults for a first visit are applied only in the
		// single-month branch below.
		int action = Integer.parseInt(ModuleTools.getParamVal(params, "doit", "-1"));
		int month  = Integer.parseInt(ModuleTools.getParamVal(params, "month", "0"));
		int year   = Integer.parseInt(ModuleTools.getParamVal(params, "year", "0"));

		String ymdSequence = DateGlobalizationHelper.getYMDSeq(
			                 AustinContext.getCurrentContext().getLocaleContext().getLocale());

		if (action>1)
		{
			// Year goes first when 'Y' precedes 'M' in the locale's sequence; with month 4 and
			// action 3 the range reads year-5 -- year-7, or 5-year -- 7-year otherwise.
			if (ymdSequence.indexOf('Y') < ymdSequence.indexOf('M'))
			{
				yearFullMonthFrom = year+"-"+(month+1);
				yearFullMonthTo   = year+"-"+(month+action);
			}
			else
			{
				yearFullMonthFrom = (month+1)+"-"+year;
				yearFullMonthTo   = (month+action)+"-"+year;
			}

			return ctx.getMessage(ResourceList.ADMIN_INFO_ACTIVITY_HISTORY_WITH_TIME,
					 new Object[] {
					yearFullMonthFrom+ " -- "+ yearFullMonthTo
				});
		}
		else
		{
			if (action==-1)
			{
				// Load defaults for first visit
				Calendar firstVisit = new GregorianCalendar();
				month  = firstVisit.get(Calendar.MONTH);
				year   = firstVisit.get(Calendar.YEAR);
				action = 1;
			}

			// Same ordering rule for one month, so month 0 is shown as 1.
			if (ymdSequence.indexOf('Y') < ymdSequence.indexOf('M'))
				yearFullMonth = year+"-"+(month+1);
			else
				yearFullMonth = (month+1)+"-"+year;

			return ctx.getMessage(ResourceList.ADMIN_INFO_ACTIVITY_HISTORY_WITH_TIME,
						 new Object[] {
						yearFullMonth
					});
		}
	}

	/** Cleans up the module instance corresponding to the param map.
	*
	*/
	public void cleanUpInstance(HashMap params)
		throws AustinException
	{
		// nothing to do
	}
}
