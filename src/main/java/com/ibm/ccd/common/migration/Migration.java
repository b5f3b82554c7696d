package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.scheduler.common.Job;

/**
 * This class takes care of the necessary tasks to migrate customer data.
 */
public class Migration {
  public static final String copyright =
    "Acme Confidential OCO Source Materials, 5725-E59." +
    " Copyright Acme Inc. 2000, 2020" +
    " All Rights Reserved." +
    " The source code for this program is not " +
    "published or otherwise divested of its trade " +
    "secrets, irrespective of what has been deposited " +
    "with the U.S. Copyright Office.";

  /**
   * Create  Syndications descriptions to keep the admin The function saves the
   * description of a syndication to the Schedule system. Synchronize the data
   * already stored to the two systems (both descriptions and schedules should
   * match).
   *
   * @param userId User ID executing the migration.
   * @return boolean The result of the method:
   *         <ul>
   *         <li>true: The creation was successful.
   *         </ul>
   *                  
   */
  public static boolean createSyndicationDesc(int userId) throws AustinException {

    // The context is fetched once and reused in the loop, where it is switched to each row's
    // company before that row is processed.
    AustinContext ctx = AustinContext.getCurrentContext();
    System.out.println("========Updating SYNDICATIONS=============");
    try {

      // All inserts and updates for every syndication share one transaction. They are committed
      // together below, or all rolled back if any row throws.
      ThreadResource
          .getResourceForCurrentThread()
          .getDBContext().useTransaction();
      String stmt =
          "select syn_company_id, syn_syndication_id from tctg_syn_syndication";

      String[][] synIds =
          ThreadResource
              .getResourceForCurrentThread()
              .getDBContext().executeQuery(stmt);
      // A null result skips the loop, but the empty transaction is still committed.
      if (synIds != null) {

        int cmpId;
        int syn_id;

        Syndication syn = null;
        for (int i = 0; i < synIds.length; i++) {
          
          // Columns arrive as strings in select order: company id first, syndication id second. A
          // non-numeric value throws NumberFormatException, which rolls back every row handled so
          // far.
          cmpId = Integer.parseInt(synIds[i][0]);
          syn_id = Integer.parseInt(synIds[i][1]);
          System.out.println("+++ SyndicationId  " + syn_id + "   CompanyId "
              + cmpId);

          // Called for the row's company before the syndication is read and its job saved. The
          // return value is not used.
          ctx.getSecurityContext().getUserData(userId, cmpId);
          // *************** CREAR SYNDICATIONS PARA SCHEDULER
          GenCtgSynSyndication synDb =
              GenCtgSynSyndicationTable
                  .getById(ThreadResource
                      .getResourceForCurrentThread()
                      .getDBContext(), cmpId, syn_id);

          Syndication new_syn = new Syndication(synDb);

          /**
           * SET syndication id and set up its job.
           */
          new_syn.setSyndicationId(syn_id);
          // The job is inserted first so that it has an id. That id is bound into the update below
          // and passed to updateInfo.
          Job j = new_syn.setupJob();
          j.insertToDb();
          // Integer parameters are bound in this order: the new job id, then the syndication id.
          int[] aiParams = new int[2];
          aiParams[0] = j.getJobId();
          aiParams[1] = syn_id;
          String[] asParams = null;
          String error =
              "Failed to execute update 'createSyndicationDesc' " + "on '"
                  + "Migration.java'";

          ThreadResource
              .getResourceForCurrentThread()
              .getDBContext().executeUpdate(
                  QueryXML.UPDATE_CREATE_SYNDICATION_DESC, aiParams, asParams,
                  error);

          System.out.println(" Job Id  : " + j.getJobId());
          // The syndication id is passed as text, so 42 is bound as "42".
          String synId = "" + syn_id;
          int[] aiqParams = null;
          String[] asqParams = new String[1];
          asqParams[0] = synId;
          String qError =
              "Failed to execute 'createSyndicationDesc' on '"
                  + "Migration.java'.";
          IQuery qry =
              ThreadResource
                  .getResourceForCurrentThread()
                  .getDBContext().newQuery(
                      QueryXML.SELECT_CREATE_SYNDICATION_DESC, aiqParams,
                      asqParams);

          qry.setErrMsg(qError);
          String[][] schjob =
              (String[][]) qry.execute(String2DProcessor.inst());
          
          // Each returned row must hold a schedule id, then an old job id. The old job is deleted
          // and the schedule is pointed at the job created above.
          updateInfo(schjob, j.getJobId());   

        }
      }

      ThreadResource
          .getResourceForCurrentThread()
          .getDBContext().commit();
    } catch (Exception e) {
      ThreadResource
          .getResourceForCurrentThread()
          .getDBContext().rollback();
      e.printStackTrace();
      System.out.println("ERROR -> " + e);
      return false;
    }
    // Returns true when the transaction has been committed.
    return true;
  }
  /**
   * This takes care of deleting void jobs which means deleting all possible
   * structures in the Schedule system that may look as jobs but are not
   * necessary This function runs through the different types of jobs and delete
   * them if the existing Syndication, feed, order import or order export
   * cannot be mapped.
   * 
   * @return boolean A boolean indicating if the function was successful.
   * @throws AustinException
   */
  public static boolean deleteVoidJobs()
      throws AustinException {
    try {
      String[][] voidJobs = null;
      // The four deletion passes below share one transaction. A failure in any pass rolls back the
      // earlier passes too.
      ThreadResource
          .getResourceForCurrentThread()
          .getDBContext().useTransaction();
      String stmt = "";
      // ************************* DELETE SYNDICATIONS
      System.out.println("========DELETING OLD SYNDICATIONS=============");
      // scp_param_value holds ids as text, so the ids are converted with DBConst.getIntToChar
      // before the NOT IN test. For example, a job whose syn_id param is '7' is selected when no
      // syndication has id 7.
      stmt =
          "select scp_job_id from tsch_scp_params where scp_param_name"
              + "='syn_id' and scp_param_value NOT IN (select "
              + DBConst.getIntToChar("syn_syndication_id")
              + " from tctg_syn_syndication)";
      voidJobs =
          ThreadResource
              .getResourceForCurrentThread()
              .getDBContext().executeQuery(stmt);

      AustinContext.getCurrentContext();
      deleteJobs(voidJobs);
      // ************************* DELETE FEEDS
      System.out.println("========DELETING OLD FEEDS=============");
      stmt =
          "select scp_job_id from tsch_scp_params where scp_param_name"
              + "='feed_id' and scp_param_value NOT IN (select "
              + DBConst.getIntToChar("fee_feed_id")
              + " from tctg_fee_feed)";

      voidJobs =
          ThreadResource
              .getResourceForCurrentThread()
              .getDBContext().executeQuery(stmt);

      deleteJobs(voidJobs);
      System.out.println("========DELETING OLD ORDER IMPORTS=============");
      stmt =
          "select scp_job_id from tsch_scp_params where scp_param_name"
              + "='order_import_id' and scp_param_value NOT IN "
              + "(select "
              + DBConst.getIntToChar("oic_id")
              + " from tpor_oic_order_imp_console)";

      voidJobs =
          ThreadResource
              .getResourceForCurrentThread()
              .getDBContext().executeQuery(stmt);

      deleteJobs(voidJobs);
      System.out.println("========DELETING OLD ORDER EXPORT=============");
      stmt =
          "select scp_job_id from tsch_scp_params where scp_param_name"
              + "='po_export_id' and scp_param_value NOT IN (select "
              + DBConst.getIntToChar("pex_po_export_id")
              + " from tpor_pex_po_export)";

      voidJobs =
          ThreadResource
              .getResourceForCurrentThread()
              .getDBContext().executeQuery(stmt);

      deleteJobs(voidJobs);
      ThreadResource
          .getResourceForCurrentThread()
          .getDBContext().commit();
    } catch (Exception e) {
      ThreadResource
          .getResourceForCurrentThread()
          .getDBContext().rollback();
      e.printStackTrace();
      System.out.println("ERROR -> " + e);
      return false;
    }
    return true;
  }

