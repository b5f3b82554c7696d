/*
 * The item id, primary key, catalog id and catalog name are set once by a constructor and only
 * read afterwards. Only the display text can change later, through setDisplayName.
 */
package com.ibm.ccd.common.db;

/**
 * An entry that a relationship attribute points to: the item's id and primary key, the id and name
 * of its catalog, and the text shown for it.
 */
public class RelatedEntry
{
    private int m_itemId;
    private String m_itmPk;
    private int m_ctgId;
    private String m_ctgName;
    private String m_displayName;

    /**
     * Delegates to the full constructor with an empty display name, so getDisplayName returns ""
     * rather than null for entries built this way.
     */
    public RelatedEntry(int itemId, String itmPk, int ctgId, String ctgName)
    {
        this(itemId, itmPk, ctgId, ctgName, "");
    }

    public RelatedEntry(int itemId, String itmPk, int ctgId, String ctgName, String displayName)
    {
        m_itemId = itemId;
        m_itmPk = itmPk;
        m_ctgId = ctgId;
        m_ctgName = ctgName;
        m_displayName = displayName;
    }

    public int getItemId()
    {
        return m_itemId;
    }

    public String getItmPk()
    {
        return m_itmPk;
    }

    public int getCtgId()
    {
        return m_ctgId;
    }

    public String getCtgName()
    {
        return m_ctgName;
    }

    public String getDisplayName()
    {
        return m_displayName;
    }

    public void setDisplayName(String displayName)
    {
        m_displayName = displayName;
    }
}
