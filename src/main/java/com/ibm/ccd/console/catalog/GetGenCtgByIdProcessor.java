/*
 * Reads a catalog result set row by row, turning each row into a catalog container with the
 * catalog table helper and collecting them in a map. Rows that yield null are skipped. The loop is
 * timed in the current thread's performance log.
 */
package com.ibm.ccd.console.catalog;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.element.common.DbContainer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Record set processor that returns a map of catalog id to catalog object
 *
 */
class GetGenCtgByIdProcessor implements IRsProcessor
{

	@Override
	public Object process(ResultSet rs) throws AustinException, SQLException {
		final String this_function = "CatalogSet::GetGenCtgByIdProcessor::ReadingResultSet";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
			Map catalogIdToCatalogMap = new HashMap();
			while(rs.next())
			{
				
				GenCtgCtgCatalogTable dbcont = (GenCtgCtgCatalogTable) GenCtgCtgCatalogTable.inst() ;				
				DbContainer catlg = dbcont.processRecord(rs) ;
				if(null != catlg)
				{
					// The key is the id as a string, so id 42 becomes "42". A later row with the
					// same id replaces the earlier entry.
					catalogIdToCatalogMap.put(catlg.getId()+"", catlg);
					
				}	
						
			}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
			return catalogIdToCatalogMap;
		
	}

}
