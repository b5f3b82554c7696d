package com.ibm.ccd.console.docstore;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * A query will return rows of GenDocDhiDocHierarchy and instantiate Java objects based on
 * the data returned. There is one record in a result set per row of data
 * returned.<br>
 */
class GetGenDocDhiDocHierarchyByIdProcessor implements IRsProcessor
{
	/**
	 * Constructs the processor
	 */
	GetGenDocDhiDocHierarchyByIdProcessor( ){
		super( );
	}

	/**
	 * Process the result set from the search query, creating a local TrigoObject
	 * from a row.  Builds a map of these objects keyed by document id.
	 */
	public Object process( ResultSet rs ) throws AustinException,SQLException
	{
		String sThisFunction = "FeedSet::GetGenDocDhiDocHierarchyByIdProcessor::ReadingResultSet";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( sThisFunction );

		GenDocDhiDocHierarchy trigoObj;
		Map<String, GenDocDhiDocHierarchy> idToTrigoObjectMap = new HashMap<String, GenDocDhiDocHierarchy>();

		while( rs.next() )
		{
			trigoObj = (GenDocDhiDocHierarchy)GenDocDhiDocHierarchyTable.processRecord( rs );

			// Rows for which processRecord returns null are skipped, so the map can hold fewer
			// entries than the result set had rows.
			if( trigoObj != null )
			{
				// The key is the doc id turned into a String, so callers must look up with String
				// keys. A later row with the same doc id replaces the earlier one.
				idToTrigoObjectMap.put( trigoObj.getDocId()+"", trigoObj );
			}
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( sThisFunction );

		return idToTrigoObjectMap;
	}	// End method process
}
