/*
 * Supplies the queries that order the group console by name or description. Each query returns
 * every group of the current company as ID and VALUE pairs, and the sort order and VARCHAR2 type
 * are handed to the superclass alongside.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

public class ACGSortCriteria extends AbstractSortCriteria 
{
  public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
  protected AustinContext m_ctx;

  public ACGSortCriteria(AustinContext ctx, ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) 
  {
    // Both sort values are compared as VARCHAR2.
    super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
    // The context is kept for the company id that both queries filter on.
    m_ctx = ctx;
  }

  /**
   * Only type 1 (description) and type 6 (name) produce a query. Any other sort type returns null.
   */
  public String getSortQuery() 
  {
    String sQuery = null;

    switch (getSortType().num) 
    {
      case ConsoleSortingCriteriaEnum.DESCRIPTION:
        sQuery = getSortQueryForDescription();
        break;
      case ConsoleSortingCriteriaEnum.ACCESS_CONTROL_GROUP_NAME:
        sQuery = getSortQueryForACGName();
        break;
      default:
        break;
    }
    return sQuery;
  }
  private String getSortQueryForDescription() 
  {
    // The query has no ORDER BY; it only pairs each ID with the VALUE to sort on.
    String sQuery = 
      "\n SELECT OBG_ID AS ID, OBG_DESCRIPTION AS VALUE " +
      "\n   FROM TSEC_OBG_OBJECT_GROUP " +
      "\n  WHERE OBG_COMPANY_ID = " + m_ctx.getCompanyId();
    
    return sQuery;
  }
  private String getSortQueryForACGName() 
  {
    // Same shape as the description query, with OBG_NAME as VALUE.
    String sQuery = 
      "\n SELECT OBG_ID AS ID, OBG_NAME AS VALUE " +
      "\n   FROM TSEC_OBG_OBJECT_GROUP " +
      "\n  WHERE OBG_COMPANY_ID = " + m_ctx.getCompanyId();
    
    return sQuery;
  }
}
