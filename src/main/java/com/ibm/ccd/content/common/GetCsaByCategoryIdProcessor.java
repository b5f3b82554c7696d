/*
 * Singleton result-set processor that maps each row through
 * GenCtgCsaCatSysAttrTable.processRecord. It groups the records by category ID into a new HashMap,
 * keyed by the ID's decimal string, and returns it. Each call starts with an empty map. Within one
 * category, records keep result-set order in their list.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

class GetCsaByCategoryIdProcessor
    implements IRsProcessor {

    public static IRsProcessor inst()
    {
        return _inst;
    }
    private GetCsaByCategoryIdProcessor()
    {;
    }
    /**
     * Shared by every caller of inst(); it holds no state, so one call's rows never reach another
     * call's map.
     */
    private static IRsProcessor _inst= new GetCsaByCategoryIdProcessor();
    
    
    public Object process( ResultSet rs )
        throws AustinException, SQLException
    {
        String this_function = "ItemSet::GetCsaByCategoryIdProcessor::ReadingResultSet";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        HashMap hm = new HashMap();
        while(rs.next())
        {
        
            GenCtgCsaCatSysAttr csa = GenCtgCsaCatSysAttrTable.processRecord(rs);
            
            // Rows for categories 5, 5 and 9 produce {"5": [r1, r2], "9": [r3]}. A new list is
            // stored by the put below.
            String categoryIdStr = csa.getCategoryId() + "";
            ArrayList alist = (ArrayList) hm.get(categoryIdStr); 
            if (null == alist) {
            	//initial capacity 5 instead of the default of 10
                alist = new ArrayList(5);
            }
            alist.add(csa);
            hm.put(categoryIdStr, alist);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return hm;
    
    }

}
