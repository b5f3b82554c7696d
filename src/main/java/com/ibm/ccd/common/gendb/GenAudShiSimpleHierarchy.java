/*
 * Holds one hierarchy link row as five int fields (company, parent, child, version id and next
 * version id), each -1 until set. GenAudShiSimpleHierarchyTable builds these from result set
 * columns 1 to 5 in this same order, and reads them back through the getters for inserts and
 * next-version updates.
 */
package com.ibm.ccd.common.gendb;

/**
 * Defines class GenAudShiSimpleHierarchy.
 */
public class GenAudShiSimpleHierarchy implements Cloneable
{
    /**
     * Defines EMPTY_ARRAY for this class.
     */
    public static final GenAudShiSimpleHierarchy[] EMPTY_ARRAY =
        new GenAudShiSimpleHierarchy[0];
    
    protected int m_companyId = -1;
    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { m_companyId = companyId; }
    
    protected int m_parentId = -1;
    public int getParentId() { return m_parentId; }
    public void setParentId(int parentId) { m_parentId = parentId; }
    
    protected int m_childId = -1;
    public int getChildId() { return m_childId; }
    public void setChildId(int childId) { m_childId = childId; }
    
    protected int m_versionId = -1;
    public int getVersionId() { return m_versionId; }
    public void setVersionId(int versionId) { m_versionId = versionId; }
    
    protected int m_nextVersionId = -1;
    public int getNextVersionId() { return m_nextVersionId; }
    public void setNextVersionId(int nextVersionId) { m_nextVersionId = nextVersionId; }
    
    /**
     * Constructor for a GenAudShiSimpleHierarchy.
     */
    public GenAudShiSimpleHierarchy()
    {
      // Do Nothing
    }

    /**
     * Constructor for a GenAudShiSimpleHierarchy.
     */
    public GenAudShiSimpleHierarchy(int companyId, int parentId, int childId,
                                    int versionId, int nextVersionId)
    {
      // Values are stored exactly as given. The -1 substitution for SQL NULL happens in the
      // caller, processRecord, not here.
      m_companyId = companyId;
      m_parentId = parentId;
      m_childId = childId;
      m_versionId = versionId;
      m_nextVersionId = nextVersionId;
    }

    /**
     * Returns String representation of this GenAudShiSimpleHierarchy object.
     */
    public String toString()
    {
      return "<== object \'GenAudShiSimpleHierarchy\'\n" +
             "    m_companyId = \'" + m_companyId + "\'\n" +
             "    m_parentId = \'" + m_parentId + "\'\n" +
             "    m_childId = \'" + m_childId + "\'\n" +
             "    m_versionId = \'" + m_versionId + "\'\n" +
             "    m_nextVersionId = \'" + m_nextVersionId + "\'\n" +
             "==>\n";
    }

    /**
     * Shallow copies this instance of GenAudShiSimpleHierarchy.
     *    
     * @throws CloneNotSupportedException Thrown when trying to clone a
     *         GenAudShiSimpleHierarchy instance.
     */
    public Object clone() throws CloneNotSupportedException
    {
      // Every field is a primitive int, so this shallow copy shares no state with the original.
      return super.clone();
    }
}
