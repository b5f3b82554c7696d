/*
 * Holds a company id, a transaction id and a filter name as a simple value object, defaulting to
 * -1, -1 and an empty string. The constructor turns a null name into an empty string before
 * passing it through StringUtils.checkStringLength with a limit of 100; setFilterName passes its
 * argument straight through. clone relies on Object.clone, so it copies the fields shallowly.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenTrxdmdTxfFilter implements Cloneable
{
    protected int	 m_companyId	= -1;
    protected long	 m_txdId	= -1;
    protected String m_filterName	= "";
    
    /**
     * A shared zero-length array, handy as a toArray argument to get a typed array.
     */
    public static final GenTrxdmdTxfFilter[] EMPTY_ARRAY = {};
    
    public GenTrxdmdTxfFilter()
    {
    }
    public GenTrxdmdTxfFilter( int companyId,long txdId,String filterName )
    {
        m_companyId 	= companyId;
        m_txdId 	= txdId;
        m_filterName	= StringUtils.checkStringLength((null == filterName ? "" : filterName), 100);
    }
    public int getCompanyId(){ return m_companyId; }
    public void setCompanyId( int companyId){ m_companyId = companyId; }
    
    public long getTxdId(){ return m_txdId; }
    public void setTxdId( long txdId ){ m_txdId = txdId; }
    
    public String getFilterName(){ return m_filterName; }
    public void setFilterName( String filterName) { m_filterName	= StringUtils.checkStringLength( filterName, 100); }
    
    public String toString(){
            return "<== object 'GenTrxdmdTxfFilter'\n" + 
                    "    m_companyId = '" + m_companyId + "'\n" + 
                    "    m_txdId = '" + m_txdId + "'\n" + 
                    "    m_filterName = '" + m_filterName + "'\n==>\n";
    }
    
    public Object clone() throws CloneNotSupportedException{
            return super.clone();
    }

}
