package com.ibm.ccd.common.gendb;

/**
 * Holds one row of tctg_cax_category_content. The constructor parameters follow the column order
 * that GenCtgCaxCategoryContentTable.processRecord reads.
 */
public class GenCtgCaxCategoryContent implements Cloneable {
  /**
   A static immutable empty array of this type inside this class.
   Use this array because, an empty array is typically expected to be returned, whenever result is null (from the database query).
   This saves the overhead to create an empty array for every call to the method.
   */
  public static final GenCtgCaxCategoryContent[] EMPTY_ARRAY = new GenCtgCaxCategoryContent[0];
  
    protected int     m_companyId = -1;
    protected int     m_entryId = -1;
    protected int     m_containerId = -1;
    /**
     * Unlike the int fields, entry content starts as null, and the constructor and setter keep
     * null as given, so callers of getEntryContent must handle null.
     */
    protected String  m_entryContent = null;
    protected int     m_versionId = -1;
    protected int     m_nextVersionId = -1;

  //-------------------- CONSTRUCTORS ----------------------------------

  public GenCtgCaxCategoryContent() {
  }

  /**
   * constructor that accepts all columns.
   */
  public GenCtgCaxCategoryContent
  ( int companyId, int entryId, int containerId, String entryContent, int versionId, int nextVersionId) {
        m_companyId = companyId ;
    m_entryId = entryId ;
    m_containerId = containerId ;
    // No null replacement and no length check, unlike the string columns of GenCtgCatCategory.
    m_entryContent = entryContent ;
    m_versionId = versionId ;
    m_nextVersionId = nextVersionId ;
  }

  //-------------------- GETTERS ----------------------------------

    public int     getCompanyId() { return m_companyId; }
    public int     getEntryId() { return m_entryId; }
    public int     getContainerId() { return m_containerId; }
    public String  getEntryContent() { return m_entryContent; }
    public int     getVersionId() { return m_versionId; }
    public int     getNextVersionId() { return m_nextVersionId; }

  //-------------------- SETTERS ----------------------------------
  public void setCompanyId ( int companyId ) { m_companyId = companyId; }
  public void setEntryId ( int entryId ) { m_entryId = entryId; }
  public void setContainerId ( int containerId ) { m_containerId = containerId; }
  public void setEntryContent ( String entryContent ) { m_entryContent = entryContent; }
  public void setVersionId ( int versionId ) { m_versionId = versionId; }
  public void setNextVersionId ( int nextVersionId ) { m_nextVersionId = nextVersionId; }

  //-------------------- TO STRING ----------------------------------
  public String toString ()
  {
    StringBuilder strbuf = new StringBuilder( );
    strbuf.append( "<== object 'GenCtgCaxCategoryContent'\n" );
        strbuf.append( "    m_companyId = '" + m_companyId + "'\n" );
    strbuf.append( "    m_entryId = '" + m_entryId + "'\n" );
    strbuf.append( "    m_containerId = '" + m_containerId + "'\n" );
    strbuf.append( "    m_entryContent = '" + m_entryContent + "'\n" );
    strbuf.append( "    m_versionId = '" + m_versionId + "'\n" );
    strbuf.append( "    m_nextVersionId = '" + m_nextVersionId + "'\n" );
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
    GenCtgCaxCategoryContent clones = (GenCtgCaxCategoryContent) super.clone();
    
    // A shallow copy is enough here because all fields are primitives or immutable Strings.
    return clones;
  }
  
}
