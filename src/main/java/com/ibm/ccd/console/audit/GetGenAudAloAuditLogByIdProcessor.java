package com.ibm.ccd.console.audit;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAudAloAuditLogTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * <CODE>GetGenAudAloAuditLogByIdProcessor</CODE> is an implementation of the <CODE>IRsProcessor</CODE>
 * interface. It provides the basic functionality necessary to read data from a 
 * <CODE>ResultSet</CODE> and populate a <CODE>Map</CODE> with the various
 * data rows for the <CODE>AuditSet</CODE> object.
 * 
 * 
 */
class GetGenAudAloAuditLogByIdProcessor implements IRsProcessor
{
	/**
	 * Reads the given result set and builds an <CODE>AuditLog</CODE> from
	 * each row. This method returns a <CODE>Map</CODE> of audit log id to
	 * <CODE>AuditLog</CODE>.
	 * 
	 * @return Object An instance of <CODE>Map</CODE>.
	 * @throws AustinException
	 *             Thrown if an unexpected error occurs.
	 * @throws SQLException
	 *             Thrown if a SQL error occurs.
	 */
	public Object process(ResultSet resultSet) throws AustinException, SQLException {
        String this_function = "AuditSet::GetAuditByIdProcessor::ReadingResultSet";       
        // This label marks the row-reading loop in the performance log. The beginIteration call
        // here pairs with the endIteration call after the loop.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        
        Map auditIdToAuditMap = new HashMap();
        
        while (resultSet.next()) 
        {    	
            GenAudAloAuditLogTable table = (GenAudAloAuditLogTable) GenAudAloAuditLogTable.inst();
            // Each row becomes an AuditLog and is keyed by its id as a string, so that AuditSet's
            // lookup with aIds[i] + "" finds it. If an id appears twice, the later row replaces
            // the earlier one.
            AuditLog aud = new AuditLog(GenAudAloAuditLogTable.processRecord(resultSet));
            String sAuditId = aud.getIdFromMap() + "";
            auditIdToAuditMap.put(sAuditId, aud);
        }    
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return auditIdToAuditMap;
   }
}
