package com.ibm.ccd.common.event.queue;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Event;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenEvtQueQueueTable;
import com.ibm.ccd.common.util.Checks;

import java.util.Date;
import java.util.StringTokenizer;

/**
 * DeQueue class
 **/
public class DeQueue {
	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
       * retrieve one event from the queue
       * @return the top event, or null if the queue is empty
       **/
    public static Event getTop() throws AustinException {
	String[][] dbRow = QueryExec.evtGetSingleRow(ThreadResource.getResourceForCurrentThread().getDBContext());
	if(dbRow == null || dbRow.length == 0) return null;

	// Columns are read by position: id, user id, company id, event name, timestamp, message, then
	// the "|"-separated parameter values.
	int id = Integer.parseInt(dbRow[0][0]);

	int userId = Checks.checkUserId(dbRow[0][1]);
	int cmpId = Integer.parseInt(dbRow[0][2]);
	String eventName = dbRow[0][3];
	Date timeStamp = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dbRow[0][4]);
	String mesg = dbRow[0][5];
	// A null parameter column becomes empty, so the tokenizer below yields no tokens and no
	// parameters are added.
	String params = (dbRow[0][6] == null)?"":dbRow[0][6];

	int eventId = EventXML.getEventId(eventName);
	Event evt = new Event(id, eventId, mesg, userId, cmpId, timeStamp);

	StringTokenizer st = new StringTokenizer(params,"|");
	StringTokenizer info = new StringTokenizer(EventXML.eventParamNameType[eventId], "|");

	// each value is paired with name, type and a flag from the event's parameter description
	try {
		while(st.hasMoreTokens()) {
			// Each value takes three description tokens, in the order name, type, flag. If the
			// description runs out, the exception ends the loop, and parameters already added are
			// kept.
			evt.addParam(info.nextToken(), info.nextToken(), st.nextToken(), info.nextToken());
		}
	}catch(Exception e) {
	}

	// The company id from its own column is added only when the parameter list did not already
	// supply "cmpid".
	if(!evt.containsName("cmpid"))
		evt.addParam("cmpid","int",""+cmpId, "false");

	return evt;
    }


    /**
       *  Remove an event from the queue by id
       * @param evt - an instance
       **/
    public static void deleteById(Event evt) throws AustinException {
	  // A null event is ignored and nothing is deleted.
	  if(evt != null)
		GenEvtQueQueueTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), evt._db_id);
    }

    public static class UnitTest01 {
    public static void main(java.lang.String[] args) {

        }
    }
}
