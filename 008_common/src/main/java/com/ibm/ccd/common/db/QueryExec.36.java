package com.ibm.ccd.common.db;

import static com.ibm.ccd.common.db.QueryXML.*;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Utility functions for executing queries and obtaining the results back.
 */
public class QueryExec
{
  public static int purgePerfProfiles(AustinContext ctx)
          throws AustinException {
    // This passes no parameters of either kind and returns whatever executeUpdate reports.
    return ctx.getDBContext().executeUpdate(PURGE_PERF_PROFILES, null, null);
  }

  /**
   * This runs getPerfProfileQ at once and returns its rows.
   */
  public static String[][] getPerfProfile(AustinContext ctx,
                                          int profileId)
          throws AustinException {
    // The cast assumes execute() with no processor returns String[][]. Any other result type fails
    // here with ClassCastException.
    return (String[][])
            getPerfProfileQ(ctx, profileId).execute();
  }

  /**
   * Each ...Q method builds the query without running it, so a caller can run it later or pass its
   * own processor to execute.
   */
  public static IQuery getPerfProfileQ(AustinContext ctx,
                                       int profileId) {
    int[] iparams = {
            profileId
    };
    return ctx.getDBContext().newQuery(GET_PERF_PROFILE,
            iparams, null);
  }

  public static String[][] getPerfProfileByScheduleIndex(AustinContext ctx,
                                          int scheduleIndex)
          throws AustinException {
    return (String[][])
            getPerfProfileByScheduleIndexQ(ctx, scheduleIndex).execute();
  }

  public static IQuery getPerfProfileByScheduleIndexQ(AustinContext ctx,
                                       int scheduleIndex) {
    // The array holds only scheduleIndex. The profile is chosen by schedule index, not by profile
    // id.
    int[] iparams = {
            scheduleIndex
    };
    return ctx.getDBContext().newQuery(GET_PERF_PROFILE_BY_SCHEDULE_INDEX,
            iparams, null);
  }

  public static String[][] getPerfProfileSummary(AustinContext ctx,
                                                 int profileId,
                                                 int profilePageId)
          throws AustinException {
    return (String[][])
            getPerfProfileSummaryQ(ctx, profileId, profilePageId).execute();
  }

  public static IQuery getPerfProfileSummaryQ(AustinContext ctx,
                                              int profileId,
                                              int profilePageId) {
    // profileId comes first, then profilePageId.
    int[] iparams = {
            profileId,
            profilePageId
    };
    return ctx.getDBContext().newQuery(GET_PERF_PROFILE_SUMMARY,
            iparams, null);
  }

  public static String[][] getPerfPageList(AustinContext ctx)
          throws AustinException {
    return (String[][])
            getPerfPageListQ(ctx).execute();
  }

  public static IQuery getPerfPageListQ(AustinContext ctx) {
    // The page list takes no parameters, so null is passed for both arrays.
    return ctx.getDBContext().newQuery(GET_PERF_PAGE_LIST,
            null, null);
  }

  public static String[][] getPerfCmpList(AustinContext ctx)
          throws AustinException {
    return (String[][])
            getPerfCmpListQ(ctx).execute();
  }

  public static IQuery getPerfCmpListQ(AustinContext ctx) {
    return ctx.getDBContext().newQuery(GET_PERF_CMP_LIST,
            null, null);
  }

  /**
   * This returns schedule detail as ints rather than String rows. schId and scheduleIndex are
   * handed to newQuery in that order.
   */
  public static int[] getSchDetailBySchIndex(AustinContext ctx,
                                             int schId,
                                             int scheduleIndex)
          throws AustinException {
    // Unlike the count methods, this uses Int1DProcessor.inst() with no argument and hands back
    // the whole int array. Callers must handle its length themselves, including zero.
    return (int[])
            getSchDetailBySchIndexQ(ctx, schId, scheduleIndex)
                    .execute(Int1DProcessor.inst());
  }

  public static IQuery getSchDetailBySchIndexQ(AustinContext ctx,
                                               int schId,
                                               int scheduleIndex) {
    // schId comes first, then scheduleIndex. This is the same pair that getSchDetailBySchIndex
    // receives.
    int[] iparams = {
            schId,
            scheduleIndex
    };
    return ctx.getDBContext().newQuery(GET_SCH_DETAIL_BY_SCH_INDEX,
            iparams, null);
  }

