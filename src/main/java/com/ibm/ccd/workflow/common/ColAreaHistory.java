/*
 * Writes and reads history rows for collaboration-area entries. Each writer builds a
 * GenWflCehCollEntryHistory row from the company id, user name and current time, plus the area and
 * workflow names, a step path, an event type and an attribute map flattened to text, then inserts
 * it through the thread's DB context. Insert failures are logged, not thrown. The event-only
 * writer works out the step path and attribute map from the event and passes them to the
 * three-argument writer, which writes one row per entry. The readers query by entry, step, date
 * range or id and turn the row arrays into HashMaps through ScriptUtils.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistoryTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Manages the History of Collaboration Area Entry information.
 */
public class ColAreaHistory
{
   public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   private static Logger logger = Logger.getLogger(ColAreaHistory.class.getName());
   
   // replaces the entry differences when the history row could not be stored with them
   private static final String ENTRYDIFFS_REMOVED_MESSAGE = "ERROR - XML ENTRY DIFFS STRING REPRESENTATION REQUIRED MORE THAN 3000 CHARACTERS; TOO LARGE FOR DATABASE COLUMN, DISCARDED";
   /**
    * Goes between the discard message and the original save comment, so the replacement comment
    * reads ENTRYDIFFS_REMOVED_MESSAGE, then this separator, then the first original comment value.
    */
   private static final String COMMENT_SEPARATOR = "; SAVE COMMENT WAS - ";
   
   /**
    * Record an action that changes the content of a collaboration area entry,
    * using the event's source step path unless the event supplies another one.
    */
   public static void logColAreaEntryEvent(IWorkflowEvent wflEvt) {
      try {
             try {
                IStepAtPath sourceStepAtPath = wflEvt.getSourceStepAtPath();
                // When the event has no source step, the literal text "null" is stored as the step
                // path.
                String stepPath = null != sourceStepAtPath ? sourceStepAtPath.getPathAsText() : "null"; 
               HashMap hmHistoryRowDataCol = wflEvt.getAttributesForLogging();
               // The event may edit the attribute map in place and may return a different step
               // path. A null return keeps the source step path.
               String newStepPath = wflEvt.tweakAttributesForLogging(hmHistoryRowDataCol);
               if (null != newStepPath) {
                  stepPath = newStepPath;
               }
               logColAreaEntryEvent(wflEvt, stepPath, hmHistoryRowDataCol);
             } catch (AustinException e) {
                e.printStackTrace();
              logger.error( MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e); 
             }
             
      } finally {
      }
  }
   
