/*
 * Turns each row of a result set into a User and returns a map from the user's id, as a string, to
 * that User. IRsProcessor calls process once per query. The loop reads the rows forward to the
 * end, and the read is timed as one iteration on the current thread's performance log.
 */
package com.ibm.ccd.console.user;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.security.common.User;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Processes a result set of gen sec scu rows into a map of users keyed by user id.
 * 
 */
class GetGenScuByIdProcessor implements IRsProcessor
{
   /**
    * IRsProcessor method to process the result set.
    * 
    * @param resultSet
    *           The result set containing the GenSecScu rows that will be processed.
    * @return A map from user id string to the newly created User objects.
    */
   @Override
   public Object process( ResultSet resultSet ) throws AustinException, SQLException
   {
      // The same label is passed to beginIteration and endIteration, so both calls mark the one
      // timed span.
      final String THIS_FUNCTION = "UserSet::GetGenScuByIdProcessor::ReadingResultSet";
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( THIS_FUNCTION );
      // Rows with the same id overwrite each other, so the last row read wins. No rows gives an
      // empty map, never null.
      Map userIdToUserMap = new HashMap();
      // process through each result
      while( resultSet.next() )
      {
         // Create a User object for each found GenSecScu object and put it in the hashmap
         GenSecScuUserTable table = (GenSecScuUserTable)GenSecScuUserTable.inst();
         User user = new User( GenSecScuUserTable.processRecord( resultSet ) );
         // Concatenating with "" gives the id's string form, for example 42 becomes "42". Callers
         // must look users up with String keys, not numbers.
         String sUserId = user.getId() + "";
         userIdToUserMap.put( sUserId, user );
      }
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( THIS_FUNCTION );
      return userIdToUserMap;
   }
}
