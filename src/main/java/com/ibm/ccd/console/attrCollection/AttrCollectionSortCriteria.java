package com.ibm.ccd.console.attrCollection;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * <CODE>AttrCollectionSortCriteria</CODE> is an implementation of the <CODE>ISortCriteria</CODE> interface. It provides support
 * for sorting attribute collection console data by various attributes.
 * 
 */
public class AttrCollectionSortCriteria extends AbstractSortCriteria {

    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Creates an instance of <CODE>AttrCollectionSortCriteria</CODE>,that's used for sorting attribute collection details.
     * 
     * @param enSortType
     *            One of the <CODE>ConsoleSortingCriteriaEnum</CODE> enums.
     * @param enSortOrder
     *            One of the <CODE>SortingOrderEnum</CODE> enums.
     */
    public AttrCollectionSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
        // Both sortable columns, name and description, are text, so the sort values are typed as
        // VARCHAR2.
        super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
    }

    /**
     * Returns the SELECT portion of the query, which carries out sorting on the attribute collection console data, based on
     * the sort criteria enums as defined in <CODE>ConsoleSortingCriteriaEnum</CODE>.
     * 
     * @return String
     * 
     */
    public String getSortQuery() {
        String sQuery = null;
        // The switch uses the enum's numeric value. Only 1 (description) and 26 (name) are
        // handled. Any other sort type returns null.
        switch (getSortType().num) {
        case ConsoleSortingCriteriaEnum.DESCRIPTION: // description
            sQuery = getSortQueryForAttrCollectionDescription();
            break;
        case ConsoleSortingCriteriaEnum.ATTRIBUTE_COLLECTION_NAME: // name
            sQuery = getSortQueryForAttrCollectionName();
            break;
        default:
            break;
        }
        return sQuery;
    }

    /**
     * Returns the SELECT portion of the query for the sort criteria being attribute collection descrption
     * 
     * @return String
     * 
     */
    private String getSortQueryForAttrCollectionDescription() {

        // Every sort query returns an ID column and a VALUE column. Rows are limited to the
        // current company and to general-type attribute groups. The company id is an int and the
        // type code comes from an enum constant, and both are concatenated into the SQL.
        String sQuery = "\n SELECT ATG_ID AS ID, ATG_DESCRIPTION AS VALUE \n" + "   FROM TCTG_ATG_ATTR_GROUP \n"
                + "  WHERE ATG_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" + "    AND ATG_TYPE = '" + AttributeGroupTypeEnum.GENERAL_ENUM.db + "'";

        return sQuery;
    }

    /**
     * Returns the SELECT portion of the query for the sort criteria being attribute collection name
     * 
     * @return String
     * 
     */
    private String getSortQueryForAttrCollectionName() {
        // This has the same shape and filters as the description query. Only the column aliased as
        // VALUE differs.
        String sQuery = "\n SELECT ATG_ID AS ID, ATG_NAME AS VALUE \n" + "   FROM TCTG_ATG_ATTR_GROUP \n"
                + "  WHERE ATG_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" + "    AND ATG_TYPE = '" + AttributeGroupTypeEnum.GENERAL_ENUM.db + "'";
        return sQuery;
    }

}
