/*
 * Builds the SQL that selects the IDs of Feeds for one search type, with every builder limited to
 * the current context's company. The constructor fixes the search type, and getQuery switches on
 * its number to call one private builder, each returning a single ID column. The catalog and
 * category tree builders read ids given through the setters, so those setters must run before
 * getQuery. The name and user-accessible builders put the parent class's condition SQL right after
 * a column.
 */
package com.ibm.ccd.console.feed;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 * Search Criteria for sets of Feeds
 */
public class FeedSearchCriteria
        extends AbstractSearchCriteria {

    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    private static Logger logger = Logger.getLogger(FeedSearchCriteria.class.getName());


    /**
     * Only the two-argument constructor sets another value; the one-argument constructor passes
     * Const.MAX_VERSION again.
     */
    protected int m_iVersionId = Const.MAX_VERSION;
    protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
    /**
     * Both chosen ids stay at -1 until their setter runs, so a query built earlier filters on -1,
     * e.g. FEE_CTG_ID = -1.
     */
    private int m_iChosenCatalogId = -1;
    private int m_iChosenCategoryTreeId = -1;
    

    public FeedSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, int iVersionId) {

        // The parent receives the search type's toString text wrapped in brackets.
        super("[" +enSearchType.toString() + "]");
        m_enSearchType = enSearchType;
        m_iVersionId = iVersionId;
    }

public FeedSearchCriteria(ConsoleSearchCriteriaEnum enSearchType) {

    this (enSearchType, Const.MAX_VERSION);
}



    public String toString() {

        StringBuffer sbFA = new StringBuffer(super.toString());

        // Adds the type's db value after the parent's text, ending with a newline.
        sbFA.append ("SEARCH_TYPE=[" + m_enSearchType.db + "]\n");
        return sbFA.toString();
    }


// Decide which query to use based on the search type specified. Each way a user can search
// has its own query.
    public String getQuery () {

        String sQuery = null;
        // A search type number not listed below leaves sQuery null, and null is returned.
        switch (m_enSearchType.num) {   // which enum type specified?
            case ConsoleSearchCriteriaEnum.DEFAULT_ALL:
                sQuery = getSearchQueryDefaultAll ();
                break;
            case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE:
                sQuery = getSearchQueryByUserAccessible ();
                break;
            case ConsoleSearchCriteriaEnum.FEED_NAME:
                sQuery = getSearchQueryByFeedName ();
                break;
            case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATALOG_FEEDS:
                sQuery = getSearchQueryByUserAccessibleCatalogId ();
                break;
            case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATEGORY_TREE_FEEDS:
                sQuery = getSearchQueryByUserAccessibleCategoryTreeId ();
                break;
            case ConsoleSearchCriteriaEnum.ALL_CATALOG_FEEDS:
                sQuery = getSearchQueryByCatalogId ();
                break;
            case ConsoleSearchCriteriaEnum.ALL_CATEGORY_TREE_FEEDS:
                sQuery = getSearchQueryByCategoryTreeId ();
                break;
        }
        return sQuery;
    }

// Matches the upper-cased Feed Name against the search condition
    private String getSearchQueryByFeedName () {

        // The condition SQL goes straight after UPPER(FEE_NAME), so it supplies the comparison
        // made against the upper-cased name.
        String sQuery =
                "\n SELECT DISTINCT FEE_FEED_ID AS ID " +
                "\n   FROM TCTG_FEE_FEED "+
                "\n  WHERE FEE_COMPANY_ID = " + 
                      AustinContext.getCurrentContext().getCompanyId() +
                "\n    AND UPPER(FEE_NAME) " +
                getSQLForCondition(); 
                
        return sQuery;
    }

    private String getSearchQueryByCategoryTreeId () {

        // No access condition is applied: every company Feed on the chosen category tree is
        // returned.
        String sQuery =
                "\n SELECT DISTINCT FEE_FEED_ID AS ID " +
                "\n   FROM TCTG_FEE_FEED "+
                "\n  WHERE FEE_COMPANY_ID = " + 
                      AustinContext.getCurrentContext().getCompanyId() +
                "\n    AND FEE_CTR_ID = " + m_iChosenCategoryTreeId;

        return sQuery;
    }



    private String getSearchQueryByCatalogId () {

        // No access condition is applied: every company Feed of the chosen catalog is returned.
        String sQuery =
                "\n SELECT DISTINCT FEE_FEED_ID AS ID " +
                "\n   FROM TCTG_FEE_FEED "+
                "\n  WHERE FEE_COMPANY_ID = " + 
                      AustinContext.getCurrentContext().getCompanyId() +
                "\n    AND FEE_CTG_ID = " + m_iChosenCatalogId;

        return sQuery;
    }


