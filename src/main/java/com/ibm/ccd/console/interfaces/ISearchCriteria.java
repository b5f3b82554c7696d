/*
 * Contract of one console search condition. A predicate and its value are combined with include
 * and negate flags, and the condition contributes its query text to the search's query through
 * appendToQuery.
 */
package com.ibm.ccd.console.interfaces;

import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;

/**
 * One condition of a console search: a predicate on a value, included in the search or not,
 * negated or not.
 */
public interface ISearchCriteria
{
    public boolean isIncluded();

    public boolean isNegated();

    public SearchPredicateEnum getPredicate();

    /** the value the predicate compares with */
    public String getSearchData();

    public void setNegated(boolean bNegated);

    public void setPredicate(SearchPredicateEnum enPredicate);

    /**
     * The value is taken as an Object together with a case flag, while getSearchData returns it as
     * a String.
     */
    public void setSearchData(Object oSearchData, boolean bCaseInsensitive);

    /** appends the query of the condition to the query of the search */
    public void appendToQuery(StringBuffer sbQuery);
}
