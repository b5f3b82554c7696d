/*
 * Exports and imports the alerts of one event group, with each group's display name as the entity
 * name. getNames and exists map between names and indexes into EventXML.groups through name and
 * group, and alerts gathers the company's alert rows for a group index. writeFields turns the
 * stored ids of owner, subscribers, distributions and distribution groups into names, and build
 * turns them back into "|"-ended id lists. build resolves the names of every alert before it
 * changes any row, then replaces or inserts alert after alert. All table calls go through the
 * current thread's database context (dbc) and the current context's company id.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.AlertEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscriptionTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Exports and imports the alerts of an event group (its name as the alerts module shows it):
 * event, condition, description, state and owner of each alert, and the users, distributions and
 * distribution groups subscribed to it. An alert waits for the users and distributions it names;
 * one of the same event and description is replaced.
 */
public class AlertsExporterImporter extends AbstractNamedExporterImporter
{
    /**
     * Element names of the XML; Owner, Subscriber, Distribution and DistributionGroup also key the
     * dependency pairs below.
     */
    private static final String XML_ALERT = "Alert";
    private static final String XML_EVENT = "Event";
    private static final String XML_CONDITION = "Condition";
    private static final String XML_DESCRIPTION = "Description";
    private static final String XML_ENABLED = "Enabled";
    private static final String XML_OWNER = "Owner";
    private static final String XML_SUBSCRIBER = "Subscriber";
    private static final String XML_DISTRIBUTION = "Distribution";
    private static final String XML_DISTRIBUTION_GROUP = "DistributionGroup";

    protected String getExportImportType()
    {
        return "Alerts";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.ALERT_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_ALERTS;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_ALERTS;
    }

    /**
     * Pairs each element with the export type of the entities its values name: owners and
     * subscribers are users.
     */
    protected String[][] getDependencies()
    {
        return new String[][] {{XML_OWNER, ExportTypeEnum.USERS_ENUM.db}, {XML_SUBSCRIBER, ExportTypeEnum.USERS_ENUM.db},
                               {XML_DISTRIBUTION, ExportTypeEnum.DISTRIB_ENUM.db}, {XML_DISTRIBUTION_GROUP, ExportTypeEnum.DISTRIB_GROUP_ENUM.db}};
    }

    /**
     * Fetched again on every call rather than held, so it always follows the current thread's
     * resource.
     */
    private static IDBContext dbc()
    {
        return ThreadResource.getResourceForCurrentThread().getDBContext();
    }

    /** The name of the event group as the alerts module shows it, else as EventXML has it. */
    private static String name(int iGroup)
    {
        try {
            // Resolves the resource id listed for the group in groupsIndex; any failure in that
            // lookup falls back to the raw group name.
            return AustinContext.getCurrentContext().getMessage(ResourceList.getId(EventXML.groupsIndex[iGroup]));
        }
        catch (Exception e) {
            return EventXML.groups[iGroup];
        }
    }

    /** The index of the event group of the name, -1 when there is none. */
    private static int group(String sName)
    {
        // Accepts either the display name or the raw EventXML name, so a file written in another
        // locale still resolves; the first match wins, and sName must not be null.
        for (int i = 0; i < EventXML.groups.length; i++)
            if (sName.equals(name(i)) || sName.equals(EventXML.groups[i]))
                return i;
        return -1;
    }

    /** The alerts of the company on the events of the group, enabled or not. */
    private static List<GenEvtAldAlertDescription> alerts(int iGroup)
    {
        // iGroup must be a valid index into EventXML.groups. For each event of that group, every
        // alert type in AlertEnum.dbNames is queried.
        List<GenEvtAldAlertDescription> list = new ArrayList<GenEvtAldAlertDescription>();
        for (int i = 0; i < EventXML.eventGroup.length; i++)
            for (int e = 0; EventXML.groups[iGroup].equals(EventXML.eventGroup[i]) && e < AlertEnum.dbNames.length; e++) {
                GenEvtAldAlertDescription[] alds = GenEvtAldAlertDescriptionTable.getByEventType(dbc(),
                    AustinContext.getCurrentContext().getCompanyId(), AlertEnum.dbNames[e], EventXML.eventName[i]);
                // A null result from the lookup counts as no alerts.
                for (int j = 0; alds != null && j < alds.length; j++)
                    list.add(alds[j]);
            }
        return list;
    }

