package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 *  Builds the sort queries for catalog and category tree access records.
 */

public class CatalogAccessSortCriteria 
   extends AbstractSortCriteria

{

  public final static String
    copyright = 

      "IBM Confidential OCO Source Materials, 5725-E59. " +
      "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
      "The source code for this program is not published " + 
      "or otherwise divested of its trade secrets, " + 
      "irrespective of what has been deposited with the U.S. " +
      "Copyright Office.";

  // 8 is the catalog container type; anything else is treated as a category tree
  private int m_iContainerType = SessionBeanEnum.CTG;

  /**
    Constructor for this class.
   **/
  public CatalogAccessSortCriteria(final ConsoleSortingCriteriaEnum enSortType,
                                   final SortingOrderEnum enSortOrder,
                                   final int iContainerType)
  {
    // Both sort queries return VALUE as text, so the sort value type is VARCHAR2.
    super(enSortType, enSortOrder,DbTypeEnum.VARCHAR2_ENUM);
    m_iContainerType = iContainerType;
  }

  /**
    This returns the sort query string. Since there are multiple 
    choices for sort column we need to give appropriate table details.
    For any other sort type null is returned.
    @return sQuery Sort string.
   **/
  @Override
  public String getSortQuery()
  {
    String sQuery = null;
    // Sort type 3 sorts by catalog name and 13 by role name. Every other sort type returns null,
    // so callers must handle a null sort query.
    switch(getSortType().num)
    {
    case ConsoleSortingCriteriaEnum.CATALOG_NAME :
      sQuery = getSortQueryForCatalogName();
      break;
    case ConsoleSortingCriteriaEnum.ROLE_NAME :
      sQuery = getSortQueryForRoleName();
      break;
    default :
      break;
    }
    return sQuery;
  }

  /**
    This returns the sort query string for Catalog Name.
    @return Sort string.
   **/
  private String getSortQueryForCatalogName()
  {
    AustinContext currentContext = AustinContext.getCurrentContext();
    // Each ID is paired with its container name as VALUE. Type 8 takes the catalog name and any
    // other type takes the category tree name. Both the access map and the container are limited
    // to the current company.
    String sQuery = 
 "\n SELECT DISTINCT CMA_CAP_ID AS ID, " +
 "\n        " + ((m_iContainerType == SessionBeanEnum.CTG) ?
                 "CTG_NAME" : "CTR_NAME") +" AS VALUE " +
 "\n   FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP, " +
 "\n        " + ((m_iContainerType == SessionBeanEnum.CTG) ?
                 "TCTG_CTG_CATALOG" : "TCTG_CTR_CATEGORY_TREE") + " " +
 "\n  WHERE CMA_COMPANY_ID = " + currentContext.getCompanyId() +
 "\n    AND CMA_OBJECT_ID = " +
        ((m_iContainerType == SessionBeanEnum.CTG) ?
         "CTG_ID" : "CTR_ID") + " " +
 "\n    AND CMA_OBJECT_TYPE = '" + 
    SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db + "'" +
 "\n    AND " + ((m_iContainerType == SessionBeanEnum.CTG) ?
                 "CTG_COMPANY_ID" : "CTR_COMPANY_ID") + " = " +
 currentContext.getCompanyId();
    return sQuery;
  }

  /**
    This returns the sort query string for role name.
    @return Sort string.
   **/
  private String getSortQueryForRoleName()
  {
    AustinContext currentContext = AustinContext.getCurrentContext();
    // Records with CMA_ROLE_ID = -1 have no role row, so the second branch gives them VALUE
    // 'all_role'. This is the same text CatalogAccessSet puts in place of a null role name, so the
    // sort order agrees with what is shown.
    String sQuery =
 "\n SELECT CMA_CAP_ID AS ID, " +
 "\n        ROL_ROLE_NAME AS VALUE " +
 "\n   FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP, " +
 "\n        TSEC_ROL_ROLE " +
 "\n  WHERE CMA_COMPANY_ID = " + currentContext.getCompanyId() +
 "\n    AND CMA_ROLE_ID = ROL_ROLE_ID " +
 "\n    AND CMA_OBJECT_TYPE = '" +
    SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db + "'" +
 "\n    AND ROL_COMPANY_ID = " + currentContext.getCompanyId() +
 "\n UNION ALL " +
 "\n SELECT CMA_CAP_ID AS ID, 'all_role' AS VALUE " +
 "\n   FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP " +
 "\n  WHERE CMA_COMPANY_ID = " + currentContext.getCompanyId() +
 "\n    AND CMA_ROLE_ID = -1 " +
 "\n    AND CMA_OBJECT_TYPE = '" +
    SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db + "'";

    return sQuery;
  }
}
