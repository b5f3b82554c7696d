/*
 * Serves ids from a sorted search query after they pass through the subclass's filter. The first
 * call to getIds runs the query, filters the whole result and caches the array, and size and paged
 * reads then use that cache. The cache is never cleared, so later changes in the data are not seen
 * by this instance.
 */
package com.ibm.ccd.console.common;

import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.console.interfaces.ISortCriteria;

import java.util.List;

public abstract class SortedQueryIdJavaFilteredSource extends SortedQueryIdSource implements
      JavaFilteredSource
{

   /**
    * Cached filter result; null means it has not been computed yet.
    */
   int[] m_filteredIds = null;

   public SortedQueryIdJavaFilteredSource(List searchCriterionList, ISortCriteria sortCriteria)
   {
      super(searchCriterionList, sortCriteria);
   }

   /**
    * start is inclusive and end exclusive, so start 20 and end 30 copy positions 20 to 29. end
    * must not exceed size(). end below start makes a negative size, which throws
    * NegativeArraySizeException.
    */
   @Override
   public int[] getIds(int start, int end) throws AustinException
   {
      final int pageSize = end - start;
      int[] filteredIds = getIds();
      int[] pageIds = new int[pageSize];
      for (int i = 0; i < pageSize; i++)
      {
         pageIds[i] = filteredIds[start + i];
      }
      return pageIds;
   }

   @Override
   public int[] getIds() throws AustinException
   {
      // the filtered ids are computed once and cached
      if (m_filteredIds == null)
      {
         // The query returns a one-dimensional int array of ids. If filter returns null, the query
         // runs again on the next call.
         int[] sourceIds = (int[]) getQuery().execute(Int1DProcessor.inst());
         m_filteredIds = filter(sourceIds);
      }
      return m_filteredIds;
   }

   /**
    * The first call runs the query and the filter.
    */
   @Override
   public int size() throws AustinException
   {
      int[] filteredIds = getIds();
      return filteredIds.length;
   }

}
