/*
 * Builds the id query behind each item selection search of the console. The query depends on the
 * search type, and the condition text comes from the inherited getSQLForCondition.
 */
package com.ibm.ccd.console.item;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 * Finds the visible item selections of the company: all of them, those of the access control
 * groups in the search data, or those whose name, catalog (with version) or access control group
 * name matches the search data.
 */
public class ItemSelectionSearchCriteria extends AbstractSearchCriteria
{
    /** the search type of the selection name column of the console */
    private static final int SEARCH_BY_SELECTION_NAME = 17;

    private final AustinContext m_ctx;
    private final ConsoleSearchCriteriaEnum m_enSearchType;

    public ItemSelectionSearchCriteria(AustinContext ctx, ConsoleSearchCriteriaEnum enSearchType)
    {
        // The search type's text, in brackets, is what is passed to the superclass constructor.
        super("[" + enSearchType.toString() + "]");
        m_ctx = ctx;
        m_enSearchType = enSearchType;
    }

    public String getQuery()
    {
        // Every branch built here limits rows to the company and to selections flagged visible;
        // the catalog name branch leaves its query to SQLConstJava.
        String sVisible =
            "\n  WHERE SEL_COMPANY_ID = " + m_ctx.getCompanyId() +
            "\n    AND SEL_HIDDEN_FLAG = '" + SelectionTypeEnum.VISIBLESELECTION_ENUM.db + "' ";
        if (ConsoleSearchCriteriaEnum.CATALOG_NAME_ENUM == m_enSearchType)
            return SQLConstJava.itemSelectionGetSearchQueryByCatalogName(m_ctx.getCompanyId(), getSQLForCondition());
        // The condition text follows the group id column directly, so it has to supply its own
        // operator and operand.
        if (ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM == m_enSearchType)
            return "\n SELECT SEL_SELECTION_ID AS ID FROM TCTG_SEL_SELECTION " + sVisible +
                "\n    AND SEL_OBJECT_GROUP_ID " + getSQLForCondition();
        // Joins each selection to its access control group and matches the condition against the
        // group name in upper case.
        if (ConsoleSearchCriteriaEnum.ACG_NAME_ENUM == m_enSearchType)
            return "\n SELECT SEL_SELECTION_ID AS ID FROM TCTG_SEL_SELECTION, TSEC_OBG_OBJECT_GROUP " + sVisible +
                "\n    AND SEL_OBJECT_GROUP_ID = OBG_ID AND UPPER(OBG_NAME) " + getSQLForCondition();
        // This case is matched on the type's number rather than on a constant.
        if (SEARCH_BY_SELECTION_NAME == m_enSearchType.num)
            return "\n SELECT SEL_SELECTION_ID AS ID FROM TCTG_SEL_SELECTION " + sVisible +
                "\n    AND UPPER(SEL_SELECTION_NAME) " + getSQLForCondition();
        // Any other search type lists every visible selection of the company, with no condition
        // applied.
        return "\n SELECT SEL_SELECTION_ID AS ID FROM TCTG_SEL_SELECTION " + sVisible;
    }
}
