package com.ibm.ccd.common.gendb;

/**
 * Generated structure for a distribution record.
 */
public class GenDisDstMktDistribution implements Cloneable
{
  /**
     * Static member. Used to specify an empty array for rsProcessor methods.
     */
    public static final GenDisDstMktDistribution[] EMPTY_ARRAY =
			new GenDisDstMktDistribution[0];

  /**
     * member variable declaration and default initialization.
     */
  protected int m_companyId = -1;
  /**
   * Field defaults of -1 and "" mean the no-argument constructor leaves no String field null.
   */
  protected int m_distributionId = -1;
  protected String m_distributionName = "";
  protected String m_destination = "";
  protected String m_type = "";
  protected String m_email = "";
  protected String m_hostname = "";
  protected String m_userid = "";
  protected String m_password = "";
  protected String m_path = "";
  protected String m_from = "";
  protected String m_to = "";
  protected String m_sub = "";
  protected String m_localpath = "";
  protected String m_paramsDocPath = "";
  
  /**
    * default Constructor.
    */
   public GenDisDstMktDistribution()
{
}

  /**
    * Constructor with inline initialization.
    */
  public GenDisDstMktDistribution
			(
			int companyId,
			int distributionId,
			String distributionName,
			String destination,
			String type,
			String email,
			String hostname,
			String userid,
			String password,
			String path,
			String from,
			String to,
			String sub,
			String localpath,
			String paramsDocPath
			)
{
				m_companyId = companyId;
				m_distributionId = distributionId;
				// Each string argument is first mapped from null to "", then passed through
				// checkStringLength with its column limit. The limits range from 1 to 3000
				// characters.
				m_distributionName =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == distributionName) ? "" : distributionName ),100);
				// Destination and type are limited to a single character.
				m_destination =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == destination) ? "" : destination ),1);
				m_type =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == type) ? "" : type ),1);
				m_email =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == email) ? "" : email ),100);
				m_hostname =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == hostname) ? "" : hostname ),255);
				m_userid =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == userid) ? "" : userid ),100);
				m_password =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == password) ? "" : password ),100);
				m_path =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == path) ? "" : path ),500);
				m_from =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == from) ? "" : from ),100);
				m_to =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == to) ? "" : to ),100);
				m_sub =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == sub) ? "" : sub ),100);
				m_localpath =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == localpath) ? "" : localpath ),500);
				m_paramsDocPath =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == paramsDocPath) ? "" : paramsDocPath ),3000);
}

  
  /**
   * Accessor method for companyId
   * @return value for companyId attribute.
   */
  public int  getCompanyId()
  {
    return m_companyId;
  }

  /**
   * Modifier method for companyId
   * @param companyId value to set for companyId attribute.
   */
  public void setCompanyId(int  companyId)
  {
    m_companyId = companyId;
  }
  
  
  /**
   * Accessor method for distributionId
   * @return value for distributionId attribute.
   */
  public int  getDistributionId()
  {
    return m_distributionId;
  }

  /**
   * Modifier method for distributionId
   * @param distributionId value to set for distributionId attribute.
   */
  public void setDistributionId(int  distributionId)
  {
    m_distributionId = distributionId;
  }
  
  
  /**
   * Accessor method for distributionName
   * @return value for distributionName attribute.
   */
  public String  getDistributionName()
  {
    return m_distributionName;
  }

  /**
   * Modifier method for distributionName
   * @param distributionName value to set for distributionName attribute.
   */
  public void setDistributionName(String  distributionName)
  {
    // Unlike the constructor, setters do not map null to "". A null argument goes to
    // checkStringLength as is, and its result is stored.
    m_distributionName = com.ibm.ccd.common.util.StringUtils.checkStringLength(distributionName,100);
  }
  
  
  /**
   * Accessor method for destination
   * @return value for destination attribute.
   */
  public String  getDestination()
  {
    return m_destination;
  }

  /**
   * Modifier method for destination
   * @param destination value to set for destination attribute.
   */
  public void setDestination(String  destination)
  {
    // Same limit of 1 as in the constructor. Keep setter and constructor limits equal or the two
    // paths store different lengths.
    m_destination = com.ibm.ccd.common.util.StringUtils.checkStringLength(destination,1);
  }
  
  
  /**
   * Accessor method for type
   * @return value for type attribute.
   */
  public String  getType()
  {
    return m_type;
  }

  /**
   * Modifier method for type
   * @param type value to set for type attribute.
   */
  public void setType(String  type)
  {
    m_type = com.ibm.ccd.common.util.StringUtils.checkStringLength(type,1);
  }
  
  
  /**
   * Accessor method for email
   * @return value for email attribute.
   */
  public String  getEmail()
  {
    return m_email;
  }

  /**
   * Modifier method for email
   * @param email value to set for email attribute.
   */
  public void setEmail(String  email)
  {
    m_email = com.ibm.ccd.common.util.StringUtils.checkStringLength(email,100);
  }
  
  
  /**
   * Accessor method for hostname
   * @return value for hostname attribute.
   */
  public String  getHostname()
  {
    return m_hostname;
  }

  /**
   * Modifier method for hostname
   * @param hostname value to set for hostname attribute.
   */
  public void setHostname(String  hostname)
  {
    m_hostname = com.ibm.ccd.common.util.StringUtils.checkStringLength(hostname,255);
  }
  
  
  /**
   * Accessor method for userid
   * @return value for userid attribute.
   */
  public String  getUserid()
  {
    return m_userid;
  }

  /**
   * Modifier method for userid
   * @param userid value to set for userid attribute.
   */
  public void setUserid(String  userid)
  {
    m_userid = com.ibm.ccd.common.util.StringUtils.checkStringLength(userid,100);
  }
  
  
  /**
   * Accessor method for password
   * @return value for password attribute.
   */
  public String  getPassword()
  {
    return m_password;
  }

  /**
   * Modifier method for password
   * @param password value to set for password attribute.
   */
  public void setPassword(String  password)
  {
    m_password = com.ibm.ccd.common.util.StringUtils.checkStringLength(password,100);
  }
  
  
  /**
   * Accessor method for path
   * @return value for path attribute.
   */
  public String  getPath()
  {
    return m_path;
  }

  /**
   * Modifier method for path
   * @param path value to set for path attribute.
   */
  public void setPath(String  path)
  {
    m_path = com.ibm.ccd.common.util.StringUtils.checkStringLength(path,500);
  }
  
  
  /**
   * Accessor method for from
   * @return value for from attribute.
   */
  public String  getFrom()
  {
    return m_from;
  }

  /**
   * Modifier method for from
   * @param from value to set for from attribute.
   */
  public void setFrom(String  from)
  {
    m_from = com.ibm.ccd.common.util.StringUtils.checkStringLength(from,100);
  }
  
  
  /**
   * Accessor method for to
   * @return value for to attribute.
   */
  public String  getTo()
  {
    return m_to;
  }

  /**
   * Modifier method for to
   * @param to value to set for to attribute.
   */
  public void setTo(String  to)
  {
    m_to = com.ibm.ccd.common.util.StringUtils.checkStringLength(to,100);
  }
  
  
  /**
   * Accessor method for sub
   * @return value for sub attribute.
   */
  public String  getSub()
  {
    return m_sub;
  }

  /**
   * Modifier method for sub
   * @param sub value to set for sub attribute.
   */
  public void setSub(String  sub)
  {
    m_sub = com.ibm.ccd.common.util.StringUtils.checkStringLength(sub,100);
  }
  
  
  /**
   * Accessor method for localpath
   * @return value for localpath attribute.
   */
  public String  getLocalpath()
  {
    return m_localpath;
  }

  /**
   * Modifier method for localpath
   * @param localpath value to set for localpath attribute.
   */
  public void setLocalpath(String  localpath)
  {
    m_localpath = com.ibm.ccd.common.util.StringUtils.checkStringLength(localpath,500);
  }
  
  
  /**
   * Accessor method for paramsDocPath
   * @return value for paramsDocPath attribute.
   */
  public String  getParamsDocPath()
  {
    return m_paramsDocPath;
  }

  /**
   * Modifier method for paramsDocPath
   * @param paramsDocPath value to set for paramsDocPath attribute.
   */
  public void setParamsDocPath(String  paramsDocPath)
  {
    m_paramsDocPath = com.ibm.ccd.common.util.StringUtils.checkStringLength(paramsDocPath,3000);
  }
  
  

  /**
   * Method to display the contents of this data structure as a String.
   * @return a String representation of this data structure.
   */
  public String toString()
  {
    String newLine = "\n";
    // Every field is written between quotes, one per line, and m_password is included exactly as
    // it is stored.
    StringBuffer sBuff = new StringBuffer();
    
    sBuff.append("<== object 'GenDisDstMktDistribution'\n");
    sBuff.append("    m_companyId = '");
	   sBuff.append(m_companyId);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_distributionId = '");
	   sBuff.append(m_distributionId);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_distributionName = '");
	   sBuff.append(m_distributionName);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_destination = '");
	   sBuff.append(m_destination);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_type = '");
	   sBuff.append(m_type);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_email = '");
	   sBuff.append(m_email);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_hostname = '");
	   sBuff.append(m_hostname);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_userid = '");
	   sBuff.append(m_userid);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_password = '");
	   sBuff.append(m_password);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_path = '");
	   sBuff.append(m_path);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_from = '");
	   sBuff.append(m_from);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_to = '");
	   sBuff.append(m_to);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_sub = '");
	   sBuff.append(m_sub);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_localpath = '");
	   sBuff.append(m_localpath);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_paramsDocPath = '");
	   sBuff.append(m_paramsDocPath);
	   sBuff.append("'" + newLine);
	   
    sBuff.append("==>\n");

    return sBuff.toString();
  }
 
   /**
    * A shallow clone implementation.
    * @return Object that is shallow copy of this data structure.
    */
    public Object clone() throws CloneNotSupportedException{
  		// The copy shares its String references with the original. Strings are immutable and the
  		// ints are copied, so changing one object's fields does not affect the other.
  		return super.clone();
	}
  
}
