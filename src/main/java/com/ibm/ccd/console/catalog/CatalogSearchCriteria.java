package com.ibm.ccd.console.catalog;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 * This class is used for search by criteria.
 * Each search type builds a query returning the matching catalog ids.
 */
public class CatalogSearchCriteria extends AbstractSearchCriteria
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(CatalogSearchCriteria.class.getName());
    
    //
    // The version id at which search is done.
    //
    protected int m_iVersionId = Const.MAX_VERSION;
    
    //
    // Catalog type of search.
    //  
    protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM; 


    
    /**
     * Constructs the search criteria.
     * 
     * @param enSearchType The search type.
     * @param nVersionId The version id.
     */    
    public CatalogSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, int nVersionId)
    {
        // The label passed up is the search type's toString in brackets, e.g. "[x]". enSearchType
        // must not be null, because toString is called on it before it is stored.
        super("[" + enSearchType.toString() + "]");
        m_enSearchType = enSearchType;  
        m_iVersionId = nVersionId;                
    }

    
    /**
     * Constructs the search criteria.
     * 
     * @param enSearchType The search type.
     */
    public CatalogSearchCriteria(ConsoleSearchCriteriaEnum enSearchType)
    {
        // Uses the same version id as the field's initial value. The attribute queries match a row
        // when CAA_VERSION_ID <= id <= CAA_NEXT_VERSION_ID.
        this(enSearchType, Const.MAX_VERSION);
    }
    

    /* (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractSearchCriteria#toString()
     */
    public String toString()
    {
        //
        // Call super class.
        //
        StringBuffer buff = new StringBuffer(super.toString());
         
        // This prints the enum's db value, not the bracketed toString passed to the super class.
        buff.append("SEARCH_TYPE=["+ m_enSearchType.db + "]\n");

        return buff.toString();
    }

    
    /* (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractSearchCriteria#getQuery()
     */
    public String getQuery()
    {
        //
        // what are we talking about?
        //
        String sQuery = null;
 
        // The search type number picks the query. Search type numbers are not the same as the sort
        // type numbers in CatalogSortCriteria.
        switch (m_enSearchType.num)
        {
            // Catalog name.
            case ConsoleSearchCriteriaEnum.CATALOG_NAME:
                sQuery = getSearchQueryByCatalogName();
                break;

            // Catalog spec name.
            case ConsoleSearchCriteriaEnum.CATALOG_SPEC_NAME:
                sQuery = getSearchQueryByCatalogSpecName();
                break;
            
            // Primary category tree name.
            case ConsoleSearchCriteriaEnum.PRIMARY_CATEGORY_TREE_NAME:
                sQuery = getSearchQueryByPrimaryCategoryTree();
                break;
 
            // User access group.
            case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE:
                sQuery = getSearchQueryByUserACG();
                break;
                    
            // Access group name.
            case ConsoleSearchCriteriaEnum.ACG_NAME:
                sQuery = getSearchQueryByACGName();
                break;
                    
            // Any number without a case, including 5, gets every catalog of the current company.
            // The predicate and search data are then ignored.
            default:
                //
                // Default.
                //
                sQuery = getSearchQueryDefaultAll();
                break;
        }

        return sQuery; 
    }

    
    

    /**
     * Gets the default search query. We return all the catalog ids of the current company.
     * 
     * @return String - String with the SQL query.
     */
    private String getSearchQueryDefaultAll()
    {
        //
        // build up query.
        //
        String sQuery = 
           "\n SELECT DISTINCT CTG_ID AS ID " + 
           "\n   FROM TCTG_CTG_CATALOG " +
           "\n  WHERE CTG_COMPANY_ID = " + 
           AustinContext.getCurrentContext().getCompanyId() + 
           "\n    AND CTG_TYPE = 'CATALOG' ";
        return sQuery;
    }
     

    /**
     * Gets the search query for the user access group search criteria.
     * We return all the catalog ids of the current company that belong to this access group.
     * 
     * @return String - String with the SQL query.
     */
    private String getSearchQueryByUserACG()
    {
        // The condition is appended right after the column, so getSQLForCondition must supply the
        // operator and operand. The group id is compared as is, without UPPER.
        String sQuery = 
           "\n SELECT DISTINCT CTG_ID AS ID " + 
           "\n   FROM TCTG_CTG_CATALOG " + 
           "\n  WHERE CTG_COMPANY_ID = " + 
           AustinContext.getCurrentContext().getCompanyId() + 
           "\n    AND CTG_TYPE = 'CATALOG' " + 
           "\n    AND CTG_OBJECT_GROUP_ID " + getSQLForCondition();
        return sQuery;
    }

    
    /**
     * Gets the search query for the access group name search criteria.
     * We return all the catalog ids of the current company that belong to this access group.
     * 
     * @return String - String with the SQL query.
     */
    private String getSearchQueryByACGName()
    {
        // Only catalogs with an access group match, because of the join on OBG_ID. The name is
        // upper-cased before the condition is applied.
        String sQuery = 
            "\n SELECT DISTINCT CTG_ID AS ID " + 
            "\n   FROM TCTG_CTG_CATALOG, TSEC_OBG_OBJECT_GROUP " +
            "\n  WHERE CTG_COMPANY_ID = " + 
            AustinContext.getCurrentContext().getCompanyId() + 
            "\n    AND CTG_TYPE = 'CATALOG' " + 
            "\n    AND CTG_OBJECT_GROUP_ID = OBG_ID " + 
            "\n    AND UPPER(OBG_NAME) " + getSQLForCondition();
    
     return sQuery;
    }
    
    
    /**
     * Gets the search query for primary category tree name search criteria.
     * 
     * @return String - String with the SQL query.
     */
    private String getSearchQueryByPrimaryCategoryTree()
    {
        // A catalog attribute row is in effect when its version range covers m_iVersionId. For
        // example, version 3 with next version 7 matches 5 but not 8. The tree id is stored as
        // text in CAA_VALUE, so it is cast to an integer for the join.
        String sQuery = 
            "\n SELECT DISTINCT CAA_CATALOG_ID AS ID " +
            "\n   FROM TCTG_CAA_CATALOG_ATTRIBUTES, TCTG_CTR_CATEGORY_TREE "+ 
            "\n  WHERE CAA_COMPANY_ID = " + 
            AustinContext.getCurrentContext().getCompanyId() +
            "\n    AND CAA_VERSION_ID <= " + m_iVersionId + 
            "\n    AND CAA_NEXT_VERSION_ID >= " + m_iVersionId + 
            "\n    AND CAA_NAME = 'PRIMARY_CATEGORY_TREE_ID' " +
            "\n    AND CTR_ID = " + SQLConstJava.formatIntegerCast("CAA_VALUE") + 
            "\n    AND UPPER(CTR_NAME) " + getSQLForCondition();     
        return sQuery;
    }

    
    
    /**
     * Gets the search query for catalog spec name search criteria.
     * 
     * @return String - String with the SQL query.
     */
    private String getSearchQueryByCatalogSpecName()
    {
        // The context is read once and used for both company filters.
        AustinContext ctx = AustinContext.getCurrentContext();
        String sQuery = 
           "\n SELECT DISTINCT CAA_CATALOG_ID AS ID " +
           "\n   FROM TCTG_CAA_CATALOG_ATTRIBUTES, TCTG_SPC_SPECIFICATION "+ 
           "\n  WHERE CAA_COMPANY_ID = " + ctx.getCompanyId() +
           "\n    AND CAA_VERSION_ID <= " + m_iVersionId + 
           "\n    AND CAA_NEXT_VERSION_ID >= " + m_iVersionId + 
           "\n    AND CAA_NAME = 'SPEC_ID' " +
           "\n    AND SPC_COMPANY_ID = " + ctx.getCompanyId() + 
           "\n    AND SPC_ID = " + SQLConstJava.formatIntegerCast("CAA_VALUE") + 
           "\n    AND UPPER(SPC_NAME) " + getSQLForCondition();     
        return sQuery;
    }
 
 
    /**
     * Gets the search query for catalog name search criteria.
     * 
     * @return String - String with the SQL query.
     */
    private String getSearchQueryByCatalogName()
    {
        // Only rows of type CATALOG in the current company are considered. The name is upper-cased
        // before the condition is applied.
        String sQuery = 
            "\n SELECT DISTINCT CTG_ID AS ID " + 
            "\n   FROM TCTG_CTG_CATALOG " +
            "\n  WHERE CTG_COMPANY_ID = " + 
            AustinContext.getCurrentContext().getCompanyId() + 
            "\n    AND CTG_TYPE = 'CATALOG' " + 
            "\n    AND UPPER(CTG_NAME) " + getSQLForCondition();
        return sQuery;
    }
}