  public static String[][] getSchProgressAvgByJobId(AustinContext ctx,
                                                    int jobId,
                                                    int schId,
                                                    int stepId,
                                                    int itemId)
          throws AustinException {
    return (String[][])
            getSchProgressAvgByJobIdQ(ctx, jobId, schId, stepId, itemId).execute();
  }

  public static IQuery getSchProgressAvgByJobIdQ(AustinContext ctx,
                                                 int jobId,
                                                 int schId,
                                                 int stepId,
                                                 int itemId) {
    // jobId comes first here, while the BySchId variants put schId first. Keep each array's order
    // tied to its own query constant.
    int[] iparams = {
            jobId,
            schId,
            stepId,
            itemId
    };
    return ctx.getDBContext().newQuery(GET_SCH_PROGRESS_AVG_BY_JOB_ID,
            iparams, null);
  }

  public static String[][] getSchProgressAvgBySchId(AustinContext ctx,
                                                    int schId,
                                                    int jobId,
                                                    int stepId)
          throws AustinException {
    return (String[][])
            getSchProgressAvgBySchIdQ(ctx, schId, jobId, stepId).execute();
  }

  public static IQuery getSchProgressAvgBySchIdQ(AustinContext ctx,
                                                 int schId,
                                                 int jobId,
                                                 int stepId) {
    // The order is schId, jobId, stepId, which swaps the first two compared with the ByJobId
    // variants.
    int[] iparams = {
            schId,
            jobId,
            stepId
    };
    return ctx.getDBContext().newQuery(GET_SCH_PROGRESS_AVG_BY_SCH_ID,
            iparams, null);
  }

  public static String[][] getSchProgressByJobId(AustinContext ctx,
                                                 int jobId,
                                                 int schId,
                                                 int stepId,
                                                 int itemId)
          throws AustinException {
    return (String[][])
            getSchProgressByJobIdQ(ctx, jobId, schId, stepId, itemId).execute();
  }

  public static IQuery getSchProgressByJobIdQ(AustinContext ctx,
                                              int jobId,
                                              int schId,
                                              int stepId,
                                              int itemId) {
    // This uses the same four-int layout as getSchProgressAvgByJobIdQ: jobId, schId, stepId,
    // itemId.
    int[] iparams = {
            jobId,
            schId,
            stepId,
            itemId
    };
    return ctx.getDBContext().newQuery(GET_SCH_PROGRESS_BY_JOB_ID,
            iparams, null);
  }

  public static String[][] getSchProgressBySchId(AustinContext ctx,
                                                 int schId,
                                                 int jobId,
                                                 int stepId)
          throws AustinException {
    return (String[][])
            getSchProgressBySchIdQ(ctx, schId, jobId, stepId).execute();
  }

  public static IQuery getSchProgressBySchIdQ(AustinContext ctx,
                                              int schId,
                                              int jobId,
                                              int stepId) {
    // This uses the same three-int layout as getSchProgressAvgBySchIdQ. Only the query constant
    // differs.
    int[] iparams = {
            schId,
            jobId,
            stepId
    };
    return ctx.getDBContext().newQuery(GET_SCH_PROGRESS_BY_SCH_ID,
            iparams, null);
  }

  public static String[][] getSchProgressBySchIndex(AustinContext ctx,
                                                 int schId,
                                                 int jobId,
                                                 int stepId)
          throws AustinException {
    return (String[][])
            getSchProgressBySchIndexQ(ctx, schId, jobId, stepId).execute();
  }

  public static IQuery getSchProgressBySchIndexQ(AustinContext ctx,
                                              int schId,
                                              int jobId,
                                              int stepId) {
    // The layout is schId, jobId, stepId, identical to getSchProgressBySchIdQ. Only the query
    // constant differs.
    int[] iparams = {
            schId,
            jobId,
            stepId
    };
    return ctx.getDBContext().newQuery(GET_SCH_PROGRESS_BY_SCH_INDEX,
            iparams, null);
  }

