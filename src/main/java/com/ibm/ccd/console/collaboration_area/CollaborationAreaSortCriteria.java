/*
 * Builds the SQL that yields ID and VALUE pairs for sorting collaboration areas by one chosen
 * column. The sort type picks one private builder, and each builder limits rows to the current
 * company's id. The value column is declared as VARCHAR2 to the base class.
 */
package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

public class CollaborationAreaSortCriteria extends AbstractSortCriteria {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	protected boolean m_bCatalogContainer = true;
	
	public CollaborationAreaSortCriteria(boolean bCatalogContainer, ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
		super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
		m_bCatalogContainer = bCatalogContainer;
	}
	
	/**
	 * Returns the SQL Query required for sorting
	 */
	@Override
	public String getSortQuery() {
		String sQuery = null;
		// A sort type with no case here leaves the query null.
		switch(getSortType().num) {
			case ConsoleSortingCriteriaEnum.ACCESS_CONTROL_GROUP_NAME : {
				sQuery = getSortQueryForACGName();
				break;
			}
			case ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME : {
				sQuery = getSortQueryForCollaborationAreaName();
				break;
			}
			case ConsoleSortingCriteriaEnum.COLLABORATION_AREA_DESC : {
				sQuery = getSortQueryForCollaborationAreaDesc();
				break;
			}
			case ConsoleSortingCriteriaEnum.COLLABORATION_AREA_TYPE : {
				sQuery = getSortQueryForCollaborationAreaType();
				break;
			}
			case ConsoleSortingCriteriaEnum.SOURCE_CONTAINER_NAME : {
				sQuery = getSortQueryForSourceContainerName();
				break;
			}
			case ConsoleSortingCriteriaEnum.WORKFLOW_NAME : {
				sQuery = getSortQueryForWorkflowName();
				break;
			}			
		}
		return sQuery;
	}

	private String getSortQueryForCollaborationAreaType() {
		// Sorts by the stored container type code of each area.
		String sQuery = "\n SELECT COA_ID AS ID, COA_CONTAINER_TYPE AS VALUE " + 
						"\n   FROM TWFL_COA_COLLABORATION_AREA " +
						"\n  WHERE COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId();
		return sQuery;
	}
	
	private String getSortQueryForCollaborationAreaName() {
		String sQuery = "\n SELECT COA_ID AS ID, COA_NAME AS VALUE " + 
						"\n   FROM TWFL_COA_COLLABORATION_AREA " +
						"\n  WHERE COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId();
		return sQuery;
	}
	
	private String getSortQueryForCollaborationAreaDesc() {
		String sQuery = "\n SELECT COA_ID AS ID, COA_DESC AS VALUE " + 
						"\n   FROM TWFL_COA_COLLABORATION_AREA " +
						"\n  WHERE COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId();
		return sQuery;
	}

	private String getSortQueryForSourceContainerName() {
		AustinContext currentContext = AustinContext.getCurrentContext();
		// An area's source is either a catalog or a category tree. Each half of the UNION joins
		// the table that matches the area's container type code, and both halves are
		// company-scoped. An area whose source has no matching row in that table drops out.
		String sQuery = "\n SELECT COA_ID AS ID, CTG_NAME AS VALUE " + 
						"\n   FROM TWFL_COA_COLLABORATION_AREA, TCTG_CTG_CATALOG " +
						"\n  WHERE COA_CMP_ID = " + currentContext.getCompanyId() + 
						"\n    AND COA_CONTAINER_TYPE = '" + ContainerTypeEnum.CATALOG_ENUM.db + "' " + 
						"\n    AND COA_SRC_CONTAINER_ID = CTG_ID " +
						"\n    AND CTG_COMPANY_ID = " + currentContext.getCompanyId() +
						"\n UNION " + 
						"\n SELECT COA_ID AS ID, CTR_NAME AS VALUE " + 
				   		"\n   FROM TWFL_COA_COLLABORATION_AREA, TCTG_CTR_CATEGORY_TREE " +
				   		"\n  WHERE COA_CMP_ID = " + currentContext.getCompanyId() + 
				   		"\n    AND COA_CONTAINER_TYPE = '" + ContainerTypeEnum.CATEGORY_TREE_ENUM.db + "' " + 
				   		"\n    AND COA_SRC_CONTAINER_ID = CTR_ID " +
				   		"\n    AND CTR_COMPANY_ID = " + currentContext.getCompanyId();
		return sQuery;
	}
	
	private String getSortQueryForWorkflowName() {
		// DISTINCT removes duplicate ID and VALUE pairs that the workflow join could produce.
		String sQuery = "\n SELECT DISTINCT COA_ID AS ID, WFD_NAME AS VALUE " +
						"\n   FROM TWFL_COA_COLLABORATION_AREA, TWFL_WFD_WORKFLOW_DEF " +
						"\n  WHERE COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId() +
						"\n    AND WFD_ID = COA_WFL_ID ";
		return sQuery;
	}

	private String getSortQueryForACGName() {
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Joins each area to its object group by COA_OBJECT_GROUP_ID and sorts on the group name,
		// with both tables limited to the current company.
		String sQuery = "\n SELECT COA_ID AS ID, OBG_NAME AS VALUE " +
						"\n   FROM TWFL_COA_COLLABORATION_AREA, TSEC_OBG_OBJECT_GROUP " +
						"\n  WHERE COA_CMP_ID = " + currentContext.getCompanyId() + 
						"\n    AND COA_OBJECT_GROUP_ID = OBG_ID " +
						"\n    AND OBG_COMPANY_ID = " + currentContext.getCompanyId();	
		
		return sQuery;
	}
	
}
