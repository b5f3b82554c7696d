/*
 * Records usage for events of component 1. addUsageData writes one usage-event row for each such
 * event. processComplexEvent then finds the usage names mapped to the event's name and passes each
 * one whose driven-by setting is "multiple" to storeUsageData. storeUsageData keeps a running
 * count per month: it rewrites the current month's count when it is positive, and otherwise, for
 * increment events only, inserts a new detail row seeded from the previous month. Lookup arrays
 * come from EventXML, UsageXML and CountUsage; the database and date conversion come from the
 * AustinContext passed down. Exceptions raised after the component check end the work and are not
 * passed on.
 */
package com.ibm.ccd.common.event.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.CountUsage;
import com.ibm.ccd.common.event.Event;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.UsageXML;
import com.ibm.ccd.common.gendb.GenUcpUcpUsageDetail;
import com.ibm.ccd.common.gendb.GenUcpUcpUsageDetailTable;
import com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent;
import com.ibm.ccd.common.gendb.GenUsgUsgUsageEventTable;

import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**Takes in an event and populates the usage tables accordingly.
 */


public class PopulateUsage {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader =
            "$Header: //depot/dev/main/src/java/com/ibm/ccd/common/event/common/PopulateUsage.java#3 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * Constructor for PopulateUsage
     */
    public PopulateUsage() {
    }

    /**Adds counts to the usage table depending on the input event.
     * @param   ctx         For database connection
     * @param   evt         match's the event id
     * @exception    AustinException
     */
    public void addUsageData(AustinContext ctx, Event evt)
            throws AustinException {

        // Events of any other component are ignored: no row is written and nothing is thrown.
        if (evt.cmpId == 1) {
            int id = evt.id;

            try {
                // The row holds the component id, the name at index evt.id in EventXML.eventName,
                // the current time, the user and the message. An id outside that array throws, the
                // exception is swallowed below, and nothing is written.
                GenUsgUsgUsageEvent ue =
                        new GenUsgUsgUsageEvent(
                                evt.cmpId,
                                EventXML.eventName[id],
                                new Date(),
                                evt.userId,
                                evt.message);
                GenUsgUsgUsageEventTable.insert(ctx.getDBContext(), ue);
                // Runs only after the insert succeeds. Exceptions from either step end in the
                // catch below and do not reach the caller.
                processComplexEvent(ctx, evt);

            } catch (Exception ex) {
                //do nothing.
            }

        } //check cmpId = 1
    }

    /**Store info for complex usage
     * @param ctx      For database connection
     * @param evt      To retrieve info
     */
    private void processComplexEvent(AustinContext ctx, Event evt) {
        String[] usgEvtMap = UsageXML.usgEvtMap;

        int id = evt.id;
        String eventName = EventXML.eventName[id];

        // Matching is a plain suffix test on the whole map entry, and every matching entry is
        // handled, so one event can feed several usages.
        for (int i = 0; i < usgEvtMap.length; i++) {
            if (usgEvtMap[i].endsWith(eventName)) {
                String temp = usgEvtMap[i];
                // The first token before "|" is taken as the usage name: for an entry "A|B" and
                // the event name "B", the usage name is "A".
                StringTokenizer mapStr = new StringTokenizer(temp, "|");
                String usageName = "";

                try {
                    if (mapStr != null) {
                        // nextToken throws on an entry with no tokens; the exception is caught and
                        // the name stays empty.
                        usageName = mapStr.nextToken();
                    }
                } catch (Exception e) {

                }

                // usageId stays -1 when there is no usage name or getUsageId gives -1. In that
                // case drivenBy stays "", and the check below skips the entry.
                int usageId = -1;
                String drivenBy = "";

                if (!usageName.equals("")) {
                    usageId = UsageXML.getUsageId(usageName);
                }

                if (usageId != -1) {
                    drivenBy = UsageXML.drivenByArray[usageId];
                }

                // A matching entry whose usage is not "multiple" is skipped, and the scan goes on
                // to later matching entries.
                if (!drivenBy.equals("multiple")) {
                    continue;
                }

                // usageId is passed on so that storeUsageData reads UsageXML.resetArray at the
                // same index that gave drivenBy.
                storeUsageData(ctx, usageName, eventName, usageId, evt);
            }
        }
    }

