/*
 * Turns a search on spec attribute name into one query condition on category.spec.attribute_path.
 * The criterion's name is the localized label read from the current context when it is built, so a
 * context must be current at construction.
 */
package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.search.widgets.util.SearchCriteriaUtils;

public class SpecAttrNameSearchCriteria extends AbstractEntrySearchCriteria
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger =
            Logger.getLogger(SpecAttrNameSearchCriteria.class.getName());

    /**
     * Basic Constructor.
     * 
     */
    public SpecAttrNameSearchCriteria( IContainer container )
    {
        // Set the localized spec attribute name label as search criteria's name

        super( container, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPEC_ATTRIBUTE_NAME ) );
    }

    /**
     * Joins the left operand, the operator and the right operand with single spaces. The operator
     * is built from the predicate and the negation flag together, so negation is carried in the
     * operator text and nothing wraps the condition.
     */
    public String getQuery()
    {
        StringBuffer sb = new StringBuffer();

        sb.append( "category.spec.attribute_path" );
        sb.append( " " );
        sb.append( SearchUtils.buildStringOperatorFromSearchPredicate( isNegated(), getPredicate() ) );
        sb.append( " " );
        // The search data is typed as a string column whatever the predicate is, because the
        // attribute path being matched is text.
        sb.append( SearchCriteriaUtils.buildRightOperandFromSearchData( getSearchData(), SqlColumnType.STRING, getPredicate() ) );

        return sb.toString();
    }
}
