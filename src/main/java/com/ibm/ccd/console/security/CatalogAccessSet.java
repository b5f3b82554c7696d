package com.ibm.ccd.console.security;

import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.HashMap;
import java.util.Map;

/**
 * This class builds the presently visible page of catalog access records.
 * Each record is a String [] indexed by the constants below.
 */

public class CatalogAccessSet
    extends AbstractTrigoObjectSet

{

  public static final String copyright =
      "IBM Confidential OCO Source Materials, 5725-E59. " +
      "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
      "The source code for this program is not published " + 
      "or otherwise divested of its trade secrets, " + 
      "irrespective of what has been deposited with the U.S. " +
      "Copyright Office.";

  /**
   * These are indexes into each row array, so their order must match the column order of the
   * populate query.
   */
  public static final int CMA_CAP_ID = 0;
  public static final int CONTAINER_ID = 1;
  public static final int CONTAINER_NAME = 2;
  public static final int ROL_ROLE_ID = 3;
  public static final int ROL_ROLE_NAME = 4;
  // 8 is the catalog container type
  private int m_iContainerType = 8;


  /**
    This is the constructor taking and initializing the id array
  */
  public CatalogAccessSet(
    int[] aTrigoObjectIds,
    boolean bReadOnly,
    final int iContainerType)
    throws AustinException
  {
    setReadOnly(bReadOnly);

    // get the id source
    m_idSource = new ArrayIdSource(aTrigoObjectIds);
    m_iContainerType = iContainerType;
  }

  /**
    This populates the current page trigo objects' details
    This gives map of String [] as the return values.
   **/
  private Map populateTrigoObjectMap(
      final String sDelimitedIds)
      throws AustinException

  {
    IQuery query = new Query(SQLConstJava.getPopulateTrigoObjectMapQuery(m_iContainerType,
         sDelimitedIds));

    // populate query
    String [][] result = (String[][]) query.execute();
    Map catalogAccessMap = new HashMap();

    // Rows are keyed by the CMA_CAP_ID string, so a later row with the same id replaces an earlier
    // one.
    for(int i=0; i<result.length; i++){
      String data[] = result[i];
      // If the user's role was populated as null from DB, then update
      // it to "all_role". this is needed as search Result should have
      // same data elements for all.
      if(data[ROL_ROLE_NAME] == null) {
         data[ROL_ROLE_NAME] = "all_role";
      }
      catalogAccessMap.put(data[CMA_CAP_ID], data);
    }
    return catalogAccessMap;
  }

  /**
    This gets the details of the partial set of items
   */
  @Override
  protected void fetchTrigoObjects(
      final int iStart,
      final int iEnd)
      throws AustinException
  {
    int[] aIds = m_idSource.getIds(iStart, iEnd);
    String sDelimitedIds = DelimitedStringTools.arrayToDelim(aIds, ",");
    Map idToTrigoObjectMap = populateTrigoObjectMap(sDelimitedIds);

    // The page array has one slot per requested id and keeps the id source's order, not the
    // query's row order. An id with no returned row leaves a null slot.
    m_trigoObjectArray = new String[ aIds.length ][];

    for(int i=0; i<aIds.length; i++)
    {
      // The id is turned into a string so it matches the map key, for example 42 becomes "42".
      m_trigoObjectArray[i] = (String[])idToTrigoObjectMap.get(aIds[i]+"");
    }

    idToTrigoObjectMap = null;
  }

}
