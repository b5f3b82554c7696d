/*
 * Turns a query result into a FastIntObjectHashMap keyed by the int in column 1, with the string
 * in column 2 as the value. One instance is shared through inst; the constructor is private.
 * process creates a new map on each call and keeps no per-call state in fields. The read loop is
 * timed under the current AustinContext's performance log.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;

import java.sql.ResultSet;
import java.sql.SQLException;

public class HmIntStrProcessor implements IRsProcessor
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/common/db/HmIntStrProcessor.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private HmIntStrProcessor()
    {

    }

   private static HmIntStrProcessor _inst = new HmIntStrProcessor();

   public static IRsProcessor inst()
   {
      return _inst;
   }

   public Object process( 
           ResultSet rs ) throws AustinException, SQLException
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      FastIntObjectHashMap hm = new FastIntObjectHashMap();
      ctx.getPerfLog().beginIteration("HmIntStrProcessor::ReadingResultSet");
      // An empty result set yields an empty map.
      while ( rs.next() )
      {
         // Per JDBC, getInt returns 0 for SQL NULL, so such rows land under key 0; getString
         // returns null for a NULL value.
         int intKey = rs.getInt( 1 );
         String sValue = rs.getString( 2 );
         
         hm.put( intKey, sValue );
      }
      // Not reached if reading a row throws, because there is no finally block.
      ctx.getPerfLog().endIteration("HmIntStrProcessor::ReadingResultSet");
      return hm;
   }   
}
