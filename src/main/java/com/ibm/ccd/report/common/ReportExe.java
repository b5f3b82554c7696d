package com.ibm.ccd.report.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstanceTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.SynchProgress;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.report.interfaces.IReport;

import java.util.HashMap;

/**
 * Scheduler job that generates one report instance and queues its documents to the report's
 * destination. The outcome text is kept in m_sReturnValue for getReturnValue.
 */
public class ReportExe implements IExecutable {
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
  protected String m_sReturnValue = null;
  protected IProgress m_progress = null;
    
  /**
   * Method getProgress.
   * @return int
   */
  public int getProgress() {
    
    // Until execute creates the progress object there is nothing to measure, so progress reads as
    // zero.
    if (m_progress == null) {
    	return 0;
    }
    
    // Synchronizes on the progress object, so this read is serialized with any other code that
    // locks the same instance.
    synchronized (m_progress) {
    	return m_progress.getPercentCompleted();
    }
  }
  
  /**
   * This is a callback from the scheduler,
   * when the scheduler asks an executable 
   * to kill itself.
   * 
   * @return boolean
   */
  public boolean _kill() { 
    // Always declines, so a running report cannot be stopped through this callback.
    return false;
  }
  
  /**
   * You need at least these parms.
   * 
   * @return String[]
   */
  public String[] getRequiredParams() {
    
    return new String[] {
            "report_id" 
    };

  }
  
  /**
   * No additional parameters.
   * 
   * @return String[]
   */
  public String[] getAddedParams() {
    
    return new String[] {
    };

  }

  
  /**
   * This method should return a description for
   * an executable.
   * 
   * @return String
   */
  public String getDescription() { 
    
    return AustinContext.getCurrentContext().getMessage(ResourceList.REPORT_INFO_REPORT_GENERATION);
  }
  

  /**
   * This method actually executes when the scheduler runs you.
   * 
   * @param hmParms HashMap
   * @return boolean
   * @throws AustinException
   */
  public boolean execute(HashMap hmParms) throws AustinException {
    
    AustinContext ctx = AustinContext.getCurrentContext();
    
    // Get the report instance to run.
    int nReportId = Checks.checkReportInstanceId((String)hmParms.get("report_id"));
    // The default instance id means no usable id was given, so there is nothing to run.
    if (nReportId == GenRptRpiReportInstanceTable.REPORT_INSTANCE_ID_DEFAULT_VALUE) {
      throw new AustinException(AustinContext.getCurrentContext().
          getErrorMessage(ResourceList.REPORTS_ERROR_COULD_NOT_RUN_REPORT));
    }

    // A new progress object is made for each run and handed to generate, so getProgress reflects
    // only this run.
    m_progress = new SynchProgress();

    //make sure DBContext is in transaction mode before calling getReportById
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    try {
      IReport report = ctx.getReportMgr().getReportById(nReportId);
      if (null == report) {
	      throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(ResourceList.REPORTS_ERROR_INVALID_REPORT,
	          new Object[] {
                Integer.valueOf(nReportId) }));
      }
      
      IDoc[] aDocs = null;
      try {

        aDocs = report.generate(m_progress);
      } catch (AustinException ae) {
        // A generation failure is not thrown. The error text becomes the job outcome, the
        // transaction is rolled back, and false is returned.
        m_sReturnValue = ctx.getMessage(ResourceList.REPORTS_ERROR_REPORT_GEN);
        if (ae.getMessage() != null) {          
          m_sReturnValue += ae.getMessage();
        }
        ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        return false;
      }

      //commit
      ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            
      // With no generated documents there is nothing to queue, and the run counts as successful.
      boolean bRet = true;

      if(null != aDocs) {
        // The generated data is already committed at this point, so a queuing failure below cannot
        // undo it.
        bRet = QueueManager.handleOutBound(aDocs, Integer.toString(report.getDestinationId()), null, "Report");
      }
      
      if (!bRet) {
	      throw new AustinException(AustinContext.getCurrentContext().
            getErrorMessage(ResourceList.REPORTS_ERROR_FAILED_TO_QUEUE_THE_GENERATED));
      }
      
      String msg = AustinContext.getCurrentContext().getMessage(ResourceList.REPORT_INFO_OUTCOME_STATEMENT,new String[]{report.getName()});
      
      // Sort the generated documents by path.
      for (int i = 0; aDocs != null && i < aDocs.length; i++) {
        // Sorts ascending by path. After pass i, slot i holds the smallest remaining path, so /b,
        // /a, /c becomes /a, /b, /c.
        for (int j = i; j < aDocs.length; j++) {
          if (aDocs[i].getPath().compareTo(aDocs[j].getPath()) > 0) {
            // Swap aDocs[i], aDocs[j]
            IDoc doc = aDocs[i];
            aDocs[i] = aDocs[j];
            aDocs[j] = doc;
          }
        }
      }
      
      for (int i=0; aDocs != null && i<aDocs.length; i++) {
        IDoc myDoc = aDocs[i];
        String myPath = myDoc.getPath();
        // The file name is the text after the last slash. A path with no slash yields the whole
        // path, because lastIndexOf returns -1.
        String fileName = myPath.substring(myPath.lastIndexOf("/")+1, myPath.length());
        // The path sits inside a single-quoted href, so it is escaped for JavaScript and then for
        // HTML. The file name is link text and is escaped for HTML only.
        msg += "<li><a href='/ccd_docstore/adm_browse_docstore.jsp?docstore_selected_path="
            + StringUtils.escapeForHTML(StringUtils.escapeForJS(myPath)) 
            + "'>" + StringUtils.escapeForHTML(fileName) + "</a>";
      }
      m_sReturnValue = msg;
    } catch (AustinException e) {
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      throw e;
    } finally {
      // Always release the DB context.
      ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
    }
    
    return true;
  }
  
  /**
   * This method will return the spot to a DocStore document
   * that will contain information about the outcome of a job.
   * @return the path of the job summary document
   */
  public String getReturnValue() {

    /**
     * Store the outcome in a job summary document.
     */
    IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().
      create("/job_summary/job"+(System.currentTimeMillis()), false);
    // A null value means execute never set an outcome, so a processing message is stored instead.
    if (null == m_sReturnValue) { 
      doc.setContent(AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_PROCESSING));
    } else {
      doc.setContent(m_sReturnValue);
    }
    
    // Every call creates a new summary document named by the current millisecond time.
    return doc.getPath();
    
  }

}
