package com.ibm.ccd.console.catalog;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * This class is used for sorting catalogs by criteria.
 * Each sort type builds a query returning catalog ids with the value to sort on.
 */
public class CatalogSortCriteria extends AbstractSortCriteria
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    
    //
    // The version id at which search is done.
    //
    protected int m_iVersionId = Const.MAX_VERSION;

    
    /**
     * Constructs the sort criteria.
     * 
     * @param iVersionId The version id.
     * @param enSortType The sort type.
     * @param enSortingOrder The sorting order.
     */    
    public CatalogSortCriteria(int iVersionId, ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortingOrder)
    {
        // Sort values are typed as VARCHAR2, so every sort column is compared as a string.
        super(enSortType, enSortingOrder, DbTypeEnum.VARCHAR2_ENUM);
        m_iVersionId = iVersionId;                
    }

       
    /* (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractSortCriteria#getSortQuery()
     */
    public String getSortQuery()
    {
        //
        // what are we talking about?
        //
        String sQuery = null;

        // These numbers are sort types, not search types; for example, catalog name is 3 here and
        // 1 in CatalogSearchCriteria. Any other number returns null.
        switch (getSortType().num)
        {
        // Catalog name.
        case ConsoleSortingCriteriaEnum.CATALOG_NAME:
            sQuery = getSortQueryForCatalogName();
            break;    
           
        // Catalog spec name.
        case ConsoleSortingCriteriaEnum.CATALOG_SPEC_NAME:
            sQuery = getSortQueryForCatalogSpecName();
            break;    
        
        // Primary category tree name.
        case ConsoleSortingCriteriaEnum.PRIMARY_CATEGORY_TREE_NAME:
            sQuery = getSortQueryForPrimaryCategoryTreeName();
            break;    

        // Access group name.
        case ConsoleSortingCriteriaEnum.ACCESS_CONTROL_GROUP_NAME:
            sQuery = getSortQueryForACGName();
            break;    
            
        default:
            break;
        }
        
        return sQuery; 
    }
    
    
    /**
     * Gets the search query for ordering by catalog names.
     * 
     * @return String - String with the SQL query.
     */
    private String getSortQueryForCatalogName()
    {
        // Every sort query returns the same two columns, ID and VALUE. Unlike the access group
        // query, this one does not filter on CTG_TYPE.
        String sQuery = 
            "\n SELECT CTG_ID AS ID, "+
            "CTG_NAME AS VALUE "+
            "\n   FROM TCTG_CTG_CATALOG " + 
            "\n  WHERE CTG_COMPANY_ID = " + 
            AustinContext.getCurrentContext().getCompanyId();
 
        return sQuery;
    }

    /**
     * Gets the search query for ordering by catalog spec names.
     * 
     * @return String - String with the SQL query.
     */
    private String getSortQueryForCatalogSpecName()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The version window is the same as in the search queries: rows where CAA_VERSION_ID <=
        // m_iVersionId <= CAA_NEXT_VERSION_ID. The spec id is stored as text and is cast to an
        // integer for the join.
        String sQuery = 
            "\n SELECT CAA_CATALOG_ID AS ID, SPC_NAME AS VALUE " +
            "\n   FROM TCTG_CAA_CATALOG_ATTRIBUTES, TCTG_SPC_SPECIFICATION "+ 
            "\n  WHERE CAA_COMPANY_ID = " + ctx.getCompanyId() +
            "\n    AND CAA_VERSION_ID <= " + m_iVersionId + 
            "\n    AND CAA_NEXT_VERSION_ID >= " + m_iVersionId + 
            "\n    AND CAA_NAME = 'SPEC_ID' " +
            "\n    AND SPC_COMPANY_ID = " + ctx.getCompanyId() +
            "\n    AND SPC_ID = " + SQLConstJava.formatIntegerCast("CAA_VALUE"); 
        return sQuery;
    }


    /**
     * Gets the search query for ordering by primary category tree names.
     * 
     * @return String - String with the SQL query.
     */
    private String getSortQueryForPrimaryCategoryTreeName()
    {
        // Both the attribute table and the category tree table are limited to the current company.
        String sQuery = 
            "\n SELECT CAA_CATALOG_ID AS ID, " + 
            "CTR_NAME AS VALUE "+ 
            "\n   FROM TCTG_CAA_CATALOG_ATTRIBUTES, TCTG_CTR_CATEGORY_TREE " + 
            "\n  WHERE CAA_COMPANY_ID = " + 
            AustinContext.getCurrentContext().getCompanyId() +
            "\n    AND CAA_VERSION_ID <= " + m_iVersionId + 
            "\n    AND CAA_NEXT_VERSION_ID >= " + m_iVersionId + 
            "\n    AND CAA_NAME = 'PRIMARY_CATEGORY_TREE_ID' " +
            "\n    AND CTR_COMPANY_ID = " +
            AustinContext.getCurrentContext().getCompanyId() +
            "\n    AND CTR_ID = " +  
            SQLConstJava.formatIntegerCast("CAA_VALUE");
        return sQuery;
    }

    
   /**
    * Gets the search query for ordering by acg names.
    * 
    * @return String - String with the SQL query.
    */
   private String getSortQueryForACGName()
   {
       AustinContext ctx = AustinContext.getCurrentContext();
       // Catalogs without an access group get no sort row, because of the join on OBG_ID.
       String sQuery = 
           "\n SELECT CTG_ID AS ID, OBG_NAME AS VALUE " +
           "\n   FROM TCTG_CTG_CATALOG, TSEC_OBG_OBJECT_GROUP " + 
           "\n  WHERE CTG_COMPANY_ID = " + 
           ctx.getCompanyId() + 
           "\n    AND CTG_TYPE = 'CATALOG' " +
           "\n    AND CTG_OBJECT_GROUP_ID = OBG_ID " + 
           "\n    AND OBG_COMPANY_ID = "+
           ctx.getCompanyId();

       return sQuery;
   }
}
