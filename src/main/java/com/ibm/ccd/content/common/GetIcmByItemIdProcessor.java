/*
 * Groups the entry-to-entry map records of a result set by source entry ID into the caller's map,
 * keyed by the ID as a string. The caller sees the result through that map; process returns null.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

class GetIcmByItemIdProcessor implements IRsProcessor {

	private HashMap<String, ArrayList<DbEntryToEntryMap>> m_hm;

	public GetIcmByItemIdProcessor(
			HashMap<String, ArrayList<DbEntryToEntryMap>> _hm) {
		m_hm = _hm;
	}

	public Object process(ResultSet rs) throws AustinException, SQLException {
		String this_function = "ItemSet::GetIcmByItemIdProcessor::ReadingResultSet";
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.beginIteration(this_function);
		while (rs.next()) {
			DbEntryToEntryMap eem = DbEntryToEntryMap.processRecord(rs);
			String itemIdStr = eem.getSrcEntryId() + "";
			ArrayList<DbEntryToEntryMap> alist = m_hm.get(itemIdStr);
			if (null == alist) {
				// New lists start with capacity 15 and are stored by the put below. A key already
				// in the map from an earlier call gets its existing list appended to.
				alist = new ArrayList<DbEntryToEntryMap>(15);

			}
			alist.add(eem);
			m_hm.put(itemIdStr, alist);
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog()
		.endIteration(this_function);
		return null;
	}
}
