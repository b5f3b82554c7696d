/*
 * Reads a two-column result set into the map supplied by the caller. Each column-2 string is added
 * to a list under its column-1 string key. The map is filled in place and process returns null, so
 * the caller reads the result from the map it passed in.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

//Populates the hashmap with an ArrayList of spec ids per category id where there is at least 1 value
class GetCSMProcessor implements IRsProcessor {
    
    /**
     * Owned by the caller; rows are added to whatever the map already holds.
     */
    private HashMap<String, ArrayList<String>>  m_hm;
    public GetCSMProcessor(HashMap<String,ArrayList<String>> _hm)
    {
        m_hm=_hm;
    }
    
    
    public Object process( ResultSet rs )
        throws AustinException, SQLException
    {
        String this_function = "ItemSet::GetCSMProcessor::ReadingResultSet";
        String strCatId=null,strspecId=null;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        while(rs.next())
        {
            //key=catId,value = att_spec_id
            strCatId = rs.getString(1);
            strspecId= rs.getString(2);
            // Lists are created on first use. Two rows (7, a) and (7, b) give key "7" the list [a,
            // b], and a repeated pair is added twice.
            ArrayList<String> alist = m_hm.get(strCatId);
            if(null == alist)
            {
                alist = new ArrayList<String>();
                m_hm.put(strCatId, alist);
            }
            alist.add(strspecId);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return null;
    }
}
