/*
 * Holds the status of one batch within an export run: identifiers, two status texts, start,
 * completion and modification times, and per-outcome record counts. Every field has a getter and
 * setter. The full constructor replaces null status texts with "" and passes them through length
 * checks of 200 and 1000 characters. Int fields start at -1 and Date fields at null until set.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenConnEbsExportBatchStatus implements Cloneable
{
    /**
     * Shared zero-length array, usable as a typed token for ArrayList.toArray or as an empty
     * result.
     */
    public static final GenConnEbsExportBatchStatus[] EMPTY_ARRAY = new GenConnEbsExportBatchStatus[0];

    /**
     * -1 is the initial value for every int field, so -1 marks a count or id that was never set.
     */
    protected int m_runId = -1;
    protected int m_batchId = -1;
    protected String m_status = "";
    protected String m_detailStatus = "";
    /**
     * Date fields default to null; the no-argument constructor leaves them that way.
     */
    protected Date m_timeStarted;
    protected Date m_timeCompleted;
    protected int m_totalRecords = -1;
    protected int m_totalSucceeded = -1;
    protected int m_totalFailed = -1;
    protected int m_totalWarning = -1;
    protected int m_totalUnprocessed = -1;
    protected Date m_modifiedDate;



    /**
     * Constructor
     */
    public GenConnEbsExportBatchStatus()
    {
    }

    /**
     * Constructor
     */
    public GenConnEbsExportBatchStatus(int runId,
                                       int batchId,
                                       String status,
                                       String detailStatus,
                                       Date timeStarted,
                                       Date timeCompleted,
                                       int totalRecords,
                                       int totalSucceeded,
                                       int totalFailed,
                                       int totalWarning,
                                       int totalUnprocessed,
                                       Date modifiedDate)
    {
        m_runId = runId;
        m_batchId = batchId;
        // A null status becomes "" before checkStringLength is applied with limit 200.
        m_status = StringUtils.checkStringLength((null == status) ? ""
                         : status, 200);
        // The detail text gets the same null-to-"" handling, with a larger limit of 1000.
        m_detailStatus = StringUtils.checkStringLength((null == detailStatus) ? ""
                               : detailStatus, 1000);
        // Dates are stored by reference, so a caller who later changes the passed Date object also
        // changes this one.
        m_timeStarted = timeStarted;
        m_timeCompleted = timeCompleted;
        m_totalRecords = totalRecords;
        m_totalSucceeded = totalSucceeded;
        m_totalFailed = totalFailed;
        m_totalWarning = totalWarning;
        m_totalUnprocessed = totalUnprocessed;
        m_modifiedDate = modifiedDate;
    }



    public int getRunId()
      { return m_runId; }

    public void setRunId(int runId)
      { m_runId = runId; }

  
    public int getBatchId()
      { return m_batchId; }

    public void setBatchId(int batchId)
      { m_batchId = batchId; }

  
    public String getStatus()
      { return m_status; }

    /**
     * Unlike the constructor, a null status is not replaced with "" before checkStringLength.
     */
    public void setStatus(String status)
      { m_status = StringUtils.checkStringLength(status, 200); }

  
    public String getDetailStatus()
      { return m_detailStatus; }

    /**
     * Same as setStatus: null is not replaced, and the limit here is 1000.
     */
    public void setDetailStatus(String detailStatus)
      { m_detailStatus = StringUtils.checkStringLength(detailStatus, 1000); }

  
    /**
     * Returns the stored Date object itself, so changing the returned object changes this status.
     */
    public Date getTimeStarted()
      { return m_timeStarted; }

    public void setTimeStarted(Date timeStarted)
      { m_timeStarted = timeStarted; }

  
    public Date getTimeCompleted()
      { return m_timeCompleted; }

    public void setTimeCompleted(Date timeCompleted)
      { m_timeCompleted = timeCompleted; }

  
    public int getTotalRecords()
      { return m_totalRecords; }

    public void setTotalRecords(int totalRecords)
      { m_totalRecords = totalRecords; }

  
    public int getTotalSucceeded()
      { return m_totalSucceeded; }

    public void setTotalSucceeded(int totalSucceeded)
      { m_totalSucceeded = totalSucceeded; }

  
    public int getTotalFailed()
      { return m_totalFailed; }

    public void setTotalFailed(int totalFailed)
      { m_totalFailed = totalFailed; }

  
    public int getTotalWarning()
      { return m_totalWarning; }

    public void setTotalWarning(int totalWarning)
      { m_totalWarning = totalWarning; }

  
    public int getTotalUnprocessed()
      { return m_totalUnprocessed; }

    public void setTotalUnprocessed(int totalUnprocessed)
      { m_totalUnprocessed = totalUnprocessed; }

  
    public Date getModifiedDate()
      { return m_modifiedDate; }

    public void setModifiedDate(Date modifiedDate)
      { m_modifiedDate = modifiedDate; }

  

    /**
     * toString() for the object
     */
    public String toString()
    {
        // A null Date prints as the text null, because string concatenation converts null
        // references that way.
        return "<== object 'GenConnEbsExportBatchStatus'" + "\n" + "    m_runId = '" +
               m_runId + "'" + "\n" + "    m_batchId = '" + m_batchId +
               "'" + "\n" + "    m_status = '" + m_status + "'" + "\n" +
               "    m_detailStatus = '" + m_detailStatus + "'" + "\n" +
               "    m_timeStarted = '" + m_timeStarted + "'" + "\n" +
               "    m_timeCompleted = '" + m_timeCompleted + "'" + "\n" +
               "    m_totalRecords = '" + m_totalRecords + "'" + "\n" +
               "    m_totalSucceeded = '" + m_totalSucceeded + "'" + "\n" +
               "    m_totalFailed = '" + m_totalFailed + "'" + "\n" +
               "    m_totalWarning = '" + m_totalWarning + "'" + "\n" +
               "    m_totalUnprocessed = '" + m_totalUnprocessed + "'" +
               "\n" + "    m_modifiedDate = '" + m_modifiedDate + "'" + "\n" +
               "==>\n";
    }

    /**
     * Clone the object
     */
    public Object clone() throws CloneNotSupportedException
    {
        // Object.clone copies fields shallowly, so the clone shares the three Date objects with
        // the original; changing one Date in place affects both.
        return super.clone();
    }
}