  public static String[][] getNextRunnableSchedule(AustinContext ctx)
          throws AustinException {
    return (String[][])
            getNextRunnableScheduleQ(ctx).execute();
  }

  public static IQuery getNextRunnableScheduleQ(AustinContext ctx) {
    // The next runnable schedule is read without any lock parameters. The WithLock variants add
    // owner and host strings.
    return ctx.getDBContext().newQuery(GET_NEXT_RUNNABLE_SCHEDULE,
            null, null);
  }

  /**
   * This executes at once and returns String rows. Its sibling getNextRunnableScheduleWithLock
   * differs only in the query constant it uses.
   */
  public static String[][] getNextRunnableScheduleImmediateWithLock(AustinContext ctx,
                                                                    String lockOwner,
                                                                    String lockHost)
          throws AustinException {
    return (String[][])
            getNextRunnableScheduleImmediateWithLockQ(ctx, lockOwner, lockHost).execute();
  }

  public static IQuery getNextRunnableScheduleImmediateWithLockQ(AustinContext ctx,
                                                                 String lockOwner,
                                                                 String lockHost) {
    // The lock owner and host are the only parameters and are both strings, so null is passed for
    // the integer array.
    String[] sparams = {
            lockOwner,
            lockHost
    };
    return ctx.getDBContext().newQuery(GET_NEXT_RUNNABLE_SCHEDULE_IMMEDIATE_WITH_LOCK,
            null, sparams);
  }

  public static String[][] getNextRunnableScheduleWithLock(AustinContext ctx,
                                                           String lockOwner,
                                                           String lockHost)
          throws AustinException {
    return (String[][])
            getNextRunnableScheduleWithLockQ(ctx, lockOwner, lockHost).execute();
  }

  public static IQuery getNextRunnableScheduleWithLockQ(AustinContext ctx,
                                                        String lockOwner,
                                                        String lockHost) {
    // This uses the same owner-then-host string layout as the immediate variant. Only the query
    // constant differs.
    String[] sparams = {
            lockOwner,
            lockHost
    };
    return ctx.getDBContext().newQuery(GET_NEXT_RUNNABLE_SCHEDULE_WITH_LOCK,
            null, sparams);
  }

  public static String[][] getScheduleByIdForUpdate(AustinContext ctx,
                                                    int schId,
                                                    int cmpId,
                                                    Date lastUpdateCmp,
                                                    char approved)
          throws AustinException {
    return (String[][])
            getScheduleByIdForUpdateQ(ctx, schId, cmpId, lastUpdateCmp, approved).execute();
  }

  /**
   * This builds, but does not run, the schedule lookup that compares against a last-update date
   * and an approved flag.
   */
  public static IQuery getScheduleByIdForUpdateQ(AustinContext ctx,
                                                 int schId,
                                                 int cmpId,
                                                 Date lastUpdateCmp,
                                                 char approved) {
    // The comparison date travels as a string from the context's DateContext, so its text form is
    // set there, not here. The approved char becomes a one-character string, e.g. 'Y' becomes "Y".
    String[] sparams = {
            ctx.getDateContext().formatDateTimeWithSeconds(lastUpdateCmp),
            String.valueOf(approved)
    };
    // Integer and string parameters live in separate arrays. The string order (date, then flag) is
    // independent of this one (schId, then cmpId), and each must stay matched to the query
    // constant.
    int[] iparams = {
            schId,
            cmpId
    };
    return ctx.getDBContext().newQuery(GET_SCHEDULE_BY_ID_FOR_UPDATE,
            iparams, sparams);
  }

  public static String[][] countScheduleStatus(AustinContext ctx,
                                               int cmpId)
          throws AustinException {
    return (String[][])
            countScheduleStatusQ(ctx, cmpId).execute();
  }

  public static IQuery countScheduleStatusQ(AustinContext ctx,
                                            int cmpId) {
    int[] iparams = {
            cmpId
    };
    return ctx.getDBContext().newQuery(COUNT_SCHEDULE_STATUS,
            iparams, null);
  }


 public static String[][] getRunningScheduleInfo(AustinContext ctx)
          throws AustinException {
    return (String[][])
            getRunningScheduleInfoQ(ctx).execute();
  }

