package com.ibm.ccd.console.export;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * A query will return rows of GenCtgSynSyndication and instantiate Java objects
 * based on the data returned. There is one record in a result set per row of
 * data returned.<br>
 */
class GenCtgSynSyndicationByIdProcessor implements IRsProcessor
{
	/**
	 * Process the result set from the search query, creating a local
	 * GenCtgSynSyndication from a row. Builds a map of these objects.
	 */
	public Object process( ResultSet rs )
			throws AustinException, SQLException
	{
		String sThisFunction = "ExportSet::GenCtgSynSyndicationByIdProcessor::ReadingResultSet";
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.beginIteration( sThisFunction );

		GenCtgSynSyndication iCtgSynSyndObj;
		Map idToTrigoObjectMap = new HashMap();

		while( rs.next() )
		{
			GenCtgSynSyndicationTable currentTable = (GenCtgSynSyndicationTable)GenCtgSynSyndicationTable.inst();
			iCtgSynSyndObj = GenCtgSynSyndicationTable.processRecord( rs );

			// Rows that processRecord turns into null are skipped. ExportSet then finds no entry
			// for that id and stores null.
			if( iCtgSynSyndObj != null )
			{
				// The key is the syndication id as a String, matching the aIds[i] + "" lookup in
				// ExportSet. A duplicate id keeps the last row read.
				idToTrigoObjectMap.put( iCtgSynSyndObj.getSyndicationId() + "",
						iCtgSynSyndObj );
			}
		}

		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.endIteration( sThisFunction );

		return idToTrigoObjectMap;

	} // End method process
}
