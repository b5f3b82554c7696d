/*
 * Holds one parameter of a job as a name and value pair, together with its job and company ids.
 * The constructor and setters pass the strings through StringUtils.checkStringLength with limits
 * of 100 for the name and 1000 for the value.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSchScpParams implements Cloneable
{
  /**
   * Shared zero-length array, usable as the type argument to toArray.
   */
  public static final GenSchScpParams [] EMPTY_ARRAY = new GenSchScpParams [0] ;
  
  /* member variables */
   protected int m_jobId = -1;
   /**
    * Unset ids default to -1 and unset strings to "".
    */
   protected int m_companyId = -1;
   protected String m_paramName = "";
   protected String m_paramValue = "";
   
  /* constructor */
  public GenSchScpParams()
    {
    }
  
   public GenSchScpParams( int jobId, int companyId, String paramName, String paramValue )
     {
   	 m_jobId = jobId;
   	 m_companyId = companyId;
   	 // The constructor turns null into "" before the length check; the setters below pass null
   	 // straight through.
   	 m_paramName = StringUtils.checkStringLength(null==paramName?"":paramName, 100);
   	 m_paramValue = StringUtils.checkStringLength(null==paramValue?"":paramValue, 1000);
     }
  
  public int getJobId() {
   return m_jobId;
   }
   
   public void setJobId(int jobId) {
   	 m_jobId = jobId;
   }
     
  public int getCompanyId() {
   return m_companyId;
   }
   
   public void setCompanyId(int companyId) {
   	 m_companyId = companyId;
   }
     
  public String getParamName() {
   return m_paramName;
   }
   
   public void setParamName(String paramName) {
   	 m_paramName = StringUtils.checkStringLength(paramName, 100);
   }
     
  public String getParamValue() {
   return m_paramValue;
   }
   
   public void setParamValue(String paramValue) {
   	 m_paramValue = StringUtils.checkStringLength(paramValue, 1000);
   }
     
    
   
   public String toString()
   {
     return ("<== object 'GenSchScpParams'\n" +
     "    m_jobId = \'" + m_jobId + "\'\n" +
     "    m_companyId = \'" + m_companyId + "\'\n" +
     "    m_paramName = \'" + m_paramName + "\'\n" +
     "    m_paramValue = \'" + m_paramValue + "\'\n" +
     "==>\n");
   }
   
   /**
    * Makes a shallow copy of the object.
    */
    public Object clone() throws CloneNotSupportedException 
    {
       // Copies the field values only, so the clone refers to the same String objects.
       return super.clone();
    }
}
