/*
 * Keeps only the selection. Each getQuery call builds a new query from the selection's SQL on the
 * current thread's database context. The count query comes from such a new query, so both always
 * follow what toSql returns at the time of the call.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.element.common.AbstractQueryIdSource;
import com.ibm.ccd.serialized.common.SearchResultSelection;

/**
 * The ids of the items of a saved search result selection, read with the selection's query.
 */
public class QuerySearchResultIdSource extends AbstractQueryIdSource
{
  private final SearchResultSelection m_selection;

  public QuerySearchResultIdSource(SearchResultSelection selection)
  {
    m_selection = selection;
  }

  /** the selection whose entry search results go with the ids */
  public SearchResultSelection getSelection()
  {
    return m_selection;
  }

  public IQuery getQuery()
  {
    // The SQL is taken from the selection anew on each call.
    return ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(m_selection.toSql());
  }

  public IQuery getCountQuery()
  {
    return getQuery().getCountQuery();
  }
}
