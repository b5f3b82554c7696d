package com.ibm.ccd.search.query;

import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.content.common.UserDefinedLogEntry;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.ast.CompoundAST;
import com.ibm.ccd.search.ast.ISearchAST;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.exceptions.SearchResultInvalidIndexException;
import com.ibm.ccd.search.exceptions.SearchResultInvalidTypeException;
import com.ibm.ccd.search.sql.SqlColumnType;

import java.util.Arrays;

/**
 * Cursor-like container for the result of execution of
 * <code>SearchQuery</code>, similar to java.sql.ResultSet.
 * <p/>
 * This class fetches the results of <code>SearchQuery</code> in blocks
 * (or windows) of a certain size, 1000 rows by default. It loads the
 * result when needed.
 * 
 * @see SearchQuery
 */
public class SearchResultSet {
  public static final String copyright = "Acme Corp Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  /*
   * Fetching algorithm
   */
  int            WINDOW_SIZE          = 1000;
  /**
   * 0-based absolute index of the first row in the range. m_position, m_count and moveCursor
   * positions are absolute, not relative to this start.
   */
  int            RANGE_START_POSITION = 0;

  /*
   * Data
   */
  SearchResultRow[] m_rows = null;
  /**
   * Null before the first next(), after reset() and after next() has run past the end.
   */
  SearchResultRow   m_currentRow = null;

  /*
   * Position & count
   */
  int            m_count = -1;
  /**
   * m_count above is -1 while the total is unknown; size() and getAllRows() replace it with a
   * count query result.
   */
  int            m_position = 0;   // The current position of the cursor,
  // equals to the index of row
  // (SearchResultRow) right after
  // current

  int            m_rangeStart = 0; // Start & end of one range loaded from
  int            m_rangeEnd = 0;  // db at one time

  /*
   * Fetching info
   */
  SearchQuery    m_searchQuery;

  /*
   * DB access object
   */
  IQuery        m_sqlQuery;

  /*
   * Defines if SearchResultSet uses dbaccess cursor to cache available
   * results from db for a SearchResult. If this field set to false, then
   * SearchResultSet uses the rows array given at construction.
   */
  boolean        m_useCursor = false;

  /*
   * Total record size while range query is using
   */
  private int totalSize = 0;

  /**
   * Array-backed mode: m_count and m_rangeEnd equal rows.length, so every position in [0, count)
   * is inside the window and fetchIfNeeded() never queries. rows must not be null; with a null
   * query, m_sqlQuery stays null.
   */
  public SearchResultSet(SearchQuery query, SearchResultRow[] rows) {
    m_searchQuery = query;
    m_rows = rows;
    m_count = rows.length;
    if(null != query){
       ISearchDataSource dataSource = query.getDataSource();
      m_sqlQuery = dataSource.getQuery(getSearchQuery().getNonJavaSql());
    }
    m_rangeEnd = m_count;
  }

  /**
   * Cursor mode: rows are fetched in windows on demand. The select clause comes from the SearchAST
   * itself or from the left side of a CompoundAST. If it is not a range query, m_count stays -1.
   */
  public SearchResultSet(SearchQuery query) {
    m_useCursor = true;
    m_searchQuery = query;

    ISearchDataSource dataSource = query.getDataSource();

    m_sqlQuery = dataSource.getQuery(m_searchQuery.getNonJavaSql());

    ISearchAST searchAST = m_searchQuery.getSearchAST();
    SearchAST ast = null;
    if (searchAST instanceof SearchAST) {
      ast = (SearchAST) searchAST;
    } else if (searchAST instanceof CompoundAST) {
      ast = (SearchAST) ((CompoundAST) searchAST).getLhs();
    }

    SelectClause selectClause = ast.getSelectClause();

    if (selectClause.isRangeQuery()) {
      int rangeCount = selectClause.getCount();
      totalSize = m_searchQuery.getDataSource().getCount(m_sqlQuery);

      if (selectClause.isReverse() == false) {
        // Converts the 1-based select position to a 0-based index. For example, position 11 with
        // count 5 and 12 total rows gives start 10 and m_count 15, capped below to 12, so only
        // rows 10 and 11 are returned.
        RANGE_START_POSITION = selectClause.getPosition() - 1;// search
        //starts
        // from
        // 0
        // index
        if (RANGE_START_POSITION > totalSize) {
          // A start past the end collapses the range to empty, with start equal to m_count.
          RANGE_START_POSITION = totalSize;
        }
        m_position = RANGE_START_POSITION;
        m_rangeStart = m_position;
        m_count = m_rangeStart + rangeCount;
        if (m_count > totalSize) {
          m_count = totalSize;
        }
      } else {
        m_count = totalSize;
        // Reverse takes the last rangeCount rows. For example, 12 total rows with count 5 gives
        // start 7 and m_count 12; with only 3 total rows, start is 0.
        RANGE_START_POSITION = m_count
            - (
                totalSize > rangeCount ? rangeCount : totalSize);
        m_position = RANGE_START_POSITION;
        m_rangeStart = m_position;
      }

    }
  }

