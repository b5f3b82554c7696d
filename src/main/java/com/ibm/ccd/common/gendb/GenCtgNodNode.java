/*
 * Holds one record's company, spec, id, type, name, version and next-version values as a mutable
 * value object with a getter and setter for every field. Type and name go through
 * StringUtils.checkStringLength with limits of 100 and 800 both in the full constructor and in
 * their setters, so the same bound applies however they are set.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgNodNode implements Cloneable {

    /**
     * A zero-length array that callers can share instead of allocating a new empty result each
     * time.
     */
    public static final GenCtgNodNode[] EMPTY_ARRAY = new GenCtgNodNode[0];
    
    /**
     * The numeric fields start at -1 and the strings at empty, and the no-argument constructor
     * keeps these defaults.
     */
    protected int     m_companyId     = -1;
    protected int     m_specId        = -1;
    protected int     m_id            = -1;
    protected String  m_type          = "";
    protected String  m_name          = "";
    protected int     m_versionId     = -1;
    protected int     m_nextVersionId = -1;

    public GenCtgNodNode() {
    
    }

    public GenCtgNodNode(
            int    companyId,
            int    specId,
            int    id,
            String type,
            String name,
            int    versionId,
            int    nextVersionId ) {

        m_companyId     = companyId;
        m_specId        = specId;
        m_id            = id;
        // A null type or name becomes "" before the length check, so the constructor never stores
        // null; the setters do no such substitution.
        m_type          = StringUtils.checkStringLength(null == type ? "" : type, 100);
        m_name          = StringUtils.checkStringLength(null == name ? "" : name, 800);
        m_versionId     = versionId;
        m_nextVersionId = nextVersionId;

    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getSpecId() {
        return m_specId;
    }

    public void setSpecId(int specId) {
        m_specId = specId;
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }

    public String getType() {
        return m_type;
    }

    public void setType(String type) {
        m_type = StringUtils.checkStringLength(type, 100);
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = StringUtils.checkStringLength(name, 800);
    }

    public int getVersionId() {
        return m_versionId;
    }

    public void setVersionId(int versionId) {
        m_versionId = versionId;
    }

    public int getNextVersionId() {
        return m_nextVersionId;
    }

    public void setNextVersionId(int nextVersionId) {
        m_nextVersionId = nextVersionId;
    }
    
    @Override
    public String toString() {
        
        return "<== object 'GenCtgNodNode'\n"
             + "    m_companyId = '" + m_companyId           + "'\n"
             + "    m_specId = '" + m_specId                 + "'\n"
             + "    m_id = '" + m_id                         + "'\n"
             + "    m_type = '" + m_type                     + "'\n"
             + "    m_name = '" + m_name                     + "'\n"
             + "    m_versionId = '" + m_versionId           + "'\n"
             + "    m_nextVersionId = '" + m_nextVersionId   + "'\n"
             + "==>\n";
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {

        return super.clone();
        
    }
    
}
