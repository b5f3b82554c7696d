/*
 * Reads (id, primary key) rows. Each ID is appended to the caller's MultiTypeList, and each
 * primary key is mapped to the ID's string in the caller's HashMap. Both are filled in place and
 * process returns null.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

class GetIdsByPrimaryKeyProcessor
    implements IRsProcessor {

    private MultiTypeList m_itemIds;
    private HashMap<String,String> m_hmPrimaryKeyToId;
    public GetIdsByPrimaryKeyProcessor(MultiTypeList _itemIds,HashMap<String,String> _hmPrimaryKeyToId)
    {
        m_itemIds = _itemIds;
        m_hmPrimaryKeyToId = _hmPrimaryKeyToId;
    }
    
    
    public Object process( ResultSet rs )
        throws AustinException, SQLException
    {
        String this_function = "ItemSet::GetIdsByPrimaryKeyProcessor::ReadingResultSet";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
     
		String str_id;
	    while(rs.next()) {

        	//ITEM
        	int id = rs.getInt(1);
            // IDs are appended in result-set order, repeats kept, while the map keeps only the
            // last ID per key. Rows (3, "A") and (8, "A") give the list [3, 8] and "A" -> "8".
            m_itemIds.addInt(id);
            str_id = id+"";

			//column 2 holds the primary key
			String pk = rs.getString(2);
			m_hmPrimaryKeyToId.put(pk, str_id);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return null;  
    }

}
