/*
 * Holds one transaction-detail record as plain fields with getters and setters, plus a
 * field-by-field text dump and a shallow clone. Each string value passes through
 * StringUtils.checkStringLength with a per-field limit of 100, 200 or 1000 characters, in both the
 * constructor and the setters. The constructor turns null strings into empty strings before that
 * check, while the setters hand their argument over unchanged.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenTrxTxdTransactionDetails implements Cloneable
{

   /**
    * Shared zero-length array, usable as the typed argument to List.toArray.
    */
   public static final GenTrxTxdTransactionDetails[] EMPTY_ARRAY = new GenTrxTxdTransactionDetails[0];

   /**
    * Numeric ids default to -1 and strings to empty, so a no-argument instance starts with no null
    * strings; m_transactionTime starts null.
    */
   protected int m_companyId = -1;
   protected long m_id = -1L;
   protected String m_transactionId = "";
   protected String m_entryId = "";
   protected String m_stepId = "";
   protected Date m_transactionTime;
   /**
    * Starts as the char with code 0, not the digit '0'.
    */
   protected char m_dateFlag = 0;
   protected String m_versionId = "";
   protected String m_workflowName = "";
   protected String m_stepName = "";
   protected String m_status = "";
   protected String m_userAction = "";
   protected int m_userId = -1;
   protected String m_type = "";
   protected String m_groupId = "";
   protected String m_groupType = "";

   public GenTrxTxdTransactionDetails()
   {
   }

   /**
    * Parameters follow the field order; each null string becomes an empty string before the length
    * check, so a null status is stored as empty while a non-null one goes to checkStringLength
    * with limit 1000.
    */
   public GenTrxTxdTransactionDetails
     ( int companyId
     , long id
     , String transactionId
     , String entryId
     , String stepId
     , Date transactionTime
     , char dateFlag
     , String versionId
     , String workflowName
     , String stepName
     , String status
     , String userAction
     , int userId
     , String type
     , String groupId
     , String groupType
     )
   {
      m_companyId = companyId;
      m_id = id;
      m_transactionId = StringUtils.checkStringLength(null == transactionId ? "" : transactionId, 100);
      m_entryId = StringUtils.checkStringLength(null == entryId ? "" : entryId, 200);
      m_stepId = StringUtils.checkStringLength(null == stepId ? "" : stepId, 100);
      // The Date is stored as given, so later changes to the caller's Date object show through
      // this instance.
      m_transactionTime = transactionTime;
      m_dateFlag = dateFlag;
      m_versionId = StringUtils.checkStringLength(null == versionId ? "" : versionId, 100);
      m_workflowName = StringUtils.checkStringLength(null == workflowName ? "" : workflowName, 200);
      m_stepName = StringUtils.checkStringLength(null == stepName ? "" : stepName, 200);
      // status has the largest limit in the class, 1000; most other strings use 100, and entryId,
      // workflowName and stepName use 200.
      m_status = StringUtils.checkStringLength(null == status ? "" : status, 1000);
      m_userAction = StringUtils.checkStringLength(null == userAction ? "" : userAction, 100);
      m_userId = userId;
      m_type = StringUtils.checkStringLength(null == type ? "" : type, 100);
      m_groupId = StringUtils.checkStringLength(null == groupId ? "" : groupId, 100);
      m_groupType = StringUtils.checkStringLength(null == groupType ? "" : groupType, 100);
   }

   public int getCompanyId()
   {
      return m_companyId;
   }

   public void setCompanyId(int companyId)
   {
      m_companyId = companyId;
   }

   public long getId()
   {
      return m_id;
   }

   public void setId(long id)
   {
      m_id = id;
   }

   public String getTransactionId()
   {
      return m_transactionId;
   }

   /**
    * Setters, unlike the constructor, pass a null argument straight to checkStringLength.
    */
   public void setTransactionId(String transactionId)
   {
      m_transactionId = StringUtils.checkStringLength(transactionId, 100);
   }

   public String getEntryId()
   {
      return m_entryId;
   }

   public void setEntryId(String entryId)
   {
      m_entryId = StringUtils.checkStringLength(entryId, 200);
   }

   public String getStepId()
   {
      return m_stepId;
   }

   public void setStepId(String stepId)
   {
      m_stepId = StringUtils.checkStringLength(stepId, 100);
   }

   public Date getTransactionTime()
   {
      return m_transactionTime;
   }

   /**
    * Stores the caller's Date reference without copying it.
    */
   public void setTransactionTime(Date transactionTime)
   {
      m_transactionTime = transactionTime;
   }

   public char getDateFlag()
   {
      return m_dateFlag;
   }

   public void setDateFlag(char dateFlag)
   {
      m_dateFlag = dateFlag;
   }

   public String getVersionId()
   {
      return m_versionId;
   }

   public void setVersionId(String versionId)
   {
      m_versionId = StringUtils.checkStringLength(versionId, 100);
   }

   public String getWorkflowName()
   {
      return m_workflowName;
   }

   public void setWorkflowName(String workflowName)
   {
      m_workflowName = StringUtils.checkStringLength(workflowName, 200);
   }

   public String getStepName()
   {
      return m_stepName;
   }

   public void setStepName(String stepName)
   {
      m_stepName = StringUtils.checkStringLength(stepName, 200);
   }

   public String getStatus()
   {
      return m_status;
   }

   public void setStatus(String status)
   {
      m_status = StringUtils.checkStringLength(status, 1000);
   }

   public String getUserAction()
   {
      return m_userAction;
   }

   public void setUserAction(String userAction)
   {
      m_userAction = StringUtils.checkStringLength(userAction, 100);
   }

   public int getUserId()
   {
      return m_userId;
   }

   public void setUserId(int userId)
   {
      m_userId = userId;
   }

   public String getType()
   {
      return m_type;
   }

   public void setType(String type)
   {
      m_type = StringUtils.checkStringLength(type, 100);
   }

   public String getGroupId()
   {
      return m_groupId;
   }

   public void setGroupId(String groupId)
   {
      m_groupId = StringUtils.checkStringLength(groupId, 100);
   }

   public String getGroupType()
   {
      return m_groupType;
   }

   public void setGroupType(String groupType)
   {
      m_groupType = StringUtils.checkStringLength(groupType, 100);
   }

   /**
    * Lists every field on its own line between the <== and ==> markers; a null transaction time
    * prints as null.
    */
   public String toString()
   {
      return "<== object 'GenTrxTxdTransactionDetails'\n" +
             "    m_companyId = '" + m_companyId + "'\n" +
             "    m_id = '" + m_id + "'\n" +
             "    m_transactionId = '" + m_transactionId + "'\n" +
             "    m_entryId = '" + m_entryId + "'\n" +
             "    m_stepId = '" + m_stepId + "'\n" +
             "    m_transactionTime = '" + m_transactionTime + "'\n" +
             "    m_dateFlag = '" + m_dateFlag + "'\n" +
             "    m_versionId = '" + m_versionId + "'\n" +
             "    m_workflowName = '" + m_workflowName + "'\n" +
             "    m_stepName = '" + m_stepName + "'\n" +
             "    m_status = '" + m_status + "'\n" +
             "    m_userAction = '" + m_userAction + "'\n" +
             "    m_userId = '" + m_userId + "'\n" +
             "    m_type = '" + m_type + "'\n" +
             "    m_groupId = '" + m_groupId + "'\n" +
             "    m_groupType = '" + m_groupType + "'\n" +
             "==>\n";
   }

   /**
    * Object.clone copies fields one to one, so the clone and the original share the same Date
    * instance; shared strings cannot change, since strings are immutable.
    */
   public Object clone() throws CloneNotSupportedException
   {
      return super.clone();
   }

}
