/*
 * Fills the caller's map with one DbEntry per result-set row, keyed by the string form of column
 * 1. Each entry also carries the catalog ID given to the constructor, the current context's
 * company ID and the item entry type. The method returns null.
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
import java.util.HashMap;

class GetGenItmByIdProcessor
    implements IRsProcessor {

    private HashMap<String, DbEntry> m_idItemMap;
    /**
     * Copied into every DbEntry built, since the rows do not supply it.
     */
    int m_catalog_id;
        
    public GetGenItmByIdProcessor(int catalog_id,HashMap<String, DbEntry> _idItemMap)
    {
        m_catalog_id = catalog_id;
        m_idItemMap = _idItemMap;
    }
    
    
    public Object process( ResultSet rs )
        throws AustinException, SQLException
    {
    	
        String this_function = "ItemSet::GetGenItmByIdProcessor::ReadingResultSet";
		AustinContext currentContext = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);        
     
		  while (rs.next()) {
	            // A later row with the same column-1 ID replaces the earlier one. Two rows for ID
	            // 12 leave only the second under "12".
	            m_idItemMap.put(rs.getInt(1) + "", 
	                    (new DbEntry(currentContext.getCompanyId(), rs.getInt(1), m_catalog_id,
	                            rs.getString(2), rs.getInt(3), rs.getInt(4), rs.getString(5), rs.getString(6),
	                            EntryTypeEnum.ITEM_ENUM.db, rs.getLong(7))));
	        }
		  
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return null;
    
    }

}
