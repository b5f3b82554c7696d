package com.ibm.ccd.search.query;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.search.ast.CompoundAST;
import com.ibm.ccd.search.ast.ISearchAST;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.exceptions.SearchQueryParserException;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.javaquery.JavaSearch;
import com.ibm.ccd.search.javaquery.LocationFilterConverter;
import com.ibm.ccd.search.parser.Parser;
import com.ibm.ccd.search.parser.SearchLexer;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.util.SearchUtils;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import java_cup.runtime.Symbol;

/**
 * This class represents the search query constructed with a query string.
 */
public class SearchQuery
{
  public static final String copyright =
    "IBM Confidential OCO Source Materials, 5725-E59. " +
    "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
    "The source code for this program is not published or otherwise divested of its " +
    "trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


  private static Logger logger = Logger.getLogger("query_log");

  private ISearchDataSource m_dataSource;
  private String m_queryStr;
  private String m_sql;
  private String m_sqlInitializer;
  private SqlColumnType[] m_metaData;
  private ISearchAST m_searchAST;
  private int m_locationHierarchyId =-1; 
  private boolean m_isSearchScopeSelection = false; // normally use the selected container as scope


  /**
   * Get a SearchQuery built from queryStr
   * NOTE: This constructor uses the common SearchDataSource.
   * 
   * @param queryStr the query string to parse and build the query from
   */
  public SearchQuery(String queryStr)
  {
    this(queryStr, null);
  }

  /**
   * Get a SearchQuery built from queryStr with sqlInitializer
   * NOTE: This constructor uses the common SearchDataSource.
   *
   * @param queryStr the query string to parse and build the query from
   * @param sqlInitializer additional statements to initialize the generated sql, can be null
   */
  public SearchQuery(String queryStr, String sqlInitializer)
  {
    this(SearchUtils.generateSearchDataSource(), null, queryStr,
         sqlInitializer);
  }

  /**
   * Get a SearchQuery built from queryStr with sqlInitializer and selection type (search wildcard or selection)
   * NOTE: This constructor uses the common SearchDataSource.
   *
   * @param queryStr the query string to parse and build the query from
   * @param sqlInitializer additional statements to initialize the generated sql, can be null
   * @param isSearchScopeSelection whether this is a wildcard search or explicit container selection.  true is a search wildcard
   */
  public SearchQuery(String queryStr, String sqlInitializer, boolean isSearchScopeSelection)
  {
    this(SearchUtils.generateSearchDataSource(), null, queryStr, sqlInitializer, isSearchScopeSelection);
  }


  /**
   * Get a SearchquerY from dataSource and searchAST
   *
   * @param dataSource the search data source to be used
   * @param searchAST the search AST containing search parameters desired
   */
  public SearchQuery(ISearchDataSource dataSource, ISearchAST searchAST)
  {
    this(dataSource, searchAST, null, null);
  }

  /**
   * Get a SearchquerY from searchAST
   * NOTE: This constructor uses the common SearchDataSource.
   *
   * @param searchAST the search AST containing search parameters desired
   */
  public SearchQuery(ISearchAST searchAST)
  {
	  this(null, searchAST, null, null);
  
  }
  /**
   * Get a SearchQuery built from dataSource and/or queryStr and/or sqlInitializer
   * @param dataSource the search data source to be used
   * @param queryStr the query string to parse and build the query from
   * @param sqlInitializer additional statements to initialize the generated sql, can be null
   */
  private SearchQuery(ISearchDataSource dataSource, ISearchAST searchAST, String queryStr, String sqlInitializer)
  {
    // pre-process query string here
    m_queryStr = SearchUtils.preProcessQuery( queryStr );

    m_sqlInitializer = sqlInitializer;

    m_dataSource = (dataSource==null)? SearchUtils.generateSearchDataSource() : dataSource;

    m_searchAST = (searchAST==null)? parseQuery(m_queryStr): searchAST;
    m_sql = m_searchAST.generateSql(m_dataSource, m_sqlInitializer, false);
    m_metaData = m_searchAST.getSqlColumnTypes();

    logger.debug("QUERY_STRING: [" + ((m_queryStr != null) ?  m_queryStr.toString() : (m_searchAST.toString())) + "]\n" +
		         "SQL: [" + getNonJavaSql() + "]");
  }

