/*
 * Mutable value object for one usage-detail record: company id, usage name, usage time and usage
 * count. It has getters and setters, a multi-line debug string and a shallow clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenUcpUcpUsageDetail implements Cloneable 
{

   /**
    * A shared zero-length array, usable as the type template for toArray.
    */
   public static final GenUcpUcpUsageDetail[] EMPTY_ARRAY =
      new GenUcpUcpUsageDetail[0];

   // UCP_USAGE_DETAIL.COMPANY_ID
   protected int m_companyId       = -1;

   // UCP_USAGE_DETAIL.USAGE_NAME
   protected String  m_usageName         = "";

   // UCP_USAGE_DETAIL.USAGE_TIME
   protected Date    m_usageTime         ;

   // UCP_USAGE_DETAIL.USAGE_COUNT
   protected int m_usageCount      = -1;


   /**
    * Creates an empty GenUcpUcpUsageDetail.
    */
   public GenUcpUcpUsageDetail ()
   {
   }

   /**
    * Creates a new GenUcpUcpUsageDetail object with given values.
    */
   public GenUcpUcpUsageDetail (
      int companyId,
      String usageName,
      Date usageTime,
      int usageCount
      )
   {
      this.m_companyId = companyId;
      // A null name is turned into "" before StringUtils.checkStringLength is applied with a limit
      // of 100.
      this.m_usageName = StringUtils.checkStringLength(null == usageName? 
                                                       "" : usageName, 100);
      this.m_usageTime = usageTime;
      this.m_usageCount = usageCount;
   }

   public int getCompanyId()
   {
      return m_companyId;
   }

   public void setCompanyId(int companyId)
   {
      m_companyId = companyId;
   }

   public String getUsageName()
   {
      return m_usageName;
   }

   public void setUsageName(String usageName)
   {
      // Unlike the constructor, this setter passes a null name straight to checkStringLength
      // without first replacing it with "".
      m_usageName = StringUtils.checkStringLength( usageName, 100);
   }

   public Date getUsageTime()
   {
      return m_usageTime;
   }

   public void setUsageTime(Date usageTime)
   {
      m_usageTime = usageTime;
   }

   public int getUsageCount()
   {
      return m_usageCount;
   }

   public void setUsageCount(int usageCount)
   {
      m_usageCount = usageCount;
   }

   /**
    * Outputs the contents of an GenUcpUcpUsageDetail to a String
    */
   public String toString()
   {

      // The date is printed with its own toString, so an unset time shows as 'null'.
      return "<== object 'GenUcpUcpUsageDetail'\n"
       + "    m_companyId = '" + m_companyId + "'\n"
       + "    m_usageName = '" + m_usageName + "'\n"
       + "    m_usageTime = '" + m_usageTime + "'\n"
       + "    m_usageCount = '" + m_usageCount + "'\n"
       + "==>\n";

   }

   /**
    * super.clone makes a shallow copy, so the copy and the original share the same Date object;
    * changing that Date through one changes it for the other.
    */
   public Object clone() throws CloneNotSupportedException
   {
      return  super.clone();
   }

}
