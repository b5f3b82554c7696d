/*
 * Holds the ids of the log entries to show and loads the matching rows from the log's container
 * table one range at a time. fetchTrigoObjects takes a slice of ids from the id source and queries
 * those rows with an IN clause. It then puts the results back in the same order as the ids. Ids
 * with no matching row leave null slots, and processTrigoObject in the console turns those into
 * rows of empty cells.
 */
package com.ibm.ccd.console.userDefinedLog;

import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntryTable;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.HashMap;
import java.util.Map;

/**
 * UDLSet object set containing the user
 * defined log entries that need to be displayed in the
 * UDL console.
 *
 */
public class UDLSet extends AbstractTrigoObjectSet {
    public static final String copyright = "IBM Confidential OCO " +
                                            "Source Materials, 5725-E59. " +
                                            "Copyright IBM Corp. 2000, " +
                                            "2020 All Rights Reserved. " +
                                            "The source code for this program " +
                                            "is not published or otherwise " +
                                            "divested of its trade secrets, " +
                                            "irrespective of what has been " +
                                            "deposited with the U.S. Copyright " +
                                            "Office.";
	

  // Attributes of this set
  private UserDefinedLog m_userDefinedLog;

  /**
   * Constructor for UDLSet object.
   *
   * @param aTrigoObjectIds
   * @param bReadOnly
   * @param userDefinedLog
   * @throws AustinException
   */
  public UDLSet(int[] aTrigoObjectIds, boolean bReadOnly, UserDefinedLog userDefinedLog) throws AustinException {
    setReadOnly(bReadOnly);
    // Keeps the id order given by the caller, which is the order of the console's search and sort
    // results.
    m_idSource = new ArrayIdSource( aTrigoObjectIds );
    m_userDefinedLog = userDefinedLog;
  }


  /*
   * Fetch a list of log entries associated with this set
   */
  private Map populateTrigoObjectMap( String sDelimitedIds ) throws AustinException {

    // The IN clause is built from the comma-delimited id string by DelimitedStringTools rather
    // than being appended directly.
    String sQuery =
      "\n SELECT * \n" +
      "   FROM " + m_userDefinedLog.getContainerLogTableName() + "\n" +
      "  WHERE " + DelimitedStringTools.fixInStatementMaxExpression("ULE_LOG_ENTRY_ID IN", sDelimitedIds, false);

    IQuery query = new Query(sQuery);
    GenCtgUleUserLogEntry[] resultSet = (GenCtgUleUserLogEntry[])query.execute(GenCtgUleUserLogEntryTable.inst());

    Map idToTrigoObjectMap = new HashMap();

    for (int i=0; i<resultSet.length; i++) {
      GenCtgUleUserLogEntry obg = resultSet[i];
      if (obg != null) {
        // Keys are the ids as strings, so the lookup in fetchTrigoObjects must also turn each int
        // id into a string to match.
        idToTrigoObjectMap.put( obg.getLogEntryId()+"", obg );
      }
    }
    return idToTrigoObjectMap;
  }

  @Override
  protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException {

    // Loads only the ids between iStart and iEnd, so each page of the console runs one query.
    int[] aIds = m_idSource.getIds(iStart, iEnd);
    String sDelimitedIds = DelimitedStringTools.arrayToDelim(aIds, ",");
    Map idToTrigoObjectMap = populateTrigoObjectMap(sDelimitedIds);

    m_trigoObjectArray = null;
    // The array has one slot per requested id, in id-source order, whatever order the database
    // returns rows in.
    m_trigoObjectArray = new GenCtgUleUserLogEntry[aIds.length];

    for (int i=0; i<aIds.length; i++) {
      // For ids 5, 9 and 12 where only 5 and 12 exist in the table, the array becomes [row5, null,
      // row12].
      m_trigoObjectArray[i] = (GenCtgUleUserLogEntry)idToTrigoObjectMap.get(aIds[i]+"");
    }

    idToTrigoObjectMap = null;
  }
}
