/*
 * Copies the rows of a JDBC result set into an array of SearchResultRow. process first picks the
 * column types: a SQL-only AST uses the query's metadata, and any other AST must be a query for
 * item or category ids that reads a single column. Each non-null cell is then read by
 * getColumnValue with the JDBC getter that fits its SqlColumnType. Every row is tied to the
 * query's data source. Reading the rows is bracketed by begin and end calls on the thread's
 * performance log.
 */
package com.ibm.ccd.search.query;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.sql.SqlColumnType;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * IRsProcessor used by search. 
 */
public class SearchProcessor implements IRsProcessor
{
  public static final String copyright =
    "IBM Confidential OCO Source Materials, 5725-E59. " +
    "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
    "The source code for this program is not published or otherwise divested of its " +
    "trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


  /**
   * The query supplies the AST, the expected column types, the item/category flag and the data
   * source given to every row.
   */
  private SearchQuery m_query;

  public SearchProcessor(SearchQuery query)
  {
    m_query = query;
  }

  /**
   * These one-element arrays describe a result that holds only an id column. Arrays.equals
   * compares the query's metadata against the category array by content, not by reference.
   */
  public static final SqlColumnType[] ITEM_ID_META_DATA = new SqlColumnType[] { SqlColumnType.ITEM };
  public static final SqlColumnType[] CATEGORY_ID_META_DATA = new SqlColumnType[] { SqlColumnType.CATEGORY };

  /**
   * Reads ReultSet into cache so that it may be used after it is closed.   
  */
  @Override
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
        
    int nbColumns = 0;
    // A SQL-only AST can select any columns its metadata lists. Any other AST can only give back
    // ids.
    boolean onlySqlBased = m_query.getSearchAST().isOnlySqlBased();
    SqlColumnType[] metaData = null;
    
