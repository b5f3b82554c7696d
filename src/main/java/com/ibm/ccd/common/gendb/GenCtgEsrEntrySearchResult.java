/*
 * Holds one search-result record: company, entry, sel and ctg ids, a data string and a row order,
 * with -1 and "" marking unset values. clone() gives a shallow copy.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgEsrEntrySearchResult implements Cloneable
{
    
    
    public static final GenCtgEsrEntrySearchResult[] EMPTY_ARRAY = new GenCtgEsrEntrySearchResult[0];

    
    
    protected int m_companyId = -1;

    protected int m_entryId = -1;

    protected int m_selId = -1;

    protected int m_ctgId = -1;

    protected String m_data = "";

    /**
     * The constructor does not take a row order, so it stays -1 until setRowOrder is called.
     */
    protected int m_rowOrder = -1;

    
    public GenCtgEsrEntrySearchResult()
    {

    }

    
    public GenCtgEsrEntrySearchResult(int companyId, int entryId, int selId, int ctgId, String data)
    {
    
        m_companyId = companyId;
        m_entryId = entryId;
        m_selId = selId;
        m_ctgId = ctgId;
        // A null data string becomes "" here, but setData stores null as given.
        m_data = null == data ? "" : data;

    }

    public int getCompanyId()
    {
    
        return m_companyId;
    }

    public void setCompanyId(int companyId)
    {
    
        m_companyId = companyId;
    }

    public int getEntryId()
    {
    
        return m_entryId;
    }

    public void setEntryId(int entryId)
    {
    
        m_entryId = entryId;
    }

    public int getSelId()
    {
    
        return m_selId;
    }

    public void setSelId(int selId)
    {
    
        m_selId = selId;
    }

    public int getCtgId()
    {
    
        return m_ctgId;
    }

    public void setCtgId(int ctgId)
    {
    
        m_ctgId = ctgId;
    }

    public String getData()
    {
    
        return m_data;
    }

    public void setData(String data)
    {
    
        m_data = data;
    }

    public int getRowOrder()
    {
    
    	return this.m_rowOrder;
    }
    
    public void setRowOrder(int rowOrder)
    {
    	this.m_rowOrder = rowOrder;
    }

    public String toString()
    {
    
        // Prints every field including row order, one per line, between <== and ==> markers.
        return "<== object 'GenCtgEsrEntrySearchResult'\n" + "    m_companyId = '" + m_companyId + "'\n"
                + "    m_entryId = '" + m_entryId + "'\n" + "    m_selId = '" + m_selId + "'\n" + "    m_ctgId = '"
                + m_ctgId + "'\n" + "    m_data = '" + m_data + "'\n"
                + "    m_rowOrder = '" + m_rowOrder + "'\n" 
                + "==>\n";
    }

    public Object clone() throws CloneNotSupportedException
    {
    
        return super.clone();
    }

}
