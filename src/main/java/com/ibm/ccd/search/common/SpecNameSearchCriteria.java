/*
 * Builds a search-query condition that matches categories by the name of their spec. getQuery
 * joins the field "category.spec.name", an operator derived from the negation flag and predicate
 * held by AbstractEntrySearchCriteria, and a right operand built from the search data as a string
 * column.
 */
package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.ast.SearchUtils;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.widgets.util.SearchCriteriaUtils;

/**
 * Search criteria on the name of a category's spec.
 */
public class SpecNameSearchCriteria extends AbstractEntrySearchCriteria
{
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger = Logger.getLogger(SpecNameSearchCriteria.class.getName());

    /**
     * Creates a new SpecNameSearchCriteria object.
     */
    public SpecNameSearchCriteria(IContainer container, AustinContext ctx)
    {
        // Without a context the label falls back to fixed English text; otherwise it is localized.
        super(container,
              (ctx == null
                      ? "spec name"
                      : ctx.getMessage(ResourceList.WIDGETS_INFO_SPEC_NAME)));

    }

    public String getQuery()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("category.spec.name");

        sb.append(" ");
        // The negation flag and predicate together pick the operator, so a negated predicate
        // yields its inverse operator rather than a separate "not".
        sb.append(SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), getPredicate()));
        sb.append(" ");

        // Passing STRING as the column type formats the search data as text for comparison with
        // the spec name.
        sb.append(
                  SearchCriteriaUtils.buildRightOperandFromSearchData(
                                                                      getSearchData(),
                                                                      SqlColumnType.STRING,
                                                                      getPredicate()));

        return sb.toString();
    }
}
