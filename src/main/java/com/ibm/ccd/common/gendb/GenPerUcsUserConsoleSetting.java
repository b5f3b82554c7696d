/*
 * Holds one user's console settings (company, user, console id, page size and three text fields)
 * as plain fields with getters, setters, a debug toString and a shallow clone. The full
 * constructor replaces null strings with "" and passes every string through
 * StringUtils.checkStringLength with a limit of 100 for the console id and 1000 for the other
 * text. The setters apply the same limits but do not replace null.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

@SuppressWarnings({"all"})
public class GenPerUcsUserConsoleSetting implements Cloneable  {
    
    // Shared zero-length array, usable as a typed argument to toArray.
    public static final GenPerUcsUserConsoleSetting [] EMPTY_ARRAY = new GenPerUcsUserConsoleSetting[0] ;

 
   // Numeric fields start at -1 and text fields at "" until a constructor or setter sets them.
   protected int m_companyId = -1;
   protected int m_userId = -1;
   protected String m_consoleId = "";
   protected int m_pageSize = -1;
   protected String m_sortData = "";
   protected String m_searchData = "";
   protected String m_hideColumns = "";

    public GenPerUcsUserConsoleSetting() {
        // empty;
    }

    public GenPerUcsUserConsoleSetting(int companyId,
        int userId,
        String consoleId,
        int pageSize,
        String sortData,
        String searchData,
        String hideColumns
    )  {

        m_companyId = companyId;
        m_userId = userId;
        // Null becomes "" before the length check here; setConsoleId passes its argument straight
        // to checkStringLength.
        m_consoleId = StringUtils.checkStringLength(null == consoleId ? "" : consoleId,100);
        m_pageSize = pageSize;
        m_sortData = StringUtils.checkStringLength(null == sortData ? "" : sortData,1000);
        m_searchData = StringUtils.checkStringLength(null == searchData ? "" : searchData,1000);
        m_hideColumns = StringUtils.checkStringLength(null == hideColumns ? "" : hideColumns,1000);
    }
    
    
    public int getCompanyId() {
        return m_companyId;
    }
    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }
    public int getUserId() {
        return m_userId;
    }
    public void setUserId(int userId) {
        m_userId = userId;
    }
    public String getConsoleId() {
        return m_consoleId;
    }
    public void setConsoleId(String consoleId) {
        m_consoleId = StringUtils.checkStringLength(consoleId,100);
    }
    public int getPageSize() {
        return m_pageSize;
    }
    public void setPageSize(int pageSize) {
        m_pageSize = pageSize;
    }
    public String getSortData() {
        return m_sortData;
    }
    public void setSortData(String sortData) {
        m_sortData = StringUtils.checkStringLength(sortData,1000);
    }
    public String getSearchData() {
        return m_searchData;
    }
    public void setSearchData(String searchData) {
        m_searchData = StringUtils.checkStringLength(searchData,1000);
    }
    public String getHideColumns() {
        return m_hideColumns;
    }
    public void setHideColumns(String hideColumns) {
        m_hideColumns = StringUtils.checkStringLength(hideColumns,1000);
    }


    // Wraps each field's value in single quotes on its own line, which makes empty strings and -1
    // defaults visible in logs.
    public String toString() {
        return 
            "<== object 'GenPerUcsUserConsoleSetting'\n" +
            "    m_companyId = '" + m_companyId + "'\n" +
            "    m_userId = '" + m_userId + "'\n" +
            "    m_consoleId = '" + m_consoleId + "'\n" +
            "    m_pageSize = '" + m_pageSize + "'\n" +
            "    m_sortData = '" + m_sortData + "'\n" +
            "    m_searchData = '" + m_searchData + "'\n" +
            "    m_hideColumns = '" + m_hideColumns + "'\n" +
            "==>\n";
    }

    // Object.clone copies each field, so the copy shares the same String instances, which cannot
    // be changed.
    @Override
public Object clone() throws CloneNotSupportedException {
	return super.clone();
}

}