// Get Feed IDs whose object group matches the condition, including those of lookup table catalogs
    private String getSearchQueryByUserAccessible () {

        // Fetched once so both halves of the UNION use the same company id.
        AustinContext context = AustinContext.getCurrentContext();
        // The first half keeps Feeds whose object group meets the condition; the second adds every
        // Feed on a catalog whose CTG_TYPE is LOOKUP_TABLE, whatever its group. UNION drops a Feed
        // found by both halves.
        String sQuery =
                "\n SELECT DISTINCT FEE_FEED_ID AS ID " +
                "\n   FROM TCTG_FEE_FEED " +
                "\n  WHERE FEE_COMPANY_ID = " + 
                    context.getCompanyId() +
                "\n    AND FEE_OBJECT_GROUP_ID " +
                getSQLForCondition() + 
              "\n  UNION " +
                "\n SELECT DISTINCT FEE_FEED_ID AS ID " +
                "\n   FROM TCTG_FEE_FEED, TCTG_CTG_CATALOG " +
                "\n  WHERE FEE_COMPANY_ID = " + 
                              context.getCompanyId() +
                "\n    AND FEE_CTG_ID = CTG_ID " +
                "\n    AND CTG_TYPE = 'LOOKUP_TABLE' ";

        return sQuery;
    }

// Filter the category tree search results to just the Feeds that the user
// can access.
    private String getSearchQueryByUserAccessibleCategoryTreeId () {

        // There is no lookup table branch here, so only Feeds on the chosen tree that pass the
        // object group condition are returned.
        String sQuery =
                "\n SELECT DISTINCT FEE_FEED_ID AS ID " +
                "\n   FROM TCTG_FEE_FEED " +
                "\n  WHERE FEE_COMPANY_ID = " + 
                        AustinContext.getCurrentContext().getCompanyId() +
                "\n    AND FEE_CTR_ID = " + m_iChosenCategoryTreeId +
                "\n    AND FEE_OBJECT_GROUP_ID " +
                getSQLForCondition();

        return sQuery;
    }


// Filter the catalog search results to just the Feeds that the user
// can access, plus the catalog's Feeds when it is a lookup table.
    private String getSearchQueryByUserAccessibleCatalogId () {

        AustinContext context = AustinContext.getCurrentContext();
        // The second half is pinned to the same catalog: with catalog 42 it adds all Feeds of 42
        // only when 42 is a lookup table, otherwise the result is just the accessible Feeds of 42.
        String sQuery =
                "\n SELECT DISTINCT FEE_FEED_ID AS ID " +
                "\n   FROM TCTG_FEE_FEED " +
                "\n  WHERE FEE_COMPANY_ID = " + 
                  context.getCompanyId() +
                "\n    AND FEE_CTG_ID = " + m_iChosenCatalogId +
                "\n    AND FEE_OBJECT_GROUP_ID " +
                getSQLForCondition() +
              "\n  UNION " +
                "\n SELECT DISTINCT FEE_FEED_ID AS ID " +
                "\n   FROM TCTG_FEE_FEED, TCTG_CTG_CATALOG " +
                "\n  WHERE FEE_COMPANY_ID = " + 
                              context.getCompanyId() +
                "\n    AND FEE_CTG_ID = " + m_iChosenCatalogId +
                "\n    AND FEE_CTG_ID = CTG_ID " +
                "\n    AND CTG_TYPE = 'LOOKUP_TABLE' ";

        return sQuery;
    }


// A default query
    private String getSearchQueryDefaultAll () {

        // Uses no condition or chosen id.
        String sQuery =
                "\n SELECT DISTINCT FEE_FEED_ID AS ID " +
                "\n   FROM TCTG_FEE_FEED "+
                "\n  WHERE FEE_COMPANY_ID = " + 
                      AustinContext.getCurrentContext().getCompanyId();

        return sQuery;
    }


    /**
     * Must be set before getQuery for the two catalog search types.
     */
    public void setChosenCatalogId (int chosenCatalogId) {
  
      m_iChosenCatalogId = chosenCatalogId;     
    }


    /**
     * Must be set before getQuery for the two category tree search types.
     */
    public void setChosenCategoryTreeId (int chosenCategoryTreeId) {
  
      m_iChosenCategoryTreeId = chosenCategoryTreeId;     
    }

}
