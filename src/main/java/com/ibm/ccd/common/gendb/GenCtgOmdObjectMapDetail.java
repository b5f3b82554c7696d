/*
 * Holds one row of the object map detail table as eight int fields, each with a getter and setter
 * and no validation. GenCtgOmdObjectMapDetailTable builds these objects from result set rows
 * through the full constructor. It reads them back through the getters when inserting, so the
 * constructor's parameter order is the column order on both paths. Instances are mutable and
 * unsynchronized; toString gives a multi-line dump and clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

/* -----------------------------------------------------------------
 * Implements a generated data model for the 
 * row in the 'tctg_omd_object_map_detail' table.
 * -----------------------------------------------------------------
 */
public class GenCtgOmdObjectMapDetail implements Cloneable
{
    /***************************************************************************
     * MEMBERS / FIELDS SECTION *
     ***************************************************************************/
    public static final GenCtgOmdObjectMapDetail[] EMPTY_ARRAY = new GenCtgOmdObjectMapDetail[0];

    /**
     * Every id starts at -1, which matches the table class's per-column defaults, so a row built
     * with the no-argument constructor and inserted as-is writes -1 into every column rather than
     * 0.
     */
    protected int m_companyId = -1;
    protected int m_objectMapId = -1;
    protected int m_srcObjectId = -1;
    protected int m_srcNodeId = -1;
    protected int m_dstObjectId = -1;
    protected int m_dstNodeId = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;

    /***************************************************************************
     * CTOR SECTION.
     ***************************************************************************/
    public GenCtgOmdObjectMapDetail()
    {
    }

    /**
     * Parameter order is company, object map, source object, source node, destination object,
     * destination node, version, next version. All eight are plain ints, so a swapped argument
     * still compiles and silently lands in the wrong field.
     */
    public GenCtgOmdObjectMapDetail(int companyId, 
                                    int objectMapId, 
                                    int srcObjectId, 
                                    int srcNodeId, 
                                    int dstObjectId, 
                                    int dstNodeId, 
                                    int versionId, 
                                    int nextVersionId)
    {
        m_companyId = companyId;
        m_objectMapId = objectMapId;
        m_srcObjectId = srcObjectId;
        m_srcNodeId = srcNodeId;
        m_dstObjectId = dstObjectId;
        m_dstNodeId = dstNodeId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    /***************************************************************************
     * MAIN PROPERTIES SECTION.
     ***************************************************************************/
    public int getCompanyId()
    {
        return m_companyId;
    }
    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    public int getObjectMapId()
    {
        return m_objectMapId;
    }
    public void setObjectMapId(int objectMapId)
    {
        m_objectMapId = objectMapId;
    }

    public int getSrcObjectId()
    {
        return m_srcObjectId;
    }
    public void setSrcObjectId(int srcObjectId)
    {
        m_srcObjectId = srcObjectId;
    }

    public int getSrcNodeId()
    {
        return m_srcNodeId;
    }
    public void setSrcNodeId(int srcNodeId)
    {
        m_srcNodeId = srcNodeId;
    }

    public int getDstObjectId()
    {
        return m_dstObjectId;
    }
    public void setDstObjectId(int dstObjectId)
    {
        m_dstObjectId = dstObjectId;
    }

    public int getDstNodeId()
    {
        return m_dstNodeId;
    }
    public void setDstNodeId(int dstNodeId)
    {
        m_dstNodeId = dstNodeId;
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

    /***************************************************************************
     * OTHER METHODS SECTION.
     ***************************************************************************/
    public String toString()
    {
        // Builds a header line, then one line per field in constructor order with the value in
        // single quotes, then a closing marker; on a default instance each field line reads like
        // m_companyId = '-1'.
        StringBuilder out = new StringBuilder();
        out.append("<== object 'GenCtgOmdObjectMapDetail'\n");
        out.append("    m_companyId = '").append(m_companyId).append("'\n");        
        out.append("    m_objectMapId = '").append(m_objectMapId).append("'\n");        
        out.append("    m_srcObjectId = '").append(m_srcObjectId).append("'\n");        
        out.append("    m_srcNodeId = '").append(m_srcNodeId).append("'\n");        
        out.append("    m_dstObjectId = '").append(m_dstObjectId).append("'\n");        
        out.append("    m_dstNodeId = '").append(m_dstNodeId).append("'\n");        
        out.append("    m_versionId = '").append(m_versionId).append("'\n");        
        out.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");        
        out.append("==>\n");

        return out.toString();      
    }
    
    /**
     * Object.clone copies every field, and since all eight are primitives the copy shares nothing
     * with the original; implementing Cloneable keeps the declared exception from being thrown
     * here.
     */
    public Object clone() throws CloneNotSupportedException        
    {
        return super.clone();
    }
}
