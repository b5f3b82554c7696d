/*
 * Holds one schedule record as plain fields named after database columns, with a getter and setter
 * for each. The only processing is on the description and type strings, which go through
 * StringUtils.checkStringLength with limits of 1000 and 1. Number fields start at -1, strings at
 * empty and the enabled flag at char 0 until a constructor or setter assigns them. The job,
 * company and user id fields have the same names and types as those in GenSchScjJob.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenSchSchSchedule  implements Cloneable
{
  // Empty array
  public static final GenSchSchSchedule[] EMPTY_ARRAY = new GenSchSchSchedule[0];
  
  
  
  // DB column mapping members
  protected int    m_scheduleId = -1;
  protected Date   m_nextRunningTime;
  protected String m_description = "";
  protected String m_schType = "";
  protected int    m_jobId = -1;
  protected Date   m_timeInfo;
  protected int    m_companyId = -1;
  protected int    m_userId = -1;
  /**
   * The class gives no meaning to this character; it is only stored, returned and printed.
   */
  protected char   m_enabled = (char) 0;
  


  // Constructor
  public GenSchSchSchedule()
  {
    // Empty
  }


  public GenSchSchSchedule(
      int    scheduleId,
      Date   nextRunningTime,
      String description,
      String schType,
      int    jobId,
      Date   timeInfo,
      int    companyId,
      int    userId,
      char   enabled
  )
  {
    m_scheduleId = scheduleId;
    m_nextRunningTime = nextRunningTime;
    // Only this constructor turns a null description or type into an empty string before the
    // length check, while setDescription and setSchType hand their argument to the check
    // unchanged.
    m_description = StringUtils.checkStringLength((null == description ? "" : description), 1000);
    m_schType = StringUtils.checkStringLength((null == schType ? "" : schType), 1);
    m_jobId = jobId;
    m_timeInfo = timeInfo;
    m_companyId = companyId;
    m_userId = userId;
    m_enabled = enabled;
  }


  public int getScheduleId()
  {
    return m_scheduleId;
  }

  public void setScheduleId(int scheduleId)
  {
    m_scheduleId = scheduleId;
  }


  public Date getNextRunningTime()
  {
    return m_nextRunningTime;
  }

  public void setNextRunningTime(Date nextRunningTime)
  {
    m_nextRunningTime = nextRunningTime;
  }


  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    // The 1000 limit matches the constructor's, so change both places together.
    m_description = StringUtils.checkStringLength(description, 1000);
  }


  public String getSchType()
  {
    return m_schType;
  }

  public void setSchType(String schType)
  {
    // The type uses a length limit of 1, the same as the constructor.
    m_schType = StringUtils.checkStringLength(schType, 1);
  }


  public int getJobId()
  {
    return m_jobId;
  }

  public void setJobId(int jobId)
  {
    m_jobId = jobId;
  }


  public Date getTimeInfo()
  {
    return m_timeInfo;
  }

  public void setTimeInfo(Date timeInfo)
  {
    m_timeInfo = timeInfo;
  }


  public int getCompanyId()
  {
    return m_companyId;
  }

  public void setCompanyId(int companyId)
  {
    m_companyId = companyId;
  }


  public int getUserId()
  {
    return m_userId;
  }

  public void setUserId(int userId)
  {
    m_userId = userId;
  }


  public char getEnabled()
  {
    return m_enabled;
  }

  public void setEnabled(char enabled)
  {
    m_enabled = enabled;
  }
  
  
  /**
   * Dumps every field inside quotes on its own line for debugging; a null Date prints as null, and
   * a default m_enabled of char 0 prints as an invisible character.
   */
  public String toString()
  {
    return  
      "<== object 'GenSchSchSchedule'\n" +
      "    m_scheduleId = '" + m_scheduleId + "'\n" +
      "    m_nextRunningTime = '" + m_nextRunningTime + "'\n" +
      "    m_description = '" + m_description + "'\n" +
      "    m_schType = '" + m_schType + "'\n" +
      "    m_jobId = '" + m_jobId + "'\n" +
      "    m_timeInfo = '" + m_timeInfo + "'\n" +
      "    m_companyId = '" + m_companyId + "'\n" +
      "    m_userId = '" + m_userId + "'\n" +
      "    m_enabled = '" + m_enabled + "'\n" +
      "==>\n";
  }
  
  
  /**
   * Object.clone copies each field as is, so the copy and the original point to the same Date
   * objects for next running time and time info, and changing one of those Dates shows in both.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
  
}
