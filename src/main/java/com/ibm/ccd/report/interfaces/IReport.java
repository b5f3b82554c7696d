/*
 * Describes a report definition: its ids for spec, job and destination, script and parameter
 * paths, type and names. It also covers inserting and deleting it, scheduling it at once, and
 * generating output documents under a progress monitor.
 */
package com.ibm.ccd.report.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.docstore.interfaces.IDoc;

public interface IReport {
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Gets the report id 
   */
  public abstract int getId();

  public abstract int getSpecId();

  public abstract int getJobId();
  
  public abstract int getDestinationId();
  
  public abstract String getScriptPath();
  
  public abstract String getParamsPath();
  
  public abstract String getReportType();
  
  public abstract String getName();
  
  public abstract String getDestinationName();

  public abstract void delete() throws AustinException;

  public abstract void insert() throws AustinException;
  
  public void insert(boolean bInsertAssociation) throws AustinException;
  
  public int scheduleNow() throws AustinException;
  
  /**
   * Unlike insert, delete and scheduleNow, generate declares no checked exception.
   */
  public IDoc[] generate(IProgress progress);
  
  public Object[] viewLastExecutedReport();
}