  /**
   * totalSize must have at least one element; element 0 receives the total row count, or 0 when
   * the query is not a range query.
   */
  public SearchResultSet(SearchQuery query, int[] totalSize){
    this(query);
    totalSize[0] = this.totalSize;
  }

  /**
   * Tests whether this <code>SearchResultSet</code> object is empty.
   * 
   * @return <code>true</code> if this <code>SearchResultSet</code> object
   *         is empty; <code>false</code> otherwise
   */
  public boolean isEmpty() {
    if (m_currentRow != null)
      return false;
    else if (m_count > RANGE_START_POSITION)
      return false;
    else {
      boolean isEmpty = true;
      // Probing calls next() and then reset(), so after this call iteration restarts at the range
      // start.
      if (next())
        isEmpty = false;
      reset();

      return isEmpty;
    }
  }

  /**
   * Returns the calculated size of this <code>SearchResultSet</code> object.
   * It may call <code>SQL count()</code> function if needed.
   * 
   * @return The size of <code>SearchResultSet</code>.
   */
  public int size() {
    // Covers m_count of -1 (unknown) and any value below the range start, both of which trigger a
    // count query. A count of 1 whose only row has an undefined first column is reported as empty.
    if( m_count < RANGE_START_POSITION ) {
      int oldPosition = m_position;
      SearchResultRow oldRow = m_currentRow;
      m_count = m_searchQuery.getDataSource().getCount(m_sqlQuery);
      this.m_position = RANGE_START_POSITION;
      if( m_count == 1 ) {
        next();
        if( m_currentRow.isUndefined(1) )
          m_count = 0;
        reset();
      }
      m_position = oldPosition;
      m_currentRow = oldRow;
    }
    // Size is relative to the range; start 10 with m_count 12 gives 2.
    return m_count - RANGE_START_POSITION;
  }

  /**
   * Set this <code>SearchResultSet</code> object ready for new enumeration,
   * should be used to realize resetting cursor position.
   */
  public void reset() {
    // The loaded window is kept, so restarting inside it needs no new query.
    m_position = RANGE_START_POSITION;
    m_currentRow = null;
  }

  /**
   * Moves this <code>SearchResultSet</code> object to specified row index
   * position.
   * 
   * @param position
   *            The row index position to which to move this
   *            <code>SearchResultSet</code> object.
   * @return <code>true</code> if the <code>SearchResultSet</code> object
   *         is moved to a position; <code>false</code> otherwise.
   */
  public boolean moveCursor(int position) {
    // Calling size() first ensures m_count is known. The position must lie in
    // [RANGE_START_POSITION, m_count); the row at it becomes current on the next next().
    if (size() >= 0 && position >= RANGE_START_POSITION
        && position < m_count) {
      m_position = position;
      m_currentRow = null;
      return true;
    } else {
      return false;
    }
  }

