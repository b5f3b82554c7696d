/*
 * Builds the HTML for a company events calendar from database rows. Company-enabled event names
 * come from the calendar preference table, and each user's chosen events come from per-page
 * parameter rows. getEvents then queries each day of a month and yields either an HTML event list
 * per day or one color per day. CalendarBean lays those per-day strings out as month grids, with a
 * legend, title and selection form around them. All views share the mutable m_day, m_month and
 * m_year: getCalendarTableSummary advances and then restores month and year, and getDisplayName
 * with fewer than one month resets all three to today.
 */
package com.ibm.ccd.common.event;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenEvtCcpCalendarCmpPref;
import com.ibm.ccd.common.gendb.GenEvtCcpCalendarCmpPrefTable;
import com.ibm.ccd.common.gendb.GenPerPagPages;
import com.ibm.ccd.common.gendb.GenPerPagPagesTable;
import com.ibm.ccd.common.gendb.GenPerParParams;
import com.ibm.ccd.common.gendb.GenPerParParamsTable;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.jspTools.CalendarBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;

/***************************************************************************
*                                                                          *
* This class controls the display of the calendar.  Listed below are       *
* the data dictionary definitions for the variables contained in this       *
* class:                                                                    *
*                                                                           *
* AustinContext m_ctx; // the context for the user.                          *
* int m_day;           // the day which contains the events to be shown      *
* int m_month;         // The month which contains events to be shown        *
* int m_year;          // the year which contains events to be shown         *
* int m_company_id;    // the company the user belongs to                    *
* int m_user_id;       // the users id                                       *
*                                                                            */
public class EventsCalendar {
    public static final String copyright = "Licensed Material - Property of Examplesoft ," +
         " 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. " +
         "US Government Users Restricted Rights - Use, duplication or disclosure" +
         " restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    /**
     * View selectors for getEvents: DETAIL_VIEW fills each day with HTML markup listing its
     * events, SUMMARY_VIEW fills it with one color taken from Const.colors.
     */
    public static final int DETAIL_VIEW=0;
    public static final int SUMMARY_VIEW=1;
    /**
     * Event names left out of the selection form even when the company has them enabled; a mutable
     * static set shared by every instance.
     */
    public static HashSet non_fired_events = new HashSet();
    static {
        non_fired_events.add("BASIC_SEL_MODIFIED");
        non_fired_events.add("ERROR_CTG_FILE_TO_DB_UPLOADED");
        non_fired_events.add("PROMOTION_MODIFIED");
        non_fired_events.add("ISSUE_ADDED");
        non_fired_events.add("ISSUE_COMMENT_ADDED");
        non_fired_events.add("ISSUE_MODIFIED");
        non_fired_events.add("ISSUE_RESOLVED");
        non_fired_events.add("ROLE_PRV_MODIFIED");
        non_fired_events.add("ALERT_SUBSCRIBED");
    }

    private AustinContext m_ctx;
    private int m_day = 1;
    /**
     * Zero-based like Calendar.MONTH; getEvents passes it straight to Calendar.set and adds 1 only
     * when building date strings.
     */
    private int m_month = 0;
    private int m_year = 2000;
    private int m_company_id;
    private int m_user_id;
    private int m_subMenu;
    /**
     * Its months array is indexed by the zero-based m_month for titles and the month drop-down.
     */
    private DateUtils du;

