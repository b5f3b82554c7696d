/*
 * Holds one status record as a mutable bean: numeric ids, an endpoint item id, a status time, a
 * request body, an endpoint name, a response code, status text, a detailed response, and company
 * and container ids. It only stores and returns values. Every string field passes through
 * StringUtils.checkStringLength with a per-field limit, applied the same way in the full
 * constructor and in the matching setter. clone returns a shallow copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenConnIrsIncrRecordStatus implements Cloneable
{
   public static final GenConnIrsIncrRecordStatus[] EMPTY_ARRAY = new GenConnIrsIncrRecordStatus[0];

   /**
    * The no-argument constructor leaves ints at -1, strings at empty and statusTime null.
    */
   protected int m_id = -1;
   protected int m_mdmItemId = -1;
   protected String m_endpointItemId = "";
   protected Date m_statusTime;
   protected String m_requestBody = "";
   protected String m_endpointName = "";
   protected String m_endpointResponseCode = "";
   protected String m_status = "";
   protected String m_detailStatusResponse = "";
   protected int m_companyId = -1;
   protected int m_containerId = -1;

   public GenConnIrsIncrRecordStatus()
   {
   }

   /**
    * Each string argument is replaced by an empty string when null, then length-checked. The
    * limits are 200 for endpointItemId and endpointName, 1000 for endpointResponseCode and status,
    * and 4000 for requestBody and detailStatusResponse. statusTime is stored by reference.
    */
   public GenConnIrsIncrRecordStatus(int id, int mdmItemId, String endpointItemId, Date statusTime,
         String requestBody, String endpointName, String endpointResponseCode, String status,
         String detailStatusResponse, int companyId, int containerId)
   {
      m_id = id;
      m_mdmItemId = mdmItemId;
      m_endpointItemId = StringUtils.checkStringLength(null == endpointItemId ? "" : endpointItemId, 200);
      m_statusTime = statusTime;
      m_requestBody = StringUtils.checkStringLength(null == requestBody ? "" : requestBody, 4000);
      m_endpointName = StringUtils.checkStringLength(null == endpointName ? "" : endpointName, 200);
      m_endpointResponseCode = StringUtils.checkStringLength(null == endpointResponseCode ? "" : endpointResponseCode, 1000);
      m_status = StringUtils.checkStringLength(null == status ? "" : status, 1000);
      m_detailStatusResponse = StringUtils.checkStringLength(null == detailStatusResponse ? "" : detailStatusResponse, 4000);
      m_companyId = companyId;
      m_containerId = containerId;
   }

   public int getId()
   {
      return m_id;
   }

   public void setId(int id)
   {
      m_id = id;
   }

   public int getMdmItemId()
   {
      return m_mdmItemId;
   }

   public void setMdmItemId(int mdmItemId)
   {
      m_mdmItemId = mdmItemId;
   }

   public String getEndpointItemId()
   {
      return m_endpointItemId;
   }

   /**
    * Setters use the same limits as the constructor but pass null values to the check without
    * replacing them.
    */
   public void setEndpointItemId(String endpointItemId)
   {
      m_endpointItemId = StringUtils.checkStringLength(endpointItemId, 200);
   }

   public Date getStatusTime()
   {
      return m_statusTime;
   }

   public void setStatusTime(Date statusTime)
   {
      m_statusTime = statusTime;
   }

   public String getRequestBody()
   {
      return m_requestBody;
   }

   public void setRequestBody(String requestBody)
   {
      // The 4000 limit matches the constructor; keep both in step when changing it.
      m_requestBody = StringUtils.checkStringLength(requestBody, 4000);
   }

   public String getEndpointName()
   {
      return m_endpointName;
   }

   public void setEndpointName(String endpointName)
   {
      m_endpointName = StringUtils.checkStringLength(endpointName, 200);
   }

   public String getEndpointResponseCode()
   {
      return m_endpointResponseCode;
   }

   public void setEndpointResponseCode(String endpointResponseCode)
   {
      m_endpointResponseCode = StringUtils.checkStringLength(endpointResponseCode, 1000);
   }

   public String getStatus()
   {
      return m_status;
   }

   public void setStatus(String status)
   {
      m_status = StringUtils.checkStringLength(status, 1000);
   }

   public String getDetailStatusResponse()
   {
      return m_detailStatusResponse;
   }

   public void setDetailStatusResponse(String detailStatusResponse)
   {
      m_detailStatusResponse = StringUtils.checkStringLength(detailStatusResponse, 4000);
   }

   public int getCompanyId()
   {
      return m_companyId;
   }

   public void setCompanyId(int companyId)
   {
      m_companyId = companyId;
   }

   public int getContainerId()
   {
      return m_containerId;
   }

   public void setContainerId(int containerId)
   {
      m_containerId = containerId;
   }

   /**
    * Builds a multi-line dump of every field, including the full request body and detail response
    * of up to 4000 characters each.
    */
   public String toString()
   {
      return new String("<== object 'GenConnIrsIncrRecordStatus'\n"
            + "    m_id = '" + m_id + "'\n"
            + "    m_mdmItemId = '" + m_mdmItemId + "'\n"
            + "    m_endpointItemId = '" + m_endpointItemId + "'\n"
            + "    m_statusTime = '" + m_statusTime + "'\n"
            + "    m_requestBody = '" + m_requestBody + "'\n"
            + "    m_endpointName = '" + m_endpointName + "'\n"
            + "    m_endpointResponseCode = '" + m_endpointResponseCode + "'\n"
            + "    m_status = '" + m_status + "'\n"
            + "    m_detailStatusResponse = '" + m_detailStatusResponse + "'\n"
            + "    m_companyId = '" + m_companyId + "'\n"
            + "    m_containerId = '" + m_containerId + "'\n"
            + "==>\n");
   }

   /**
    * Shallow copy; the statusTime Date is shared between the original and the copy, while Strings
    * are immutable so sharing them is harmless.
    */
   public Object clone() throws CloneNotSupportedException
   {
      return super.clone();
   }
}
