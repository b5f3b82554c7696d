/*
 * Supplies the SQL that pairs each Feed ID of the current company with the value it is sorted by.
 * getSortQuery switches on the sort type held by the parent and picks one builder; both builders
 * return ID and VALUE columns. The sort order is kept by the parent and is not written into the
 * query.
 */
package com.ibm.ccd.console.feed;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * Sort Criteria by sorting types, such as name, etc, used by a Collection Sorter
 */
public class FeedSortCriteria
        extends AbstractSortCriteria{

    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    
    protected int m_iVersionId = Const.MAX_VERSION;

    public FeedSortCriteria (int iVersionId,
			ConsoleSortingCriteriaEnum enSortType,
			SortingOrderEnum enSortOrder) {

    // Sort values are strings
    super (enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
    m_iVersionId = iVersionId;
  }


// --------------------
// Called on demand for sorting information
// --------------------

    public String getSortQuery () {

        String sQuery = null;
        // Sort types other than TYPE and FEED_NAME leave the result null.
        switch (getSortType().num) {
            case ConsoleSortingCriteriaEnum.TYPE:
                sQuery = getSortQueryForFeedType ();
                break;

            case ConsoleSortingCriteriaEnum.FEED_NAME:
                sQuery = getSortQueryForFeedName ();
                break;

                }
        return sQuery;
    }


    private String getSortQueryForFeedName () {

        // Not narrowed by any search: every company Feed gets its name as VALUE.
        String sQuery = 
            "\n SELECT FEE_FEED_ID AS ID, FEE_NAME AS VALUE "
          + "\n   FROM TCTG_FEE_FEED " 
          + "\n  WHERE FEE_COMPANY_ID = " 
          +      AustinContext.getCurrentContext().getCompanyId();
      return sQuery;
    }
    

     private String getSortQueryForFeedType () {

           // Same shape as the name query with FEE_FEED_TYPE as VALUE, so either result is read
           // the same way.
           String sQuery = 
               "\n SELECT FEE_FEED_ID AS ID, FEE_FEED_TYPE AS VALUE "
             + "\n   FROM TCTG_FEE_FEED " 
             + "\n  WHERE FEE_COMPANY_ID = " 
             +      AustinContext.getCurrentContext().getCompanyId();
         return sQuery;
       }
}
