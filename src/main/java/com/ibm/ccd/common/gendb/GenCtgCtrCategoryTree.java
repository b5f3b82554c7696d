/*
 * Value object for one category tree row: three integer ids default to -1 and two strings default
 * to "", with each string passed through StringUtils.checkStringLength with a limit of 100, plus a
 * multi-line toString and a field-by-field clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgCtrCategoryTree implements Cloneable {
    public static final GenCtgCtrCategoryTree[] EMPTY_ARRAY = new GenCtgCtrCategoryTree[0];
 
     protected int m_companyId = -1;          // max len  (9, 0)
     protected int m_id = -1;                 // max len  (9, 0)
     protected String m_name = "";            // max len  (100)
     protected String m_type = "";            // max len  (100)
     protected int m_objectGroupId = -1;      // max len  (9, 0)
 
     /**
      * Leaves every field at its declared default.
      */
     public GenCtgCtrCategoryTree() {};
    

    /**
     * A null name or type becomes "" before the length check, so these fields start non-null.
     */
    public GenCtgCtrCategoryTree (int companyId, int id, String name, String type, int objectGroupId)
    {
        m_companyId = companyId;
        m_id = id;
        m_name = StringUtils.checkStringLength(null==name?"":name, 100);
        m_type = StringUtils.checkStringLength(null==type?"":type, 100);
        m_objectGroupId = objectGroupId;
    }

    
    public int getCompanyId () {
        return m_companyId;
    }
    public void setCompanyId (int companyId)
    {
        m_companyId = companyId;
    }
    
    public int getId () {
        return m_id;
    }
    public void setId (int id)
    {
        m_id = id;
    }
    
    public String getName () {
        return m_name;
    }
    /**
     * Unlike the constructor, a null name reaches checkStringLength as is.
     */
    public void setName (String name)
    {
        m_name = StringUtils.checkStringLength(name, 100);
    }
    
    public String getType () {
        return m_type;
    }
    public void setType (String type)
    {
        m_type = StringUtils.checkStringLength(type, 100);
    }
    
    public int getObjectGroupId () {
        return m_objectGroupId;
    }
    public void setObjectGroupId (int objectGroupId)
    {
        m_objectGroupId = objectGroupId;
    }

        

    

    public String toString() 
    {
        return "<== object \'GenCtgCtrCategoryTree\'\n"+
        "    m_companyId = \'" + m_companyId + "\'\n" +
        "    m_id = \'" + m_id + "\'\n" +
        "    m_name = \'" + m_name + "\'\n" +
        "    m_type = \'" + m_type + "\'\n" +
        "    m_objectGroupId = \'" + m_objectGroupId + "\'\n"+
        "==>\n";
    }
    /**
     * Object.clone copies each field; the copy shares the same String instances, which cannot
     * change.
     */
    public Object clone() throws CloneNotSupportedException {           // returns a clone of this object
        return super.clone();
    }

}
