/*
 * Copies a whole result set into a String[][] of rows by columns, every value read as a string,
 * with the loop marked in the current thread's performance log. The column count is taken once
 * from the metadata, and inst() returns one shared, stateless instance.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

public class String2DProcessor implements IRsProcessor 
{
 public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
 private String2DProcessor() {}  
 /**
  * Reads table entries per record (row).
  *@return An String[][] 
  *If rs is empty, it returns String[][] of size 0
  */
 public Object process(ResultSet rs) throws AustinException, SQLException 
 {
  ResultSetMetaData rsmd = rs.getMetaData();
  int nbColumns = rsmd.getColumnCount();
  ArrayList results = new ArrayList();
  
  String[] row = null;
  
  ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("String2DProcessor::ReadingResultSet");
  while (rs.next())
  {
   // A new array is needed for each row because the list keeps a reference to every one; reusing
   // one array would leave all entries showing the last row.
   row = new String[nbColumns];
   for (int i = 0; i < nbColumns; i++)
   {
    row[i] = rs.getString(i+1);
   }   
   results.add(row);
  }      
  
  // toArray returns an array of the runtime type of the constant passed in, which is what lets the
  // cast to String[][] succeed.
  String[][] res = (String[][])results.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);
  ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("String2DProcessor::ReadingResultSet");
  return res; 
 }
  
 public static IRsProcessor inst()
 {
  return _inst;
 }
 
 private static String2DProcessor _inst = new String2DProcessor();
}
