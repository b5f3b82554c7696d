/*
 * Contract of a console sort. It gives the sorting order and a query that returns an id and a sort
 * value per row, plus the database type of that value.
 */
package com.ibm.ccd.console.interfaces;

import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;

/**
 * How the rows of a console are sorted: the order, and the query giving the value to sort on.
 */
public interface ISortCriteria
{
    public SortingOrderEnum getSortOrder();

    /** the db type of the value the sort query gives */
    public DbTypeEnum getSortExpressionType();

    /** a query giving the id and the value to sort on of each row */
    public String getSortQuery();
}