    //*************************************************************************
    // constructor
    //
    public EventsCalendar(AustinContext ctx, int subMenu) {
        // Defaults to day 1 of month 0 (January) of 2000 until setters change it.
        this(ctx,subMenu,1,0,2000);
    }
    public EventsCalendar(AustinContext ctx, int subMenu, int month, int year) {
        this(ctx,subMenu,1,month,year);
    }
    public EventsCalendar(int subMenu, int month, int year) {
        // Takes the context bound to the current thread instead of an explicit one.
        this(AustinContext.getCurrentContext(),subMenu,1,month,year);
    }
    public EventsCalendar(AustinContext ctx, int subMenu, int day, int month, int year) {
        m_ctx = ctx;
        // Company and user ids are copied once here, so every later query uses the ids present at
        // construction.
        m_company_id = ctx.getCompanyId();
        m_user_id = ctx.getSecurityContext().getUserId();
        m_subMenu = subMenu;

        m_day = day;
        m_month = month;
        m_year = year;

        du=new DateUtils();
    }
    //***************************************************************************
    // method used to set the day for the current instance of EventsCalendar
    //
    public void setDay (int new_day) {
        m_day = new_day;
    }
    //***************************************************************************
    // method used to set the month of the current instance of EventsCalendar
    //
    public void setMonth (int new_month) {
        m_month = new_month;
    }
    //***************************************************************************
    // method used to set the year of the current instance of EventsCalendar
    //
    public void setYear (int new_year) {
        m_year = new_year;
    }

    public int getDay() {
        return m_day;
    }
    public int getMonth() {
        return m_month;
    }
    public int getYear() {
        return m_year;
    }

    //***************************************************************************
    // localize a messages using the same procedures used by the jsp processor
    //
    public String localize(String msg) {
        // Passes the user's locale name as text, with the "~~" marker, to the shared message
        // lookup.
        String strCheckLocale = m_ctx.getLocaleContext().getLocale().toString();
        return StringUtils.getLocalizedMsg(strCheckLocale, msg, "~~");
    }
    //****************************************************************************
    // Get the user preference of calendar events  and return them as array list
    // of GenPerParParams objects
    //
    public ArrayList getUserPreference() throws AustinException{
        // Each returned GenPerParParams holds one selected event name as its param value, which
        // getUserEventsSelectionForm reads back into a set.
        ArrayList al = new ArrayList();

        GenPerPagPages[] page_list =
        GenPerPagPagesTable.getByUser(m_ctx.getDBContext(), m_company_id, m_user_id);

        // Only the last page returned for the user is used; an empty page list makes this index
        // throw ArrayIndexOutOfBoundsException.
        int latest_page_id =
        page_list[page_list.length-1].getPageId();

        // The last row's first column is parsed as the instance id, so it must hold an integer
        // string or parseInt throws NumberFormatException.
        String[][] instance_ids =
        QueryExec.getInstanceIdByPageId(m_ctx.getDBContext(),
                                        m_company_id,
                                        latest_page_id);

        for(int x=0; x< EventXML.groupsAbbr.length; x++) {
            // Display names are group abbreviation plus "_events", the same names the selection
            // form gives its checkboxes, so each group's saved choices are found under its
            // checkbox name.
            GenPerParParams[] params =
            GenPerParParamsTable.getByDisplayName(m_ctx.getDBContext(),
                                                  m_company_id,
                                                  Integer.parseInt(instance_ids[instance_ids.length-1][0]),
                                                  EventXML.groupsAbbr[x]+"_events");
            for(int y=0; y< params.length; y++) {
                al.add(params[y]);
            }
        }

        return al;
    }
    //****************************************************************************
    // Set the company preference of calendar events, removing deselected events
    // from the general parameters table
    //
    public void setCompanyPreference(String[] selected_events) throws AustinException {

        // Old preferences are read before the delete below; reading them afterwards would find
        // nothing to compare.
        ArrayList old_preferences = getCompanyPreference();
        // find the events that was not selected
        HashSet old_cmp_events = new HashSet();
        for(int k=0; k< old_preferences.size(); k++)
            old_cmp_events.add(old_preferences.get(k));
        // Example: old {A,B,C} and selected {B,D} leave {A,C}, so only user parameters holding A
        // or C are deleted and B stays selected for users.
        for(int j=0; j< selected_events.length; j++){
            old_cmp_events.remove(selected_events[j]);
        }

        // delete those events from general parameters table
        for(Iterator i = old_cmp_events.iterator(); i.hasNext();) {
            String next = (String) i.next();
            GenPerParParamsTable.delByParamValue(m_ctx.getDBContext(), m_company_id, next);
        }

        // The company rows are replaced, not merged: all are deleted, then each selected name is
        // inserted, so duplicates in the array are inserted twice. An empty array leaves the
        // company with no enabled events. The deletes run before batching starts; only the inserts
        // go through the batch.
        GenEvtCcpCalendarCmpPrefTable.delByCompanyId(m_ctx.getDBContext(),m_company_id);
        m_ctx.getDBContext().useBatch();
        for(int x=0; x< selected_events.length; x++) {
            GenEvtCcpCalendarCmpPref row = new GenEvtCcpCalendarCmpPref(m_company_id,
                                                                        selected_events[x]);
            GenEvtCcpCalendarCmpPrefTable.insert(m_ctx.getDBContext(), row);
        }

        m_ctx.getDBContext().commitBatch();

    }
    //****************************************************************************
    // Get the company preference of calendar events  and return them as array
    // list of event names
    //
    public ArrayList getCompanyPreference() throws AustinException{
        ArrayList al = new ArrayList();

        GenEvtCcpCalendarCmpPref[] company_events_rec =
        GenEvtCcpCalendarCmpPrefTable.getByCompanyId(m_ctx.getDBContext(),m_company_id);

        for(int k=0; k< company_events_rec.length; k++) {
            al.add(company_events_rec[k].getEventName());
        }

        return al;
    }