  /**
   * Deletes the given jobs together with their schedules, completed
   * schedules and parameters.
   * 
   * @param voidJobs rows whose first column is the job id
   * @throws AustinException
   */
  private static void deleteJobs(String[][] voidJobs)
      throws AustinException {
    // Each job is removed child-first: its completed schedules (found through its schedules), then
    // its schedules, its params, and finally the job row. If the schedules were deleted first, the
    // completed-schedule subquery would match nothing and leave those rows behind.
    String stmt = "";
    // A null array deletes nothing and prints nothing.
    if (voidJobs != null) {
      for (int i = 0; i < voidJobs.length; i++) {
        stmt =
            "DELETE FROM tsch_scc_completedschedules WHERE scc_schedule_id IN "
                + "(SELECT sch_schedule_id FROM tsch_sch_schedule WHERE "
                + "sch_job_id = " + voidJobs[i][0] + ")";

        ThreadResource
            .getResourceForCurrentThread()
            .getDBContext().executeUpdate(stmt);

        stmt =
            "DELETE FROM tsch_sch_schedule WHERE sch_schedule_id IN (SELECT "
                + "sch_schedule_id FROM tsch_sch_schedule WHERE sch_job_id = "
                + voidJobs[i][0] + ")";

        ThreadResource
            .getResourceForCurrentThread()
            .getDBContext().executeUpdate(stmt);

        stmt =
            "DELETE FROM tsch_scp_params WHERE scp_job_id = "
                + voidJobs[i][0];

        ThreadResource
            .getResourceForCurrentThread()
            .getDBContext().executeUpdate(stmt);

        stmt =
            "DELETE FROM tsch_scj_job WHERE scj_job_id = "
                + voidJobs[i][0];

        ThreadResource
            .getResourceForCurrentThread()
            .getDBContext().executeUpdate(stmt);
      }
      // This count is the number of rows passed in, not the number of rows the deletes touched.
      System.out.println("Deleted " + voidJobs.length + " jobs ");
    }
  }

