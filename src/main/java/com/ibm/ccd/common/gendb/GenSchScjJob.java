/*
 * Holds one job record as plain fields named after database columns, with a getter and setter for
 * each. The description and executable strings go through StringUtils.checkStringLength with
 * limits of 1000 and 100. Other fields are stored as given, with -1 and char 0 as their starting
 * values.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSchScjJob  implements Cloneable
{
  // Empty array
  public static final GenSchScjJob[] EMPTY_ARRAY = new GenSchScjJob[0];
  
  
  
  // DB column mapping members
  protected int    m_jobId = -1;
  protected String m_description = "";
  protected int    m_userId = -1;
  protected String m_executable = "";
  protected int    m_companyId = -1;
  /**
   * The class gives no meaning to the recurring character; it is only stored and returned.
   */
  protected char   m_recurring = (char) 0;


  // Constructor
  public GenSchScjJob()
  {
    // Empty
  }


  public GenSchScjJob(
      int    jobId,
      String description,
      int    userId,
      String executable,
      int    companyId,
      char   recurring
  )
  {
    m_jobId = jobId;
    m_description = StringUtils.checkStringLength((null == description ? "" : description), 1000);
    m_userId = userId;
    // Only the constructor turns a null description or executable into an empty string before the
    // length check; the setters pass their argument on unchanged.
    m_executable = StringUtils.checkStringLength((null == executable ? "" : executable), 100);
    m_companyId = companyId;
    m_recurring = recurring;
  }


  public int getJobId()
  {
    return m_jobId;
  }

  public void setJobId(int jobId)
  {
    m_jobId = jobId;
  }


  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = StringUtils.checkStringLength(description, 1000);
  }


  public int getUserId()
  {
    return m_userId;
  }

  public void setUserId(int userId)
  {
    m_userId = userId;
  }


  public String getExecutable()
  {
    return m_executable;
  }

  public void setExecutable(String executable)
  {
    // The limit of 100 must stay in step with the constructor's.
    m_executable = StringUtils.checkStringLength(executable, 100);
  }


  public int getCompanyId()
  {
    return m_companyId;
  }

  public void setCompanyId(int companyId)
  {
    m_companyId = companyId;
  }


  public char getRecurring()
  {
    return m_recurring;
  }

  public void setRecurring(char recurring)
  {
    m_recurring = recurring;
  }
  
  
  public String toString()
  {
    return  
      "<== object 'GenSchScjJob'\n" +
      "    m_jobId = '" + m_jobId + "'\n" +
      "    m_description = '" + m_description + "'\n" +
      "    m_userId = '" + m_userId + "'\n" +
      "    m_executable = '" + m_executable + "'\n" +
      "    m_companyId = '" + m_companyId + "'\n" +
      "    m_recurring = '" + m_recurring + "'\n" +
      "==>\n";
  }
  
  
  /**
   * All fields are primitives or strings, so this field-by-field copy gives an object that can be
   * changed without affecting the original.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
  
}
