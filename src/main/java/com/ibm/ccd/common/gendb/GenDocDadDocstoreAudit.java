package com.ibm.ccd.common.gendb;

/**
 * Generated structure for a docstore audit record.
 */
public class GenDocDadDocstoreAudit implements Cloneable
{
  /**
     * Static member. Used to specify an empty array for rsProcessor methods.
     */
    public static final GenDocDadDocstoreAudit[] EMPTY_ARRAY =
			new GenDocDadDocstoreAudit[0];

  /**
     * member variable declaration and default initialization.
     */
  protected int m_cmpId = -1;
  protected int m_userId = -1;
  protected String m_docPath = "";
  protected String m_type = "";
  /**
   * There is no default here, so the no-argument constructor leaves m_date null, and toString then
   * prints "null".
   */
  protected java.util.Date m_date;
  
  /**
    * default Constructor.
    */
   public GenDocDadDocstoreAudit()
{
}

  /**
    * Constructor with inline initialization.
    */
  public GenDocDadDocstoreAudit
			(
			int cmpId,
			int userId,
			String docPath,
			String type,
			java.util.Date date
			)
{
				m_cmpId = cmpId;
				m_userId = userId;
				// Paths are limited to 1000 characters and type to 128. The Date is stored as the
				// same instance the caller passed, so later changes to it show up here.
				m_docPath =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == docPath) ? "" : docPath ),1000);
				m_type =  com.ibm.ccd.common.util.StringUtils.checkStringLength((  (null == type) ? "" : type ),128);
				m_date = date;
}

  
  /**
   * Accessor method for cmpId
   * @return value for cmpId attribute.
   */
  public int  getCmpId()
  {
    return m_cmpId;
  }

  /**
   * Modifier method for cmpId
   * @param cmpId value to set for cmpId attribute.
   */
  public void setCmpId(int  cmpId)
  {
    m_cmpId = cmpId;
  }
  
  
  /**
   * Accessor method for userId
   * @return value for userId attribute.
   */
  public int  getUserId()
  {
    return m_userId;
  }

  /**
   * Modifier method for userId
   * @param userId value to set for userId attribute.
   */
  public void setUserId(int  userId)
  {
    m_userId = userId;
  }
  
  
  /**
   * Accessor method for docPath
   * @return value for docPath attribute.
   */
  public String  getDocPath()
  {
    return m_docPath;
  }

  /**
   * Modifier method for docPath
   * @param docPath value to set for docPath attribute.
   */
  public void setDocPath(String  docPath)
  {
    m_docPath = com.ibm.ccd.common.util.StringUtils.checkStringLength(docPath,1000);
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
    m_type = com.ibm.ccd.common.util.StringUtils.checkStringLength(type,128);
  }
  
  
  /**
   * Accessor method for date
   * @return value for date attribute.
   */
  public java.util.Date  getDate()
  {
    // Returns the stored Date instance itself, so changes made through it alter this record.
    return m_date;
  }

  /**
   * Modifier method for date
   * @param date value to set for date attribute.
   */
  public void setDate(java.util.Date  date)
  {
    m_date = date;
  }
  
  

  /**
   * Method to display the contents of this data structure as a String.
   * @return a String representation of this data structure.
   */
  public String toString()
  {
    String newLine = "\n";
    StringBuffer sBuff = new StringBuffer();
    
    sBuff.append("<== object 'GenDocDadDocstoreAudit'\n");
    sBuff.append("    m_cmpId = '");
	   sBuff.append(m_cmpId);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_userId = '");
	   sBuff.append(m_userId);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_docPath = '");
	   sBuff.append(m_docPath);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_type = '");
	   sBuff.append(m_type);
	   sBuff.append("'" + newLine);
    sBuff.append("    m_date = '");
	   sBuff.append(m_date);
	   sBuff.append("'" + newLine);
	   
    sBuff.append("==>\n");

    return sBuff.toString();
  }
 
   /**
    * A shallow clone implementation.
    * @return Object that is shallow copy of this data structure.
    */
    public Object clone() throws CloneNotSupportedException{
  		// The clone shares the same Date instance with the original. Changing that date through
  		// either object changes both.
  		return super.clone();
	}
  
}