  /**
   * Moves this <code>SearchResultSet</code> object to the next row. If
   * current row is last then it returns false otherwise moves to the next
   * <code>SearchResultRow</code> and returns true.
   * 
   * @return <code>true</code> if the cursor is moved to a row;
   *         <code>false</code> otherwise
   */
  public boolean next() {
    // A negative m_count means the total is unknown, so only the end of the fetched rows stops
    // iteration.
    if (m_count < 0 || m_position < m_count) {
      // fine, we can have next row
    } else {
      m_currentRow = null;
      return false;
    }

    fetchIfNeeded(); // load rows from database if not yet

    // Converts the absolute position to a window index: position 1005 with window start 1000 gives
    // index 5.
    int index = m_position - m_rangeStart;
    // Advanced before the read, so m_position always points just past the current row.
    m_position++;
    try {
      m_currentRow = m_rows[index];
    } catch (ArrayIndexOutOfBoundsException aioobe) {
      // Reading past the fetched rows marks the cursor as exhausted.
      m_position = m_count;
      return false;
    }

    // A null slot ends this call without moving m_position to m_count.
    if (m_currentRow == null) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * If at this point we need to fetch data from database, then this method
   * perform fetching.
   */
  void fetchIfNeeded() {
    // The window is [m_rangeStart, m_rangeEnd). Any position outside it, including one reached by
    // moving backwards, refetches a full window anchored at that position.
    if (m_position >= m_rangeEnd || m_position < m_rangeStart) {
      // not on current range of rows, so we have to fetch
      m_rangeStart = m_position;
      // With the default size, position 2000 loads rows [2000, 3000).
      m_rangeEnd = m_rangeStart + WINDOW_SIZE;
      IQuery rangeQuery = m_sqlQuery
          .getRangeQuery(m_rangeStart,
              m_rangeEnd);

      m_rows = (SearchResultRow[]) rangeQuery.execute(new SearchProcessor(
          getSearchQuery()));
    }
  }

  public SqlColumnType[] getMetaData() {
    return getSearchQuery().getMetaData();
  }

  /**
   * The row the last next() moved to, or null before the first next() and after the last row.
   */
  public SearchResultRow getCurrentRow() {
    return m_currentRow;
  }

  /**
   * Returns <code>SearchQuery</code> object from which this
   * <code>SearchResultSet</code> is executed.
   * 
   * @return The <code>SearchQuery</code> object from which this
   *         <code>SearchResultSet</code> is executed.
   */
  public SearchQuery getSearchQuery() {
    return m_searchQuery;
  }

  /**
   * Array mode returns the backing array itself. Cursor mode reads everything from 0 in new
   * windows and then restores the position and window.
   */
  SearchResultRow[] getAllRows() {
    if (!m_useCursor)
      return m_rows;

    // store positional indixes
    int oldPosition = m_position;
    int oldRangeStart = m_rangeStart;
    int oldRangeEnd = m_rangeEnd;
    SearchResultRow[] oldRows = m_rows;

    // reset to Load everything
    m_position = 0;
    m_rangeStart = 0;
    m_rangeEnd = 0;
    m_rows = null;

    // An unknown total is counted first, because it sizes the result array.
    if (m_count < 0)
      m_count = m_searchQuery.getDataSource().getCount(
          m_sqlQuery);

    SearchResultRow[] allRows = new SearchResultRow[m_count];
    int i = 0;
    while (next()) {
      allRows[i++] = this.m_currentRow;
    }

    // restore indexes
    m_position = oldPosition;
    m_rangeStart = oldRangeStart;
    m_rangeEnd = oldRangeEnd;
    m_rows = oldRows;

    return allRows;
  }

  /**
   * The comparison ignores row order: both sides are sorted with SearchResultRow.compareTo and
   * then compared pairwise.
   */
  public boolean equals(Object o) {
    SearchResultSet qrs = (SearchResultSet) o;

    SearchResultRow[] rowsActual = getAllRows();
    SearchResultRow[] rows = new SearchResultRow[rowsActual.length];
    // Sorts a copy, because getAllRows() may return the live m_rows array and sorting it in place
    // would reorder the cursor's rows.
    System.arraycopy(rowsActual, 0, rows, 0, rowsActual.length);
    Arrays.sort(rows);

    
    SearchResultRow[] otherRowsActual = qrs.getAllRows();
    SearchResultRow[] otherRows = new SearchResultRow[otherRowsActual.length];
    System.arraycopy(otherRowsActual, 0, otherRows, 0, otherRowsActual.length);
    Arrays.sort(otherRows);

    if (rows.length != otherRows.length) {
      return false;
    }

    for (int i = 0; i < rows.length; i++) {
      SearchResultRow row1 = rows[i];
      SearchResultRow row2 = otherRows[i];
      if (!row1.equals(row2)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Tests whether the column at index <code>columnIndex</code> is defined .
   * 
   * @return <code>true</code> if the column is defined;
   *         <code>false</code> otherwise.
   */
  public boolean isDefined(int columnIndex) {
    // Needs a current row, so next() must have returned true first.
    return !m_currentRow.isUndefined(columnIndex);
  }

  /**
   * Returns an integer value from <code>SearchResultSet</code> column
   * specified by <code>columnIndex</code> parameter.
   * 
   * @return An integer value from <code>SearchResultSet</code> column
   *         specified by <code>columnIndex</code> parameter.
   * @throws SearchResultInvalidIndexException
   *             if the column index does not exist in the
   *             <code>SearchResultSet</code> instance.
   */
  public int getInt(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.NUMBER, columnIndex);

    return m_currentRow.getInt(columnIndex);
  }

  /**
   * Returns a double value from <code>SearchResultSet</code> column
   * specified by <code>columnIndex</code> parameter.
   * 
   * @return A double value from <code>SearchResultSet</code> column
   *         specified by <code>columnIndex</code> parameter.
   * @throws SearchResultInvalidIndexException
   *             if the column index does not exist in the
   *             <code>SearchResultSet</code> instance.
   */
  public double getDouble(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.NUMBER, columnIndex);

    return m_currentRow.getDouble(columnIndex);
  }

  /**
   * Returns a float value from <code>SearchResultSet</code> column
   * specified by <code>columnIndex</code> parameter.
   * 
   * @return A float value from <code>SearchResultSet</code> column
   *         specified by <code>columnIndex</code> parameter.
   * @throws SearchResultInvalidIndexException
   *             if the column index does not exist in the
   *             <code>SearchResultSet</code> instance.
   */
  public float getFloat(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.NUMBER, columnIndex);

    return m_currentRow.getFloat(columnIndex);
  }

  /**
   * Returns a long value from <code>SearchResultSet</code> column
   * specified by <code>columnIndex</code> parameter.
   * 
   * @return A long value from <code>SearchResultSet</code> column
   *         specified by <code>columnIndex</code> parameter.
   * @throws SearchResultInvalidIndexException
   *             if the column index does not exist in the
   *             <code>SearchResultSet</code> instance.
   */
  public long getLong(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.NUMBER, columnIndex);

    return m_currentRow.getLong(columnIndex);
  }

