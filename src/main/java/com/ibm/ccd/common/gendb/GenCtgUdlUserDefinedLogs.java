/*
 * Holds one user-defined log row as plain fields: company, id, name, container id and type,
 * description, running log and table name. Both constructors and the string setters pass every
 * string field through StringUtils.checkStringLength with a fixed limit per field, while int
 * fields fall back to -1 and strings to "" when nothing is supplied.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgUdlUserDefinedLogs implements Cloneable
{

    /**
     * Shared zero-length array of this type, usable as the type argument to toArray when
     * collecting rows, as the table class does with its own row type.
     */
    public static final GenCtgUdlUserDefinedLogs EMPTY_ARRAY [] = new GenCtgUdlUserDefinedLogs []
    {
    };
    /**
     * -1 and "" act as the unset values, so a freshly built object has no null fields.
     */
    public GenCtgUdlUserDefinedLogs()
    {
        m_companyId = -1;
        m_id = -1;
        m_name = "";
        m_containerId = -1;
        m_containerType = "";
        m_description = "";
        m_runningLog = "";
        m_tableName = "";
    }

    /**
     * Each null string is mapped to "" before the length check, so a null description is stored as
     * ""; the limits are 200 for name, 128 for container type and table name, 3000 for description
     * and 1 for running log.
     */
    public GenCtgUdlUserDefinedLogs(int companyId, int id, String name, int containerId, String containerType, String description, String runningLog, String tableName)
    {
        m_companyId = companyId;
        m_id = id;
        m_name = StringUtils.checkStringLength(null == name ? "" : name, 200);
        m_containerId = containerId;
        m_containerType = StringUtils.checkStringLength(null == containerType ? "" : containerType, 128);
        m_description = StringUtils.checkStringLength(null == description ? "" : description, 3000);
        m_runningLog = StringUtils.checkStringLength(null == runningLog ? "" : runningLog, 1);
        m_tableName = StringUtils.checkStringLength(null == tableName ? "" : tableName, 128);
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    public int getId()
    {
        return m_id;
    }

    public void setId(int id)
    {
        m_id = id;
    }

    public String getName()
    {
        return m_name;
    }

    /**
     * Unlike the constructor, the setters hand the argument to checkStringLength without first
     * mapping null to "".
     */
    public void setName(String name)
    {
        m_name = StringUtils.checkStringLength(name, 200);
    }

    public int getContainerId()
    {
        return m_containerId;
    }

    public void setContainerId(int containerId)
    {
        m_containerId = containerId;
    }

    public String getContainerType()
    {
        return m_containerType;
    }

    public void setContainerType(String containerType)
    {
        m_containerType = StringUtils.checkStringLength(containerType, 128);
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String description)
    {
        m_description = StringUtils.checkStringLength(description, 3000);
    }

    public String getRunningLog()
    {
        return m_runningLog;
    }

    /**
     * Uses the same limit of 1 that the constructor applies to running log.
     */
    public void setRunningLog(String runningLog)
    {
        m_runningLog = StringUtils.checkStringLength(runningLog, 1);
    }

    public String getTableName()
    {
        return m_tableName;
    }

    public void setTableName(String tableName)
    {
        m_tableName = StringUtils.checkStringLength(tableName, 128);
    }

    public String toString()
    {
        return "<== object 'GenCtgUdlUserDefinedLogs'\n    m_companyId = '" + m_companyId + "'\n    m_id = '" + m_id + "'\n    m_name = '" + m_name + "'\n    m_containerId = '" + m_containerId + "'\n    m_containerType = '" + m_containerType + "'\n    m_description = '" + m_description + "'\n    m_runningLog = '" + m_runningLog + "'\n    m_tableName = '" + m_tableName + "'\n"
                + "==>\n";
    }

    /**
     * Object.clone copies the fields shallowly, so the String fields are shared between the
     * original and the copy.
     */
    public Object clone()
    throws CloneNotSupportedException
    {
        return super.clone();
    }

    protected int m_companyId;
    protected int m_id;
    protected String m_name;
    protected int m_containerId;
    protected String m_containerType;
    protected String m_description;
    protected String m_runningLog;
    protected String m_tableName;
}
