/*
 * Holds the seven int fields of one entry spec map row, with getters and setters, a multi-line
 * toString dump and a clone.
 */
package com.ibm.ccd.common.gendb;

public class GenCntEsmEntrySpecMap implements Cloneable
{
    /**
     * Shared zero-length array, usable as a toArray template that gives arrays of this type.
     */
    public static final GenCntEsmEntrySpecMap[] EMPTY_ARRAY = new GenCntEsmEntrySpecMap[0];
    /**
     * Every field starts at -1 when the no-argument constructor is used; the full constructor sets
     * all seven.
     */
    protected int m_companyId = -1;
    protected int m_containerId = -1;
    protected int m_entryId = -1;
    protected int m_specId = -1;
    protected int m_filterContainerId = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;

    public GenCntEsmEntrySpecMap()
    {
    }

    /**
     * Arguments are taken in the same order as the fields are declared.
     */
    public GenCntEsmEntrySpecMap(
             int companyId,
             int containerId,
             int entryId,
             int specId,
             int filterContainerId,
             int versionId,
             int nextVersionId
    )
    {
        m_companyId = companyId;
        m_containerId = containerId;
        m_entryId = entryId;
        m_specId = specId;
        m_filterContainerId = filterContainerId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    public int getContainerId()
    {
        return m_containerId;
    }

    public void setContainerId(int containerId)
    {
        m_containerId = containerId;
    }

    public int getEntryId()
    {
        return m_entryId;
    }

    public void setEntryId(int entryId)
    {
        m_entryId = entryId;
    }

    public int getSpecId()
    {
        return m_specId;
    }

    public void setSpecId(int specId)
    {
        m_specId = specId;
    }

    public int getFilterContainerId()
    {
        return m_filterContainerId;
    }

    public void setFilterContainerId(int filterContainerId)
    {
        m_filterContainerId = filterContainerId;
    }

    public int getVersionId()
    {
        return m_versionId;
    }

    public void setVersionId(int versionId)
    {
        m_versionId = versionId;
    }

    public int getNextVersionId()
    {
        return m_nextVersionId;
    }

    public void setNextVersionId(int nextVersionId)
    {
        m_nextVersionId = nextVersionId;
    }

    @Override
    public String toString()
    {
        // Prints each field on its own line, with its value in quotes, between opening and closing
        // markers.
        return "<== object 'GenCntEsmEntrySpecMap'\n" + // <br>
            "    m_companyId = '" + m_companyId + "'\n" + // <br>
            "    m_containerId = '" + m_containerId + "'\n" + // <br>
            "    m_entryId = '" + m_entryId + "'\n" + // <br>
            "    m_specId = '" + m_specId + "'\n" + // <br>
            "    m_filterContainerId = '" + m_filterContainerId + "'\n" + // <br>
            "    m_versionId = '" + m_versionId + "'\n" + // <br>
            "    m_nextVersionId = '" + m_nextVersionId + "'\n" + // <br>
            "==>\n";
    }

    /**
     * super.clone copies every field, and all of them are ints, so the copy shares no state with
     * the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