  public static IQuery getRunningScheduleInfoQ(AustinContext ctx) {
    return ctx.getDBContext().newQuery(GET_RUNNING_SCHEDULE_INFO,
            null, null);
  }

  /**
   * Unlike most methods here, this runs an update immediately instead of returning an IQuery.
   */
  public static int updScheduleWithParams(AustinContext ctx,
                                          String scheduleRunStatusCode,
                                          String scheduleParams)
          throws AustinException {
    // The status code and the params string are the only parameters, in that order. There are no
    // integer parameters.
    String[] sparams = {
            scheduleRunStatusCode,
            scheduleParams
    };
    return ctx.getDBContext().executeUpdate(UPD_SCHEDULE_WITH_PARAMS, null, sparams);
  }

  public static String[][] getRunningByUsercmp(AustinContext ctx,
                                               int userId,
                                               int cmpId)
          throws AustinException {
    return (String[][])
            getRunningByUsercmpQ(ctx, userId, cmpId).execute();
  }

  public static IQuery getRunningByUsercmpQ(AustinContext ctx,
                                            int userId,
                                            int cmpId) {
    // userId comes first, then cmpId.
    int[] iparams = {
            userId,
            cmpId
    };
    return ctx.getDBContext().newQuery(GET_RUNNING_BY_USERCMP,
            iparams, null);
  }

  public static String[][] getLastRunForJob(AustinContext ctx,
                                            int userId,
                                            int cmpId,
                                            int stepId,
                                            int itemId,
                                            int lookback)
          throws AustinException {
    return (String[][])
            getLastRunForJobQ(ctx, userId, cmpId, stepId, itemId, lookback).execute();
  }

  public static IQuery getLastRunForJobQ(AustinContext ctx,
                                         int userId,
                                         int cmpId,
                                         int stepId,
                                         int itemId,
                                         int lookback) {
    // lookback is the last integer, after userId, cmpId, stepId and itemId.
    int[] iparams = {
            userId,
            cmpId,
            stepId,
            itemId,
            lookback
    };
    return ctx.getDBContext().newQuery(GET_LAST_RUN_FOR_JOB,
            iparams, null);
  }

  public static String[][] getLastRunForSchedule(AustinContext ctx,
                                                 int userId,
                                                 int cmpId,
                                                 int scheduleClassId,
                                                 int lookback)
          throws AustinException {
    return (String[][])
            getLastRunForScheduleQ(ctx, userId, cmpId, scheduleClassId, lookback).execute();
  }

  public static IQuery getLastRunForScheduleQ(AustinContext ctx,
                                              int userId,
                                              int cmpId,
                                              int scheduleClassId,
                                              int lookback) {
    // lookback is again last, after userId, cmpId and scheduleClassId.
    int[] iparams = {
            userId,
            cmpId,
            scheduleClassId,
            lookback
    };
    return ctx.getDBContext().newQuery(GET_LAST_RUN_FOR_SCHEDULE,
            iparams, null);
  }

  public static String[][] getCurrentRunForJob(AustinContext ctx,
                                               int userId)
          throws AustinException {
    return (String[][])
            getCurrentRunForJobQ(ctx, userId).execute();
  }

  public static IQuery getCurrentRunForJobQ(AustinContext ctx,
                                            int userId) {
    // userId is the only parameter, as a single-element integer array.
    int[] iparams = {
            userId
    };
    return ctx.getDBContext().newQuery(GET_CURRENT_RUN_FOR_JOB,
            iparams, null);
  }

  public static String[][] getCurrentDbTime(AustinContext ctx)
          throws AustinException {
    return (String[][])
            getCurrentDbTimeQ(ctx).execute();
  }

  public static IQuery getCurrentDbTimeQ(AustinContext ctx) {
    // This takes no parameters and returns the database time as String rows, not as a Date.
    return ctx.getDBContext().newQuery(GET_CURRENT_DB_TIME,
            null, null);
  }

  public static String[][] sccGetByUserCmpId(AustinContext ctx,
                                             int userId,
                                             int cmpId,
                                             char excludeFlag,
                                             String excludeValue1,
                                             String excludeValue2)
          throws AustinException {
    return (String[][])
            sccGetByUserCmpIdQ(ctx, userId, cmpId, excludeFlag, excludeValue1, excludeValue2).execute();
  }

