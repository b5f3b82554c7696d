/*
 * Builds the SQL that finds access control group ids for console searches, with one criterion per
 * search type. The constructor labels the criterion with the type's localized name. getQuery then
 * picks a query by the type's number: name and description searches add an upper-cased column test
 * from getSQLForCondition, and any other type returns every group of the context's company.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

public class ACGSearchCriteria extends AbstractSearchCriteria
{
  public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
  private static Logger logger = Logger.getLogger(ACGSearchCriteria.class.getName());
  protected AustinContext m_ctx = null;
  protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
  
  public ACGSearchCriteria(AustinContext ctx, ConsoleSearchCriteriaEnum enSearchType) 
  {	  
    // The base class gets the type's name for the current context, wrapped in square brackets, as
    // its label.
    super("[" + enSearchType.toString(ctx) + "]");
    m_ctx = ctx;
    m_enSearchType = enSearchType;
  }

  public String toString() 
  {
    return (super.toString() + "SEARCH_TYPE=[" + m_enSearchType.db + "]\n");
  }

  public String getQuery() 
  {
    String sQuery = null;

    // Types other than ACG_NAME and DESCRIPTION, including the field's starting value
    // DEFAULT_ALL_ENUM, fall through to the unfiltered company query.
    switch (m_enSearchType.num) 
    {
      case ConsoleSearchCriteriaEnum.ACG_NAME:
        sQuery = getSearchQueryByACGName();
        break;
      case ConsoleSearchCriteriaEnum.DESCRIPTION:
        sQuery = getSearchQueryByDescription();
        break;
      default:
        sQuery = getSearchQueryDefaultAll();
        break;
    }

    return sQuery;
  }


  /**
   * Returns the query for ACG ids whose upper-cased name matches the
   * search condition.
   */
  private String getSearchQueryByACGName() 
  {
    // Only the column is upper-cased here; the condition text comes from getSQLForCondition and is
    // appended unchanged.
    String sQuery =
    "\n SELECT DISTINCT OBG_ID AS ID " +
    "\n   FROM TSEC_OBG_OBJECT_GROUP " +
    "\n  WHERE OBG_COMPANY_ID = " + m_ctx.getCompanyId() +
    "\n" +
    "    AND UPPER(OBG_NAME) " + this.getSQLForCondition();

    return sQuery;
  }

  private String getSearchQueryByDescription() 
  {
    String sQuery =
      "\n SELECT DISTINCT OBG_ID AS ID " +
      "\n   FROM TSEC_OBG_OBJECT_GROUP " +
      "\n  WHERE OBG_COMPANY_ID = " + m_ctx.getCompanyId() +
      "\n" +
      "    AND UPPER(OBG_DESCRIPTION) " + this.getSQLForCondition();
    
    return sQuery;
  }

  private String getSearchQueryDefaultAll() 
  {
    // The only filter is the company, so this lists every group of that company.
    String sQuery =
      "\n SELECT DISTINCT OBG_ID AS ID " +
      "\n   FROM TSEC_OBG_OBJECT_GROUP " +
      "\n  WHERE OBG_COMPANY_ID = " + m_ctx.getCompanyId();

    return sQuery;
  }
}
