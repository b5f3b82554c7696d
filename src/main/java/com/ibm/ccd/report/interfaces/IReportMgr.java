/*
 * Manager contract, extending IManager, for reports. It builds an IReport from a
 * GenRptRpiReportInstance row, with or without a user name, and looks reports up by id, name, type
 * or recency. It also deletes reports and runs, lists, fetches and deletes entity reports. Every
 * method declares AustinException.
 */
package com.ibm.ccd.report.interfaces;

import com.ibm.ccd.common.context.interfaces.IManager;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;

import java.util.Collection;
import java.util.LinkedHashMap;

public interface IReportMgr extends IManager {
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  public abstract IReport buildReport(GenRptRpiReportInstance rpi, String sUserName) throws AustinException;

  public abstract IReport buildReport(GenRptRpiReportInstance rpi) throws AustinException;

  public abstract IReport getReportById(int reportId) throws AustinException;

  public abstract IReport getReportByName(String sReportName) throws AustinException;

  public abstract void delReportById(int reportId) throws AustinException;

  public abstract IReport[] getAllReports() throws AustinException;
  public abstract IReport[] getReportsByType(String cat) throws AustinException;
  
  /**
   * Takes a login string and returns the resulting IEntityReport. deleteEntityReport below returns
   * an int rather than nothing.
   */
  public abstract IEntityReport runEntityReport(String login) throws AustinException;

  public abstract Collection<IEntityReport> getEntityReportSummaryList() throws AustinException;

  public abstract IEntityReport getEntityReportById(int reportId) throws AustinException;

  public abstract int deleteEntityReport(int reportId) throws AustinException;

  public abstract IReport[] getRecentReports(int numOutput, int iCatId) throws AustinException;

  /**
   * Being a LinkedHashMap, the result iterates its String-keyed reports in insertion order.
   */
  public abstract LinkedHashMap<String, IReport> getRecentReportsandSchedule(int numOutput, int iCatId)
      throws AustinException;
}