  /**
   * Get a SearchQuery built from dataSource and/or queryStr and/or sqlInitializer and selcection type
   * @param dataSource the search data source to be used
   * @param queryStr the query string to parse and build the query from
   * @param sqlInitializer additional statements to initialize the generated sql, can be null
   * @param isSearchScopeSelection whether this is a wildcard search or explicit container selection.  true is a search wildcard
   */
  private SearchQuery(ISearchDataSource dataSource, ISearchAST searchAST, String queryStr, String sqlInitializer, boolean isSearchScopeSelection)
  {
    // pre-process query string here
    m_queryStr = SearchUtils.preProcessQuery( queryStr );

    m_sqlInitializer = sqlInitializer;

    m_dataSource = (dataSource==null)? SearchUtils.generateSearchDataSource() : dataSource;

    m_searchAST = (searchAST==null)? parseQuery(m_queryStr): searchAST;
    m_isSearchScopeSelection = isSearchScopeSelection;
    m_searchAST.setSearchScopeSelection( isSearchScopeSelection );
    m_sql = m_searchAST.generateSql(m_dataSource, m_sqlInitializer, false);
    m_metaData = m_searchAST.getSqlColumnTypes();

    logger.debug("QUERY_STRING: [" + ((m_queryStr != null) ?  m_queryStr.toString() : (m_searchAST.toString())) + "]\n" +
		         "SQL: [" + getNonJavaSql() + "]");
  }

  /**
   * Get a SearchQuery built from queryStr and selection type (search wildcard or selection)
   * NOTE: This constructor uses the common SearchDataSource.
   *
   * @param queryStr the query string to parse and build the query from
   * @param isSearchScopeSelection  true- nbormal search wildcard false - specific container selection
   */
  public SearchQuery(String queryStr, boolean isSearchScopeSelection)
  {
    this(queryStr, null, isSearchScopeSelection );
  }


  /**
   * Parses the query string (wql) and returns the ast
   * @param queryStr
   * @return ast for the parsed query string
   */
  private static ISearchAST parseQuery(final String queryStr)
  {
    try
    {
      StringReader in = new StringReader(queryStr);

      Parser p = new Parser(new SearchLexer(in));

      Symbol ast = p.parse();
      return   (ISearchAST) ast.value;
    }
    catch (Exception e)
    {
      throw new SearchQueryParserException(e.getMessage(), queryStr, e);
    }
  }

  /**
   * Execute the query
   * @return
   */
  public SearchResultSet execute()
  {
	m_searchAST.validate();
    return m_dataSource.getQueryResultSetForSqlOnly(this);
  }
  
  
  /**
   * Execute the query
   * @param int[] totalSize -- size of the entire result set
   * @return
   */
  public SearchResultSet execute( int[] totalSize )
  {
	m_searchAST.validate();
	return m_dataSource.getQueryResultSetForSqlOnly( this, totalSize );
  }

