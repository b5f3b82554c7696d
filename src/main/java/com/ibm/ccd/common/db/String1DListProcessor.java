/*
 * Result-set reader that collects the first column of every row, read as a string, into an
 * ArrayList in cursor order. The loop is bracketed by begin and end marks in the current thread's
 * performance log. inst() hands out one shared instance, since the reader keeps no state between
 * calls.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class String1DListProcessor implements IRsProcessor 
{
 public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
 
 private String1DListProcessor() {}  
 /**
  *@return An ArrayList Object
  *If rs is empty, it returns empty List of size 0
  */
 public Object process(ResultSet rs) throws AustinException, SQLException 
 {
  List buf = new ArrayList();
  ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("String1DListProcessor::ReadingResultSet");
  while (rs.next())
  {
   // Only column 1 is read; any further columns are ignored.
   buf.add(rs.getString(1));        
  }   
  ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("String1DListProcessor::ReadingResultSet");
  return buf; 
 }

 public static IRsProcessor inst()
 {
  return _inst;
 }
 private static IRsProcessor _inst = new String1DListProcessor();
}
