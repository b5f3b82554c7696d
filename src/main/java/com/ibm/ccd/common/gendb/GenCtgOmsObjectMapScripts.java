/*
 * Holds one row of object map script data, six int ids and a script path, each with a getter and
 * setter. The full constructor and setScriptPath both pass the path through
 * StringUtils.checkStringLength with a limit of 4000. The int setters store their values
 * unchecked. toString gives a multi-line dump and clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/* -----------------------------------------------------------------
 * Implements a generated data model for an object map script row.
 * -----------------------------------------------------------------
 */
public class GenCtgOmsObjectMapScripts implements Cloneable
{
    /***************************************************************************
     * MEMBERS / FIELDS SECTION *
     ***************************************************************************/
    public static final GenCtgOmsObjectMapScripts[] EMPTY_ARRAY = new GenCtgOmsObjectMapScripts[0];

    /**
     * Ids start at -1, as in the detail row class; this row has only destination object and node
     * ids, with no source ids.
     */
    protected int m_companyId = -1;
    protected int m_objectMapId = -1;
    protected int m_dstObjectId = -1;
    protected int m_dstNodeId = -1;
    /**
     * Starts as an empty string, so getScriptPath on a default instance returns "" rather than
     * null.
     */
    protected String m_scriptPath = "";
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;

    /***************************************************************************
     * CTOR SECTION.
     ***************************************************************************/
    public GenCtgOmsObjectMapScripts()
    {
    }

    public GenCtgOmsObjectMapScripts(int companyId, 
                                    int objectMapId, 
                                    int dstObjectId, 
                                    int dstNodeId, 
                                    String scriptPath, 
                                    int versionId, 
                                    int nextVersionId)
    {
        m_companyId = companyId;
        m_objectMapId = objectMapId;
        m_dstObjectId = dstObjectId;
        m_dstNodeId = dstNodeId;
        // A null path is replaced by "" before the length check. Positional order is company,
        // object map, destination object, destination node, path, version, next version.
        m_scriptPath = StringUtils.checkStringLength((null==scriptPath?"":scriptPath), 4000);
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

    public String getScriptPath()
    {
        return m_scriptPath;
    }
    public void setScriptPath(String scriptPath)
    {
        // Unlike the constructor, this does not replace a null first, so the argument goes to
        // checkStringLength exactly as given.
        m_scriptPath = StringUtils.checkStringLength(scriptPath, 4000);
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
        // Uses the same layout as the detail row's dump, with the path shown between single quotes
        // exactly as stored.
        StringBuilder out = new StringBuilder();
        out.append("<== object 'GenCtgOmsObjectMapScripts'\n");
        out.append("    m_companyId = '").append(m_companyId).append("'\n");        
        out.append("    m_objectMapId = '").append(m_objectMapId).append("'\n");        
        out.append("    m_dstObjectId = '").append(m_dstObjectId).append("'\n");        
        out.append("    m_dstNodeId = '").append(m_dstNodeId).append("'\n");        
        out.append("    m_scriptPath = '").append(m_scriptPath).append("'\n");        
        out.append("    m_versionId = '").append(m_versionId).append("'\n");        
        out.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");        
        out.append("==>\n");

        return out.toString();      
    }
    
    /**
     * Object.clone copies each field, so copies share the script path String, which cannot change
     * because String is immutable.
     */
    public Object clone() throws CloneNotSupportedException        
    {
        return super.clone();
    }
}
