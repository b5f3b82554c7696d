package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Holds one document hierarchy row. Unset ints are -1 and unset strings are empty.
 */
public class GenDocDhiDocHierarchy implements Cloneable
{
  /**
   * The array has zero length, so one shared instance serves every caller.
   */
  public static final GenDocDhiDocHierarchy[] EMPTY_ARRAY = new GenDocDhiDocHierarchy[0];
	
  /**
   * GenDocDhiDocHierarchy - Constructor
   */
  public GenDocDhiDocHierarchy()
  {
  }


  /**
   * GenDocDhiDocHierarchy - Constructor
   */
  public GenDocDhiDocHierarchy(
    int cmpId,
    int docId,
    String docPath,
    String docRealPath,
    int objectGroupId,
    String systemDoc)
  {
		m_cmpId = cmpId;
		m_docId = docId;
		// Null becomes "" before the length check. The setters pass their argument straight to
		// checkStringLength without this substitution. Limits are 1000 for both paths and 30 for
		// systemDoc.
		m_docPath = StringUtils.checkStringLength( (null == docPath ? "" : docPath), 1000);
		m_docRealPath = StringUtils.checkStringLength( (null == docRealPath ? "" : docRealPath), 1000);
		m_objectGroupId = objectGroupId;
		m_systemDoc = StringUtils.checkStringLength( (null == systemDoc ? "" : systemDoc), 30);
  }	
	
	/* cmpId */
	protected int m_cmpId = -1;
	
	public int getCmpId()
	{
		return m_cmpId;
	}
	
	public void setCmpId(int cmpId)
	{
		m_cmpId = cmpId;
	}

	/* docId */
	protected int m_docId = -1;
	
	public int getDocId()
	{
		return m_docId;
	}
	
	public void setDocId(int docId)
	{
		m_docId = docId;
	}

	/* docPath */
	protected String m_docPath = "";
	
	public String getDocPath()
	{
		return m_docPath;
	}
	
	public void setDocPath(String docPath)
	{
		m_docPath = StringUtils.checkStringLength(docPath, 1000);
	}
	
	/* docRealPath */
	protected String m_docRealPath = "";
	
	public String getDocRealPath()
	{
		return m_docRealPath;
	}
	
	public void setDocRealPath(String docRealPath)
	{
		m_docRealPath = StringUtils.checkStringLength(docRealPath, 1000);
	}

	/* objectGroupId */
	protected int m_objectGroupId = -1;
	
	public int getObjectGroupId()
	{
		return m_objectGroupId;
	}
	
	public void setObjectGroupId(int objectGroupId)
	{
		m_objectGroupId = objectGroupId;
	}

	/* systemDoc */
	protected String m_systemDoc = "";
	
	public String getSystemDoc()
	{
		return m_systemDoc;
	}
	
	public void setSystemDoc(String systemDoc)
	{
		m_systemDoc = StringUtils.checkStringLength(systemDoc, 30);
	}

	public String toString()
	{
		return "<== object 'GenDocDhiDocHierarchy'\n" + 
		"    m_cmpId = '" + m_cmpId + "'\n" + 
		"    m_docId = '" + m_docId + "'\n" + 
		"    m_docPath = '" + m_docPath + "'\n" + 
		"    m_docRealPath = '" + m_docRealPath + "'\n" + 
		"    m_objectGroupId = '" + m_objectGroupId + "'\n" + 
		"    m_systemDoc = '" + m_systemDoc + "'\n==>\n";
	}
	
	/**
	 * This is a light clone method that relies on the default super.clone() method.
	 * Since all of the instance variables are immutable types, this will suffice.  
	 * If you make it a practice to add getters/setters of mutable types, i.e., collections,
	 * arrays, arraylists, etc., please be sure to override this method and perform the
	 * clone operation for those mutable instance variables.
	 */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
