/*
 * Singleton result-set processor that turns each row into a record through
 * GenCtgCfpCatFullPathsTable.processRecord. It returns a new HashMap from the record's category
 * ID, as a string, to the list of that category's records. The map is built fresh on each call, so
 * the shared instance carries nothing from one call to the next.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

class GetCfpByCategoryIdProcessor
    implements IRsProcessor {

    public static IRsProcessor inst()
    {
        return _inst;
    }
    private GetCfpByCategoryIdProcessor()
    {;
    }
    /**
     * The single instance returned by inst(); it has no fields, so calls through it do not affect
     * each other.
     */
    private static IRsProcessor _inst= new GetCfpByCategoryIdProcessor();
    
    
    public Object process( ResultSet rs )
        throws AustinException, SQLException
    {
        String this_function = "ItemSet::GetCfpByCategoryIdProcessor::ReadingResultSet";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        HashMap hm = new HashMap();
        while(rs.next())
        {
            GenCtgCfpCatFullPaths cfp = GenCtgCfpCatFullPathsTable.processRecord(rs);
            
            // Category 42 is stored under "42". Putting the list back on every row is what stores
            // a newly created list; for an existing list it just puts the same list again.
            String categoryIdStr = cfp.getCategoryId() + "";
            ArrayList alist = (ArrayList) hm.get(categoryIdStr); 
            if (null == alist) {
                alist = new ArrayList(1);
            }
            alist.add(cfp);
            hm.put(categoryIdStr, alist);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return hm;
    
    }

}