  SearchResultSet processNonSqlAttributesForAtomicQuery(final SearchAST searchAST, SearchResultSet sqlOnlySearchResultSet)
  {
    if (!searchAST.hasXMLAttributes())
    {
      return sqlOnlySearchResultSet;
    }
    final SelectClause sc = searchAST.getSelectClause();

    if (sc.isSelectablesItemLocation() ||
       (sc.isSelectalesItem() && whereClauseHasLocationAttribute(searchAST)))
    {
      // restrict the java search to the locations matching the location filter
      final LocationFilterConverter locationFilterConverter =
        new LocationFilterConverter();
      final SearchAST locationFilterAST =
        locationFilterConverter.convert(searchAST, m_dataSource);

      int[] locationIds = null;
      if (locationFilterAST.getWhereClause() != null)
      {
        final SearchQuery locationFilterQuery =
          new SearchQuery(m_dataSource, locationFilterAST, null, null);

        SearchResultSet srs = locationFilterQuery.execute();
        locationIds = SearchUtils.getEntryIds(srs, 1);
      }

      m_locationHierarchyId = locationFilterAST.getFromClause().getContainer().getId();
      final JavaSearch js = new JavaSearch(sqlOnlySearchResultSet, m_locationHierarchyId, locationIds);
      return js.execute();
    }
    else if (sc.isSelectalesItem() || sc.isSelectablesCategory())
    {
      final JavaSearch js = new JavaSearch(sqlOnlySearchResultSet);
      return js.execute();
    }
    else
    {
      String msg = AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_SELECT_CLAUSE_FOR_SERIALIZED, new Object[]{m_queryStr});
      throw new SearchQueryUnsupportedException( msg , m_queryStr, null);
    }
  }

  public boolean whereClauseHasLocationAttribute(final SearchAST searchAST)
  {
    final WhereClause wc = searchAST.getWhereClause();
    if (wc == null)
    {
      return false;
    }
    return wc.hasLocationAttributes();
  }

  /**
   * Return the column types for the result of this query
   * @return an array of column types
   */
  public SqlColumnType[] getMetaData()
  {
    return m_metaData;
  }

  /**
   * Returns the ast
   * @return the ast
   */
  public ISearchAST getSearchAST()
  {
    return m_searchAST;
  }

  /**
   * Returns true if this is a query on item
   * @return true if it is an item query, otherwise false
   */
  public boolean isItemQuery()
  {
    return isItemQuery(m_searchAST);
  }

  private boolean isItemQuery(ISearchAST searchAST)
  {
    if(searchAST instanceof SearchAST)
    {
      return ((SearchAST)searchAST).getFromClause().isItemClause();
    }
    else if(searchAST instanceof CompoundAST)
    {
      // we can always pass to lhs since the order select and from ensures them to be equivalent
      return isItemQuery(((CompoundAST)searchAST).getLhs());
    }
    return true;
  }

  /**
   * Returns the query string this query represents
   * May be null
   * @return
   */
  public String getQueryString()
  {
    return m_queryStr;
  }

  /**
   * Returns the SearchDataSource associated with this query
   * @return
   */
  public ISearchDataSource getDataSource()
  {
    return m_dataSource;
  }

  /**
   * Returns the generated non-java sql representing this query.
   * @return
   */
  public String getNonJavaSql()
  {
    return this.m_sql;
  }

  @Override
  public String toString()
  {
    return "SearchQuery{" +
      "\nm_dataSource=" + m_dataSource +
      "\nm_queryStr='" + m_queryStr + '\'' +
      "\nm_sql='" + m_sql + '\'' +
      "\nm_sqlInitializer='" + m_sqlInitializer + '\'' +
      "\nm_metaData=" + (m_metaData == null ? null : Arrays.asList(m_metaData)) +
      "\nm_searchAST=" + m_searchAST +
      '}';
  }

  public int getLocationHierarchyId()
  {
    return m_locationHierarchyId;

  }

  /**
   * Appends a condition for each attribute path and value pair to the given WQL where string.
   * Dates and numbers are compared for equality, other values are matched case-insensitively with like.
   * Single quotes in the paths and values are doubled, so "Sony's factory" is matched as written.
   * Note:
   * 1. attrPaths and values must match
   * 2. Need to wrap a parenthesis for the query if it contains OR operator, since "and" has higher level of logical operator.
   * @param attrPaths an array of attribute path
   * @param values an array of values    to match the attrs
   * @param wqlString assume WQL where clause not null
   * @param objType item or category
   * @return search string for wql
   */
  public static String appendtAttrValuePairsToWhereString(String[] attrPaths, Object[] values, String wqlString, BaseObject.ObjectType objType )
  {
    String result = "";
    int i = 0;

    SimpleDateFormat sdf = new SimpleDateFormat();
    sdf.applyPattern("yyyy-M-d H:m:s");
    boolean quotedValue = true;

    for(String path:attrPaths )
    {
      path = path.replace("'", "''");
      String sValue=null;
      quotedValue = true;
      Object value = values[i++];
      if(value instanceof Date)
      {
    	sValue = "date('" + sdf.format(value) +  "', 'yyyy-M-d H:m:s')";
    	quotedValue = false;
      }
      else if(value instanceof Integer || value instanceof java.lang.Double || value instanceof Number)
      {
    	if(( value instanceof java.lang.Long ) && (! value.toString().contains( "." )))
        {
          Locale userLocale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
    	  sValue = NumberGlobalizationHelper.formatNumberToLocalizedString (((Number)value).longValue(), 2, userLocale);
        }
    	else
    	{
    	  sValue = value.toString();
    	}
    	quotedValue = false;
      }
      else
      {
    	sValue = value.toString().replace("'", "''");
      }
      
      if( quotedValue )
      {
    	if(objType.equals(BaseObject.ObjectType.ITEM))
    	{
    	  wqlString += (" and upper(item['" +  path + "']) like '%" +  (sValue.toUpperCase()) + "%'");
    	}
    	else
    	{
        	wqlString += (" and upper(category['"  + path + "']) like '%" +  (sValue.toUpperCase()) + "%'");
    	}
      }
      else
      {
    	  if(objType.equals(BaseObject.ObjectType.ITEM))
      	{
      	  wqlString += (" and item['" +  path + "'] = "  + sValue );
      	}
      	else
      	{
      	  wqlString += (" and category['" + path + "'] = "  + sValue);
      	}
      }
    }
    return wqlString;
  }
  
}
