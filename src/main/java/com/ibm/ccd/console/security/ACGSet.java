/*
 * Loads access control groups for a console page. The constructor stores the requested ids in an
 * ArrayIdSource. fetchTrigoObjects takes the ids for one range, reads the company's groups into a
 * map through GetGenACGByIdProcessor, and fills m_trigoObjectArray in the same order as those ids.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.Map;

public class ACGSet  extends AbstractTrigoObjectSet 
{
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
 
	public ACGSet(int[] aTrigoObjectIds, boolean bReadOnly) throws AustinException
	{
		setReadOnly(bReadOnly);
		m_idSource = new ArrayIdSource(aTrigoObjectIds);
	}
	
	/**
	 * Returns the company's groups keyed by id as a decimal string. fetchTrigoObjects then picks
	 * the requested ids from this map.
	 */
	private Map populateTrigoObjectMap(String sDelimitedIds) throws AustinException
	{
	  String sQuery =
	    "\n SELECT * " +
	    "\n   FROM TSEC_OBG_OBJECT_GROUP " +
	    "\n  WHERE OBG_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId();
	  		
	  IQuery query = new Query(sQuery);
	  return (Map) query.execute(new GetGenACGByIdProcessor());
	}
	
/* (non-Javadoc)
 * @see com.ibm.ccd.element.common.AbstractTrigoObjectSet#fetchTrigoObjects(int, int)
 */
protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException
	{
	  int[] aIds = m_idSource.getIds(iStart, iEnd);
	  String sDelimitedIds = DelimitedStringTools.arrayToDelim(aIds, ",");
	  Map idToTrigoObjectMap = populateTrigoObjectMap(sDelimitedIds);
	  m_trigoObjectArray = null;
	  // The array is sized to the id range, not to the map, so its slots line up index for index
	  // with aIds.
	  m_trigoObjectArray = new GenSecObgObjectGroup[aIds.length];
	  
	  for (int i = 0; i < aIds.length; i++)
	  {
	    // Keys are decimal strings, so id 42 is looked up as "42"; an id absent from the map
	    // leaves a null slot.
	    m_trigoObjectArray[i] = (GenSecObgObjectGroup)idToTrigoObjectMap.get(aIds[i] + "");
	  }
	  idToTrigoObjectMap = null;
	}	
}
