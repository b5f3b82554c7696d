/*
 * Reads every row of a collaboration area result set into a map keyed by the record id as decimal
 * text, the key CollaborationAreaSet uses to match ids. Rows that processRecord turns into null
 * are skipped. The read loop is timed in the thread's performance log.
 */
package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

class GetGenCoaByIdProcessor implements IRsProcessor {

	@Override
	public Object process(ResultSet resultSet) throws AustinException,
			SQLException {
		GenWflCoaCollaborationArea colArea = null;
		String this_function = "CollaborationAreaSet::GetGenCoaByIdProcessor::ReadingResultSet";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		Map colAreaIdToCoaMap = new HashMap();
		while (resultSet.next()) {
			GenWflCoaCollaborationAreaTable table = (GenWflCoaCollaborationAreaTable)GenWflCoaCollaborationAreaTable.inst();
			colArea = GenWflCoaCollaborationAreaTable.processRecord(resultSet);
			if (null != colArea) {
				// A later row with the same id replaces the earlier one in the map.
				colAreaIdToCoaMap.put(colArea.getId()+"", colArea);
			}
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return colAreaIdToCoaMap;
	}
}
