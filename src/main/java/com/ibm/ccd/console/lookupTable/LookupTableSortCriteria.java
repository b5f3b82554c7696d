/*
 * Builds the SQL text that pairs each lookup table's ID with a VALUE to sort by, for the sort type
 * given to the constructor. getSortQuery picks one of three builders by that type. Each builder
 * reads the company id from the current thread's context. The two attribute-based queries also
 * keep only the attribute rows whose version range covers m_iVersionId.
 */
package com.ibm.ccd.console.lookupTable;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/** 
 *
 * Implementation of AbstractSortCriteria specialized for LookupTables
 */

public class LookupTableSortCriteria extends AbstractSortCriteria {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$
	/**
	 * Version the attribute queries match against: a row qualifies when CAA_VERSION_ID <= this
	 * value <= CAA_NEXT_VERSION_ID, so the default of Const.MAX_VERSION selects the rows whose
	 * range reaches the top version.
	 */
	protected int m_iVersionId = Const.MAX_VERSION;

	public LookupTableSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
		// The sort value type is VARCHAR2 because all three queries return text in VALUE: a
		// catalog name, an attribute value or a spec name.
		super (enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
	}
	public String getSortQuery() {
		String sQuery = null;
		// Sort types other than the three handled here match no case, so the method returns null.
		switch (getSortType().num) {                                                                     
			case ConsoleSortingCriteriaEnum.LOOKUP_TABLE_NAME:
			    sQuery = getSortQueryForLookupTableName();
				break;
			case ConsoleSortingCriteriaEnum.TYPE:
			    sQuery = getSortQueryForLookupTableType();
				break;
			case ConsoleSortingCriteriaEnum.SPEC_NAME:
			    sQuery = getSortQueryForSpecName();
				break;
		}

		return sQuery;
	}

	/**
	 * Joins the spec-id catalog attribute to the specification table. CAA_VALUE holds the spec id
	 * as text, so it is cast to an integer before it is compared with SPC_ID, and both tables are
	 * limited to the same company.
	 */
	private String getSortQueryForSpecName() {
		AustinContext currentContext = AustinContext.getCurrentContext();

		String sQuery =   "\n SELECT CAA_CATALOG_ID AS ID, SPC_NAME AS VALUE " +
		                  "\n   FROM TCTG_CAA_CATALOG_ATTRIBUTES, TCTG_SPC_SPECIFICATION " +
		                  "\n  WHERE CAA_COMPANY_ID = " + currentContext.getCompanyId() +
		                  "\n    AND CAA_VERSION_ID <= " + m_iVersionId + 
		                  "\n    AND CAA_NEXT_VERSION_ID >= " + m_iVersionId +
		                  "\n    AND CAA_NAME = '" + ContainerAttributeEnum.SPEC_ID_ENUM.db + "' " +
						  "\n    AND SPC_COMPANY_ID = " + currentContext.getCompanyId() +
		                  "\n    AND SPC_ID = " + SQLConstJava.formatIntegerCast("CAA_VALUE");
		return sQuery;
	}
	/**
	 * Takes VALUE straight from the catalog attribute named by LOOKUP_KEY_TYPE, so no join is
	 * needed.
	 */
	private String getSortQueryForLookupTableType() {
		AustinContext currentContext = AustinContext.getCurrentContext();


		String sQuery   = "\n SELECT CAA_CATALOG_ID AS ID, CAA_VALUE AS VALUE " +
		                  "\n   FROM TCTG_CAA_CATALOG_ATTRIBUTES " +
		                  "\n  WHERE CAA_COMPANY_ID = " + currentContext.getCompanyId() +
		                  "\n    AND CAA_VERSION_ID <= " + m_iVersionId + 
		                  "\n    AND CAA_NEXT_VERSION_ID >= " + m_iVersionId +
		                  "\n    AND CAA_NAME = '" + CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db + "' ";
		return sQuery;
	}
	/**
	 * Reads names from the catalog table itself with no version filter, and the CTG_TYPE condition
	 * leaves out catalogs that are not lookup tables.
	 */
	private String getSortQueryForLookupTableName() {              
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		String sQuery   = "\n SELECT CTG_ID AS ID, CTG_NAME AS VALUE " +  
		                  "\n   FROM TCTG_CTG_CATALOG " +
		                  "\n  WHERE CTG_COMPANY_ID = "  + currentContext.getCompanyId() + 
		                  "\n    AND CTG_TYPE = '" + CatalogTypeEnum.LOOKUP_TABLE_ENUM.db + "' ";
		return sQuery;                   
	}
}