    protected List<String> getNames()
    {
        // One name per group, in index order, even for groups that have no alerts.
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < EventXML.groups.length; i++)
            names.add(name(i));
        return names;
    }

    protected boolean exists(String sName)
    {
        return group(sName) >= 0;
    }

    /** The ids of a list of ids separated by "|" (or ","). */
    private static List<Integer> ids(String sList)
    {
        List<Integer> ids = new ArrayList<Integer>();
        // Splits on both "|" and ",", trims each token and parses it; null gives an empty list,
        // empty tokens are skipped, and a non-numeric token throws NumberFormatException. Example:
        // "3|7|" gives [3, 7].
        for (StringTokenizer tok = new StringTokenizer(sList == null ? "" : sList, "|,"); tok.hasMoreTokens(); )
            ids.add(Integer.valueOf(tok.nextToken().trim()));
        return ids;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        List<GenEvtAldAlertDescription> alds = alerts(group(sName));
        for (int i = 0; i < alds.size(); i++) {
            GenEvtAldAlertDescription ald = alds.get(i);
            writeGroupHeader(writer, XML_ALERT);
            writeEntityAttribute(writer, XML_EVENT, ald.getEventName());
            // Parallel arrays; a null field is left out, so on import getValue(tag, false) yields
            // null for it again.
            String[] tags = {XML_CONDITION, XML_DESCRIPTION, XML_ENABLED};
            String[] texts = {ald.getCondition(), ald.getAlertDescription(), ald.getEnabled()};
            for (int t = 0; t < tags.length; t++)
                if (texts[t] != null)
                    writeEntityAttribute(writer, tags[t], texts[t]);
            // Every alert has an owner, looked up by the user id stored on the alert.
            writeEntityAttribute(writer, XML_OWNER, GenSecScuUserTable.getById(dbc(), ald.getUserId()).getUsername());
            // The subscription row is keyed by alert description id and company; when there is
            // none, the alert is written without subscribers.
            GenEvtAdsAlertSubscription ads = GenEvtAdsAlertSubscriptionTable.getById(dbc(), ald.getArlDescId(), ald.getCmpId());
            if (ads != null) {
                List<Integer> ids = ids(ads.getUserIdList());
                for (int j = 0; j < ids.size(); j++)
                    writeEntityAttribute(writer, XML_SUBSCRIBER, GenSecScuUserTable.getById(dbc(), ids.get(j).intValue()).getUsername());
                ids = ids(ads.getDists());
                for (int j = 0; j < ids.size(); j++)
                    writeEntityAttribute(writer, XML_DISTRIBUTION, Distribution.getById(ids.get(j).intValue()).getName());
                // Entries of the returned array may be null and are skipped.
                DistributionGroup[] groups = DistributionGroup.getByIdList(ads.getDistGrps());
                for (int j = 0; j < groups.length; j++)
                    if (groups[j] != null)
                        writeEntityAttribute(writer, XML_DISTRIBUTION_GROUP, groups[j].getName());
            }
            writeGroupFooter(writer, XML_ALERT);
        }
    }

    /** The ids, each followed by "|", of the users, distributions or groups of the names; null when one is missing. */
    private static String idList(AustinNode an, String sTag)
    {
        // Returns "" when there are no elements of the tag, which build treats as empty, while
        // null means a name did not resolve.
        StringBuffer sb = new StringBuffer();
        String[] names = an.getValues(sTag, false);
        for (int i = 0; i < names.length; i++) {
            Integer iId;
            if (XML_DISTRIBUTION.equals(sTag)) {
                Distribution dist = Distribution.getByName(names[i]);
                iId = dist == null ? null : dist.getDistributionId();
            }
            else if (XML_DISTRIBUTION_GROUP.equals(sTag)) {
                DistributionGroup group = DistributionGroup.getByName(names[i]);
                iId = group == null ? null : group.getDistributionGroupId();
            }
            else {
                GenSecScuUser user = GenSecScuUserTable.getByUserCompany(dbc(), names[i], AustinContext.getCurrentContext().getCompanyId());
                // the system's root user has a negative id
                iId = user == null ? null : user.getUserId();
            }
            if (iId == null)
                return null;
            // Each id is followed by "|", so ids 4 and 9 give "4|9|", the form ids parses and the
            // subscription row stores.
            sb.append(iId).append('|');
        }
        return sb.toString();
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        int cmpId = AustinContext.getCurrentContext().getCompanyId();
        AustinNode[] anAlerts = an.getNodes(XML_ALERT, false);
        // First pass: resolve the lists of every alert, so that one unknown name returns false
        // before any row is deleted or inserted.
        String[][] lists = new String[anAlerts.length][];
        for (int i = 0; i < anAlerts.length; i++) {
            lists[i] = new String[] {idList(anAlerts[i], XML_OWNER), idList(anAlerts[i], XML_SUBSCRIBER), idList(anAlerts[i], XML_DISTRIBUTION),
                                     idList(anAlerts[i], XML_DISTRIBUTION_GROUP)};
            for (int j = 0; j < lists[i].length; j++)
                if (lists[i][j] == null)
                    return false;
        }
        List<GenEvtAldAlertDescription> alds = alerts(group(sName));
        for (int i = 0; i < anAlerts.length; i++) {
            String sEvent = anAlerts[i].getValue(XML_EVENT);
            String sDesc = anAlerts[i].getValue(XML_DESCRIPTION, false);
            int iId = -1;
            // An alert matches an existing one by event name and description; String.valueOf turns
            // null into "null", so two alerts without a description match each other.
            for (int j = 0; iId < 0 && j < alds.size(); j++)
                if (sEvent.equals(alds.get(j).getEventName()) && String.valueOf(sDesc).equals(String.valueOf(alds.get(j).getAlertDescription())))
                    iId = alds.get(j).getArlDescId();
            // An unmatched alert takes a new id from the sequence. A matched one keeps its id: its
            // subscription row and then its description row are deleted, and both are inserted
            // again below.
            if (iId < 0)
                iId = GenEvtAldAlertDescriptionTable.getSequence(dbc());
            else {
                GenEvtAdsAlertSubscriptionTable.delById(dbc(), iId, cmpId);
                GenEvtAldAlertDescriptionTable.delById(dbc(), iId);
            }
            // The owner id is the text before the first "|" of the owner list, e.g. "12|" gives
            // 12; an alert with no Owner element has an empty list, and substring(0, -1) then
            // throws.
            GenEvtAldAlertDescriptionTable.insertAll(dbc(), new GenEvtAldAlertDescription(iId, anAlerts[i].getValue(XML_ENABLED, false),
                Integer.parseInt(lists[i][0].substring(0, lists[i][0].indexOf('|'))), cmpId, sEvent, anAlerts[i].getValue(XML_CONDITION, false), sDesc));
            // The subscription row is written only when at least one of subscribers, distributions
            // or groups is non-empty; the constructor takes users, company, groups and then
            // distributions.
            if (lists[i][1].length() + lists[i][2].length() + lists[i][3].length() > 0)
                GenEvtAdsAlertSubscriptionTable.insert(dbc(), new GenEvtAdsAlertSubscription(iId, lists[i][1], cmpId, lists[i][3], lists[i][2]));
        }
        return true;
    }
}