  public static IQuery sccGetByUserCmpIdQ(AustinContext ctx,
                                          int userId,
                                          int cmpId,
                                          char excludeFlag,
                                          String excludeValue1,
                                          String excludeValue2) {
    // The exclusion flag char becomes a one-character string placed before the two exclude values.
    // The string array therefore has three entries.
    String[] sparams = {
            String.valueOf(excludeFlag),
            excludeValue1,
            excludeValue2
    };
    int[] iparams = {
            userId,
            cmpId
    };
    return ctx.getDBContext().newQuery(SCC_GET_BY_USER_CMP_ID,
            iparams, sparams);
  }

  public static String[][] sccGetByCmpId(AustinContext ctx,
                                         int cmpId,
                                         char excludeFlag,
                                         String excludeValue1,
                                         String excludeValue2)
          throws AustinException {
    return (String[][])
            sccGetByCmpIdQ(ctx, cmpId, excludeFlag, excludeValue1, excludeValue2).execute();
  }

  public static IQuery sccGetByCmpIdQ(AustinContext ctx,
                                      int cmpId,
                                      char excludeFlag,
                                      String excludeValue1,
                                      String excludeValue2) {
    // The layout matches sccGetByUserCmpIdQ: the flag string first, then the two exclude values.
    // Only the integer array differs, holding cmpId alone.
    String[] sparams = {
            String.valueOf(excludeFlag),
            excludeValue1,
            excludeValue2
    };
    int[] iparams = {
            cmpId
    };
    return ctx.getDBContext().newQuery(SCC_GET_BY_CMP_ID,
            iparams, sparams);
  }

  public static String[][] sccGetByUserCmpIdNostatus(AustinContext ctx,
                                                     int userId,
                                                     int cmpId,
                                                     String excludeValue1,
                                                     String excludeValue2)
          throws AustinException {
    return (String[][])
            sccGetByUserCmpIdNostatusQ(ctx, userId, cmpId, excludeValue1, excludeValue2).execute();
  }

  public static IQuery sccGetByUserCmpIdNostatusQ(AustinContext ctx,
                                                  int userId,
                                                  int cmpId,
                                                  String excludeValue1,
                                                  String excludeValue2) {
    // The Nostatus variants take no flag, so the string array holds just the two exclude values.
    // Every position is one lower than in sccGetByUserCmpIdQ.
    String[] sparams = {
            excludeValue1,
            excludeValue2
    };
    int[] iparams = {
            userId,
            cmpId
    };
    return ctx.getDBContext().newQuery(SCC_GET_BY_USER_CMP_ID_NOSTATUS,
            iparams, sparams);
  }

  public static String[][] sccGetByCmpIdNostatus(AustinContext ctx,
                                                 int cmpId,
                                                 String excludeValue1,
                                                 String excludeValue2)
          throws AustinException {
    return (String[][])
            sccGetByCmpIdNostatusQ(ctx, cmpId, excludeValue1, excludeValue2).execute();
  }
  public static IQuery sccGetByCmpIdNostatusQ(AustinContext ctx,
                                              int cmpId,
                                              String excludeValue1,
                                              String excludeValue2) {
    // The string array holds the two exclude values only, with no flag, to match the Nostatus
    // query constant.
    String[] sparams = {
            excludeValue1,
            excludeValue2
    };
    int[] iparams = {
            cmpId
    };
    return ctx.getDBContext().newQuery(SCC_GET_BY_CMP_ID_NOSTATUS,
            iparams, sparams);
  }

  public static String[][] getJobIdsByExecutableAndParamValues(AustinContext ctx,
                                                     int execId,
                                                     String param1Value,
                                                     String param2Value,
                                                     String param3Value)
          throws AustinException {
    return (String[][])
            getJobIdsByExecutableAndParamValuesQ(ctx, execId, param1Value, param2Value, param3Value).execute();
  }

