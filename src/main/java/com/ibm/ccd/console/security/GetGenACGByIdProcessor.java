/*
 * Builds a map from the rows of a result set. process reads every row, turns it into a generated
 * object group record through processRecord, and stores each non-null record under its id as a
 * decimal string. A later row with the same id replaces the earlier one. If there are no rows, an
 * empty HashMap is returned.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 *  Reads object group records into a map keyed by their id.
 */
class GetGenACGByIdProcessor
   implements IRsProcessor

{
  @Override
  public Object process(final ResultSet rs)
      throws AustinException, SQLException
  {
    String sThisFunction = "ACGSet::GetGenACGByIdProcessor::ReadingResultSet";

    GenSecObgObjectGroup generatedACG = null;
    GenSecObgObjectGroupTable genACGTable = null;
    Map idToTrigoObjectMap = new HashMap();
    while(rs.next())
    {
      genACGTable = (GenSecObgObjectGroupTable)GenSecObgObjectGroupTable.inst();
      generatedACG = GenSecObgObjectGroupTable.processRecord(rs);
      if(generatedACG != null)
      {
        idToTrigoObjectMap.put(generatedACG.getId() + "", generatedACG);
      }
    }
    return idToTrigoObjectMap;
  }
}
