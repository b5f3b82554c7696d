/*
 * Mutable record of company id, selection id, query string and row order, each with a getter and
 * setter. Fields default to -1 and the empty string; the three-argument constructor leaves row
 * order at -1. clone uses Object.clone, a field-by-field copy; since the fields are ints and an
 * immutable String, the copy is independent.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgDysDynamicSelection implements Cloneable
{
    protected int m_companyId = -1;
    
    protected int m_selectionId = -1;
    
    protected String m_queryString = "";

    protected int m_rowOrder = -1;

    public static final GenCtgDysDynamicSelection[] EMPTY_ARRAY = new GenCtgDysDynamicSelection[0];

    public GenCtgDysDynamicSelection()
    {
    }

    /**
     * Construct the Object with
     *
     * @param companyId The company id
     * @param selectionId The selection id
     * @param queryString The query string; null is stored as an empty string
     */
    public GenCtgDysDynamicSelection(int companyId, int selectionId, String queryString)
    {
        m_companyId = companyId;
        m_selectionId = selectionId;
        m_queryString = (null == queryString ? "" : queryString);
    }

    public int getCompanyId()
    {
        return this.m_companyId;
    }

    public void setCompanyId(int companyId)
    {
        this.m_companyId = companyId;
    }

    public int getSelectionId()
    {
        return this.m_selectionId;
    }

    public void setSelectionId(int selectionId)
    {
        this.m_selectionId = selectionId;
    }

    public String getQueryString()
    {
        return this.m_queryString;
    }

    /**
     * Unlike the constructor, this stores null as given.
     */
    public void setQueryString(String queryString)
    {
        this.m_queryString = queryString;
    }
    
    public int getRowOrder()
    {
        return this.m_rowOrder;
    }

    public void setRowOrder(int rowOrder)
    {
        this.m_rowOrder = rowOrder;
    }

    

    /**
     * Multi-line dump of all four fields, with each value in single quotes.
     */
    public String toString()
    {
        return "<== object 'GenCtgDysDynamicSelection'\n" + "    m_companyId = '" + m_companyId + "'\n" + "    m_selectionId = '" + m_selectionId + "'\n" + "    m_queryString = '" + m_queryString + "'\n" + "    m_rowOrder = '" + m_rowOrder + "'\n" + "==>\n";
    }

    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