  public static IQuery getJobIdsByExecutableAndParamValuesQ(AustinContext ctx,
                                                   int execId,
                                                  String param1Value,
                                                  String param2Value,
                                                  String param3Value) {
    // The three values go in the order param1, param2, param3. A null value is stored in the array
    // as is.
    String[] sparams = {
            param1Value,
            param2Value,
            param3Value
    };
    // The trailing comma is legal Java and adds no element, so the array has exactly one entry,
    // execId.
    int[] iparams = {
            execId,
    };
    return ctx.getDBContext().newQuery(GET_JOB_IDS_BY_EXECUTABLE_AND_PARAM_VALUES,
            iparams, sparams);
  }

  public static String[][] getColAreaEntriesCountInStepsByCaid(AustinContext ctx,
                                                               int caId,
                                                               int fromStep,
                                                               int toStep,
                                                               int statusFilter)
          throws AustinException {
    return (String[][])
            getColAreaEntriesCountInStepsByCaidQ(ctx, caId, fromStep, toStep, statusFilter).execute();
  }

  public static IQuery getColAreaEntriesCountInStepsByCaidQ(AustinContext ctx,
                                                            int caId,
                                                            int fromStep,
                                                            int toStep,
                                                            int statusFilter) {
    // fromStep and toStep are passed as given. No check here that fromStep does not exceed toStep.
    int[] iparams = {
            caId,
            fromStep,
            toStep,
            statusFilter
    };
    return ctx.getDBContext().newQuery(GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_BY_CAID,
            iparams, null);
  }

  public static String[][] getColAreaEntriesCountInSteps(AustinContext ctx,
                                                         int caId,
                                                         int fromStep,
                                                         int toStep,
                                                         int statusFilter)
          throws AustinException {
    return (String[][])
            getColAreaEntriesCountInStepsQ(ctx, caId, fromStep, toStep, statusFilter).execute();
  }

  public static IQuery getColAreaEntriesCountInStepsQ(AustinContext ctx,
                                                      int caId,
                                                      int fromStep,
                                                      int toStep,
                                                      int statusFilter) {
    // This builds the same four-int array as getColAreaEntriesCountInStepsByCaidQ. Only the query
    // constant differs.
    int[] iparams = {
            caId,
            fromStep,
            toStep,
            statusFilter
    };
    return ctx.getDBContext().newQuery(GET_COL_AREA_ENTRIES_COUNT_IN_STEPS,
            iparams, null);
  }

  public static int getColAreaNonEmptyEntriesCountInSteps(AustinContext ctx,
                                                      int caId,
                                                      int statusFilterCode)
          throws AustinException {
    // Only element 0 of the int array is returned. If the processor yields an empty array, this
    // line throws ArrayIndexOutOfBoundsException instead of returning zero.
    return ((int[])
            getColAreaNonEmptyEntriesCountInStepsQ(ctx, caId, statusFilterCode).execute(Int1DProcessor.inst(true)))[0];
  }

  public static IQuery getColAreaNonEmptyEntriesCountInStepsQ(AustinContext ctx,
                                                              int caId,
                                                              int statusFilterCode) {
    // statusFilterCode follows caId, and there is no step range here, unlike the other column-area
    // count queries.
    int[] iparams = {
            caId,
            statusFilterCode
    };
    return ctx.getDBContext().newQuery(GET_COL_AREA_NON_EMPTY_ENTRIES_COUNT_IN_STEPS,
            iparams, null);
  }

  public static String[][] getCaCompletedStepJobs(AustinContext ctx)
          throws AustinException {
    return (String[][])
            getCaCompletedStepJobsQ(ctx).execute();
  }

  public static IQuery getCaCompletedStepJobsQ(AustinContext ctx) {
    // This takes no parameters, so null is passed for both parameter arrays.
    return ctx.getDBContext().newQuery(GET_CA_COMPLETED_STEP_JOBS,
            null, null);
  }

  public static String[][] getCaItemsInSteps(AustinContext ctx,
                                             int caId,
                                             int caEntryId)
          throws AustinException {
    return (String[][])
            getCaItemsInStepsQ(ctx, caId, caEntryId).execute();
  }

  public static IQuery getCaItemsInStepsQ(AustinContext ctx,
                                          int caId,
                                          int caEntryId) {
    int[] iparams = {
            caId,
            caEntryId
    };
    return ctx.getDBContext().newQuery(GET_CA_ITEMS_IN_STEPS,
            iparams, null);
  }

