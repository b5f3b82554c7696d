/*
 * Builds the sort query for the user defined log console. DATE is the only sort type that yields
 * SQL; it selects each entry id with its date. Every other type returns null. The constructor
 * declares the sort value as VARCHAR2. Building the date query switches that to DATE, so the
 * expression type is only right once getSortQuery has run for a date sort.
 */
package com.ibm.ccd.console.userDefinedLog;

import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;
import com.ibm.ccd.content.common.UserDefinedLog;

/**
 * UDLSortCriteria defines the sort criteria 
 * for querying user defined log entries.
 * 
 *
 */
public class UDLSortCriteria extends AbstractSortCriteria{
    public static final String copyright = "IBM Confidential OCO " +
                                            "Source Materials, 5725-E59. " +
                                            "Copyright IBM Corp. 2000, " +
                                            "2020 All Rights Reserved. " +
                                            "The source code for this program " +
                                            "is not published or otherwise " +
                                            "divested of its trade secrets, " +
                                            "irrespective of what has been " +
                                            "deposited with the U.S. Copyright " +
                                            "Office.";
	

  // Attributes of this sort criteria
  private UserDefinedLog m_userDefinedLog;

  /**
   * Constructor of UDLSortCriteria
   * 
   * @param enSortType
   * @param enSortOrder
   * @param userDefinedLog
   */
  public UDLSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder, UserDefinedLog userDefinedLog ){
    // VARCHAR2 is the starting expression type; getSortQueryForDate replaces it when the date sort
    // is built.
    super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
    m_userDefinedLog = userDefinedLog;
  }

  @Override
  public String getSortQuery() {
    String sQuery = null;
    // Sort types other than DATE fall to the default branch and return null, so no sort query is
    // produced for them.
    switch (getSortType().num){
    // Sorting on log entry date
    case ConsoleSortingCriteriaEnum.DATE:
      sQuery = getSortQueryForDate();
      break;
    default:
      break;
    }
    return sQuery;
  }

  // Sorting on Log Entry Date
  private String getSortQueryForDate() {

    // Pairs each entry id with its ULE_DATE as ID and VALUE, and every row in the table is
    // included, with no filter on multi-row order.
    String sQuery =
      "\n SELECT ULE_LOG_ENTRY_ID AS ID, ULE_DATE AS VALUE \n" +
      "   FROM " + m_userDefinedLog.getContainerLogTableName();

    // Marks the VALUE column as a date so the base class treats it as a date when sorting, not as
    // text.
    setSortExpressionType(DbTypeEnum.DATE_ENUM);

    return sQuery;
  }
}