    //****************************************************************************
    // Get the events from the current day to the end of the month and return
    // them as a string array indexed by day of month.  Days without events
    // hold an empty string.
    //
    public String[] getEvents (int view_type, ArrayList event_names) throws
    AustinException {
        // Size 32 so the array can be indexed by day of month 1 to 31; index 0 and the days before
        // m_day stay empty.
        String eventsDisplay[] = new String[32];
        Arrays.fill(eventsDisplay, "");
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR,m_year);
        calendar.set(Calendar.MONTH, m_month);
        // Only the date fields are set; the time of day stays at the moment the calendar was
        // created.
        calendar.set(Calendar.DATE, m_day);

        int currentDay = calendar.get(Calendar.DATE);
        String events_in_paren = "";
        // With no event names there is nothing to query, so every day stays empty.
        if(event_names.size() == 0) {
            return eventsDisplay;
        }
        // Builds a comma-separated list of quoted literals, e.g. O'X and Y give 'O''X','Y'.
        events_in_paren = events_in_paren  + toSqlStringLiteral(event_names.get(0));
        for(int x=1; x< event_names.size(); x++) {
            events_in_paren = events_in_paren  + "," + toSqlStringLiteral(event_names.get(x));
        }

        // Walks from m_day to the last day of m_month and stops once the calendar rolls into the
        // next month.
        while(calendar.get(Calendar.MONTH)==m_month) {
            // Each window runs from the day to the next day as day-month-year with a one-based
            // month; for example 31-1-2007 to 1-2-2007. The calendar is moved forward to read the
            // end date, then moved back so the loop position is unchanged.
            String start_timestamp = (calendar.get(Calendar.DATE)) + "-" +
                                     (calendar.get(Calendar.MONTH)+1) + "-" +
                                     calendar.get(Calendar.YEAR);
            calendar.add(Calendar.DATE,1);
            String end_timestamp = (calendar.get(Calendar.DATE)) + "-" +
                                   (calendar.get(Calendar.MONTH)+1) + "-" +
                                   calendar.get(Calendar.YEAR);
            calendar.add(Calendar.DATE,-1);

            String stmt =
                SQLConstJava.getEventsQryStr(
                                         m_company_id,
                                         m_user_id,
                                         start_timestamp,
                                         end_timestamp,
                                         events_in_paren);

            // Each row gives the event's id in column 0, its database timestamp in column 1, and
            // its event name in column 2.
            String res[][] = m_ctx.getDBContext().executeQuery(stmt);
            //this means there is an event on that day.
            if(res.length> 0){
                // Detail view
                if(view_type == DETAIL_VIEW){
                    eventsDisplay[currentDay] = "<br><font size='-2'>";
                    for (int j = 0; j < res.length; j++) {
                        // Shows each event's time in red, then a link whose click calls
                        // showEvtDetails with the row id (defined in getCalendarTableDetail) and
                        // cancels navigation.
                        Date dbDate = m_ctx.getDateContext().dateFromDB(res[j][1]);
                        eventsDisplay[currentDay] =
                                eventsDisplay[currentDay] +
                                "<font color='red'>" +
                                m_ctx.getDateContext().formatTimeOnly4UI(dbDate) +
                                "</font>&nbsp;-&nbsp;" +
                                "<a href='' onclick=\"showEvtDetails(" + res[j][0] + "); return false\">" +
                                m_ctx.getMessage(ResourceList.getId(EventXML.eventDesc[EventXML.getEventId(res[j][2])])) +
                                "</a><br>";
                    }
                    eventsDisplay[currentDay] = eventsDisplay[currentDay] + "</font>";
                } else
                // Summary View
                if (view_type == SUMMARY_VIEW) {
                    // Collects the distinct groups of that day's events to choose one color for
                    // the day.
                    HashSet hs = new HashSet();
                    for(int i = 0; i< res.length; i++)
                        hs.add(EventXML.eventGroup[EventXML.getEventId(res[i][2])]);

                    if(hs.size() <=1) {
                        String group = EventXML.eventGroup[EventXML.getEventId(res[0][2])];
                        // Group i maps to Const.colors[i+1]; if the group is not found the index
                        // stays 0, the same color used for mixed groups. displayLegend relies on
                        // this mapping.
                        int color_index =0;
                        for(int h=0; h<EventXML.groups.length; h++) {
                            if(EventXML.groups[h].equals(group)) {
                                color_index = h+1;
                                break;
                            }
                        }
                        eventsDisplay[currentDay] = Const.colors[color_index];
                    }
                    else
                        eventsDisplay[currentDay] = Const.colors[0];
                }
            }
            //else no events on this day, mark as such.
            else
                eventsDisplay[currentDay] = "";
            // Advance after filling so currentDay always names the slot for the calendar's current
            // date.
            calendar.add(Calendar.DATE,1);
            currentDay = calendar.get(Calendar.DATE);
        }
        return eventsDisplay;
    }

    /**
     * Wraps the value in single quotes and doubles any embedded single quote; a null becomes the
     * text null inside quotes.
     */
    private static String toSqlStringLiteral(Object value) {
        return "'" + String.valueOf(value).replaceAll("'", "''") + "'";
    }

    /**
     * Shows one month in detail view, titled from the current month and year through
     * getDisplayName(1), which leaves the date fields unchanged.
     */
    public String displayEventsCalendar(ArrayList event_names) throws AustinException{
     StringBuffer sb = new StringBuffer(1000);
     {
        sb.append(m_ctx.getGUIContext().getLook().startParagraph(m_subMenu,
                      getDisplayName(1),
                      -1));
        sb.append(getCalendarTableDetail(event_names));
        sb.append(m_ctx.getGUIContext().getLook().endParagraph());
     }
     return sb.toString();
    }

    public String getCalendarTableDetail(ArrayList event_names) throws
    AustinException {
        StringBuffer sb = new StringBuffer(1000);

        // showEvtDetails opens the event-details page in a popup with the event id as the alo_id
        // query value; closeEvtDetails closes that popup if it is still open.
        String js =   "<script language='JavaScript'>\n" +
                        "  var win_evt_details = null;\n" +
                        "  function showEvtDetails(alo_id) {\n" +
                        "        var f = document.tailLog;\n"  +
                        "        win_evt_details = openTrigoPopupWin(\""+
                        Tools.getURL(m_ctx, ResourceList.PAGE_OBJ_EVENT_DETAILS)+
                        "?alo_id=\"+ alo_id+ \"\");\n" +
                        "  }\n"  +
                        "  function closeEvtDetails() {\n" +
                        "     if (win_evt_details != null && !win_evt_details.closed)\n" +
                        "        win_evt_details.close();\n" +
                        "  }\n" +
                        "</script>\n";
        sb.append(js);

        CalendarBean cal = new CalendarBean(m_subMenu);

        // Renders m_month of m_year with the per-day event markup from getEvents, starting at
        // m_day.
        sb.append(cal.CalendarTableDetail(m_month,
                              m_year,
                              getEvents(DETAIL_VIEW,event_names)));
        return sb.toString();
    }

    /**
     * Lays out months_to_show months side by side in one table row, then a spacer cell and the
     * legend. It uses m_month and m_year as a cursor, so their values matter before and after the
     * call.
     */
    public String getCalendarTableSummary(boolean show_detail,
                                          int months_to_show,
                                          ArrayList event_names) throws AustinException{
        StringBuffer temp_sb = new StringBuffer(1000);
        CalendarBean cal = new CalendarBean(m_subMenu);

        Calendar calendar = new GregorianCalendar();
        // start on the first day so month arithmetic never rolls over
        calendar.set(Calendar.DATE,1);
        calendar.set(Calendar.MONTH,m_month);
        calendar.set(Calendar.YEAR,m_year);
        // one table which the first column contains all events summary in following
        // columns
        temp_sb.append("<table border='0'>");
        temp_sb.append("<tr valign='top'>");
        for(int x=0; x<months_to_show; x++) {
            temp_sb.append("<td>");
            // getEvents reads m_month and m_year rather than the local calendar, which is why the
            // setters below must run before the next pass.
            temp_sb.append(cal.CalendarTableSummary(m_month,
                    m_year,
                    getEvents(SUMMARY_VIEW,event_names)));
            temp_sb.append("</td>\n");
            if(show_detail) {
                temp_sb.append("<td>");

                // The detail button copies this column's month and year into the month_detail
                // form, sets doit to 1, and submits only when that form's onsubmit returns true.
                temp_sb.append(UtilBean.getSubmitButtonJS(m_ctx,
                            m_ctx.getMap(ResourceList.
                                COMMON_MAP_DETAIL),
                            "onclick='document.month_detail.month.value = " +
                                m_month+ ";" +
                                "document.month_detail.year.value = " +
                                m_year + "; " +
                                "document.month_detail.doit.value=1;"+
                                " if (document.month_detail.onsubmit()) { " +
                                "document.month_detail.submit()}; return false'", true));

                temp_sb.append("</td>\n");
            }

            // moving to next month
            calendar.add(Calendar.MONTH,1);
            // If getEvents throws on a later pass, the fields stay on the month being rendered and
            // the restore below never runs.
            setMonth(calendar.get(Calendar.MONTH));
            setYear(calendar.get(Calendar.YEAR));
        }
        //############ after done, move them back to the original month
        calendar.add(Calendar.MONTH, -1*months_to_show);
        // Example: starting at month 11 of 2006 with three months, the loop renders 11/2006,
        // 0/2007 and 1/2007 and ends at 2/2007; subtracting three restores 11/2006.
        setMonth(calendar.get(Calendar.MONTH));
        setYear(calendar.get(Calendar.YEAR));
        temp_sb.append("<td width=100%></td>");
        temp_sb.append("<td align='right'>");
        temp_sb.append(displayLegend());
        temp_sb.append("</td>");
        temp_sb.append("</tr>");

        temp_sb.append("</table>\n");

        return temp_sb.toString();
    }
    public String displayLegend() {
        // The header row uses the C3 color of the page's color scheme for this submenu.
        String headerColor =
        m_ctx.getGUIContext().getColorScheme(
            m_ctx.getPageColorScheme(m_subMenu)).getC3();
        String s = "";
        s = s + "<table>\n" +
            "<tr bgcolor=" + headerColor + ">\n" +
            "<td colspan='2'>\n" +
            "<div align='center'><font size='-1'>"+
            m_ctx.getMessage(ResourceList.EVENTS_INFO_CALENDAR_LEGEND,null) +
            "</font></div>"+
            "</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<tr>" +
            "<td bgcolor="+ Const.colors[0] + ">\n"+
            "<font size='-2'>" +
            "&nbsp;&nbsp;&nbsp;&nbsp;" +
            "</font>" +
            "</td>\n" +
            "<td nowrap>\n" +
            "<font size='-2'>" +
            m_ctx.getMessage(ResourceList.EVENTS_INFO_MULTIPLE_GROUPS,null) +
            "</font>" +
            "</td>\n" +
            "</tr>\n";

        // Row i pairs Const.colors[i+1] with group i, matching the color getEvents gives a day
        // whose events are all in that group; the row above gives colors[0] for mixed groups.
        for(int i=0; i< EventXML.groups.length;i++) {
            s = s + "<tr><td bgcolor=" + Const.colors[i+1] + ">\n" +
            "<font size='-2'>"+
            "&nbsp;&nbsp;&nbsp;&nbsp;"+
            "</font>"+
            "</td>\n" +
            "<td nowrap>\n" +
            "<font size='-2'>" +
            EventXML.groups[i] +
            "</font>" +
            "</td>\n" +
            "</tr>\n";
        }
        s = s +
            "</tr>\n" +
            "</table>\n";
        return s;
    }
    public String getDisplayName(int months_to_show) throws AustinException{
       // More than one month gives a range title. The end month wraps modulo 12, e.g. month 11
       // over three months names months[11] to months[1]. Only the start year is shown.
       if(months_to_show >1)
        return m_ctx.getMessage(ResourceList.EVENTS_INFO_COMPANY_ACTIVITY_HISTORY_MONTHS,
                            new Object[]{du.months[(m_month+12) % 12],
                            du.months[(m_month+months_to_show-1+12) %12],
                                        ""+ m_year} );
       else {
        // Fewer than one month resets day, month and year to today before building the
        // single-month title, changing what later calls render.
        if(months_to_show <1) {
            Calendar cal = new GregorianCalendar();
            setDay(cal.get(Calendar.DATE));
            setMonth(cal.get(Calendar.MONTH));
            setYear(cal.get(Calendar.YEAR));
        }
        return m_ctx.getMessage(ResourceList.EVENTS_INFO_COMPANY_ACTIVITY_HISTORY,
                            new Object[]{du.months[m_month],""+ m_year});
       }
    }

    /**
     * The title is computed before the table, so a months_to_show below 1 resets the date fields
     * to today before getCalendarTableSummary reads them.
     */
    public String displayEventCalendarSummary(boolean show_detail,
                                              int months_to_show,
                                              ArrayList event_names) throws AustinException{
        StringBuffer sb = new StringBuffer(1000);
        {
        sb.append(m_ctx.getGUIContext().getLook().startParagraph(m_subMenu,
                      getDisplayName(months_to_show),
                      -1));
        sb.append(getCalendarTableSummary(show_detail,
                          months_to_show,
                          event_names));
        sb.append(m_ctx.getGUIContext().getLook().endParagraph());
        }
        return sb.toString();
    }
    public String getUserEventsSelectionForm(String formName, int action)
    throws AustinException {

        // Reduces the user's saved parameter rows to their event-name values so they can be
        // matched against each checkbox.
        ArrayList selected_events_rec = getUserPreference();
        HashSet selected_events = new HashSet();

        for(int k=0; k<selected_events_rec.size(); k++) {
             selected_events.add(((GenPerParParams)selected_events_rec.get(k)).getParamValue());
        }

        return getUserEventsSelectionForm(selected_events, formName, action);
    }


    /**
     * The selection form comes first, with a view choice, year and month drop-downs and the user's
     * time zone. Below it, one checkbox block per event group lists only events the company has
     * enabled, excluding non_fired_events. Boxes whose name is in selectedEvents are prechecked.
     */
    public String getUserEventsSelectionForm(HashSet selectedEvents, String formName, int action)
    throws AustinException {
        StringBuffer sb = new StringBuffer();

        String[] view_ids =
        {
            "1",
            "3"
        };

        // Indexed alongside view_ids: value 1 shows one month and value 3 shows three months.
        String[] view_names =
        {
            m_ctx.getMessage(ResourceList.EVENTS_INFO_ONE_MONTH),
            m_ctx.getMessage(ResourceList.EVENTS_INFO_THREE_MONTH)
        };
        String ymdSequence =  DateGlobalizationHelper.getYMDSeq(m_ctx.getLocaleContext().getLocale());
        // setupForSubmit copies the chosen month, year and view into the hidden month, year and
        // doit fields written below, so the drop-downs and hidden fields must keep these names.
        String js =   "<script src='/js/includefiles/js/tools_js_include.jsp'></script><script src='/js/tools.js'></script>\n"+
                        "<script language='JavaScript'> \n" +
                        "function setupForSubmit() { \n" +
                        "    var f = document." + formName + "; \n" +
                        "    f.month.value = getSelectedValue(f.drop_month).value; \n" +
                        "    f.year.value = getSelectedValue(f.drop_year).value; \n" +
                        "    f.doit.value = getSelectedValue(f.drop_view).value; \n" +
                        "\n" +
                        "    return true; \n" +
                        "} \n" +
                        "</script> \n";

        sb.append(js);

        sb.append("<input type=hidden name=month value='" + m_month + "'> \n");
        sb.append("<input type=hidden name=year value='" + m_year + "'> \n");
        sb.append("<input type=hidden name=doit value='" + action + "'> \n");
        sb.append( m_ctx.getGUIContext().getLook().startParagraph( m_subMenu,
                                          m_ctx.getMessage(ResourceList.
                                          EVENTS_INFO_CRITERIA_OF_EVENTS_DISPLAY),
                                          -1));
        sb.append("<table border=0> \n");
        sb.append("    <tr> \n");
        sb.append("        <td>" + m_ctx.getMessage(ResourceList.EVENTS_INFO_VIEW) + "</td> \n");
        sb.append("        <td>" +
                  UtilBean.dropDown(m_ctx, "drop_view", view_ids,
                                    view_names, "" + action, "", false) +
                  "</td> \n");
        sb.append("    </tr> \n");

        sb.append("    <tr> \n");

             // Emits the year and month drop-downs in the order of the first three characters of
             // the locale's sequence; any character other than Y or M adds nothing. The sequence
             // must have at least three characters, or charAt throws.
             for(int i=0;i<3;i++)
             {
                 if(ymdSequence.charAt(i)=='Y')
                 {
                    sb.append("        <td>" +
                              m_ctx.getMessage(ResourceList.EVENTS_INFO_YEAR) + "</td> \n");

                    sb.append("        <td>" +
                              UtilBean.dropDown(m_ctx, "drop_year",
                                                DateUtils.years, DateUtils.years, "" + m_year, "") +
                              "</td> \n");
                 }

                 else if(ymdSequence.charAt(i)=='M')
                 {
                    sb.append("        <td>" +
                              m_ctx.getMessage(ResourceList.EVENTS_INFO_MONTH) + "</td> \n");
                    sb.append("        <td>" +
                              UtilBean.dropDown(m_ctx, "drop_month",
                                                DateUtils.monthIds, du.months, "" + m_month, "",false) +
                              "</td> \n");
                 }
             }

             // Falls back to the default instance setting when the user has none, and to an empty
             // string if the lookup returns null; the zone is shown as text only, not as an input.
             String timezone = StringUtils.checkString(m_ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"),"");
             String desTimezone =TimezoneEnum.getEnumFromDbName(timezone).toString(m_ctx);
             String timezoneName = ""+ m_ctx.getMessage(ResourceList.GENERAL_INFO_TIMEZONE);
             sb.append("<td>"+ timezoneName+"</td> \n" +
                                "<td> "+desTimezone +"</td>\n");

        sb.append("    </tr> \n");
         sb.append("</table><br><br> \n");

        // Company-enabled event names, used to filter which checkboxes appear.
        ArrayList company_events_rec = getCompanyPreference();
        HashSet cmp_events = new HashSet();
        for(int k=0; k<company_events_rec.size(); k++) {
             cmp_events.add(company_events_rec.get(k));
        }

        // A group with no qualifying event emits nothing; otherwise its first match emits the
        // group's select-all box and opens its table.
        for(int x=0; x< EventXML.groups.length; x++) {
            boolean first =true;
            String group_name = EventXML.groups[x];
            int counter = 0;
            for(int y=0; y< EventXML.eventGroup.length; y++) {
               if( EventXML.eventGroup[y].equals(group_name) &&
                   cmp_events.contains(EventXML.eventName[y]) &&
                   !non_fired_events.contains(EventXML.eventName[y])){
                    if(first){
                        // The select-all label is chosen by a substring of the group name; a group
                        // matching none of these still gets its table, just without a select-all
                        // box.
                        if(EventXML.groups[x].indexOf("Import")!= -1){
                            sb.append(UtilBean.getAllCheckBox(m_ctx.getMessage(ResourceList.EVENTS_INFO_SELECT_ALL_IMPORT_EVENTS),
                                                              EventXML.groupsAbbr[x]+"_events"));
                        }
                        else if (EventXML.groups[x].indexOf("Export")!= -1){
                            sb.append(UtilBean.getAllCheckBox(m_ctx.getMessage(ResourceList.EVENTS_INFO_SELECT_ALL_EXPORT_EVENTS),
                                                              EventXML.groupsAbbr[x]+"_events"));
                        }
                        else if(EventXML.groups[x].indexOf("Product Manager")!= -1){
                            sb.append(UtilBean.getAllCheckBox(m_ctx.getMessage(ResourceList.EVENTS_INFO_SELECT_ALL_PRODUCT_MANAGER_EVENTS),
                                                              EventXML.groupsAbbr[x]+"_events"));
                        }
                        else if (EventXML.groups[x].indexOf("Workflow")!= -1){
                            sb.append(UtilBean.getAllCheckBox(m_ctx.getMessage(ResourceList.EVENTS_INFO_SELECT_ALL_WORKFLOW_EVENTS),
                                                              EventXML.groupsAbbr[x]+"_events"));
                        }
                        else if(EventXML.groups[x].indexOf("Util")!= -1){
                            sb.append(UtilBean.getAllCheckBox(m_ctx.getMessage(ResourceList.EVENTS_INFO_SELECT_ALL_UTIL_EVENTS),
                                                              EventXML.groupsAbbr[x]+"_events"));
                        }
                        sb.append("<br>");
                        sb.append("<table>\n");
                        first = false;
                    }

                    // 2 columns in a row
                    if((counter%2) ==0)
                        sb.append("<tr>\n");
                    String eventDisplayName = m_ctx.getMessage(ResourceList.getId(EventXML.eventDesc[y]));
                    // Checkbox names are the group abbreviation plus "_events", the display name
                    // getUserPreference searches for when reading saved choices.
                    if(selectedEvents.contains(EventXML.eventName[y])) {
                        sb.append("<td><input type=checkbox " +
                                  "name=" + EventXML.groupsAbbr[x]+"_events" +
                                  " value=" + EventXML.eventName[y] + " checked></td><td width=240>" +
                                  eventDisplayName+ "</td>\n");
                    }
                    else {
                        sb.append("<td><input type=checkbox " +
                                  "name=" + EventXML.groupsAbbr[x]+"_events" +
                                  " value=" + EventXML.eventName[y] + "></td><td width=240>" +
                                  eventDisplayName + "</td>\n");
                    }
                    if((counter%2)==1)
                        sb.append("</tr>\n");
                    counter ++;
               }
            }
            // first is still true only when no event in the group qualified, so no table was
            // opened.
            if(!first)
                sb.append("</table><br>\n");
        }

        sb.append( m_ctx.getGUIContext().getLook().endParagraph());
        return sb.toString();
    }
    public static void main(String [] args) {
    }
}