  public static String[][] getCaItemsNotInSteps(AustinContext ctx,
                                                int caId,
                                                int caEntryId,
                                                int fromStep,
                                                int toStep)
          throws AustinException {
    return (String[][])
            getCaItemsNotInStepsQ(ctx, caId, caEntryId, fromStep, toStep).execute();
  }

  public static IQuery getCaItemsNotInStepsQ(AustinContext ctx,
                                             int caId,
                                             int caEntryId,
                                             int fromStep,
                                             int toStep) {
    // caId and caEntryId come first, then the step bounds, in the order fromStep, toStep.
    int[] iparams = {
            caId,
            caEntryId,
            fromStep,
            toStep
    };
    return ctx.getDBContext().newQuery(GET_CA_ITEMS_NOT_IN_STEPS,
            iparams, null);
  }

  public static String[][] getCaEntryHistory(AustinContext ctx,
                                             int caId,
                                             int caEntryId)
          throws AustinException {
    return (String[][])
            getCaEntryHistoryQ(ctx, caId, caEntryId).execute();
  }

  public static IQuery getCaEntryHistoryQ(AustinContext ctx,
                                          int caId,
                                          int caEntryId) {
    int[] iparams = {
            caId,
            caEntryId
    };
    return ctx.getDBContext().newQuery(GET_CA_ENTRY_HISTORY,
            iparams, null);
  }

  public static String[][] getCaEntryHistoryForStep(AustinContext ctx,
                                                    int caId,
                                                    int caEntryId,
                                                    String stepCodes)
          throws AustinException {
    return (String[][])
            getCaEntryHistoryForStepQ(ctx, caId, caEntryId, stepCodes).execute();
  }

  /**
   * This has the same integer layout as getCaEntryHistoryQ, with stepCodes added as the only
   * string parameter.
   */
  public static IQuery getCaEntryHistoryForStepQ(AustinContext ctx,
                                                 int caId,
                                                 int caEntryId,
                                                 String stepCodes) {
    // stepCodes is a single string parameter. Several codes must already be joined into that one
    // string by the caller.
    String[] sparams = {
            stepCodes
    };
    int[] iparams = {
            caId,
            caEntryId
    };
    return ctx.getDBContext().newQuery(GET_CA_ENTRY_HISTORY_FOR_STEP,
            iparams, sparams);
  }

  public static String[][] getStepPerformers(AustinContext ctx,
                                             int stepId)
          throws AustinException {
    return (String[][])
            getStepPerformersQ(ctx, stepId).execute();
  }

  public static IQuery getStepPerformersQ(AustinContext ctx,
                                          int stepId) {
    int[] iparams = {
            stepId
    };
    return ctx.getDBContext().newQuery(GET_STEP_PERFORMERS,
            iparams, null);
  }

  public static int getCaEntryCount(AustinContext ctx,
                                     int caEntryId,
                                     int statusFilter)
           throws AustinException {
    // This reads a single value the same way as getColAreaNonEmptyEntriesCountInSteps: element 0
    // of the array from Int1DProcessor.inst(true). An empty array throws rather than yielding
    // zero.
    return ((int[])
            getCaEntryCountQ(ctx, caEntryId, statusFilter).execute(Int1DProcessor.inst(true)))[0];
  }

  public static IQuery getCaEntryCountQ(AustinContext ctx,
                                         int caEntryId,
                                         int statusFilter) {
    // caEntryId comes first, then statusFilter. No caId is passed.
    int[] iparams = {
            caEntryId,
            statusFilter
    };
    return ctx.getDBContext().newQuery(GET_CA_ENTRY_COUNT,
            iparams, null);
  }

  public static int getCaStepEntryCount(AustinContext ctx,
                                    int caEntryId,
                                    int wflStepPathId,
                                    int statusFilter)
          throws AustinException {
    // This returns element 0 of the int array built with Int1DProcessor.inst(true). An empty array
    // throws ArrayIndexOutOfBoundsException.
    return ((int[])
            getCaStepEntryCountQ(ctx, caEntryId, wflStepPathId, statusFilter).execute(Int1DProcessor.inst(true)))[0];
  }

