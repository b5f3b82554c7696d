/*
 * Holds one node attribute row in memory: company, spec and node ids, an attribute name and value,
 * an order and a version id pair, with getters and setters, a field dump for toString and a clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgNoaNodeAttributes implements Cloneable
{
    //Class Constants
    public static final GenCtgNoaNodeAttributes [] EMPTY_ARRAY = new GenCtgNoaNodeAttributes[0];

    // Class Variables
    protected int m_companyId = -1;
    /**
     * Like m_companyId, every int field starts at -1 and both strings start empty, so an object
     * from the no-arg constructor carries these defaults until they are set.
     */
    protected int m_specId = -1;
    protected int m_nodeId = -1;
    protected String m_name = "";
    protected String m_value = "";
    protected int m_order = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;
    //
    // constructors
    //
    public GenCtgNoaNodeAttributes()
    {
        // Nothing to do
    }
    public GenCtgNoaNodeAttributes( int companyId, int specId, int nodeId, String name, String value, int order, int versionId, int nextVersionId)
    {
        // Sets class variables related with the table fields
        m_companyId = companyId;
        m_specId = specId;
        m_nodeId = nodeId;
        // A null name or value becomes an empty string before checkStringLength applies the 100
        // and 3000 limits.
        m_name = StringUtils.checkStringLength(null == name ? "" : name, 100);
        m_value = StringUtils.checkStringLength(null == value ? "" : value, 3000);
        m_order = order;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    //Getter and Setter Methods
    public int getCompanyId() { return m_companyId;}
    public void setCompanyId(int companyId) { m_companyId = companyId;}
    public int getSpecId() { return m_specId;}
    public void setSpecId(int specId) { m_specId = specId;}
    public int getNodeId() { return m_nodeId;}
    public void setNodeId(int nodeId) { m_nodeId = nodeId;}
    public String getName() { return m_name;}
    /**
     * The setters pass the argument straight to checkStringLength with the same limits but skip
     * the constructor's null-to-empty step.
     */
    public void setName(String name) { m_name = StringUtils.checkStringLength(name, 100);}
    public String getValue() { return m_value;}
    public void setValue(String value) { m_value = StringUtils.checkStringLength(value, 3000);}
    public int getOrder() { return m_order;}
    public void setOrder(int order) { m_order = order;}
    public int getVersionId() { return m_versionId;}
    public void setVersionId(int versionId) { m_versionId = versionId;}
    public int getNextVersionId() { return m_nextVersionId;}
    public void setNextVersionId(int nextVersionId) { m_nextVersionId = nextVersionId;}

    //
    // override the default toString method
    //
    public String toString()
    {
        return "<== object 'GenCtgNoaNodeAttributes'\n"
               + "    m_companyId = '" + m_companyId + "'\n"
               + "    m_specId = '" + m_specId + "'\n"
               + "    m_nodeId = '" + m_nodeId + "'\n"
               + "    m_name = '" + m_name + "'\n"
               + "    m_value = '" + m_value + "'\n"
               + "    m_order = '" + m_order + "'\n"
               + "    m_versionId = '" + m_versionId + "'\n"
               + "    m_nextVersionId = '" + m_nextVersionId + "'\n"
               + "==>\n";
    }
    
    /**
     * super.clone copies every field, so the copy shares the String objects, and since they are
     * immutable the two instances stay independent.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
