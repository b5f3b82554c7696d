/*
 * Holds five int fields of one mapping row, each -1 until set, with plain getters and setters, a
 * multi-line toString and a shallow clone.
 */
package com.ibm.ccd.common.gendb;

public class GenAudSsmSimpleSimpleMap
implements java.lang.Cloneable
{
    /**
     * A zero-length array has no elements to change, so one instance can be shared by every caller
     * that needs an empty array of this type.
     */
    public static final GenAudSsmSimpleSimpleMap[] EMPTY_ARRAY = new GenAudSsmSimpleSimpleMap[0];
    protected int m_companyId;
    protected int m_srcObjectId;
    protected int m_dstObjectId;
    protected int m_versionId;
    protected int m_nextVersionId;
    public GenAudSsmSimpleSimpleMap()
    {
        m_companyId = -1;
        m_srcObjectId = -1;
        m_dstObjectId = -1;
        m_versionId = -1;
        m_nextVersionId = -1;
    }

    /**
     * The fields are first reset to -1 and then overwritten by the arguments, so the resulting
     * object holds exactly the arguments.
     */
    public GenAudSsmSimpleSimpleMap( int companyId, int srcObjectId, int dstObjectId, int versionId, int nextVersionId )
    {
        m_companyId = -1;
        m_srcObjectId = -1;
        m_dstObjectId = -1;
        m_versionId = -1;
        m_nextVersionId = -1;
        m_companyId = companyId;
        m_srcObjectId = srcObjectId;
        m_dstObjectId = dstObjectId;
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

    public int getSrcObjectId()
    {
        return m_srcObjectId;
    }

    public void setSrcObjectId(int srcObjectId)
    {
        m_srcObjectId = srcObjectId;
    }

    public int getDstObjectId()
    {
        return m_dstObjectId;
    }

    public void setDstObjectId(int dstObjectId)
    {
        m_dstObjectId = dstObjectId;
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

    /**
     * Prints each field on its own line with its value in single quotes, between "<==" and "==>"
     * markers.
     */
    public String toString()
    {
        return (new StringBuilder()).append("<== object 'GenAudSsmSimpleSimpleMap'\n    m_companyId = '").append(m_companyId).append("'\n    m_srcObjectId = '").append(m_srcObjectId).append("'\n    m_dstObjectId = '").append(m_dstObjectId).append("'\n    m_versionId = '").append(m_versionId).append("'\n    m_nextVersionId = '").append(m_nextVersionId).append("'\n==>\n").toString();
    }

    /**
     * Every field is a primitive int, so the copy from Object.clone shares nothing with the
     * original; since the class implements Cloneable, the declared exception is not thrown.
     */
    public Object clone()
    throws CloneNotSupportedException
    {
        return super.clone();
    }
}