  public static IQuery getCaStepEntryCountQ(AustinContext ctx,
                                                int caEntryId,
                                                int wflStepPathId,
                                                int statusFilter) {
    // wflStepPathId sits between caEntryId and statusFilter.
    int[] iparams = {
            caEntryId,
            wflStepPathId,
            statusFilter
    };
    return ctx.getDBContext().newQuery(GET_CA_STEP_ENTRY_COUNT,
            iparams, null);
  }

  public static String[][] getCaHistoryByDates(AustinContext ctx,
                                               int caEntryId,
                                               String trnCatCd,
                                               Date dateFrom,
                                               Date dateTo)
          throws AustinException {
    return (String[][])
            getCaHistoryByDatesQ(ctx, caEntryId, trnCatCd, dateFrom, dateTo).execute();
  }

  /**
   * This builds the history query for one entry, filtered by a transaction category code and a
   * date range.
   */
  public static IQuery getCaHistoryByDatesQ(AustinContext ctx,
                                            int caEntryId,
                                            String trnCatCd,
                                            Date dateFrom,
                                            Date dateTo) {
    // trnCatCd comes first, then the two formatted dates. Both dates pass through
    // formatDateTimeWithSeconds before the query is built, so a null date reaches that formatter
    // directly.
    String[] sparams = {
           trnCatCd,
            ctx.getDateContext().formatDateTimeWithSeconds(dateFrom),
            ctx.getDateContext().formatDateTimeWithSeconds(dateTo)
    };
    int[] iparams = {
            caEntryId
    };
    return ctx.getDBContext().newQuery(GET_CA_HISTORY_BY_DATES,
            iparams, sparams);
  }

  public static String[][] getWflFullStepPaths(AustinContext ctx,
                                               int wflObjId,
                                               int subStepConnectId)
          throws AustinException {
    return (String[][])
            getWflFullStepPathsQ(ctx, wflObjId, subStepConnectId).execute();
  }

  public static IQuery getWflFullStepPathsQ(AustinContext ctx,
                                            int wflObjId,
                                            int subStepConnectId) {
    // wflObjId comes first, then subStepConnectId.
    int[] iparams = {
            wflObjId,
            subStepConnectId
    };
    return ctx.getDBContext().newQuery(GET_WFL_FULL_STEP_PATHS,
            iparams, null);
  }

  public static String[][] getWflRelatedFeeds(AustinContext ctx,
                                              int wflObjId,
                                              String isUsedUp)
          throws AustinException {
    return (String[][])
            getWflRelatedFeedsQ(ctx, wflObjId, isUsedUp).execute();
  }

  public static IQuery getWflRelatedFeedsQ(AustinContext ctx,
                                           int wflObjId,
                                           String isUsedUp) {
    // isUsedUp is already a String, so it goes in unchanged, unlike the char flags elsewhere that
    // are converted.
    String[] sparams = {
            isUsedUp
    };
    int[] iparams = {
            wflObjId
    };
    return ctx.getDBContext().newQuery(GET_WFL_RELATED_FEEDS,
            iparams, sparams);
  }

  public static int getRecategorizationCount(AustinContext ctx,
                                             int caId,
                                             int wflStepPathId)
          throws AustinException {
    // This returns element 0 of the processor's int array, so the caller gets one count or an
    // exception, never an empty result.
    return ((int[])
            getRecategorizationCountQ(ctx, caId, wflStepPathId).execute(Int1DProcessor.inst(true)))[0];
  }

  public static IQuery getRecategorizationCountQ(AustinContext ctx,
                                                 int caId,
                                                 int wflStepPathId) {
    // caId comes first, then wflStepPathId.
    int[] iparams = {
            caId,
            wflStepPathId
    };
    return ctx.getDBContext().newQuery(GET_RECATEGORIZATION_COUNT,
            iparams, null);
  }

  public static int getColAreaEntryLockedCount(AustinContext ctx,
                                                 int caId,
                                                 int entryId,
                                                 int statusFilter)
          throws AustinException {
    // This reads element 0 of the int array produced with Int1DProcessor.inst(true). An empty
    // array throws ArrayIndexOutOfBoundsException.
    return ((int[])
            getColAreaEntryLockedCountQ(ctx, caId, entryId, statusFilter).execute(Int1DProcessor.inst(true)))[0];
  }

}