   /**
    * Writes a single row for one entry given by key and id. It declares AustinException, but any
    * AustinException raised inside is caught and logged here.
    */
   public static void logColAreaEntryEvent(ColAreaEventTypeEnum evtType, String entryKey, int entryId, String caName, String wflName, String stepPath, HashMap hmAttributes) throws AustinException {
       try {
              try {
                   AustinContext ctx = AustinContext.getCurrentContext();
                   int companyId = ctx.getCompanyId();
                   Date date = new Date(System.currentTimeMillis());
                   String sUsername = ctx.getSecurityContext().getUsername();
                   IAttributes attributes = new Attributes();
                   attributes.setAll(hmAttributes);
                   String flattened = attributes.flatten();
                   
                   GenWflCehCollEntryHistory ceh = new GenWflCehCollEntryHistory( companyId, -1, date, entryKey, caName, wflName, sUsername, stepPath, evtType.db, flattened, entryId);
                   try {
                       GenWflCehCollEntryHistoryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ceh);
                   }
                   catch (AustinException e) {
                         try {
                           ArrayList alDiffs = (ArrayList) hmAttributes.get("ENTRY_DIFFERENCES");
                           if(null != alDiffs && alDiffs.size() > 0) {
                              logger.error( MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_CEH_INSERT_WITHOUT_ENTRY_DIFFERENCES , new Object[]{ceh}), e); 
                              // remove the entry differences and store a message in the comment instead
                              hmAttributes.remove("ENTRY_DIFFERENCES");
                              String comment = "";
                              ArrayList alComment = (ArrayList)hmAttributes.get("COMMENT"); // optional save comment, preserved in the replacement
                              if(null != alComment && alComment.size() > 0) {
                                 // Only the first COMMENT value is kept. For example, a COMMENT of
                                 // ["approved"] becomes the single value
                                 // ENTRYDIFFS_REMOVED_MESSAGE + "; SAVE COMMENT WAS - approved".
                                 comment = COMMENT_SEPARATOR + (String)alComment.get(0);
                              }
                              comment = ENTRYDIFFS_REMOVED_MESSAGE + comment;
                              ArrayList al = new ArrayList();
                              al.add(comment);
                              hmAttributes.put("COMMENT", al);

                              // The map is flattened again so that the same row object is retried
                              // with the new data, which has no differences and the replaced
                              // comment.
                              attributes = new Attributes();
                              attributes.setAll(hmAttributes);
                              flattened = attributes.flatten();
                              ceh.setData(flattened);
                              GenWflCehCollEntryHistoryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ceh);
                           }
                           else {
                              logger.error( MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_NOT_DUE_TO_ENTRY_DIFFS_OVERFLOW , new Object[]{ceh}), e); 
                           }
                       }
                         catch (AustinException e2) {
                         e2.printStackTrace();
                         logger.error( MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_CEH_INSERT_EXCEPTION , new Object[]{ceh}), e2); 
                     }
                   }
              } catch (AustinException e) {
                 e.printStackTrace();
                 logger.error( MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e); 
              }
              
       } finally {
       }
   }  
   
  /**
   * Writes one row per entry in the event's id-to-primary-key map. All rows share the timestamp,
   * user, area, workflow, step path and event type, and an empty map writes nothing. The caller's
   * map is reused for every row, so it ends holding the EXIT_VALUE chosen for the last entry.
   */
  public static void logColAreaEntryEvent(IWorkflowEvent wflEvt, String givenStepPath, HashMap hmHistoryRowDataCol) {
     try {
            try {
               AustinContext ctx = wflEvt.getContext();
               ICollaborationArea ca = wflEvt.getCollaborationArea();
               ColAreaEventTypeEnum eventType = wflEvt.getEventType();
               

               int companyId = ctx.getCompanyId();
               // The date is taken once, before the loop, so every row from one call carries the
               // same timestamp.
               Date date = new Date(System.currentTimeMillis());
               String caName = ca.getName();
               String wflName = ca.getWorkflow().getName();
               String sUsername = ctx.getSecurityContext().getUsername();
              
                  FastIntObjectHashMap hmIdToPk = wflEvt.getPrimaryKeysForEntries(); 
                  int iSize = hmIdToPk.size();
                  int[] ids = hmIdToPk.keys();
                  // The caller's original EXIT_VALUE is saved before the loop because the loop
                  // overwrites that key for each entry. Without this, one entry's script exit
                  // value would leak into the rows of the entries after it.
                  Object givenExitValue = hmHistoryRowDataCol.get("EXIT_VALUE");
                  for(int j = 0; j < ids.length; j++) {
                      int id = ids[j];
                     String pk = (String)hmIdToPk.get(id);
                     String stepPath = null;
                     stepPath = givenStepPath;
                     // The exit value is chosen in this order: the entry's own value after the
                     // step script, wrapped in a one-element list; else the caller's original
                     // value; else the key is removed. For example, entries 5 and 7, where only 5
                     // has a script value "OK" and the caller gave none, get ["OK"] and no
                     // EXIT_VALUE.
                     String exitValue = wflEvt.getExitValueAfterStepScript(id);
                     if (null != exitValue) {
                        ArrayList al = new ArrayList();
                        al.add(exitValue);
                        hmHistoryRowDataCol.put("EXIT_VALUE", al);
                     } else if (null != givenExitValue) {
                        hmHistoryRowDataCol.put("EXIT_VALUE", givenExitValue);
                     } else {
                        hmHistoryRowDataCol.remove("EXIT_VALUE");
                     }

                     // Flattened again for each entry because EXIT_VALUE may have changed since
                     // the previous row.
                     IAttributes attributes = new Attributes();
                     attributes.setAll(hmHistoryRowDataCol);
                     String flattened = attributes.flatten();
                     
                     GenWflCehCollEntryHistory ceh = new GenWflCehCollEntryHistory( companyId, -1, date, pk, caName, wflName, sUsername, stepPath, eventType.db, flattened, id);
                     try {
                         GenWflCehCollEntryHistoryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ceh);
                     }
                     catch (AustinException e) {
                        e.printStackTrace();
                        logger.error( MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_CEH_INSERT_EXCEPTION , new Object[]{ceh}), e); 
                     }
                     
                  }
               
            } catch (AustinException e) {
               e.printStackTrace();
               logger.error( MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e); 
            }
            
     } finally {
     }
  }
  
  /**
   * Returns every row for one entry key within the given area and workflow, limited to the current
   * company.
   */
  public static HashMap getColAreaEntryHistory(String caName, String wflName, String primaryKey) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      GenWflCehCollEntryHistory[] ceh = GenWflCehCollEntryHistoryTable.getByCaEntry(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), caName, wflName, primaryKey);
      return ScriptUtils.buildHashMapFromArray(ceh);
  }
  
  /**
   * Builds the SQL text by hand. It matches the main workflow name or any nested workflow name in
   * one IN list, and each string value is quote-doubled before it is placed inside quotes. For
   * example, "Main" with nested ["Sub A"] gives IN ('Main','Sub A'), and an empty nested list
   * gives IN ('Main'). Rows come back ordered by date, then id.
   */
  public static HashMap getColAreaEntryHistoryWithNestedWfs(String caName, String wflName, List<String> nestedWfNames, String primaryKey) throws AustinException {
    StringBuilder GET_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP_WITHNESTEDWFS = new StringBuilder("\n")
    .append(" SELECT *\n")
    .append(" FROM twfl_ceh_coll_entry_history\n")
    .append(" WHERE ceh_cmp_id = "+ (AustinContext.getCurrentContext().getCompanyId()) +"\n")
    .append(" AND ceh_ca_name = '"+ escapeSqlLiteral(caName) +"'\n")
    .append(" AND ceh_wfl_name IN ('"+ escapeSqlLiteral(wflName) +"'");

    for (String nestedWfName :nestedWfNames) {
      GET_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP_WITHNESTEDWFS.append(",'");
      GET_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP_WITHNESTEDWFS.append(escapeSqlLiteral(nestedWfName)).append("'");
    }

    GET_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP_WITHNESTEDWFS.append(")\n")
    .append(" AND ceh_entry_key = '"+ escapeSqlLiteral(primaryKey) +"'\n")
    .append(" order by ceh_date, ceh_id");

    // Logs the full query text, including area, workflow and key values, at debug level.
    logger.debug("query for getColAreaEntryHistoryWithNestedWfs: "+ GET_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP_WITHNESTEDWFS.toString());

    IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(GET_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP_WITHNESTEDWFS.toString());
    GenWflCehCollEntryHistory[] ceh = (GenWflCehCollEntryHistory[]) query.execute(GenWflCehCollEntryHistoryTable.inst());
    return ScriptUtils.buildHashMapFromArray(ceh);
  }
  
  // Doubles single quotes so a value can be embedded in a SQL string literal.
  private static String escapeSqlLiteral(String value) {
    // A null value passes through as null. For example, O'Brien becomes O''Brien, which a SQL
    // string literal reads back as O'Brien.
    return value == null ? null : value.replace("'", "''");
  }
  
  /**
   * Returns the rows recorded for one step path in the given area and workflow, limited to the
   * current company.
   */
  public static HashMap getColAreaStepHistory(String caName, String wflName, String stepAtPath) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      GenWflCehCollEntryHistory[] ceh = GenWflCehCollEntryHistoryTable.getByCaStep(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), caName, wflName, stepAtPath);
      return ScriptUtils.buildHashMapFromArray(ceh);
  }
  
  /**
   * Date-range query for a whole area. The company id is the only int parameter. The string
   * parameters are the area name and the two dates, both formatted as DB date-time text by the
   * thread's date context.
   */
  public static HashMap getColAreaHistoryByDates(String caName, Date beginDate, Date endDate) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      GenWflCehCollEntryHistoryTable _inst = new GenWflCehCollEntryHistoryTable();
      int[] aiParams = new int[1];
      aiParams[0] = ctx.getCompanyId();
      String[] asParams = new String[3];
      asParams[0] = caName;
      asParams[1] = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(beginDate);
      asParams[2] = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(endDate);
      String error = "Failed to execute 'getByCaDates' on 'GenWflCehCollEntryHistory'.";
      
      IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_CA_HISTORY_BY_DATES, aiParams, asParams);
      q.setErrMsg(error);
      GenWflCehCollEntryHistory[] res = (GenWflCehCollEntryHistory[]) q.execute(_inst); 
      return ScriptUtils.buildHashMapFromArray(res);
  }
  
  
  /**
   * Same as the area date query, but limited to one entry key. The string parameters must stay in
   * this order: area, key, begin date, end date.
   */
  public static HashMap getColAreaHistoryByDates(String caName, String primaryKey, Date beginDate, Date endDate) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      GenWflCehCollEntryHistoryTable _inst = new GenWflCehCollEntryHistoryTable();
      int[] aiParams = new int[1];
      aiParams[0] = ctx.getCompanyId();
      String[] asParams = new String[4];
      asParams[0] = caName;
      asParams[1] = primaryKey;
      asParams[2] = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(beginDate);
      asParams[3] = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(endDate);
      String error = "Failed to execute 'getByCaDatesForPK' on 'GenWflCehCollEntryHistory'.";
      
      IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_CA_HISTORY_BY_DATES_FOR_PK, aiParams, asParams);
      q.setErrMsg(error);
      GenWflCehCollEntryHistory[] res = (GenWflCehCollEntryHistory[]) q.execute(_inst); 
      return ScriptUtils.buildHashMapFromArray(res);
  }
  
   /**
    * Looks up a row by its id within the current company.
    */
   public static GenWflCehCollEntryHistory getById(int id) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      return GenWflCehCollEntryHistoryTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), id);
  }
  
  /**
   * Timestamp of the moment of the entry history.
   * 
   */
  public static Date getColAreaHistoryTimestamp(GenWflCehCollEntryHistory ceh) {
      return ceh.getDate();
  }
  
  /**
   * Same parameter layout as the per-entry date query without the dates: the company id, then the
   * area name and entry key. It runs the change-review query.
   */
  public static HashMap getColAreaHistoryForSaveEntry(String caName, String primaryKey) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      GenWflCehCollEntryHistoryTable _inst = new GenWflCehCollEntryHistoryTable();
      int[] aiParams = new int[1];
      aiParams[0] = ctx.getCompanyId();
      String[] asParams = new String[2];
      asParams[0] = caName;
      asParams[1] = primaryKey;
      String error = "Failed to execute 'getByCaDatesForPK' on 'GenWflCehCollEntryHistory'.";
      
      IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_STEP_USER_DATE_DATA_FOR_CHANGE_REVIEW, aiParams, asParams);
      q.setErrMsg(error);
      GenWflCehCollEntryHistory[] res = (GenWflCehCollEntryHistory[]) q.execute(_inst); 
      return ScriptUtils.buildHashMapFromArray(res);
  }
}
