/*
 * Reads rows pairing a column-1 ID with a column-2 item and builds a DbEntry for each item from
 * columns 2 to 9. The entries are grouped under the column-1 ID string in the caller's map. Every
 * column-2 ID is also appended to the caller's list, after a -1 appended before any row. Both
 * collections are filled in place and process returns null.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.common.DbEntry;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class GetMasterGenItmByIdProcessor
    implements IRsProcessor {

    private List<Integer> m_linkedItemIds;
    private HashMap<String, ArrayList<DbEntry>> m_hm;
        
	public GetMasterGenItmByIdProcessor(List<Integer> _linkedItemIds,
			HashMap<String, ArrayList<DbEntry>> _hm) {
		m_linkedItemIds = _linkedItemIds;
		m_hm = _hm;
	}

	public Object process(ResultSet rs) throws AustinException, SQLException {
		String this_function = "ItemSet::GetMasterGenItmByIdProcessor::ReadingResultSet";
		AustinContext currentContext = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.beginIteration(this_function);

		String strItaItemId = null;
		// Appended before the first row is read, so an empty result set still adds just this -1 to
		// the list.
		m_linkedItemIds.add(-1);// -1 always goes first as a placeholder
		while (rs.next()) {
			int itaItemId = rs.getInt(1);
			int itmItemId = rs.getInt(2);
			strItaItemId = itaItemId + "";
			DbEntry genItem = new DbEntry(currentContext.getCompanyId(), itmItemId, rs.getInt(3), rs.getString(4),
					rs.getInt(5), rs.getInt(6), rs.getString(7), rs.getString(8), EntryTypeEnum.ITEM_ENUM.db,
					rs.getLong(9));

			ArrayList<DbEntry> genItemList = m_hm.get(strItaItemId);
			if (null == genItemList) {
				genItemList = new ArrayList<DbEntry>();
			}

			genItemList.add(genItem);
			m_hm.put(strItaItemId, genItemList);
			// One ID is appended per row, repeats included. Rows (4, 10) and (4, 11) give {"4":
			// [entry 10, entry 11]} and append -1, 10, 11 to the list.
			m_linkedItemIds.add(itmItemId);
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.endIteration(this_function);
		return null;
	}
}
