/*
 * Holds one saved link for a user within a company, with -1 for both ids and an empty link by
 * default. The link text goes through StringUtils.checkStringLength with a limit of 200 whenever
 * it is set; the constructor first maps a null link to "", while setLink hands null on unchanged.
 * clone is Object's field-by-field copy, so a clone shares the same Date instance.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenSecLnkMylinks implements Cloneable {
    public static final GenSecLnkMylinks[] EMPTY_ARRAY = new GenSecLnkMylinks[0];
    protected int     m_companyId          = -1;
    protected int     m_userId             = -1;
    protected String  m_link               = "";
    protected Date    m_creationDate;
    
    public GenSecLnkMylinks(){
    
    }
    public GenSecLnkMylinks(int companyId, int userId, String link, Date creationDate){
        m_companyId = companyId;
        m_userId = userId;
        m_link = StringUtils.checkStringLength( null == link ? "" : link, 200);
        m_creationDate = creationDate;
    }
    
    public int    getCompanyId(){ return m_companyId; }
    public void   setCompanyId(int value){ m_companyId = value; }
    public int    getUserId(){ return m_userId; }
    public void   setUserId(int value){ m_userId = value; }
    public String getLink(){ return m_link; }
    public void   setLink(String value){ m_link = StringUtils.checkStringLength(value, 200); }
    public Date   getCreationDate(){ return m_creationDate; }
    public void   setCreationDate(Date value){ m_creationDate = value; }
    
    /**
     * Multi-line dump of all four fields; an unset creation date prints as null.
     */
    public String toString(){
        String out = "<== object 'GenSecLnkMylinks'\n";
        out += "    m_companyId = '" + m_companyId + "'\n";
        out += "    m_userId = '" + m_userId + "'\n";
        out += "    m_link = '" + m_link + "'\n";
        out += "    m_creationDate = '" + m_creationDate + "'\n";
        out += "==>\n";
        return out;
    }

    public Object clone() throws CloneNotSupportedException {
   		return super.clone();
    }
  
}
