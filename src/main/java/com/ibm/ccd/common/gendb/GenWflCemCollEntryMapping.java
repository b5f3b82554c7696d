/*
 * Holds one row of five integer ids that pairs CaId and CaEntryId with SrcCtgId and SrcEntryId
 * under a CmpId. No value is checked or converted: the constructor and setters store exactly what
 * they receive, and -1 marks any id never set.
 */
package com.ibm.ccd.common.gendb;

public class GenWflCemCollEntryMapping
    implements Cloneable
{
    public static final GenWflCemCollEntryMapping[] EMPTY_ARRAY = new GenWflCemCollEntryMapping[0];

    protected int m_cmpId = -1;
    protected int m_caId = -1;
    protected int m_caEntryId = -1;
    protected int m_srcCtgId = -1;
    protected int m_srcEntryId = -1;
    
    

    public GenWflCemCollEntryMapping()
    {
    }

    /**
     * All five parameters are int, so swapping two arguments still compiles and silently stores
     * the ids in the wrong fields.
     */
    public GenWflCemCollEntryMapping(
        int CmpId,
        int CaId,
        int CaEntryId,
        int SrcCtgId,
        int SrcEntryId
    )
    {
        m_cmpId = CmpId;
        m_caId = CaId;
        m_caEntryId = CaEntryId;
        m_srcCtgId = SrcCtgId;
        m_srcEntryId = SrcEntryId;
    }

    public int getCmpId()
    {
        return m_cmpId;
    }

    public void setCmpId(int CmpId)
    {
        m_cmpId = CmpId;
    }

    public int getCaId()
    {
        return m_caId;
    }

    public void setCaId(int CaId)
    {
        m_caId = CaId;
    }

    public int getCaEntryId()
    {
        return m_caEntryId;
    }

    public void setCaEntryId(int CaEntryId)
    {
        m_caEntryId = CaEntryId;
    }

    public int getSrcCtgId()
    {
        return m_srcCtgId;
    }

    public void setSrcCtgId(int SrcCtgId)
    {
        m_srcCtgId = SrcCtgId;
    }

    public int getSrcEntryId()
    {
        return m_srcEntryId;
    }

    public void setSrcEntryId(int SrcEntryId)
    {
        m_srcEntryId = SrcEntryId;
    }

    /**
     * Debug dump of the five ids, one per line.
     */
    public String toString()
    {
        return
            "<== object 'GenWflCemCollEntryMapping'\n" +
            "    m_cmpId = " + "'" + m_cmpId + "'\n" +
            "    m_caId = " + "'" + m_caId + "'\n" +
            "    m_caEntryId = " + "'" + m_caEntryId + "'\n" +
            "    m_srcCtgId = " + "'" + m_srcCtgId + "'\n" +
            "    m_srcEntryId = " + "'" + m_srcEntryId + "'\n" +
            "==>\n";
    }

    /**
     * Every field is a primitive int, so the shallow copy shares no state with the original.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }
}
