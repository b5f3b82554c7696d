/*
 * Holds one row of the tcnt_sen_selected_entry table as five int identifiers and one short string,
 * with plain getters and setters for each. GenCntSenSelectedEntryTable builds these objects from
 * result sets and reads them back through the getters when inserting. Every int field starts at
 * -1, the same value the table reader uses for a SQL NULL, so an unset field and a NULL column
 * look alike.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCntSenSelectedEntry implements Cloneable
{
    /**
     * Shared zero-length array; the table class passes it to ArrayList.toArray so query results
     * come back typed as GenCntSenSelectedEntry[] and can be cast directly.
     */
    public static final GenCntSenSelectedEntry[] EMPTY_ARRAY = new GenCntSenSelectedEntry[0];

    /* 
     * Corresponds to 'SEN_COMPANY_ID'
     */
    protected int m_companyId = -1;
    /* 
     * Corresponds to 'SEN_SELECTION_ID'
     */
    protected int m_selectionId = -1;
    /* 
     * Corresponds to 'SEN_SRC_CONTAINER_ID'
     */
    protected int m_srcContainerId = -1;
    /* 
     * Corresponds to 'SEN_SELECTED_CONTAINER_ID'
     */
    protected int m_selectedContainerId = -1;
    /* 
     * Corresponds to 'SEN_ENTRY_ID'
     */
    protected int m_entryId = -1;
    /* 
     * Corresponds to 'SEN_GET_CHILDREN'
     */
    protected String m_getChildren = "";



    /**
     * Constructor
     */
    public GenCntSenSelectedEntry()
    {
    }

    /**
     * Constructor
     */
    public GenCntSenSelectedEntry(int companyId,
                                  int selectionId,
                                  int srcContainerId,
                                  int selectedContainerId,
                                  int entryId,
                                  String getChildren)
    {
        m_companyId = companyId;
        m_selectionId = selectionId;
        m_srcContainerId = srcContainerId;
        m_selectedContainerId = selectedContainerId;
        m_entryId = entryId;
        // A null argument becomes "" before the value goes through checkStringLength with limit
        // 80, which matches the varchar(80) width of sen_get_children.
        m_getChildren = StringUtils.checkStringLength((null == getChildren) ? ""
                          : getChildren, 80);
    }



    public int getCompanyId()
      { return m_companyId; }

    public void setCompanyId(int companyId)
      { m_companyId = companyId; }

  
    public int getSelectionId()
      { return m_selectionId; }

    public void setSelectionId(int selectionId)
      { m_selectionId = selectionId; }

  
    public int getSrcContainerId()
      { return m_srcContainerId; }

    public void setSrcContainerId(int srcContainerId)
      { m_srcContainerId = srcContainerId; }

  
    public int getSelectedContainerId()
      { return m_selectedContainerId; }

    public void setSelectedContainerId(int selectedContainerId)
      { m_selectedContainerId = selectedContainerId; }

  
    public int getEntryId()
      { return m_entryId; }

    public void setEntryId(int entryId)
      { m_entryId = entryId; }

  
    public String getGetChildren()
      { return m_getChildren; }

    /**
     * Unlike the constructor, this setter does not turn null into "", so a null goes straight to
     * checkStringLength.
     */
    public void setGetChildren(String getChildren)
      { m_getChildren = StringUtils.checkStringLength(getChildren, 80); }

  

    /**
     * toString() for the object
     */
    public String toString()
    {
        // Produces a multi-line dump with one quoted field per line between "<==" and "==>"
        // markers.
        return "<== object 'GenCntSenSelectedEntry'" + "\n" +
             "    m_companyId = '" + m_companyId + "'" + "\n" +
             "    m_selectionId = '" + m_selectionId + "'" + "\n" +
             "    m_srcContainerId = '" + m_srcContainerId + "'" +
             "\n" + "    m_selectedContainerId = '" +
               m_selectedContainerId + "'" + "\n" +
             "    m_entryId = '" + m_entryId + "'" + "\n" +
             "    m_getChildren = '" + m_getChildren + "'" + "\n" +
             "==>\n";
    }

    /**
     * Clone the object
     */
    public Object clone() throws CloneNotSupportedException
    {
        // Object.clone makes a field-by-field copy; since all fields are ints or an immutable
        // String, the copy shares no mutable state with the original.
        return super.clone();
    }
}
