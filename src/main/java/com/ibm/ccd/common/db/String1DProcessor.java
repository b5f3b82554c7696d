/*
 * Reads the first column of each row as a string into a String[] sized exactly to the row count,
 * with the read loop marked in the current thread's performance log. The shared instance from
 * inst() serves every caller because process keeps no state between calls.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

public class String1DProcessor implements IRsProcessor
{
 public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
     
 private String1DProcessor(){}

 /**
  *@return An String[] 
  *If rs is empty, it returns String[] of size 0
  */
 public Object process(ResultSet rs) throws AustinException, SQLException
 {
  String[] buf = new String[32]; // records 
  int bufLength = buf.length;
  int bufIndex = 0; 
  
  ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("String1DProcessor::ReadingResultSet");     
  
  while (rs.next())
  {
   // The buffer doubles when full: with 40 rows it grows from 32 to 64 at the 33rd row, and the
   // final copy trims it to 40.
   if (bufIndex == bufLength)
   {
    String[] newBuf = new String[2*bufLength];
    System.arraycopy(buf, 0, newBuf, 0, buf.length);
    buf = newBuf;
    bufLength = newBuf.length;
   }        
   buf[bufIndex++] = rs.getString(1);
  }      
  
  String[] newBuf = new String[bufIndex];
  System.arraycopy(buf, 0, newBuf, 0, bufIndex);
  
  ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("String1DProcessor::ReadingResultSet");     
  
  return newBuf;
 }

 public static IRsProcessor inst()
 {
  return _inst;
 }
 private static IRsProcessor _inst = new String1DProcessor();
}
