/*
 * Holds one console sort choice: the sort type, the sort order and the database type of the sort
 * expression. Each starts as an UNDEFINED or INVALID constant until the constructor or a setter
 * replaces it. AbstractConsole.initialize builds one of these through getSortCriteria. When no
 * column is picked and the default sort column is 0, it passes UNDEFINED for both type and order.
 * Subclasses turn the stored values into text through getSortQuery.
 */
package com.ibm.ccd.console.common;

import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.interfaces.ISortCriteria;

public abstract class AbstractSortCriteria implements ISortCriteria
{
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    protected ConsoleSortingCriteriaEnum m_enSortType = ConsoleSortingCriteriaEnum.UNDEFINED_ENUM;
    protected SortingOrderEnum m_enSortOrder = SortingOrderEnum.UNDEFINED_ENUM;
    protected DbTypeEnum m_enSortExpressionType = DbTypeEnum.INVALID_TYPE_ENUM;

    public AbstractSortCriteria( ConsoleSortingCriteriaEnum enSortType,
                                 SortingOrderEnum enSortOrder,
                                 DbTypeEnum enSortExpressionType ) {
        // The three values are stored exactly as given, with no checks, so a null argument stays
        // null.
        m_enSortExpressionType = enSortExpressionType;
        m_enSortOrder = enSortOrder;
        m_enSortType = enSortType;

    }

    public boolean isSortOrderDefined() {
        // This is a reference comparison with the UNDEFINED constant, so a null order counts as
        // defined.
        return (m_enSortOrder != SortingOrderEnum.UNDEFINED_ENUM );
    }

    public boolean isSortTypeDefined() {
        // As with the order, a null type is not equal to UNDEFINED_ENUM and so reports true.
        return (m_enSortType != ConsoleSortingCriteriaEnum.UNDEFINED_ENUM );
    }



    /**
     *  This will set the the SortingOrder to Ascending or Descending
     *  @param enSortOrder The sorting field (SortingOrder)
     */
    public void setSortOrder ( SortingOrderEnum enSortOrder ) {
        m_enSortOrder = enSortOrder;
    }

    /**
     *  This will get the the SortingOrder
     */
    public SortingOrderEnum getSortOrder() {
        return m_enSortOrder;
    }

    /**
     *  This will set the type of sorting to perform
     *  @param enSortType The sorting type (ConsoleSortingCriteriaEnum)
     */
    public void setSortType( ConsoleSortingCriteriaEnum enSortType ) {
        m_enSortType = enSortType;
    }

    /**
     *  This will get the type of sorting to perform
     */
    public ConsoleSortingCriteriaEnum getSortType() {
        return m_enSortType;
    }

    public void setSortExpressionType( DbTypeEnum enSortExpressionType ) {
        m_enSortExpressionType = enSortExpressionType;
    }

    public DbTypeEnum getSortExpressionType() {
        return m_enSortExpressionType;
    }

    public abstract String getSortQuery();
}
