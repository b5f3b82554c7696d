package com.ibm.ccd.console.export;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.Map;

/**
 * 
 * An object that is used to create a pool of Export objects for retrieval. The
 * list of getIds for the TrigoObjects within this pool is kept in memory. The
 * TrigoObjects themselves are fetched as needed. If a subset of TrigoObjects is
 * requested, the IRsProcessor is called to retrieve the data in bulk from the
 * backing store.
 */

public class ExportSet extends AbstractTrigoObjectSet
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Create a new ExportSet.
	 * 
	 * @param aTrigoObjectIds ids of the exports to retrieve
	 * @param bReadOnly the read-only state of this set
	 */
	public ExportSet( int[] aTrigoObjectIds, boolean bReadOnly ) throws AustinException
	{
		setReadOnly( bReadOnly );
		// Only the ids are kept here. The export objects are loaded in slices by
		// fetchTrigoObjects.
		m_idSource = new ArrayIdSource( aTrigoObjectIds );
	}

	private Map populateTrigoObjectMap( String sDelimitedIds ) throws AustinException
	{
		String sQuery = // 
		"\n SELECT * \n" // 
				+ "   FROM TCTG_SYN_SYNDICATION \n" // 
				+ "  WHERE "
				+ DelimitedStringTools.fixInStatementMaxExpression( "SYN_SYNDICATION_ID IN", sDelimitedIds, false ) + "\n" // 
				+ "    AND SYN_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId();

		IQuery query = new Query( sQuery );

		return (Map)query.execute( new GenCtgSynSyndicationByIdProcessor() );
	}

	protected void fetchTrigoObjects( int iStart, int iEnd ) throws AustinException
	{
		int[] aIds = m_idSource.getIds( iStart, iEnd );

		String sDelimitedIds = DelimitedStringTools.arrayToDelim( aIds, "," );

		Map idToTrigoObjectMap = populateTrigoObjectMap( sDelimitedIds );

		// The previous slice is dropped, so only the range iStart to iEnd is held at a time.
		m_trigoObjectArray = null;

		// The array matches aIds in length and order. An id with no row in the map leaves null at
		// its index.
		m_trigoObjectArray = new GenCtgSynSyndication[aIds.length];

		for( int i = 0; i < aIds.length; i++ )
		{
			// The map keys are Strings, so the int id is converted the same way the processor
			// builds its keys.
			m_trigoObjectArray[i] = (GenCtgSynSyndication)idToTrigoObjectMap.get( aIds[i] + "" );
		}

		idToTrigoObjectMap = null;
	}
}
