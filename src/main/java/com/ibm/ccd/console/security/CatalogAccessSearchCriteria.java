/*
 * Turns a search type and a container type into SQL that returns a column named ID holding
 * CMA_CAP_ID values from the capability/role/object map, limited to the current company. getQuery
 * picks the builder from the search type's number. Three builders end their SQL with an open
 * column expression and append getSQLForCondition() from the base class, which supplies the
 * comparison. The container type decides whether catalog (CTG_*) or category tree (CTR_*) tables
 * and columns are used. Its enum's db value becomes the CMA_OBJECT_TYPE literal.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 *  Builds the search queries for catalog and category tree access records.
 */

public class CatalogAccessSearchCriteria
   extends AbstractSearchCriteria

{

  public final static String
    copyright = 

      "IBM Confidential OCO Source Materials, 5725-E59. " +
      "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
      "The source code for this program is not published " + 
      "or otherwise divested of its trade secrets, " + 
      "irrespective of what has been deposited with the U.S. " +
      "Copyright Office.";

  // logger
  private static Logger
    logger = Logger.getLogger(CatalogAccessSearchCriteria.class.getName());

  /**
   * The constructor always replaces this initial value. A null search type passed in fails at
   * construction, because the superclass call invokes toString on it.
   */
  protected ConsoleSearchCriteriaEnum m_enSearchType =  
                                                     ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
  // 8 is the catalog container type; anything else is treated as a category tree
  private int m_iContainerType = SessionBeanEnum.CTG;

  public CatalogAccessSearchCriteria(final ConsoleSearchCriteriaEnum enSearchType,
                                     final int iContainerType)
  {
    // The base description is the search type's string wrapped in brackets, so a type whose
    // toString is X gives "[X]".
    super("[" + enSearchType.toString() + "]");
    m_enSearchType = enSearchType;
    m_iContainerType = iContainerType;
  }

  @Override
  public String toString()
  {
    // Adds a line carrying the search type's db value after the base description.
    return super.toString() + "SEARCH_TYPE=[" + m_enSearchType.db + "]\n";
  }

  @Override
  public String getQuery()
  {
    String sQuery;
    // Any number not listed here, including the default-all type, falls through to the query that
    // has no search condition.
    switch(m_enSearchType.num)
    {
    case ConsoleSearchCriteriaEnum.CATALOG_NAME :
      sQuery = getSearchQueryByCatalogName();
      break;
    case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE :
      sQuery = getSearchQueryByUserACG();
      break;
    case ConsoleSearchCriteriaEnum.ROLE_NAME :
      sQuery = getSearchQueryByRoleName();
      break;
    default :
      sQuery = getSearchQueryDefaultAll();
      break;
    }
    
    return sQuery;
  }

  // this will be used when user does a search by access control group
  private String getSearchQueryByUserACG()
  {
    // The company id is read from the current context each time a query is built, so the SQL
    // reflects whichever company is current at that call.
    AustinContext currentContext = AustinContext.getCurrentContext();
    // The join keeps only map rows whose CMA_OBJECT_ID matches a container of the same company.
    // The SQL ends on the object group column, so the appended condition compares against that
    // column.
    String sQuery =
 "\n SELECT DISTINCT CMA_CAP_ID AS ID " +
 "\n   FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP, "+
 "\n        " + ((m_iContainerType == SessionBeanEnum.CTG) ? 
                  "TCTG_CTG_CATALOG" : "TCTG_CTR_CATEGORY_TREE") + " "+ 
 "\n  WHERE CMA_COMPANY_ID = " + currentContext.getCompanyId() +
 "\n    AND CMA_OBJECT_ID = " + 
               ((m_iContainerType == SessionBeanEnum.CTG) ? 
               "CTG_ID" : "CTR_ID") +" " + 
 "\n    AND CMA_OBJECT_TYPE = '" + 
               SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db + "'" +
 "\n    AND " + ((m_iContainerType == SessionBeanEnum.CTG) ? 
               "CTG_COMPANY_ID" : "CTR_COMPANY_ID") + " = " + 
               currentContext.getCompanyId() +
 "\n    AND " + ((m_iContainerType == SessionBeanEnum.CTG) ? 
               "CTG_OBJECT_GROUP_ID" : "CTR_OBJECT_GROUP_ID") + " " +
         getSQLForCondition();
    return sQuery;
  }

  // this will be used when user does a search by catalog name
  private String getSearchQueryByCatalogName()
  {
    AustinContext currentContext = AustinContext.getCurrentContext();
    // Same join as the group search, but the open expression here is UPPER of the container name,
    // so the appended condition is applied to the upper-cased name.
    String sQuery =
 "\n SELECT DISTINCT CMA_CAP_ID AS ID " +
 "\n   FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP, "+
 "\n        " + ((m_iContainerType == SessionBeanEnum.CTG) ? 
                  "TCTG_CTG_CATALOG" : "TCTG_CTR_CATEGORY_TREE") + " "+ 
 "\n  WHERE CMA_COMPANY_ID = " + currentContext.getCompanyId() +
 "\n    AND CMA_OBJECT_ID = " + 
               ((m_iContainerType == SessionBeanEnum.CTG) ? 
               "CTG_ID" : "CTR_ID") +" " + 
 "\n    AND CMA_OBJECT_TYPE = '" + 
               SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db + "'" +
 "\n    AND " + ((m_iContainerType == SessionBeanEnum.CTG) ? 
               "CTG_COMPANY_ID" : "CTR_COMPANY_ID") + " = " + 
               currentContext.getCompanyId() +
 "\n    AND UPPER(" + ((m_iContainerType == SessionBeanEnum.CTG) ? 
               "CTG_NAME" : "CTR_NAME") + ") " +
         getSQLForCondition();
    return sQuery;
  }

  // this will be used when user does a search by role name
  private String getSearchQueryByRoleName()
  {
    AustinContext currentContext = AustinContext.getCurrentContext();
    // The UNION ALL adds one row labelled 'all_role' for each mapping with role id -1, so those
    // mappings can be matched by that text. The derived table is given the DUMMY_ALIAS_02 name,
    // and the outer query applies the condition to UPPER(VALUE).
    String sQuery =
 "\n SELECT ID " +
 "\n   FROM ( " +
 "\n   SELECT DISTINCT CMA_CAP_ID AS ID, " + 
 "\n          ROL_ROLE_NAME AS VALUE " +
 "\n     FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP, " +
 "\n          TSEC_ROL_ROLE " +
 "\n    WHERE CMA_COMPANY_ID = " + currentContext.getCompanyId() +
 "\n      AND CMA_ROLE_ID = ROL_ROLE_ID " +
 "\n      AND CMA_OBJECT_TYPE = '" +
 SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db + "'" +
 "\n      AND ROL_COMPANY_ID = " + currentContext.getCompanyId() +
 "\n   UNION ALL " +
 "\n   SELECT CMA_CAP_ID AS ID, 'all_role' AS VALUE " +
 "\n     FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP " +
 "\n    WHERE CMA_COMPANY_ID = " + currentContext.getCompanyId() +
 "\n      AND CMA_ROLE_ID = -1 " + 
 "\n      AND CMA_OBJECT_TYPE = '" +
    SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db + "'" +
 "\n        ) " + DBConst.DUMMY_ALIAS_02 +
 "\n  WHERE UPPER(VALUE) " + getSQLForCondition();
    return sQuery;
  }

  private String getSearchQueryDefaultAll()
  {
    // Has no join and no condition, so it returns every map row of this object type for the
    // company, with each id listed once.
    String sQuery =
 "\n SELECT DISTINCT CMA_CAP_ID AS ID " +
 "\n   FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP " +
 "\n  WHERE CMA_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() +
 "\n    AND CMA_OBJECT_TYPE = '" +
    SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db + "'";
    return sQuery;
  }

}
