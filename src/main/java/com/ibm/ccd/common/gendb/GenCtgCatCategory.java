package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Holds one row of category data. Every field has a getter and setter, and only primary key and
 * status pass through a length check of 300.
 */
public class GenCtgCatCategory implements Cloneable {
  /**
   A static immutable empty array of this type inside this class.
   Use this array because, an empty array is typically expected to be returned, whenever result is null (from the database query).
   This saves the overhead to create an empty array for every call to the method.
   */
  public static final GenCtgCatCategory[] EMPTY_ARRAY = new GenCtgCatCategory[0];
  
    /**
     * Numeric fields start at -1 and strings at the empty string, so a default-constructed object
     * has no null fields.
     */
    protected int     m_companyId = -1;
    protected int     m_id = -1;
    protected int     m_containerId = -1;
    protected String  m_primaryKey = "";
    protected int     m_versionId = -1;
    protected int     m_nextVersionId = -1;
    protected String  m_status = "";
    protected String  m_collabInfo = "";
    protected long    m_lastModified = -1;

  //-------------------- CONSTRUCTORS ----------------------------------

  public GenCtgCatCategory() {
  }

  /**
   * constructor that accepts all columns.
   * Null strings are replaced by empty strings; primary key and status are length-checked to 300.
   */
  public GenCtgCatCategory
  ( int companyId, int id, int containerId, String primaryKey, int versionId, int nextVersionId, String status, String collabInfo, long lastModified) {
        m_companyId = companyId ;
    m_id = id ;
    m_containerId = containerId ;
    // Null is turned into the empty string before the length check, so checkStringLength always
    // gets a non-null value here.
    m_primaryKey = StringUtils.checkStringLength( null == primaryKey ? "": primaryKey, 300); ;
    m_versionId = versionId ;
    m_nextVersionId = nextVersionId ;
    m_status = StringUtils.checkStringLength( null == status ? "": status, 300); ;
    // Collab info gets the null replacement but no length check.
    m_collabInfo = null == collabInfo ? "": collabInfo ;
    m_lastModified = lastModified ;
  }

  //-------------------- GETTERS ----------------------------------

    public int     getCompanyId() { return m_companyId; }
    public int     getId() { return m_id; }
    public int     getContainerId() { return m_containerId; }
    public String  getPrimaryKey() { return m_primaryKey; }
    public int     getVersionId() { return m_versionId; }
    public int     getNextVersionId() { return m_nextVersionId; }
    public String  getStatus() { return m_status; }
    public String  getCollabInfo() { return m_collabInfo; }
    public long    getLastModified() { return m_lastModified; }

  //-------------------- SETTERS ----------------------------------
  public void setCompanyId ( int companyId ) { m_companyId = companyId; }
  public void setId ( int id ) { m_id = id; }
  public void setContainerId ( int containerId ) { m_containerId = containerId; }
  /**
   * Unlike the constructor, this does not replace null with the empty string before the length
   * check.
   */
  public void setPrimaryKey ( String primaryKey ) { m_primaryKey = StringUtils.checkStringLength( primaryKey, 300); ; }
  public void setVersionId ( int versionId ) { m_versionId = versionId; }
  public void setNextVersionId ( int nextVersionId ) { m_nextVersionId = nextVersionId; }
  public void setStatus ( String status ) { m_status = StringUtils.checkStringLength( status, 300); ; }
  /**
   * Stored as given, so a null set here is returned by getCollabInfo.
   */
  public void setCollabInfo ( String collabInfo ) { m_collabInfo = collabInfo; }
  public void setLastModified ( long lastModified ) { m_lastModified = lastModified; }

  //-------------------- TO STRING ----------------------------------
  public String toString ()
  {
    StringBuilder strbuf = new StringBuilder( );
    strbuf.append( "<== object 'GenCtgCatCategory'\n" );
        strbuf.append( "    m_companyId = '" + m_companyId + "'\n" );
    strbuf.append( "    m_id = '" + m_id + "'\n" );
    strbuf.append( "    m_containerId = '" + m_containerId + "'\n" );
    strbuf.append( "    m_primaryKey = '" + m_primaryKey + "'\n" );
    strbuf.append( "    m_versionId = '" + m_versionId + "'\n" );
    strbuf.append( "    m_nextVersionId = '" + m_nextVersionId + "'\n" );
    strbuf.append( "    m_status = '" + m_status + "'\n" );
    strbuf.append( "    m_collabInfo = '" + m_collabInfo + "'\n" );
    strbuf.append( "    m_lastModified = '" + m_lastModified + "'\n" );
    strbuf.append( "==>\n" );
    return strbuf.toString();
  }
    
  /**
   * Make a simple shallow-copy clone
   */
  public Object clone()
    throws CloneNotSupportedException 
  {
    //make a raw bitwise copy of this object
    GenCtgCatCategory clones = (GenCtgCatCategory) super.clone();
    
    // A shallow copy shares no mutable state here, since every field is a primitive or an
    // immutable String.
    return clones;
  }
  
}
