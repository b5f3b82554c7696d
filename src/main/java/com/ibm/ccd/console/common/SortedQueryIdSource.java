/*
 * Builds the SQL search query by letting each criterion append its text in list order, then keeps
 * a count query and an id query from it. The count query always comes from the unsorted search.
 * When the sort criteria define an order, the id query wraps the search with the sort query and an
 * ORDER BY on VALUE; otherwise the unsorted search query is reused. Both queries are created
 * through the current thread's database context, which must exist when the constructor runs.
 */
package com.ibm.ccd.console.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.common.AbstractQueryIdSource;

import java.util.List;

public class SortedQueryIdSource extends AbstractQueryIdSource
{
   public static final String copyright =
         "IBM Confidential OCO Source Materials, 5725-E59. "
               + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
               + "The source code for this program is not published or otherwise "
               + "divested of its trade secrets, irrespective of what has been "
               + "deposited with the U.S. Copyright Office.";

   private IQuery m_cntQuery;

   private IQuery m_query;

   public SortedQueryIdSource(List searchCriterionList, ISortCriteria sortCriteria)
   {
      StringBuffer buf = new StringBuffer();
      // An empty list yields an empty query string.
      for (int i = 0; i < searchCriterionList.size(); i++)
      {
         ISearchCriteria criteria = (ISearchCriteria) searchCriterionList.get(i);
         criteria.appendToQuery(buf);
      }

      String sSearchQuery = buf.toString();

      IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sSearchQuery);
      // Counting does not depend on ordering, so the count is taken from the unsorted query.
      m_cntQuery = q.getCountQuery();

      if (sortCriteria.getSortOrder() != SortingOrderEnum.UNDEFINED_ENUM)
      {
         String sSortQuery = sortCriteria.getSortQuery();

         // VARCHAR2 values are compared in upper case, which makes the order case-insensitive. A
         // descending VARCHAR2 sort gives " ORDER BY  UPPER(VALUE)  DESC ", while an ascending
         // numeric sort gives " ORDER BY  VALUE ".
         String sOrderBy =
               " ORDER BY "
                     + (sortCriteria.getSortExpressionType() == DbTypeEnum.VARCHAR2_ENUM
                           ? " UPPER(VALUE) "
                           : " VALUE ")
                     + (sortCriteria.getSortOrder() == SortingOrderEnum.DESCENDING_ENUM
                           ? " DESC "
                           : "");

         m_query =
               ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                     SQLConstJava.getSortedQueryIdSourceQuery(sSearchQuery, sSortQuery,
                           sOrderBy));
      }
      else
      {
         m_query = q;
      }
   }

   @Override
   public IQuery getQuery()
   {
      return m_query;
   }

   @Override
   public IQuery getCountQuery()
   {
      return m_cntQuery;
   }
}