  /**
   * Returns a string value from <code>SearchResultSet</code> column
   * specified by <code>columnIndex</code> parameter.
   * 
   * @return A String value from <code>SearchResultSet</code> column
   *         specified by <code>columnIndex</code> parameter.
   * @throws SearchResultInvalidIndexException
   *             if the column index does not exist in the
   *             <code>SearchResultSet</code> instance.
   */
  
  public String getString(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.STRING, columnIndex);

    return m_currentRow.getString(columnIndex);
  }

  public boolean getBoolean(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.BOOL, columnIndex);

    return m_currentRow.getBoolean(columnIndex);
  }

  public java.util.Date getDate(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.DATE, columnIndex);

    return m_currentRow.getDate(columnIndex);
  }

  public IItem getItem(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.ITEM, columnIndex);
    return m_currentRow.getItem(columnIndex);
  }

  public ICategory getCategory(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.CATEGORY, columnIndex);
    return m_currentRow.getCategory(columnIndex);
  }

  public ICatalog getCatalog(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.CATALOG, columnIndex);
    return m_currentRow.getCatalog(columnIndex);
  }

  public ICategoryTree getHierarchy(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.HIERARCHY, columnIndex);
    return m_currentRow.getHierarchy(columnIndex);
  }

  public ISpec getSpec(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.SPEC, columnIndex);
    return m_currentRow.getSpec(columnIndex);
  }

  public ICategory getLocation(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.LOCATION, columnIndex);
    return m_currentRow.getLocation(columnIndex);
  }

  public UserDefinedLogEntry getUserLogEntry(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.LOG_ENTRY, columnIndex);
    return m_currentRow.getUserLogEntry(columnIndex);
  }

  public int[] getLocationCategoryTreeIdLocationId(int columnIndex) {
    validateTypeAndIndex(SqlColumnType.LOCATION, columnIndex);

    return m_currentRow.getLocationCategoryTreeIdLocationId(columnIndex);
  }

  /**
   * columnIndex is 1-based and is checked against the metadata length before the type check. The
   * expected type only has to be compatible with the actual type, not identical to it.
   */
  public void validateTypeAndIndex(SqlColumnType expectedType, int columnIndex) {
    int length = getMetaData().length;
    if (columnIndex > 0 && columnIndex <= length) {
      SqlColumnType actualType = m_searchQuery.getMetaData()[columnIndex - 1];
      if( !expectedType.isCompatibleToActual(actualType))
      {
        throw new SearchResultInvalidTypeException(actualType,expectedType);
      }
    } else {
      throw new SearchResultInvalidIndexException(columnIndex,length);
    }

  }

  public IQuery getSqlQuery() {
    return m_sqlQuery;
  }
  
  public String toString() {
    StringBuffer rows = new StringBuffer("");
    if (m_rows != null) {
      for (int i = 0; i < m_rows.length; i++) {
        if (i > 0) {
          rows.append("\n");
        }
        SearchResultRow row = m_rows[i];
        rows.append(i + ": " + row);
      }
    } else {
      rows = new StringBuffer("{NULL}");
    }
    return "SearchResultSet{" + "WINDOW_SIZE=" + WINDOW_SIZE + "\nm_rows=" + rows + "\nm_currentRow="
        + m_currentRow + "\nm_count=" + m_count + "\nm_position=" + m_position + "\nm_rangeStart=" + m_rangeStart
        + "\nm_rangeEnd=" + m_rangeEnd + "\nm_searchQuery=" + m_searchQuery + "\nm_sqlQuery=" + m_sqlQuery + "}";
  }

  // sets the number of rows fetched from the database per window
  public void setWindowSize(int limit) {
    // Takes effect on the next fetch; the window already loaded keeps its old end.
    WINDOW_SIZE = limit;
  }
}
