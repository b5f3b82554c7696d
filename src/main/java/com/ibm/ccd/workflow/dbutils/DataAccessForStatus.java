package com.ibm.ccd.workflow.dbutils;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.HmIntStrProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectIterator;

/** 
 * encapsulate direct access to database for statuses
 * 
 */
public class DataAccessForStatus {

    /**
     * Returns a map of Entry ids and status of each entry for a given event
     * Only returns entries for the specified event
     * @param eventId - event to check operation status
     * @return a FastIntObjectHashMap of entry ids and their status.
     * The status returned is a WorkEntryStateEnum
     */
    public static FastIntObjectHashMap getEventEntryStatusMapFromWEE(int eventId){
        // The event id is the only bound value; the query takes no string parameters, so asParams
        // stays null.
        int[] aiParams = new int[]{ eventId};
        String[] asParams = null;
        String error = "Failed to execute 'getEventEntryStatusMapFromWEE' on 'DataAccessForStatus'.";         
        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
                        .newQuery(QueryXML.GET_EVENT_ENTRY_STATUS_MAP_FROM_WEE, aiParams, asParams);
        qry.setErrMsg(error);
        // The processor yields entry id keys with the raw state text from the database as values;
        // those are converted below.
        FastIntObjectHashMap hmRes = (FastIntObjectHashMap) qry.execute(HmIntStrProcessor.inst());
        // Callers get a new map, never null, holding WorkEntryStateEnum values; an event with no
        // entries gives an empty map.
        return convertIntStringToIntWorkEntryStatusEnumMap(hmRes);
    }

    /**
     * gets the event status for a given event id
     * @param eventId - the event to check the status for
     * @return - the event status, an enum.
     */
    public static WorkflowEventStatusEnum getEventStatus(int eventId) {
        int[] aiParams = new int[]{ eventId};
        String[] asParams = null;
        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_EVENT_STATUS, aiParams, asParams);
        qry.setErrMsg("Failed to get status for event in wfe.");
        String[] strArrayRes = (String[]) qry.execute(String1DProcessor.inst());
        WorkflowEventStatusEnum value = null;
        // Only the first column of the result is read; a missing event row returns null rather
        // than throwing.
        if (null != strArrayRes && strArrayRes.length > 0) {
           value = WorkflowEventStatusEnum.getEnumFromDbName(strArrayRes[0]);
        }
        return value;
    }

    /**
     * Deletes the events in status NEW, other than the given one, that have no
     * work entry records.
     * 
     * @param eventId - the event to keep
     */
    public static void deleteNewEventsWithoutEntries(int eventId) {
        // The given event is excluded even when it is NEW and still has no entries, so it survives
        // the cleanup. Only rows with no entry at all are removed.
        String query = "\nDELETE FROM TWFL_WFE_WORKFLOW_EVENT "
                     + "\n WHERE wfe_event_status = 'NEW'"
                     + "\n and wfe_id != " + eventId
                     + "\n and not exists (select * from TWFL_WEE_WORKFLOW_EVENT_ENTRY where wee_event_id = wfe_id)";
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
    }

    /**
     * Builds a fresh map, so the processor's result is left as it was. Null or empty input yields
     * an empty map.
     */
    private static FastIntObjectHashMap convertIntStringToIntWorkEntryStatusEnumMap(FastIntObjectHashMap hmRes) {
        FastIntObjectHashMap hmResContainingStatus  = new FastIntObjectHashMap();
        if(null != hmRes && hmRes.size() > 0) {
            FastIntObjectIterator it = hmRes.getIterator();
            while (it.hasNext()) {
              String strValue = (String) it.next();
              // key() is read after next(), so it pairs with the value just returned.
              int key = it.key();
              WorkEntryStateEnum value = WorkEntryStateEnum.getEnumFromStrValue(strValue);
              hmResContainingStatus.put(key, value);
            }
        }
        return hmResContainingStatus;
    }

}
