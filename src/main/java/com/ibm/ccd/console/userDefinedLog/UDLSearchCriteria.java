/*
 * Builds the SQL that picks which user defined log entries the console lists. Whatever search type
 * is stored, getQuery falls through to a single query that selects entry ids from the log's
 * container table. The search type appears only in the label passed to the base class and in
 * toString.
 */
package com.ibm.ccd.console.userDefinedLog;

import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.content.common.UserDefinedLog;

/**
 * UDLSearchCriteria - the search criteria for the user defined log entry search.
 *
 */
public class UDLSearchCriteria extends AbstractSearchCriteria{
	
	   public static final String copyright =
		      "IBM Confidential OCO "
		      + "Source Materials, 5725-E59. "
		      + "Copyright IBM Corp. 2000, "
		      + "2020 All Rights Reserved. "
		      + "The source code for this program "
		      + "is not published or otherwise "
		      + "divested of its trade secrets, "
		      + "irrespective of what has been "
		      + "deposited with the U.S. Copyright "
		      + "Office.";

  /**
   * Standard Austin Logger
   */
  private static Logger logger = Logger.getLogger(UDLSearchCriteria.class.getName());

  private UserDefinedLog m_userDefinedLog;
  protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;	  

  /**
   * Constructor for UDLSearchCriteria
   *
   * @param enSearchType
   * @param userDefinedLog
   */
  public UDLSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, UserDefinedLog userDefinedLog){
    // The base class gets a label made of the search type in brackets, for example "[X]" for a
    // type whose string form is X.
    super("["+ enSearchType.toString() + "]" );
    m_enSearchType = enSearchType;
    m_userDefinedLog = userDefinedLog;
  }

  @Override
  public String toString() {
    return super.toString() + "SEARCH_TYPE=["+ m_enSearchType.db + "]\n";
  }

  @Override
  public String getQuery(){
    String sQuery = null;

    // The switch has no cases, so every search type produces the default-all query.
    switch (m_enSearchType.num){
    default:
      sQuery = getSearchQueryDefaultAll();
      break;
    }

    return sQuery;
  }

  //default search query
  private String getSearchQueryDefaultAll(){

    // Runs before the table name is read, so the log's database object is checked before any SQL
    // names its table.
    m_userDefinedLog.checkDbObjectExist();

    /*
     * Match on all user defined log entries in the container's log table
     */
    String sQuery =
      "\n SELECT ULE_LOG_ENTRY_ID AS ID \n" +
      "   FROM " + m_userDefinedLog.getContainerLogTableName() + "\n" +
      "  WHERE ULE_MULTI_ROW_ORDER IN (0,-1)";

    return sQuery;
  }
}