    /**store the data
     * @param ctx       For database connection
     * @param usageName use this atribute to pass on the info..
     * @param eventName 
     * @param evt       all the info comes in here.
     */
    private void storeUsageData(
            AustinContext ctx,
            String usageName,
            String eventName,
            int usageId,
            Event evt) {

        int cmpId = evt.cmpId;
        Calendar cal = Calendar.getInstance();
        // Calendar months run from 0 for January to 11 for December, and this is the numbering
        // that the wrap checks below and CountUsage.getMonth receive.
        int currentMonth = cal.get(Calendar.MONTH);
        int currentYear = cal.get(Calendar.YEAR);

        int previousMonth = -1;
        int nextMonth = -1;
        int previousYear = -1;
        int nextYear = -1;

        // For January (0) of year Y, the previous month is 11 of Y-1; for any other month it is
        // the month before in the same year.
        if (currentMonth > 0) {
            previousMonth = currentMonth - 1;
            previousYear = currentYear;
        } else { //case January
            previousMonth = 11;
            previousYear = currentYear - 1;
        }

        // For December (11) of year Y, the next month is 0 of Y+1, so the current month's range
        // ends at the start of January of the following year.
        if (currentMonth < 11) {
            nextMonth = currentMonth + 1;
            nextYear = currentYear;
        } else { //case December.
            nextMonth = 0; //January
            nextYear = currentYear + 1;
        }

        // Each of the three strings names day 01 of a month and is built from "01-", the month
        // text from CountUsage.getMonth, "-" and the year. The strings become database dates only
        // when they are passed to the count queries.
        String previousMonthYear =
                new StringBuffer()
                        .append("01-")
                        .append(CountUsage.getMonth(previousMonth))
                        .append("-")
                        .append(previousYear)
                        .toString();

        String currentMonthYear =
                new StringBuffer()
                        .append("01-")
                        .append(CountUsage.getMonth(currentMonth))
                        .append("-")
                        .append(currentYear)
                        .toString();

        String nextMonthYear =
                new StringBuffer()
                        .append("01-")
                        .append(CountUsage.getMonth(nextMonth))
                        .append("-")
                        .append(nextYear)
                        .toString();

        String[] evtAttMap = UsageXML.evtAttMap;

        // This attribute chooses the branch below and is compared, ignoring case, with "increment"
        // and "decrement".
        String evtAtt = CountUsage.getAttForEvent(eventName);

        int iOldUsgCt = 0; //old usage count

        try {

            // Reads the count stored for this component and usage between the start of the current
            // month and the start of the next.
            String sOldUsgCt[][] =
                    QueryExec.getUsageCountForMonth(
                            ctx.getDBContext(),
                            cmpId,
                            usageName,
                            ctx.getDateContext().parseJava2DBDate(
                                    currentMonthYear),
                            ctx.getDateContext().parseJava2DBDate(
                                    nextMonthYear));

            if (sOldUsgCt != null) {
                // The count is taken from the fourth column. With several rows the last row wins,
                // and with no rows or a null result it stays 0. A non-numeric value throws, and
                // the method returns without writing.
                for (int i = 0; i < sOldUsgCt.length; i++) {
                    iOldUsgCt = new Integer(sOldUsgCt[i][3]).intValue();
                }
            }
        } catch (Exception ex) {
            return;
        }

        // A positive count means a row already exists for this month, so that row is rewritten and
        // no new row is inserted.
        if (iOldUsgCt > 0) {
            //update the count
            String temp = CountUsage.getAttForEvent(eventName);
            // Any attribute other than increment or decrement still issues the update, with the
            // count unchanged. For example, 5 becomes 6 for increment and 4 for decrement.
            int iNewUsgCt = iOldUsgCt;
            if (temp.equalsIgnoreCase("increment")) {
                iNewUsgCt = iOldUsgCt + 1;
            }
            if (temp.equalsIgnoreCase("decrement")) {
                iNewUsgCt = iOldUsgCt - 1;
            }
            try {
                QueryExec.updateUsageCountForMonth(
                        ctx.getDBContext(),
                        iNewUsgCt,
                        cmpId,
                        usageName,
                        ctx.getDateContext().parseJava2DBDate(currentMonthYear),
                        ctx.getDateContext().parseJava2DBDate(nextMonthYear));
            } catch (Exception ex) {
                return;
            }

        } else if (evtAtt.equalsIgnoreCase("increment")) { //if not positive
            //do this only when a new event

            //check for the previous month if value is not 0
            try {
                // Only increment events reach this point, and only when the current month has no
                // positive count; a decrement in that case writes nothing. This reads the previous
                // month's count. If that query returns no rows, iOldUsgCt keeps the current
                // month's value of 0 or less.
                String sOldUsgCt[][] =
                        QueryExec.getUsageCountForMonth(
                                ctx.getDBContext(),
                                cmpId,
                                usageName,
                                ctx.getDateContext().parseJava2DBDate(
                                        previousMonthYear),
                                ctx.getDateContext().parseJava2DBDate(
                                        currentMonthYear));

                if (sOldUsgCt != null) {
                    for (int i = 0; i < sOldUsgCt.length; i++) {
                        iOldUsgCt = new Integer(sOldUsgCt[i][3]).intValue();
                    }
                }
            } catch (Exception ex) {
                return;
            }
            int iNewUsgCt = -1;

            // A usage flagged for reset starts at 1. Otherwise the previous count carries over
            // plus one, so a previous count of 7 gives 8.
            if (UsageXML.resetArray[usageId]) {
                iNewUsgCt = 1;
            } else {
                iNewUsgCt = iOldUsgCt + 1;
            }

            //insert the info
            try {
                // Inserts a new detail row stamped with the current time. An insert failure ends
                // the method quietly.
                GenUcpUcpUsageDetailTable.insert(
                        ctx.getDBContext(),
                        new GenUcpUcpUsageDetail(
                                cmpId,
                                usageName,
                                new Date(),
                                iNewUsgCt));
            } catch (Exception ex) {
                return;
            }
        }

    }

}
