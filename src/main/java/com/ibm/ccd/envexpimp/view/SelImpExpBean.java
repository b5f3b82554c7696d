/*
 * Bean with getters and setters for three strings that the screens post. It stores them unparsed,
 * so splitting the selection on "~~~~~" and "=" happens wherever it is read. Each field is null
 * until set.
 */
package com.ibm.ccd.envexpimp.view;

/**
 * What the export and import screens post: the object type, the selection as
 * "name=mode~~~~~name=mode" and, for the docstore, the directory browsed.
 */
public class SelImpExpBean
{
    private String m_sObjectType;
    private String m_sUserSelection;
    private String m_sDirName;

    public String getObjectType()
    {
        return m_sObjectType;
    }

    public void setObjectType(String sObjectType)
    {
        m_sObjectType = sObjectType;
    }

    public String getUserSelection()
    {
        return m_sUserSelection;
    }

    public void setUserSelection(String sUserSelection)
    {
        m_sUserSelection = sUserSelection;
    }

    public String getDirName()
    {
        return m_sDirName;
    }

    public void setDirName(String sDirName)
    {
        m_sDirName = sDirName;
    }
}
