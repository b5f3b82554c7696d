/*
 * Turns each row of a four-column result set into a RelatedEntry and collects them in a HashMap
 * keyed by the item id as a string, through one shared instance returned by inst().
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/*
 * Builds a map of related entries keyed by item id.
 */
class HmRelatedResultsetProcessor implements IRsProcessor {
	

	private static final int ID_DEFAULT_VALUE = 0;
	private static final String PRIMARY_KEY_DEFAULT_VALUE = null;

	
	private static HmRelatedResultsetProcessor _inst = new HmRelatedResultsetProcessor();
	
	public static IRsProcessor inst(){
		return _inst;
	}
	
	private HmRelatedResultsetProcessor(){
		//private constructor for singleton creation
	}

	public Object process(ResultSet rs) throws AustinException, SQLException{
		HashMap hmRelatedEntries = new HashMap();
		while(rs.next()){
								
			int itemId, intVal;
			itemId = (intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? 0 : intVal : intVal;
			
			String itmPk;
			String strVal;
			
			// NULL string columns stay null, because the default used here is itself null.
			itmPk = (strVal = rs.getString(2)) == null ? PRIMARY_KEY_DEFAULT_VALUE : strVal;
	
			
			
			
			int iCtgId;
			
			iCtgId = (intVal = rs.getInt(3)) == 0 ?
					rs.wasNull() ? ID_DEFAULT_VALUE : intVal : 
						intVal;
			
			String ctgName;
			
			ctgName = (strVal = rs.getString(4)) == null ? PRIMARY_KEY_DEFAULT_VALUE : strVal;

					// Every entry gets an empty display value. Rows with the same item id replace
					// earlier ones, so item 7 appearing twice leaves only the last row under key
					// "7".
					String displayValue = "";
					
					hmRelatedEntries.put(itemId + "", 
							new RelatedEntry(itemId, itmPk, iCtgId, ctgName, displayValue));
		}
		return hmRelatedEntries;
	}

}
