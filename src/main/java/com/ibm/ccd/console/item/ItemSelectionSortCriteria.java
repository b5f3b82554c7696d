/*
 * Supplies the sort value for the item selection console: the selection name, typed VARCHAR2, for
 * the selection name sort type only.
 */
package com.ibm.ccd.console.item;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * Sorts the item selections of the console by their name.
 */
public class ItemSelectionSortCriteria extends AbstractSortCriteria
{
    private final AustinContext m_ctx;

    public ItemSelectionSortCriteria(AustinContext ctx, ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
    {
        super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
        m_ctx = ctx;
    }

    /** the selection name for the selection name sort, else null (no sort) */
    public String getSortQuery()
    {
        if (ConsoleSortingCriteriaEnum.SELECTION_NAME_ENUM != getSortType())
            return null;
        // Only the company limits this query, so every selection of the company gets a sort value,
        // hidden ones included.
        return "\n SELECT SEL_SELECTION_ID AS ID, SEL_SELECTION_NAME AS VALUE " +
            "\n   FROM TCTG_SEL_SELECTION " +
            "\n  WHERE SEL_COMPANY_ID = " + m_ctx.getCompanyId();
    }
}
