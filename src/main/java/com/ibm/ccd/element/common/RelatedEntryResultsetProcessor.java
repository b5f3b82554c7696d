/*
 * Turns each row of a related-entry query into a RelatedEntry and returns them all in an
 * ArrayList, which is empty when the result set has no rows. Callers share the single instance
 * from inst, and process keeps its per-call state in local variables.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * ResultSet processor implementation which processes result set of related entries.
 */
class RelatedEntryResultsetProcessor implements IRsProcessor {

    private static final int ID_DEFAULT_VALUE = 0;
    private static final String PRIMARY_KEY_DEFAULT_VALUE = null;
    double VALUE_NUMERIC_DEFAULT_VALUE = Double.MIN_VALUE; 
    
    private static RelatedEntryResultsetProcessor _inst = new RelatedEntryResultsetProcessor();
    
    /**
     * Utility method to make this a singleton.
     */
    public static IRsProcessor inst(){
    	return _inst;
    }

    private RelatedEntryResultsetProcessor() { 
    	//Avoid initialization
    }
    
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        int ctr = 1;
        int intVal;
        String strVal;
        RelatedEntry relEntry = null;
        ArrayList results = new ArrayList(); 
         // Each row must supply four columns in this order: item id, item primary key, category
         // id, category name; ctr is reset to 1 after each row.
         while (rs.next()) {
             // getInt reads a SQL NULL id as 0, and the wasNull branch also yields 0, so NULL and
             // a real 0 both become 0; NULL strings stay null.
             int itemId = ((intVal = rs.getInt(ctr++)) == ID_DEFAULT_VALUE 
             									? (rs.wasNull() ? 0 : intVal) : intVal);
             String itmPk = ((strVal = rs.getString(ctr++)) == null ? 
             										PRIMARY_KEY_DEFAULT_VALUE : strVal);
         
             int iCtgId = ((intVal = rs.getInt(ctr++)) == ID_DEFAULT_VALUE 
					? (rs.wasNull() ? 0 : intVal) : intVal);
             String ctgName = ((strVal = rs.getString(ctr++)) == null ? 
								PRIMARY_KEY_DEFAULT_VALUE : strVal);
		
             relEntry = new RelatedEntry(itemId, itmPk, iCtgId, ctgName); 
             
             results.add(relEntry); 
             ctr = 1;
         }
         return results;
        }
}