  /**
   * This method fixes the duplicate jobs that where created during the feed
   * save. Also creates new jobs for the scheduling of the Feeds
   * 
   * @param userId User ID executing the migration.
   * @return boolean A boolean indicating if the function was successful.
   */
  public static boolean createFeedJobs(int userId)
      throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    System.out.println("========Updating Feeds=============");
    try {
      ThreadResource
          .getResourceForCurrentThread()
          .getDBContext().useTransaction();
      String stmt;
      stmt = "select fee_company_id, fee_feed_id from tctg_fee_feed";
      String[][] feedsIds =
          ThreadResource
              .getResourceForCurrentThread()
              .getDBContext().executeQuery(stmt);

      // Null and empty results both skip the loop, and the transaction is still committed.
      if (feedsIds != null && feedsIds.length > 0) {

        int cmpId;
        int feed_id;

        Feed fee = null;
        for (int i = 0; i < feedsIds.length; i++) {
          cmpId = Integer.parseInt(feedsIds[i][0]);
          feed_id = Integer.parseInt(feedsIds[i][1]);

          ctx.getSecurityContext().getUserData(userId, cmpId);

          System.out.print("+++ Feed ID : " + feed_id + " Company Id: " + cmpId);
          
          fee = Feed.getById(feed_id);
          // The fetch job is saved and its id is stored on the feed row. The load job then follows
          // the same steps.
          int fetchId = fee.saveFetchJobInfo();

          stmt =
              "UPDATE tctg_fee_feed SET fee_fetch_job_id = " + fetchId
                  + " where fee_feed_id = " + feed_id;

          ThreadResource
              .getResourceForCurrentThread()
              .getDBContext().executeUpdate(stmt);

          int loadId = fee.saveLoadJobInfo();

          stmt =
              "UPDATE tctg_fee_feed SET fee_load_job_id = " + loadId
                  + " where fee_feed_id = " + feed_id;

          ThreadResource
              .getResourceForCurrentThread()
              .getDBContext().executeUpdate(stmt);

          System.out.println(" FetchJobId : " + fetchId + " LoadJobId  "
              + loadId);
          
          // Finds load-type schedules (CTGTODB or IMGTOFS) tied to this feed through a feed_id
          // param, compared as quoted text: feed 15 matches '15'. These schedules are repointed to
          // the new load job.
          stmt =
              "SELECT sch_schedule_id, scj_job_id FROM tsch_sch_schedule, "
                  + "tsch_scj_job, tsch_scp_params WHERE sch_job_id = scj_job_id "
                  + "AND (scj_executable = 'CTGTODB' OR "
                  + "scj_executable = 'IMGTOFS')  AND "
                  + "scp_job_id = scj_job_id AND scp_param_name='feed_id' AND "
                  + "scp_param_value = '" + feed_id + "'";

          String[][] schjob =
              ThreadResource
                  .getResourceForCurrentThread()
                  .getDBContext().executeQuery(stmt);
          
          updateInfo(schjob, loadId);         
          
          // Fetch schedules (FETCHDOCSTORE) of the same feed are repointed to the new fetch job.
          stmt =
              "SELECT sch_schedule_id, scj_job_id FROM tsch_sch_schedule, "
                  + "tsch_scj_job, tsch_scp_params WHERE sch_job_id = scj_job_id "
                  + "AND scj_executable = 'FETCHDOCSTORE' AND "
                  + "scp_job_id = scj_job_id AND scp_param_name='feed_id' AND "
                  + "scp_param_value = '" + feed_id + "'";

          schjob =
              ThreadResource
                  .getResourceForCurrentThread()
                  .getDBContext().executeQuery(stmt);
         
          updateInfo(schjob, fetchId);

        }
      }
      ThreadResource
          .getResourceForCurrentThread()
          .getDBContext().commit();

    } catch (Exception e) {
      ThreadResource
          .getResourceForCurrentThread()
          .getDBContext().rollback();
      e.printStackTrace();
      System.out.println("ERROR -> " + e);
      return false;
    }
    return true;
  }

  /**
   * Removes the old jobs of the given schedules and points the schedules to
   * the given job.
   * 
   * @param schjob rows of schedule id and old job id
   * @param jid id of the job the schedules should use
   */
  private static void updateInfo(String[][] schjob, int jid) throws AustinException {
  // Column 0 of each row is the schedule id and column 1 is the old job id. The old job's params
  // and job row are deleted before the schedule is repointed to jid. A null array changes nothing.
  String stmt = "";
  int ret;
  
  if(schjob != null) {
    // The count printed is the number of rows received, and it is printed before any update runs.
    System.out.println("     -----" + schjob.length + " entries have been fixed.");
    for (int x = 0; x < schjob.length; x++) {
      
      stmt =
          "delete from tsch_scp_params where scp_job_id = "
              + schjob[x][1];
      ret =
          ThreadResource
              .getResourceForCurrentThread()
              .getDBContext().executeUpdate(stmt);
      stmt = "delete from tsch_scj_job where scj_job_id = " + schjob[x][1];
      ret =
          ThreadResource
              .getResourceForCurrentThread()
              .getDBContext().executeUpdate(stmt);
            
        stmt =
            "update tsch_sch_schedule set sch_job_id = " + jid
                + " WHERE sch_schedule_id = " + schjob[x][0];
        ret =
            ThreadResource
                .getResourceForCurrentThread()
                .getDBContext().executeUpdate(stmt);

    }
  }
}

  /**
   * This is the main procedure that invokes the functions for: 
   * 1. correction of scheduled feeds 
   * 2. updating jobs for syndications 
   * 3. deleting void jobs that may be in the schedule system
   * 
   * @param args User ID executing the migration.
   */
  public static void main(String[] args) throws AustinException {
    // With no argument, the usage text is printed and the program exits with status 0.
    if (args.length < 1) {
      System.err
          .println(
              "\n" +
              "Usage: java com.ibm.ccd.common.setup.Migration creatorId" +
              "\n");
      System.exit(0);
    }
    // A non-numeric argument throws NumberFormatException before any database work starts.
    int userId = Integer.parseInt(args[0]);
    // Each step commits or rolls back on its own, so a failure in a later step leaves the earlier
    // steps' changes in place. The status is 1 when any step was rolled back.
    boolean done = createFeedJobs(userId);
    done = createSyndicationDesc(userId) && done;
    done = deleteVoidJobs() && done;
    
    AustinContext.shutdown();
    System.exit(done ? 0 : 1);
  }
}
