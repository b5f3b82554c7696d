/*
 * Holds one report instance record: company, report instance, destination and job ids, plus a type
 * and a name. The no-argument constructor sets every id to -1 and both strings to empty. The full
 * constructor turns a null type or name into an empty string; then both it and the setters pass
 * the strings through StringUtils.checkStringLength with a limit of 80. clone copies all fields
 * through Object.clone, which the Cloneable declaration permits, so the clone shares the same
 * String objects.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenRptRpiReportInstance implements Cloneable 
{
	// -------------------- constants -------------------------------
	// static field: a zero-length array of this class.
	public static final GenRptRpiReportInstance[] EMPTY_ARRAY = new GenRptRpiReportInstance[0];	
	
	  public int getCompanyId()
	  {
	      return m_companyId;
	  }

	  public void setCompanyId(int companyId)
	  {
	      m_companyId = companyId;
	  }

	  public int getReportInstanceId()
	  {
	      return m_reportInstanceId;
	  }

	  public void setReportInstanceId(int reportInstanceId)
	  {
	      m_reportInstanceId = reportInstanceId;
	  }

	  public String getType()
	  {
	      return m_type;
	  }

	  /**
	   * Unlike the full constructor, this passes a null argument to checkStringLength unchanged,
	   * and setName does the same.
	   */
	  public void setType(String type)
	  {
	      m_type = StringUtils.checkStringLength(type, 80);
	  }

	  public String getName()
	  {
	      return m_name;
	  }

	  public void setName(String name)
	  {
	      m_name = StringUtils.checkStringLength(name, 80);
	  }

	  public int getDestinationId()
	  {
	      return m_destinationId;
	  }

	  public void setDestinationId(int destinationId)
	  {
	      m_destinationId = destinationId;
	  }

		public int getJobId()
		{
		    return m_jobId;
		}
		
		public void setJobId(int jobId)
		{
		    m_jobId = jobId;
		}
	   
  	  public GenRptRpiReportInstance()
	  {
			  m_companyId = -1;
			  m_reportInstanceId = -1;
			  m_type = "";
			  m_name = "";
			  m_destinationId = -1;
				m_jobId = -1;
	  }
	  
	  public GenRptRpiReportInstance(int companyId, int reportInstanceId, String type, String name, int destinationId, int jobId)
	  {
			  m_companyId = companyId;
			  m_reportInstanceId = reportInstanceId;
			  m_type = StringUtils.checkStringLength(null==type?"":type, 80);
			  m_name = StringUtils.checkStringLength(null==name?"":name, 80);
			  m_destinationId = destinationId;
				m_jobId = jobId;
	  }
	
	  /**
	   * Puts each field on its own line between opening and closing markers, with each value in
	   * single quotes.
	   */
	  public String toString()
	  {
	  		return    "<== object 'GenRptRpiReportInstance'"
	  				+	"\n    m_companyId = '" + m_companyId + "'"
	  				+	"\n    m_reportInstanceId = '" + m_reportInstanceId + "'"
	  				+	"\n    m_type = '" + m_type + "'"
	  				+	"\n    m_name = '" + m_name + "'"
	  				+	"\n    m_destinationId = '" + m_destinationId + "'"
	  				+	"\n    m_jobId = '" + m_jobId + "'"
	  				+ "\n==>\n";
	  }
	  
	  public Object clone()
	         throws CloneNotSupportedException
	  {
	    GenRptRpiReportInstance clonedObject = (GenRptRpiReportInstance)super.clone(); 
	    return clonedObject;
	  }

	  protected int m_companyId;
	  protected int m_reportInstanceId;
	  protected String m_type;
	  protected String m_name;
	  protected int m_destinationId;
	  protected int m_jobId;
}
