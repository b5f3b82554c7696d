/*
 * Turns each row of a seven-column result set into a LinkedEntry and collects them in a HashMap
 * keyed by source node id and occurrence id. A single shared instance is handed out by inst() and
 * holds no per-call state, so process can be reused for any number of result sets.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.LinkedEntry;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/*
 * Builds a map of linked entries keyed by "<source node id>#<occurrence id>".
 */
class HmLinkedResultsetProcessor implements IRsProcessor {


	private static final int ID_DEFAULT_VALUE = 0;
	private static final String PRIMARY_KEY_DEFAULT_VALUE = null;




	private static HmLinkedResultsetProcessor _inst = new HmLinkedResultsetProcessor();
	
	public static IRsProcessor inst(){
		return _inst;
	}
	
	private HmLinkedResultsetProcessor(){
		//private constructor for singleton creation
	}

	public Object process(ResultSet rs) throws AustinException, SQLException{
		HashMap hmLinkedEntries = new HashMap();
		while(rs.next()){

			int srcNodeId, intVal;
			// SQL NULL in an integer column ends up as 0 either way, since getInt already returns
			// 0 for NULL.
			srcNodeId = (intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? 0 : intVal : intVal;

			int occurId, intValue;

			occurId= (intValue = rs.getInt(2)) == 0 ?
					rs.wasNull() ? 0 : intValue : 
						intValue;

			String pkValue;
			String strVal;

			pkValue = (strVal = rs.getString(3)) == null ? PRIMARY_KEY_DEFAULT_VALUE : strVal;

			String linkType;
			linkType = (strVal = rs.getString(4)) == null ? PRIMARY_KEY_DEFAULT_VALUE : strVal;

			double numericValue;
			double numVal;

			numericValue =  (numVal = rs.getDouble(5)) == 0 ?
					rs.wasNull() ? 0 : numVal :
						numVal;
			// True only when column 5 was SQL NULL, since getDouble(5) is the last read before this
			// call.
			boolean numericWasNull = rs.wasNull();

			int desiredNodeId, desCategory;

			desCategory = (intVal = rs.getInt(6)) == 0 ?
					rs.wasNull() ? ID_DEFAULT_VALUE : intVal : 
						intVal;

					desiredNodeId = (intVal = rs.getInt(7)) == 0 ? rs.wasNull() ? 0 : intVal : intVal;	
					// An occurrence id of -1 is keyed as 0: source node 12 with occurrence -1
					// gives key "12#0", with occurrence 3 gives "12#3". A later row with the same
					// key replaces the earlier entry.
					String linkedOccurTemporaryID = occurId == -1 ? "0" : String.valueOf(occurId);

					hmLinkedEntries.put(srcNodeId + "#" + linkedOccurTemporaryID,
							new LinkedEntry(srcNodeId, desCategory, desiredNodeId, occurId, pkValue, linkType, numericValue, numericWasNull));
		}
		return hmLinkedEntries;
	}

}
