/*
 * Holds one categorization-map record as plain mutable fields: company, map id and name, file
 * spec, category tree, default file attribute and object group. Values enter through the full
 * constructor or the setters, are read back by the getters, and can be dumped with toString or
 * copied with clone. Int fields start at -1 and string fields at "" until set.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgCtmCategorizationMap implements Cloneable
{

    // -------- Table Constants --------

    public static final GenCtgCtmCategorizationMap[] EMPTY_ARRAY = {};

    // -------- Table Fields --------

    protected int m_companyId = -1;
    /**
     * Each int field defaults to -1 as a value not yet assigned; string fields default to "", so a
     * default-built object never returns null from its getters.
     */
    protected int m_categmapId = -1;
    protected String m_categmapName = "";
    protected int m_filespecId = -1;
    protected int m_cattreeId = -1;
    protected String m_deffileAttr = "";
    protected int m_objectGroupId = -1;

    // -------- Constructors --------

    public GenCtgCtmCategorizationMap()
    {
    }

    public GenCtgCtmCategorizationMap(
            int companyId,
            int categmapId,
            String categmapName,
            int filespecId,
            int cattreeId,
            String deffileAttr,
            int objectGroupId)
    {
        m_companyId = companyId;
        m_categmapId = categmapId;
        // A null name becomes "" before the 300 limit check, so new GenCtgCtmCategorizationMap(1,
        // 2, null, 3, 4, null, 5) stores "" in both string fields.
        m_categmapName = StringUtils.checkStringLength((null == categmapName ? "" : categmapName), 300);
        m_filespecId = filespecId;
        m_cattreeId = cattreeId;
        m_deffileAttr = StringUtils.checkStringLength((null == deffileAttr ? "" : deffileAttr), 300);
        m_objectGroupId = objectGroupId;
    }

    // -------- Field Accessors --------

    public int getCompanyId()
    {
        return m_companyId;
    }

    public void setCompanyId(int val)
    {
        m_companyId = val;
    }

    public int getCategmapId()
    {
        return m_categmapId;
    }

    public void setCategmapId(int val)
    {
        m_categmapId = val;
    }

    public String getCategmapName()
    {
        return m_categmapName;
    }

    public void setCategmapName(String val)
    {
        // Applies the same 300 limit as the constructor, but passes val straight in without
        // turning null into "".
        m_categmapName = StringUtils.checkStringLength(val, 300);
    }

    public int getFilespecId()
    {
        return m_filespecId;
    }

    public void setFilespecId(int val)
    {
        m_filespecId = val;
    }

    public int getCattreeId()
    {
        return m_cattreeId;
    }

    public void setCattreeId(int val)
    {
        m_cattreeId = val;
    }

    public String getDeffileAttr()
    {
        return m_deffileAttr;
    }

    public void setDeffileAttr(String val)
    {
        m_deffileAttr = StringUtils.checkStringLength(val, 300);
    }

    public int getObjectGroupId()
    {
        return m_objectGroupId;
    }

    public void setObjectGroupId(int val)
    {
        m_objectGroupId = val;
    }

    // -------- Object Supports --------

    public String toString()
    {
        // Writes one line per field in declaration order, each value in single quotes, between
        // opening and closing marker lines.
        StringBuffer sb = new StringBuffer();
        sb.append("<== object 'GenCtgCtmCategorizationMap'\n");
        sb.append("    m_companyId = '").append(m_companyId).append("'\n");
        sb.append("    m_categmapId = '").append(m_categmapId).append("'\n");
        sb.append("    m_categmapName = '").append(m_categmapName).append("'\n");
        sb.append("    m_filespecId = '").append(m_filespecId).append("'\n");
        sb.append("    m_cattreeId = '").append(m_cattreeId).append("'\n");
        sb.append("    m_deffileAttr = '").append(m_deffileAttr).append("'\n");
        sb.append("    m_objectGroupId = '").append(m_objectGroupId).append("'\n");
        sb.append("==>\n");
        return (sb.toString());
    }

    public Object clone() throws CloneNotSupportedException
    {
        // Object.clone gives a field-by-field copy that shares the same String instances; because
        // the class implements Cloneable, the declared exception is not thrown here.
        return super.clone();
    }
}