    if (onlySqlBased)
    {
      ResultSetMetaData rsmd = rs.getMetaData();
      int nbSqlColumns = rsmd.getColumnCount();
      metaData = m_query.getMetaData();
      nbColumns = metaData.length;
      // The call only fails when more columns are expected than returned. Extra SQL columns are
      // ignored because the loop reads just nbColumns of them, so 3 expected types against 5
      // returned columns reads columns 1 to 3.
      if (nbColumns > nbSqlColumns)
      {
        String msg = AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_NUMBER_OF_COLUMNS_RETURNED, new Object[]{Integer.valueOf(metaData.length), Integer.valueOf(nbColumns)});
        throw new AustinException(msg);
      }
    }
    else
    {
      // Non-sql wildcard based search only retrieves item or category ids
      if (m_query.isItemQuery() || Arrays.equals(m_query.getMetaData(), CATEGORY_ID_META_DATA))
      {
        // An item query wins even when the metadata would match the category array, because
        // isItemQuery is tested first.
        nbColumns = 1;
        metaData = (m_query.isItemQuery() ? ITEM_ID_META_DATA : CATEGORY_ID_META_DATA);
      }
      else
      {
        // Neither an item query nor a category-id select, so this search cannot be served. The
        // message names only the first column type.
        String msg = AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_SELECT_CLAUSE_FOR_SERIALIZED, new Object[]{ m_query.getMetaData()[0] + "" });
        throw new SearchQueryUnsupportedException( msg, m_query.getMetaData()[0] + "", null );
      }
    }
    
    List<SearchResultRow> resultList = new ArrayList<SearchResultRow>();

    // Paired with the endIteration call below under the same label; the label must match in both
    // places.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("SearchProcessor::ReadingResultSet");

    while(rs.next())
    {
      Object[] row = new Object[nbColumns];

      for (int i = 0; i < nbColumns; i++)
      {
        // JDBC columns count from 1, so column i is read at i+1. The cell is first read as a plain
        // object only to spot SQL NULL, which is stored as null without looking at the column
        // type, so a null cell never reaches the unknown-type error.
        Object o = rs.getObject(i+1);
        if (null == o)
        {
          row[i] = null;
          continue;
        }
        SqlColumnType columnType = metaData[i];
        row[i] = getColumnValue(rs, columnType, i);
      }
      // Each row holds its values in the same order as metaData.
      resultList.add(new SearchResultRow(row, m_query.getDataSource()));
    }

    SearchResultRow[] resultArray =
      resultList.toArray(new SearchResultRow[0]);

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("SearchProcessor::ReadingResultSet");

    // The array goes back typed as Object. A result with no rows gives an empty array, not null.
    return resultArray;
  }

  /**
   * Reads column i+1 again with the getter that fits its type. Numeric and id types give
   * BigDecimal, the text-like types give String, and DATE_ENTERED and TIMESTAMP give Timestamp. A
   * type that no branch handles throws a localized AustinException.
   */
  private Object getColumnValue(ResultSet rs, SqlColumnType columnType, int i) throws AustinException, SQLException
  {

    if(columnType == SqlColumnType.NUMBER)
    {
      return rs.getBigDecimal(i+1);
    }
    else if( columnType == SqlColumnType.DATE )
    {
      // The stored value is read as a long and passed to java.util.Date, which takes it as
      // milliseconds since the epoch.
      return new Date(rs.getLong(i+1));
    }
    else if( columnType == SqlColumnType.STRING ||
             columnType == SqlColumnType.NAME ||
             columnType == SqlColumnType.PATH ||
             columnType == SqlColumnType.ATTRIBUTE_PATH ||
             columnType == SqlColumnType.MESSAGE)
    {
      return rs.getString(i+1);
    }
    else if( columnType == SqlColumnType.LEVEL )
    {
      return rs.getString(i+1);
    }
    else if( columnType == SqlColumnType.TYPE )
    {
      return rs.getString(i+1);
    }
    else if( columnType == SqlColumnType.BOOL )
    {
      // Only the text "true", in any letter case, gives TRUE. So "TRUE" is true, while "1", "yes"
      // or "t" are false.
      return "true".equalsIgnoreCase(rs.getString(i+1)) ? Boolean.TRUE : Boolean.FALSE;
    }
    else if( columnType == SqlColumnType.PK )
    {
      return rs.getString(i+1);
    }
    else if( columnType == SqlColumnType.ITEM ||
             columnType == SqlColumnType.CATEGORY || 
             columnType == SqlColumnType.CATALOG || 
             columnType == SqlColumnType.HIERARCHY ||
             columnType == SqlColumnType.SPEC ||
             columnType == SqlColumnType.STEP ||
             columnType == SqlColumnType.RELATIONSHIP ||
             columnType == SqlColumnType.LOG_ENTRY ||
             columnType == SqlColumnType.LOG)
    {
      // All object-id types are read as BigDecimal, so ids keep their full precision no matter how
      // wide the database column is.
      return rs.getBigDecimal(i+1);
    }
    else if( columnType == SqlColumnType.RESERVED_BY )
    {
      return rs.getString(i+1);
    }
    else if( columnType == SqlColumnType.DATE_ENTERED )
    {
      return rs.getTimestamp(i+1);
    }
    else if( columnType == SqlColumnType.LOOKUP_TABLE )
    {
      return rs.getString(i+1);
    }
    else if( columnType == SqlColumnType.LINK_STR_ITEM )
    {
      return rs.getString(i+1);
    }
    else if( columnType == SqlColumnType.LINK_INT_ITEM )
    {
      return rs.getBigDecimal(i+1);
    }
    else if( columnType == SqlColumnType.TIMESTAMP )
    {
      return rs.getTimestamp(i+1);
    }
    else
    {
      // The unhandled column type itself is passed into the message.
      String msg = AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_SELECT_PARAMATER, new Object[]{columnType});
      throw new AustinException(msg);
    }
  }

}
