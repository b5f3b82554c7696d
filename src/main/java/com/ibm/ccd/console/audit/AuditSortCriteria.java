package com.ibm.ccd.console.audit;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * <CODE>AuditSortCriteria</CODE> is an implementation of the
 * <CODE>ISortCriteria</CODE> interface. It provides support for sorting data
 * on audit by date.
 * 
 * 
 */
public class AuditSortCriteria extends AbstractSortCriteria 
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	
	/**
	 * Creates an instance of <CODE>AuditSortCriteria</CODE>,that's used for
	 * sorting audit details.
	 * 
	 * @param enSortType
	 *            One of the <CODE>ConsoleSortingCriteriaEnum</CODE> enums.
	 * @param enSortOrder
	 *            One of the <CODE>SortingOrderEnum</CODE> enums.
	 */
	public AuditSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) 
	{
		// The sort value is a timestamp, so it is typed as DATE.
		super(enSortType, enSortOrder, DbTypeEnum.DATE_ENUM);
	}
	
	/**
	 * Returns the <CODE>SELECT</CODE> portion of the query, which carries out
	 * sorting on the audit console data. Audit data is always sorted by date.
	 * 
	 * @return String
	 * 
	 */
	public String getSortQuery()
	{
		// The sort type is ignored here, and the query always sorts by timestamp.
		String sQuery = null;		
		
		sQuery = getSortQueryByDate();
			
		return sQuery;
	}
	
	/**
     * Returns the SELECT portion of the query for the sort criteria being 
     * the audit log timestamp.
     * 
     * @return String
     * 
     */
    private String getSortQueryByDate() {
        
    	
    	// This returns the VALUE and ID columns that sort queries use, covering every audit row of
    	// the current company.
    	String sQuery = "\n SELECT alo_timestamp VALUE, alo_id as ID\n"
    	+ "   FROM taud_alo_audit_log \n"
        + "  where alo_company_id = "
        + AustinContext.getCurrentContext().getCompanyId();
    	
        return sQuery;
    }	
	
}
