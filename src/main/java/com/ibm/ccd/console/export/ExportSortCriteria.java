package com.ibm.ccd.console.export;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * This class constructs the sort queries for retrieving the export ids
 * 
 */
public class ExportSortCriteria extends AbstractSortCriteria
{

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * The version id.
	 */
	protected int m_iVersionId = Const.MAX_VERSION;

	/**
	 * Construct the sort criteria
	 * 
	 * @param iVersionId the version id
	 * @param enSortType the sort column
	 * @param enSortOrder the sort direction
	 */
	public ExportSortCriteria( int iVersionId, ConsoleSortingCriteriaEnum enSortType,
			SortingOrderEnum enSortOrder )
	{
		// VARCHAR2_ENUM is passed for every sort column, both name and type.
		super( enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM );

		m_iVersionId = iVersionId;
	}

	/**
	 * @return the sort query
	 */
	public String getSortQuery( )
	{
		String sQuery = null;
		// Only sort types 2 and 8 produce a query. Any other sort type returns null.
		switch( getSortType().num )
		{
		case ConsoleSortingCriteriaEnum.TYPE: // sort by export type
			sQuery = getSortQueryForExportType();
			break;
		case ConsoleSortingCriteriaEnum.EXPORT_NAME: // sort by export name
			sQuery = getSortQueryForExportName();
			break;
		}

		return sQuery;
	}

	/**
	 * @return sort query for sort by NAME
	 */
	private String getSortQueryForExportName( )
	{
		// There is no ORDER BY. The query supplies only the ID and VALUE columns for the current
		// company.
		String sQuery = // 
		"\n SELECT SYN_SYNDICATION_ID AS ID, SYN_NAME AS VALUE \n"// 
				+ "   FROM TCTG_SYN_SYNDICATION \n" // 
				+ "  WHERE SYN_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId();

		return sQuery;
	}

	/**
	 * @return sort query for sort by TYPE
	 */
	private String getSortQueryForExportType( )
	{
		// This has the same ID/VALUE shape as the name query, with SYN_TYPE as the value.
		String sQuery = "\n SELECT SYN_SYNDICATION_ID AS ID, SYN_TYPE AS VALUE \n" // 
				+ "   FROM TCTG_SYN_SYNDICATION \n" // 
				+ "  WHERE SYN_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId();

		return sQuery;
	}
}
